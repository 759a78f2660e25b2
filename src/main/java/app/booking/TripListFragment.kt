/*
 * Shows a vertical list of trips from an activity-scoped DashboardViewModel and opens per-trip
 * bottom sheets for calling, auditing or seeing passengers. onCreateView binds the layout, builds
 * the adapter, asks the view model to load and then observes its LiveData. New trip lists refill
 * the adapter, an expired session clears stored credentials and restarts at SplashActivity, and
 * API errors show an OK dialog. Row taps arrive in onItemClick and are routed by view id. The
 * audit sheet keeps five yes/no answers in checkedItems plus two steppers, and submitAuditForm
 * turns them into five AuditDetails, in label order, for viewModel.submitAudit.
 */
package app.booking

import android.Manifest
import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.DexterError
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.bribeza.bus.captain.SplashActivity
import com.bribeza.bus.captain.activity.PassengerListActivity
import com.bribeza.bus.captain.data.model.TripPojo
import com.bribeza.bus.captain.network.request.AuditDetails
import com.bribeza.bus.captain.network.request.AuditRequest
import com.bribeza.bus.captain.network.request.LocationData
import com.bribeza.bus.captain.parent.BaseActivity

import app.adapter.setTripTitle
import app.adapter.TripAdapter
import app.adapter.TripItemListener

import app.analytics.PreferenceUtil

import app.resources.DrawableIds
import app.resources.ViewIds

import app.binding.BottomSheetAuditBinding
import app.binding.BottomSheetCallBinding
import app.binding.FragmentHomeBinding

/**
 * Registered as the adapter's TripItemListener in setupRecyclerView, so every row tap comes back
 * to onItemClick here.
 */
class TripListFragment : Fragment(), TripItemListener {
    /**
     * Set in onCreateView. Reading it earlier throws UninitializedPropertyAccessException, as with
     * the other lateinit fields here.
     */
    private lateinit var _binding: FragmentHomeBinding

    /**
     * Built in setupRecyclerView, which onCreateView runs before observeViewModel, so
     * updateTripList always finds it set.
     */
    private lateinit var tripAdapter: TripAdapter
    private lateinit var mLinearLayoutManager: LinearLayoutManager
    private lateinit var viewModel: DashboardViewModel
    /**
     * Replaced each time showOptionsSheet runs; only that sheet's click listeners use it.
     */
    private lateinit var mDataBindingOne: BottomSheetCallBinding
    /**
     * Replaced on every showAuditSheet. The Yes/No handlers, steppers and submitAuditForm all read
     * this field, so they act on the most recently opened audit sheet.
     */
    private lateinit var mDataBinding: BottomSheetAuditBinding

    /**
     * Maps each label to the chosen answer. initCheckLabels recreates it with every value false,
     * so an unanswered question is submitted as 0. The handlers write through ?., so nothing is
     * stored before the first audit sheet opens.
     */
    private var checkedItems: HashMap<String, Boolean>? = null
    /**
     * Only used as the adapter's first, empty list; later lists from the view model go straight to
     * the adapter and do not update this field.
     */
    var tripList: List<TripPojo> = ArrayList()
    /**
     * Stepper values for the audit sheet: reset to 1 on each open, never below 1 and with no upper
     * bound.
     */
    private var freightCount = 1
    private var passengerCount = 1
    /**
     * The note fields are filled from the edit texts only when the form is submitted.
     */
    private var cleanlinessNote: String = ""
    private var extraPassengerNote: String = ""
    private var extraFreightNote: String = ""
    private var captainCleanlinessNote = ""
    private var driverCleanlinessNote = ""
    /**
     * Indexes 0 to 4 are bus cleanliness, extra passengers, extra freight, captain cleanliness and
     * driver cleanliness, and every handler and submitAuditForm rely on this order.
     * initCheckLabels appends five more labels on every open without clearing, but indexes 0 to 4
     * keep the same strings.
     */
    private val checkLabels: ArrayList<String> = ArrayList()
    /**
     * Passes the view model's list to the adapter and then forces a full rebind of every row.
     */
    private fun updateTripList(tripPojoList: ArrayList<TripPojo>) {
        tripAdapter.submitList(tripPojoList)
        tripAdapter.notifyDataSetChanged()
    }

