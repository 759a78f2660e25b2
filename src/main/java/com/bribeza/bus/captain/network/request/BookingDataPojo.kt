/*
 * Request body holding only a booking id, sent under the JSON key booking_id.
 */
package com.bribeza.bus.captain.network.request

import com.google.gson.annotations.SerializedName

data class BookingDataPojo(
    @SerializedName("booking_id")
    var booking_id: String? = null)
