/*
 * Turns booking-screen actions into server requests and publishes each reply into LiveData for the
 * screens to observe. Requests are built from method arguments, from static selection in
 * DashboardActivity and PassengerDetailFragment, and from the passenger form views passed in. Each
 * nested callback reads http_status_code where it checks anything and accepts its own set of
 * codes. An accepted reply goes to the result field for that call, and a rejected one goes to a
 * failure flag and/or the shared apiError text. isLoading, apiError and sessionExpired are written
 * by many calls, so whichever reply writes last decides their value, and retryCountData carries
 * state from one wallet booking reply to the next.
 */
package app.booking

import android.util.Log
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
import com.bribeza.bus.captain.listener.BaseCallback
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
import com.bribeza.bus.captain.network.response.ApiResponse
import com.bribeza.bus.captain.network.response.ApiResponseTwo
import com.bribeza.bus.captain.network.response.BlockSeatResponse
import com.bribeza.bus.captain.network.response.BusListApiResponse
import com.bribeza.bus.captain.network.response.CancelTicketResponse
import com.bribeza.bus.captain.network.response.InitOrderResponsePojo
import com.bribeza.bus.captain.network.response.MetaDataResponse
import com.bribeza.bus.captain.network.response.TrackingDataResponse
import com.bribeza.bus.captain.network.response.VerifyResponseData
import com.bribeza.bus.captain.network.retro.BaseWebServices
import com.bribeza.bus.captain.parent.BaseActivity
import com.bribeza.bus.service.PassengerDetailFragment

/**
 * Holds one LiveData per server call. Each call sets isLoading and hands this instance to its
 * callback, which publishes the result. Trip, stop, seat and coupon selection are read from
 * DashboardActivity's shared state, not passed in. Screens must observe those fields because the
 * results arrive later.
 */
class BookingViewModel : ViewModel() {

    /**
     * Shared by the request methods: most set it true on entry, while getWalletTransactions and
     * both tracking methods set it false, and most callbacks set it false. With two requests in
     * flight, the first reply clears it while the second is still pending.
     */
    var isLoading = MutableLiveData(false)
    /**
     * Written only by ReviewListCallback: true on failure or session expiry, false after any
     * successful load.
     */
    var isReviewError = MutableLiveData(false)
    var isCheckUpdateDone = MutableLiveData(false)
    /**
     * Raised by ForceUpdateCallback on a failed call, on session expiry, or for any status other
     * than 200 and 201.
     */
    var isForceUpdateResponseFailed = MutableLiveData(false)
    /**
     * Set with postValue by every callback defined here, while their other writes use setValue;
     * postValue queues the change for the main thread instead of applying it on the spot.
     */
    var sessionExpired = MutableLiveData(false)
    /**
     * Raised by PartialCouponCallback on a failed call, on session expiry, or for a status outside
     * 200 to 202; nothing in this class lowers it.
     */
    var isPartialFailed = MutableLiveData(false)
    /**
     * Receives the list carried in ApiResponse.data of the partial coupon call, only for status
     * 200, 201 or 202.
     */
    var partialResponse = MutableLiveData<ArrayList<CouponResponseModel>>()
    /**
     * unBlockSeatRequest lowers it before sending and raises it at once when no booking id is
     * given.
     */
    var unBlockSeat = MutableLiveData(false)
    /**
     * Single error text for most calls, starting empty: callbacks write either the errorMessage
     * from onFail or a fixed message for their call, so a later failure overwrites an earlier one.
     */
    var apiError =  MutableLiveData<String>("")
    /**
     * Filled by BoardingCallback with the list from a status-200 reply.
     */
    var stopListResponse = MutableLiveData<ArrayList<Boarding>>()
    var tokenUpdateResponse = MutableLiveData<Boolean>()
    /**
     * Published by BlockSeatCallback for status 200 or 201.
     */
    var blockSeatResponse = MutableLiveData<BlockSeatResponse>()
    /**
     * Published for status 200 or 202; a 201 reply goes to the error path instead.
     */
    var couponApplyResponse = MutableLiveData<ArrayList<CouponResponseModel>>()
    /**
     * Published for status 200 or 201; any other outcome sets apiError instead.
     */
    var initBookResponse = MutableLiveData<InitBookingResponse>()
    var walletDetailResponse = MutableLiveData<WalletDetailResponse>()
    /**
     * Written only when the bus search returns something other than status 200, from the reply's
     * next field, right after busListResponse is set to an empty list.
     */
    var nextAvailableDateResponse = MutableLiveData<NextDateResponse>()
    var cityListResponse = MutableLiveData<ArrayList<SearchCityPojo>>()
    var couponListResponse = MutableLiveData<ArrayList<CouponPojo>>()
    var busListResponse = MutableLiveData<ArrayList<SearchBusPojo>>()
    var reviewListResponse = MutableLiveData<ArrayList<ReviewItemPojo>>()
    var busLayoutResponse = MutableLiveData<BusLayoutPojo>()
    /**
     * Raised by BusLayoutCallback and also by session expiry in ReviewListCallback and
     * BoardingCallback; nothing in this class lowers it.
     */
    var busLayoutErrorResponse = MutableLiveData(false)
    var routeResponse = MutableLiveData<RoutePojo>()
    /**
     * Trip list, published only for a status-200 reply.
     */
    var bookingResponse = MutableLiveData<TripResponse>()
    var walletHistoryResponse = MutableLiveData<WalletItem>()
    var trackingLinkResponse = MutableLiveData<TrackingPojo>()
    var trackingLinkOneResponse = MutableLiveData<TrackingDataResponse>()
    /**
     * Published by BookingDetailCallback without any status check, so it can receive null.
     */
    var bookingDetailResponse = MutableLiveData<ArrayList<BookingDetailPojo>>()
    var downloadTicketResponse = MutableLiveData<DownloadTicketResponsePojo>()
    var initOrderResponse = MutableLiveData<InitOrderResponsePojo>()
    var postOrderResponse = MutableLiveData<VerifyResponseData>()
    /**
     * Receives the first booking of the reply list from both the card and the wallet booking
     * paths.
     */
    var bookTicketResponse = MutableLiveData<BookingResponsePojo>()
    /**
     * Raised by BookingCallback and BookingRetryCallback and only ever set to true here, so it
     * stays true until something outside these methods clears it.
     */
    var bookingFailedResponse = MutableLiveData(false)
    var cancelTicketResponse = MutableLiveData<CancelTicketResponse>()
    /**
     * Raised on a failed call or a non-200/201 cancel reply; like bookingFailedResponse, it is
     * never lowered in this class.
     */
    var cancelFailedResponse = MutableLiveData(false)
    var profileResponse = MutableLiveData<Int>()
    var profileResponseValue = MutableLiveData<String>()
    /**
     * Raised by BookingRetryCallback while retryCountData is 0 or 1, for an empty booking list or
     * a 400 reply.
     */
    var attemptFailedResponse = MutableLiveData(false)
    /**
     * Holds the m_id string taken from the meta data reply.
     */
    var metaDataResponse = MutableLiveData<String>()
    /**
     * Starts at 0. Only BookingRetryCallback raises it, after a failed attempt.
     */
    var retryCountData = MutableLiveData(0)
    var selectedFilterValue = MutableLiveData("All")
    var updateInfoResponse = MutableLiveData<AppMetaData>()
    /**
     * Read by applyBookingRequest to wrap the init booking request; applyCouponRequest reads
     * DashboardActivity.bookingId instead.
     */
    var bookingId = MutableLiveData("")
    var currentSelectedDate = MutableLiveData("")
    var selectedBookingId = MutableLiveData("")
    var finalAmount = MutableLiveData(0.0)


