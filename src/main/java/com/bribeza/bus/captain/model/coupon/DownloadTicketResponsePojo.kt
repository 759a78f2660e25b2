/*
 * Carries the single download_url value read from a JSON response.
 */
package com.bribeza.bus.captain.model.coupon

import com.google.gson.annotations.SerializedName

data class DownloadTicketResponsePojo (
    @SerializedName("download_url") var download_url: String? = null
)
