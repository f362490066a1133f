/*
 * Sets RecyclerView item offsets so every item gets a gap of verticalSpaceHeight pixels below it,
 * and the item at adapter position 0 also gets one above it.
 */
package com.android.euicc.ui.settings;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.RecyclerView$State;
import android.support.v7.widget.SdkFullVersionCompat$Api36Impl;
import android.view.View;

final class DeviceInfoActivity$VerticalSpaceItemDecoration extends SdkFullVersionCompat$Api36Impl {
    private final int verticalSpaceHeight;

    public DeviceInfoActivity$VerticalSpaceItemDecoration(int verticalSpaceHeight) {
        this.verticalSpaceHeight = verticalSpaceHeight;
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView$State state) {
        int i = verticalSpaceHeight;
        outRect.bottom = i;
        // With a height of 8, the first item gets top 8 and bottom 8, while later items get only
        // bottom 8. Without this, no gap would sit above the list's first item.
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.top = i;
        }
    }
}
