/*
 * Order request body: booking id, amount, provider and nested contact notes.
 */
package com.bribeza.bus.captain.network.request

import com.google.gson.annotations.SerializedName

data class InitOrderRequest(

    @SerializedName("booking_id")
    var booking_id: String? = null,

    @SerializedName("amount")
    var amount: Int? = null,

    @SerializedName("provider")
    var provider: String? = null,

    @SerializedName("notes")
    var notes: Notes? = null)
