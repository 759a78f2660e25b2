/*
 * Shows one booking's ticket details and lets the user download the ticket, track the bus, or
 * cancel seats. onCreate puts the "ticketId" intent extra into the view model, registers LiveData
 * observers, builds the seat and stop lists and then requests the detail. The
 * bookingDetailResponse observer keeps the first entry in bookingDetail, which download, cancel
 * rules and the cancel seat list all read later. Cancellation runs through a bottom sheet whose
 * seat checkboxes report back through onChecked into selectedSeatNumbers. A successful response
 * opens a second sheet, and dismissing that sheet fetches the detail again. Tracking visibility
 * and the tracking request use TripsFragment.selectedTicketData rather than the fetched detail.
 */
package com.bribeza.bus.captain.activity

import android.app.DownloadManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.activity.addCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.BookingDetailAdapter
import app.adapter.SeatAdapter
import app.adapter.SeatCheckListener
import app.adapter.SeatListAdapter
import app.analytics.AnalyticsLogger
import app.analytics.PreferenceUtil
import app.binding.AbstractCancelTicketBinding
import app.binding.CancelTicketSuccessBottomSheetBinding
import app.binding.TicketDetailBinding
import app.booking.BookingViewModel
import app.resources.Strings
import app.resources.ViewIds
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.bribeza.bus.captain.SplashActivity
import com.bribeza.bus.captain.model.bookingdetail.BookingDetailPojo
import com.bribeza.bus.captain.model.bookingdetail.Boarding
import com.bribeza.bus.captain.model.bookingdetail.Seats
import com.bribeza.bus.captain.network.request.CancelDataPojo
import com.bribeza.bus.captain.network.request.TrackRequestDataPojo
import com.bribeza.bus.captain.network.response.CancelTicketResponse
import com.bribeza.bus.captain.network.response.TrackingDataResponse
import com.bribeza.bus.captain.parent.BaseActivity
import com.bribeza.bus.service.TripsFragment
import java.util.Locale

/**
 * Implements SeatCheckListener so the cancel sheet's SeatAdapter, built with this activity, can
 * report checkbox changes through onChecked.
 */
class TicketDetailActivity : BaseActivity(), SeatCheckListener {
    private lateinit var binding: TicketDetailBinding
    private lateinit var viewModel: BookingViewModel
    /**
     * Set only by the tracking observer, so onMapClick does nothing until a tracking response has
     * arrived.
     */
    private var trackingData: TrackingDataResponse? = null

    private lateinit var bookedSeatAdapter: SeatListAdapter
    private lateinit var bookedSeatLayoutManager: LinearLayoutManager
    private lateinit var bookedCancelSeatAdapter: SeatAdapter
    private lateinit var cancelSeatLayoutManager: LinearLayoutManager
    private lateinit var restStopsAdapter: BookingDetailAdapter
    private lateinit var restStopsLayoutManager: LinearLayoutManager
    private var boardingList = ArrayList<Boarding>()
    private var bookedSeatList = ArrayList<Seats>()
    /**
     * Seat numbers picked for cancellation. The list is cleared whenever the cancel sheet opens
     * and after a successful cancel, and it is passed into CancelDataPojo as it stands.
     */
    private var selectedSeatNumbers = ArrayList<String>()
    private lateinit var cancelSheetBinding: AbstractCancelTicketBinding
    private var cancelSheetDialog: BottomSheetDialog? = null
    private lateinit var cancelSuccessSheetBinding: CancelTicketSuccessBottomSheetBinding
    private var cancelSuccessSheetDialog: BottomSheetDialog? = null
    /**
     * Holds element 0 of the latest detail response. Download, the cancel rules and the cancel
     * seat list read it, so before the first response they act on null.
     */
    private var bookingDetail: BookingDetailPojo? = null
    private var bookingId: String? = null
    /**
     * Makes the download observer act only after a click. LiveData hands its latest value to an
     * observer when it attaches, so without this flag a stored response could start a download on
     * its own.
     */
    private var downloadRequested = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = TicketDetailBinding.inflate(layoutInflater)
        viewModel = ViewModelProvider(this)[BookingViewModel::class.java]
        setContentView(binding.root)
        val rootView: ConstraintLayout = findViewById(ViewIds.rootView)
        adjustScreenContent(rootView)

