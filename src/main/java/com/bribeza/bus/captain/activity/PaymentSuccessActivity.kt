/*
 * Lets the user pay for a held seat booking from the in-app wallet, topping the wallet up through
 * Razorpay checkout when the balance is short, and then books the ticket. onCreate reads the
 * booking id and fare, registers the view-model observers and asks for the wallet balance. That
 * balance decides what the main button does. It either books directly, or it runs a chain: gateway
 * key, init order, checkout, verify order, then a delayed wallet booking. A countdown held in the
 * shared DashboardActivity.SEAT_BLOCKING_TIME runs while the screen is resumed, and seats are
 * released when it ends before a confirmed booking arrives.
 */
package com.bribeza.bus.captain.activity

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.activity.addCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import app.analytics.AnalyticsLogger
import app.analytics.PreferenceUtil
import app.binding.PaymentSuccessBinding
import app.booking.BookingViewModel
import app.resources.Strings
import app.resources.ViewIds
import com.razorpay.Checkout
import com.razorpay.PaymentData
import com.razorpay.PaymentResultWithDataListener
import com.bribeza.bus.captain.DashboardActivity
import com.bribeza.bus.captain.SplashActivity
import com.bribeza.bus.captain.model.WalletDetailResponse
import com.bribeza.bus.captain.model.booking.BookingResponsePojo
import com.bribeza.bus.captain.network.request.BookingDataPojo
import com.bribeza.bus.captain.network.request.InitOrderRequest
import com.bribeza.bus.captain.network.request.Notes
import com.bribeza.bus.captain.network.request.VerifyOrderRequest
import com.bribeza.bus.captain.network.request.VerifyPaymentData
import com.bribeza.bus.captain.network.response.InitOrderResponsePojo
import com.bribeza.bus.captain.network.response.VerifyResponseData
import com.bribeza.bus.captain.parent.BaseActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject

/**
 * Implements PaymentResultWithDataListener so that the checkout opened in openRazorpayCheckout
 * reports back through onPaymentSuccess and onPaymentError on this activity.
 */
class PaymentSuccessActivity : BaseActivity(), PaymentResultWithDataListener {

    private lateinit var binding: PaymentSuccessBinding
    lateinit var viewModel: BookingViewModel
    /**
     * Set only by updateWalletUi: true when the wallet balance is below the fare, which sends the
     * main button down the gateway path; false (also the initial value) makes the button book
     * directly.
     */
    private var walletSufficient: Boolean? = false
    /**
     * Gateway key from the meta-info response; it must be set before initOrder, because
     * openRazorpayCheckout passes it to Checkout.setKeyID.
     */
    private var razorpayKey: String? = null
    /**
     * Kept so that onPaymentSuccess can send its id as the transaction_id of the verify request.
     */
    private var initOrderResponse: InitOrderResponsePojo? = null

    /**
     * Shortfall between the fare and the wallet balance, set only when the balance is short; while
     * null, the init-order request carries a null amount.
     */
    private var remainingAmount: Double? = null

    /**
     * Becomes true only on a "CONFIRM" booking response; it picks result 1 on exit and stops timer
     * expiry from unblocking seats.
     */
    private var ticketBooked: Boolean? = false

    /**
     * Built at construction but cancelled and replaced in every onResume, so this first instance
     * is never started.
     */
    private var timer: CountDownTimer = newTimer()

    /**
     * Counts down from the current shared SEAT_BLOCKING_TIME, and each tick subtracts 1000 from
     * that shared value, so a timer rebuilt after a pause resumes from what is left. For example,
     * 90000 ms left gives a 90-second timer.
     */
    private fun newTimer(): CountDownTimer = object : CountDownTimer(DashboardActivity.SEAT_BLOCKING_TIME, 1000) {

        override fun onTick(millisUntilFinished: Long) {
            Log.d(
                "checkLogTimer",
                " inside timer onTick PaymentSuccessActivity " + DashboardActivity.SEAT_BLOCKING_TIME
            )
            DashboardActivity.SEAT_BLOCKING_TIME = DashboardActivity.SEAT_BLOCKING_TIME - 1000
            updateTimerText()
        }

        override fun onFinish() {

            Log.d(
                "checkLogTimer",
                " inside timer onFinish PaymentSuccessActivity " + DashboardActivity.SEAT_BLOCKING_TIME
            )

            DashboardActivity.SEAT_BLOCKING_TIME = 0
            // Seats are released only if no confirmed booking response has arrived; once
            // onBookTicketResponse sets ticketBooked, expiry does nothing.
            if (ticketBooked == false) {
                // Asks the view model to release the held seats for the booking id taken from the
                // intent; the result comes back through the unBlockSeat observer.
                viewModel.unBlockSeatRequest(
                    this@PaymentSuccessActivity, viewModel.bookingId.value
                )
            }
        }
    }

