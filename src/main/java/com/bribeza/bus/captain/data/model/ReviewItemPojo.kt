/*
 * Maps one review entry from JSON by its Gson key names. Only id is non-null; every other field is
 * optional and nullable.
 */
package com.bribeza.bus.captain.data.model

import com.google.gson.annotations.SerializedName

/**
 * With no default for id there is no no-arg constructor, so Gson skips these defaults and absent
 * keys stay null.
 */
data class ReviewItemPojo(
    @SerializedName("id") val id: String,
    @SerializedName("date_of_rating") val date_of_rating: String? = null,
    @SerializedName("added_by") val added_by: Int? = null,
    @SerializedName("customer_name") val customer_name: String? = null,
    @SerializedName("ratings") val ratings: Float? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("image") val image: String? = null,
    @SerializedName("journey_date") val journey_date: String? = null,
    @SerializedName("service_id") val service_id: String? = null,
    @SerializedName("service_name") val service_name: String? = null,
    @SerializedName("route") val route: String? = null,
    @SerializedName("trip_id") val trip_id: String? = null,
    @SerializedName("pnr") val pnr: String? = null
)
