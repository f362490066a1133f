// Stand-in for the support library's ChildHelper: a RecyclerView's children, some of them hidden while they animate away.
package android.support.v7.widget;

import android.view.View;

import java.util.ArrayList;

public class ChildHelper {
    private final RecyclerView mRecyclerView;
    final ArrayList<View> mHiddenViews = new ArrayList<>();

    ChildHelper(RecyclerView recyclerView) {
        mRecyclerView = recyclerView;
    }

    public int getUnfilteredChildCount() {
        return mRecyclerView.getChildCount();
    }

    public View getUnfilteredChildAt(int index) {
        return mRecyclerView.getChildAt(index);
    }

    public boolean isHidden(View view) {
        return mHiddenViews.contains(view);
    }

    void hide(View view) {
        if (!mHiddenViews.contains(view)) {
            mHiddenViews.add(view);
        }
    }

    void unhide(View view) {
        mHiddenViews.remove(view);
    }
}
