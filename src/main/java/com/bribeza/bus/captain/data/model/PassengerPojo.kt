/*
 * Mutable passenger record whose name, age and gender are all non-null.
 */
package com.bribeza.bus.captain.data.model

data class PassengerPojo(
    var name: String,
    var age: Int,
    var gender: String
)
