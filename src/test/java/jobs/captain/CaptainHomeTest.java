/*
 * Checks the captain's home screen end to end through the shared Captain helpers. Each test logs a
 * captain in on a fresh stub server, reads the sheet shown over the map, taps its buttons, then
 * checks the intents and screens those taps start. Captain.started drains the queue of started
 * activities and returns the newest, so each check sees only what the latest tap began.
 */
package jobs.captain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import app.captain.map.MapHomeFragment;
import com.bribeza.bus.captain.activity.PassengerListActivity;
import com.bribeza.bus.captain.activity.SupportActivity;

import java.time.LocalDate;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import start.Screens;

/** Captain home: the trip sheet of the captain's open trip, its navigation and passenger list; the empty sheet. */
@RunWith(RobolectricTestRunner.class)
public class CaptainHomeTest {

    /**
     * Captain VIKRAM's seeded trip 500 drives every check here: the sheet's texts, the Maps intent
     * and the extras handed to the passenger list.
     */
    @Test
    public void tripSheetHandsTheRouteToMapsAndOpensThePassengers() throws Exception {
        Activity home = Captain.start(Screens.host(), Captain.VIKRAM);
        assertEquals(MapHomeFragment.class, Screens.visibleFragment(home).getClass());
        // trip 500 ran yesterday and is not yet set complete: it is the captain's open trip
        List<String> sheet = Screens.texts(Captain.dialog());
        assertTrue(sheet.toString(), sheet.containsAll(List.of("Trip ID : 500", "Service Id : 101", "Service Name : Mumbai Pune Shivneri",
                "Past Trip", "Mumbai", "Pune", "06:00:00", "10:00:00")));

        // The intent is built for the Maps app package and is not resolved, so the test only reads
        // its action, package and URI.
        Captain.tap(Captain.dialog(), "Navigation");
        Intent maps = Captain.started();
        assertEquals(Intent.ACTION_VIEW, maps.getAction());
        assertEquals("com.google.android.apps.maps", maps.getPackage());
        // The URI is the route in order: origin, then three waypoints joined by '|', then
        // destination, each as latitude,longitude to four decimals, with travelmode driving.
        assertEquals("https://www.google.com/maps/dir/?api=1&origin=19.0178,72.8478&destination=18.5018,73.8636"
                + "&waypoints=19.0390,72.8619|18.7546,73.4062|18.5987,73.7653&travelmode=driving", maps.getData().toString());

        Captain.tap(Captain.dialog(), "Passenger list");
        // follow waits up to 500 ms for the activity that home started and returns it.
        Activity list = Screens.follow(home, 500);
        assertEquals(PassengerListActivity.class, list.getClass());
        assertEquals(500, list.getIntent().getIntExtra("tripId", 0));
        // The expected end time is yesterday's ISO date joined to the trip's 10:00:00 arrival,
        // with Z marking it as UTC.
        assertEquals(LocalDate.now().minusDays(1) + "T10:00:00Z", list.getIntent().getStringExtra("endTime"));
        assertTrue(Screens.texts(list).contains("Dadar,Maharashtra"));
    }

    @Test
    public void captainWithoutATripGetsTheEmptySheetAndSupport() throws Exception {
        // This phone has no trip in the seed, so the sheet shows its empty state and only offers
        // Support.
        Activity home = Captain.start(Screens.host(), 9000012345L);
        assertEquals(MapHomeFragment.class, Screens.visibleFragment(home).getClass());
        assertTrue(Screens.texts(Captain.dialog()).contains("No trip is running right now."));
        Captain.tap(Captain.dialog(), "Support");
        // The check reads the class name in the started intent's component; the support screen is
        // never built.
        assertEquals(SupportActivity.class.getName(), Captain.started().getComponent().getClassName());
    }
}
