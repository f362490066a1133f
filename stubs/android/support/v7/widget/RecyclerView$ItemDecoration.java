// Stand-in for the support library's RecyclerView.ItemDecoration: offsets and draws around items.
package android.support.v7.widget;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

public abstract class RecyclerView$ItemDecoration {
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView$State state) {
        // The library hands its older three-argument form the item's layout position, where this
        // stub hands on the view.
        getItemOffsets$ar$ds(outRect, view, parent);
    }

    public void getItemOffsets$ar$ds(Rect outRect, View view, RecyclerView parent) {
        outRect.set(0, 0, 0, 0);
    }

    public void onDraw(Canvas c, RecyclerView parent) {
    }

    public void onDrawOver(Canvas c, RecyclerView parent) {
    }
}
