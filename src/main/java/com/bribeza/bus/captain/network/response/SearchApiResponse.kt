package com.bribeza.bus.captain.network.response

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.bribeza.bus.captain.data.model.StatusResponse

/**
 * here we have two things one is staus and other one is data so here we made a generic class
 * which can be used again and again
 */

@JsonIgnoreProperties(ignoreUnknown = true)
data class SearchApiResponse<Result>(

    @SerializedName("status") var status: StatusResponse? = null,
    @Expose @SerializedName("data") var data: ArrayList<Result>? = null

)
