package com.bribeza.bus.captain.model

/**
 * Answer to a boarding OTP request or check; type is "success" when it went through.
 */
data class BoardingOTPResponse(
    val type: String?,
    val message: String?
)
