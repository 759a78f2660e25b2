/*
 * Describes the app's REST endpoints as a Retrofit service interface. A Retrofit instance turns
 * each annotated method into a Call whose relative URL is joined to that instance's base URL, with
 * @Path and @Query arguments filled into the URL and @Body arguments serialized by its converter.
 * Nothing is sent until the caller runs execute or enqueue on the returned Call, and each Call can
 * run only once, so a retry needs clone. Responses are declared with several envelope types
 * (ApiResponse, ApiResponseTwo, ApiResponseTen, ApiResponseEleven), while a few endpoints return
 * their model type directly, so each result must be unwrapped according to its declared type.
 */
package com.bribeza.bus.captain.network.retro

import com.bribeza.bus.captain.data.model.AuditPojo
import com.bribeza.bus.captain.data.model.BoardingListPojo
import com.bribeza.bus.captain.data.model.BusLayoutPojo
import com.bribeza.bus.captain.data.model.CaptainBoardingPojo
import com.bribeza.bus.captain.data.model.OtpResponse
import com.bribeza.bus.captain.data.model.PopularRoutePojo
import com.bribeza.bus.captain.data.model.ReviewItemPojo
import com.bribeza.bus.captain.data.model.SearchBusPojo
import com.bribeza.bus.captain.data.model.SearchCityPojo
import com.bribeza.bus.captain.data.model.TripPojo
import com.bribeza.bus.captain.model.AppMetaData
import com.bribeza.bus.captain.model.BoardingOTPResponse
import com.bribeza.bus.captain.model.CouponPojo
import com.bribeza.bus.captain.model.DataStringObject
import com.bribeza.bus.captain.model.InitBookingResponse
import com.bribeza.bus.captain.model.TrackingPojo
import com.bribeza.bus.captain.model.User
import com.bribeza.bus.captain.model.WalletDetailResponse
import com.bribeza.bus.captain.model.WalletItem
import com.bribeza.bus.captain.model.booking.BookingResponsePojo
import com.bribeza.bus.captain.model.bookingdetail.BookingDetailPojo
import com.bribeza.bus.captain.model.booking.Boarding
import com.bribeza.bus.captain.model.coupon.CouponResponseModel
import com.bribeza.bus.captain.model.coupon.DownloadTicketResponsePojo
import com.bribeza.bus.captain.model.coupon.TripResponse
import com.bribeza.bus.captain.model.routes.RoutePojo
import com.bribeza.bus.captain.model.user.UserResponse
import com.bribeza.bus.captain.network.request.AuditRequest
import com.bribeza.bus.captain.network.request.BoardingOtpRequestData
import com.bribeza.bus.captain.network.request.BookingDataPojo
import com.bribeza.bus.captain.network.request.CallRequestData
import com.bribeza.bus.captain.network.request.CancelDataPojo
import com.bribeza.bus.captain.network.request.CouponRequest
import com.bribeza.bus.captain.network.request.DeviceTokenRequestData
import com.bribeza.bus.captain.network.request.ExpenseRequest
import com.bribeza.bus.captain.network.request.InitBookingRequest
import com.bribeza.bus.captain.network.request.InitOrderRequest
import com.bribeza.bus.captain.network.request.InitOtpRequest
import com.bribeza.bus.captain.network.request.JourneyStatusRequest
import com.bribeza.bus.captain.network.request.MemberShipRequestData
import com.bribeza.bus.captain.network.request.MetaDataPojo
import com.bribeza.bus.captain.network.request.OtpBookingVerifyRequest
import com.bribeza.bus.captain.network.request.OtpVerifyRequest
import com.bribeza.bus.captain.network.request.SearchBusRequest
import com.bribeza.bus.captain.network.request.SeatBlockRequest
import com.bribeza.bus.captain.network.request.SeatUnBlockRequest
import com.bribeza.bus.captain.network.request.TrackRequestDataPojo
import com.bribeza.bus.captain.network.request.TripEndRequest
import com.bribeza.bus.captain.network.request.VerifyOrderRequest
import com.bribeza.bus.captain.network.request.user.ProfileUpdateRequest
import com.bribeza.bus.captain.network.response.ApiResponse
import com.bribeza.bus.captain.network.response.ApiResponseEleven
import com.bribeza.bus.captain.network.response.ApiResponseTen
import com.bribeza.bus.captain.network.response.ApiResponseTwo
import com.bribeza.bus.captain.network.response.BlockSeatResponse
import com.bribeza.bus.captain.network.response.BusListApiResponse
import com.bribeza.bus.captain.network.response.CancelTicketResponse
import com.bribeza.bus.captain.network.response.InitOrderResponsePojo
import com.bribeza.bus.captain.network.response.MetaDataResponse
import com.bribeza.bus.captain.network.response.TrackingDataResponse
import com.bribeza.bus.captain.network.response.VerifyResponseData

