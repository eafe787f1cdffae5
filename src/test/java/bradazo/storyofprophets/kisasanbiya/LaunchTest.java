/*
 * Checks that Splash, run under this package, adds no views to its content area and starts no
 * activity, even after 3000 ms of looper time, longer than the 2500 ms LaunchApp waits.
 */
package bradazo.storyofprophets.kisasanbiya;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import bradazo.storyofprophets.kisasanbiya.activities.Splash;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void splashUnderThisPackageShowsNothingAndOpensNothing() {
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));

        ViewGroup content = (ViewGroup) splash.findViewById(android.R.id.content);
        assertEquals(0, content.getChildCount());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }
}
