/*
 * Checks the language picker end to end: a first open has nothing checked; checking the tr button
 * stores index 8 under "idx" and starts MainActivity; and a new Setting shows that button checked
 * again, read back from the default preferences.
 */
package bradazo.storyofprophets.kisasanbiya;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.preference.PreferenceManager;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import bradazo.storyofprophets.kisasanbiya.activities.MainActivity;
import bradazo.storyofprophets.kisasanbiya.activities.Setting;

@RunWith(RobolectricTestRunner.class)
public class SettingTest {

    @Test
    public void choosingALanguageStoresItsIndexOpensHomeAndIsCheckedOnReopen() {
        Setting setting = Robolectric.buildActivity(Setting.class).setup().get();
        RadioGroup group = (RadioGroup) setting.findViewById(R.id.radiogroup);
        // -1 is RadioGroup's value for no checked button.
        assertEquals(-1, group.getCheckedRadioButtonId());

        ((RadioButton) setting.findViewById(R.id.radio_tr)).setChecked(true);

        assertEquals(8, PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .getInt("idx", 15));
        Intent next = shadowOf(setting).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        Setting reopened = Robolectric.buildActivity(Setting.class).setup().get();
        assertTrue(((RadioButton) reopened.findViewById(R.id.radio_tr)).isChecked());
    }
}
