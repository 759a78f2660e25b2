package jobs.captain;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import app.resources.ViewIds;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.List;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import start.Screens;
import stubs.server.StubServer;

/** What the captain's tests share: a logged-in captain's first screen, and reading and tapping what a window shows. */
final class Captain {
    static final long VIKRAM = 9123456780L;

    private Captain() {
    }

    /** The server at its seed, a captain logged in, and the screen the launcher leads to. */
    static Activity start(StubServer server, long phone) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        Screens.login(server, phone);
        Activity next = Screens.follow(Screens.launch(), 2500);
        Screens.until(() -> next.findViewById(ViewIds.container).isShown()); // the splash overlay gone
        Screens.settle(300);
        return next;
    }

    /** The dashboard's Trips tab, once the tabs are enabled. */
    static void trips(Activity dashboard) {
        BottomNavigationView nav = dashboard.findViewById(ViewIds.nav_view);
        nav.setSelectedItemId(ViewIds.navigation_trips);
        Screens.settle(1000);
    }

    /** The root of the dialog shown last (sheet or alert). */
    static View dialog() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) if (shown.get(i).isShowing()) return shown.get(i).getWindow().getDecorView();
        return null;
    }

    /** Taps the n-th shown text that is label, or label followed by more words (its nearest clickable parent), then lets the app run. */
    static void tap(View root, String label, int n) {
        List<View> found = Screens.seenViews(root).stream()
                .filter(v -> v instanceof TextView t && (t.getText().toString().trim() + " ").startsWith(label + " ")).toList();
        View v = found.get(n);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
        Screens.settle(700);
    }

    static void tap(View root, String label) {
        tap(root, label, 0);
    }

    /** The last intent started, app screens or not. */
    static Intent started() {
        Intent last = null, next;
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) last = next;
        return last;
    }
}
