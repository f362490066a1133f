package com.android.euicc.ui.activation;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.RecyclerView$Api35Impl;
import android.view.View;

/**
 * Spacing of the carrier contact list: verticalSpaceHeight pixels below every row and above the
 * first one, so the gaps between rows are equal.
 */
final class CarrierContactActivity$VerticalSpaceItemDecoration extends RecyclerView$Api35Impl {
    private final int verticalSpaceHeight;

    public CarrierContactActivity$VerticalSpaceItemDecoration(int verticalSpaceHeight) {
        this.verticalSpaceHeight = verticalSpaceHeight;
    }

    @Override
    public final void getItemOffsets$ar$ds(Rect outRect, View view, RecyclerView parent) {
        outRect.bottom = verticalSpaceHeight;
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.top = verticalSpaceHeight;
        }
    }
}
