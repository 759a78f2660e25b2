/*
 * Completes the phone OTP login begun with InitOtpRequest. It sends the device token, the OTP, the
 * country phone code and the phone number, using the same keys for the shared fields.
 */
package com.bribeza.bus.captain.network.request;

import com.google.gson.annotations.SerializedName;

public class OtpVerifyRequest {

    @SerializedName("deviceToken")
    private String deviceToken;

    /**
     * As an int, a code with leading zeros loses them, so 0421 is sent as 421.
     */
    @SerializedName("otp")
    private int otp;

    @SerializedName("phone_code")
    private String phone_code;

    /**
     * This is a Long here, whereas OtpBookingVerifyRequest keeps its phone number as a String.
     */
    @SerializedName("phone_number")
    private Long phone_number;

    public String getDeviceToken() {
        return deviceToken;
    }

    public int getOtp() {
        return otp;
    }

    public String getPhone_code() {
        return phone_code;
    }

    public Long getPhone_number() {
        return phone_number;
    }

    public void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }

    public void setOtp(int otp) {
        this.otp = otp;
    }

    public void setPhone_code(String phone_code) {
        this.phone_code = phone_code;
    }

    public void setPhone_number(Long phone_number) {
        this.phone_number = phone_number;
    }
}
