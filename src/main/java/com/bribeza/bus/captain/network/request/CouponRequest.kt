/*
 * Wraps several coupon segments under one shared booking id.
 */
package com.bribeza.bus.captain.network.request

import java.util.ArrayList

data class CouponRequest (
    var booking_id:String,
    var bookings: ArrayList<CouponDataRequest>
)
