/*
 * Error body whose two fields bind to the JSON keys message and type.
 */
package com.bribeza.bus.captain.data.model

import com.google.gson.annotations.SerializedName

data class ErrorResponse (
    @SerializedName("message") val message: String,
    @SerializedName("type") val type: String
)
