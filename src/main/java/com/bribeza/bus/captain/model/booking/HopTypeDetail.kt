/*
 * Pairs a status string with a stop type, one entry of a stop's hop_type_detail list.
 */
package com.bribeza.bus.captain.model.booking

import com.bribeza.bus.captain.model.coupon.StopType
import com.google.gson.annotations.SerializedName

data class HopTypeDetail (
    @SerializedName("status") var status: String? = null,
    @SerializedName("stop_type") var stopType: StopType? = StopType()
)
