/*
 * Carries an OTP reply; is_new_user arrives as a String, not a Boolean.
 */
package com.bribeza.bus.captain.data.model

data class OtpResponse(
    val type : String,
    val message : String,
    val is_new_user : String
)
