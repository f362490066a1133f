/*
 * Adds verticalSpaceHeight below every RecyclerView item, and above the item at adapter position
 * 0, so the first row has the same gap from the top as rows have between them.
 */
package com.android.euicc.ui.transfer;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.RecyclerView$Api35Impl;
import android.view.View;

final class VerticalSpaceItemDecoration extends RecyclerView$Api35Impl {
    /**
     * The gap size, used unchanged for both top and bottom offsets.
     */
    private final int verticalSpaceHeight;

    public VerticalSpaceItemDecoration(int verticalSpaceHeight) {
        this.verticalSpaceHeight = verticalSpaceHeight;
    }

    @Override
    public void getItemOffsets$ar$ds(Rect outRect, View view, RecyclerView parent) {
        outRect.bottom = verticalSpaceHeight;

        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.top = verticalSpaceHeight;
        }
    }
}