    /**
     * Keeps the order of the shared selection and skips seats whose seatNum is null; an empty
     * selection yields an empty list. The booking, coupon, block and unblock requests all use it.
     */
    private fun selectedSeatNumbers(): ArrayList<String> {
        val seatNumbers = ArrayList<String>()
        for (seat in DashboardActivity.selectedSeatArray) {
            seat.seatNum?.let { seatNumbers.add(it) }
        }
        return seatNumbers
    }

    /**
     * Reads name and age from one passenger form, and sets gender to "male" only when the male
     * radio button is found and checked, otherwise to "female". Phone and email come from
     * PassengerDetailFragment's shared values rather than the form, so every seat gets the same
     * contact details.
     */
    private fun buildPassenger(container: LinearLayoutCompat?): Passanger? {
        val passengerName = container?.findViewById<AppCompatEditText>(ViewIds.etFullName)?.text.toString()
        val passengerAge = container?.findViewById<AppCompatEditText>(ViewIds.etAge)?.text.toString()
        val gender = if (container?.findViewById<RadioButton>(ViewIds.rdMale)?.isChecked == true) "male" else "female"

        // Falls back to the stored phone only when the shared value is an empty string; a null
        // shared value stays null.
        var passengerPhone = PassengerDetailFragment.mobile
        if (passengerPhone != null && passengerPhone.length <= 0) {
            passengerPhone = PreferenceUtil.getPhone()
        }
        // An empty shared email is replaced by the stored one, or by null when the stored one is
        // null or the literal text "null"; a null shared email is kept as null.
        var passengerEmail = PassengerDetailFragment.email
        if (passengerEmail != null && passengerEmail.length <= 0) {
            passengerEmail = if (PreferenceUtil.getEmail() != null && PreferenceUtil.getEmail() != "null") PreferenceUtil.getEmail() else null
        }

        // Without a phone no passenger is built, and the seat then carries a null passenger; email
        // may still be null here.
        return if (passengerPhone != null) Passanger(passengerName, passengerEmail, passengerPhone, gender, passengerAge) else null
    }

    /**
     * Seats with no seatNum are dropped, but the child index still advances past them. Example:
     * with three selected seats where the second has no number, the result has two entries, built
     * from children 0 and 2. A null container gives every seat a null passenger.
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

    /**
     * TripCallback publishes the reply into bookingResponse, and only for status 200.
     */
    fun getBookingList(activity: BaseActivity, status: Int? = null) {
        isLoading.value = true
        RequestControllerKtx.INSTANCE.createService(BaseWebServices::class.java, true, true)
            .getBookingList(status).enqueue(TripCallback(activity, this@BookingViewModel))
    }

    /**
     * Sends the initial together with the fixed value 50, and RouteCallback publishes the
     * RoutePojo as is. The default initial is "A".
     */
    fun getRouteListByInitial(activity: BaseActivity, currentSubString: String = "A") {
        isLoading.value = true
        RequestControllerKtx.INSTANCE.createService(BaseWebServices::class.java, true, true)
            .getRoutesViaInitialName(currentSubString, 50).enqueue(RouteCallback(activity, this@BookingViewModel))
    }

