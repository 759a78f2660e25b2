/*
 * Holds one bus trip search record decoded by Gson from JSON. Each private field is tied to a
 * snake_case key through @SerializedName, and callers read or replace values through plain getters
 * and setters. No method derives one field from another except getBus_ratingOne, which formats the
 * rating as text. Keys missing from the JSON leave fields at Java defaults, so 0, false or null
 * can stand for an absent key. Implementing Serializable lets whole instances, including their
 * ArrayList fields, go through Java serialization.
 */
package com.bribeza.bus.captain.data.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Declares no constructor, so Gson creates instances with the implicit public no-argument
 * constructor and then sets the fields by reflection.
 */
public class SearchBusSourcePojo implements Serializable {

    /**
     * Lists are decoded element by element from JSON arrays. A JSON null or a missing key leaves
     * the field null, so callers of getAllowed_platforms and getAmenities should check for null
     * before iterating.
     */
    @SerializedName("allowed_platforms")
    private ArrayList<Integer> allowed_platforms;
    @SerializedName("amenities")
    private ArrayList<String> amenities;
    /**
     * Times and dates in this class stay as the raw JSON strings, and nothing here parses them, so
     * any format checks happen in the code that reads them.
     */
    @SerializedName("arr_time")
    private String arr_time;
    /**
     * Seat counts are plain ints. Nothing here keeps available_seats at or below total_seats, so
     * any such rule has to hold in whatever sets them.
     */
    @SerializedName("available_seats")
    private int available_seats;
    /**
     * City ids and city names arrive as separate keys, and nothing checks that base_from_city_id
     * and base_from_city_name describe the same city.
     */
    @SerializedName("base_from_city_id")
    private int base_from_city_id;
    @SerializedName("base_from_city_name")
    private String base_from_city_name;
    @SerializedName("base_to_city_id")
    private int base_to_city_id;
    @SerializedName("base_to_city_name")
    private String base_to_city_name;
    @SerializedName("bus_name")
    private String bus_name;
    @SerializedName("bus_number")
    private String bus_number;
    /**
     * Stored as a double so fractional ratings such as 4.5 survive decoding. getBus_ratingOne
     * turns this same value into text on each call.
     */
    @SerializedName("bus_rating")
    private double bus_rating;
    @SerializedName("bus_type")
    private String bus_type;
    @SerializedName("captain_id")
    private int captain_id;
    @SerializedName("captain_name")
    private String captain_name;
    @SerializedName("date_dep_data")
    private String date_dep_data;
    @SerializedName("dep_time")
    private String dep_time;
    /**
     * destination, destination_start and destination_end, like the matching origin fields, are
     * ints that read 0 when their key is missing, so 0 cannot be told apart from an absent value.
     */
    @SerializedName("destination")
    private int destination;
    @SerializedName("destination_end")
    private int destination_end;
    @SerializedName("destination_name")
    private String destination_name;
    @SerializedName("destination_start")
    private int destination_start;
    @SerializedName("doj")
    private String doj;
    @SerializedName("driver_id")
    private int driver_id;
    @SerializedName("driver_name")
    private String driver_name;
    @SerializedName("duration")
    private int duration;
    @SerializedName("helper_id")
    private int helper_id;
    /**
     * A missing key leaves these flags false, which reads the same as an explicit false in the
     * JSON.
     */
    @SerializedName("is_ac_bus")
    private boolean is_ac_bus;
    @SerializedName("is_main_route")
    private boolean is_main_route;
    @SerializedName("layout_name")
    private String layout_name;
    /**
     * Fares are ints. A non-integral number such as 12.5 under these keys makes Gson reject the
     * input rather than round it.
     */
    @SerializedName("min_btl_fare")
    private int min_btl_fare;
    @SerializedName("min_fare")
    private int min_fare;
    @SerializedName("min_fixed_fare")
    private int min_fixed_fare;
    @SerializedName("num_of_ratings")
    private int num_of_ratings;
    @SerializedName("num_of_views")
    private int num_of_views;
    @SerializedName("origin")
    private int origin;
    @SerializedName("origin_end")
    private int origin_end;
    /**
     * Timestamps are longs, unlike the int origin_start and origin_end fields next to them, so
     * values beyond the int range decode without loss.
     */
    @SerializedName("origin_end_timestamp")
    private long origin_end_timestamp;
    @SerializedName("origin_name")
    private String origin_name;
    @SerializedName("origin_start")
    private int origin_start;
    @SerializedName("origin_start_timestamp")
    private long origin_start_timestamp;
    @SerializedName("service_end_time")
    private String service_end_time;
    @SerializedName("service_name")
    private String service_name;
    @SerializedName("service_start_time")
    private String service_start_time;
    @SerializedName("subtrip_doj")
    private String subtrip_doj;
    @SerializedName("subtrip_id")
    private int subtrip_id;
    @SerializedName("subtrip_status")
    private int subtrip_status;
    @SerializedName("template_id")
    private int template_id;
    @SerializedName("total_seats")
    private int total_seats;
    @SerializedName("trip_end_time")
    private String trip_end_time;
    @SerializedName("trip_id")
    private int trip_id;

