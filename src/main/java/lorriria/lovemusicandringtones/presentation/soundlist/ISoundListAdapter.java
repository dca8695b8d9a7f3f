package lorriria.lovemusicandringtones.presentation.soundlist;

/**
 * Declares no methods. Only SoundLIstViewHolder implements it.
 */
public interface ISoundListAdapter {
}
