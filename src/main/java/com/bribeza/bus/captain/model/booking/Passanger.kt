/*
 * Holds one passenger's name, phone, age and gender, all as strings, plus whether the entry is
 * marked as default.
 */
package com.bribeza.bus.captain.model.booking

import com.google.gson.annotations.SerializedName

data class Passanger (
    @SerializedName("name") var name: String? = null,
    @SerializedName("phone") var phone: String? = null,
    @SerializedName("age") var age: String? = null,
    @SerializedName("gender") var gender: String? = null,
    @SerializedName("is_default") var isDefault: Boolean? = null
)
