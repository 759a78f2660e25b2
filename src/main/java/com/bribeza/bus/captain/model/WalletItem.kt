/*
 * Holds one page of wallet entries read by Gson, with next left null when that key is absent.
 */
package com.bribeza.bus.captain.model

import com.google.gson.annotations.SerializedName

data class WalletItem(
    @SerializedName("data") var data: ArrayList<WalletItemPojo>? = null,
    @SerializedName("next") var next: String? = null
)
