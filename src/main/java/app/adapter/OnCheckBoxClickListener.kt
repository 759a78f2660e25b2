/*
 * Callback pair for a CoachPojo seat: one method fires when it is checked and one when it is
 * unchecked, both with the same arguments.
 */
package app.adapter

import android.view.View
import com.bribeza.bus.captain.data.model.CoachPojo

interface OnCheckBoxClickListener {
    fun onSeatItemClick(coachPojo: CoachPojo, viewID: Int, view: View, appointmentItemPosition: Int)
    fun onSeatItemUnClick(coachPojo: CoachPojo, viewID: Int, view: View, appointmentItemPosition: Int)
}
