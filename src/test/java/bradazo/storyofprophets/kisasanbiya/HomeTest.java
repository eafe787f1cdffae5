/*
 * Drives the home screen under Robolectric: each test stores a language index, starts
 * MainActivity, clicks buttons and reads the intent each click starts. startHome, title and open
 * are shared helpers that SectionListTest also uses; open turns a click into the step list sent to
 * StepsActivity, or null when nothing starts. The tests check that every story button opens the
 * story its label names, with and without an interstitial, that favourites and notifications open
 * their groups or toast when empty, and that both groups survive a new home screen.
 */
package bradazo.storyofprophets.kisasanbiya;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.TextView;

import com.andexert.library.RippleView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import bradazo.storyofprophets.kisasanbiya.activities.MainActivity;
import bradazo.storyofprophets.kisasanbiya.activities.StepsActivity;
import bradazo.storyofprophets.kisasanbiya.models.Step;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /** The story buttons in home list order (index i opens the i-th story). */
    static final int[] STORY_BUTTONS = {
            R.id.buttonRippleOccasionnel, R.id.buttonRippleWudu, R.id.buttonRippleMistakes, R.id.ButtonCat5,
            R.id.Buttoncat7, R.id.ButtonCat8, R.id.ButtonCat9, R.id.ButtonCat10, R.id.ButtonCat11, R.id.ButtonCat12,
            R.id.ButtonCat6, R.id.ButtonCat13, R.id.ButtonCat14, R.id.ButtonCat15, R.id.ButtonCat16, R.id.ButtonCat17,
            R.id.ButtonCat18, R.id.ButtonCat19, R.id.ButtonCat20, R.id.ButtonCat21, R.id.ButtonCat22, R.id.ButtonCat23,
            R.id.ButtonCat24, R.id.ButtonCat25, R.id.ButtonCat26, R.id.ButtonCat27, R.id.ButtonCat28, R.id.ButtonCat29,
            R.id.ButtonCat30, R.id.ButtonCat31, R.id.ButtonCat32, R.id.ButtonCat33};

    MainActivity home;

    @After
    public void noAds() {
        // The fill switch is static, so each test turns it off at the end; otherwise one test's
        // interstitials would carry into the next.
        InterstitialAd.setRequestsFill(false);
    }

    /** Starts the home screen as the app does, in language idx, with the stories section. */
    static MainActivity startHome(int idx) {
        // commit writes synchronously, so the index is stored before the activity reads it during
        // setup.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putInt("idx", idx).commit();
        // salat is static and may have been changed by an earlier click or test, so it is reset to
        // the stories section before the home list is built.
        new MainActivity().setSalat(6);
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs anything posted during setup before the test reads views.
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    static String title(MainActivity home, int button) {
        RippleView ripple = (RippleView) home.findViewById(button);
        // The label must stay the first child of each RippleView for this to find it.
        return ((TextView) ripple.getChildAt(0)).getText().toString();
    }

    /** Clicks a home button and returns the steps of the StepsActivity it opens (null: none). */
    static ArrayList<Step> open(MainActivity home, int button) {
        home.findViewById(button).performClick();
        // Idles so work posted by the click runs before the started intent is taken;
        // getNextStartedActivity removes the intent from the queue, so a later call does not see
        // it again.
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(home).getNextStartedActivity();
        if (started == null) {
            // null means the click started nothing, as for an empty favourites or notifications
            // group, which shows a toast instead.
            return null;
        }
        assertEquals(StepsActivity.class.getName(), started.getComponent().getClassName());
        return (ArrayList<Step>) started.getSerializableExtra("steps");
    }

    @Test
    public void homeShowsTheStoredLanguagesTitles() {
        home = startHome(1);
        assertEquals("Adam SAW (1)", title(home, R.id.buttonRippleOccasionnel));
        assertEquals("Prophète Mohammed SAW", title(home, R.id.buttonRippleMistakes));
        assertEquals("Abraham SAW (Ibrahim)", title(home, R.id.ButtonCat12));
        assertEquals(" Prophetes du Village", title(home, R.id.ButtonCat33));
        assertEquals("Favorites", title(home, R.id.ButtonFav));

        home = startHome(6);
        assertEquals("محمد خاتم الانبياء", title(home, R.id.buttonRippleMistakes));
        assertEquals("مفضلة", title(home, R.id.ButtonFav));
        assertEquals("إخطارات", title(home, R.id.ButtonNot));
    }

    @Test
    public void eachStoryButtonOpensTheStoryItsTitleNames() {
        home = startHome(0);
        for (int i = 0; i < STORY_BUTTONS.length; i++) {
            ArrayList<Step> steps = open(home, STORY_BUTTONS[i]);
            // Each story's first step carries the story's French name, which equals the button
            // label in language 0.
            assertEquals("button " + i, title(home, STORY_BUTTONS[i]), steps.get(0).getNameFr());
        }
    }

    @Test
    public void afterAnInterstitialEachStoryButtonOpensTheSameStory() {
        InterstitialAd.setRequestsFill(true);
        home = startHome(0);
        for (int i = 0; i < STORY_BUTTONS.length; i++) {
            ArrayList<Step> steps = open(home, STORY_BUTTONS[i]);
            assertEquals("button " + i, title(home, STORY_BUTTONS[i]), steps.get(0).getNameFr());
            // The section index must be 6 after each click, so an interstitial shown on the way
            // leaves the stories section selected.
            assertEquals("button " + i, 6, MainActivity.getSalat());
        }
    }

    @Test
    public void favouritesButtonOpensTheStarredStepsOrShowsTheEmptyToast() {
        home = startHome(0);
        assertNull(open(home, R.id.ButtonFav));
        assertEquals(home.getString(R.string.emptybookmark), ShadowToast.getTextOfLatestToast());

        // a step of the story "Jacob SAW" (chapter 1149) is starred on its step screen
        TestNotification step = StepScreenTest.openStep(23, 0);
        step.findViewById(R.id.stepslanguagemt).performClick();

        ArrayList<Step> favourites = open(home, R.id.ButtonFav);
        assertEquals(1, favourites.size());
        assertEquals("Jacob SAW", favourites.get(0).getNameFr());
        assertEquals(1149, favourites.get(0).getChapitreid());

        // the section last built is the favourites: each story button still opens its story
        for (int i = 0; i < STORY_BUTTONS.length; i++) {
            // Opening favourites before every story click makes the favourites section the last
            // one built each time, so each story button is checked from that state.
            open(home, R.id.ButtonFav);
            assertEquals("button " + i, title(home, STORY_BUTTONS[i]), open(home, STORY_BUTTONS[i]).get(0).getNameFr());
        }

        InterstitialAd.setRequestsFill(true);
        home = startHome(0);
        // A new home screen with interstitials on still lists the star, so favourites come from
        // storage, not from the earlier activity.
        assertEquals("Jacob SAW", open(home, R.id.ButtonFav).get(0).getNameFr());
    }

    @Test
    public void notificationsButtonOpensTheStoryHoldingANotification() {
        InterstitialAd.setRequestsFill(true);
        home = startHome(0);
        assertNull(open(home, R.id.ButtonNot));
        assertEquals(home.getString(R.string.notificationvide), ShadowToast.getTextOfLatestToast());

        TestNotification step = StepScreenTest.openStep(2, 0);
        // A daily alarm on row 0 of the story at index 2 gives the notifications group exactly one
        // story.
        StepScreenTest.scheduleEveryDay(step, 8, 30);

        assertEquals("Mohammed SAW", open(home, R.id.ButtonNot).get(0).getNameFr());

        InterstitialAd.setRequestsFill(false);
        home = startHome(0);
        // A new home screen with ads off finds the same story, so notifications are also read from
        // storage.
        assertEquals("Mohammed SAW", open(home, R.id.ButtonNot).get(0).getNameFr());
    }
}
