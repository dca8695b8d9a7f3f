/*
 * Callbacks the presenter makes into the sound list screen; createSoundListAdapter must precede
 * setSoundListAdapter, which attaches the adapter built there.
 */
package lorriria.lovemusicandringtones.presentation.soundlist;

import android.os.Handler;

import java.util.List;

import lorriria.lovemusicandringtones.model.SoundListItem;

public interface ISoundListView {
    void showRefCruzada();

    void createSoundListAdapter(List<SoundListItem> soundList);

    void setSoundListAdapter();

    void startActivityPromotedApp();

    void startActivitySoundPlayer(SoundListItem soundListItem);

    Handler initializeExitHandler();
}
