package app.booking

import android.util.Log

import com.bribeza.bus.captain.data.model.ReviewItemPojo
import com.bribeza.bus.captain.listener.BaseCallback
import com.bribeza.bus.captain.model.InitBookingResponse
import com.bribeza.bus.captain.model.bookingdetail.BookingDetailPojo
import com.bribeza.bus.captain.model.booking.BookingResponsePojo
import com.bribeza.bus.captain.model.booking.Boarding
import com.bribeza.bus.captain.model.coupon.CouponResponseModel
import com.bribeza.bus.captain.model.coupon.TripResponse
import com.bribeza.bus.captain.network.response.ApiResponse
import com.bribeza.bus.captain.network.response.ApiResponseTwo
import com.bribeza.bus.captain.network.response.BlockSeatResponse
import com.bribeza.bus.captain.network.response.CancelTicketResponse
import com.bribeza.bus.captain.network.response.VerifyResponseData
import com.bribeza.bus.captain.parent.BaseActivity

/**
 * Every request method only enqueues a Retrofit call, and its callback reports back by writing to
 * this view model's LiveData fields. Screens must observe those fields because the results arrive
 * later.
 */
class BookingViewModel : BaseViewModel() {

    fun initBooking(parentActivity: BaseActivity, initBooking: InitBookingObj) {
        RetrofitManager.api.initBookingTransaction(initBooking).enqueue(InitBookingCallback(parentActivity, this))
    }

    fun generateUpdateRequest(parentActivity: BaseActivity, token: TokenUpdatePojo) {
        RetrofitManager.api.updateToken(token).enqueue(TokenUpdateCallback(parentActivity, this))
    }

    fun applyCoupon(parentActivity: BaseActivity, couponApplyPojo: CouponApplyPojo) {
        RetrofitManager.api.applyCouponApi(couponApplyPojo).enqueue(CouponApplyCallback(parentActivity, this))
    }

    fun blockSeat(parentActivity: BaseActivity, blockSeatPojo: BlockSeatPojo) {
        RetrofitManager.api.blockSeatApi(blockSeatPojo).enqueue(BlockSeatCallback(parentActivity, this))
    }
    /**
     * Only this method and the cancel and review requests raise isLoading before the call. The
     * callbacks clear it in every path.
     */
    fun generateOrder(parentActivity: BaseActivity, generateOrderPojo: GenerateOrderPojo) {
        isLoading().value = true
        RetrofitManager.api
            .generateOrderApi(generateOrderPojo)
            .enqueue(RechargeCallback(parentActivity, this))
    }


    /**
     * This starts a fresh booking. The retry count is reset to 1 so that BookingRetryCallback
     * allows exactly one more attempt before giving up.
     */
    fun bookingTicketRequest(parentActivity: BaseActivity, booking: BookingTicketRequestPojo) {
        // BookingRetryCallback reads this value with !!, so it must be set before
        // bookingRetryTicketRequest is called.
        retryCountData.value = 1
        booking.let {
            RetrofitManager.api.bookTicket(it).enqueue(BookingCallback(parentActivity, this))
        }
    }

    fun bookingRetryTicketRequest(parentActivity: BaseActivity, booking: BookingTicketRequestPojo) {
        booking.let {
            RetrofitManager.api.bookRetryTicket(it).enqueue(
                BookingRetryCallback(
                    parentActivity,
                    this
                )
            )
        }
    }

    /**
     * apiError is cleared before the call so that an earlier message, which LiveData replays to
     * new observers, isn't mistaken for this request's result.
     */
    fun cancelTicket(parentActivity: BaseActivity, payload: CancelTicketPayloadObj) {
        isLoading().value = true
        apiError.value = null
        RetrofitManager.api
            .cancelTicketApi(payload)
            .enqueue(CancelTicketCallback(parentActivity, this))
    }

    fun getReviewListDataRequest(parentActivity: BaseActivity, payload: ReviewListPayload) {
        isLoading().value = true
        apiError.value = null
        RetrofitManager.api.bookingReviewList(payload).enqueue(ReviewListCallback(parentActivity, this))
    }

