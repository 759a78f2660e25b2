/*
 * Holds the LiveData state behind the captain's trip and boarding screens, and turns each action
 * into one enqueued network call whose response is written back into that state. Most request
 * methods set isLoading to true, build a request body or arguments, get a service from
 * RequestControllerKtx and enqueue the call with one of the nested callback classes. That callback
 * clears isLoading and writes a result, an error message or the session-expired flag. Callbacks
 * use the activity only for toasts and dialogs, so screens learn results only by observing these
 * fields. Some fields are shared: both journey uploads report through
 * onBoardingJourneyUploadResponse, and every onFail writes apiError.
 */
package app.booking

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.bribeza.bus.captain.data.model.BoardingListPojo
import com.bribeza.bus.captain.data.model.CaptainBoardingPojo
import com.bribeza.bus.captain.data.model.PassengerItemPojo
import com.bribeza.bus.captain.data.model.PopularRoutePojo
import com.bribeza.bus.captain.data.model.TripPojo
import com.bribeza.bus.captain.listener.BaseCallback
import com.bribeza.bus.captain.model.BoardingOTPResponse
import com.bribeza.bus.captain.model.DataStringObject
import com.bribeza.bus.captain.network.RequestControllerKtx
import com.bribeza.bus.captain.network.request.AuditRequest
import com.bribeza.bus.captain.network.request.BoardingOtpRequestData
import com.bribeza.bus.captain.network.request.JourneyStatusRequest
import com.bribeza.bus.captain.network.request.MemberShipRequestData
import com.bribeza.bus.captain.network.request.OtpBookingVerifyRequest
import com.bribeza.bus.captain.network.request.TripEndRequest
import com.bribeza.bus.captain.network.response.ApiResponse
import com.bribeza.bus.captain.network.response.ApiResponseEleven
import com.bribeza.bus.captain.network.response.ApiResponseTen
import com.bribeza.bus.captain.network.response.ApiResponseTwo
import com.bribeza.bus.captain.network.retro.BaseWebServices
import com.bribeza.bus.captain.parent.BaseActivity
import org.json.JSONObject

class DashboardViewModel : ViewModel() {
    /**
     * Every callback's onFail writes its message here, whichever request failed, so an observer
     * cannot tell from this field alone which call it came from.
     */
    var apiError = MutableLiveData("")
    /**
     * Every onSuccess, onFail and onSessionExpired handler below sets this back to false, so a
     * spinner bound to it stops however the call ends.
     */
    var isLoading = MutableLiveData(false)
    /**
     * Each TripListCallback response replaces the whole list, and a non-200 response replaces it
     * with an empty one.
     */
    var tripListResponse = MutableLiveData<ArrayList<TripPojo>>()
    var captainBoardingResponse = MutableLiveData<CaptainBoardingPojo>()
    var boardingResponse = MutableLiveData<BoardingListPojo>()
    /**
     * This and the other Boolean result fields below have no initial value, so observers receive
     * nothing until the first response sets true or false.
     */
    var auditResponse = MutableLiveData<Boolean>()
    var popularRouteListResponse = MutableLiveData<ArrayList<PopularRoutePojo>>()
    /**
     * Set to true by PopularRouteCallback on onFail or a non-200 response, and nothing in this
     * class sets it back to false after that.
     */
    var popularBusListError = MutableLiveData(false)
    var otpSuccessResponse = MutableLiveData<Boolean>()
    /**
     * Written with postValue while every other field is written with setValue, so this change
     * reaches observers on a later main-thread pass than the isLoading reset just before it.
     */
    var sessionExpired = MutableLiveData(false)
    var otpVerifiedResponse = MutableLiveData<Boolean>()
    var logoutSuccessResponse = MutableLiveData<Boolean>()
    var completeTripSuccessResponse = MutableLiveData<Boolean>()
    var sendMemberShipSuccessResponse = MutableLiveData<Boolean>()
    /**
     * Written by both OnboardingUploadCallback and OnboardingToastCallback, so the onboarding and
     * deboarding uploads report through this one flag.
     */
    var onBoardingJourneyUploadResponse = MutableLiveData<Boolean>()

