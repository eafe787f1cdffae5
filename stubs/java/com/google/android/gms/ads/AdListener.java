// Stand-in for the ad service's listener (no ad network here).
package com.google.android.gms.ads;

/**
 * Unlike the real class, only onAdClosed is declared here.
 */
public abstract class AdListener {

    public void onAdClosed() {
    }
}
