/*
 * Decodes an error reply made of a status and a list of ErrorResponse entries; with no data field,
 * any data key in the JSON is dropped.
 */
package com.bribeza.bus.captain.network.response

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.google.gson.annotations.SerializedName
import com.bribeza.bus.captain.data.model.ErrorResponse
import com.bribeza.bus.captain.data.model.StatusResponse

@JsonIgnoreProperties(ignoreUnknown = true)
data class ApiResponseErrorOne(

    @SerializedName("status")
    var status: StatusResponse? = null,

    @SerializedName("errors")
    var errors: ArrayList<ErrorResponse>? = null
)
