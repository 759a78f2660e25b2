/*
 * One-method callback that receives a route as its name string only.
 */
package app.adapter

interface AlphabetItemListener {
    fun onRouteClick(name: String)
}
