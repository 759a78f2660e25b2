/*
 * Callback contract that reports a gallery item click by its Int value.
 */
package app.adapter

interface GalleryListener {
    fun onItemClick(image: Int)
}
