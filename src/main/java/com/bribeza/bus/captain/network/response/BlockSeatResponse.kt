/*
 * Wraps a single booking_id string that is required when constructed and can be reassigned later.
 */
package com.bribeza.bus.captain.network.response

data class BlockSeatResponse(var booking_id: String)
