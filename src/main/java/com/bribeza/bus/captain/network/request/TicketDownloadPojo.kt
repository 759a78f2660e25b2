/*
 * Carries an optional PNR number, which Gson maps to the key pnr_number.
 */
package com.bribeza.bus.captain.network.request

import com.google.gson.annotations.SerializedName

data class TicketDownloadPojo(
    @SerializedName("pnr_number")
    var pnr_number: String? = null,
)
