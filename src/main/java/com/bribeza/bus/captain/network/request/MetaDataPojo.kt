/*
 * Request body holding one numeric id under the JSON key m_id.
 */
package com.bribeza.bus.captain.network.request

import com.google.gson.annotations.SerializedName

data class MetaDataPojo(
        @SerializedName("m_id")
        var m_id: Int? = null)
