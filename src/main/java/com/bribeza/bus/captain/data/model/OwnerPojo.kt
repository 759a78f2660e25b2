package com.bribeza.bus.captain.data.model

import java.io.Serializable

/**
 * The owner named on an audit.
 */
data class OwnerPojo(
    val id: Int,
    val name: String?
) : Serializable
