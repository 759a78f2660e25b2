/*
 * Decodes an error reply made of a status and an errors list whose items are Error values, with no
 * data field at all.
 */
package com.bribeza.bus.captain.network.response

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.google.gson.annotations.SerializedName
import com.bribeza.bus.captain.data.model.StatusResponse

@JsonIgnoreProperties(ignoreUnknown = true)
data class ApiResponseError(

    @SerializedName("status")
    var status: StatusResponse? = null,

    @SerializedName("errors")
    var errors: java.util.ArrayList<Error>? = null
)
