/*
 * Runs the launch path with native graphics and reports rather than asserts: it starts Splash,
 * lets 2.5 seconds of main-looper time pass, and prints how many views the splash content holds
 * and which intent it started, possibly null. It then starts MainActivity, prints every TextView's
 * text in its window and saves the drawn window as a PNG.
 */
package bradazo.storyofprophets.kisasanbiya;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import bradazo.storyofprophets.kisasanbiya.activities.MainActivity;
import bradazo.storyofprophets.kisasanbiya.activities.Splash;

/**
 * Starts the app in its host: the launcher Splash as Android would, then the home screen behind
 * its package check. Run with: mvn -q test -Dtest=LaunchApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchApp {

    @Test
    public void launch() throws Exception {
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        // idleFor advances the looper clock, so work the splash posted with a delay of up to 2500
        // ms runs now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        ViewGroup content = (ViewGroup) splash.findViewById(android.R.id.content);
        System.out.println("Splash: " + content.getChildCount() + " views shown, opens "
                + shadowOf(splash).getNextStartedActivity());

        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("MainActivity:");
        print(main.getWindow().getDecorView());

        View decor = main.getWindow().getDecorView();
        // createBitmap needs a non-zero width and height, so this relies on setup having laid out
        // the decor view.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // FileOutputStream does not create parent directories, so target must already exist.
        FileOutputStream out = new FileOutputStream("target/home.png");
        // PNG is lossless, so the quality argument 100 is ignored.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        System.out.println("Screen written to target/home.png");
    }

    /**
     * Walks the tree depth first and prints only TextViews; buttons are TextViews, so their labels
     * print too, while images and other leaf views print nothing.
     */
    private static void print(View view) {
        if (view instanceof TextView) {
            System.out.println("  " + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
