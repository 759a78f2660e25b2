package app.booking

import android.util.Log

import androidx.lifecycle.MutableLiveData

import com.google.gson.JsonObject
import com.bribeza.bus.captain.data.model.BusLayoutPojo
import com.bribeza.bus.captain.data.model.SearchBusPojo
import com.bribeza.bus.captain.listener.BaseCallback
import com.bribeza.bus.captain.model.AppMetaData
import com.bribeza.bus.captain.model.CouponPojo
import com.bribeza.bus.captain.model.TrackingPojo
import com.bribeza.bus.captain.model.WalletDetailResponse
import com.bribeza.bus.captain.model.WalletItem
import com.bribeza.bus.captain.model.coupon.CouponResponseModel
import com.bribeza.bus.captain.model.coupon.DownloadTicketResponsePojo
import com.bribeza.bus.captain.model.routes.RoutePojo
import com.bribeza.bus.captain.network.response.ApiResponse
import com.bribeza.bus.captain.network.response.ApiResponseTwo
import com.bribeza.bus.captain.network.response.BusListApiResponse
import com.bribeza.bus.captain.network.response.InitOrderResponsePojo
import com.bribeza.bus.captain.network.response.MetaDataResponse
import com.bribeza.bus.captain.network.response.TrackingDataResponse
import com.bribeza.bus.captain.parent.BaseActivity

/**
 * Holds one LiveData per booking request. Each fetch sets isLoading, shows the activity's loader
 * and enqueues a callback that clears isLoading and publishes into the matching field. Nothing is
 * sent when repo or its service is null.
 */
class BookingViewModel : BaseViewModel(){

    var initOrderResponse = MutableLiveData<InitOrderResponsePojo?>()
    var trackingLinkOneResponse = MutableLiveData<TrackingDataResponse?>()
    var trackingLinkResponse = MutableLiveData<TrackingPojo?>()
    var busListResponse = MutableLiveData<List<SearchBusPojo>?>()
    var downloadTicketResponse = MutableLiveData<DownloadTicketResponsePojo?>()
    var updateInfoResponse = MutableLiveData<AppMetaData?>()
    var busLayoutResponse = MutableLiveData<BusLayoutPojo?>()
    var partialResponse = MutableLiveData<CouponResponseModel?>()
    var couponListResponse = MutableLiveData<List<CouponPojo?>?>()
    var isPartialFailed = MutableLiveData<Boolean?>()
    var busLayoutErrorResponse = MutableLiveData<Boolean?>()
    var isForceUpdateResponseFailed = MutableLiveData<Boolean?>()
    var walletHistoryResponse = MutableLiveData<WalletItem?>()
    var walletDetailResponse = MutableLiveData<WalletDetailResponse?>()
    var metaDataResponse = MutableLiveData<String?>()
    var routeResponse = MutableLiveData<RoutePojo?>()
    var nextAvailableDateResponse = MutableLiveData<NextPojo?>()

    fun getBusLayout(activity: BaseActivity, req: JsonObject) {
        // isLoading is dereferenced with !!, so the base class must have created it before any
        // fetch runs. Writing .value requires the main thread.
        isLoading!!.value = true
        // The error flag is cleared up front; BusLayoutCallback sets it to true on failure,
        // session expiry and an unusable body.
        busLayoutErrorResponse.value = false
        activity.showLoading()
        // The token is sent with a lowercase "bearer " prefix; getCouponList, getTrackingLink,
        // checkForForceUpdate, getBusList, getRoutes and initOrder build the header the same way.
        repo?.getService()?.searchBusDetail("bearer " + getPref(activity)?.getTokenPref(),req)
            ?.enqueue(BusLayoutCallback(activity,this))
    }

    fun getCoupon(activity: BaseActivity, originId:String?,destinationId:String?,busId:String?,amount:String? ,baseFare:String? ) {
        isLoading!!.value = true
        activity.showLoading()
        repo?.getService()?.getCoupon(originId,destinationId,busId,amount,baseFare)
            ?.enqueue(CouponCallback(activity,this))
    }

