/*
 * Holds the detail text of the nested error object that Error parses.
 */
package com.bribeza.bus.captain.network.response

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.google.gson.annotations.SerializedName

/**
 * Although detail is non-null in Kotlin, Gson can still leave it null when the key is missing.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class Details(
    @SerializedName("detail")
    val detail: String
)
