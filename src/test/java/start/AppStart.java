package start;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start (README): runs the app in Robolectric from its launcher activity against the
 * replacement server and prints each screen it reaches. Not a test: surefire runs it only when
 * asked by name (-Dtest=AppStart).
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void run() {
        Screens.host();
        Activity screen = Screens.launch();
        System.out.println("screen: " + Screens.describe(screen));
        for (int i = 0; i < 3; i++) {
            Activity next = Screens.follow(screen, 2500);
            if (next == screen) break;
            screen = next;
            Screens.settle(3000);
            System.out.println("screen: " + Screens.describe(screen));
        }
    }
}