    init {
        popularBusListError.value = false
    }

    /**
     * Latitude and longitude are passed as strings, and "0.0" is used for either one the caller
     * leaves out. The body is built before tripId is checked.
     */
    fun completeTripRequest(activity: BaseActivity, tripId: Int?, longitude: String = "0.0", latitude: String = "0.0") {

        // The loading flag is raised before the null check, so the null branch below has to lower
        // it again, or the spinner would never stop.
        isLoading.value = true
        val request = TripEndRequest()
        request.latitude = latitude
        request.longitude = longitude

        // The trip id comes from the caller (the trip PassengerListActivity shows). When it is null,
        // no call is built and nothing is enqueued, so none of CompleteTripCallback's handlers run.
        val service = if (tripId != null) {
            RequestControllerKtx.INSTANCE.createService(
                BaseWebServices::class.java, true
            ).completeTrip(tripId, request)
        } else {
            isLoading.value = false
            null
        }

        service?.enqueue(CompleteTripCallback(activity, this))
    }

    /**
     * Fetches the passenger list for one trip. BoardingListCallback publishes it to
     * boardingResponse only when the status is 200.
     */
    fun getHopList(activity: BaseActivity, tripId: Int) {
        isLoading.value = true
        val service = RequestControllerKtx.INSTANCE.createService(
            BaseWebServices::class.java, true
        )
        service.getPassengerData(tripId).enqueue(BoardingListCallback(activity, this))
    }

    /**
     * Takes no arguments. CaptainDashboardCallback writes captainBoardingResponse only on a 200,
     * so any other outcome leaves the previous value in place.
     */
    fun getCaptainDashboardList(activity: BaseActivity) {
        isLoading.value = true
        val service = RequestControllerKtx.INSTANCE.createService(
            BaseWebServices::class.java, true
        )
        service.getCaptainDashboardTrip().enqueue(CaptainDashboardCallback(activity, this))
    }

    /**
     * filter, page and limit are forwarded unchanged. Because each response replaces
     * tripListResponse rather than appending to it, any merging of pages across calls is up to the
     * observer.
     */
    fun getDashboardData(activity: BaseActivity, filter: Int, page: Int, limit: Int) {
        isLoading.value = true
        val service = RequestControllerKtx.INSTANCE.createService(
            BaseWebServices::class.java, true
        )
        service.getDashboardData(filter, page, limit).enqueue(TripListCallback(activity, this))
    }

    fun uploadDeboardingJourneyRequest(activity: BaseActivity, passengerItemPojo: PassengerItemPojo) {
        isLoading.value = true
        // Cleared before the call, so an observer sees false first and then the outcome this
        // upload reports.
        onBoardingJourneyUploadResponse.value = false
        val request = JourneyStatusRequest()
        request.booking_id = passengerItemPojo.getId()
        // Both journey uploads send status "1" and zero coordinates, so the device location is
        // never sent from here. Which endpoint is called is what separates deboarding from
        // onboarding.
        request.status = "1"
        request.latitude = "0.0"
        request.longitude = "0.0"
        request.seat_no = passengerItemPojo.seat_no
        val service = RequestControllerKtx.INSTANCE.createService(
            BaseWebServices::class.java, true
        )
        service.uploadDeboardJourneyStatus(request)
            .enqueue(OnboardingUploadCallback(activity, this))
    }

    /**
     * Same body as the deboarding upload, but sent to the onboarding endpoint and reported with a
     * toast. onBoardingJourneyUploadResponse is not cleared first, so it keeps its last value
     * until the response arrives.
     */
    fun uploadOnboardingJourneyRequest(activity: BaseActivity, passengerItemPojo: PassengerItemPojo) {
        isLoading.value = true
        val request = JourneyStatusRequest()
        request.booking_id = passengerItemPojo.getId()
        request.status = "1"
        request.latitude = "0.0"
        request.longitude = "0.0"
        request.seat_no = passengerItemPojo.seat_no
        val service = RequestControllerKtx.INSTANCE.createService(
            BaseWebServices::class.java, true
        )
        service.uploadOnboardJourneyStatus(request)
            .enqueue(OnboardingToastCallback(activity, this))
    }

