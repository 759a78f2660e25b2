/*
 * Pairs a phone number with a trip id for a boarding OTP request. Both are Strings, so Gson writes
 * them as JSON text exactly as set, with no numeric conversion.
 */
package com.bribeza.bus.captain.network.request;

import com.google.gson.annotations.SerializedName;

public class BoardingOtpRequestData {

    @SerializedName("phone_number")
    private String phone_number;

    @SerializedName("trip_id")
    private String trip_id;

    public String getPhone_number() {
        return phone_number;
    }

    public String getTrip_id() {
        return trip_id;
    }

    public void setPhone_number(String phone_number) {
        this.phone_number = phone_number;
    }

    public void setTrip_id(String trip_id) {
        this.trip_id = trip_id;
    }
}
