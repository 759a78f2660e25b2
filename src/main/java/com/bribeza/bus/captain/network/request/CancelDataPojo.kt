/*
 * Cancellation request body naming the booking, the reason and the affected seats.
 */
package com.bribeza.bus.captain.network.request

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class CancelDataPojo(
        @SerializedName("booking_id")
        var booking_id: String? = null,

        @SerializedName("reason")
        var reason: String? = null,

        @SerializedName("seat_numbers")
        var seat_numbers: ArrayList<String>? = null)
