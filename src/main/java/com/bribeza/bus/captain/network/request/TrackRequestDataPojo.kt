/*
 * Tracking request mapped by Gson, holding a PNR, a trip ID and a boarding point, each nullable.
 */
package com.bribeza.bus.captain.network.request

import com.google.gson.annotations.SerializedName

data class TrackRequestDataPojo(
    @SerializedName("pnr")
    var pnr: String? = null,
    @SerializedName("trip_id")
    var trip_id: Int? = null,
    @SerializedName("boarding_point")
    var boarding_point: String? = null
)
