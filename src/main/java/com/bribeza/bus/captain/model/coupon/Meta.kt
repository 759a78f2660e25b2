/*
 * Holds nullable page and total values, kept in private properties.
 */
package com.bribeza.bus.captain.model.coupon

data class Meta(
    private var page: Int? = null,
    private var total: Int? = null
)
