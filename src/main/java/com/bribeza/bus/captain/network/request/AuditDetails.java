/*
 * Carries one audit log entry. The constructor fills all four fields at once, Gson writes them
 * under their snake_case keys, and AuditRequest collects several of these entries in a list.
 */
package com.bribeza.bus.captain.network.request;

import com.google.gson.annotations.SerializedName;

public class AuditDetails {

    @SerializedName("log_type")
    private String log_type;

    @SerializedName("status")
    private int status;

    @SerializedName("remarks")
    private String remarks;

    /**
     * Despite the count-like key this is a String, so the caller formats the number, for example
     * passing "3" rather than 3.
     */
    @SerializedName("extra_count")
    private String extra_count;



    /**
     * This is the only constructor, so each entry needs all four values up front; the setters can
     * change them afterwards.
     */
    public AuditDetails(String log_type, int status, String remarks, String extra_count) {
        this.log_type = log_type;
        this.status = status;
        this.remarks = remarks;
        this.extra_count = extra_count;
    }

    public String getExtra_count() {
        return extra_count;
    }

    public String getLog_type() {
        return log_type;
    }

    public String getRemarks() {
        return remarks;
    }

    public int getStatus() {
        return status;
    }

    public void setExtra_count(String extra_count) {
        this.extra_count = extra_count;
    }

    public void setLog_type(String log_type) {
        this.log_type = log_type;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
