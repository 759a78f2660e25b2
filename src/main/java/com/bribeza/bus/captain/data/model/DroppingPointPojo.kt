package com.bribeza.bus.captain.data.model

/**
 * Coordinates and times stay raw strings; nothing here parses or range-checks them.
 */
data class DroppingPointPojo (
    val id: Int,
    val name: String,
    val area_name: String,
    val address: String,
    val latitude: String,
    val longitude: String,
    val est_arr_time: String,
    val est_dep_time: String,
    val day_num: Int,
    val dep_day_num: Int,
    val city: CityPojo
) {
    /** Marks the point picked in the boarding and dropping lists; not part of the JSON. */
    var selected: Boolean = false
}
