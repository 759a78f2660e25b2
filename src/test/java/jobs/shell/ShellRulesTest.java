/*
 * Drives the dashboard in Robolectric against the stub server to check the shell's rules: when an
 * update dialog shows and what its buttons do, when the bottom tabs come alive and what they open,
 * how a denied notification permission is handled, when the device token goes out, how push
 * messages become notifications and broadcasts, and how Branch answers are opened, stored or
 * cleared. Each test starts with Screens.host, which resets the server and the stored preferences,
 * and takes its activity from Shell; some call host again midway so a second case starts fresh.
 * The update check and the tabs wait on the notification prompt, so most tests answer it first.
 */
package jobs.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Notification;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.provider.Settings;
import android.view.Menu;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.bribeza.bus.captain.DashboardActivity;
import com.bribeza.bus.captain.R;
import com.bribeza.bus.captain.SplashActivity;
import com.bribeza.bus.captain.firebase.MyFirebaseMessagingService;
import com.bribeza.bus.captain.ui.notifications.SettingFragment;
import com.bribeza.bus.service.RouteSearchFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import io.branch.referral.BranchError;

import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.analytics.PreferenceUtil;
import app.booking.BookingViewModel;
import app.booking.TripListFragment;
import app.captain.map.MapHomeFragment;
import app.resources.ViewIds;
import start.Screens;
import stubs.server.StubServer;

/** The rules and error branches under the app shell's jobs. */
@RunWith(RobolectricTestRunner.class)
public class ShellRulesTest {

    /** The app is 10.2.4: only a higher server version, compared part by part, asks for an update. */
    @Test
    public void updateDialogsFollowTheServerVersion() {
        // The server starts out publishing the app's own version, so the first answer asks for
        // nothing.
        StubServer server = Screens.host();
        DashboardActivity dash = Shell.dashboard();
        BookingViewModel vm = new ViewModelProvider(dash).get(BookingViewModel.class);
        Shell.answerNotifications(true);
        // Waits, up to the 10 s in Screens.until, for the first update answer to reach the view
        // model.
        Screens.until(() -> vm.getUpdateInfoResponse().getValue() != null);
        // Gives a dialog time to appear before asserting that none did.
        Screens.settle(200);
        assertNull("same version: no dialog", ShadowDialog.getLatestDialog());

        // The last argument is the forced flag: 1 here, yet 9.9.9 is below 10.2.4, so the flag
        // alone shows nothing.
        server.publishAppVersion("ANRI", "9.9.9", 1);
        vm.getForceUpdateInfo(dash);
        // Waits on the version itself, since the earlier answer already made the value non-null.
        Screens.until(() -> "9.9.9".equals(vm.getUpdateInfoResponse().getValue().getAppVersion()));
        Screens.settle(200);
        assertNull("older version, even forced: no dialog", ShadowDialog.getLatestDialog());

        // With flag 0, 10.2.5 is one step above 10.2.4 in its last part, so the optional dialog is
        // expected.
        server.publishAppVersion("ANRI", "10.2.5", 0);
        vm.getForceUpdateInfo(dash);
        AlertDialog optional = Shell.dialog("Update Available");
        Shell.press(optional, AlertDialog.BUTTON_POSITIVE);
        // The positive button opens the store page built from the app's own package name.
        assertEquals("https://play.google.com/store/apps/details?id=" + dash.getPackageName(), Shell.started().getDataString());
        vm.getForceUpdateInfo(dash);
        // Without this wait Shell.dialog could return the first dialog again instead of the one
        // this call raises.
        Screens.until(() -> ShadowDialog.getLatestDialog() != optional);
        AlertDialog skippable = Shell.dialog("Update Available");
        Shell.press(skippable, AlertDialog.BUTTON_NEGATIVE);
        assertFalse(skippable.isShowing());
        assertFalse(dash.isFinishing());

        // 10.10.0 is higher only when compared part by part, since 10 > 2 in the second part; as
        // text it would sort below 10.2.4.
        server.publishAppVersion("ANRI", "10.10.0", 1);
        vm.getForceUpdateInfo(dash);
        AlertDialog forced = Shell.dialog("Update Required");
        // Coming back without updating raises a new forced dialog, checked as a different instance
        // below.
        Shell.controller.pause().resume(); // back from the store without updating
        AlertDialog again = Shell.dialog("Update Required");
        assertNotSame(forced, again);
        Shell.press(again, AlertDialog.BUTTON_NEGATIVE);
        // Declining a forced update ends the activity, unlike the optional dialog above.
        assertTrue(dash.isFinishing());
    }

