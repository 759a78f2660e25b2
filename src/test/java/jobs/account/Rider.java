package jobs.account;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import cn.pedant.SweetAlert.SweetAlertDialog;
import com.bribeza.bus.captain.R;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import start.Screens;

/** Steps of a rider on the app as it runs from the launcher, shared by the account, wallet and trips tests. */
final class Rider {
    /** A rider with seeded upcoming, live and past bookings and a wallet (seed.json). */
    static final long NEHA = 9090909090L;

    private Rider() {
    }

    /**
     * The dashboard as a rider reaches it from the launcher: notifications allowed, as a device's
     * user would, and the tabs usable once the update check has answered.
     */
    static Activity dashboard() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.POST_NOTIFICATIONS");
        Activity dashboard = Screens.follow(Screens.launch(), 2500);
        Screens.idle(2100);
        Screens.until(() -> dashboard.findViewById(R.id.navigation_more).isEnabled() && dashboard.findViewById(R.id.container).isShown());
        return dashboard;
    }

    /** Taps a bottom tab (or a row, a button) and lets the server answer. */
    static Activity tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        Screens.settle(400);
        return activity;
    }

    /** Taps a view and opens the app screen it starts. */
    static Activity open(Activity activity, int id) {
        activity.findViewById(id).performClick();
        return Screens.follow(activity, 100);
    }

    static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
        Screens.settle(400);
    }

    static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    static String text(android.view.View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** Confirms the sweet-alert dialog on top, returning its message. */
    static String confirm() {
        SweetAlertDialog dialog = (SweetAlertDialog) ShadowDialog.getLatestDialog();
        String message = dialog.getContentText();
        dialog.getButton(SweetAlertDialog.BUTTON_CONFIRM).performClick();
        Screens.settle(400);
        return message;
    }

    static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** Hands a finished screen's result back to the screen that started it, as the system does. */
    static void returnTo(Activity caller, Activity finished) {
        shadowOf(caller).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        Screens.settle(300);
    }
}
