package com.bribeza.bus.captain.data.model

import java.io.Serializable

/**
 * A city as the city search returns it under "_source"; also stored as the picked From and To.
 */
data class SearchCitySourcePojo(
    val id: Int,
    val name: String,
    val status: Int
) : Serializable
