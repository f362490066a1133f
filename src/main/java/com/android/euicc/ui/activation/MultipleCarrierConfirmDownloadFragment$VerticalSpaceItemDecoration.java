/*
 * Adds a fixed gap below each carrier row in a RecyclerView list, except the last row.
 */
package com.android.euicc.ui.activation;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.RecyclerView$Api35Impl;
import android.view.View;

/**
 * Item decoration to add spacing between carriers.
 */
final class MultipleCarrierConfirmDownloadFragment$VerticalSpaceItemDecoration extends RecyclerView$Api35Impl {

    public MultipleCarrierConfirmDownloadFragment$VerticalSpaceItemDecoration() {}

    @Override
    public final void getItemOffsets$ar$ds(Rect outRect, View view, RecyclerView parent) {
        // With three items, positions 0 and 1 get a 2-pixel bottom offset, while position 2 keeps
        // none, so no space trails the list.
        if (parent.getChildAdapterPosition(view) != parent.mAdapter.getItemCount() - 1) {
            outRect.bottom = 2;
        }
    }
}
