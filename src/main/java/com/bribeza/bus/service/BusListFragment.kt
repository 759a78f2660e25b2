/*
 * Shows bus search results for the route and day held in DashboardActivity's static fields, and
 * lets the user move between five neighbouring days. onStart checks that origin, destination and
 * date are all set. It then draws the header and date strip, clears the list and asks
 * BookingViewModel for buses. Results come back through LiveData observers registered in
 * onViewCreated, which fill the list, open a boarding-stop timeline sheet, toast errors, toggle
 * the activity's progress bar or end the session. Date labels show only day and month, so picking
 * one turns the label back into a full date by choosing the year nearest the current selection
 * before it is stored and searched. Choosing a bus copies its trip details into DashboardActivity
 * and navigates to the seat listing.
 */
package com.bribeza.bus.service

import app.adapter.BookingBoardingAdapter
import app.adapter.BusItemClickListener
import app.adapter.BusListAdapter
import app.adapter.SearchBusListAdapter
import app.analytics.AnalyticsLogger
import app.analytics.BusAmenity
import app.analytics.PreferenceUtil
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.BottomSheetTimelineBinding
import app.binding.BusListBinding
import app.binding.LayoutAmenitiesBottomSheetBinding
import app.booking.BookingViewModel
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.bribeza.bus.captain.DashboardActivity
import com.bribeza.bus.captain.SplashActivity
import com.bribeza.bus.captain.data.model.SearchBusPojo
import com.bribeza.bus.captain.model.booking.Boarding
import com.bribeza.bus.captain.network.request.SearchBusRequest
import com.bribeza.bus.captain.parent.BaseActivity
import app.resources.DrawableIds
import app.resources.ViewIds
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Acts as the click listener passed to the result and amenity adapters, so taps inside their rows
 * arrive in onBusItemClick keyed by the id of the tapped view.
 */
class BusListFragment : Fragment(), BusItemClickListener {

