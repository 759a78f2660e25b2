/*
 * Holds the body for adding a payment card. Gson writes the three fields under the names in their
 * annotations, and the token and payment method stay null until their setters run.
 */
package com.bribeza.bus.captain.network.request;

import com.google.gson.annotations.SerializedName;

public class AddCardRequest {

    /**
     * Starts at 1, so a card is marked default unless setIsDefault is called before serialization.
     */
    @SerializedName("isDefault")
    private int isDefault = 1;
    @SerializedName("paymentMethod")
    private String paymentMethod;
    @SerializedName("token")
    private String token;

    public int getIsDefault() {
        return isDefault;
    }

    public String getPaymentMethod() {
        return paymentMethod;
    }

    public String getToken() {
        return token;
    }

    public void setIsDefault(int isDefault) {
        this.isDefault = isDefault;
    }

    public void setPaymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
