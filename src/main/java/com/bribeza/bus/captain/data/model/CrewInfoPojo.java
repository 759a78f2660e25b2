/*
 * Carries the crew for a trip as three strings, for the bus captain, the driver and the helper.
 * Gson fills each from its matching JSON key and leaves it null when the key is absent.
 */
package com.bribeza.bus.captain.data.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CrewInfoPojo implements Serializable {
    @SerializedName("bus_captain")
    private String bus_captain;
    @SerializedName("driver")
    private String driver;
    @SerializedName("helper")
    private String helper;

    /**
     * Equality is Object identity, so the three names are not compared.
     */
    @Override
    public boolean equals(@Nullable Object obj) {
        return super.equals(obj);
    }

    public String getBus_captain() {
        return bus_captain;
    }

    public String getDriver() {
        return driver;
    }

    public String getHelper() {
        return helper;
    }

    public void setBus_captain(String bus_captain) {
        this.bus_captain = bus_captain;
    }

    public void setDriver(String driver) {
        this.driver = driver;
    }

    public void setHelper(String helper) {
        this.helper = helper;
    }
}
