// Stand-in for the support library's RecyclerView.LayoutManager (flat name as its callers write it).
package android.support.v7.widget;

import android.os.Parcelable;
import android.view.View;

public abstract class RecyclerView$LayoutManager {
    RecyclerView mRecyclerView;

    public static int getPosition(View view) {
        return ((RecyclerView$LayoutParams) view.getLayoutParams()).getViewLayoutPosition();
    }

    public static int getPosition$ar$ds(View view) {
        return getPosition(view);
    }

    /** Rebinds every item: the old children go back to the recycler, then each position gets a view. */
    public void onLayoutChildren(RecyclerView$Recycler recycler, RecyclerView$State state) {
        // The support library's default only logs an error asking subclasses to override it; this
        // stub recycles every child and adds one view per item in position order.
        recycler.recycleAll();
        for (int i = 0; i < state.getItemCount(); i++) {
            View child = recycler.getViewForPosition(i);
            mRecyclerView.addChild(child);
        }
    }

    public void onItemsUpdated$ar$ds(int positionStart, int itemCount) {
    }

    public void onItemsAdded$ar$ds(int positionStart, int itemCount) {
    }

    public void onItemsRemoved$ar$ds(int positionStart, int itemCount) {
    }

    public void removeAndRecycleView(View child, RecyclerView$Recycler recycler) {
        recycler.recycleView(child);
    }

    public int getChildCount() {
        return mRecyclerView != null ? mRecyclerView.getChildCount() : 0;
    }

    public View getChildAt(int index) {
        return mRecyclerView != null ? mRecyclerView.getChildAt(index) : null;
    }

    public int getItemCount() {
        return mRecyclerView != null && mRecyclerView.mAdapter != null ? mRecyclerView.mAdapter.getItemCount() : 0;
    }

    public View findViewByPosition(int position) {
        RecyclerView$ViewHolder holder = mRecyclerView == null ? null
                : mRecyclerView.findViewHolderForPosition(position, false);
        return holder == null ? null : holder.itemView;
    }

    public Parcelable onSaveInstanceState() {
        return null;
    }

    public void onRestoreInstanceState(Parcelable state) {
    }

    boolean isVertical() {
        return true;
    }

    /** Measures the children stacked along the orientation, with their decoration insets and margins. */
    void onMeasure(int widthSpec, int heightSpec) {
        // The support library's default onMeasure sizes the view from padding and minimum size
        // alone; this stub sums the children, so wrap_content follows the items.
        RecyclerView rv = mRecyclerView;
        boolean vertical = isVertical();
        int padW = rv.getPaddingLeft() + rv.getPaddingRight();
        int padH = rv.getPaddingTop() + rv.getPaddingBottom();
        int along = 0;
        int across = 0;
        for (int i = 0; i < rv.getChildCount(); i++) {
            View child = rv.getChildAt(i);
            if (child.getVisibility() == View.GONE) {
                continue;
            }
            RecyclerView$LayoutParams lp = (RecyclerView$LayoutParams) child.getLayoutParams();
            android.graphics.Rect insets = rv.getItemDecorInsetsForChild(child);
            int usedW = padW + lp.leftMargin + lp.rightMargin + insets.left + insets.right;
            int usedH = padH + lp.topMargin + lp.bottomMargin + insets.top + insets.bottom;
            int unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            int childW = android.view.ViewGroup.getChildMeasureSpec(vertical ? widthSpec : unspecified, usedW, lp.width);
            int childH = android.view.ViewGroup.getChildMeasureSpec(vertical ? unspecified : heightSpec, usedH, lp.height);
            child.measure(childW, childH);
            if (vertical) {
                along += child.getMeasuredHeight() + usedH - padH;
                across = Math.max(across, child.getMeasuredWidth() + usedW - padW);
            } else {
                along += child.getMeasuredWidth() + usedW - padW;
                across = Math.max(across, child.getMeasuredHeight() + usedH - padH);
            }
        }
        int w = vertical ? across + padW : along + padW;
        int h = vertical ? along + padH : across + padH;
        rv.setMeasured(View.resolveSize(Math.max(w, rv.getMinimumWidth()), widthSpec),
                View.resolveSize(Math.max(h, rv.getMinimumHeight()), heightSpec));
    }

    /** Places the measured children one after another along the orientation. */
    void layoutChildren(int width, int height) {
        RecyclerView rv = mRecyclerView;
        boolean vertical = isVertical();
        int x = rv.getPaddingLeft();
        int y = rv.getPaddingTop();
        for (int i = 0; i < rv.getChildCount(); i++) {
            View child = rv.getChildAt(i);
            if (child.getVisibility() == View.GONE) {
                continue;
            }
            RecyclerView$LayoutParams lp = (RecyclerView$LayoutParams) child.getLayoutParams();
            android.graphics.Rect insets = rv.getItemDecorInsetsForChild(child);
            int left = x + lp.leftMargin + insets.left;
            int top = y + lp.topMargin + insets.top;
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            if (vertical) {
                y = top + child.getMeasuredHeight() + lp.bottomMargin + insets.bottom;
            } else {
                x = left + child.getMeasuredWidth() + lp.rightMargin + insets.right;
            }
        }
    }
}
