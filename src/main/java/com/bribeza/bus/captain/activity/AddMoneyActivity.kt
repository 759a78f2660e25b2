/*
 * Runs the wallet top-up screen, in which the user chooses an amount and pays it through Razorpay
 * Checkout. Tapping Add Money asks the view model for metadata, and the reply supplies the
 * checkout key. The activity then requests an order for the typed amount and opens Checkout with
 * the order the server returned. On success, Checkout's ids and signature are sent back for
 * verification, and a "DONE" status finishes the screen with RESULT_OK. The fields keyId, amount
 * and initOrderResponse are filled in that order, and each later step reads the earlier ones.
 */
package com.bribeza.bus.captain.activity

import app.analytics.AnalyticsLogger
import app.analytics.PreferenceUtil
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import app.binding.ActivityAddMoneyBinding
import app.booking.BookingViewModel
import com.razorpay.Checkout
import com.razorpay.PaymentData
import com.razorpay.PaymentResultWithDataListener
import com.bribeza.bus.captain.SplashActivity
import com.bribeza.bus.captain.network.request.InitOrderRequest
import com.bribeza.bus.captain.network.request.Notes
import com.bribeza.bus.captain.network.request.VerifyOrderRequest
import com.bribeza.bus.captain.network.request.VerifyPaymentData
import com.bribeza.bus.captain.network.response.InitOrderResponsePojo
import com.bribeza.bus.captain.network.response.VerifyResponseData
import com.bribeza.bus.captain.parent.BaseActivity
import org.json.JSONException
import org.json.JSONObject
import app.resources.DrawableIds
import app.resources.ViewIds

/**
 * Acts as its own TextWatcher so amount edits restyle the button, and as Checkout's result
 * listener so payment outcomes come back to onPaymentSuccess and onPaymentError here.
 */
class AddMoneyActivity : BaseActivity(), TextWatcher, PaymentResultWithDataListener {
    private lateinit var binding: ActivityAddMoneyBinding
    private lateinit var viewModel: BookingViewModel
    /**
     * Stays null until the server creates the order; onPaymentSuccess reads its id as the
     * transaction id.
     */
    private var initOrderResponse: InitOrderResponsePojo? = null

    /**
     * Set from the metadata reply before initOrder is called, so openCheckout always sees the key
     * of the current attempt.
     */
    private var keyId: String? = null
    /**
     * Holds the raw text of the amount field from the last Add Money tap; it stays "0.0" until
     * then.
     */
    private var amount: String? = "0.0"