    fun getWalletHistory(activity: BaseActivity) {
        isLoading!!.value = true
        activity.showLoading()
        repo?.getService()?.getWalletDetail()
            ?.enqueue(WalletHistoryCallback(activity,this))
    }

    fun getWalletDetail(activity: BaseActivity) {
        isLoading!!.value = true
        activity.showLoading()
        repo?.getService()?.getMyWallet()
            ?.enqueue(WalletDetailCallback(activity,this))
    }

    fun checkPartialPayment(activity: BaseActivity, busNumber:String?, amount:String?, day:String?, month:String?, year:String?, tripNo:String?, couponId:String?, selectedSeatString:String?, operator_id:String?, pickupId:String?, counterToken:String?) {
        isLoading!!.value = true
        // isPartialFailed is reset before the request so that every failure path in
        // PartialCouponCallback sets it to true as a fresh change that observers see.
        isPartialFailed.value = false
        activity.showLoading()
        // Gson's addProperty stores a null argument as JSON null, so every key below is always
        // present in the body. Key spellings such as "selected_Seat" are sent exactly as written.
        val data: JsonObject = JsonObject()
        data.addProperty("bus_no",busNumber)
        data.addProperty("amount",amount)
        data.addProperty("coupon_id",couponId)
        data.addProperty("day",day)
        data.addProperty("month",month)
        data.addProperty("year",year)
        data.addProperty("selected_Seat",selectedSeatString)
        data.addProperty("trip_no",tripNo)
        data.addProperty("operator_id",operator_id)
        data.addProperty("pickup_id",pickupId)
        // counterToken is sent under the key pos_id.
        data.addProperty("pos_id",counterToken)

        repo?.getService()?.applyCoupon(data)
            ?.enqueue(PartialCouponCallback(activity,this))
    }

    fun getDownloadTicketUrl(activity: BaseActivity,pnrNo: String?,mobileNo: String?) {
        isLoading!!.value = true
        activity.showLoading()
        repo?.getService()?.downloadTicket(pnrNo,mobileNo)
            ?.enqueue(DownloadTicketCallback(activity,this))
    }

    fun getMetaData(activity: BaseActivity) {
        isLoading!!.value = true
        activity.showLoading()
        repo?.getService()?.getMetaData()
            ?.enqueue(MetaDataCallback(activity,this))
    }

    fun getCouponList(activity: BaseActivity,origin_id:String?, destination_id:String?, amount:String?) {
        isLoading!!.value = true
        activity.showLoading()
        repo?.getService()?.getCouponList("bearer "+getPref(activity)?.getTokenPref(),origin_id,destination_id,amount)
            ?.enqueue(CouponListCallback(activity,this))
    }

    fun getNextData(activity: BaseActivity, originId:String?,destinationId:String?,busId:String?,amount:String? ,baseFare:String?,nextDate:String ) {
        isLoading!!.value = true
        activity.showLoading()
        // This shares CouponCallback with getCoupon, so its result lands in couponListResponse,
        // not nextAvailableDateResponse. Observers cannot tell which of the two requests filled
        // the list.
        repo?.getService()?.getCoupon(originId,destinationId,busId,amount,baseFare,nextDate)
            ?.enqueue(CouponCallback(activity,this))
    }

    fun getTrackingLinkOne(activity: BaseActivity,order_id: String?) {
        isLoading!!.value = true
        activity.showLoading()
        repo?.getService()?.getTrackingData(order_id)
            ?.enqueue(TrackingDataCallback(activity,this))
    }

    fun getTrackingLink(activity: BaseActivity,smsDto: SmsDto?) {
        isLoading!!.value = true
        activity.showLoading()
        repo?.getService()?.getTrip("bearer " + getPref(activity)?.getTokenPref(),smsDto)
            ?.enqueue(TrackingLinkCallback(activity,this))
    }

    fun checkForForceUpdate(activity: BaseActivity) {
        isLoading!!.value = true
        activity.showLoading()
        repo?.getService()?.getForceUpdateData("bearer " + getPref(activity)?.getTokenPref())
            ?.enqueue(ForceUpdateCallback(activity,this))
    }

