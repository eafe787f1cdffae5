/*
 * Shows a banner ad above a list whose rows come from a SalawatAdapter built for the value
 * MainActivity.getSalat() returns. onCreateView keeps the list, context and adapter in static
 * fields, so the static setMyAdapter can later re-read that value and swap in a fresh adapter
 * without a fragment instance. The order matters: setMyAdapter only works after onCreateView has
 * run at least once.
 */
package bradazo.storyofprophets.kisasanbiya.fragments;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import bradazo.storyofprophets.kisasanbiya.R;
import bradazo.storyofprophets.kisasanbiya.activities.MainActivity;
import bradazo.storyofprophets.kisasanbiya.adapters.SalawatAdapter;
import bradazo.storyofprophets.kisasanbiya.utils.GlobalValues;

public class FragmentSubSalawat extends Fragment implements GlobalValues {
    public static ListView listView;
    public static SalawatAdapter customAdapter;
    public static Context con;
    private View view;
    static int salat;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_sub_salawat, container, false);
        // The AdMob app id is APP_ID_PART_1, APP_ID_PART_2 and APP_ID_PART_3 joined in that order.
        MobileAds.initialize(getActivity().getApplicationContext(),
                APP_ID_PART_1+
                        APP_ID_PART_2+
                        APP_ID_PART_3);
        AdView mAdView = view.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);




        listView = view.findViewById(R.id.list_data);
        // Read once here and again in each setMyAdapter call, so a changed value in MainActivity
        // reaches the list only when setMyAdapter runs.
        salat = MainActivity.getSalat();


        con = getActivity();
        customAdapter = new SalawatAdapter(getActivity(), salat);

        listView.setAdapter(customAdapter);


        return view;
    }
    /**
     * Before any onCreateView, listView and con are still null, and this throws
     * NullPointerException at setAdapter.
     */
    public static void setMyAdapter() {
        salat = MainActivity.getSalat();
        customAdapter = new SalawatAdapter(con, salat);

        listView.setAdapter(customAdapter);
    }

}
