package com.bribeza.bus.captain.model.bookings

import com.google.gson.annotations.SerializedName
import com.bribeza.bus.captain.model.booking.Boarding
import com.bribeza.bus.captain.model.booking.Dropping
import com.bribeza.bus.captain.model.coupon.Seats

import java.util.ArrayList

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor that Gson uses. Keys
 * absent from the JSON keep these defaults: empty lists and fresh Boarding and Dropping objects. A
 * key sent as an explicit JSON null is still set to null by reflection. Boarding and Dropping come from the
 * booking package, Seats from the coupon package.
 */
data class BookingPojo(
    @SerializedName("boarding")
    var boarding: Boarding? = Boarding(),
    @SerializedName("bus_name")
    var busName: String? = null,
    @SerializedName("cancel_seat_ids")
    var cancelSeatIds: ArrayList<String> = arrayListOf(),
    @SerializedName("cancel_seat_numbers")
    var cancelSeatNumbers: ArrayList<String> = arrayListOf(),
    @SerializedName("confirmed_at")
    var confirmedAt: String? = null,
    @SerializedName("created_at")
    var createdAt: String? = null,
    @SerializedName("destination_name")
    var destinationName: String? = null,
    @SerializedName("dropping")
    var dropping: Dropping? = Dropping(),
    @SerializedName("final_price")
    var finalPrice: Int? = null,
    @SerializedName("journey_date")
    var journeyDate: String? = null,
    @SerializedName("journey_end_date")
    var journeyEndDate: String? = null,
    @SerializedName("origin_name")
    var originName: String? = null,
    @SerializedName("pnr_number")
    var pnrNumber: String? = null,
    @SerializedName("seat_numbers")
    var seatNumbers: ArrayList<String> = arrayListOf(),
    @SerializedName("seats")
    var seats: ArrayList<Seats> = arrayListOf(),
    @SerializedName("service_id")
    var serviceId: Int? = null,
    @SerializedName("service_name")
    var serviceName: String? = null,
    @SerializedName("source")
    var source: String? = null,
    @SerializedName("status")
    var status: String? = null,
    @SerializedName("sub_trip_id")
    var subTripId: Int? = null,
    @SerializedName("transaction_id")
    var transactionId: Int? = null,
    @SerializedName("trip_id")
    var tripId: Int? = null,
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("refund_percent")
    var refundPercent: Int? = null,
    @SerializedName("trip_status")
    var tripStatus: String? = null


)
