/*
 * Holds one booking's details as parsed from a JSON response, with each property bound to its
 * snake_case key through Gson's SerializedName annotation. Trip, route, pricing, coupon,
 * cancellation and seat data all sit on one flat object. The exceptions are the boarding and
 * dropping points, which both reuse the Boarding type, and the per-seat entries, which use Seats.
 * Every property is a mutable var with a default, so callers can edit a parsed instance in place.
 */
package com.bribeza.bus.captain.model.bookingdetail

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * Because every constructor parameter has a default, Kotlin also emits a no-argument constructor
 * that Gson can call. Keys absent from the JSON then keep their defaults: the seat, shipment and
 * cancellation lists start empty, and boarding and dropping start as fresh Boarding objects rather
 * than null. Amounts such as fare, tax, fee, commission and discount are whole-number Int values,
 * while totalRefund is kept as a String and all dates stay unparsed strings. As a data class, its
 * equality, hashing, toString and copy() cover every listed property.
 */
data class BookingDetailPojo(
        @SerializedName("agent_id")
        var agentId: Int? = null,
        @SerializedName("boarding")
        var boarding: Boarding? = Boarding(),
        @SerializedName("bus_name")
        var busName: String? = null,
        @SerializedName("cancel_seat_ids")
        var cancelSeatIds : ArrayList<String>  = ArrayList(),
        @SerializedName("cancel_seat_numbers")
        var cancelSeatNumbers : ArrayList<String>  = ArrayList(),
        @SerializedName("cancelled_at")
        var cancelledAt: String? = null,
        @SerializedName("commission")
        var commission: Int? = null,
        @SerializedName("confirmed_at")
        var confirmedAt: String? = null,
        @SerializedName("coupon")
        var coupon: String? = null,
        @SerializedName("coupon_id")
        var couponId: String? = null,
        @SerializedName("coupon_type")
        var couponType: String? = null,
        @SerializedName("created_at")
        var createdAt: String? = null,
        @SerializedName("default_phone")
        var defaultPhone: String? = null,
        @SerializedName("destination_name")
        var destinationName: String? = null,
        @SerializedName("discount")
        var discount: Int? = null,
        @SerializedName("dropping")
        var dropping: Boarding? = Boarding(),
        @SerializedName("fee")
        var fee: Int? = null,
        @SerializedName("final_price")
        var finalPrice: Int? = null,
        @SerializedName("final_tax")
        var finalTax: Int? = null,
        @SerializedName("journey_date")
        var journeyDate: String? = null,
        @SerializedName("journey_end_date")
        var journeyEndDate: String? = null,
        @SerializedName("origin_name")
        var originName: String? = null,
        @SerializedName("pnr_number")
        var pnrNumber: String? = null,
        @SerializedName("seat_ids")
        var seatIds : ArrayList<String> = ArrayList(),
        @SerializedName("seat_numbers")
        var seatNumbers : ArrayList<String> = ArrayList(),
        @SerializedName("seats")
        var seats : ArrayList<Seats> = ArrayList(),
        @SerializedName("service_id")
        var serviceId: Int? = null,
        @SerializedName("service_name")
        var serviceName: String? = null,
        @SerializedName("shipment_numbers")
        var shipmentNumbers : ArrayList<String> = ArrayList(),
        @SerializedName("source")
        var source: String? = null,
        @SerializedName("status")
        var status: String? = null,
        @SerializedName("sub_trip_id")
        var subTripId: Int? = null,
        @SerializedName("total_amenities_base_fare")
        var totalAmenitiesBaseFare: Int? = null,
        @SerializedName("total_amenities_tax")
        var totalAmenitiesTax: Int? = null,
        @SerializedName("total_refund")
        var totalRefund: String? = null,
        @SerializedName("total_seat_tax")
        var totalSeatTax: Int? = null,
        @SerializedName("total_seats_base_fare")
        var totalSeatsBaseFare: Int? = null,
        @SerializedName("transaction_id")
        var transactionId: Int? = null,
        @SerializedName("trip_date")
        var tripDate: String? = null,
        @SerializedName("trip_id")
        var tripId: Int? = null,
        @SerializedName("user_id")
        var userId: Int? = null,

        @SerializedName("id")
        var id: String? = null,

        @SerializedName("refund_percent")
        var refundPercent: Int? = null,

        @SerializedName("trip_status")
        var tripStatus: String? = null,
)
