/*
 * Runs the app shell from the launcher against a stub server started by Screens.host(). It covers
 * the splash giving way to the dashboard tabs, back navigation, a forced-update dialog, the
 * notification token upload, push messages turned into notifications, and a live-tracking link.
 * Shell.dashboard() builds the dashboard from the intent the splash starts and captures Branch's
 * session callback, which the link test then calls directly. Each dashboard test answers the
 * notification prompt through Shell.answerNotifications before checking anything that comes later.
 * Local helpers build an FCM message, collect the app's local broadcasts, and search view trees
 * for a text or a WebView.
 */
package jobs.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.bribeza.bus.captain.DashboardActivity;
import com.bribeza.bus.captain.R;
import com.bribeza.bus.captain.SplashActivity;
import com.bribeza.bus.captain.activity.WebViewActivity;
import com.bribeza.bus.captain.firebase.MyFirebaseMessagingService;
import com.bribeza.bus.captain.ui.notifications.SettingFragment;
import com.bribeza.bus.service.BusListFragment;
import com.bribeza.bus.service.RouteSearchFragment;
import com.bribeza.bus.service.RoutesFragment;
import com.bribeza.bus.service.TripsFragment;
import com.google.firebase.messaging.RemoteMessage;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import app.analytics.PreferenceUtil;
import start.Screens;
import stubs.server.StubServer;

/** The app shell's jobs (dashboard tabs, update check, notification token, push messages, links), each run from the launcher against the replacement server. */
@RunWith(RobolectricTestRunner.class)
public class ShellJobsTest {

    @Test
    public void splashGivesWayToTabsThatSwitchAndBackLeavesFromHome() {
        Screens.host();
        DashboardActivity dash = Shell.dashboard();
        // The splash overlay still covers the dashboard until the notification prompt is answered.
        assertEquals(View.VISIBLE, dash.findViewById(app.resources.ViewIds.clSplash).getVisibility());
        Shell.answerNotifications(true);
        Shell.tabsShown(dash);
        assertEquals(RouteSearchFragment.class, Screens.visibleFragment(dash).getClass());

        // The Routes tab becomes enabled only some time after the tabs appear, so the test waits
        // for that before switching.
        Screens.until(() -> dash.findViewById(R.id.navigation_routes).isEnabled());
        tab(dash, R.id.navigation_routes, RoutesFragment.class);
        tab(dash, R.id.navigation_trips, TripsFragment.class);
        tab(dash, R.id.navigation_more, SettingFragment.class);
        tab(dash, R.id.navigation_home, RouteSearchFragment.class);

        // Book now opens the bus list. The first back returns to route search without finishing
        // the activity; a second back from home finishes it.
        Screens.until(() -> Screens.texts(dash).contains("Book now"));
        tap(dash.getWindow().getDecorView(), "Book now");
        Screens.settle(300);
        assertEquals(BusListFragment.class, Screens.visibleFragment(dash).getClass());
        dash.getOnBackPressedDispatcher().onBackPressed();
        Screens.settle(300);
        assertEquals(RouteSearchFragment.class, Screens.visibleFragment(dash).getClass());
        assertFalse(dash.isFinishing());
        dash.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(dash.isFinishing());
    }

    @Test
    public void forcedUpdateShowsTheDialogThatCannotBeDismissedAndOpensTheStore() {
        StubServer server = Screens.host();
        // Publishes a version record that the dashboard's update check treats as a required
        // update.
        server.publishAppVersion("ANRI", "10.3.0", 1);
        DashboardActivity dash = Shell.dashboard();
        Shell.answerNotifications(true);
        AlertDialog dialog = Shell.dialog("Update Required");
        // The dialog can't be cancelled, so back presses and touches outside it don't close it;
        // only Exit or the update button act.
        assertFalse(shadowOf(dialog).isCancelable());
        assertEquals("Exit", dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());
        // The positive button starts a view intent for the app's own page on the store.
        Shell.press(dialog, AlertDialog.BUTTON_POSITIVE);
        Intent store = Shell.started();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=" + dash.getPackageName(), store.getDataString());
    }

    @Test
    public void notificationsAskedAndAHeldTokenReachesTheServerForALoggedInUser() throws Exception {
        StubServer server = Screens.host();
        Screens.login(server, 9876543210L);
        DashboardActivity dash = Shell.dashboard();
        Shell.answerNotifications(true);
        // FCM has no token to give here: its failure branch runs, storing and sending nothing
        Screens.until(() -> ShadowLog.getLogsForTag("checkLogInitToken").stream().anyMatch(l -> "getInstanceId failed".equals(l.msg)));
        assertNull(PreferenceUtil.getDeviceToken());
        assertNull(server.deviceToken("9876543210"));

        // onNewToken on the service holds the token, and updateFcmToken then sends it for the
        // logged-in number, which the server reports back once it has arrived.
        Robolectric.buildService(MyFirebaseMessagingService.class).create().get().onNewToken("fcm-token-1");
        dash.updateFcmToken();
        Screens.until(() -> "fcm-token-1".equals(server.deviceToken("9876543210")));
    }

