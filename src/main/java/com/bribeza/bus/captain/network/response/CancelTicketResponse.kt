/*
 * Maps cancellation fields from JSON: the booking and PNR ids, a reason, a whole-number refund and
 * the affected seat numbers.
 */
package com.bribeza.bus.captain.network.response

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable and defaults to null, so any key missing from the JSON leaves its field
 * null.
 */
data class CancelTicketResponse(
    @SerializedName("booking_id")
    var booking_id: String? = null,
    @SerializedName("reason")
    var reason: String? = null,
    @SerializedName("refund")
    var refund: Int? = null,
    @SerializedName("pnr_number")
    var pnr_number: String? = null,
    @SerializedName("seat_numbers")
    var seat_numbers: ArrayList<String>? = null
)
