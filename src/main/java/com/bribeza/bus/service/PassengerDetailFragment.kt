/*
 * Collects passenger details for the seats chosen on the dashboard, shows their fares, and lets
 * the user apply or remove a coupon before booking. State is shared in two places: static fields
 * of DashboardActivity (seats, stops, coupon name, discount, blocking time) and a BookingViewModel
 * scoped to the activity. Clicks send view-model requests, and LiveData observers write the
 * results back into the views. onCreateView fills the screen and asks for the partial booking,
 * whose response rewrites the fare rows and sets the seat-blocking time. Each handler resets its
 * LiveData after use so a result is handled once, and a valid pay tap leads through the booking
 * response to payment.
 */
package com.bribeza.bus.service

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.CouponAdapter
import app.adapter.CouponItemListener
import app.analytics.AnalyticsLogger
import app.analytics.PreferenceUtil
import app.analytics.StringUtils
import app.binding.CouponBottomSheetBinding
import app.binding.PassengerDetailBinding2
import app.binding.PassengerDetailBinding
import app.booking.BookingViewModel
import app.resources.ColorResources
import app.resources.ViewIds
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.bribeza.bus.captain.DashboardActivity
import com.bribeza.bus.captain.SplashActivity
import com.bribeza.bus.captain.activity.SessionExpiredActivity
import com.bribeza.bus.captain.model.CouponPojo
import com.bribeza.bus.captain.model.InitBookingResponse
import com.bribeza.bus.captain.model.coupon.CouponResponseModel
import com.bribeza.bus.captain.parent.BaseActivity
import kotlin.math.abs

/**
 * Implements CouponItemListener so rows of the coupon sheet report taps back through
 * onCouponClick.
 */
class PassengerDetailFragment : Fragment(), CouponItemListener {

