/*
 * Verifies a booking OTP against a phone number kept as a String.
 */
package com.bribeza.bus.captain.network.request;

import com.google.gson.annotations.SerializedName;

public class OtpBookingVerifyRequest {

    /**
     * This is an int, so a code entered as 0421 and parsed into it becomes 421 in the JSON.
     */
    @SerializedName("otp")
    private int otp;

    @SerializedName("phone_number")
    private String phone_number;

    public int getOtp() {
        return otp;
    }

    public String getPhone_number() {
        return phone_number;
    }

    public void setOtp(int otp) {
        this.otp = otp;
    }

    public void setPhone_number(String phone_number) {
        this.phone_number = phone_number;
    }
}
