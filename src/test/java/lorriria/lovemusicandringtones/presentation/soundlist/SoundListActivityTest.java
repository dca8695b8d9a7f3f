/*
 * Drives SoundListActivity through Robolectric and checks several behaviours. These are the list's
 * contents and order, the promoted row and more-sounds button, the delayed exit, the back press,
 * the banner, and how the tap counter decides when the interstitial comes before the player. The
 * config and counter are static, so each test resets them first and changes only the fields it
 * needs.
 */
package lorriria.lovemusicandringtones.presentation.soundlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;

import lorriria.lovemusicandringtones.R;
import lorriria.lovemusicandringtones.RingtonesApplication;
import lorriria.lovemusicandringtones.model.Config;

@RunWith(RobolectricTestRunner.class)
public class SoundListActivityTest {

    /**
     * The statics outlive each activity and carry over between tests in the process. Without this
     * reset, one test's config or tap count would leak into the next.
     */
    @Before
    public void resetSharedState() {
        RingtonesApplication.config = new Config();
        RingtonesApplication.soundListToSoundPlayerTransitions = 0;
    }

    private static SoundListActivity open() {
        return Robolectric.buildActivity(SoundListActivity.class).setup().get();
    }

    private static RecyclerView list(SoundListActivity activity) {
        return activity.findViewById(R.id.recycler_view_sound_list);
    }

    /**
     * Only rows that are laid out exist as children. The index is a position on screen, not in the
     * adapter.
     */
    private static String row(SoundListActivity activity, int index) {
        return ((TextView) list(activity).getChildAt(index)).getText().toString();
    }

    @Test
    public void listShowsTheSoundsInOrderWithoutPromotedRow() {
        SoundListActivity activity = open();

        SoundListAdapter adapter = (SoundListAdapter) list(activity).getAdapter();
        // The built-in config lists 36 sounds with no promoted row.
        assertEquals(36, adapter.getItemCount());
        assertEquals("Arabic Seduction", row(activity, 0));
        assertEquals("Please Come Back", row(activity, 1));
        assertEquals("I Remember You", adapter.getItem(35).getSoundTitle());
        // With the built-in config, the more-sounds button is hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.linear_layout_more_sounds).getVisibility());
    }

    @Test
    public void promotedRowAndButtonOpenTheStorePage() {
        RingtonesApplication.config.setShowRefCruzada(true);
        RingtonesApplication.config.setPromotedAppLink("lorriria.topsounds");
        SoundListActivity activity = open();
        View moreSounds = activity.findViewById(R.id.linear_layout_more_sounds);

        assertEquals(View.VISIBLE, moreSounds.getVisibility());
        // The promoted row adds one item, giving 37, inserted at position 1.
        assertEquals(37, list(activity).getAdapter().getItemCount());
        assertEquals("Top Sounds!!", row(activity, 1));
        // The row and the button must each start the same store intent.
        for (View view : new View[]{list(activity).getChildAt(1), moreSounds}) {
            view.performClick();
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, intent.getAction());
            assertEquals("market://details?id=lorriria.topsounds", intent.getDataString());
        }
    }

    @Test
    public void missingPromotedLinkHidesRowAndButton() {
        RingtonesApplication.config.setShowRefCruzada(true);
        // An empty link and a null link both count as missing, even though showRefCruzada is on.
        for (String link : new String[]{"", null}) {
            RingtonesApplication.config.setPromotedAppLink(link);
            SoundListActivity activity = open();

            assertEquals(View.GONE, activity.findViewById(R.id.linear_layout_more_sounds).getVisibility());
            assertEquals(36, list(activity).getAdapter().getItemCount());
        }
    }

    @Test
    public void delayedExitFinishesHalfASecondLater() {
        SoundListActivity activity = open();
        ISoundListPresenter presenter = new SoundListPresenter();
        presenter.initialize(activity);

        presenter.delayedExit();
        // At 499 ms the activity must still be running. One more millisecond reaches the 500 ms
        // delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(499));
        assertFalse(activity.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backPressFinishes() {
        SoundListActivity activity = open();

        activity.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void bannerGetsAnAdOnlyWithShowBannerAd() {
        // The banner gets a background only when an ad is loaded into it. A background therefore
        // shows that loadAd ran, since showBannerAd is on by default.
        assertNotNull(open().findViewById(R.id.adView_banner_soundList).getBackground());

        RingtonesApplication.config.setShowBannerAd(false);
        assertNull(open().findViewById(R.id.adView_banner_soundList).getBackground());
    }

    @Test
    public void sixthTapShowsTheInterstitialThenOpensThePlayer() {
        SoundListActivity activity = open();
        ShadowActivity shadowActivity = shadowOf(activity);
        View row = list(activity).getChildAt(2);
        // Taps 1 to 5 each open the player at once.
        for (int tap = 1; tap < 6; tap++) {
            row.performClick();
            assertNotNull(shadowActivity.getNextStartedActivity());
        }
        // The interstitial loaded at app start is already stored, because setup ran the main
        // looper.
        InterstitialAd shown = RingtonesApplication.interstitialSoundListAdmob;
        assertNotNull(shown);

        // On the sixth tap the counter goes back to 0 and the player waits. Running the looper
        // delivers the dismissal, which opens the player and stores a newly loaded interstitial.
        row.performClick();
        assertEquals(0, RingtonesApplication.soundListToSoundPlayerTransitions);
        assertNull(shadowActivity.getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(shadowActivity.getNextStartedActivity());
        assertNotNull(RingtonesApplication.interstitialSoundListAdmob);
        assertNotSame(shown, RingtonesApplication.interstitialSoundListAdmob);

        // A count of 5 makes the next tap the sixth again.
        RingtonesApplication.soundListToSoundPlayerTransitions = 5;
        // This interstitial reports a failure to show as soon as it is shown. The assertion below
        // checks that a failure also opens the player.
        RingtonesApplication.interstitialSoundListAdmob = new InterstitialAd() {
            private FullScreenContentCallback callback;

            @Override
            public void setFullScreenContentCallback(FullScreenContentCallback callback) {
                this.callback = callback;
            }

            @Override
            public void show(Activity activity) {
                callback.onAdFailedToShowFullScreenContent(new AdError());
            }
        };
        row.performClick();
        assertNotNull(shadowActivity.getNextStartedActivity());
    }

    @Test
    public void withoutShowListAdTheSixthTapOpensThePlayerAtOnce() {
        // With list ads off, the sixth tap skips the interstitial and the counter keeps counting
        // up.
        RingtonesApplication.config.setShowListAd(false);
        RingtonesApplication.soundListToSoundPlayerTransitions = 5;
        SoundListActivity activity = open();

        list(activity).getChildAt(2).performClick();
        assertNotNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(6, RingtonesApplication.soundListToSoundPlayerTransitions);
    }
}
