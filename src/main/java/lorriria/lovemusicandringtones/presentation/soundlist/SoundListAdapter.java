/*
 * Binds a list of SoundListItem rows into a RecyclerView, inflating one item layout per holder and
 * showing only each title. One click listener, passed in by the caller, is attached to every row.
 * The listener works out the tapped item from the row view through getItem, so holders keep no
 * item reference.
 */
package lorriria.lovemusicandringtones.presentation.soundlist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import lorriria.lovemusicandringtones.databinding.RecyclerViewItemBinding;
import lorriria.lovemusicandringtones.model.SoundListItem;

public class SoundListAdapter extends RecyclerView.Adapter<SoundListAdapter.SoundListViewHolder> {

    private List<SoundListItem> soundList;
    private View.OnClickListener listener;


    public SoundListAdapter(List<SoundListItem> soundList, View.OnClickListener listener) {
        this.soundList = soundList;
        this.listener = listener;
    }

    @NonNull
    @Override
    public SoundListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerViewItemBinding binding = RecyclerViewItemBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false
        );
        return new SoundListViewHolder(binding, listener);
    }

    @Override
    public void onBindViewHolder(@NonNull SoundListViewHolder holder, int position) {
        // The position indexes straight into the list, so list order is display order.
        holder.bindSound(soundList.get(position));
    }

    @Override
    public int getItemCount() {
        return soundList.size();
    }

    /**
     * A position outside 0 to size minus one, such as -1, makes the list throw instead of
     * returning null.
     */
    public SoundListItem getItem(int position) {
        return soundList.get(position);
    }


    public static class SoundListViewHolder extends RecyclerView.ViewHolder implements ISoundListAdapter {
        View.OnClickListener listener;
        TextView soundTitle;
        View root;

        private SoundListViewHolder(RecyclerViewItemBinding binding, View.OnClickListener listener) {
            super(binding.getRoot());
            this.listener = listener;
            this.soundTitle = binding.textViewSoundTittle;
            root = binding.getRoot();
        }

        private void bindSound(SoundListItem soundListItem) {
            // Set again on every bind; since it is the same instance for all rows, recycled
            // holders need no reset.
            root.setOnClickListener(listener);
            soundTitle.setText(soundListItem.getSoundTitle());
        }
    }

}
