// Stand-in for the support library's RecyclerView.LayoutParams (flat name as its callers write it).
package android.support.v7.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.ViewGroup;

public class RecyclerView$LayoutParams extends ViewGroup.MarginLayoutParams {
    public RecyclerView$ViewHolder mViewHolder;
    public final Rect mDecorInsets = new Rect();
    public boolean mInsetsDirty = true;

    public RecyclerView$LayoutParams(Context c, AttributeSet attrs) {
        super(c, attrs);
    }

    public RecyclerView$LayoutParams(int width, int height) {
        super(width, height);
    }

    public RecyclerView$LayoutParams(ViewGroup.LayoutParams source) {
        super(source);
        if (source instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams m = (ViewGroup.MarginLayoutParams) source;
            setMargins(m.leftMargin, m.topMargin, m.rightMargin, m.bottomMargin);
        }
    }

    public int getViewLayoutPosition() {
        // A view with no holder gives NO_POSITION in this stub, while the library reads the holder
        // without a check.
        return mViewHolder == null ? RecyclerView.NO_POSITION : mViewHolder.getLayoutPosition();
    }

    public int getViewAdapterPosition() {
        return mViewHolder == null ? RecyclerView.NO_POSITION : mViewHolder.getAdapterPosition();
    }
}
