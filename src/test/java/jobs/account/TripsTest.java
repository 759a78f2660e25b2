/*
 * Runs the Trips tab and the ticket screen for the seeded rider against a StubServer. Tab buttons
 * filter the bookings list, a row opens TicketDetailActivity, and a dialog listing passengers
 * cancels the seats that are ticked. The first test cancels one seat and checks the refund, then
 * the download request and the tracking page. The second cancels seats directly through
 * BaseWebServices to put bookings into states where the screen must refuse to cancel. ticket()
 * opens a row by clicking its clParent view.
 */
package jobs.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.webkit.WebView;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.Strings;
import com.bribeza.bus.captain.R;
import com.bribeza.bus.captain.activity.TicketDetailActivity;
import com.bribeza.bus.captain.activity.WebViewActivity;
import com.bribeza.bus.captain.network.RequestControllerKtx;
import com.bribeza.bus.captain.network.request.CancelDataPojo;
import com.bribeza.bus.captain.network.retro.BaseWebServices;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import start.Screens;
import stubs.server.StubServer;

/** The Trips tab by status, the ticket screen, seat cancellation with refund, ticket download and tracking; and their rules. */
@RunWith(RobolectricTestRunner.class)
public class TripsTest {

    /** Opens the ticket screen of the list's row. */
    private static Activity ticket(Activity dashboard, int row) {
        ((RecyclerView) dashboard.findViewById(R.id.rvTripsList)).getChildAt(row).findViewById(R.id.clParent).performClick();
        // follow waits up to 100 ms for the started screen. The settle then lets its booking
        // details load before the caller reads them.
        Activity ticket = Screens.follow(dashboard, 100);
        Screens.settle(300);
        return ticket;
    }

    @Test
    public void tripsTabListsBookingsByStatusAndTheTicketCancelsDownloadsAndTracks() throws Exception {
        StubServer server = Screens.host();
        Screens.login(server, Rider.NEHA);
        Activity dashboard = Rider.tap(Rider.dashboard(), R.id.navigation_trips);
        RecyclerView list = dashboard.findViewById(R.id.rvTripsList);
        // Row order matters below: row 0 is the live trip and row 1 the upcoming one.
        assertEquals(2, list.getAdapter().getItemCount()); // live and upcoming
        Rider.tap(dashboard, R.id.btCompleted);
        assertEquals(1, list.getAdapter().getItemCount()); // the trip that ended yesterday
        assertTrue(Screens.texts(dashboard).containsAll(List.of("Panaji Bus Stand", "Dadar", "\u00a0\u20b9 1155 /-")));
        // Back on Active, so the rows opened next are the live and upcoming bookings.
        Rider.tap(dashboard, R.id.btActive);

        Activity ticket = ticket(dashboard, 1);
        assertEquals(TicketDetailActivity.class, ticket.getClass());
        // 2310 is two seats at 1155, the fare the refund below is based on.
        assertTrue(Screens.texts(ticket).containsAll(List.of("2 Person", "Panaji Bus Stand", "Dadar", "5", "Neha Joshi", "6", "Arun Joshi", "\u00a0\u20b9 2310 /-")));
        Rider.tap(ticket, R.id.tvCancelTicket);
        Dialog sheet = Rider.dialog();
        ((RecyclerView) sheet.findViewById(R.id.rvTicketsList)).getChildAt(0).findViewById(R.id.cbPassenger).performClick();
        sheet.findViewById(R.id.backView).performClick(); // seat 5 ticked, then the sheet closed
        Rider.tap(ticket, R.id.tvCancelTicket);
        // The second dialog is taken fresh from Rider.dialog(); ticking row 1 marks seat 6, and
        // btCancelTicket sends the cancellation.
        sheet = Rider.dialog();
        ((RecyclerView) sheet.findViewById(R.id.rvTicketsList)).getChildAt(1).findViewById(R.id.cbPassenger).performClick();
        sheet.findViewById(R.id.btCancelTicket).performClick();
        Screens.settle(400);
        Dialog done = Rider.dialog();
        // The confirmation text is compared with the cancellation_reason string resource through
        // getString, so the check follows the resource.
        assertEquals(ticket.getString(Strings.cancellation_reason), Rider.text(done.getWindow().getDecorView(), R.id.tvContent));
        done.findViewById(R.id.btClose).performClick();
        Screens.settle(400);
        // 0.9 × 1155 = 1039.5, which is shown as 1039.
        assertEquals("\u00a0\u20b9 1039 /-", Rider.text(ticket, R.id.tvRefundAmount)); // 90 % of 1155, four days ahead
        assertTrue(Screens.texts(ticket).containsAll(List.of("5", "CONFIRM", "6", "CANCEL"))); // seat 5, ticked only in the closed sheet, stays booked

        Rider.tap(ticket, R.id.tvDownloadTicket);
        DownloadManager downloads = (DownloadManager) ticket.getSystemService(Context.DOWNLOAD_SERVICE);
        // The download goes through the platform DownloadManager, and its first request points to
        // the server's tickets path for this booking.
        assertEquals(server.baseUrl() + "tickets/CL101006", shadowOf(shadowOf(downloads).getRequest(0)).getUri().toString());

        // Row 0 is the live trip, whose ticket offers Track bus; its map icon opens a WebView that
        // loads the server's track page.
        Activity live = ticket(dashboard, 0);
        assertTrue(Screens.texts(live).contains("Track bus"));
        Activity page = Rider.open(live, R.id.ivMapView);
        assertEquals(WebViewActivity.class, page.getClass());
        assertTrue(shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl().startsWith(server.baseUrl() + "track/"));
    }

