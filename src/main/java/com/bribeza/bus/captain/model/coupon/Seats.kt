/*
 * Holds one seat's fare and booking details, with Gson mapping each snake_case JSON key onto a
 * property; every property is nullable and defaults to null except amenities.
 */
package com.bribeza.bus.captain.model.coupon

import com.google.gson.annotations.SerializedName

/**
 * Amenities starts as an empty list rather than null; nothing here derives finalPrice from
 * baseFare, tax or discount, so each value is kept as received.
 */
data class Seats(
    @SerializedName("id")
    var id: Int? = null,

    @SerializedName("seat_num")
    var seatNum: String? = null,

    @SerializedName("base_fare")
    var baseFare: Int? = null,

    @SerializedName("actual_fare")
    var actualFare: Int? = null,

    @SerializedName("tax")
    var tax: Int? = null,

    @SerializedName("discount")
    var discount: Int? = null,

    @SerializedName("final_price")
    var finalPrice: Int? = null,

    @SerializedName("reservation_type")
    var reservationType: Int? = null,

    @SerializedName("status")
    var status: String? = null,

    @SerializedName("amenities")
    var amenities: ArrayList<String> = ArrayList<String>(),

    @SerializedName("seat_type")
    var seatType: String? = null
)
