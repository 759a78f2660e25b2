/*
 * Holds one bus entry read from JSON by Gson: audit fields, a temporary flag, a validity window
 * and version, a nested ServiceSchedulePojo, and the service template referenced only by its
 * integer id. Gson fills the private fields through the @SerializedName keys, and absent keys
 * leave 0, false or null. Each setter overwrites one field with no validation.
 */
package com.bribeza.bus.captain.data.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BusListPojo implements Serializable {

    @SerializedName("added_by")
    private int added_by;
    @SerializedName("created_at")
    private String created_at;
    /**
     * A String here, unlike the int deleted_at in BoardingListItemPojo; a missing key or JSON null
     * leaves it null.
     */
    @SerializedName("deleted_at")
    private String deleted_at;
    @SerializedName("id")
    private int id;
    /**
     * An absent key reads as false.
     */
    @SerializedName("is_temporary")
    private boolean is_temporary;

    /**
     * The schedule arrives as a full nested object, while service_template below is only an int
     * id; no template details are resolved here.
     */
    @SerializedName("service_schedule")
    private ServiceSchedulePojo service_schedule;

    @SerializedName("service_template")
    private int service_template;

    @SerializedName("updated_at")
    private String updated_at;
    @SerializedName("updated_by")
    private int updated_by;
    /**
     * The validity dates stay as the raw strings sent, and nothing checks that validity_from comes
     * before validity_to.
     */
    @SerializedName("validity_from")
    private String validity_from;
    @SerializedName("validity_to")
    private String validity_to;
    @SerializedName("version")
    private int version;

    /**
     * Identity equality from Object: a fresh instance parsed from the same JSON is not equal to
     * this one.
     */
    @Override
    public boolean equals(@Nullable Object obj) {
        return super.equals(obj);
    }

    public int getAdded_by() {
        return added_by;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getDeleted_at() {
        return deleted_at;
    }

    public int getId() {
        return id;
    }

    public ServiceSchedulePojo getService_schedule() {
        return service_schedule;
    }

    public int getService_template() {
        return service_template;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public int getUpdated_by() {
        return updated_by;
    }

    public String getValidity_from() {
        return validity_from;
    }

    public String getValidity_to() {
        return validity_to;
    }

    public int getVersion() {
        return version;
    }

    public boolean isIs_temporary() {
        return is_temporary;
    }

    public void setAdded_by(int added_by) {
        this.added_by = added_by;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setDeleted_at(String deleted_at) {
        this.deleted_at = deleted_at;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIs_temporary(boolean is_temporary) {
        this.is_temporary = is_temporary;
    }

    public void setService_schedule(ServiceSchedulePojo service_schedule) {
        this.service_schedule = service_schedule;
    }

    public void setService_template(int service_template) {
        this.service_template = service_template;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public void setUpdated_by(int updated_by) {
        this.updated_by = updated_by;
    }

    public void setValidity_from(String validity_from) {
        this.validity_from = validity_from;
    }

    public void setValidity_to(String validity_to) {
        this.validity_to = validity_to;
    }

    public void setVersion(int version) {
        this.version = version;
    }
}