    fun getBusList(activity: BaseActivity, date: String?, source_id:String?,destination_id:String?) {
        isLoading!!.value = true
        activity.showLoading()
        repo?.getService()?.getRoutes("bearer " + getPref(activity)?.getTokenPref(),date,source_id,destination_id)
            ?.enqueue(BusListCallback(activity,this))
    }

    fun getRoutes(activity: BaseActivity) {
        isLoading!!.value = true
        activity.showLoading()
        repo?.getService()?.getRegularRoute("bearer " + getPref(activity)?.getTokenPref())
            ?.enqueue(RouteCallback(activity,this))
    }

    fun initOrder(activity: BaseActivity, initOrderDataClass: InitOrderDataClass?) {
        isLoading!!.value = true
        activity.showLoading()
        val data: InitOrderRequest = InitOrderRequest()
        data.screen = AppConstant.AppType
        data.payment_method_id = AppConstant.PaymentMethodId
        // coupon_ids is always sent as an empty list; screen and payment_method_id come from
        // AppConstant, not from the caller.
        data.coupon_ids = emptyList()
        data.data = initOrderDataClass
        repo?.getService()?.getInitOrder("bearer " + getPref(activity)?.getTokenPref(),data)
            ?.enqueue(InitOrderCallback(activity,this))
    }



    class BusListCallback(baseActivity: BaseActivity, val viewModel: BookingViewModel) : BaseCallback<BusListApiResponse<SearchBusPojo>>(baseActivity) {
        override fun onFail(errorMessage: String) {
            Log.d("checkLogData", "errorMessage is " + errorMessage)
            viewModel.isLoading!!.value = false
            viewModel.apiError.value = errorMessage
        }
        override fun onSessionExpired() {
            viewModel.isLoading!!.value = false
            // sessionExpired uses postValue while the other fields use .value. The post is applied
            // on a later main-thread pass, so the loading flag changes first.
            viewModel.sessionExpired.postValue(true)
        }
        override fun onSuccess(response: BusListApiResponse<SearchBusPojo>?) {
            Log.d("checkLogData", "response is $response")
            viewModel.isLoading!!.value = false
            // nextAvailableDateResponse is only written on the non-200 path, alongside an empty
            // list. A 200 leaves whatever next date an earlier search stored.
            if (response != null && response.status?.http_status_code == 200) {
                viewModel.busListResponse.value = response.data
            } else {
                // A fresh empty list is published so observers can clear the previous results on a
                // non-200 or null response.
                viewModel.busListResponse.value = ArrayList()
                viewModel.nextAvailableDateResponse.value = response?.next
            }
        }
    }

    class InitOrderCallback(baseActivity: BaseActivity, val viewModel: BookingViewModel) : BaseCallback<ApiResponseTwo<InitOrderResponsePojo>>(baseActivity) {
        override fun onFail(errorMessage: String) {
            Log.d("checkLogData", "errorMessage is " + errorMessage)
            viewModel.isLoading!!.value = false
            viewModel.apiError.value = errorMessage
        }
        override fun onSessionExpired() {
            viewModel.isLoading!!.value = false
            viewModel.sessionExpired.postValue(true)
        }
        override fun onSuccess(response: ApiResponseTwo<InitOrderResponsePojo>?) {
            Log.d("checkLogData", "response is $response")
            viewModel.isLoading!!.value = false
            // Only status 200 or 201 reaches initOrderResponse. The nested checks send a null
            // response, a null status or any other code to the fixed "Recharge init failed.."
            // message and return before data is published.
            if (response?.status == null || response!!.status!!.http_status_code != 200) {
                if (response?.status == null || response!!.status!!.http_status_code != 201) {
                    viewModel.apiError.value = "Recharge init failed.."
                    return
                }
            }
            viewModel.initOrderResponse.value = response?.data
        }
    }

