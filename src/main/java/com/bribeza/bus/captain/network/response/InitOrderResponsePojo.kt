/*
 * Holds a response body that Gson fills by matching each SerializedName key; every property is
 * nullable and defaults to null, so any key missing from the JSON stays null and callers must
 * check before use.
 */
package com.bribeza.bus.captain.network.response

import com.google.gson.annotations.SerializedName

/**
 * As a data class, its equality, hashCode and copy cover all sixteen properties; updatedAt and
 * createdAt stay raw strings, and orderId is text while id is an Int.
 */
data class InitOrderResponsePojo(


    @SerializedName("commission") var commission: Int? = null,
    @SerializedName("entity") var entity: String? = null,
    @SerializedName("status") var status: String? = null,
    @SerializedName("id") var id: Int? = null,
    @SerializedName("type") var type: String? = null,
    @SerializedName("rawBody") var rawBody: String? = null,
    @SerializedName("app") var app: String? = null,
    @SerializedName("userId") var userId: Int? = null,
    @SerializedName("account") var account: Int? = null,
    @SerializedName("code") var code: String? = null,
    @SerializedName("ip") var ip: String? = null,
    @SerializedName("orderId") var orderId: String? = null,
    @SerializedName("amount") var amount: Int? = null,
    @SerializedName("event") var event: String? = null,
    @SerializedName("updatedAt") var updatedAt: String? = null,
    @SerializedName("createdAt") var createdAt: String? = null
)
