/*
 * Callback for a click on a ReviewItemPojo, passing the clicked view, its ID and the position.
 */
package app.adapter

import android.view.View
import com.bribeza.bus.captain.data.model.ReviewItemPojo

interface ReviewItemListener {
    fun onReviewItemClick(reviewPojo: ReviewItemPojo, viewID: Int, view: View, appointmentItemPosition: Int)
}
