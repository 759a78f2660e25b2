/*
 * Runs the bus route search screen: choosing boarding and destination cities, picking a travel
 * date from three quick labels or a bottom-sheet calendar, and opening the bus listing. Most
 * search state lives in static fields on DashboardActivity (fromCity, toCity, selectedDate, cached
 * popular routes and reviews), so this fragment and other screens read and write the same search.
 * onCreateView gets the activity-scoped view models, fills dates and cities, wires listeners and
 * lists, then shows cached routes and reviews or asks the view models to load them. onViewCreated
 * then observes the view models' LiveData to fill those lists, toggle progress and handle a lapsed
 * session. City pickers and the tracking page start through result launchers whose callbacks
 * redraw the city labels or refresh the lists.
 */
package com.bribeza.bus.service

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.applandeo.materialcalendarview.CalendarDay
import com.applandeo.materialcalendarview.listeners.OnCalendarDayClickListener
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.bribeza.bus.captain.DashboardActivity
import com.bribeza.bus.captain.SplashActivity
import com.bribeza.bus.captain.activity.SearchCityActivity
import com.bribeza.bus.captain.activity.WebViewActivity
import com.bribeza.bus.captain.data.model.PopularRoutePojo
import com.bribeza.bus.captain.data.model.ReviewItemPojo
import com.bribeza.bus.captain.data.model.SearchCitySourcePojo
import com.bribeza.bus.captain.parent.BaseActivity
import app.adapter.BannerAdapter
import app.adapter.OnImageClickListener
import app.adapter.PopularRouteListener
import app.adapter.ReviewItemListener
import app.adapter.PopularRouteAdapter2
import app.adapter.ReviewAdapter
import app.analytics.AnalyticsLogger
import app.analytics.DateUtils
import app.analytics.PreferenceUtil
import app.binding.BottomSheetCalendarBinding
import app.binding.RouteSearchBinding
import app.booking.BookingViewModel
import app.booking.DashboardViewModel
import app.resources.Strings
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Implements the route, review and banner click interfaces so its adapters can call back into it;
 * of these callbacks, only the popular-route click has a body.
 */
