/*
 * Holds one dropping point with the same fields and JSON keys as Boarding, so both decode from one
 * object shape.
 */
package com.bribeza.bus.captain.model.booking

import com.bribeza.bus.captain.model.coupon.Stop
import com.google.gson.annotations.SerializedName

/**
 * Defaults on every parameter give a no-argument constructor, so a missing stop key yields an
 * empty Stop.
 */
data class Dropping (
    @SerializedName("stop") var stop: Stop? = Stop(),
    @SerializedName("est_arr_time") var estArrTime: String? = null,
    @SerializedName("est_dep_time") var estDepTime: String? = null,
    @SerializedName("day_num") var dayNum: Int? = null,
    @SerializedName("dep_day_num") var depDayNum: Int? = null,
    @SerializedName("rep_id") var repId: Int? = null,
    @SerializedName("status") var status: Int? = null,
    @SerializedName("hop_type_detail") var hopTypeDetail: ArrayList<HopTypeDetail> = arrayListOf()
)
