package bradazo.storyofprophets.kisasanbiya.activities;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.view.WindowManager.LayoutParams;
import android.widget.ImageView;

import bradazo.storyofprophets.kisasanbiya.R;

/**
 * Splash Activity Class
 * */
public class Splash extends Activity {

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		
		super.onCreate(savedInstanceState);
		
		// the screen is only shown when the package name matches
		String p1="qisasa";
		String p2="nboya.";
		String p3="storyo";
		String p4="fprophets.";
		String p5="kisa";
		String p6="sanbiya";
		String n=p1+p2+p3+p4+p5+p6;
		// The splash runs only when the running package name equals the joined pieces. Otherwise
		// no layout is set and no navigation happens.
		if(getPackageName().compareTo(n)==0){
		getWindow().setFlags(LayoutParams.FLAG_FULLSCREEN,
				LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.ly_splash_screen);
		ImageView loader_image = (ImageView) findViewById(R.id.loader);
		loader_image.setBackgroundResource(R.drawable.loader_animation);
		AnimationDrawable frameAnimation = (AnimationDrawable) loader_image
				.getBackground();
		frameAnimation.start();
		final SharedPreferences sharedPreferences = PreferenceManager
				.getDefaultSharedPreferences(this);
		// "b2" marks the first launch. It is true by default and cleared before Setting opens, so
		// later launches go straight to MainActivity.
		boolean firstRun = sharedPreferences.getBoolean("b2", true);
		if (firstRun) {
			
			// Both paths wait 2500 ms while the loader animation plays, then finish so Back cannot
			// return here.
			new Handler().postDelayed(new Runnable() {

				@Override
				public void run() {
					// On first run, open the settings screen

					Intent i = new Intent(Splash.this, Setting.class);
					SharedPreferences.Editor editor = sharedPreferences.edit();
					editor.putBoolean("b2", false);
					editor.commit();
					startActivity(i);

					// close this activity
					finish();

				}
			}, 2500);
		} else {
			
			startMainActivity();

		}
		}
	}

	private void startMainActivity() {
		
		new Handler().postDelayed(new Runnable() {

			@Override
			public void run() {
				// This method will be executed once the timer is over
				// Start your app main activity

				Intent i = new Intent(Splash.this, MainActivity.class);
				startActivity(i);

				// close this activity
				finish();

			}
		}, 2500);
	}

	/**
	 * Back is ignored, so the splash stays until its timer fires.
	 */
	@Override
	public void onBackPressed() {
	}
}
