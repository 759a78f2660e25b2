/*
 * Describes one route as returned in JSON. Its endpoints appear twice, once as nested FromCityPojo
 * objects and once as plain names, alongside times, distance, status and a template name. Gson
 * sets every field by reflection from its @SerializedName key, and the accessors add no logic.
 */
package com.bribeza.bus.captain.data.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RouteDetailsPojo implements Serializable {

    @SerializedName("distance")
    private int distance;
    @SerializedName("end_time")
    private String end_time;
    /**
     * from_city and to_city both use FromCityPojo. They are separate objects, decoded
     * independently, and each may be null when its key is missing.
     */
    @SerializedName("from_city")
    private FromCityPojo from_city;
    /**
     * Nothing ties this name to from_city; if the payload's two forms disagree, both are kept as
     * sent.
     */
    @SerializedName("from_city_name")
    private String from_city_name;
    @SerializedName("name")
    private String name;
    /**
     * start_time and end_time stay as raw strings, with no parsing or ordering check here.
     */
    @SerializedName("start_time")
    private String start_time;
    /**
     * Primitive int, so an absent or null status reads as 0.
     */
    @SerializedName("status")
    private int status;
    @SerializedName("template_name")
    private String template_name;
    @SerializedName("to_city")
    private FromCityPojo to_city;
    @SerializedName("to_city_name")
    private String to_city_name;

    public int getDistance() {
        return distance;
    }

    public String getEnd_time() {
        return end_time;
    }

    public FromCityPojo getFrom_city() {
        return from_city;
    }

    public String getFrom_city_name() {
        return from_city_name;
    }

    public String getName() {
        return name;
    }

    public String getStart_time() {
        return start_time;
    }

    public int getStatus() {
        return status;
    }

    public String getTemplate_name() {
        return template_name;
    }

    public FromCityPojo getTo_city() {
        return to_city;
    }

    public String getTo_city_name() {
        return to_city_name;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public void setFrom_city(FromCityPojo from_city) {
        this.from_city = from_city;
    }

    public void setFrom_city_name(String from_city_name) {
        this.from_city_name = from_city_name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTemplate_name(String template_name) {
        this.template_name = template_name;
    }

    public void setTo_city(FromCityPojo to_city) {
        this.to_city = to_city;
    }

    public void setTo_city_name(String to_city_name) {
        this.to_city_name = to_city_name;
    }

    /**
     * Identity equality, as in the other model classes.
     */
    @Override
    public boolean equals(@Nullable Object obj) {
        return super.equals(obj);
    }
}
