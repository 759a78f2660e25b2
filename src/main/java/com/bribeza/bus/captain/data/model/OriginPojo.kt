/*
 * Names an origin by id and lists its BoardingPointPojo entries in order.
 */
package com.bribeza.bus.captain.data.model

import java.util.ArrayList

data class OriginPojo (
    val id: Int,
    val name: String,
    val boarding_points: ArrayList<BoardingPointPojo>
)
