/*
 * Holds a city's id, name and State as Gson reads them; an absent state key leaves an empty State.
 */
package com.bribeza.bus.captain.model.bookingdetail

import com.bribeza.bus.captain.model.coupon.State
import com.google.gson.annotations.SerializedName

data class City(
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("state")
    var state: State? = State(),
    @SerializedName("name")
    var name: String? = null
)
