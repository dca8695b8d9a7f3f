/*
 * Sets up process-wide state when the app starts and shares it with the screens through static
 * fields. onCreate stores the application context, starts OneSignal, begins loading the list
 * interstitial and asks the backend for the config of this app's number. Each of these calls
 * returns without waiting. Until the backend answers, every screen reads the built-in config. A
 * reply replaces it. A failure keeps it and logs under the tag RINGTONES, which the tests wait on.
 */
package lorriria.lovemusicandringtones;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.onesignal.OneSignal;

import lorriria.lovemusicandringtones.helper.retrofit.service.GetBackendConfigService;
import lorriria.lovemusicandringtones.model.Config;
import lorriria.lovemusicandringtones.utils.AdsManager;
import retrofit.Callback;
import retrofit.RestAdapter;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Holds the state that the screens share: the remote config, the tap counter and the loaded ads.
 */
public class RingtonesApplication extends Application {

    /**
     * Built-in values until the backend answers.
     */
    public static Config config = new Config();
    /**
     * Counts list taps that lead to the player. The tests expect it back at 0 after the sixth tap
     * shows the interstitial, and at 6 when list ads are off.
     */
    public static int soundListToSoundPlayerTransitions = 0;
    /**
     * Null until a screen assigns its banner view, which must happen before
     * AdsManager.loadBannerSoundList dereferences it.
     */
    public static AdView bannerSoundListAdmob;
    /**
     * Null until the first interstitial load arrives. Each later load overwrites it.
     */
    public static InterstitialAd interstitialSoundListAdmob;
    private static Context context;

    public static Context getContext() {
        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Kept so AdsManager can read resources without an activity. getContext answers null
        // before this line runs.
        context = getApplicationContext();

        OneSignal.initWithContext(this, getString(R.string.onesignal_app_id));
        // Started here so that an interstitial may be ready by the time the list needs one.
        AdsManager.loadInterstitialSoundList(this);

        // The endpoint and app number come from string resources. The tests serve the config at
        // /apps/{app_number} under this endpoint.
        new RestAdapter.Builder()
                .setEndpoint(getString(R.string.backend_endpoint))
                .build()
                .create(GetBackendConfigService.class)
                .getConfig(getString(R.string.app_number), new Callback<Config>() {
                    @Override
                    public void success(Config backendConfig, Response response) {
                        // The whole object is swapped, so code holding the previous reference
                        // keeps the old values. The tests rely on this identity to tell a replaced
                        // config from a kept one.
                        config = backendConfig;
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // The current config stays.
                        Log.e("RINGTONES", "Error!! " + error);
                    }
                });
    }
}
