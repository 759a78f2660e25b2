/*
 * Pairs a status string with a nested StopType, both read by Gson.
 */
package com.bribeza.bus.captain.model.coupon

import com.google.gson.annotations.SerializedName

data class HopTypeDetail(
    @SerializedName("status") var status: String? = null,
    @SerializedName("stop_type") var stopType: StopType? = StopType()

)