    /**
     * These detail requests raise b_loading, while their callbacks clear isLoading().
     */
    fun getStoppageData(parentActivity: BaseActivity, scheduleId: String) {
        apiError.value = null
        b_loading.value = true
        RetrofitManager.api.getBoardingList(scheduleId).enqueue(BoardingCallback(parentActivity, this))
    }

    fun getBookingDetailRequest(parentActivity: BaseActivity, payload: BookingDetailPayload) {
        apiError.value = null
        b_loading.value = true
        RetrofitManager.api.bookingDetailApi(payload).enqueue(
            BookingDetailCallback(
                parentActivity,
                this
            )
        )
    }

    fun getTripBookingDetail(parentActivity: BaseActivity, bookingId: String) {
        apiError.value = null
        b_loading.value = true
        RetrofitManager.api.tripBookingDetailApi(bookingId).enqueue(TripCallback(parentActivity, this))
    }

    /**
     * Only 200 and 201 publish initBookResponse. Any other status, a null body or a missing status
     * shows the fixed message below.
     */
    class InitBookingCallback(activity: BaseActivity, private val viewModel: BookingViewModel) : BaseCallback<ApiResponseTwo<InitBookingResponse>>(activity) {
        override fun onFail(errorMessage: String) {
            Log.d("checkLogData", "errorMessage is $errorMessage")
            viewModel.isLoading().value = false
            viewModel.apiError.value = errorMessage
        }

        override fun onSuccess(data: ApiResponseTwo<InitBookingResponse>?) {
            Log.d("checkLogData", "response is $data")
            viewModel.isLoading().value = false

            if (data != null && data.status != null && data.status!!.http_status_code == 200) {
                // init data received successfully
                viewModel.initBookResponse.value = data.data
            } else if (data != null && data.status != null && data.status!!.http_status_code == 201) {
                // init data received successfully
                viewModel.initBookResponse.value = data.data
            } else {
                viewModel.apiError.value = "Coupon Expired .."
            }
        }

        override fun onSessionExpired() {
            viewModel.isLoading().value = false
            // postValue hands the update to the main thread later, so observers see loading
            // cleared before sessionExpired fires.
            viewModel.sessionExpired.postValue(true)
        }
    }

    class TokenUpdateCallback(activity: BaseActivity, private val viewModel: BookingViewModel) : BaseCallback<ApiResponseTwo<String>>(activity) {
        override fun onFail(errorMessage: String) {
            Log.d("checkLogData", "errorMessage is $errorMessage")
            viewModel.isLoading().value = false
            viewModel.apiError.value = errorMessage
        }

        override fun onSuccess(data: ApiResponseTwo<String>?) {
            Log.d("checkLogData", "response is $data")
            viewModel.isLoading().value = false

            if (data != null && data.status != null && data.status!!.http_status_code == 200) {
                // token update data received successfully
                viewModel.tokenUpdateResponse.value = true
            } else {
                viewModel.tokenUpdateResponse.value = false
            }
        }

        override fun onSessionExpired() {
            viewModel.isLoading().value = false
            viewModel.sessionExpired.postValue(true)
        }
    }

    /**
     * This accepts 200 and 202 but not 201, unlike the seat, booking and cancel callbacks.
     */
    class CouponApplyCallback(activity: BaseActivity, private val viewModel: BookingViewModel) : BaseCallback<ApiResponse<CouponResponseModel>>(activity) {
        override fun onFail(errorMessage: String) {
            Log.d("checkLogData", "errorMessage is $errorMessage")
            viewModel.isLoading().value = false
            viewModel.apiError.value = errorMessage
        }

