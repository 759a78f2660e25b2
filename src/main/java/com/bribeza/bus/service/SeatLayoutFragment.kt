/*
 * Drives seat selection for one trip. It loads the bus layout through the activity-scoped
 * BookingViewModel and draws it as a horizontal list of columns, each with a vertical list of
 * seats for the chosen deck, plus a row of price chips. Continue then swaps to a boarding/dropping
 * point picker and finally blocks seats or asks for login. State is shared through
 * DashboardActivity's companion (trip ids, selected seats and points, isBackFromPassenger,
 * SEAT_BLOCKING_TIME) and through LiveData observers registered in onViewCreated. onCreateView
 * binds views and shows the loader, and onStart requests the layout; the seat panel clSeatParent
 * and the stops panel clParentStops are swapped against each other.
 */
package com.bribeza.bus.service

import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.bribeza.bus.captain.DashboardActivity
import com.bribeza.bus.captain.SplashActivity
import com.bribeza.bus.captain.data.model.CoachPojo
import com.bribeza.bus.captain.parent.BaseActivity
import com.bribeza.bus.captain.ui.login.LoginActivity
import app.adapter.BoardingPointAdapter
import app.adapter.OnCheckBoxClickListener
import app.adapter.ColumnSeatAdapter
import app.adapter.DeckColumnAdapter
import adapter.SeatPagerAdapter
import app.adapter.SelectStopsListener
import app.analytics.AnalyticsLogger
import app.analytics.PreferenceUtil
import app.analytics.SeatType
import app.binding.BottomSheetSeatDemoBinding
import app.binding.FilterPriceItemBinding
import app.binding.LayoutBottomFeatureSeatBinding
import app.binding.SeatItemBinding2
import app.binding.SeatLayoutBinding
import app.booking.BookingViewModel
import app.bus.fragments.AmenitiesFragment
import app.bus.fragments.CancellationFragment
import app.bus.fragments.ReviewsFragment
import fragments.StopsFragment
import app.resources.ColorResources
import app.resources.DrawableIds
import app.resources.Strings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TreeMap

class SeatLayoutFragment : Fragment(), OnCheckBoxClickListener, SelectStopsListener {
    /**
     * Taken from requireActivity(), so every fragment in the same activity shares this instance
     * and its LiveData values.
     */
    private lateinit var viewModel: BookingViewModel
    private lateinit var binding: SeatLayoutBinding
    /**
     * One adapter serves both the boarding and the dropping list; setSelectedTab and submitList
     * switch its contents.
     */
    private var stopsAdapter: BoardingPointAdapter? = null
    /**
     * Replaced with a fresh DeckColumnAdapter on every setupParentAdapter call; it holds the
     * column numbers 1..numColumns.
     */
    private var parentAdapter: DeckColumnAdapter? = null
    /**
     * Assigned only in setupStopsAdapter (called from onCreateView); setupBoardingList and
     * setupDroppingList scroll it, so they must not run before that.
     */
    private lateinit var layoutManager: LinearLayoutManager
    /**
     * Last fare total written by the unBlockSeat observer and setupBoardingTab; refreshAmount and
     * updateAmountDisplay use their own local value instead.
     */
    private var finalAmount = 0.0
    /**
     * Copied from layout.num_col; 0 after a null or failed layout, which gives setupParentAdapter
     * an empty column list.
     */
    private var numColumns = 0
    /**
     * Copied from layout.num_row; filterSeat uses it as the upper bound of its empty-slot padding
     * loop.
     */
    private var numRows = 0
    private var pagerAdapter: SeatPagerAdapter? = null
    /**
     * Assigned only inside showSeatSheet, so setPagerAdapter, showPager, hidePager and togglePager
     * throw UninitializedPropertyAccessException if called before the sheet has been opened once.
     */
    private lateinit var dataBinding: LayoutBottomFeatureSeatBinding
    private var pagerDialog: BottomSheetDialog? = null
    /**
     * Read by togglePager to choose between showPager and hidePager.
     */
    private var pagerVisible = false
    /**
     * Page restored by showPager; setPagerAdapter resets it to 0.
     */
    private var pagerPosition = 0
    private lateinit var dummySeatBinding: BottomSheetSeatDemoBinding
    private var dummyDialog: BottomSheetDialog? = null
    /**
     * All seats of the last layout sorted by row, both decks; emptied at the start of
     * loadBusLayout and in onDestroy.
     */
    var seatList: List<CoachPojo> = ArrayList()
    /**
     * Available seats whose type is seater, semi-sleeper or sleeper; only its size is used, as the
     * count on the "All" chip.
     */
    private var filteredSeats: List<CoachPojo> = ArrayList()
    /**
     * True selects zIndex 0 and false selects zIndex 1 in filterSeat; each new layout resets it to
     * true.
     */
    private var lowerDeckSelected = true
    /**
     * Holds either "boarding_tab" or "dropping_tab"; it decides which point onCheckBoxClick stores
     * and what the back and continue buttons do.
     */
    private var selectedTab = "boarding_tab"
    /**
     * Set to true before the unblock requests in setInitialData and onBackOneClick, and to false
     * in setupBoardingTab when returning from the passenger page.
     */
    var isProceed: Boolean? = false
    /**
     * Available-seat counts keyed by baseFare.toString(). Keys sort as strings, so "1000.0" comes
     * before "850.0"; addFilterViews and applyFilterHighlight both depend on this same iteration
     * order.
     */
    private val priceFilters: TreeMap<String, Int> = TreeMap()

    /**
     * Registered as a field initializer so that registration happens before the fragment is
     * created, as the Activity Result API requires; every result goes to onLoginResult.
     */
    private val loginLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onLoginResult(result)
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The same BookingViewModel instance the activity and sibling fragments get.
        viewModel = ViewModelProvider(requireActivity())[BookingViewModel::class.java]
        binding = SeatLayoutBinding.inflate(inflater, container, false)

        // Must run before bindRouteHeader and setupStopsAdapter, because both read
        // currentSelectedDate (setupStopsAdapter through isToday).
        viewModel.currentSelectedDate.value = DashboardActivity.selectedDate

