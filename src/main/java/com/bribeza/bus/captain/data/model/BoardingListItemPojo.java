/*
 * Carries one service template as read from JSON by Gson: trip times and the validity window as
 * strings, crew ids, booking limits and cancellation flags, plus a nested RoutePojo and two lists
 * of SchedulePojo and ServiceHopsPojo. Gson writes the private fields through their
 * @SerializedName keys without calling the setters, so a key missing from the JSON leaves its
 * field at the Java default of 0, false or null. The accessors only read or replace fields, and
 * nothing here parses the time strings or checks that the counts agree with the lists.
 */
package com.bribeza.bus.captain.data.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Java serialization of an instance also writes route, schedules and service_hops, so RoutePojo,
 * SchedulePojo and ServiceHopsPojo must be Serializable too, or writing throws
 * NotSerializableException. No serialVersionUID is declared, so the JVM derives one from the class
 * shape, and adding or removing a field stops older serialized copies from being read back.
 */
public class BoardingListItemPojo implements Serializable {

    @SerializedName("added_by")
    private int added_by;
    @SerializedName("alt_day_num")
    private int alt_day_num;
    /**
     * Stored as a String, unlike driver_id; Gson also accepts a JSON number here and keeps the
     * number's text.
     */
    @SerializedName("captain_id")
    private String captain_id;
    @SerializedName("created_at")
    private String created_at;
    /**
     * Typed int here, whereas BusListPojo keeps its deleted_at as a String. A value that is not a
     * whole number within int range makes Gson fail the whole parse.
     */
    @SerializedName("deleted_at")
    private int deleted_at;
    @SerializedName("distance")
    private int distance;
    @SerializedName("dp_allowed_platforms")
    private int dp_allowed_platforms;
    @SerializedName("driver_id")
    private int driver_id;
    @SerializedName("duration")
    private String duration;
    @SerializedName("end_time")
    private String end_time;
    @SerializedName("frequency_type")
    private String frequency_type;
    /**
     * Also a String, so it is read the way captain_id is rather than the way driver_id is.
     */
    @SerializedName("helper_id")
    private String helper_id;
    @SerializedName("id")
    private int id;
    /**
     * Both cancellation flags default to false when their key is absent, so a missing value reads
     * as not cancellable.
     */
    @SerializedName("is_cancellable")
    private boolean is_cancellable;
    @SerializedName("is_partial_cancellable")
    private boolean is_partial_cancellable;

    /**
     * Taken as is from the JSON with no bound enforced here; an absent key leaves 0.
     */
    @SerializedName("max_tickets_per_booking")
    private int max_tickets_per_booking;

    @SerializedName("route")
    private RoutePojo route;

    /**
     * Both lists are null, not empty, when their key is missing, so code that iterates them needs
     * a null check first.
     */
    @SerializedName("schedules")
    private ArrayList<SchedulePojo> schedules;
    @SerializedName("service_hops")
    private ArrayList<ServiceHopsPojo> service_hops;
    @SerializedName("shadow_service_id")
    private String shadow_service_id;
    /**
     * start_time and end_time are the raw strings sent, with no parsing or ordering check here.
     */
    @SerializedName("start_time")
    private String start_time;
    @SerializedName("status")
    private int status;
    @SerializedName("template_name")
    private String template_name;
    @SerializedName("updated_at")
    private String updated_at;
    @SerializedName("updated_by")
    private int updated_by;
    @SerializedName("validity_from")
    private String validity_from;
    @SerializedName("validity_to")
    private String validity_to;
    @SerializedName("version")
    private int version;
    @SerializedName("via_cities_names")
    private String via_cities_names;
    /**
     * Held separately from service_hops, and nothing here keeps this count equal to that list's
     * size.
     */
    @SerializedName("via_hops_count")
    private int via_hops_count;

    /**
     * Uses Object identity, so two templates with the same id are still unequal; hashCode stays
     * inherited and so matches this equality.
     */
    @Override
    public boolean equals(@Nullable Object obj) {
        return super.equals(obj);
    }

