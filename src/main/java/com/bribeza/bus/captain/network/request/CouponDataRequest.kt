/*
 * One segment's coupon data: trip and sub-trip ids, stops, an optional coupon name and seats.
 */
package com.bribeza.bus.captain.network.request

import java.util.ArrayList

data class CouponDataRequest(
        var source: String,
        var trip_id: String,
        var sub_trip_id: String,
        var boarding: Stop,
        var dropping: Stop,
        var coupon_name: String?,
        var seat_numbers: ArrayList<String>,
        var seats: ArrayList<Seats>
)
