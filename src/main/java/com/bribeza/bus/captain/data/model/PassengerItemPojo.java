/*
 * Holds one passenger entry decoded from JSON by Gson, which matches each @SerializedName key to
 * its private field by reflection, so decoding never goes through the setters. Keys absent from
 * the payload leave fields at Java defaults: 0 for ints, false for the boolean, and null for
 * strings and the two nested OnBaordingPojo objects. The getters and setters pass values through
 * with no checks, and equality is left as object identity.
 */
package com.bribeza.bus.captain.data.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Serializable lets an instance go through Java object serialization, which also walks
 * deboard_details and onboard_details. Writing an instance where either is non-null throws
 * NotSerializableException unless OnBaordingPojo is serializable as well.
 */
public class PassengerItemPojo implements Serializable {

    @SerializedName("boarding_address")
    private String boarding_address;
    /**
     * Primitive int, so a missing key and a JSON null both leave 0 here; a real 0 from the server
     * cannot be told apart from an absent value. The same holds for every int field in this class.
     */
    @SerializedName("boarding_day_num")
    private int boarding_day_num;
    @SerializedName("boarding_dep_day_num")
    private int boarding_dep_day_num;
    /**
     * Times are kept as the raw JSON strings, and nothing in this class parses or checks their
     * format, so callers get exactly what was sent, or null.
     */
    @SerializedName("boarding_est_arr_time")
    private String boarding_est_arr_time;
    @SerializedName("boarding_est_dep_time")
    private String boarding_est_dep_time;
    @SerializedName("boarding_id")
    private int boarding_id;
    @SerializedName("boarding_name")
    private String boarding_name;
    /**
     * Gson decodes this nested JSON object into OnBaordingPojo, the same type onboard_details
     * uses. It stays null when the key is missing or set to null.
     */
    @SerializedName("deboard_details")
    private OnBaordingPojo deboard_details;
    @SerializedName("destination_name")
    private String destination_name;
    @SerializedName("dropping_address")
    private String dropping_address;
    @SerializedName("dropping_day_num")
    private int dropping_day_num;
    @SerializedName("dropping_dep_day_num")
    private int dropping_dep_day_num;
    @SerializedName("dropping_est_arr_time")
    private String dropping_est_arr_time;
    @SerializedName("dropping_est_dep_time")
    private String dropping_est_dep_time;
    @SerializedName("dropping_id")
    private int dropping_id;
    @SerializedName("dropping_name")
    private String dropping_name;
    /**
     * Stored as an int rather than a boolean, so it keeps whatever number the JSON carries and
     * reads as 0 when the key is absent.
     */
    @SerializedName("is_not_arrived")
    private int is_not_arrived;
    @SerializedName("onboard_details")
    private OnBaordingPojo onboard_details;
    @SerializedName("origin_name")
    private String origin_name;
    @SerializedName("passenger_gender")
    private String passenger_gender;
    @SerializedName("passenger_name")
    private String passenger_name;
    /**
     * No code here links this string to is_phone_available. Either can be set without the other,
     * so a phone string may be present while the flag is false.
     */
    @SerializedName("passenger_phone")
    private String passenger_phone;
    /**
     * Kept as a String, so a value such as "0012" keeps its leading zeros, which an int field
     * would drop.
     */
    @SerializedName("pnr_number")
    private String pnr_number;
    @SerializedName("journey_date")
    private String journey_date;
    @SerializedName("journey_end_date")
    private String journey_end_date;
    @SerializedName("seat_no")
    private String seat_no;
    @SerializedName("source")
    private String source;
    /**
     * Typed String, though boarding_id, dropping_id and userId are ints. Gson's string adapter
     * also accepts a JSON number, so "id": 42 arrives here as "42".
     */
    @SerializedName("id")
    private String id;
    @SerializedName("is_phone_available")
    private boolean is_phone_available;
    /**
     * Unlike the other keys, this one is camelCase, and Gson matches keys exactly, so a payload
     * that sends user_id leaves this at 0.
     */
    @SerializedName("userId")
    private int userId;

    public String getBoarding_address() {
        return boarding_address;
    }

    public int getBoarding_day_num() {
        return boarding_day_num;
    }

    public int getBoarding_dep_day_num() {
        return boarding_dep_day_num;
    }

    public String getBoarding_est_arr_time() {
        return boarding_est_arr_time;
    }

    public String getBoarding_est_dep_time() {
        return boarding_est_dep_time;
    }

    public int getBoarding_id() {
        return boarding_id;
    }

    public String getBoarding_name() {
        return boarding_name;
    }

    /**
     * Returns the stored object itself, not a copy; the same holds for getOnboard_details.
     */
    public OnBaordingPojo getDeboard_details() {
        return deboard_details;
    }

    public String getDestination_name() {
        return destination_name;
    }

    public String getDropping_address() {
        return dropping_address;
    }

