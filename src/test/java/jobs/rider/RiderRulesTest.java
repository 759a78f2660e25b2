/*
 * Drives the rider booking flow through Robolectric screens against a shared stub server, and
 * checks each rule by the toast, text or screen it leaves behind. Each test starts from
 * Rider.home() and moves through the dashboard's search, bus list, seat, passenger and payment
 * screens using Rider's helpers. StubServer.shared() is used both to seed seats held by other
 * riders and to read back which seats are still taken. Screens.settle, idle and until run the main
 * looper so that delayed work, such as the seat hold timer, has finished before the assertions.
 * The paid helper builds the gateway's success payload for the payment test.
 */
package jobs.rider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.razorpay.PaymentData;

import java.lang.reflect.Method;
import java.time.LocalDate;
import java.time.Year;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.resources.ViewIds;
import com.bribeza.bus.captain.DashboardActivity;
import com.bribeza.bus.captain.activity.PaymentSuccessActivity;
import com.bribeza.bus.captain.activity.SessionExpiredActivity;
import com.bribeza.bus.captain.model.booking.BookingResponsePojo;
import com.bribeza.bus.service.BusListFragment;
import com.bribeza.bus.service.RouteSearchFragment;
import start.Screens;
import stubs.server.StubServer;

/** The rules and error branches the rider booking jobs rest on. */
@RunWith(RobolectricTestRunner.class)
public class RiderRulesTest {

    @Test
    public void searchNeedsBothCitiesAndTheCalendarTakesOnlyTodayOrLater() {
        Activity dash = Rider.home();
        Rider.tap(dash, "Search buses");
        // With no city chosen, search is refused by a toast, and the boarding city is checked
        // before the destination.
        assertEquals("Please select boarding city first.", Rider.toast());
        dash.findViewById(ViewIds.llStartPoint).performClick();
        Activity city = Rider.next(dash);
        ((EditText) city.findViewById(ViewIds.etSearch)).setText("Mu");
        // Two letters bring up no city list, only this toast; the settle lets the typed text be
        // handled before the toast is read.
        Screens.settle(1500);
        assertEquals("Min 3 letter required", Rider.toast());
        ((EditText) city.findViewById(ViewIds.etSearch)).setText("Mum");
        Rider.tap(city, "Mumbai");
        Rider.back(dash, city);
        // With only the boarding city set, the refusal moves on to the destination.
        Rider.tap(dash, "Search buses");
        assertEquals("Please select destination city first.", Rider.toast());

        dash.findViewById(ViewIds.ivDateCalender).performClick();
        View calendar = Rider.sheet("Ok");
        // A day in the past is refused, so the calendar sheet stays open.
        Rider.pickDay(calendar, LocalDate.now().minusDays(1));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // A day five ahead is accepted and closes the sheet; the date strip then starts from that
        // day, so today is left out of it.
        Rider.pickDay(calendar, LocalDate.now().plusDays(5));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        Rider.shows(dash, Rider.day(5), Rider.day(6), Rider.day(7));
        assertFalse(Screens.texts(dash).contains(Rider.day(0)));
    }

    @Test
    public void busListTagsFillingFastAndSoldOutRowsThatIgnoreTaps() throws Exception {
        StubServer server = StubServer.shared();
        Activity dash = Rider.home();
        // Seats 1, 2 and 4 are marked as held by another rider on the server before the bus list
        // loads, which is what the seat counts and tags on the rows reflect.
        Rider.heldByAnother(server, 504, 604, 11, 22, "1", "2", "4");
        Rider.busList(dash, 3);
        Rider.shows(dash, "Rs.  450.0", "CHEAPEST", "17", "Rs.  700.0", "FILLING FAST", "18");
        // All eighteen L and U seats are held on the second bus, so after reloading for day 3 its
        // row reads SOLD OUT with 0 seats left.
        Rider.heldByAnother(server, 505, 605, 11, 22, "L1", "L2", "L3", "L4", "L5", "L6", "L7", "L8", "L9",
                "U1", "U2", "U3", "U4", "U5", "U6", "U7", "U8", "U9");
        Rider.tap(dash, Rider.day(3));
        Rider.shows(dash, "SOLD OUT", "0", "CHEAPEST");
        // Tapping the sold-out fare row leaves the bus list in place and opens no seat screen.
        Rider.tap(dash, "Rs.  700.0");
        Screens.settle(500);
        assertEquals(BusListFragment.class, Screens.visibleFragment(dash).getClass());
    }

