/*
 * Maps an error reply in which error is a plain required string rather than an object like
 * Details.
 */
package com.bribeza.bus.captain.network.response

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.google.gson.annotations.SerializedName

@JsonIgnoreProperties(ignoreUnknown = true)
data class ErrorOne(
    @SerializedName("error") val error: String
)