    /**
     * Nullable because onDestroyView clears it; every later access goes through ?. so callbacks
     * that arrive after the view is gone change nothing.
     */
    private var passengerBinding: PassengerDetailBinding2? = null
    /**
     * Kept from onCreateView so setPassengerLayouts can inflate one row per seat.
     */
    private lateinit var inflater: LayoutInflater
    /**
     * Obtained from the activity's ViewModelProvider, so this fragment shares the instance with
     * DashboardActivity.
     */
    private lateinit var viewModel: BookingViewModel
    /**
     * Assigned only in showCouponSheet, which must run before setupCouponList touches it.
     */
    private lateinit var couponBinding: CouponBottomSheetBinding
    private var couponSheet: BottomSheetDialog? = null
    /**
     * Coupon cache filled from couponListResponse and emptied in onStart; a non-empty cache lets
     * the more-coupons tap reopen the sheet without a new request.
     */
    private var coupons: ArrayList<CouponPojo> = ArrayList()
    /**
     * Set to true when the booking response leads to payment; onResume reads it to restart the
     * timer once the user comes back.
     */
    var isProceed: Boolean? = false
    /**
     * Registered as a field initializer so it exists before the fragment starts, as
     * registerForActivityResult requires; the result is only logged.
     */
    private val sessionLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            Log.d("checkLogTimer", "inside sessionLauncherOne Passenger fragment")
        }
    /**
     * Holds the message for the first rule that validatePassengers found broken; the pay click
     * shows it in a toast.
     */
    private var errorMessage: String = ""

    /**
     * Shared by every instance of the fragment; both values are written only by a pay tap that
     * passes passenger validation.
     */
    companion object {
        var mobile: String? = null
        var email: String? = null
    }

    /**
     * Builds a new adapter with this fragment as the click listener and hands it the cached
     * coupons in a vertical list.
     */
    private fun setupCouponList() {
        // Create and set adapter for RecyclerView
        val adapter = CouponAdapter(this)
        couponBinding.rvCoupon.visibility = View.VISIBLE
        couponBinding.rvCoupon.layoutManager =
            LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false)

        var couponList = coupons

        adapter.submitList(couponList)
        couponBinding.rvCoupon.adapter = adapter
    }

    /**
     * Fills the stops, the saved contact fields, the coupon state, the fare rows and one passenger
     * row per selected seat.
     */
    private fun setData() {
        // A blocking time of zero is replaced with the default 7 * 60 * 1000 = 420000 ms, which is
        // seven minutes.
        if (DashboardActivity.SEAT_BLOCKING_TIME == 0L) {
            DashboardActivity.SEAT_BLOCKING_TIME = 7 * 60 * 1000L
        }



        var startPoint = DashboardActivity.selectedStartPoint?.name

        // Stop names longer than 70 characters keep only their first 70; a null name prints as
        // "null" in the template below.
        if (startPoint != null && startPoint.length > 70) {
            startPoint = startPoint.substring(0, 70)
        }
        passengerBinding?.tvStartPoint?.text =
            "$startPoint @${DashboardActivity.selectedStartPoint?.est_arr_time}"

        var dropPoint = DashboardActivity.selectedDropPoint?.name
        if (dropPoint != null && dropPoint.length > 70) {
            dropPoint = dropPoint.substring(0, 70)
        }
        passengerBinding?.tvEndPoint?.text =
            "$dropPoint @${DashboardActivity.selectedDropPoint?.est_arr_time}"

        // Fill saved email and phone from preferences
        val savedEmail = PreferenceUtil.getEmail()
        // A stored email that is null or the literal text "null" both leave the field empty.
        passengerBinding?.etEmail?.setText(if (savedEmail != "null") savedEmail?: "" else "")
        passengerBinding?.etMobileNumber?.setText(PreferenceUtil.getPhone() ?: "")
        Log.d("checkLogUnblock"," passenger page seat list "+DashboardActivity.selectedSeatArray.size)
        passengerBinding?.tvCouponMsg?.visibility = View.GONE
        passengerBinding?.clBottom?.visibility = View.VISIBLE
        Log.d("checkFragment", "inside setData "+passengerBinding)

        // The button label also holds state: "REMOVE" means a coupon is in place, and the apply
        // click handler reads this text to choose its branch.
        if (!DashboardActivity.couponName.isNullOrEmpty()) {
            passengerBinding?.etCouponText?.setText(DashboardActivity.couponName)
            passengerBinding?.tvApply?.text = "REMOVE"
        } else {
            passengerBinding?.tvApply?.text = "APPLY"
        }

        setFareDetails()


        setPassengerLayouts()
    }

    /**
     * Sums the fares of the selected seats locally. The payable amount is the sum of finalPrice
     * minus discountedAmount, which must not be null here. Example: seats at 500.0 and 550.0 with
     * a 100.0 discount show "Rs. 950.0 /-".
     */
    private fun setFareDetails() {
        passengerBinding?.tvBaseFareValue?.text = "Rs. " + (sumBaseFare())
        passengerBinding?.tvGstValue?.text = "Rs. " + (sumGst())
        passengerBinding?.tvAmount?.text =
            "Rs. " + (sumFinalPrice() - DashboardActivity.discountedAmount!!) + " /-"
        passengerBinding?.tvTotalFareValue?.text =
            "Rs. " + (sumFinalPrice() - DashboardActivity.discountedAmount!!)
        passengerBinding?.tvDiscountValue?.text =
            "Rs. " + DashboardActivity.discountedAmount

        // The discount row appears only when the integer part of the discount is above zero, so a
        // discount of 0.5 keeps it hidden.
        if ((DashboardActivity.discountedAmount?.toInt() ?: 0) > 0) {
            passengerBinding?.rlDiscount?.visibility = View.VISIBLE
        } else {
            passengerBinding?.rlDiscount?.visibility = View.GONE
        }
        Log.d("checkFragment", "inside setFareDetails "+passengerBinding)
    }

    private fun bindClicks() {
        // Marks the return from this screen and sets change-stops, so handlePartialResponse later
        // keeps the running timer instead of resetting the blocking time.
        passengerBinding?.tvChange?.setOnClickListener {
            DashboardActivity.isBackFromPassenger = true
            (requireActivity() as DashboardActivity).setChangeStops(true)
            (activity as DashboardActivity).navigateSeatListing()
        }

        // Reuses the cached list when it has entries; otherwise requests it, and the list comes
        // back through couponListResponse to handleCouponList.
        passengerBinding?.tvMoreCoupon?.setOnClickListener {
            if (coupons.size > 0) {
                showCouponSheet()
            } else {
                requestCoupons()
            }
        }

        // Passenger rows are checked first, then contact details. The email may be empty, but if
        // present it must pass StringUtils.isValidEmail. The mobile number is checked only for a
        // length of exactly 10 characters.
        passengerBinding?.btPay?.setOnClickListener {
            validatePassengers().let { isValid ->
                if (isValid) {
                    email = passengerBinding?.etEmail?.text.toString()
                    mobile = passengerBinding?.etMobileNumber?.text.toString()
                    // Validate email and mobile number
                    if (!email.isNullOrEmpty() && !StringUtils.isValidEmail(email!!)) {
                        Toast.makeText(
                            requireActivity(),
                            "Valid emailId required.",
                            Toast.LENGTH_LONG
                        ).show()
                        return@setOnClickListener
                    }

                    if (mobile?.length != 10) {
                        Toast.makeText(
                            requireActivity(),
                            "Mobile number length should be 10.",
                            Toast.LENGTH_LONG
                        ).show()

                        return@setOnClickListener
                    }


                    // Hands the whole passenger container to the view model; the result arrives
                    // through initBookResponse and handleBookingResponse.
                    passengerBinding?.llPassengerDetail?.let { it1 ->
                        viewModel.applyBookingRequest(
                            requireActivity() as BaseActivity,
                            it1
                        )
                    }
                } else {
                    Toast.makeText(requireActivity(), errorMessage, Toast.LENGTH_LONG).show()
                }
            }

        }

        // The field text is copied into couponName before any branch, so an empty field always
        // shows the toast, whatever the label says.
        passengerBinding?.tvApply?.setOnClickListener {
            DashboardActivity.couponName =
                passengerBinding?.etCouponText?.text.toString()
            if (!DashboardActivity.couponName.isNullOrEmpty()) {
                // Removing clears the field, the discount and couponName, then sends a request
                // with a null code so the reply in couponApplyResponse refreshes the fares.
                if (passengerBinding?.tvApply?.text.toString() == "REMOVE") {
                    passengerBinding?.etCouponText?.setText("")
                    passengerBinding?.tvApply?.text = "APPLY"
                    DashboardActivity.discountedAmount = 0.0
                    DashboardActivity.couponName = null
                    viewModel.applyCouponRequest(requireActivity() as BaseActivity, null, null)
                } else {
                    // The label flips to REMOVE before the server answers. The code is sent in
                    // upper case, for example "save10" becomes "SAVE10".
                    passengerBinding?.tvApply?.text = "REMOVE"
                    DashboardActivity.discountedAmount = 0.0
                    viewModel.applyCouponRequest(
                        requireActivity() as BaseActivity,
                        DashboardActivity.couponName?.uppercase(),
                        null
                    )
                }

            } else {
                Toast.makeText(
                    requireActivity(),
                    "Please enter coupon code first..",
                    Toast.LENGTH_LONG
                ).show()
            }
        }

        // Does the same as the change link: it flags the return and goes back to seat listing with
        // change-stops set.
        passengerBinding?.ivBack?.setOnClickListener {
            DashboardActivity.isBackFromPassenger = true
            (requireActivity() as DashboardActivity).setChangeStops(true)
            (activity as DashboardActivity).navigateSeatListing()
        }
    }

    /**
     * Clearing the container first keeps repeated calls from stacking rows. Rows follow the order
     * of selectedSeatArray and are numbered from 1. A seat marked isLadies gets female checked and
     * male disabled. validatePassengers later reads these rows by index and casts each one to
     * LinearLayoutCompat.
     */
    private fun setPassengerLayouts() {
        passengerBinding?.llPassengerDetail?.removeAllViews()
        DashboardActivity.selectedSeatArray.forEachIndexed { index, seatLayoutPojo ->
            val item: PassengerDetailBinding = PassengerDetailBinding.inflate(inflater)
            passengerBinding?.llPassengerDetail?.addView(item.root)
            item.tvSeatNumber.text = "Seat: " + seatLayoutPojo.seatNum
            item.tvPassengerCount.text = "PASSENGER: " + (index + 1)

            if (seatLayoutPojo.isLadies == true) {
                item.rdFeMale.isChecked = true
                item.rdMale.isEnabled = false
            }
        }
        Log.d("checkFragment", "inside setPassengerLayout "+passengerBinding)
    }

    /**
     * Cancels any earlier sheet and inflates a new binding and dialog each time, so couponBinding
     * always belongs to the sheet on screen.
     */
    private fun showCouponSheet() {
        couponSheet?.cancel()
        couponBinding =
            CouponBottomSheetBinding.inflate(layoutInflater, null, false)

        couponSheet = BottomSheetDialog(requireContext()).apply {
            setContentView(couponBinding.root)
        }

        couponBinding.backRelative.setOnClickListener {
            couponSheet?.dismiss()

        }
        setupCouponList()
        Log.d("checkFragment", "inside showCouponListBottomSheet "+passengerBinding)
        couponSheet?.show()
    }

    /**
     * Writes server fare values into the views. isCoupon is true for replies to an apply or remove
     * request and false for the partial-booking reply. The coupon message shows only while
     * couponName is set.
     */
    private fun applyCouponResponse(couponResponse: CouponResponseModel, isCoupon: Boolean) {
        Log.d("checkFragment", "inside applyCouponResponse "+passengerBinding)
        Log.d(
            "checkLogCoupon",
            "applyCouponResponse called couponResponse.isCouponApplied "
                    + couponResponse.isCouponApplied + " " +
                    "DashboardActivity.discountedAmount " + DashboardActivity.discountedAmount+ " isCoupon "+isCoupon+ " binding "+passengerBinding
        )
        if(DashboardActivity.couponName != null) {
            passengerBinding?.tvCouponMsg?.visibility = View.VISIBLE
        } else {
            passengerBinding?.tvCouponMsg?.visibility = View.GONE
        }
        passengerBinding?.tvCouponMsg?.text = couponResponse.couponMsg ?: ""


        // For coupon replies, success stores the discount and uses the app's dark colour for the
        // message. Failure resets the discount to 0.0 and uses destructive red. In both cases the
        // server totals replace the local sums.
        if (isCoupon) {
            if (couponResponse.isCouponApplied == true) {

                Log.d("checkLogCoupon", "applyCouponResponse called couponResponse.isCouponApplied if")
                // A missing discount is stored as 0.0, so setFareDetails always finds a value.
                DashboardActivity.discountedAmount =
                    couponResponse.discount?.toDouble() ?: 0.0
                // On success the discount row shows only when the integer part of the stored
                // discount is above zero; the texts are written either way.
                if ((DashboardActivity.discountedAmount?.toInt() ?: 0) > 0) {
                    passengerBinding?.rlDiscount?.visibility = View.VISIBLE
                    passengerBinding?.tvBaseFareValue?.text =
                        "Rs. " + couponResponse.totalSeatsBaseFare
                    passengerBinding?.tvAmount?.text = "Rs. " + couponResponse.finalPrice + " /-"
                    passengerBinding?.tvTotalFareValue?.text =
                        "Rs. " + couponResponse.finalPrice
                    passengerBinding?.tvGstValue?.text =
                        "Rs. " + couponResponse.totalSeatTax
                    passengerBinding?.tvDiscountValue?.text =
                        "Rs. " + couponResponse.discount
                } else {
                    passengerBinding?.tvAmount?.text = "Rs. " + couponResponse.finalPrice + " /-"
                    passengerBinding?.tvBaseFareValue?.text =
                        "Rs. " + couponResponse.totalSeatsBaseFare
                    passengerBinding?.tvTotalFareValue?.text =
                        "Rs. " + couponResponse.finalPrice
                    passengerBinding?.tvGstValue?.text =
                        "Rs. " + couponResponse.totalSeatTax
                    passengerBinding?.tvDiscountValue?.text =
                        "Rs. " + couponResponse.discount
                    passengerBinding?.rlDiscount?.visibility = View.GONE
                }
                activity?.resources?.getColor(ColorResources.appColorDark, null)?.let { color ->
                    passengerBinding?.tvCouponMsg?.setTextColor(color)
                }
            } else {
                Log.d("checkLogCoupon", "applyCouponResponse called couponResponse.isCouponApplied else $couponResponse")
                DashboardActivity.discountedAmount = 0.0
                passengerBinding?.tvAmount?.text = "Rs. " + couponResponse.finalPrice + " /-"
                passengerBinding?.tvBaseFareValue?.text =
                    "Rs. " + couponResponse.totalSeatsBaseFare
                passengerBinding?.tvTotalFareValue?.text = "Rs. " + couponResponse.finalPrice
                passengerBinding?.tvGstValue?.text =
                    "Rs. " + couponResponse.totalSeatTax
                passengerBinding?.tvDiscountValue?.text = "Rs. " + couponResponse.discount
                passengerBinding?.rlDiscount?.visibility = View.GONE
                activity?.resources?.getColor(ColorResources.destructive_red, null)?.let { color ->
                    passengerBinding?.tvCouponMsg?.setTextColor(color)
                }
            }

        } else {
            // For the partial-booking reply, the discount row follows whether a coupon name is
            // set, not the amount. The stored discount is left as it is.
            Log.d("checkLogCoupon", "applyCouponResponse called couponResponse.isCouponApplied else else $couponResponse")
            passengerBinding?.tvBaseFareValue?.text =
                "Rs. " + couponResponse.totalSeatsBaseFare
            passengerBinding?.tvAmount?.text = "Rs. " + couponResponse.finalPrice + " /-"
            passengerBinding?.tvTotalFareValue?.text = "Rs. " + couponResponse.finalPrice
            passengerBinding?.tvGstValue?.text =
                "Rs. " + couponResponse.totalSeatTax
            passengerBinding?.tvDiscountValue?.text = "Rs. " + couponResponse.discount

            if (DashboardActivity.couponName.isNullOrEmpty()) {
                passengerBinding?.rlDiscount?.visibility = View.GONE
            } else {
                passengerBinding?.rlDiscount?.visibility = View.VISIBLE
            }

            if (couponResponse.isCouponApplied == true) {
                activity?.resources?.getColor(ColorResources.appColorDark, null)?.let { color ->
                    passengerBinding?.tvCouponMsg?.setTextColor(color)
                }

            } else {
                activity?.resources?.getColor(ColorResources.destructive_red, null)?.let { color ->
                    passengerBinding?.tvCouponMsg?.setTextColor(color)
                }

            }

        }


        // Shows the bottom bar once the server totals are in place.
        passengerBinding?.clBottom?.visibility = View.VISIBLE
    }

    /**
     * Adds each seat's baseFare and skips nulls; with no seats selected the sum is 0.0.
     */
    private fun sumBaseFare(): Double {
        var baseFareAmount = 0.0

        for (item in DashboardActivity.selectedSeatArray) {
            item.baseFare?.let { baseFareAmount += it } ?: 0.0
        }
        Log.d("checkLogFinalAmount", "baseFareAmount " + baseFareAmount)
        return baseFareAmount
    }

    /**
     * Nothing is requested while tripID is null, so the tap then gives no sheet and no message.
     */
    private fun requestCoupons() {
        val tripIen = DashboardActivity.tripID
        if (tripIen != null) {
            viewModel.getCouponList(
                requireActivity() as BaseActivity,
                tripIen.toInt()
            )
        }
    }

    /**
     * Adds each seat's finalPrice and skips nulls; the result feeds the payable and total rows in
     * setFareDetails.
     */
    private fun sumFinalPrice(): Double {
        var fullAmount = 0.0

        for (item in DashboardActivity.selectedSeatArray) {
            item.finalPrice?.let { fullAmount += it } ?: 0.0
        }
        Log.d("checkLogFinalAmount", "getFinalAmount $fullAmount")
        return fullAmount
    }

    /**
     * Adds each seat's tax and skips nulls for the GST row.
     */
    private fun sumGst(): Double {
        var gstAmount = 0.0

        for (item in DashboardActivity.selectedSeatArray) {
            item.tax?.let { gstAmount += it } ?: 0.0
        }
        Log.d("checkLogFinalAmount", "gstAmount " + gstAmount)
        return gstAmount
    }


    /**
     * With a booking id it asks for the partial booking, whose reply reaches
     * handlePartialResponse. Without one it sets isPartialFailed, whose observer unblocks the
     * seats.
     */
    private fun loadPartialBooking() {
        if (viewModel.bookingId.value != null) {
            viewModel.getPartial(requireActivity() as DashboardActivity, viewModel.bookingId.value)
        } else {
            viewModel.isPartialFailed.value = true
        }
    }

    /**
     * Checks each row in order and stops at the first broken rule, in this sequence: empty name, a
     * name shorter than 4 characters ("Ram" fails, "Ravi" passes), empty age, an age under 4, no
     * gender. With no rows it returns true.
     */
    private fun validatePassengers(): Boolean {
        val passengerLayout = passengerBinding?.llPassengerDetail
        val childCount = passengerLayout?.childCount ?: 0
        for (i in 0 until childCount) {
            Log.d("checkLogCount", " i is " + i)
            val childView = passengerLayout?.getChildAt(i) as LinearLayoutCompat
            val nameEdit = childView.findViewById<AppCompatEditText>(ViewIds.etFullName)
            val name: String = nameEdit?.text.toString()
            if (name.isEmpty()) {
                errorMessage = "Passenger name is required."
                return false
            }

            if (name.length < 4) {
                errorMessage = "Passenger name length should be greater than 3 char."
                return false
            }

            val ageEdit = childView.findViewById<AppCompatEditText>(ViewIds.etAge)
            val age: String = ageEdit?.text.toString()
            if (age.isEmpty()) {
                errorMessage = "Passenger age is required."
                return false
            }
            if (age.toInt() < 4) {
                errorMessage = "Passenger age should be greater than 3."
                return false
            }

            val male = childView.findViewById<RadioButton>(ViewIds.rdMale)
            val female = childView.findViewById<RadioButton>(ViewIds.rdFeMale)
            if (male?.isChecked != true && female?.isChecked != true) {
                errorMessage = "Passenger gender is required."
                return false
            }
        }
        return true
    }


    /**
     * Observers are bound to viewLifecycleOwner, so they are dropped with the view. Because
     * LiveData keeps its latest value, replies that arrive before this call are still delivered.
     */
    private fun observeViewModel() {
        // After a true value it unblocks the seats for the current booking id and resets the flag
        // to false, so the observer does not fire again when it is attached anew.
        viewModel.isPartialFailed.observe(viewLifecycleOwner) { unBlock ->
            if (unBlock) {
                viewModel.unBlockSeatRequest((requireActivity() as DashboardActivity), viewModel.bookingId.value)
                viewModel.isPartialFailed.value = false
            }
        }
        viewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
            toggleProgress(isLoading)
        }
        viewModel.sessionExpired.observe(viewLifecycleOwner) { expired ->
            handleSessionExpired(expired)
        }
        viewModel.apiError.observe(viewLifecycleOwner) { error ->
            showApiError(error)
        }
        viewModel.initBookResponse.observe(viewLifecycleOwner) { response ->
            handleBookingResponse(response)
        }
        viewModel.couponListResponse.observe(viewLifecycleOwner) { response ->
            handleCouponList(response)

        }
        viewModel.couponApplyResponse.observe(viewLifecycleOwner) { response ->
            handleCouponApply(response)
        }

        viewModel.unBlockSeat.observe(viewLifecycleOwner) { response ->
            handleUnblockSeat(response)
        }
        viewModel.partialResponse.observe(viewLifecycleOwner) { response ->
            handlePartialResponse(response)
        }
    }

    private fun toggleProgress(show: Boolean) {
        if (show) {
            (requireActivity() as DashboardActivity).showProgressBar()
        } else {
            (requireActivity() as DashboardActivity).hideProgressBar()
        }
    }

    /**
     * Clears the stored user and token and opens the splash screen with CLEAR_TOP. It logs a
     * SessionOut event and then closes every activity in the task with finishAffinity.
     */
    private fun handleSessionExpired(expired: Boolean) {
        if (expired) {
            PreferenceUtil.setUser(null)
            PreferenceUtil.setAccessToken(null)
            val intent = Intent(requireActivity(), SplashActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(intent)
            val failBundle = Bundle()
            failBundle.putString("error", "timeout")
            AnalyticsLogger.logEvent(
                "SessionOut",
                failBundle
            )
            (requireActivity() as? DashboardActivity)?.finishAffinity()
        }
    }

    /**
     * Clears the error after the toast so a new observer does not show it again.
     */
    private fun showApiError(error: String?) {
        if (!error.isNullOrEmpty()) {
            Toast.makeText(requireActivity(), error, Toast.LENGTH_LONG).show()
            viewModel.apiError.value = null
        }
    }

    /**
     * Saves the typed email only when none is stored yet. It records the amount in both the static
     * field and the view model, stops the timer, opens payment, and clears the reply so it is
     * handled once.
     */
    private fun handleBookingResponse(response: InitBookingResponse?) {
        response?.let {
            // Save email
            val savedEmail = PreferenceUtil.getEmail()
            if (savedEmail.isNullOrEmpty()) {
                val email = passengerBinding?.etEmail?.text.toString()
                if (email.isNotEmpty()) PreferenceUtil.setEmail(email)
            }

            // Stop timer and navigate to payment screen
            isProceed =  true
            DashboardActivity.finalPrice = it.amount ?: 0.0
            viewModel.finalAmount.value = it.amount ?: 0.0
            (requireActivity() as DashboardActivity).stopTimer()
            (requireActivity() as DashboardActivity).startPaymentActivity()
            viewModel.initBookResponse.value = null
        }
    }

    /**
     * The list is cached even when it is empty; an empty list shows a toast and, through the size
     * check in the click handler, makes the next tap request again.
     */
    private fun handleCouponList(response: ArrayList<CouponPojo>?) {
        response?.let {
            coupons = it
            if (it.size > 0) {
                showCouponSheet()
            } else {
                Toast.makeText(
                    requireActivity(),
                    "No coupon available for now.",
                    Toast.LENGTH_SHORT
                ).show()
            }
            viewModel.couponListResponse.value = null
        }
    }

    /**
     * Only the first entry is used; an empty list is ignored and not reset.
     */
    private fun handleCouponApply(response: ArrayList<CouponResponseModel>?) {
        response?.takeIf { it.size > 0 }?.let {
            applyCouponResponse(it[0], true)
            viewModel.couponApplyResponse.value = null
        }
    }

    /**
     * Acts only while this fragment is the current one. It resets the flag, launches the
     * session-expired screen, resets the home data and returns to home.
     */
    private fun handleUnblockSeat(response: Boolean) {
        Log.d("checkLogUnblock"," unBlockSeat seat passenger detail")
        if (response && (requireActivity() as DashboardActivity).getCurrentFragment() is PassengerDetailFragment) {
            viewModel.unBlockSeat.value = false
            val intent = Intent(requireActivity(), SessionExpiredActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT)
            sessionLauncher.launch(intent)
            DashboardActivity.resetHomeData()
            (activity as DashboardActivity).setHome() } }

    /**
     * Refreshes the fares with isCoupon set to false. Outside a change of stops, the blocking time
     * becomes |end − session| seconds times 1000: end 1000.0 and session 640.0 give 360000 ms. A
     * result of zero falls back to 6 * 60 * 1000 = 360000 ms. During a change of stops the running
     * time is kept and the flag is cleared.
     */
    private fun handlePartialResponse(response: ArrayList<CouponResponseModel>?) {
        response?.takeIf { it.size > 0 }?.let {
            Log.d("checkFragment", "inside partialResponse "+passengerBinding)
            applyCouponResponse(it[0], false)
            if ((requireActivity() as DashboardActivity).isChangeStops() == false) {
                val sessionTime =  abs((it[0].end ?: 0.0).toLong() - (it[0].session ?: 0.0).toLong())
                Log.d("checkSession", "session is $sessionTime")
                if (sessionTime > 0) {
                    DashboardActivity.SEAT_BLOCKING_TIME = sessionTime * 1000
                } else {
                    DashboardActivity.SEAT_BLOCKING_TIME = 6 * 60 * 1000L
                }
            } else {
                (requireActivity() as DashboardActivity).setChangeStops(false)
            }
            viewModel.partialResponse.value = null
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * The binding is reused while it is still held and inflated again after onDestroyView has
     * cleared it.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        Log.d("checkFragment", "inside onCreateView "+passengerBinding+" container count "+container?.removeAllViews()+
                " binding "+passengerBinding)
        if(passengerBinding ==null) {
            passengerBinding = PassengerDetailBinding2.inflate(inflater, container, false)
        }
        // viewModel and inflater must be set before bindClicks, setData and loadPartialBooking,
        // which use them.
        viewModel = ViewModelProvider(requireActivity()).get(BookingViewModel::class.java)
        this.inflater = inflater
        val view = passengerBinding!!.root
        passengerBinding?.rlMainParent?.invalidate()
        passengerBinding?.clBottom?.visibility = View.GONE
        bindClicks()
        // The timer starts only when it is not already running, so coming back from seat listing
        // keeps the same countdown.
        if (!(requireActivity() as DashboardActivity).isTimerRunning()) {
            (requireActivity() as DashboardActivity).startTimer()
        }
        setData()
        AnalyticsLogger.logScreenView("PassengerInfo", "PassengerDetailFragment")
        loadPartialBooking()

        return view
    }

    /**
     * Drops the binding so the destroyed view is not kept; later callbacks see null and skip their
     * updates.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        Log.d("checkFragment", "inside onDestroyView")
        passengerBinding = null
    }

    override fun onPause() {
        super.onPause()
        Log.d("checkFragment", "inside onPause binding "+passengerBinding)
    }

    override fun onResume() {
        super.onResume()
        Log.d("checkFragment", "inside onresume binding "+passengerBinding)
        Log.d("checkLogTimer","isproceed value "+isProceed)
        // Only after a booking handed off to payment: the flag is cleared so this runs once, and
        // the timer restarts if it was stopped.
        if(isProceed == true) {
            isProceed = false
            if(!(requireActivity() as DashboardActivity).isTimerRunning()) {
                (requireActivity() as DashboardActivity).startTimer()
            }
        }

    }

    override fun onStart() {
        super.onStart()
        Log.d("checkFragment", "inside onStart binding "+passengerBinding)
        // Empties the coupon cache whenever the fragment starts, so the next coupon tap fetches a
        // fresh list.
        coupons = ArrayList()
    }

    override fun onStop() {
        super.onStop()
        Log.d("checkFragment", "inside onStop binding "+passengerBinding)
    }

    /**
     * Copies the chosen coupon's displayName into the field and sets the label to APPLY, so the
     * user's next apply tap sends it; nothing is applied here.
     */
    override fun onCouponClick(coupon: CouponPojo) {
        Log.d("checkLogCoupon","coupon clicked "+coupon)
        Log.d("checkFragment", "inside onCouponClick "+passengerBinding)
        passengerBinding?.tvApply?.text = "APPLY"
        couponSheet?.dismiss()
        passengerBinding?.etCouponText?.paintFlags
        passengerBinding?.etCouponText?.setText(coupon.displayName)
        Log.d("checkFragment", "inside onCouponClick "+passengerBinding)


    }



    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
    }

    /**
     * Formats SEAT_BLOCKING_TIME, in milliseconds, as mm:ss with whole-second integer division.
     * Examples: 5000 gives "00:05", 425000 gives "07:05", 754000 gives "12:34". A negative time
     * leaves the text unchanged.
     */
    fun setTimerUI() {
        val total = DashboardActivity.SEAT_BLOCKING_TIME / 1000

        // Check if time is less than 60 seconds
        if (total in 0..59) {
            // For second-only display (00:00)
            if (total < 10) {
                passengerBinding?.tvTimer?.text = "00:0" + total.toString()
            } else {
                passengerBinding?.tvTimer?.text = "00:" + total.toString()
            }
        } else if (total >= 0) {
            val minutes = total / 60
            val remainingSeconds = total % 60

            // Format the time as 00:00
            if (minutes < 10) {
                if (remainingSeconds < 10) {
                    passengerBinding?.tvTimer?.text = "0$minutes:0$remainingSeconds"
                } else {
                    passengerBinding?.tvTimer?.text = "0$minutes:$remainingSeconds"
                }
            } else {
                if (remainingSeconds < 10) {
                    passengerBinding?.tvTimer?.text = "$minutes:0$remainingSeconds"
                } else {
                    passengerBinding?.tvTimer?.text = "$minutes:$remainingSeconds"
                }
            }
        }
    }



}
