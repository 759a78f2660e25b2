/*
 * Takes a guest from the More tab to the login screen, through phone entry and OTP, against a
 * StubServer whose lastOtp returns the code it issued for a number, or null. The first test checks
 * the stored session and the result handed back to the dashboard. The second checks the refusals
 * that come before any OTP is requested, and the 30-second resend timer. Errors arrive as
 * AlertDialogs, which alert() reads and dismisses.
 */
package jobs.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import java.util.List;

import app.analytics.PreferenceUtil;
import com.bribeza.bus.captain.R;
import com.bribeza.bus.captain.ui.login.LoginActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import start.Screens;
import stubs.server.StubServer;

/** A guest logs in from the More tab with an OTP the server sends; and the login screen's rules. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    /**
     * Reads the newest dialog's message, then dismisses it so the login screen is usable again for
     * the next step.
     */
    private static String alert() {
        AlertDialog dialog = (AlertDialog) Rider.dialog();
        String message = shadowOf(dialog).getMessage().toString();
        dialog.dismiss();
        return message;
    }

    @Test
    public void guestLogsInWithTheServersOtpAndReturnsToTheMoreTab() {
        StubServer server = Screens.host();
        Activity dashboard = Rider.tap(Rider.dashboard(), R.id.navigation_more);
        // A guest sees only these rows, with the logout row labelled Login.
        assertEquals(List.of("Acme Ride User", "Support", "Cancellation Policy", "Login", "App Version: 10.2.4"), Screens.texts(dashboard));
        // For a guest, the logout row starts LoginActivity.
        Activity login = Rider.open(dashboard, R.id.layout_logout);
        assertEquals(LoginActivity.class, login.getClass());

        Rider.type(login, R.id.etMobileNumber, "9876543210");
        Rider.tap(login, R.id.btLogin);
        String otp = server.lastOtp("9876543210");
        // Once the code is sent, the resend countdown starts from 29 seconds.
        assertTrue(Screens.texts(login).contains("Didn\u2019t receive any code? Resend in 29 S"));

        // Picks a code sure to differ from the server's: 4321 if the OTP is 1234, otherwise 1234.
        Rider.type(login, R.id.otp_view, otp.equals("1234") ? "4321" : "1234");
        assertEquals("Invalid OTP", alert());
        assertNull(PreferenceUtil.getUser());

        Rider.type(login, R.id.otp_view, otp);
        assertEquals("Asha Rao", PreferenceUtil.getUser().getName());
        assertNotNull(PreferenceUtil.getAccessToken());
        // On success the login screen sets RESULT_OK and finishes; returnTo hands that result to
        // the dashboard, which then shows the logged-in rows.
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        assertTrue(login.isFinishing());
        Rider.returnTo(dashboard, login);
        assertTrue(Screens.texts(dashboard).containsAll(List.of("Asha Rao", "Wallet", "Logout")));
    }

    @Test
    public void shortPhoneAndUncheckedTermsAreRefusedAndResendWaitsThirtySeconds() {
        StubServer server = Screens.host();
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Five digits are refused before the terms box is checked. Unticking the box then refuses
        // a valid number, and the two null lastOtp results show no code was requested for either
        // number.
        Rider.type(login, R.id.etMobileNumber, "98765");
        Rider.tap(login, R.id.btLogin);
        assertEquals("Invalid mobile number!!", alert());
        Rider.type(login, R.id.etMobileNumber, "9876543210");
        Rider.tap(login, R.id.cbTermsCondition);
        Rider.tap(login, R.id.btLogin);
        assertEquals("Please check terms & condition!!", alert());
        assertNull(server.lastOtp("98765"));
        assertNull(server.lastOtp("9876543210"));

        // Ticking the box again lets the valid number request an OTP.
        Rider.tap(login, R.id.cbTermsCondition);
        Rider.tap(login, R.id.btLogin);
        String first = server.lastOtp("9876543210");
        // At 29 s the resend link is still hidden. Another 1.1 s passes the 30 s mark and RESEND
        // appears, and tapping it hides the link again.
        Screens.idle(29_000);
        assertEquals(View.GONE, login.findViewById(R.id.tvResend).getVisibility());
        Screens.idle(1_100);
        assertEquals("RESEND", Rider.text(login, R.id.tvResend));
        Rider.tap(login, R.id.tvResend);
        assertEquals(View.GONE, login.findViewById(R.id.tvResend).getVisibility());
        Rider.type(login, R.id.otp_view, first);
        assertEquals("Invalid OTP", alert()); // the resent OTP replaced the first
        Rider.type(login, R.id.otp_view, server.lastOtp("9876543210"));
        assertTrue(login.isFinishing());
    }
}
