package com.bribeza.bus.captain.data.model

import java.io.Serializable

/**
 * The route of a captain's trip.
 */
data class RoutePojo(
    val id: Int,
    val name: String?
) : Serializable
