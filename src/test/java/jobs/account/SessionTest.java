package jobs.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import androidx.test.platform.app.InstrumentationRegistry;

import app.analytics.PreferenceUtil;
import com.bribeza.bus.captain.R;
import com.bribeza.bus.captain.SplashActivity;
import com.bribeza.bus.captain.network.RequestControllerKtx;
import com.bribeza.bus.captain.network.retro.BaseWebServices;
import com.bribeza.bus.captain.ui.login.LoginActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import start.Screens;
import stubs.server.StubServer;

/** A call the server answers with 401 ends the session and leads through the splash to login. */
@RunWith(RobolectricTestRunner.class)
public class SessionTest {

    @Test
    public void unauthorisedAnswerClearsTheSessionAndTheSplashRoutesToLogin() throws Exception {
        StubServer server = Screens.host();
        Screens.login(server, Rider.NEHA);
        Activity dashboard = Rider.tap(Rider.dashboard(), R.id.navigation_more);
        // the session ends on the server (as by a logout elsewhere)
        RequestControllerKtx.Companion.getINSTANCE().createServiceOne(BaseWebServices.class, true, true).logout().execute();

        Activity wallet = Rider.open(dashboard, R.id.layout_wallet); // its balance call is refused
        assertNull(PreferenceUtil.getUser());
        assertNull(PreferenceUtil.getAccessToken());
        assertTrue(wallet.isFinishing());
        InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(dashboard); // finishAffinity closes the task's screens
        Activity splash = Screens.follow(wallet, 100);
        assertEquals(SplashActivity.class, splash.getClass());
        assertEquals(LoginActivity.class, Screens.follow(splash, 2500).getClass());
    }
}