    /**
     * Pages wallet transactions by limit and, when given, the last reference; the reply goes to
     * walletHistoryResponse without a status check.
     */
    fun getWalletTransactions(activity: BaseActivity, limit: Int, lastRef: String? = null) {
        isLoading.value = false
        RequestControllerKtx.INSTANCE.createServiceFive(BaseWebServices::class.java, true, true)
            .getWalletTransactions(limit, lastRef).enqueue(WalletHistoryCallback(activity, this@BookingViewModel))
    }

    /**
     * Wraps a single SeatBlockRequest, built from the shared trip, sub-trip, stops, seat numbers
     * and coupon name plus the passengers read from linearLayout, with this instance's bookingId.
     * InitBookingCallback publishes the reply into initBookResponse for status 200 or 201.
     */
    fun applyBookingRequest(activity: BaseActivity, linearLayout: LinearLayoutCompat) {
        isLoading.value = true
        val selectedStartPoint = DashboardActivity.selectedStartPoint
        val selectedDropPoint = DashboardActivity.selectedDropPoint

        // Stop ids are passed through toString on a nullable value, so an unset stop or id
        // produces the text "null" rather than an absent value.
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
        // When bookingId holds null, initBookingRequest is null and is still handed to
        // initiateBooking.
        val initBookingRequest = bookingId.value?.let { InitBookingRequest(it, seatArr) }

        RequestControllerKtx.INSTANCE.createService(BaseWebServices::class.java, true, true)
            .initiateBooking(initBookingRequest).enqueue(InitBookingCallback(activity, this@BookingViewModel))
    }

    /**
     * Follows applyBookingRequest but carries the coupon code given here in a CouponDataRequest
     * and wraps it with DashboardActivity.bookingId instead of this instance's bookingId. A null
     * passengerContainer leaves every seat without a passenger.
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
        // A null DashboardActivity.bookingId leaves couponRequest null, and it is still sent.
        val couponRequest = DashboardActivity.bookingId?.let { CouponRequest(it, seatArr) }

        RequestControllerKtx.INSTANCE.createService(BaseWebServices::class.java, true, true)
            .applyCoupon(couponRequest).enqueue(CouponApplyCallback(activity, this@BookingViewModel))
    }

    /**
     * Sends the selected seats with no passenger data: each seat entry has a null passenger and
     * the coupon slot is null. BlockSeatCallback publishes the reply for status 200 or 201.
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

    /**
     * Confirms through BookingCallback, which fails at once on an empty list or a bad status and
     * never counts retries.
     */
    fun bookTickets(activity: BaseActivity, bookingDataPojo: BookingDataPojo) {
        isLoading.value = true
        RequestControllerKtx.INSTANCE.createService(BaseWebServices::class.java, true, true)
            .confirmBooking(bookingDataPojo).enqueue(BookingCallback(activity, this@BookingViewModel))
    }

    /**
     * Uses a different service builder and BookingRetryCallback, so an empty list or a 400 reply
     * counts against retryCountData before the booking is marked failed.
     */
    fun bookTicketsFromWallet(activity: BaseActivity, bookingDataPojo: BookingDataPojo) {
        isLoading.value = true
        RequestControllerKtx.INSTANCE.createServiceFive(BaseWebServices::class.java, true, true)
            .confirmWalletBooking(bookingDataPojo).enqueue(BookingRetryCallback(activity, this@BookingViewModel))
    }

    /**
     * The reply goes to cancelTicketResponse for status 200 or 201; anything else raises
     * cancelFailedResponse.
     */
    fun cancelTickets(activity: BaseActivity, cancelDataPojo: CancelDataPojo) {
        isLoading.value = true
        RequestControllerKtx.INSTANCE.createService(BaseWebServices::class.java, true, true)
            .cancelTicket(cancelDataPojo).enqueue(CancelTicketCallback(activity, this@BookingViewModel))
    }

    /**
     * Neither this method nor ReviewListCallback touches isLoading; results and errors land only
     * in reviewListResponse and isReviewError.
     */
    fun getAllReviewList(activity: BaseActivity) {
        RequestControllerKtx.INSTANCE.createService(BaseWebServices::class.java, true)
            .getLatestReview().enqueue(ReviewListCallback(activity, this@BookingViewModel))
    }

    /**
     * Loads the stops for a template id into stopListResponse.
     */
    fun getBoardingPointByTemplateId(activity: BaseActivity, tempId: Int?) {
        isLoading.value = true
        RequestControllerKtx.INSTANCE.createService(BaseWebServices::class.java, true)
            .getServiceHops(tempId).enqueue(BoardingCallback(activity, this@BookingViewModel))
    }

    /**
     * BookingDetailCallback publishes the detail list into bookingDetailResponse whatever the
     * status.
     */
    fun getBookingDetailById(activity: BaseActivity, bookingId: String?) {
        isLoading.value = true
        RequestControllerKtx.INSTANCE.createService(BaseWebServices::class.java, true, true)
            .getBookingDetailById(bookingId).enqueue(BookingDetailCallback(activity, this@BookingViewModel))
    }

    /**
     * Loads the seat layout for a trip, sub-trip and date; BusLayoutCallback decides whether a
     * non-200 reply still counts as a usable layout.
     */
    fun getBusLayout(activity: BaseActivity, tripId: Int?, subTripId: Int?, date: String?) {
        isLoading.value = true
        RequestControllerKtx.INSTANCE.createService(BaseWebServices::class.java, true)
            .getBusLayoutData(tripId, subTripId, date).enqueue(BusLayoutCallback(activity, this@BookingViewModel))
    }