    /**
     * Builds its service with createServiceFour instead of createService. The result goes to
     * popularRouteListResponse, and failures also raise popularBusListError.
     */
    fun getPopularCityList(activity: BaseActivity) {
        isLoading.value = false
        val service = RequestControllerKtx.INSTANCE.createServiceFour(
            BaseWebServices::class.java, true
        )
        service.getPopularRouteList().enqueue(PopularRouteCallback(activity, this))
    }


    /**
     * The Int trip id is sent as text, for example 42 becomes "42". BoardingOtpCallback reports
     * whether the server accepted the OTP request through otpSuccessResponse.
     */
    fun initOnboardingRequest(activity: BaseActivity, phoneNumber: String, tripId: Int) {
        isLoading.value = true
        val dataObject = BoardingOtpRequestData()
        dataObject.trip_id = tripId.toString()
        dataObject.phone_number = phoneNumber
        RequestControllerKtx.INSTANCE.createService(
            BaseWebServices::class.java, true
        ).requestBoardingOtp(dataObject).enqueue(BoardingOtpCallback(activity, this))
    }

    /**
     * The verify body carries only the phone number, made with mobile.toString(), and the numeric
     * otp. Its outcome is reported through otpVerifiedResponse.
     */
    fun verifyOnboardingOtpRequest(
        activity: BaseActivity,
        countryCode: String,
        mobile: Long,
        otp: Int
    ) {
        isLoading.value = true
        val request = OtpBookingVerifyRequest()
        request.phone_number = mobile.toString()
        request.otp = otp
        RequestControllerKtx.INSTANCE.createService(
            BaseWebServices::class.java, true
        ).verifyBoardingOtp(request).enqueue(OtpVerifyCallback(activity, this))
    }

    /**
     * Uses createServiceOne with no body. LogoutCallback treats status 200 or 201 as a successful
     * logout.
     */
    fun logoutRequest(activity: BaseActivity) {
        isLoading.value = true
        RequestControllerKtx.INSTANCE.createServiceOne(
            BaseWebServices::class.java, true
        ).logout().enqueue(LogoutCallback(activity, this))
    }

    /**
     * userId is sent as text, amount and percentage stay Ints, and bookingId is passed through as
     * given. MemberShipCallback reports 200 or 201 as success.
     */
    fun sendMemberShipRequest(
        activity: BaseActivity,
        amount: Int,
        percentage: Int,
        userId: Int,
        bookingId: String,
    ) {
        isLoading.value = true
        val dataObject = MemberShipRequestData()
        dataObject.userId = userId.toString()
        dataObject.amount = amount
        dataObject.percent = percentage
        dataObject.booking_id = bookingId
        RequestControllerKtx.INSTANCE.createService(
            BaseWebServices::class.java, true
        ).sendMemberShip(dataObject).enqueue(MemberShipCallback(activity, this))
    }

    /**
     * tripUserId is passed to submitAudit as its own argument, apart from the audit body.
     * AuditCallback reports 200 or 201 as success.
     */
    fun submitAudit(activity: BaseActivity, auditRequest: AuditRequest, tripUserId: Int) {
        isLoading.value = true
        val service = RequestControllerKtx.INSTANCE.createService(
            BaseWebServices::class.java, true
        )
        service.submitAudit(tripUserId, auditRequest).enqueue(AuditCallback(activity, this))
    }

