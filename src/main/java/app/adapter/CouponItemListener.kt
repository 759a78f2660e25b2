/*
 * Callback contract for a click on a single coupon item.
 */
package app.adapter

import com.bribeza.bus.captain.model.CouponPojo

interface CouponItemListener {
    fun onCouponClick(coupon: CouponPojo)
}
