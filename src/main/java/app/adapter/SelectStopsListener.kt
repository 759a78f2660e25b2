/*
 * Callback that passes only the clicked checkbox position, so the implementer looks up the item
 * itself.
 */
package app.adapter

interface SelectStopsListener {
    fun onCheckBoxClick(position: Int)
}
