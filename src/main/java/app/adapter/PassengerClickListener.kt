/*
 * Callback for a click on a PassengerItemPojo, carrying the view, its ID, the position and an
 * isBoard flag.
 */
package app.adapter

import android.view.View
import com.bribeza.bus.captain.data.model.PassengerItemPojo

interface PassengerClickListener {
    fun onPassengerClick(tripPojo: PassengerItemPojo, viewID: Int, view: View, appointmentItemPosition: Int, isBoard: Boolean)
}
