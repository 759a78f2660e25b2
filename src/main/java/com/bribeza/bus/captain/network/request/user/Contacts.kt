/*
 * Describes one contact entry of a user profile, as nested in ProfileUpdateRequest.
 */
package com.bribeza.bus.captain.network.request.user

import com.google.gson.annotations.SerializedName

/**
 * phoneNumber is held as a Long, so a number with leading zeros loses them.
 */
data class Contacts(
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("phone_code")
    var phoneCode: String? = null,
    @SerializedName("phone_number")
    var phoneNumber: Long? = null,
    @SerializedName("email")
    var email: String? = null,
    @SerializedName("version")
    var version: Int? = null
)
