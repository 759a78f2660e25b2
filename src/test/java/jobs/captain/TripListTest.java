/*
 * Checks the captain's trip list and its audit sheet. Each test logs a captain in on a fresh stub
 * server and opens the Trips tab. It answers the five audit questions with Yes and No buttons,
 * steppers and remark fields, then reads back the audit_details the server stored for the trip.
 * assertAnswer compares one stored answer's log_type, status, remarks and optional extra_count.
 */
package jobs.captain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.booking.TripListFragment;
import app.resources.ViewIds;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import start.Screens;
import stubs.server.StubServer;

/** Trip list: the captain's trips, the call sheet, and the audit saved to the server. */
@RunWith(RobolectricTestRunner.class)
public class TripListTest {

    @Test
    public void tripsCallSheetAndAuditSavedToTheServer() throws Exception {
        StubServer server = Screens.host();
        Activity dashboard = Captain.start(server, Captain.VIKRAM);
        Captain.trips(dashboard);
        assertEquals(TripListFragment.class, Screens.visibleFragment(dashboard).getClass());
        List<String> rows = Screens.texts(dashboard);
        assertTrue(rows.toString(), rows.containsAll(List.of("Vikram Singh", "Mumbai Pune Shivneri", "Pune Mumbai Shivneri", "MH12AB4321")));

        dashboard.findViewById(ViewIds.ivMenu).performClick(); // the first row: trip 500
        Screens.settle(300);
        // Comparing with a List checks the sheet's three options and their order.
        assertEquals(List.of("Call", "Start audit", "Cancel"), Screens.texts(Captain.dialog()));
        Captain.tap(Captain.dialog(), "Call");
        // Without CALL_PHONE, Call starts the permission library's own activity, so the started
        // intent names that activity and no dial action.
        assertEquals("com.karumi.dexter.DexterActivity", Captain.started().getComponent().getClassName()); // CALL_PHONE asked

        dashboard.findViewById(ViewIds.ivMenu).performClick();
        Screens.settle(300);
        Captain.tap(Captain.dialog(), "Start audit");
        View audit = Captain.dialog();
        assertTrue(Screens.texts(audit).containsAll(List.of("Is the bus clean?", "Extra passengers?", "Extra freight?",
                "Is the captain well groomed?", "Is the driver well groomed?")));
        // tap counts matching texts across the whole sheet, so the n-th 'No' or 'Yes' belongs to
        // the n-th question; index 0 is cleanliness.
        Captain.tap(audit, "No", 0);
        ((EditText) audit.findViewById(ViewIds.editCleanliness)).setText("Seats dusty");
        Captain.tap(audit, "Yes", 1);
        // After Yes the passenger count is 1; two presses of plus make it 3, the '3' stored below.
        audit.findViewById(ViewIds.tvPlusView).performClick();
        audit.findViewById(ViewIds.tvPlusView).performClick();
        ((EditText) audit.findViewById(ViewIds.editExtraPassenger)).setText("Two standing");
        Captain.tap(audit, "No", 2);
        Captain.tap(audit, "Yes", 3);
        Captain.tap(audit, "Yes", 4);
        Captain.tap(audit, "Save");

        JsonArray saved = server.audits(500).get(0).getAsJsonArray("audit_details");
        assertEquals(5, saved.size());
        // Status is 0 for No and 1 for Yes. Remarks are an empty string when nothing was typed.
        // Questions without a stepper store no extra_count, which assertAnswer reads as null.
        assertAnswer(saved, 0, "Bus cleanliness", 0, "Seats dusty", null);
        assertAnswer(saved, 1, "Extra passengers", 1, "Two standing", "3");
        // Freight was answered No, so its count is sent as 0 even though its stepper exists.
        assertAnswer(saved, 2, "Extra freight", 0, "", "0");
        assertAnswer(saved, 3, "Captain cleanliness", 1, "", null);
        assertAnswer(saved, 4, "Driver cleanliness", 1, "", null);
    }

    /** The steppers never go below one; a count whose question ends on No is sent as 0 and its fields hide. */
    @Test
    public void auditCountsFollowTheAnswers() throws Exception {
        StubServer server = Screens.host();
        Activity dashboard = Captain.start(server, Captain.VIKRAM);
        Captain.trips(dashboard);
        // 'Audit' index 1 is the second row's own audit button, which opens the sheet without the
        // menu.
        Captain.tap(dashboard.getWindow().getDecorView(), "Audit", 1); // the second row: trip 503
        View audit = Captain.dialog();
        TextView passengers = audit.findViewById(ViewIds.tvPassengerCount);
        Captain.tap(audit, "Yes", 1);
        // Yes starts the count at 1, and minus leaves it there because 1 is the floor.
        audit.findViewById(ViewIds.tvMinusView).performClick();
        assertEquals("1", passengers.getText().toString());
        audit.findViewById(ViewIds.tvPlusView).performClick();
        assertEquals("2", passengers.getText().toString());
        // No hides the count row and sends 0, but the stepper keeps its 2, as the second save
        // shows.
        Captain.tap(audit, "No", 1);
        assertEquals(View.GONE, audit.findViewById(ViewIds.rlPassengerCount).getVisibility());
        Captain.tap(audit, "Yes", 2);
        // One plus on the freight stepper after Yes gives 2, stored as extra_count '2'.
        audit.findViewById(ViewIds.tvPlusFreightView).performClick();
        Captain.tap(audit, "Save");

        JsonArray saved = server.audits(503).get(0).getAsJsonArray("audit_details");
        assertAnswer(saved, 1, "Extra passengers", 0, "", "0");
        assertAnswer(saved, 2, "Extra freight", 1, "", "2");
        assertAnswer(saved, 0, "Bus cleanliness", 0, "", null); // not answered: No

        Captain.tap(audit, "Yes", 1); // the sheet stays open after Save: Yes again, and Save again
        assertEquals("2", passengers.getText().toString());
        Captain.tap(audit, "Save");
        // Each Save adds one more audit for the trip, so index 1 holds the second save.
        saved = server.audits(503).get(1).getAsJsonArray("audit_details");
        assertAnswer(saved, 1, "Extra passengers", 1, "", "2"); // the stepper's count, not the 0 sent before
    }

    private static void assertAnswer(JsonArray saved, int i, String type, int status, String remarks, String count) {
        JsonObject a = saved.get(i).getAsJsonObject();
        assertEquals(type, a.get("log_type").getAsString());
        assertEquals(status, a.get("status").getAsInt());
        assertEquals(remarks, a.get("remarks").getAsString());
        // extra_count is compared as a string, or as null when the key is absent. A stored number
        // 0 and a stored text '0' both read as '0'.
        assertEquals(count, a.has("extra_count") ? a.get("extra_count").getAsString() : null);
    }
}