    /**
     * Delegates to Object.equals, so two records are equal only when they are the same instance,
     * even if every field matches. hashCode is left as inherited, which stays consistent with that
     * identity rule.
     */
    @Override
    public boolean equals(@Nullable Object obj) {
        return super.equals(obj);
    }

    /**
     * Declared after equals, but source order has no effect on how Gson matches these keys.
     */
    @SerializedName("trip_start_time")
    private String trip_start_time;

    @SerializedName("trip_status")
    private int trip_status;

    @SerializedName("vehicle_id")
    private int vehicle_id;

    /**
     * via and via_city_id are separate lists. Nothing here keeps them the same length or in
     * matching order, so pairing entries by index depends on the JSON sender.
     */
    @SerializedName("via")
    private ArrayList<String> via;

    @SerializedName("via_city_id")
    private ArrayList<Integer> via_city_id;

    /**
     * Returns the stored list itself, not a copy, so changes a caller makes to it show up in this
     * object.
     */
    public ArrayList<Integer> getAllowed_platforms() {
        return allowed_platforms;
    }

    public ArrayList<String> getAmenities() {
        return amenities;
    }

    public String getArr_time() {
        return arr_time;
    }

    public int getAvailable_seats() {
        return available_seats;
    }

    public int getBase_from_city_id() {
        return base_from_city_id;
    }

    public String getBase_from_city_name() {
        return base_from_city_name;
    }

    public int getBase_to_city_id() {
        return base_to_city_id;
    }

    public String getBase_to_city_name() {
        return base_to_city_name;
    }

    public String getBus_name() {
        return bus_name;
    }

    public String getBus_number() {
        return bus_number;
    }

    public double getBus_rating() {
        return bus_rating;
    }

    /**
     * Formats bus_rating with String.valueOf(double), which always keeps at least one fractional
     * digit. For example, 4.0 gives "4.0", 4.25 gives "4.25", and a missing rating gives "0.0".
     */
    public String getBus_ratingOne() {
        return String.valueOf(bus_rating);
    }

    public String getBus_type() {
        return bus_type;
    }

    public int getCaptain_id() {
        return captain_id;
    }

    public String getCaptain_name() {
        return captain_name;
    }

    public String getDate_dep_data() {
        return date_dep_data;
    }

    public String getDep_time() {
        return dep_time;
    }

    public int getDestination() {
        return destination;
    }

    public int getDestination_end() {
        return destination_end;
    }

    public String getDestination_name() {
        return destination_name;
    }

    public int getDestination_start() {
        return destination_start;
    }

    public String getDoj() {
        return doj;
    }

    public int getDriver_id() {
        return driver_id;
    }

    public String getDriver_name() {
        return driver_name;
    }

    public int getDuration() {
        return duration;
    }

    public int getHelper_id() {
        return helper_id;
    }

    public boolean isIs_ac_bus() {
        return is_ac_bus;
    }

    public boolean isIs_main_route() {
        return is_main_route;
    }

    public String getLayout_name() {
        return layout_name;
    }

    public int getMin_btl_fare() {
        return min_btl_fare;
    }

    public int getMin_fare() {
        return min_fare;
    }

    public int getMin_fixed_fare() {
        return min_fixed_fare;
    }

    public int getNum_of_ratings() {
        return num_of_ratings;
    }

    public int getNum_of_views() {
        return num_of_views;
    }

    public int getOrigin() {
        return origin;
    }

    public int getOrigin_end() {
        return origin_end;
    }

    public long getOrigin_end_timestamp() {
        return origin_end_timestamp;
    }

    public String getOrigin_name() {
        return origin_name;
    }

    public int getOrigin_start() {
        return origin_start;
    }

    public long getOrigin_start_timestamp() {
        return origin_start_timestamp;
    }

