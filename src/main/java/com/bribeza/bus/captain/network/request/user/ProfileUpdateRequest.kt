/*
 * Body for updating a user's name and contact list, with a version number.
 */
package com.bribeza.bus.captain.network.request.user

import com.google.gson.annotations.SerializedName

/**
 * contacts starts as an empty list rather than null.
 */
data class ProfileUpdateRequest(
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("contacts")
    var contacts: ArrayList<Contacts> = arrayListOf(),
    @SerializedName("version")
    var version: Int? = null,
)
