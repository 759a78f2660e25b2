/*
 * Holds one record read from JSON by Gson, which fills the private fields directly through their
 * @SerializedName keys, with a nested OwnerPojo kept alongside a separate numeric owner_id. The
 * getters and setters read and replace each field with no checks or conversion.
 */
package com.bribeza.bus.captain.data.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AuditPojo implements Serializable {

    @SerializedName("id")
    private int id;
  @SerializedName("name")
    private String name;
  @SerializedName("owner")
    private OwnerPojo owner;
  @SerializedName("owner_id")
    private int owner_id;
  @SerializedName("registration_number")
    private String registration_number;

    /**
     * Delegates to Object.equals, so two instances match only when they are the same object and
     * field values are never compared.
     */
    @Override
    public boolean equals(@Nullable Object obj) {
        return super.equals(obj);
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public OwnerPojo getOwner() {
        return owner;
    }

    public int getOwner_id() {
        return owner_id;
    }

    public String getRegistration_number() {
        return registration_number;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOwner(OwnerPojo owner) {
        this.owner = owner;
    }

    public void setOwner_id(int owner_id) {
        this.owner_id = owner_id;
    }

    public void setRegistration_number(String registration_number) {
        this.registration_number = registration_number;
    }
}
