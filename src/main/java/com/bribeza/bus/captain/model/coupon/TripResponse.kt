/*
 * Bundles a booking list with Meta; unannotated, so Gson uses property names as keys.
 */
package com.bribeza.bus.captain.model.coupon

import com.bribeza.bus.captain.model.bookings.BookingPojo

data class TripResponse(

    var booking_list: ArrayList<BookingPojo>? = null,

    var meta: Meta? = null
)
