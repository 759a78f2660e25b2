/*
 * Gson maps status and message strings plus a MyData link payload; missing keys stay null.
 */
package com.bribeza.bus.captain.network.response

import com.google.gson.annotations.SerializedName

data class TrackingDataResponse(

    @SerializedName(value = "status") var status: String? = null,
    @SerializedName(value ="message") var message: String? = null,
    @SerializedName(value="data") var data: MyData? = null,


    )
