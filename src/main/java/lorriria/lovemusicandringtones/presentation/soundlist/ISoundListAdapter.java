package lorriria.lovemusicandringtones.presentation.soundlist;

/**
 * Declares no methods. Only SoundListViewHolder implements it.
 */
public interface ISoundListAdapter {
}
