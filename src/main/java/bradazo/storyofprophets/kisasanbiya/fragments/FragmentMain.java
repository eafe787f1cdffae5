/*
 * Builds the main menu fragment: it inflates the story grid, loads a banner and an interstitial
 * ad, sets the tile captions from a saved preference, and wires each tile to open StepsActivity
 * with the steps of one Salat. A tile click either stores a numeric code in the ad field and shows
 * an interstitial that is already loaded, or opens its story at once. When the interstitial
 * closes, onAdClosed requests the next ad, reads the same code and opens the story the click would
 * have opened directly. Both paths call MainActivity's setCategorysalat and setSalat, then
 * FragmentSubSalawat.setMyAdapter, and only then read SalawatAdapter.listArray at a fixed index,
 * so each tile's code and index must stay paired in its listener and in onAdClosed.
 */
package bradazo.storyofprophets.kisasanbiya.fragments;

import android.app.ActivityOptions;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.andexert.library.RippleView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import bradazo.storyofprophets.kisasanbiya.R;
import bradazo.storyofprophets.kisasanbiya.activities.MainActivity;
import bradazo.storyofprophets.kisasanbiya.activities.StepsActivity;
import bradazo.storyofprophets.kisasanbiya.adapters.SalawatAdapter;
import bradazo.storyofprophets.kisasanbiya.models.Salat;
import bradazo.storyofprophets.kisasanbiya.utils.GlobalValues;

/**
 * Implements GlobalValues so that INTERSTITIAL_ID_PART_1, INTERSTITIAL_ID_PART_2 and the
 * APP_ID_PART constants can be used without a prefix. The host must be MainActivity, because every
 * story path casts getActivity() to it. Any other host throws ClassCastException on the first path
 * that opens a story. Each story index from 0 to 31 is opened by exactly one tile, and the Favoris
 * and Notifications tiles open index 0 of their own sections.
 */
public class FragmentMain extends Fragment implements GlobalValues {

    /**
     * Root view returned by onCreateView, kept as a field. Every findViewById below resolves
     * against it, so the lookups must run after the inflate call.
     */
    private View view;
    /**
     * Tiles that open story indexes 0, 1 and 2 through click codes 1, 2 and 3. These codes are the
     * only ones where the code is the index plus one across a tile group.
     */
    RippleView rippleViewOccasionnel, rippleViewWudu, rippleViewMistakes;
    /**
     * Tile for code 4 and index 3. Unlike the other tiles it is public, so code outside this class
     * can reach it directly.
     */
    public RippleView ButtonCat5;
    /**
     * ButtonCat6 stores code 5 but opens index 10. ButtonCat7, ButtonCat8 and ButtonCat9 store
     * codes 6, 7 and 8 and open indexes 4, 5 and 6, so for these three the index is the code minus
     * 2.
     */
    RippleView ButtonCat6, ButtonCat7, ButtonCat8, ButtonCat9;
    /**
     * ButtonCat10 to ButtonCat12 store codes 9 to 11 and open indexes 7 to 9. From ButtonCat13 to
     * ButtonCat33 the code is the tile number plus 7 and the index is the tile number minus 2. For
     * example, ButtonCat20 stores 27 and opens index 18. Favoris also serves as the shared element
     * in every scene transition, whichever tile was tapped.
     */
    RippleView ButtonCat10, ButtonCat11, ButtonCat12, ButtonCat13, ButtonCat14, ButtonCat15, ButtonCat16, ButtonCat17,
            ButtonCat18, ButtonCat19, ButtonCat20, ButtonCat21, ButtonCat22, ButtonCat23, ButtonCat24, ButtonCat25, ButtonCat26,
            ButtonCat27, ButtonCat28, ButtonCat29, ButtonCat30, ButtonCat31, ButtonCat32, ButtonCat33, ButtonCat34, ButtonCat35,
            ButtonCat36, Favoris, Notifications;

    /**
     * One interstitial shared by all tiles. isLoaded() gates each click, and onAdClosed reloads it
     * through requestNewInterstitial so that a later click can show an ad again.
     */
    InterstitialAd mInterstitialAd;
    /**
     * Code shared between the click listeners and onAdClosed. A listener writes it just before
     * show(), and the close callback switches on it. It starts at 0, which has no case, and it is
     * never reset, so it keeps the code of the last tile clicked while an ad was loaded.
     */
    int ad = 0;

