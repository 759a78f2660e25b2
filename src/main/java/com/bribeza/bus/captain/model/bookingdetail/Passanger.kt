/*
 * Holds a passenger's details, filled by Gson from the snake_case JSON keys in each annotation.
 */
package com.bribeza.bus.captain.model.bookingdetail

import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so missing keys stay null.
 */
data class Passanger(
    @SerializedName("name") var name: String?=null,
    @SerializedName("phone") var phone: String?=null,
    @SerializedName("gender") var gender: String?=null,
    @SerializedName("age") var age: String?=null,
    @SerializedName("email") var email: String?=null,
    @SerializedName("is_default") var isDefault : Boolean?=null,
    @SerializedName("is_updated_by_captain") var isUpdatedByCaptain : Int?=null
)
