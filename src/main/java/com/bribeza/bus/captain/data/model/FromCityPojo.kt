package com.bribeza.bus.captain.data.model

import java.io.Serializable

/**
 * A route's end city.
 */
data class FromCityPojo(
    val id: Int,
    val name: String?
) : Serializable
