/*
 * Holds a wallet's balances as Gson-mapped strings; amount and bonus default to "0.0", while
 * creditLine and wType stay null.
 */
package com.bribeza.bus.captain.model

import com.google.gson.annotations.SerializedName

data class WalletDetailResponse (
        @SerializedName("amount") var amount : String? = "0.0",
        @SerializedName("bonus") var bonus : String? = "0.0",
        @SerializedName("creditLine") var creditLine : String? = null,
        @SerializedName("wType") var wType : Int? = null
)
