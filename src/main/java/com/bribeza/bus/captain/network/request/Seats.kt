/*
 * Links one seat number to its passenger, which may be left null.
 */
package com.bribeza.bus.captain.network.request

data class Seats(
    var seat_num : String,
    var passanger : Passanger?= null
)
