/*
 * Wraps a reply that has only a data list of Result items, with no status or error fields to
 * check.
 */
package com.bribeza.bus.captain.network.response

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@JsonIgnoreProperties(ignoreUnknown = true)
data class ApiResponseThree<Result>(

    @SerializedName("data")
    @Expose
    var data: java.util.ArrayList<Result>? = null
)
