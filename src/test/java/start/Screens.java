package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import app.analytics.PreferenceUtil;
import com.bribeza.bus.captain.model.User;
import com.bribeza.bus.captain.network.RequestControllerKtx;
import com.bribeza.bus.captain.network.request.InitOtpRequest;
import com.bribeza.bus.captain.network.request.OtpVerifyRequest;
import com.bribeza.bus.captain.network.retro.BaseWebServices;
import stubs.host.AndroidKeyStoreStandIn;
import stubs.server.StubServer;

/**
 * Runs the app in Robolectric as a person would: from the manifest's launcher activity, following
 * each activity it starts, against the replacement server; and tells what a screen shows.
 */
public final class Screens {

    private Screens() {
    }

    /**
     * Starts the replacement server (pointing the app at it) and the host parts the app needs. On a
     * device Retrofit hands its callbacks to the main thread; it decides that from java.vm.name, so
     * its platform is picked here as a device's would be, and the name is put back at once.
     */
    public static StubServer host() {
        StubServer server = StubServer.shared();
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            Class.forName("retrofit2.Platform");
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        } finally {
            System.setProperty("java.vm.name", vm);
        }
        AndroidKeyStoreStandIn.install();
        android.provider.Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                android.provider.Settings.Secure.ANDROID_ID, "5f1c2a9e0b7d4c13"); // a device's id, which the login screen sends
        try { // a new application per test: its preferences, not the last test's
            java.lang.reflect.Field prefs = PreferenceUtil.class.getDeclaredField("prefs");
            prefs.setAccessible(true);
            prefs.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        PreferenceUtil.init(RuntimeEnvironment.getApplication());
        server.reset();
        try { // Dexter and Branch keep singletons across the tests of one process: a test starts without them
            java.lang.reflect.Field dexter = com.karumi.dexter.Dexter.class.getDeclaredField("instance");
            dexter.setAccessible(true);
            dexter.set(null, null);
            java.lang.reflect.Method shutDown = io.branch.referral.Branch.class.getDeclaredMethod("shutDown");
            shutDown.setAccessible(true);
            shutDown.invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        // Branch's own server can't be had here: it is pointed at an address on this machine that
        // takes calls and never answers, so its session callback waits for a test to call it.
        if (branchServer == null) {
            try {
                branchServer = new java.net.ServerSocket(0, 50, java.net.InetAddress.getLoopbackAddress());
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
        }
        io.branch.referral.Branch.setAPIUrl("https://127.0.0.1:" + branchServer.getLocalPort() + "/");
        return server;
    }

    private static java.net.ServerSocket branchServer;

    /**
     * Logs a phone in as the login screen does (its OTP request and check, through the app's own
     * network code), storing the user, token and session as that screen stores them.
     */
    public static User login(StubServer server, long phone) throws java.io.IOException {
        BaseWebServices api = RequestControllerKtx.Companion.getINSTANCE().createServiceOne(BaseWebServices.class, false, true);
        InitOtpRequest ask = new InitOtpRequest();
        ask.setPhone_code("+91");
        ask.setPhone_number(phone);
        api.getOtp(ask).execute();
        OtpVerifyRequest check = new OtpVerifyRequest();
        check.setPhone_code("+91");
        check.setPhone_number(phone);
        check.setOtp(Integer.parseInt(server.lastOtp(String.valueOf(phone))));
        User user = api.verifyOtp(check).execute().body().getData();
        PreferenceUtil.setName(user.getName());
        PreferenceUtil.setEmail(String.valueOf(user.getContacts().get(0).getEmail()));
        PreferenceUtil.setPhone(String.valueOf(user.getContacts().get(0).getPhone_number()));
        PreferenceUtil.setUser(user);
        PreferenceUtil.setAccessToken(user.getToken());
        PreferenceUtil.setSessionStatus("3");
        return user;
    }

    /**
     * Runs the main thread until done holds, the app's clock keeping pace with real time, in which
     * the server answers on its own threads.
     */
    public static void until(java.util.function.BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            ShadowLooper.idleMainLooper(10, java.util.concurrent.TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** The manifest's launcher activity, set up and resumed. */
    public static Activity launch() {
        Intent main = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        return start(main);
    }

    /**
     * Lets time pass on the main thread, then opens the next of the app's own screens that the
     * current one started, if any (intents for other apps and libraries' screens are passed over).
     */
    public static Activity follow(Activity current, long millis) {
        idle(millis);
        Intent next;
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (next.getComponent() != null && next.getComponent().getClassName().startsWith("com.bribeza.")) return start(next);
        }
        return current;
    }

    /** Lets real time pass (the server answers on its own threads) while the main thread runs. */
    public static void settle(long millis) {
        long end = System.currentTimeMillis() + millis;
        until(() -> System.currentTimeMillis() >= end);
    }

    public static void idle(long millis) {
        ShadowLooper.idleMainLooper(millis, java.util.concurrent.TimeUnit.MILLISECONDS);
        ShadowLooper.idleMainLooper();
    }

    @SuppressWarnings("unchecked")
    private static Activity start(Intent intent) {
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            settle(500);
            return activity;
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The innermost visible fragment of the app's own (not a library's, such as the nav host), or null. */
    public static Fragment visibleFragment(Activity activity) {
        if (!(activity instanceof FragmentActivity)) return null;
        return visible(((FragmentActivity) activity).getSupportFragmentManager());
    }

    private static Fragment visible(FragmentManager manager) {
        for (Fragment f : manager.getFragments()) {
            if (!f.isVisible()) continue;
            Fragment inner = visible(f.getChildFragmentManager());
            if (inner != null) return inner;
            if (f.getClass().getName().startsWith("androidx.") || f.getClass().getName().startsWith("com.google.")) continue;
            return f;
        }
        return null;
    }

    /** The texts a person sees on the activity's window, in layout order. */
    public static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    /** The texts a person sees under a view (a window's, a dialog's, a sheet's), in layout order. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        for (View view : seenViews(root)) {
            if (!(view instanceof TextView)) continue;
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) out.add(text.toString().trim());
        }
        return out;
    }

    /** The views under root (root too) that a person sees, in layout order. */
    public static List<View> seenViews(View root) {
        List<View> out = new ArrayList<>();
        addSeen(root, out);
        return out;
    }

    /** Whether a person sees the view: it is shown, and it and each of its parents have a width and a height. */
    public static boolean seen(View view) {
        if (!view.isShown()) return false;
        for (Object v = view; v instanceof View; v = ((View) v).getParent()) {
            if (((View) v).getWidth() == 0 || ((View) v).getHeight() == 0) return false;
        }
        return true;
    }

    private static void addSeen(View view, List<View> out) {
        if (!seen(view)) return;
        out.add(view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) addSeen(group.getChildAt(i), out);
        }
    }

    public static String describe(Activity activity) {
        Fragment fragment = visibleFragment(activity);
        return activity.getClass().getSimpleName()
                + (fragment == null ? "" : " / " + fragment.getClass().getSimpleName())
                + ": " + texts(activity);
    }
}
