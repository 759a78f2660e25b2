/*
 * Common response envelope holding a message, a status and a statusCode. Gson maps the three
 * annotated fields, and the Jackson annotation lets unknown fields be skipped.
 */
package com.bribeza.bus.captain.network.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.google.gson.annotations.SerializedName;

@JsonIgnoreProperties(ignoreUnknown = true)
public class BaseResponseV1
{
    @SerializedName("message")
    private String message;

    @SerializedName("status")
    private Integer status;

    @SerializedName("statusCode")
    private int statusCode;

    public String getMessage() {
        return message;
    }

    public int getStatusCode() {
        return statusCode;
    }

    /**
     * Unboxes the Integer status, so 1 gives true and any other number gives false. A response
     * with no status throws NullPointerException here.
     */
    public boolean isStatus() {
        return status == 1;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }
}
