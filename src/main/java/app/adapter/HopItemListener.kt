/*
 * Callback for a boarding click on a ServiceHopsPojo, with the clicked view, its ID and the
 * position.
 */
package app.adapter

import android.view.View
import com.bribeza.bus.captain.data.model.ServiceHopsPojo

interface HopItemListener {
    fun onBoardingClick(tripPojo: ServiceHopsPojo, viewID: Int, view: View, appointmentItemPosition: Int)
}
