/*
 * Maps a city object from JSON to its id, name and nested state.
 */
package com.bribeza.bus.captain.model.booking

import com.bribeza.bus.captain.model.coupon.State
import com.google.gson.annotations.SerializedName

/**
 * A missing state key leaves an empty State rather than null.
 */
data class City (
    @SerializedName("id") var id: Int? = null,
    @SerializedName("state") var state: State? = State(),
    @SerializedName("name") var name: String? = null
)
