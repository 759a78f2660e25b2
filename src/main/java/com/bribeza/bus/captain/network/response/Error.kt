/*
 * Maps an error reply whose numeric status becomes error_code and whose error object parses into
 * Details.
 */
package com.bribeza.bus.captain.network.response

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.google.gson.annotations.SerializedName

/**
 * Without the status key, Gson leaves error_code at 0.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class Error(
    @SerializedName("status") val error_code: Int,
    @SerializedName("error") var error: Details? = null
)
