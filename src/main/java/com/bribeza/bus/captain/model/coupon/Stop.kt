/*
 * Describes a named stop, nesting its City and keeping latitude and longitude as strings exactly
 * as the JSON supplies them.
 */
package com.bribeza.bus.captain.model.coupon

import com.google.gson.annotations.SerializedName

/**
 * City defaults to a fresh City object rather than null, though the type still permits null.
 */
data class Stop(
    @SerializedName("id")
    var id: Int? = null,

    @SerializedName("city")
    var city: City? = City(),

    @SerializedName("name")
    var name: String? = null,

    @SerializedName("area_name")
    var areaName: String? = null,

    @SerializedName("address")
    var address: String? = null,

    @SerializedName("latitude")
    var latitude: String? = null,

    @SerializedName("longitude")
    var longitude: String? = null
)
