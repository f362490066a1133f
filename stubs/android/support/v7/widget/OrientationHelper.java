// Stand-in for the support library's OrientationHelper: measures a layout manager's children along one orientation.
package android.support.v7.widget;

import android.view.View;

public class OrientationHelper {
    private final RecyclerView$LayoutManager mLayoutManager;
    private final boolean mVertical;

    private OrientationHelper(RecyclerView$LayoutManager layoutManager, boolean vertical) {
        mLayoutManager = layoutManager;
        mVertical = vertical;
    }

    public static OrientationHelper createVerticalHelper(RecyclerView$LayoutManager layoutManager) {
        return new OrientationHelper(layoutManager, true);
    }

    public static OrientationHelper createHorizontalHelper(RecyclerView$LayoutManager layoutManager) {
        return new OrientationHelper(layoutManager, false);
    }

    /**
     * Padding and size are read from the attached RecyclerView, so a layout manager with no
     * RecyclerView throws NullPointerException here, while the library's helper reads zero
     * padding.
     */
    private RecyclerView rv() {
        return mLayoutManager.mRecyclerView;
    }

    public int getDecoratedStart(View view) {
        RecyclerView$LayoutParams lp = (RecyclerView$LayoutParams) view.getLayoutParams();
        android.graphics.Rect insets = rv().getItemDecorInsetsForChild(view);
        return mVertical ? view.getTop() - insets.top - lp.topMargin
                : view.getLeft() - insets.left - lp.leftMargin;
    }

    public int getDecoratedEnd(View view) {
        RecyclerView$LayoutParams lp = (RecyclerView$LayoutParams) view.getLayoutParams();
        android.graphics.Rect insets = rv().getItemDecorInsetsForChild(view);
        return mVertical ? view.getBottom() + insets.bottom + lp.bottomMargin
                : view.getRight() + insets.right + lp.rightMargin;
    }

    public int getStartAfterPadding() {
        return mVertical ? rv().getPaddingTop() : rv().getPaddingLeft();
    }

    public int getEndAfterPadding() {
        return mVertical ? rv().getHeight() - rv().getPaddingBottom() : rv().getWidth() - rv().getPaddingRight();
    }

    public int getTotalSpace() {
        return getEndAfterPadding() - getStartAfterPadding();
    }
}
