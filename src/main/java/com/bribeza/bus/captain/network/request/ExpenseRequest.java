/*
 * Describes one expense claim for a vehicle: amount, date, category, type, remarks and vehicle id,
 * each written by Gson under its snake_case key. Only the category is numeric; every other value
 * is text that the caller must format before setting it.
 */
package com.bribeza.bus.captain.network.request;

import com.google.gson.annotations.SerializedName;

public class ExpenseRequest {

    /**
     * This is a String, so no rounding or number parsing happens here; a value such as "250.50" is
     * sent as typed.
     */
    @SerializedName("amount")
    private String amount;

    @SerializedName("date")
    private String date;

    /**
     * This is a primitive int, so if setReimbursement_category is never called, the request
     * carries category 0.
     */
    @SerializedName("reimbursement_category")
    private int reimbursement_category;

    @SerializedName("reimbursement_type")
    private String reimbursement_type;

    @SerializedName("remarks")
    private String remarks;

    @SerializedName("vehicle_id")
    private String vehicle_id;

    public String getAmount() {
        return amount;
    }

    public String getDate() {
        return date;
    }

    public int getReimbursement_category() {
        return reimbursement_category;
    }

    public String getReimbursement_type() {
        return reimbursement_type;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getVehicle_id() {
        return vehicle_id;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setReimbursement_category(int reimbursement_category) {
        this.reimbursement_category = reimbursement_category;
    }

    public void setReimbursement_type(String reimbursement_type) {
        this.reimbursement_type = reimbursement_type;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setVehicle_id(String vehicle_id) {
        this.vehicle_id = vehicle_id;
    }
}
