/*
 * Maps a vehicle id and an Amenity to status and timestamp fields, all nullable.
 */
package com.bribeza.bus.captain.data.model

import com.google.gson.annotations.SerializedName

data class VehicleAmenityPojo(
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("amenity")
    var amenity: Amenity? = Amenity(),
    @SerializedName("created_at")
    var createdAt: String? = null,
    @SerializedName("updated_at")
    var updatedAt: String? = null,
    @SerializedName("deleted_at")
    var deletedAt: String? = null,
    @SerializedName("status")
    var status: Int? = null,
    @SerializedName("vehicle")
    var vehicle: Int? = null
)