    @Test
    public void busListDateStripRunsFromTheLastDayOfTheYearIntoTheNext() {
        Activity dash = Rider.home();
        DashboardActivity.Companion.setSelectedDate(Year.now() + "-12-31"); // as the calendar's pick of 31 December writes it
        // Booking from the route history opens the bus list for that route on the stored date.
        Rider.tap(dash.findViewById(ViewIds.rvRouteHistory), "Book now");
        Rider.shows(dash, "Mumbai-Pune | 31 Dec", "01 Jan");
        // The strip's next day crosses into the new year, and the companion's selected date moves
        // to the first day of the next year.
        Rider.tap(dash, "01 Jan");
        Rider.shows(dash, "Mumbai-Pune | 01 Jan");
        assertEquals(Year.now().plusYears(1) + "-01-01", DashboardActivity.Companion.getSelectedDate());
    }

    @Test
    public void seatScreenRefusesASeventhSeatAndAPassedBoardingPoint() {
        Activity dash = Rider.home();
        Rider.city(dash, ViewIds.llStartPoint, "Ben", "Bengaluru");
        Rider.city(dash, ViewIds.llEndPoint, "Pan", "Panaji");
        Rider.tap(dash, "Search buses");
        Rider.tap(dash, "Rs.  900.0");
        // Six seats at Rs 900 each give the Rs 5400 total.
        for (String seat : new String[] {"1", "2", "3", "4", "5", "6"}) Rider.seat(dash, seat);
        Rider.shows(dash, "Rs 5400.0 /-");
        // A seventh seat is refused, and the total stays at 5400 because nothing was added.
        Rider.seat(dash, "7");
        assertEquals("Only 6 seat can be added in one PNR!!", Rider.toast());
        Rider.shows(dash, "Rs 5400.0 /-");
        Rider.tap(dash, "Next");
        // Choosing a dropping point before a boarding point is refused.
        Rider.tap(dash, "Dropping");
        assertEquals("Please select start point first..", Rider.toast());
        // A boarding point that is already passed is refused but still listed; picking Hebbal then
        // lists the drop points at the destination end.
        Rider.tap(dash, "Majestic");
        assertEquals("This stop is passed..", Rider.toast());
        Rider.shows(dash, "Majestic", "Hebbal");
        Rider.tap(dash, "Hebbal");
        Rider.shows(dash, "Mapusa Market", "Panaji Bus Stand");
    }

    @Test
    public void passengerFormsAreCheckedAndTheHoldRunsOutToSessionExpired() throws Exception {
        Activity dash = Rider.home();
        // Logs the known rider in on the stub server, so the holds and the passenger page belong
        // to that user.
        Screens.login(StubServer.shared(), Long.parseLong(Rider.ASHA));
        Rider.holdTomorrow(dash, "1", "2");
        Rider.tap(dash, "Proceed to pay");
        // Each tap reports only the first rule that fails, in this order: name present, name
        // longer than 3 ("Avi" has 3 letters and fails), age greater than 3 ("3" fails), gender
        // chosen, and a 10-digit mobile ("98765" has 5).
        assertEquals("Passenger name is required.", Rider.toast());
        Rider.passengers(dash, "Avi", "29", false);
        Rider.tap(dash, "Proceed to pay");
        assertEquals("Passenger name length should be greater than 3 char.", Rider.toast());
        Rider.passengers(dash, "Asha Rao", "3", false);
        Rider.tap(dash, "Proceed to pay");
        assertEquals("Passenger age should be greater than 3.", Rider.toast());
        Rider.passengers(dash, "Asha Rao", "29", false);
        Rider.tap(dash, "Proceed to pay");
        assertEquals("Passenger gender is required.", Rider.toast());
        Rider.passengers(dash, "Asha Rao", "29", true);
        ((EditText) dash.findViewById(ViewIds.etMobileNumber)).setText("98765");
        Rider.tap(dash, "Proceed to pay");
        assertEquals("Mobile number length should be 10.", Rider.toast());
        ((EditText) dash.findViewById(ViewIds.etCouponText)).setText("sleep10");
        Rider.tap(dash, "APPLY");
        // The coupon typed in lower case comes back upper-cased in the refusal, and the amount
        // stays at Rs. 944.
        Rider.shows(dash, "Coupon SLEEP10 is not valid for this trip", "Rs. 944 /-");

        // Idles 361 s of looper time, which the assertions below show is longer than the seat hold
        // lasts.
        Screens.idle(361_000);
        Activity expired = Rider.next(dash);
        assertEquals(SessionExpiredActivity.class, expired.getClass());
        // Once the hold lapses, seat 1 is no longer among the seats the server lists as taken.
        assertFalse(Rider.taken(StubServer.shared(), 501, 601, 1).contains("1"));
        Screens.until(() -> Screens.visibleFragment(dash) instanceof RouteSearchFragment);
    }