    class WalletDetailCallback(baseActivity: BaseActivity, val viewModel: BookingViewModel  ) : BaseCallback<ApiResponseTwo<WalletDetailResponse>>(baseActivity) {
        override fun onFail(errorMessage: String) {
            Log.d("checkLogData", "errorMessage is " + errorMessage)
            viewModel.isLoading!!.value = false
            viewModel.apiError.value = errorMessage
        }
        override fun onSessionExpired() {
            viewModel.isLoading!!.value = false
            viewModel.sessionExpired.postValue(true)
        }
        override fun onSuccess(response: ApiResponseTwo<WalletDetailResponse>?) {
            Log.d("checkLogData", "response is $response")
            viewModel.isLoading!!.value = false
            // Only 200 or 201 updates walletDetailResponse. Other statuses or a null response
            // publish nothing and raise no error.
            if (response != null && (response.status?.http_status_code == 200 || response.status?.http_status_code == 201)) {
                viewModel.walletDetailResponse.value = response.data
            }
        }
    }

    class WalletHistoryCallback(baseActivity: BaseActivity, val viewModel: BookingViewModel  ) : BaseCallback<WalletItem>(baseActivity) {
        override fun onFail(errorMessage: String) {
            Log.d("checkLogData", "errorMessage is " + errorMessage)
            viewModel.isLoading!!.value = false
            viewModel.apiError.value = errorMessage
        }
        override fun onSessionExpired() {
            viewModel.isLoading!!.value = false
            viewModel.sessionExpired.postValue(true)
        }
        override fun onSuccess(response: WalletItem?) {
            Log.d("checkLogData", "response is $response")
            viewModel.isLoading!!.value = false
            // Published without any status check, so a null response reaches observers as null.
            viewModel.walletHistoryResponse.value = response
        }
    }

    class TrackingLinkCallback(baseActivity: BaseActivity, val viewModel: BookingViewModel) : BaseCallback<ApiResponseTwo<TrackingPojo>>(baseActivity) {
        override fun onFail(errorMessage: String) {
            Log.d("checkLogData", "errorMessage is " + errorMessage)
            viewModel.isLoading!!.value = false
            viewModel.apiError.value = errorMessage
        }
        override fun onSessionExpired() {
            viewModel.isLoading!!.value = false
            viewModel.sessionExpired.postValue(true)
        }
        override fun onSuccess(response: ApiResponseTwo<TrackingPojo>?) {
            Log.d("checkLogData", "response is $response")
            viewModel.isLoading!!.value = false
            // No status check: a null response or null data is published as null.
            viewModel.trackingLinkResponse.value = response?.data
        }
    }

    class TrackingDataCallback(baseActivity: BaseActivity, val viewModel: BookingViewModel) : BaseCallback<TrackingDataResponse>(baseActivity) {
        override fun onFail(errorMessage: String) {
            Log.d("checkLogData", "errorMessage is " + errorMessage)
            viewModel.isLoading!!.value = false
            viewModel.apiError.value = errorMessage
        }
        override fun onSessionExpired() {
            viewModel.isLoading!!.value = false
            viewModel.sessionExpired.postValue(true)
        }
        override fun onSuccess(response: TrackingDataResponse?) {
            Log.d("checkLogData", "response is $response")
            viewModel.isLoading!!.value = false
            // Published without a status check; null passes straight through.
            viewModel.trackingLinkOneResponse.value = response
        }
    }

    class RouteCallback(baseActivity: BaseActivity, val viewModel: BookingViewModel  ) : BaseCallback<RoutePojo>(baseActivity) {
        override fun onFail(errorMessage: String) {
            Log.d("checkLogData", "errorMessage is " + errorMessage)
            viewModel.isLoading!!.value = false
            viewModel.apiError.value = errorMessage
        }
        override fun onSessionExpired() {
            viewModel.isLoading!!.value = false
            viewModel.sessionExpired.postValue(true)
        }
        override fun onSuccess(response: RoutePojo?) {
            Log.d("checkLogData", "response is $response")
            viewModel.isLoading!!.value = false
            // Published without a status check; null passes straight through.
            viewModel.routeResponse.value =  response
        }
    }

