/*
 * Drives a two-step phone login. The user enters a mobile number and accepts the terms, and the
 * view model is asked to send an OTP. Once the view model reports success, the screen switches to
 * OTP entry with a 30-second resend countdown. Typing four or more characters into the OTP field
 * sends them for verification. A returned user is stored in PreferenceUtil and the activity
 * finishes with RESULT_OK. onCreate must create the binding and view model before the listeners
 * and observers that read them are attached.
 */
package com.bribeza.bus.captain.ui.login

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.EditText
import androidx.activity.addCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import app.analytics.AnalyticsLogger
import app.analytics.PreferenceUtil
import app.binding.LoginBinding
import app.resources.ColorResources
import app.resources.ViewIds
import com.bribeza.bus.captain.SplashActivity
import com.bribeza.bus.captain.model.User
import com.bribeza.bus.captain.parent.BaseActivity
import viewmodel.LoginViewModel
import viewmodel.LoginViewModelFactory

/**
 * Registers itself as the TextWatcher of otpView; only onTextChanged does any work.
 */
class LoginActivity : BaseActivity(), TextWatcher {
    private lateinit var binding: LoginBinding
    private lateinit var viewModel: LoginViewModel

    /**
     * True after the view model reports the OTP was sent, and set back to false by
     * showMobileEntry.
     */
    private var otpSent = false
    /**
     * Mirrors the terms checkbox through its change listener and is the only terms check done
     * before an OTP request.
     */
    private var termsAccepted = false
    /**
     * Last number read from etMobileNumber; showOtpScreen masks it for display and onTextChanged
     * sends it with the OTP.
     */
    private var mobileNumber = ""
    /**
     * Resend countdown; it is cancelled before a restart, when going back to number entry, and in
     * onDestroy.
     */
    private var timer: CountDownTimer? = null

    /**
     * Resets to the number-entry step: number input and terms shown, OTP section, resend link and
     * countdown text hidden, and the terms box checked again.
     */
    private fun showMobileEntry() {
        binding.rlMobile?.visibility = View.VISIBLE
        binding.llTermsCondition?.visibility = View.VISIBLE
        binding.llMobileParent?.visibility = View.VISIBLE
        binding.rlOtp?.visibility = View.GONE
        otpSent = false
        binding.btLogin.visibility = View.VISIBLE
        binding.cbTermsCondition.isChecked = true

        binding.tvResend?.visibility = View.GONE
        binding.tvDeclaration?.visibility = View.GONE
    }

    private fun observeViewModel() {
        // Each observer is tied to this activity's lifecycle, so callbacks stop once it is
        // destroyed.
        viewModel.sessionExpired.observe(this) { handleSessionExpired(it) }
        viewModel.apiError.observe(this) { showApiError(it) }
        viewModel.isLoginFinished().observe(this) { showOtpScreen(it) }
        viewModel.otpVerifiedResponse.observe(this) { handleOtpVerification(it) }
        viewModel.isLoading().observe(this) { updateLoading(it) }
    }

    private fun handleSessionExpired(state: Boolean) {
        if (state) {
            // Clears the stored user before restarting from the splash screen; finishAffinity also
            // closes the activities below this one in the task.
            PreferenceUtil.setUser(null)
            startActivity(Intent(this, SplashActivity::class.java))
            finishAffinity()
        }
    }

    private fun showApiError(error: String) {
        if (error.isNotEmpty()) {
            okiDialogueOne(error, "Alert!")
            // An empty string means "no error", so clearing it keeps the same message from being
            // shown again when the LiveData re-delivers its value.
            viewModel.apiError.value = ""
        }
    }

    private fun showOtpScreen(state: Boolean) {
        if (state) {
            otpSent = true

            binding.btLogin.visibility = View.GONE
            binding.llTermsCondition.visibility = View.GONE
            binding.rlMobile?.visibility = View.VISIBLE
            binding.rlOtp?.visibility = View.VISIBLE
            binding.llMobileParent?.visibility = View.GONE
            // Example: for 9000012345, substring(6, 10) gives 2345, shown after the masked prefix;
            // a number shorter than 10 characters returns to number entry and starts no timer.
            if (mobileNumber.length >= 10) {
                val lastFourDigits = mobileNumber.substring(6, 10)
                binding.tvDeclaration?.text = "OTP send to +91******$lastFourDigits"
            } else {
                showMobileEntry()
                return
            }

            // Cancelling first stops an older countdown from also updating the resend views.
            timer?.cancel()
            startTimer()
        }
    }

