/*
 * Describes one trip assignment read from JSON by Gson: the captain and record ids, the trip's
 * start and end times and status, a RouteDetailsPojo, and the service template both as a full
 * BoardingListItemPojo and as a separate service_template_id. The accessors only read or replace
 * fields.
 */
package com.bribeza.bus.captain.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * No equals override, so instances compare by identity.
 */
public class CaptainBoardingPojo implements Serializable {


    /**
     * An int here, while BoardingListItemPojo stores its captain_id as a String, so comparing the
     * two needs a conversion.
     */
    @SerializedName("captain_id")
    private int captain_id;

    @SerializedName("id")
    private int id;

    @SerializedName("route_details")
    private RouteDetailsPojo route_details;

    @SerializedName("service_template_details")
    private BoardingListItemPojo service_template_details;

    /**
     * Kept apart from service_template_details, and nothing here checks that it matches that
     * object's id.
     */
    @SerializedName("service_template_id")
    private int service_template_id;

    /**
     * The times and status stay as the raw strings sent; no parsing happens here.
     */
    @SerializedName("trip_end_time")
    private String trip_end_time;

    @SerializedName("trip_start_time")
    private String trip_start_time;

    @SerializedName("trip_status")
    private String trip_status;

    public int getCaptain_id() {
        return captain_id;
    }

    public int getId() {
        return id;
    }

    public RouteDetailsPojo getRoute_details() {
        return route_details;
    }

    public BoardingListItemPojo getService_template_details() {
        return service_template_details;
    }

    public int getService_template_id() {
        return service_template_id;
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

    public void setCaptain_id(int captain_id) {
        this.captain_id = captain_id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setRoute_details(RouteDetailsPojo route_details) {
        this.route_details = route_details;
    }

    public void setService_template_details(BoardingListItemPojo service_template_details) {
        this.service_template_details = service_template_details;
    }

    public void setService_template_id(int service_template_id) {
        this.service_template_id = service_template_id;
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
