/*
 * Builds the rows of a ListView from a bundled SQLite supplication database, from bookmark lists
 * or from notification lists, and opens StepsActivity with a row's steps when its ripple button is
 * tapped. The constructor picks a source by its int argument. Most cases call init once per
 * database id. init calls Douaalist, which copies the asset database into place when the file is
 * missing, queries one category and id, and turns each record into a Step in the language stored
 * under the "idx" preference. init then wraps those steps in a Salat named after the first step
 * and appends it to the shared static listArray, whose reference the constructor finally stores in
 * mListArray.
 */
package bradazo.storyofprophets.kisasanbiya.adapters;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.andexert.library.RippleView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import bradazo.storyofprophets.kisasanbiya.R;
import bradazo.storyofprophets.kisasanbiya.activities.StepsActivity;
import bradazo.storyofprophets.kisasanbiya.models.Dua;
import bradazo.storyofprophets.kisasanbiya.models.Salat;
import bradazo.storyofprophets.kisasanbiya.models.Step;
import bradazo.storyofprophets.kisasanbiya.utils.GlobalValues;

/**
 * Custom BaseAdapter for ListView that builds its items from the douaa database,
 * bookmarks or notifications, and opens the steps screen when an item is selected
 */
public class SalawatAdapter extends BaseAdapter implements GlobalValues {

