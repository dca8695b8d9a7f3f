/*
 * Follows a tap on the third list row into the player. The tap must start SoundPlayerActivity with
 * that sound's title and raw resource id. The player must show the title and be playing that
 * resource.
 */
package lorriria.lovemusicandringtones.presentation.soundplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import lorriria.lovemusicandringtones.R;
import lorriria.lovemusicandringtones.RingtonesApplication;
import lorriria.lovemusicandringtones.model.Config;
import lorriria.lovemusicandringtones.presentation.soundlist.SoundListActivity;

@RunWith(RobolectricTestRunner.class)
public class SoundPlayerActivityTest {

    @Test
    public void tappedSoundOpensInThePlayerAndPlays() {
        // Resets the shared statics so the tap opens the player directly instead of waiting on an
        // interstitial.
        RingtonesApplication.config = new Config();
        RingtonesApplication.soundListToSoundPlayerTransitions = 0;
        SoundListActivity list = Robolectric.buildActivity(SoundListActivity.class).setup().get();

        ((RecyclerView) list.findViewById(R.id.recycler_view_sound_list)).getChildAt(2).performClick();
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals(SoundPlayerActivity.class.getName(), intent.getComponent().getClassName());
        // The row at position 2 is "Come Closer", tied to the raw resource
        // romanticsong_come_closer.
        assertEquals("Come Closer", intent.getStringExtra("SOUND_TITTLE"));
        assertEquals(R.raw.romanticsong_come_closer, intent.getIntExtra("SOUND_RESOURCE_ID", 0));

        // This URI form, the package followed by the resource id, is the data source Robolectric
        // records for a MediaPlayer created from a raw resource.
        DataSource sound = DataSource.toDataSource(
                "android.resource://lorriria.lovemusicandringtones/" + R.raw.romanticsong_come_closer);
        // Robolectric's MediaPlayer needs media info registered for a data source before it can
        // play. Here the info is a 400 ms duration with no preparation delay.
        ShadowMediaPlayer.addMediaInfo(sound, new ShadowMediaPlayer.MediaInfo(400, 0));
        SoundPlayerActivity player = Robolectric.buildActivity(SoundPlayerActivity.class, intent).setup().get();
        assertEquals("Come Closer",
                ((TextView) player.findViewById(R.id.text_view_sound_tittle)).getText().toString());
        // The test reads the package-private field to check that playback started.
        assertTrue(player.mediaPlayer.isPlaying());
        assertEquals(sound, shadowOf(player.mediaPlayer).getDataSource());
    }
}
