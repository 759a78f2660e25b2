/*
 * Looser error body: both fields are nullable, message defaults to empty, type stays mutable.
 */
package com.bribeza.bus.captain.data.model

data class ErrorResponseOne (
    val message: String? ="",
    var type: String? = null)
