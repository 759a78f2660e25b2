/*
 * Holds one coupon record as Gson reads it from JSON, with each property bound to its snake_case
 * key by @SerializedName. Every property is nullable and defaults to null, so a key missing from
 * the payload leaves that property null. Some amount-like values (discount_absolute_value,
 * discount_min_cap, total_budget_allocated) are typed String, while others are Int, so numeric use
 * needs a parse step.
 */
package com.bribeza.bus.captain.model

import com.google.gson.annotations.SerializedName

/**
 * All seventeen properties are var, so a parsed coupon can be changed in place; equals, hashCode
 * and copy compare and clone every one of them.
 */
data class CouponPojo(
    @SerializedName("id")
    var id: Int? = null,

    @SerializedName("display_name")
    var displayName: String? = null,

    @SerializedName("discount_type")
    var discountType: String? = null,

    @SerializedName("redeem_type")
    var redeemType: String? = null,

    @SerializedName("discount_absolute_value")
    var discountAbsoluteValue: String? = null,

    @SerializedName("discount_percentage")
    var discountPercentage: Int? = null,

    @SerializedName("discount_max_cap")
    var discountMaxCap: Int? = null,

    @SerializedName("discount_min_cap")
    var discountMinCap: String? = null,

    @SerializedName("code")
    var code: String? = null,

    @SerializedName("description")
    var description: String? = null,

    @SerializedName("tnc")
    var tnc: String? = null,

    @SerializedName("current_budget_used")
    var currentBudgetUsed: Int? = null,

    @SerializedName("current_total_usage")
    var currentTotalUsage: Int? = null,

    @SerializedName("total_budget_allocated")
    var totalBudgetAllocated: String? = null,

    @SerializedName("total_applicable_count")
    var totalApplicableCount: String? = null,

    @SerializedName("budget_type")
    var budgetType: Int? = null,

    @SerializedName("coupon_scope")
    var couponScope: Int? = null
)