    /**
     * Returns null instead of throwing, so onPaymentError can accept a message that is not JSON.
     */
    private fun parseJson(jsonString: String): JSONObject? {
        try {
            return JSONObject(jsonString)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * Each observer is tied to this activity's lifecycle; metadata, init-order and post-order
     * replies form the payment chain in that order.
     */
    private fun observeViewModel() {
        viewModel.metaDataResponse.observe(this) { onMetaDataResponse(this, it) }
        viewModel.isLoading.observe(this) { showLoading(this, it) }
        viewModel.sessionExpired.observe(this) { handleSessionExpired(this, it) }
        viewModel.apiError.observe(this) { handleApiError(this, it) }
        viewModel.initOrderResponse.observe(this) { handleInitOrderResponse(this, it) }
        viewModel.postOrderResponse.observe(this) { handlePostOrderResponse(this, it) }
    }

    /* ---------- observers ---------- */

    private fun onMetaDataResponse(activity: AddMoneyActivity, metaData: String?) {
        // The amount is truncated, not rounded: "250.75" becomes 250.75 and then 250, and text
        // that is not a number gives a null amount. Notes are null when no phone is stored.
        if (metaData != null) {
            activity.keyId = metaData
            val amount = activity.amount?.toDoubleOrNull()?.toInt()
            val phone = PreferenceUtil.getPhone()?.toLong()
            val notes = phone?.let { Notes(it, null) }
            val initOrderRequest = InitOrderRequest(
                booking_id = null,
                amount = amount,
                provider = "RZP",
                notes = notes
            )
            // The created order comes back through initOrderResponse, which opens Checkout.
            activity.viewModel.initOrder(activity, initOrderRequest)
        }
    }

    private fun showLoading(activity: AddMoneyActivity, b: Boolean) {
        if (b) activity.showProgressBar() else activity.hideProgressBar()
    }

    /**
     * Clears the stored user and token before returning to the splash screen, and finishAffinity
     * closes every activity of this task beneath it.
     */
    private fun handleSessionExpired(activity: AddMoneyActivity, b: Boolean) {
        if (b) {
            PreferenceUtil.setUser(null)
            PreferenceUtil.setAccessToken(null)
            val intent = Intent(activity, SplashActivity::class.java)
            activity.startActivity(intent)
            val bundle = Bundle()
            bundle.putString("error", "timeout")
            AnalyticsLogger.logEvent("SessionOut", bundle)
            activity.finishAffinity()
        }
    }

    private fun handleApiError(activity: AddMoneyActivity, s: String?) {
        if (!s.isNullOrEmpty()) {
            Toast.makeText(activity, s, Toast.LENGTH_LONG).show()
            // Resetting to null stops the same message from showing again when the observer fires
            // again; null then fails the empty check above.
            activity.viewModel.apiError.value = null
        }
    }

    private fun handleInitOrderResponse(activity: AddMoneyActivity, e: InitOrderResponsePojo?) {
        if (e != null) {
            // Stored before Checkout opens because the success callback needs this order's id.
            activity.initOrderResponse = e
            activity.openCheckout(e)
        }
    }

    private fun handlePostOrderResponse(activity: AddMoneyActivity, data: VerifyResponseData?) {
        if (data != null) {
            // Only "DONE" closes the screen; any other status leaves it open without a message.
            if (data.status == "DONE") {
                activity.setResult(RESULT_OK)
                activity.finish()
            }
        }
    }

    /**
     * Inside the lambda, this is the callback itself, hence the qualified this@AddMoneyActivity.
     */
    private fun registerBackCallback() {
        // Create a callback
        onBackPressedDispatcher.addCallback(
            this
        ) { handleBackPressed(this@AddMoneyActivity, this) }
    }

    private fun handleBackPressed(activity: AddMoneyActivity, callback: OnBackPressedCallback) {
        // System back also clears Checkout's saved user data, whereas the toolbar arrow only
        // finishes.
        activity.onPressBackAction()
    }

    private fun setupClickListeners() {
        binding.etAmount.addTextChangedListener(this)

        binding.chipHundred.setOnClickListener { onHundredChipClicked(this, it) }
        binding.chipFiveHundred.setOnClickListener { onFiveHundredChipClicked(this, it) }
        binding.chipThousand.setOnClickListener { onThousandChipClicked(this, it) }

        binding.ivBack.setOnClickListener { onBackClicked(this, it) }
        binding.btAddMoney.setOnClickListener { onAddMoneyClicked(this, it) }
    }

    /* ---------- click handlers ---------- */

    private fun onHundredChipClicked(activity: AddMoneyActivity, it: View) {
        // setText fires onTextChanged, so a chip both replaces the typed amount and switches the
        // button to its active look.
        activity.binding.etAmount.setText("100")
    }

    private fun onFiveHundredChipClicked(activity: AddMoneyActivity, it: View) {
        activity.binding.etAmount.setText("500")
    }

    private fun onThousandChipClicked(activity: AddMoneyActivity, it: View) {
        activity.binding.etAmount.setText("1000")
    }

    private fun onBackClicked(activity: AddMoneyActivity, it: View) {
        activity.finish()
    }

    private fun onAddMoneyClicked(activity: AddMoneyActivity, it: View) {
        // The text is stored even when invalid, but only a parsable number such as "100" or "99.5"
        // starts the metadata request; "" or "abc" does nothing.
        activity.amount = activity.binding.etAmount.text.toString()
        val a = activity.amount?.toDoubleOrNull()
        if (a != null) {
            Log.d("checkLogChanged", "inside btAddMoney ")
            activity.viewModel.getMetaInfo(activity)
        }
    }

    /**
     * Charges the amount and order id returned by the server rather than the typed text, and
     * allows up to 4 retries inside Checkout.
     */
    private fun openCheckout(initOrderResponsePojo: InitOrderResponsePojo?) {
        val checkout = Checkout()
        checkout.setKeyID(keyId)
        Log.d("checkLogPayment", " initOrderResponsePojo ${initOrderResponsePojo}")
        try {
            val options = JSONObject()
            options.put("name", "Acme Transit Limited")
            options.put("description", "Wallet Recharge")
            options.put("theme.color", "#3399cc")
            options.put("currency", "INR")
            options.put("order_id", initOrderResponsePojo?.orderId)
            options.put("amount", initOrderResponsePojo?.amount)
            val retryObj = JSONObject()
            retryObj.put("enabled", true)
            retryObj.put("max_count", 4)
            options.put("retry", retryObj)

            val prefill = JSONObject()
            prefill.put("email", "support@acme-transit.example")
            prefill.put("name", PreferenceUtil.getName())
            prefill.put("contact", "+91" + PreferenceUtil.getPhone())
            val notes = JSONObject()
            notes.put("order_id", initOrderResponsePojo?.orderId)
            notes.put("txn_id", initOrderResponsePojo?.id ?: null)
            notes.put("payment_type", "Wallet recharge")
            notes.put("description", "Wallet Recharge")
            options.put("notes", notes)
            options.put("prefill", prefill)

            // Any exception from building the options or from opening Checkout is reported as a
            // toast.
            checkout.open(this, options)
        } catch (e: Exception) {
            Toast.makeText(this, "Error in payment: " + e.message, Toast.LENGTH_LONG).show()
            e.printStackTrace()
        }
    }

    private fun onPressBackAction() {
        Checkout.clearUserData(this)
        finish()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    /**
     * This changes only the button's look: non-empty text gets the dark app background and empty
     * text the gray one, and the click handler does not check it.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        Log.d("checkLogChanged", "inside onTextChanged " + s)
        if (s != null && s.length > 0) {
            Log.d("checkLogChanged", "inside onTextChanged if")
            binding.btAddMoney.background = getDrawable(DrawableIds.bg_appcolor_dark)
        } else {
            Log.d("checkLogChanged", "inside onTextChanged else")
            binding.btAddMoney.background = getDrawable(DrawableIds.bg_gray_dark)
        }
    }

    override fun afterTextChanged(s: Editable?) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddMoneyBinding.inflate(layoutInflater)

        // Preloading warms Checkout before the user reaches the payment step.
        Checkout.preload(applicationContext)
        // The view model must exist before observeViewModel and the click listeners use it.
        viewModel = ViewModelProvider(this)[BookingViewModel::class.java]
        setContentView(binding.root)

        val mainView = findViewById<ConstraintLayout>(ViewIds.main)
        adjustScreenContent(mainView)

        // Observers are registered before the listeners, so replies to the first tap are not
        // missed.
        observeViewModel()
        registerBackCallback()
        setupClickListeners()
        AnalyticsLogger.logScreenView("add_money", "AddMoneyActivity")
    }

    override fun onPaymentSuccess(razorpayPaymentId: String, paymentData: PaymentData) {
        try {

            val signature = paymentData.signature
            val orderId = paymentData.orderId
            val paymentId = paymentData.paymentId
            val options = JSONObject().apply {
                put("payment_method", "razorpay")
                put("payment_id", paymentId)
                put("order_id", orderId)
                put("signature", signature)
            }

            // Sends the order id, payment id and signature from Checkout with the stored order id;
            // the outcome arrives through postOrderResponse.
            val req = VerifyOrderRequest(
                payment_data = VerifyPaymentData(
                    razorpay_order_id = orderId,
                    razorpay_payment_id = paymentId,
                    razorpay_signature = signature
                ),
                provider = "RZP",
                transaction_id = initOrderResponse?.id
            )
            viewModel.verifyOrder(this, req)
        } catch (e: JSONException) {
        }
    }

    override fun onPaymentError(code: Int, s: String, paymentData: PaymentData?) {
        Log.d(
            "checkLogin",
            "url string is code is " + code + " s is " + s + " paymentData is " + paymentData?.data.toString()
        )
        // When the message is not JSON or has no "error" object, no toast appears.
        val json = parseJson(s)
        val errorObject = json?.optJSONObject("error")
        errorObject?.optString("reason")?.let { Toast.makeText(this, it, Toast.LENGTH_SHORT).show() }
    }
}
