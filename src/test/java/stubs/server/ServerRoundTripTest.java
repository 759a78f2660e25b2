/*
 * Calls the app's own Retrofit services, built by RequestControllerKtx and RequestController,
 * against the stub server, checking OTP login, the token's part in authorisation and a booking
 * from search through seat block, pricing and confirmation to the wallet balance. Every test
 * begins from a reset server and no stored access token, and logs in through the shared login
 * helper when it needs one.
 */
package stubs.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import app.analytics.PreferenceUtil;
import com.bribeza.bus.captain.data.model.BusLayoutPojo;
import com.bribeza.bus.captain.data.model.CoachPojo;
import com.bribeza.bus.captain.data.model.SearchBusSourcePojo;
import com.bribeza.bus.captain.model.User;
import com.bribeza.bus.captain.network.RequestController;
import com.bribeza.bus.captain.network.RequestControllerKtx;
import com.bribeza.bus.captain.network.request.*;
import com.bribeza.bus.captain.network.retro.BaseWebServices;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import stubs.host.AndroidKeyStoreStandIn;

/** The app's own network code (BaseWebServices as RequestControllerKtx builds it) against the replacement server. */
@RunWith(RobolectricTestRunner.class)
public class ServerRoundTripTest {
    private static final String PHONE = "9876543210";
    // The server first: the app reads its setting once, when RequestControllerKtx is first used.
    private static final StubServer server = start.Screens.host();
    private static final RequestControllerKtx NET = RequestControllerKtx.Companion.getINSTANCE();

    /**
     * Runs before each test: the shared static server is reset and the token cleared, so no test
     * sees another's session.
     */
    @Before
    public void setUp() {
        server.reset();
        AndroidKeyStoreStandIn.install();
        PreferenceUtil.init(RuntimeEnvironment.getApplication());
        PreferenceUtil.setAccessToken(null);
    }

    /**
     * otpShift is added to the OTP the server last issued for the phone: 0 gives the right code
     * and the user, 1 a wrong one, which fails and yields null.
     */
    private static User login(int otpShift) throws Exception {
        InitOtpRequest ask = new InitOtpRequest();
        ask.setPhone_code("+91");
        ask.setPhone_number(Long.parseLong(PHONE));
        assertEquals(200, NET.createServiceOne(BaseWebServices.class, true, true).getOtp(ask).execute().body().getStatus().getHttp_status_code());
        OtpVerifyRequest verify = new OtpVerifyRequest();
        verify.setPhone_code("+91");
        verify.setPhone_number(Long.parseLong(PHONE));
        verify.setOtp(Integer.parseInt(server.lastOtp(PHONE)) + otpShift);
        retrofit2.Response<com.bribeza.bus.captain.network.response.ApiResponseTwo<User>> res =
                NET.createServiceOne(BaseWebServices.class, true, true).verifyOtp(verify).execute();
        return res.isSuccessful() ? res.body().getData() : null;
    }

    @Test
    public void otpLogin() throws Exception {
        // Without a token the wallet call is refused with 401.
        assertEquals(401, NET.createServiceFive(BaseWebServices.class, true, true).getWalletDetails().execute().code());
        assertEquals(null, login(1));
        User user = login(0);
        assertEquals("Asha Rao", user.getName());
        assertNotNull(user.getToken());
        PreferenceUtil.setAccessToken(user.getToken());
        // The logged-in user's wallet holds 1528, the starting balance used again at the end of
        // the booking test.
        assertEquals("1528", NET.createServiceFive(BaseWebServices.class, true, true).getWalletDetails().execute().body().getData().getAmount());
    }

    /** The older service factory: a service made without the token after one made with it sends none. */
    @Test
    public void serviceWithoutTheTokenSendsNone() throws Exception {
        PreferenceUtil.setAccessToken(login(0).getToken());
        // The service built with the token is discarded; only the next one, built without it, is
        // called.
        RequestController.getInstance().createService(BaseWebServices.class, true, true);
        assertEquals(401, RequestController.getInstance().createService(BaseWebServices.class, false, true).getBookingList(null).execute().code());
    }

    @Test
    public void searchBlockPriceConfirm() throws Exception {
        PreferenceUtil.setAccessToken(login(0).getToken());
        BaseWebServices search = NET.createServiceFour(BaseWebServices.class, true, true), gds = NET.createService(BaseWebServices.class, true, true);
        SearchBusRequest query = new SearchBusRequest();
        query.setOrigin("1");
        query.setDestination("2");
        // Searches for tomorrow, so the trip date is always ahead of the test's run date.
        query.setDate(LocalDate.now().plusDays(1).toString());
        SearchBusSourcePojo bus = search.getBusList(query).execute().body().getData().get(0).get_source();
        BusLayoutPojo layout = gds.getBusLayoutData(bus.getTrip_id(), bus.getSubtrip_id(), bus.getSubtrip_doj()).execute().body().getData();
        // Picks the first seat marked available; get throws if the layout offers none.
        CoachPojo seat = layout.getLayout().getCoach_seats().stream().filter(c -> Boolean.TRUE.equals(c.isAvailable())).findFirst().get();

        ArrayList<String> nums = new ArrayList<>(List.of(seat.getSeatNum()));
        ArrayList<Seats> seats = new ArrayList<>(List.of(new Seats(seat.getSeatNum(), null)));
        SeatBlockRequest block = new SeatBlockRequest("MRW", "" + bus.getTrip_id(), "" + bus.getSubtrip_id(),
                new Stop("" + layout.getOrigin().getBoarding_points().get(0).getId()),
                new Stop("" + layout.getDestination().getDropping_points().get(0).getId()), nums, seats, null);
        String bookingId = gds.blockSeat(block).execute().body().getData().getBooking_id();
        // Blocking the same seat twice is refused with 409 Conflict.
        assertEquals(409, gds.blockSeat(block).execute().code());
        // The block takes one seat off the trip's available count.
        assertEquals(bus.getAvailable_seats() - 1, search.getBusList(query).execute().body().getData().get(0).get_source().getAvailable_seats());

        seats.set(0, new Seats(seat.getSeatNum(), new Passanger("Asha Rao", null, PHONE, "female", "29")));
        block.setCoupon_name("FIRST50");
        // Pricing uses the same block, now with a passenger on the seat and a coupon name.
        double amount = gds.initiateBooking(new InitBookingRequest(bookingId, new ArrayList<>(List.of(block)))).execute().body().getData().getAmount();
        // The expected amount is 450 + 22 - 50 = 422.
        assertEquals(450 + 22 - 50, amount, 0);
        assertEquals("CONFIRM", gds.confirmBooking(new BookingDataPojo(bookingId)).execute().body().getData().get(0).getStatus());
        // Confirmation takes that 422 from the wallet: 1528 - 422 = 1106.
        assertEquals(String.valueOf(1528 - 422), NET.createServiceFive(BaseWebServices.class, true, true).getWalletDetails().execute().body().getData().getAmount());
    }
}
