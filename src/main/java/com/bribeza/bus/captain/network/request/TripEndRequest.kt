package com.bribeza.bus.captain.network.request

/**
 * Where the captain was when completing the trip.
 */
class TripEndRequest {
    var latitude: String? = null
    var longitude: String? = null
}