    class MetaDataCallback(baseActivity: BaseActivity, val viewModel: BookingViewModel) : BaseCallback<MetaDataResponse>(baseActivity) {
        override fun onFail(errorMessage: String) {
            Log.d("checkLogData", "errorMessage is " + errorMessage)
            viewModel.isLoading!!.value = false
            viewModel.apiError.value = errorMessage
        }
        override fun onSessionExpired() {
            viewModel.isLoading!!.value = false
            viewModel.sessionExpired.postValue(true)
        }
        override fun onSuccess(response: MetaDataResponse?) {
            Log.d("checkLogData", "response is $response")
            viewModel.isLoading!!.value = false
            // Only m_id is kept from the body. It is null when the response, its data or m_id
            // itself is missing.
            viewModel.metaDataResponse.value =  response?.data?.m_id
        }
    }

    class PartialCouponCallback(baseActivity: BaseActivity, val viewModel: BookingViewModel) : BaseCallback<ApiResponse<CouponResponseModel>>(baseActivity) {
        override fun onFail(errorMessage: String) {
            Log.d("checkLogData", "errorMessage is " + errorMessage)
            viewModel.isLoading!!.value = false
            // isPartialFailed is raised on every failure path so the payment screen can undo the
            // applied coupon state.
            viewModel.isPartialFailed.value = true
            viewModel.apiError.value = errorMessage
        }
        override fun onSessionExpired() {
            viewModel.isLoading!!.value = false
            viewModel.isPartialFailed.value = true
            viewModel.sessionExpired.postValue(true)
        }
        override fun onSuccess(response: ApiResponse<CouponResponseModel>?) {
            Log.d("checkLogData", "response is $response")
            viewModel.isLoading!!.value = false
            // 200, 201 and 202 all count as success. Any other status, or a null response, shows
            // the fixed "Coupon Expired .." text whatever the real cause, and sets
            // isPartialFailed.
            if (response != null && (response.status?.http_status_code == 200 || response.status?.http_status_code == 202|| response.status?.http_status_code == 201)) {
                viewModel.partialResponse.value = response.data
            } else  {
                viewModel.apiError.value = "Coupon Expired .."
                viewModel.isPartialFailed.value = true
            }
        }
    }

    class DownloadTicketCallback(baseActivity: BaseActivity, val viewModel: BookingViewModel) : BaseCallback<ApiResponseTwo<DownloadTicketResponsePojo>>(baseActivity) {
        override fun onFail(errorMessage: String) {
            Log.d("checkLogData", "errorMessage is " + errorMessage)
            viewModel.isLoading!!.value = false
            viewModel.apiError.value = errorMessage
        }
        override fun onSessionExpired() {
            viewModel.isLoading!!.value = false
            viewModel.sessionExpired.postValue(true)
        }
        override fun onSuccess(response: ApiResponseTwo<DownloadTicketResponsePojo>?) {
            Log.d("checkLogData", "response is $response")
            viewModel.isLoading!!.value = false
            // 200, 201 and 202 publish data, even if data is null. Anything else, including a null
            // response, shows the fixed "Failed to download.." text.
            if (response?.status?.http_status_code == 200 || response?.status?.http_status_code == 201 || response?.status?.http_status_code == 202) {
                viewModel.downloadTicketResponse.value = response?.data
            } else {
                viewModel.apiError.value = "Failed to download.."
            }
        }
    }

    class BusLayoutCallback(baseActivity: BaseActivity, val viewModel: BookingViewModel) : BaseCallback<ApiResponseTwo<BusLayoutPojo>>(baseActivity) {
        override fun onFail(errorMessage: String) {
            Log.d("checkLogData", "errorMessage is " + errorMessage)
            viewModel.isLoading!!.value = false
            viewModel.busLayoutErrorResponse.value = true
            viewModel.apiError.value = errorMessage
        }
        override fun onSessionExpired() {
            // Session expiry also counts as a layout error, so the layout screen treats it like
            // any other failure.
            viewModel.busLayoutErrorResponse.value = true
            viewModel.isLoading!!.value = false
            viewModel.sessionExpired.postValue(true)
        }
        override fun onSuccess(response: ApiResponseTwo<BusLayoutPojo>?) {
            Log.d("checkLogData", "response is $response")
            viewModel.isLoading!!.value = false
            // Status 200 publishes data as is, even null. Any other status, or a missing status,
            // falls back to the seat-count test, so a body with at least one coach seat is still
            // shown. Everything else, including a null response, raises busLayoutErrorResponse.
            if (response!=null && response!!.status!=null) {
                if (response!!.status!!.http_status_code == 200) {
                    viewModel.busLayoutResponse.value = response!!.data
                } else {
                    // a layout that still carries seats is shown despite the status
                    if(response!!.data!=null && response!!.data?.layout?.coach_seats?.size?:0 > 0) {
                        viewModel.busLayoutResponse.value = response!!.data
                    } else {
                        viewModel.busLayoutErrorResponse.value = true
                    }
                }
            } else {
                if(response!=null && response!!.data!=null && response!!.data?.layout?.coach_seats?.size?:0 > 0) {
                    viewModel.busLayoutResponse.value = response!!.data
                } else {
                    viewModel.busLayoutErrorResponse.value = true
                }
            }
        }
    }

