/*
 * Spacing decoration for a vertical list: every item gets the configured gap below it, and the
 * item at adapter position 0 also gets the same gap above it.
 */
package com.android.euicc.ui.transfer;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.RecyclerView$Api35Impl;
import android.view.View;

final class ConnectInTheCarrierAppActivity$VerticalSpaceItemDecoration extends RecyclerView$Api35Impl {
    private final int verticalSpaceHeight;

    public ConnectInTheCarrierAppActivity$VerticalSpaceItemDecoration(int verticalSpaceHeight) {
        this.verticalSpaceHeight = verticalSpaceHeight;
    }

    /**
     * The top gap goes only on position 0, so gaps never double up. With a 6 px height, the first
     * item gets 6 px above and below, and each later item gets 6 px below.
     */
    public final void getItemOffsets$ar$ds(Rect outRect, View view, RecyclerView parent) {
        int spaceHeight = verticalSpaceHeight;
        outRect.bottom = spaceHeight;
        int position = parent.getChildAdapterPosition(view);
        if (position == 0) {
            outRect.top = spaceHeight;
        }
    }
}
