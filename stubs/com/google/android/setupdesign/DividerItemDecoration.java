// Stand-in for setupdesign's DividerItemDecoration: draws a divider between list rows, left out
// next to a Dividable item that does not allow one.
package com.google.android.setupdesign;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.RecyclerView$ViewHolder;
import android.support.v7.widget.RecyclerView$ItemDecoration;
import android.view.View;

import com.google.android.setupdesign.items.Dividable;
import com.google.android.setupdesign.items.ItemViewHolder;

public class DividerItemDecoration extends RecyclerView$ItemDecoration {
    private Drawable divider;
    private int dividerHeight;

    /**
     * The context is ignored, so no divider is drawn until setDivider is called; the library reads
     * the list divider and divider height from the theme here.
     */
    public DividerItemDecoration(Context context) {
    }

    public void setDivider(Drawable divider) {
        this.divider = divider;
        this.dividerHeight = divider == null ? 0 : Math.max(divider.getIntrinsicHeight(), 1);
    }

    public Drawable getDivider() {
        return divider;
    }

    private static Object itemOf(RecyclerView parent, View view) {
        RecyclerView$ViewHolder holder = parent.getChildViewHolder(view);
        return holder instanceof ItemViewHolder ? ((ItemViewHolder) holder).item : null;
    }

    /** A divider goes below this row unless this row or the next forbids it. */
    boolean shouldDrawDividerBelow(View view, RecyclerView parent) {
        int index = parent.indexOfChild(view);
        if (index < 0 || index >= parent.getChildCount() - 1) {
            return false;
        }
        Object item = itemOf(parent, view);
        if (item instanceof Dividable && !((Dividable) item).isDividerAllowedBelow()) {
            return false;
        }
        Object next = itemOf(parent, parent.getChildAt(index + 1));
        return !(next instanceof Dividable) || ((Dividable) next).isDividerAllowedAbove();
    }

    @Override
    public void getItemOffsets$ar$ds(Rect outRect, View view, RecyclerView parent) {
        outRect.set(0, 0, 0, shouldDrawDividerBelow(view, parent) ? dividerHeight : 0);
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent) {
        if (divider == null) {
            return;
        }
        int width = parent.getWidth();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View view = parent.getChildAt(i);
            if (shouldDrawDividerBelow(view, parent)) {
                int top = view.getBottom();
                divider.setBounds(0, top, width, top + dividerHeight);
                divider.draw(canvas);
            }
        }
    }
}