import java.util.ArrayList

import org.json.JSONObject

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.OPTIONS
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface BaseWebServices
{
    @GET("bus/popular_routes")
    fun getPopularRouteList(): Call<ApiResponse<PopularRoutePojo>>

    // The search text is URL-encoded into the q query value; an empty string still sends q with no
    // value, since only null drops a query parameter.
    @GET("bus/city")
    fun getSearchCityData(@Query("q") searchString: String): Call<ApiResponse<SearchCityPojo>>

    // The search criteria go in a JSON body via POST rather than as query values, and the result
    // uses BusListApiResponse, a wrapper no other call here uses.
    @POST("bus/search")
    fun getBusList(@Body data: SearchBusRequest): Call<BusListApiResponse<SearchBusPojo>>

    // Posts to a wallets path yet is typed to MetaDataResponse directly, without one of the
    // ApiResponse envelopes.
    @POST("wallets/credentials")
    fun getMetaData(@Body data: MetaDataPojo): Call<MetaDataResponse>

    // Both query values are required; limit is sent as decimal text, so route_char "A" and limit
    // 10 give ?route_char=A&limit=10.
    @GET("inventory/seo-dict")
    fun getRoutesViaInitialName(@Query("route_char") route_char: String,@Query("limit") limit: Int): Call<RoutePojo>

    // Both path values are nullable in the signature, but Retrofit rejects a null path parameter
    // with an IllegalArgumentException when the request is built, so callers must pass real ids.
    // a null doj is left out.
    @GET("trips/trips/{tripId}/subtrips/{subTripId}/details")
    fun getBusLayoutData(@Path("tripId") tripId: Int?, @Path("subTripId") subTripId:Int?,@Query("doj") doj: String?): Call<ApiResponseTwo<BusLayoutPojo>>

    // Blocking POSTs a SeatBlockRequest while unBlockSeat uses PUT with its own
    // SeatUnBlockRequest, so the two calls differ in both method and body type.
    @POST("bookings/block")
    fun blockSeat(@Body data: SeatBlockRequest): Call<ApiResponseTwo<BlockSeatResponse>>

    @PUT("bookings/unblock")
    fun unBlockSeat(@Body data: SeatUnBlockRequest): Call<ApiResponseTwo<String>>

    // The body is declared nullable, but Retrofit refuses a null @Body with an
    // IllegalArgumentException when the request is built, so a request object must be passed.
    @POST("bookings/price")
    fun initiateBooking(@Body data: InitBookingRequest?): Call<ApiResponseTwo<InitBookingResponse>>

    @GET("discounting/applicable_coupons")
    fun getCouponList(@Query("trip_id") trip_id: Int): Call<ApiResponse<CouponPojo>>

    // As with initiateBooking, a null CouponRequest fails when the request is built rather than
    // sending an empty body.
    @PUT("bookings/partials")
    fun applyCoupon(@Body data: CouponRequest?): Call<ApiResponse<CouponResponseModel>>

    // GETs under the bookings/partials path that applyCoupon PUTs to, adding the booking id as a
    // segment; path values are URL-encoded, so a slash inside bookingId is sent as %2F, and a null
    // id fails at build time.
    @GET("bookings/partials/{bookingId}")
    fun applyPartial(@Path("bookingId") bookingId: String?): Call<ApiResponse<CouponResponseModel>>

    @POST("auth/login")
    fun getOtp(@Body data: InitOtpRequest): Call<ApiResponseTwo<OtpResponse>>

    @POST("bookings/wallet/init")
    fun initOrder(@Body data: InitOrderRequest): Call<ApiResponseTwo<InitOrderResponsePojo>>

    // Sends an OPTIONS request with no body to the same path that confirmWalletBooking POSTs to,
    // and is typed to the same response wrapper.
    @OPTIONS("wallets/getTicketdata")
    fun confirmWalletBookingPre(): Call<ApiResponse<BookingResponsePojo>>

    @POST("wallets/getTicketdata")
    fun confirmWalletBooking(@Body data: BookingDataPojo) : Call<ApiResponse<BookingResponsePojo>>

    @POST("auth/validate-otp")
    fun verifyOtp(@Body data: OtpVerifyRequest): Call<ApiResponseTwo<User>>

    @POST("bookings/confirm")
    fun confirmBooking(@Body data: BookingDataPojo) : Call<ApiResponse<BookingResponsePojo>>

    @POST("discounting/create_membership")
    fun sendMemberShip(@Body data: MemberShipRequestData):Call<ApiResponseTwo<DataStringObject>>

    @POST("bookings/wallet/confirm")
    fun postOrder(@Body data: VerifyOrderRequest) : Call<ApiResponseTwo<VerifyResponseData>>

    // A null template_id drops the parameter from the URL rather than sending an empty value.
    @GET("inventory/service-hops-timelines")
    fun getServiceHops(@Query("template_id") template_id: Int?): Call<ApiResponse<Boarding>>

    @GET("bookings/trip-passengers")
    fun getPassengerData(@Query("trip_id") tripId:Int): Call<ApiResponseEleven<BoardingListPojo>>

    @POST("account/call/makecall")
    fun callCustomer(@Body data: CallRequestData): Call<ApiResponseTwo<String>>

    @PUT("update-device-token")
    fun updateDeviceToken(@Body data: DeviceTokenRequestData): Call<ApiResponseTwo<String>>

    @POST("bookings/cancel")
    fun cancelTicket(@Body data: CancelDataPojo):Call<ApiResponseTwo<CancelTicketResponse>>

    // The type=onboard query is fixed in the relative URL, so this call and
    // uploadDeboardJourneyStatus send the same JourneyStatusRequest shape to one path and differ
    // only in that query value.
    @PUT("bookings/passenger-journey-status?type=onboard")
    fun uploadOnboardJourneyStatus(@Body data: JourneyStatusRequest): Call<ApiResponseTwo<String>>

    @PUT("bookings/passenger-journey-status?type=deboard")
    fun uploadDeboardJourneyStatus(@Body data: JourneyStatusRequest): Call<ApiResponseTwo<String>>

    // Requesting and verifying the boarding OTP use different HTTP methods (POST here, PUT in
    // verifyBoardingOtp) but are typed to the same BoardingOTPResponse envelope.
    @POST("bookings/auth/onboard-otp")
    fun requestBoardingOtp(@Body data: BoardingOtpRequestData): Call<ApiResponseTwo<BoardingOTPResponse>>

    @PUT("bookings/auth/verify-otp")
    fun verifyBoardingOtp(@Body data: OtpBookingVerifyRequest): Call<ApiResponseTwo<BoardingOTPResponse>>

    // The trip id travels in the path and the end-of-trip details in the body; the Int becomes its
    // decimal text, so id 42 requests trips/set-complete/42.
    @PUT("trips/set-complete/{tripId}")
    fun completeTrip(@Path("tripId") id: Int, @Body data: TripEndRequest): Call<ApiResponseTen<String>>

    @GET("inventory/vehicles")
    fun getAuditData(): Call<ApiResponse<AuditPojo>>

    // updateProfile takes the user id as an Int and writes under users-contact, while getProfile
    // takes a String id under users, so the two calls do not share a path template.
    @PUT("users-contact/{userId}")
    fun updateProfile(@Path("userId") id: Int,@Body data: ProfileUpdateRequest): Call<ApiResponseTwo<String>>

    @GET("users/{userId}")
    fun getProfile(@Path("userId") userId: String): Call<ApiResponseTwo<UserResponse>>

    @POST("trips/audit/{id}")
    fun submitAudit(@Path("id") id: Int,@Body data: AuditRequest): Call<ApiResponseTen<String>>

    @POST("inventory/vehicle-reimbursement")
    fun submitExpense(@Body data: ExpenseRequest) : Call<ApiResponseTen<String>>

    // Declares no @Body, so Retrofit sends this POST with an empty request body; the configured
    // converter must be able to produce the JSONObject inside the envelope.
    @POST("auth/logout")
    fun logout() : Call<ApiResponseTwo<JSONObject>>

    @GET("trips/captain-dashboard-trip")
    fun getCaptainDashboardTrip():Call<ApiResponseEleven<CaptainBoardingPojo>>

    // Typed to TrackingDataResponse directly, unlike getTrackingLink, which reads a link per
    // booking through ApiResponseTwo.
    @POST("livetracking/generateLink")
    fun getTrackingData(@Body trackRequestDataPojo: TrackRequestDataPojo): Call<TrackingDataResponse>

    // The template ends in a slash, so an id of 123 requests bookings/123/; a null id fails when
    // the request is built.
    @GET("bookings/{bookingId}/")
    fun getBookingDetailById(@Path("bookingId") bookingId:String?): Call<ApiResponse<BookingDetailPojo>>

    // A null status omits the status parameter from the URL.
    @GET("bookings/")
    fun getBookingList(@Query("status") status: Int?): Call<ApiResponseTwo<TripResponse>>

    // The response is read straight into an ArrayList of reviews with no envelope around it.
    @GET("ratings/get-internal-ratings")
    fun getLatestReview(): Call<ArrayList<ReviewItemPojo>>

    // page_size and status must be given, while a null page leaves page out of the query, so (20,
    // 1, null) gives ?page_size=20&status=1.
    @GET("trips/internal-trips")
    fun getDashboardData(@Query("page_size") page_size: Int,@Query("status") status:Int,@Query("page") page: Int?): Call<ApiResponse<TripPojo>>

    @GET("wallets/me")
    fun getWalletDetails(): Call<ApiResponseTwo<WalletDetailResponse>>

    // The user id goes in the path and a null next is left out of the query; the result is a
    // WalletItem read directly, not wrapped in an envelope.
    @GET("wallets/{userId}/transactions")
    fun getWalletTransactions(@Path("userId") userId:Int,@Query("next") next: String?): Call<WalletItem>

    @GET("bookings/get_tracking_link/{bookingId}")
    fun getTrackingLink(@Path("bookingId") bookingId: String?): Call<ApiResponseTwo<TrackingPojo>>

    // The placeholder is booking_id with an underscore, and it must match the @Path name exactly
    // or Retrofit rejects the method the first time it parses it.
    @GET("bookings/{booking_id}/download-ticket")
    fun getTicketUrlToDownload(@Path("booking_id") booking_id: String?): Call<ApiResponseTwo<DownloadTicketResponsePojo>>

    @GET("bookings/get-app-version")
    fun getForceUpdateMetaData(): Call<ApiResponseTwo<AppMetaData>>
}
