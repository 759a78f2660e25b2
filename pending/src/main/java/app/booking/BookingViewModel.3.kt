package app.booking

import android.widget.RadioButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.analytics.PreferenceUtil
import app.resources.ViewIds
import com.bribeza.bus.captain.DashboardActivity
import com.bribeza.bus.captain.data.model.BusLayoutPojo
import com.bribeza.bus.captain.data.model.NextDateResponse
import com.bribeza.bus.captain.data.model.ReviewItemPojo
import com.bribeza.bus.captain.data.model.SearchBusPojo
import com.bribeza.bus.captain.data.model.SearchCityPojo
import com.bribeza.bus.captain.model.AppMetaData
import com.bribeza.bus.captain.model.CouponPojo
import com.bribeza.bus.captain.model.InitBookingResponse
import com.bribeza.bus.captain.model.TrackingPojo
import com.bribeza.bus.captain.model.WalletDetailResponse
import com.bribeza.bus.captain.model.WalletItem
import com.bribeza.bus.captain.model.booking.BookingResponsePojo
import com.bribeza.bus.captain.model.bookingdetail.BookingDetailPojo
import com.bribeza.bus.captain.model.booking.Boarding
import com.bribeza.bus.captain.model.coupon.CouponResponseModel
import com.bribeza.bus.captain.model.coupon.DownloadTicketResponsePojo
import com.bribeza.bus.captain.model.coupon.TripResponse
import com.bribeza.bus.captain.model.routes.RoutePojo
import com.bribeza.bus.captain.network.RequestControllerKtx
import com.bribeza.bus.captain.network.request.BookingDataPojo
import com.bribeza.bus.captain.network.request.CancelDataPojo
import com.bribeza.bus.captain.network.request.CouponDataRequest
import com.bribeza.bus.captain.network.request.CouponRequest
import com.bribeza.bus.captain.network.request.DeviceTokenRequestData
import com.bribeza.bus.captain.network.request.InitBookingRequest
import com.bribeza.bus.captain.network.request.InitOrderRequest
import com.bribeza.bus.captain.network.request.MetaDataPojo
import com.bribeza.bus.captain.network.request.Passanger
import com.bribeza.bus.captain.network.request.SearchBusRequest
import com.bribeza.bus.captain.network.request.SeatBlockRequest
import com.bribeza.bus.captain.network.request.SeatUnBlockRequest
import com.bribeza.bus.captain.network.request.Seats
import com.bribeza.bus.captain.network.request.Stop
import com.bribeza.bus.captain.network.request.TrackRequestDataPojo
import com.bribeza.bus.captain.network.request.VerifyOrderRequest
import com.bribeza.bus.captain.network.request.user.ProfileUpdateRequest
import com.bribeza.bus.captain.network.response.BlockSeatResponse
import com.bribeza.bus.captain.network.response.CancelTicketResponse
import com.bribeza.bus.captain.network.response.InitOrderResponsePojo
import com.bribeza.bus.captain.network.response.TrackingDataResponse
import com.bribeza.bus.captain.network.response.VerifyResponseData
import com.bribeza.bus.captain.network.retro.BaseWebServices
import com.bribeza.bus.captain.parent.BaseActivity
import com.bribeza.bus.service.PassengerDetailFragment

/**
 * Holds one LiveData per server call. Each call sets isLoading and hands this instance to its
 * callback, which publishes the result. Trip, stop, seat and coupon selection are read from
 * DashboardActivity's shared state, not passed in.
 */
class BookingViewModel : ViewModel() {

