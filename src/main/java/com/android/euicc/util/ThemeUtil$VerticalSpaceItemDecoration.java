/*
 * Adds a fixed gap under every RecyclerView item except the last, using a pixel height read once
 * from a dimension resource when the decoration is created.
 */
package com.android.euicc.util;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.RecyclerView$State;
import android.support.v7.widget.SdkFullVersionCompat$Api36Impl;
import android.view.View;

import com.google.android.euicc.R;

public final class ThemeUtil$VerticalSpaceItemDecoration extends SdkFullVersionCompat$Api36Impl {
    private final int verticalSpaceHeight;

    public ThemeUtil$VerticalSpaceItemDecoration(Context context) {
        this.verticalSpaceHeight = context.getResources().getDimensionPixelSize(R.dimen.vertical_space_item_decoration_height);
    }

    @Override // android.support.v7.widget.SdkFullVersionCompat$Api36Impl
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView$State recyclerView$State) {
        int childAdapterPosition = recyclerView.getChildAdapterPosition(view);
        int itemCount = recyclerView$State.getItemCount();
        // -1 is RecyclerView's no-position value, so such views get no offset; the last item, at
        // itemCount - 1, is skipped too, so gaps appear only between items: with 3 items, indices
        // 0 and 1 get one.
        if (childAdapterPosition == -1 || childAdapterPosition >= itemCount - 1) {
            return;
        }
        rect.bottom = this.verticalSpaceHeight;
    }
}