    /**
     * A non-200 reply publishes an empty coupon list rather than an error.
     */
    fun getCouponList(activity: BaseActivity, tripRefId: Int) {
        isLoading.value = true
        RequestControllerKtx.INSTANCE.createService(BaseWebServices::class.java, true, true)
            .getCouponList(tripRefId).enqueue(CouponListCallback(activity, this@BookingViewModel))
    }

    /**
     * Accepts status 200, 201 or 202 for the download data; any other status sets a fixed failure
     * text.
     */
    fun getDownloadTicketUrlByPNR(activity: BaseActivity, pnr: String?) {
        isLoading.value = true
        RequestControllerKtx.INSTANCE.createService(BaseWebServices::class.java, true, true)
            .getTicketUrlToDownload(pnr).enqueue(DownloadTicketCallback(activity, this@BookingViewModel))
    }

    /**
     * Passes false as the first createService flag, unlike every other createService call here.
     */
    fun getForceUpdateInfo(activity: BaseActivity) {
        isLoading.value = true
        RequestControllerKtx.INSTANCE.createService(BaseWebServices::class.java, false, true)
            .getForceUpdateMetaData().enqueue(ForceUpdateCallback(activity, this@BookingViewModel))
    }

    /**
     * Always asks for m_id 1; MetaDataCallback publishes the m_id found in the reply.
     */
    fun getMetaInfo(activity: BaseActivity) {
        isLoading.value = true
        val metaPojo = MetaDataPojo()
        metaPojo.m_id = 1
        RequestControllerKtx.INSTANCE.createServiceFive(BaseWebServices::class.java, true, true)
            .getMetaData(metaPojo).enqueue(MetaDataCallback(activity, this@BookingViewModel))
    }

    /**
     * PartialCouponCallback publishes into partialResponse for status 200 to 202 and raises
     * isPartialFailed on every other outcome.
     */
    fun getPartial(activity: BaseActivity, id: String?) {
        isLoading.value = true
        RequestControllerKtx.INSTANCE.createService(BaseWebServices::class.java, true, true)
            .applyPartial(id)
            .enqueue(PartialCouponCallback(activity, this@BookingViewModel))
    }

    /**
     * Leaves isLoading false, and the reply's data goes into trackingLinkResponse whatever its
     * status.
     */
    fun getTrackingLinkByBookingId(activity: BaseActivity, bookingId: String?) {
        isLoading.value = false
        RequestControllerKtx.INSTANCE.createService(BaseWebServices::class.java, true, true)
            .getTrackingLink(bookingId).enqueue(TrackingLinkCallback(activity, this@BookingViewModel))
    }

    /**
     * Leaves isLoading false; the whole TrackingDataResponse is published without a status check.
     */
    fun getTrackingLinkByBookingIdOne(activity: BaseActivity, trackRequestData: TrackRequestDataPojo) {
        isLoading.value = false
        RequestControllerKtx.INSTANCE.createServiceSix(BaseWebServices::class.java, true, true)
            .getTrackingData(trackRequestData).enqueue(TrackingDataCallback(activity, this@BookingViewModel))
    }

    /**
     * WalletDetailCallback publishes for status 200 or 201 and otherwise changes nothing but
     * isLoading.
     */
    fun getWalletInfo(activity: BaseActivity) {
        isLoading.value = true
        RequestControllerKtx.INSTANCE.createServiceFive(BaseWebServices::class.java, true, true)
            .getWalletDetails().enqueue(WalletDetailCallback(activity, this@BookingViewModel))
    }

    /**
     * InitOrderCallback publishes for status 200 or 201 and otherwise sets a fixed recharge-init
     * error.
     */
    fun initOrder(activity: BaseActivity, initOrderRequest: InitOrderRequest) {
        isLoading.value = true
        RequestControllerKtx.INSTANCE.createService(BaseWebServices::class.java, true, true)
            .initOrder(initOrderRequest).enqueue(InitOrderCallback(activity, this@BookingViewModel))
    }

    /**
     * A non-200 reply publishes an empty list together with the reply's next available date.
     */
    fun searchBusList(activity: BaseActivity, searchBusRequest: SearchBusRequest) {
        isLoading.value = true
        RequestControllerKtx.INSTANCE.createServiceFour(BaseWebServices::class.java, true)
            .getBusList(searchBusRequest).enqueue(BusListCallback(activity, this@BookingViewModel))
    }

    fun searchCityList(activity: BaseActivity, searchParam: String) {
        isLoading.value = true
        RequestControllerKtx.INSTANCE.createServiceFour(BaseWebServices::class.java, true)
            .getSearchCityData(searchParam).enqueue(CitySearchCallback(activity, this@BookingViewModel))
    }

