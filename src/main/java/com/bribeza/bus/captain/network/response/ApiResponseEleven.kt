/*
 * Has the same status-plus-data shape as the list-based reply, but data holds one Result object
 * rather than a list.
 */
package com.bribeza.bus.captain.network.response

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.bribeza.bus.captain.data.model.StatusResponse

@JsonIgnoreProperties(ignoreUnknown = true)
data class ApiResponseEleven<Result>(

    @SerializedName("status")
    var status: StatusResponse? = null,

    @SerializedName("data")
    @Expose
    var data: Result? = null
)
