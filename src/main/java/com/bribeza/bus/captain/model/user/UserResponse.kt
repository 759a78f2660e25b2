package com.bribeza.bus.captain.model.user

import com.bribeza.bus.captain.model.User
import com.google.gson.annotations.SerializedName

/**
 * A user's profile as the server returns it.
 */
data class UserResponse(
    @SerializedName("user")
    var user: User? = null
)
