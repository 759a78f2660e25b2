/*
 * Holds the body sent to verify a paid order.
 */
package com.bribeza.bus.captain.network.request

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so an empty instance can be built.
 */
data class VerifyOrderRequest(
    @SerializedName("payment_data")
    var payment_data: VerifyPaymentData? = null,
    @SerializedName("provider")
    var provider: String? = null,
    @SerializedName("transaction_id")
    var transaction_id: Int? = null,
)