        override fun onSuccess(data: ApiResponse<CouponResponseModel>?) {
            Log.d("checkLogData", "response is $data")
            viewModel.isLoading().value = false

            if (data != null && data.status != null && data.status!!.http_status_code == 200) {
                // coupon data received successfully
                viewModel.couponApplyResponse.value = data.data
            } else if (data != null && data.status != null && data.status!!.http_status_code == 202) {
                // coupon data received successfully
                viewModel.couponApplyResponse.value = data.data
            } else {
                viewModel.apiError.value = "Coupon Expired .."
            }
        }

        override fun onSessionExpired() {
            viewModel.isLoading().value = false
            viewModel.sessionExpired.postValue(true)
        }
    }

    /**
     * The order response is accepted on 200 or 202. Any other status reports a fixed "Recharge
     * failed.." message rather than the server's text.
     */
    class RechargeCallback(activity: BaseActivity, private val viewModel: BookingViewModel) :
        BaseCallback<ApiResponseTwo<VerifyResponseData>>(activity) {
        override fun onFail(errorMessage: String) {
            Log.d("checkLogData", "errorMessage is " + errorMessage)
            viewModel.isLoading().value = false
            viewModel.apiError.value = errorMessage
        }

        override fun onSuccess(data: ApiResponseTwo<VerifyResponseData>?) {
            Log.d("checkLogData", "response is " + data)
            viewModel.isLoading().value = false

            if (data != null && data.status != null && data.status!!.http_status_code == 200) {
                // recharge data received successfully
                viewModel.postOrderResponse.value = data.data
            } else if (data != null && data.status != null && data.status!!.http_status_code == 202) {
                // recharge data received successfully
                viewModel.postOrderResponse.value = data.data
            } else {
                viewModel.apiError.value = "Recharge failed.."
            }
        }

        override fun onSessionExpired() {
            viewModel.isLoading().value = false
            viewModel.sessionExpired.postValue(true)
        }
    }

    /**
     * A seat block succeeds on 200 or 201. Other statuses report a fixed message.
     */
    class BlockSeatCallback(activity: BaseActivity, private val viewModel: BookingViewModel) : BaseCallback<ApiResponseTwo<BlockSeatResponse>>(activity) {
        override fun onFail(errorMessage: String) {
            Log.d("checkLogData", "errorMessage is $errorMessage")
            viewModel.isLoading().value = false
            viewModel.apiError.value = errorMessage
        }

        override fun onSuccess(data: ApiResponseTwo<BlockSeatResponse>?) {
            Log.d("checkLogData", "response is $data")
            viewModel.isLoading().value = false

            if (data != null && data.status != null && data.status!!.http_status_code == 200) {
                // seat block data received successfully
                viewModel.blockSeatResponse.value = data.data
            } else if (data != null && data.status != null && data.status!!.http_status_code == 201) {
                // seat block data received successfully
                viewModel.blockSeatResponse.value = data.data
            } else {
                viewModel.apiError.value = "Seat blocking failed.."
            }
        }

        override fun onSessionExpired() {
            viewModel.isLoading().value = false
            viewModel.sessionExpired.postValue(true)
        }
    }

    /**
     * This callback serves the first booking attempt and accepts only 200 and 201. On failure it
     * raises bookingFailedResponse; only transport failures also set apiError.
     */
    class BookingCallback(activity: BaseActivity, private val viewModel: BookingViewModel) : BaseCallback<ApiResponse<BookingResponsePojo>>(activity) {
        override fun onFail(errorMessage: String) {
            Log.d("checkLogData", "errorMessage is $errorMessage")
            viewModel.isLoading().value = false
            viewModel.bookingFailedResponse.value = true
            viewModel.apiError.value = errorMessage
        }

        override fun onSuccess(data: ApiResponse<BookingResponsePojo>?) {
            Log.d("checkLogData", "response is $data")
            viewModel.isLoading().value = false

            if (data != null && data.status != null && data.status!!.http_status_code == 200) {
                // booking data received successfully
                viewModel.bookTicketResponse.value = data.data?.get(0)
            } else if (data != null && data.status != null && data.status!!.http_status_code == 201) {
                // booking data received successfully
                viewModel.bookTicketResponse.value = data.data?.get(0)
            } else {
                // No apiError message is set here, so the screen has to rely on
                // bookingFailedResponse alone.
                viewModel.bookingFailedResponse.value = true
            }
        }

