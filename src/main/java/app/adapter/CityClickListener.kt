/*
 * Callback for a click on a SearchCityPojo, passing the clicked view, its id and position.
 */
package app.adapter

import android.view.View
import com.bribeza.bus.captain.data.model.SearchCityPojo

interface CityClickListener {
    fun onItemClick(searchCityPojo: SearchCityPojo, viewID: Int, view: View, appointmentItemPosition: Int)
}
