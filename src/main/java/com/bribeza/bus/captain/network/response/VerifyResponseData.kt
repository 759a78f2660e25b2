/*
 * Holds one verify response decoded by Gson, mapping each JSON key named in a SerializedName
 * annotation to a mutable, nullable property. Nothing here validates or converts values, so
 * callers must null-check every field. Amount and commission arrive as plain integers, while
 * timestamps stay strings.
 */
package com.bribeza.bus.captain.network.response

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor. Gson can then
 * build an instance and leave any key missing from the JSON as null.
 */
data class VerifyResponseData(
    @SerializedName("id") var id: Int? = null,
    @SerializedName("userId") var userId: Int? = null,
    @SerializedName("account") var account: Int? = null,
    @SerializedName("bookId") var bookId: String? = null,
    @SerializedName("orderId") var orderId: String? = null,
    @SerializedName("amount") var amount: Int? = null,
    @SerializedName("commission") var commission: Int? = null,
    @SerializedName("detail") var detail: String? = null,
    @SerializedName("rawBody") var rawBody: String? = null,
    @SerializedName("meta") var meta: String? = null,
    @SerializedName("note") var note: String? = null,
    @SerializedName("info") var info: String? = null,
    @SerializedName("extra") var extra: String? = null,
    @SerializedName("app") var app: String? = null,
    @SerializedName("ip") var ip: String? = null,
    @SerializedName("entity") var entity: String? = null,
    @SerializedName("event") var event: String? = null,
    @SerializedName("type") var type: String? = null,
    @SerializedName("dot") var dot: String? = null,
    @SerializedName("code") var code: String? = null,
    @SerializedName("status") var status: String? = null,
    @SerializedName("createdAt") var createdAt: String? = null,
    @SerializedName("updatedAt") var updatedAt: String? = null
)
