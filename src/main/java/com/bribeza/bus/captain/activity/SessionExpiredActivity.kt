package com.bribeza.bus.captain.activity

import android.os.Bundle
import androidx.activity.addCallback
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.SessionExpiredBinding
import app.resources.ViewIds
import com.bribeza.bus.captain.parent.BaseActivity

/**
 * Informs the user the session has ended. Both the button and the back handler return RESULT_OK
 * and close.
 */
class SessionExpiredActivity : BaseActivity() {

    private lateinit var binding: SessionExpiredBinding

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        binding = SessionExpiredBinding.inflate(layoutInflater)

        setContentView(binding.root)

        val main: ConstraintLayout = findViewById(ViewIds.main)

        adjustScreenContent(main)

        binding.btnSearch.setOnClickListener {

            setResult(RESULT_OK)
            finish()
        }

        setupBackCallback()
    }

    /**
     * setup Back Pressed Callback
     */
    private fun setupBackCallback() {

        onBackPressedDispatcher.addCallback(
            this,
            // The flag controls the initial state of the callback. If set to true the callback
            // is enabled on creation.
            // If set to false you must call this setEnabled() method from another handler for
            // the callback to be invoked
            true
        ) {
            // back button handler code
            onPressBackAction()
        }
    }

    /**
     * On Press Back View Action
     */
    private fun onPressBackAction() {
        // This gives the same result as the button, so the caller cannot tell which one closed the
        // screen.
        setResult(RESULT_OK)
        finish()
    }
}