    class CouponCallback(baseActivity: BaseActivity, val viewModel: BookingViewModel) : BaseCallback<ApiResponse<CouponPojo>>(baseActivity) {
        /**
         * A failure here only clears the loading flag. No apiError text is published, and
         * couponListResponse keeps its previous value.
         */
        override fun onFail(errorMessage: String) {
            Log.d("checkLogData", "errorMessage is " + errorMessage)
            viewModel.isLoading!!.value = false

        }
        override fun onSessionExpired() {
            viewModel.isLoading!!.value = false
            viewModel.sessionExpired.postValue(true)
        }
        override fun onSuccess(response: ApiResponse<CouponPojo>?) {
            Log.d("checkLogData", "response is $response")
            viewModel.isLoading!!.value = false
            if (response != null && response.status?.http_status_code == 200) {
                viewModel.couponListResponse.value = response.data
            } else {
                viewModel.couponListResponse.value = ArrayList()
            }
        }
    }

    class CouponListCallback(baseActivity: BaseActivity, val viewModel: BookingViewModel) : BaseCallback<ApiResponse<CouponPojo>>(baseActivity) {
        override fun onFail(errorMessage: String) {
            Log.d("checkLogData", "errorMessage is " + errorMessage)
            viewModel.isLoading!!.value = false
            viewModel.apiError.value = errorMessage
        }
        override fun onSessionExpired() {
            viewModel.isLoading!!.value = false
            viewModel.sessionExpired.postValue(true)
        }
        override fun onSuccess(response: ApiResponse<CouponPojo>?) {
            Log.d("checkLogData", "response is $response")
            viewModel.isLoading!!.value = false
            // Any non-200 outcome, including a null response, replaces the list with an empty one
            // rather than leaving older coupons visible.
            if (response != null && response.status?.http_status_code == 200) {
                viewModel.couponListResponse.value = response.data
            } else {
                viewModel.couponListResponse.value = ArrayList()
            }
        }
    }

    class ForceUpdateCallback(baseActivity: BaseActivity, val viewModel: BookingViewModel): BaseCallback<ApiResponseTwo<AppMetaData>>(baseActivity) {
        override fun onFail(errorMessage: String) {
            Log.d("checkLogData", "errorMessage is " + errorMessage)
            viewModel.isLoading!!.value = false
            // This failure raises only isForceUpdateResponseFailed; no apiError text is posted.
            viewModel.isForceUpdateResponseFailed.value = true
        }
        override fun onSessionExpired() {
            viewModel.isLoading!!.value = false
            // Session expiry also marks the update check as failed, in addition to the session
            // flag.
            viewModel.isForceUpdateResponseFailed.value = true
            viewModel.sessionExpired.postValue(true)
        }
        override fun onSuccess(response: ApiResponseTwo<AppMetaData>?) {
            Log.d("checkLogData", "response is $response")
            viewModel.isLoading!!.value = false
            // 200 and 201 are handled identically. Every other status or a null response marks the
            // check as failed.
            if (response != null && response.status?.http_status_code == 200) {
                viewModel.updateInfoResponse.value = response.data
            } else if (response != null && response.status?.http_status_code == 201) {
                viewModel.updateInfoResponse.value = response.data
            } else {
                viewModel.isForceUpdateResponseFailed.value = true
            }
        }
    }

}