    // Debug TAG, for logging
    private static final String TAG = SalawatAdapter.class.getSimpleName();
    /**
     * Static, so it always holds the list of the adapter built last; the home buttons read it right
     * after building one. Each adapter keeps its own list in mListArray for getCount, getItem and
     * getView.
     */
    public static ArrayList<Salat> listArray = null;
    private ArrayList<Salat> mListArray;
    /**
     * Replaced with a new helper on every Douaalist call, so it only refers to the helper of the
     * last query.
     */
    DatabaseHelperdouaa mDBHelperdouaa;
    /**
     * Holds the records of the last getListDouaas query. Douaalist overwrites it on each call and
     * reads it only inside that call.
     */
    private List<Dua> mDouaaList;
    /**
     * Context given to the constructor. Douaalist reads preferences through it, getView uses it
     * for a string resource, and the ripple click starts activities with it. On API 21 and later
     * that click casts it to Activity.
     */
    private Context mcon;
    /**
     * Starts at 0 for each adapter and is set to 1 only by the bookmark case. It decides whether
     * the empty-bookmark toast is shown.
     */
    int favorisFound;
    /**
     * Same role as favorisFound, but for the notification case and its own toast.
     */
    int notificationsFound=0;
    /**
     * Fills the static listArray according to salat and then points mListArray at it. No case
     * handles values such as 0 to 5 or 19. For those, listArray keeps whatever the previous
     * adapter left, which may be null, and this adapter shares that list.
     */
    public SalawatAdapter(Context con, int salat) {
    // Has to run before any init call, because Douaalist reads SharedPreferences through mcon
    // rather than through its own argument.
    mcon=con;
    switch (salat){
        case 6:
            // The capacity is only an initial size for the ArrayList. 32 rows are added below, and
            // the list grows as needed.
            listArray = new ArrayList<Salat>(7);
            // Each row gets a fresh list. init fills it and passes it into that row's Salat.
            ArrayList<Step> steps = new ArrayList<Step>();
            ArrayList<Step> steps2 = new ArrayList<Step>();
            ArrayList<Step> steps3 = new ArrayList<Step>();
            ArrayList<Step> steps4 = new ArrayList<Step>();
            ArrayList<Step> steps5 = new ArrayList<Step>();
            ArrayList<Step> steps6 = new ArrayList<Step>();
            ArrayList<Step> steps7 = new ArrayList<Step>();
            ArrayList<Step> steps8 = new ArrayList<Step>();
            ArrayList<Step> steps9 = new ArrayList<Step>();
            ArrayList<Step> steps10 = new ArrayList<Step>();
            ArrayList<Step> steps11 = new ArrayList<Step>();
            ArrayList<Step> steps12 = new ArrayList<Step>();
            ArrayList<Step> steps13 = new ArrayList<Step>();
            ArrayList<Step> steps14 = new ArrayList<Step>();
            ArrayList<Step> steps15 = new ArrayList<Step>();
            ArrayList<Step> steps16 = new ArrayList<Step>();
            ArrayList<Step> steps17 = new ArrayList<Step>();
            ArrayList<Step> steps18 = new ArrayList<Step>();
            ArrayList<Step> steps19 = new ArrayList<Step>();
            ArrayList<Step> steps20= new ArrayList<Step>();
            ArrayList<Step> steps21 = new ArrayList<Step>();
            ArrayList<Step> steps22 = new ArrayList<Step>();
            ArrayList<Step> steps23 = new ArrayList<Step>();
            ArrayList<Step> steps24 = new ArrayList<Step>();
            ArrayList<Step> steps25 = new ArrayList<Step>();
            ArrayList<Step> steps26 = new ArrayList<Step>();
            ArrayList<Step> steps27= new ArrayList<Step>();
            ArrayList<Step> steps28 = new ArrayList<Step>();
            ArrayList<Step> steps29 = new ArrayList<Step>();
            ArrayList<Step> steps30= new ArrayList<Step>();
            ArrayList<Step> steps31= new ArrayList<Step>();
            ArrayList<Step> steps32= new ArrayList<Step>();
            // Arguments are category 1, id 1. Rows are appended in call order, so the row at
            // position 0 is id 1, position 1 is id 27, position 6 is id 1132, and so on.
            init(con,steps,listArray,1,1,R.drawable.mohamad);
            init(con,steps2,listArray,1,27,R.drawable.mohamad);
            init(con,steps3,listArray,1,28,R.drawable.mohamad);
            init(con,steps4,listArray,1,29,R.drawable.mohamad);
            init(con,steps5,listArray,1,30,R.drawable.mohamad);
            init(con,steps6,listArray,1,31,R.drawable.mohamad);
            init(con,steps7,listArray,1,1132,R.drawable.mohamad);
            init(con,steps8,listArray,1,1133,R.drawable.mohamad);
            init(con,steps9,listArray,1,1134,R.drawable.mohamad);
            init(con,steps10,listArray,1,1135,R.drawable.mohamad);
            init(con,steps11,listArray,1,1136,R.drawable.mohamad);
            init(con,steps12,listArray,1,1137,R.drawable.mohamad);
            init(con,steps13,listArray,1,1138,R.drawable.mohamad);
            init(con,steps14,listArray,1,1139,R.drawable.mohamad);
            init(con,steps15,listArray,1,1140,R.drawable.mohamad);
            init(con,steps16,listArray,1,1141,R.drawable.mohamad);
            init(con,steps17,listArray,1,1142,R.drawable.mohamad);
            init(con,steps18,listArray,1,1143,R.drawable.mohamad);
            init(con,steps19,listArray,1,1144,R.drawable.mohamad);
            init(con,steps20,listArray,1,1145,R.drawable.mohamad);
            init(con,steps21,listArray,1,1146,R.drawable.mohamad);
            init(con,steps22,listArray,1,1147,R.drawable.mohamad);
            init(con,steps23,listArray,1,1148,R.drawable.mohamad);
            init(con,steps24,listArray,1,1149,R.drawable.mohamad);
            init(con,steps25,listArray,1,1150,R.drawable.mohamad);
            init(con,steps26,listArray,1,1151,R.drawable.mohamad);
            init(con,steps27,listArray,1,1152,R.drawable.mohamad);
            init(con,steps28,listArray,1,1153,R.drawable.mohamad);
            init(con,steps29,listArray,1,1154,R.drawable.mohamad);
            init(con,steps30,listArray,1,1155,R.drawable.mohamad);
            init(con,steps31,listArray,1,1156,R.drawable.mohamad);
            init(con,steps32,listArray,1,1157,R.drawable.mohamad);

            break;
        // Cases 8, 7 and 9 only replace listArray with an empty list. getCount then returns 0 and
        // no rows appear.
        case 8:
            listArray = new ArrayList<Salat>(7);
            break;
        case 7:
            listArray = new ArrayList<Salat>(14);
            break;
        case 9:
                listArray = new ArrayList<Salat>(7);
                break;
        case 10:
                // Category 5 with ids 95 to 105 gives 11 rows, in the order of the calls below.
                listArray = new ArrayList<Salat>(11);
                ArrayList<Step> Steps51 = new ArrayList<Step>();
                ArrayList<Step> Steps52 = new ArrayList<Step>();
                ArrayList<Step> Steps53 = new ArrayList<Step>();
                ArrayList<Step> Steps54 = new ArrayList<Step>();
                ArrayList<Step> Steps55 = new ArrayList<Step>();
                ArrayList<Step> Steps56 = new ArrayList<Step>();
                ArrayList<Step> Steps57 = new ArrayList<Step>();
                ArrayList<Step> Steps58 = new ArrayList<Step>();
                ArrayList<Step> Steps59 = new ArrayList<Step>();
                ArrayList<Step> Steps510 = new ArrayList<Step>();
                ArrayList<Step> Steps511 = new ArrayList<Step>();
                init(con,Steps51,listArray,5,95,R.drawable.mohamad);
                init(con,Steps52,listArray,5,96,R.drawable.mohamad);
                init(con,Steps53,listArray,5,97,R.drawable.mohamad);
                init(con,Steps54,listArray,5,98,R.drawable.mohamad);
                init(con,Steps55,listArray,5,99,R.drawable.mohamad);
                init(con,Steps56,listArray,5,100,R.drawable.mohamad);
                init(con,Steps57,listArray,5,101,R.drawable.mohamad);
                init(con,Steps58,listArray,5,102,R.drawable.mohamad);
                init(con,Steps59,listArray,5,103,R.drawable.mohamad);
                init(con,Steps510,listArray,5,104,R.drawable.mohamad);
                init(con,Steps511,listArray,5,105,R.drawable.mohamad);
                break;
        case 11:
                // Category 6, with one row per init call below, 18 rows in all.
                listArray = new ArrayList<Salat>(19);
                ArrayList<Step> steps61 = new ArrayList<Step>();
                ArrayList<Step> steps62 = new ArrayList<Step>();
                ArrayList<Step> steps63 = new ArrayList<Step>();
                ArrayList<Step> steps64 = new ArrayList<Step>();
                ArrayList<Step> steps65 = new ArrayList<Step>();
                ArrayList<Step> steps66 = new ArrayList<Step>();
                ArrayList<Step> steps67 = new ArrayList<Step>();
                ArrayList<Step> steps68 = new ArrayList<Step>();
                ArrayList<Step> steps69 = new ArrayList<Step>();
                ArrayList<Step> steps610 = new ArrayList<Step>();
                ArrayList<Step> steps611 = new ArrayList<Step>();
                ArrayList<Step> steps612 = new ArrayList<Step>();
                ArrayList<Step> steps613 = new ArrayList<Step>();
                ArrayList<Step> steps614 = new ArrayList<Step>();
                ArrayList<Step> steps615= new ArrayList<Step>();
                ArrayList<Step> steps616= new ArrayList<Step>();
                ArrayList<Step> steps617 = new ArrayList<Step>();

                ArrayList<Step> steps619 = new ArrayList<Step>();
                init(con,steps61,listArray,6,8,R.drawable.mohamad);
                init(con,steps62,listArray,6,9,R.drawable.mohamad);
                init(con,steps63,listArray,6,12,R.drawable.mohamad);
                init(con,steps64,listArray,6,13,R.drawable.mohamad);
                init(con,steps65,listArray,6,14,R.drawable.mohamad);
                init(con,steps66,listArray,6,15,R.drawable.mohamad);
                init(con,steps67,listArray,6,16,R.drawable.mohamad);
                init(con,steps68,listArray,6,17,R.drawable.mohamad);
                init(con,steps69,listArray,6,18,R.drawable.mohamad);
                init(con,steps610,listArray,6,19,R.drawable.mohamad);
                init(con,steps611,listArray,6,20,R.drawable.mohamad);
                init(con,steps612,listArray,6,21,R.drawable.mohamad);
                init(con,steps613,listArray,6,22,R.drawable.mohamad);
                init(con,steps614,listArray,6,23,R.drawable.mohamad);
                init(con,steps615,listArray,6,24,R.drawable.mohamad);
                init(con,steps616,listArray,6,25,R.drawable.mohamad);
                init(con,steps617,listArray,6,32,R.drawable.mohamad);
                init(con,steps619,listArray,6,42,R.drawable.mohamad);
                break;
        case 12:
                // Category 7. The ids are not contiguous (26, 43, 44, 46, 88, 107, 129, 130, 131),
                // so each one is listed explicitly.
                listArray = new ArrayList<Salat>(9);
                ArrayList<Step> steps71 = new ArrayList<Step>();
                ArrayList<Step> steps72 = new ArrayList<Step>();
                ArrayList<Step> steps73 = new ArrayList<Step>();
                ArrayList<Step> steps74= new ArrayList<Step>();
                ArrayList<Step> steps75= new ArrayList<Step>();
                ArrayList<Step> steps76= new ArrayList<Step>();
                ArrayList<Step> steps77= new ArrayList<Step>();
                ArrayList<Step> steps78= new ArrayList<Step>();
                ArrayList<Step> steps79= new ArrayList<Step>();
                 init(con,steps71,listArray,7,26,R.drawable.mohamad);
                 init(con,steps72,listArray,7,43,R.drawable.mohamad);
                 init(con,steps73,listArray,7,44,R.drawable.mohamad);
                 init(con,steps74,listArray,7,46,R.drawable.mohamad);
                 init(con,steps75,listArray,7,88,R.drawable.mohamad);
                 init(con,steps76,listArray,7,107,R.drawable.mohamad);
                 init(con,steps77,listArray,7,129,R.drawable.mohamad);
                 init(con,steps78,listArray,7,130,R.drawable.mohamad);
                 init(con,steps79,listArray,7,131,R.drawable.mohamad);
                break;
        case 13:
                // Category 8 with ids 115 to 121 and then 127, 8 rows.
                listArray = new ArrayList<Salat>(8);
                ArrayList<Step> steps81 = new ArrayList<Step>();
                ArrayList<Step> steps82 = new ArrayList<Step>();
                ArrayList<Step> steps83 = new ArrayList<Step>();
                ArrayList<Step> steps84= new ArrayList<Step>();
                ArrayList<Step> steps85= new ArrayList<Step>();
                ArrayList<Step> steps86= new ArrayList<Step>();
                ArrayList<Step> steps87= new ArrayList<Step>();
                ArrayList<Step> steps88= new ArrayList<Step>();
                init(con,steps81,listArray,8,115,R.drawable.mohamad);
                init(con,steps82,listArray,8,116,R.drawable.mohamad);
                init(con,steps83,listArray,8,117,R.drawable.mohamad);
                init(con,steps84,listArray,8,118,R.drawable.mohamad);
                init(con,steps85,listArray,8,119,R.drawable.mohamad);
                init(con,steps86,listArray,8,120,R.drawable.mohamad);
                init(con,steps87,listArray,8,121,R.drawable.mohamad);
                init(con,steps88,listArray,8,127,R.drawable.mohamad);
                break;
          case 14:
                // Category 9, 20 rows, each built from one id listed in the init calls below.
                listArray = new ArrayList<Salat>(20);
                ArrayList<Step> steps91 = new ArrayList<Step>();
                ArrayList<Step> steps92= new ArrayList<Step>();
                ArrayList<Step> steps93 = new ArrayList<Step>();
                ArrayList<Step> steps94 = new ArrayList<Step>();
                ArrayList<Step> steps95 = new ArrayList<Step>();
                ArrayList<Step> steps96 = new ArrayList<Step>();
                ArrayList<Step> steps97 = new ArrayList<Step>();
                ArrayList<Step> steps98 = new ArrayList<Step>();
                ArrayList<Step> steps99 = new ArrayList<Step>();
                ArrayList<Step> steps910= new ArrayList<Step>();
                ArrayList<Step> steps911 = new ArrayList<Step>();
                ArrayList<Step> steps912 = new ArrayList<Step>();
                ArrayList<Step> steps913 = new ArrayList<Step>();
                ArrayList<Step> steps914 = new ArrayList<Step>();
                ArrayList<Step> steps915 = new ArrayList<Step>();
                ArrayList<Step> steps916 = new ArrayList<Step>();
                ArrayList<Step> steps917 = new ArrayList<Step >();
                 ArrayList<Step> steps918 = new ArrayList<Step>();
                 ArrayList<Step> steps919 = new ArrayList<Step>();
                 ArrayList<Step> steps920 = new ArrayList<Step>();

                init(con,steps91,listArray,9,47,R.drawable.mohamad);
                init(con,steps92,listArray,9,75,R.drawable.mohamad);
                init(con,steps93,listArray,9,77,R.drawable.mohamad);
                init(con,steps94,listArray,9,78,R.drawable.mohamad);
                init(con,steps95,listArray,9,80,R.drawable.mohamad);
                init(con,steps96,listArray,9,82,R.drawable.mohamad);
                init(con,steps97,listArray,9,83,R.drawable.mohamad);
                init(con,steps98,listArray,9,84,R.drawable.mohamad);
                init(con,steps99,listArray,9,85,R.drawable.mohamad);
                init(con,steps910,listArray,9,86,R.drawable.mohamad);
                init(con,steps911,listArray,9,87,R.drawable.mohamad);
                init(con,steps912,listArray,9,89,R.drawable.mohamad);
                init(con,steps913,listArray,9,90,R.drawable.mohamad);
                init(con,steps914,listArray,9,91,R.drawable.mohamad);
                init(con,steps915,listArray,9,93,R.drawable.mohamad);
                init(con,steps916,listArray,9,108,R.drawable.mohamad);
                init(con,steps917,listArray,9,109,R.drawable.mohamad);
                init(con,steps918,listArray,9,112,R.drawable.mohamad);
                init(con,steps919,listArray,9,113,R.drawable.mohamad);
                init(con,steps920,listArray,9,114,R.drawable.mohamad);
                break;
        case 15:
                // Category 10. Ids 61 to 67 are followed by 110 and 111, giving 9 rows.
                listArray = new ArrayList<Salat>(10);
                ArrayList<Step> steps101 = new ArrayList<Step>();
                ArrayList<Step> steps102 = new ArrayList<Step>();
                ArrayList<Step> steps103= new ArrayList<Step>();
                ArrayList<Step> steps104= new ArrayList<Step>();
                ArrayList<Step> steps105= new ArrayList<Step>();
                ArrayList<Step> steps106= new ArrayList<Step>();
                ArrayList<Step> steps107= new ArrayList<Step>();
                ArrayList<Step> steps109= new ArrayList<Step>();
                 ArrayList<Step> steps1010= new ArrayList<Step>();
                 init(con,steps101,listArray,10,61,R.drawable.mohamad);
                 init(con,steps102,listArray,10,62,R.drawable.mohamad);
                 init(con,steps103,listArray,10,63,R.drawable.mohamad);
                 init(con,steps104,listArray,10,64,R.drawable.mohamad);
                 init(con,steps105,listArray,10,65,R.drawable.mohamad);
                 init(con,steps106,listArray,10,66,R.drawable.mohamad);
                 init(con,steps107,listArray,10,67,R.drawable.mohamad);
                   init(con,steps109,listArray,10,110,R.drawable.mohamad);
                 init(con,steps1010,listArray,10,111,R.drawable.mohamad);
                break;
         case 16:
             // Category 11. Ids 48 to 52, 54 to 60 and then 124 give 13 rows.
             listArray = new ArrayList<Salat>(13);
             ArrayList<Step> steps111 = new ArrayList<Step>();
            ArrayList<Step> steps112 = new ArrayList<Step>();
             ArrayList<Step> steps113= new ArrayList<Step>();
             ArrayList<Step> steps114= new ArrayList<Step>();
            ArrayList<Step> steps115= new ArrayList<Step>();
             ArrayList<Step> steps116= new ArrayList<Step>();
            ArrayList<Step> steps117= new ArrayList<Step>();
             ArrayList<Step> steps118= new ArrayList<Step>();
            ArrayList<Step> steps119= new ArrayList<Step>();
             ArrayList<Step> steps1110= new ArrayList<Step>();
            ArrayList<Step> steps1111= new ArrayList<Step>();
             ArrayList<Step> steps1112= new ArrayList<Step>();
            ArrayList<Step> steps1113= new ArrayList<Step>();
             init(con,steps111,listArray,11,48,R.drawable.mohamad);
             init(con,steps112,listArray,11,49,R.drawable.mohamad);
             init(con,steps113,listArray,11,50,R.drawable.mohamad);
             init(con,steps114,listArray,11,51,R.drawable.mohamad);
             init(con,steps115,listArray,11,52,R.drawable.mohamad);
             init(con,steps116,listArray,11,54,R.drawable.mohamad);
             init(con,steps117,listArray,11,55,R.drawable.mohamad);
             init(con,steps118,listArray,11,56,R.drawable.mohamad);
             init(con,steps119,listArray,11,57,R.drawable.mohamad);
             init(con,steps1110,listArray,11,58,R.drawable.mohamad);
             init(con,steps1111,listArray,11,59,R.drawable.mohamad);
             init(con,steps1112,listArray,11,60,R.drawable.mohamad);
             init(con,steps1113,listArray,11,124,R.drawable.mohamad);
            break;
         case 17:
                 listArray = new ArrayList<Salat>(1);
             // The array has 1158 slots, but the loop only fills indexes 1 to 1157, so slot 0 stays
             // null.
             ArrayList<Step>[] favorislist = new ArrayList[1158];
             // One FavorisCon is built and reused for all 1157 lookups.
             FavorisCon favorisCon = new FavorisCon(con);
             // Every chapter id from 1 to 1157 (the highest story chapter) is queried one at a
             // time.
             for ( int c =1;c<1158;c++){
                 // The result is used directly with size(), so each getAll call has to return a
                 // list, empty when the id has no bookmarks.
                 favorislist[c] = favorisCon.getAll(c);
                 if(favorislist[c].size()>0) {

                     favorisFound=1;
                     // The bookmarked steps are copied one by one into a fresh list, which becomes
                     // the row's step list.
                     ArrayList<Step> favorisSteps = new ArrayList<Step>();
                     for (int i = 0; i < favorislist[c].size(); i++) {
                         favorisSteps.add(favorislist[c].get(i));
                     }
                     // The size check above guarantees that get(0) exists. The row takes its title
                     // and second title from the first bookmarked step of that id. Example: if ids
                     // 5 and 40 have bookmarks, the list ends with exactly two rows, id 5 first.
                     listArray.add(new Salat(favorisSteps.get(0).getStpName(), favorisSteps.get(0).getNameFr(),
                             R.drawable.mohamad, favorisSteps));
                 }

             }
                 // favorisFound is an instance field that starts at 0 and is only set to 1 when some
                 // id had entries. The toast fires only when all 1157 queries came back empty.
                 if(favorisFound==0){
                     Toast.makeText(con, R.string.emptybookmark, Toast.LENGTH_LONG).show();
                 }
                 break;
         // This case repeats the bookmark logic against NotificationCon: ids 1 to 1157, one row per
         // non-empty id, and a toast when none exist. It uses its own flag, notificationsFound.
         case 18:
                 listArray = new ArrayList<Salat>(1);
             // Slot 0 of this array is never filled either, because the loop starts at 1.
             ArrayList<Step>[] Notificationlist = new ArrayList[1158];
             NotificationCon notificationCon = new NotificationCon(con);
             for ( int u =1;u<1158;u++){
                 Notificationlist[u] = notificationCon.getAll(u);
                 if(Notificationlist[u].size()>0) {

                     notificationsFound=1;
                     ArrayList<Step> notificationSteps = new ArrayList<Step>();
                     for (int w = 0; w < Notificationlist[u].size(); w++) {
                         notificationSteps.add(Notificationlist[u].get(w));
                     }
                     // As with bookmarks, the first notification step of the id names the row.
                     listArray.add(new Salat(notificationSteps.get(0).getStpName(), notificationSteps.get(0).getNameFr(),
                             R.drawable.mohamad, notificationSteps));
                 }

                 }
                 if(notificationsFound==0){
                     Toast.makeText(con, R.string.notificationvide, Toast.LENGTH_LONG).show();
                 }
                 break;
            }
    // Only the reference is stored. A later adapter that assigns a new list to listArray leaves
    // this adapter's rows unchanged.
    mListArray = listArray;

     }


