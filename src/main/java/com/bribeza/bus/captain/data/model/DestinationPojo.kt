/*
 * Pairs a destination's id and name with its dropping points, which are stored as
 * BoardingPointPojo entries.
 */
package com.bribeza.bus.captain.data.model

data class DestinationPojo(
    val id:Int,
    val name:String,
    val dropping_points:ArrayList<BoardingPointPojo>
)
