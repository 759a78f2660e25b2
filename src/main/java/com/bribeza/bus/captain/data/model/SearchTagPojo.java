/*
 * Holds a name and a phone number decoded from JSON by Gson, which sets the private fields
 * reflectively because no accessors are declared.
 */
package com.bribeza.bus.captain.data.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SearchTagPojo implements Serializable {
    @SerializedName("name")
    private String name;

    @Override
    public boolean equals(@Nullable Object obj) {
        return super.equals(obj);
    }

    @SerializedName("phone_number")
    private String phone_number;
}
