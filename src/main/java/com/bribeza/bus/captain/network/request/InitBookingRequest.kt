/*
 * Groups seat block requests under a single booking id.
 */
package com.bribeza.bus.captain.network.request

import java.util.ArrayList

data class InitBookingRequest(
    var booking_id: String,
    var bookings: ArrayList<SeatBlockRequest>

)
