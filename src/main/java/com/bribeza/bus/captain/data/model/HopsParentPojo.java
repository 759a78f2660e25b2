/*
 * Groups the hops for one time slot: a display time string, a long timestamp and a list of
 * HopsPojo, filled by Gson or by the setters. toString prints all three, expanding the list
 * through ArrayList.toString and then each HopsPojo.toString.
 */
package com.bribeza.bus.captain.data.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class HopsParentPojo implements Serializable {

    @SerializedName("time")
    private String time;
    /**
     * A long, so it holds values beyond int range; an absent key leaves 0.
     */
    @SerializedName("timestamp")
    private long timestamp;
    @SerializedName("hops_data")
    private ArrayList<HopsPojo> hops_data;

    @Override
    public boolean equals(@Nullable Object obj) {
        return super.equals(obj);
    }

    public ArrayList<HopsPojo> getHops_data() {
        return hops_data;
    }

    public String getTime() {
        return time;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setHops_data(ArrayList<HopsPojo> hops_data) {
        this.hops_data = hops_data;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public String toString() {
        // A null time or list prints as the text null rather than throwing.
        return "HopsParentPojo{" +
                "time='" + time + '\'' +
                ", timestamp=" + timestamp +
                ", hops_data=" + hops_data +
                '}';
    }
}