    var isLoading = MutableLiveData(false)
    var isReviewError = MutableLiveData(false)
    var isCheckUpdateDone = MutableLiveData(false)
    var isForceUpdateResponseFailed = MutableLiveData(false)
    var sessionExpired = MutableLiveData(false)
    var isPartialFailed = MutableLiveData(false)
    var partialResponse = MutableLiveData<ArrayList<CouponResponseModel>>()
    var unBlockSeat = MutableLiveData(false)
    var apiError =  MutableLiveData<String>("")
    var stopListResponse = MutableLiveData<ArrayList<Boarding>>()
    var tokenUpdateResponse = MutableLiveData<Boolean>()
    var blockSeatResponse = MutableLiveData<BlockSeatResponse>()
    var couponApplyResponse = MutableLiveData<ArrayList<CouponResponseModel>>()
    var initBookResponse = MutableLiveData<InitBookingResponse>()
    var walletDetailResponse = MutableLiveData<WalletDetailResponse>()
    var nextAvailableDateResponse = MutableLiveData<NextDateResponse>()
    var cityListResponse = MutableLiveData<ArrayList<SearchCityPojo>>()
    var couponListResponse = MutableLiveData<ArrayList<CouponPojo>>()
    var busListResponse = MutableLiveData<ArrayList<SearchBusPojo>>()
    var reviewListResponse = MutableLiveData<ArrayList<ReviewItemPojo>>()
    var busLayoutResponse = MutableLiveData<BusLayoutPojo>()
    var busLayoutErrorResponse = MutableLiveData(false)
    var routeResponse = MutableLiveData<RoutePojo>()
    var bookingResponse = MutableLiveData<TripResponse>()
    var walletHistoryResponse = MutableLiveData<WalletItem>()
    var trackingLinkResponse = MutableLiveData<TrackingPojo>()
    var trackingLinkOneResponse = MutableLiveData<TrackingDataResponse>()
    var bookingDetailResponse = MutableLiveData<ArrayList<BookingDetailPojo>>()
    var downloadTicketResponse = MutableLiveData<DownloadTicketResponsePojo>()
    var initOrderResponse = MutableLiveData<InitOrderResponsePojo>()
    var postOrderResponse = MutableLiveData<VerifyResponseData>()
    var bookTicketResponse = MutableLiveData<BookingResponsePojo>()
    var bookingFailedResponse = MutableLiveData(false)
    var cancelTicketResponse = MutableLiveData<CancelTicketResponse>()
    var cancelFailedResponse = MutableLiveData(false)
    var profileResponse = MutableLiveData<Int>()
    var profileResponseValue = MutableLiveData<String>()
    var attemptFailedResponse = MutableLiveData(false)
    var metaDataResponse = MutableLiveData<String>()
    /**
     * Starts at 0 and is not changed in this class.
     */
    var retryCountData = MutableLiveData(0)
    /**
     * Starts as "All" until a filter is chosen.
     */
    var selectedFilterValue = MutableLiveData("All")
    var updateInfoResponse = MutableLiveData<AppMetaData>()
    /**
     * Starts empty. applyBookingRequest reads it as the booking id for initiateBooking.
     */
    var bookingId = MutableLiveData("")
    var currentSelectedDate = MutableLiveData("")
    var selectedBookingId = MutableLiveData("")
    var finalAmount = MutableLiveData(0.0)


    /**
     * Collects seat numbers in selection order and drops seats whose seatNum is null.
     */
    private fun selectedSeatNumbers(): ArrayList<String> {
        val seatNumbers = ArrayList<String>()
        for (seat in DashboardActivity.selectedSeatArray) {
            seat.seatNum?.let { seatNumbers.add(it) }
        }
        return seatNumbers
    }

    /**
     * Reads the name, age and gender from one passenger form and the contact details from
     * PassengerDetailFragment. Returns null only when PassengerDetailFragment.mobile is null, so
     * the seat is sent without a passenger.
     */
    private fun buildPassenger(container: LinearLayoutCompat?): Passanger? {
        // If the container or the field is missing, the nullable text becomes the string "null"
        // through toString(), not an empty string. The same happens for the age below.
        val passengerName = container?.findViewById<AppCompatEditText>(ViewIds.etFullName)?.text.toString()
        val passengerAge = container?.findViewById<AppCompatEditText>(ViewIds.etAge)?.text.toString()
        // Anything other than a checked male button, including a missing button, is sent as
        // "female".
        val gender = if (container?.findViewById<RadioButton>(ViewIds.rdMale)?.isChecked == true) "male" else "female"

        var passengerPhone = PassengerDetailFragment.mobile
        // The stored phone is used only when the form value is non-null and empty. A null form
        // value is kept as null, which makes this method return null.
        if (passengerPhone != null && passengerPhone.length <= 0) {
            passengerPhone = PreferenceUtil.phone
        }
        var passengerEmail = PassengerDetailFragment.email
        if (passengerEmail != null && passengerEmail.length <= 0) {
            // An empty form email falls back to the stored email. A stored value of null or the
            // literal text "null" leaves the email null.
            passengerEmail = if (PreferenceUtil.email != null && PreferenceUtil.email != "null") PreferenceUtil.email else null
        }

        return if (passengerPhone != null) Passanger(passengerName, passengerEmail, passengerPhone, gender, passengerAge) else null
    }

