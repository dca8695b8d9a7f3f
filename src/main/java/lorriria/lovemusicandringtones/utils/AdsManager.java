/*
 * Static helpers for the list's ads, which are stored in RingtonesApplication fields.
 * loadBannerSoundList needs bannerSoundListAdmob assigned and the application context set. The
 * interstitial loads asynchronously, so showing it can fail simply because nothing has arrived
 * yet.
 */
package lorriria.lovemusicandringtones.utils;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import lorriria.lovemusicandringtones.R;
import lorriria.lovemusicandringtones.RingtonesApplication;

/**
 * Loads and shows the ads kept in RingtonesApplication statics.
 */
public class AdsManager {

    public static void loadBannerSoundList() {
        // The ad unit id is set before loadAd, which needs it.
        RingtonesApplication.bannerSoundListAdmob.setAdUnitId(
                RingtonesApplication.getContext().getString(R.string.banner_sound_list_ad_unit_id));
        RingtonesApplication.bannerSoundListAdmob.loadAd(new AdRequest.Builder().build());
    }

    /**
     * The interstitial is stored only when it arrives. A failed load leaves the stored one null.
     */
    public static void loadInterstitialSoundList(Context context) {
        InterstitialAd.load(
                context,
                context.getString(R.string.interstitial_sound_list_ad_unit_id),
                new AdRequest.Builder().build(),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        // Replaces any interstitial stored earlier.
                        RingtonesApplication.interstitialSoundListAdmob = interstitialAd;
                    }
                });
    }

    /**
     * Answers whether an interstitial was stored and shown.
     */
    public static boolean showInterstitialSoundList(Activity activity) {
        // Still null when no load has arrived. A false answer lets the caller go on without an ad.
        if (RingtonesApplication.interstitialSoundListAdmob == null) {
            return false;
        }
        // Showing does not clear the field, so the same ad stays stored until the next load
        // replaces it.
        RingtonesApplication.interstitialSoundListAdmob.show(activity);
        return true;
    }
}
