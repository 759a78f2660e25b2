/*
 * Collects what starts a phone OTP login: the device token, Google profile id, country phone code
 * and phone number, written by Gson under the annotated keys. OtpVerifyRequest later sends the
 * same device token, code and number back together with the OTP.
 */
package com.bribeza.bus.captain.network.request;

import com.google.gson.annotations.SerializedName;

public class InitOtpRequest {

    @SerializedName("deviceToken")
    private String deviceToken;

    @SerializedName("google_profile_id")
    private String google_profile_id;

    @SerializedName("phone_code")
    private String phone_code;

    /**
     * As a Long, this is written as a JSON number without leading zeros, and the country code
     * travels separately as text in phone_code. Because it is boxed, it stays null when unset.
     */
    @SerializedName("phone_number")
    private Long phone_number;

    public String getDeviceToken() {
        return deviceToken;
    }

    public String getGoogle_profile_id() {
        return google_profile_id;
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

    public void setGoogle_profile_id(String google_profile_id) {
        this.google_profile_id = google_profile_id;
    }

    public void setPhone_code(String phone_code) {
        this.phone_code = phone_code;
    }

    public void setPhone_number(Long phone_number) {
        this.phone_number = phone_number;
    }
}