    /**
     * Status 200 or 202 counts as success and any other status, or a missing body or status,
     * counts as failure. For example, 202 gives true and 500 gives false. In every case the
     * server's data text is then shown in a dialog, and an empty string is shown when the body is
     * null.
     */
    class OnboardingUploadCallback(
        private val activity: com.bribeza.bus.captain.parent.BaseActivity,
        private val viewModel: DashboardViewModel
    ) : BaseCallback<ApiResponseTwo<String>>(activity) {
        override fun onSuccess(baseObjectPojo: ApiResponseTwo<String>?) {
            Log.d("checkLogData", " onSuccess response is $baseObjectPojo")
            viewModel.isLoading.value = false
            if (baseObjectPojo != null && baseObjectPojo.status != null &&
                baseObjectPojo.status?.http_status_code == 200
            ) {
                viewModel.onBoardingJourneyUploadResponse.value = true
            } else {
                if (baseObjectPojo != null && baseObjectPojo.status != null &&
                    baseObjectPojo.status?.http_status_code == 202
                ) {
                    viewModel.onBoardingJourneyUploadResponse.value = true
                } else {
                    viewModel.onBoardingJourneyUploadResponse.value = false
                }
            }
            activity.okiDialogue(baseObjectPojo?.data ?: "")
        }

        override fun onFail(errorMessage: String) {
            Log.d("checkLogData", "errorMessage is $errorMessage")
            viewModel.isLoading.value = false
            activity.showToast(errorMessage)
            viewModel.apiError.value = errorMessage
        }

        override fun onSessionExpired() {
            viewModel.isLoading.value = false
            viewModel.sessionExpired.postValue(true)
        }
    }

    /**
     * Same status handling as OnboardingUploadCallback: 200 or 202 gives true and anything else
     * gives false. The server's data text is shown as a toast instead of a dialog.
     */
    class OnboardingToastCallback(
        private val activity: com.bribeza.bus.captain.parent.BaseActivity,
        private val viewModel: DashboardViewModel
    ) : BaseCallback<ApiResponseTwo<String>>(activity) {
        override fun onSuccess(baseObjectPojo: ApiResponseTwo<String>?) {
            Log.d("checkLogData", " onSuccess response is $baseObjectPojo")
            viewModel.isLoading.value = false
            if (baseObjectPojo != null && baseObjectPojo.status != null &&
                baseObjectPojo.status?.http_status_code == 200
            ) {
                viewModel.onBoardingJourneyUploadResponse.value = true
            } else {
                if (baseObjectPojo != null && baseObjectPojo.status != null &&
                    baseObjectPojo.status?.http_status_code == 202
                ) {
                    viewModel.onBoardingJourneyUploadResponse.value = true
                } else {
                    viewModel.onBoardingJourneyUploadResponse.value = false
                }
            }
            activity.showToast(baseObjectPojo?.data ?: "")
        }

        override fun onFail(errorMessage: String) {
            Log.d("checkLogData", "errorMessage is $errorMessage")
            viewModel.isLoading.value = false
            activity.showToast(errorMessage)
            viewModel.apiError.value = errorMessage
        }

        override fun onSessionExpired() {
            viewModel.isLoading.value = false
            viewModel.sessionExpired.postValue(true)
        }
    }

    /**
     * Does not keep the activity, so failures here show no toast and surface only through apiError
     * or sessionExpired.
     */
    class CaptainDashboardCallback(
        activity: BaseActivity,
        private val viewModel: DashboardViewModel,
    ) : BaseCallback<ApiResponseEleven<CaptainBoardingPojo>>(activity) {
        override fun onSuccess(baseObjectPojo: ApiResponseEleven<CaptainBoardingPojo>?) {
            Log.d("checkLogData", "response is $baseObjectPojo")
            viewModel.isLoading.value = false
            // Only a 200 writes the result. Any other status is ignored, so observers keep the
            // dashboard they already had.
            if (baseObjectPojo != null &&
                baseObjectPojo.status != null &&
                baseObjectPojo.status?.http_status_code == 200
            ) {
                viewModel.captainBoardingResponse.value = baseObjectPojo.data
            }
        }

        override fun onFail(errorMessage: String) {
            Log.d("checkLogData", "errorMessage is $errorMessage")
            viewModel.isLoading.value = false
            viewModel.apiError.value = errorMessage
        }

        override fun onSessionExpired() {
            viewModel.isLoading.value = false
            viewModel.sessionExpired.postValue(true)
        }
    }

