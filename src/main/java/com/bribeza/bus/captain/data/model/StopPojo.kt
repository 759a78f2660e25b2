package com.bribeza.bus.captain.data.model

import java.io.Serializable

/**
 * A stop of a service's hops: name, place and city.
 */
data class StopPojo(
    val id: Int,
    val name: String,
    val address: String?,
    val latitude: String?,
    val longitude: String?,
    val city: CityPojo
) : Serializable
