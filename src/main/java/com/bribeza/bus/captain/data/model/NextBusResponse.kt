/*
 * Carries an integer status, a reason and the next available date, kept as an unparsed string.
 */
package com.bribeza.bus.captain.data.model

data class NextBusResponse(
    val status: Int,
    val reason: String,
    val next_available_date: String
)
