/*
 * Represents one schedule entry decoded by Gson, pairing crew ids and a status with nested
 * CrewInfoPojo and VehiclePojo objects. Accessors read and replace each value directly. Nothing
 * ties the scalar ids here to the contents of the nested objects, so they can disagree.
 */
package com.bribeza.bus.captain.data.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ServiceSchedulePojo implements Serializable {

    @SerializedName("alt_day_num")
    private int alt_day_num;

    @SerializedName("captain_id")
    private int captain_id;

    /**
     * Nested objects stay null when their keys are missing, so getCrew_info and getVehicle can
     * both return null.
     */
    @SerializedName("crew_info")
    private CrewInfoPojo crew_info;

    @SerializedName("driver_id")
    private int driver_id;

    @SerializedName("helper_id")
    private int helper_id;

    @SerializedName("id")
    private int id;

    @SerializedName("status")
    private int status;

    @SerializedName("vehicle")
    private VehiclePojo vehicle;

    /**
     * Uses Object identity: equal ids do not make two entries equal.
     */
    @Override
    public boolean equals(@Nullable Object obj) {
        return super.equals(obj);
    }

    public int getAlt_day_num() {
        return alt_day_num;
    }

    public int getCaptain_id() {
        return captain_id;
    }

    public CrewInfoPojo getCrew_info() {
        return crew_info;
    }

    public int getDriver_id() {
        return driver_id;
    }

    public int getHelper_id() {
        return helper_id;
    }

    public int getId() {
        return id;
    }

    public int getStatus() {
        return status;
    }

    public VehiclePojo getVehicle() {
        return vehicle;
    }

    public void setAlt_day_num(int alt_day_num) {
        this.alt_day_num = alt_day_num;
    }

    public void setCaptain_id(int captain_id) {
        this.captain_id = captain_id;
    }

    public void setCrew_info(CrewInfoPojo crew_info) {
        this.crew_info = crew_info;
    }

    public void setDriver_id(int driver_id) {
        this.driver_id = driver_id;
    }

    public void setHelper_id(int helper_id) {
        this.helper_id = helper_id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setVehicle(VehiclePojo vehicle) {
        this.vehicle = vehicle;
    }
}
