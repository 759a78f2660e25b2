/*
 * Carries a compact view of a trip decoded by Gson: seat counts, ids, city, bus, crew and service
 * names, and start and end times kept as strings. Every JSON key here also appears on
 * SearchBusSourcePojo with the same Java type. One trip JSON object can therefore be decoded into
 * either class, with Gson skipping keys the target class lacks. Getters and setters copy values in
 * and out with no checks.
 */
package com.bribeza.bus.captain.data.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TripPojo implements Serializable {

    /**
     * Both seat counts are plain ints with no check tying them together, and missing keys read as
     * 0.
     */
    @SerializedName("available_seats")
    private int available_seats;

    @SerializedName("base_from_city_name")
    private String base_from_city_name;

    @SerializedName("base_to_city_name")
    private String base_to_city_name;

    @SerializedName("bus_number")
    private String bus_number;

    @SerializedName("captain_name")
    private String captain_name;

    @SerializedName("driver_name")
    private String driver_name;

    @SerializedName("service_name")
    private String service_name;

    /**
     * Times stay unparsed strings, so comparing trip_start_time with trip_end_time requires the
     * caller to parse them first.
     */
    @SerializedName("service_start_time")
    private String service_start_time;

    @SerializedName("subtrip_doj")
    private String subtrip_doj;

    @SerializedName("subtrip_id")
    private int subtrip_id;

    @SerializedName("template_id")
    private int template_id;

    @SerializedName("total_seats")
    private int total_seats;

    @SerializedName("trip_end_time")
    private String trip_end_time;

    @SerializedName("trip_id")
    private int trip_id;

    @SerializedName("trip_start_time")
    private String trip_start_time;

    /**
     * Delegates to Object.equals, so two trips with the same trip_id are unequal unless they are
     * the same instance.
     */
    @Override
    public boolean equals(@Nullable Object obj) {
        return super.equals(obj);
    }

    public int getAvailable_seats() {
        return available_seats;
    }

    public String getBase_from_city_name() {
        return base_from_city_name;
    }

    public String getBase_to_city_name() {
        return base_to_city_name;
    }

    public String getBus_number() {
        return bus_number;
    }

    public String getCaptain_name() {
        return captain_name;
    }

    public String getDriver_name() {
        return driver_name;
    }

    public String getService_name() {
        return service_name;
    }

    public String getService_start_time() {
        return service_start_time;
    }

    public String getSubtrip_doj() {
        return subtrip_doj;
    }

    public int getSubtrip_id() {
        return subtrip_id;
    }

    public int getTemplate_id() {
        return template_id;
    }

    public int getTotal_seats() {
        return total_seats;
    }

    public String getTrip_end_time() {
        return trip_end_time;
    }

    public int getTrip_id() {
        return trip_id;
    }

    public String getTrip_start_time() {
        return trip_start_time;
    }

    /**
     * Writes only this object. A SearchBusSourcePojo decoded from the same JSON keeps its own
     * separate value.
     */
    public void setAvailable_seats(int available_seats) {
        this.available_seats = available_seats;
    }

    public void setBase_from_city_name(String base_from_city_name) {
        this.base_from_city_name = base_from_city_name;
    }

    public void setBase_to_city_name(String base_to_city_name) {
        this.base_to_city_name = base_to_city_name;
    }

    public void setBus_number(String bus_number) {
        this.bus_number = bus_number;
    }

    public void setCaptain_name(String captain_name) {
        this.captain_name = captain_name;
    }

    public void setDriver_name(String driver_name) {
        this.driver_name = driver_name;
    }

    public void setService_name(String service_name) {
        this.service_name = service_name;
    }

    public void setService_start_time(String service_start_time) {
        this.service_start_time = service_start_time;
    }

    public void setSubtrip_doj(String subtrip_doj) {
        this.subtrip_doj = subtrip_doj;
    }

    public void setSubtrip_id(int subtrip_id) {
        this.subtrip_id = subtrip_id;
    }

    public void setTemplate_id(int template_id) {
        this.template_id = template_id;
    }

    public void setTotal_seats(int total_seats) {
        this.total_seats = total_seats;
    }

    public void setTrip_end_time(String trip_end_time) {
        this.trip_end_time = trip_end_time;
    }

    public void setTrip_id(int trip_id) {
        this.trip_id = trip_id;
    }

    public void setTrip_start_time(String trip_start_time) {
        this.trip_start_time = trip_start_time;
    }
}
