/*
 * Groups a list of AuditDetails entries with one LocationData object into a single request body,
 * sent under the keys audit_details and location_details.
 */
package com.bribeza.bus.captain.network.request;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class AuditRequest {

    @SerializedName("audit_details")
    private ArrayList<AuditDetails> audit_details;

    @SerializedName("location_details")
    private LocationData location_details;

    public ArrayList<AuditDetails> getAudit_details() {
        return audit_details;
    }

    public LocationData getLocation_details() {
        return location_details;
    }

    /**
     * Keeps the given list itself rather than a copy, so entries added to it before serialization
     * are sent too.
     */
    public void setAudit_details(ArrayList<AuditDetails> audit_details) {
        this.audit_details = audit_details;
    }

    public void setLocation_details(LocationData location_details) {
        this.location_details = location_details;
    }


}