    /**
     * Reads this adapter's own list. It throws if no constructor has ever assigned a list.
     */
    @Override
    public int getCount() {
        return mListArray.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the Salat at that position. An index outside 0 to getCount()-1 throws
        // IndexOutOfBoundsException from the ArrayList.
        return mListArray.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable if the list contents change.
        return position;
    }

    @Override
    public View getView(int position, View convertView, final ViewGroup parent) {

        View view = convertView;
        // A recycled row view is rebound rather than inflated again. Every widget below is reset
        // each time, so no data from the row it previously showed remains.
        if (view == null) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            // attachToRoot is false because the ListView adds the returned view itself.
            view = inflater.inflate(R.layout.salawat_item, parent, false);
        }
        final Salat salat = mListArray.get(position);
        // Despite its name, this is the row's step list. Only its size is shown.
        ArrayList<Step> rakaat_number = salat.getSteps();


        // Get reference of widgets from XML layout
        final ImageView image1 = (ImageView) view.findViewById(R.id.imageView2);
        TextView titleSalat = (TextView) view.findViewById(R.id.title_salat);
        TextView titlefr = (TextView) view.findViewById(R.id.title_fr);
        TextView rakaat_num = (TextView) view.findViewById(R.id.rakaat_number);
        RippleView rippleView =(RippleView) view.findViewById(R.id.more);
        // Set the image
        image1.setBackgroundResource(salat.getImage());

