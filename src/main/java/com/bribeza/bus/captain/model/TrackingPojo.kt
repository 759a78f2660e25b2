/*
 * Carries a trip's tracking link, its validity window and a status, all non-null.
 */
package com.bribeza.bus.captain.model

data class TrackingPojo(val trip_id:Int, val link_valid_from: String, val link_valid_to: String, val tracking_link: String, val status: Int)
