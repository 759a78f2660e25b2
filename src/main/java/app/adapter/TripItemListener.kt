/*
 * Callback for a click on a TripPojo item, with the clicked view, its ID and the position.
 */
package app.adapter

import android.view.View
import com.bribeza.bus.captain.data.model.TripPojo

interface TripItemListener {
    fun onItemClick(tripPojo: TripPojo, viewID: Int, view: View, appointmentItemPosition: Int)
}
