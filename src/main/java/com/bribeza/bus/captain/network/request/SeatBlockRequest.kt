/*
 * Describes seats to block on a trip, with boarding and dropping stops, each seat's passenger and
 * an optional coupon name.
 */
package com.bribeza.bus.captain.network.request

data class SeatBlockRequest(
    var source : String,
    var trip_id: String,
    var sub_trip_id : String,
    var boarding : Stop,
    var dropping : Stop,
    var seat_numbers  : ArrayList<String>,
    var seats : ArrayList<Seats>,
    var coupon_name : String?
)
