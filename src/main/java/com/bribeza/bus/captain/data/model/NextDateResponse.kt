/*
 * Has the same three fields as NextBusResponse, so either shape can be read from the same JSON.
 */
package com.bribeza.bus.captain.data.model

data class NextDateResponse(
    val status: Int,
    val reason: String,
    val next_available_date: String
)
