/*
 * Holds a city as read from JSON by Gson, with its nested State.
 */
package com.bribeza.bus.captain.model.coupon

import com.google.gson.annotations.SerializedName

data class City(
    @SerializedName("id") var id: Int? = null,
    @SerializedName("state") var state: State? = State(),
    @SerializedName("name") var name: String? = null

)
