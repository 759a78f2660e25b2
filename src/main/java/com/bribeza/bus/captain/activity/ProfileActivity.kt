/*
 * Lets the user view and edit a locally stored profile (name, email, phone, gender, date of birth,
 * address) and sends name, email and phone to the server through BookingViewModel. onCreate
 * creates the binding and the view model before observeViewModel and setupClickListeners run,
 * because both use them. populateFields then fills the inputs from PreferenceUtil. The update
 * button validates the inputs and calls updateProfile. Its result comes back through the
 * profileResponse observer, which writes name and email to preferences only for codes 200, 201 or
 * 202. A session-expired signal clears the stored user and token and restarts the app from
 * SplashActivity.
 */
package com.bribeza.bus.captain.activity

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import android.util.Patterns
import android.view.View
import android.widget.Toast
import androidx.activity.addCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import app.analytics.AnalyticsLogger
import app.analytics.PreferenceUtil
import app.analytics.StringUtils
import app.binding.LayoutGenderBottomSheetBinding
import app.binding.ProfileActivityBinding
import app.booking.BookingViewModel
import app.resources.ViewIds
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.razorpay.Checkout
import com.bribeza.bus.captain.SplashActivity
import com.bribeza.bus.captain.network.request.user.Contacts
import com.bribeza.bus.captain.network.request.user.ProfileUpdateRequest
import com.bribeza.bus.captain.parent.BaseActivity
import java.io.IOException
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ProfileActivity : BaseActivity() {

    lateinit var binding: ProfileActivityBinding
    lateinit var name: String
    /**
     * name and email are assigned only in the update click handler, and the profileResponse
     * observer reads them; reading either before that handler has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var email: String
    lateinit var viewModel: BookingViewModel
    private lateinit var genderDialogBinding : LayoutGenderBottomSheetBinding
    private var genderDialog: BottomSheetDialog? = null
    /**
     * Only one of the three accepted success codes; the observer also treats 201 and 202 as
     * success.
     */
    private val profileSuccessCode = 200

    /**
     * On RESULT_OK with a non-null URI, hides ivImage and stores the URI string through setBlob;
     * an IOException is printed and otherwise ignored.
     */
    private val imagePickerLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.data?.let { imageUri ->
                binding.ivImage.visibility = View.GONE
                try {
                    PreferenceUtil.setBlob(imageUri.toString())
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ProfileActivityBinding.inflate(layoutInflater)
        viewModel = ViewModelProvider(this)[BookingViewModel::class.java]
        setContentView(binding.root)
        adjustScreenContent(findViewById<ConstraintLayout>(ViewIds.main))
        observeViewModel()
        setupClickListeners()
        populateFields()
        registerBackCallback()

        AnalyticsLogger.logScreenView(
            screenName = "Profile",
            screenClass = "ProfileActivity"
        )
    }

    private fun observeViewModel() {
        viewModel.isLoading.observe(this) { isLoading ->
            if (isLoading) showProgressBar() else hideProgressBar()
        }

        viewModel.sessionExpired.observe(this) { expired ->
            if (expired) {
                // The user and token are cleared before SplashActivity starts, and finishAffinity
                // closes every activity in the task, so Back cannot return to this screen.
                PreferenceUtil.setUser(null)
                PreferenceUtil.setAccessToken(null)
                startActivity(Intent(this, SplashActivity::class.java))
                val eventBundle = Bundle().apply {
                    putString("error", "timeout")
                }
                AnalyticsLogger.logEvent("SessionOut", eventBundle)
                finishAffinity()
            }
        }

        viewModel.apiError.observe(this) { error ->
            if (!error.isNullOrEmpty()) {
                Toast.makeText(this, error.toString(), Toast.LENGTH_LONG).show()
                // LiveData redelivers its last value to a new observer, for example after
                // rotation, so clearing it keeps the same error toast from showing twice.
                viewModel.apiError.value = null
            }
        }

        viewModel.profileResponse.observe(this) { response ->
            response?.let {
                // For example, 201 shows the server message held in profileResponseValue and then
                // clears it, while 400 shows the fixed failure toast.
                if (it == profileSuccessCode || it == 202 || it == 201) {
                    // Profile Updated Successfully
                    PreferenceUtil.setName(name)
                    PreferenceUtil.setEmail(email)
                    Toast.makeText(this, viewModel.profileResponseValue.value, Toast.LENGTH_LONG).show()
                    viewModel.profileResponseValue.value = null
                } else {
                    Toast.makeText(this, "Profile update failed.", Toast.LENGTH_LONG).show()
                }
                // Resetting to null keeps a recreated screen from handling the same response again.
                viewModel.profileResponse.value = null

            }
        }
    }
    private fun registerBackCallback() {
        // The system Back gesture clears Razorpay Checkout user data before finishing, whereas
        // ivBack below only calls finish.
        onBackPressedDispatcher.addCallback(this) {
            onPressBackAction()
        }
    }

    private fun onPressBackAction() {
        Checkout.clearUserData(this@ProfileActivity)
        finish()
    }
    private fun populateFields() {
        binding.etMobileNumber.setText(PreferenceUtil.getPhone() ?: "")

        // A stored value that is the literal text "null" is shown as empty, the same as a real
        // null.
        binding.etFullName.setText(if (PreferenceUtil.getName() == "null") "" else PreferenceUtil.getName() ?: "")
        binding.etEmailId.setText(if (PreferenceUtil.getEmail() == "null") "" else PreferenceUtil.getEmail() ?: "")
        binding.etGender.setText(if (PreferenceUtil.getGender() == "null") "" else PreferenceUtil.getGender() ?: "")
        binding.etDob.setText(if (PreferenceUtil.getDob() == "null") "" else PreferenceUtil.getDob() ?: "")
        binding.etAddress.setText(if (PreferenceUtil.getAddress() == "null") "" else PreferenceUtil.getAddress() ?: "")
    }

    private fun setupClickListeners() {
        binding.ivImage.setOnClickListener {

        }

        binding.ivBack.setOnClickListener { finish() }

        binding.etGender.setOnClickListener {
            showGenderDialog()
        }

        binding.etDob.setOnClickListener {
            // The picker always opens on today's date, not on the stored date of birth.
            val calendar = Calendar.getInstance()
            val year = calendar.get(Calendar.YEAR)
            val month = calendar.get(Calendar.MONTH)
            val day = calendar.get(Calendar.DAY_OF_MONTH)

            DatePickerDialog(this@ProfileActivity, { _, selectedYear, selectedMonth, selectedDay ->
                val selectedDate = "$selectedDay-${selectedMonth + 1}-$selectedYear"
                binding.etDob.setText(selectedDate)
            }, year, month, day).show()
        }

        binding.btUpdate.setOnClickListener {
            // The coroutine runs on the main thread, so reading views and showing toasts is
            // allowed. Address, dob and gender are saved before validation, so they persist even
            // when a check below fails.
            CoroutineScope(Dispatchers.Main).launch {
                delay(100)
                PreferenceUtil.setAddress(binding.etAddress.text.toString())
                PreferenceUtil.setDob(binding.etDob.text.toString())
                PreferenceUtil.setGender(binding.etGender.text.toString())
                name = binding.etFullName.text.toString()
                val phone = binding.etMobileNumber.text.toString()
                email = binding.etEmailId.text.toString()
                // The checks run in order, and the first failure shows one toast and sends
                // nothing. The phone must parse as a Long, so an empty field or "98765 43210" with
                // a space is rejected.
                when {
                    name.isEmpty() -> {
                        Toast.makeText(this@ProfileActivity, "Name is mandatory.", Toast.LENGTH_LONG).show()
                    }

                    email.isEmpty() -> {
                        Toast.makeText(this@ProfileActivity, "Mail Id is mandatory.", Toast.LENGTH_LONG).show()
                    }

                    !isValidEmail(email) -> {
                        Toast.makeText(this@ProfileActivity, "Mail Id is mandatory.", Toast.LENGTH_LONG).show()
                    }

                    phone.toLongOrNull() == null -> {
                        Toast.makeText(this@ProfileActivity, "Invalid mobile number!!", Toast.LENGTH_LONG).show()
                    }

                    else -> {
                        // The request holds a single contact at index 0. That contact carries the
                        // stored user id, the email, the phone, a fixed "+91" code and version 0.
                        val userDetailRequest = ProfileUpdateRequest()
                        userDetailRequest.contacts.add(Contacts())
                        userDetailRequest.name = name
                        userDetailRequest.version = 0
                        userDetailRequest.contacts[0].id = PreferenceUtil.getUser().id
                        userDetailRequest.contacts[0].email = email
                        userDetailRequest.contacts[0].phoneNumber = phone.toLong()
                        userDetailRequest.contacts[0].phoneCode = "+91"
                        userDetailRequest.contacts[0].version = 0

                        viewModel.updateProfile(this@ProfileActivity, PreferenceUtil.getUser().id, userDetailRequest)
                    }
                }

            }

        }



    }

    fun isValidEmail(email: String): Boolean {
        if (StringUtils.isNullOrEmpty(email)) {
            return false
        }
        return Patterns.EMAIL_ADDRESS.matcher(email).matches()
    }

    /**
     * Each call cancels any open dialog and inflates a new binding, so radio choices are not kept
     * between openings. Close sets "male", "female" or empty text; tapping backView dismisses the
     * sheet without changing the field.
     */
    private fun showGenderDialog() {
        // Cancel any previous dialog
        genderDialog?.cancel()

        // Inflate the bottom sheet layout
        genderDialogBinding = LayoutGenderBottomSheetBinding.inflate(layoutInflater, null, false)

        genderDialog = BottomSheetDialog(this).apply {
            setContentView(genderDialogBinding.root)

            genderDialogBinding.backView.setOnClickListener {
                genderDialog?.dismiss()
            }

            genderDialogBinding.btClose.setOnClickListener {
                genderDialog?.dismiss()
                when {
                    genderDialogBinding.rdMale.isChecked -> binding.etGender.setText("male")
                    genderDialogBinding.rdFeMale.isChecked -> binding.etGender.setText("female")
                    else -> binding.etGender.setText("")
                }
            }
        }

        genderDialog?.show()
    }

}
