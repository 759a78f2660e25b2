/*
 * Provides a generic envelope that pairs a status object and a next-date object with a list of
 * items of the caller's chosen type.
 */
package com.bribeza.bus.captain.network.response

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.bribeza.bus.captain.data.model.NextDateResponse
import com.bribeza.bus.captain.data.model.StatusResponse

@JsonIgnoreProperties(ignoreUnknown = true)
data class BusListApiResponse<Result>(
    @SerializedName("status")
    var status: StatusResponse? = null,
    @SerializedName("next")
    var next: NextDateResponse? = null,
    @Expose
    @SerializedName("data")
    var data: ArrayList<Result>? = null
)
