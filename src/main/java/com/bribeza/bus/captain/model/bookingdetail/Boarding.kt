/*
 * Models a booking's boarding point as Gson parses it: the stop, estimated arrival and departure
 * times with their day numbers, repId, status and hop type details.
 */
package com.bribeza.bus.captain.model.bookingdetail

import com.bribeza.bus.captain.model.coupon.Stop
import com.google.gson.annotations.SerializedName

/**
 * JSON keys that are absent keep the defaults here: an empty Stop, an empty hop list, and null for
 * the rest.
 */
data class Boarding(
    @SerializedName("stop")
    var stop: Stop? = Stop(),
    @SerializedName("est_arr_time")
    var estArrTime: String? = null,
    @SerializedName("est_dep_time")
    var estDepTime: String? = null,
    @SerializedName("day_num")
    var dayNum: Int? = null,
    @SerializedName("dep_day_num")
    var depDayNum: Int? = null,
    @SerializedName("rep_id")
    var repId: Int? = null,
    @SerializedName("status")
    var status: Int? = null,
    @SerializedName("hop_type_detail")
    var hopTypeDetail: ArrayList<HopTypeDetail> = arrayListOf()
)
