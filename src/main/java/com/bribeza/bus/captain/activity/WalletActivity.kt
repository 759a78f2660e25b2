/*
 * Shows the wallet's money and bonus values loaded through BookingViewModel, and links to
 * transaction history and add-money screens. onCreate registers the observers before the first
 * loadWalletInfo, so the loading flag, errors, session expiry and detail response all reach the
 * UI. A RESULT_OK from either child screen triggers a reload, and session expiry clears the stored
 * login and restarts from the splash screen.
 */
package com.bribeza.bus.captain.activity

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import app.analytics.AnalyticsLogger
import app.analytics.PreferenceUtil
import app.booking.BookingViewModel
import app.binding.WalletBinding
import app.resources.ViewIds
import com.razorpay.Checkout
import com.bribeza.bus.captain.SplashActivity
import com.bribeza.bus.captain.model.WalletDetailResponse
import com.bribeza.bus.captain.parent.BaseActivity

class WalletActivity : BaseActivity() {
    /**
     * Shared by the history and add-money entries. Only RESULT_OK reloads the wallet, so a
     * cancelled child screen leaves the shown values unchanged.
     */
    private val resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()){
                result: ActivityResult? ->
            run {
                result?.resultCode?.let {
                    if (it == RESULT_OK){
                        loadWalletInfo()
                    }
                }
            }
        }

    private lateinit var binding: WalletBinding
    private lateinit var viewModel: BookingViewModel

    /**
     * Only starts the fetch; the result arrives later through walletDetailResponse and
     * bindWalletDetails.
     */
    private fun loadWalletInfo() {
        viewModel.getWalletInfo(this)
    }

    private fun observeViewModel() {
        viewModel.isLoading.observe(this) { isLoading ->
            if (isLoading) showProgressBar() else hideProgressBar()
        }
        viewModel.sessionExpired.observe(this) { isExpired ->
            if (isExpired) {
                // The stored user and token are cleared before the splash screen starts.
                // finishAffinity then closes this task's activities so that Back cannot return to
                // them.
                PreferenceUtil.setUser(null)
                PreferenceUtil.setAccessToken(null)
                startActivity(Intent(this, SplashActivity::class.java))
                val params = Bundle().apply { putString("error", "timeout") }
                AnalyticsLogger.logEvent("SessionOut", params)
                finishAffinity()
            }
        }

        viewModel.apiError.observe(this) { errorMsg ->
            if (!errorMsg.isNullOrEmpty()) {
                Toast.makeText(this, errorMsg, Toast.LENGTH_LONG).show()
                // Resetting to null stops the same message from being shown again when it is
                // delivered again. The empty check above skips that null.
                viewModel.apiError.value = null // 🔥 reset
            }
        }

        viewModel.walletDetailResponse.observe(this) { resp ->
            if (resp != null) bindWalletDetails(resp)
        }
    }
    private fun setupBackPress() {
        // Registered with this activity as the lifecycle owner, so it is only active while the
        // activity is at least started.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                onPressBackAction()
            }
        })
    }

    private fun onPressBackAction() {
        // Clears Razorpay Checkout's stored user data when the user leaves through system Back.
        Checkout.clearUserData(this)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = WalletBinding.inflate(layoutInflater)
        // ViewModelProvider(this) scopes the view model to this activity, so it outlives
        // configuration changes.
        viewModel = ViewModelProvider(this)[BookingViewModel::class.java]
        setContentView(binding.root)
        val mainLayout = findViewById<ConstraintLayout>(ViewIds.main)
        adjustScreenContent(mainLayout)
        setupClickListeners()
        setupBackPress()

        // Observers are attached before the first load so that the loading and response updates
        // from it are received.
        observeViewModel()
        loadWalletInfo()
        AnalyticsLogger.logScreenView("wallet","WalletActivity")
    }

    private fun bindWalletDetails(walletDetailResponse: WalletDetailResponse) {

        binding.tvMoneyValue.text = walletDetailResponse.amount?.toDouble().toString()
        binding.tvBonusValue.text = walletDetailResponse.bonus?.toDouble().toString()

    }
    private fun setupClickListeners() {
        binding.ivBack.setOnClickListener {
            finish()
        }
        // Manual reload that runs the same fetch as onCreate.
        binding.ivReferesh.setOnClickListener {
            loadWalletInfo()
        }
        binding.rlHistory.setOnClickListener {
            resultLauncher.launch(
                Intent(this, WalletTransactionActivity::class.java)
            )
        }
        binding.rlAddMoney.setOnClickListener {
            resultLauncher.launch(
                Intent(this,AddMoneyActivity::class.java)
            )
        }
    }
}
