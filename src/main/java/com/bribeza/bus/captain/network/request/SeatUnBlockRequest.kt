/*
 * Pairs a booking ID with the list of seat numbers to unblock.
 */
package com.bribeza.bus.captain.network.request

data class SeatUnBlockRequest(
    var booking_id: String,
    var seat_numbers  : ArrayList<String>
)
