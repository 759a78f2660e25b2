/*
 * Carries a state's numeric id and name as read from JSON.
 */
package com.bribeza.bus.captain.model.coupon

import com.google.gson.annotations.SerializedName

data class State(
    @SerializedName("id")
    var id: Int? = null,

    @SerializedName("name")
    var name: String? = null
)
