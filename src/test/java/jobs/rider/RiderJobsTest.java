/*
 * Runs each rider booking flow from the launcher, through Rider helpers that wait for texts, tap
 * by label and hand activity results back by hand. The flows cover the home search, the bus list,
 * the seat map, boarding and dropping points, login, passenger forms and coupons, then payment and
 * the Trips tab. Some tests also act on StubServer.shared() over HTTP, holding seats as a second
 * rider or reading seat state straight from the server.
 */
package jobs.rider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.resources.DrawableIds;
import app.resources.ViewIds;
import com.bribeza.bus.captain.activity.PaymentSuccessActivity;
import com.bribeza.bus.captain.ui.login.LoginActivity;
import com.bribeza.bus.service.BusListFragment;
import com.bribeza.bus.service.PassengerDetailFragment;
import com.bribeza.bus.service.SeatLayoutFragment;
import com.bribeza.bus.service.TripsFragment;
import start.Screens;
import stubs.server.StubServer;

/** Each rider booking job, run from the launcher against the replacement server. */
@RunWith(RobolectricTestRunner.class)
public class RiderJobsTest {

    @Test
    public void homePicksCitiesAndDateThenSearches() {
        Activity dash = Rider.home();
        Rider.shows(dash, "Mumbai", "Panaji", "Book now", "Clean bus, left on time.", "Comfortable berths.");
        dash.findViewById(ViewIds.llStartPoint).performClick();
        Activity city = Rider.next(dash);
        ((EditText) city.findViewById(ViewIds.etSearch)).setText("Mum");
        Rider.shows(city, "Mumbai");
        assertFalse(Screens.texts(city).contains("Pune"));
        View found = Rider.find(city.getWindow().getDecorView(), "Mumbai", 0);
        View route = Rider.find(city.getWindow().getDecorView(), "Mumbai-Pune", 0);
        // getLocationInWindow puts x at [0] and y at [1]. The found city's bottom edge, its top
        // plus its height, must not pass the top of the route row.
        int[] foundAt = new int[2], routeAt = new int[2];
        found.getLocationInWindow(foundAt);
        route.getLocationInWindow(routeAt);
        assertTrue("the city found stands above the popular routes", foundAt[1] + found.getHeight() <= routeAt[1]);
        Rider.tap(city, "Mumbai");
        // Picking a city finishes the city screen; back delivers its result, which fills the
        // dashboard's start city.
        Rider.back(dash, city);
        Rider.city(dash, ViewIds.llEndPoint, "pun", "Pune");
        assertEquals("Mumbai", ((TextView) dash.findViewById(ViewIds.tvStartCity)).getText().toString());
        assertEquals("Pune", ((TextView) dash.findViewById(ViewIds.tvDestinationCity)).getText().toString());
        // Rider.day(1) formats tomorrow as 'dd MMM', the same text the date chip shows.
        Rider.tap(dash, Rider.day(1));
        Rider.tap(dash, "Search buses");
        Rider.shows(dash, "Mumbai-Pune | " + Rider.day(1));
        Rider.shows(dash, "Rs.  450.0");
    }

