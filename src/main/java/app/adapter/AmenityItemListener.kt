/*
 * Callback for a click on a PopularRoutePojo, passing the clicked view, its id and position.
 */
package app.adapter

import android.view.View
import com.bribeza.bus.captain.data.model.PopularRoutePojo

interface AmenityItemListener {
    fun onItemClick(tripPojo: PopularRoutePojo, viewID: Int, view: View, appointmentItemPosition: Int)
}
