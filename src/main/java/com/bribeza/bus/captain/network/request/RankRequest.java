/*
 * Asks for a rank using a score id and a user id.
 */
package com.bribeza.bus.captain.network.request;

import com.google.gson.annotations.SerializedName;

public class RankRequest {

    @SerializedName("scoreId")
    private String scoreId;

    /**
     * This is an int, while MemberShipRequestData sends userId as a String, so the two JSON bodies
     * use different types for the same key.
     */
    @SerializedName("userId")
    private int userId;

    public String getScoreId() {
        return scoreId;
    }

    public int getUserId() {
        return userId;
    }

    public void setScoreId(String scoreId) {
        this.scoreId = scoreId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