    @Test
    public void walletShortOfTheFareGoesToTheGatewayAndOnlyAPaymentBooks() throws Exception {
        Activity dash = Rider.home();
        Screens.login(StubServer.shared(), Long.parseLong(Rider.ASHA));
        Rider.holdTomorrow(dash, "1", "2", "4", "5");
        Rider.passengers(dash, "Asha Rao", "29", true);
        Rider.tap(dash, "Proceed to pay");
        Activity pay = Rider.next(dash);
        Rider.shows(pay, "Proceed to pay");
        // After the wallet is applied, 360 is left to pay; it is shown on the page and sent to the
        // gateway.
        assertTrue(Screens.texts(pay).stream().anyMatch(t -> t.endsWith("₹ 360.0")));
        Rider.tap(pay, "Proceed to pay");
        Screens.until(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent checkout = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        JSONObject order = new JSONObject(checkout.getStringExtra("OPTIONS"));
        // The checkout options JSON passed to the gateway activity carries 360 as its amount.
        assertEquals(360, order.getInt("amount"));
        Screens.settle(1000);
        // Coming back from the gateway without paying keeps the page and the hold: seat 5 stays
        // taken and no booking is made.
        Rider.shows(pay, "Proceed to pay");
        assertTrue(Rider.taken(StubServer.shared(), 501, 601, 1).contains("5"));

        ((PaymentSuccessActivity) pay).onPaymentSuccess("pay_T1", paid(order.getString("order_id")));
        Screens.settle(1000);
        Screens.idle(5_000);
        Rider.shows(pay, "Show Ticket");
    }

    @Test
    public void holdRunningOutOnThePaymentPageFreesTheSeats() throws Exception {
        Activity dash = Rider.home();
        Screens.login(StubServer.shared(), Long.parseLong(Rider.ASHA));
        Rider.holdTomorrow(dash, "1");
        Rider.passengers(dash, "Asha Rao", "29", true);
        Rider.tap(dash, "Proceed to pay");
        Activity pay = Rider.next(dash);
        // With one seat held, the page shows Book Now, and the server already counts the seat as
        // taken.
        Rider.shows(pay, "Book Now");
        assertTrue(Rider.taken(StubServer.shared(), 501, 601, 1).contains("1"));
        BookingResponsePojo notConfirmed = new BookingResponsePojo();
        // A BLOCKED status is not a confirmed booking, so the page leaves its hold timer running.
        notConfirmed.setStatus("BLOCKED");
        ((PaymentSuccessActivity) pay).viewModel.getBookTicketResponse().setValue(notConfirmed); // the hold keeps running
        Screens.idle(361_000);
        Activity expired = Rider.next(pay);
        assertEquals(SessionExpiredActivity.class, expired.getClass());
        assertTrue(Screens.texts(expired.getWindow().getDecorView()).contains("Your session has expired. Please log in again."));
        assertFalse(Rider.taken(StubServer.shared(), 501, 601, 1).contains("1"));
        // Going back from the expired page returns the dashboard to route search.
        Rider.back(dash, pay);
        Screens.until(() -> Screens.visibleFragment(dash) instanceof RouteSearchFragment);
    }

    /** What the gateway hands back for a paid order. */
    private static PaymentData paid(String orderId) throws Exception {
        PaymentData data = new PaymentData();
        // Each setter is looked up by name with one String parameter and made accessible, so this
        // works whatever the setters' visibility is; then it is called with its value.
        for (String[] set : new String[][] {{"setOrderId", orderId}, {"setPaymentId", "pay_T1"}, {"setSignature", "signature"}}) {
            Method setter = PaymentData.class.getDeclaredMethod(set[0], String.class);
            setter.setAccessible(true);
            setter.invoke(data, set[1]);
        }
        return data;
    }
}
