/*
 * Carries four String values for a call request, which Gson writes under the keys agent_number,
 * caller_id, customer_number and k_number.
 */
package com.bribeza.bus.captain.network.request;

import com.google.gson.annotations.SerializedName;

public class CallRequestData {

    /**
     * All the numbers here are kept as text, so leading zeros and a plus prefix survive into the
     * JSON, unlike the Long phone_number in InitOtpRequest.
     */
    @SerializedName("agent_number")
    private String agent_number;

    @SerializedName("caller_id")
    private String caller_id;

    @SerializedName("customer_number")
    private String customer_number;

    @SerializedName("k_number")
    private String k_number;

    public String getAgent_number() {
        return agent_number;
    }

    public String getCaller_id() {
        return caller_id;
    }

    public String getCustomer_number() {
        return customer_number;
    }

    public String getK_number() {
        return k_number;
    }

    public void setAgent_number(String agent_number) {
        this.agent_number = agent_number;
    }

    public void setCaller_id(String caller_id) {
        this.caller_id = caller_id;
    }

    public void setCustomer_number(String customer_number) {
        this.customer_number = customer_number;
    }

    public void setK_number(String k_number) {
        this.k_number = k_number;
    }
}