    @Test
    public void onlyAnUpcomingBookingsRemainingSeatsCanBeCancelled() throws Exception {
        StubServer server = Screens.host();
        Screens.login(server, Rider.NEHA);
        // Seat 6 of BN1006 is cancelled on the server before the app loads, so seat 5 stays
        // booked.
        BaseWebServices gds = RequestControllerKtx.Companion.getINSTANCE().createService(BaseWebServices.class, true, true);
        gds.cancelTicket(new CancelDataPojo("BN1006", "Plans changed", new ArrayList<>(List.of("6")))).execute();
        Activity dashboard = Rider.tap(Rider.dashboard(), R.id.navigation_trips);
        Rider.tap(dashboard, R.id.btCancelled);
        // A booking with a seat still booked is not listed under Cancelled, so that tab shows its
        // empty view and message.
        assertEquals(dashboard.getString(Strings.cancelled_booking_message), Rider.text(dashboard, R.id.tvMsgText));
        assertTrue(dashboard.findViewById(R.id.clNoBookingView).isShown());

        Activity upcoming = ticket(Rider.tap(dashboard, R.id.btActive), 1);
        Rider.tap(upcoming, R.id.tvCancelTicket);
        Dialog sheet = Rider.dialog();
        // Pressing cancel with no seat ticked is refused with a toast.
        assertEquals(1, ((RecyclerView) sheet.findViewById(R.id.rvTicketsList)).getAdapter().getItemCount()); // seat 5 only
        sheet.findViewById(R.id.btCancelTicket).performClick();
        assertEquals("Please select at least one seat to cancel.", ShadowToast.getTextOfLatestToast());

        // Tapping cancel on the live trip is refused before any dialog opens.
        Rider.tap(ticket(dashboard, 0), R.id.tvCancelTicket); // the live trip
        assertEquals("This booking can't be cancel.Please contact support if you have any issue.", ShadowToast.getTextOfLatestToast());

        // With seat 5 cancelled too, the booking has no seats left and appears as row 0 of the
        // Cancelled list, where another cancel is refused.
        gds.cancelTicket(new CancelDataPojo("BN1006", "Plans changed", new ArrayList<>(List.of("5")))).execute();
        Rider.tap(ticket(Rider.tap(dashboard, R.id.btCancelled), 0), R.id.tvCancelTicket);
        assertEquals("This booking is already cancelled.", ShadowToast.getTextOfLatestToast());
    }
}
