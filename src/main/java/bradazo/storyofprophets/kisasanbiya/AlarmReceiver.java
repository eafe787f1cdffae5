/*
 * Turns a broadcast carrying a step's texts, audio and image into a tappable notification that
 * reopens TestNotification with the same extras. The incoming "audio" int serves as both the
 * PendingIntent request code and the notification id. So each distinct audio resource gets its own
 * notification, and a later alarm with the same audio replaces the earlier one.
 */
package bradazo.storyofprophets.kisasanbiya;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.support.v4.app.NotificationCompat;

public class AlarmReceiver extends BroadcastReceiver {
	private static int MID = 1;

	@Override
	public void onReceive(Context context, Intent intent) {
		long when = System.currentTimeMillis();
		NotificationManager notificationManager = (NotificationManager) context
				.getSystemService(Context.NOTIFICATION_SERVICE);
		// Missing int extras fall back to no_audio, the launcher icon or 0; missing string extras
		// are passed on as null.
		Intent notificationIntent = new Intent(context, TestNotification.class);
		notificationIntent.putExtra("titrefr",
				intent.getStringExtra("titrefr"));
		notificationIntent.putExtra("contentfr",
				intent.getStringExtra("contentfr"));
		notificationIntent.putExtra("contentar",
				intent.getStringExtra("contentar"));
		notificationIntent.putExtra("titrear",
				intent.getStringExtra("titrear"));
		notificationIntent.putExtra("audio",
				intent.getIntExtra("audio", R.raw.no_audio));
		notificationIntent.putExtra("image",
				intent.getIntExtra("image", R.drawable.ic_launcher));
		notificationIntent.putExtra("position",
				intent.getStringExtra("position"));

		notificationIntent.putExtra("stepsNumber",
				intent.getStringExtra("stepsNumber"));
		notificationIntent.putExtra("stepAudio",
				intent.getStringExtra("stepAudio"));
		notificationIntent.putExtra("stepid", intent.getIntExtra("stepid", 0));
		notificationIntent.putExtra("Chapidd", intent.getIntExtra("Chapidd", 0));

		notificationIntent.putExtra("titrear",
				intent.getStringExtra("titrear"));
		notificationIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		// FLAG_UPDATE_CURRENT with the audio id as request code makes a repeat alarm reuse this
		// PendingIntent but swap in the new extras.
		PendingIntent pendingIntent = PendingIntent.getActivity(context,
				intent.getIntExtra("audio", R.raw.no_audio), notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);

		Uri alarmSound = RingtoneManager
				.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

		// The vibrate pattern starts with a 1000 ms delay, then alternates 1000 ms on and 1000 ms
		// off.
		NotificationCompat.Builder mNotifyBuilder = new NotificationCompat.Builder(
				context)
				.setSmallIcon(R.drawable.icon)
				.setContentTitle(intent.getExtras().getString("titrefr"))
				.setContentText(intent.getExtras().getString("contentfr"))
				.setSound(alarmSound).setAutoCancel(true).setWhen(when)
				.setContentIntent(pendingIntent)
				.setVibrate(new long[] { 1000, 1000, 1000, 1000, 1000 });

		// Auto-cancel removes the notification once it is tapped.
		notificationManager
				.notify(intent.getIntExtra("audio", R.raw.no_audio), mNotifyBuilder.build());
	}
}
