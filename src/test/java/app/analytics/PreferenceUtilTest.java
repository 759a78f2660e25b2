package app.analytics;

import static org.junit.Assert.assertEquals;

import com.bribeza.bus.captain.model.User;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.host.AndroidKeyStoreStandIn;

@RunWith(RobolectricTestRunner.class)
public class PreferenceUtilTest {

    @Test
    public void userAndTokenSurviveANewInit() throws Exception {
        AndroidKeyStoreStandIn.install();
        Field prefs = PreferenceUtil.class.getDeclaredField("prefs");
        prefs.setAccessible(true);
        prefs.set(null, null); // this application's preferences, not an earlier test's
        PreferenceUtil.init(RuntimeEnvironment.getApplication());
        User user = new User();
        user.setId(7);
        user.setName("Asha");
        PreferenceUtil.setUser(user);
        PreferenceUtil.setAccessToken("token-1");

        prefs.set(null, null);
        PreferenceUtil.init(RuntimeEnvironment.getApplication());

        assertEquals("Asha", PreferenceUtil.getUser().getName());
        assertEquals(7, PreferenceUtil.getUser().getId());
        assertEquals("token-1", PreferenceUtil.getAccessToken());
    }
}
