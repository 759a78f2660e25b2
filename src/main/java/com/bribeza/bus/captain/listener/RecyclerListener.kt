/*
 * Click callback for list items, reporting the clicked view and its position.
 */
package com.bribeza.bus.captain.listener

import android.view.View

interface RecyclerListener {
    fun onRecyclerItemClick(view: View, position: Int)
}
