/*
 * Holds a user profile parsed from JSON by Gson. Each property is bound to its wire key through
 * SerializedName, so a Kotlin name can change without breaking parsing. Status values such as
 * isverified, isActive and profilecomplete are integers, not booleans.
 */
package com.bribeza.bus.captain.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor. id and
 * profilecomplete default to 0 and the rest to null, and only chgTimeStamp cannot be reassigned.
 */
data class ProfilePojo(

        @SerializedName("id") var id: Int?=0,

        @SerializedName("fullName") var fullName : String?=null,

        @SerializedName("email") var email: String? = null,

        @SerializedName("mobile") var mobile: String? = null,

        @SerializedName("pincode") var pincode: Int? = null,

        @SerializedName("empCity") var empCity: String? = null,

        @SerializedName("empAddress") var empAddress : String? = null,

        @SerializedName("dob") var dob: String?=null,

        @SerializedName("empState") var empState: String? = null ,

        @SerializedName("referralCode") var referralCode: String?=null,

        @SerializedName("emppic") var emppic: String? = null,

        @SerializedName("roleNumber") var roleNumber: String? = null,

        @SerializedName("quota") var quota: String? = null,

        @SerializedName("category") var category: Int? = null,

        @SerializedName("categoryname") var categoryname: String? = null,

        @SerializedName("profilecomplete") var profilecomplete: Int? = 0,

        @SerializedName("chgTimeStamp") val chgTimeStamp: String? = null,

        @SerializedName("isverified") var isverified: Int? = null,

        @SerializedName("isActive") var isActive: Int? = null

)
