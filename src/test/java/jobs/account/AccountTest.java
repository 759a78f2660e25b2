/*
 * Drives the More tab and the profile screen through Rider and Screens against a StubServer that
 * each test starts with Screens.host() and then logs the seeded rider into. Each test taps views
 * and lets the app settle. It then checks which screens were reached, what the stored preferences
 * hold and, by asking the server again, what the app actually sent. Logout and account deletion
 * both pass a confirm dialog and then the splash; the profile tests edit fields and read the
 * result back by logging in once more.
 */
package jobs.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;

import app.analytics.PreferenceUtil;
import com.bribeza.bus.captain.DashboardActivity;
import com.bribeza.bus.captain.R;
import com.bribeza.bus.captain.SplashActivity;
import com.bribeza.bus.captain.activity.CancellationPolicyActivity;
import com.bribeza.bus.captain.activity.ProfileActivity;
import com.bribeza.bus.captain.activity.SupportActivity;
import com.bribeza.bus.captain.network.RequestControllerKtx;
import com.bribeza.bus.captain.network.retro.BaseWebServices;
import com.bribeza.bus.service.RouteSearchFragment;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import start.Screens;
import stubs.server.StubServer;

/** The More tab (rows, pages, logout, delete account) and the profile; and their rules. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    @Test
    public void moreTabOpensItsPagesAndLogoutEndsTheSessionOnTheServer() throws Exception {
        // Logging in before the dashboard is reached makes the More tab list the rows of a
        // logged-in rider, such as Wallet and Logout, rather than the guest's shorter list.
        StubServer server = Screens.host();
        Screens.login(server, Rider.NEHA);
        Activity dashboard = Rider.tap(Rider.dashboard(), R.id.navigation_more);
        assertTrue(Screens.texts(dashboard).containsAll(List.of("Neha Joshi", "Profile", "My Trips", "Wallet", "Support",
                "Cancellation Policy", "Logout", "Delete Account", "App Version: 10.2.4")));
        // Each row is checked by the class of the screen it starts, not by its id.
        assertEquals(CancellationPolicyActivity.class, Rider.open(dashboard, R.id.layout_notifications).getClass());
        assertEquals(SupportActivity.class, Rider.open(dashboard, R.id.layout_support).getClass());

        // The service is made before the logout tap, so its later call shows how the server treats
        // the session that logout ended.
        BaseWebServices api = RequestControllerKtx.Companion.getINSTANCE().createServiceFive(BaseWebServices.class, true, true);
        Rider.tap(dashboard, R.id.layout_logout);
        assertEquals("Are you sure you want to logout?", Rider.confirm());
        assertEquals(401, api.getWalletDetails().execute().code()); // the old token is dead on the server
        assertNull(PreferenceUtil.getUser());
        assertNull(PreferenceUtil.getAccessToken());
        // The logout path passes through SplashActivity within 100 ms, and after the splash's 2500
        // ms wait it reaches a screen whose visible fragment is route search.
        assertTrue(dashboard.isFinishing());
        Activity splash = Screens.follow(dashboard, 100);
        assertEquals(SplashActivity.class, splash.getClass());
        assertEquals(RouteSearchFragment.class, Screens.visibleFragment(Screens.follow(splash, 2500)).getClass());
    }

    @Test
    public void deleteAccountClearsOnlyTheStoredUser() throws Exception {
        StubServer server = Screens.host();
        Screens.login(server, Rider.NEHA);
        Activity dashboard = Rider.tap(Rider.dashboard(), R.id.navigation_more);
        Rider.tap(dashboard, R.id.layout_delete);
        // Only the stored user is checked as cleared, not the token. After the splash the app
        // lands on DashboardActivity itself with route search showing.
        assertEquals("Are you sure you want to delete account?", Rider.confirm());
        assertNull(PreferenceUtil.getUser());
        assertTrue(dashboard.isFinishing());
        Activity next = Screens.follow(Screens.follow(dashboard, 100), 2500);
        assertEquals(DashboardActivity.class, next.getClass());
        assertEquals(RouteSearchFragment.class, Screens.visibleFragment(next).getClass());
    }

    @Test
    public void profileIsFilledFromTheStoredUserAndItsUpdateReachesTheServer() throws Exception {
        StubServer server = Screens.host();
        Screens.login(server, Rider.NEHA);
        // The row with id layout_Home opens ProfileActivity, whose fields are filled from what
        // login stored.
        Activity profile = Rider.open(Rider.tap(Rider.dashboard(), R.id.navigation_more), R.id.layout_Home);
        assertEquals(ProfileActivity.class, profile.getClass());
        assertEquals("Neha Joshi", Rider.text(profile, R.id.etFullName));
        assertEquals("neha@mail.example", Rider.text(profile, R.id.etEmailId));
        assertEquals("9090909090", Rider.text(profile, R.id.etMobileNumber));

        // Gender is picked in a dialog: the female radio button is tapped, then its close button,
        // and the field then reads female.
        Rider.tap(profile, R.id.etGender);
        Dialog sheet = Rider.dialog();
        sheet.findViewById(R.id.rdFeMale).performClick();
        sheet.findViewById(R.id.btClose).performClick();
        Rider.tap(profile, R.id.etDob);
        DatePickerDialog picker = (DatePickerDialog) Rider.dialog();
        // DatePicker months count from zero, so 7 is August, and the field shows day-month-year
        // without padding: 20-8-1990.
        picker.updateDate(1990, 7, 20);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Lets the dialogs close and the fields update before they are read.
        Screens.idle(10);
        assertEquals("female", Rider.text(profile, R.id.etGender));
        assertEquals("20-8-1990", Rider.text(profile, R.id.etDob));

        Rider.type(profile, R.id.etFullName, "Neha J Joshi");
        Rider.type(profile, R.id.etEmailId, "neha.joshi@mail.example");
        Rider.tap(profile, R.id.btUpdate);
        assertEquals("Profile updated", ShadowToast.getTextOfLatestToast());
        assertEquals("20-8-1990", PreferenceUtil.getDob());
        // Logging in again returns the user as the server now holds it, which shows the new name
        // reached the server and not only local storage.
        assertEquals("Neha J Joshi", Screens.login(server, Rider.NEHA).getName());
        assertEquals("neha.joshi@mail.example", PreferenceUtil.getEmail());
    }

    @Test
    public void profileRefusesAnEmptyNameOrABadEmailWithoutAsking() throws Exception {
        StubServer server = Screens.host();
        Screens.login(server, Rider.NEHA);
        Activity profile = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        // An empty name is refused before any other check is reached.
        Rider.type(profile, R.id.etFullName, "");
        Rider.tap(profile, R.id.btUpdate);
        assertEquals("Name is mandatory.", ShadowToast.getTextOfLatestToast());
        Rider.type(profile, R.id.etFullName, "Neha");
        // With a valid name, both an empty email and one with nothing after @ give the same toast.
        for (String email : new String[] {"", "neha@"}) {
            Rider.type(profile, R.id.etEmailId, email);
            Rider.tap(profile, R.id.btUpdate);
            assertEquals("Mail Id is mandatory.", ShadowToast.getTextOfLatestToast());
        }
        Rider.type(profile, R.id.etEmailId, "neha@mail.example");
        Rider.type(profile, R.id.etMobileNumber, "98765 43210"); // the phone keyboard allows a space
        Rider.tap(profile, R.id.btUpdate);
        assertEquals("Invalid mobile number!!", ShadowToast.getTextOfLatestToast());
        // The name on the server is unchanged, so none of the refused updates was sent.
        assertEquals("Neha Joshi", Screens.login(server, Rider.NEHA).getName());
    }
}
