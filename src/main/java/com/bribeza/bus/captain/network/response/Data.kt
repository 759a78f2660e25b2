/*
 * Maps a single m_id string that stays null when the key is absent.
 */
package com.bribeza.bus.captain.network.response

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("m_id")
    var m_id: String? = null
)
