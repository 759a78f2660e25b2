package com.bribeza.bus.captain.data.model

import java.io.Serializable

/**
 * A stop's city with its state, as the trip's hops and points carry it.
 */
data class CityPojo(
    val id: Int,
    val name: String,
    val state: StatePojo
) : Serializable

data class StatePojo(
    val id: Int,
    val name: String
) : Serializable