    /**
     * Sets up the screen in one pass. The steps run in this order: banner load, interstitial
     * creation and close listener, first interstitial request, MobileAds initialization, view
     * lookups, captions from the idx preference, then one click listener per tile. It returns the
     * inflated root, which is not null on any path of this method.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself. Passing true would attach the view twice.
        view = inflater.inflate(R.layout.fragment_main, container, false);
        // The banner is independent of the interstitial flow. Each time the view is created, it
        // gets its own plain request with no test device.
        AdView mAdView = (AdView) view.findViewById(R.id.adView1);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // Created with the host activity as context. The unit id is two GlobalValues constants
        // concatenated in order, and it is set before the first loadAd call.
        mInterstitialAd = new InterstitialAd(getActivity());
        mInterstitialAd.setAdUnitId(INTERSTITIAL_ID_PART_1 + INTERSTITIAL_ID_PART_2);

        // The close listener is registered before requestNewInterstitial is first called. It is
        // therefore in place for the first ad that loads, shows and closes.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // Open the story that was clicked before the interstitial was shown.
                requestNewInterstitial();
                // Switches on the code stored by the click that showed this ad. Codes 1 to 11 and
                // 20 to 40 use category 2 and salat 6 and open a fixed index. Codes 17 and 18 use
                // their own sections and open the first entry. A value with no case, such as the
                // initial 0, reaches default and opens nothing.
                switch (ad) {
                    // Code 1 comes from rippleViewOccasionnel and opens index 0, the same entry
                    // that listener's direct branch reads.
                    case 1:
                        ((MainActivity) getActivity()).setCategorysalat(2);
                        ((MainActivity) getActivity()).setSalat(6);
                        // setMyAdapter is static and runs after both MainActivity setters.
                        // listArray is read only after it returns, so the index below applies to
                        // the list as it stands after these three calls. The same order appears in
                        // every case and every direct branch.
                        FragmentSubSalawat.setMyAdapter();

                        // ActivityOptions.makeSceneTransitionAnimation exists only from API 21
                        // (Lollipop). Older devices take the else branch, which starts the same
                        // activity with the same extra but without the shared-element animation.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

                            // get(0) requires listArray to hold at least one entry after
                            // setMyAdapter. On an empty list it throws IndexOutOfBoundsException,
                            // and no story case checks for that.
                            Salat message = SalawatAdapter.listArray.get(0);
                            // Favoris is passed as the shared element for this and every other
                            // tile, under the transition name fuchsiaView. The animation only
                            // pairs views if the started layout uses the same transition name.
                            ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(getActivity(), Favoris, "fuchsiaView");
                            Intent intent = new Intent(getContext(), StepsActivity.class);
                            // The steps value is the only thing StepsActivity receives. Nothing in
                            // the intent tells it which tile or code led here.
                            intent.putExtra("steps", message.getSteps());
                            // Started on the host activity with the transition bundle built from
                            // options.
                            getActivity().startActivity(intent, options.toBundle());

                        } else {

                            // Pre-Lollipop branch. It uses getActivity() where the other branch
                            // uses getContext(); for an attached support fragment both return the
                            // host activity. The story index is read again inline, with the same
                            // value as the Lollipop branch.
                            Intent intent = new Intent(getActivity(), StepsActivity.class);
                            intent.putExtra("steps", SalawatAdapter.listArray.get(0).getSteps());
                            getActivity().startActivity(intent);
                        }

                        break;

                    // Code 2 comes from rippleViewWudu and opens index 1, so listArray needs at
                    // least two entries.
                    case 2:
                        ((MainActivity) getActivity()).setCategorysalat(2);
                        ((MainActivity) getActivity()).setSalat(6);
                        FragmentSubSalawat.setMyAdapter();

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

                            // Same index as rippleViewWudu's direct branch. Changing one without
                            // the other makes the ad path and the direct path open different
                            // stories.
                            Salat message = SalawatAdapter.listArray.get(1);
                            ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(getActivity(), Favoris, "fuchsiaView");
                            Intent intent = new Intent(getContext(), StepsActivity.class);
                            intent.putExtra("steps", message.getSteps());
                            getActivity().startActivity(intent, options.toBundle());

                        } else {

                            Intent intent = new Intent(getActivity(), StepsActivity.class);
                            intent.putExtra("steps", SalawatAdapter.listArray.get(1).getSteps());
                            getActivity().startActivity(intent);
                        }

                        break;
                    // Code 3 comes from rippleViewMistakes and opens index 2, so listArray needs
                    // at least three entries.
                    case 3:
                        ((MainActivity) getActivity()).setCategorysalat(2);
                        ((MainActivity) getActivity()).setSalat(6);
                        FragmentSubSalawat.setMyAdapter();

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

                            Salat message = SalawatAdapter.listArray.get(2);
                            ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(getActivity(), Favoris, "fuchsiaView");
                            Intent intent = new Intent(getContext(), StepsActivity.class);
                            intent.putExtra("steps", message.getSteps());
                            getActivity().startActivity(intent, options.toBundle());

                        } else {

                            Intent intent = new Intent(getActivity(), StepsActivity.class);
                            intent.putExtra("steps", SalawatAdapter.listArray.get(2).getSteps());
                            getActivity().startActivity(intent);
                        }

                        break;
                    // Code 4 comes from ButtonCat5 and opens index 3, so listArray needs at least
                    // four entries.
                    case 4:
                        ((MainActivity) getActivity()).setCategorysalat(2);
                        ((MainActivity) getActivity()).setSalat(6);
                        FragmentSubSalawat.setMyAdapter();

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

                            Salat message = SalawatAdapter.listArray.get(3);
                            ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(getActivity(), Favoris, "fuchsiaView");
                            Intent intent = new Intent(getContext(), StepsActivity.class);
                            intent.putExtra("steps", message.getSteps());
                            getActivity().startActivity(intent, options.toBundle());

                        } else {

                            Intent intent = new Intent(getActivity(), StepsActivity.class);
                            intent.putExtra("steps", SalawatAdapter.listArray.get(3).getSteps());
                            getActivity().startActivity(intent);
                        }

                        break;
                    // Code 5 comes from ButtonCat6 and opens index 10, not 4. Index 4 belongs to
                    // code 6 from ButtonCat7. ButtonCat6's direct branch also reads index 10, and
                    // both places must change together.
                    case 5:
                        ((MainActivity) getActivity()).setCategorysalat(2);
                        ((MainActivity) getActivity()).setSalat(6);
                        FragmentSubSalawat.setMyAdapter();

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

                            // Index 10 requires at least eleven entries in listArray. This is the
                            // highest index used by codes 1 to 11.
                            Salat message = SalawatAdapter.listArray.get(10);
                            ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(getActivity(), Favoris, "fuchsiaView");
                            Intent intent = new Intent(getContext(), StepsActivity.class);
                            intent.putExtra("steps", message.getSteps());
                            getActivity().startActivity(intent, options.toBundle());

                        } else {

                            Intent intent = new Intent(getActivity(), StepsActivity.class);
                            intent.putExtra("steps", SalawatAdapter.listArray.get(10).getSteps());
                            getActivity().startActivity(intent);
                        }

                        break;
                    // Code 6 comes from ButtonCat7 and opens index 4. From here to code 11 the
                    // index is the code minus 2; for example, code 9 gives index 7.
                    case 6:
                        ((MainActivity) getActivity()).setCategorysalat(2);
                        ((MainActivity) getActivity()).setSalat(6);
                        FragmentSubSalawat.setMyAdapter();

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

                            Salat message = SalawatAdapter.listArray.get(4);
                            ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(getActivity(), Favoris, "fuchsiaView");
                            Intent intent = new Intent(getContext(), StepsActivity.class);
                            intent.putExtra("steps", message.getSteps());
                            getActivity().startActivity(intent, options.toBundle());

                        } else {

                            Intent intent = new Intent(getActivity(), StepsActivity.class);
                            intent.putExtra("steps", SalawatAdapter.listArray.get(4).getSteps());
                            getActivity().startActivity(intent);
                        }

                        break;
                    // Code 7 comes from ButtonCat8; 7 minus 2 gives index 5.
                    case 7:
                        ((MainActivity) getActivity()).setCategorysalat(2);
                        ((MainActivity) getActivity()).setSalat(6);
                        FragmentSubSalawat.setMyAdapter();

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

                            Salat message = SalawatAdapter.listArray.get(5);
                            ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(getActivity(), Favoris, "fuchsiaView");
                            Intent intent = new Intent(getContext(), StepsActivity.class);
                            intent.putExtra("steps", message.getSteps());
                            getActivity().startActivity(intent, options.toBundle());

                        } else {

                            Intent intent = new Intent(getActivity(), StepsActivity.class);
                            intent.putExtra("steps", SalawatAdapter.listArray.get(5).getSteps());
                            getActivity().startActivity(intent);
                        }

                        break;
                    // Code 8 comes from ButtonCat9; 8 minus 2 gives index 6.
                    case 8:
                        ((MainActivity) getActivity()).setCategorysalat(2);
                        ((MainActivity) getActivity()).setSalat(6);
                        FragmentSubSalawat.setMyAdapter();

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

                            Salat message = SalawatAdapter.listArray.get(6);
                            ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(getActivity(), Favoris, "fuchsiaView");
                            Intent intent = new Intent(getContext(), StepsActivity.class);
                            intent.putExtra("steps", message.getSteps());
                            getActivity().startActivity(intent, options.toBundle());

                        } else {

                            Intent intent = new Intent(getActivity(), StepsActivity.class);
                            intent.putExtra("steps", SalawatAdapter.listArray.get(6).getSteps());
                            getActivity().startActivity(intent);
                        }

                        break;
                    // Code 9 comes from ButtonCat10; 9 minus 2 gives index 7.
                    case 9:
                        ((MainActivity) getActivity()).setCategorysalat(2);
                        ((MainActivity) getActivity()).setSalat(6);
                        FragmentSubSalawat.setMyAdapter();

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

                            Salat message = SalawatAdapter.listArray.get(7);
                            ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(getActivity(), Favoris, "fuchsiaView");
                            Intent intent = new Intent(getContext(), StepsActivity.class);
                            intent.putExtra("steps", message.getSteps());
                            getActivity().startActivity(intent, options.toBundle());

                        } else {

                            Intent intent = new Intent(getActivity(), StepsActivity.class);
                            intent.putExtra("steps", SalawatAdapter.listArray.get(7).getSteps());
                            getActivity().startActivity(intent);
                        }

                        break;
                    // Code 10 comes from ButtonCat11; 10 minus 2 gives index 8.
                    case 10:
                        ((MainActivity) getActivity()).setCategorysalat(2);
                        ((MainActivity) getActivity()).setSalat(6);
                        FragmentSubSalawat.setMyAdapter();

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

                            Salat message = SalawatAdapter.listArray.get(8);
                            ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(getActivity(), Favoris, "fuchsiaView");
                            Intent intent = new Intent(getContext(), StepsActivity.class);
                            intent.putExtra("steps", message.getSteps());
                            getActivity().startActivity(intent, options.toBundle());

                        } else {

                            Intent intent = new Intent(getActivity(), StepsActivity.class);
                            intent.putExtra("steps", SalawatAdapter.listArray.get(8).getSteps());
                            getActivity().startActivity(intent);
                        }

                        break;
                    // Code 11 comes from ButtonCat12; 11 minus 2 gives index 9. Index 10 is
                    // already opened by code 5, so the next story code, 20, opens index 11.
                    case 11:
                        ((MainActivity) getActivity()).setCategorysalat(2);
                        ((MainActivity) getActivity()).setSalat(6);
                        FragmentSubSalawat.setMyAdapter();
                        FragmentSubSalawat.setMyAdapter();

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

                            Salat message = SalawatAdapter.listArray.get(9);
                            ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(getActivity(), Favoris, "fuchsiaView");
                            Intent intent = new Intent(getContext(), StepsActivity.class);
                            intent.putExtra("steps", message.getSteps());
                            getActivity().startActivity(intent, options.toBundle());

                        } else {

                            Intent intent = new Intent(getActivity(), StepsActivity.class);
                            intent.putExtra("steps", SalawatAdapter.listArray.get(9).getSteps());
                            getActivity().startActivity(intent);
                        }

                        break;
                    // Code 17, set by the Favoris button when an interstitial was loaded at
                    // click time. Opens index 0 of the favourites, as Favoris' direct branch does.
                    case 17:
                        ((MainActivity) getActivity()).setCategorysalat(13);
                        ((MainActivity) getActivity()).setSalat(17);
                        // These setters pass 13 and 17 instead of the 2 and 6 used by story tiles,
                        // so listArray then holds a different section that can be empty. The
                        // isEmpty check below keeps get(0) from throwing on that section.
                        FragmentSubSalawat.setMyAdapter();
                        // An empty section ends at SalawatAdapter's emptybookmark toast.
                        if (SalawatAdapter.listArray.isEmpty()) {
                            // break leaves only the switch. onAdClosed then returns without
                            // starting an activity, and the next interstitial has already been
                            // requested at the top of the callback.
                            break;
                        }

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

                            // Only the first entry of this section can be opened from the Favoris
                            // tile. Any further entries are not reached by this code.
                            Salat message = SalawatAdapter.listArray.get(0);
                            ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(getActivity(), Favoris, "fuchsiaView");
                            Intent intent = new Intent(getContext(), StepsActivity.class);
                            intent.putExtra("steps", message.getSteps());
                            getActivity().startActivity(intent, options.toBundle());

                        } else {

                            Intent intent = new Intent(getActivity(), StepsActivity.class);
                            intent.putExtra("steps", SalawatAdapter.listArray.get(0).getSteps());
                            getActivity().startActivity(intent);
                        }

                        break;
                    // Code 18, set by the Notifications button when an interstitial was loaded at
                    // click time.
                    case 18:
                        ((MainActivity) getActivity()).setCategorysalat(14);
                        ((MainActivity) getActivity()).setSalat(18);
                        // Category 14 and salat 18, the same pair the Notifications direct branch
                        // passes before its own emptiness check.
                        FragmentSubSalawat.setMyAdapter();
                        FragmentSubSalawat.setMyAdapter();
                        // An empty section ends at SalawatAdapter's notificationvide toast.
                        if (SalawatAdapter.listArray.isEmpty()) {
                            // Ends the switch with nothing opened, matching the return in the
                            // Notifications direct branch.
                            break;
                        }

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

                            // A non-empty section opens its first entry with the same Favoris
                            // shared-element transition the story tiles use.
                            Salat message = SalawatAdapter.listArray.get(0);
                            ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(getActivity(), Favoris, "fuchsiaView");
                            Intent intent = new Intent(getContext(), StepsActivity.class);
                            intent.putExtra("steps", message.getSteps());
                            getActivity().startActivity(intent, options.toBundle());

                        } else {

                            Intent intent = new Intent(getActivity(), StepsActivity.class);
                            intent.putExtra("steps", SalawatAdapter.listArray.get(0).getSteps());
                            getActivity().startActivity(intent);
                        }

                        break;
                    // Code 20 comes from ButtonCat13 and opens index 11. From here to 40 the index
                    // is the code minus 9, so 20 gives 11 and 40 gives 31.
                    case 20:
                        ((MainActivity) getActivity()).setCategorysalat(2);
                        ((MainActivity) getActivity()).setSalat(6);
                        FragmentSubSalawat.setMyAdapter();
                        FragmentSubSalawat.setMyAdapter();

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {


                            // Index 11 requires at least twelve entries in listArray.
                            Salat message = SalawatAdapter.listArray.get(11);
                            ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(getActivity(), Favoris, "fuchsiaView");
                            Intent intent = new Intent(getContext(), StepsActivity.class);
                            intent.putExtra("steps", message.getSteps());
                            getActivity().startActivity(intent, options.toBundle());

                        } else {

                            Intent intent = new Intent(getActivity(), StepsActivity.class);
                            intent.putExtra("steps", SalawatAdapter.listArray.get(11).getSteps());
                            getActivity().startActivity(intent);
                        }

                        break;
                    // Code 21 comes from ButtonCat14; 21 minus 9 gives index 12.
                    case 21:
                        ((MainActivity) getActivity()).setCategorysalat(2);
                        ((MainActivity) getActivity()).setSalat(6);
                        FragmentSubSalawat.setMyAdapter();
                        FragmentSubSalawat.setMyAdapter();

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

                            Salat message = SalawatAdapter.listArray.get(12);
                            ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(getActivity(), Favoris, "fuchsiaView");
                            Intent intent = new Intent(getContext(), StepsActivity.class);
                            intent.putExtra("steps", message.getSteps());
                            getActivity().startActivity(intent, options.toBundle());

                        } else {

                            Intent intent = new Intent(getActivity(), StepsActivity.class);
                            intent.putExtra("steps", SalawatAdapter.listArray.get(12).getSteps());
                            getActivity().startActivity(intent);
                        }

                        break;
                    // Code 22 comes from ButtonCat15; 22 minus 9 gives index 13.
                    case 22:
                        ((MainActivity) getActivity()).setCategorysalat(2);
                        ((MainActivity) getActivity()).setSalat(6);
                        FragmentSubSalawat.setMyAdapter();
                        FragmentSubSalawat.setMyAdapter();

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

                            Salat message = SalawatAdapter.listArray.get(13);
                            ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(getActivity(), Favoris, "fuchsiaView");
                            Intent intent = new Intent(getContext(), StepsActivity.class);
                            intent.putExtra("steps", message.getSteps());
                            getActivity().startActivity(intent, options.toBundle());

                        } else {

                            Intent intent = new Intent(getActivity(), StepsActivity.class);
                            intent.putExtra("steps", SalawatAdapter.listArray.get(13).getSteps());
                            getActivity().startActivity(intent);
                        }

                        break;
                    // Code 23 comes from ButtonCat16; 23 minus 9 gives index 14.
                    case 23:
                        ((MainActivity) getActivity()).setCategorysalat(2);
                        ((MainActivity) getActivity()).setSalat(6);
                        FragmentSubSalawat.setMyAdapter();
                        FragmentSubSalawat.setMyAdapter();

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

                            Salat message = SalawatAdapter.listArray.get(14);
                            ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(getActivity(), Favoris, "fuchsiaView");
                            Intent intent = new Intent(getContext(), StepsActivity.class);
                            intent.putExtra("steps", message.getSteps());
                            getActivity().startActivity(intent, options.toBundle());

                        } else {

                            Intent intent = new Intent(getActivity(), StepsActivity.class);
                            intent.putExtra("steps", SalawatAdapter.listArray.get(14).getSteps());
                            getActivity().startActivity(intent);
                        }

                        break;
                    // Code 24 comes from ButtonCat17; 24 minus 9 gives index 15.
                    case 24:
                        ((MainActivity) getActivity()).setCategorysalat(2);
                        ((MainActivity) getActivity()).setSalat(6);
                        FragmentSubSalawat.setMyAdapter();
                        FragmentSubSalawat.setMyAdapter();

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

                            Salat message = SalawatAdapter.listArray.get(15);
                            ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(getActivity(), Favoris, "fuchsiaView");
                            Intent intent = new Intent(getContext(), StepsActivity.class);
                            intent.putExtra("steps", message.getSteps());
                            getActivity().startActivity(intent, options.toBundle());

                        } else {

                            Intent intent = new Intent(getActivity(), StepsActivity.class);
                            intent.putExtra("steps", SalawatAdapter.listArray.get(15).getSteps());
                            getActivity().startActivity(intent);
                        }

                        break;
                    // Code 25 comes from ButtonCat18; 25 minus 9 gives index 16.
                    case 25:
                        ((MainActivity) getActivity()).setCategorysalat(2);
                        ((MainActivity) getActivity()).setSalat(6);
                        FragmentSubSalawat.setMyAdapter();
                        FragmentSubSalawat.setMyAdapter();

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

                            Salat message = SalawatAdapter.listArray.get(16);
                            ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(getActivity(), Favoris, "fuchsiaView");
                            Intent intent = new Intent(getContext(), StepsActivity.class);
                            intent.putExtra("steps", message.getSteps());
                            getActivity().startActivity(intent, options.toBundle());

                        } else {

                            Intent intent = new Intent(getActivity(), StepsActivity.class);
                            intent.putExtra("steps", SalawatAdapter.listArray.get(16).getSteps());
                            getActivity().startActivity(intent);
                        }

                        break;
                    // Code 26 comes from ButtonCat19; 26 minus 9 gives index 17.
                    case 26:
                        ((MainActivity) getActivity()).setCategorysalat(2);
                        ((MainActivity) getActivity()).setSalat(6);
                        FragmentSubSalawat.setMyAdapter();
                        FragmentSubSalawat.setMyAdapter();

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {


                            Salat message = SalawatAdapter.listArray.get(17);
                            ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(getActivity(), Favoris, "fuchsiaView");
                            Intent intent = new Intent(getContext(), StepsActivity.class);
                            intent.putExtra("steps", message.getSteps());
                            getActivity().startActivity(intent, options.toBundle());

                        } else {

                            Intent intent = new Intent(getActivity(), StepsActivity.class);
                            intent.putExtra("steps", SalawatAdapter.listArray.get(17).getSteps());
                            getActivity().startActivity(intent);
                        }
                        break;
                    // Code 27 comes from ButtonCat20; 27 minus 9 gives index 18.
                    case 27:
                        ((MainActivity) getActivity()).setCategorysalat(2);
                        ((MainActivity) getActivity()).setSalat(6);
                        FragmentSubSalawat.setMyAdapter();
                        FragmentSubSalawat.setMyAdapter();

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

                            Salat message = SalawatAdapter.listArray.get(18);
                            ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(getActivity(), Favoris, "fuchsiaView");
                            Intent intent = new Intent(getContext(), StepsActivity.class);
                            intent.putExtra("steps", message.getSteps());
                            getActivity().startActivity(intent, options.toBundle());

                        } else {

                            Intent intent = new Intent(getActivity(), StepsActivity.class);
                            intent.putExtra("steps", SalawatAdapter.listArray.get(18).getSteps());
                            getActivity().startActivity(intent);
                        }

                        break;
                    // Code 28 comes from ButtonCat21; 28 minus 9 gives index 19.
                    case 28:
                        ((MainActivity) getActivity()).setCategorysalat(2);
                        ((MainActivity) getActivity()).setSalat(6);
                        FragmentSubSalawat.setMyAdapter();
                        FragmentSubSalawat.setMyAdapter();

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

                            Salat message = SalawatAdapter.listArray.get(19);
                            ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(getActivity(), Favoris, "fuchsiaView");
                            Intent intent = new Intent(getContext(), StepsActivity.class);
                            intent.putExtra("steps", message.getSteps());
                            getActivity().startActivity(intent, options.toBundle());

                        } else {

                            Intent intent = new Intent(getActivity(), StepsActivity.class);
                            intent.putExtra("steps", SalawatAdapter.listArray.get(19).getSteps());
                            getActivity().startActivity(intent);
                        }
                        break;
                    // Code 29 comes from ButtonCat22; 29 minus 9 gives index 20.
                    case 29:
                        ((MainActivity) getActivity()).setCategorysalat(2);
                        ((MainActivity) getActivity()).setSalat(6);
                        FragmentSubSalawat.setMyAdapter();
                        FragmentSubSalawat.setMyAdapter();

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

                            Salat message = SalawatAdapter.listArray.get(20);
                            ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(getActivity(), Favoris, "fuchsiaView");
                            Intent intent = new Intent(getContext(), StepsActivity.class);
                            intent.putExtra("steps", message.getSteps());
                            getActivity().startActivity(intent, options.toBundle());

                        } else {

                            Intent intent = new Intent(getActivity(), StepsActivity.class);
                            intent.putExtra("steps", SalawatAdapter.listArray.get(20).getSteps());
                            getActivity().startActivity(intent);
                        }

                        break;
                    // Code 30 comes from ButtonCat23; 30 minus 9 gives index 21.
                    case 30:

                        ((MainActivity) getActivity()).setCategorysalat(2);
                        ((MainActivity) getActivity()).setSalat(6);
                        FragmentSubSalawat.setMyAdapter();
                        FragmentSubSalawat.setMyAdapter();

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

                            Salat message = SalawatAdapter.listArray.get(21);
                            ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(getActivity(), Favoris, "fuchsiaView");
                            Intent intent = new Intent(getContext(), StepsActivity.class);
                            intent.putExtra("steps", message.getSteps());
                            getActivity().startActivity(intent, options.toBundle());

                        } else {

                            Intent intent = new Intent(getActivity(), StepsActivity.class);
                            intent.putExtra("steps", SalawatAdapter.listArray.get(21).getSteps());
                            getActivity().startActivity(intent);
                        }

                        break;
                    // Code 31 comes from ButtonCat24; 31 minus 9 gives index 22.
                    case 31:
                        ((MainActivity) getActivity()).setCategorysalat(2);
                        ((MainActivity) getActivity()).setSalat(6);
                        FragmentSubSalawat.setMyAdapter();
                        FragmentSubSalawat.setMyAdapter();

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {


                            Salat message = SalawatAdapter.listArray.get(22);
                            ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(getActivity(), Favoris, "fuchsiaView");
                            Intent intent = new Intent(getContext(), StepsActivity.class);
                            intent.putExtra("steps", message.getSteps());
                            getActivity().startActivity(intent, options.toBundle());

                        } else {

                            Intent intent = new Intent(getActivity(), StepsActivity.class);
                            intent.putExtra("steps", SalawatAdapter.listArray.get(22).getSteps());
                            getActivity().startActivity(intent);
                        }

                        break;
                    // Code 32 comes from ButtonCat25; 32 minus 9 gives index 23.
                    case 32:
                        ((MainActivity) getActivity()).setCategorysalat(2);
                        ((MainActivity) getActivity()).setSalat(6);
                        FragmentSubSalawat.setMyAdapter();
                        FragmentSubSalawat.setMyAdapter();

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

                            Salat message = SalawatAdapter.listArray.get(23);
                            ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(getActivity(), Favoris, "fuchsiaView");
                            Intent intent = new Intent(getContext(), StepsActivity.class);
                            intent.putExtra("steps", message.getSteps());
                            getActivity().startActivity(intent, options.toBundle());

                        } else {

                            Intent intent = new Intent(getActivity(), StepsActivity.class);
                            intent.putExtra("steps", SalawatAdapter.listArray.get(23).getSteps());
                            getActivity().startActivity(intent);
                        }

                        break;
                    // Code 33 comes from ButtonCat26; 33 minus 9 gives index 24.
                    case 33:
                        ((MainActivity) getActivity()).setCategorysalat(2);
                        ((MainActivity) getActivity()).setSalat(6);
                        FragmentSubSalawat.setMyAdapter();
                        FragmentSubSalawat.setMyAdapter();

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {


                            Salat message = SalawatAdapter.listArray.get(24);
                            ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(getActivity(), Favoris, "fuchsiaView");
                            Intent intent = new Intent(getContext(), StepsActivity.class);
                            intent.putExtra("steps", message.getSteps());
                            getActivity().startActivity(intent, options.toBundle());

                        } else {

                            Intent intent = new Intent(getActivity(), StepsActivity.class);
                            intent.putExtra("steps", SalawatAdapter.listArray.get(24).getSteps());
                            getActivity().startActivity(intent);
                        }

                        break;
                    // Code 34 comes from ButtonCat27; 34 minus 9 gives index 25.
                    case 34:
                        ((MainActivity) getActivity()).setCategorysalat(2);
                        ((MainActivity) getActivity()).setSalat(6);
                        FragmentSubSalawat.setMyAdapter();
                        FragmentSubSalawat.setMyAdapter();

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

                            Salat message = SalawatAdapter.listArray.get(25);
                            ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(getActivity(), Favoris, "fuchsiaView");
                            Intent intent = new Intent(getContext(), StepsActivity.class);
                            intent.putExtra("steps", message.getSteps());
                            getActivity().startActivity(intent, options.toBundle());

                        } else {

                            Intent intent = new Intent(getActivity(), StepsActivity.class);
                            intent.putExtra("steps", SalawatAdapter.listArray.get(25).getSteps());
                            getActivity().startActivity(intent);
                        }
                        break;
                    // Code 35 comes from ButtonCat28; 35 minus 9 gives index 26.
                    case 35:
                        ((MainActivity) getActivity()).setCategorysalat(2);
                        ((MainActivity) getActivity()).setSalat(6);
                        FragmentSubSalawat.setMyAdapter();
                        FragmentSubSalawat.setMyAdapter();

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

                            Salat message = SalawatAdapter.listArray.get(26);
                            ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(getActivity(), Favoris, "fuchsiaView");
                            Intent intent = new Intent(getContext(), StepsActivity.class);
                            intent.putExtra("steps", message.getSteps());
                            getActivity().startActivity(intent, options.toBundle());

                        } else {

                            Intent intent = new Intent(getActivity(), StepsActivity.class);
                            intent.putExtra("steps", SalawatAdapter.listArray.get(26).getSteps());
                            getActivity().startActivity(intent);
                        }

                        break;
                    // Code 36 comes from ButtonCat29; 36 minus 9 gives index 27.
                    case 36:
                        ((MainActivity) getActivity()).setCategorysalat(2);
                        ((MainActivity) getActivity()).setSalat(6);
                        FragmentSubSalawat.setMyAdapter();
                        FragmentSubSalawat.setMyAdapter();

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

                            Salat message = SalawatAdapter.listArray.get(27);
                            ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(getActivity(), Favoris, "fuchsiaView");
                            Intent intent = new Intent(getContext(), StepsActivity.class);
                            intent.putExtra("steps", message.getSteps());
                            getActivity().startActivity(intent, options.toBundle());

                        } else {

                            Intent intent = new Intent(getActivity(), StepsActivity.class);
                            intent.putExtra("steps", SalawatAdapter.listArray.get(27).getSteps());
                            getActivity().startActivity(intent);
                        }

                        break;
                    // Code 37 comes from ButtonCat30; 37 minus 9 gives index 28.
                    case 37:

                        ((MainActivity) getActivity()).setCategorysalat(2);
                        ((MainActivity) getActivity()).setSalat(6);
                        FragmentSubSalawat.setMyAdapter();
                        FragmentSubSalawat.setMyAdapter();

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

                            Salat message = SalawatAdapter.listArray.get(28);
                            ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(getActivity(), Favoris, "fuchsiaView");
                            Intent intent = new Intent(getContext(), StepsActivity.class);
                            intent.putExtra("steps", message.getSteps());
                            getActivity().startActivity(intent, options.toBundle());

                        } else {

                            Intent intent = new Intent(getActivity(), StepsActivity.class);
                            intent.putExtra("steps", SalawatAdapter.listArray.get(28).getSteps());
                            getActivity().startActivity(intent);
                        }

                        break;
                    // Code 38 comes from ButtonCat31; 38 minus 9 gives index 29.
                    case 38:
                        ((MainActivity) getActivity()).setCategorysalat(2);
                        ((MainActivity) getActivity()).setSalat(6);
                        FragmentSubSalawat.setMyAdapter();
                        FragmentSubSalawat.setMyAdapter();

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

                            Salat message = SalawatAdapter.listArray.get(29);
                            ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(getActivity(), Favoris, "fuchsiaView");
                            Intent intent = new Intent(getContext(), StepsActivity.class);
                            intent.putExtra("steps", message.getSteps());
                            getActivity().startActivity(intent, options.toBundle());

                        } else {

                            Intent intent = new Intent(getActivity(), StepsActivity.class);
                            intent.putExtra("steps", SalawatAdapter.listArray.get(29).getSteps());
                            getActivity().startActivity(intent);
                        }

                        break;
                    // Code 39 comes from ButtonCat32; 39 minus 9 gives index 30.
                    case 39:
                        ((MainActivity) getActivity()).setCategorysalat(2);
                        ((MainActivity) getActivity()).setSalat(6);
                        FragmentSubSalawat.setMyAdapter();
                        FragmentSubSalawat.setMyAdapter();

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

                            Salat message = SalawatAdapter.listArray.get(30);
                            ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(getActivity(), Favoris, "fuchsiaView");
                            Intent intent = new Intent(getContext(), StepsActivity.class);
                            intent.putExtra("steps", message.getSteps());
                            getActivity().startActivity(intent, options.toBundle());

                        } else {

                            Intent intent = new Intent(getActivity(), StepsActivity.class);
                            intent.putExtra("steps", SalawatAdapter.listArray.get(30).getSteps());
                            getActivity().startActivity(intent);
                        }

                        break;
                    // Code 40 comes from ButtonCat33; 40 minus 9 gives index 31. This is the
                    // highest index any tile reads, so the category 2, salat 6 list must hold 32
                    // entries for every tile to open.
                    case 40:
                        ((MainActivity) getActivity()).setCategorysalat(2);
                        ((MainActivity) getActivity()).setSalat(6);
                        FragmentSubSalawat.setMyAdapter();
                        FragmentSubSalawat.setMyAdapter();

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

                            Salat message = SalawatAdapter.listArray.get(31);
                            ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(getActivity(), Favoris, "fuchsiaView");
                            Intent intent = new Intent(getContext(), StepsActivity.class);
                            intent.putExtra("steps", message.getSteps());
                            getActivity().startActivity(intent, options.toBundle());

                        } else {

                            Intent intent = new Intent(getActivity(), StepsActivity.class);
                            intent.putExtra("steps", SalawatAdapter.listArray.get(31).getSteps());
                            getActivity().startActivity(intent);
                        }

                        break;


                    // Any code without a case opens nothing. The reload request at the top of
                    // onAdClosed has still run, so the next click can still show an ad.
                    default:
                }
            }
        });

        // First interstitial load. After this, loads happen only in onAdClosed, so a new request
        // follows each ad that is shown and closed.
        requestNewInterstitial();

        // The app id is three GlobalValues constants joined in order. In this method the call runs
        // after the banner and the first interstitial requests.
        MobileAds.initialize(getActivity().getApplicationContext(), APP_ID_PART_1 + APP_ID_PART_2 + APP_ID_PART_3);

        // Every lookup is cast to RippleView, so each id must name a RippleView in fragment_main.
        // Otherwise the cast throws ClassCastException before any listener is set.
        rippleViewOccasionnel = (RippleView) view.findViewById(R.id.buttonRippleOccasionnel);
        rippleViewWudu = (RippleView) view.findViewById(R.id.buttonRippleWudu);
        rippleViewMistakes = (RippleView) view.findViewById(R.id.buttonRippleMistakes);

        ButtonCat5 = (RippleView) view.findViewById(R.id.ButtonCat5);
        ButtonCat6 = (RippleView) view.findViewById(R.id.ButtonCat6);
        // This id is spelled Buttoncat7, with a lower-case c, unlike the other tile ids. The
        // layout and this lookup must use that exact spelling.
        ButtonCat7 = (RippleView) view.findViewById(R.id.Buttoncat7);
        ButtonCat8 = (RippleView) view.findViewById(R.id.ButtonCat8);
        ButtonCat9 = (RippleView) view.findViewById(R.id.ButtonCat9);
        ButtonCat10 = (RippleView) view.findViewById(R.id.ButtonCat10);
        ButtonCat11 = (RippleView) view.findViewById(R.id.ButtonCat11);
        ButtonCat12 = (RippleView) view.findViewById(R.id.ButtonCat12);
        ButtonCat13 = (RippleView) view.findViewById(R.id.ButtonCat13);
        ButtonCat14 = (RippleView) view.findViewById(R.id.ButtonCat14);
        ButtonCat15 = (RippleView) view.findViewById(R.id.ButtonCat15);
        ButtonCat16 = (RippleView) view.findViewById(R.id.ButtonCat16);
        ButtonCat17 = (RippleView) view.findViewById(R.id.ButtonCat17);
        ButtonCat18 = (RippleView) view.findViewById(R.id.ButtonCat18);
        ButtonCat19 = (RippleView) view.findViewById(R.id.ButtonCat19);
        ButtonCat20 = (RippleView) view.findViewById(R.id.ButtonCat20);
        ButtonCat21 = (RippleView) view.findViewById(R.id.ButtonCat21);
        ButtonCat22 = (RippleView) view.findViewById(R.id.ButtonCat22);
        ButtonCat23 = (RippleView) view.findViewById(R.id.ButtonCat23);
        ButtonCat24 = (RippleView) view.findViewById(R.id.ButtonCat24);
        ButtonCat25 = (RippleView) view.findViewById(R.id.ButtonCat25);
        ButtonCat26 = (RippleView) view.findViewById(R.id.ButtonCat26);
        ButtonCat27 = (RippleView) view.findViewById(R.id.ButtonCat27);
        ButtonCat28 = (RippleView) view.findViewById(R.id.ButtonCat28);
        ButtonCat29 = (RippleView) view.findViewById(R.id.ButtonCat29);
        ButtonCat30 = (RippleView) view.findViewById(R.id.ButtonCat30);
        ButtonCat31 = (RippleView) view.findViewById(R.id.ButtonCat31);
        ButtonCat32 = (RippleView) view.findViewById(R.id.ButtonCat32);
        ButtonCat33 = (RippleView) view.findViewById(R.id.ButtonCat33);
        // Favoris is used as the shared element in every transition, including those started by
        // other tiles, so this lookup must succeed for any tile to animate.
        Favoris = (RippleView) view.findViewById(R.id.ButtonFav);
        Notifications = (RippleView) view.findViewById(R.id.ButtonNot);
        // Captions of the Favoris and Notifications tiles. Only caption set 6 below changes their
        // text.
        TextView TextFav = (TextView) view.findViewById(R.id.textfavoris);
        TextView TextNot = (TextView) view.findViewById(R.id.textnotification);
        // titlecat1 to titlecat32 are the tile captions. The ids are not in step with the local
        // names: titlecat10 and titlecat11 read cat010 and cat011, titlecat12 reads cat013, and
        // from titlecat13 onward the id number is one higher than the name.
        TextView titlecat1 = (TextView) view.findViewById(R.id.cat01);
        TextView titlecat2 = (TextView) view.findViewById(R.id.cat02);
        TextView titlecat3 = (TextView) view.findViewById(R.id.cat03);
        TextView titlecat4 = (TextView) view.findViewById(R.id.cat04);
        TextView titlecat5 = (TextView) view.findViewById(R.id.cat05);
        TextView titlecat6 = (TextView) view.findViewById(R.id.cat06);
        TextView titlecat7 = (TextView) view.findViewById(R.id.cat07);
        TextView titlecat8 = (TextView) view.findViewById(R.id.cat08);
        TextView titlecat9 = (TextView) view.findViewById(R.id.cat09);
        TextView titlecat10 = (TextView) view.findViewById(R.id.cat010);
        TextView titlecat11 = (TextView) view.findViewById(R.id.cat011);
        TextView titlecat12 = (TextView) view.findViewById(R.id.cat013);
        TextView titlecat13 = (TextView) view.findViewById(R.id.cat14);
        TextView titlecat14 = (TextView) view.findViewById(R.id.cat15);
        TextView titlecat15 = (TextView) view.findViewById(R.id.cat16);
        TextView titlecat16 = (TextView) view.findViewById(R.id.cat17);
        TextView titlecat17 = (TextView) view.findViewById(R.id.cat18);
        TextView titlecat18 = (TextView) view.findViewById(R.id.cat19);
        TextView titlecat19 = (TextView) view.findViewById(R.id.cat20);
        TextView titlecat20 = (TextView) view.findViewById(R.id.cat21);
        TextView titlecat21 = (TextView) view.findViewById(R.id.cat22);
        TextView titlecat22 = (TextView) view.findViewById(R.id.cat23);
        TextView titlecat23 = (TextView) view.findViewById(R.id.cat24);
        TextView titlecat24 = (TextView) view.findViewById(R.id.cat25);
        TextView titlecat25 = (TextView) view.findViewById(R.id.cat26);
        TextView titlecat26 = (TextView) view.findViewById(R.id.cat27);
        TextView titlecat27 = (TextView) view.findViewById(R.id.cat28);
        TextView titlecat28 = (TextView) view.findViewById(R.id.cat29);
        TextView titlecat29 = (TextView) view.findViewById(R.id.cat30);
        TextView titlecat30 = (TextView) view.findViewById(R.id.cat31);
        TextView titlecat31 = (TextView) view.findViewById(R.id.cat32);
        TextView titlecat32 = (TextView) view.findViewById(R.id.cat33);


        // Reads the caption set from the default SharedPreferences, which share one file with any
        // other code using the default preferences.
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
        // A missing key gives 0, the first set. A stored value with no case, such as 9, leaves the
        // layout's own text in every caption.
        final int index = sharedPreferences.getInt("idx", 0);

        // Each case writes all 32 captions. The text is for display only and does not change which
        // story or index a tile opens.
        switch (index) {

            case 0:

                // Set 0, also used when no idx value has been saved.
                titlecat1.setText("Adam SAW (1)");
                titlecat2.setText("Adam SAW (2)");
                titlecat3.setText("Mohammed SAW");
                titlecat4.setText("Joseph SAW (1)");
                titlecat5.setText("Joseph SAW (2)");
                titlecat6.setText("Noûh SAW");
                titlecat7.setText("Jésus SAW");
                titlecat8.setText("Moise SAW (1)");
                titlecat9.setText("Moise SAW (2)");
                titlecat10.setText("Abraham SAW");
                titlecat11.setText("salomon SAW (1)");
                titlecat12.setText("salomon SAW (2)");
                titlecat13.setText("Ismael SAW");
                titlecat14.setText("Job SAW");
                titlecat15.setText("Hoûd SAW");
                titlecat16.setText("Zacharie SAW");
                titlecat17.setText("seth SAW");
                titlecat18.setText("Salih SAW");
                titlecat19.setText("Isaac SAW");
                titlecat20.setText("DhiU-Kifl SAW");
                titlecat21.setText("Elie SAW");
                titlecat22.setText("Yahya SAW");
                titlecat23.setText("Idriss SAW");
                titlecat24.setText("Jacob SAW");
                titlecat25.setText("Jonas SAW");
                titlecat26.setText("Josué SAW");
                titlecat27.setText("Elisee SAW");
                titlecat28.setText("loth SAW");
                titlecat29.setText("Chouaib SAW");
                titlecat30.setText("David SAW");
                titlecat31.setText("Uzayr SAW");
                titlecat32.setText("Prophets of the Qaria");

                break;

            // Set 1 matches set 0 for most tiles and adds alternate names in parentheses to
            // several captions, such as titlecat7 and titlecat10.
            case 1:

                titlecat1.setText("Adam SAW (1)");
                titlecat2.setText("Adam SAW (2)");
                titlecat3.setText("Prophète Mohammed SAW");
                titlecat4.setText("Joseph SAW (1)");
                titlecat5.setText("Joseph SAW (2)");
                titlecat6.setText("Noûh SAW");
                titlecat7.setText("Jésus (Issa) SAW");
                titlecat8.setText("Moise SAW (1)");
                titlecat9.setText("Moise SAW (2)");
                titlecat10.setText("Abraham SAW (Ibrahim)");
                titlecat11.setText("salomon SAW (1)");
                titlecat12.setText("salomon SAW (2)");
                titlecat13.setText("Ismael SAW");
                titlecat14.setText("Job SAW");
                titlecat15.setText("Hoûd SAW");
                titlecat16.setText("Zacharie SAW");
                titlecat17.setText("seth SAW ");
                titlecat18.setText("Salih SAW");
                titlecat19.setText("Isaac SAW");
                titlecat20.setText("DhiU-Kifl SAW");
                titlecat21.setText("Elie SAW");
                titlecat22.setText("Yahya SAW");
                titlecat23.setText("Idriss SAW (Enoch)");
                titlecat24.setText("Jacob SAW");
                titlecat25.setText("Jonas SAW(yanus)");
                titlecat26.setText("Josué SAW");
                titlecat27.setText("Elisee SAW (Alyasa)");
                titlecat28.setText("loth SAW");
                titlecat29.setText("Chouaib SAW");
                titlecat30.setText("David SAW(Dawud)");
                titlecat31.setText("Uzayr SAW");
                titlecat32.setText(" Prophetes du Village");

                break;

            // Set 2 changes names such as titlecat1, titlecat4 and titlecat8, and keeps the set 0
            // text for tiles like titlecat6 and titlecat31.
            case 2:

                titlecat1.setText("Adão (1)");
                titlecat2.setText("Adão (2)");
                titlecat3.setText("Mohammed SAW");
                titlecat4.setText("José (1)");
                titlecat5.setText("José (2)");
                titlecat6.setText("Noûh SAW");
                titlecat7.setText("Jesus");
                titlecat8.setText(" Moisés (1)SAW ");
                titlecat9.setText("Moisés (2)SAW");
                titlecat10.setText("Abraão SAW (Ibrahim)");
                titlecat11.setText("salomon SAW ( 1)");
                titlecat12.setText("salomon SAW ( 2)");
                titlecat13.setText("Ismael SAW");
                titlecat14.setText("Job SAW");
                titlecat15.setText("Hud SAW");
                titlecat16.setText("Zacarias SAW");
                titlecat17.setText("seth SAW (Chîth)");
                titlecat18.setText("Saleh SAW");
                titlecat19.setText("Isaac SAW");
                titlecat20.setText("DhiU-Kifl SAW");
                titlecat21.setText("Elie SAW(llyas)");
                titlecat22.setText("João  SAW");
                titlecat23.setText("Idriss SAW (Enoch)");
                titlecat24.setText("Jó SAW");
                titlecat25.setText("Jonas SAW(yanus)");
                titlecat26.setText("Josué SAW");
                titlecat27.setText("Elisee SAW (Alyasa)");
                titlecat28.setText("loth SAW");
                titlecat29.setText("Chouaib SAW");
                titlecat30.setText("David SAW(Dawud)");
                titlecat31.setText("Uzayr SAW");
                titlecat32.setText("Prophets of the Qaria");

                break;

            // Set 3 is close to set 2. The differences include titlecat6, titlecat7, titlecat22
            // and titlecat24.
            case 3:

                titlecat1.setText("Adão (1)");
                titlecat2.setText("Adão (2)");
                titlecat3.setText("Mohammed SAW");
                titlecat4.setText("José (1)");
                titlecat5.setText("José (2)");
                titlecat6.setText("Noé SAW");
                titlecat7.setText("Jesús Saw");
                titlecat8.setText(" Moisés (1)SAW ");
                titlecat9.setText("Moisés (2)SAW");
                titlecat10.setText("Abraão SAW (Ibrahim)");
                titlecat11.setText("salomon SAW ( 1)");
                titlecat12.setText("salomon SAW ( 2)");
                titlecat13.setText("Ismael SAW");
                titlecat14.setText("Job SAW");
                titlecat15.setText("Hud SAW");
                titlecat16.setText("Zacarias SAW");
                titlecat17.setText("seth SAW (Chîth)");
                titlecat18.setText("Saleh SAW");
                titlecat19.setText("Isaac SAW");
                titlecat20.setText("DhiU-Kifl SAW");
                titlecat21.setText("Elie SAW(llyas)");
                titlecat22.setText("Juan  SAW");
                titlecat23.setText("Idriss SAW (Enoch)");
                titlecat24.setText("Job SAW");
                titlecat25.setText("Jonas SAW(yanus)");
                titlecat26.setText("Josué SAW");
                titlecat27.setText("Elisee SAW (Alyasa)");
                titlecat28.setText("loth SAW");
                titlecat29.setText("Chouaib SAW");
                titlecat30.setText("David SAW(Dawud)");
                titlecat31.setText("Uzayr SAW");
                titlecat32.setText("Prophets of the Qaria");

                break;

            // Set 4 rewrites names such as titlecat4, titlecat8 and titlecat22, and keeps the
            // shared captions from the sets above for most later tiles.
            case 4:

                titlecat1.setText("Adam SAW(1)");
                titlecat2.setText("Adam SAW (2)");
                titlecat3.setText("Mohammed SAW");
                titlecat4.setText("Josef (1)");
                titlecat5.setText("Josef (2)");
                titlecat6.setText("Noah SAW");
                titlecat7.setText("Jesus Saw");
                titlecat8.setText(" Moses (1)SAW ");
                titlecat9.setText("Moses (2)SAW");
                titlecat10.setText("Abraham SAW (Ibrahim)");
                titlecat11.setText("salomon SAW ( 1)");
                titlecat12.setText("salomon SAW ( 2)");
                titlecat13.setText("Ismael SAW");
                titlecat14.setText("Job SAW");
                titlecat15.setText("Hud SAW");
                titlecat16.setText("Zacarias SAW");
                titlecat17.setText("seth SAW (Chîth)");
                titlecat18.setText("Saleh SAW");
                titlecat19.setText("Isaac SAW");
                titlecat20.setText("DhiU-Kifl SAW");
                titlecat21.setText("Elie SAW(llyas)");
                titlecat22.setText("Johannes  SAW");
                titlecat23.setText("Idriss SAW (Enoch)");
                titlecat24.setText("Hiob SAW");
                titlecat25.setText("Jona SAW(yanus)");
                titlecat26.setText("Jesus SAW");
                titlecat27.setText("Elisee SAW (Alyasa)");
                titlecat28.setText("loth SAW");
                titlecat29.setText("Chouaib SAW");
                titlecat30.setText("David SAW(Dawud)");
                titlecat31.setText("Uzayr SAW");
                titlecat32.setText("Prophets of the Qaria");

                break;
            // Set 5 mixes Cyrillic captions, for tiles such as titlecat1 and titlecat10, with
            // Latin ones carried over from the sets above.
            case 5:

                titlecat1.setText("История Адама(1)");
                titlecat2.setText("История Адама(2)");
                titlecat3.setText("Prophet Muhammed \"SWS\"");
                titlecat4.setText("История Иосифа (Часть 1)");
                titlecat5.setText("История Иосифа (Часть 2)");
                titlecat6.setText("Пророк Яхья (Иоанн)");
                titlecat7.setText("Иисус сын Марии");
                titlecat8.setText("Moise SAW 1");
                titlecat9.setText("Moise SAW 2");
                titlecat10.setText("История Авраама");
                titlecat11.setText("salomon SAW 1");
                titlecat12.setText("salomon SAW 2");
                titlecat13.setText("Ismael SAW");
                titlecat14.setText("Job SAW");
                titlecat15.setText("Hoûd SAW");
                titlecat16.setText("Пророк Закария");
                titlecat17.setText("seth SAW (Chîth)");
                titlecat18.setText("Пророк Салих");
                titlecat19.setText("Isaac SAW");
                titlecat20.setText("DhiU-Kifl SAW");
                titlecat21.setText("Elie SAW(llyas)");
                titlecat22.setText("Пророк Яхья (Иоанн)");
                titlecat23.setText("Idriss SAW (Enoch)");
                titlecat24.setText("Jacob SAW");
                titlecat25.setText("Пророк Иона");
                titlecat26.setText("Josué SAW");
                titlecat27.setText("Elisee SAW (Alyasa)");
                titlecat28.setText("История Лута");
                titlecat29.setText("Chouaib SAW");
                titlecat30.setText("David SAW(Dawud)");
                titlecat31.setText("Uzayr SAW");
                titlecat32.setText("Prophets of the Qaria");
                break;

            // Set 6 is the only set that also rewrites TextFav and TextNot. Its tile captions are
            // all in Arabic script.
            case 6:

                TextFav.setText("مفضلة");
                TextNot.setText("إخطارات");
                titlecat1.setText("آدم عليه السلام (الجزء 1)");
                titlecat2.setText("آدم عليه السلام (الجزء 2)");
                titlecat3.setText("محمد خاتم الانبياء");
                titlecat4.setText("يوسف عليه السلام(الجزء 1)");
                titlecat5.setText("يوسف عليه السلام(الجزء 2)");
                titlecat6.setText(" نوح عليه السلام");
                titlecat7.setText("عيسى عليه السلام");
                titlecat8.setText("موسى وهارون عليهما السلام(الجزء 1)");
                titlecat9.setText("موسى وهارون عليهما السلام(الجزء 2)");
                titlecat10.setText("إبراهيم عليه السلام");
                titlecat11.setText("سليمان عليه السلام(الجزء 1)");
                titlecat12.setText("سليمان عليه السلام(الجزء 2)");
                titlecat13.setText("إسماعيل عليه السلام");
                titlecat14.setText("أيوب عليه السلام");
                titlecat15.setText("هود عليه السلام");
                titlecat16.setText("زكريا عليه السلام");
                titlecat17.setText("شيث عليه السلام");
                titlecat18.setText("صالح عليه السلام");
                titlecat19.setText("إسحاق عليه السلام");
                titlecat20.setText("ذو الكفل عليه السلام");
                titlecat21.setText("إلياس عليه السلام");
                titlecat22.setText("يحيى عليه السلام");
                titlecat23.setText("إدريس عليه السلام");
                titlecat24.setText("يعقوب عليه السلام");
                titlecat25.setText("يونس عليه السلام");
                titlecat26.setText("يوشع بن نون عليه السلام");
                titlecat27.setText(" اليسع  عليه السلام");
                titlecat28.setText(" لوط  عليه السلام");
                titlecat29.setText("شعيب عليه السلام");
                titlecat30.setText("داؤود عليه السلام");
                titlecat31.setText("عزير عليه السلام");
                titlecat32.setText("أنبياء اهل القرية");

                break;

            // Set 7 uses names such as Yusuf, Musa and Ibrahim for the same 32 tiles, in the same
            // order as every other set.
            case 7:


                titlecat1.setText("Adam SAW (1)");
                titlecat2.setText("Adam SAW (2)");
                titlecat3.setText("Muhammad  SAW");
                titlecat4.setText("Yusuf SAW (1)");
                titlecat5.setText("Yusuf SAW (2)");
                titlecat6.setText("Nuh SAW");
                titlecat7.setText("Isa SAW");
                titlecat8.setText("Musa & Harun SAW (1)");
                titlecat9.setText("Musa & Harun SAW (2)");
                titlecat10.setText("Ibrahim SAW ");
                titlecat11.setText("sulaiman SAW (1)");
                titlecat12.setText("sulaiman SAW (2)");
                titlecat13.setText("Ismail SAW");
                titlecat14.setText("Ayub SAW");
                titlecat15.setText("Hud SAW");
                titlecat16.setText("Zakaria SAW");
                titlecat17.setText("seth SAW (Chîth)");
                titlecat18.setText("Soleh SAW");
                titlecat19.setText("Ishak SAW");
                titlecat20.setText("DhiU-Kifl SAW");
                titlecat21.setText("Ilyas SAW");
                titlecat22.setText("Yahya SAW");
                titlecat23.setText("Idris SAW ");
                titlecat24.setText("Yacub SAW");
                titlecat25.setText("Yunus SAW");
                titlecat26.setText("Josué SAW");
                titlecat27.setText("Ilyasa SAW");
                titlecat28.setText("luth SAW");
                titlecat29.setText("Sueb SAW");
                titlecat30.setText("Daud SAW(Dawud)");
                titlecat31.setText("Uzayr SAW");
                titlecat32.setText("Prophets of the Qaria");

                break;

            // Set 8 is the last case. It ends with break, as the others do, so no case falls
            // through into another.
            case 8:

                titlecat1.setText("Âdem Aleyhisselam (1)");
                titlecat2.setText("Âdem Aleyhisselam (2)");
                titlecat3.setText("Prophète Mohammed SAW");
                titlecat4.setText("Yusuf Aleyhisselam (1)");
                titlecat5.setText("Yusuf Aleyhisselam (2)");
                titlecat6.setText("Nuh Aleyhisselam");
                titlecat7.setText("İsa Aleyhisselam");
                titlecat8.setText("Musa & Harun Saw(1)");
                titlecat9.setText("Musa & Harun Saw(2)");
                titlecat10.setText("İbrahim Saw");
                titlecat11.setText("Süleyman  SAW (1)");
                titlecat12.setText("Süleyman  SAW (2)");
                titlecat13.setText("İsmail SAW");
                titlecat14.setText("Eyyub SAW(Ayyub)");
                titlecat15.setText("Hud SAW");
                titlecat16.setText("Zekeriyya SAW");
                titlecat17.setText("Şit (Şis)");
                titlecat18.setText("Salih SAW");
                titlecat19.setText("İshak SAW");
                titlecat20.setText("Zülkifl SAW");
                titlecat21.setText("İlyas SAW(llyas)");
                titlecat22.setText("Yahya SAW(Jean)");
                titlecat23.setText("Idris SAW (Enoch)");
                titlecat24.setText("Yakuh SAW");
                titlecat25.setText("Yunus SAW(yanus)");
                titlecat26.setText("Yuşa SAW");
                titlecat27.setText("Elyesa SAW ");
                titlecat28.setText("Lut SAW");
                titlecat29.setText("Şuayb SAW");
                titlecat30.setText("Davud SAW(Dawud)");
                titlecat31.setText("Uzayr SAW");
                titlecat32.setText("Prophets of the Qaria");
                break;

        }

        // Every story tile follows this pattern. If an interstitial is ready, store the tile's
        // code and show the ad, leaving the story to onAdClosed. Otherwise set the section and
        // open the story at once. A single click opens the story once, either directly or after
        // the ad closes.
        rippleViewOccasionnel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // isLoaded() is checked at click time. A load still in progress counts as not
                // loaded, so the story opens directly and no code is stored.
                if (mInterstitialAd.isLoaded()) {
                    // Stored before show() so that onAdClosed finds it; code 1 there reads index
                    // 0, as this tile's direct branch does.
                    ad = 1;

                    mInterstitialAd.show();

                } else {

                    ((MainActivity) getActivity()).setCategorysalat(2);
                    ((MainActivity) getActivity()).setSalat(6);
                    // Direct path, in the same order as onAdClosed case 1: both setters, then
                    // setMyAdapter, then a read of listArray.
                    FragmentSubSalawat.setMyAdapter();

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

                        // get(0) requires at least one entry after setMyAdapter, just like the ad
                        // path.
                        Salat message = SalawatAdapter.listArray.get(0);
                        // Favoris, not the tapped rippleViewOccasionnel, is the view that animates
                        // into StepsActivity.
                        ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(getActivity(), Favoris, "fuchsiaView");
                        Intent intent = new Intent(getContext(), StepsActivity.class);
                        intent.putExtra("steps", message.getSteps());
                        getActivity().startActivity(intent, options.toBundle());

                    } else {

                        Intent intent = new Intent(getActivity(), StepsActivity.class);
                        intent.putExtra("steps", SalawatAdapter.listArray.get(0).getSteps());
                        getActivity().startActivity(intent);
                    }

                }

            }
        });


        // rippleViewWudu: code 2 through the ad, index 1 directly.
        rippleViewWudu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (mInterstitialAd.isLoaded()) {
                    // Pairs with onAdClosed case 2, which opens index 1.
                    ad = 2;

                    mInterstitialAd.show();

                } else {

                    ((MainActivity) getActivity()).setCategorysalat(2);
                    ((MainActivity) getActivity()).setSalat(6);
                    FragmentSubSalawat.setMyAdapter();

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

                        // Index 1 requires at least two entries in listArray.
                        Salat message = SalawatAdapter.listArray.get(1);
                        ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(getActivity(), Favoris, "fuchsiaView");
                        Intent intent = new Intent(getContext(), StepsActivity.class);
                        intent.putExtra("steps", message.getSteps());
                        getActivity().startActivity(intent, options.toBundle());

                    } else {

                        Intent intent = new Intent(getActivity(), StepsActivity.class);
                        intent.putExtra("steps", SalawatAdapter.listArray.get(1).getSteps());
                        getActivity().startActivity(intent);
                    }


                }

            }
        });

        // rippleViewMistakes: code 3 through the ad, index 2 directly.
        rippleViewMistakes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (mInterstitialAd.isLoaded()) {
                    // Pairs with onAdClosed case 3.
                    ad = 3;

                    mInterstitialAd.show();

                } else {

                    ((MainActivity) getActivity()).setCategorysalat(2);
                    ((MainActivity) getActivity()).setSalat(6);
                    FragmentSubSalawat.setMyAdapter();

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

                        // Index 2 matches onAdClosed case 3.
                        Salat message = SalawatAdapter.listArray.get(2);
                        ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(getActivity(), Favoris, "fuchsiaView");
                        Intent intent = new Intent(getContext(), StepsActivity.class);
                        intent.putExtra("steps", message.getSteps());
                        getActivity().startActivity(intent, options.toBundle());

                    } else {

                        Intent intent = new Intent(getActivity(), StepsActivity.class);
                        intent.putExtra("steps", SalawatAdapter.listArray.get(2).getSteps());
                        getActivity().startActivity(intent);
                    }


                }

            }
        });

        // ButtonCat5: code 4 through the ad, index 3 directly.
        ButtonCat5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (mInterstitialAd.isLoaded()) {
                    // Pairs with onAdClosed case 4, which also reads index 3.
                    ad = 4;

                    mInterstitialAd.show();

                } else {

                    ((MainActivity) getActivity()).setCategorysalat(2);
                    ((MainActivity) getActivity()).setSalat(6);
                    FragmentSubSalawat.setMyAdapter();

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

                        // Index 3 requires at least four entries in listArray.
                        Salat message = SalawatAdapter.listArray.get(3);
                        ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(getActivity(), Favoris, "fuchsiaView");
                        Intent intent = new Intent(getContext(), StepsActivity.class);
                        intent.putExtra("steps", message.getSteps());
                        getActivity().startActivity(intent, options.toBundle());

                    } else {

                        Intent intent = new Intent(getActivity(), StepsActivity.class);
                        intent.putExtra("steps", SalawatAdapter.listArray.get(3).getSteps());
                        getActivity().startActivity(intent);
                    }
                }

            }
        });


        // ButtonCat6: code 5 through the ad, index 10 directly. This is the one early tile whose
        // index does not follow its neighbours.
        ButtonCat6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (mInterstitialAd.isLoaded()) {
                    // Pairs with onAdClosed case 5, which reads index 10, not 4.
                    ad = 5;

                    mInterstitialAd.show();

                } else {
                    ((MainActivity) getActivity()).setCategorysalat(2);
                    ((MainActivity) getActivity()).setSalat(6);
                    FragmentSubSalawat.setMyAdapter();

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

                        // Index 10 requires at least eleven entries in listArray.
                        Salat message = SalawatAdapter.listArray.get(10);
                        ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(getActivity(), Favoris, "fuchsiaView");
                        Intent intent = new Intent(getContext(), StepsActivity.class);
                        intent.putExtra("steps", message.getSteps());
                        getActivity().startActivity(intent, options.toBundle());

                    } else {

                        Intent intent = new Intent(getActivity(), StepsActivity.class);
                        intent.putExtra("steps", SalawatAdapter.listArray.get(10).getSteps());
                        getActivity().startActivity(intent);
                    }
                }

            }
        });

        // Favoris tile: code 17 through the ad, or category 13 and salat 17 directly. In both
        // paths only a non-empty section opens.
        Favoris.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (mInterstitialAd.isLoaded()) {
                    // Pairs with onAdClosed case 17, which repeats this tile's emptiness check
                    // before get(0).
                    ad = 17;

                    mInterstitialAd.show();

                } else {

                    ((MainActivity) getActivity()).setCategorysalat(13);
                    ((MainActivity) getActivity()).setSalat(17);
                    // After this call listArray holds the section chosen by 13 and 17. This list
                    // differs from the one every story tile reads, so its size is checked below.
                    FragmentSubSalawat.setMyAdapter();
                    // An empty section ends at SalawatAdapter's emptybookmark toast.
                    if (SalawatAdapter.listArray.isEmpty()) {
                        // return ends onClick with no activity started. The interstitial is
                        // untouched, because it was not loaded when this path was taken.
                        return;
                    }

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

                        // get(0) is reached only when the check above found at least one entry.
                        Salat message = SalawatAdapter.listArray.get(0);
                        ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(getActivity(), Favoris, "fuchsiaView");
                        Intent intent = new Intent(getContext(), StepsActivity.class);
                        intent.putExtra("steps", message.getSteps());
                        getActivity().startActivity(intent, options.toBundle());

                    } else {

                        Intent intent = new Intent(getActivity(), StepsActivity.class);
                        intent.putExtra("steps", SalawatAdapter.listArray.get(0).getSteps());
                        getActivity().startActivity(intent);
                    }

                }
            }
        });


        // The notification button. Its direct path uses category 14 and salat 18, then opens index
        // 0.
        Notifications.setOnClickListener(new View.OnClickListener() {
            // Notifications tile: code 18 through the ad, or category 14 and salat 18 directly.
            @Override
            public void onClick(View v) {

                if (mInterstitialAd.isLoaded()) {
                    // Pairs with onAdClosed case 18, which passes the same category and salat and
                    // repeats the emptiness check.
                    ad = 18;

                    mInterstitialAd.show();

                } else {
                    ((MainActivity) getActivity()).setCategorysalat(14);
                    ((MainActivity) getActivity()).setSalat(18);
                    // After this call listArray holds the section chosen by 14 and 18, which can
                    // be empty.
                    FragmentSubSalawat.setMyAdapter();
                    // An empty section ends at SalawatAdapter's notificationvide toast.
                    if (SalawatAdapter.listArray.isEmpty()) {
                        // return leaves the click with nothing opened when the section has no
                        // entries.
                        return;
                    }

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

                        // Reached only with a non-empty section, so get(0) cannot throw here.
                        Salat message = SalawatAdapter.listArray.get(0);
                        ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(getActivity(), Favoris, "fuchsiaView");
                        Intent intent = new Intent(getContext(), StepsActivity.class);
                        intent.putExtra("steps", message.getSteps());
                        getActivity().startActivity(intent, options.toBundle());

                    } else {

                        Intent intent = new Intent(getActivity(), StepsActivity.class);
                        intent.putExtra("steps", SalawatAdapter.listArray.get(0).getSteps());
                        getActivity().startActivity(intent);
                    }

                }

            }
        });


        // ButtonCat7: code 6 through the ad, index 4 directly. From this tile to ButtonCat12 the
        // code is the index plus 2.
        ButtonCat7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (mInterstitialAd.isLoaded()) {
                    // Pairs with onAdClosed case 6, which reads index 4.
                    ad = 6;

                    mInterstitialAd.show();

                } else {
                    ((MainActivity) getActivity()).setCategorysalat(2);
                    ((MainActivity) getActivity()).setSalat(6);
                    FragmentSubSalawat.setMyAdapter();

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

                        // Index 4 requires at least five entries in listArray.
                        Salat message = SalawatAdapter.listArray.get(4);
                        ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(getActivity(), Favoris, "fuchsiaView");
                        Intent intent = new Intent(getContext(), StepsActivity.class);
                        intent.putExtra("steps", message.getSteps());
                        getActivity().startActivity(intent, options.toBundle());

                    } else {

                        Intent intent = new Intent(getActivity(), StepsActivity.class);
                        intent.putExtra("steps", SalawatAdapter.listArray.get(4).getSteps());
                        getActivity().startActivity(intent);
                    }

                }

            }
        });


        // ButtonCat8: code 7 through the ad, index 5 directly.
        ButtonCat8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (mInterstitialAd.isLoaded()) {
                    // Pairs with onAdClosed case 7; 7 minus 2 gives index 5.
                    ad = 7;

                    mInterstitialAd.show();

                } else {
                    ((MainActivity) getActivity()).setCategorysalat(2);
                    ((MainActivity) getActivity()).setSalat(6);
                    FragmentSubSalawat.setMyAdapter();
                    // Same order as the other tiles: the setters and setMyAdapter run before
                    // listArray is read.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

                        Salat message = SalawatAdapter.listArray.get(5);
                        ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(getActivity(), Favoris, "fuchsiaView");
                        Intent intent = new Intent(getContext(), StepsActivity.class);
                        intent.putExtra("steps", message.getSteps());
                        getActivity().startActivity(intent, options.toBundle());

                    } else {

                        Intent intent = new Intent(getActivity(), StepsActivity.class);
                        intent.putExtra("steps", SalawatAdapter.listArray.get(5).getSteps());
                        getActivity().startActivity(intent);
                    }

                }

            }
        });

        // ButtonCat9: code 8 through the ad, index 6 directly.
        ButtonCat9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (mInterstitialAd.isLoaded()) {
                    // Pairs with onAdClosed case 8; 8 minus 2 gives index 6.
                    ad = 8;

                    mInterstitialAd.show();

                } else {
                    ((MainActivity) getActivity()).setCategorysalat(2);
                    ((MainActivity) getActivity()).setSalat(6);
                    FragmentSubSalawat.setMyAdapter();

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

                        Salat message = SalawatAdapter.listArray.get(6);
                        ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(getActivity(), Favoris, "fuchsiaView");
                        Intent intent = new Intent(getContext(), StepsActivity.class);
                        intent.putExtra("steps", message.getSteps());
                        getActivity().startActivity(intent, options.toBundle());

                    } else {

                        Intent intent = new Intent(getActivity(), StepsActivity.class);
                        intent.putExtra("steps", SalawatAdapter.listArray.get(6).getSteps());
                        getActivity().startActivity(intent);
                    }

                }

            }
        });

        // ButtonCat10: code 9 through the ad, index 7 directly.
        ButtonCat10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (mInterstitialAd.isLoaded()) {
                    // Pairs with onAdClosed case 9; 9 minus 2 gives index 7.
                    ad = 9;

                    mInterstitialAd.show();

                } else {
                    ((MainActivity) getActivity()).setCategorysalat(2);
                    ((MainActivity) getActivity()).setSalat(6);
                    FragmentSubSalawat.setMyAdapter();

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

                        Salat message = SalawatAdapter.listArray.get(7);
                        ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(getActivity(), Favoris, "fuchsiaView");
                        Intent intent = new Intent(getContext(), StepsActivity.class);
                        intent.putExtra("steps", message.getSteps());
                        getActivity().startActivity(intent, options.toBundle());

                    } else {

                        Intent intent = new Intent(getActivity(), StepsActivity.class);
                        intent.putExtra("steps", SalawatAdapter.listArray.get(7).getSteps());
                        getActivity().startActivity(intent);
                    }
                }

            }
        });

        // ButtonCat11: code 10 through the ad, index 8 directly.
        ButtonCat11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (mInterstitialAd.isLoaded()) {
                    // Pairs with onAdClosed case 10; 10 minus 2 gives index 8.
                    ad = 10;

                    mInterstitialAd.show();

                } else {
                    ((MainActivity) getActivity()).setCategorysalat(2);
                    ((MainActivity) getActivity()).setSalat(6);
                    FragmentSubSalawat.setMyAdapter();

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

                        Salat message = SalawatAdapter.listArray.get(8);
                        ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(getActivity(), Favoris, "fuchsiaView");
                        Intent intent = new Intent(getContext(), StepsActivity.class);
                        intent.putExtra("steps", message.getSteps());
                        getActivity().startActivity(intent, options.toBundle());

                    } else {

                        Intent intent = new Intent(getActivity(), StepsActivity.class);
                        intent.putExtra("steps", SalawatAdapter.listArray.get(8).getSteps());
                        getActivity().startActivity(intent);
                    }

                }

            }
        });

        // ButtonCat12: code 11 through the ad, index 9 directly. This is the last tile on the
        // code-minus-2 rule.
        ButtonCat12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (mInterstitialAd.isLoaded()) {
                    // Pairs with onAdClosed case 11; 11 minus 2 gives index 9.
                    ad = 11;

                    mInterstitialAd.show();

                } else {
                    ((MainActivity) getActivity()).setCategorysalat(2);
                    ((MainActivity) getActivity()).setSalat(6);
                    FragmentSubSalawat.setMyAdapter();

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

                        Salat message = SalawatAdapter.listArray.get(9);
                        ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(getActivity(), Favoris, "fuchsiaView");
                        Intent intent = new Intent(getContext(), StepsActivity.class);
                        intent.putExtra("steps", message.getSteps());
                        getActivity().startActivity(intent, options.toBundle());

                    } else {

                        Intent intent = new Intent(getActivity(), StepsActivity.class);
                        intent.putExtra("steps", SalawatAdapter.listArray.get(9).getSteps());
                        getActivity().startActivity(intent);
                    }

                }

            }
        });

        // ButtonCat13: code 20 through the ad, index 11 directly. From here to ButtonCat33 the
        // code is the tile number plus 7 and the index is the code minus 9.
        ButtonCat13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (mInterstitialAd.isLoaded()) {
                    // Pairs with onAdClosed case 20; 20 minus 9 gives index 11.
                    ad = 20;

                    mInterstitialAd.show();

                } else {
                    ((MainActivity) getActivity()).setCategorysalat(2);
                    ((MainActivity) getActivity()).setSalat(6);
                    FragmentSubSalawat.setMyAdapter();

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

                        // Index 11 requires at least twelve entries in listArray.
                        Salat message = SalawatAdapter.listArray.get(11);
                        ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(getActivity(), Favoris, "fuchsiaView");
                        Intent intent = new Intent(getContext(), StepsActivity.class);
                        intent.putExtra("steps", message.getSteps());
                        getActivity().startActivity(intent, options.toBundle());

                    } else {

                        Intent intent = new Intent(getActivity(), StepsActivity.class);
                        intent.putExtra("steps", SalawatAdapter.listArray.get(11).getSteps());
                        getActivity().startActivity(intent);
                    }

                }

            }
        });

        // ButtonCat14: code 21, that is 14 plus 7, and index 12, that is 21 minus 9.
        ButtonCat14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (mInterstitialAd.isLoaded()) {
                    // Pairs with onAdClosed case 21.
                    ad = 21;

                    mInterstitialAd.show();

                } else {
                    ((MainActivity) getActivity()).setCategorysalat(2);
                    ((MainActivity) getActivity()).setSalat(6);
                    FragmentSubSalawat.setMyAdapter();

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

                        Salat message = SalawatAdapter.listArray.get(12);
                        ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(getActivity(), Favoris, "fuchsiaView");
                        Intent intent = new Intent(getContext(), StepsActivity.class);
                        intent.putExtra("steps", message.getSteps());
                        getActivity().startActivity(intent, options.toBundle());

                    } else {

                        Intent intent = new Intent(getActivity(), StepsActivity.class);
                        intent.putExtra("steps", SalawatAdapter.listArray.get(12).getSteps());
                        getActivity().startActivity(intent);
                    }

                }

            }
        });

        // ButtonCat15: code 22 and index 13.
        ButtonCat15.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (mInterstitialAd.isLoaded()) {
                    // Pairs with onAdClosed case 22.
                    ad = 22;

                    mInterstitialAd.show();

                } else {
                    ((MainActivity) getActivity()).setCategorysalat(2);
                    ((MainActivity) getActivity()).setSalat(6);
                    FragmentSubSalawat.setMyAdapter();

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

                        Salat message = SalawatAdapter.listArray.get(13);
                        ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(getActivity(), Favoris, "fuchsiaView");
                        Intent intent = new Intent(getContext(), StepsActivity.class);
                        intent.putExtra("steps", message.getSteps());
                        getActivity().startActivity(intent, options.toBundle());

                    } else {

                        Intent intent = new Intent(getActivity(), StepsActivity.class);
                        intent.putExtra("steps", SalawatAdapter.listArray.get(13).getSteps());
                        getActivity().startActivity(intent);
                    }

                }

            }
        });

        // ButtonCat16: code 23 and index 14.
        ButtonCat16.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (mInterstitialAd.isLoaded()) {
                    // Pairs with onAdClosed case 23.
                    ad = 23;

                    mInterstitialAd.show();

                } else {
                    ((MainActivity) getActivity()).setCategorysalat(2);
                    ((MainActivity) getActivity()).setSalat(6);
                    FragmentSubSalawat.setMyAdapter();

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

                        Salat message = SalawatAdapter.listArray.get(14);
                        ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(getActivity(), Favoris, "fuchsiaView");
                        Intent intent = new Intent(getContext(), StepsActivity.class);
                        intent.putExtra("steps", message.getSteps());
                        getActivity().startActivity(intent, options.toBundle());

                    } else {

                        Intent intent = new Intent(getActivity(), StepsActivity.class);
                        intent.putExtra("steps", SalawatAdapter.listArray.get(14).getSteps());
                        getActivity().startActivity(intent);
                    }

                }
            }
        });

        // ButtonCat17: code 24 and index 15.
        ButtonCat17.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (mInterstitialAd.isLoaded()) {
                    // Pairs with onAdClosed case 24.
                    ad = 24;

                    mInterstitialAd.show();

                } else {
                    ((MainActivity) getActivity()).setCategorysalat(2);
                    ((MainActivity) getActivity()).setSalat(6);
                    FragmentSubSalawat.setMyAdapter();

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

                        Salat message = SalawatAdapter.listArray.get(15);
                        ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(getActivity(), Favoris, "fuchsiaView");
                        Intent intent = new Intent(getContext(), StepsActivity.class);
                        intent.putExtra("steps", message.getSteps());
                        getActivity().startActivity(intent, options.toBundle());

                    } else {

                        Intent intent = new Intent(getActivity(), StepsActivity.class);
                        intent.putExtra("steps", SalawatAdapter.listArray.get(15).getSteps());
                        getActivity().startActivity(intent);
                    }

                }


            }
        });

        // ButtonCat18: code 25 and index 16.
        ButtonCat18.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (mInterstitialAd.isLoaded()) {
                    // Pairs with onAdClosed case 25.
                    ad = 25;

                    mInterstitialAd.show();

                } else {
                    ((MainActivity) getActivity()).setCategorysalat(2);
                    ((MainActivity) getActivity()).setSalat(6);
                    FragmentSubSalawat.setMyAdapter();

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

                        Salat message = SalawatAdapter.listArray.get(16);
                        ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(getActivity(), Favoris, "fuchsiaView");
                        Intent intent = new Intent(getContext(), StepsActivity.class);
                        intent.putExtra("steps", message.getSteps());
                        getActivity().startActivity(intent, options.toBundle());

                    } else {

                        Intent intent = new Intent(getActivity(), StepsActivity.class);
                        intent.putExtra("steps", SalawatAdapter.listArray.get(16).getSteps());
                        getActivity().startActivity(intent);
                    }

                }
            }
        });

        // ButtonCat19: code 26 and index 17.
        ButtonCat19.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (mInterstitialAd.isLoaded()) {
                    // Pairs with onAdClosed case 26.
                    ad = 26;

                    mInterstitialAd.show();

                } else {
                    ((MainActivity) getActivity()).setCategorysalat(2);
                    ((MainActivity) getActivity()).setSalat(6);
                    FragmentSubSalawat.setMyAdapter();

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

                        Salat message = SalawatAdapter.listArray.get(17);
                        ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(getActivity(), Favoris, "fuchsiaView");
                        Intent intent = new Intent(getContext(), StepsActivity.class);
                        intent.putExtra("steps", message.getSteps());
                        getActivity().startActivity(intent, options.toBundle());

                    } else {

                        Intent intent = new Intent(getActivity(), StepsActivity.class);
                        intent.putExtra("steps", SalawatAdapter.listArray.get(17).getSteps());
                        getActivity().startActivity(intent);
                    }

                }

            }
        });

        // ButtonCat20: code 27 and index 18.
        ButtonCat20.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (mInterstitialAd.isLoaded()) {
                    // Pairs with onAdClosed case 27.
                    ad = 27;

                    mInterstitialAd.show();

                } else {
                    ((MainActivity) getActivity()).setCategorysalat(2);
                    ((MainActivity) getActivity()).setSalat(6);
                    FragmentSubSalawat.setMyAdapter();

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

                        Salat message = SalawatAdapter.listArray.get(18);
                        ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(getActivity(), Favoris, "fuchsiaView");
                        Intent intent = new Intent(getContext(), StepsActivity.class);
                        intent.putExtra("steps", message.getSteps());
                        getActivity().startActivity(intent, options.toBundle());

                    } else {

                        Intent intent = new Intent(getActivity(), StepsActivity.class);
                        intent.putExtra("steps", SalawatAdapter.listArray.get(18).getSteps());
                        getActivity().startActivity(intent);
                    }

                }
            }
        });

        // ButtonCat21: code 28 and index 19.
        ButtonCat21.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (mInterstitialAd.isLoaded()) {
                    // Pairs with onAdClosed case 28.
                    ad = 28;

                    mInterstitialAd.show();

                } else {
                    ((MainActivity) getActivity()).setCategorysalat(2);
                    ((MainActivity) getActivity()).setSalat(6);
                    FragmentSubSalawat.setMyAdapter();

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

                        Salat message = SalawatAdapter.listArray.get(19);
                        ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(getActivity(), Favoris, "fuchsiaView");
                        Intent intent = new Intent(getContext(), StepsActivity.class);
                        intent.putExtra("steps", message.getSteps());
                        getActivity().startActivity(intent, options.toBundle());

                    } else {

                        Intent intent = new Intent(getActivity(), StepsActivity.class);
                        intent.putExtra("steps", SalawatAdapter.listArray.get(19).getSteps());
                        getActivity().startActivity(intent);
                    }

                }

            }
        });

        // ButtonCat22: code 29 and index 20.
        ButtonCat22.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (mInterstitialAd.isLoaded()) {
                    // Pairs with onAdClosed case 29.
                    ad = 29;

                    mInterstitialAd.show();

                } else {
                    ((MainActivity) getActivity()).setCategorysalat(2);
                    ((MainActivity) getActivity()).setSalat(6);
                    FragmentSubSalawat.setMyAdapter();

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

                        Salat message = SalawatAdapter.listArray.get(20);
                        ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(getActivity(), Favoris, "fuchsiaView");
                        Intent intent = new Intent(getContext(), StepsActivity.class);
                        intent.putExtra("steps", message.getSteps());
                        getActivity().startActivity(intent, options.toBundle());

                    } else {

                        Intent intent = new Intent(getActivity(), StepsActivity.class);
                        intent.putExtra("steps", SalawatAdapter.listArray.get(20).getSteps());
                        getActivity().startActivity(intent);
                    }

                }

            }
        });

        // ButtonCat23: code 30 and index 21.
        ButtonCat23.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (mInterstitialAd.isLoaded()) {
                    // Pairs with onAdClosed case 30.
                    ad = 30;

                    mInterstitialAd.show();

                } else {
                    ((MainActivity) getActivity()).setCategorysalat(2);
                    ((MainActivity) getActivity()).setSalat(6);
                    FragmentSubSalawat.setMyAdapter();

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

                        Salat message = SalawatAdapter.listArray.get(21);
                        ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(getActivity(), Favoris, "fuchsiaView");
                        Intent intent = new Intent(getContext(), StepsActivity.class);
                        intent.putExtra("steps", message.getSteps());
                        getActivity().startActivity(intent, options.toBundle());

                    } else {

                        Intent intent = new Intent(getActivity(), StepsActivity.class);
                        intent.putExtra("steps", SalawatAdapter.listArray.get(21).getSteps());
                        getActivity().startActivity(intent);
                    }

                }
            }
        });

        // ButtonCat24: code 31 and index 22.
        ButtonCat24.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (mInterstitialAd.isLoaded()) {
                    // Pairs with onAdClosed case 31.
                    ad = 31;

                    mInterstitialAd.show();

                } else {
                    ((MainActivity) getActivity()).setCategorysalat(2);
                    ((MainActivity) getActivity()).setSalat(6);
                    FragmentSubSalawat.setMyAdapter();

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

                        Salat message = SalawatAdapter.listArray.get(22);
                        ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(getActivity(), Favoris, "fuchsiaView");
                        Intent intent = new Intent(getContext(), StepsActivity.class);
                        intent.putExtra("steps", message.getSteps());
                        getActivity().startActivity(intent, options.toBundle());

                    } else {

                        Intent intent = new Intent(getActivity(), StepsActivity.class);
                        intent.putExtra("steps", SalawatAdapter.listArray.get(22).getSteps());
                        getActivity().startActivity(intent);
                    }

                }
            }
        });

        // ButtonCat25: code 32 and index 23.
        ButtonCat25.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (mInterstitialAd.isLoaded()) {
                    // Pairs with onAdClosed case 32.
                    ad = 32;

                    mInterstitialAd.show();

                } else {
                    ((MainActivity) getActivity()).setCategorysalat(2);
                    ((MainActivity) getActivity()).setSalat(6);
                    FragmentSubSalawat.setMyAdapter();

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

                        Salat message = SalawatAdapter.listArray.get(23);
                        ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(getActivity(), Favoris, "fuchsiaView");
                        Intent intent = new Intent(getContext(), StepsActivity.class);
                        intent.putExtra("steps", message.getSteps());
                        getActivity().startActivity(intent, options.toBundle());

                    } else {

                        Intent intent = new Intent(getActivity(), StepsActivity.class);
                        intent.putExtra("steps", SalawatAdapter.listArray.get(23).getSteps());
                        getActivity().startActivity(intent);
                    }

                }

            }
        });

        // ButtonCat26: code 33 and index 24.
        ButtonCat26.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (mInterstitialAd.isLoaded()) {
                    // Pairs with onAdClosed case 33.
                    ad = 33;

                    mInterstitialAd.show();

                } else {
                    ((MainActivity) getActivity()).setCategorysalat(2);
                    ((MainActivity) getActivity()).setSalat(6);
                    FragmentSubSalawat.setMyAdapter();

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

                        Salat message = SalawatAdapter.listArray.get(24);
                        ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(getActivity(), Favoris, "fuchsiaView");
                        Intent intent = new Intent(getContext(), StepsActivity.class);
                        intent.putExtra("steps", message.getSteps());
                        getActivity().startActivity(intent, options.toBundle());

                    } else {

                        Intent intent = new Intent(getActivity(), StepsActivity.class);
                        intent.putExtra("steps", SalawatAdapter.listArray.get(24).getSteps());
                        getActivity().startActivity(intent);
                    }

                }
            }
        });

        // ButtonCat27: code 34 and index 25.
        ButtonCat27.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (mInterstitialAd.isLoaded()) {
                    // Pairs with onAdClosed case 34.
                    ad = 34;

                    mInterstitialAd.show();

                } else {
                    ((MainActivity) getActivity()).setCategorysalat(2);
                    ((MainActivity) getActivity()).setSalat(6);
                    FragmentSubSalawat.setMyAdapter();

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

                        Salat message = SalawatAdapter.listArray.get(25);
                        ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(getActivity(), Favoris, "fuchsiaView");
                        Intent intent = new Intent(getContext(), StepsActivity.class);
                        intent.putExtra("steps", message.getSteps());
                        getActivity().startActivity(intent, options.toBundle());

                    } else {

                        Intent intent = new Intent(getActivity(), StepsActivity.class);
                        intent.putExtra("steps", SalawatAdapter.listArray.get(25).getSteps());
                        getActivity().startActivity(intent);
                    }

                }

            }
        });

        // ButtonCat28: code 35 and index 26.
        ButtonCat28.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (mInterstitialAd.isLoaded()) {
                    // Pairs with onAdClosed case 35.
                    ad = 35;

                    mInterstitialAd.show();

                } else {
                    ((MainActivity) getActivity()).setCategorysalat(2);
                    ((MainActivity) getActivity()).setSalat(6);
                    FragmentSubSalawat.setMyAdapter();

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

                        Salat message = SalawatAdapter.listArray.get(26);
                        ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(getActivity(), Favoris, "fuchsiaView");
                        Intent intent = new Intent(getContext(), StepsActivity.class);
                        intent.putExtra("steps", message.getSteps());
                        getActivity().startActivity(intent, options.toBundle());

                    } else {

                        Intent intent = new Intent(getActivity(), StepsActivity.class);
                        intent.putExtra("steps", SalawatAdapter.listArray.get(26).getSteps());
                        getActivity().startActivity(intent);
                    }

                }

            }
        });

        // ButtonCat29: code 36 and index 27.
        ButtonCat29.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (mInterstitialAd.isLoaded()) {
                    // Pairs with onAdClosed case 36.
                    ad = 36;

                    mInterstitialAd.show();

                } else {
                    ((MainActivity) getActivity()).setCategorysalat(2);
                    ((MainActivity) getActivity()).setSalat(6);
                    FragmentSubSalawat.setMyAdapter();

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

                        Salat message = SalawatAdapter.listArray.get(27);
                        ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(getActivity(), Favoris, "fuchsiaView");
                        Intent intent = new Intent(getContext(), StepsActivity.class);
                        intent.putExtra("steps", message.getSteps());
                        getActivity().startActivity(intent, options.toBundle());

                    } else {

                        Intent intent = new Intent(getActivity(), StepsActivity.class);
                        intent.putExtra("steps", SalawatAdapter.listArray.get(27).getSteps());
                        getActivity().startActivity(intent);
                    }

                }

            }
        });

        // ButtonCat30: code 37 and index 28.
        ButtonCat30.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (mInterstitialAd.isLoaded()) {
                    // Pairs with onAdClosed case 37.
                    ad = 37;

                    mInterstitialAd.show();

                } else {
                    ((MainActivity) getActivity()).setCategorysalat(2);
                    ((MainActivity) getActivity()).setSalat(6);
                    FragmentSubSalawat.setMyAdapter();

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {


                        Salat message = SalawatAdapter.listArray.get(28);
                        ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(getActivity(), Favoris, "fuchsiaView");
                        Intent intent = new Intent(getContext(), StepsActivity.class);
                        intent.putExtra("steps", message.getSteps());
                        getActivity().startActivity(intent, options.toBundle());
                    } else {

                        Intent intent = new Intent(getActivity(), StepsActivity.class);
                        intent.putExtra("steps", SalawatAdapter.listArray.get(28).getSteps());
                        getActivity().startActivity(intent);
                    }

                }

            }
        });

        // ButtonCat31: code 38 and index 29.
        ButtonCat31.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (mInterstitialAd.isLoaded()) {
                    // Pairs with onAdClosed case 38.
                    ad = 38;

                    mInterstitialAd.show();

                } else {
                    ((MainActivity) getActivity()).setCategorysalat(2);
                    ((MainActivity) getActivity()).setSalat(6);
                    FragmentSubSalawat.setMyAdapter();

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

                        Salat message = SalawatAdapter.listArray.get(29);
                        ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(getActivity(), Favoris, "fuchsiaView");
                        Intent intent = new Intent(getContext(), StepsActivity.class);
                        intent.putExtra("steps", message.getSteps());
                        getActivity().startActivity(intent, options.toBundle());

                    } else {

                        Intent intent = new Intent(getActivity(), StepsActivity.class);
                        intent.putExtra("steps", SalawatAdapter.listArray.get(29).getSteps());
                        getActivity().startActivity(intent);
                    }

                }

            }
        });

        // ButtonCat32: code 39 and index 30.
        ButtonCat32.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (mInterstitialAd.isLoaded()) {
                    // Pairs with onAdClosed case 39.
                    ad = 39;

                    mInterstitialAd.show();

                } else {
                    ((MainActivity) getActivity()).setCategorysalat(2);
                    ((MainActivity) getActivity()).setSalat(6);
                    FragmentSubSalawat.setMyAdapter();

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

                        Salat message = SalawatAdapter.listArray.get(30);
                        ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(getActivity(), Favoris, "fuchsiaView");
                        Intent intent = new Intent(getContext(), StepsActivity.class);
                        intent.putExtra("steps", message.getSteps());
                        getActivity().startActivity(intent, options.toBundle());

                    } else {

                        Intent intent = new Intent(getActivity(), StepsActivity.class);
                        intent.putExtra("steps", SalawatAdapter.listArray.get(30).getSteps());
                        getActivity().startActivity(intent);
                    }

                }

            }
        });

        // ButtonCat33: code 40 and index 31, the highest code and index any tile uses.
        ButtonCat33.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (mInterstitialAd.isLoaded()) {
                    // Pairs with onAdClosed case 40.
                    ad = 40;

                    mInterstitialAd.show();

                } else {
                    ((MainActivity) getActivity()).setCategorysalat(2);
                    ((MainActivity) getActivity()).setSalat(6);
                    FragmentSubSalawat.setMyAdapter();

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

                        // Index 31 requires the category 2, salat 6 list to hold all 32 entries.
                        Salat message = SalawatAdapter.listArray.get(31);
                        ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(getActivity(), Favoris, "fuchsiaView");
                        Intent intent = new Intent(getContext(), StepsActivity.class);
                        intent.putExtra("steps", message.getSteps());
                        getActivity().startActivity(intent, options.toBundle());

                    } else {

                        Intent intent = new Intent(getActivity(), StepsActivity.class);
                        intent.putExtra("steps", SalawatAdapter.listArray.get(31).getSteps());
                        getActivity().startActivity(intent);
                    }

                }

            }
        });


        // Returns the root after every listener is set, so no tile can be clicked before its
        // listener exists.
        return view;
    }

    /**
     * Builds a request marked with a test device and loads it into the shared interstitial. It is
     * called once from onCreateView and again at the start of each onAdClosed, so each ad shown
     * and closed triggers exactly one new request.
     */
    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID")
                .build();
        // loadAd is asynchronous. isLoaded() in the click listeners stays false until this load
        // completes, and until then tiles open their stories directly.
        mInterstitialAd.loadAd(adRequest);

    }


}