    private fun handleOtpVerification(user: User?) {
        // A null user is ignored, so the screen stays on OTP entry.
        user?.let {
            PreferenceUtil.setName(it.name)
            PreferenceUtil.setEmail(it.contacts?.get(0)?.email.toString())
            PreferenceUtil.setPhone(it.contacts?.get(0)?.phone_number.toString())
            PreferenceUtil.setUser(it)
            PreferenceUtil.setAccessToken(it.token)
            PreferenceUtil.setSessionStatus("3")
            // The stored values are read back only to be logged; RESULT_OK then tells the caller
            // that login succeeded.
            val intent: Intent? = intent
            Log.e("handleIntent:", "inside handleIntent " + intent?.extras)
            val userLog = PreferenceUtil.getUser()
            val name = PreferenceUtil.getName()
            val email = PreferenceUtil.getEmail()
            val phone = PreferenceUtil.getPhone()
            Log.d(
                "checkLogUser",
                "user is $userLog name $name email $email phone $phone"
            )

            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    private fun updateLoading(isLoading: Boolean) {
        if (isLoading) showProgressBar() else hideProgressBar()
    }

    private fun registerBackCallback() {
        // Sends system back through the same step-aware logic as the on-screen back view.
        onBackPressedDispatcher.addCallback(this) {
            onPressBackAction()
        }
    }

    private fun setListeners() {
        Log.d("checkLogList", "inside setListener " + binding.cbTermsCondition + " ")

        binding.cbTermsCondition.setOnCheckedChangeListener { _, isChecked ->
            Log.d("checkLogList", "inside setListener b $isChecked")
            termsAccepted = isChecked
        }

        // Behaves like onPressBackAction: from OTP entry it returns to number entry and clears the
        // code, otherwise it closes the screen.
        binding.ivBackView.setOnClickListener { _ ->
            if (binding.rlOtp.visibility == View.VISIBLE) {
                timer?.cancel()
                showMobileEntry()
                binding.otpView.setText("")
            } else finish()
        }

        binding.tvTermsCondition.setOnClickListener { view ->
            val url = "https://company.example/termsandcondition"
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            // Tries Chrome first; if nothing resolves, an unrestricted ACTION_VIEW lets the system
            // choose a browser.
            intent.setPackage("com.android.chrome")
            if (intent.resolveActivity(packageManager) != null) {
                startActivity(intent)
            } else {
                startActivity(
                    Intent(Intent.ACTION_VIEW, Uri.parse(url))
                )
            }
        }

        // OTP input is handled in onTextChanged
        binding.otpView?.addTextChangedListener(this)

        Log.d("checkLogList", "inside setListener " + binding.btLogin)

        // An OTP is requested only when the number passes isPhoneValid and the terms are accepted;
        // the country code is always +91.
        binding.btLogin.setOnClickListener { _ ->
            Log.d("checkLogin", "inside btLogin")
            mobileNumber = binding.etMobileNumber?.text.toString()
            val googleProfileId = getAndroidId(this@LoginActivity)
            Log.d("checkLogAndroid", "googleProfileId btLogin is $googleProfileId")
            val valid = viewModel.isPhoneValid(mobileNumber)

            if (valid) {
                if (termsAccepted) { // Only check termsAccepted
                    viewModel.initOtpRequest(
                        this@LoginActivity, "+91", mobileNumber.toLong()
                        , googleProfileId
                    )
                } else {
                    okiDialogue("Please check terms & condition!!", "Alert!")
                }
            } else {
                okiDialogue("Invalid mobile number!!", "Alert!")
            }
        }

        // Reads the number straight from the input field into a local that shadows the field; the
        // countdown restarts only when isLoginFinished emits true again.
        binding.tvResend.setOnClickListener {
            // Resend OTP
            val mobileNumber = binding.etMobileNumber?.text.toString()
            val googleId = getAndroidId(this@LoginActivity)
            Log.d("checkLogAndroid", "googleProfileId tvResend is $googleId")
            // An empty input returns to number entry and shows an alert instead of requesting an
            // OTP.
            if (mobileNumber.isEmpty()) {
                binding.rlMobile?.visibility = View.VISIBLE
                binding.rlOtp?.visibility = View.GONE
                binding.llMobileParent?.visibility = View.VISIBLE
                okiDialogue("Please enter phoneNumber!!", "Alert!")
            } else {
                viewModel.initOtpRequest(
                    this@LoginActivity, "+91", mobileNumber.toLong(),
                    googleId
                )
            }
        }
    }

    private fun startTimer() {
        binding.tvResend?.isEnabled = false
        // Runs for 30,000 ms and ticks every 1,000 ms. Integer division drops fractions, so 29,999
        // ms left shows as 29 S.
        timer = object : CountDownTimer(30000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                binding.tvResend?.visibility = View.GONE
                binding.tvDeclaration?.visibility = View.VISIBLE
                binding.tvDeclaration?.text =
                    "Didn\u2019t receive any code? Resend in ${millisUntilFinished / 1000} S"
            }

            // When the countdown ends, the countdown text is replaced by an enabled RESEND link.
            override fun onFinish() {
                binding.tvResend?.visibility = View.VISIBLE
                binding.tvDeclaration?.visibility = View.GONE
                binding.tvResend?.text = "RESEND"
                binding.tvResend?.isEnabled = true
                binding.tvResend?.setTextColor(resources.getColor(ColorResources.gray_800, null))
            }
        }
        timer?.start()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = LoginBinding.inflate(layoutInflater)
        setContentView(binding.root)
        adjustScreenContent(findViewById<ConstraintLayout>(ViewIds.container))

        viewModel = ViewModelProvider(this, LoginViewModelFactory()).get(LoginViewModel::class.java)
        // Must run before showMobileEntry, so that checking the terms box reaches the listener and
        // sets termsAccepted to true.
        setListeners()

        showMobileEntry()
        AnalyticsLogger.logScreenView("Login", "LoginActivity")

        observeViewModel()
        registerBackCallback()
    }

    override fun onDestroy() {
        super.onDestroy()
        timer?.cancel()
        // Cancelling here keeps the countdown from updating views after the activity is gone.
        PreferenceUtil.setSessionStatus("1")
    }

    /**
     * From OTP entry, it clears the entered code and stops the countdown before showing number
     * entry; otherwise it finishes.
     */
    fun onPressBackAction() {
        if (binding.rlOtp.visibility == View.VISIBLE) {
            binding.otpView.setText("")
            timer?.cancel()
            showMobileEntry()
        } else finish()
    }

    /**
     * Extension that forwards only the final text of an EditText, as a String, to the given
     * callback.
     */
    fun EditText.afterTextChanged(afterTextChanged: (String) -> Unit) {
        this.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                afterTextChanged.invoke(editable.toString())
            }
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }
        })
    }

    override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
        Log.d("checkLogSearch", " etSearch beforeTextChanged ")
    }

    override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
        Log.d("checkLogSearch", " etSearch onTextChanged ")
        // Runs on every edit of otpView. From four characters on, each edit sends the current
        // number and OTP to verifyOtpRequest, so "1234" is sent as the Int 1234.
        if (charSequence.length >= 4) {
            mobileNumber = binding.etMobileNumber?.text.toString()
            val enterOtp = binding.otpView?.text.toString()

            if (enterOtp.isEmpty()) return
            viewModel.verifyOtpRequest(
                this@LoginActivity,
                "+91",
                mobileNumber.toLong(),
                enterOtp.toInt()
            )
        }
    }

    override fun afterTextChanged(p0: Editable?) {

    }

    /**
     * Returns the device's Settings.Secure.ANDROID_ID value, which both OTP request paths pass to
     * initOtpRequest as the profile id.
     */
    fun getAndroidId(context: Context): String {
        return Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
    }
}
