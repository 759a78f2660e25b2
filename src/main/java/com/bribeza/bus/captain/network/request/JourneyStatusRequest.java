/*
 * Reports a passenger's journey status for one booking and seat, along with the position where the
 * status was recorded. Gson writes all five String fields under their snake_case keys.
 */
package com.bribeza.bus.captain.network.request;

import com.google.gson.annotations.SerializedName;

public class JourneyStatusRequest {

    @SerializedName("booking_id")
    private String booking_id;

    /**
     * The coordinates are Strings, so their precision and format are whatever the caller builds;
     * for example, "12.9716" is sent as that exact text.
     */
    @SerializedName("latitude")
    private String latitude;

    @SerializedName("longitude")
    private String longitude;

    @SerializedName("seat_no")
    private String seat_no;

    /**
     * This is free text, unlike the int status in AuditDetails, so this class places no check on
     * its value.
     */
    @SerializedName("status")
    private String status;

    public String getBooking_id() {
        return booking_id;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getSeat_no() {
        return seat_no;
    }

    public String getStatus() {
        return status;
    }

    public void setBooking_id(String booking_id) {
        this.booking_id = booking_id;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setSeat_no(String seat_no) {
        this.seat_no = seat_no;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
