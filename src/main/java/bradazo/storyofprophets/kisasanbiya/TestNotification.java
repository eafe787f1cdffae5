/*
 * Shows one story step in two languages, taken from the extras of the intent that launched it, and
 * lets the reader play the step's mp3, mark it as a favourite, share it, resize the text, switch
 * to night colours and schedule a daily reminder. One MediaPlayer, held in myMedia, serves
 * playback: the play area creates or toggles it, the stop area and onDestroy release it, onPause
 * rewinds it, and the Download task starts it once a missing file arrives. A reminder is a
 * repeating AlarmManager broadcast to AlarmReceiver with the step number as its request code,
 * mirrored by a NotificationCon row, the date label and the bell's tag.
 */
package bradazo.storyofprophets.kisasanbiya;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.support.v4.app.DialogFragment;
import android.text.Html;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import bradazo.storyofprophets.kisasanbiya.activities.Setting;
import bradazo.storyofprophets.kisasanbiya.adapters.DatabaseHelperdouaa;
import bradazo.storyofprophets.kisasanbiya.adapters.FavorisCon;
import bradazo.storyofprophets.kisasanbiya.adapters.NotificationCon;

/**
 * The activity owns the media player, the bell's tag state and the "MyPrefff" editor. The
 * scheduling callbacks and deleteNotification write through that editor, so onCreate must have run
 * before any of them is reached.
 */
public class TestNotification extends Activity {
    public static final String EXTRA_MESSAGE = "EXTRA_MESSAGE";
    public static final String EXTRA_FR = "EXTRA_FR";
    public static final String POSITION = "POSITION";
    public static final String STEPSNMBER = "STEPSNMBER";
    public static final String STEPAUDIO = "STEPAUDIO";
    public static final String STEPID = "id";
    public static final String CONTENT = "CONTENT";
    public static final String CONTENTFR = "CONTENTFR";
    public static final String IMAGE = "IMAGE";
    public static final String Chapid = "Chapid";
    /**
     * The play or pause icon. Playback code swaps its background between the play and pause_icon
     * drawables to show whether myMedia is running.
     */
    ImageView steps_play;
    public View v;
    int isplay = 0;
    /**
     * Appended to the text of the rating prompt in rate().
     */
    String smiley = new String(Character.toChars(128522));
    private static int nightMode = 0;
    /**
     * Opened in onCreate and reused for every write of the "ca" flag. commit() writes
     * synchronously, so the bell's guard reads the new value on the very next click.
     */
    SharedPreferences.Editor cancelEditor;
    SharedPreferences cancelPrefs;
    DatabaseHelperdouaa mDBHelperdouaa;
    static int test2;
    private PendingIntent mAlarmSender;
    static int mode = 1;
    static int i = 0;
    Date date = new Date();
    static int test1;
    /**
     * year, month and day are reset to the current date on each bell click. They serve as the date
     * picker's defaults and as the base date of an everyday reminder, with month counted from 0 as
     * Calendar does.
     */
    int year;
    int month;
    int day;
    private DatePicker dpResult;
    private Context context;
    /**
     * hour and min are the current time taken at each bell click and are passed to every
     * TimePickerDialog as its starting value. Being static, they are shared by all instances of
     * the activity.
     */
    static int hour;
    static int min;
    /**
     * The Calendar read at the latest bell click, from which year, month, day, hour and min are
     * copied.
     */
    Calendar c;
    static public ArrayList<Calendar> calendars;
    private int mYear, mMonth, mDay, mHour, mMinute;
    private ProgressDialog pDialog;
    static Date d;
    /**
     * The single player of the screen. It is null when nothing has been created yet or after the
     * stop area or onDestroy released it, and every playback path checks for null before calling
     * it.
     */
    MediaPlayer myMedia;

    ProgressDialog loading = null;

    /**
     * Streams the resource at fileURL into file in 8 KB chunks. correct turns true only after the
     * whole stream is written and flushed. If it is still false in finally, the partial file is
     * deleted so a later exists() check never treats a cut-off download as complete. I/O errors are
     * swallowed, and the caller sees only the false result.
     */
    public boolean DownloadFile(String fileURL, File file) {
        boolean correct;
        // correct starts as false so that any early exit, whether an exception or a failed open,
        // leaves the method returning false and lets the finally block delete the partial file.
        correct = false;
        try {
            // A malformed address throws MalformedURLException, which is an IOException, so it
            // lands in the catch below and the method returns false without touching the file.
            URL u = new URL(fileURL);

            // the file is copied to disk in chunks as it is received
            URLConnection conn = u.openConnection();


            // getInputStream performs the request. If it fails, no output file has been opened
            // yet, so nothing is left on disk.
            DataInputStream stream = new DataInputStream(conn.getInputStream());

            byte[] buffer = new byte[8192];
            // The parent directory is created on the first download. When it already exists
            // mkdirs() returns false, and that result is not checked.
            file.getParentFile().mkdirs();
            DataOutputStream fos = null;
            try {
                fos = new DataOutputStream(new FileOutputStream(file));
                int len;
                // read() returns -1 only at the end of the stream, and it may fill less than the
                // whole buffer. Writing just len bytes keeps stale bytes from an earlier chunk out
                // of the file. For example, a 10,000-byte file arrives as 8192 bytes and then 1808
                // bytes.
                while ((len = stream.read(buffer)) != -1) {
                    fos.write(buffer, 0, len);
                }
                // The data is flushed before correct is set, so a file counts as complete only
                // after its last bytes have reached the FileOutputStream.
                fos.flush();
                correct = true;
            } finally {
                // The input stream is closed before the output. If stream.close() throws, the
                // lines after it in this finally block do not run.
                stream.close();
                if (fos != null) {
                    fos.close();
                }
                if (!correct) {
                    file.delete();
                }
            }

        } catch (FileNotFoundException e) {
        } catch (IOException e) {
        }
        return correct;
    }

    /**
     * Fire-and-forget download on a plain thread into the same bradazo path. The boolean
     * result of DownloadFile is dropped, so callers cannot tell whether it succeeded.
     */
    public void downloadAudio(final String url, final String name) {

        // The download runs on a new thread because network access is not allowed on the main
        // thread. The activity gets no callback when it ends.
        Thread t = new Thread(new Runnable() {
            @Override
            public void run() {
                String fileURL = url;
                File out = new File(Environment
                        .getExternalStorageDirectory()
                        + "/bradazo/"
                        + name + ".mp3"); //setting the directory to save the file and specifing the name of the file


                DownloadFile(fileURL, out);
            }
        });
        t.start();
    }