    /**
     * Always writes tripListResponse on success, so an observer can clear a stale list even when
     * the status is not 200.
     */
    class TripListCallback(
        activity: BaseActivity,
        private val viewModel: DashboardViewModel
    ) : BaseCallback<ApiResponse<TripPojo>>(activity) {
        override fun onSuccess(baseObjectPojo: ApiResponse<TripPojo>?) {
            Log.d("checkLogData", "response is $baseObjectPojo")
            viewModel.isLoading.value = false
            if (baseObjectPojo != null &&
                baseObjectPojo.status != null &&
                baseObjectPojo.status?.http_status_code == 200
            ) {
                viewModel.tripListResponse.value = baseObjectPojo.data
            } else {
                // A fresh empty list rather than null, so observers can treat "no trips" and
                // "request rejected" the same way.
                viewModel.tripListResponse.value = arrayListOf()
            }
        }

        override fun onFail(errorMessage: String) {
            Log.d("checkLogData", "errorMessage is $errorMessage")
            viewModel.isLoading.value = false
            viewModel.apiError.value = errorMessage
        }

        override fun onSessionExpired() {
            viewModel.isLoading.value = false
            viewModel.sessionExpired.postValue(true)
        }
    }

    /**
     * Success needs both a 200 status and a data type equal to "success".
     */
    class BoardingOtpCallback(
        private val activity: com.bribeza.bus.captain.parent.BaseActivity,
        private val viewModel: DashboardViewModel
    ) : BaseCallback<ApiResponseTwo<BoardingOTPResponse>>(activity) {
        override fun onSuccess(baseObjectPojo: ApiResponseTwo<BoardingOTPResponse>?) {
            Log.d("checkLogData", "response is $baseObjectPojo")
            viewModel.isLoading.value = false
            if (baseObjectPojo != null && baseObjectPojo.status != null &&
                baseObjectPojo.status?.http_status_code == 200
            ) {
                val data = baseObjectPojo.data
                val commonPojo = data?.type
                // Uses the nullable String equals with ignoreCase set to false, so the match is
                // exact. "success" gives true, while "Success" or a null type gives false.
                if (commonPojo.equals("success", false)) {
                    viewModel.otpSuccessResponse.value = true
                } else {
                    viewModel.otpSuccessResponse.value = false
                }
            } else {
                viewModel.otpSuccessResponse.value = false
            }
        }

        override fun onFail(errorMessage: String) {
            Log.d("checkLogData", "errorMessage is $errorMessage")
            viewModel.isLoading.value = false
            activity.showToast(errorMessage)
            viewModel.apiError.value = errorMessage

        }

        override fun onSessionExpired() {
            viewModel.isLoading.value = false
            viewModel.sessionExpired.postValue(true)
        }
    }

    /**
     * Does not keep the activity, so a failed logout shows no toast here and only apiError is set.
     */
    class LogoutCallback(
        activity: BaseActivity,
        private val viewModel: DashboardViewModel,
    ) : BaseCallback<ApiResponseTwo<JSONObject>>(activity) {

        override fun onSuccess(baseObjectPojo: ApiResponseTwo<JSONObject>?) {
            Log.d("checkLogData", "response is $baseObjectPojo")
            viewModel.isLoading.value = false
            // Status 200 or 201 sets logoutSuccessResponse to true. Any other status, or a null
            // body or status, sets it to false.
            if (baseObjectPojo != null &&
                baseObjectPojo.status != null &&
                baseObjectPojo.status?.http_status_code == 200
            ) {
                viewModel.logoutSuccessResponse.value = true
            } else {
                if (baseObjectPojo != null &&
                    baseObjectPojo.status != null &&
                    baseObjectPojo.status?.http_status_code == 201
                ) {
                    viewModel.logoutSuccessResponse.value = true
                } else {
                    viewModel.logoutSuccessResponse.value = false
                }
            }
        }

        override fun onFail(errorMessage: String) {
            Log.d("checkLogData", "errorMessage is $errorMessage")
            viewModel.isLoading.value = false
            viewModel.apiError.value = errorMessage
        }

        override fun onSessionExpired() {
            viewModel.isLoading.value = false
            viewModel.sessionExpired.postValue(true)
        }
    }

