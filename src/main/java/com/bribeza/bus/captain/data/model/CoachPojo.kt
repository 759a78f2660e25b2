/*
 * Holds one seat of a coach layout as Gson reads it from JSON. It carries the seat's grid position
 * (col, row, z_index), its type, number and view size, several fare figures, tax, availability and
 * status.
 */
package com.bribeza.bus.captain.data.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor that Gson can use; any
 * property whose key is absent from the JSON stays null. The annotations sit on the backing
 * fields, where Gson reads names. isSelected has no annotation and starts as false.
 */
data class CoachPojo(
	@field:SerializedName("id")
	var id: Int? = null,

	@field:SerializedName("col")
	var col: Int? = null,

	@field:SerializedName("row")
	var row: Int? = null,

	@field:SerializedName("z_index")
	var zIndex: Int? = null,

	@field:SerializedName("seat_type")
	var seatType: String? = null,

	@field:SerializedName("seat_num")
	var seatNum: String? = null,

	@field:SerializedName("is_ladies")
	var isLadies: Boolean? = null,

	@field:SerializedName("view_seat_type")
	var viewSeatType: String? = null,

	@field:SerializedName("view_seat_height")
	var viewSeatHeight: Int? = null,

	@field:SerializedName("view_seat_width")
	var viewSeatWidth: Int? = null,

	@field:SerializedName("base_fare")
	var baseFare: Double? = null,

	@field:SerializedName("actual_fare")
	var actualFare: Double? = null,

	@field:SerializedName("fixed_fare")
	var fixedFare: Double? = null,

	@field:SerializedName("btl_fare")
	var btlFare: Double? = null,

	@field:SerializedName("tax")
	var tax: Double? = null,

	@field:SerializedName("seat_sub_type")
	var seatSubType: String? = null,

	@field:SerializedName("final_price")
	var finalPrice : Double? = null,

	@field:SerializedName("is_available")
	var isAvailable: Boolean? = null,

	@field:SerializedName("status")
	var status: Int? = null,

	@field:SerializedName("last_updated_at")
	var lastUpdatedAt: String? = null,
	var isSelected: Boolean? = false
)