    /**
     * Returns null instead of throwing when the text is not a JSON object, so callers only need a
     * null check.
     */
    private fun parseJsonObject(jsonString: String): JSONObject? {
        return try {
            JSONObject(jsonString)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }


    private fun fetchWalletInfo() {
        viewModel.getWalletInfo(this)
    }

    /**
     * Every observer uses the activity as its lifecycle owner. Several handlers write a neutral
     * value back to their LiveData after handling it, so that a value redelivered to a new
     * observer does not repeat navigation, dialogs or bookings.
     */
    private fun observeViewModel() {
        viewModel.metaDataResponse.observe(this) { onPaymentKeyObtained(it) }
        viewModel.unBlockSeat.observe(this) { onUnblockSeat(it) }
        viewModel.isLoading.observe(this) { onLoadingChanged(it) }
        viewModel.sessionExpired.observe(this) { onSessionExpired(it) }
        viewModel.apiError.observe(this) { onApiError(it) }
        viewModel.bookingFailedResponse.observe(this) { onBookingFailed(it) }
        viewModel.bookTicketResponse.observe(this) { onBookTicketResponse(it) }
        viewModel.walletDetailResponse.observe(this) { onWalletDetailResponse(it) }
        viewModel.initOrderResponse.observe(this) { onInitOrderResponse(it) }
        viewModel.postOrderResponse.observe(this) { onPostOrderResponse(it) }
        viewModel.attemptFailedResponse.observe(this) { onAttemptFailed(it) }
    }

    // getMetaInfo response: the payment gateway key
    private fun onPaymentKeyObtained(key: String?) {
        // A null key is ignored, and the payment chain stops here.
        key?.let {

            val bundle = Bundle()
            bundle.putString("method", "gateway")
            bundle.putString("task", "key_obtained")
            AnalyticsLogger.logFunnelEvent("payment_process", bundle)

            razorpayKey = it
            // The amount is the shortfall rounded up to whole units, so 120.25 becomes 121. Notes
            // are attached only when a phone number is stored; phone.toLong() throws if that
            // number holds non-digits.
            val orderRequest = InitOrderRequest(
                booking_id = DashboardActivity.bookingId,
                amount = remainingAmount?.let { kotlin.math.ceil(it).toInt() },
                provider = "RZP",
                notes = PreferenceUtil.getPhone()?.let { phone ->
                    Notes(phone.toLong(), DashboardActivity.bookingId ?: "")
                })
            viewModel.initOrder(this, orderRequest)
        }
    }

    /**
     * Handles the seat release: it clears the flag first so the handler cannot fire again, resets
     * the dashboard's home data, opens SessionExpiredActivity and finishes with result 1.
     */
    private fun onUnblockSeat(shouldUnblock: Boolean) {
        if (shouldUnblock) {

            Log.d("checkLogUnblock", " unBlockSeat seat dashboard")
            viewModel.unBlockSeat.value = false
            DashboardActivity.resetHomeData()

            val intent = Intent(
                this, SessionExpiredActivity::class.java
            )
            intent.addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT)
            startActivity(intent)
            setResult(1)
            finish()
        }
    }


    /**
     * A failed booking attempt is retried once per signal: after the flag is cleared and the
     * progress bar is shown, a main-thread coroutine waits 5000 ms and then calls
     * bookTicketsFromWallet again.
     */
    private fun onAttemptFailed(failed: Boolean) {

        if (failed){

            val bundle = Bundle()
            bundle.putString("booking", "booking_failed")
            AnalyticsLogger.logFunnelEvent(
                "booking_process", bundle
            )
            viewModel.attemptFailedResponse.value = false
            showProgressBar()

            CoroutineScope(Dispatchers.Main).launch {
                delay(5000)
                val bookingDataPojo = BookingDataPojo(DashboardActivity.bookingId)
                viewModel.bookTicketsFromWallet(this@PaymentSuccessActivity, bookingDataPojo)
            }
        }

    }

    private fun onLoadingChanged(loading: Boolean) {
        if (loading) showProgressBar() else hideProgressBar()
    }

    /**
     * An expired session clears the stored user and access token and restarts at the splash
     * screen; finishAffinity closes the rest of this task.
     */
    private fun onSessionExpired(expired: Boolean) {
        if (expired) {

            PreferenceUtil.setUser(null)
            PreferenceUtil.setAccessToken(null)
            val intent = Intent(this, SplashActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT)
            startActivity(intent)
            finishAffinity()
        }
    }

