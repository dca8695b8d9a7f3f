// Stand-in for Google Mobile Ads' interstitial load callback, which is not served at the API the
// app uses.
package com.google.android.gms.ads.interstitial;

public abstract class InterstitialAdLoadCallback {

    public void onAdLoaded(InterstitialAd interstitialAd) {
    }
}
