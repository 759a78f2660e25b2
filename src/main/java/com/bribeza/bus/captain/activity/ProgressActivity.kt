/*
 * Shows a full-screen progress layout. Edge-to-edge drawing is enabled, and mainParent is padded
 * by the system bar insets so its content stays clear of the status and navigation bars. The
 * ProgressBar's indeterminate drawable is replaced with a RotatingCircle.
 */
package com.bribeza.bus.captain.activity

import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import app.resources.Layout
import app.resources.ViewIds
import progress.RotatingCircle

class ProgressActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContentView(Layout.activity_progress)
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(ViewIds.mainParent)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            // Returning the insets unconsumed lets child views receive them as well.
            insets
        }
        setupSpinner()

    }
    private fun setupSpinner() {
        val progressBar = findViewById<android.widget.ProgressBar>(ViewIds.spin_kit)
        val rotatingCircle = RotatingCircle()
        progressBar.indeterminateDrawable = rotatingCircle
    }

}
