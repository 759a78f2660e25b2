/*
 * Models one booked seat, with its fares, status, timestamps, passenger and amenities, as Gson
 * reads it from the JSON keys in the annotations.
 */
package com.bribeza.bus.captain.model.bookingdetail

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class Seats(
    @SerializedName("id") var id : Int?=null,
    @SerializedName("seat_type") var seatType : String?=null,
    @SerializedName("seat_sub_type") var seatSubType : String?=null,
    @SerializedName("seat_num") var seatNum : String?=null,
    @SerializedName("base_fare") var baseFare : Int?=null,
    @SerializedName("actual_fare") var actualFare : Int?=null,
    @SerializedName("tax") var tax : Int?=null,
    @SerializedName("discount") var discount : Int?=null,
    @SerializedName("final_price") var finalPrice : Int?=null,
    @SerializedName("reservation_type") var reservationType : Int?=null,
    @SerializedName("status") var status : String?=null,
    @SerializedName("created_at") var createdAt : String?=null,
    @SerializedName("cancelled_at") var cancelledAt : String?=null,
    @SerializedName("passanger") var passanger : Passanger?= Passanger(),
    @SerializedName("amenities") var amenities:ArrayList<String> = arrayListOf(),
    @SerializedName("onboard_time") var onboardTime:String?=null,
    @SerializedName("is_not_arrived") var isNotArrived:Int?=null,
    @SerializedName("convenience_fees") var convenienceFees:String?=null,
    @SerializedName("reddeal_discount") var reddealDiscount:String?=null
)