    /**
     * Builds one entry per selected seat, in the order of DashboardActivity.selectedSeatArray.
     * Seats with a null seatNum are skipped, the same rule selectedSeatNumbers() uses, so both
     * lists line up. With a null container, every entry has a null passenger.
     */
    private fun buildSeats(container: LinearLayoutCompat?): ArrayList<Seats> {
        val seats = ArrayList<Seats>()
        for ((index, seat) in DashboardActivity.selectedSeatArray.withIndex()) {
            // Each child of the container holds the passenger form for the seat at the same position
            val passengerContainer = container?.let { it.getChildAt(index) as LinearLayoutCompat }
            val passenger = passengerContainer?.let { buildPassenger(it) }
            val seatEntry = seat.seatNum?.let { Seats(it, passenger) }
            seatEntry?.let { seats.add(it) }
        }
        return seats
    }

    fun getBookingList(activity: BaseActivity, status: Int? = null) {
        isLoading.value = true
        RequestControllerKtx.INSTANCE.createService(BaseWebServices::class.java, true, true)
            .getBookingList(status).enqueue(TripCallback(activity, this@BookingViewModel))
    }

    /**
     * With no argument, routes are fetched for the initial "A".
     */
    fun getRouteListByInitial(activity: BaseActivity, currentSubString: String = "A") {
        isLoading.value = true
        RequestControllerKtx.INSTANCE.createService(BaseWebServices::class.java, true, true)
            .getRoutesViaInitialName(currentSubString, 50).enqueue(RouteCallback(activity, this@BookingViewModel))
    }

    fun getWalletTransactions(activity: BaseActivity, limit: Int, lastRef: String? = null) {
        // Loading is set to false here, not true, so no loading state is shown while transactions
        // are fetched.
        isLoading.value = false
        RequestControllerKtx.INSTANCE.createServiceFive(BaseWebServices::class.java, true, true)
            .getWalletTransactions(limit, lastRef).enqueue(WalletHistoryCallback(activity, this@BookingViewModel))
    }

    /**
     * Sends the selected seats with the passenger forms and the chosen coupon. The booking id
     * comes from this model's bookingId LiveData.
     */
    fun applyBookingRequest(activity: BaseActivity, linearLayout: LinearLayoutCompat) {
        isLoading.value = true
        val selectedStartPoint = DashboardActivity.selectedStartPoint
        val selectedDropPoint = DashboardActivity.selectedDropPoint

        val seatRequest = SeatBlockRequest(
            "MRW",
            DashboardActivity.tripID.toString(),
            DashboardActivity.subTripId.toString(),
            Stop(selectedStartPoint?.id.toString()),
            Stop(selectedDropPoint?.id.toString()),
            selectedSeatNumbers(),
            buildSeats(linearLayout),
            DashboardActivity.couponName
        )

        val seatArr = ArrayList<SeatBlockRequest>()
        seatArr.add(seatRequest)
        // If bookingId.value is null, this stays null and is still handed to initiateBooking.
        val initBookingRequest = bookingId.value?.let { InitBookingRequest(it, seatArr) }

        RequestControllerKtx.INSTANCE.createService(BaseWebServices::class.java, true, true)
            .initiateBooking(initBookingRequest).enqueue(InitBookingCallback(activity, this@BookingViewModel))
    }

    /**
     * Same seat and stop payload as applyBookingRequest, with the coupon code given by the caller.
     * The booking id here comes from DashboardActivity.bookingId, not from this model's bookingId.
     */
    fun applyCouponRequest(activity: BaseActivity, couponCode: String?, passengerContainer: LinearLayoutCompat?) {
        isLoading.value = true
        val selectedStartPoint = DashboardActivity.selectedStartPoint
        val selectedDropPoint = DashboardActivity.selectedDropPoint

        val seatRequest = CouponDataRequest(
            "MRW",
            DashboardActivity.tripID.toString(),
            DashboardActivity.subTripId.toString(),
            Stop(selectedStartPoint?.id.toString()),
            Stop(selectedDropPoint?.id.toString()),
            couponCode,
            selectedSeatNumbers(),
            buildSeats(passengerContainer)
        )

        val seatArr = ArrayList<CouponDataRequest>()
        seatArr.add(seatRequest)
        // Null when DashboardActivity.bookingId is null. It is passed on to applyCoupon as is.
        val couponRequest = DashboardActivity.bookingId?.let { CouponRequest(it, seatArr) }

        RequestControllerKtx.INSTANCE.createService(BaseWebServices::class.java, true, true)
            .applyCoupon(couponRequest).enqueue(CouponApplyCallback(activity, this@BookingViewModel))
    }

