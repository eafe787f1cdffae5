/*
 * Language picker screen that stores an index under "idx" in default shared preferences. On open
 * it checks the radio button matching the saved index. On any later change it saves the new index
 * and starts MainActivity. Indices 0 to 8 map to nine buttons, and the restore switch and the
 * listener must keep the same mapping; for example, radio_tr is 8 in both.
 */
package bradazo.storyofprophets.kisasanbiya.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import bradazo.storyofprophets.kisasanbiya.R;

public class Setting extends Activity {
	RadioGroup radioGroup;
	RadioButton rb;

	Context context;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_setting);

		radioGroup = (RadioGroup) findViewById(R.id.radiogroup);

		SharedPreferences settings = PreferenceManager
				.getDefaultSharedPreferences(this);

		// The default 15 matches no case, so on first run no button is preselected.
		int idx = settings.getInt("idx", 15);

		// Only indices 0 to 8 select a button; any other stored value leaves the whole group
		// unchecked.
		switch (idx) {

		case 0:
			rb = (RadioButton) radioGroup.findViewById(R.id.radio_anglais);
			rb.setChecked(true);
			break;
		case 1:
			rb = (RadioButton) radioGroup.findViewById(R.id.radio_fr);
			rb.setChecked(true);
			break;
		
		case 2:
			rb = (RadioButton) radioGroup.findViewById(R.id.radio_russia);
			rb.setChecked(true);
			break;
		case 3:
			rb = (RadioButton) radioGroup.findViewById(R.id.radio_malais);
			rb.setChecked(true);
			break;

		case 4:
			rb = (RadioButton) radioGroup.findViewById(R.id.radio_azrabidjan);
			rb.setChecked(true);
			break;
		case 5:

			rb = (RadioButton) radioGroup.findViewById(R.id.radio_allmend);
			rb.setChecked(true);
			break;
		case 6:
			rb = (RadioButton) radioGroup.findViewById(R.id.radioarab);
			rb.setChecked(true);
			break;
		case 7:
			rb = (RadioButton) radioGroup.findViewById(R.id.radioindonisia);
			rb.setChecked(true);
			break;
		case 8:
			rb = (RadioButton) radioGroup.findViewById(R.id.radio_tr);
			rb.setChecked(true);
			break;
		}
		// Built once and reused by every branch of the listener; no branch finishes this screen,
		// so it stays on the back stack.
		final Intent intent = new Intent(this, MainActivity.class);
		// Registered after the restore above, so the setChecked call there neither saves nor
		// navigates; only later changes do.
		radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {

				switch (checkedId) {
				case R.id.radio_anglais:
					shared(0);
					startActivity(intent);
					break;
				case R.id.radio_fr:
					shared(1);
					Setting.this.startActivity(intent);
					break;
				case R.id.radio_tr:
					shared(8);
					Setting.this.startActivity(intent);
					break;
					
				case R.id.radio_allmend:
					shared(5);
					Setting.this.startActivity(intent);
					break;
				case R.id.radioindonisia:
					shared(7);
					Setting.this.startActivity(intent);
					break;
				case R.id.radio_russia:
					shared(2);
					startActivity(intent);
					break;
				case R.id.radio_malais:
					shared(3);
					startActivity(intent);
					break;
				
				case R.id.radio_azrabidjan:
					shared(4);
					startActivity(intent);
					break;
				case R.id.radioarab:
					shared(6);
					startActivity(intent);
					break;
				}

			}
		});
	}

	/**
	 * Writes to the same "idx" key that onCreate reads. commit() writes synchronously, so the new
	 * value is on disk before startActivity runs in the listener.
	 */
	public void shared(int idx) {
		SharedPreferences settings = PreferenceManager
				.getDefaultSharedPreferences(this);

		SharedPreferences.Editor editor = settings.edit();

		editor.putInt("idx", idx);
		editor.commit();
		editor.apply(); // the radio button status
						// is be stored
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}
}
