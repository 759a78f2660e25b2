package com.bribeza.bus.captain.network.request

/**
 * Bus search: origin and destination city ids and the date as yyyy-MM-dd.
 */
class SearchBusRequest {
    var origin: String? = null
    var destination: String? = null
    var date: String? = null
}