    /**
     * Only a 200 status counts as verified. Unlike BoardingOtpCallback, the data type in the body
     * is not examined.
     */
    class OtpVerifyCallback(
        private val activity: com.bribeza.bus.captain.parent.BaseActivity,
        private val viewModel: DashboardViewModel
    ) : BaseCallback<ApiResponseTwo<BoardingOTPResponse>>(activity) {
        override fun onSuccess(baseObjectPojo: ApiResponseTwo<BoardingOTPResponse>?) {
            Log.d("checkLogData", " onSuccess response is $baseObjectPojo")
            viewModel.isLoading.value = false
            if (baseObjectPojo != null &&
                baseObjectPojo.status != null &&
                baseObjectPojo.status?.http_status_code == 200
            ) {
                viewModel.otpVerifiedResponse.value = true
            } else {
                viewModel.otpVerifiedResponse.value = false
            }
        }

        override fun onFail(errorMessage: String) {
            Log.d("checkLogData", "errorMessage is $errorMessage")
            viewModel.isLoading.value = false
            activity.showToast(errorMessage)
            viewModel.apiError.value = errorMessage
        }

        override fun onSessionExpired() {
            viewModel.isLoading.value = false
            viewModel.sessionExpired.postValue(true)
        }
    }

    /**
     * Status 200 or 201 sets sendMemberShipSuccessResponse to true, and anything else sets false.
     * On failure a toast is shown and the message also goes to apiError.
     */
    class MemberShipCallback(
        private val activity: com.bribeza.bus.captain.parent.BaseActivity,
        private val viewModel: DashboardViewModel
    ) : BaseCallback<ApiResponseTwo<DataStringObject>>(activity) {
        override fun onSuccess(baseObjectPojo: ApiResponseTwo<DataStringObject>?) {
            Log.d("checkLogData", "response is $baseObjectPojo")
            viewModel.isLoading.value = false
            if (baseObjectPojo != null &&
                baseObjectPojo.status != null &&
                baseObjectPojo.status?.http_status_code == 200
            ) {
                viewModel.sendMemberShipSuccessResponse.value = true
            } else {
                if (baseObjectPojo != null &&
                    baseObjectPojo.status != null &&
                    baseObjectPojo.status?.http_status_code == 201
                ) {
                    viewModel.sendMemberShipSuccessResponse.value = true
                } else {
                    viewModel.sendMemberShipSuccessResponse.value = false
                }
            }
        }

        override fun onFail(errorMessage: String) {
            Log.d("checkLogData", "errorMessage is $errorMessage")
            viewModel.isLoading.value = false
            activity.showToast(errorMessage)
            viewModel.apiError.value = errorMessage
        }

        override fun onSessionExpired() {
            viewModel.isLoading.value = false
            viewModel.sessionExpired.postValue(true)
        }
    }

    /**
     * On onFail the error is both toasted and stored in apiError. A status such as 202 sets
     * completeTripSuccessResponse to false.
     */
    class CompleteTripCallback(
        private val activity: com.bribeza.bus.captain.parent.BaseActivity,
        private val viewModel: DashboardViewModel
    ) : BaseCallback<ApiResponseTen<String>>(activity) {
        override fun onSuccess(baseObjectPojo: ApiResponseTen<String>?) {
            Log.d("checkLogData", "response is $baseObjectPojo")
            viewModel.isLoading.value = false
            // Here 200 and 201 both mark the trip complete.
            if (baseObjectPojo != null && baseObjectPojo.status != null &&
                baseObjectPojo.status?.http_status_code == 200
            ) {
                viewModel.completeTripSuccessResponse.value = true
            } else {
                if (baseObjectPojo != null && baseObjectPojo.status != null &&
                    baseObjectPojo.status?.http_status_code == 201
                ) {
                    viewModel.completeTripSuccessResponse.value = true
                } else {
                    viewModel.completeTripSuccessResponse.value = false
                }
            }
        }

        override fun onFail(errorMessage: String) {
            Log.d("checkLogData", "errorMessage is $errorMessage")
            viewModel.isLoading.value = false
            activity.showToast(errorMessage)
            viewModel.apiError.value = errorMessage
        }

        override fun onSessionExpired() {
            viewModel.isLoading.value = false
            viewModel.sessionExpired.postValue(true)
        }
    }