    @Test
    public void busListShowsTripsAndTheirSheets() {
        Activity dash = Rider.home();
        Rider.busList(dash, 1);
        Rider.shows(dash, "CHEAPEST");
        Rider.shows(dash, "06:00 AM", "10:00 AM", "Dadar", "Rs.  450.0", "4.4", "19");
        dash.findViewById(ViewIds.ivAmenities).performClick();
        Rider.sheet("Amenities", "AC", "Free High WI-FI Speed", "Live Bus Tracking");
        dash.findViewById(ViewIds.ivTimeLines).performClick();
        // The timeline sheet lists each stop with its landmark; dismissing it uncovers the list
        // for the touches below.
        Rider.sheet("Timeline", "Dadar, Mumbai", "Near Dadar TT Circle", "Sion, Mumbai", "Lonavala Food Court, Lonavala", "Swargate, Pune");
        org.robolectric.shadows.ShadowDialog.getLatestDialog().dismiss();
        View name = Rider.find(dash.getWindow().getDecorView(), "Dadar", ViewIds.tvStartPointName);
        int[] at = new int[2];
        name.getLocationInWindow(at);
        long t = SystemClock.uptimeMillis();
        // All four events share one down time. DOWN then CANCEL is a press taken over by a scroll
        // and must open nothing. DOWN then UP is a tap at the stop name's centre.
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            dash.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(t, t, action, at[0] + name.getWidth() / 2f, at[1] + name.getHeight() / 2f, 0));
            Screens.settle(300);
            if (action == MotionEvent.ACTION_CANCEL) assertEquals("a finger that lands on the stop to scroll opens nothing", BusListFragment.class, Screens.visibleFragment(dash).getClass());
        }
        // Only the completed tap opens the seat map, which is waited for rather than checked at
        // once.
        Screens.until(() -> Screens.visibleFragment(dash) instanceof SeatLayoutFragment);
    }

    @Test
    public void seatScreenPicksSeatsAndPointsThenHoldsAfterLogin() throws Exception {
        Activity dash = Rider.home();
        // Before the rider looks, a second rider holds L2 of trip 502, sub-trip 602, on the
        // server, boarding at 13 and dropping at 31. The seat map must then draw L2 as booked.
        Rider.heldByAnother(StubServer.shared(), 502, 602, 13, 31, "L2");
        Rider.busList(dash, "Panaji", 1);
        Rider.tap(dash, "Rs.  1200.0");
        Rider.shows(dash, "All(17)", "1200(17)");
        Rider.seat(dash, "L1");
        RecyclerView columns = Screens.visibleFragment(dash).getView().findViewById(ViewIds.rvSeats);
        assertEquals(4, columns.getChildCount());
        for (int i = 0; i < columns.getChildCount(); i++) { // the gangway column too: as many cells as the coach's 4 rows
            assertEquals(4, ((RecyclerView) columns.getChildAt(i).findViewById(ViewIds.rvSeats)).getAdapter().getItemCount());
        }
        // icon reads which drawable resource each seat image came from: L1 as picked, L2 as booked
        // by the other rider, L7 as a women's seat.
        assertEquals(DrawableIds.ic_sleeper_selected, icon(dash, "L1"));
        assertEquals(DrawableIds.ic_sleeper_booked, icon(dash, "L2"));
        assertEquals(DrawableIds.ic_sleeper_women_normal, icon(dash, "L7"));
        // Tapping the booked L2 adds nothing. The 2400 total below is two seats, L1 and U1, at
        // 1200 each.
        Rider.seat(dash, "L2");
        dash.findViewById(ViewIds.tvUperDeck).performClick();
        Rider.seat(dash, "U1");
        Rider.shows(dash, "Rs 2400.0 /-");
        dash.findViewById(ViewIds.ivMenu).performClick();
        View sheet = Rider.sheet("AMENITIES", "Sleeping Kit");
        Rider.tap(sheet, "REVIEW");
        Rider.sheet("On time");
        Rider.tap(sheet, "STOPS");
        Rider.sheet("Borivali", "Dadar");
        Rider.tap(sheet, "CANCELLATION");
        Rider.sheet("24 hours to 30 days before", "90% of the fare is refunded");
        org.robolectric.shadows.ShadowDialog.getLatestDialog().dismiss();
        Rider.tap(dash, "Next");
        Rider.tap(dash, "Dadar");
        Rider.tap(dash, "Panaji Bus Stand");
        Rider.tap(dash, "Next");
        // Without a login, Next opens the login screen. The test logs Asha in on the server and
        // hands RESULT_OK back, after which the dashboard shows the passenger details for both
        // seats.
        Activity login = Rider.next(dash);
        assertEquals(LoginActivity.class, login.getClass());
        Screens.login(StubServer.shared(), Long.parseLong(Rider.ASHA));
        shadowOf(dash).receiveResult(login.getIntent(), Activity.RESULT_OK, null);
        Rider.shows(dash, "Seat: L1", "Seat: U1");
        assertEquals(PassengerDetailFragment.class, Screens.visibleFragment(dash).getClass());
        // taken asks the server as a rider who is not logged in, so the seats held by Asha and the
        // one held by the other rider must all be unavailable.
        assertTrue(Rider.taken(StubServer.shared(), 502, 602, 1).containsAll(Arrays.asList("L1", "L2", "U1")));
        Screens.settle(1200);
        // After 1.2 more seconds, some text must read 05:50 to 05:59.
        assertTrue(Screens.texts(dash).stream().anyMatch(t -> t.matches("05:5\\d")));
    }

    @Test
    public void passengerDetailsTakeFormsAndCouponsThenPrice() throws Exception {
        Activity dash = Rider.home();
        Screens.login(StubServer.shared(), Long.parseLong(Rider.ASHA));
        // holdTomorrow picks seats 1 and 2 of trip 501, at 450 each.
        Rider.holdTomorrow(dash, "1", "2");
        Rider.shows(dash, "Rs. 944 /-");
        Rider.shows(dash, "Seat: 1", "PASSENGER: 2", "Seat: 2", "9876543210", "asha@mail.example");
        Rider.passengers(dash, "Asha Rao", "29", true);
        Rider.tap(dash, "View more coupons");
        View coupons = Rider.sheet("FIRST50");
        assertTrue(Screens.texts(coupons).contains("Rs 50 off on fares of Rs 400 or more"));
        Rider.tap(coupons, "Apply");
        Rider.tap(dash, "APPLY");
        Rider.shows(dash, "Coupon FIRST50 applied");
        // FIRST50 takes 50 off the 944 total: 944 − 50 = 894, shown on the discount row, the total
        // and the pay line.
        Rider.shows(dash, "Rs. 50", "Rs. 894", "Rs. 894 /-");
        Rider.tap(dash, "REMOVE");
        Rider.shows(dash, "Rs. 944 /-");
        Rider.tap(dash, "Proceed to pay");
        Activity pay = Rider.next(dash);
        assertEquals(PaymentSuccessActivity.class, pay.getClass());
        Rider.shows(pay, "Book Now");
        // After REMOVE the payment screen's first text ends in 944.0, so the removed coupon does
        // not reach payment.
        assertTrue(Screens.texts(pay).get(0).endsWith("944.0"));
    }

    @Test
    public void walletThatCoversBooksAndShowsTheTicketInTrips() throws Exception {
        Activity dash = Rider.home();
        Screens.login(StubServer.shared(), Long.parseLong(Rider.ASHA));
        Rider.holdTomorrow(dash, "1");
        Rider.passengers(dash, "Asha Rao", "29", true);
        Rider.tap(dash, "Proceed to pay");
        Activity pay = Rider.next(dash);
        Rider.shows(pay, "Book Now");
        // Some text on the pay screen ends in '₹ 1528'; once it shows, Book Now books and then
        // offers Show Ticket.
        assertTrue(Screens.texts(pay).stream().anyMatch(t -> t.endsWith("₹ 1528")));
        Rider.tap(pay, "Book Now");
        Rider.shows(pay, "Show Ticket");
        Rider.tap(pay, "Show Ticket");
        // Show Ticket finishes the pay screen. back hands its result to the dashboard, which
        // switches to TripsFragment and lists the booking ending at Swargate.
        Rider.back(dash, pay);
        Screens.until(() -> Screens.visibleFragment(dash) instanceof TripsFragment);
        Rider.shows(dash, "Swargate");
    }

    @Test
    public void routesTabListsTheServersRoutesByLetter() {
        Activity dash = Rider.home();
        dash.findViewById(ViewIds.navigation_routes).performClick();
        Rider.shows(dash, "A");
        ((RecyclerView) dash.findViewById(ViewIds.rvAlphabetList)).scrollToPosition(15);
        Rider.tap(dash, "M");
        Rider.shows(dash, "Mumbai-Panaji");
        Rider.shows(dash, "Mumbai-Pune", "Mumbai-Nashik");
        // Picking P replaces the list: the Pune routes show and the Mumbai routes are gone.
        Rider.tap(dash, "P");
        Rider.shows(dash, "Pune-Mumbai");
        assertFalse(Screens.texts(dash).contains("Mumbai-Pune"));
    }

    /**
     * The seat's label and image share one parent view. The image's drawable is traced back to the
     * resource id it was created from, which compares with DrawableIds.
     */
    private static int icon(Activity activity, String seat) {
        View label = Rider.find(activity.getWindow().getDecorView(), seat, ViewIds.tvSeat);
        ImageView icon = ((View) label.getParent()).findViewById(ViewIds.clSeat);
        return shadowOf(icon.getDrawable()).getCreatedFromResId();
    }
}
