package com.bribeza.bus.captain.data.model

import java.io.Serializable

/**
 * The kind of a hop, e.g. "Parking Spot".
 */
data class StopTypePojo(
    val id: Int,
    val name: String
) : Serializable
