/*
 * Pairs a status with a data value held as a String, so a JSON object or array under data cannot
 * be read into that field.
 */
package com.bribeza.bus.captain.network.response

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.bribeza.bus.captain.data.model.StatusResponse

@JsonIgnoreProperties(ignoreUnknown = true)
data class ApiResponseTen<Result>(

    @SerializedName("status")
    var status: StatusResponse? = null,

    @SerializedName("data")
    @Expose
    var data: String? = null
)