        bookingId = TripsFragment.selectedTicketData?.id
        // The detail request uses this intent extra, not bookingId above. If the extra is missing,
        // fetchBookingDetail shows a toast and finishes the activity.
        viewModel.selectedBookingId.value = intent.getStringExtra("ticketId")
        setupClickListeners()
        observeViewModel()
        setupBookedSeatList()
        setupRestStopList()
        // The fetch comes after the adapters are set up, because bindData writes into them when
        // the response arrives.
        fetchBookingDetail()
        registerBackCallback()

        // Log screen view
        AnalyticsLogger.logScreenView("TripDetail", "TicketDetailActivity")
    }

    private fun registerBackCallback() {
        // The callback is tied to this activity's lifecycle, and with it the system back gesture
        // finishes the activity through onPressBackAction.
        onBackPressedDispatcher.addCallback(this) {
            this@TicketDetailActivity.onPressBackAction()
        }
    }

    fun onPressBackAction() {
        finish()
    }

    private fun observeViewModel() {
        viewModel.isLoading.observe(this) { loading ->
            if (loading) showProgressBar() else hideProgressBar()
        }

        // On an expired session the stored user and token are cleared and the splash screen
        // starts. finishAffinity then closes this activity and the ones below it in the task that
        // share its affinity.
        viewModel.sessionExpired.observe(this) { expired ->
            if (expired) {
                PreferenceUtil.setUser(null)
                PreferenceUtil.setAccessToken(null)
                startActivity(Intent(this, SplashActivity::class.java))
                finishAffinity()
            }
        }

        // The value is reset to null after the toast, so the same message is not shown again when
        // the observer re-attaches.
        viewModel.apiError.observe(this) { message ->
            message?.takeIf { it.isNotEmpty() }?.let {
                Toast.makeText(this, it, Toast.LENGTH_LONG).show()
                viewModel.apiError.value = null
            }
        }

        // Reset to false after the toast for the same reason, so a re-attached observer stays
        // quiet.
        viewModel.cancelFailedResponse.observe(this) { response ->
            if (response) {
                Toast.makeText(this, "Cancellation failed..", Toast.LENGTH_LONG).show()
                viewModel.cancelFailedResponse.value = false
            }
        }

        // A null response shows "Ticket not available.". A response with a null download_url does
        // nothing.
        viewModel.downloadTicketResponse.observe(this) { response ->
            if (!downloadRequested) return@observe
            downloadRequested = false
            if (response != null) {
                response.download_url?.let {
                    downloadTicketPdf(this, it, buildTicketFileName())
                }
            } else {
                Toast.makeText(this, "Ticket not available.", Toast.LENGTH_LONG).show()
            }
        }

        viewModel.trackingLinkOneResponse.observe(this) { data ->
            data?.let {
                trackingData = it
            }
        }

        // Closes the cancel sheet, clears the selection and opens the success sheet. Resetting the
        // value to null keeps the success sheet from reopening when the observer re-attaches.
        viewModel.cancelTicketResponse.observe(this) { data ->
            data?.let {
                cancelSheetDialog?.dismiss()
                selectedSeatNumbers.clear()
                showCancelSuccessSheet(data)
                viewModel.cancelTicketResponse.value = null
            }
        }

        // Only the first element is used. A null or empty list leaves the screen as it was.
        viewModel.bookingDetailResponse.observe(this) { data ->
            if (data != null && data.size > 0) {
                bookingDetail = data[0]
                bindData(data[0])
                updateTrackingVisibility()
            }
        }
    }

    /**
     * Runs after every detail response, including the refetch after a cancel. If the status is
     * "LIVE", the tracking link is requested again each time.
     */
    private fun updateTrackingVisibility() {
        val status = TripsFragment.selectedTicketData?.tripStatus
        if (status == "LIVE") {
            binding.tvTrackBus.visibility = View.VISIBLE
            binding.ivMapView.visibility = View.VISIBLE
            fetchTrackingLink()
        } else {
            binding.tvTrackBus.visibility = View.GONE
            binding.ivMapView.visibility = View.GONE
        }
    }

    private fun setupClickListeners() {
        binding.tvDownloadTicket.setOnClickListener { onDownloadTicketClick(it) }
        binding.ivBack.setOnClickListener { onBackClick(it) }
        binding.ivMapView.setOnClickListener { onMapClick(it) }
        binding.tvCancelTicket.setOnClickListener { onCancelTicketClick(it) }
        binding.tvChat.setOnClickListener { onChatClick(it) }
    }

    private fun onDownloadTicketClick(view: View) {
        downloadRequested = true
        // The flag is set before the request, so the observer accepts the response that comes
        // back.
        viewModel.getDownloadTicketUrlByPNR(this, bookingDetail?.id)
    }


    private fun onBackClick(view: View) {
        finish()
    }

    private fun onMapClick(view: View) {
        if (trackingData != null) {
            try {
                // A missing link falls back to an empty string, and WebViewActivity is still
                // started with it.
                val trackingUrl = trackingData?.data?.link ?: ""
                val intent = Intent(this, WebViewActivity::class.java).apply {
                    putExtra("TRACK_URL", trackingUrl)
                }
                startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(this, "Can't open this link.", Toast.LENGTH_LONG).show()
            } catch (e: Exception) {
                Toast.makeText(this, "Something went wrong..", Toast.LENGTH_LONG).show()
            }
        }
    }

    /**
     * Cancelling opens the sheet only for an UPCOMING trip with a CONFIRM booking. A null
     * bookingDetail fails the first two checks and gets the generic toast.
     */
    private fun onCancelTicketClick(view: View) {
        when {
            bookingDetail?.tripStatus == "UPCOMING" && bookingDetail?.status == "CONFIRM" -> {
                showCancelSheet()
            }
            bookingDetail?.status == "CANCEL" -> {
                Toast.makeText(this, "This booking is already cancelled.", Toast.LENGTH_LONG).show()
            }
            else -> {
                Toast.makeText(
                    this,
                    "This booking can't be cancel.Please contact support if you have any issue.",
                    Toast.LENGTH_LONG
                ).show()
            }
        }
    }

    private fun onChatClick(view: View) {
        startActivity(Intent(this@TicketDetailActivity, SupportActivity::class.java))
    }

    /**
     * Called from onCreate and again when the success sheet is dismissed, so the screen reloads
     * after a cancellation.
     */
    private fun fetchBookingDetail() {
        if (viewModel.selectedBookingId.value!= null) {
            viewModel.getBookingDetailById(this, viewModel.selectedBookingId.value!!)
        } else {
            Toast.makeText(this, "Something went wrong.", Toast.LENGTH_LONG).show()
            finish()
        }
    }

    /**
     * Each call cancels any earlier sheet and builds a new binding, dialog and seat adapter. It
     * also clears the selection, so the new sheet starts with no seats checked.
     */
    private fun showCancelSheet() {
        cancelSheetDialog?.cancel()
        selectedSeatNumbers.clear()
        cancelSheetBinding = AbstractCancelTicketBinding.inflate(layoutInflater, null, false)
        cancelSheetDialog = BottomSheetDialog(this)
        cancelSheetDialog?.setContentView(cancelSheetBinding.root)

        cancelSheetBinding.backView?.setOnClickListener { onCancelSheetBackClick(it) }
        cancelSheetBinding.rlRefundPolicy.setOnClickListener { onRefundPolicyClick(it) }
        cancelSheetBinding.tvPolicyTest.apply {
            paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
        }
        cancelSheetBinding.btCancelTicket.setOnClickListener { onConfirmCancelClick(it) }

        setupCancelSeatList()

        // Log screen view for cancel bottom sheet
        AnalyticsLogger.logScreenView("cancellation_sheet", "showCancellationBottomSheet")

        cancelSheetDialog?.show()
    }

    private fun onCancelSheetBackClick(view: View) {
        cancelSheetDialog?.dismiss()
    }

    private fun onRefundPolicyClick(view: View) {
        startActivity(Intent(this@TicketDetailActivity, CancellationPolicyActivity::class.java))
    }

    /**
     * Sends the booking id, the fixed reason "Cancel Ticket" and the selected seat numbers. The
     * result comes back through the cancelTicketResponse or cancelFailedResponse observer.
     */
    private fun onConfirmCancelClick(view: View) {
        if (selectedSeatNumbers.size > 0) {
            val cancelDataModal = CancelDataPojo(
                bookingDetail?.id,
                "Cancel Ticket",
                selectedSeatNumbers
            )
            viewModel.cancelTickets(this, cancelDataModal)
        } else {
            Toast.makeText(this, "Please select at least one seat to cancel.", Toast.LENGTH_LONG)
                .show()
        }
    }

    private fun showCancelSuccessSheet(cancelTicketResponse: CancelTicketResponse) {
        // Cancelling the earlier sheet also runs its dismiss listener, which fetches the detail
        // again.
        cancelSuccessSheetDialog?.cancel()
        cancelSuccessSheetBinding =
            CancelTicketSuccessBottomSheetBinding.inflate(layoutInflater, null, false)

        // A null refund counts as 0. For example, a refund of 150 shows cancellation_reason, while
        // 0 or null shows cancellation_success.
        if ((cancelTicketResponse.refund ?: 0) > 0) {
            cancelSuccessSheetBinding.tvContent.text =
                resources.getString(Strings.cancellation_reason)
        } else {
            cancelSuccessSheetBinding.tvContent.text =
                resources.getString(Strings.cancellation_success)
        }

        cancelSuccessSheetDialog = BottomSheetDialog(this)
        cancelSuccessSheetDialog?.setContentView(cancelSuccessSheetBinding.root)

        cancelSuccessSheetBinding.backView?.setOnClickListener { onSuccessSheetBackClick(it) }
        cancelSuccessSheetBinding.btClose.setOnClickListener { onSuccessSheetCloseClick(it) }
        // Every way of closing the sheet ends here: back view, close button or the dialog's own
        // dismissal. So the detail is always fetched again after a cancellation.
        cancelSuccessSheetDialog?.setOnDismissListener { onSuccessSheetDismiss(it) }

        // Log screen view for cancel success bottom sheet
        AnalyticsLogger.logScreenView(
            "cancellation_sheet",
            "showCancellationSuccessBottomSheet"
        )

        cancelSuccessSheetDialog?.show()
    }

    private fun onSuccessSheetBackClick(view: View) {
        cancelSuccessSheetDialog?.dismiss()
    }

    private fun onSuccessSheetCloseClick(view: View) {
        cancelSuccessSheetDialog?.dismiss()
    }

    private fun onSuccessSheetDismiss(di: DialogInterface) {
        Log.d("CheckLogDismiss", " dialogOne DismissListener ")
        fetchBookingDetail()
    }

    /**
     * This list gets every seat from the detail, including cancelled ones, because bindData passes
     * data.seats without filtering.
     */
    private fun setupBookedSeatList() {
        bookedSeatAdapter = SeatListAdapter()
        binding.rvTickets.visibility = View.VISIBLE
        bookedSeatLayoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.rvTickets.layoutManager = bookedSeatLayoutManager
        binding.rvTickets.adapter = bookedSeatAdapter
    }

    private fun setupCancelSeatList() {
        // Only seats whose status is not "CANCEL" are offered, so seats that are already cancelled
        // cannot be selected again.
        val cancelSeatList = bookingDetail?.seats?.filter { it.status != "CANCEL" } as ArrayList<Seats>
        bookedCancelSeatAdapter = SeatAdapter(this)
        bookedCancelSeatAdapter.submitList(cancelSeatList)
        cancelSheetBinding.rvTicketsList.visibility = View.VISIBLE
        cancelSeatLayoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        cancelSheetBinding.rvTicketsList.layoutManager = cancelSeatLayoutManager
        cancelSheetBinding.rvTicketsList.adapter = bookedCancelSeatAdapter
        bookedCancelSeatAdapter.notifyDataSetChanged()
    }

    private fun setupRestStopList() {
        restStopsAdapter = BookingDetailAdapter()
        binding.rvStops.visibility = View.VISIBLE
        restStopsLayoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.rvStops.layoutManager = restStopsLayoutManager
        binding.rvStops.adapter = restStopsAdapter
    }

    /**
     * The request uses the ticket selected in TripsFragment. The boarding point is its stop id
     * with "GDS_" in front, so id 42 gives "GDS_42" and a null id gives "GDS_null" through the
     * string template.
     */
    private fun fetchTrackingLink() {
        val trackRequestDataPojo = TrackRequestDataPojo()
        trackRequestDataPojo.pnr = TripsFragment.selectedTicketData?.pnrNumber
        trackRequestDataPojo.trip_id = TripsFragment.selectedTicketData?.tripId
        val boardingId = TripsFragment.selectedTicketData?.boarding?.stop?.id
        trackRequestDataPojo.boarding_point = "GDS_$boardingId"
        viewModel.getTrackingLinkByBookingIdOne(this, trackRequestDataPojo)
    }

    private fun bindData(data: BookingDetailPojo?) {
        data?.apply {
            Log.d("bindData", "bindData ${data.seats}")
            // The lists are cleared before refilling, because bindData runs again after each
            // refetch.
            bookedSeatList.clear()
            bookedSeatList.addAll(data.seats)
            bookedSeatAdapter.submitList(bookedSeatList)
            bookedSeatAdapter.notifyDataSetChanged()
            // boardingList gets the boarding point and then the dropping point, skipping nulls, so
            // the stops list shows zero to two rows.
            boardingList.clear()
            boarding?.let { boardingList.add(it) }
            dropping?.let { boardingList.add(it) }
            restStopsAdapter.submitList(boardingList)
            restStopsAdapter.notifyDataSetChanged()
            // Keeps only the first ten characters of journeyDate.
            binding.tvDateTime.text = journeyDate?.substring(0, 10).toString()
            binding.tvPersonCount.text = "${data.seats.size} Person"
            binding.tvStartPoint.autoLinkMask = 0
            binding.tvStartPoint.paintFlags =
                binding.tvStartPoint.paintFlags and Paint.UNDERLINE_TEXT_FLAG.inv()
            // Upper-cases the first character with Locale.ROOT and keeps the rest, so "station"
            // becomes "Station". A null name shows empty text.
            binding.tvStartPoint.setText(
                data.boarding?.stop?.name?.let { it.substring(0, 1).uppercase(Locale.ROOT) + it.substring(
                    1
                ) }.orEmpty())
            // Keeps the first five characters, so "07:30:00" shows as "07:30".
            binding.tvStartTime.text = data.boarding?.estDepTime?.substring(0, 5)
            binding.tvEndPoint.autoLinkMask = 0
            binding.tvEndPoint.paintFlags =
                binding.tvEndPoint.paintFlags and Paint.UNDERLINE_TEXT_FLAG.inv()
            binding.tvEndPoint.setText(
                data.dropping?.stop?.name?.let { it.substring(0, 1).uppercase(Locale.ROOT) + it.substring(
                    1
                ) }.orEmpty())
            binding.tvEndTime.text = data.dropping?.estArrTime?.substring(0, 5)
            binding.tvAmount.text = "\u00A0₹ ${data.finalPrice} /-"
            // The cancellation banner shows only when the trip is "CANCEL" and the booking status
            // is "CANCEL" or "CONFLICT".
            when {
                data.tripStatus == "CANCEL" &&
                        (data.status == "CANCEL" || data.status == "CONFLICT") ->
                    binding.rlTicketCancel.visibility = View.VISIBLE

                else -> binding.rlTicketCancel.visibility = View.GONE
            }
            // totalRefund goes through Double and then Int, which drops the fraction, so 249.75
            // shows as 249. A null refund shows as the text "null".
            binding.tvRefundAmount.text = "\u00A0₹ ${data.totalRefund?.toDouble()?.toInt()} /-"
        }
    }

    /**
     * Queues a DownloadManager request that saves the PDF under fileName in the public Downloads
     * folder and shows a notification when it finishes. Any exception while building or queuing
     * the request is printed and shown in a toast.
     */
    private fun downloadTicketPdf(context: Context, url: String, fileName: String) {
        try {
            val request = DownloadManager.Request(Uri.parse(url))
                .setTitle("Downloading $fileName")
                .setDescription("Please wait...")
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)
                .setMimeType("application/pdf")

            val downloadManager =
                context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
            downloadManager.enqueue(request)

            Toast.makeText(context, "Download started...", Toast.LENGTH_SHORT).show()

        } catch (e: Exception) {
            e.printStackTrace()
            Toast.makeText(context, "Download failed: ${e.message}", Toast.LENGTH_LONG).show()
        }
    }

    /**
     * The name comes from the PNR, so "AB123" gives "AB123.pdf". A null bookingDetail or PNR gives
     * "null.pdf".
     */
    private fun buildTicketFileName(): String {
        return "${bookingDetail?.pnrNumber}.pdf"
    }

    /**
     * A seat number is added only when it is checked, not null and not already in the list, and
     * removed only when unchecked. This keeps selectedSeatNumbers free of duplicates.
     */
    override fun onChecked(seats: Seats, isChecked: Boolean) {
        when {
            isChecked && !isSeatSelected(seats) -> {
                seats.seatNum?.let { selectedSeatNumbers.add(it) }
            }
            !isChecked && isSeatSelected(seats) -> {
                selectedSeatNumbers.remove(seats.seatNum)
            }
        }
    }

    /**
     * Seats are matched by seatNum alone.
     */
    private fun isSeatSelected(seats: Seats): Boolean {
        return selectedSeatNumbers.any { it == seats.seatNum }
    }
}
