/*
 * Drives the captain's passenger list against a stub server. Each test logs in captain VIKRAM and
 * reaches the list through the Trips tab or the home sheet. It then taps stops and passengers and
 * checks toasts, dialogs and what the server recorded. OTPs are read back from the server with
 * boardingOtp, so a test can type the code the server generated for a passenger's phone.
 */
package jobs.captain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import app.resources.ViewIds;
import com.bribeza.bus.captain.activity.PassengerListActivity;

import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.Collections;
import java.util.List;
import java.util.TimeZone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import start.Screens;
import stubs.server.StubServer;

/** Passenger list: stops with their boarding and dropping passengers by PNR, boarding by OTP, membership, completing the trip. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1500dp")
public class PassengerListTest {

    /** The passenger list of trip 503 (today), from the trips tab. */
    private static Activity passengers(StubServer server) throws Exception {
        // Index 1 picks the second 'Total passengers' label, the row of trip 503.
        Activity dashboard = Captain.start(server, Captain.VIKRAM);
        Captain.trips(dashboard);
        Captain.tap(dashboard.getWindow().getDecorView(), "Total passengers", 1);
        // follow waits up to a second for the activity the tap started and returns it.
        return Screens.follow(dashboard, 1000);
    }

    private static void enterOtp(String otp) {
        ((EditText) Captain.dialog().findViewById(ViewIds.otp_view)).setText(otp);
        // Setting the text alone triggers the check; no button is tapped. The 1500 ms settle lets
        // the stub server answer before toasts or dialogs are read.
        Screens.settle(1500);
    }

    @Test
    public void boardAndDropByTheOtpTheServerSends() throws Exception {
        StubServer server = Screens.host();
        Activity list = passengers(server);
        View root = list.getWindow().getDecorView();
        List<String> stops = Screens.texts(list);
        assertTrue(stops.toString(), stops.containsAll(List.of("Swargate,Maharashtra", "Wakad,Maharashtra", "Sion,Maharashtra", "Dadar,Maharashtra",
                "Boarding 2", "Boarding 1", "Dropping 1", "Dropping 2")));

        // tap appends a space to both the label and each text before comparing, so 'Boarding'
        // matches 'Boarding 2'; index 0 is the first such stop, and tapping it lists its
        // passengers.
        Captain.tap(root, "Boarding", 0); // Swargate
        List<String> pnr = Screens.texts(list);
        assertTrue(pnr.toString(), pnr.containsAll(List.of("PNR : CL101001", "Ravi Kumar (M)", "Meena Kumar (F)")));
        // By the same rule 'Board' matches only 'Board' or 'Board …', never 'Boarding 2' or
        // 'Boarded'.
        Captain.tap(root, "Board", 0);
        assertTrue(Screens.texts(Captain.dialog()).contains("OTP send to +91******6655"));
        // boardingOtp returns the code the server currently holds for Ravi's phone, so the entered
        // OTP is always the right one.
        enterOtp(server.boardingOtp("9988776655"));
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().startsWith("Ravi Kumar boarded at "));
        Captain.tap(root, "Boarding", 0);
        // Re-listing the first stop shows exactly one 'Boarded': Ravi changed state and Meena did
        // not.
        assertEquals(1, Collections.frequency(Screens.texts(list), "Boarded"));
        Captain.tap(root, "Boarded", 0); // done: asks no OTP
        // A null code shows that tapping Boarded did not ask the server for a new OTP for Ravi.
        assertNull(server.boardingOtp("9988776655"));

        Captain.tap(root, "Dropping", 3); // Dadar
        Captain.tap(root, "Drop", 0);
        // The drop is confirmed with a fresh code fetched by the same boardingOtp call; unlike
        // boarding, success answers with a dialog that must be dismissed with OK.
        enterOtp(server.boardingOtp("9988776655"));
        assertTrue(Screens.texts(Captain.dialog()).toString().contains("Ravi Kumar got off at "));
        Captain.tap(Captain.dialog(), "OK");
        Captain.tap(root, "Dropping", 3);
        assertEquals(1, Collections.frequency(Screens.texts(list), "Dropped"));
    }

    /** A wrong OTP is refused; fewer than four digits send nothing; a passenger not on board can't be dropped. */
    @Test
    public void otpAndJourneyRefusals() throws Exception {
        StubServer server = Screens.host();
        Activity list = passengers(server);
        View root = list.getWindow().getDecorView();
        // Index 1 of the Boarding labels is Wakad, where Asha boards.
        Captain.tap(root, "Boarding", 1); // Wakad: Asha
        Captain.tap(root, "Board", 0);
        String otp = server.boardingOtp("9876543210");
        // Two digits are fewer than the four needed, so nothing is sent; the next line proves it
        // by finding the server's code unchanged.
        enterOtp("12");
        assertEquals(otp, server.boardingOtp("9876543210"));
        // The wrong code is 1000, or 1001 when the real code happens to be 1000, so it differs
        // from the real one on every run.
        enterOtp(otp.equals("1000") ? "1001" : "1000");
        assertEquals("Invalid OTP", ShadowToast.getTextOfLatestToast());
        // A refused OTP shows the same text as a toast and as a dialog. After OK the Board button
        // is still listed, so Asha was not boarded.
        assertTrue(Screens.texts(Captain.dialog()).contains("Invalid OTP"));
        Captain.tap(Captain.dialog(), "OK");
        assertTrue(Screens.texts(list).contains("Board"));

        // Asha was never boarded, so dropping her at Sion is refused even with her correct code,
        // by seat number.
        Captain.tap(root, "Dropping", 2); // Sion: Asha, not on board
        Captain.tap(root, "Drop", 0);
        enterOtp(server.boardingOtp("9876543210"));
        assertEquals("Seat 7 is not onboard", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void membershipForAPnrIsSentOnce() throws Exception {
        StubServer server = Screens.host();
        Activity list = passengers(server);
        View root = list.getWindow().getDecorView();
        Captain.tap(root, "Boarding", 0);
        Captain.tap(root, "Membership", 0);
        assertTrue(Screens.texts(Captain.dialog()).contains("Membership sent successfully."));
        Captain.tap(Captain.dialog(), "OK");
        // The second request for the same PNR is refused with the already-member message naming
        // user 3, so membership goes out once.
        Captain.tap(root, "Membership", 0);
        assertTrue(Screens.texts(Captain.dialog()).contains("User 3 is already a member"));
    }

    /** Calling a passenger asks for the phone permission first, and dials once it is given. */
    @Test
    public void callingAPassengerAsksForThePhonePermissionFirst() throws Exception {
        Activity list = passengers(Screens.host());
        Captain.tap(list.getWindow().getDecorView(), "Boarding", 0); // Swargate: Ravi
        list.findViewById(ViewIds.ivMenu).performClick();
        Screens.settle(700);
        Captain.tap(Captain.dialog(), "Call passenger");
        // Without CALL_PHONE, the tap starts the system permission request instead of a dial
        // intent. getLastRequestedPermission confirms which permission was asked.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", Captain.started().getAction()); // no call
        assertEquals(Manifest.permission.CALL_PHONE, shadowOf(list).getLastRequestedPermission().requestedPermissions[0]);

        // After the shadow application grants the permission, the same menu path starts a tel:
        // intent with Ravi's number.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        list.findViewById(ViewIds.ivMenu).performClick();
        Screens.settle(700);
        Captain.tap(Captain.dialog(), "Call passenger");
        assertEquals("tel:9988776655", Captain.started().getDataString());
    }

    /** The end time is read as UTC in any zone of the phone; without one, completing is refused. */
    @Test
    public void completeTripReadsTheEndTimeAsUtcAndRefusesWithoutOne() throws Exception {
        Activity home = Captain.start(Screens.host(), Captain.VIKRAM);
        TimeZone zone = TimeZone.getDefault();
        // The phone's zone becomes Asia/Kolkata (UTC+5:30). The finally block restores the saved
        // zone, so later tests keep theirs.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"));
        try {
            // inTwoHours is the UTC clock plus two hours with a literal Z, e.g. 08:00 UTC now
            // gives T10:00:00Z. Read as UTC it is still ahead. Read as Kolkata time it would be
            // 04:30 UTC, already past, and the trip could complete.
            String inTwoHours = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'").format(LocalDateTime.now(ZoneOffset.UTC).plusHours(2));
            // The second intent carries no endTime extra; both must end on the same refusal
            // dialog.
            for (Intent open : List.of(new Intent(home, PassengerListActivity.class).putExtra("tripId", 503).putExtra("endTime", inTwoHours),
                    new Intent(home, PassengerListActivity.class).putExtra("tripId", 503))) {
                home.startActivity(open);
                Activity list = Screens.follow(home, 1000);
                Captain.tap(list.getWindow().getDecorView(), "Complete Trip");
                assertTrue(Screens.texts(Captain.dialog()).contains("Trip can't be end before finish time."));
                Captain.tap(Captain.dialog(), "OK");
            }
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void tripCompletesOnlyAfterItsEndTimeAndOnConfirm() throws Exception {
        StubServer server = Screens.host();
        Activity home = Captain.start(server, Captain.VIKRAM); // the sheet: trip 500, ended yesterday
        Captain.tap(Captain.dialog(), "Passenger list");
        Activity list = Screens.follow(home, 1000);
        View root = list.getWindow().getDecorView();
        // The first Complete Trip is cancelled at the confirmation, so only the second attempt,
        // confirmed with OK, completes trip 500.
        Captain.tap(root, "Complete Trip");
        assertTrue(Screens.texts(Captain.dialog()).contains("Are you sure to complete"));
        Captain.tap(Captain.dialog(), "Cancel");
        Captain.tap(root, "Complete Trip");
        Captain.tap(Captain.dialog(), "OK");
        assertTrue(Screens.texts(Captain.dialog()).contains("Trip cancelled successfully."));
        Captain.tap(Captain.dialog(), "OK");
        assertTrue(list.isFinishing());
        // receiveResult hands the finished list's RESULT_CANCELED back to home, which then reloads
        // its sheet.
        shadowOf(home).receiveResult(list.getIntent(), Activity.RESULT_CANCELED, null);
        Screens.settle(1000);
        assertTrue(Screens.texts(Captain.dialog()).contains("Trip ID : 503")); // 500 is complete: the next open trip

        Captain.trips(home); // 503 today, 501 tomorrow
        // With 500 complete, index 1 now picks trip 501. Its end time is still ahead, so
        // completing it is refused.
        Captain.tap(home.getWindow().getDecorView(), "Total passengers", 1);
        Activity tomorrow = Screens.follow(home, 1000);
        Captain.tap(tomorrow.getWindow().getDecorView(), "Complete Trip");
        assertTrue(Screens.texts(Captain.dialog()).contains("Trip can't be end before finish time."));
    }
}
