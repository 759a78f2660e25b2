/*
 * Wraps one link string, the payload Gson reads into TrackingDataResponse.data.
 */
package com.bribeza.bus.captain.network.response

import com.google.gson.annotations.SerializedName

data class MyData(
    @SerializedName("link")
    var link: String? = null
)
