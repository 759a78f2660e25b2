/*
 * Describes one wallet entry as Gson reads it from JSON, each property filled from the key named
 * in its annotation and left null when that key is missing.
 */
package com.bribeza.bus.captain.model

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName

/**
 * The id property is a raw JsonElement, so it accepts a number, string or object without
 * conversion. The amount and commission properties are typed Int, so Gson rejects a non-integer
 * value there instead of converting it. The timestamps stay as unparsed strings.
 */
data class WalletItemPojo (
	@SerializedName("id"          ) var id          : JsonElement? = null,
	@SerializedName("userId"      ) var userId      : Int? = null,
	@SerializedName("account"      ) var account      : Int? = null,
	@SerializedName("bookId"      ) var bookId      : String? = null,
	@SerializedName("orderId"     ) var orderId     : String? = null,
	@SerializedName("amount"      ) var amount      : Int? = null,
	@SerializedName("commission"  ) var commission  : Int? = null,
	@SerializedName("detail"      ) var detail      : String? = null,
	@SerializedName("note"        ) var note        : String? = null,
	@SerializedName("app"         ) var app         : String? = null,
	@SerializedName("entity"      ) var entity      : String? = null,
	@SerializedName("event"       ) var event       : String? = null,
	@SerializedName("type"        ) var type        : String? = null,
	@SerializedName("dot"         ) var dot         : String? = null,
	@SerializedName("code"        ) var code        : String? = null,
	@SerializedName("status"        ) var status        : String? = null,
	@SerializedName("createdAt"   ) var createdAt   : String? = null,
	@SerializedName("updatedAt"   ) var updatedAt   : String? = null
)
