/*
 * Calls the sound list screen makes on its presenter; initialize must run before the methods that
 * reach the view, since it stores the view they call back into.
 */
package lorriria.lovemusicandringtones.presentation.soundlist;

import lorriria.lovemusicandringtones.model.SoundListItem;

public interface ISoundListPresenter {
    void initialize(SoundListActivity viewImplement);

    void populateRecyclerViewSoundList();

    void openPlayStoreOfPromotedApp();

    void changeToActivitySoundPlayer(SoundListItem soundListItem);

    boolean shouldShowInterstitial();

    void delayedExit();

    boolean shouldShowBannerAd();
}
