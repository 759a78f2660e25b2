/*
 * Wraps one trip as read from JSON by Gson: the trip's start and end times and status as strings,
 * the service template details as a BoardingListItemPojo, and the passengers as a list of
 * PassengerItemPojo. The accessors only read or swap these fields, and nothing links the trip
 * times to the template's own times.
 */
package com.bribeza.bus.captain.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Declares no equals override, but inherited Object.equals gives the same identity comparison the
 * other models here use.
 */
public class BoardingListPojo implements Serializable {

    @SerializedName("trip_end_time")
    private String trip_end_time;
    @SerializedName("trip_start_time")
    private String trip_start_time;
    @SerializedName("service_template_details")
    private BoardingListItemPojo service_template_details;

    /**
     * Null rather than empty when the key is missing; the getter returns this list itself, not a
     * copy.
     */
    @SerializedName("passenger_list")
    private ArrayList<PassengerItemPojo> passenger_list;
    @SerializedName("trip_status")
    private String trip_status;

    public ArrayList<PassengerItemPojo> getPassenger_list() {
        return passenger_list;
    }

    public BoardingListItemPojo getService_template_details() {
        return service_template_details;
    }

    public String getTrip_end_time() {
        return trip_end_time;
    }

    public String getTrip_start_time() {
        return trip_start_time;
    }

    public String getTrip_status() {
        return trip_status;
    }

    public void setPassenger_list(ArrayList<PassengerItemPojo> passenger_list) {
        this.passenger_list = passenger_list;
    }

    public void setService_template_details(BoardingListItemPojo service_template_details) {
        this.service_template_details = service_template_details;
    }

    public void setTrip_end_time(String trip_end_time) {
        this.trip_end_time = trip_end_time;
    }

    public void setTrip_start_time(String trip_start_time) {
        this.trip_start_time = trip_start_time;
    }

    public void setTrip_status(String trip_status) {
        this.trip_status = trip_status;
    }
}
