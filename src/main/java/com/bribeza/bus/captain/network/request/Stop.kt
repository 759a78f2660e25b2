/*
 * Wraps a stop ID, used for SeatBlockRequest's boarding and dropping points.
 */
package com.bribeza.bus.captain.network.request

data class Stop(
    var id : String
)
