/*
 * Describes a reply with a Boolean result flag, a numeric code, a message and one Result under
 * data.
 */
package com.bribeza.bus.captain.network.response

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A missing result or code stays null, not false or zero.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class ApiResponseOne<Result>(

    @SerializedName("result")
    @Expose
    var result: Boolean? = null,

    @SerializedName("code")
    @Expose
    var code: Int? = null,

    @SerializedName("message")
    @Expose
    var message: String? = null,

    @SerializedName("data")
    @Expose
    var data: Result? = null
)
