/*
 * Pairs a user id string with the name to display for that user.
 */
package com.bribeza.bus.captain.data.model

data class LoggedInUser(
    val userId: String,
    val displayName: String
)
