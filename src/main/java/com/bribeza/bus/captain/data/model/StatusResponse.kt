/*
 * Holds just an integer HTTP status code read from a reply.
 */
package com.bribeza.bus.captain.data.model

data class StatusResponse(
    val http_status_code : Int
)
