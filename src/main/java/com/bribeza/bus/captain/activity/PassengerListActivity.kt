/*
 * Shows the stops of one trip and lets the captain board or deboard passengers and complete the
 * trip. The trip id and end time come from the intent, the hop list is fetched through
 * DashboardViewModel, and every result comes back through the LiveData observers set up in
 * observeViewModel. Boarding is a chain of steps. A tap stores the passenger and the board flag,
 * and an OTP is requested. On success an OTP sheet opens with a resend countdown. Typing the code
 * starts verification, a verified code uploads the boarding or deboarding, and a successful upload
 * reloads the list. selectedPassenger, isBoardSelected, passengerPhone and tripId are the state
 * these steps share.
 */
package com.bribeza.bus.captain.activity

import android.Manifest
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.ScrollView
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.bribeza.bus.captain.SplashActivity
import com.bribeza.bus.captain.data.model.PassengerItemPojo
import com.bribeza.bus.captain.data.model.ServiceHopsPojo
import com.bribeza.bus.captain.parent.BaseActivity

import app.adapter.HopAdapter
import app.adapter.HopItemListener
import app.adapter.PassengerClickListener
import app.adapter.PassengerItemListener

import app.analytics.PreferenceUtil

import app.binding.AbstractOtpBinding
import app.binding.PassengerListBinding
import app.binding.PassengerSheetBinding

import app.booking.DashboardViewModel

import app.resources.ColorResources
import app.resources.ViewIds

import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

/**
 * The activity is itself the adapter's item and click listener and the TextWatcher of the OTP
 * field, so those callbacks all arrive here.
 */