        // Fills the route title, city codes, rating and date, and hides the payment bar.
        bindRouteHeader()
        // The adapter gets isToday() once here, so a later date change does not reach it unless
        // the view is recreated.
        setupStopsAdapter()
        setupClickListeners()
        // Sets which panel is visible and the initial fare text, depending on isBackFromPassenger.
        setupBoardingTab()
        // Runs last, so the payment bar that setupBoardingTab may have shown is hidden again until
        // refreshSeatViews decides from the fare.
        showLoader()
        AnalyticsLogger.logScreenView("LayoutScreen", "SeatLayoutFragment")

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers use viewLifecycleOwner, so they detach in onDestroyView and are registered
        // again when the view is recreated.
        observeViewModel()
    }

    /**
     * The result code is ignored; success is judged only by whether PreferenceUtil now holds a
     * user. With a user, it blocks seats at once and refreshes the push token; otherwise it shows
     * a toast.
     */
    private fun onLoginResult(result: ActivityResult) {
        if (PreferenceUtil.getUser() != null) {

            viewModel.blockSeatRequest(requireActivity() as DashboardActivity)
            (requireActivity() as DashboardActivity).updateFcmToken()
        } else {
            Toast.makeText(requireActivity(), "User login required..", Toast.LENGTH_LONG).show()
        }
    }

    override fun onResume() {
        super.onResume()
        // Clears just the underline bit: flags AND (NOT UNDERLINE_TEXT_FLAG) keep every other
        // paint flag set.
        binding.tvTitle.paintFlags =
            binding.tvTitle.getPaintFlags() and Paint.UNDERLINE_TEXT_FLAG.inv()
        // If any route, trip, date or rating value is null, the fragment sends the user back to
        // route search instead of drawing a half-empty header.
        val missingData =
            DashboardActivity.fromCity == null || DashboardActivity.toCity == null ||
                    viewModel.currentSelectedDate.value == null || DashboardActivity.tripID == null ||
                    DashboardActivity.subTripId == null || DashboardActivity.busRating == null
        if (missingData) {
            (requireActivity() as? DashboardActivity)?.navigateRouteSearch()
        } else {
            // Re-binding the header here also hides the payment bar on every resume.
            bindRouteHeader()
        }
    }

    private fun observeViewModel() {
        // Each chip tap, and the "All" default set in addFilterViews, arrives here;
        // applyFilterHighlight then restyles the chips and refreshes the fare.
        viewModel.selectedFilterValue.observe(viewLifecycleOwner, Observer { selectedValue ->
            Log.d("checkLogFilterPrice", " selectedFilterValue  " + selectedValue.toString())
            applyFilterHighlight(selectedValue)
        })

        viewModel.unBlockSeat.observe(viewLifecycleOwner, Observer { response ->
            Log.d("checkLogUnblock", " unBlockSeat seat seat layout " + response)

            // The observer is ignored until an unblock has succeeded, which the view model reports
            // as true.
            if (!response) {
                return@Observer
            }

            // Acts only while this fragment is the activity's current one, so an unblock triggered
            // from another screen does not reload this layout.
            if ((requireActivity() as DashboardActivity).getCurrentFragment() !is SeatLayoutFragment) {
                return@Observer
            }

            // Both companion resets run before totalFare, so the amount shown reflects
            // selectedSeatArray after the resets.
            DashboardActivity.resetPassengerPageData()
            DashboardActivity.resetSeatLayoutData()
            (requireActivity() as DashboardActivity).stopTimer()
            finalAmount = totalFare()

            binding.tvAmount.text = "Rs ${finalAmount} /-"
            Log.d("checkLogUnblock", " unBlockSeat seat finalAmount " + finalAmount)
            // 360000 ms resets the hold timer; setTimerUI turns it into 360 s, that is 6 min 0 s,
            // shown as "06:00".
            DashboardActivity.SEAT_BLOCKING_TIME = 360000
            // Passing true forces the seat panel back into view, because this path is reached from
            // the stops panel.
            loadBusLayout(true)
            Log.d("checkLogUnblock", " unBlockSeat seat last line")

            // Consuming the event re-fires this observer with false, which returns at the first
            // check, so the reload runs once per unblock.
            viewModel.unBlockSeat.value = false
        })

        // Mirrors the view model's loading flag onto the activity-wide progress bar.
        viewModel.isLoading.observe(viewLifecycleOwner, Observer { isLoading ->
            if (isLoading) {
                (activity as DashboardActivity).showProgressBar()
            } else {
                (activity as DashboardActivity).hideProgressBar()
            }
        })

        // On expiry it clears the stored user and token, starts SplashActivity, logs a
        // "SessionOut" event and then finishes every activity in the task with finishAffinity.
        viewModel.sessionExpired.observe(viewLifecycleOwner, Observer { isExpired ->
            if (!isExpired) {
                return@Observer
            }

            PreferenceUtil.setUser(null)
            PreferenceUtil.setAccessToken(null)
            val intent = Intent(requireActivity(), SplashActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(intent)

            val bundle = Bundle()
            bundle.putString("error", "timeout")
            AnalyticsLogger.logEvent("SessionOut", bundle)
            (activity as DashboardActivity).finishAffinity()
        })

        // The message is cleared before the toast so it is not shown again when the view is
        // recreated; the clearing re-fires this observer with null, which returns early.
        viewModel.apiError.observe(viewLifecycleOwner, Observer { errorMessage ->
            if (errorMessage.isNullOrEmpty()) {
                return@Observer
            }

            viewModel.apiError.value = null
            Toast.makeText(requireActivity(), errorMessage, Toast.LENGTH_LONG).show()
        })

        // A non-null block result means the seats are now held. Its booking_id is kept in both the
        // companion and the view model, and the latter is what unBlockSeatRequest later sends.
        viewModel.blockSeatResponse.observe(viewLifecycleOwner, Observer { response ->
            if (response == null) {
                return@Observer
            }

            (requireActivity() as DashboardActivity).stopTimer()
            DashboardActivity.bookingId = response.booking_id
            viewModel.bookingId.value = response.booking_id
            // Restarts the hold countdown at 6 minutes for the passenger page.
            DashboardActivity.SEAT_BLOCKING_TIME = 360000

            // Cleared before navigating so that returning to this screen does not navigate a
            // second time.
            viewModel.blockSeatResponse.value = null
            (activity as? DashboardActivity)?.navigatePassengerDetail()
        })

        // A null response sets numColumns to 0, so the column list below is emptied rather than
        // showing the old layout.
        viewModel.busLayoutResponse.observe(viewLifecycleOwner, Observer { response ->
            if (response != null) {
                // Both companions are read by the sheet pages built in setPagerAdapter, so they
                // are filled before the sheet can be opened.
                StopsFragment.Companion.busLayoutPojo = response
                AmenitiesFragment.Companion.amenitiesList = response.vehicle_amenities
                // Sorting by row lets filterSeat take each column's seats in row order.
                seatList = response.layout.coach_seats.sortedBy { it.row }
                filteredSeats = response.layout.coach_seats
                    .filter {
                        it.isAvailable == true &&
                                (it.seatType == SeatType.SEATER.value || it.seatType == SeatType.SEMI_SLEEPER.value || it.seatType == SeatType.SLEEPER.value)
                    }
                // Every new layout starts on the lower deck, and the two deck toggles are restyled
                // to match.
                lowerDeckSelected = true

                binding.tvLowerDeck.setBackground(
                    resources.getDrawable(
                        DrawableIds.background_deck_selected, null
                    )
                )
                binding.tvUperDeck.setBackground(
                    resources.getDrawable(
                        DrawableIds.background_deck_unselected, null
                    )
                )
                binding.tvLowerDeck.setTextColor(resources.getColor(ColorResources.white, null))
                binding.tvUperDeck.setTextColor(resources.getColor(ColorResources.black, null))
                numColumns = response.layout.num_col
                numRows = response.layout.num_row
                // countPrices adds into priceFilters, so the map is emptied first to avoid
                // counting the same seats twice.
                priceFilters.clear()
                // When returning from the passenger page, the stops panel is reopened on the tab
                // that was last active; otherwise the seat panel is shown, with the payment bar
                // only when seats are already picked.
                if (DashboardActivity.Companion.isBackFromPassenger == true) {
                    if (selectedTab == "dropping_tab") {
                        switchTab(true)
                    } else {
                        switchTab(false)
                    }
                    binding.clParentStops.visibility = View.VISIBLE
                    binding.clSeatParent.visibility = View.GONE
                } else {
                    if (totalFare() > 0) binding.flPayment.visibility = View.VISIBLE
                    else binding.flPayment.visibility = View.GONE
                    binding.clParentStops.visibility = View.GONE
                    binding.clSeatParent.visibility = View.VISIBLE
                }

                // Price filters cover both decks: zIndex == 0 or zIndex == 1
                val initialSeats = seatList.filter { it.zIndex == 0 || it.zIndex == 1 }
                // Example: available seats at 850.0, 850.0, 850.0 and 1000.0 give {"1000.0"=1,
                // "850.0"=3}.
                countPrices(initialSeats)

                // It also sets the filter to "All", which triggers applyFilterHighlight and then
                // refreshAmount.
                addFilterViews()

                viewModel.busListResponse.value = null
            } else {
                numColumns = 0
            }

            // Runs on both branches, so each layout result, null included, rebuilds the columns.
            setupParentAdapter(numColumns)
        })

        // A failed layout hides the loader and shows no columns, then resets the flag; that reset
        // re-fires this observer, which returns early.
        viewModel.busLayoutErrorResponse.observe(
            viewLifecycleOwner,
            Observer { isError ->
                if (!isError) {
                    return@Observer
                }

                binding.llLoader.visibility = View.GONE
                numColumns = 0
                setupParentAdapter(numColumns)
                viewModel.busLayoutErrorResponse.value = false
            })
    }

    /**
     * seatList is cleared first so that anything bound before the new response sees no seats.
     */
    private fun loadBusLayout(isUnblocked: Boolean = false) {
        seatList = ArrayList()
        // Forces the seat panel for the unblock path; showLoader right after hides the payment bar
        // again until refreshSeatViews decides.
        if (isUnblocked) {
            binding.flPayment.visibility = View.VISIBLE
            binding.clParentStops.visibility = View.GONE
            binding.clSeatParent.visibility = View.VISIBLE
        }
        showLoader()

        // The answer arrives through busLayoutResponse or busLayoutErrorResponse, both observed in
        // observeViewModel.
        viewModel.getBusLayout(
            requireActivity() as BaseActivity, DashboardActivity.Companion.tripID,
            DashboardActivity.Companion.subTripId,
            viewModel.currentSelectedDate.value
        )
    }

    /**
     * Used only by bindRouteHeader. SimpleDateFormat.parse throws ParseException when the text
     * does not begin with a date it can read.
     */
    private fun parseDate(dateString: String): Date? {
        val sdf = SimpleDateFormat("yyy-MM-dd", Locale.ENGLISH)

        return sdf.parse(dateString)
    }

    /**
     * Merges counts into priceFilters instead of replacing it, and only available seats are
     * counted; callers clear the map first when they want a fresh count.
     */
    private fun countPrices(filteredSeatArray: List<CoachPojo>): TreeMap<String, Int> {
        val amountCount: Map<String, Int> = filteredSeatArray
            .filter { it.isAvailable == true }
            .groupingBy { it.baseFare.toString() }
            .eachCount()

        // A key that is already present has this call's count added to it, and a new key starts at
        // this call's count.
        for ((key, count) in amountCount) {
            if (priceFilters.containsKey(key)) {

                priceFilters[key] = (priceFilters[key] ?: 0) + count
            } else {
                priceFilters[key] = count
            }
        }
        return priceFilters
    }

    /**
     * Builds a code from the second word if the name has a space, otherwise from the whole name.
     * For example, "New Delhi" gives "DEL", "Pune" gives "PUN", "Jo" gives "JO", "Ab Cd" gives
     * "CD", and null gives null. Words after the second are ignored.
     */
    private fun cityCode(cityName: String?): String? {
        val name = cityName?.split(" ")
        if ((name?.size ?: 0) > 1) {
            val code = name?.get(1)
            if ((code?.length ?: 0) >= 3) return code?.substring(0, 3)?.uppercase()
            else return code?.uppercase()
        }
        if ((cityName?.length ?: 0) >= 3) return cityName?.substring(0, 3)?.uppercase()
        return cityName?.uppercase()
    }

    /**
     * Builds a placeholder seat of type SeatType.GY.value, sized 1x1. positionY is passed as the
     * constructor's second argument and positionX as its third; filterSeat passes the row slot as
     * positionX and the column as positionY.
     */
    private fun emptySeat(positionX: Int, positionY: Int, deck: Int): CoachPojo {
        return CoachPojo(
            null, positionY, positionX, deck, SeatType.GY.value, "",
            viewSeatType = "Square", viewSeatHeight = 1, viewSeatWidth = 1
        )
    }

    /**
     * Each column gets its own ColumnSeatAdapter and vertical LinearLayoutManager. This fragment
     * is passed to the adapter, and the adapter also gets the shared view model.
     */
    private fun setupSeatRecycler(
        coachList: ArrayList<CoachPojo>,
        seatBinding: SeatItemBinding2
    ) {
        val seatAdapter = ColumnSeatAdapter(this, viewModel)

        seatAdapter.submitList(coachList)

        val layoutManager = LinearLayoutManager(
            requireActivity(),
            LinearLayoutManager.VERTICAL,
            false
        )

        with(seatBinding.rvSeats) {
            adapter = seatAdapter
            setLayoutManager(layoutManager)
        }

        seatAdapter.notifyDataSetChanged()

        // Nested scrolling is turned off so that the seat column does not scroll separately from
        // its parent.
        seatBinding.rvSeats.isNestedScrollingEnabled = false
    }

    /**
     * Returns false when no date is selected. Otherwise the value must be exactly yyyy-MM-dd, or
     * LocalDate.parse throws DateTimeParseException; the parsed date is compared with the device's
     * current date.
     */
    private fun isToday(): Boolean {
        if (viewModel.currentSelectedDate.value != null) {
            val dateString = viewModel.currentSelectedDate.value
            Log.d(
                "checkLogDate",
                " inside viewModel.currentSelectedDate.value " + viewModel.currentSelectedDate.value.toString()
            )
            val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
            val parsedDate = LocalDate.parse(dateString, formatter)
            val today = LocalDate.now()
            Log.d("checkLogDate", "parsedDate " + parsedDate + " == today " + today + ",  " + (parsedDate == today))
            return parsedDate == today
        } else {
            return false
        }
    }

    private fun hasUpperDeck(list: List<CoachPojo>): Boolean {
        for (item in list) {
            if (item.zIndex != null && item.zIndex == 1) {
                return true // We found at least one item with zIndex == 1
            }
        }
        return false // No zIndex == 1 found
    }

    /**
     * Adds up baseFare over the companion's selectedSeatArray, counting a null fare as 0.0. For
     * example, seats at 850.0 and 1000.0 give 1850.0, which is displayed as "Rs 1850.0 /-".
     */
    private fun totalFare(): Double {
        var total = 0.0
        for (seat in DashboardActivity.Companion.selectedSeatArray) {
            total += seat.baseFare ?: 0.0
        }
        Log.d("checkLogFinalAmount", "total seat amount ${total}")
        return total
    }

    /**
     * Returns the index of the selected drop point in the current layout's list. It returns 0 when
     * nothing matches or no layout is loaded, so the list then scrolls to the top.
     */
    private fun findDropPointIndex(): Int {
        var finalInt = 0
        val dropPoints = viewModel.busLayoutResponse.value?.destination?.dropping_points

        dropPoints?.forEachIndexed { index, item ->
            if (item.id == DashboardActivity.Companion.selectedDropPoint?.id) {
                finalInt = index
            }
        }
        return finalInt
    }

    private fun togglePager() {
        if (pagerVisible) hidePager()
        else showPager()
    }

    /**
     * Restores pagerPosition each time the pager reappears.
     */
    private fun showPager() {
        pagerVisible = true

        dataBinding.pagerView.setCurrentItem(pagerPosition)
        dataBinding.pagerView.visibility = View.VISIBLE
    }

    private fun hidePager() {
        pagerVisible = false
        dataBinding.pagerView.visibility = View.GONE
    }

    /**
     * The local finalAmount shadows the field, so the field keeps its earlier value.
     * notifyDataSetChanged rebinds every column so the seats redraw, and refreshSeatViews then
     * applies the same fare rule to the payment bar.
     */
    private fun refreshAmount() {
        val finalAmount = totalFare()
        Log.d("checkLogFinalAmount", "removeAmount " + finalAmount)
        binding.tvAmount.text = "Rs ${finalAmount} /-"
        binding.rlSeat.invalidate()
        parentAdapter?.notifyDataSetChanged()
        if (finalAmount > 0) {
            binding.flPayment.visibility = View.VISIBLE
        } else {
            binding.flPayment.visibility = View.GONE
        }
        refreshSeatViews()
    }

    /**
     * A null date falls back to the current moment. The result is the two-digit day and the short
     * month name in the device locale.
     */
    private fun formatDayMonth(apiDate: Date?): String {
        val cal = Calendar.getInstance()
        if (apiDate == null) {
            cal.time = Date()
        } else {
            cal.time = apiDate
        }

        cal.add(Calendar.DATE, 0)
        val currentDate = cal.time
        println("Current time => $currentDate")
        val df: DateFormat = SimpleDateFormat("dd MMM", Locale.getDefault())
        return currentDate?.let { df.format(it) }.toString()
    }

    /**
     * selectedTab is set before the list is rebuilt, because setupDroppingList and
     * setupBoardingList pass it on to the adapter.
     */
    private fun switchTab(isForDrop: Boolean) {
        if (isForDrop) {
            selectedTab = "dropping_tab"
            binding.btnDropping.setBackgroundResource(DrawableIds.bg_blue_50_radius_8)
            binding.btnDropping.setTextColor(
                ContextCompat.getColor(
                    requireActivity(),
                    (ColorResources.appColorDark)
                )
            )
            binding.btnBoarding.setBackgroundResource(DrawableIds.bg_gray_100_radius_8)
            binding.btnBoarding.setTextColor(
                ContextCompat.getColor(
                    requireActivity(),
                    (ColorResources.gray_500)
                )
            )

            setupDroppingList()
        } else {
            selectedTab = "boarding_tab"
            binding.btnBoarding.setBackgroundResource(DrawableIds.bg_blue_50_radius_8)
            binding.btnBoarding.setTextColor(
                ContextCompat.getColor(
                    requireActivity(),
                    (ColorResources.appColorDark)
                )
            )
            binding.btnDropping.setBackgroundResource(DrawableIds.bg_gray_100_radius_8)
            binding.btnDropping.setTextColor(
                ContextCompat.getColor(
                    requireActivity(),
                    (ColorResources.gray_500)
                )
            )

            setupBoardingList()
        }
    }

    /**
     * Turns the millisecond countdown into mm:ss using whole seconds. 360000 gives "06:00", 65000
     * gives "01:05", 9000 gives "00:09", and 754000 gives "12:34"; minutes of 10 or more are not
     * padded. A negative value leaves the text unchanged.
     */
    fun setTimerUI() {
        val count: Long = DashboardActivity.SEAT_BLOCKING_TIME / 1000
        // Under one minute the minutes part is fixed at "00" and only the seconds are padded.
        if (0 <= count && count < 60) {
            if (count < 10) binding.tvTimer.text = "00:" + "0" + count
            else binding.tvTimer.text = "00:" + count
        } else if (count >= 0) {
            val minutes = count / 60
            val seconds = count % 60
            if (minutes < 10) {
                if (seconds < 10) binding.tvTimer.text = "0" + minutes + ":" + "0" + seconds
                else binding.tvTimer.text = "0" + minutes + ":" + seconds
            } else {
                if (seconds < 10) binding.tvTimer.text = minutes.toString() + ":" + "0" + seconds
                else binding.tvTimer.text = minutes.toString() + ":" + seconds
            }
        }
    }

    /**
     * Handles three cases. From the stops panel after returning from the passenger page, it stops
     * the timer and asks to unblock the held booking, and the unBlockSeat observer then reloads
     * the layout. From the stops panel otherwise, it clears both chosen points and reloads the
     * seat panel. From the seat panel, it resets the shared data and opens the bus listing.
     */
    fun setInitialData() {
        if (binding.clParentStops.getVisibility() == View.VISIBLE) {
            if (DashboardActivity.Companion.isBackFromPassenger == true) {
                binding.tvTimer.visibility = View.GONE
                DashboardActivity.Companion.isBackFromPassenger == false
                // Zeroing the hold time here means setTimerUI would now show "00:00".
                DashboardActivity.Companion.SEAT_BLOCKING_TIME = 0
                isProceed = true
                (requireActivity() as DashboardActivity).stopTimer()
                viewModel.unBlockSeatRequest(
                    (requireActivity() as BaseActivity), viewModel.bookingId.value
                )
            } else {
                DashboardActivity.Companion.selectedStartPoint = null
                DashboardActivity.Companion.selectedDropPoint = null
                binding.tvTimer.visibility = View.GONE
                binding.clParentStops.visibility = View.GONE
                binding.clSeatParent.visibility = View.VISIBLE
                loadBusLayout()
            }
        } else {
            DashboardActivity.Companion.resetSeatLayoutData()
            DashboardActivity.Companion.resetPassengerPageData()
            (activity as DashboardActivity).navigateBusListing()
        }
    }

    /**
     * The four pages are added in a fixed order, and the tab titles below are chosen by position
     * 0..3, so both lists must be changed together. Swiping is turned off, so only tab taps change
     * the page.
     */
    private fun setPagerAdapter() {
        pagerAdapter =
            SeatPagerAdapter(childFragmentManager, lifecycle)
        pagerAdapter?.addFragment(AmenitiesFragment(), getString(Strings.amenities))
        pagerAdapter?.addFragment(ReviewsFragment(), getString(Strings.review))
        pagerAdapter?.addFragment(StopsFragment(), getString(Strings.stops))
        pagerAdapter?.addFragment(CancellationFragment(), getString(Strings.cancellation))

        dataBinding.pagerView.stopNestedScroll()
        dataBinding.pagerView.setUserInputEnabled(false)

        // The adapter has to be set before the mediator is attached; TabLayoutMediator.attach
        // throws IllegalStateException when the ViewPager2 has no adapter.
        dataBinding.pagerView.adapter = pagerAdapter
        dataBinding.pagerView.offscreenPageLimit = 1

        pagerPosition = 0
        dataBinding.pagerView.currentItem = pagerPosition
        val tabLayoutMediator =
            TabLayoutMediator(
                dataBinding.tabs, dataBinding.pagerView, true,
                TabLayoutMediator.TabConfigurationStrategy { tab: TabLayout.Tab, position: Int ->
                    when (position) {
                        0 -> tab.text =
                            getString(Strings.amenities).uppercase()

                        1 -> tab.text =
                            getString(Strings.review).uppercase()

                        2 -> tab.text =
                            getString(Strings.stops).uppercase()

                        3 -> tab.text =
                            getString(Strings.cancellation).uppercase()
                    }
                })
        tabLayoutMediator.attach()
    }

    /**
     * Unlike refreshAmount, this shows the payment bar even when the total is 0.0.
     */
    private fun updateAmountDisplay() {
        var finalAmount = totalFare()
        binding.tvAmount.text = "Rs ${finalAmount} /-"
        binding.flPayment.visibility = View.VISIBLE
    }

    /**
     * Same lookup as findDropPointIndex but over boarding points; it returns 0 when there is no
     * match.
     */
    private fun findStartPointIndex(): Int {
        var finalInt = 0
        val boardingPoints = viewModel.busLayoutResponse.value?.origin?.boarding_points

        boardingPoints?.forEachIndexed { index, item ->
            if (item.id == DashboardActivity.Companion.selectedStartPoint?.id) {
                finalInt = index
            }
        }
        return finalInt
    }

    private fun refreshParentAdapter() {
        setupParentAdapter(numColumns)
    }

    /**
     * Builds column numbers 1..numColumns, for example [1, 2, 3, 4] for 4 and an empty list for 0.
     * A new adapter and layout manager replace the old ones on each call.
     */
    private fun setupParentAdapter(numColumns: Int) {
        parentAdapter = DeckColumnAdapter(this)
        val columnList = (1 until numColumns + 1).onEach {
            Log.d("checkLogParentAdapter", " inside setParentAdapter " + it)
        }.toList()

        parentAdapter?.submitList(columnList)
        val layoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false)
        binding.rvSeats.adapter = parentAdapter
        binding.rvSeats.layoutManager = layoutManager
        // Show the seat views once the columns had time to lay out
        CoroutineScope(Dispatchers.Main).launch {
            delay(1500)
            refreshSeatViews()
        }
    }

    /**
     * Also assigns the layoutManager field that the boarding and dropping lists scroll. Inside
     * apply, the fragment's field has to be named through this@SeatLayoutFragment, because a bare
     * layoutManager would be the RecyclerView's own property.
     */
    private fun setupStopsAdapter() {
        Log.d("checkLogDate", " inside setStopsAdapter " + isToday())
        stopsAdapter = BoardingPointAdapter(this, selectedTab, isToday())

        layoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false)
        binding.rvStops.apply {
            layoutManager = this@SeatLayoutFragment.layoutManager
            adapter = stopsAdapter
        }
    }

    private fun setupClickListeners() {
        binding.btContinue.setOnClickListener { onContinueClick(it) }
        binding.ivSeatDummy.setOnClickListener { onSeatDummyClick(it) }
        binding.ivMenu.setOnClickListener { onMenuClick(it) }
        binding.ivBack.setOnClickListener { onBackClick(it) }
        binding.ivBackOne.setOnClickListener { onBackOneClick(it) }
        binding.tvLowerDeck.setOnClickListener { onLowerDeckClick(it) }
        binding.tvUperDeck.setOnClickListener { onUpperDeckClick(it) }
        binding.btnBoarding.setOnClickListener { onBoardingTabClick(it) }
        binding.btnDropping.setOnClickListener { onDroppingTabClick(it) }
    }

    /**
     * From the seat panel, opens the stops panel on the boarding tab. On the boarding tab, moves
     * to dropping once a start point exists. On the dropping tab with both points and a logged-in
     * user, it either goes straight to passenger details (after returning from that page) or
     * requests a seat block, whose observer navigates. Without a user it launches login.
     */
    private fun onContinueClick(view: View) {
        if (binding.clSeatParent.getVisibility() == View.VISIBLE) {
            switchTab(false)
            binding.clSeatParent.visibility = View.GONE
            binding.clParentStops.visibility = View.VISIBLE
            binding.flPayment.visibility = View.VISIBLE
        } else {
            if (selectedTab == "boarding_tab") {
                if (DashboardActivity.Companion.selectedStartPoint != null) {
                    switchTab(true)
                } else {
                    Toast.makeText(requireActivity(), "Please select start point first..", Toast.LENGTH_LONG).show()
                }
            } else if (DashboardActivity.Companion.selectedDropPoint != null && DashboardActivity.Companion.selectedStartPoint != null) {
                if (PreferenceUtil.getUser() != null) {
                    binding.flPayment.visibility = View.GONE

                    // When returning from the passenger page, the seats are still held under the
                    // stored booking id, so no new block is requested.
                    if (DashboardActivity.Companion.isBackFromPassenger == true) {
                        DashboardActivity.Companion.isBackFromPassenger = false
                        (activity as? DashboardActivity)?.navigatePassengerDetail()
                    } else {
                        viewModel.blockSeatRequest(requireActivity() as DashboardActivity)
                    }
                } else {
                    val intent = Intent(requireActivity(), LoginActivity::class.java)
                    loginLauncher.launch(intent)
                }
            } else if (DashboardActivity.Companion.selectedStartPoint == null) {
                Toast.makeText(
                    requireActivity(), "Please select boarding point..",
                    Toast.LENGTH_LONG
                ).show()
            } else {
                Toast.makeText(
                    requireActivity(), "Please select destination point..",
                    Toast.LENGTH_LONG
                ).show()
            }
        }
    }

    private fun onSeatDummyClick(view: View) {
        showDummySheet()
    }

    private fun onMenuClick(view: View) {
        showSeatSheet()
    }

    /**
     * Clears the seat-layout data before the activity handles the back action.
     */
    private fun onBackClick(view: View) {
        DashboardActivity.Companion.resetSeatLayoutData()
        (activity as DashboardActivity).onPressBackAction()
    }

    /**
     * After returning from the passenger page, back on the boarding tab releases the held seats;
     * the unBlockSeat observer then reloads the layout. On the dropping tab it goes back to
     * boarding. Otherwise the boarding tab returns to the seat panel.
     */
    private fun onBackOneClick(view: View) {

        if (DashboardActivity.Companion.isBackFromPassenger == true) {
            if (selectedTab == "boarding_tab") {
                Log.d("checkLogBack", "inside if of backOne")
                binding.tvTimer.visibility = View.GONE
                isProceed = true
                viewModel.unBlockSeatRequest(
                    (requireActivity() as BaseActivity),
                    viewModel.bookingId.value
                )

            } else {
                switchTab(false)
            }
        } else {
            Log.d("checkLogBack", "inside else of backOne ")
            if (selectedTab == "boarding_tab") {
                Log.d("checkLogBack", "inside else if of backOne")
                if (totalFare() > 0) binding.flPayment.visibility = View.VISIBLE
                else binding.flPayment.visibility = View.GONE
                binding.clSeatParent.visibility = View.VISIBLE
                binding.clParentStops.visibility = View.GONE
            } else {
                Log.d("checkLogBack", "inside else else of backOne")
                switchTab(false)
            }
        }
    }

    /**
     * The columns are rebuilt after the fare refresh so that filterSeat reads zIndex 0 for the
     * newly selected deck.
     */
    private fun onLowerDeckClick(view: View) {
        lowerDeckSelected = true
        binding.tvLowerDeck.setBackground(
            resources.getDrawable(DrawableIds.background_deck_selected, null)
        )
        binding.tvUperDeck.setBackground(
            resources.getDrawable(DrawableIds.background_deck_unselected, null)
        )
        binding.tvLowerDeck.setTextColor(resources.getColor(ColorResources.white, null))
        binding.tvUperDeck.setTextColor(resources.getColor(ColorResources.black, null))
        refreshAmount()
        refreshParentAdapter()
    }

    /**
     * Mirrors onLowerDeckClick for zIndex 1.
     */
    private fun onUpperDeckClick(view: View) {
        lowerDeckSelected = false
        binding.tvUperDeck.setBackground(
            resources.getDrawable(DrawableIds.background_deck_selected, null)
        )
        binding.tvLowerDeck.setBackground(
            resources.getDrawable(DrawableIds.background_deck_unselected, null)
        )
        binding.tvUperDeck.setTextColor(resources.getColor(ColorResources.white, null))
        binding.tvLowerDeck.setTextColor(resources.getColor(ColorResources.black, null))
        refreshAmount()
        refreshParentAdapter()
    }

    private fun onBoardingTabClick(view: View) {
        switchTab(false)
    }

    /**
     * The dropping tab is reachable only after a boarding point has been chosen, the same rule
     * onContinueClick applies.
     */
    private fun onDroppingTabClick(view: View) {
        if (DashboardActivity.Companion.selectedStartPoint != null) {
            switchTab(true)
        } else {
            Toast.makeText(requireActivity(), "Please select start point first..", Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Sets the boarding tab's look and the fare text. When returning from the passenger page, it
     * opens the stops panel with the timer shown and shows the payment bar only if both points are
     * set; otherwise it opens the seat panel with the timer hidden.
     */
    private fun setupBoardingTab() {
        binding.btnBoarding.setBackgroundResource(DrawableIds.bg_blue_50_radius_8)
        binding.btnBoarding.setTextColor(
            ContextCompat.getColor(
                requireActivity(),
                (ColorResources.blue_500)
            )
        )
        binding.btnDropping.setBackgroundResource(DrawableIds.bg_gray_100_radius_8)
        binding.btnDropping?.setTextColor(
            ContextCompat.getColor(
                requireActivity(),
                (ColorResources.gray_500)
            )
        )
        finalAmount = totalFare()
        binding.tvAmount.text = "Rs ${finalAmount} /-"

        if (DashboardActivity.Companion.isBackFromPassenger == true) {
            binding.clParentStops.visibility = View.VISIBLE
            binding.clSeatParent.visibility = View.GONE
            if (DashboardActivity.Companion.selectedDropPoint != null && DashboardActivity.Companion.selectedStartPoint != null) binding.flPayment.visibility = View.VISIBLE
            binding.tvTimer.visibility = View.VISIBLE
            isProceed = false
        } else {
            binding.tvTimer.visibility = View.GONE
            binding.clParentStops.visibility = View.GONE
            binding.clSeatParent.visibility = View.VISIBLE
        }
    }

    /**
     * Loads the boarding points into the shared adapter and scrolls to the selected one, or to the
     * top when none is selected. Here the payment bar depends on the fare alone.
     */
    private fun setupBoardingList() {
        stopsAdapter?.setSelectedTab(selectedTab)
        val boardings = viewModel.busLayoutResponse.value?.origin?.boarding_points
        stopsAdapter?.submitList(boardings)
        stopsAdapter?.notifyDataSetChanged()
        if (totalFare() > 0) binding.flPayment.visibility = View.VISIBLE
        else binding.flPayment.visibility = View.GONE
        val finalInt: Int = findStartPointIndex()
        layoutManager.scrollToPositionWithOffset(finalInt, 0)
    }

    /**
     * On the dropping list the payment bar needs both points, because continuing from here
     * proceeds to blocking.
     */
    private fun setupDroppingList() {
        stopsAdapter?.setSelectedTab(selectedTab)
        val droppings = viewModel.busLayoutResponse.value?.destination?.dropping_points
        stopsAdapter?.submitList(droppings)
        stopsAdapter?.notifyDataSetChanged()
        if (DashboardActivity.Companion.selectedDropPoint != null && DashboardActivity.Companion.selectedStartPoint != null) binding.flPayment.visibility = View.VISIBLE
        else binding.flPayment.visibility = View.GONE
        val finalInt: Int = findDropPointIndex()
        layoutManager.scrollToPositionWithOffset(finalInt, 0)
    }

    /**
     * Any earlier sheet is cancelled, and the binding is inflated again on each call.
     */
    private fun showDummySheet() {
        dummyDialog?.cancel()

        dummySeatBinding = BottomSheetSeatDemoBinding.inflate(getLayoutInflater(), null, false)
        dummyDialog = BottomSheetDialog(requireContext())
        dummyDialog?.setContentView(dummySeatBinding.getRoot())
        dummyDialog?.show()
    }

    /**
     * Every call cancels the old sheet and inflates a new binding, so dataBinding always points at
     * the sheet shown last. pagerVisible is set to false while the pager is shown, so the first
     * toggle calls showPager.
     */
    private fun showSeatSheet() {
        pagerDialog?.cancel()
        pagerVisible = false
        dataBinding = LayoutBottomFeatureSeatBinding.inflate(getLayoutInflater(), null, false)
        pagerDialog = BottomSheetDialog(requireContext())
        pagerDialog?.setContentView(dataBinding.getRoot())
        dataBinding.pagerView.visibility = View.VISIBLE
        dataBinding.ivTopLine?.setOnClickListener { onTopLineClick(it) }
        dataBinding.mParent?.setOnClickListener { onBackdropClick(it) }
        pagerDialog?.show()
        // Must come after dataBinding has been assigned above, since it configures
        // dataBinding.pagerView.
        setPagerAdapter()
    }

    private fun onTopLineClick(view: View) {
        togglePager()
    }

    private fun onBackdropClick(view: View) {
        togglePager()
    }

    /**
     * Rebuilds the chip row: child 0 is "All", followed by one chip per priceFilters entry in map
     * order. applyFilterHighlight relies on child i+1 matching the i-th entry.
     */
    private fun addFilterViews() {
        binding.llFilterParent.removeAllViews()

        // --- Add static "All" filter ---
        val allBinding = FilterPriceItemBinding.inflate(
            layoutInflater, binding.llFilterParent, false
        )

        // The deck labels count available seats of any type on each deck, while the "All" chip
        // counts only filteredSeats, so the numbers can differ.
        val lowerDeckAll = seatList.filter { it.zIndex == 0 && it.isAvailable == true }
        val upperDeckAll = seatList.filter { it.zIndex == 1 && it.isAvailable == true }

        binding.tvLowerDeck.setText("Lower\n(${lowerDeckAll.size})")
        binding.tvUperDeck.setText("Upper\n(${upperDeckAll.size})")

        allBinding.tvPrice.text = "All(" + filteredSeats.size + ")"

        allBinding.tvPrice.setBackground(
            resources.getDrawable(DrawableIds.background_filter_selected, null)

        )
        allBinding.tvPrice.setTextColor(resources.getColor(ColorResources.white, null))
        allBinding.clParent.setOnClickListener { onAllFilterClick(it) }
        binding.llFilterParent.addView(allBinding.getRoot())


        // --- Add dynamic price filters ---
        Log.d(
            "checkLogFilterPrice",
            "priceFilterHashMap size addFilterView " + priceFilters.size
        )
        for ((key, value) in priceFilters) {
            val filterBinding = FilterPriceItemBinding.inflate(
                layoutInflater, binding.llFilterParent, false
            )

            // The label drops the fraction: "850.0" shows as "850(3)", and "850.5" would also show
            // as "850".
            filterBinding.tvPrice.text = key.toDouble().toInt().toString() + "(" + value + ")"
            filterBinding.tvPrice.setBackground(
                resources.getDrawable(
                    DrawableIds.background_edit_search, null
                )
            )
            filterBinding.tvPrice.setTextColor(resources.getColor(ColorResources.black, null))
            binding.llFilterParent.addView(filterBinding.getRoot())
            // The raw key is stored as the tag, so onFilterClick publishes exactly the string that
            // applyFilterHighlight compares.
            filterBinding.clParent.tag = key
            filterBinding.clParent.setOnClickListener { onFilterClick(it) }
            Log.d(
                "checkLogFilterPrice",
                "priceFilterHashMap size addFilterView " + priceFilters.size
            )
        }

        // default select all
        viewModel.selectedFilterValue.value = "All"
    }

    private fun onAllFilterClick(view: View) {
        viewModel.selectedFilterValue.value = "All"
    }

    /**
     * Tags are set only in addFilterViews, and each one is a priceFilters key.
     */
    private fun onFilterClick(view: View) {
        val filterValue = view.tag as String
        viewModel.selectedFilterValue.value = filterValue
    }

    /**
     * Restyles only when at least one price chip exists, but always ends with refreshAmount. Each
     * chip root is taken as a ConstraintLayout whose first child is the price TextView. This
     * method changes chip styles and does not touch the seat lists.
     */
    private fun applyFilterHighlight(filterValue: String?) {
        if (priceFilters.size > 0) {
            // The "All" filter is at index 0
            if (filterValue == "All") {
                // Highlight ALL
                run {
                    val allCard = (binding.llFilterParent.getChildAt(0) as ConstraintLayout).getChildAt(0) as TextView
                    allCard.setBackground(
                        resources.getDrawable(DrawableIds.background_filter_selected, null)
                    )
                    allCard.setTextColor(
                        resources.getColor(
                            ColorResources.white, null
                        )
                    )
                }

                // Reset all dynamic filter prices (index 1..end)
                for (i in 0 until priceFilters.entries.size) {
                    val priceCard =
                        (binding.llFilterParent.getChildAt(i + 1) as ConstraintLayout).getChildAt(0) as TextView

                    priceCard.setBackground(
                        resources.getDrawable(
                            DrawableIds.background_edit_search, null
                        )
                    )
                    priceCard.setTextColor(resources.getColor(ColorResources.black, null))
                }
            } else {
                // Reset ALL card
                run {
                    val allCard = (binding.llFilterParent.getChildAt(0) as ConstraintLayout).getChildAt(0) as TextView
                    allCard.setBackground(
                        resources.getDrawable(
                            DrawableIds.background_edit_search, null
                        )
                    )
                    allCard.setTextColor(resources.getColor(ColorResources.black, null))
                }

                // Highlight specific price
                for (i in 0 until priceFilters.entries.size) {
                    val priceCard =
                        (binding.llFilterParent.getChildAt(i + 1) as ConstraintLayout).getChildAt(0) as TextView

                    // Entries are matched by position against the chip index, and the entry list
                    // is rebuilt on each pass.
                    if (priceFilters.entries.toList().get(i).key == filterValue) {
                        priceCard.setBackground(
                            resources.getDrawable(
                                DrawableIds.background_filter_selected, null
                            )
                        )
                        priceCard.setTextColor(resources.getColor(ColorResources.white, null))
                    } else {
                        priceCard.setBackground(
                            resources.getDrawable(
                                DrawableIds.background_edit_search, null
                            )
                        )
                        priceCard.setTextColor(resources.getColor(ColorResources.black, null))
                    }
                }
            }
        }
        refreshAmount()
    }

    /**
     * Hides the loader and shows the seat area and filter row. The upper-deck toggle appears only
     * if some seat has zIndex 1. Without an upper deck, the filter row is hidden when seatList is
     * empty.
     */
    private fun refreshSeatViews() {
        binding.clParent.visibility = View.VISIBLE
        binding.svFilter.visibility = View.VISIBLE
        if (hasUpperDeck(seatList)) {
            binding.tvUperDeck.visibility = View.VISIBLE
        } else {
            binding.tvUperDeck.visibility = View.GONE
            if (seatList.isEmpty()) binding.svFilter.visibility = View.GONE
            else binding.svFilter.visibility = View.VISIBLE
        }
        binding.llLoader.visibility = View.GONE
        if (totalFare() > 0) binding.flPayment.visibility = View.VISIBLE
        else binding.flPayment.visibility = View.GONE
    }

    /**
     * Hides the seat area, the filters and the payment bar while a layout request is in flight.
     */
    private fun showLoader() {
        binding.llLoader.visibility = View.VISIBLE
        binding.clParent.visibility = View.GONE
        binding.svFilter.visibility = View.GONE
        binding.flPayment.visibility = View.GONE
    }

    /**
     * Capitalises the first letter of each city name and lowercases the rest, so "PUNE" becomes
     * "Pune". The title prefers serviceName and falls back to "From-To | day month".
     */
    private fun bindRouteHeader() {
        val fromName =
            DashboardActivity.fromCity?.name?.substring(0, 1)?.uppercase() +
                    DashboardActivity.fromCity?.name?.substring(1)?.lowercase()
        val toName =
            DashboardActivity.toCity?.name?.substring(0, 1)?.uppercase() +
                    DashboardActivity.toCity?.name?.substring(1)?.lowercase()
        binding.tvStartPoint.text = fromName
        binding.tvEndPoint.text = toName
        // cityCode takes the raw name, not the recased one; it uppercases its result itself.
        binding.tvStartCodePoint.text = cityCode(DashboardActivity.fromCity?.name)
        binding.tvEndCodePoint.text = cityCode(DashboardActivity.toCity?.name)

        binding.tvRating.text = DashboardActivity.busRating ?: "4.5"
        val selectedDate = viewModel.currentSelectedDate.value
        val date = selectedDate?.let { parseDate(it) }
        if (date != null) {
            binding.tvMonthDate.text = formatDayMonth(date)
        }
        val title = "$fromName-$toName | ${formatDayMonth(date)}"

        // A mask of 0 turns off automatic link detection, so the title text is never shown as a
        // link.
        binding.tvTitle.setAutoLinkMask(0)
        binding.tvTitle.setPaintFlags(binding.tvTitle.getPaintFlags() and (Paint.UNDERLINE_TEXT_FLAG.inv()))
        binding.tvTitle.text = DashboardActivity.serviceName ?: title
        binding.flPayment.visibility = View.GONE
    }

    /**
     * None of the parameters are read. It recomputes the fare from selectedSeatArray and always
     * shows the payment bar.
     */
    override fun onSeatItemClick(
        coachPojo: CoachPojo,
        viewID: Int,
        view: View,
        appointmentItemPosition: Int
    ) {
        updateAmountDisplay()
    }

    /**
     * Uses the full refresh, which hides the payment bar once the total drops to 0.0 and rebinds
     * the columns.
     */
    override fun onSeatItemUnClick(
        coachPojo: CoachPojo,
        viewID: Int,
        view: View,
        appointmentItemPosition: Int
    ) {
        refreshAmount()
    }

    override fun onStart() {
        super.onStart()
        (activity as DashboardActivity).setBottomVisibility(false)
        // The layout is requested only when the flag is exactly false; null or true skips the
        // request.
        if (DashboardActivity.Companion.isBackFromPassenger == false) loadBusLayout()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        Log.d("checkFragment", "inside onDestroyView")
    }

    /**
     * Drops the seat list when the fragment itself is destroyed, not just its view.
     */
    override fun onDestroy() {
        super.onDestroy()
        seatList = ArrayList()
    }

    /**
     * Collects the seats of column index on the current deck, in row order, and pads them with
     * placeholder seats from row 1 down to the first row holding a bookable seat. For example,
     * with numRows 5 and seaters at rows 3 and 5, rows 1 and 2 become empties at positions 0 and
     * 1, the loop stops at row 3, and the list is [empty, empty, seat3, seat5].
     */
    fun filterSeat(index: Int, seatBinding: SeatItemBinding2) {
        Log.d("checkLogCol", "index is " + index)
        val list1 = ArrayList<CoachPojo>()

        val deckItems =
            if (lowerDeckSelected) seatList.filter { it.col == index && it.zIndex == 0 }
            else seatList.filter { it.col == index && it.zIndex == 1 }

        list1.addAll(deckItems)

        val maxRow = numRows
        if (maxRow >= 0) {
            // i is the insert position and targetRow is the 1-based row it stands for. The range
            // is exclusive, so with no real seat to stop it the loop runs numRows times.
            for (i in 0 until maxRow) {
                val targetRow = i + 1

                // One pass: if row*col exists, what is seatType?
                var foundInRow = false
                var rowSeatType: String? = null

                // A row whose seat is of another type is left as is, and the loop moves on to the
                // next row.
                for (item in deckItems) {
                    if (item.row == targetRow && item.col == index) {
                        foundInRow = true
                        rowSeatType = item.seatType
                        break
                    }
                }

                if (!foundInRow) {
                    // Empty slot
                    list1.add(i, emptySeat(i, index, 0))
                } else if (rowSeatType == SeatType.SLEEPER.value ||
                    rowSeatType == SeatType.SEATER.value ||
                    rowSeatType == SeatType.SEMI_SLEEPER.value
                ) {
                    // A real seat in this column ends the padding with empty slots
                    break
                }
            }
        }

        // The padded list becomes the column's own vertical seat list.
        setupSeatRecycler(list1, seatBinding)
    }

    /**
     * position indexes the list for the current tab. Choosing a boarding point moves to the
     * dropping tab automatically. The payment bar is shown once both points are set and is never
     * hidden here.
     */
    override fun onCheckBoxClick(position: Int) {
        if (selectedTab == "boarding_tab") {
            DashboardActivity.Companion.selectedStartPoint =
                viewModel.busLayoutResponse.value?.origin?.boarding_points?.get(position)
            switchTab(true)
        } else {
            DashboardActivity.Companion.selectedDropPoint =
                viewModel.busLayoutResponse.value?.destination?.dropping_points?.get(position)
        }
        if (DashboardActivity.Companion.selectedDropPoint != null && DashboardActivity.Companion.selectedStartPoint != null) binding.flPayment.visibility = View.VISIBLE
    }
}
