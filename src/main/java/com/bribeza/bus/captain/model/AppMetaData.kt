/*
 * Gson-mapped app version record, where each field is nullable so that keys absent from the JSON
 * stay null.
 */
package com.bribeza.bus.captain.model

import com.google.gson.annotations.SerializedName

/**
 * The is_force key maps to a nullable Int, not a Boolean.
 */
data class AppMetaData(
    @SerializedName("id") var id: String? = null,
    @SerializedName("appVersion") var appVersion: String? = null,
    @SerializedName("platform") var platform: String? = null,
    @SerializedName("appType") var appType: String? = null,
    @SerializedName("is_force") var is_force: Int? = null
)
