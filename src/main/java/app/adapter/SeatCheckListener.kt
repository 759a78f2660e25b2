/*
 * Callback that reports one Seats entry and whether it is now checked.
 */
package app.adapter

import com.bribeza.bus.captain.model.bookingdetail.Seats

interface SeatCheckListener {
    fun onChecked(seats: Seats, isChecked: Boolean)
}
