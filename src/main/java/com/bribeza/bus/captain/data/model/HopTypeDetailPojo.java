/*
 * Pairs a status string with a nested StopTypePojo, both filled by Gson from JSON keys and null
 * when absent.
 */
package com.bribeza.bus.captain.data.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class HopTypeDetailPojo implements Serializable {

    /**
     * Status is a String here, unlike the int status in HopsPojo.
     */
    @SerializedName("status")
    private String status;
    @SerializedName("stop_type")
    private StopTypePojo stop_type;

    /**
     * Compares by identity through Object.equals.
     */
    @Override
    public boolean equals(@Nullable Object obj) {
        return super.equals(obj);
    }

    public String getStatus() {
        return status;
    }

    public StopTypePojo getStop_type() {
        return stop_type;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStop_type(StopTypePojo stop_type) {
        this.stop_type = stop_type;
    }
}