    @Test
    public void pushMessageBecomesANotificationThatOpensTheAppWithItsData() throws Exception {
        Screens.host();
        List<Intent> heard = listen();
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        // onMessageReceived runs off the main thread, as FCM calls it, and the test waits until
        // that thread has ended.
        Thread delivery = new Thread(() -> service.onMessageReceived(message(PNG)));
        delivery.start();
        Screens.until(() -> !delivery.isAlive());

        Notification n = shadowOf(notifications()).getAllNotifications().get(0);
        assertEquals("Bus is arriving", n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Your bus reaches Pune in 10 minutes", n.extras.getString(Notification.EXTRA_TEXT));
        // The large icon comes from the image URL in the message, which here is the data URL.
        assertNotNull(n.getLargeIcon());
        assertEquals("my_channel_01", n.getChannelId());
        // The notification's content intent opens the splash and carries the message's type and id
        // as extras.
        Intent open = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals(SplashActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("trip", open.getStringExtra("type"));
        assertEquals("CL101001", open.getStringExtra("id"));
        // The same id also reaches screens through the local "noti_broadcast" intent.
        assertEquals("CL101001", heard.get(0).getStringExtra("id"));
    }

    @Test
    public void livetrackingLinkOpensTheTrackingPageForItsPnr() throws Exception {
        Screens.host();
        DashboardActivity dash = Shell.dashboard();
        Shell.answerNotifications(true);
        Shell.tabsShown(dash);
        // Calls the captured Branch callback directly with the link's parameters and no error.
        Shell.session.onInitFinished(new JSONObject().put("type", "livetracking").put("pnr", "CL101001"), null);
        // The 1100 ms idle gives the dashboard's delayed handling of the link time to start the
        // tracking page.
        Screens.idle(1100);
        Intent page = Shell.started();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        // Once the page has been started, the tracking PNR held on the companion is cleared.
        assertNull(DashboardActivity.Companion.getTrackingPNRValue());
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, page).setup().get();
        WebView view = findWebView(web.getWindow().getDecorView());
        assertEquals("https://livetracking.example/CL101001", shadowOf(view).getLastLoadedUrl());
    }

    // ---- helpers of these tests

    /** A 1x1 PNG, as a data URL (Glide loads those without a network). */
    static final String PNG = "data:image/png;base64,iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==";

    /** A push message as FCM hands it over: a notification part (title, body, image) and data (type, id). */
    static RemoteMessage message(String image) {
        Bundle b = new Bundle();
        // RemoteMessage reads the gcm.n keys as the notification part and the plain keys as data;
        // a null image leaves the image key out entirely.
        b.putString("gcm.n.e", "1");
        b.putString("gcm.n.title", "Bus is arriving");
        b.putString("gcm.n.body", "Your bus reaches Pune in 10 minutes");
        if (image != null) b.putString("gcm.n.image", image);
        b.putString("type", "trip");
        b.putString("id", "CL101001");
        return new RemoteMessage(b);
    }

    static NotificationManager notifications() {
        return (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /** The app's "noti_broadcast" intents, as a screen listening for them would get them. */
    static List<Intent> listen() {
        // The receiver adds each matching intent to the returned list, so the list fills only as
        // broadcasts are delivered after this call.
        List<Intent> heard = new ArrayList<>();
        LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication()).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                heard.add(intent);
            }
        }, new IntentFilter("noti_broadcast"));
        return heard;
    }

    /**
     * Clicks a bottom-navigation item, then checks that the visible fragment is the expected
     * screen.
     */
    private static void tab(DashboardActivity dash, int id, Class<?> screen) {
        dash.findViewById(id).performClick();
        Screens.settle(200);
        assertEquals(screen, Screens.visibleFragment(dash).getClass());
    }

    /** Taps the first shown view with the text, through its nearest clickable parent. */
    private static void tap(View root, String text) {
        // Climbs from the matching text view up through its parents to the first one with a click
        // listener; if no view matches, find returns null and the loop throws.
        View v = find(root, text);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
    }

    private static View find(View root, String text) {
        // Returns the first view in Screens.seenViews order whose text matches; contentEquals
        // compares characters, so styled text also matches.
        for (View view : Screens.seenViews(root)) if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        return null;
    }

    /**
     * Searches depth-first and returns the first WebView found, or null if the tree holds none.
     */
    private static WebView findWebView(View view) {
        if (view instanceof WebView) return (WebView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = findWebView(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
