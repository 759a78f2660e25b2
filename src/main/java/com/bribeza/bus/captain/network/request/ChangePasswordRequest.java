/*
 * Holds the old and new passwords, together with a user id and a change timestamp, for a password
 * change.
 */
package com.bribeza.bus.captain.network.request;

/**
 * No field has a SerializedName annotation, so Gson uses each field name as its key: oldpassword,
 * newpassword, id and chgTimeStamp. Renaming a field therefore changes its JSON key.
 */
public class ChangePasswordRequest {

    private String oldpassword;

    private String newpassword;

    /**
     * This is a primitive int, so an unset id is sent as 0.
     */
    private int id;

    private String chgTimeStamp;

    public String getChgTimeStamp() {
        return chgTimeStamp;
    }

    public int getId() {
        return id;
    }

    public String getNewpassword() {
        return newpassword;
    }

    public String getOldpassword() {
        return oldpassword;
    }

    public void setChgTimeStamp(String chgTimeStamp) {
        this.chgTimeStamp = chgTimeStamp;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setNewpassword(String newpassword) {
        this.newpassword = newpassword;
    }

    public void setOldpassword(String oldpassword) {
        this.oldpassword = oldpassword;
    }
}
