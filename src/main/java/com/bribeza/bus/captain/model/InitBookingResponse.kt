/*
 * Carries the amount and commission Gson reads from a booking-init response, both nullable doubles
 * that default to null when absent.
 */
package com.bribeza.bus.captain.model

import com.google.gson.annotations.SerializedName

data class InitBookingResponse(
    @SerializedName("amount")
    var amount: Double? = null,
    @SerializedName("commission")
    var commission: Double? = null
)
