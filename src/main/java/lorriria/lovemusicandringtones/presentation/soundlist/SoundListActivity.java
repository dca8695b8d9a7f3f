/*
 * Shows the ringtone list and turns the presenter's requests into navigation. onCreate inflates
 * the layout, hands itself to the presenter, optionally loads the banner, then has the presenter
 * populate the list, so the binding exists before the adapter is attached. A row tap finds its
 * item through the adapter position and either opens the promoted app's store page or starts the
 * player, possibly behind an interstitial. The interstitial and the transition counter live in
 * static fields of RingtonesApplication. The activity is also a Handler.Callback, so a delayed
 * message can finish it.
 */
package lorriria.lovemusicandringtones.presentation.soundlist;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.onesignal.Continue;
import com.onesignal.OneSignal;

import java.util.List;

import lorriria.lovemusicandringtones.R;
import lorriria.lovemusicandringtones.RingtonesApplication;
import lorriria.lovemusicandringtones.databinding.ActivitySoundListBinding;
import lorriria.lovemusicandringtones.model.SoundListItem;
import lorriria.lovemusicandringtones.presentation.soundplayer.SoundPlayerActivity;
import lorriria.lovemusicandringtones.utils.AdsManager;

public class SoundListActivity extends AppCompatActivity implements ISoundListView, Handler.Callback {

    /**
     * Registered disabled, so back presses get default handling until something calls
     * setEnabled(true); once enabled, back only finishes the activity.
     */
    final OnBackPressedCallback onBackPressedCallback = new OnBackPressedCallback(false) {
        @Override
        public void handleOnBackPressed() {
            finish();
        }
    };
    private SoundListAdapter soundListAdapter;
    /**
     * Created with no view; the initialize call in onCreate must come before any presenter call
     * that reaches back into the view.
     */
    private ISoundListPresenter presenter = new SoundListPresenter();
    private ActivitySoundListBinding binding;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // After destruction the binding is null, so any callback that reads it must run before
        // onDestroy.
        binding = null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySoundListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        getOnBackPressedDispatcher().addCallback(onBackPressedCallback);
        // Must precede populateRecyclerViewSoundList, which calls back into showRefCruzada,
        // createSoundListAdapter and setSoundListAdapter on this activity.
        presenter.initialize(this);

        setSupportActionBar(binding.toolbar);

        // Stored in a static field before loadBannerSoundList runs, since that call takes no view
        // argument.
        RingtonesApplication.bannerSoundListAdmob = findViewById(R.id.adView_banner_soundList);

        if (presenter.shouldShowBannerAd()) {
            AdsManager.loadBannerSoundList();
        }

        binding.linearLayoutMoreSounds.setOnClickListener(listenerMoreSoundsButton());

        presenter.populateRecyclerViewSoundList();

        // Asks for notification permission without the settings fallback and without waiting on
        // the result.
        OneSignal.getNotifications().requestPermission(false, Continue.none());
    }

    private View.OnClickListener listenerMoreSoundsButton() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.openPlayStoreOfPromotedApp();
            }
        };
    }

    @Override
    public void showRefCruzada() {
        binding.linearLayoutMoreSounds.setVisibility(View.VISIBLE);
    }

    @Override
    public void createSoundListAdapter(List<SoundListItem> soundList) {
        soundListAdapter = new SoundListAdapter(
                soundList,
                listenerSoundListItem()
        );
    }

    @Override
    public void setSoundListAdapter() {
        binding.recyclerViewSoundList.setAdapter(soundListAdapter);
        // Vertical, non-reversed layout, so row order matches the list the presenter built: first
        // sound at the top.
        binding.recyclerViewSoundList.setLayoutManager(new LinearLayoutManager(
                RingtonesApplication.getContext(),
                LinearLayoutManager.VERTICAL,
                false
        ));
    }

    private View.OnClickListener listenerSoundListItem() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tapped row view is mapped back to its adapter position, so one shared
                // listener serves every row.
                SoundListItem soundListItem = soundListAdapter.getItem(
                        binding.recyclerViewSoundList
                                .getChildAdapterPosition(
                                        v
                                )
                );

                // -99 marks the promoted app entry
                if (soundListItem.getSongResourceId() == -99) {
                    presenter.openPlayStoreOfPromotedApp();
                } else {
                    presenter.changeToActivitySoundPlayer(soundListItem);
                }
            }
        };
    }

    @Override
    public void startActivityPromotedApp() {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(String.format("market://details?id=%s",
                    RingtonesApplication.config.getPromotedAppLink()
            )));
            startActivity(intent);
        } catch (Exception e) {
            Log.e("RINGTONES", "Error!! " + e);
        }
    }

    @Override
    public void startActivitySoundPlayer(SoundListItem soundListItem) {
        // Incremented before shouldShowInterstitial is checked, so the current tap already counts
        // toward the threshold.
        RingtonesApplication.soundListToSoundPlayerTransitions++;

        Intent intentSoundPlayerActivity = new Intent(this, SoundPlayerActivity.class);
        intentSoundPlayerActivity.putExtra("SOUND_TITTLE", soundListItem.getSoundTitle());
        intentSoundPlayerActivity.putExtra("SOUND_RESOURCE_ID", soundListItem.getSongResourceId());

        // Needs both the presenter's decision and an interstitial already loaded; if either is
        // missing the player opens at once.
        if (presenter.shouldShowInterstitial() && RingtonesApplication.interstitialSoundListAdmob != null) {
            // Reset so counting toward the next interstitial starts again from zero.
            RingtonesApplication.soundListToSoundPlayerTransitions = 0;

            RingtonesApplication.interstitialSoundListAdmob.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    super.onAdDismissedFullScreenContent();
                    // An interstitial object shows only once, so it is cleared and a new one is
                    // loaded. The player opens only after the ad closes, or once it fails to show.
                    RingtonesApplication.interstitialSoundListAdmob = null;
                    AdsManager.loadInterstitialSoundList(SoundListActivity.this);
                    SoundListActivity.this.startActivity(intentSoundPlayerActivity);
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    super.onAdFailedToShowFullScreenContent(adError);
                    RingtonesApplication.interstitialSoundListAdmob = null;
                    AdsManager.loadInterstitialSoundList(SoundListActivity.this);
                    SoundListActivity.this.startActivity(intentSoundPlayerActivity);
                }
            });

            // If the ad cannot be shown the callbacks will not open the player, so a reload is
            // requested here and the player is started directly.
            if (!AdsManager.showInterstitialSoundList(this)) {
                AdsManager.loadInterstitialSoundList(this);
                startActivity(intentSoundPlayerActivity);
            }
        } else {
            startActivity(intentSoundPlayerActivity);
        }
    }

    @Override
    public Handler initializeExitHandler() {
        // A new Handler on the calling thread's looper each time, with this activity as its
        // callback.
        return new Handler(this);
    }

    @Override
    public boolean handleMessage(@NonNull Message msg) {
        // Any message finishes the screen; the message code is not inspected.
        SoundListActivity.this.finish();
        return false;
    }
}