    /**
     * Empty and null messages are skipped; the error is cleared after the toast so it is shown
     * only once.
     */
    private fun onApiError(msg: String?) {
        if (!msg.isNullOrEmpty()) {
            Toast.makeText(this, msg, Toast.LENGTH_LONG).show()
            viewModel.apiError.value = null
        }
    }

    /**
     * Shows a non-cancelable dialog; its OK button reloads the wallet balance, which recomputes
     * the button mode.
     */
    private fun onBookingFailed(failed: Boolean) {
        if (failed) {
            hideProgressBar()
            viewModel.bookingFailedResponse.value = false
            showAlertDialog("Booking Failed.Try again later", "Alert!")
        }
    }

    private fun onBookTicketResponse(response: BookingResponsePojo?) {
        response?.let {
            // Cleared before handling, so a redelivered value cannot run the branch twice.
            viewModel.bookTicketResponse.value = null

            val status = it.status
            // Only "CONFIRM" books the ticket, stops the hold and shows the success view; any other
            // status is logged and leaves the payment view and the hold as they were.
            if (status == "CONFIRM") {
                ticketBooked = true
                DashboardActivity.resetPassengerPageData()
                DashboardActivity.resetSeatLayoutData()
                // The timer is stopped before the shared time is reset, so no further tick can
                // decrement the new value.
                timer.cancel()
                // Restores the shared hold time to 360000 ms (6 × 60 × 1000) for the next booking.
                DashboardActivity.SEAT_BLOCKING_TIME = (1000 * 60 * 6).toLong()   //6 min
                binding.llPaymentSuccess.isVisible = true
                binding.clMainPayment.isVisible = false

                val bundle = Bundle()
                bundle.putString("ticket", "ticket_done")
                AnalyticsLogger.logFunnelEvent(
                    "booking_process", bundle
                )
            } else {

                    val bundle = Bundle()
                    bundle.putString("ticket", "ticket_failed")
                    AnalyticsLogger.logFunnelEvent(
                    "booking_done", bundle)
            }
        }
    }

    private fun onWalletDetailResponse(response: WalletDetailResponse?) {
        response?.let { updateWalletUi(it) }
    }

    /**
     * Stores the order for use during verification, then opens checkout at once; the response is
     * not cleared, so it is handled again if delivered again.
     */
    private fun onInitOrderResponse(response: InitOrderResponsePojo?) {
        response?.let {
            initOrderResponse = it
            openRazorpayCheckout(it)

            val bundle = Bundle()
            bundle.putString("payment_init", "payment_started")
            AnalyticsLogger.logFunnelEvent(
            "payment_process", bundle)
        }
    }

    /**
     * Only status "DONE" goes on to booking: after 5000 ms the ticket is booked from the now
     * topped-up wallet. Any other status is ignored and is not cleared.
     */
    private fun onPostOrderResponse(response: VerifyResponseData?) {

        response?.let {
            if (it.status == "DONE") {


                val bundle = Bundle()
                bundle.putString("payment_done", "payment_added_wallet")
                AnalyticsLogger.logFunnelEvent(
                "payment_process", bundle)

                showProgressBar()

                CoroutineScope(Dispatchers.Main).launch {
                    delay(5000)
                    val bookingDataPojo = BookingDataPojo(DashboardActivity.bookingId)
                    viewModel.bookTicketsFromWallet(this@PaymentSuccessActivity, bookingDataPojo)
                }
                viewModel.postOrderResponse.value = null
            }
        }
    }

    private fun showAlertDialog(msg: String, title: String) {

        val builder: AlertDialog.Builder = AlertDialog.Builder(this)
        builder.setTitle(title)
        builder.setMessage(msg).setCancelable(false).setPositiveButton("OK") { dialog, _ ->
            onAlertOkClicked(dialog)
        }

        val alertDialog: AlertDialog = builder.create()
        alertDialog.show()
    }

    /**
     * The shared SEAT_BLOCKING_TIME keeps its last value while paused, and onResume continues from
     * it.
     */
    override fun onPause() {
        super.onPause()
        timer.cancel()
    }

    /**
     * The back gesture also clears Razorpay's saved user data, which onBackClicked does not. The
     * result is 1 if a ticket was booked, otherwise 0.
     */
    private fun onPressBackAction() {
        Checkout.clearUserData(this)
        timer.cancel()
        if (ticketBooked == true) setResult(1) else setResult(0)
        finish()
    }

