/*
 * Describes one hop of a service as decoded from JSON by Gson. It combines int day numbers,
 * estimated times kept as strings and a status code with a nested StopPojo and a list of
 * HopTypeDetailPojo entries. Getters and setters pass these values and references through
 * unchanged. Any nested objects present must themselves be Serializable for Java serialization of
 * a hop to succeed.
 */
package com.bribeza.bus.captain.data.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class ServiceHopsPojo implements Serializable {

    @SerializedName("day_num")
    private int day_num;

    @SerializedName("dep_day_num")
    private int dep_day_num;

    /**
     * Neither estimated time is parsed here or combined with day_num or dep_day_num, so callers
     * that need a full moment must join them themselves.
     */
    @SerializedName("est_arr_time")
    private String est_arr_time;

    @SerializedName("est_dep_time")
    private String est_dep_time;

    /**
     * Decoded from a JSON array. It stays null when the key is missing, and getHop_type_detail
     * hands out this same list rather than a copy.
     */
    @SerializedName("hop_type_detail")
    private ArrayList<HopTypeDetailPojo> hop_type_detail;

    @SerializedName("id")
    private int id;

    @SerializedName("rep_id")
    private int rep_id;

    @SerializedName("status")
    private int status;

    /**
     * Stays null when the stop key is absent, so getStop can return null.
     */
    @SerializedName("stop")
    private StopPojo stop;

    /**
     * Inherits Object identity, so two hops with the same id are still unequal unless they are the
     * same instance.
     */
    @Override
    public boolean equals(@Nullable Object obj) {
        return super.equals(obj);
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

    public ArrayList<HopTypeDetailPojo> getHop_type_detail() {
        return hop_type_detail;
    }

    public int getId() {
        return id;
    }

    public int getRep_id() {
        return rep_id;
    }

    public int getStatus() {
        return status;
    }

    public StopPojo getStop() {
        return stop;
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

    public void setHop_type_detail(ArrayList<HopTypeDetailPojo> hop_type_detail) {
        this.hop_type_detail = hop_type_detail;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setRep_id(int rep_id) {
        this.rep_id = rep_id;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStop(StopPojo stop) {
        this.stop = stop;
    }
}
