/*
 * Carries the three Razorpay checkout values that VerifyOrderRequest nests under its payment_data
 * key.
 */
package com.bribeza.bus.captain.network.request

import com.google.gson.annotations.SerializedName

/**
 * Property names match the JSON keys one to one.
 */
data class VerifyPaymentData(
    @SerializedName("razorpay_order_id")
    var razorpay_order_id: String? = null,
    @SerializedName("razorpay_payment_id")
    var razorpay_payment_id: String? = null,
    @SerializedName("razorpay_signature")
    var razorpay_signature: String? = null
)