    public String getService_end_time() {
        return service_end_time;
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

    public int getSubtrip_status() {
        return subtrip_status;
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

    public int getTrip_status() {
        return trip_status;
    }

    public int getVehicle_id() {
        return vehicle_id;
    }

    /**
     * Like the other list getters, this hands out the live list, or null when the key was absent.
     */
    public ArrayList<String> getVia() {
        return via;
    }

    public ArrayList<Integer> getVia_city_id() {
        return via_city_id;
    }

    /**
     * Stores the caller's list by reference, so later changes through either side affect both.
     * Passing null makes getAllowed_platforms return null.
     */
    public void setAllowed_platforms(ArrayList<Integer> allowed_platforms) {
        this.allowed_platforms = allowed_platforms;
    }

    public void setAmenities(ArrayList<String> amenities) {
        this.amenities = amenities;
    }

    public void setArr_time(String arr_time) {
        this.arr_time = arr_time;
    }

    /**
     * Setters store values exactly as given, with no range checks, so negative seat counts or
     * fares are kept unchanged.
     */
    public void setAvailable_seats(int available_seats) {
        this.available_seats = available_seats;
    }

    public void setBase_from_city_id(int base_from_city_id) {
        this.base_from_city_id = base_from_city_id;
    }

    public void setBase_from_city_name(String base_from_city_name) {
        this.base_from_city_name = base_from_city_name;
    }

    public void setBase_to_city_id(int base_to_city_id) {
        this.base_to_city_id = base_to_city_id;
    }

    public void setBase_to_city_name(String base_to_city_name) {
        this.base_to_city_name = base_to_city_name;
    }

    public void setBus_name(String bus_name) {
        this.bus_name = bus_name;
    }

    public void setBus_number(String bus_number) {
        this.bus_number = bus_number;
    }

    /**
     * Changing the rating here also changes what getBus_ratingOne returns, since that method reads
     * this field each time.
     */
    public void setBus_rating(double bus_rating) {
        this.bus_rating = bus_rating;
    }

    public void setBus_type(String bus_type) {
        this.bus_type = bus_type;
    }

    public void setCaptain_id(int captain_id) {
        this.captain_id = captain_id;
    }

    public void setCaptain_name(String captain_name) {
        this.captain_name = captain_name;
    }

    public void setDate_dep_data(String date_dep_data) {
        this.date_dep_data = date_dep_data;
    }

    public void setDep_time(String dep_time) {
        this.dep_time = dep_time;
    }

    public void setDestination(int destination) {
        this.destination = destination;
    }

    public void setDestination_end(int destination_end) {
        this.destination_end = destination_end;
    }

    public void setDestination_name(String destination_name) {
        this.destination_name = destination_name;
    }

    public void setDestination_start(int destination_start) {
        this.destination_start = destination_start;
    }

    public void setDoj(String doj) {
        this.doj = doj;
    }

    public void setDriver_id(int driver_id) {
        this.driver_id = driver_id;
    }

    public void setDriver_name(String driver_name) {
        this.driver_name = driver_name;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setHelper_id(int helper_id) {
        this.helper_id = helper_id;
    }

    public void setIs_ac_bus(boolean is_ac_bus) {
        this.is_ac_bus = is_ac_bus;
    }

    public void setIs_main_route(boolean is_main_route) {
        this.is_main_route = is_main_route;
    }

    public void setLayout_name(String layout_name) {
        this.layout_name = layout_name;
    }

    public void setMin_btl_fare(int min_btl_fare) {
        this.min_btl_fare = min_btl_fare;
    }

    public void setMin_fare(int min_fare) {
        this.min_fare = min_fare;
    }

    public void setMin_fixed_fare(int min_fixed_fare) {
        this.min_fixed_fare = min_fixed_fare;
    }

    public void setNum_of_ratings(int num_of_ratings) {
        this.num_of_ratings = num_of_ratings;
    }

    public void setNum_of_views(int num_of_views) {
        this.num_of_views = num_of_views;
    }

    public void setOrigin(int origin) {
        this.origin = origin;
    }

    public void setOrigin_end(int origin_end) {
        this.origin_end = origin_end;
    }

    public void setOrigin_end_timestamp(int origin_end_timestamp) {
        this.origin_end_timestamp = origin_end_timestamp;
    }

    public void setOrigin_name(String origin_name) {
        this.origin_name = origin_name;
    }

    public void setOrigin_start(int origin_start) {
        this.origin_start = origin_start;
    }

    public void setOrigin_start_timestamp(int origin_start_timestamp) {
        this.origin_start_timestamp = origin_start_timestamp;
    }

    public void setService_end_time(String service_end_time) {
        this.service_end_time = service_end_time;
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

    public void setSubtrip_status(int subtrip_status) {
        this.subtrip_status = subtrip_status;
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

    public void setTrip_status(int trip_status) {
        this.trip_status = trip_status;
    }

    public void setVehicle_id(int vehicle_id) {
        this.vehicle_id = vehicle_id;
    }

    /**
     * Sets only via. via_city_id keeps its previous list, so index-aligned readers see mismatched
     * lists until both are replaced.
     */
    public void setVia(ArrayList<String> via) {
        this.via = via;
    }

    public void setVia_city_id(ArrayList<Integer> via_city_id) {
        this.via_city_id = via_city_id;
    }
}
