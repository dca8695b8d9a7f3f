/*
 * Shows the title from the SOUND_TITTLE extra and starts playing the raw sound whose id is in
 * SOUND_RESOURCE_ID. The activity owns its MediaPlayer from onCreate until onDestroy releases it.
 */
package lorriria.lovemusicandringtones.presentation.soundplayer;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import lorriria.lovemusicandringtones.R;

/**
 * Shows the title given in SOUND_TITTLE and plays the raw sound given in SOUND_RESOURCE_ID.
 */
public class SoundPlayerActivity extends AppCompatActivity {

    /**
     * Package-private, so tests in this package can inspect the player.
     */
    MediaPlayer mediaPlayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sound_player);
        setSupportActionBar(findViewById(R.id.toolbar));

        TextView soundTitle = findViewById(R.id.text_view_sound_tittle);
        soundTitle.setText(getIntent().getStringExtra("SOUND_TITTLE"));

        // A missing extra gives resource id 0.
        mediaPlayer = MediaPlayer.create(this, getIntent().getIntExtra("SOUND_RESOURCE_ID", 0));
        mediaPlayer.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the player's native resources when the screen goes away.
        mediaPlayer.release();
    }
}
