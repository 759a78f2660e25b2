/*
 * Holds a vehicle's id, number and coach details decoded by Gson, with getters and setters that
 * pass values through unchanged.
 */
package com.bribeza.bus.captain.data.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class VehiclePojo implements Serializable {

    @SerializedName("coach")
    private String coach;

    @SerializedName("coach_id")
    private int coach_id;

    @SerializedName("id")
    private int id;

    @SerializedName("number")
    private String number;

    /**
     * Object identity decides equality, so two VehiclePojo instances with the same id compare
     * unequal unless they are the same reference.
     */
    @Override
    public boolean equals(@Nullable Object obj) {
        return super.equals(obj);
    }

    public String getCoach() {
        return coach;
    }

    public int getCoach_id() {
        return coach_id;
    }

    public int getId() {
        return id;
    }

    public String getNumber() {
        return number;
    }

    public void setCoach(String coach) {
        this.coach = coach;
    }

    public void setCoach_id(int coach_id) {
        this.coach_id = coach_id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setNumber(String number) {
        this.number = number;
    }
}