    public int getDropping_day_num() {
        return dropping_day_num;
    }

    public int getDropping_dep_day_num() {
        return dropping_dep_day_num;
    }

    public String getDropping_est_arr_time() {
        return dropping_est_arr_time;
    }

    public String getDropping_est_dep_time() {
        return dropping_est_dep_time;
    }

    public int getDropping_id() {
        return dropping_id;
    }

    public String getDropping_name() {
        return dropping_name;
    }

    public int getIs_not_arrived() {
        return is_not_arrived;
    }

    public OnBaordingPojo getOnboard_details() {
        return onboard_details;
    }

    public String getOrigin_name() {
        return origin_name;
    }

    public String getPassenger_gender() {
        return passenger_gender;
    }

    public String getPassenger_name() {
        return passenger_name;
    }

    public String getPassenger_phone() {
        return passenger_phone;
    }

    public String getPnr_number() {
        return pnr_number;
    }

    public String getJourney_date() {
        return journey_date;
    }

    public String getJourney_end_date() {
        return journey_end_date;
    }

    public String getSeat_no() {
        return seat_no;
    }

    public String getSource() {
        return source;
    }

    public String getId() {
        return id;
    }

    /**
     * Gson reads and writes the field directly and ignores accessor names, so renaming this getter
     * affects only callers, not JSON decoding.
     */
    public boolean isIs_phone_available() {
        return is_phone_available;
    }

    public int getUserId() {
        return userId;
    }

    /**
     * Setters store the argument as given, with no null or range checks, and each one overwrites
     * only its own field.
     */
    public void setBoarding_address(String boarding_address) {
        this.boarding_address = boarding_address;
    }

    public void setBoarding_day_num(int boarding_day_num) {
        this.boarding_day_num = boarding_day_num;
    }

    public void setBoarding_dep_day_num(int boarding_dep_day_num) {
        this.boarding_dep_day_num = boarding_dep_day_num;
    }

    public void setBoarding_est_arr_time(String boarding_est_arr_time) {
        this.boarding_est_arr_time = boarding_est_arr_time;
    }

    public void setBoarding_est_dep_time(String boarding_est_dep_time) {
        this.boarding_est_dep_time = boarding_est_dep_time;
    }

    public void setBoarding_id(int boarding_id) {
        this.boarding_id = boarding_id;
    }

    public void setBoarding_name(String boarding_name) {
        this.boarding_name = boarding_name;
    }

    public void setDeboard_details(OnBaordingPojo deboard_details) {
        this.deboard_details = deboard_details;
    }

    public void setDestination_name(String destination_name) {
        this.destination_name = destination_name;
    }

    public void setDropping_address(String dropping_address) {
        this.dropping_address = dropping_address;
    }

    public void setDropping_day_num(int dropping_day_num) {
        this.dropping_day_num = dropping_day_num;
    }

    public void setDropping_dep_day_num(int dropping_dep_day_num) {
        this.dropping_dep_day_num = dropping_dep_day_num;
    }

    public void setDropping_est_arr_time(String dropping_est_arr_time) {
        this.dropping_est_arr_time = dropping_est_arr_time;
    }

    public void setDropping_est_dep_time(String dropping_est_dep_time) {
        this.dropping_est_dep_time = dropping_est_dep_time;
    }

    public void setDropping_id(int dropping_id) {
        this.dropping_id = dropping_id;
    }

    public void setDropping_name(String dropping_name) {
        this.dropping_name = dropping_name;
    }

    public void setIs_not_arrived(int is_not_arrived) {
        this.is_not_arrived = is_not_arrived;
    }

    public void setOnboard_details(OnBaordingPojo onboard_details) {
        this.onboard_details = onboard_details;
    }

    public void setOrigin_name(String origin_name) {
        this.origin_name = origin_name;
    }

    public void setPassenger_gender(String passenger_gender) {
        this.passenger_gender = passenger_gender;
    }

    public void setPassenger_name(String passenger_name) {
        this.passenger_name = passenger_name;
    }

    public void setPassenger_phone(String passenger_phone) {
        this.passenger_phone = passenger_phone;
    }

    public void setPnr_number(String pnr_number) {
        this.pnr_number = pnr_number;
    }

    public void setJourney_date(String journey_date) {
        this.journey_date = journey_date;
    }

    public void setJourney_end_date(String journey_end_date) {
        this.journey_end_date = journey_end_date;
    }

    public void setSeat_no(String seat_no) {
        this.seat_no = seat_no;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIs_phone_available(boolean is_phone_available) {
        this.is_phone_available = is_phone_available;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    /**
     * Delegates to Object.equals, so two instances with identical field values are still unequal
     * unless they are the same object. hashCode is not overridden, which keeps it consistent with
     * this identity rule.
     */
    @Override
    public boolean equals(@Nullable Object obj) {
        return super.equals(obj);
    }
}