    /**
     * Releases the selected seats under the given init booking id. With a null id no request is
     * made: apiError gets a fixed message and unBlockSeat is raised straight away.
     */
    fun unBlockSeatRequest(activity: BaseActivity, initBookId: String?) {
        initBookId?.let {
            isLoading.value = true
            // Lowered before the request so it reads false while the call is out.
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

    /**
     * Sends the device token held in PreferenceUtil; TokenUpdateCallback publishes true for status
     * 200 and false for anything else.
     */
    fun updateToken(activity: BaseActivity) {
        isLoading.value = true
        val deviceTokenRequest = DeviceTokenRequestData()
        deviceTokenRequest.device_token = PreferenceUtil.getDeviceToken()
        RequestControllerKtx.INSTANCE.createServiceOne(BaseWebServices::class.java, true)
            .updateDeviceToken(deviceTokenRequest).enqueue(TokenUpdateCallback(activity, this@BookingViewModel))
    }

    /**
     * RechargeCallback accepts status 200 or 202 and publishes the verification data into
     * postOrderResponse.
     */
    fun verifyOrder(activity: BaseActivity, verifyPaymentData: VerifyOrderRequest) {
        isLoading.value = true
        RequestControllerKtx.INSTANCE.createService(BaseWebServices::class.java, true, true)
            .postOrder(verifyPaymentData).enqueue(RechargeCallback(activity, this@BookingViewModel))
    }

    /**
     * Publishes for status 200 or 201. Any other status, a null reply or a null status sets the
     * fixed text "Coupon Expired .." instead.
     */
    class InitBookingCallback(activity: BaseActivity, private val viewModel: BookingViewModel) : BaseCallback<ApiResponseTwo<InitBookingResponse>>(activity) {
        /**
         * Logs and passes the server's message to apiError, leaving initBookResponse as it was.
         */
        override fun onFail(errorMessage: String) {
            Log.d("checkLogData", "errorMessage is $errorMessage")
            viewModel.isLoading.value = false
            viewModel.apiError.value = errorMessage
        }

        override fun onSuccess(data: ApiResponseTwo<InitBookingResponse>?) {
            Log.d("checkLogData", "response is $data")
            viewModel.isLoading.value = false

            // Each !! on status comes after its null test in the same condition, so it cannot
            // throw here.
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

        /**
         * Clears the loader and posts sessionExpired; no result field changes.
         */
        override fun onSessionExpired() {
            viewModel.isLoading.value = false
            viewModel.sessionExpired.postValue(true)
        }
    }

    /**
     * On any successful call a Boolean is published: true for status 200, false for any other
     * status or a null reply. A failed call sets apiError and leaves tokenUpdateResponse
     * unchanged.
     */
    class TokenUpdateCallback(activity: BaseActivity, private val viewModel: BookingViewModel) : BaseCallback<ApiResponseTwo<String>>(activity) {
        override fun onFail(errorMessage: String) {
            Log.d("checkLogData", "errorMessage is $errorMessage")
            viewModel.isLoading.value = false
            viewModel.apiError.value = errorMessage
        }

        override fun onSuccess(data: ApiResponseTwo<String>?) {
            Log.d("checkLogData", "response is $data")
            viewModel.isLoading.value = false

            if (data != null && data.status != null && data.status!!.http_status_code == 200) {
                // token update data received successfully
                viewModel.tokenUpdateResponse.value = true
            } else {
                viewModel.tokenUpdateResponse.value = false
            }
        }

        override fun onSessionExpired() {
            viewModel.isLoading.value = false
            viewModel.sessionExpired.postValue(true)
        }
    }

    /**
     * Accepts 200 and 202 but not 201, unlike InitBookingCallback, so a 201 reply ends in the
     * fixed expired-coupon text.
     */
    class CouponApplyCallback(activity: BaseActivity, private val viewModel: BookingViewModel) : BaseCallback<ApiResponse<CouponResponseModel>>(activity) {
        override fun onFail(errorMessage: String) {
            Log.d("checkLogData", "errorMessage is $errorMessage")
            viewModel.isLoading.value = false
            viewModel.apiError.value = errorMessage
        }

        override fun onSuccess(data: ApiResponse<CouponResponseModel>?) {
            Log.d("checkLogData", "response is $data")
            viewModel.isLoading.value = false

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
            viewModel.isLoading.value = false
            viewModel.sessionExpired.postValue(true)
        }
    }

    /**
     * Status 200 or 202 publishes the verification data; any other status or a null reply sets the
     * fixed recharge failure text.
     */
    class RechargeCallback(activity: BaseActivity, private val viewModel: BookingViewModel) :
        BaseCallback<ApiResponseTwo<VerifyResponseData>>(activity) {
        override fun onFail(errorMessage: String) {
            Log.d("checkLogData", "errorMessage is " + errorMessage)
            viewModel.isLoading.value = false
            viewModel.apiError.value = errorMessage
        }

        override fun onSuccess(data: ApiResponseTwo<VerifyResponseData>?) {
            Log.d("checkLogData", "response is " + data)
            viewModel.isLoading.value = false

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
            viewModel.isLoading.value = false
            viewModel.sessionExpired.postValue(true)
        }
    }

    /**
     * Status 200 or 201 publishes the block result; anything else sets "Seat blocking failed..".
     */
    class BlockSeatCallback(activity: BaseActivity, private val viewModel: BookingViewModel) : BaseCallback<ApiResponseTwo<BlockSeatResponse>>(activity) {
        override fun onFail(errorMessage: String) {
            Log.d("checkLogData", "errorMessage is $errorMessage")
            viewModel.isLoading.value = false
            viewModel.apiError.value = errorMessage
        }

        override fun onSuccess(data: ApiResponseTwo<BlockSeatResponse>?) {
            Log.d("checkLogData", "response is $data")
            viewModel.isLoading.value = false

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
            viewModel.isLoading.value = false
            viewModel.sessionExpired.postValue(true)
        }
    }

    /**
     * Publishes the first booking for status 200 or 201. The isEmpty() != true test lets a null
     * list through, so a 200 reply with null data publishes null into bookTicketResponse. An empty
     * list or any other status raises bookingFailedResponse.
     */
    class BookingCallback(activity: BaseActivity, private val viewModel: BookingViewModel) : BaseCallback<ApiResponse<BookingResponsePojo>>(activity) {
        /**
         * Raises bookingFailedResponse as well as apiError, so observers of either field see the
         * failure.
         */
        override fun onFail(errorMessage: String) {
            Log.d("checkLogData", "errorMessage is $errorMessage")
            viewModel.isLoading.value = false
            viewModel.bookingFailedResponse.value = true
            viewModel.apiError.value = errorMessage
        }

        override fun onSuccess(data: ApiResponse<BookingResponsePojo>?) {
            Log.d("checkLogData", "response is $data")
            viewModel.isLoading.value = false

            if (data != null && data.status != null && data.status!!.http_status_code == 200 && data.data?.isEmpty() != true) {
                // booking data received successfully
                viewModel.bookTicketResponse.value = data.data?.get(0)
            } else if (data != null && data.status != null && data.status!!.http_status_code == 201 && data.data?.isEmpty() != true) {
                // booking data received successfully
                viewModel.bookTicketResponse.value = data.data?.get(0)
            } else {
                viewModel.bookingFailedResponse.value = true
            }
        }

        override fun onSessionExpired() {
            viewModel.isLoading.value = false
            viewModel.sessionExpired.postValue(true)
        }
    }

    /**
     * Retry outcome rules: 200, 201 or 202 with a non-empty list books the ticket. An empty list
     * or a 400 uses up the retry budget. Any other status fails at once. Example: with the count
     * at 1, the first empty or 400 result raises attemptFailedResponse and moves the count to
     * 2. The next one raises bookingFailedResponse instead.
     */
    class BookingRetryCallback(activity: BaseActivity, private val viewModel: BookingViewModel) : BaseCallback<ApiResponse<BookingResponsePojo>>(activity) {
        /**
         * A failed call ends the booking at once and leaves retryCountData untouched.
         */
        override fun onFail(errorMessage: String) {
            Log.d("checkLogData", "errorMessage is $errorMessage")
            viewModel.isLoading.value = false
            viewModel.bookingFailedResponse.value = true
            viewModel.apiError.value = errorMessage
        }

        override fun onSuccess(data: ApiResponse<BookingResponsePojo>?) {
            Log.d("checkLogDataBooking", "response is $data")
            viewModel.isLoading.value = false

            // Reads the status null-safely, so a null reply or status skips both tests below and
            // fails the booking.
            val statusCode: Int? = data?.status?.http_status_code
            if ((statusCode == 200 || statusCode == 201 || statusCode == 202))
            {
                if ((data?.data?.size ?: 0) > 0) {
                    // booking data received successfully
                    viewModel.bookTicketResponse.value = data?.data?.get(0)
                }
                else {
                    // an empty booking list counts as a failed attempt
                    if (viewModel.retryCountData.value!!.toInt() <= 1) {
                        // Starting from 0, the first two such results each raise
                        // attemptFailedResponse (count 0 to 1, then 1 to 2), and the third finds 2
                        // and raises bookingFailedResponse.
                        viewModel.attemptFailedResponse.value = true
                        viewModel.retryCountData.value = viewModel.retryCountData.value?.plus(1)
                    }
                    else {
                        viewModel.bookingFailedResponse.value = true
                    }
                }
            } else if (data != null && data?.status != null && data?.status?.http_status_code == 400) {
                // A 400 draws on the same count as an empty list, so both kinds of result share
                // one budget.
                if (viewModel.retryCountData.value!!.toInt() <= 1) {
                    viewModel.attemptFailedResponse.value = true
                    viewModel.retryCountData.value = viewModel.retryCountData.value?.plus(1)
                }
                else {
                    viewModel.bookingFailedResponse.value = true
                }
            } else {
                // Any other status fails the booking at once without changing the count.
                viewModel.bookingFailedResponse.value = true
            }
        }

        override fun onSessionExpired() {
            viewModel.isLoading.value = false
            viewModel.sessionExpired.postValue(true)
        }
    }

    /**
     * Status 200 or 201 publishes the cancellation; anything else, like a failed call, raises
     * cancelFailedResponse.
     */
    class CancelTicketCallback(activity: BaseActivity, private val viewModel: BookingViewModel) : BaseCallback<ApiResponseTwo<CancelTicketResponse>>(activity) {
        override fun onFail(errorMessage: String) {
            Log.d("checkLogData", "errorMessage is $errorMessage")
            viewModel.isLoading.value = false
            viewModel.cancelFailedResponse.value = true
            viewModel.apiError.value = errorMessage
        }

        override fun onSuccess(data: ApiResponseTwo<CancelTicketResponse>?) {
            Log.d("checkLogData", "response is $data")
            viewModel.isLoading.value = false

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
            viewModel.isLoading.value = false
            viewModel.sessionExpired.postValue(true)
        }
    }

    /**
     * Takes a bare list rather than a wrapped reply, so there is no status to check: any
     * successful call publishes the list, even null, and clears isReviewError.
     */
    class ReviewListCallback(activity: BaseActivity, private val viewModel: BookingViewModel) : BaseCallback<ArrayList<ReviewItemPojo>>(activity) {
        override fun onFail(errorMessage: String) {
            Log.d("checkLogData", "errorMessage is $errorMessage")
            viewModel.isReviewError.value = true
        }

        override fun onSuccess(data: ArrayList<ReviewItemPojo>?) {
            Log.d("checkLogData", "response is $data")
            viewModel.reviewListResponse.value = data
            viewModel.isReviewError.value = false
        }

        /**
         * Session expiry also raises busLayoutErrorResponse, the same flag a failed bus layout
         * raises.
         */
        override fun onSessionExpired() {
            viewModel.busLayoutErrorResponse.value = true
            viewModel.sessionExpired.postValue(true)
            viewModel.isReviewError.value = true
        }
    }

    /**
     * Only status 200 publishes the stop list; anything else sets the generic "Something went
     * wrong." text.
     */
    class BoardingCallback(activity: BaseActivity, private val viewModel: BookingViewModel) : BaseCallback<ApiResponse<Boarding>>(activity) {
        override fun onFail(errorMessage: String) {
            Log.d("checkLogData", "errorMessage is $errorMessage")
            viewModel.isLoading.value = false
            viewModel.apiError.value = errorMessage
        }

        override fun onSuccess(data: ApiResponse<Boarding>?) {
            Log.d("checkLogData", "response is $data")
            viewModel.isLoading.value = false

            if (data != null && data.status != null && data.status!!.http_status_code == 200) {
                viewModel.stopListResponse.value = data.data
            } else {
                viewModel.apiError.value = "Something went wrong."
            }
        }

        /**
         * Like ReviewListCallback, raises busLayoutErrorResponse on session expiry.
         */
        override fun onSessionExpired() {
            viewModel.busLayoutErrorResponse.value = true
            viewModel.isLoading.value = false
            viewModel.sessionExpired.postValue(true)
        }
    }

    /**
     * Publishes data?.data with no status check, so a null reply publishes null.
     */
    class BookingDetailCallback(activity: BaseActivity, private val viewModel: BookingViewModel) : BaseCallback<ApiResponse<BookingDetailPojo>>(activity) {
        override fun onFail(errorMessage: String) {
            Log.d("checkLogData", "errorMessage is $errorMessage")
            viewModel.isLoading.value = false
            viewModel.apiError.value = errorMessage
        }

        override fun onSuccess(data: ApiResponse<BookingDetailPojo>?) {
            Log.d("checkLogData", "response is $data")
            viewModel.isLoading.value = false

            viewModel.bookingDetailResponse.value = data?.data
        }

        override fun onSessionExpired() {
            viewModel.isLoading.value = false
            viewModel.sessionExpired.postValue(true)
        }
    }

    /**
     * Publishes only for status 200. Other statuses change nothing but isLoading, so observers see
     * neither new data nor error text.
     */
    class TripCallback(activity: BaseActivity, private val viewModel: BookingViewModel) : BaseCallback<ApiResponseTwo<TripResponse>>(activity) {
        override fun onFail(errorMessage: String) {
            Log.d("checkLogData", "errorMessage is $errorMessage")
            viewModel.isLoading.value = false
            viewModel.apiError.value = errorMessage
        }

        override fun onSuccess(data: ApiResponseTwo<TripResponse>?) {
            Log.d("checkLogData", "response is $data")
            viewModel.isLoading.value = false

            if (data != null && data.status != null && data.status!!.http_status_code == 200) {
                viewModel.bookingResponse.value = data.data
            }
        }

        override fun onSessionExpired() {
            viewModel.isLoading.value = false
            viewModel.sessionExpired.postValue(true)
        }
    }

    /**
     * A non-200 or null reply is not treated as an error: the list is set to an empty one and the
     * reply's next date is published, which is null when the reply itself is null.
     */
    class BusListCallback(baseActivity: BaseActivity, val viewModel: BookingViewModel) : BaseCallback<BusListApiResponse<SearchBusPojo>>(baseActivity) {
        override fun onFail(errorMessage: String) {
            Log.d("checkLogData", "errorMessage is " + errorMessage)
            viewModel.isLoading!!.value = false
            viewModel.apiError.value = errorMessage
        }
        override fun onSessionExpired() {
            viewModel.isLoading!!.value = false
            viewModel.sessionExpired.postValue(true)
        }
        override fun onSuccess(response: BusListApiResponse<SearchBusPojo>?) {
            Log.d("checkLogData", "response is $response")
            viewModel.isLoading!!.value = false
            if (response != null && response.status?.http_status_code == 200) {
                viewModel.busListResponse.value = response.data
            } else {
                // The empty list is set before the date, and setValue notifies active observers at
                // once, so busListResponse observers run first.
                viewModel.busListResponse.value = ArrayList()
                viewModel.nextAvailableDateResponse.value = response?.next
            }
        }
    }

    /**
     * Together the two nested tests accept 200 or 201: a 201 fails the outer test, fails neither
     * branch of the inner one, and falls through to publish. A null reply, a null status or any
     * other code sets the error and returns.
     */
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
            if (response?.status == null || response!!.status!!.http_status_code != 200) {
                if (response?.status == null || response!!.status!!.http_status_code != 201) {
                    viewModel.apiError.value = "Recharge init failed.."
                    return
                }
            }
            viewModel.initOrderResponse.value = response?.data
        }
    }

    /**
     * Publishes for status 200 or 201; any other status leaves walletDetailResponse and apiError
     * unchanged.
     */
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
            if (response != null && (response.status?.http_status_code == 200 || response.status?.http_status_code == 201)) {
                viewModel.walletDetailResponse.value = response.data
            }
        }
    }

    /**
     * Publishes the reply as is, null included, with no status check.
     */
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
            viewModel.walletHistoryResponse.value = response
        }
    }

    /**
     * Publishes response.data whatever the status, or null when the reply is null.
     */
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
            viewModel.trackingLinkResponse.value = response?.data
        }
    }

    /**
     * Publishes the whole reply without a status check.
     */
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
            viewModel.trackingLinkOneResponse.value = response
        }
    }

    /**
     * Publishes the whole RoutePojo without a status check.
     */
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
            viewModel.routeResponse.value =  response
        }
    }

    /**
     * Publishes only the m_id from the reply's data, or null when the reply or its data is null.
     */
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
            viewModel.metaDataResponse.value =  response?.data?.m_id
        }
    }

    /**
     * Every failure path, including session expiry, raises isPartialFailed, while session expiry
     * sets no apiError text; that makes isPartialFailed the one signal present on all of them.
     */
    class PartialCouponCallback(baseActivity: BaseActivity, val viewModel: BookingViewModel) : BaseCallback<ApiResponse<CouponResponseModel>>(baseActivity) {
        override fun onFail(errorMessage: String) {
            Log.d("checkLogData", "errorMessage is " + errorMessage)
            viewModel.isLoading!!.value = false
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
            if (response != null && (response.status?.http_status_code == 200 || response.status?.http_status_code == 202|| response.status?.http_status_code == 201)) {
                viewModel.partialResponse.value = response.data
            } else  {
                viewModel.apiError.value = "Coupon Expired .."
                viewModel.isPartialFailed.value = true
            }
        }
    }

    /**
     * Status 200, 201 or 202 publishes the download data; any other status, a null reply included,
     * sets the fixed download failure text.
     */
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
            if (response?.status?.http_status_code == 200 || response?.status?.http_status_code == 201 || response?.status?.http_status_code == 202) {
                viewModel.downloadTicketResponse.value = response?.data
            } else {
                viewModel.apiError.value = "Failed to download.."
            }
        }
    }

    /**
     * Status 200 publishes the layout even when its data is null. For any other status, or a
     * missing status, the layout is still published when it has at least one coach seat, and
     * otherwise busLayoutErrorResponse is raised. Example: status 500 with 12 coach seats
     * publishes the layout, while a missing status with no data raises the flag.
     */
    class BusLayoutCallback(baseActivity: BaseActivity, val viewModel: BookingViewModel) : BaseCallback<ApiResponseTwo<BusLayoutPojo>>(baseActivity) {
        override fun onFail(errorMessage: String) {
            Log.d("checkLogData", "errorMessage is " + errorMessage)
            viewModel.isLoading!!.value = false
            viewModel.busLayoutErrorResponse.value = true
            viewModel.apiError.value = errorMessage
        }
        override fun onSessionExpired() {
            viewModel.busLayoutErrorResponse.value = true
            viewModel.isLoading!!.value = false
            viewModel.sessionExpired.postValue(true)
        }
        override fun onSuccess(response: ApiResponseTwo<BusLayoutPojo>?) {
            Log.d("checkLogData", "response is $response")
            viewModel.isLoading!!.value = false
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
                // The seat test reads as (size ?: 0) > 0, because the elvis operator binds tighter
                // than >, so a missing layout or seat list counts as zero seats.
                if(response!=null && response!!.data!=null && response!!.data?.layout?.coach_seats?.size?:0 > 0) {
                    viewModel.busLayoutResponse.value = response!!.data
                } else {
                    viewModel.busLayoutErrorResponse.value = true
                }
            }
        }
    }

    /**
     * Treats the reply like CouponListCallback, with a non-200 reply publishing an empty list. Its
     * onFail sets no error text, so a failed call only clears isLoading.
     */
    class CouponCallback(baseActivity: BaseActivity, val viewModel: BookingViewModel) : BaseCallback<ApiResponse<CouponPojo>>(baseActivity) {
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

    /**
     * Non-200 or null replies publish an empty list rather than an error, so every successful call
     * leaves couponListResponse holding a list.
     */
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
            if (response != null && response.status?.http_status_code == 200) {
                viewModel.couponListResponse.value = response.data
            } else {
                viewModel.couponListResponse.value = ArrayList()
            }
        }
    }

    /**
     * Status 200 or 201 publishes the app metadata into updateInfoResponse; every other outcome,
     * including a failed call and session expiry, raises isForceUpdateResponseFailed.
     */
    class ForceUpdateCallback(baseActivity: BaseActivity, val viewModel: BookingViewModel): BaseCallback<ApiResponseTwo<AppMetaData>>(baseActivity) {
        override fun onFail(errorMessage: String) {
            Log.d("checkLogData", "errorMessage is " + errorMessage)
            viewModel.isLoading!!.value = false
            viewModel.isForceUpdateResponseFailed.value = true
        }
        override fun onSessionExpired() {
            viewModel.isLoading!!.value = false
            viewModel.isForceUpdateResponseFailed.value = true
            viewModel.sessionExpired.postValue(true)
        }
        override fun onSuccess(response: ApiResponseTwo<AppMetaData>?) {
            Log.d("checkLogData", "response is $response")
            viewModel.isLoading!!.value = false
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
