/*
 * Exercises the steps list and the step screen, TestNotification, under Robolectric. Static
 * helpers follow the app's own path: openSteps builds the stories section and starts StepsActivity
 * with one story's steps, stepIntent taps a row and captures the intent, openStep starts the step
 * screen from it, and the dialog helpers answer the bell's time and date pickers. The tests cover
 * text size, night mode, sharing, favourites, daily and dated alarms with change and remove, a
 * fired alarm's notification, audio download through a local AudioServer, local playback and the
 * rate prompt kept in the MyPrefeee preferences.
 */
package bradazo.storyofprophets.kisasanbiya;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import audioserver.AudioServer;
import bradazo.storyofprophets.kisasanbiya.activities.Setting;
import bradazo.storyofprophets.kisasanbiya.activities.StepsActivity;
import bradazo.storyofprophets.kisasanbiya.adapters.FavorisCon;
import bradazo.storyofprophets.kisasanbiya.adapters.NotificationCon;
import bradazo.storyofprophets.kisasanbiya.adapters.SalawatAdapter;
import bradazo.storyofprophets.kisasanbiya.models.Step;

@RunWith(RobolectricTestRunner.class)
public class StepScreenTest {
    /**
     * Holds the mp3 files the local audio server serves; JUnit deletes the folder after each test.
     */
    @Rule
    public TemporaryFolder served = new TemporaryFolder();

    /**
     * Kept as a field so a test can drive the step screen's lifecycle, such as pause, after setup.
     */
    ActivityController<TestNotification> controller;

