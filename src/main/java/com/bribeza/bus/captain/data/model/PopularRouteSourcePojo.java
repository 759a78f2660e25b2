/*
 * Carries the fields of one route, filled by Gson from the object under "_source" in
 * PopularRoutePojo. Every field is a primitive int or a String, so missing keys read as 0 or null,
 * and the accessors pass values through unchanged.
 */
package com.bribeza.bus.captain.data.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PopularRouteSourcePojo implements Serializable {

    /**
     * Because this is an int, a fractional JSON value such as 12.5 makes Gson fail on this field
     * rather than round it.
     */
    @SerializedName("distance")
    private int distance;
    @SerializedName("from_city")
    private String from_city;
    @SerializedName("from_city_id")
    private int from_city_id;
    @SerializedName("is_popular")
    private int is_popular;
    /**
     * The status code and its reason text are decoded independently. Nothing here keeps
     * status_reason in step with status, and either may be absent.
     */
    @SerializedName("status")
    private int status;
    @SerializedName("status_reason")
    private String status_reason;
    @SerializedName("to_city")
    private String to_city;
    @SerializedName("to_city_id")
    private int to_city_id;

    public int getDistance() {
        return distance;
    }

    public String getFrom_city() {
        return from_city;
    }

    public int getFrom_city_id() {
        return from_city_id;
    }

    public int getIs_popular() {
        return is_popular;
    }

    public int getStatus() {
        return status;
    }

    public String getStatus_reason() {
        return status_reason;
    }

    public String getTo_city() {
        return to_city;
    }

    public int getTo_city_id() {
        return to_city_id;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public void setFrom_city(String from_city) {
        this.from_city = from_city;
    }

    public void setFrom_city_id(int from_city_id) {
        this.from_city_id = from_city_id;
    }

    public void setIs_popular(int is_popular) {
        this.is_popular = is_popular;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStatus_reason(String status_reason) {
        this.status_reason = status_reason;
    }

    public void setTo_city(String to_city) {
        this.to_city = to_city;
    }

    public void setTo_city_id(int to_city_id) {
        this.to_city_id = to_city_id;
    }

    /**
     * Identity equality: two instances are equal only when they are the same object.
     */
    @Override
    public boolean equals(@Nullable Object obj) {
        return super.equals(obj);
    }
}
