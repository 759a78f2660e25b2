/*
 * Callback that reports a click on a route Results entry, with no view details.
 */
package app.adapter

import com.bribeza.bus.captain.model.routes.Results

interface RouteItemListener {
    fun onRouteItemClick(results: Results)
}
