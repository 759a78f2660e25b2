/*
 * Gson model of a routes response: a list of from-city and to-city name pairs.
 */
package com.bribeza.bus.captain.model.routes

import com.google.gson.annotations.SerializedName

/**
 * The routes that start with one letter.
 */
data class RoutePojo(
    @SerializedName("results")
    var results: List<Results>? = null
)

/**
 * Either name stays null when its key is missing.
 */
data class Results(
    @SerializedName("from_city")
    var fromCity: String? = null,
    @SerializedName("to_city")
    var toCity: String? = null
)
