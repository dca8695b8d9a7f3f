package lorriria.lovemusicandringtones.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import lorriria.lovemusicandringtones.R;

/**
 * View binding of recycler_view_item, written by hand in place of the one Android's build
 * generates. The layout's root is the title itself.
 */
public final class RecyclerViewItemBinding {
    public final TextView textViewSoundTittle;

    private RecyclerViewItemBinding(TextView rootView) {
        textViewSoundTittle = rootView;
    }

    public View getRoot() {
        return textViewSoundTittle;
    }

    public static RecyclerViewItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new RecyclerViewItemBinding((TextView) inflater.inflate(R.layout.recycler_view_item, parent, attachToParent));
    }
}
