package lorriria.lovemusicandringtones.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import lorriria.lovemusicandringtones.R;

/**
 * View binding of activity_sound_list, written by hand in place of the one Android's build
 * generates, with only the views that the code uses.
 */
public final class ActivitySoundListBinding {
    private final View rootView;
    public final Toolbar toolbar;
    public final LinearLayout linearLayoutMoreSounds;
    public final RecyclerView recyclerViewSoundList;

    private ActivitySoundListBinding(View rootView) {
        this.rootView = rootView;
        toolbar = rootView.findViewById(R.id.toolbar);
        linearLayoutMoreSounds = rootView.findViewById(R.id.linear_layout_more_sounds);
        recyclerViewSoundList = rootView.findViewById(R.id.recycler_view_sound_list);
    }

    public View getRoot() {
        return rootView;
    }

    public static ActivitySoundListBinding inflate(LayoutInflater inflater) {
        return new ActivitySoundListBinding(inflater.inflate(R.layout.activity_sound_list, null, false));
    }
}
