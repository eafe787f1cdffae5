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
    // AdMob app id parts: appid1 + ap_id_2 + a_i3
    String a_i3 = "0000000000";
    String ap_id_2 = "0000000000000000~";

    String appid1 = "ca-app-pub-";
    // Interstitial ad unit id parts: in_t_er_1 + it_er
    String in_t_er_1="ca-app-pub-0000000000000000/";
    String it_er="0000000000";



}
