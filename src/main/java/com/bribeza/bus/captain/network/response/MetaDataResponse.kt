/*
 * Gson maps a message and a Data payload here; either stays null when missing.
 */
package com.bribeza.bus.captain.network.response

import com.google.gson.annotations.SerializedName

data class MetaDataResponse(

    @SerializedName("message")
    var message: String? = null,
    @SerializedName("data")
    var data: Data? = null,


    )
