/*
 * Shows the signed-in user's bookings filtered by a status number, or a login prompt for guests.
 * onCreateView sets up the list, the buttons and observers on an activity-scoped BookingViewModel,
 * then loadTrips starts the first fetch. Each status button stores its number in status before
 * reloading, and every response reaches showTrips through bookingResponse. A login launched from
 * here triggers a reload when it returns. A tapped booking is kept in the companion's
 * selectedTicketData for the next screen.
 */
package com.bribeza.bus.service

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.BookingAdapter
import app.adapter.BookingListener
import app.analytics.AnalyticsLogger
import app.analytics.PreferenceUtil
import app.binding.FragmentTripsBinding
import app.booking.BookingViewModel
import app.resources.Strings
import com.bribeza.bus.captain.DashboardActivity
import com.bribeza.bus.captain.activity.TicketDetailActivity
import com.bribeza.bus.captain.model.bookings.BookingPojo
import com.bribeza.bus.captain.model.coupon.TripResponse
import com.bribeza.bus.captain.parent.BaseActivity
import com.bribeza.bus.captain.ui.login.LoginActivity

/**
 * The "Trips" tab: the user's bookings. Tapping one opens TicketDetailActivity, which reads the
 * booking from selectedTicketData and its id from the "ticketId" extra.
 */
class TripsFragment : Fragment(), BookingListener {

    private lateinit var binding: FragmentTripsBinding
    private lateinit var viewModel: BookingViewModel
    private lateinit var bookingAdapter: BookingAdapter
    /**
     * Starts at 1 so the first load shows active bookings; loadTrips reads it on every call.
     */
    private var status = 1

    /**
     * Registered as a field because registerForActivityResult must be called before the fragment
     * is created. The callback runs for any result, including a cancelled login, and loadTrips
     * shows the login view again if no user was stored.
     */
    private val loginLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        loadTrips()
        (requireActivity() as DashboardActivity).updateFcmToken()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentTripsBinding.inflate(inflater, container, false)
        // Scoped to the activity, so the ViewModel and its last bookingResponse outlive this view.
        // Observing it again delivers that last value at once, before the new fetch answers.
        viewModel = ViewModelProvider(requireActivity())[BookingViewModel::class.java]

        bookingAdapter = BookingAdapter(this)
        binding.rvTripsList.layoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false)
        binding.rvTripsList.adapter = bookingAdapter

        binding.ivBack.setOnClickListener { (activity as DashboardActivity).setHome() }
        binding.btnBooking.setOnClickListener { (activity as DashboardActivity).setHome() }
        binding.btActive.setOnClickListener { showStatus(1, Strings.upcoming_booking_message) }
        binding.btCancelled.setOnClickListener { showStatus(2, Strings.cancelled_booking_message) }
        binding.btCompleted.setOnClickListener { showStatus(3, Strings.past_booking_message) }
        binding.btnLogin.setOnClickListener {
            loginLauncher.launch(Intent(requireActivity(), LoginActivity::class.java))
        }

        // The host must be a BaseActivity, or this cast throws when loading changes.
        viewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
            if (isLoading) (activity as BaseActivity).showProgressBar() else (activity as BaseActivity).hideProgressBar()
        }
        viewModel.bookingResponse.observe(viewLifecycleOwner) { showTrips(it) }

        loadTrips()

        AnalyticsLogger.logScreenView("Trips", "TripsFragment")

        (activity as? DashboardActivity)?.setBottomVisibility(true)

        return binding.root
    }

    /**
     * The bookings of one status: 1 active, 2 cancelled, 3 completed, each with its own empty-list message.
     */
    private fun showStatus(status: Int, message: Int) {
        // status is written before loadTrips because the fetch reads it.
        this.status = status
        binding.tvMsgText.setText(message)
        loadTrips()
    }

    /**
     * Guests see the login view; a signed-in user's bookings of the chosen status are fetched.
     */
    private fun loadTrips() {
        if (PreferenceUtil.getUser() == null) {
            binding.clLoginView.visibility = View.VISIBLE
            binding.clBookingList.visibility = View.GONE
            // Hiding the list and the empty view keeps an earlier result from showing behind the
            // login prompt.
            binding.clNoBookingView.visibility = View.GONE
        } else {
            // The list and empty views stay as they are until showTrips gets the answer.
            binding.clLoginView.visibility = View.GONE
            viewModel.getBookingList(activity as BaseActivity, status)
        }
    }

    private fun showTrips(response: TripResponse?) {
        // A null response or a null list counts as empty, so the no-booking view shows.
        val bookings = response?.booking_list ?: arrayListOf()
        binding.clBookingList.visibility = if (bookings.isEmpty()) View.GONE else View.VISIBLE
        binding.clNoBookingView.visibility = if (bookings.isEmpty()) View.VISIBLE else View.GONE
        bookingAdapter.submitList(bookings)
    }

    override fun onBookingClick(bookingPojo: BookingPojo) {
        // Set before startActivity so the detail screen finds it when it starts.
        selectedTicketData = bookingPojo
        val intent = Intent(requireActivity(), TicketDetailActivity::class.java)
        intent.putExtra("ticketId", bookingPojo.id)
        startActivity(intent)
    }

    companion object {
        /**
         * The booking last opened from this list.
         */
        var selectedTicketData: BookingPojo? = null
    }
}