    /** The StepsActivity of story i (stories section, home list order) as the app starts it. */
    static StepsActivity openSteps(int story) {
        // Built only for its effect on the static listArray; the adapter reads the stored
        // language, so titles follow whatever idx the test last set.
        new SalawatAdapter(RuntimeEnvironment.getApplication(), 6);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StepsActivity.class);
        // story follows the order of HomeTest.STORY_BUTTONS; index 0 is the first story, with 3
        // steps.
        intent.putExtra("steps", SalawatAdapter.listArray.get(story).getSteps());
        return Robolectric.buildActivity(StepsActivity.class, intent).setup().get();
    }

    /** The intent that a tap on row `row` of story `story`'s steps starts. */
    static Intent stepIntent(int story, int row) {
        StepsActivity steps = openSteps(story);
        ListView list = (ListView) steps.findViewById(R.id.list_steps);
        // A null view is enough because StepsActivity's listener uses only the position.
        list.performItemClick(null, row, row);
        // The step screen is not started here; the caller builds it from this intent, so tests can
        // also inspect the extras first.
        return shadowOf(steps).getNextStartedActivity();
    }

    static TestNotification openStep(int story, int row) {
        return Robolectric.buildActivity(TestNotification.class, stepIntent(story, row)).setup().get();
    }

    static Dialog latestDialog() {
        // Idles first so a dialog shown by posted work exists before the latest one is read.
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowDialog.getLatestDialog();
    }

    static void setTime(int hour, int minute) {
        // The cast assumes the last dialog shown is the time picker, so this must follow the
        // choice that opens it.
        TimePickerDialog time = (TimePickerDialog) latestDialog();
        time.updateTime(hour, minute);
        // BUTTON_POSITIVE acts as the OK button, which is what fires the time-set callback with
        // the updated hour and minute.
        time.onClick(time, DialogInterface.BUTTON_POSITIVE);
    }

    /** The bell's dialog for a step without a notification (or "change"), then "every day". */
    static void chooseEveryDay(TestNotification step, int hour, int minute) {
        // The bell's choice dialog must be the latest one; the tests use its everyday, chooseday,
        // modifu and cancell entries.
        latestDialog().findViewById(R.id.everyday).performClick();
        setTime(hour, minute);
    }

    static void scheduleEveryDay(TestNotification step, int hour, int minute) {
        // steps_stop_layouttt, ending in three t's, is the bell; steps_stop_layoutt, with two,
        // stops the audio.
        step.findViewById(R.id.steps_stop_layouttt).performClick();
        chooseEveryDay(step, hour, minute);
    }

    static List<ScheduledAlarm> alarms() {
        AlarmManager am = (AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE);
        // Lists every alarm still set, so a cancelled alarm no longer appears and a changed one
        // shows only its new time.
        return shadowOf(am).getScheduledAlarms();
    }

    static String text(TestNotification step, int id) {
        return ((TextView) step.findViewById(id)).getText().toString();
    }

    static int imageOf(TestNotification step, int id) {
        // Drawables are compared by the resource they were created from, so the tests can tell
        // which icon is shown.
        return shadowOf(((ImageView) step.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    static int backgroundOf(View view) {
        return shadowOf(view.getBackground()).getCreatedFromResId();
    }

    static void setIdx(int idx) {
        // commit writes synchronously, so the next adapter build or share reads the new index.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putInt("idx", idx).commit();
    }

    @Test
    public void storyStepsListTheStepsAndATapOpensTheStepScreen() {
        StepsActivity steps = openSteps(0);
        ListView list = (ListView) steps.findViewById(R.id.list_steps);
        assertEquals(3, list.getAdapter().getCount());
        // Rows show the French content of each step, in step order.
        assertEquals("Adam SAW (1): part 2.", list.getAdapter().getItem(1));

        // Row 1 is the second step: its step id is 2, its chapter 1, and with 3 steps the screen
        // gets position 1 of 3.
        list.performItemClick(null, 1, 1);
        Intent started = shadowOf(steps).getNextStartedActivity();
        assertEquals(TestNotification.class.getName(), started.getComponent().getClassName());
        assertEquals("آدم عليه السلام (الجزء 1)", started.getStringExtra("titrear"));
        assertEquals("Adam SAW (1)", started.getStringExtra("titrefr"));
        assertEquals("\nآدم عليه السلام (الجزء 1): الجزء 2.", started.getStringExtra("contentar"));
        assertEquals("Adam SAW (1): part 2.", started.getStringExtra("contentfr"));
        assertEquals(R.drawable.mohamad, started.getIntExtra("image", 0));
        assertEquals(2, started.getIntExtra("audio", 0));
        assertEquals(1, started.getIntExtra("Chapidd", 0));
        assertEquals(1, started.getIntExtra("position", 0));
        assertEquals(3, started.getIntExtra("stepsNumber", 0));
    }

    @Test
    public void stepScreenReadingSizeNightShareAndTranslation() {
        TestNotification step = openStep(0, 0);
        assertEquals("آدم عليه السلام (الجزء 1)", text(step, R.id.textViewt));
        assertEquals("Adam SAW (1)", text(step, R.id.textViewfrt));
        assertEquals("Adam SAW (1): part 1.", text(step, R.id.contentTextViewfrt));
        assertTrue(text(step, R.id.contentTextViewt).contains("آدم عليه السلام (الجزء 1): الجزء 1."));

        step.findViewById(R.id.sizet).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);
        // getTextSize returns pixels, so 1 sp is converted once and scaled; item 2 of the size
        // dialog gives 25 sp titles and 40 sp bodies.
        float sp = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 1, step.getResources().getDisplayMetrics());
        assertEquals(25 * sp, ((TextView) step.findViewById(R.id.textViewt)).getTextSize(), 0.01);
        assertEquals(25 * sp, ((TextView) step.findViewById(R.id.textViewfrt)).getTextSize(), 0.01);
        assertEquals(40 * sp, ((TextView) step.findViewById(R.id.contentTextViewt)).getTextSize(), 0.01);
        assertEquals(40 * sp, ((TextView) step.findViewById(R.id.contentTextViewfrt)).getTextSize(), 0.01);

        View frag = step.findViewById(R.id.frag);
        // The first click of night mode turns the background black, the body white and the
        // button's icon to light; the second click below restores detail_back and the primary
        // colour.
        step.findViewById(R.id.modenuitt).performClick();
        assertEquals(Color.BLACK, ((ColorDrawable) frag.getBackground()).getColor());
        assertEquals(Color.WHITE, ((TextView) step.findViewById(R.id.contentTextViewfrt)).getCurrentTextColor());
        assertEquals(R.drawable.light, backgroundOf(step.findViewById(R.id.modenuitt)));
        step.findViewById(R.id.modenuitt).performClick();
        assertEquals(R.drawable.detail_back, backgroundOf(frag));
        assertEquals(step.getResources().getColor(R.color.colorPrimary),
                ((TextView) step.findViewById(R.id.textViewt)).getCurrentTextColor());

        step.findViewById(R.id.sharet).performClick();
        // Sharing starts a chooser, so the text is read from the intent wrapped in EXTRA_INTENT.
        Intent shared = shadowOf(step).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        // The shared text is Arabic title, French title, a blank line, then Arabic body and French
        // body, one per line.
        assertEquals("آدم عليه السلام (الجزء 1)\nAdam SAW (1)\n\nآدم عليه السلام (الجزء 1): الجزء 1.\nAdam SAW (1): part 1.",
                shared.getStringExtra(Intent.EXTRA_TEXT));
        // With idx 6 the line layout stays but the French title and body are empty, so only the
        // Arabic parts appear.
        setIdx(6);
        step.findViewById(R.id.sharet).performClick();
        shared = shadowOf(step).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("آدم عليه السلام (الجزء 1)\n\n\nآدم عليه السلام (الجزء 1): الجزء 1.\n",
                shared.getStringExtra(Intent.EXTRA_TEXT));

        step.findViewById(R.id.traductiont).performClick();
        // The translation button opens the language picker.
        assertEquals(Setting.class.getName(), shadowOf(step).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void starAddsThenRemovesTheFavourite() {
        TestNotification step = openStep(0, 1);
        // FavorisCon reads the store the star writes to, so the test checks the result directly.
        FavorisCon favourites = new FavorisCon(step);
        assertEquals(R.drawable.favori, imageOf(step, R.id.stepslanguagemt));

        step.findViewById(R.id.stepslanguagemt).performClick();
        // getstep takes a step id: row 1 of the first story has id 2, as the intent test above
        // shows.
        assertTrue(favourites.getstep(2));
        // getAll takes a chapter id, 1 for the first story.
        assertEquals("Adam SAW (1)", favourites.getAll(1).get(0).getNameFr());
        assertEquals(R.drawable.favori_true, imageOf(step, R.id.stepslanguagemt));
        assertEquals(step.getString(R.string.addfavoris), ShadowToast.getTextOfLatestToast());

        step.findViewById(R.id.stepslanguagemt).performClick();
        assertFalse(favourites.getstep(2));
        assertEquals(R.drawable.favori, imageOf(step, R.id.stepslanguagemt));
    }

    @Test
    public void bellSchedulesChangesAndRemovesADailyNotification() {
        TestNotification step = openStep(0, 0);
        NotificationCon rows = new NotificationCon(step);
        // Row 0 of the first story has step id 1, which notsep(1) looks up below.
        scheduleEveryDay(step, 8, 30);

        ScheduledAlarm alarm = alarms().get(0);
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(alarm.getTriggerAtMs());
        assertEquals(8, at.get(Calendar.HOUR_OF_DAY));
        assertEquals(30, at.get(Calendar.MINUTE));
        // A daily repeat: the interval is exactly one day.
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());
        // The label is the datenotification string, two spaces, then hour, colon and minute, e.g.
        // 8:30.
        String label = step.getString(R.string.datenotification) + "  8:30";
        assertEquals(label, rows.notsep(1).getDate());
        assertEquals(label, text(step, R.id.datet));
        assertEquals(View.VISIBLE, step.findViewById(R.id.datet).getVisibility());
        // The bell icon switches to notification_true once a notification is set.
        assertEquals(R.drawable.notification_true, imageOf(step, R.id.steps_stopppt));

        // bell again, "change", every day at 9:45: one alarm and one row, at the new time
        step.findViewById(R.id.steps_stop_layouttt).performClick();
        // modifu is the change choice, which leads back to the everyday or chooseday choice.
        latestDialog().findViewById(R.id.modifu).performClick();
        chooseEveryDay(step, 9, 45);
        // Change replaces rather than adds: exactly one alarm and one row for chapter 1 remain,
        // both at the new time.
        assertEquals(1, alarms().size());
        at.setTimeInMillis(alarms().get(0).getTriggerAtMs());
        assertEquals(9, at.get(Calendar.HOUR_OF_DAY));
        assertEquals(45, at.get(Calendar.MINUTE));
        assertEquals(1, rows.getAll(1).size());
        assertEquals(step.getString(R.string.datenotification) + "  9:45", rows.notsep(1).getDate());
        assertEquals(step.getString(R.string.datenotification) + "  9:45", text(step, R.id.datet));

        // bell again, "remove": no alarm, no row
        step.findViewById(R.id.steps_stop_layouttt).performClick();
        // cancell removes the alarm and the stored row together and hides the date label.
        latestDialog().findViewById(R.id.cancell).performClick();
        assertTrue(alarms().isEmpty());
        assertFalse(rows.getstep(1));
        assertEquals(View.INVISIBLE, step.findViewById(R.id.datet).getVisibility());
        assertEquals(R.drawable.notification, imageOf(step, R.id.steps_stopppt));

        // bell, every day, time picker cancelled: the bell still opens its dialog
        step.findViewById(R.id.steps_stop_layouttt).performClick();
        latestDialog().findViewById(R.id.everyday).performClick();
        // Cancelling the time picker sets nothing, and the next bell click must still show the
        // choice dialog.
        latestDialog().cancel();
        step.findViewById(R.id.steps_stop_layouttt).performClick();
        assertNotNull(latestDialog().findViewById(R.id.everyday));
    }

    @Test
    public void chooseDaySchedulesTheChosenDateAndTimeAndChangeReplacesIt() {
        // The story at index 1 is chapter 27, as the Chapidd checks below confirm.
        TestNotification step = openStep(1, 0);
        NotificationCon rows = new NotificationCon(step);
        step.findViewById(R.id.steps_stop_layouttt).performClick();
        // pickDate opens chooseday, sets and confirms the date, which leads to the time picker
        // that setTime answers.
        pickDate(2027, Calendar.JANUARY, 20);
        setTime(7, 15);

        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(alarms().get(0).getTriggerAtMs());
        assertEquals(2027, at.get(Calendar.YEAR));
        assertEquals(Calendar.JANUARY, at.get(Calendar.MONTH));
        assertEquals(20, at.get(Calendar.DAY_OF_MONTH));
        assertEquals(7, at.get(Calendar.HOUR_OF_DAY));
        assertEquals(15, at.get(Calendar.MINUTE));
        // The label ends with day, month and year separated by slashes, the month counted from 1,
        // so Calendar.JANUARY (0) shows as /1/.
        assertTrue(text(step, R.id.datet), text(step, R.id.datet).endsWith("/1/2027"));
        // The alarm's intent carries the chapter id so the fired notification can reopen the right
        // story.
        assertEquals(27, alarmIntent(alarms().get(0)).getIntExtra("Chapidd", 0));

        // change to another day: one alarm, one row, the new label
        step.findViewById(R.id.steps_stop_layouttt).performClick();
        latestDialog().findViewById(R.id.modifu).performClick();
        pickDate(2027, Calendar.MARCH, 5);
        setTime(18, 0);
        assertEquals(1, alarms().size());
        at.setTimeInMillis(alarms().get(0).getTriggerAtMs());
        assertEquals(Calendar.MARCH, at.get(Calendar.MONTH));
        assertEquals(5, at.get(Calendar.DAY_OF_MONTH));
        assertEquals(18, at.get(Calendar.HOUR_OF_DAY));
        assertEquals(1, rows.getAll(27).size());
        assertTrue(rows.getAll(27).get(0).getDate().endsWith("/3/2027"));
        assertTrue(text(step, R.id.datet).endsWith("/3/2027"));
        assertEquals(27, alarmIntent(alarms().get(0)).getIntExtra("Chapidd", 0));

        // change to every day on the same screen: the next 8:00 from now, not the chosen date
        step.findViewById(R.id.steps_stop_layouttt).performClick();
        latestDialog().findViewById(R.id.modifu).performClick();
        long before = System.currentTimeMillis();
        chooseEveryDay(step, 8, 0);
        long after = System.currentTimeMillis();
        assertEquals(1, alarms().size());
        long trigger = alarms().get(0).getTriggerAtMs();
        // before and after bracket the call; the next 8:00 is at most a day away, so the trigger
        // must lie between before and after plus one day, whatever the chosen date was.
        assertTrue(trigger >= before && trigger < after + AlarmManager.INTERVAL_DAY);
        at.setTimeInMillis(trigger);
        assertEquals(8, at.get(Calendar.HOUR_OF_DAY));
        assertEquals(0, at.get(Calendar.MINUTE));
        assertEquals(AlarmManager.INTERVAL_DAY, alarms().get(0).getIntervalMs());
    }

    static void pickDate(int year, int month, int day) {
        latestDialog().findViewById(R.id.chooseday).performClick();
        // The cast assumes chooseday opened the date picker as the latest dialog.
        DatePickerDialog date = (DatePickerDialog) latestDialog();
        date.updateDate(year, month, day);
        // BUTTON_POSITIVE fires the date-set callback, which goes on to show the time picker.
        date.onClick(date, DialogInterface.BUTTON_POSITIVE);
    }

    static Intent alarmIntent(ScheduledAlarm alarm) {
        // The PendingIntent's saved intent is what the alarm broadcasts when it fires.
        return shadowOf(alarm.operation).getSavedIntent();
    }

    @Test
    public void firedAlarmPostsANotificationThatOpensTheSameStep() {
        // The story at index 6 is chapter 1132, whose French title the notification shows.
        TestNotification step = openStep(6, 0);
        scheduleEveryDay(step, 6, 0);
        Intent fired = alarmIntent(alarms().get(0));

        // The receiver is called directly with the saved intent, as if the alarm had fired.
        new AlarmReceiver().onReceive(RuntimeEnvironment.getApplication(), fired);

        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        Notification posted = shadowOf(nm).getAllNotifications().get(0);
        assertEquals("Jésus SAW", posted.extras.getString(Notification.EXTRA_TITLE));
        // The notification's tap intent must open the step screen with the step's fields.
        Intent tap = shadowOf(posted.contentIntent).getSavedIntent();
        assertEquals(TestNotification.class.getName(), tap.getComponent().getClassName());

        TestNotification opened = Robolectric.buildActivity(TestNotification.class, tap).setup().get();
        assertEquals("Jésus SAW", text(opened, R.id.textViewfrt));
        // The reopened screen still shows the bell as set, and starring from it stores the
        // favourite under chapter 1132, so the notification's intent carries every field the
        // screen needs.
        assertEquals(R.drawable.notification_true, imageOf(opened, R.id.steps_stopppt));
        opened.findViewById(R.id.stepslanguagemt).performClick();
        assertEquals(1, new FavorisCon(opened).getAll(1132).size());
    }

    static File audioFile(int stepId) {
        // The step screen's audio path: external storage, a bradazo folder and <step id>.mp3.
        return new File(Environment.getExternalStorageDirectory() + "/bradazo/" + stepId + ".mp3");
    }

    static void playable(File file, int durationMs) {
        // ShadowMediaPlayer only prepares sources it has media info for; registering the path with
        // a duration lets the player prepare, play and complete after that many milliseconds.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(RuntimeEnvironment.getApplication(),
                Uri.parse(file.getPath())), new ShadowMediaPlayer.MediaInfo(durationMs, 0));
    }

    @Test
    public void playDownloadsTheStepsAudioOnlineAndFailsOfflineWithoutAFile() throws Exception {
        // The server answers with this file for the step with id 1, so the downloaded bytes can be
        // compared below.
        Files.write(new File(served.getRoot(), "1.mp3").toPath(), "mp3 of step 1".getBytes("UTF-8"));
        AudioServer server = new AudioServer(served.getRoot());
        System.setProperty("http.proxyHost", "127.0.0.1");
        // Routes http connections to the local server; the properties are cleared in finally so
        // later tests connect normally.
        System.setProperty("http.proxyPort", String.valueOf(server.getPort()));
        try {
            playable(audioFile(1), 1000);
            TestNotification step = openStep(0, 0);
            step.findViewById(R.id.steps_play_layoutt).performClick();
            // The download runs off the main thread, so the test polls up to 500 times 10 ms,
            // about 5 s, idling the looper each round so posted play work runs.
            for (int i = 0; i < 500 && step.getMyMedia() == null; i++) {
                Thread.sleep(10);
                shadowOf(Looper.getMainLooper()).idle();
            }
            // The downloaded file holds exactly the served bytes.
            assertEquals("mp3 of step 1", new String(Files.readAllBytes(audioFile(1).toPath()), "UTF-8"));
            assertTrue(step.getMyMedia().isPlaying());
            assertEquals(R.drawable.pause_icon, backgroundOf(step.findViewById(R.id.steps_playt)));
        } finally {
            System.clearProperty("http.proxyHost");
            System.clearProperty("http.proxyPort");
            server.stop();
        }

        TestNotification offline = openStep(0, 1);
        ConnectivityManager cm = (ConnectivityManager) offline.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network and no 2.mp3 written, play must toast and create no player.
        shadowOf(cm).setActiveNetworkInfo(null);
        offline.findViewById(R.id.steps_play_layoutt).performClick();
        assertEquals("Connexion failed", ShadowToast.getTextOfLatestToast());
        assertNull(offline.getMyMedia());
    }

    @Test
    public void localAudioPlaysPausesRewindsOnLeavingAndStops() throws Exception {
        // Files.write does not create parent directories, so the bradazo folder is made first.
        audioFile(3).getParentFile().mkdirs();
        // The file only needs to exist; playback length comes from the 5000 ms registered below.
        Files.write(audioFile(3).toPath(), new byte[] {1});
        playable(audioFile(3), 5000);
        // Row 2 of the first story has step id 3, hence 3.mp3.
        controller = Robolectric.buildActivity(TestNotification.class, stepIntent(0, 2)).setup();
        TestNotification step = controller.get();
        View play = step.findViewById(R.id.steps_play_layoutt);

        play.performClick();
        assertTrue(step.getMyMedia().isPlaying());
        // Play toggles: the first click plays, this one pauses and shows the play icon, and the
        // next resumes.
        play.performClick();
        assertFalse(step.getMyMedia().isPlaying());
        assertEquals(R.drawable.play, backgroundOf(step.findViewById(R.id.steps_playt)));
        play.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        // After a second of play, pausing the activity must stop the player and rewind it to 0, so
        // the audio restarts from the beginning.
        controller.pause();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(step.getMyMedia().isPlaying());
        assertEquals(0, step.getMyMedia().getCurrentPosition());

        // steps_stop_layoutt releases the player entirely, so getMyMedia returns null and the icon
        // goes back to play.
        step.findViewById(R.id.steps_stop_layoutt).performClick();
        assertNull(step.getMyMedia());
        assertEquals(R.drawable.play, backgroundOf(step.findViewById(R.id.steps_playt)));
    }

    @Test
    public void ratePromptAfterPlaybackUntilEitherButtonIsTapped() throws Exception {
        audioFile(1).getParentFile().mkdirs();
        Files.write(audioFile(1).toPath(), new byte[] {1});
        playable(audioFile(1), 1000);
        TestNotification step = openStep(0, 0);
        View play = step.findViewById(R.id.steps_play_layoutt);

        play.performClick();
        // 1500 ms is past the 1000 ms duration, so playback completes and the rate dialog shows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        AlertDialog rate = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(rate.isShowing());
        rate.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent store = shadowOf(step).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=bradazo.storyofprophets.kisasanbiya",
                store.getDataString());
        // Tapping rate opens the store page and sets valide in MyPrefeee, which stops further
        // prompts.
        assertTrue(step.getSharedPreferences("MyPrefeee", Context.MODE_PRIVATE).getBoolean("valide", false));

        play.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        // The same dialog is still the latest one, so no new prompt was made on this completion.
        assertSame(rate, ShadowAlertDialog.getLatestAlertDialog());

        // Clearing valide makes the next completion prompt again.
        step.getSharedPreferences("MyPrefeee", Context.MODE_PRIVATE).edit().putBoolean("valide", false).commit();
        play.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        AlertDialog again = ShadowAlertDialog.getLatestAlertDialog();
        assertNotSame(rate, again);
        again.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The negative button also sets valide, so either button ends the prompts.
        assertTrue(step.getSharedPreferences("MyPrefeee", Context.MODE_PRIVATE).getBoolean("valide", false));
        assertNotNull(again);
    }
}
