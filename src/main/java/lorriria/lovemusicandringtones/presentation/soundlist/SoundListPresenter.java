/*
 * Builds the sound list and makes the screen's ad and navigation decisions. It keeps only a
 * reference to the view and reads shared state from RingtonesApplication's static config and
 * transition counter. populateRecyclerViewSoundList assembles the fixed titles, optionally inserts
 * the promoted row, then has the view create and attach the adapter. The navigation methods
 * forward to the view, while the should-methods answer from config and the counter without
 * touching the view.
 */
package lorriria.lovemusicandringtones.presentation.soundlist;

import java.util.ArrayList;
import java.util.List;

import lorriria.lovemusicandringtones.R;
import lorriria.lovemusicandringtones.RingtonesApplication;
import lorriria.lovemusicandringtones.model.SoundListItem;

public class SoundListPresenter implements ISoundListPresenter {

    /**
     * Null until initialize runs; any method that forwards to the view would throw before then.
     */
    ISoundListView view;

    @Override
    public void initialize(SoundListActivity viewImplement) {
        view = viewImplement;
    }

    @Override
    public void populateRecyclerViewSoundList() {
        // getSoundList may call view.showRefCruzada, so the view must already be set and its
        // binding inflated.
        List<SoundListItem> songs = getSoundList();

        view.createSoundListAdapter(songs);
        view.setSoundListAdapter();
    }

    private List<SoundListItem> getSoundList() {
        List<SoundListItem> musicList = new ArrayList<>();

        // The first sound always stays at index 0, so when the promoted row is added it always
        // lands at index 1.
        musicList.add(new SoundListItem("Arabic Seduction", R.raw.romanticsong_arabic_seduction));

        // All three must hold; for example showRefCruzada true with an empty link adds nothing and
        // leaves the "more sounds" layout hidden.
        if (RingtonesApplication.config.isShowRefCruzada() &&
                RingtonesApplication.config.getPromotedAppLink() != null &&
                !RingtonesApplication.config.getPromotedAppLink().equals("")
        ) {
            view.showRefCruzada();
            // The -99 id is what the activity's row listener checks to open the store instead of
            // the player; the list has 37 rows with this entry and 36 without.
            musicList.add(new SoundListItem(RingtonesApplication.config.getPromotedAppName(), -99));
        }

        musicList.add(new SoundListItem("Please Come Back", R.raw.romanticsong_please_come_back));
        musicList.add(new SoundListItem("Come Closer", R.raw.romanticsong_come_closer));
        musicList.add(new SoundListItem("Full Of Love", R.raw.romanticsong_full_of_love));
        musicList.add(new SoundListItem("I Miss You", R.raw.romanticsong_i_miss_you));
        musicList.add(new SoundListItem("You Changed My Life", R.raw.romanticsong_you_changed_my_life));
        musicList.add(new SoundListItem("Romantic Melody", R.raw.romanticsong_romantic_melody));
        musicList.add(new SoundListItem("Sweet Voice!", R.raw.romanticsong_sweet_voice));
        musicList.add(new SoundListItem("Hope To See You Again", R.raw.romanticsong_hope_to_see_you_again));
        musicList.add(new SoundListItem("Romantic Ringtone", R.raw.romanticsong_romantic_ringtone));
        musicList.add(new SoundListItem("You Are Beautiful", R.raw.romanticsong_you_are_beautiful));
        musicList.add(new SoundListItem("Eternal Love", R.raw.romanticsong_eternal_love));
        musicList.add(new SoundListItem("Handsome Girl", R.raw.romanticsong_handsome_girl));
        musicList.add(new SoundListItem("I Like You", R.raw.romanticsong_i_like_you));
        musicList.add(new SoundListItem("Love You And Need You", R.raw.romanticsong_love_you_and_need_you));
        musicList.add(new SoundListItem("Bollywood Tentation", R.raw.romanticsong_bollywood_tentation));
        musicList.add(new SoundListItem("Guitar Declaration", R.raw.romanticsong_guitarr_declaration));
        musicList.add(new SoundListItem("With Love For You", R.raw.romanticsong_with_love_for_you));
        musicList.add(new SoundListItem("Touch Me Again", R.raw.romanticsong_touch_me_again));
        musicList.add(new SoundListItem("Love Ringtone", R.raw.romanticsong_love_ringtone));
        musicList.add(new SoundListItem("Spanish True Love", R.raw.romanticsong_spanish_true_love));
        musicList.add(new SoundListItem("No More Lies", R.raw.romanticsong_no_more_lies));
        musicList.add(new SoundListItem("Short Romantic Sound", R.raw.romanticsong_short_romantic_sound));
        musicList.add(new SoundListItem("Good Morning my Love", R.raw.romanticsong_good_morning_my_love));
        musicList.add(new SoundListItem("Unconditional Love", R.raw.romanticsong_inconditional_love));
        musicList.add(new SoundListItem("Will Be Back", R.raw.romanticsong_will_be_back));
        musicList.add(new SoundListItem("Good Morning my darling", R.raw.romanticsong_good_moring_my_darling));
        musicList.add(new SoundListItem("Sms Love Sound", R.raw.romanticsong_sms_love_sound));
        musicList.add(new SoundListItem("Heart Touching music", R.raw.romanticsong_heart_touching_music));
        musicList.add(new SoundListItem("Sweety I Love You", R.raw.romanticsong_sweety_i_love_you));
        musicList.add(new SoundListItem("Sweet Melody!", R.raw.romanticsong_sweet_melody));
        musicList.add(new SoundListItem("Sad to Say Good Bye", R.raw.romanticsong_sad_to_say_good_bye));
        musicList.add(new SoundListItem("Happy Times", R.raw.romanticsong_happy_time));
        musicList.add(new SoundListItem("Express your Feelings", R.raw.romanticsong_express_your_feelings));
        musicList.add(new SoundListItem("Knocking Your Heart", R.raw.romanticsong_knocking_your_heart));
        musicList.add(new SoundListItem("I Remember You", R.raw.romanticsong_i_remember_you));

        return musicList;
    }

    @Override
    public void openPlayStoreOfPromotedApp() {
        view.startActivityPromotedApp();
    }

    @Override
    public void changeToActivitySoundPlayer(SoundListItem soundListItem) {
        view.startActivitySoundPlayer(soundListItem);
    }

    @Override
    public boolean shouldShowInterstitial() {
        // Equality rather than at-least: with a threshold of 6 and showListAd true, this is true
        // only while the counter reads exactly 6, and false on every other tap.
        return RingtonesApplication.soundListToSoundPlayerTransitions
                ==
                RingtonesApplication.config.getSoundListToSoundPlayer() &&
                RingtonesApplication.config.isShowListAd();
    }

    @Override
    public void delayedExit() {
        // Posts a message with code 200 to run after 500 ms on a fresh handler; handleMessage in
        // the activity ignores the code and finishes.
        view
                .initializeExitHandler()
                .sendEmptyMessageDelayed(200, 500);
    }

    @Override
    public boolean shouldShowBannerAd() {
        // Read directly from config on each call; the activity asks once in onCreate before
        // loading the banner.
        return RingtonesApplication.config.isShowBannerAd();
    }
}
