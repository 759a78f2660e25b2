/*
 * Shows the cancellation policy screen, whose only behaviour is leaving it. Both the toolbar arrow
 * and the system back button finish the activity. The ScrollView root is passed to
 * adjustScreenContent once the binding's view is set.
 */
package com.bribeza.bus.captain.activity

import app.analytics.AnalyticsLogger
import android.os.Bundle
import android.view.View
import android.widget.ScrollView
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import app.binding.ActivityCancellationPolicyBinding
import com.bribeza.bus.captain.parent.BaseActivity
import app.resources.ViewIds

class CancellationPolicyActivity : BaseActivity() {
    private lateinit var binding: ActivityCancellationPolicyBinding

    /* ---------- setup ---------- */

    private fun registerBackCallback() {
        // Create a callback
        onBackPressedDispatcher.addCallback(
            this
        ) { handleBackPressed(this@CancellationPolicyActivity, this) }
    }

    private fun handleBackPressed(
        activity: CancellationPolicyActivity,
        callback: OnBackPressedCallback
    ) {
        activity.onPressBackAction()
    }

    private fun setupClickListeners() {

        binding.ivBack.setOnClickListener { onBackClicked(this, it) }
    }
    /* ---------- click handlers ---------- */

    private fun onBackClicked(activity: CancellationPolicyActivity, it: View) {
        activity.finish()
    }

    private fun onPressBackAction() {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCancellationPolicyBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Must run after setContentView, or findViewById finds no view.
        val rootView = findViewById<ScrollView>(ViewIds.rootView)
        adjustScreenContent(rootView)

        setupClickListeners()
        // The back callback is bound to this activity's lifecycle, so it is removed when the
        // activity is destroyed.
        registerBackCallback()
        AnalyticsLogger.logScreenView("cancellation_policy", "CancellationPolicyActivity")
    }
}
