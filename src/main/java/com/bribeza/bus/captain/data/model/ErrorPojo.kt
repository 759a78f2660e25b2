/*
 * Holds the single detail message read from an error response body.
 */
package com.bribeza.bus.captain.data.model

data class ErrorPojo (
    val detail: String
)