    private fun onAlertOkClicked(dialog: DialogInterface) {
        dialog.dismiss()
        fetchWalletInfo()
    }

    private fun registerBackCallback() {
        onBackPressedDispatcher.addCallback(this) {
            onPressBackAction()
        }
    }

    /**
     * A missing "finalAmount" extra defaults to 0.0, which makes any wallet balance count as
     * enough. The title shows DashboardActivity.finalPrice, not this extra.
     */
    private fun setupPaymentData() {

        viewModel.bookingId.value = intent.getStringExtra("bookingId")
        viewModel.finalAmount.value = intent.getDoubleExtra("finalAmount", 0.0)
        // Starts the view model's retry count at zero for this payment.
        viewModel.retryCountData.value = 0

        binding.tvTitle.text = " Pay \u00a0" + "\u20B9 ${DashboardActivity.finalPrice}"
        binding.clMainPayment.isVisible = true
        binding.llPaymentSuccess.isVisible = false
    }

    private fun setupClickListeners() {
        binding.btAddMoney.setOnClickListener { onAddMoneyClicked(it) }
        binding.btShowTicket.setOnClickListener { onShowTicketClicked(it) }
        binding.ivBack.setOnClickListener { onBackClicked(it) }
    }

    /**
     * When walletSufficient is true (balance short), the gateway chain starts with getMetaInfo.
     * Otherwise the ticket is booked straight from the wallet with bookTickets.
     */
    private fun onAddMoneyClicked(view: View) {
        if (walletSufficient == true) {

            val bundle = Bundle()
            bundle.putString("method", "gateway")
            AnalyticsLogger.logFunnelEvent(
                "payment_start", bundle)
            viewModel.getMetaInfo(this)
        } else {

            val bundle = Bundle()
            bundle.putString("method", "wallet")
            AnalyticsLogger.logFunnelEvent(
                "payment_start", bundle
            )
            val bookingDataPojo = BookingDataPojo(DashboardActivity.bookingId)
            viewModel.bookTickets(this, bookingDataPojo)
        }
    }

    private fun onShowTicketClicked(view: View) {
        setResult(Activity.RESULT_OK)
        finish()
    }

    private fun onBackClicked(view: View) {
        timer.cancel()
        // Activity.RESULT_CANCELED is 0, so this matches the back-gesture result values.
        if (ticketBooked == true) setResult(1) else setResult(Activity.RESULT_CANCELED)
        finish()
    }

    /**
     * Formats the shared remaining time. Under a minute it shows seconds: 45 gives "00:45 sec" and
     * 7 gives "00:07 sec". Otherwise it shows minutes and seconds: 125 gives "02:05 mins". At ten
     * minutes or more neither part is padded.
     */
    private fun updateTimerText() {
        val secondsTotal = DashboardActivity.SEAT_BLOCKING_TIME / 1000
        if (secondsTotal in 0..59) {
            if (secondsTotal < 10) {
                binding.tvTimer.text = "Your session will expire in 00:" + "0${secondsTotal} sec"
            } else binding.tvTimer.text = "Your session will expire in 00:" + "$secondsTotal sec"
        } else {
            val secondsLeft = secondsTotal / 60
            val remainingInSecond = secondsTotal % 60
            if (secondsLeft < 10) {

                if (remainingInSecond < 10) binding.tvTimer.text =
                    "Your session will expire in 0" + "${secondsLeft}:" + "0$remainingInSecond mins"
                else binding.tvTimer.text =
                    "Your session will expire in 0" + "${secondsLeft}:" + "$remainingInSecond mins"
            } else binding.tvTimer.text =
                "Your session will expire in " + "${secondsLeft}:" + "$remainingInSecond mins"
        }
    }


    private fun updateWalletUi(walletDetailResponse: WalletDetailResponse) {
        binding.tvWalletAmount.text = "\u00A0" + "\u20B9 " + walletDetailResponse.amount
        val finalAmount = viewModel.finalAmount.value ?: 0.0
        val walletAmount = walletDetailResponse.amount

        Log.d("checkLogMoney", "wallet amount is $walletAmount final amount $finalAmount")

        if ((walletAmount ?: "0.0").toDouble() >= finalAmount) {
            walletSufficient = false
            binding.tvRestMoney.text = "\u00A0" + "\u20B9 0.0"
            binding.llPaymentCard.isVisible = false
            binding.btAddMoney.text = "Book Now"
        } else {
            walletSufficient = true
            remainingAmount = finalAmount - (walletAmount ?: "0.0").toDouble()
            binding.tvRestMoney.text = "\u00A0" + "\u20B9 ${remainingAmount}"
            binding.llPaymentCard.isVisible = true
            binding.btAddMoney.text = getString(Strings.proceed_to_pay)
        }
    }

