// Stand-in for the ad service's full-screen ad (no ad network here). No request fills, so
// isLoaded() stays false, unless a test calls setRequestsFill(true): then loadAd leaves the ad
// loaded, and show() unloads it and calls onAdClosed() at once, as if the user closed the ad.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    private static boolean requestsFill = false;
    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public static void setRequestsFill(boolean fill) {
        requestsFill = fill;
    }

    /**
     * The id is ignored here, whereas the real class throws on loadAd if it was never set.
     */
    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
        listener = adListener;
    }

    public void loadAd(AdRequest request) {
        loaded = requestsFill;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        if (loaded) {
            loaded = false;
            if (listener != null) {
                listener.onAdClosed();
            }
        }
    }
}
