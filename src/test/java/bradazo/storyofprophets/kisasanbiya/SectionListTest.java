/*
 * Checks the section list that FragmentSubSalawat shows and SalawatAdapter builds, reaching both
 * through the static fields listView and listArray. The first test reads one story row's labels,
 * clicks its more button and the row itself, and confirms that a later adapter build does not
 * touch the shown list. The second builds the stories section in each language index 0 to 8 and
 * compares every story title with the home button at the same index.
 */
package bradazo.storyofprophets.kisasanbiya;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import bradazo.storyofprophets.kisasanbiya.activities.MainActivity;
import bradazo.storyofprophets.kisasanbiya.activities.StepsActivity;
import bradazo.storyofprophets.kisasanbiya.adapters.SalawatAdapter;
import bradazo.storyofprophets.kisasanbiya.fragments.FragmentSubSalawat;
import bradazo.storyofprophets.kisasanbiya.models.Salat;
import bradazo.storyofprophets.kisasanbiya.models.Step;

@RunWith(RobolectricTestRunner.class)
public class SectionListTest {

    @Test
    public void storyRowsShowTitlesAndStepCountAndOpenTheirSteps() {
        MainActivity home = HomeTest.startHome(0);
        ListAdapter adapter = FragmentSubSalawat.listView.getAdapter();
        // 32 stories, one for each entry of HomeTest.STORY_BUTTONS.
        assertEquals(32, adapter.getCount());

        View row = adapter.getView(0, null, FragmentSubSalawat.listView);
        assertEquals("آدم عليه السلام (الجزء 1)", ((TextView) row.findViewById(R.id.title_salat)).getText().toString());
        assertEquals("Adam SAW (1)", ((TextView) row.findViewById(R.id.title_fr)).getText().toString());
        // The count is the size of the story's step list; the first story has 3 steps, matching
        // the 3 rows StepScreenTest expects.
        assertEquals("3 steps", ((TextView) row.findViewById(R.id.rakaat_number)).getText().toString());

        row.findViewById(R.id.more).performClick();
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(StepsActivity.class.getName(), started.getComponent().getClassName());
        // The started intent holds the very list the Salat owns, not a copy.
        assertSame(((Salat) adapter.getItem(0)).getSteps(), started.getSerializableExtra("steps"));

        row.performClick();
        assertEquals("view clicked: آدم عليه السلام (الجزء 1)", ShadowToast.getTextOfLatestToast());

        // building another section's list leaves the shown list as it is
        new SalawatAdapter(home, 17);
        // adapter still refers to the one set on the list, so 32 here means building one for
        // section 17 did not alter the shown rows.
        assertEquals(32, adapter.getCount());
    }

    @Test
    public void everyLanguageLoadsAllStoriesWithTheHomeScreensTitles() {
        for (int idx = 0; idx <= 8; idx++) {
            MainActivity home = HomeTest.startHome(idx);
            // listArray holds the list from the most recent build, so it is read right after
            // startHome, before anything builds another section.
            ArrayList<Salat> stories = SalawatAdapter.listArray;
            assertEquals(32, stories.size());
            for (int i = 0; i < 32; i++) {
                String title = HomeTest.title(home, HomeTest.STORY_BUTTONS[i]);
                assertEquals("idx " + idx + " story " + i, title, stories.get(i).getNameTitrefr());
                Step step = stories.get(i).getSteps().get(0);
                // trim is needed because some labels start with a space, as the last story's does
                // in language 1, while the step text starts with the bare title, a colon and a
                // space.
                assertTrue(step.getContentStpFR(), step.getContentStpFR().startsWith(title.trim() + ": "));
            }
        }
        assertEquals("Adam SAW (1): partie 1.", stories(1).get(0).getSteps().get(0).getContentStpFR());
        assertEquals("Âdem Aleyhisselam (1): bölüm 1.", stories(8).get(0).getSteps().get(0).getContentStpFR());
    }

    /**
     * Builds the stories section without an activity: the adapter reads idx from the preferences
     * and leaves its result in the static listArray.
     */
    static ArrayList<Salat> stories(int idx) {
        StepScreenTest.setIdx(idx);
        new SalawatAdapter(org.robolectric.RuntimeEnvironment.getApplication(), 6);
        return SalawatAdapter.listArray;
    }
}