class PassengerListActivity : BaseActivity(), HopItemListener,
    PassengerItemListener, PassengerClickListener, TextWatcher{

    private lateinit var binding: PassengerListBinding
    private lateinit var boardingListAdapter: HopAdapter

    /**
     * Starts empty so the adapter has a list before the first response, and is replaced only by
     * updateServiceHops.
     */
    private var serviceHopList: List<ServiceHopsPojo> = ArrayList()
    /**
     * Set from each boarding response, and falls back to an empty list when the response or its
     * passenger list is null.
     */
    var passengerList: List<PassengerItemPojo> = ArrayList()
    private lateinit var mLinearLayoutManager: LinearLayoutManager
    /**
     * getIntExtra returns -1 when the extra is absent, so after setupViews2 this is never null and
     * the let blocks that read it always run.
     */
    private var tripId : Int? = null
    private var endTime : String? = null
    /**
     * Written together with isBoardSelected in onPassengerClick and read when the OTP is verified;
     * a later tap replaces both.
     */
    private var selectedPassenger: PassengerItemPojo? = null
    private var isBoardSelected : Boolean? = null
    private lateinit var viewModel: DashboardViewModel
    /**
     * Copied from the passenger when the OTP sheet opens; resend and verification read it from
     * here.
     */
    private var passengerPhone: String = ""


    /**
     * setupViews2 must run before loadHopList because it sets tripId. The observers deliver values
     * only once the activity is started, which is after setupRecyclerView has created the adapter
     * that updateServiceHops uses.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PassengerListBinding.inflate(layoutInflater)

        viewModel = ViewModelProvider(this).get(DashboardViewModel::class.java)
        setContentView(binding.root)

        val rootView = findViewById<ScrollView>(ViewIds.rootView)
        adjustScreenContent(rootView)

        setupViews2()
        observeViewModel()
        loadHopList()
        setupRecyclerView()
    }

    private fun setupRecyclerView() {
        // The activity is passed for both adapter arguments.
        boardingListAdapter = HopAdapter(this, this)
        boardingListAdapter.submitList(serviceHopList)
        mLinearLayoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.mList.layoutManager = mLinearLayoutManager
        binding.mList.adapter = boardingListAdapter
    }

    private fun setupViews2() {
        tripId = intent.getIntExtra("tripId",-1)
        endTime = intent.getStringExtra("endTime")
        // The title shows the name of the user kept in PreferenceUtil, not the trip.
        binding.tvTitle.text = PreferenceUtil.getUser().name.toString()

        binding.backRelative.setOnClickListener { onBackClick(this, it) }
        binding.ivReferesh.setOnClickListener { onRefreshClick(this,it)}
        binding.tierOne.setOnClickListener { onTierOneClick(this,it)}
        binding.tierTwo.setOnClickListener { onTierTwoClick(it)}
        binding.tierThree.setOnClickListener { showComingSoonToast(this,it) }
    }

    private fun showComingSoonToast(activity: PassengerListActivity, it: View?) {
        Toast.makeText(activity, "Coming soon!", Toast.LENGTH_LONG).show()
    }

    private fun onBackClick(activity: PassengerListActivity, view: View) {
        activity.finish()
    }

    private fun onRefreshClick(activity: PassengerListActivity, view: View) {
        activity.loadHopList()
    }

    private fun onTierTwoClick(view: View?) {

    }

    /**
     * Completing the trip is checked against the end time. The end time must look like
     * year-month-day, then T, hour:minute:second, then Z. Other text makes parse throw, the
     * exception is printed and date stays null.
     */
    private fun onTierOneClick(activity: PassengerListActivity, view: View?) {
        val text: String? = activity.endTime
        // The 'Z' is quoted, so it is matched as a literal character; the format is set to UTC,
        // the zone that it stands for.
        val df: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'")
        df.timeZone = TimeZone.getTimeZone("UTC")
        var date: Date? = null
        try {
             date = text?.let { df.parse(it) }
            println(date)
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        val date1 = Date(System.currentTimeMillis())
        print(date1)
        // Completing the trip is offered only once the current time is later than the trip's end
        // time. A missing or unreadable end time never offers it.
        if (date != null && date1.after(date)){
            // showAlertDialog's OK button sends completeTripRequest, so this is the only path that
            // completes a trip.
            activity.showAlertDialog("Are you sure to complete ")
        }
        else
        {
            activity.showMessageDialog("Trip can't be end before finish time.")
        }
    }

    /**
     * Also called by the refresh button and after each successful boarding upload.
     */
    private fun loadHopList() {
        tripId?.let { viewModel.getHopList(this, it) }
    }

    private fun observeViewModel() {
        // When the session expires, the stored user and token are cleared before the splash screen
        // opens, and finishAffinity closes this activity together with the ones below it in the
        // task.
        viewModel.sessionExpired.observe(this) { expired ->
            if (expired) {
                PreferenceUtil.setUser(null)
                PreferenceUtil.setAccessToken(null)
                val nextScreenIntent = Intent(this, SplashActivity::class.java)
                this.startActivity(nextScreenIntent)
                this.finishAffinity()
            }
        }
        viewModel.apiError.observe(this) { errorMessage ->
            if (errorMessage.isNotEmpty()) {
                showMessageDialog(errorMessage, "Alert!")
            }
        }

        viewModel.boardingResponse.observe(this) { response ->
            if (response != null && response.service_template_details.service_hops.size > 0) {
                updateServiceHops(response.service_template_details.service_hops)
            }
            passengerList = response?.passenger_list?:ArrayList()
        }

        viewModel.onBoardingJourneyUploadResponse.observe(this) { response ->
            if (response == true) {
                loadHopList()
            }
        }

        // Once the OTP is verified, record boarding or deboarding depending on the tapped action
        viewModel.otpVerifiedResponse.observe(this) { response ->
            if (response == true) {
                if (isBoardSelected == true){
                    selectedPassenger?.let { viewModel.uploadOnboardingJourneyRequest(this, it) }
                }else{
                    selectedPassenger?.let { viewModel.uploadDeboardingJourneyRequest(this, it) }
                }
            }
        }

        // The OTP sheet and countdown appear only if a passenger was selected by a board tap.
        viewModel.otpSuccessResponse.observe(this) { response ->
            if (response == true) {
                    selectedPassenger?.let {
                        showOtpDialog(it)
                        startTimer()
                    }
            }
        }

        viewModel.completeTripSuccessResponse.observe(this) { response ->
            if (response == true) {
                // This text is exactly what showMessageDialog compares against, so pressing OK
                // here finishes the activity.
                showMessageDialog("Trip cancelled successfully.")
            }
        }

        viewModel.sendMemberShipSuccessResponse.observe(this) { response ->
            if (response == true) {
                showMessageDialog("Membership sent successfully.")
            }
        }

        viewModel.isLoading.observe(this) { response ->
            if (response) {
                showProgressBar()
            }else{
                hideProgressBar()
            }
        }
    }

    /**
     * The dialog can't be cancelled by touching outside it. Only OK sends completeTripRequest for
     * tripId; Cancel just closes the dialog.
     */
    private fun showAlertDialog(errorMessage: String, title : String = "Alert!") {
        var alertDialog = AlertDialog.Builder(this)
        alertDialog.setTitle(title)
        alertDialog.setMessage(errorMessage).setCancelable(false)
            .setNegativeButton("Cancel") { dialog, _ -> dialog.dismiss() }
            .setPositiveButton("OK") { dialog, _ -> dialog.dismiss()
                viewModel.completeTripRequest(this, tripId)
            }
        val alert = alertDialog.create()
        alert.show()
    }

    /**
     * The dialog can't be cancelled by touching outside it. OK finishes the activity only when the
     * message equals, ignoring case, the completion text.
     */
    private fun showMessageDialog(errorMessage: String, title: String = "Alert!") {
        val alertDialog = AlertDialog.Builder(this)
        alertDialog.setTitle(title)
        alertDialog.setMessage(errorMessage).setCancelable(false)
            .setPositiveButton("OK") { dialog, _ -> dialog.dismiss()
                if (errorMessage.equals("Trip cancelled successfully.", true)){
                    finish()
                }
             }
        val alert = alertDialog.create()
        alert.show()
    }

    /**
     * Hands the new list to the adapter.
     */
    private fun updateServiceHops(it: ArrayList<ServiceHopsPojo>) {
        serviceHopList = it
        boardingListAdapter.submitList(serviceHopList)
    }

    override fun onBoardingClick(tripPojo: ServiceHopsPojo, viewID: Int, view: View, appointmentItemPosition: Int) {

    }

    /**
     * Tapping tvCall does nothing. The membership request sends the fixed values 200 and 15 with
     * the item's userId and id. The !! throws a NullPointerException when id is null.
     */
    override fun onPnrClick(tripPojo: PassengerItemPojo, viewID: Int, view: View, appointmentItemPosition: Int) {
        if (viewID == ViewIds.tvCall){

        }else if (viewID == ViewIds.tvMemberShip){
            val memberPhone = tripPojo.id
            val phone = tripPojo.userId
            viewModel.sendMemberShipRequest(this, 200, 15,phone, memberPhone!!)
        }
    }

    override fun onPassengerClick(tripPojo: PassengerItemPojo, viewID: Int, view: View, appointmentItemPosition: Int, isBoard: Boolean) {
            // The same tvBoard view covers both boarding and deboarding; isBoard tells them apart
            // later in the otpVerifiedResponse observer.
            if (viewID == ViewIds.tvBoard) {
                isBoardSelected = isBoard
                    selectedPassenger = tripPojo
                    tripId?.let {
                        viewModel.initOnboardingRequest(this, tripPojo.passenger_phone, it)
                    }
            } else if (viewID == ViewIds.ivMenu) {
                showPassengerOptionsDialog(tripPojo)
            }
    }

    private fun showPassengerOptionsDialog(pojo: PassengerItemPojo) {
        // A new sheet binding is inflated on every menu tap and kept in mDataBindingOne.
        mDataBindingOne = PassengerSheetBinding.inflate(layoutInflater, null, false)
        val bottomSheetDialog = BottomSheetDialog(this)
        bottomSheetDialog.setContentView(mDataBindingOne.root)
        bottomSheetDialog.show()

        mDataBindingOne.llCall.setOnClickListener{ callPassenger(bottomSheetDialog, pojo,this,it)}
        mDataBindingOne.llStartAudit.setOnClickListener { dismissOnAuditClick(bottomSheetDialog,it) }
        mDataBindingOne.llCancel.setOnClickListener { dismissOnCancelClick(bottomSheetDialog,it) }

        return
    }

    /**
     * The sheet is closed before the permission check, so the call can start without it on screen.
     * Request code 101 is used for the permission request.
     */
    private fun callPassenger(bottomSheetDialog: BottomSheetDialog, pojo: PassengerItemPojo, passengerListActivity: PassengerListActivity, it: View?) {
        bottomSheetDialog.dismiss()
        val passengerPhone: String? = pojo.passenger_phone
        // ACTION_CALL needs CALL_PHONE. Without it the permission is asked for, and Call is tapped
        // again once it is granted.
        if (ContextCompat.checkSelfPermission(passengerListActivity, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(passengerListActivity, arrayOf(Manifest.permission.CALL_PHONE), 101)
            return
        }
        val intent = Intent(Intent.ACTION_CALL, Uri.parse("tel:${passengerPhone}"))
        passengerListActivity.startActivity(intent)
        return
    }

    /**
     * Audit and Cancel both only close the sheet.
     */
    private fun dismissOnAuditClick(bottomSheetDialog: BottomSheetDialog, it: View?) {
        bottomSheetDialog.dismiss()
    }

    private fun dismissOnCancelClick(bottomSheetDialog: BottomSheetDialog, it: View?) {
        bottomSheetDialog.dismiss()
    }

    /**
     * Holds the OTP sheet now on screen; showOtpDialog dismisses any earlier one before replacing
     * it.
     */
    private var bottomSheetDialog: BottomSheetDialog? = null
    private lateinit var mDataBinding: AbstractOtpBinding
    private lateinit var mDataBindingOne: PassengerSheetBinding
    private fun showOtpDialog(passengerItemPojo: PassengerItemPojo) {
    mDataBinding = AbstractOtpBinding.inflate(getLayoutInflater(),null, false)
        passengerPhone = passengerItemPojo.passenger_phone
    bottomSheetDialog?.dismiss()
    bottomSheetDialog = BottomSheetDialog(this)
    bottomSheetDialog!!.setContentView(mDataBinding.root)
        bottomSheetDialog?.show()
        // Registers this activity as the watcher, so onTextChanged below drives verification.
        mDataBinding.otpView.addTextChangedListener(this)
        // Takes the characters at indexes 6 to 9, so "0123456789" shows as +91******6789. A phone
        // number shorter than ten characters makes substring throw.
        var sub = passengerItemPojo.passenger_phone?.substring(6,10)
        mDataBinding.tvDeclaration.text="OTP send to +91******"+ sub
        mDataBinding.tvResend.setOnClickListener{resendOtp(this,it)}
    }

    /**
     * Uses passengerPhone saved when the sheet opened. It doesn't restart the countdown itself.
     */
    private fun resendOtp(activity: PassengerListActivity, view: View) {
        tripId?.let {
            viewModel.initOnboardingRequest(activity, activity.passengerPhone, it)
        }
    }

    override fun afterTextChanged(s: Editable?) {

    }

    override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
        Log.d("checkLogSearch", " etSearch beforeTextChanged ")
    }

    /**
     * Fires on every edit of the OTP field, but verification only begins once four characters are
     * in.
     */
    override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
        Log.d("checkLogSearch", " etSearch onTextChanged ")
        // Verify the OTP as soon as four characters have been entered
        if (charSequence.length >= 4){

            val  etOtp = mDataBinding.otpView
            // The text is read again from the field, so the empty check guards against a blank
            // field even after the length test.
            val otpText = etOtp?.text.toString()
            if (otpText.isEmpty())
                return
            // The sheet is closed before the request goes out, so the same code isn't sent again
            // by further typing.
            bottomSheetDialog?.dismiss()
            // The phone number is parsed to Long and the OTP to Int, so "0123" is sent as 123. Any
            // non-digit character throws a NumberFormatException.
            viewModel.verifyOnboardingOtpRequest(this,"+91", passengerPhone.toLong(), otpText.toInt() )
        }

    }

    /**
     * Resend stays disabled and grey while the 30000 ms timer ticks each 1000 ms. The remaining
     * time is shown in whole seconds, e.g. 14999 ms left shows "14 S". When the timer ends, Resend
     * is enabled again in a darker grey.
     */
    private fun startTimer() {
        mDataBinding.tvResend.isEnabled = false
        mDataBinding.tvResend.setTextColor(resources.getColor(ColorResources.gray_400, null))
        object : CountDownTimer(30000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                mDataBinding.tvResend.text = (millisUntilFinished/1000).toString()+ " S"
            }
            override fun onFinish() {
                mDataBinding.tvResend.text = "RESEND"
                mDataBinding.tvResend.isEnabled = true
                mDataBinding.tvResend.setTextColor(resources.getColor(ColorResources.gray_800, null))
            }
        }.start()
    }
}
