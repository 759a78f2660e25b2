package com.bribeza.bus.captain.data.model

import com.google.gson.annotations.SerializedName

/**
 * One amenity of a vehicle, by name.
 */
data class Amenity(
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("name")
    var name: String? = null
)