    public boolean isOnline() {
        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo() returns null when no network is active, and the null check turns
        // that case into false.
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        // isConnectedOrConnecting() is also true while a link is still coming up. The play area
        // may therefore start a download that then fails, which leaves no file behind.
        return netInfo != null && netInfo.isConnectedOrConnecting();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The full-screen flag is set before setContentView so that the first layout pass already
        // runs without the status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.test);
        TextView titlearab = (TextView) findViewById(R.id.textViewt);
        TextView titlefrr = (TextView) findViewById(R.id.textViewfrt);
        TextView titlecontenu = (TextView) findViewById(R.id.contentTextViewfrt);
        TextView titlecontenuarab = (TextView) findViewById(R.id.contentTextViewt);
        AdView mAdView = (AdView) findViewById(R.id.adViewtest);
        AdRequest adRequest = new AdRequest.Builder().build();
        // The banner loads a default ad request with no targeting set.
        mAdView.loadAd(adRequest);
        // getExtras() returns null when the intent carries no extras, so this screen must be
        // launched with a Bundle. A missing int key reads as 0, a missing string as null.
        String title = getIntent().getExtras().getString("titrear");
        String titlefr = getIntent().getExtras().getString("titrefr");
        int image = getIntent().getExtras().getInt("image");
        String content = getIntent().getExtras().getString("contentar");
        String contentfr = getIntent().getExtras().getString("contentfr");
        // position and stepsNumber are only passed on, in the everyday reminder's intent. Nothing
        // on this screen uses them otherwise.
        int position = getIntent().getExtras().getInt("position");
        int stepsNumber = getIntent().getExtras().getInt("stepsNumber");
        int stepAudio = getIntent().getExtras().getInt("audio");
        // stepid and stepAudio are both read from the "audio" extra, so they always hold the same
        // number. The favourite check below uses that key as well, so one value keys the
        // favourites row, the notification row, the alarm request code and the mp3 file name.
        int stepid = getIntent().getExtras().getInt("audio");
        // Stored with favourites and reminders and passed to AlarmReceiver as "Chapidd". This
        // screen does not interpret it.
        int Chapidd = getIntent().getExtras().getInt("Chapidd");
        steps_play = (ImageView) findViewById(R.id.steps_playt);
        // The icon starts as play because no player exists yet when the screen opens.
        steps_play.setBackgroundResource(R.drawable.play);
        titlearab.setText(getIntent().getExtras().getString("titrear"));
        titlefrr.setText(getIntent().getExtras().getString("titrefr"));
        titlecontenu.setText(getIntent().getExtras().getString("contentfr"));
        titlecontenuarab.setText(getIntent().getExtras().getString("contentar"));
        final TextView titleTextView = (TextView) findViewById(R.id.textViewt);
        Button nightModeButton = (Button) findViewById(R.id.modenuitt);
        final ImageView favorisIcon = (ImageView) findViewById(R.id.stepslanguagemt);
        Button traduction = (Button) findViewById(R.id.traductiont);
        Button share = (Button) findViewById(R.id.sharet);
        Button size = (Button) findViewById(R.id.sizet);
        final TextView titletextviewfr = (TextView) findViewById(R.id.textViewfrt);
        final ScrollView scrollView = (ScrollView) findViewById(R.id.scrollView);
        final ImageView notificationBell = (ImageView) findViewById(R.id.steps_stopppt);
        final TextView contentTextView = (TextView) findViewById(R.id.contentTextViewt);
        final TextView contentTextViewfr = (TextView) findViewById(R.id.contentTextViewfrt);
        RelativeLayout frag = (RelativeLayout) findViewById(R.id.frag);
        final TextView datenot = (TextView) findViewById(R.id.datet);
        FavorisCon db = new FavorisCon(this);
        // The favourite icon is set from the stored row for this step, not from any state kept in
        // the activity, so reopening the screen shows the saved choice.
        if (!db.getstep(getIntent().getExtras().getInt("audio"))) {
            favorisIcon.setImageResource(R.drawable.favori);
        } else {
            favorisIcon.setImageResource(R.drawable.favori_true);
        }
        // The choice dialog lists the entries of R.array.array. Only indexes 0 to 2 have a case,
        // and any other index leaves the sizes unchanged.
        size.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(TestNotification.this);
                builder.setTitle("Text")
                        .setItems(R.array.array, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                                switch (which) {
                                    case 0:
                                        // setTextSize(float) takes sp units. The first choice sets
                                        // all four text views to 15 sp.
                                        titletextviewfr.setTextSize(15);
                                        titleTextView.setTextSize(15);
                                        contentTextView.setTextSize(15);
                                        contentTextViewfr.setTextSize(15);
                                        break;
                                    case 1:
                                        titletextviewfr.setTextSize(20);
                                        titleTextView.setTextSize(20);
                                        contentTextView.setTextSize(20);
                                        contentTextViewfr.setTextSize(20);
                                        break;
                                    case 2:
                                        titletextviewfr.setTextSize(25);
                                        titleTextView.setTextSize(25);
                                        // The largest choice keeps the titles at 25 sp but raises
                                        // both bodies to 40 sp. This is the only choice where
                                        // titles and bodies differ.
                                        contentTextView.setTextSize(40);
                                        contentTextViewfr.setTextSize(40);
                                        break;


                                }
                            }
                        });
                AlertDialog alert = builder.create();
                alert.show();
            }
        });
        traduction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the settings screen. This screen does not re-read any setting when it
                // comes back.
                Intent intent = new Intent(TestNotification.this, Setting.class);
                startActivity(intent);
            }
        });
        // initViews fetches the play icon again and resets it to the play drawable.
        initViews();
        mDBHelperdouaa = new DatabaseHelperdouaa(this);
        NotificationCon db1 = new NotificationCon(this);
        // The bell's image and tag both come from whether a NotificationCon row exists for this
        // step. A tag is set in both branches because the bell's click handler casts getTag() to
        // int.
        if (!db1.getstep(stepid)) {
            notificationBell.setImageResource(R.drawable.notification);
            notificationBell.setTag(R.drawable.notification);
        } else {
            notificationBell.setImageResource(R.drawable.notification_true);
            datenot.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
            // The label shows the text stored when the reminder was scheduled, such as the
            // "notification" string followed by the time and, for a chosen day, the date.
            datenot.setText(db1.notsep(stepid).getDate());
            datenot.setVisibility(View.VISIBLE);
            notificationBell.setTag(R.drawable.notification_true);
        }
        size.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(TestNotification.this);
                builder.setTitle("Text")
                        .setItems(R.array.array, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                                switch (which) {
                                    case 0:
                                        titletextviewfr.setTextSize(15);
                                        titleTextView.setTextSize(15);
                                        contentTextView.setTextSize(15);
                                        contentTextViewfr.setTextSize(15);
                                        break;
                                    case 1:
                                        titletextviewfr.setTextSize(20);
                                        titleTextView.setTextSize(20);
                                        contentTextView.setTextSize(20);
                                        contentTextViewfr.setTextSize(20);
                                        break;
                                    case 2:
                                        titletextviewfr.setTextSize(25);
                                        titleTextView.setTextSize(25);
                                        contentTextView.setTextSize(40);
                                        contentTextViewfr.setTextSize(40);
                                        break;


                                }
                            }
                        });
                AlertDialog alert = builder.create();
                alert.show();
            }
        });
        traduction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(TestNotification.this, Setting.class);
                startActivity(intent);
            }
        });
        // "MyPrefff" holds only the "ca" flag. Scheduling writes 0 and deleteNotification writes 1,
        // and the bell's click guard reads it. The step details of the last schedule are kept
        // separately in "MyPref".
        cancelPrefs = getSharedPreferences(
                "MyPrefff", Context.MODE_PRIVATE);
        cancelEditor = cancelPrefs.edit();
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // idx is read from the default preferences with 0 as its fallback. Only the value
                // 6 selects the short share.
                SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(TestNotification.this);
                int idx = sharedPreferences.getInt("idx", 0);
                if (idx == 6) {
                    Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
                    sharingIntent.setType("text/plain");
                    // The short share sends only the "titrear" title and the "contentar" body,
                    // separated by a blank line. The subject carries both titles either way.
                    String shareBody = title + "\n\n" + content + "\n";
                    sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
                    sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, title + "\n" + titlefr);
                    startActivity(Intent.createChooser(sharingIntent, "Share..."));
                } else {
                    Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
                    sharingIntent.setType("text/plain");
                    // The full share joins the four texts in this order, one per line: the
                    // "titrear" title, the "titrefr" title, the "contentar" body and the
                    // "contentfr" body.
                    String shareBody = title + "\n" + titlefr + "\n" + content + "\n" + contentfr;
                    sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
                    sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, title + "\n" + titlefr);
                    startActivity(Intent.createChooser(sharingIntent, "Share..."));
                }
            }
        });
        nightModeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // nightMode toggles between 0 (light) and 1 (night). It is static, so its value
                // outlives this instance of the activity while the process lives.
                if (nightMode == 0) {
                    // Night colours are a black background with white text on all four text views.
                    // The button then shows the light icon, offering the way back.
                    frag.setBackgroundColor(Color.BLACK);
                    contentTextView.setTextColor(Color.WHITE);
                    contentTextViewfr.setTextColor(Color.WHITE);
                    titleTextView.setTextColor(Color.WHITE);
                    titletextviewfr.setTextColor(Color.WHITE);
                    nightModeButton.setBackgroundResource(R.drawable.light);
                    nightMode = 1;
                } else {
                    // The light branch restores the layout's background drawable and the
                    // colorPrimary text colour instead of a plain colour.
                    frag.setBackgroundResource(R.drawable.detail_back);
                    contentTextView.setTextColor(getResources().getColor(R.color.colorPrimary));
                    contentTextViewfr.setTextColor(getResources().getColor(R.color.colorPrimary));
                    titleTextView.setTextColor(getResources().getColor(R.color.colorPrimary));
                    titletextviewfr.setTextColor(getResources().getColor(R.color.colorPrimary));
                    nightMode = 0;
                    nightModeButton.setBackgroundResource(R.drawable.night);
                }
            }
        });
        favorisIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View vv) {
                // Each click asks the store again instead of trusting the icon, so the icon
                // follows whatever the row now says. With no row the step is added, otherwise it
                // is removed.
                FavorisCon db = new FavorisCon(TestNotification.this);
                if (!db.getstep(stepid)) {
                    // Both stepid and stepAudio are passed, and both hold the number read from the
                    // "audio" extra.
                    db.insertinto(TestNotification.this, stepid, title, titlefr, content, contentfr, stepAudio, Chapidd);
                    favorisIcon.setImageResource(R.drawable.favori_true);
                } else {
                    favorisIcon.setImageResource(R.drawable.favori);
                    db.delete(TestNotification.this, stepid);
                }
            }
        });


        // After one second the view scrolls to the bottom, and after two seconds back to the top.
        // Both delays count from the moment onCreate posts them.
        scrollView.postDelayed(new Runnable() {
            @Override
            public void run() {
                scrollView.fullScroll(ScrollView.FOCUS_DOWN);
            }
        }, 1000);
        scrollView.postDelayed(new Runnable() {
            @Override
            public void run() {
                scrollView.fullScroll(ScrollView.FOCUS_UP);
            }
        }, 2000);

        RelativeLayout steps_play_layout = (RelativeLayout) findViewById(R.id.steps_play_layoutt);
        RelativeLayout steps_stop_layout = (RelativeLayout) findViewById(R.id.steps_stop_layoutt);
        RelativeLayout stepslanguage = (RelativeLayout) findViewById(R.id.stepslanguaget);
        // picker is the bell's touch area. Its click listener below handles both scheduling a
        // reminder and changing one.
        RelativeLayout picker = (RelativeLayout) findViewById(R.id.steps_stop_layouttt);
        // A one-element array lets the nested listeners, which may only capture final locals, both
        // replace and read the latest AlarmReceiver intent. The modify dialog's cancel button
        // passes it to deleteNotification.
        final Intent[] intent1 = new Intent[1];
        // One Calendar is shared by every picker callback on this screen. Each path overwrites the
        // fields it needs before reading getTimeInMillis().
        final Calendar calendar = Calendar.getInstance();

        // dbn is kept in a final local because the bell's click handler queries it again for this
        // step.
        final NotificationCon dbn = new NotificationCon(this);
        if (!dbn.getstep(stepid)) {
            notificationBell.setImageResource(R.drawable.notification);
            notificationBell.setTag(R.drawable.notification);
        } else {
            notificationBell.setImageResource(R.drawable.notification_true);
            datenot.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
            datenot.setText(dbn.notsep(stepid).getDate());
            datenot.setVisibility(View.VISIBLE);
            notificationBell.setTag(R.drawable.notification_true);
        }


        titleTextView.setText(title);
        titletextviewfr.setText(titlefr);
        // The bodies are parsed as HTML, so tags in the stored text are rendered as formatting
        // rather than shown literally.
        contentTextView.setText(Html.fromHtml(content), TextView.BufferType.SPANNABLE);
        contentTextViewfr.setText(Html.fromHtml(contentfr), TextView.BufferType.SPANNABLE);
        // Local audio lives at <external storage>/bradazo/<stepAudio>.mp3. Download and the
        // playback branches build this same path from the same number, so a change here must be
        // matched there.
        final File file = new File(Environment
                .getExternalStorageDirectory()
                + "/bradazo/"
                + stepAudio + ".mp3");
        // There are three cases. Online and missing a file, it downloads and then plays. With the
        // file present, it creates the player or toggles pause and resume. Offline and missing a
        // file, it shows a toast.
        steps_play_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String url;
                if (isOnline()) {
                    if (!file.exists()) {

                        url = "http://audio.example/" + stepAudio + ".mp3";
                        // The Download task saves the file under stepAudio, the same number used
                        // to build file above, so the next click finds it through file.exists().
                        new Download(TestNotification.this, url, stepAudio).execute();
                    } else {
                        url = Environment.getExternalStorageDirectory() + "/bradazo/" + stepAudio + ".mp3";
                        // A null player means the first click, or a click after the stop area
                        // released it. In both cases a fresh player is built from the file.
                        if (myMedia == null) {
                            // The player is created once and then reused for pause and resume until
                            // the stop button releases it.
                            myMedia = MediaPlayer.create(TestNotification.this, Uri.parse(url));
                            myMedia.start();
                            steps_play.setBackgroundResource(R.drawable.pause_icon);
                            // The rating prompt is asked after playback finishes in the online
                            // branch and after a download. The offline branch below only resets
                            // the icon.
                            myMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                @Override
                                public void onCompletion(MediaPlayer mp) {
                                    steps_play.setBackgroundResource(R.drawable.play);
                                    rate();
                                }
                            });
                        } else if (myMedia.isPlaying()) {
                            // A click while playing pauses at the current position and shows the
                            // play icon. The next click resumes from there.
                            myMedia.pause();
                            steps_play.setBackgroundResource(R.drawable.play);
                        } else if (!myMedia.isPlaying()) {

                            myMedia.start();
                            steps_play.setBackgroundResource(R.drawable.pause_icon);

                        }
                    }
                } else if (file.exists()) {
                    url = Environment.getExternalStorageDirectory() + "/bradazo/" + stepAudio + ".mp3";
                    if (myMedia == null) {
                        myMedia = MediaPlayer.create(TestNotification.this, Uri.parse(url));
                        myMedia.start();
                        steps_play.setBackgroundResource(R.drawable.pause_icon);
                        myMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mp) {
                                steps_play.setBackgroundResource(R.drawable.play);
                            }
                        });
                    } else if (myMedia.isPlaying()) {
                        myMedia.pause();
                        steps_play.setBackgroundResource(R.drawable.play);
                    } else if (!myMedia.isPlaying()) {

                        myMedia.start();
                        steps_play.setBackgroundResource(R.drawable.pause_icon);

                    }
                } else {
                    // Reached only when there is no network and no local file, so nothing can be
                    // played.
                    Toast.makeText(TestNotification.this, "Connexion failed", Toast.LENGTH_LONG).show();
                }

            }
        });
        picker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                SharedPreferences pref = getApplicationContext().getSharedPreferences("MyPref", MODE_PRIVATE);
                // idd holds the step number of the last reminder scheduled from any step, or 0
                // when none has been written.
                int lastScheduledId = pref.getInt("idd", 0);

                // The tag holds the drawable id last set on the bell, and it is the only record of
                // whether this step has a notification. Every path that changes the bell image
                // also sets the tag, including both branches of the bell check above and
                // deleteNotification. The (int) cast therefore needs a tag to be present before the
                // first click.
                if ((int) notificationBell.getTag() == R.drawable.notification_true) {

                    // Each opening of the dialogs takes a fresh snapshot of now. The picker
                    // defaults and the everyday base date therefore follow the time of the click,
                    // not the time the screen opened.
                    c = Calendar.getInstance();
                    hour = c.get(Calendar.HOUR_OF_DAY);
                    min = c.get(Calendar.MINUTE);
                    year = c.get(Calendar.YEAR);
                    month = c.get(Calendar.MONTH);
                    day = c.get(Calendar.DAY_OF_MONTH);

                    // The modify dialog offers two buttons: one removes the current reminder, the
                    // other opens the same choice of everyday or a chosen day as a first schedule.
                    final Dialog modifyDialog = new Dialog(TestNotification.this);
                    modifyDialog.setContentView(R.layout.modify);
                    modifyDialog.setTitle("Title...");

                    Button dialogButton = (Button) modifyDialog.findViewById(R.id.cancell);
                    dialogButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {


                            // Removes the alarm, the row, the "ca" block and the label in one
                            // call, then closes the dialog. The bell goes back to its plain image
                            // and tag.
                            deleteNotification(intent1[0], titlefr, content, contentfr, title, stepid, image, datenot, notificationBell);
                            modifyDialog.dismiss();


                        }
                    });
                    Button chooseday = (Button) modifyDialog.findViewById(R.id.modifu);
                    chooseday.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View vb) {


                            final Dialog scheduleDialog = new Dialog(TestNotification.this);
                            scheduleDialog.setContentView(R.layout.costumlayout);
                            scheduleDialog.setTitle("Title...");

                            // The schedule dialog has two buttons. "everyday" asks only for a
                            // time, and "chooseday" asks for a date and then a time.
                            Button dialogButton = (Button) scheduleDialog.findViewById(R.id.everyday);
                            dialogButton.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View vb) {

                                    final TimePickerDialog td = new TimePickerDialog(TestNotification.this, TimePickerDialog.THEME_HOLO_LIGHT, new TimePickerDialog.OnTimeSetListener() {
                                        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
                                        @Override
                                        public void onTimeSet(TimePicker view, int hourOfDay, int minute) {

                                            try {

                                                // The base date is the one taken at the bell click.
                                                // For example, if it is now 18:30 and 07:00 is
                                                // chosen, the time falls before now, so the check
                                                // below moves the first alarm to 07:00 tomorrow.
                                                calendar.set(year, month, day);
                                                calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
                                                calendar.set(Calendar.MINUTE, minute);
                                                calendar.set(Calendar.SECOND, 0);
                                                if (calendar.before(Calendar.getInstance())) {
                                                    calendar.add(Calendar.DAY_OF_MONTH, 1);
                                                }
                                                // "audio", "stepid", "stepAudio" and "id" all carry
                                                // the same number here, because stepid and stepAudio
                                                // were both read from the "audio" extra.
                                                intent1[0] = new Intent(TestNotification.this, AlarmReceiver.class);
                                                intent1[0].putExtra("titrefr", titlefr);
                                                intent1[0].putExtra("contentfr", contentfr);
                                                intent1[0].putExtra("contentar", content);
                                                intent1[0].putExtra("titrear", title);
                                                intent1[0].putExtra("audio", stepid);
                                                intent1[0].putExtra("image", image);
                                                intent1[0].putExtra("position", position);
                                                intent1[0].putExtra("stepsNumber", stepsNumber);
                                                intent1[0].putExtra("stepAudio", stepAudio);
                                                intent1[0].putExtra("stepid", stepid);
                                                intent1[0].putExtra("Chapidd", Chapidd);

                                                intent1[0].putExtra("id", stepid);
                                                Log.d("THE ID IS ", stepid + "");
                                                // "MyPref" keeps the details of the last reminder
                                                // scheduled, whatever its step. Its "idd" entry is
                                                // what the bell's guard compares with this step.
                                                SharedPreferences pref = getApplicationContext().getSharedPreferences(
                                                        "MyPref", MODE_PRIVATE);
                                                SharedPreferences.Editor editor = pref.edit();
                                                editor.putInt("idd", stepid);
                                                editor.putString("title", title);
                                                editor.putString("titlefr", titlefr);
                                                editor.putString("content", content);
                                                editor.putString("contetefr", contentfr);
                                                editor.putInt("audio", stepid);
                                                editor.putInt("image", image);
                                                editor.commit();
                                                // The step number is the request code. A second
                                                // schedule for the same step therefore gets the same
                                                // PendingIntent, with its extras replaced through
                                                // FLAG_UPDATE_CURRENT, and setRepeating cancels the
                                                // earlier alarm for it. Reminders for different
                                                // steps live side by side.
                                                PendingIntent pendingIntent = PendingIntent.getBroadcast(TestNotification.this, stepid, intent1[0], PendingIntent.FLAG_UPDATE_CURRENT);
                                                AlarmManager am = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
                                                // The alarm repeats every 24 hours at the chosen
                                                // hour and minute, and RTC_WAKEUP wakes the device
                                                // to deliver it. calendar is first set back to the
                                                // bell click's date (today), so a date chosen
                                                // earlier on this screen is not kept. A time
                                                // earlier than now starts tomorrow, since
                                                // AlarmManager delivers a past trigger time at once.
                                                am.setRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), AlarmManager.INTERVAL_DAY,
                                                        pendingIntent);


                                                NotificationCon db = new NotificationCon(TestNotification.this);


                                                // Writing 0 marks that a reminder is now active, for
                                                // the bell's guard.
                                                cancelEditor.putInt("ca", 0);
                                                cancelEditor.commit();
                                                if (!db.getstep(stepid)) {
                                                    // The stored label is the "notification" string, two
                                                    // spaces and the time, with minutes unpadded. For
                                                    // example, hourOfDay 9 and minute 5 give "9:5".
                                                    db.insertinto(TestNotification.this, stepid, title, titlefr, content, contentfr, stepAudio, Chapidd, getString(R.string.datenotification) + "  " + hourOfDay + ":" + minute);
                                                    datenot.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                                                    datenot.setText(getString(R.string.datenotification) + "  " + hourOfDay + ":" + minute);

                                                    datenot.setVisibility(View.VISIBLE);
                                                    // Image and tag change together, so the next bell
                                                    // click opens the modify dialog.
                                                    notificationBell.setImageResource(R.drawable.notification_true);
                                                    notificationBell.setTag(R.drawable.notification_true);
                                                } else {
                                                    // When a row already exists for this step, only the
                                                    // old row is removed (the new alarm stays). Then the
                                                    // row is inserted again with the new time text, so a
                                                    // step keeps at most one stored notification text.
                                                    db.delete(TestNotification.this, stepid);
                                                    db.insertinto(TestNotification.this, stepid, title, titlefr, content, contentfr, stepAudio, Chapidd, getString(R.string.datenotification) + "  " + hourOfDay + ":" + minute);
                                                    datenot.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                                                    datenot.setText(getString(R.string.datenotification) + "  " + hourOfDay + ":" + minute);

                                                    datenot.setVisibility(View.VISIBLE);
                                                    notificationBell.setImageResource(R.drawable.notification_true);
                                                    notificationBell.setTag(R.drawable.notification_true);
                                                }


                                            } catch (Exception e) {

                                            }

                                        }

                                    }, hour, min, DateFormat.is24HourFormat(TestNotification.this));
                                    // "ca" is set to 0 as soon as the picker opens, before a time
                                    // is chosen. It stays 0 even if the picker is dismissed
                                    // without a choice.
                                    td.show();
                                    cancelEditor.putInt("ca", 0);
                                    cancelEditor.commit();
                                    scheduleDialog.dismiss();


                                }
                            });
                            Button chooseday = (Button) scheduleDialog.findViewById(R.id.chooseday);


                            chooseday.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View vb) {
                                    // The date picker starts at the date taken at the bell click.
                                    // Its listener then opens a time picker, so a reminder on a
                                    // chosen day needs both choices.
                                    final DatePickerDialog dd = new DatePickerDialog(TestNotification.this, TimePickerDialog.THEME_HOLO_LIGHT, new DatePickerDialog.OnDateSetListener() {

                                        @Override
                                        public void onDateSet(DatePicker view, int chosenYear, int monthOfYear, int dayOfMonth) {
                                            date.setYear(chosenYear);
                                            date.setMonth(monthOfYear);
                                            date.setDate(dayOfMonth);
                                            // Only the date is set here. The time fields are
                                            // overwritten in the time callback before the alarm is
                                            // scheduled.
                                            calendar.set(chosenYear, monthOfYear, dayOfMonth);
                                            try {

                                                final TimePickerDialog td = new TimePickerDialog(TestNotification.this, TimePickerDialog.THEME_HOLO_LIGHT, new TimePickerDialog.OnTimeSetListener() {
                                                    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
                                                    @Override
                                                    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {

                                                        try {

                                                            // Unlike the everyday path, this path does not
                                                            // compare the result with now. The chosen moment is
                                                            // used as is and then repeats every 24 hours from
                                                            // there.
                                                            calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
                                                            calendar.set(Calendar.MINUTE, minute);
                                                            calendar.set(Calendar.SECOND, 0);
                                                            // This intent carries fewer extras than the everyday
                                                            // one: position, stepsNumber, stepAudio and stepid
                                                            // are not put here.
                                                            intent1[0] = new Intent(TestNotification.this, AlarmReceiver.class);
                                                            intent1[0].putExtra("titrefr", titlefr);
                                                            intent1[0].putExtra("contentfr", contentfr);
                                                            intent1[0].putExtra("contentar", content);
                                                            intent1[0].putExtra("titrear", title);
                                                            intent1[0].putExtra("audio", stepid);
                                                            intent1[0].putExtra("image", image);
                                                            intent1[0].putExtra("Chapidd", Chapidd);
                                                            intent1[0].putExtra("id", stepid);
                                                            Log.d("THE ID IS ", stepid + "");
                                                            SharedPreferences pref = getApplicationContext().getSharedPreferences(
                                                                    "MyPref", MODE_PRIVATE);
                                                            SharedPreferences.Editor editor = pref.edit();
                                                            editor.putInt("idd", stepid);
                                                            editor.putString("title", title);
                                                            editor.putString("titlefr", titlefr);
                                                            editor.putString("content", content);
                                                            editor.putString("contetefr", contentfr);
                                                            editor.putInt("audio", stepid);
                                                            editor.putInt("image", image);
                                                            editor.commit();
                                                            // The same request code as the everyday path, so
                                                            // changing from everyday to a chosen day replaces
                                                            // the existing alarm for this step.
                                                            PendingIntent pendingIntent1 = PendingIntent.getBroadcast(TestNotification.this, stepid, intent1[0], PendingIntent.FLAG_UPDATE_CURRENT);
                                                            AlarmManager am = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
                                                            am.setRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), AlarmManager.INTERVAL_DAY,
                                                                    pendingIntent1);


                                                            cancelEditor.putInt("ca", 0);
                                                            cancelEditor.commit();
                                                            NotificationCon db = new NotificationCon(TestNotification.this);
                                                            // Changing: the old row and label give way to the new ones.
                                                            db.delete(TestNotification.this, stepid);
                                                            if (!db.getstep(stepid)) {

                                                                // monthOfYear counts from 0, so one is added for the
                                                                // label. The first month of the year prints as 1, in
                                                                // day/month/year order after " le ".
                                                                int chosenMonth = monthOfYear + 1;
                                                                db.insertinto(TestNotification.this, stepid, title, titlefr, content, contentfr, stepAudio, Chapidd, getString(R.string.datenotification) + "  " + hourOfDay + ":" + minute + " le " + dayOfMonth + "/" + chosenMonth + "/" + chosenYear);
                                                                datenot.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                                                                datenot.setText(getString(R.string.datenotification) + "  " + hourOfDay + ":" + minute + " le " + dayOfMonth + "/" + chosenMonth + "/" + chosenYear);

                                                                notificationBell.setImageResource(R.drawable.notification_true);
                                                                datenot.setVisibility(View.VISIBLE);
                                                                notificationBell.setTag(R.drawable.notification_true);


                                                            }


                                                        } catch (Exception e) {

                                                        }

                                                    }

                                                }, hour, min, DateFormat.is24HourFormat(TestNotification.this));
                                                td.show();
                                                cancelEditor.putInt("ca", 0);
                                                cancelEditor.commit();
                                            } catch (Exception e) {

                                            }
                                            cancelEditor.putInt("ca", 0);
                                            cancelEditor.commit();
                                        }

                                    }, year, month, day);
                                    // As in the everyday path, "ca" is written before a date is
                                    // chosen. The listener writes it again once a date is picked.
                                    cancelEditor.putInt("ca", 0);
                                    cancelEditor.commit();
                                    dd.show();
                                    scheduleDialog.dismiss();

                                }


                            });

                            scheduleDialog.show();
                            // The second dialog is shown before the first is dismissed. The nested
                            // listeners still reach modifyDialog through the final local.
                            modifyDialog.dismiss();

                        }
                    });

                    // Shown only while the bell's tag says a reminder exists. The other two
                    // branches of this if cover a bell without one.
                    modifyDialog.show();

                } else if (lastScheduledId != 0 && lastScheduledId == stepid && (lastScheduledId != stepid || cancelPrefs.getInt("ca", 1) != 1) && dbn.getstep(stepid)) {
                    if (lastScheduledId == stepid && cancelPrefs.getInt("ca", 1) == 0) {

                    }
                } else {
                    // The bell shows no reminder here, so the full schedule dialog is offered as a
                    // first schedule, with a fresh snapshot of now as its defaults.
                    c = Calendar.getInstance();
                    hour = c.get(Calendar.HOUR_OF_DAY);
                    min = c.get(Calendar.MINUTE);
                    year = c.get(Calendar.YEAR);
                    month = c.get(Calendar.MONTH);
                    day = c.get(Calendar.DAY_OF_MONTH);

                    final Dialog scheduleDialog = new Dialog(TestNotification.this);
                    final Dialog modifyDialog = new Dialog(TestNotification.this);
                    scheduleDialog.setContentView(R.layout.costumlayout);
                    scheduleDialog.setTitle("Title...");
                    Button dialogButton = (Button) scheduleDialog.findViewById(R.id.everyday);
                    // if button is clicked, close the custom dialog
                    dialogButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View vb) {

                            // The "everyday" path collects only a time of day, and the repeating
                            // daily alarm uses today's date with that time, or tomorrow's once
                            // that time has passed.
                            final TimePickerDialog td = new TimePickerDialog(TestNotification.this, TimePickerDialog.THEME_HOLO_LIGHT, new TimePickerDialog.OnTimeSetListener() {
                                @TargetApi(Build.VERSION_CODES.LOLLIPOP)
                                @Override
                                public void onTimeSet(TimePicker view, int hourOfDay, int minute) {

                                    try {

                                        // Same first-trigger rule as in the modify path: today at
                                        // the chosen time, or tomorrow if that time has already
                                        // passed.
                                        calendar.set(year, month, day);
                                        calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
                                        calendar.set(Calendar.MINUTE, minute);
                                        calendar.set(Calendar.SECOND, 0);
                                        if (calendar.before(Calendar.getInstance())) {
                                            calendar.add(Calendar.DAY_OF_MONTH, 1);
                                        }
                                        intent1[0] = new Intent(TestNotification.this, AlarmReceiver.class);
                                        intent1[0].putExtra("titrefr", titlefr);
                                        intent1[0].putExtra("contentfr", contentfr);
                                        intent1[0].putExtra("contentar", content);
                                        intent1[0].putExtra("titrear", title);
                                        intent1[0].putExtra("audio", stepid);
                                        intent1[0].putExtra("image", image);
                                        intent1[0].putExtra("position", position);
                                        intent1[0].putExtra("stepsNumber", stepsNumber);
                                        intent1[0].putExtra("stepAudio", stepAudio);
                                        intent1[0].putExtra("stepid", stepid);
                                        intent1[0].putExtra("Chapidd", Chapidd);
                                        intent1[0].putExtra("id", stepid);
                                        Log.d("THE ID IS ", stepid + "");
                                        SharedPreferences pref = getApplicationContext().getSharedPreferences(
                                                "MyPref", MODE_PRIVATE);
                                        SharedPreferences.Editor editor = pref.edit();
                                        editor.putInt("idd", stepid);
                                        editor.putString("title", title);
                                        editor.putString("titlefr", titlefr);
                                        editor.putString("content", content);
                                        editor.putString("contetefr", contentfr);
                                        editor.putInt("audio", stepid);
                                        editor.putInt("image", image);
                                        editor.commit();
                                        // Keyed by the step number, like every other schedule on
                                        // this screen, so deleteNotification can later cancel it
                                        // with a matching intent.
                                        PendingIntent pendingIntent = PendingIntent.getBroadcast(TestNotification.this, stepid, intent1[0], PendingIntent.FLAG_UPDATE_CURRENT);
                                        AlarmManager am = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
                                        am.setRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), AlarmManager.INTERVAL_DAY,
                                                pendingIntent);

                                        cancelEditor.putInt("ca", 0);
                                        cancelEditor.commit();

                                        NotificationCon dbn = new NotificationCon(TestNotification.this);
                                        // This first-schedule path only inserts. If a row already
                                        // exists for the step, the row and the label are left as
                                        // they were, while the new alarm still replaces the old
                                        // one.
                                        if (!dbn.getstep(stepid)) {
                                            dbn.insertinto(TestNotification.this, stepid, title, titlefr, content, contentfr, stepAudio, Chapidd, getString(R.string.datenotification) + "  " + hourOfDay + ":" + minute);
                                            datenot.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                                            datenot.setText(getString(R.string.datenotification) + "  " + hourOfDay + ":" + minute);

                                            datenot.setVisibility(View.VISIBLE);
                                            notificationBell.setImageResource(R.drawable.notification_true);
                                            notificationBell.setTag(R.drawable.notification_true);
                                        }


                                    } catch (Exception e) {

                                    }

                                }

                            }, hour, min, DateFormat.is24HourFormat(TestNotification.this));
                            td.show();
                            cancelEditor.putInt("ca", 0);
                            cancelEditor.commit();
                            scheduleDialog.dismiss();
                        }
                    });
                    // if button is clicked, close the custom dialog
                    Button chooseday = (Button) scheduleDialog.findViewById(R.id.chooseday);
                    chooseday.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View vb) {
                            // Defaults to the date of the bell click. The chosen date goes into
                            // calendar, and the time callback completes it.
                            final DatePickerDialog dd = new DatePickerDialog(TestNotification.this, TimePickerDialog.THEME_HOLO_LIGHT, new DatePickerDialog.OnDateSetListener() {

                                @Override
                                public void onDateSet(DatePicker view, int chosenYear, int monthOfYear, int dayOfMonth) {
                                    date.setYear(year);
                                    date.setMonth(monthOfYear + 1);
                                    date.setDate(dayOfMonth);
                                    calendar.set(chosenYear, monthOfYear, dayOfMonth);
                                    try {

                                        final TimePickerDialog td = new TimePickerDialog(TestNotification.this, TimePickerDialog.THEME_HOLO_LIGHT, new TimePickerDialog.OnTimeSetListener() {
                                            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
                                            @Override
                                            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {

                                                try {

                                                    // Seconds are set to 0 so the alarm fires at the
                                                    // start of the chosen minute. As in the modify path,
                                                    // a moment already past is not moved forward.
                                                    calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
                                                    calendar.set(Calendar.MINUTE, minute);
                                                    calendar.set(Calendar.SECOND, 0);
                                                    intent1[0] = new Intent(TestNotification.this, AlarmReceiver.class);
                                                    intent1[0].putExtra("titrefr", titlefr);
                                                    intent1[0].putExtra("contentfr", contentfr);
                                                    intent1[0].putExtra("contentar", content);
                                                    intent1[0].putExtra("titrear", title);
                                                    intent1[0].putExtra("audio", stepid);
                                                    intent1[0].putExtra("image", image);
                                                    intent1[0].putExtra("Chapidd", Chapidd);
                                                    intent1[0].putExtra("id", stepid);
                                                    Log.d("THE ID IS ", stepid + "");
                                                    SharedPreferences pref = getApplicationContext().getSharedPreferences(
                                                            "MyPref", MODE_PRIVATE);
                                                    SharedPreferences.Editor editor = pref.edit();
                                                    editor.putInt("idd", stepid);
                                                    editor.putString("title", title);
                                                    editor.putString("titlefr", titlefr);
                                                    editor.putString("content", content);
                                                    editor.putString("contetefr", contentfr);
                                                    editor.putInt("audio", stepid);
                                                    editor.putInt("image", image);
                                                    editor.commit();
                                                    // Shares the request code of the everyday path, so
                                                    // choosing a day after an everyday reminder replaces
                                                    // that alarm rather than adding a second one.
                                                    PendingIntent pendingIntent1 = PendingIntent.getBroadcast(TestNotification.this, stepid, intent1[0], PendingIntent.FLAG_UPDATE_CURRENT);
                                                    AlarmManager am = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
                                                    am.setRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), AlarmManager.INTERVAL_DAY,
                                                            pendingIntent1);


                                                    cancelEditor.putInt("ca", 0);
                                                    cancelEditor.commit();
                                                    NotificationCon db = new NotificationCon(TestNotification.this);
                                                    if (!db.getstep(stepid)) {
                                                        // The label adds " le " and the date in
                                                        // day/month/year order, with month one higher than
                                                        // monthOfYear. Minutes print without padding, as in
                                                        // the everyday label.
                                                        db.insertinto(TestNotification.this, stepid, title, titlefr, content, contentfr, stepAudio, Chapidd, getString(R.string.datenotification) + "  " + hourOfDay + ":" + minute + " le " + dayOfMonth + "/" + (monthOfYear + 1) + "/" + chosenYear);
                                                        datenot.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                                                        datenot.setText(getString(R.string.datenotification) + "  " + hourOfDay + ":" + minute + " le " + dayOfMonth + "/" + (monthOfYear + 1) + "/" + chosenYear);
                                                        notificationBell.setImageResource(R.drawable.notification_true);
                                                        datenot.setVisibility(View.VISIBLE);
                                                        notificationBell.setTag(R.drawable.notification_true);
                                                    }


                                                } catch (Exception e) {

                                                }

                                            }

                                        }, hour, min, DateFormat.is24HourFormat(TestNotification.this));
                                        td.show();
                                        cancelEditor.putInt("ca", 0);
                                        cancelEditor.commit();
                                    } catch (Exception e) {

                                    }
                                    cancelEditor.putInt("ca", 0);
                                    cancelEditor.commit();
                                }

                            }, year, month, day);
                            cancelEditor.putInt("ca", 0);
                            cancelEditor.commit();
                            dd.show();
                            scheduleDialog.dismiss();

                        }


                    });

                    scheduleDialog.show();

                }


            }
        });
        // Stopping releases the player and sets it to null, so the next play click builds a new
        // one that starts from the beginning.
        steps_stop_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (myMedia != null) {

                    myMedia.release();
                    myMedia = null;

                    steps_play.setBackgroundResource(R.drawable.play);

                }

            }
        });
        stepslanguage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View vv) {
            }
        });

    }

    /**
     * This method undoes a scheduled notification for one step. It cancels the alarm keyed by
     * stepid, writes "ca" = 1 so the bell's click guard lets a new schedule through, deletes the
     * NotificationCon row, then hides the date label and resets the bell image and tag together.
     */
    public void deleteNotification(Intent intent1, String titlefr, String content, String contentfr, String title, int stepid, int image, TextView datenot, ImageView notificationBell) {


        // AlarmManager matches alarms by PendingIntent, and Intent.filterEquals ignores extras. A
        // fresh intent to AlarmReceiver with the same request code therefore finds the alarm,
        // whatever extras it was scheduled with.
        Intent cancelIntent = new Intent(this, AlarmReceiver.class);
        cancelIntent.putExtra("titrefr", titlefr);
        cancelIntent.putExtra("contentfr", contentfr);
        cancelIntent.putExtra("contentar", content);
        cancelIntent.putExtra("titrear", title);
        cancelIntent.putExtra("audio", stepid);
        cancelIntent.putExtra("image", image);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(this, stepid, cancelIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        AlarmManager am = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        // cancel() removes any alarm using this PendingIntent. It has no effect when the step has
        // no alarm scheduled.
        am.cancel(pendingIntent);
        // Writing 1 records that no reminder is active, which the bell's guard reads as leaving
        // the way open for a new schedule.
        cancelEditor.putInt("ca", 1);
        cancelEditor.commit();
        NotificationCon db = new NotificationCon(this);
        // The row is deleted after the alarm is cancelled, so the label no longer shows a time
        // once the screen is reopened.
        db.delete(this, stepid);
        datenot.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        datenot.setText("");
        // INVISIBLE keeps the label's space in the layout, while its text is cleared.
        datenot.setVisibility(View.INVISIBLE);
        notificationBell.setImageResource(R.drawable.notification);
        // The tag goes back to the plain drawable, so the next bell click takes the first-schedule
        // path.
        notificationBell.setTag(R.drawable.notification);


    }


    public static String getExtraMessage() {
        // Returns the key constant, not a message.
        return EXTRA_MESSAGE;
    }

    public MediaPlayer getMyMedia() {
        // Returns the current player, which is null when none exists.
        return myMedia;
    }

    @Override
    public void onPause() {
        super.onPause();

        if (myMedia != null) {
            // Pausing and seeking to 0 keeps the player but rewinds it, so after the screen
            // returns the next play click starts the track from the beginning.
            myMedia.pause();
            myMedia.seekTo(0);
            steps_play.setBackgroundResource(R.drawable.play);

        }
    }

    // The player kept by onPause is released when the screen goes away.
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (myMedia != null) {
            myMedia.release();
            myMedia = null;
        }
    }

    /**
     * Reads the play icon from the layout and resets it to the play drawable. It must run after
     * setContentView.
     */
    private void initViews()

    {
        steps_play = (ImageView) findViewById(R.id.steps_playt);
        steps_play.setBackgroundResource(R.drawable.play);

    }

    /**
     * Downloads the mp3 for one step off the UI thread while a progress dialog is shown. It then
     * starts or toggles playback on the UI thread. The file name comes from step, which keeps it
     * in line with the path the play area checks.
     */
    public class Download extends AsyncTask<String, String, String> {
        /**
         * The task keeps the activity context, the address and the step number, and the shared
         * myMedia decides on completion whether to start or toggle.
         */
        Context context;
        String url;
        int step;
        ProgressDialog mProgressDialog;


        /**
         * stepid becomes the file name, so the saved mp3 lands where the play area's file.exists()
         * check looks for it.
         */
        public Download(Context context, String url, int stepid) {

            this.context = context;
            this.url = url;
            step = stepid;
            // The dialog is created with the outer activity so that it can be shown over this
            // screen in onPreExecute.
            mProgressDialog = new ProgressDialog(TestNotification.this, R.style.AppCompatAlertDialogStyle);

        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            mProgressDialog.setMessage("Progress start");
            mProgressDialog.show();
        }

        @Override
        protected String doInBackground(String... f_url) {
            File out = new File(Environment
                    .getExternalStorageDirectory()
                    + "/bradazo/"
                    + step + ".mp3"); //setting the directory to save the file and specifing the name of the file


            // The boolean from DownloadFile is not checked. The path is returned even when the
            // download failed, in which case no file exists there.
            DownloadFile(url, out);
            return Environment
                    .getExternalStorageDirectory()
                    + "/bradazo/"
                    + step + ".mp3";
        }

        @Override
        protected void onProgressUpdate(String... progress) {
        }

        @Override
        protected void onPostExecute(String result) {
            // onPostExecute runs on the main thread, so it may close the dialog and touch the
            // player and the icon.
            super.onPostExecute(result);
            if (mProgressDialog.isShowing())
                mProgressDialog.dismiss();

            if (myMedia == null) {
                // MediaPlayer.create returns null when the file cannot be opened, for example
                // after a failed download. In that case nothing plays and the icon stays as play.
                myMedia = MediaPlayer.create(TestNotification.this, Uri.parse(result));
                if (myMedia != null) {

                    myMedia.start();
                    steps_play.setBackgroundResource(R.drawable.pause_icon);

                    // When the track ends the icon returns to play and the rating prompt may
                    // appear, the same as in the online branch of the play area.
                    myMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {

                            steps_play.setBackgroundResource(R.drawable.play);
                            rate();

                        }
                    });
                }
            } else if (myMedia.isPlaying()) {
                myMedia.pause();
                steps_play.setBackgroundResource(R.drawable.play);
            } else if (!myMedia.isPlaying()) {

                myMedia.start();
                steps_play.setBackgroundResource(R.drawable.pause_icon);

            }
        }
    }

    /**
     * A dialog fragment that opens a date picker on today's date. Its onDateSet does nothing, so a
     * chosen date is not stored anywhere.
     */
    public static class DatePickerFragment extends DialogFragment
            implements DatePickerDialog.OnDateSetListener {

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
// Use the current date as the default date in the picker
            final Calendar c = Calendar.getInstance();
            int year = c.get(Calendar.YEAR);
            int month = c.get(Calendar.MONTH);
            int day = c.get(Calendar.DAY_OF_MONTH);

// Create a new instance of DatePickerDialog and return it
            return new DatePickerDialog(getActivity(), this, year, month, day);
        }

        /**
         * Empty callback: the chosen date is ignored.
         */
        public void onDateSet(DatePicker view, int year, int month, int day) {
        }
    }

    /**
     * A dialog fragment that opens a time picker on the current time, in 24-hour style when the
     * device uses it. Its onTimeSet does nothing with the chosen time.
     */
    public static class TimePickerFragment extends DialogFragment
            implements TimePickerDialog.OnTimeSetListener {

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
// Use the current time as the default values for the picker
            final Calendar c = Calendar.getInstance();
            int hour = c.get(Calendar.HOUR_OF_DAY);
            int minute = c.get(Calendar.MINUTE);

// Create a new instance of TimePickerDialog and return it
            return new TimePickerDialog(getActivity(), this, hour, minute,
                    DateFormat.is24HourFormat(getActivity()));
        }

        /**
         * Empty callback: the chosen time is ignored.
         */
        public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        }
    }

    /**
     * Asks once for a store rating. The prompt appears each time a track finishes until the user
     * presses either button, which records the answer in "MyPrefeee".
     */
    public void rate() {
        SharedPreferences prefmp = getSharedPreferences(
                "MyPrefeee", Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor = prefmp.edit();
        // "valide" defaults to false, so a fresh install is asked after its first completed
        // playback.
        boolean rated = prefmp.getBoolean("valide", false);
        if (rated == false) {
            AlertDialog.Builder builder1 = new AlertDialog.Builder(TestNotification.this);
            builder1.setMessage(getString(R.string.rateustxt) + smiley);
            // Cancelable means back or an outside tap closes the dialog without writing "valide",
            // so the prompt returns after the next completed track.
            builder1.setCancelable(true);

            builder1.setPositiveButton(
                    getString(R.string.app_exit_confirm),
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            // Opens the store page for this app's own package name, after
                            // recording that the prompt was answered.
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName()));
                            editor.putBoolean("valide", true);
                            editor.commit();
                            startActivity(intent);
                        }
                    });

            builder1.setNegativeButton(
                    getString(R.string.app_exit_cancle),
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            // Declining also writes true, so the user is not asked again.
                            editor.putBoolean("valide", true);
                            editor.commit();

                            dialog.cancel();
                        }
                    });

            AlertDialog alert11 = builder1.create();
            alert11.show();
        }
    }
}