    /** Tabs stay frozen until the update check answers or fails, or 12 s pass; a captain's home and trips are the captain's. */
    @Test
    public void tabsWaitForTheUpdateCheckAndFollowTheUser() {
        StubServer server = Screens.host();
        // With no version published the check fails, and the tabs must still come alive.
        server.publishAppVersion("ANRI", null, 0); // no release published: the check fails
        DashboardActivity dash = Shell.dashboard();
        // The tab at position 1 is disabled until the notification prompt is answered and the
        // check ends.
        assertFalse(tabs(dash).getItem(1).isEnabled());
        Shell.answerNotifications(true);
        Screens.until(() -> tabs(dash).getItem(1).isEnabled());
        assertNull(ShadowDialog.getLatestDialog());
        Shell.tabsShown(dash);
        // The more tab opens settings, and back returns to the guest's home, the route search.
        dash.findViewById(R.id.navigation_more).performClick();
        Screens.settle(200);
        assertEquals(SettingFragment.class, Screens.visibleFragment(dash).getClass());
        dash.getOnBackPressedDispatcher().onBackPressed();
        Screens.settle(200);
        assertEquals(RouteSearchFragment.class, Screens.visibleFragment(dash).getClass());

        // A fresh host for the captain case: stored preferences and server state from the guest
        // case are dropped.
        Screens.host();
        // Denied permission with no answer to the prompt, so only the timeout can free the tabs.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.POST_NOTIFICATIONS);
        try {
            Screens.login(server, 9123456780L);
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
        DashboardActivity captain = Shell.dashboard();
        // At 11,000 ms the tab is still disabled; the next 1,200 ms bring the clock to 12,200 ms,
        // past the 12 s fallback.
        Screens.idle(11_000);
        assertFalse(tabs(captain).getItem(2).isEnabled());
        Screens.idle(1_200); // the prompt is never answered: the 12 s fallback frees the tabs
        assertTrue(tabs(captain).getItem(2).isEnabled());
        // A logged-in captain lands on the map home instead of route search.
        assertEquals(MapHomeFragment.class, Screens.visibleFragment(captain).getClass());
        captain.findViewById(R.id.navigation_trips).performClick();
        Screens.settle(200);
        assertEquals(TripListFragment.class, Screens.visibleFragment(captain).getClass());
    }

    /** A denial explains (or sends to settings), and the update check still runs once the person is back. */
    @Test
    public void deniedNotificationsExplainThenTheUpdateCheckRuns() {
        Screens.host();
        DashboardActivity dash = Shell.dashboard();
        BookingViewModel vm = new ViewModelProvider(dash).get(BookingViewModel.class);
        // A denial without rationale leads to the plural "Permissions Required" dialog, which
        // cannot be dismissed by cancelling.
        Shell.answerNotifications(false);
        AlertDialog settings = Shell.dialog("Permissions Required");
        assertFalse(shadowOf(settings).isCancelable());
        Shell.press(settings, AlertDialog.BUTTON_POSITIVE);
        Intent opened = Shell.started();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, opened.getAction());
        // The settings screen is the app's own details page, addressed by a package URI.
        assertEquals("package:" + dash.getPackageName(), opened.getDataString());
        // The update check has not run while the person is away in settings.
        assertNull(vm.getUpdateInfoResponse().getValue());
        // Returning to the activity is what starts the update check.
        Shell.controller.pause().resume();
        Screens.until(() -> vm.getUpdateInfoResponse().getValue() != null);

        Screens.host();
        DashboardActivity again = Shell.dashboard();
        BookingViewModel vm2 = new ViewModelProvider(again).get(BookingViewModel.class);
        // With rationale on, the denial leads to the singular "Permission Required" dialog, whose
        // positive button asks again.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setShouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS, true);
        Shell.answerNotifications(false);
        Shell.press(Shell.dialog("Permission Required"), AlertDialog.BUTTON_POSITIVE);
        // The re-request names POST_NOTIFICATIONS as its first permission.
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, shadowOf(again).getLastRequestedPermission().requestedPermissions[0]);
        Shell.controller.pause().resume();
        Screens.until(() -> vm2.getUpdateInfoResponse().getValue() != null);
    }

    /** A guest's token stays on the device; a token the server no longer knows ends the session. */
    @Test
    public void deviceTokenGoesOnlyWithALiveLogin() throws Exception {
        StubServer server = Screens.host();
        DashboardActivity dash = Shell.dashboard();
        BookingViewModel vm = new ViewModelProvider(dash).get(BookingViewModel.class);
        Shell.answerNotifications(true);
        // The new token is handed over as Firebase would deliver it; the asserts below show the
        // guest keeps it on the device.
        Robolectric.buildService(MyFirebaseMessagingService.class).create().get().onNewToken("fcm-token-2");
        dash.updateFcmToken();
        Screens.settle(300);
        // After 300 ms no token-update answer exists, so no request was made for a guest.
        assertNull("a guest sends nothing", vm.getTokenUpdateResponse().getValue());

        Screens.login(server, 9876543210L);
        // The stored login now holds a token the server no longer knows.
        server.reset(); // the server forgot its sessions
        dash.updateFcmToken();
        Screens.until(dash::isFinishing);
        assertNull(PreferenceUtil.getUser());
        assertNull(PreferenceUtil.getAccessToken());
        // The session ends by opening the splash, with user and access token cleared but the
        // device token kept.
        assertEquals(SplashActivity.class.getName(), Shell.started().getComponent().getClassName());
        assertEquals("fcm-token-2", PreferenceUtil.getDeviceToken());
    }

    /** No image: a plain notification; an image that can't load: the in-app broadcast and a plain notification; no notification part: the broadcast and a notification. */
    @Test
    public void pushMessagesWithoutImageWithBadImageOrWithoutNotification() throws Exception {
        StubServer server = Screens.host();
        List<Intent> heard = ShellJobsTest.listen();
        // A single service instance receives all three messages below.
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        service.onMessageReceived(ShellJobsTest.message(null));
        Screens.idle(0);
        // One message without an image gives one notification, with no large icon.
        List<Notification> posted = shadowOf(ShellJobsTest.notifications()).getAllNotifications();
        assertEquals(1, posted.size());
        assertNull(posted.get(0).getLargeIcon());
        assertEquals("Bus is arriving", posted.get(0).extras.getString(Notification.EXTRA_TITLE));

        // Delivered on its own thread, as Firebase does, so loading the image from the stub server
        // can block without stopping the main looper that until keeps running.
        Thread delivery = new Thread(() -> service.onMessageReceived(ShellJobsTest.message(server.baseUrl() + "images/none.png")));
        delivery.start();
        Screens.until(() -> !delivery.isAlive());
        Screens.idle(0);
        // By now two broadcasts have been heard and a second notification posted, still without a
        // large icon because the image failed.
        assertEquals(2, heard.size());
        assertEquals(2, shadowOf(ShellJobsTest.notifications()).getAllNotifications().size());
        assertNull(shadowOf(ShellJobsTest.notifications()).getAllNotifications().get(1).getLargeIcon());

        // A RemoteMessage built from this bundle carries data only, with no notification part.
        android.os.Bundle dataOnly = new android.os.Bundle();
        dataOnly.putString("type", "trip");
        service.onMessageReceived(new com.google.firebase.messaging.RemoteMessage(dataOnly));
        Screens.idle(0);
        assertEquals(3, heard.size());
        // The third broadcast carries the message's data, here the type key.
        assertEquals("trip", heard.get(2).getStringExtra("type"));
        assertEquals(3, shadowOf(ShellJobsTest.notifications()).getAllNotifications().size());
    }

    /** Branch's answers: an error ends the splash; map_direction opens Maps; links away from home are kept; others clear them. */
    @Test
    public void linkTypesMapsStoredAndCleared() throws Exception {
        Screens.host();
        DashboardActivity dash = Shell.dashboard();
        // A connectivity error from Branch still ends the splash and shows the container.
        Shell.session.onInitFinished(null, new BranchError("Trouble initializing Branch.", BranchError.ERR_BRANCH_NO_CONNECTIVITY));
        assertEquals(View.VISIBLE, dash.findViewById(ViewIds.container).getVisibility());
        Shell.answerNotifications(true);

        // Registers a Maps activity that takes geo VIEW intents, so the map_direction link finds
        // an app to open.
        ComponentName maps = new ComponentName("com.google.android.apps.maps", "com.google.android.maps.MapsActivity");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(maps);
        IntentFilter geo = new IntentFilter(Intent.ACTION_VIEW);
        geo.addCategory(Intent.CATEGORY_DEFAULT);
        geo.addDataScheme("geo");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(maps, geo);
        Shell.session.onInitFinished(new JSONObject().put("type", "map_direction").put("lat", "18.5204").put("lng", "73.8567"), null);
        Intent map = Shell.started();
        assertEquals("com.google.android.apps.maps", map.getPackage());
        // Coordinates are written with six decimals: 18.5204 becomes 18.520400, in both the
        // position and the query.
        assertEquals("geo:18.520400,73.856700?q=18.520400,73.856700(Label)", map.getDataString());
        Screens.idle(1100);
        // Opened straight away from home, the direction is not stored for later.
        assertNull(DashboardActivity.Companion.getLatitude());

        Screens.until(() -> tabs(dash).getItem(1).isEnabled());
        // Moves away from home to the routes tab, so the next links are stored instead of opened.
        dash.findViewById(R.id.navigation_routes).performClick();
        Screens.settle(200);
        Shell.session.onInitFinished(new JSONObject().put("type", "livetracking").put("pnr", "CL101001"), null);
        Shell.session.onInitFinished(new JSONObject().put("type", "map_direction").put("lat", "15.49").put("lng", "73.82"), null);
        Screens.idle(1100);
        // No Maps intent was started, and the tracking PNR and latitude were kept.
        assertNull(Shell.started());
        assertEquals("CL101001", DashboardActivity.Companion.getTrackingPNRValue());
        assertEquals(15.49, DashboardActivity.Companion.getLatitude(), 0);

        // Any other link type clears both the stored PNR and coordinates.
        Shell.session.onInitFinished(new JSONObject().put("type", "offer"), null);
        assertNull(DashboardActivity.Companion.getTrackingPNRValue());
        assertNull(DashboardActivity.Companion.getLongitude());
        DashboardActivity.Companion.setTrackingPNRValue("CL101002");
        // An open that did not come from a link clears a PNR set by hand.
        Shell.session.onInitFinished(new JSONObject().put("+clicked_branch_link", false), null); // an open without a link
        assertNull(DashboardActivity.Companion.getTrackingPNRValue());
    }

    /**
     * The bottom navigation's menu, whose items the tests read by position.
     */
    private static Menu tabs(DashboardActivity dash) {
        return ((BottomNavigationView) dash.findViewById(R.id.nav_view)).getMenu();
    }
}