    private fun getBinding(): FragmentHomeBinding {
        return _binding
    }

    /**
     * Requests CALL_PHONE through Dexter, with callbacks delivered on the calling thread. The
     * outcome goes to CallPermissionListener and errors go to onPermissionError.
     */
    private fun requestCallPermission() {
        Dexter.withContext(requireActivity())
            .withPermissions(Manifest.permission.CALL_PHONE)
            .withListener(CallPermissionListener())
            .withErrorListener { error -> onPermissionError(error) }
            .onSameThread()
            .check()
    }

    @Suppress("unused")
    private fun onPermissionError(error: DexterError) {
    }

    /**
     * Passes the host activity and fixed arguments. Results come back only through the LiveData
     * that observeViewModel registers next; LiveData hands its latest value to a newly active
     * observer.
     */
    private fun loadDashboard() {
        viewModel.getDashboardData(requireActivity() as BaseActivity, 100, 2, 1)
    }

    /**
     * Full display height in pixels, read from the host activity's default display;
     * setupSheetLayout uses it to make the audit sheet fill the screen.
     */
    private fun getScreenHeight(): Int {
        val metrics = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(metrics)
        return metrics.heightPixels
    }

    /**
     * Called each time the audit sheet opens, so every question starts unanswered (false).
     */
    private fun initCheckLabels() {
        checkLabels.add("Bus cleanliness")
        checkLabels.add("Extra passengers")
        checkLabels.add("Extra freight")
        checkLabels.add("Captain cleanliness")
        checkLabels.add("Driver cleanliness")

        checkedItems = HashMap()
        checkedItems?.put(checkLabels[0], false)
        checkedItems?.put(checkLabels[1], false)
        checkedItems?.put(checkLabels[2], false)
        checkedItems?.put(checkLabels[3], false)
        checkedItems?.put(checkLabels[4], false)
    }

    /**
     * Each observer is tied to viewLifecycleOwner, so it is removed when the view is destroyed and
     * is not duplicated when the view is recreated.
     */
    private fun observeViewModel() {
        viewModel.sessionExpired.observe(viewLifecycleOwner) { state ->
            if (state) {
                // Clears the stored user and token before the splash screen starts. finishAffinity
                // then finishes this activity and those below it with the same affinity, so Back
                // cannot return to the trip list.
                PreferenceUtil.setUser(null)
                PreferenceUtil.setAccessToken(null)
                startActivity(
                    Intent(
                        requireActivity(),
                        SplashActivity::class.java
                    )
                )
                requireActivity().finishAffinity()
            }
        }

        // An empty message is ignored, so the view model can clear the error with "" without
        // showing a dialog.
        viewModel.apiError.observe(viewLifecycleOwner) { state ->
            if (state.isNotEmpty()) {
                okDialogue(state, "Alert!")
            }
        }

        // A null list leaves the current rows in place.
        viewModel.tripListResponse.observe(viewLifecycleOwner) { list ->
            if (list != null) {
                updateTripList(list)
            }
        }

        // The progress bar belongs to the host activity, so this cast, like the others here, needs
        // the host to be a BaseActivity.
        viewModel.isLoading.observe(viewLifecycleOwner) { loading ->
            if (loading) {
                (requireActivity() as BaseActivity).showProgressBar()
            } else {
                (requireActivity() as BaseActivity).hideProgressBar()
            }
        }
    }

    @Suppress("unused")
    private fun dismissDialog(di: DialogInterface, i: Int) {
        di.dismiss()
    }

    private fun showDriverName() {
        // Shows the stored user's name as the title. The !! throws NullPointerException if no user
        // is stored, so this fragment expects a logged-in session.
        _binding.tvTitle.setText(PreferenceUtil.getUser()!!.name)
    }

