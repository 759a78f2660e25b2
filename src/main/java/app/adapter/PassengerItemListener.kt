/*
 * Callback fired through onPnrClick for a PassengerItemPojo, with the clicked view, its ID and the
 * position.
 */
package app.adapter

import android.view.View
import com.bribeza.bus.captain.data.model.PassengerItemPojo

interface PassengerItemListener {
    fun onPnrClick(tripPojo: PassengerItemPojo, viewID: Int, view: View, appointmentItemPosition: Int)
}
