/*
 * Holds the settings that the rest of the app reads through RingtonesApplication.config. These are
 * the ad and rating-prompt switches, the promoted app's store id and title, and a count that paces
 * list interstitials. Every field has an in-code default, so an instance built with the no-arg
 * constructor is usable when nothing overwrites it.
 */
package lorriria.lovemusicandringtones.model;

public class Config {

    private String promotedAppLink = "oldphoneringtones.classicoldringtones2017";
    /**
     * Only when this is true and the link is non-empty does the presenter add the promoted row and
     * reveal the "more sounds" layout; the default false leaves both hidden.
     */
    private boolean showRefCruzada = false;
    private int appiraterViews = 10;
    /**
     * The interstitial is due only when the transition counter equals this value exactly; with 6,
     * it is the tap that moves the counter from 5 to 6.
     */
    private int soundListToSoundPlayer = 6;
    private int soundPlayerToSoundList = 10;
    private boolean showSplashAd = true;
    /**
     * Title shown on the promoted row in the sound list.
     */
    private String promotedAppName = "Top Sounds!!";
    private boolean showBannerAd = true;
    /**
     * Must also be true for the list interstitial to show, in addition to the counter matching.
     */
    private boolean showListAd = true;
    private boolean showAppirater = true;

    public String getPromotedAppLink() {
        return promotedAppLink;
    }

    public void setPromotedAppLink(String promotedAppLink) {
        this.promotedAppLink = promotedAppLink;
    }

    public boolean isShowRefCruzada() {
        return showRefCruzada;
    }

    public void setShowRefCruzada(boolean showRefCruzada) {
        this.showRefCruzada = showRefCruzada;
    }

    public int getAppiraterViews() {
        return appiraterViews;
    }

    public void setAppiraterViews(int appiraterViews) {
        this.appiraterViews = appiraterViews;
    }

    public int getSoundListToSoundPlayer() {
        return soundListToSoundPlayer;
    }

    public void setSoundListToSoundPlayer(int soundListToSoundPlayer) {
        this.soundListToSoundPlayer = soundListToSoundPlayer;
    }

    public int getSoundPlayerToSoundList() {
        return soundPlayerToSoundList;
    }

    public void setSoundPlayerToSoundList(int soundPlayerToSoundList) {
        this.soundPlayerToSoundList = soundPlayerToSoundList;
    }

    public boolean isShowSplashAd() {
        return showSplashAd;
    }

    public void setShowSplashAd(boolean showSplashAd) {
        this.showSplashAd = showSplashAd;
    }

    public String getPromotedAppName() {
        return promotedAppName;
    }

    public void setPromotedAppName(String promotedAppName) {
        this.promotedAppName = promotedAppName;
    }

    public boolean isShowBannerAd() {
        return showBannerAd;
    }

    public void setShowBannerAd(boolean showBannerAd) {
        this.showBannerAd = showBannerAd;
    }

    public boolean isShowListAd() {
        return showListAd;
    }

    public void setShowListAd(boolean showListAd) {
        this.showListAd = showListAd;
    }

    public boolean isShowAppirater() {
        return showAppirater;
    }

    public void setShowAppirater(boolean showAppirater) {
        this.showAppirater = showAppirater;
    }
}