    /**
     * Blocks seats before any passenger details exist. Every seat entry carries a null passenger
     * and no coupon is sent.
     */
    fun blockSeatRequest(activity: BaseActivity) {
        isLoading.value = true
        val selectedStartPoint = DashboardActivity.selectedStartPoint
        val selectedDropPoint = DashboardActivity.selectedDropPoint

        val seatRequest = SeatBlockRequest(
            "MRW",
            DashboardActivity.tripID.toString(),
            DashboardActivity.subTripId.toString(),
            Stop(selectedStartPoint?.id.toString()),
            Stop(selectedDropPoint?.id.toString()),
            selectedSeatNumbers(),
            buildSeats(null),
            null
        )

        RequestControllerKtx.INSTANCE.createService(BaseWebServices::class.java, true, true)
            .blockSeat(seatRequest).enqueue(BlockSeatCallback(activity, this@BookingViewModel))
    }

    fun bookTickets(activity: BaseActivity, bookingDataPojo: BookingDataPojo) {
        isLoading.value = true
        RequestControllerKtx.INSTANCE.createService(BaseWebServices::class.java, true, true)
            .confirmBooking(bookingDataPojo).enqueue(BookingCallback(activity, this@BookingViewModel))
    }

    fun bookTicketsFromWallet(activity: BaseActivity, bookingDataPojo: BookingDataPojo) {
        isLoading.value = true
        RequestControllerKtx.INSTANCE.createServiceFive(BaseWebServices::class.java, true, true)
            .confirmWalletBooking(bookingDataPojo).enqueue(BookingRetryCallback(activity, this@BookingViewModel))
    }

    fun cancelTickets(activity: BaseActivity, cancelDataPojo: CancelDataPojo) {
        isLoading.value = true
        RequestControllerKtx.INSTANCE.createService(BaseWebServices::class.java, true, true)
            .cancelTicket(cancelDataPojo).enqueue(CancelTicketCallback(activity, this@BookingViewModel))
    }

    fun getAllReviewList(activity: BaseActivity) {
        // isLoading is left unchanged for this request.
        RequestControllerKtx.INSTANCE.createService(BaseWebServices::class.java, true)
            .getLatestReview().enqueue(ReviewListCallback(activity, this@BookingViewModel))
    }

    fun getBoardingPointByTemplateId(activity: BaseActivity, tempId: Int?) {
        isLoading.value = true
        RequestControllerKtx.INSTANCE.createService(BaseWebServices::class.java, true)
            .getServiceHops(tempId).enqueue(BoardingCallback(activity, this@BookingViewModel))
    }

    fun getBookingDetailById(activity: BaseActivity, bookingId: String?) {
        isLoading.value = true
        RequestControllerKtx.INSTANCE.createService(BaseWebServices::class.java, true, true)
            .getBookingDetailById(bookingId).enqueue(BookingDetailCallback(activity, this@BookingViewModel))
    }

    fun getBusLayout(activity: BaseActivity, tripId: Int?, subTripId: Int?, date: String?) {
        isLoading.value = true
        RequestControllerKtx.INSTANCE.createService(BaseWebServices::class.java, true)
            .getBusLayoutData(tripId, subTripId, date).enqueue(BusLayoutCallback(activity, this@BookingViewModel))
    }

    fun getCouponList(activity: BaseActivity, tripRefId: Int) {
        isLoading.value = true
        RequestControllerKtx.INSTANCE.createService(BaseWebServices::class.java, true, true)
            .getCouponList(tripRefId).enqueue(CouponListCallback(activity, this@BookingViewModel))
    }

    fun getDownloadTicketUrlByPNR(activity: BaseActivity, pnr: String?) {
        isLoading.value = true
        RequestControllerKtx.INSTANCE.createService(BaseWebServices::class.java, true, true)
            .getTicketUrlToDownload(pnr).enqueue(DownloadTicketCallback(activity, this@BookingViewModel))
    }

    fun getForceUpdateInfo(activity: BaseActivity) {
        isLoading.value = true
        RequestControllerKtx.INSTANCE.createService(BaseWebServices::class.java, false, true)
            .getForceUpdateMetaData().enqueue(ForceUpdateCallback(activity, this@BookingViewModel))
    }

    fun getMetaInfo(activity: BaseActivity) {
        isLoading.value = true
        val metaPojo = MetaDataPojo()
        // The id is always 1 for this request.
        metaPojo.m_id = 1
        RequestControllerKtx.INSTANCE.createServiceFive(BaseWebServices::class.java, true, true)
            .getMetaData(metaPojo).enqueue(MetaDataCallback(activity, this@BookingViewModel))
    }

