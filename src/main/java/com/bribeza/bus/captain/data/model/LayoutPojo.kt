/*
 * Holds a named layout with its row and column counts, a list of CoachPojo entries and two string
 * fields.
 */
package com.bribeza.bus.captain.data.model

import java.util.ArrayList

data class LayoutPojo (
    val id: Int,
    val name: String,
    val coach_seats: ArrayList<CoachPojo>,
    val num_row: Int,
    val num_col: Int,
    val redbus : String,
    val paytm : String
)