    private lateinit var viewModel: BookingViewModel
    private lateinit var binding: BusListBinding
    /**
     * Holds the shown results; it is replaced by the observed response in handleBusList and
     * cleared in onStart before each new search.
     */
    private var busList: MutableList<SearchBusPojo> = arrayListOf()
    private lateinit var searchBusListAdapter: SearchBusListAdapter
    private lateinit var mLinearLayoutManager: LinearLayoutManager
    /**
     * Amenity keys of the bus whose amenity icon was tapped last; they must be stored before
     * showAmenitiesSheet builds the grid from them.
     */
    private var amenities: ArrayList<String>? = null
    private lateinit var timelineListAdapter: BookingBoardingAdapter
    private lateinit var amenityListAdapter: BusListAdapter
    private lateinit var nLinearLayoutManager: GridLayoutManager
    private lateinit var timelineLinearLayoutManager: LinearLayoutManager
    private lateinit var bottomSheetTimelineBinding: BottomSheetTimelineBinding
    /**
     * Kept so the next request can cancel a timeline sheet that is still open before a new one is
     * built.
     */
    private var timelineDialog: BottomSheetDialog? = null
    private lateinit var dummySeatDataBinding: LayoutAmenitiesBottomSheetBinding
    private var amenitiesDialog: BottomSheetDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view model is scoped to this fragment, and its LiveData fields are observed in
        // observeViewModel.
        viewModel = ViewModelProvider(this).get(BookingViewModel::class.java)
        binding = BusListBinding.inflate(inflater, container, false)
        val rootView = binding.root
        // UI initial setup for the screen
        setupBusList()
        setupClickListeners()
        Log.d("checkLogBusList", "inside onCreate ..")
        AnalyticsLogger.logScreenView(
            "BusList",
            "BusListFragment"
        )
        return rootView
    }

    override fun onStart() {
        super.onStart()
        Log.d("checkLogBusList", "inside onStart ..")
        (activity as DashboardActivity).setBottomVisibility(false)
        // A search needs origin, destination and date; if any of them is missing, the user is sent
        // back to route search instead.
        if (DashboardActivity.fromCity != null && DashboardActivity.toCity != null && DashboardActivity.selectedDate != null) {
            showRouteHeader()
            // Old results are cleared and the adapter redrawn before the new request, so a stale
            // list is not shown while it runs.
            busList.clear()
            searchBusListAdapter.submitList(busList)
            searchBusListAdapter.notifyDataSetChanged()
            searchBuses()
        } else {
            (requireActivity() as? DashboardActivity)?.navigateRouteSearch()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers use viewLifecycleOwner, so they stop with the view. They are attached here,
        // before onStart starts the search, so its response is caught.
        observeViewModel()
    }

    private fun showApiError(newText: String?) {
        // Null and empty messages are ignored, which also covers the null written back on the next
        // line.
        if (newText.isNullOrEmpty()) return
        // The error is cleared first, so the same message is not toasted again when the observer
        // is attached to a recreated view.
        viewModel.apiError.value = null
        Toast.makeText(requireActivity(), newText, Toast.LENGTH_LONG).show()
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun handleBusList(data: ArrayList<SearchBusPojo>?) {
        // A null list changes nothing on screen, including the null this method writes back.
        data?.let {
            Log.e("checkLogTTT113: ", "cityListResponse " + it.size.toString() + " ")
            busList = data
            searchBusListAdapter.submitList(data)
            searchBusListAdapter.notifyDataSetChanged()
            updateZeroState(data)
            // Resetting the response keeps re-observation from delivering the same results again.
            viewModel.busListResponse.value = null
        }
    }

    private fun handleStopList(data: ArrayList<Boarding>?) {
        // An empty or missing stop list opens no sheet.
        if (data.isNullOrEmpty()) {
            return
        }
        Log.e("checkLogTTT113: ", "cityListResponse " + data.size.toString() + " ")
        val displayableBoardings = arrayListOf<Boarding>()
        // Only boardings for which isSkippableBoarding returns false are shown in the timeline.
        data.forEach { boarding ->
            if (isSkippableBoarding(boarding) == false) {
                displayableBoardings.add(boarding)
            }
        }
        Log.e("checkLogTTT113: ", "cityListResponse " + displayableBoardings.size.toString() + " ")
        showTimelineSheet(displayableBoardings)
        // Resetting the response keeps the timeline sheet from reopening when the observer is
        // attached again.
        viewModel.stopListResponse.value = null
    }

    private fun setupBusList() {
        searchBusListAdapter = SearchBusListAdapter(this)
        // The adapter starts with the shared busList, which stays empty until the first response
        // arrives.
        searchBusListAdapter.submitList(busList)
        binding.rvBusList.visibility = View.VISIBLE
        mLinearLayoutManager = LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
        binding.rvBusList.layoutManager = mLinearLayoutManager
        binding.rvBusList.adapter = searchBusListAdapter
    }

    private fun setupAmenities() {
        dummySeatDataBinding.rvAmenities.visibility = View.VISIBLE
        amenityListAdapter = BusListAdapter(this)
        amenityListAdapter.submitList(amenities)
        dummySeatDataBinding.rvAmenities.visibility = View.VISIBLE
        // Amenity icons are laid out three per row.
        nLinearLayoutManager = GridLayoutManager(requireActivity(), 3, GridLayoutManager.VERTICAL, false)
        dummySeatDataBinding.rvAmenities.layoutManager = nLinearLayoutManager
        dummySeatDataBinding.rvAmenities.adapter = amenityListAdapter
    }

    private fun setupClickListeners() {
        // The menu icon reruns the search with the stored route and date.
        binding.ivMenu.setOnClickListener { view: View -> onMenuClick(view) }
        binding.ivBack.setOnClickListener { view: View -> onBackClick(view) }
        binding.tvDateOne.setOnClickListener { view: View -> onDateOneClick(view) }
        binding.tvDateTwo.setOnClickListener { view: View -> onDateTwoClick(view) }
        binding.tvDateThree.setOnClickListener { view: View -> onDateThreeClick(view) }
        binding.tvDateFour.setOnClickListener { view: View -> onDateFourClick(view) }
        binding.tvDateFive.setOnClickListener { view: View -> onDateFiveClick(view) }
    }

    private fun onMenuClick(view: View) {
        searchBuses()
    }

    @SuppressLint("SimpleDateFormat")
    private fun onBackClick(view: View) {
        // The stored search results in DashboardActivity are cleared before the activity handles
        // the back navigation.
        DashboardActivity.resetBusListData()
        (activity as DashboardActivity).onPressBackAction()
    }

    @SuppressLint("SimpleDateFormat")
    private fun onDateOneClick(view: View) {
        // The label is resolved against the selection still stored, because selectedDate is only
        // overwritten on the next line. The strip is then recentred on the tapped day, so tapping
        // the first label makes the new strip run from four days before the old centre to the old
        // centre.
        val date = parseDisplayDate(binding.tvDateOne.text.toString())
        DashboardActivity.selectedDate = toApiDate(binding.tvDateOne.text.toString())
        showDates(date)
        showRouteHeader()
        searchBuses()
    }

    @SuppressLint("SimpleDateFormat")
    private fun onDateTwoClick(view: View) {
        val date = parseDisplayDate(binding.tvDateTwo.text.toString())
        DashboardActivity.selectedDate = toApiDate(binding.tvDateTwo.text.toString())
        showDates(date)
        showRouteHeader()
        searchBuses()
    }

    private fun onDateThreeClick(view: View) {
        val date = parseDisplayDate(binding.tvDateThree.text.toString())
        DashboardActivity.selectedDate = toApiDate(binding.tvDateThree.text.toString())
        showDates(date)
        resetDateThree()
        showRouteHeader()
        searchBuses()
    }

    @SuppressLint("SimpleDateFormat")
    private fun onDateFourClick(view: View) {
        val date = parseDisplayDate(binding.tvDateFour.text.toString())
        DashboardActivity.selectedDate = toApiDate(binding.tvDateFour.text.toString())
        showDates(date)
        showRouteHeader()
        searchBuses()
    }

    @SuppressLint("SimpleDateFormat")
    private fun onDateFiveClick(view: View) {
        val date = parseDisplayDate(binding.tvDateFive.text.toString())
        DashboardActivity.selectedDate = toApiDate(binding.tvDateFive.text.toString())
        showDates(date)
        showRouteHeader()
        searchBuses()
    }

    override fun onBusItemClick(
        data: SearchBusPojo,
        viewID: Int,
        view: View,
        appointmentItemPosition: Int
    ) {

        // Taps on the row body, the start point name or the time block all open the seat listing
        // for that bus.
        if (viewID == ViewIds.mainParentBusList) {
            openSeatListing(data)
        } else if (viewID == ViewIds.tvStartPointName) {
            openSeatListing(data)
        } else if (viewID == ViewIds.rlTimeDetails) {
            openSeatListing(data)
        } else if (viewID == ViewIds.ivAmenities) {
            // A null list and an empty list both end in the same toast; only a non-empty list
            // opens the sheet.
            if (data._source.amenities != null) {
                amenities = data._source.amenities
                if ((amenities?.size ?: 0) > 0) {
                    showAmenitiesSheet()
                } else {
                    Toast.makeText(requireActivity(), "No amenities available to show.", Toast.LENGTH_LONG).show()
                }
            } else {
                Toast.makeText(requireActivity(), "No amenities available to show.", Toast.LENGTH_LONG).show()
            }
        } else if (viewID == ViewIds.ivTimeLines) {
            data._source.template_id
            val parentActivity = requireActivity() as DashboardActivity
            // The boarding points arrive later through stopListResponse, and handleStopList opens
            // the timeline sheet from them.
            viewModel.getBoardingPointByTemplateId(parentActivity, data._source.template_id)
        }
    }

    private fun openSeatListing(data: SearchBusPojo) {
        // The trip details are written to DashboardActivity's static fields and the previous seat
        // layout data is reset before navigating.
        DashboardActivity.tripID = data._source.trip_id
        DashboardActivity.subTripId = data._source.subtrip_id
        DashboardActivity.busRating = data._source.bus_ratingOne
        DashboardActivity.serviceName = data._source.service_name
        DashboardActivity.resetSeatLayoutData()
        (activity as? DashboardActivity)?.navigateSeatListing()
    }

    @SuppressLint("SimpleDateFormat")
    private fun showDates(dt: Date) {
        println("Current time => $dt")
        // Fills the five labels with the days from two before dt to two after, in dd MMM form, so
        // the middle label is dt itself.
        binding.tvDateOne.text = formatDayLabel(-2, dt)
        binding.tvDateTwo.text = formatDayLabel(-1, dt)
        binding.tvDateThree.text = formatDayLabel(0, dt)
        binding.tvDateFour.text = formatDayLabel(1, dt)
        binding.tvDateFive.text = formatDayLabel(2, dt)
    }

    private fun showRouteHeader() {
        // Each name gets a capital first letter and the rest in lower case, so a stored NORTH
        // becomes North.
        val startPointName = DashboardActivity.fromCity?.name?.substring(0, 1)?.uppercase() +
            DashboardActivity.fromCity?.name?.substring(1)?.lowercase()
        binding.tvStartPoint.text = startPointName
        val endPointName = DashboardActivity.toCity?.name?.substring(0, 1)?.uppercase() +
            DashboardActivity.toCity?.name?.substring(1)?.lowercase()
        binding.tvStartPoint.text = startPointName
        binding.tvEndPoint.text = endPointName
        binding.tvStartCodePoint.text = cityCode(DashboardActivity.fromCity?.name)
        binding.tvEndCodePoint.text = cityCode(DashboardActivity.toCity?.name)
        // The strip is redrawn only when the stored date parses. Otherwise the title uses today's
        // label, because formatDayLabel treats a null date as now.
        val date = DashboardActivity.selectedDate?.let { parseApiDate(it) }
        date?.let {
            showDates(it)
        }
        binding.tvTitle.autoLinkMask = 0
        // Clears only the underline bit of the paint flags and leaves the other flags as they
        // were.
        binding.tvTitle.paintFlags = binding.tvTitle.paintFlags and Paint.UNDERLINE_TEXT_FLAG.inv()
        binding.tvTitle.text = "$startPointName-$endPointName | ${formatDayLabel(0, date)}"
    }

    @SuppressLint("SimpleDateFormat")
    private fun resetDateThree() {
    }

    private fun updateZeroState(busList: List<SearchBusPojo>) {
        // The list and the zero-state view are shown in turn, never both.
        if (busList.size > 0) {
            binding.rvBusList.visibility = View.VISIBLE
            binding.llZeroState.visibility = View.GONE
            return
        }
        binding.rvBusList.visibility = View.GONE
        binding.llZeroState.visibility = View.VISIBLE
    }

    /**
     * Maps each amenity key to the drawable id for its icon; get returns null for a key that is
     * not listed.
     */
    var amenitiesHashMap = hashMapOf<String?, Int>(
        Pair(BusAmenity.AC.key, DrawableIds.ac),
        Pair(BusAmenity.FREE_WIFI.key, DrawableIds.wifi),
        Pair(BusAmenity.USB_CHARGING.key, DrawableIds.usb_charging),
        Pair(BusAmenity.SLEEPING_KIT.key, DrawableIds.sleeping_kit),
        Pair(BusAmenity.EMERGENCY_EXIT.key, DrawableIds.emergency_exit),
        Pair(BusAmenity.FIRE.key, DrawableIds.fire_extinguiser),
        Pair(BusAmenity.HAMMER.key, DrawableIds.hammer),
        Pair(BusAmenity.LIVE_TRACKING.key, DrawableIds.live_tracking),
        Pair(BusAmenity.READING_LIGHT.key, DrawableIds.ic_reading_light),
        Pair(BusAmenity.CCTV.key, DrawableIds.ic_cctv_camera),
        Pair(BusAmenity.WASHROOM.key, DrawableIds.ic_washroom),
        Pair(BusAmenity.BLANKET.key, DrawableIds.ic_blanket_view),
        Pair(BusAmenity.SNACKS.key, DrawableIds.ic_snacks),
        Pair(BusAmenity.WATER_BOTTLE.key, DrawableIds.ic_water_bottle),
        Pair(BusAmenity.FIRST_AID.key, DrawableIds.ic_first_aid_box),
        Pair(BusAmenity.VOMITING.key, DrawableIds.baseline_alt_route_24)
    )

    private fun showAmenitiesSheet() {
        // Any sheet still open is cancelled, and a fresh binding and dialog are built on each tap,
        // so setupAmenities fills the newly inflated grid.
        amenitiesDialog?.cancel()
        dummySeatDataBinding = LayoutAmenitiesBottomSheetBinding.inflate(layoutInflater, null, false)
        amenitiesDialog = BottomSheetDialog(requireContext())
        amenitiesDialog?.setContentView(dummySeatDataBinding.root)
        dummySeatDataBinding.backRelative.setOnClickListener { view: View ->
            dismissAmenitiesSheet(view)
        }
        // setupAmenities needs both the new binding and the amenities field, so it runs after
        // inflation and after onBusItemClick stored the list.
        setupAmenities()
        amenitiesDialog?.show()
    }

    private fun dismissAmenitiesSheet(view: View) {
        amenitiesDialog?.dismiss()
    }

    @SuppressLint("SetTextI18n")
    private fun showTimelineSheet(mList: ArrayList<Boarding>) {
        // Follows the same pattern as the amenities sheet: the old dialog is cancelled and a new
        // binding and dialog are made for each stop list.
        timelineDialog?.cancel()
        bottomSheetTimelineBinding = BottomSheetTimelineBinding.inflate(layoutInflater, null, false)
        timelineDialog = BottomSheetDialog(requireContext())
        timelineDialog?.setContentView(bottomSheetTimelineBinding.root)

        bottomSheetTimelineBinding.ivBackView.setOnClickListener { view: View ->
            dismissTimelineSheet(view)
        }

        populateStops(mList)
        timelineDialog?.show()
    }

    private fun dismissTimelineSheet(view: View) {
        timelineDialog?.dismiss()
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun populateStops(mList: ArrayList<Boarding>?) {
        bottomSheetTimelineBinding.rvStops.visibility = View.VISIBLE
        // A new adapter and layout manager are created each time because the sheet's RecyclerView
        // is freshly inflated.
        timelineListAdapter = BookingBoardingAdapter()
        timelineListAdapter.submitList(mList)
        timelineLinearLayoutManager = LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
        bottomSheetTimelineBinding.rvStops.layoutManager = timelineLinearLayoutManager
        bottomSheetTimelineBinding.rvStops.adapter = timelineListAdapter
    }

    private fun searchBuses() {
        val request = SearchBusRequest()
        request.origin = DashboardActivity.fromCity?.id.toString()
        request.destination = DashboardActivity.toCity?.id.toString()
        // The display labels carry no year; toApiDate gives each the year that puts it nearest the
        // current selection.
        request.date = DashboardActivity.selectedDate
        // The date is sent in the year-month-day form that toApiDate writes, and the results
        // return through busListResponse.
        viewModel.searchBusList(requireActivity() as BaseActivity, request)
    }

    /**
     * Formats in the default locale; toApiDate uses it as its last fallback, for today's date.
     */
    @SuppressLint("SimpleDateFormat")
    private fun formatApiDate(date: Date): String =
        SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(date)

    @SuppressLint("SimpleDateFormat")
    private fun parseDisplayDate(date: String): Date {
        val date1 = resolveLabelDate(date)
        return date1
    }

    /**
     * Turns a dd MMM label into the year-month-day string used for searches, taking the year from
     * resolveLabelDate. The yyy pattern still prints all four digits of such a year.
     */
    @SuppressLint("NewApi", "Range")
    private fun toApiDate(date: String): String {
        try {
            val date1 = resolveLabelDate(date)
            println("==Date is ==" + date1)
            val formattedDate = SimpleDateFormat("yyy-MM-dd", Locale.ENGLISH).format(date1)
            return formattedDate
        } catch (e: Exception) {
            try {
                Log.d("checkLog", "date is " + date)
                var tempDate = date
                // The September abbreviation differs between locale data sets, so the label is
                // retried with the other spelling. Lower-case forms are checked before capitalised
                // ones, and sept before sep because sept contains sep. For example, 15 Sept is
                // retried as 15 Sep.
                if (date.contains("sept")) {
                    tempDate = date.replace("sept", "sep")
                } else if (date.contains("sep")) {
                    tempDate = date.replace("sep", "sept")
                } else if (date.contains("Sept")) {
                    tempDate = date.replace("Sept", "Sep")
                } else if (date.contains("Sep")) {
                    tempDate = date.replace("Sep", "Sept")
                }
                Log.d("checkLog", "date is " + date)
                val date1 = resolveLabelDate(tempDate)
                println("==Date is ==" + date1)
                val formattedDate = SimpleDateFormat("yyy-MM-dd", Locale.ENGLISH).format(date1)
                return formattedDate
            } catch (e1: ParseException) {
                return formatApiDate(Calendar.getInstance().time)
            }
        }

    }

    /**
     * Reads the stored selection in year-month-day form and throws ParseException if it does not
     * match.
     */
    private fun parseApiDate(date: String): Date =
        SimpleDateFormat("yyy-MM-dd", Locale.ENGLISH).parse(date) as Date

    /**
     * Labels carry only day and month, so this tries the year before the reference year, that year
     * and the next. It keeps the candidate nearest the reference, which is the stored selection or
     * now. For example, a 02 Jan label read while the selection is late in December resolves to
     * the next year's January. On a tie the earlier year wins, because only a strictly smaller gap
     * replaces best. Parsing uses the default locale, as formatDayLabel does when it writes the
     * labels.
     */
    private fun resolveLabelDate(label: String): Date {
        val reference = DashboardActivity.selectedDate?.let { parseApiDate(it) } ?: Date()
        val year = Calendar.getInstance().apply { time = reference }.get(Calendar.YEAR)
        val format = SimpleDateFormat("dd MMM yyyy", Locale.getDefault())
        var best = format.parse("$label ${year - 1}") as Date
        for (y in year..year + 1) {
            val candidate = format.parse("$label $y") as Date
            if (Math.abs(candidate.time - reference.time) < Math.abs(best.time - reference.time)) {
                best = candidate
            }
        }
        return best
    }


    /**
     * Shifts the date, or now when it is null, by dayCount days, so -1 gives the day before.
     * Calendar carries months and years over, so one day after the last day of a month is the 1st
     * of the next.
     */
    @SuppressLint("SimpleDateFormat")
    private fun formatDayLabel(dayCount: Int, date: Date?): String {
        val calendar = Calendar.getInstance()
        calendar.time = date ?: Date()
        calendar.add(Calendar.DATE, dayCount)
        val dt = calendar.time
        println("Current time => $dt")
        val sdf = SimpleDateFormat("dd MMM", Locale.getDefault())
        return sdf.format(dt)
    }

    /**
     * With two or more words, the code is up to three letters of the second word; otherwise it is
     * up to three letters of the whole name, upper-cased. For example, alpha beta gives BET, alpha
     * gives ALP, ab gives AB, and a null name gives null.
     */
    private fun cityCode(cityName: String?): String? {
        val words = cityName?.split(" ")
        return if (!words.isNullOrEmpty() && words.size > 1) {
            val tempWord = words[1]
            if (tempWord.length >= 3) {
                tempWord.substring(0, 3).uppercase()
            } else {
                tempWord.uppercase()
            }
        } else if (!cityName.isNullOrEmpty() && cityName.length >= 3) {
            cityName.substring(0, 3).uppercase()
        } else {
            cityName?.uppercase()
        }
    }

    /**
     * A boarding is skippable only when every hop has a stop type with id 5; one hop with a null
     * stop type or another id makes it shown. A boarding with no hops stays true and is skipped,
     * and the result is never null despite its nullable type.
     */
    private fun isSkippableBoarding(currentBoarding: Boarding): Boolean? {
        var isSkippableRoute: Boolean? = true
        for (hopType in currentBoarding.hopTypeDetail) {
            val stopType = hopType.stopType
            if (stopType != null) {
                if (stopType.id == 5) {
                    continue
                }
            }
            isSkippableRoute = false
        }
        return isSkippableRoute
    }

    private fun observeViewModel() {
        // Each response stream is routed to one handler. The list, stop and error handlers write
        // null back after use, and their null checks ignore it.
        viewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
            handleProgress(isLoading)
        }

        viewModel.sessionExpired.observe(viewLifecycleOwner) { expired ->
            handleSessionExpired(expired)
        }

        viewModel.apiError.observe(viewLifecycleOwner) { error ->
            showApiError(error)
        }

        viewModel.busListResponse.observe(viewLifecycleOwner) { list ->
            handleBusList(list)
        }

        viewModel.stopListResponse.observe(viewLifecycleOwner) { list ->
            handleStopList(list)
        }
    }

    private fun handleProgress(isLoading: Boolean) {
        (activity as DashboardActivity).apply {
            if (isLoading) {
                showProgressBar()
            } else {
                hideProgressBar()
            }
        }
    }

    private fun handleSessionExpired(expired: Boolean) {
        // On expiry, the stored user and access token are cleared, the splash screen is started
        // and finishAffinity closes the activities in this task.
        if (expired) {
            PreferenceUtil.setUser(null)
            PreferenceUtil.setAccessToken(null)
            startActivity(Intent(requireActivity(), SplashActivity::class.java))
            (activity as DashboardActivity).finishAffinity()
        }
    }
}