        // Set the title
        titleSalat.setText(salat.getName());
        titlefr.setText(salat.getNameTitrefr());

        // Shows the step count followed by a string resource. Example: a row with 3 steps shows
        // "3" immediately followed by that string.
        rakaat_num.setText(rakaat_number.size() + mcon.getString(R.string.step_rakaart));

        // The listener does nothing. Registering it makes the image clickable, so taps on the
        // image are taken by it and do not reach the row's click listener.
        image1.setOnClickListener(new View.OnClickListener() {

            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void onClick(View preferenceScreen) {



            }
        });
        // The ripple view is the only control that opens StepsActivity. It passes the row's full
        // step list.
        rippleView.setOnClickListener(new View.OnClickListener() {
            @Override
            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            public void onClick(View v) {

                // @TargetApi only silences lint. This runtime check is what keeps the API 21
                // transition call off older devices.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    // The cast throws ClassCastException if the adapter was built with a
                    // non-Activity context. "fuchsiaView" is the shared-element transition name
                    // the target screen's view has to carry for the animation to connect.
                    ActivityOptions options =  ActivityOptions.makeSceneTransitionAnimation((Activity) mcon,
                            image1, "fuchsiaView");
                    Intent i = new Intent(mcon, StepsActivity.class);
                    // The receiving activity has to read the list under this same "steps" key.
                    i.putExtra("steps", salat.getSteps());
                    mcon.startActivity(i, options.toBundle());

                } else {
                    // Before API 21 the same intent is started without a transition.
                    Intent i = new Intent(mcon, StepsActivity.class);
                    i.putExtra("steps", salat.getSteps());
                    mcon.startActivity(i);
                }
            }
        });
        // Tapping the row outside the image and the ripple view only logs and shows a short toast.
        // It does not navigate.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d(TAG, "Salat : " + salat.getName());

                // Show a toast with the clicked item's name
                Toast.makeText(parent.getContext(), "view clicked: " + salat.getName(),
                        Toast.LENGTH_SHORT).show();
            }
        });
        return view;
    }

    /**
     * Copies the "hisnul_v2.sqlite" asset byte for byte to the app's database path. It returns
     * true on success and false if any IOException occurs, after printing the stack trace.
     */
    private boolean copyDatabase(Context context) {
        try {

            InputStream inputStream = context.getAssets().open(
                    "hisnul_v2.sqlite");

            // The same file as con.getDatabasePath("hisnul_v2.sqlite") in Douaalist, which the
            // existence check looks at and DatabaseHelperdouaa opens.
            String outFileName = context.getDatabasePath("hisnul_v2.sqlite").getPath();
            // Starts as null so the finally block can tell whether the output file was ever
            // opened. If the FileOutputStream constructor throws, only the input stream is closed.
            OutputStream outputStream = null;
            try {
                outputStream = new FileOutputStream(outFileName);

                // Copies in 1 KB chunks. Example: a 2500-byte asset is read as 1024, 1024 and 452
                // bytes, then read returns -1 and the loop stops.
                byte[] buff = new byte[1024];
                int length = 0;

                while ((length = inputStream.read(buff)) > 0) {
                    outputStream.write(buff, 0, length);
                }

                outputStream.flush();
            } finally {
                // Runs whether the copy succeeded or threw, so the asset stream is not left open.
                inputStream.close();
                if (outputStream != null) {
                    outputStream.close();
                }
            }

            Log.w("Mainavticity", "DB copied");
            return true;
        } catch (IOException e) {

            // Falls through to return false, which makes Douaalist return null.
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Returns one Step per database record for the given category and id, with texts in the
     * language chosen by the "idx" preference. It returns null if the database file is missing and
     * cannot be copied from the assets.
     */
    public ArrayList<Step> Douaalist(Context con,int Categorie,int idd) {
        ArrayList<Step> steps = new ArrayList<Step>();
        mDBHelperdouaa = new DatabaseHelperdouaa(con);

        File database = con.getDatabasePath("hisnul_v2.sqlite");
        // The asset is copied only when the database file is absent. An existing file is used as
        // it is, even if it differs from the asset.
        if (false == database.exists()) {
            // The helper's readable database is opened before the copy, and the copy then writes
            // over the same database path.
            mDBHelperdouaa.getReadableDatabase();
            if (!copyDatabase(con)) {
                // Callers get null instead of a list here. init does not check for it.
                return null;
            }
        }
        // The query result is kept in mDouaaList and read by index in the loop below.
        mDouaaList = mDBHelperdouaa.getListDouaas(Categorie,idd);
        for( int j =0 ; j<  mDouaaList.size(); j++ )
        {
            // The preference is read again on every pass, so every step in one call uses the index
            // current at that moment. With no saved value the default 0 selects case 0.
            SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(mcon);
            // Selected language index decides which translation is shown
            int language=sharedPreferences.getInt("idx",0);

            // Only indexes 0 to 8 are handled. Any other index adds nothing, so steps comes back
            // empty.
            switch (language) {

                case 0:
                    // Each Step receives, in order: the Arabic title, the translated title, the
                    // shared image, the Arabic text with a leading newline, the translated text,
                    // the no_audio raw resource, the record id and the chapter id. Case 0 takes
                    // getTitreen and getEn.
                    steps.add(new Step(mDouaaList.get(j).getTitre(),mDouaaList.get(j).getTitreen(),R.drawable.mohamad,
                            "\n"+mDouaaList.get(j).getArabic(),mDouaaList.get(j).getEn(),
                            R.raw.no_audio,mDouaaList.get(j).getIddua(),mDouaaList.get(j).getChapterid()));
                    break;

                case 1:
                    // Same layout as case 0, with getTitrefr and getFr.
                    steps.add(new Step(mDouaaList.get(j).getTitre(),mDouaaList.get(j).getTitrefr(),R.drawable.mohamad,
                            "\n"+mDouaaList.get(j).getArabic(),mDouaaList.get(j).getFr(),
                            R.raw.no_audio,mDouaaList.get(j).getIddua(),mDouaaList.get(j).getChapterid()));
                    break;
                case 2:
                    // Same layout, with getTitreru and getRu.
                    steps.add(new Step(mDouaaList.get(j).getTitre(),mDouaaList.get(j).getTitreru(),R.drawable.mohamad,
                            "\n"+mDouaaList.get(j).getArabic(),mDouaaList.get(j).getRu(),
                            R.raw.no_audio,mDouaaList.get(j).getIddua(),mDouaaList.get(j).getChapterid()));
                    break;
                case 3:
                    // Same layout, with getTitremalais and getMalais.
                    steps.add(new Step(mDouaaList.get(j).getTitre(),mDouaaList.get(j).getTitremalais(),R.drawable.mohamad,
                            "\n"+mDouaaList.get(j).getArabic(),mDouaaList.get(j).getMalais(),
                            R.raw.no_audio,mDouaaList.get(j).getIddua(),mDouaaList.get(j).getChapterid()));
                    break;
                case 4:
                    // Same layout, with getTitreaz and getAz.
                    steps.add(new Step(mDouaaList.get(j).getTitre(),mDouaaList.get(j).getTitreaz(),R.drawable.mohamad,
                            "\n"+mDouaaList.get(j).getArabic(),mDouaaList.get(j).getAz(),
                            R.raw.no_audio,mDouaaList.get(j).getIddua(),mDouaaList.get(j).getChapterid()));
                    break;
                case 5:
                    // Same layout, with getTitrede and getDe.
                    steps.add(new Step(mDouaaList.get(j).getTitre(),mDouaaList.get(j).getTitrede(),R.drawable.mohamad,
                            "\n"+mDouaaList.get(j).getArabic(),mDouaaList.get(j).getDe(),
                            R.raw.no_audio,mDouaaList.get(j).getIddua(),mDouaaList.get(j).getChapterid()));
                    break;
                case 6:
                    // Passes the Arabic title and Arabic text in the translated slots too, so both
                    // fields show Arabic.
                    steps.add(new Step(mDouaaList.get(j).getTitre(),mDouaaList.get(j).getTitre(),R.drawable.mohamad,
                            "\n"+mDouaaList.get(j).getArabic(),mDouaaList.get(j).getArabic(),
                            R.raw.no_audio,mDouaaList.get(j).getIddua(),mDouaaList.get(j).getChapterid()));
                    break;
                case 7:
                    // Same layout, with getTitreid and getIn.
                    steps.add(new Step(mDouaaList.get(j).getTitre(),mDouaaList.get(j).getTitreid(),R.drawable.mohamad,
                            "\n"+mDouaaList.get(j).getArabic(),mDouaaList.get(j).getIn(),
                            R.raw.no_audio,mDouaaList.get(j).getIddua(),mDouaaList.get(j).getChapterid()));
                    break;
                // Same layout, with getTitretr and getTr.
                case 8:steps.add(new Step(mDouaaList.get(j).getTitre(),mDouaaList.get(j).getTitretr(),R.drawable.mohamad,
                        "\n"+mDouaaList.get(j).getArabic(),mDouaaList.get(j).getTr(),
                        R.raw.no_audio,mDouaaList.get(j).getIddua(),mDouaaList.get(j).getChapterid()));
                    break;
            }
        }
        return steps;

    }

    /**
     * Appends one row to listArray for a single category and id. The row holds the caller's
     * steps10 list after it has been filled with Douaalist's steps.
     */
    public void init(Context con,ArrayList<Step> steps10,ArrayList<Salat> listArray,int idc,int idd,int image) {
        // Each call opens a new database helper and runs a new query, so a case with 32 init calls
        // runs 32 queries.
        ArrayList<Step> douaas=Douaalist(con,idc,idd);
        // Copies the steps into the caller's list rather than using Douaalist's list directly, so
        // the Salat holds steps10.
        for (int i =0; i<douaas.size();i++){steps10.add(douaas.get(i));}
        // douaas.get(0) throws if Douaalist returned an empty list, and the loop above already
        // throws if it returned null.
        listArray.add(new Salat(douaas.get(0).getStpName(), douaas.get(0).getNameFr(),
                image, steps10));
    }




}
