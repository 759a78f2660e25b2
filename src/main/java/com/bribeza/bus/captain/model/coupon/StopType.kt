/*
 * Pairs a stop type's numeric id with its name from JSON.
 */
package com.bribeza.bus.captain.model.coupon

import com.google.gson.annotations.SerializedName

data class StopType(
    @SerializedName("id")
    var id: Int? = null,

    @SerializedName("name")
    var name: String? = null
)
