/*
 * Sends a membership amount and a percentage against a booking id for a user id.
 */
package com.bribeza.bus.captain.network.request;

import com.google.gson.annotations.SerializedName;

public class MemberShipRequestData {

    /**
     * amount and percent are independent ints and nothing here derives one from the other. A
     * caller sending 500 with 10 must set both, and an unset one goes out as 0.
     */
    @SerializedName("amount")
    private int amount;

    @SerializedName("booking_id")
    private String booking_id;

    @SerializedName("percent")
    private int percent;

    @SerializedName("userId")
    private String userId;

    public int getAmount() {
        return amount;
    }

    public String getBooking_id() {
        return booking_id;
    }

    public int getPercent() {
        return percent;
    }

    public String getUserId() {
        return userId;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setBooking_id(String booking_id) {
        this.booking_id = booking_id;
    }

    public void setPercent(int percent) {
        this.percent = percent;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
