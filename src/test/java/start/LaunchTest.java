/*
 * Checks where the launcher activity sends a person: a guest reaches the dashboard with route
 * search on view, and a stored expired session reaches the login screen.
 */
package start;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import app.analytics.PreferenceUtil;
import com.bribeza.bus.captain.DashboardActivity;
import com.bribeza.bus.captain.SplashActivity;
import com.bribeza.bus.captain.ui.login.LoginActivity;
import com.bribeza.bus.service.RouteSearchFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The launcher activity routes a guest to the dashboard's home, and an expired session to login. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void guestReachesTheDashboardHome() {
        Screens.host();
        Activity splash = Screens.launch();
        assertEquals(SplashActivity.class, splash.getClass());
        // 2500 ms of main-thread time lets the splash start its next screen.
        Activity next = Screens.follow(splash, 2500);
        assertEquals(DashboardActivity.class, next.getClass());
        assertEquals(RouteSearchFragment.class, Screens.visibleFragment(next).getClass());
    }

    @Test
    public void expiredSessionGoesToLogin() {
        Screens.host();
        // Status "2" is taken as expired here; Screens.login stores "3" for a live login.
        PreferenceUtil.setSessionStatus("2");
        Activity next = Screens.follow(Screens.launch(), 2500);
        assertEquals(LoginActivity.class, next.getClass());
    }
}
