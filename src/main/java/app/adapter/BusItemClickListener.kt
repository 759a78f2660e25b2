/*
 * Callback for a click on a SearchBusPojo, passing the clicked view, its id and position.
 */
package app.adapter

import android.view.View
import com.bribeza.bus.captain.data.model.SearchBusPojo

interface BusItemClickListener {
    fun onBusItemClick(data: SearchBusPojo, viewID: Int, view: View, appointmentItemPosition: Int)
}
