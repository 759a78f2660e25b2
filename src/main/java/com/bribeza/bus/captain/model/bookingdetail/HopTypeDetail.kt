/*
 * Pairs a status string with a StopType; without a stop_type key, stopType stays a freshly built
 * StopType.
 */
package com.bribeza.bus.captain.model.bookingdetail

import com.bribeza.bus.captain.model.coupon.StopType
import com.google.gson.annotations.SerializedName

data class HopTypeDetail(
    @SerializedName("status")
    var status: String? = null,
    @SerializedName("stop_type")
    var stopType: StopType? = StopType()
)
