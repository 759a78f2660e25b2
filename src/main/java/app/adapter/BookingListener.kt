/*
 * One-method callback that receives the clicked BookingPojo and nothing else.
 */
package app.adapter

import com.bribeza.bus.captain.model.bookings.BookingPojo

interface BookingListener {
    fun onBookingClick(bookingPojo: BookingPojo)
}