    public int getAdded_by() {
        return added_by;
    }

    public int getAlt_day_num() {
        return alt_day_num;
    }

    public String getCaptain_id() {
        return captain_id;
    }

    public String getCreated_at() {
        return created_at;
    }

    public int getDeleted_at() {
        return deleted_at;
    }

    public int getDistance() {
        return distance;
    }

    public int getDp_allowed_platforms() {
        return dp_allowed_platforms;
    }

    public int getDriver_id() {
        return driver_id;
    }

    public String getDuration() {
        return duration;
    }

    public String getEnd_time() {
        return end_time;
    }

    public String getFrequency_type() {
        return frequency_type;
    }

    public String getHelper_id() {
        return helper_id;
    }

    public int getId() {
        return id;
    }

    public int getMax_tickets_per_booking() {
        return max_tickets_per_booking;
    }

    public RoutePojo getRoute() {
        return route;
    }

    /**
     * Returns the stored list itself rather than a copy, so a caller's edits change this object's
     * state.
     */
    public ArrayList<SchedulePojo> getSchedules() {
        return schedules;
    }

    public ArrayList<ServiceHopsPojo> getService_hops() {
        return service_hops;
    }

    public String getShadow_service_id() {
        return shadow_service_id;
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

    public String getUpdated_at() {
        return updated_at;
    }

    public int getUpdated_by() {
        return updated_by;
    }

    public String getValidity_from() {
        return validity_from;
    }

    public String getValidity_to() {
        return validity_to;
    }

    public int getVersion() {
        return version;
    }

    public String getVia_cities_names() {
        return via_cities_names;
    }

    public int getVia_hops_count() {
        return via_hops_count;
    }

    public boolean isIs_cancellable() {
        return is_cancellable;
    }

    public boolean isIs_partial_cancellable() {
        return is_partial_cancellable;
    }

    public void setAdded_by(int added_by) {
        this.added_by = added_by;
    }

    public void setAlt_day_num(int alt_day_num) {
        this.alt_day_num = alt_day_num;
    }

    public void setCaptain_id(String captain_id) {
        this.captain_id = captain_id;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setDeleted_at(int deleted_at) {
        this.deleted_at = deleted_at;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public void setDp_allowed_platforms(int dp_allowed_platforms) {
        this.dp_allowed_platforms = dp_allowed_platforms;
    }

    public void setDriver_id(int driver_id) {
        this.driver_id = driver_id;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public void setFrequency_type(String frequency_type) {
        this.frequency_type = frequency_type;
    }

    public void setHelper_id(String helper_id) {
        this.helper_id = helper_id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIs_cancellable(boolean is_cancellable) {
        this.is_cancellable = is_cancellable;
    }

    public void setIs_partial_cancellable(boolean is_partial_cancellable) {
        this.is_partial_cancellable = is_partial_cancellable;
    }

    public void setMax_tickets_per_booking(int max_tickets_per_booking) {
        this.max_tickets_per_booking = max_tickets_per_booking;
    }

    public void setRoute(RoutePojo route) {
        this.route = route;
    }

    /**
     * Keeps the given list reference, so later changes to that list show through getSchedules.
     */
    public void setSchedules(ArrayList<SchedulePojo> schedules) {
        this.schedules = schedules;
    }

    public void setService_hops(ArrayList<ServiceHopsPojo> service_hops) {
        this.service_hops = service_hops;
    }

    public void setShadow_service_id(String shadow_service_id) {
        this.shadow_service_id = shadow_service_id;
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

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public void setUpdated_by(int updated_by) {
        this.updated_by = updated_by;
    }

    public void setValidity_from(String validity_from) {
        this.validity_from = validity_from;
    }

    public void setValidity_to(String validity_to) {
        this.validity_to = validity_to;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public void setVia_cities_names(String via_cities_names) {
        this.via_cities_names = via_cities_names;
    }

    public void setVia_hops_count(int via_hops_count) {
        this.via_hops_count = via_hops_count;
    }
}
