package bradazo.storyofprophets.kisasanbiya.utils;

/**
 * Implementing classes use these constants unqualified, as FragmentSubSalawat does with the app id
 * parts.
 */
public interface GlobalValues {
    String ACC_LINK="ExampleDeveloper";
    String AC_2="+Pro";
    String APP_LINK = "bradazo.storyofprophets.";
    String A_1 = "kisasanbiya";
    // AdMob app id parts: APP_ID_PART_1 + APP_ID_PART_2 + APP_ID_PART_3
    String APP_ID_PART_3 = "0000000000";
    String APP_ID_PART_2 = "0000000000000000~";

    String APP_ID_PART_1 = "ca-app-pub-";
    // Interstitial ad unit id parts: INTERSTITIAL_ID_PART_1 + INTERSTITIAL_ID_PART_2
    String INTERSTITIAL_ID_PART_1="ca-app-pub-0000000000000000/";
    String INTERSTITIAL_ID_PART_2="0000000000";



}
