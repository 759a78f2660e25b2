/*
 * Holds one booking record read from a JSON response with Gson. Each property is filled from the
 * snake_case key named in its SerializedName annotation, so a property can be renamed without
 * changing the wire format, but editing a key string breaks that mapping. Seats comes from the
 * coupon model package, while Boarding and Dropping resolve from this same package.
 */
package com.bribeza.bus.captain.model.booking

import com.bribeza.bus.captain.model.coupon.Seats
import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor that
 * Gson can use. A key missing from the response therefore keeps its default: null for scalars, an
 * empty list for the seat number, cancel and seats lists, and a fresh Boarding and Dropping.
 * Amounts are typed unevenly: final price, seat base fare and discount are strings, while taxes,
 * fee, amenity fare and commission are Int. A fractional value such as 12.5 in an Int field fails
 * parsing. The properties are var, so they can still be changed after parsing.
 */
data class BookingResponsePojo(
    @SerializedName("trip_id")
    var tripId: Int? = null,
    @SerializedName("sub_trip_id")
    var subTripId: Int? = null,
    @SerializedName("service_id")
    var serviceId: Int? = null,
    @SerializedName("service_name")
    var serviceName: String? = null,
    @SerializedName("bus_name")
    var busName: String? = null,
    @SerializedName("status")
    var status: String? = null,
    @SerializedName("transaction_id")
    var transactionId: Int? = null,
    @SerializedName("source")
    var source: String? = null,
    @SerializedName("origin_name")
    var originName: String? = null,
    @SerializedName("destination_name")
    var destinationName: String? = null,
    @SerializedName("trip_date")
    var tripDate: String? = null,
    @SerializedName("journey_date")
    var journeyDate: String? = null,
    @SerializedName("journey_end_date")
    var journeyEndDate: String? = null,
    @SerializedName("seat_numbers")
    var seatNumbers: ArrayList<String?> = arrayListOf(),
    @SerializedName("cancel_seat_numbers")
    var cancelSeatNumbers: ArrayList<String?> = arrayListOf(),
    @SerializedName("cancel_seat_ids")
    var cancelSeatIds: ArrayList<String?> = arrayListOf(),
    @SerializedName("final_price")
    var finalPrice: String? = null,
    @SerializedName("total_seats_base_fare")
    var totalSeatsBaseFare: String? = null,
    @SerializedName("total_amenities_base_fare")
    var totalAmenitiesBaseFare: Int? = null,
    @SerializedName("total_seat_tax")
    var totalSeatTax: Int? = null,
    @SerializedName("total_amenities_tax")
    var totalAmenitiesTax: Int? = null,
    @SerializedName("fee")
    var fee: Int? = null,
    @SerializedName("final_tax")
    var finalTax: Int? = null,
    @SerializedName("user_id")
    var userId: Int? = null,
    @SerializedName("agent_id")
    var agentId: Int? = null,
    @SerializedName("added_by")
    var addedBy: Int? = null,
    @SerializedName("updated_by")
    var updatedBy: Int? = null,
    @SerializedName("seats")
    var seats: ArrayList<Seats?> = arrayListOf<Seats?>(),
    @SerializedName("boarding")
    var boarding: Boarding? = Boarding(),
    @SerializedName("dropping")
    var dropping: Dropping? = Dropping(),
    @SerializedName("discount")
    var discount: String? = null,
    @SerializedName("coupon_id")
    var couponId: String? = null,
    @SerializedName("coupon_type")
    var couponType: String? = null,
    @SerializedName("commission")
    var commission: Int? = null,
    @SerializedName("pnr_number")
    var pnrNumber: String? = null,
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("bus_url")
    var busUrl: String? = null,
    @SerializedName("boarding_url")
    var boardingUrl: String? = null,
    @SerializedName("bus_number")
    var busNumber: String? = null,
    @SerializedName("coupon_code")
    var couponCode: String? = null,
    @SerializedName("ticket_url")
    var ticketUrl: String? = null,
    @SerializedName("default_phone")
    var defaultPhone: String? = null,
)