        override fun onSessionExpired() {
            viewModel.isLoading().value = false
            viewModel.sessionExpired.postValue(true)
        }
    }

    /**
     * Retry outcome rules: 200, 201 or 202 with a non-empty list books the ticket. An empty list
     * or a 400 uses up the retry budget. Any other status fails at once. Example: the count starts
     * at 1, so the first empty or 400 result raises attemptFailedResponse and moves the count to
     * 2. The next one raises bookingFailedResponse instead.
     */
    class BookingRetryCallback(activity: BaseActivity, private val viewModel: BookingViewModel) : BaseCallback<ApiResponse<BookingResponsePojo>>(activity) {
        override fun onFail(errorMessage: String) {
            Log.d("checkLogData", "errorMessage is $errorMessage")
            viewModel.isLoading().value = false
            viewModel.bookingFailedResponse.value = true
            viewModel.apiError.value = errorMessage
        }

        override fun onSuccess(data: ApiResponse<BookingResponsePojo>?) {
            Log.d("checkLogDataBooking", "response is $data")
            viewModel.isLoading().value = false

            val statusCode: Int? = data?.status?.http_status_code
            // Unlike BookingCallback, this also accepts 202.
            if ((statusCode == 200 || statusCode == 201 || statusCode == 202))
            {
                // This size check means only a non-empty list reaches get(0).
                if ((data?.data?.size ?: 0) > 0) {
                    // booking data received successfully
                    viewModel.bookTicketResponse.value = data?.data?.get(0)
                }
                else {
                    // an empty booking list counts as a failed attempt
                    if (viewModel.retryCountData.value!!.toInt() <= 1) {
                        // attemptFailedResponse is raised before the count is bumped, so an
                        // observer that reacts immediately still sees the old count.
                        viewModel.attemptFailedResponse.value = true
                        viewModel.retryCountData.value = viewModel.retryCountData.value?.plus(1)
                    }
                    else {
                        viewModel.bookingFailedResponse.value = true
                    }
                }
            } else if (data != null && data?.status != null && data?.status?.http_status_code == 400) {
                // A 400 is treated like an empty result: it is retryable once and final after
                // that.
                if (viewModel.retryCountData.value!!.toInt() <= 1) {
                    viewModel.attemptFailedResponse.value = true
                    viewModel.retryCountData.value = viewModel.retryCountData.value?.plus(1)
                }
                else {
                    viewModel.bookingFailedResponse.value = true
                }
            } else {
                // A null body, a missing status or any other code fails with no further attempt,
                // whatever the retry count.
                viewModel.bookingFailedResponse.value = true
            }
        }

        override fun onSessionExpired() {
            viewModel.isLoading().value = false
            viewModel.sessionExpired.postValue(true)
        }
    }

    /**
     * Failures raise cancelFailedResponse. Only transport failures also carry an apiError message.
     */
    class CancelTicketCallback(activity: BaseActivity, private val viewModel: BookingViewModel) : BaseCallback<ApiResponseTwo<CancelTicketResponse>>(activity) {
        override fun onFail(errorMessage: String) {
            Log.d("checkLogData", "errorMessage is $errorMessage")
            viewModel.isLoading().value = false
            viewModel.cancelFailedResponse.value = true
            viewModel.apiError.value = errorMessage
        }

        override fun onSuccess(data: ApiResponseTwo<CancelTicketResponse>?) {
            Log.d("checkLogData", "response is $data")
            viewModel.isLoading().value = false

            if (data != null && data.status != null && data.status!!.http_status_code == 200) {
                // cancellation data received successfully
                viewModel.cancelTicketResponse.value = data.data
            } else if (data != null && data.status != null && data.status!!.http_status_code == 201) {
                // cancellation data received successfully
                viewModel.cancelTicketResponse.value = data.data
            } else {
                viewModel.cancelFailedResponse.value = true
            }
        }

