package jobs.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;

import com.bribeza.bus.captain.DashboardActivity;
import com.karumi.dexter.DexterActivity;

import io.branch.referral.Branch;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import app.resources.ViewIds;
import start.Screens;

/**
 * The dashboard as a person meets it from the launcher (after Screens.host()): the splash hands over
 * to the dashboard, and Branch's session callback is taken from its queue as soon as the
 * dashboard has asked for it (Branch's server can't be had here, so a test calls it).
 */
final class Shell {
    static ActivityController<DashboardActivity> controller;
    static Branch.BranchReferralInitListener session;

    private Shell() {
    }

    static DashboardActivity dashboard() {
        Activity splash = Screens.launch();
        Screens.idle(2000);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(splash.getPackageName() + "/" + DashboardActivity.class.getName(), next.getComponent().flattenToString());
        controller = Robolectric.buildActivity(DashboardActivity.class, next).setup();
        try {
            Class<?> queueType = Class.forName("io.branch.referral.ServerRequestQueue");
            Object queue = call(queueType, null, "getInstance", RuntimeEnvironment.getApplication());
            Object init = call(queueType, queue, "getSelfInitRequest");
            Field callback = Class.forName("io.branch.referral.ServerRequestInitSession").getDeclaredField("callback_");
            callback.setAccessible(true);
            session = (Branch.BranchReferralInitListener) callback.get(init);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return controller.get();
    }

    private static Object call(Class<?> type, Object on, String name, Object... args) throws ReflectiveOperationException {
        for (Method m : type.getDeclaredMethods()) {
            if (!m.getName().equals(name) || m.getParameterCount() != args.length) continue;
            m.setAccessible(true);
            return m.invoke(on, args);
        }
        throw new NoSuchMethodException(name);
    }

    /** Waits for the notification prompt the dashboard opens after 2 s, and answers it. Returns the prompt. */
    static Activity answerNotifications(boolean allow) {
        Screens.idle(2100);
        Intent prompt = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(DexterActivity.class.getName(), prompt.getComponent().getClassName());
        Activity dexter = Robolectric.buildActivity(DexterActivity.class, prompt).setup().get();
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, started().getAction()); // the system's prompt
        String[] asked = shadowOf(dexter).getLastRequestedPermission().requestedPermissions;
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, asked[0]);
        if (allow) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked);
        dexter.onRequestPermissionsResult(shadowOf(dexter).getLastRequestedPermission().requestCode, asked,
                new int[]{allow ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED});
        return dexter;
    }

    /** Runs until the splash overlay has given way to the tabs' container. */
    static void tabsShown(DashboardActivity dash) {
        Screens.until(() -> dash.findViewById(ViewIds.container).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, dash.findViewById(ViewIds.clSplash).getVisibility());
    }

    /** Runs until a dialog with the title shows, and returns it. */
    static AlertDialog dialog(String title) {
        Screens.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && title.equals(String.valueOf(shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getTitle())));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    /** Taps a dialog's button; the dialog hands the tap on through the main thread. */
    static void press(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        Screens.idle(0);
    }

    /** The next activity started, skipping none. */
    static Intent started() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
