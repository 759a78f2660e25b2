/*
 * Displays the permission layout edge to edge and pads its main view so content clears the system
 * bars. The padding comes from an insets listener, which the framework calls each time the window
 * insets change.
 */
package com.bribeza.bus.captain.activity

import android.os.Bundle
import android.view.View
import androidx.activity.enableEdgeToEdge
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.bribeza.bus.captain.parent.BaseActivity
import app.resources.Layout
import app.resources.ViewIds

class PermissionActivity : BaseActivity() {

    /**
     * Pads all four sides by the system bar sizes and returns the insets unchanged, so they still
     * reach child views.
     */
    private fun applySystemBarInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val s = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        v.setPadding(s.left, s.top, s.right, s.bottom)
        return insets
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContentView(Layout.activity_permission)
        val mainView = findViewById<ConstraintLayout>(ViewIds.main)
        adjustScreenContent(mainView)
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(ViewIds.main)) { v, insets ->
            applySystemBarInsets(v, insets)
        }
    }
}
