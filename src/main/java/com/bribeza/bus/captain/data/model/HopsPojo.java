/*
 * Describes one stop on a route as read from JSON by Gson: city and state, hop id and name, area
 * and address, coordinates, estimated arrival and departure times with day numbers, and an int
 * status. Coordinates and times stay strings, so any caller that does arithmetic or sorting must
 * parse them first. toString lists every field, quoting the string ones.
 */
package com.bribeza.bus.captain.data.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class HopsPojo implements Serializable {

    @SerializedName("city_id")
    private int city_id;
    @SerializedName("city_name")
    private String city_name;
    @SerializedName("state_name")
    private String state_name;
    @SerializedName("hop_id")
    private int hop_id;
    @SerializedName("hop_name")
    private String hop_name;
    @SerializedName("area_name")
    private String area_name;
    @SerializedName("address")
    private String address;
    /**
     * Latitude and longitude are Strings: Gson also accepts JSON numbers here and keeps their
     * text, and a missing key leaves null, so Double.parseDouble on them can throw.
     */
    @SerializedName("latitude")
    private String latitude;
    @SerializedName("longitude")
    private String longitude;
    /**
     * The time strings carry no day; the separate ints day_num and dep_day_num hold day numbers
     * alongside them.
     */
    @SerializedName("est_arr_time")
    private String est_arr_time;
    @SerializedName("est_dep_time")
    private String est_dep_time;
    /**
     * Both day numbers default to 0 when absent, so a real 0 cannot be told apart from a missing
     * value.
     */
    @SerializedName("day_num")
    private int day_num;
    @SerializedName("dep_day_num")
    private int dep_day_num;
    /**
     * Unlike HopTypeDetailPojo, status is an int here, and a non-integral JSON value fails the
     * parse.
     */
    @SerializedName("status")
    private int status;

    /**
     * Identity equality: two hops with the same hop_id are still unequal unless they are the same
     * object.
     */
    @Override
    public boolean equals(@Nullable Object obj) {
        return super.equals(obj);
    }

    public String getAddress() {
        return address;
    }

    public String getArea_name() {
        return area_name;
    }

    public int getCity_id() {
        return city_id;
    }

    public String getCity_name() {
        return city_name;
    }

    public int getDay_num() {
        return day_num;
    }

    public int getDep_day_num() {
        return dep_day_num;
    }

    public String getEst_arr_time() {
        return est_arr_time;
    }

    public String getEst_dep_time() {
        return est_dep_time;
    }

    public int getHop_id() {
        return hop_id;
    }

    public String getHop_name() {
        return hop_name;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getState_name() {
        return state_name;
    }

    public int getStatus() {
        return status;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setArea_name(String area_name) {
        this.area_name = area_name;
    }

    public void setCity_id(int city_id) {
        this.city_id = city_id;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public void setDay_num(int day_num) {
        this.day_num = day_num;
    }

    public void setDep_day_num(int dep_day_num) {
        this.dep_day_num = dep_day_num;
    }

    public void setEst_arr_time(String est_arr_time) {
        this.est_arr_time = est_arr_time;
    }

    public void setEst_dep_time(String est_dep_time) {
        this.est_dep_time = est_dep_time;
    }

    public void setHop_id(int hop_id) {
        this.hop_id = hop_id;
    }

    public void setHop_name(String hop_name) {
        this.hop_name = hop_name;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setState_name(String state_name) {
        this.state_name = state_name;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public String toString() {
        // String fields appear between single quotes and numbers appear bare, and a null string
        // prints as 'null'. For example, a hop with hop_id 7 and a null hop_name renders as ",
        // hop_id=7, hop_name='null'".
        return "HopsPojo{" +
                "city_id=" + city_id +
                ", city_name='" + city_name + '\'' +
                ", state_name='" + state_name + '\'' +
                ", hop_id=" + hop_id +
                ", hop_name='" + hop_name + '\'' +
                ", area_name='" + area_name + '\'' +
                ", address='" + address + '\'' +
                ", latitude='" + latitude + '\'' +
                ", longitude='" + longitude + '\'' +
                ", est_arr_time='" + est_arr_time + '\'' +
                ", est_dep_time='" + est_dep_time + '\'' +
                ", day_num=" + day_num +
                ", dep_day_num=" + dep_day_num +
                ", status=" + status +
                '}';
    }
}
