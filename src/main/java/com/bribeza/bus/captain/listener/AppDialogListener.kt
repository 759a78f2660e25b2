/*
 * Dialog listener receiving an action string and optional Bundle data, with confirm and cancel
 * action constants.
 */
package com.bribeza.bus.captain.listener

import android.os.Bundle

interface AppDialogListener {
    fun performAction(data: Bundle? = null, action: String)

    companion object {
        const val ACTION_CONFIRM = "yes"
        const val ACTION_CANCEL = "no"
    }
}