    private fun setupRefreshButton() {
        _binding.ivReferesh.setOnClickListener { }
    }

    /**
     * The layout manager is vertical and not reversed, so the first trip in the list is drawn at
     * the top.
     */
    private fun setupRecyclerView() {
        tripAdapter = TripAdapter(this)
        tripAdapter.submitList(tripList)
        mLinearLayoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        _binding.mList.layoutManager = mLinearLayoutManager
        _binding.mList.adapter = tripAdapter
    }

    /**
     * Runs from the show listener, after the dialog's content is attached, so findViewById can
     * find clParent; the !! throws if the layout lacks it. The sheet's height is set to the screen
     * height and it is expanded, so it opens full-height instead of at its peek height.
     */
    private fun setupSheetLayout(bottomSheetDialog: BottomSheetDialog) {
        val bottomSheet =
            bottomSheetDialog.findViewById<ConstraintLayout>(ViewIds.clParent)
        val layoutParams = bottomSheet!!.layoutParams
        val screenHeight = getScreenHeight()
        layoutParams?.height = screenHeight
        bottomSheet.layoutParams = layoutParams
        bottomSheetDialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    /**
     * The dialog is shown before labels, fields and listeners are set up. All of this runs in the
     * same main-thread call, so the user cannot tap anything before setup finishes.
     */
    private fun showAuditSheet(tripPojo: TripPojo) {
        mDataBinding = BottomSheetAuditBinding.inflate(layoutInflater, null, false)
        val bottomSheetDialog = BottomSheetDialog(requireContext())
        bottomSheetDialog.setContentView(mDataBinding.root)
        bottomSheetDialog.setOnShowListener { dialog: DialogInterface ->
            setupSheetLayout(
                dialog as BottomSheetDialog
            )
        }
        bottomSheetDialog.show()

        initCheckLabels()
        // Only the background changes to the disabled look. The save listener below is active from
        // the start, so saving with no answers sends five results of 0.
        mDataBinding.saveButton.background = ContextCompat.getDrawable(
            requireActivity(),
            DrawableIds.background_green_disable
        )
        mDataBinding.tripTile.setTripTitle(tripPojo)
        // The back arrow dismisses without submitting; the next open resets answers and counts.
        mDataBinding.ivBackView.setOnClickListener { dismissSheet(bottomSheetDialog) }

        // Counts are reset on every open, so values from a previous trip never carry over.
        freightCount = 1
        passengerCount = 1

        // All follow-up inputs start hidden. A No on a cleanliness question reveals its note; a
        // Yes on passengers or freight reveals the count and note.
        mDataBinding.editCleanliness.visibility = View.GONE
        mDataBinding.rlPassengerCount.visibility = View.GONE
        mDataBinding.editExtraPassenger.visibility = View.GONE
        mDataBinding.editCaptainCleanliness.visibility = View.GONE
        mDataBinding.editDrinerCleanliness.visibility = View.GONE
        mDataBinding.rlFreightCount.visibility = View.GONE
        mDataBinding.editExtraFreight.visibility = View.GONE

        // Shows the reset counts; the steppers update these text views after each change.
        mDataBinding.tvFreightCount.text = freightCount.toString()
        mDataBinding.tvPassengerCount.text = passengerCount.toString()

        mDataBinding.tvPlusFreightView.setOnClickListener { incrementFreight() }
        mDataBinding.tvMinusFreightView.setOnClickListener { decrementFreight() }
        mDataBinding.tvPlusView.setOnClickListener { incrementPassengers() }
        mDataBinding.tvMinusView.setOnClickListener { decrementPassengers() }

        mDataBinding.btCleanNo.setOnClickListener { onCleanlinessNo() }
        mDataBinding.btCleanYes.setOnClickListener { onCleanlinessYes() }
        mDataBinding.btPassengerNo.setOnClickListener { onPassengerNo() }
        mDataBinding.btPassengerYes.setOnClickListener { onPassengerYes() }
        mDataBinding.btFreightNo.setOnClickListener { onFreightNo() }
        mDataBinding.btFreightYes.setOnClickListener { onFreightYes() }
        mDataBinding.btCaptainCleanNo.setOnClickListener { onCaptainCleanNo() }
        mDataBinding.btCaptainCleanYes.setOnClickListener { onCaptainCleanYes() }
        mDataBinding.btDriverCleanNo.setOnClickListener { onDriverCleanNo() }
        mDataBinding.btDriverCleanYes.setOnClickListener { onDriverCleanYes() }

        // Captures this trip for its id. Submitting does not dismiss the sheet.
        mDataBinding.saveButton.setOnClickListener { submitAuditForm(tripPojo) }
    }

    private fun dismissSheet(dialog: BottomSheetDialog) {
        dialog.dismiss()
    }

    /**
     * Every answer handler follows one pattern: record the answer in checkedItems, toggle the
     * matching follow-up views, highlight the chosen button green and the other white, and give
     * the save button its enabled background.
     */
    private fun onFreightNo() {
        checkedItems?.put(checkLabels[2], false)
        mDataBinding.rlFreightCount.visibility = View.GONE
        mDataBinding.editExtraFreight.visibility = View.GONE

        mDataBinding.saveButton.background =
            ContextCompat.getDrawable(requireActivity(), DrawableIds.background_green)
        mDataBinding.btFreightYes.background =
            ContextCompat.getDrawable(requireActivity(), DrawableIds.background_button_white)
        mDataBinding.btFreightNo.background =
            ContextCompat.getDrawable(requireActivity(), DrawableIds.background_button_green)
    }

    /**
     * Shows the freight count and note. The stepper keeps its value while hidden, so switching
     * back and forth does not reset it.
     */
    private fun onFreightYes() {
        checkedItems?.put(checkLabels[2], true)
        mDataBinding.rlFreightCount.visibility = View.VISIBLE
        mDataBinding.editExtraFreight.visibility = View.VISIBLE

        mDataBinding.saveButton.background =
            ContextCompat.getDrawable(requireActivity(), DrawableIds.background_green)
        mDataBinding.btFreightNo.background =
            ContextCompat.getDrawable(requireActivity(), DrawableIds.background_button_white)
        mDataBinding.btFreightYes.background =
            ContextCompat.getDrawable(requireActivity(), DrawableIds.background_button_green)
    }

    /**
     * Reveals the captain note. A later Yes hides it but keeps its text, and submitAuditForm still
     * reads that text.
     */
    private fun onCaptainCleanNo() {
        checkedItems?.put(checkLabels[3], false)
        mDataBinding.editCaptainCleanliness.visibility = View.VISIBLE

        mDataBinding.saveButton.background =
            ContextCompat.getDrawable(requireActivity(), DrawableIds.background_green)
        mDataBinding.btCaptainCleanYes.background =
            ContextCompat.getDrawable(requireActivity(), DrawableIds.background_button_white)
        mDataBinding.btCaptainCleanNo.background =
            ContextCompat.getDrawable(requireActivity(), DrawableIds.background_button_green)
    }

    /**
     * Hides the captain note; any text already typed stays in the field.
     */
    private fun onCaptainCleanYes() {
        checkedItems?.put(checkLabels[3], true)
        mDataBinding.editCaptainCleanliness.visibility = View.GONE

        mDataBinding.saveButton.background =
            ContextCompat.getDrawable(requireActivity(), DrawableIds.background_green)
        mDataBinding.btCaptainCleanNo.background =
            ContextCompat.getDrawable(requireActivity(), DrawableIds.background_button_white)
        mDataBinding.btCaptainCleanYes.background =
            ContextCompat.getDrawable(requireActivity(), DrawableIds.background_button_green)
    }

    /**
     * Same pattern as the captain question, for the driver (index 4).
     */
    private fun onDriverCleanNo() {
        checkedItems?.put(checkLabels[4], false)
        mDataBinding.editDrinerCleanliness.visibility = View.VISIBLE

        mDataBinding.saveButton.background =
            ContextCompat.getDrawable(requireActivity(), DrawableIds.background_green)
        mDataBinding.btDriverCleanYes.background =
            ContextCompat.getDrawable(requireActivity(), DrawableIds.background_button_white)
        mDataBinding.btDriverCleanNo.background =
            ContextCompat.getDrawable(requireActivity(), DrawableIds.background_button_green)
    }

    private fun onDriverCleanYes() {
        checkedItems?.put(checkLabels[4], true)
        mDataBinding.editDrinerCleanliness.visibility = View.GONE

        mDataBinding.saveButton.background =
            ContextCompat.getDrawable(requireActivity(), DrawableIds.background_green)
        mDataBinding.btDriverCleanNo.background =
            ContextCompat.getDrawable(requireActivity(), DrawableIds.background_button_white)
        mDataBinding.btDriverCleanYes.background =
            ContextCompat.getDrawable(requireActivity(), DrawableIds.background_button_green)
    }

    /**
     * Each AuditDetails holds the label, 1 or 0 for the answer, the note, and a count string or
     * null for questions with no count. For example, passengers Yes with the stepper at 3 sends
     * (label, 1, note, "3"); answering No afterwards sends "0" while passengerCount stays 3.
     */
    private fun submitAuditForm(tripPojo: TripPojo) {
        val auditRequest = AuditRequest()
        val locationData = LocationData()

        cleanlinessNote = mDataBinding.editCleanliness.text.toString()
        // A null map or a missing key counts as false, so the result is 0.
        val isCleanlinessApproved = if (checkedItems != null) checkedItems!![checkLabels[0]] == true else false
        val auditDetails1 = AuditDetails(checkLabels[0], if (isCleanlinessApproved) 1 else 0, cleanlinessNote, null)

        extraPassengerNote = mDataBinding.editExtraPassenger.text.toString()
        val isExtraPassengerApproved = checkedItems?.get(checkLabels[1]) == true
        // When extra passengers are not approved the count is sent as 0 instead of the stepper
        // value. passengerCount itself keeps the stepper value.
        val sentPassengerCount = if (isExtraPassengerApproved) passengerCount else 0
        val auditDetails2 = AuditDetails(checkLabels[1], if (isExtraPassengerApproved) 1 else 0, extraPassengerNote, sentPassengerCount.toString())

        extraFreightNote = mDataBinding.editExtraFreight.text.toString()
        val isExtraFreightApproved = checkedItems?.get(checkLabels[2]) == true
        // Same rule for freight: "No" or no answer sends a count of 0, and freightCount keeps the
        // stepper value.
        val sentFreightCount = if (isExtraFreightApproved) freightCount else 0
        val auditDetails3 = AuditDetails(checkLabels[2], if (isExtraFreightApproved) 1 else 0, extraFreightNote, sentFreightCount.toString())

        captainCleanlinessNote = mDataBinding.editCaptainCleanliness.text.toString()
        val isCaptainCleanlinessApproved = if (checkedItems != null) checkedItems!![checkLabels[3]] == true else false
        val auditDetails4 = AuditDetails(checkLabels[3], if (isCaptainCleanlinessApproved) 1 else 0, captainCleanlinessNote, null)

        driverCleanlinessNote = mDataBinding.editDrinerCleanliness.text.toString()
        val isDriverCleanlinessApproved = if (checkedItems != null) checkedItems!![checkLabels[4]] == true else false
        val auditDetails5 = AuditDetails(checkLabels[4], if (isDriverCleanlinessApproved) 1 else 0, driverCleanlinessNote, null)

        // Fixed placeholder coordinates
        locationData.setLatitude("0.0")
        locationData.setLongitude("0.0")

        // Setup request
        auditRequest.setAudit_details(ArrayList())
        // The list order matches checkLabels, so the five entries are always sent in the same
        // order.
        auditRequest.getAudit_details().add(auditDetails1)
        auditRequest.getAudit_details().add(auditDetails2)
        auditRequest.getAudit_details().add(auditDetails3)
        auditRequest.getAudit_details().add(auditDetails4)
        auditRequest.getAudit_details().add(auditDetails5)
        auditRequest.setLocation_details(locationData)

        // Logs the request's toString at debug level.
        Log.d("checkLogData", "data is $auditRequest")

        viewModel.submitAudit(requireActivity() as BaseActivity, auditRequest, tripPojo.getTrip_id())
    }

    /**
     * No upper bound; each tap adds one.
     */
    private fun incrementFreight() {
        freightCount++
        mDataBinding.tvFreightCount.text = freightCount.toString()
    }

    private fun decrementFreight() {
        // The stepper never goes below 1 while editing. For example, 2 becomes 1, and 1 stays 1.
        if (freightCount > 1) freightCount--
        mDataBinding.tvFreightCount.text = freightCount.toString()
    }

    private fun incrementPassengers() {
        passengerCount++
        mDataBinding.tvPassengerCount.text = passengerCount.toString()
    }

    /**
     * Same floor as decrementFreight: 2 becomes 1, and 1 stays 1.
     */
    private fun decrementPassengers() {
        if (passengerCount > 1) passengerCount--
        mDataBinding.tvPassengerCount.text = passengerCount.toString()
    }

    /**
     * Same pattern, for bus cleanliness (index 0): No reveals the note field.
     */
    private fun onCleanlinessNo() {
        checkedItems?.put(checkLabels[0], false)
        mDataBinding.editCleanliness.visibility = View.VISIBLE

        mDataBinding.saveButton.background = ContextCompat.getDrawable(
            requireActivity(),
            DrawableIds.background_green
        )
        mDataBinding.btCleanNo.background = ContextCompat.getDrawable(
            requireActivity(),
            DrawableIds.background_button_green
        )
        mDataBinding.btCleanYes.background = ContextCompat.getDrawable(
            requireActivity(),
            DrawableIds.background_button_white
        )
    }

    private fun onCleanlinessYes() {
        checkedItems?.put(checkLabels[0], true)
        mDataBinding.editCleanliness.visibility = View.GONE

        mDataBinding.saveButton.background = ContextCompat.getDrawable(
            requireActivity(),
            DrawableIds.background_green
        )
        mDataBinding.btCleanNo.background =
            ContextCompat.getDrawable(
                requireActivity(),
                DrawableIds.background_button_white
            )
        mDataBinding.btCleanYes.background =
            ContextCompat.getDrawable(
                requireActivity(),
                DrawableIds.background_button_green
            )
    }

    /**
     * Hides the count and note. passengerCount is kept, so a later Yes shows the same number
     * again.
     */
    private fun onPassengerNo() {
        checkedItems?.put(checkLabels[1], false)
        mDataBinding.rlPassengerCount.visibility = View.GONE
        mDataBinding.editExtraPassenger.visibility = View.GONE

        mDataBinding.saveButton.background = ContextCompat.getDrawable(
            requireActivity(),
            DrawableIds.background_green
        )
        mDataBinding.btPassengerYes.background =
            ContextCompat.getDrawable(
                requireActivity(),
                DrawableIds.background_button_white
            )
        mDataBinding.btPassengerNo.background =
            ContextCompat.getDrawable(
                requireActivity(),
                DrawableIds.background_button_green
            )
    }

    /**
     * Shows the count stepper and the note for extra passengers.
     */
    private fun onPassengerYes() {
        checkedItems?.put(checkLabels[1], true)
        mDataBinding.rlPassengerCount.visibility = View.VISIBLE
        mDataBinding.editExtraPassenger.visibility = View.VISIBLE

        mDataBinding.saveButton.background = ContextCompat.getDrawable(
            requireActivity(),
            DrawableIds.background_green
        )
        mDataBinding.btPassengerNo.background =
            ContextCompat.getDrawable(
                requireActivity(),
                DrawableIds.background_button_white
            )
        mDataBinding.btPassengerYes.background =
            ContextCompat.getDrawable(
                requireActivity(),
                DrawableIds.background_button_green
            )
    }

    /**
     * Each action dismisses this sheet first, so only one sheet is open at a time. Call asks for
     * the permission, and Start Audit opens a new audit sheet for the same trip.
     */
    private fun showOptionsSheet(tripPojo: TripPojo) {
        mDataBindingOne =
            BottomSheetCallBinding.inflate(layoutInflater, null, false)
        val bottomSheetDialog = BottomSheetDialog(requireContext())
        bottomSheetDialog.setContentView(mDataBindingOne.root)
        bottomSheetDialog.setOnShowListener { dialog: DialogInterface? -> }
        bottomSheetDialog.show()
        mDataBindingOne.llCall.setOnClickListener {
            bottomSheetDialog.dismiss()
            requestCallPermission()
        }
        mDataBindingOne.llStartAudit.setOnClickListener {
            bottomSheetDialog.dismiss()
            showAuditSheet(tripPojo)
        }
        mDataBindingOne.llCancel.setOnClickListener { bottomSheetDialog.dismiss() }
    }

    /**
     * Not cancelable, so only OK closes it. The title defaults to "Alert!".
     */
    fun okDialogue(msg: String, title: String? = "Alert!") {
        val builder = AlertDialog.Builder(requireActivity())
        builder.setTitle(title)
        builder.setMessage(msg).setCancelable(false)
            .setPositiveButton("OK") { di: DialogInterface, i: Int ->
                dismissDialog(
                    di,
                    i
                )
            }
        val alertbox: Dialog = builder.create()
        alertbox.show()
    }

    /**
     * The steps run in order: binding, view model, adapter, load, observers, title. The view model
     * comes from the activity's provider, so it is shared with the activity and outlives this
     * fragment's view.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentHomeBinding.inflate(inflater, container, false)
        val view: View = getBinding().getRoot()
        viewModel = ViewModelProvider(requireActivity()).get(
            DashboardViewModel::class.java
        )
        setupRecyclerView()
        loadDashboard()
        observeViewModel()
        setupRefreshButton()
        showDriverName()
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Taps on any other view id are ignored.
     */
    override fun onItemClick(
        tripPojo: TripPojo,
        viewID: Int,
        view: View,
        appointmentItemPosition: Int
    ) {
        if (viewID == ViewIds.ivMenu) {
            showOptionsSheet(tripPojo)
        } else if (viewID == ViewIds.tvTotalPassenger) {
            Log.e("handleIntent:", "inside else handleIntent $tripPojo")
            // The selected trip is stored in this fragment's companion, where the passenger list's
            // adapters read it, and the trip id and end time are also passed as extras.
            selectedTrip = tripPojo
            // The passenger list screen gets the trip id under "tripId" and the end time under
            // "endTime".
            val intent = Intent(activity, PassengerListActivity::class.java)
            intent.putExtra("tripId", tripPojo.getTrip_id())
            intent.putExtra("endTime", tripPojo.getTrip_end_time())
            startActivity(intent)
        } else if (viewID == ViewIds.rlAudit) {
            showAuditSheet(tripPojo)
        }
    }

    /**
     * Listener of the Call option's CALL_PHONE request. A TripPojo carries no phone number, so a
     * grant dials nothing.
     */
    class CallPermissionListener : MultiplePermissionsListener {
        override fun onPermissionsChecked(report: MultiplePermissionsReport?) {
        }

        override fun onPermissionRationaleShouldBeShown(
            permissions: MutableList<PermissionRequest>?,
            token: PermissionToken?
        ) {
            // Continues to the system permission prompt without showing a rationale first.
            token?.continuePermissionRequest()
        }
    }

    companion object {
        /**
         * Static, so the value outlives this fragment and stays until the next passenger tap
         * overwrites it. It is null until the first tap on a passenger total.
         */
        var selectedTrip: TripPojo? = null
    }
}
