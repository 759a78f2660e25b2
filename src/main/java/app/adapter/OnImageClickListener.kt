/*
 * Callback contract that reports an image click identified by a String.
 */
package app.adapter

interface OnImageClickListener {
    fun onItemClick(image: String)
}