class RouteSearchFragment : Fragment(),
    PopularRouteListener,
    ReviewItemListener,
    OnImageClickListener {

    // Layout binding
    private lateinit var binding: RouteSearchBinding

    // ViewModel instances
    private lateinit var viewModel: DashboardViewModel
    /**
     * Supplies the review list, review errors and the update-check flag that enables the search
     * button.
     */
    private lateinit var homeViewModel: BookingViewModel

    // Offers / banners
    private lateinit var offerImageAdapter: BannerAdapter
    /**
     * Horizontal layout for the offer carousel; the auto-scroll timer reaches it through
     * binding.rvOffers.layoutManager.
     */
    private lateinit var mLinearLayoutManager: LinearLayoutManager
    /**
     * Holds the running carousel timer so onDestroyView can cancel it and ticks stop touching the
     * binding once the view is gone.
     */
    private var offerTimer: CountDownTimer? = null

    // Popular routes
    private var routeHistoryAdapter: PopularRouteAdapter2? = null
    private var routeHistoryLayoutManager: LinearLayoutManager? = null
    /**
     * Starts empty; the adapter is later given the cached or fetched list, not this one.
     */
    private var routeHistory: MutableList<PopularRoutePojo> = mutableListOf()

    // Reviews section
    private var reviewAdapter: ReviewAdapter? = null
    /**
     * Starts empty, like routeHistory, until the cached or fetched reviews replace it in the
     * adapter.
     */
    private var reviews: MutableList<ReviewItemPojo> = mutableListOf()
    private var reviewLayoutManager: LinearLayoutManager? = null

    // Result launchers
    private lateinit var resultLauncher: ActivityResultLauncher<Intent>
    /**
     * Registered as field initializers, so these run while the fragment is constructed, ahead of
     * the lifecycle point by which the Activity Result API needs registration.
     */
    private var trackingLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ::onHistoryRefreshResult)
    private val fromCityLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ::onFromCityResult)
    private val toCityLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ::onToCityResult)

    // Calendar dialog handling
    private lateinit var mDataBindingOne: BottomSheetCalendarBinding
    /**
     * At most one calendar sheet is kept; showDatePicker cancels the previous one before building
     * a new one.
     */
    private var calendarDialog: BottomSheetDialog? = null
    /**
     * Filled from the "param1" and "param2" argument keys in onCreate.
     */
    private var firstParam: String? = null
    private var secondParam: String? = null

    companion object {
        /**
         * Kept in the companion object so it outlives a single fragment instance; showDatePicker
         * preselects it and a valid day click replaces it.
         */
        var selectedCalender: Calendar? = null
    }

    /**
     * Formats now as "dd MMM" in the default locale, e.g. 5 March gives "05 Mar".
     */
    private fun currentDateLabel(): String {
        val dt = Calendar.getInstance().time
        println("Current time => $dt")
        return SimpleDateFormat("dd MMM", Locale.getDefault()).format(dt)
    }

    private fun formatDateIso(date: Date): String {
        return SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(date)
    }

    /**
     * The pattern has no year, so the parsed Date falls in 1970.
     */
    private fun parseDisplayDate(date: String): Date {
        return SimpleDateFormat("dd MMM", Locale.getDefault()).parse(date)
    }

    /**
     * A label carries no year. It takes the current year, or the next one where the current year
     * puts it before today, so "01 Jan" seen on 31 Dec is next year's.
     */
    private fun labelDate(label: String): Date {
        val today = Calendar.getInstance()
        val format = SimpleDateFormat("dd MMM yyyy")
        // Appends the current year before parsing, e.g. "05 Mar" in 2024 becomes 5 Mar 2024 at
        // midnight, using the default locale since none is passed.
        val date = format.parse("$label ${today.get(Calendar.YEAR)}") as Date
        val cal = Calendar.getInstance().apply { time = date }
        // The parsed date is at midnight, so today's label is already "before" now; the same-day
        // check keeps it in the current year.
        if (cal.before(today) && !DateUtils().isSameDay(cal, today))
            return format.parse("$label ${today.get(Calendar.YEAR) + 1}") as Date
        return date
    }

    /**
     * Turns a "dd MMM" label into a full-year date string such as "2024-03-05" for
     * DashboardActivity.selectedDate, and sets the month drop-down as a side effect. If parsing
     * fails it retries once with the September short name swapped, since it can be written "Sep"
     * or "Sept"; if that also fails with a ParseException it returns today's date. Other exception
     * types from the retry are not caught here.
     */
    private fun normalizeDate(date: String): String {
        try {
            val dateOne = labelDate(date)
            println("==Date is ==$dateOne")
            updateMonthLabel(dateOne)
            return SimpleDateFormat("yyy-MM-dd", Locale.ENGLISH).format(dateOne)
        } catch (e: Exception) {
            try {
                Log.d("checkLog", "date is $date")
                // Branches are tried in order and "sept" contains "sep", so the longer spelling is
                // tested first: "05 Sept" becomes "05 Sep" and "05 Sep" becomes "05 Sept".
                val normalized = when {
                    date.contains("sept") -> date.replace("sept", "sep")
                    date.contains("sep") -> date.replace("sep", "sept")
                    date.contains("Sept") -> date.replace("Sept", "Sep")
                    date.contains("Sep") -> date.replace("Sep", "Sept")
                    else -> date
                }
                Log.d("checkLog", "date is $date")
                val dateOne = labelDate(normalized)
                println("==Date is ==$dateOne")
                val dateFormat = SimpleDateFormat("yyy-MM-dd", Locale.ENGLISH)
                updateMonthLabel(dateOne)
                return dateFormat.format(dateOne)
            } catch (e: ParseException) {
                // Falls back to today so selectedDate always gets a value after a double parse
                // failure.
                return formatDateIso(Calendar.getInstance().time)
            }
        }
    }

    /**
     * Gives the same format as normalizeDate's result, used for days picked in the calendar.
     */
    private fun formatDateApi(date: Date): String {
        return SimpleDateFormat("yyy-MM-dd", Locale.ENGLISH).format(date)
    }

    /**
     * Adds days to the base date, or to now when none is given; Calendar rolls the month, so 30
     * Jan plus 2 gives "01 Feb".
     */
    private fun formatDateAfterDays(daysAhead: Int, baseDate: Date? = null): String {
        val today = Calendar.getInstance().apply {
            time = baseDate ?: Date()
            add(Calendar.DATE, daysAhead)
        }
        val dt = today.time
        println("Current time => $dt")
        return SimpleDateFormat("dd MMM", Locale.getDefault()).format(dt)
    }

    /**
     * Capitalises the first letter and lowercases the rest in the root locale, so "NEW DELHI"
     * becomes "New delhi". A null city or name renders as "nullnull", and an empty name makes
     * substring(0, 1) throw.
     */
    private fun cityText(city: SearchCitySourcePojo?): String {
        val name = city?.name
        val first = name?.substring(0, 1)?.uppercase(Locale.ROOT)
        val rest = name?.substring(1)?.lowercase(Locale.ROOT)
        return "$first$rest"
    }

    /**
     * Shows the activity-wide cached routes when non-empty; otherwise asks the view model to
     * fetch, and the answer arrives through handlePopularRoutes. The first call runs before
     * observers are attached in onViewCreated, but LiveData hands its latest value to an observer
     * when it attaches, so the response is still seen.
     */
    private fun refreshPopularRoutes() {
        val cached = DashboardActivity.popularRoutePojoList
        if ((cached?.size ?: 0) > 0) {
            routeHistoryAdapter?.submitList(DashboardActivity.popularRoutePojoList)
            routeHistoryAdapter?.notifyDataSetChanged()
            binding.llPopularRoute.visibility = View.VISIBLE
        } else {
            // The cast requires the host activity to be a BaseActivity.
            viewModel.getPopularCityList(requireActivity() as BaseActivity)
        }
    }

    /**
     * Same cache-or-fetch path as refreshPopularRoutes, for reviews, with results arriving through
     * handleReviewList.
     */
    private fun refreshReviews() {
        val cached = DashboardActivity.reviewPojoList
        if ((cached?.size ?: 0) > 0) {
            reviewAdapter?.submitList(DashboardActivity.reviewPojoList)
            reviewAdapter?.notifyDataSetChanged()
            binding.llWhatPeopleSay.visibility = View.VISIBLE
        } else {
            homeViewModel.getAllReviewList(requireActivity() as BaseActivity)
        }
    }

    /**
     * Does nothing when no view has focus, since the focused view's window token is needed to
     * close the keyboard.
     */
    private fun hideKeyboard(activity: Activity) {
        val view = activity.currentFocus
        if (view != null) {
            val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    /**
     * Observing with viewLifecycleOwner removes the observers when the view is destroyed, so each
     * onViewCreated adds them once without stacking duplicates.
     */
    private fun observeViewModels() {
        viewModel.isLoading.observe(viewLifecycleOwner, ::toggleProgressBar)
        viewModel.sessionExpired.observe(viewLifecycleOwner, ::handleSessionExpired)
        viewModel.apiError.observe(viewLifecycleOwner, ::showApiError)
        homeViewModel.isReviewError.observe(viewLifecycleOwner, ::toggleReviewError)
        homeViewModel.isCheckUpdateDone.observe(viewLifecycleOwner, ::updateSearchButton)
        viewModel.popularRouteListResponse.observe(viewLifecycleOwner, ::handlePopularRoutes)
        homeViewModel.reviewListResponse.observe(viewLifecycleOwner, ::handleReviewList)
    }

    private fun toggleProgressBar(isLoading: Boolean) {
        if (isLoading) (requireActivity() as BaseActivity).showProgressBar() else (requireActivity() as BaseActivity).hideProgressBar()
    }

    /**
     * Clears the stored user and access token, opens the splash screen, then finishAffinity closes
     * this task's activities so the user cannot navigate back into the logged-in screens.
     */
    private fun handleSessionExpired(isExpired: Boolean) {
        if (isExpired) {
            PreferenceUtil.setUser(null)
            PreferenceUtil.setAccessToken(null)
            startActivity(Intent(requireActivity(), SplashActivity::class.java))
            requireActivity().finishAffinity()
        }
    }

    /**
     * An empty message is ignored, so resetting the error to "" shows nothing.
     */
    private fun showApiError(error: String) {
        if (error.isNotEmpty()) {
            Toast.makeText(requireActivity(), error, Toast.LENGTH_LONG).show()
        }
    }

    private fun toggleReviewError(isError: Boolean) {
        if (isError) binding.llWhatPeopleSay.visibility = View.GONE else binding.llWhatPeopleSay.visibility = View.VISIBLE
    }

    /**
     * Takes a nullable flag so that null, meaning no result yet, keeps the button disabled like
     * false; only true enables it.
     */
    private fun updateSearchButton(isReady: Boolean?) {
        Log.d("checkLogInitToken", "inside isCheckUpdateDone $isReady")
        binding.btSearchBuses.isEnabled = isReady == true
    }

    /**
     * Stores even an empty list in the cache; refreshPopularRoutes treats an empty cache as
     * missing and fetches again next time.
     */
    private fun handlePopularRoutes(response: ArrayList<PopularRoutePojo>?) {
        response?.let { routes ->
            Log.e("checkLogTTT113: ", "cityListResponse ${routes.size} ")
            DashboardActivity.popularRoutePojoList = routes
            if (routes.size > 0) {
                routeHistoryAdapter?.submitList(routes)
                routeHistoryAdapter?.notifyDataSetChanged()
                binding.llPopularRoute.visibility = View.VISIBLE
                // "See all" appears only above four routes: 5 routes show it, 4 hide it.
                binding.tvSeeAll.visibility = if (routes.size > 4) View.VISIBLE else View.GONE
            } else {
                binding.llPopularRoute.visibility = View.GONE
            }
        }
    }

    /**
     * Mirrors handlePopularRoutes for reviews, caching the list and hiding the section when it is
     * empty.
     */
    private fun handleReviewList(response: ArrayList<ReviewItemPojo>?) {
        response?.let { reviews ->
            Log.e("checkLogTTT113: ", "reviewListResponse ${reviews.size} ")
            DashboardActivity.reviewPojoList = reviews
            if (reviews.size > 0) {
                reviewAdapter?.submitList(reviews)
                reviewAdapter?.notifyDataSetChanged()
                binding.llWhatPeopleSay.visibility = View.VISIBLE
            } else {
                binding.llWhatPeopleSay.visibility = View.GONE
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            firstParam = it.getString("param1")
            secondParam = it.getString("param2")
        }

        // Launcher for a generic activity result, handled by onResultReceived.
        resultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult -> onResultReceived(result) }
    }

    /**
     * Shows the toast for every result code, not only RESULT_OK.
     */
    private fun onResultReceived(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            val data = result.data
        }

        Toast.makeText(requireContext(), "Result received!", Toast.LENGTH_SHORT).show()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Both view models are scoped to the host activity, so other fragments of that activity
        // share the same instances and data.
        viewModel = ViewModelProvider(requireActivity()).get(DashboardViewModel::class.java)
        homeViewModel = ViewModelProvider(requireActivity()).get(BookingViewModel::class.java)

        // Binding must be inflated first, because every setup call below writes to its views.
        binding = RouteSearchBinding.inflate(inflater, container, false)
        val view: View = binding.getRoot()

        setupDates()
        setupClickListeners()

        setupOffers()
        // Adapters are created here before refreshPopularRoutes and refreshReviews, which push
        // data into them.
        setupRouteHistory()
        setupReviewList()

        refreshPopularRoutes()
        refreshReviews()

        AnalyticsLogger.logScreenView(
            "SearchRouteScreen",
            "RouteSearchFragment"
        )
        return view
    }

    override fun onItemClick(image: String) {

    }

    override fun onReviewItemClick(
        reviewPojo: ReviewItemPojo,
        viewID: Int,
        view: View,
        appointmentItemPosition: Int
    ) {

    }

    /**
     * Shows the host's bottom bar each time this screen starts; onSearchBusesClick hides it again.
     */
    override fun onStart() {
        super.onStart()
        (activity as DashboardActivity).setBottomVisibility(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModels()
    }

    // Set Map to Open
    fun openMap() {
        // Opens the maps app at coordinates left in DashboardActivity's static fields; when either
        // is null it only logs. The same point is used as both the geo centre and the query so a
        // pin is shown there.
        if (DashboardActivity.latitude != null && DashboardActivity.longitude != null) {
            val latitude = DashboardActivity.latitude
            val longitude = DashboardActivity.longitude

            // Create a geo URI
            val geoUri =
                String.format(Locale.US, "geo:%f,%f?q=%f,%f(Label)", latitude, longitude, latitude, longitude)

            // Create an Intent with the geo URI
            val mapIntent =
                Intent(Intent.ACTION_VIEW, Uri.parse(geoUri))
            // Restricting the intent to one package makes resolveActivity return null when that
            // app is missing, and then nothing is launched.
            mapIntent.setPackage("com.google.android.apps.maps")
            // Check if Google Maps is available
            if (mapIntent.resolveActivity((requireActivity() as DashboardActivity).packageManager) != null) {
                (activity as DashboardActivity).mapLauncher.launch(mapIntent)
            }
            // Clears the coordinates after a second so a later call does nothing until new ones
            // are set; the coroutine is tied to the fragment lifecycle, so it does not run if the
            // fragment is destroyed first.
            lifecycleScope.launch {
                delay(1000)
                DashboardActivity.latitude = null
                DashboardActivity.longitude = null
            }
        } else {
            Log.d("checkLog", "Lat Lng null, no need to take action.")
        }
    }

    // Opens the tracking page after a short delay
    fun setTrackingCall() {
        // Waits a second, then opens tracking only if the fragment is still attached, because
        // openTrackingLink calls requireActivity, which throws when detached.
        CoroutineScope(Dispatchers.Main).launch {
            delay(1000)
            if (isAdded) openTrackingLink()
        }
    }

    // OpenTrackingLink bus tracking
    private fun openTrackingLink() {
        // Builds the tracking address from the PNR in DashboardActivity and opens it in
        // WebViewActivity; the PNR is cleared after launching so it is not reused. A missing
        // activity and any other failure each show their own toast, and the returning result
        // refreshes routes and reviews.
        try {
            val link =
                "https://livetracking.example/" + DashboardActivity.trackingPNRValue
            val intent = Intent(requireActivity(), WebViewActivity::class.java).apply {
                // CLEAR_TOP with SINGLE_TOP reuses an existing WebViewActivity in the task,
                // removing activities above it, instead of stacking a second copy.
                flags =
                    Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                putExtra("TRACK_URL", link)
            }
            trackingLauncher.launch(intent)
            DashboardActivity.trackingPNRValue = null
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(requireActivity(), "Can't open this link.", Toast.LENGTH_LONG)
                .show()
        } catch (e: Exception) {
            Toast.makeText(
                requireActivity(),
                "Something went wrong..",
                Toast.LENGTH_LONG
            ).show()
        }
    }

    /**
     * Sets up the horizontal banner list with this fragment as the image click listener, then
     * starts auto-scrolling.
     */
    private fun setupOffers() {

        offerImageAdapter = BannerAdapter(this)


        binding.rvOffers.visibility = View.VISIBLE
        mLinearLayoutManager = LinearLayoutManager(
            requireActivity(),
            LinearLayoutManager.HORIZONTAL,
            false
        )
        binding.rvOffers.setLayoutManager(mLinearLayoutManager)

        binding.rvOffers.setAdapter(offerImageAdapter)


        startOfferAutoScroll()
    }

    /**
     * Labels today and the next two days, marks the first label, sets selectedDate to today, hides
     * popular routes until data arrives, and restores both cities from shared preferences into
     * DashboardActivity and the labels.
     */
    private fun setupDates() {
        // Date One
        binding.tvDateOne.text = currentDateLabel()
        highlightDateOne()

        // Resets the selected date to today each time the view is created, whatever was chosen
        // earlier.
        DashboardActivity.selectedDate = normalizeDate(binding.tvDateOne.text.toString())

        // Date Two
        binding.tvDateTwo.text = formatDateAfterDays(1)

        // Date Three
        binding.tvDateThree.text = formatDateAfterDays(2)


        // Popular_routes
        binding.llPopularRoute.visibility = View.GONE


        val startCity =
            DashboardActivity.getStartCityFromSharedPreferences(SearchCitySourcePojo::class.java)
        val endCity = DashboardActivity.getEndCityFromSharedPreferences(SearchCitySourcePojo::class.java)
        updateFromCity(startCity)
        updateDestinationCity(endCity)

    }

    /**
     * Relabels the three quick dates from a picked day, e.g. 10 Apr gives "10 Apr", "11 Apr", "12
     * Apr", and sets the month label.
     */
    private fun updateDates(dt: Date) {

        println("Current time => $dt")

        val df = SimpleDateFormat("dd MMM", Locale.getDefault())
        var formattedDate = df.format(dt)

        // Date One
        binding.tvDateOne.text = formattedDate

        // Date Two
        binding.tvDateTwo.text = formatDateAfterDays(1, dt)

        // Date Three
        binding.tvDateThree.text = formatDateAfterDays(2, dt)

        updateMonthLabel(dt)


    }

    /**
     * Vertical list of popular routes with this fragment handling item clicks.
     */
    private fun setupRouteHistory() {
        routeHistoryAdapter = PopularRouteAdapter2(this)
        routeHistoryAdapter?.submitList(routeHistory)

        routeHistoryLayoutManager = LinearLayoutManager(
            requireActivity(),
            LinearLayoutManager.VERTICAL,
            false
        )
        binding.rvRouteHistory.setLayoutManager(routeHistoryLayoutManager)

        binding.rvRouteHistory.setAdapter(routeHistoryAdapter)

    }

    /**
     * Horizontal list of reviews with this fragment as its item listener.
     */
    private fun setupReviewList() {
        reviewAdapter = ReviewAdapter(this)
        reviewAdapter?.submitList(reviews)

        reviewLayoutManager = LinearLayoutManager(
            requireActivity(),
            LinearLayoutManager.HORIZONTAL,
            false
        )
        binding.rvReviews.setLayoutManager(reviewLayoutManager)

        binding.rvReviews.setAdapter(reviewAdapter)

    }

    private fun setupClickListeners() {
        binding.ivSwap.setOnClickListener {
            swapCities()
        }

        binding.ivNotification.setOnClickListener {
            showNotificationComingSoon()
        }

        // The tag holds the expand state: 0 collapsed, 1 expanded.
        binding.tvSeeAll.tag = 0
        binding.tvSeeAll.setOnClickListener { view ->
            val popularCount = DashboardActivity.popularRoutePojoList?.size ?: 0
            // With 20 or more cached routes the link opens SearchCityActivity in route mode
            // through the host's launcher instead of expanding inline; e.g. 25 routes open the
            // picker, 8 routes toggle the list.
            if (popularCount >= 20) {
                val intentRoute = Intent(requireActivity(), SearchCityActivity::class.java)
                intentRoute.putExtra("toRoute", true)
                (requireActivity() as DashboardActivity).routeTicketLauncher?.launch(intentRoute)
            } else {
                val tagValue = view.tag as Int
                if (tagValue == 0) {
                    val popularSize = DashboardActivity.popularRoutePojoList?.size ?: 0
                    // The adapter is told to expand only when there are more than four routes, but
                    // the text and tag flip in every case.
                    if (popularSize > 4) {
                        routeHistoryAdapter?.setIsTotalRequired(true)
                    }
                    binding.tvSeeAll.text = "see less"
                    binding.tvSeeAll.tag = 1
                } else {
                    routeHistoryAdapter?.setIsTotalRequired(false)
                    binding.tvSeeAll.tag = 0
                    binding.tvSeeAll.text = "see all"
                }
            }
        }

        binding.tvSeeAllGallery.setOnClickListener {
            showGalleryComingSoon()
        }

        binding.ivDateCalender.setOnClickListener {
            onCalendarIconClick()
        }

        binding.tvDateDropDown.setOnClickListener {
            onDateDropDownClick()
        }

        binding.btSearchBuses.setOnClickListener {
            onSearchBusesClick()
        }

        binding.tvDateOne.setOnClickListener {
            onDateOneClick()
        }

        binding.tvDateTwo.setOnClickListener {
            onDateTwoClick()
        }

        binding.tvDateThree.setOnClickListener {
            onDateThreeClick()
        }

        binding.llEndPoint.setOnClickListener {
            openToCityPicker()
        }

        binding.llStartPoint.setOnClickListener {
            openFromCityPicker()
        }
    }

    /**
     * Swaps through a temporary value; updateFromCity and updateDestinationCity then write the
     * same values back and redraw both labels, showing the hint for a null side.
     */
    private fun swapCities() {
        val tmp = DashboardActivity.fromCity
        DashboardActivity.fromCity = DashboardActivity.toCity
        DashboardActivity.toCity = tmp
        updateFromCity(DashboardActivity.fromCity)
        updateDestinationCity(DashboardActivity.toCity)
    }

    private fun showNotificationComingSoon() {
        Toast.makeText(requireActivity(), "Coming soon.", Toast.LENGTH_LONG).show()
    }

    /**
     * Blocks the picker while the route cache is empty and no load error is reported, meaning data
     * is still loading; e.g. 0 routes with no error shows the wait toast, while 0 routes with an
     * error opens the picker anyway.
     */
    private fun openToCityPicker() {
        val popularCount = DashboardActivity.popularRoutePojoList?.size ?: 0
        if (popularCount <= 0 && viewModel.popularBusListError.value != true) {
            Toast.makeText(requireActivity(), "Please wait for a while..", Toast.LENGTH_LONG).show()
        } else {
            val intentDes = Intent(requireActivity(), SearchCityActivity::class.java)
            intentDes.putExtra("toCity", true)
            toCityLauncher.launch(intentDes)
        }
    }

    /**
     * Same guard as openToCityPicker, but opens the picker for the boarding city.
     */
    private fun openFromCityPicker() {
        val popularCount = DashboardActivity.popularRoutePojoList?.size ?: 0
        if (popularCount <= 0 && viewModel.popularBusListError.value != true) {
            Toast.makeText(requireActivity(), "Please wait for a while..", Toast.LENGTH_LONG).show()
        } else {
            val intentSrc = Intent(requireActivity(), SearchCityActivity::class.java)
            intentSrc.putExtra("toCity", false)
            fromCityLauncher.launch(intentSrc)
        }
    }

    private fun showGalleryComingSoon() {
        Toast.makeText(requireActivity(), "Coming soon.", Toast.LENGTH_LONG).show()
    }

    private fun onCalendarIconClick() {
        hideKeyboard(requireActivity())
        showDatePicker()
    }

    private fun onDateDropDownClick() {
        hideKeyboard(requireActivity())
        showDatePicker()
    }

    /**
     * Checks boarding city, destination city and date in that order, and only the first missing
     * one is reported. On success both cities are saved to shared preferences before the bottom
     * bar is hidden and the listing opens.
     */
    private fun onSearchBusesClick() {
        val fromCity = DashboardActivity.fromCity
        val toCity = DashboardActivity.toCity
        if (fromCity == null) {
            Toast.makeText(requireActivity(), "Please select boarding city first.", Toast.LENGTH_LONG).show()
        } else if (toCity == null) {
            Toast.makeText(requireActivity(), "Please select destination city first.", Toast.LENGTH_LONG).show()
        } else if (DashboardActivity.selectedDate == null) {
            Toast.makeText(requireActivity(), "Please select travel date first.", Toast.LENGTH_LONG).show()
        } else {
            DashboardActivity.setStartCityToSharedPreferences(fromCity)
            DashboardActivity.setEndCityToSharedPreferences(toCity)
            hideKeyboard(requireActivity())
            (activity as DashboardActivity).setBottomVisibility(false)
            (activity as DashboardActivity).navigateBusListing()
        }
    }

    /**
     * normalizeDate turns the label into selectedDate and also updates the month drop-down.
     */
    private fun onDateOneClick() {
        val doneDate = parseDisplayDate(binding.tvDateOne.text.toString())
        DashboardActivity.selectedDate = normalizeDate(binding.tvDateOne.text.toString())
        hideKeyboard(requireActivity())
        highlightDateOne()
    }

    private fun onDateTwoClick() {
        val doneDate = parseDisplayDate(binding.tvDateTwo.text.toString())
        DashboardActivity.selectedDate = normalizeDate(binding.tvDateTwo.text.toString())
        hideKeyboard(requireActivity())
        highlightDateTwo()
    }

    private fun onDateThreeClick() {
        val dateThree = parseDisplayDate(binding.tvDateThree.text.toString())
        DashboardActivity.selectedDate = normalizeDate(binding.tvDateThree.text.toString())
        hideKeyboard(requireActivity())
        highlightDateThree()
    }

    /**
     * The underline marks under the three labels show which quick date is selected.
     */
    private fun highlightDateOne() {
        binding.tvDashOne.visibility = View.VISIBLE
        binding.tvDashTwo.visibility = View.GONE
        binding.tvDashThree.visibility = View.INVISIBLE
    }

    private fun highlightDateTwo() {
        binding.tvDashOne.visibility = View.INVISIBLE
        binding.tvDashTwo.visibility = View.VISIBLE
        binding.tvDashThree.visibility = View.INVISIBLE
    }

    private fun highlightDateThree() {
        binding.tvDashOne.visibility = View.INVISIBLE
        binding.tvDashTwo.visibility = View.INVISIBLE
        binding.tvDashThree.visibility = View.VISIBLE
    }

    /**
     * Shows only the month short name, in the default locale.
     */
    private fun updateMonthLabel(dt: Date) {
        val df = SimpleDateFormat("MMM", Locale.getDefault())
        val formattedDate = df.format(dt)
        binding.tvDateDropDown.text = formattedDate
    }

    /**
     * Writes to DashboardActivity.fromCity even when null, so a missing saved city clears the
     * shared value and the label shows the hint.
     */
    private fun updateFromCity(fromCity: SearchCitySourcePojo?) {
        DashboardActivity.fromCity = fromCity
        if (fromCity != null) {
            binding.tvStartCity.text = cityText(DashboardActivity.fromCity)
        } else {
            //Set tv start hint
            binding.tvStartCity.text = activity?.resources?.getString(Strings.from_city)
        }
    }

    /**
     * Like updateFromCity, for the destination, writing null through and showing the hint.
     */
    private fun updateDestinationCity(toCity: SearchCitySourcePojo?) {
        DashboardActivity.toCity = toCity
        if (toCity != null) {
            // Set TV End
            binding.tvDestinationCity.text = cityText(DashboardActivity.toCity)
        } else {
            //Set tv end hint
            binding.tvDestinationCity.text = activity?.resources?.getString(Strings.to_city)
        }
    }

    /**
     * Inflates a fresh sheet each time and shows it before configuring the calendar. Its range
     * runs from yesterday up to two months ahead, and a picked day replaces selectedDate, relabels
     * the quick dates and closes the sheet.
     */
    private fun showDatePicker() {
        calendarDialog?.cancel()
        mDataBindingOne = BottomSheetCalendarBinding.inflate(getLayoutInflater(), null, false)
        calendarDialog = BottomSheetDialog(requireContext())
        calendarDialog?.setContentView(mDataBindingOne.getRoot())
        calendarDialog?.setCanceledOnTouchOutside(true)

        calendarDialog?.show()


        var minDate = Calendar.getInstance()
        val dt = Date(minDate.timeInMillis)
        Log.d("checkLogDate", "todayDate ${dt}")

        val maxDate = Calendar.getInstance()
        // Upper bound is two calendar months from now, e.g. 15 Jan gives 15 Mar.
        maxDate.add(Calendar.MONTH, 2)


        // Set default selected date
        selectedCalender?.let {
            mDataBindingOne.calendarView.setDate(it.getTime())
        }

        // Yesterday is the lower bound, but the click handler below accepts only today or later,
        // so tapping yesterday leaves the sheet open and changes nothing.
        mDataBindingOne.calendarView.setMinimumDate(yesterdayOf(dt))
        mDataBindingOne.calendarView.setMaximumDate(maxDate)
        mDataBindingOne.btDone.setOnClickListener {
            dismissDatePicker()
        }

        mDataBindingOne.calendarView.setOnCalendarDayClickListener(object : OnCalendarDayClickListener {
            fun onDayClick(clickedDayCalendar: CalendarDay){

                // Handle day click event here
                Log.d("checkLogCalender","onDayClick clickedDayCalendar ${clickedDayCalendar.calendar.time}")
                calendarDialog?.dismiss()
            }

            override fun onClick(clickedDayCalendar: CalendarDay) {
                // Handle day click event here
                Log.d("checkLogCalender","onClick clickedDayCalendar ${clickedDayCalendar.calendar.time} ${formatDateApi(clickedDayCalendar.calendar.time)}")


                // The same-day check admits today even when the clicked calendar's time is earlier
                // than now.
                if ((clickedDayCalendar.calendar.after(Calendar.getInstance()) || DateUtils().isSameDay(
                        clickedDayCalendar.calendar, Calendar.getInstance()
                    ))
                ) {
                    // Stores the date for the API, remembers the calendar for the next opening,
                    // and marks the first label, because updateDates puts the picked day there.
                    DashboardActivity.selectedDate =
                        formatDateApi(clickedDayCalendar.calendar.time)
                    selectedCalender = clickedDayCalendar.calendar
                    highlightDateOne()
                    updateDates(clickedDayCalendar.calendar.time)
                    calendarDialog?.dismiss()

                }

            }
        })

    }

    private fun dismissDatePicker() {
        calendarDialog?.dismiss()
    }

    /**
     * The timer is cancelled before the view goes away so its ticks stop reaching the binding.
     */
    override fun onDestroyView() {
        offerTimer?.cancel()
        offerTimer = null
        super.onDestroyView()
    }

    // Handle Offer Carousel
    private fun startOfferAutoScroll() {
        // Ticks every 3 seconds over 30 seconds, about ten ticks a cycle, each jumping to a random
        // position among the first three banners. onFinish starts a new timer and stores it in
        // offerTimer, so scrolling continues until onDestroyView cancels it.
        offerTimer = object : CountDownTimer(30_000, 3_000) {
            override fun onTick(millisUntilFinished: Long) {
                // It will scroll
                binding.rvOffers.layoutManager?.scrollToPosition(Random().nextInt(3));
            }

            override fun onFinish() {
                startOfferAutoScroll()
            }
        }.start()
    }

    /**
     * Steps back one day, keeping the time of day; e.g. 1 Mar gives the last day of February.
     */
    private fun yesterdayOf(date: Date): Calendar {
        val calendar = Calendar.getInstance().apply {
            time = date   // date = function parameter
            add(Calendar.DATE, -1)
        }
        return calendar
    }

    /**
     * Reads the choice from DashboardActivity's static fields, not from the result intent.
     * RESULT_OK redraws the destination; result code 1 redraws both cities.
     */
    private fun onToCityResult(activityResult: ActivityResult) {
        Log.d("toCityResultLauncherOne", "inside result ${activityResult.resultCode}")

        if (activityResult.resultCode == Activity.RESULT_OK) {
            if (DashboardActivity.toCity != null) {
                binding.tvDestinationCity.text = cityText(DashboardActivity.toCity)
            }
        } else if (activityResult.resultCode == 1) {

            if (DashboardActivity.fromCity != null) {
                binding.tvStartCity.text = cityText(DashboardActivity.fromCity)
            }
            if (DashboardActivity.toCity != null) {
                binding.tvDestinationCity.text = cityText(DashboardActivity.toCity)
            }
        }
    }

    /**
     * Runs when the tracking page returns, whatever its result code, refreshing routes and reviews
     * from cache or network.
     */
    private fun onHistoryRefreshResult(activityResult: ActivityResult) {
        refreshPopularRoutes()
        refreshReviews()
    }

    /**
     * RESULT_OK redraws the boarding city with no null check, so a null city shows "nullnull";
     * result code 1 redraws both sides when set.
     */
    private fun onFromCityResult(activityResult: ActivityResult) {
        Log.d("fromCityResultLauncherOne", "inside result ${activityResult.resultCode}")

        if (activityResult.resultCode == Activity.RESULT_OK) {
            binding.tvStartCity.text = cityText(DashboardActivity.fromCity)
        } else if (activityResult.resultCode == 1) {
            if (DashboardActivity.fromCity != null) {
                binding.tvStartCity.text = cityText(DashboardActivity.fromCity)
            }
            if (DashboardActivity.toCity != null) {
                binding.tvDestinationCity.text = cityText(DashboardActivity.toCity)
            }
        }
    }

    /**
     * Builds both cities from the tapped route's source ids and names, saves them to shared
     * preferences and opens the listing straight away. It skips the checks in onSearchBusesClick,
     * using whatever date selectedDate holds.
     */
    override fun onItemClick(
        tripPojo: PopularRoutePojo,
        viewID: Int,
        view: View,
        appointmentItemPosition: Int
    ) {
        DashboardActivity.toCity = SearchCitySourcePojo(
            tripPojo._source.to_city_id,
            tripPojo._source.to_city,
            1
        )
        DashboardActivity.fromCity = SearchCitySourcePojo(
            tripPojo._source.from_city_id,
            tripPojo._source.from_city,
            1
        )

        // The non-null assertions follow the assignments just above, which always create non-null
        // objects.
        DashboardActivity.setStartCityToSharedPreferences(DashboardActivity.fromCity!!)
        DashboardActivity.setEndCityToSharedPreferences(DashboardActivity.toCity!!)
        hideKeyboard(requireActivity())
        (activity as DashboardActivity).navigateBusListing()
    }

}
