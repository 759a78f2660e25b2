/*
 * Holds a sign-up result: the User object and its token string, read from the keys user and
 * userToken, with unknown fields ignored by Jackson.
 */
package com.bribeza.bus.captain.network.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.google.gson.annotations.SerializedName;
import com.bribeza.bus.captain.model.User;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SignUpResponseData implements Serializable {

    /**
     * Java serialization of this object also needs User to be Serializable whenever this field is
     * non-null.
     */
    @SerializedName("user")
    private User user;

    @SerializedName("userToken")
    private String userToken;

    public User getUser() {
        return user;
    }

    public String getUserToken() {
        return userToken;
    }


    public void setUser(User user) {
        this.user = user;
    }

    public void setUserToken(String userToken) {
        this.userToken = userToken;
    }
}
