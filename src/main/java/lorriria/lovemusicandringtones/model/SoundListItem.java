/*
 * Pairs a display title with a raw audio resource id for one list row; the id -99 is used instead
 * to mark the promoted-app row, which is not playable.
 */
package lorriria.lovemusicandringtones.model;

public class SoundListItem {
    private String soundTitle;
    private int songResourceId;

    public SoundListItem(String soundTitle, int songResourceId) {
        this.soundTitle = soundTitle;
        this.songResourceId = songResourceId;
    }

    public String getSoundTitle() {
        return soundTitle;
    }

    public void setSoundTitle(String soundTitle) {
        this.soundTitle = soundTitle;
    }

    public int getSongResourceId() {
        return songResourceId;
    }

    public void setSongResourceId(int songResourceId) {
        this.songResourceId = songResourceId;
    }
}