    /**
     * Builds the checkout options from the init-order response: order id and amount, up to 4
     * retries, notes carrying the order and transaction ids, and a prefill with the stored name
     * and phone prefixed "+91". An exception from building the options or opening checkout is
     * shown as a toast instead of crashing.
     */
    private fun openRazorpayCheckout(initOrderPojo: InitOrderResponsePojo?) {
        val checkout = Checkout()
        checkout.setKeyID(razorpayKey)
        Log.d("checkLogPayment", " initOrderResponsePojo $initOrderPojo")
        try {
            val options = JSONObject().apply {
                put("name", "Sample Coach Company")
                put("description", "Wallet Recharge")
                put("theme.color", "#3399cc")
                put("currency", "INR")
                put("order_id", initOrderPojo?.orderId)
                put("amount", initOrderPojo?.amount)

                put("retry", JSONObject().apply {
                    put("enabled", true)
                    put("max_count", 4)
                })

                put("notes", JSONObject().apply {
                    put("order_id", initOrderPojo?.orderId)
                    put("txn_id", initOrderPojo?.id)
                    put("payment_type", "Wallet recharge")
                    put("description", "Wallet Recharge")
                })
                put("prefill", JSONObject().apply {
                    put("email", "support@coachcompany.example")
                    put("name", PreferenceUtil.getName())
                    put("contact", "+91" + PreferenceUtil.getPhone())
                })

            }

            checkout.open(this, options)
        } catch (e: Exception) {
            Toast.makeText(this, "Error in payment: ${e.message}", Toast.LENGTH_LONG).show()
            e.printStackTrace()
        }
    }

    /**
     * The observers are registered before fetchWalletInfo, so the first wallet response is
     * handled. ticketBooked is reset last for a fresh attempt.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PaymentSuccessBinding.inflate(layoutInflater)
        viewModel = ViewModelProvider(this)[BookingViewModel::class.java]
        setContentView(binding.root)

        // The !! throws if the inflated layout has no view with this id.
        adjustScreenContent(findViewById<ConstraintLayout>(ViewIds.main)!!)
        setupClickListeners()
        setupPaymentData()
        observeViewModel()
        registerBackCallback()
        fetchWalletInfo()

        AnalyticsLogger.logScreenView("PaymentPage","PaymentSuccessActivity")
        AnalyticsLogger.logFunnelEvent("booking_start")

        ticketBooked = false

    }

    /**
     * Sends the order id, payment id and signature returned by checkout to verifyOrder, together
     * with the stored order's id as transaction id. A JSONException from any put skips the verify
     * call without notice.
     */
    override fun onPaymentSuccess(razorpayPaymentId: String, paymentData: PaymentData) {
        val signature = paymentData.signature
        val orderId = paymentData.orderId
        val paymentId = paymentData.paymentId
        val data = JSONObject().apply {
            try {
                put("payment_method", "razorpay")
                put("payment_id", paymentId)
                put("order_id", orderId)
                put("signature", signature)

                val addMoneyRequest = VerifyPaymentData(
                    razorpay_order_id = orderId,
                    razorpay_payment_id = paymentId,
                    razorpay_signature = signature
                )
                val verifyRequest = VerifyOrderRequest(
                    payment_data = addMoneyRequest, provider = "RZP", transaction_id = initOrderResponse?.id
                )
                viewModel.verifyOrder(this@PaymentSuccessActivity, verifyRequest)
            } catch (_: JSONException) {
            }
        }
    }

    override fun onPaymentError(code: Int, s: String, paymentData: PaymentData?) {
        Log.d("checkLogin", "url string is code is $code s is $s paymentData is ${paymentData?.data}")

        val jsonObject = parseJsonObject(s)
        // Expects s to be JSON holding an "error" object with a "reason" string; a missing object
        // or text that is not JSON shows no toast.
        val error = jsonObject?.optJSONObject("error")
        error?.optString("reason")?.let { Toast.makeText(this, it, Toast.LENGTH_SHORT).show() }
    }

    /**
     * Any earlier timer is cancelled before a new one is built from the remaining shared time, so
     * only one timer ticks against SEAT_BLOCKING_TIME. Returning to the screen continues the
     * countdown instead of restarting it.
     */
    override fun onResume() {
        super.onResume()
        timer.cancel()
        timer = newTimer()
        timer.start()
    }
}
