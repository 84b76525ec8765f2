/*
 * Flexbox layout manager whose layout pass catches IndexOutOfBoundsException instead of crashing.
 */
package cn.com.pelribex.control.ui.main.show.mode;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayoutManager;

/**
 * FlexboxLayoutManager that survives the "Inconsistency detected" IndexOutOfBoundsException
 * RecyclerView may throw while laying out during data changes: that layout pass is skipped.
 */
public class RvNoBugFlexboxLayoutManager extends FlexboxLayoutManager {

    public RvNoBugFlexboxLayoutManager(Context context) {
        super(context);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            // Only IndexOutOfBoundsException is caught. Its trace is printed and this pass ends
            // early, while any other exception still propagates.
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }
    }
}
