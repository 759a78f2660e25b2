/*
 * Covers the broadest reply: a status, a single error message string, a list of ErrorResponse
 * entries and one Result object under data.
 */
package com.bribeza.bus.captain.network.response

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.bribeza.bus.captain.data.model.ErrorResponse
import com.bribeza.bus.captain.data.model.StatusResponse

/**
 * error and errors are separate keys, and each stays null when it is absent.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class ApiResponseTwo<Result>(

    @SerializedName("status")
    var status: StatusResponse? = null,

    @SerializedName("error")
    var error: String? = null,

    @SerializedName("errors")
    var errors: ArrayList<ErrorResponse>? = null,

    @SerializedName("data")
    @Expose
    var data: Result? = null
)