        override fun onSessionExpired() {
            viewModel.isLoading().value = false
            viewModel.sessionExpired.postValue(true)
        }
    }

    /**
     * This callback toggles isReviewError and never touches isLoading. The body is a bare list
     * with no status wrapper, so any parsed response counts as success, even a null one.
     */
    class ReviewListCallback(activity: BaseActivity, private val viewModel: BookingViewModel) : BaseCallback<ArrayList<ReviewItemPojo>>(activity) {
        override fun onFail(errorMessage: String) {
            Log.d("checkLogData", "errorMessage is $errorMessage")
            viewModel.isReviewError().value = true
        }

        override fun onSuccess(data: ArrayList<ReviewItemPojo>?) {
            Log.d("checkLogData", "response is $data")
            // The list is published before the error flag is cleared, so an observer of the flag
            // can read the new list.
            viewModel.reviewListResponse.value = data
            viewModel.isReviewError().value = false
        }

        /**
         * Session expiry also raises busLayoutErrorResponse, as BoardingCallback does.
         */
        override fun onSessionExpired() {
            viewModel.busLayoutErrorResponse.value = true
            viewModel.sessionExpired.postValue(true)
            viewModel.isReviewError().value = true
        }
    }

    class BoardingCallback(activity: BaseActivity, private val viewModel: BookingViewModel) : BaseCallback<ApiResponse<Boarding>>(activity) {
        override fun onFail(errorMessage: String) {
            Log.d("checkLogData", "errorMessage is $errorMessage")
            viewModel.isLoading().value = false
            viewModel.apiError.value = errorMessage
        }

        override fun onSuccess(data: ApiResponse<Boarding>?) {
            Log.d("checkLogData", "response is $data")
            viewModel.isLoading().value = false

            // Only 200 publishes the stop list. Any other status gets a generic message.
            if (data != null && data.status != null && data.status!!.http_status_code == 200) {
                viewModel.stopListResponse.value = data.data
            } else {
                viewModel.apiError.value = "Something went wrong."
            }
        }

        override fun onSessionExpired() {
            viewModel.busLayoutErrorResponse.value = true
            viewModel.isLoading().value = false
            viewModel.sessionExpired.postValue(true)
        }
    }

    class BookingDetailCallback(activity: BaseActivity, private val viewModel: BookingViewModel) : BaseCallback<ApiResponse<BookingDetailPojo>>(activity) {
        override fun onFail(errorMessage: String) {
            Log.d("checkLogData", "errorMessage is $errorMessage")
            viewModel.isLoading().value = false
            viewModel.apiError.value = errorMessage
        }

        override fun onSuccess(data: ApiResponse<BookingDetailPojo>?) {
            Log.d("checkLogData", "response is $data")
            viewModel.isLoading().value = false

            // No status check is made here: whatever data the body carries is published, and a
            // null body publishes null.
            viewModel.bookingDetailResponse.value = data?.data
        }

        override fun onSessionExpired() {
            viewModel.isLoading().value = false
            viewModel.sessionExpired.postValue(true)
        }
    }

    class TripCallback(activity: BaseActivity, private val viewModel: BookingViewModel) : BaseCallback<ApiResponseTwo<TripResponse>>(activity) {
        override fun onFail(errorMessage: String) {
            Log.d("checkLogData", "errorMessage is $errorMessage")
            viewModel.isLoading().value = false
            viewModel.apiError.value = errorMessage
        }

        override fun onSuccess(data: ApiResponseTwo<TripResponse>?) {
            Log.d("checkLogData", "response is $data")
            viewModel.isLoading().value = false

            // Non-200 statuses are ignored silently: bookingResponse keeps its previous value and
            // no error is set.
            if (data != null && data.status != null && data.status!!.http_status_code == 200) {
                viewModel.bookingResponse.value = data.data
            }
        }

        override fun onSessionExpired() {
            viewModel.isLoading().value = false
            viewModel.sessionExpired.postValue(true)
        }
    }
}