    fun getPartial(activity: BaseActivity, id: String?) {
        isLoading.value = true
        RequestControllerKtx.INSTANCE.createService(BaseWebServices::class.java, true, true)
            .applyPartial(id)
            .enqueue(PartialCouponCallback(activity, this@BookingViewModel))
    }

    fun getTrackingLinkByBookingId(activity: BaseActivity, bookingId: String?) {
        // As with the wallet history, this request sets loading to false rather than true.
        isLoading.value = false
        RequestControllerKtx.INSTANCE.createService(BaseWebServices::class.java, true, true)
            .getTrackingLink(bookingId).enqueue(TrackingLinkCallback(activity, this@BookingViewModel))
    }

    fun getTrackingLinkByBookingIdOne(activity: BaseActivity, trackRequestData: TrackRequestDataPojo) {
        isLoading.value = false
        RequestControllerKtx.INSTANCE.createServiceSix(BaseWebServices::class.java, true, true)
            .getTrackingData(trackRequestData).enqueue(TrackingDataCallback(activity, this@BookingViewModel))
    }

    fun getWalletInfo(activity: BaseActivity) {
        isLoading.value = true
        RequestControllerKtx.INSTANCE.createServiceFive(BaseWebServices::class.java, true, true)
            .getWalletDetails().enqueue(WalletDetailCallback(activity, this@BookingViewModel))
    }

    fun initOrder(activity: BaseActivity, initOrderRequest: InitOrderRequest) {
        isLoading.value = true
        RequestControllerKtx.INSTANCE.createService(BaseWebServices::class.java, true, true)
            .initOrder(initOrderRequest).enqueue(InitOrderCallback(activity, this@BookingViewModel))
    }

    fun searchBusList(activity: BaseActivity, searchBusRequest: SearchBusRequest) {
        isLoading.value = true
        RequestControllerKtx.INSTANCE.createServiceFour(BaseWebServices::class.java, true)
            .getBusList(searchBusRequest = searchBusRequest).enqueue(BusListCallback(activity, this@BookingViewModel))
    }

    fun searchCityList(activity: BaseActivity, searchParam: String) {
        isLoading.value = true
        RequestControllerKtx.INSTANCE.createServiceFour(BaseWebServices::class.java, true)
            .getSearchCityData(searchParam).enqueue(CitySearchCallback(activity, this@BookingViewModel))
    }

    /**
     * With a null id no request is made. The error text and unBlockSeat = true are set right away
     * instead.
     */
    fun unBlockSeatRequest(activity: BaseActivity, initBookId: String?) {
        initBookId?.let {
            isLoading.value = true
            // Cleared before the request so that a true value left from an earlier call is not
            // read as the result of this one.
            unBlockSeat.value = false
            val seatRequest = SeatUnBlockRequest(
                it,
                selectedSeatNumbers()
            )
            RequestControllerKtx.INSTANCE.createService(BaseWebServices::class.java, true, true)
                .unBlockSeat(seatRequest).enqueue(SeatUnblockCallback(activity, this@BookingViewModel))
        } ?: run {
            apiError.value = "Seat unBlocking failed.."
            unBlockSeat.value = true
        }
    }

    fun updateProfile(activity: BaseActivity, userId: Int, profileUpdateRequest: ProfileUpdateRequest) {
        isLoading.value = true
        RequestControllerKtx.INSTANCE.createServiceOne(BaseWebServices::class.java, true, true)
            .updateProfile(userId, profileUpdateRequest).enqueue(ProfileCallback(activity, this@BookingViewModel))
    }

    fun updateToken(activity: BaseActivity) {
        isLoading.value = true
        val deviceTokenRequest = DeviceTokenRequestData()
        deviceTokenRequest.device_token = PreferenceUtil.deviceToken
        RequestControllerKtx.INSTANCE.createServiceOne(BaseWebServices::class.java, true)
            .updateDeviceToken(deviceTokenRequest).enqueue(TokenUpdateCallback(activity, this@BookingViewModel))
    }

    fun verifyOrder(activity: BaseActivity, verifyPaymentData: VerifyOrderRequest) {
        isLoading.value = true
        RequestControllerKtx.INSTANCE.createService(BaseWebServices::class.java, true, true)
            .postOrder(verifyPaymentData).enqueue(RechargeCallback(activity, this@BookingViewModel))
    }
}
