/*
 * Carries a reply made of a status, a list of error entries and a list of Result items, read from
 * the JSON keys status, errors and data.
 */
package com.bribeza.bus.captain.network.response

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.bribeza.bus.captain.data.model.ErrorResponse
import com.bribeza.bus.captain.data.model.StatusResponse

/**
 * Jackson skips unknown keys here, and any key left out keeps its null default.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class ApiResponse<Result>(

    @SerializedName("status")
    var status: StatusResponse? = null,

    @SerializedName("errors")
    var errors: java.util.ArrayList<ErrorResponse>? = null,

    @SerializedName("data")
    @Expose
    var data: java.util.ArrayList<Result>? = null
)
