package com.bribeza.bus.captain.data.model

/**
 * A trip's seat layout with its boarding and dropping points and the vehicle's amenities.
 */
data class BusLayoutPojo(
    val layout: LayoutPojo,
    val origin: OriginPojo,
    val destination: DestinationPojo,
    val vehicle_amenities: ArrayList<VehicleAmenityPojo>?
)
