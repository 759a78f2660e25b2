/*
 * Holds one versioned schedule record decoded by Gson. It has bookkeeping fields (author ids,
 * timestamps, version), a validity window, an int service_template and a nested
 * ServiceSchedulePojo. Fields keep Java defaults when keys are missing, and no accessor validates
 * or converts a value.
 */
package com.bribeza.bus.captain.data.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SchedulePojo implements Serializable {

    @SerializedName("added_by")
    private int added_by;
    @SerializedName("created_at")
    private String created_at;
    /**
     * Stays null when the key is absent or null, as does every String field here; nothing in this
     * class treats a non-null value specially.
     */
    @SerializedName("deleted_at")
    private String deleted_at;
    @SerializedName("id")
    private int id;
    /**
     * A JSON boolean is expected here; a missing key leaves false.
     */
    @SerializedName("is_temporary")
    private boolean is_temporary;
    /**
     * service_schedule is a nested object, while service_template is only an int. They are decoded
     * separately, and nothing here relates the two.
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
     * validity_from and validity_to are kept as strings without parsing, so this class never
     * checks that one comes before the other.
     */
    @SerializedName("validity_from")
    private String validity_from;
    @SerializedName("validity_to")
    private String validity_to;
    /**
     * Primitive, so an absent version reads as 0.
     */
    @SerializedName("version")
    private int version;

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

    /**
     * Getter for is_temporary; Gson ignores this name when decoding.
     */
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

    /**
     * Identity equality: two records with the same id and version are still unequal unless they
     * are the same instance.
     */
    @Override
    public boolean equals(@Nullable Object obj) {
        return super.equals(obj);
    }
}