    /**
     * Status 200 or 201 sets auditResponse to true. Any other status, including 202, or a null
     * body or status, sets it to false.
     */
    class AuditCallback(
        private val activity: com.bribeza.bus.captain.parent.BaseActivity,
        private val viewModel: DashboardViewModel
    ) : BaseCallback<ApiResponseTen<String>>(activity) {
        override fun onSuccess(baseObjectPojo: ApiResponseTen<String>?) {
            Log.d("checkLogData", "response is $baseObjectPojo")
            viewModel.isLoading.value = false
            if (baseObjectPojo != null && baseObjectPojo.status != null &&
                baseObjectPojo.status?.http_status_code == 200
            ) {
                viewModel.auditResponse.value = true
            } else {
                if (baseObjectPojo != null && baseObjectPojo.status != null &&
                    baseObjectPojo.status?.http_status_code == 201
                ) {
                    viewModel.auditResponse.value = true
                } else {
                    viewModel.auditResponse.value = false
                }
            }
        }

        override fun onFail(errorMessage: String) {
            Log.d("checkLogData", "errorMessage is $errorMessage")
            viewModel.isLoading.value = false
            activity.showToast(errorMessage)
            viewModel.apiError.value = errorMessage
        }

        override fun onSessionExpired() {
            viewModel.isLoading.value = false
            viewModel.sessionExpired.postValue(true)
        }
    }


    /**
     * Only a 200 publishes boardingResponse. Otherwise a fixed toast is shown and the previous
     * boarding list stays.
     */
    class BoardingListCallback(
        private val activity: com.bribeza.bus.captain.parent.BaseActivity,
        private val viewModel: DashboardViewModel
    ) : BaseCallback<ApiResponseEleven<BoardingListPojo>>(activity) {
        override fun onSuccess(baseObjectPojo: ApiResponseEleven<BoardingListPojo>?) {
            Log.d("checkLogData", "response is $baseObjectPojo")
            viewModel.isLoading.value = false
            if (baseObjectPojo != null && baseObjectPojo.status != null &&
                baseObjectPojo.status?.http_status_code == 200
            ) {
                viewModel.boardingResponse.value = baseObjectPojo.data
            } else {
                // Fixed text, so the server's own message for a non-200 response is not shown to
                // the user.
                activity.showToast("Some error occurred!!")
            }
        }

        override fun onFail(errorMessage: String) {
            Log.d("checkLogData", "errorMessage is $errorMessage")
            viewModel.isLoading.value = false
            activity.showToast(errorMessage)
            viewModel.apiError.value = errorMessage
        }

        override fun onSessionExpired() {
            viewModel.isLoading.value = false
            viewModel.sessionExpired.postValue(true)
        }
    }

    /**
     * Failure is signalled two ways here, through apiError and through popularBusListError, so the
     * popular-route screen can react without reading the message.
     */
    class PopularRouteCallback(
        activity: BaseActivity,
        private val viewModel: DashboardViewModel,
    ) : BaseCallback<ApiResponse<PopularRoutePojo>>(activity) {
        override fun onFail(errorMessage: String) {
            Log.d("checkLogData", "errorMessage is $errorMessage")
            viewModel.isLoading.value = false
            viewModel.popularBusListError.value = true
            viewModel.apiError.value = errorMessage
        }

        override fun onSuccess(baseObjectPojo: ApiResponse<PopularRoutePojo>?) {
            Log.d("checkLogData", "response is $baseObjectPojo")
            viewModel.isLoading.value = false
            // The safe call also covers a null body: baseObjectPojo?.status is then null, and the
            // else branch runs.
            if (baseObjectPojo?.status != null && baseObjectPojo.status?.http_status_code == 200) {
                viewModel.popularRouteListResponse.value = baseObjectPojo.data
            } else {
                // The empty list is written before the error flag, so an observer of the list has
                // already cleared its rows when the flag turns true.
                viewModel.popularRouteListResponse.value = arrayListOf()
                viewModel.popularBusListError.value = true
            }
        }

        override fun onSessionExpired() {
            // Unlike onFail, a session expiry leaves popularBusListError unchanged.
            viewModel.isLoading.value = false
            viewModel.sessionExpired.postValue(true)
        }
    }

}
