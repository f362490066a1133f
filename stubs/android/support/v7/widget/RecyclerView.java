// Stand-in for the support library's RecyclerView: lays out its adapter's items through its LayoutManager and rebinds them on change.
package android.support.v7.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public class RecyclerView extends ViewGroup {
    public static final int NO_POSITION = -1;
    public static final int VERTICAL = 1;
    public static final int HORIZONTAL = 0;

    public RecyclerView$Adapter mAdapter;
    public RecyclerView$LayoutManager mLayout;
    public final RecyclerView$Recycler mRecycler = new RecyclerView$Recycler(this);
    public final RecyclerView$State mState = new RecyclerView$State();
    public RecyclerView$ItemAnimator mItemAnimator;
    public final ChildHelper mChildHelper = new ChildHelper(this);
    public boolean mItemsAddedOrRemoved;
    public boolean mItemsChanged;
    final ArrayList<RecyclerView$ItemDecoration> mItemDecorations = new ArrayList<>();
    private final Rect mTempRect = new Rect();

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setWillNotDraw(false);
    }

    public void setLayoutManager(RecyclerView$LayoutManager layout) {
        if (layout == mLayout) {
            return;
        }
        if (mLayout != null) {
            mRecycler.recycleAll();
            mLayout.mRecyclerView = null;
        }
        mLayout = layout;
        if (layout != null) {
            if (layout.mRecyclerView != null) {
                throw new IllegalArgumentException("LayoutManager " + layout + " is already attached to a RecyclerView");
            }
            layout.mRecyclerView = this;
        }
        dataChanged();
    }

    public RecyclerView$LayoutManager getLayoutManager() {
        return mLayout;
    }

    public void setAdapter(RecyclerView$Adapter adapter) {
        if (mAdapter != null) {
            mAdapter.mRecyclerViews.remove(this);
        }
        mRecycler.recycleAll();
        mRecycler.clearPool();
        mAdapter = adapter;
        if (adapter != null) {
            adapter.mRecyclerViews.add(this);
        }
        dataChanged();
    }

    public RecyclerView$Adapter getAdapter() {
        return mAdapter;
    }

    /**
     * Does nothing in this stub; the library stores the flag and lets adapter updates skip a full
     * requestLayout.
     */
    public void setHasFixedSize(boolean hasFixedSize) {
    }

    public void setItemAnimator(RecyclerView$ItemAnimator animator) {
        // Unlike the library, this stub does not end the old animator's animations and sets no
        // listener on either animator.
        mItemAnimator = animator;
    }

    public void addItemDecoration(RecyclerView$ItemDecoration decor) {
        mItemDecorations.add(decor);
        markItemDecorInsetsDirty();
        requestLayout();
    }

    public final void addItemDecoration$ar$class_merging(RecyclerView$ItemDecoration decor) {
        addItemDecoration(decor);
    }

    public final void addItemDecoration$ar$ds$ar$class_merging$ar$class_merging(RecyclerView$ItemDecoration decor) {
        addItemDecoration(decor);
    }

    public void removeItemDecoration(RecyclerView$ItemDecoration decor) {
        mItemDecorations.remove(decor);
        markItemDecorInsetsDirty();
        requestLayout();
    }

    public int getItemDecorationCount() {
        return mItemDecorations.size();
    }

    void markItemDecorInsetsDirty() {
        for (int i = 0; i < getChildCount(); i++) {
            ((RecyclerView$LayoutParams) getChildAt(i).getLayoutParams()).mInsetsDirty = true;
        }
    }

    /** Re-creates the children from the adapter: each position gets a holder of its type, bound to it. */
    void dataChanged() {
        mState.mItemCount = mAdapter != null ? mAdapter.getItemCount() : 0;
        if (mLayout != null && mAdapter != null) {
            // Lays the children out at once; the library instead marks holders invalid and rebinds
            // them in its next layout pass.
            mLayout.onLayoutChildren(mRecycler, mState);
        } else {
            mRecycler.recycleAll();
        }
        requestLayout();
        invalidate();
    }

    void itemsChanged(int positionStart, int itemCount, Object payload) {
        if (mAdapter == null || mLayout == null) {
            return;
        }
        for (int i = 0; i < getChildCount(); i++) {
            RecyclerView$ViewHolder holder = getChildViewHolderInt(getChildAt(i));
            if (holder != null && holder.mPosition >= positionStart && holder.mPosition < positionStart + itemCount) {
                ArrayList<Object> payloads = new ArrayList<>();
                if (payload != null) {
                    payloads.add(payload);
                }
                // Rebinds at once; the library flags these holders for update and rebinds them
                // during the next layout.
                mAdapter.bindViewHolder(holder, holder.mPosition, payloads);
            }
        }
        if (mLayout != null) {
            mLayout.onItemsUpdated$ar$ds(positionStart, itemCount);
        }
        requestLayout();
        invalidate();
    }

    /** Runs the item animator's queued additions and removals on the next frame. */
    public void postAnimationRunner() {
        // Posts on every call, while the library posts only once until the runner has run.
        postOnAnimation(() -> {
            if (mItemAnimator != null) {
                mItemAnimator.runPendingAnimations(this);
            }
        });
    }

    /** Keeps a removed holder's view on screen, hidden from the layout, while it animates away. */
    public void addAnimatingView(RecyclerView$ViewHolder holder) {
        View view = holder.itemView;
        if (view.getParent() != this) {
            addViewInLayout(view, -1, view.getLayoutParams(), true);
        }
        mChildHelper.hide(view);
    }

    void removeAnimatingView(View view) {
        mChildHelper.unhide(view);
        if (view.getParent() == this) {
            removeViewInLayout(view);
        }
    }

    /** Shifts holders after a removed range back by its size and marks the holders inside it removed. */
    public void offsetPositionRecordsForRemove(int positionStart, int itemCount, boolean applyToPreLayout) {
        int positionEnd = positionStart + itemCount;
        java.util.List<RecyclerView$ViewHolder> holders = new ArrayList<>(mRecycler.mCachedViews);
        for (int i = 0; i < getChildCount(); i++) {
            RecyclerView$ViewHolder holder = getChildViewHolderInt(getChildAt(i));
            if (holder != null) {
                holders.add(holder);
            }
        }
        for (RecyclerView$ViewHolder holder : holders) {
            if (holder.shouldIgnore()) {
                continue;
            }
            if (holder.mPosition >= positionEnd) {
                holder.offsetPosition(-itemCount, applyToPreLayout);
                mState.mStructureChanged = true;
            } else if (holder.mPosition >= positionStart) {
                holder.addFlags(RecyclerView$ViewHolder.FLAG_REMOVED);
                holder.offsetPosition(positionStart - 1 - holder.mPosition, applyToPreLayout);
                mState.mStructureChanged = true;
            }
        }
        requestLayout();
    }

    public final void setChildImportantForAccessibilityInternal$ar$ds(RecyclerView$ViewHolder holder, int importantForAccessibility) {
        holder.itemView.setImportantForAccessibility(importantForAccessibility);
    }

    public static RecyclerView$ViewHolder getChildViewHolderInt(View child) {
        if (child == null || !(child.getLayoutParams() instanceof RecyclerView$LayoutParams)) {
            return null;
        }
        return ((RecyclerView$LayoutParams) child.getLayoutParams()).mViewHolder;
    }

    public RecyclerView$ViewHolder getChildViewHolder(View child) {
        // A view with no parent throws here as well; the library returns that view's holder.
        if (child.getParent() != this) {
            throw new IllegalArgumentException("View " + child + " is not a direct child of " + this);
        }
        return getChildViewHolderInt(child);
    }

    public int getChildAdapterPosition(View child) {
        RecyclerView$ViewHolder holder = getChildViewHolderInt(child);
        return holder != null ? holder.getAdapterPosition() : NO_POSITION;
    }

    public int getChildLayoutPosition(View child) {
        RecyclerView$ViewHolder holder = getChildViewHolderInt(child);
        return holder != null ? holder.getLayoutPosition() : NO_POSITION;
    }

    public RecyclerView$ViewHolder findViewHolderForAdapterPosition(int position) {
        // Same search as by layout position in this stub; the library resolves pending adapter
        // updates first.
        return findViewHolderForPosition(position, false);
    }

    public RecyclerView$ViewHolder findViewHolderForLayoutPosition(int position) {
        return findViewHolderForPosition(position, false);
    }

    public RecyclerView$ViewHolder findViewHolderForPosition(int position, boolean checkNewPosition) {
        for (int i = 0; i < getChildCount(); i++) {
            RecyclerView$ViewHolder holder = getChildViewHolderInt(getChildAt(i));
            if (holder != null && !holder.isRemoved() && holder.mPosition == position) {
                return holder;
            }
        }
        return null;
    }

    public void scrollToPosition(int position) {
        // Only a position whose view is attached can be brought on screen here; the library asks
        // the LayoutManager to lay that position out.
        RecyclerView$ViewHolder holder = findViewHolderForAdapterPosition(position);
        if (holder != null) {
            holder.itemView.requestRectangleOnScreen(new Rect(0, 0, holder.itemView.getWidth(), holder.itemView.getHeight()));
        }
    }

    public void smoothScrollToPosition(int position) {
        // Jumps without animation, unlike the library, which animates through the LayoutManager.
        scrollToPosition(position);
    }

    Rect getItemDecorInsetsForChild(View child) {
        RecyclerView$LayoutParams lp = (RecyclerView$LayoutParams) child.getLayoutParams();
        if (!lp.mInsetsDirty) {
            return lp.mDecorInsets;
        }
        Rect insets = lp.mDecorInsets;
        insets.set(0, 0, 0, 0);
        for (RecyclerView$ItemDecoration decor : mItemDecorations) {
            mTempRect.set(0, 0, 0, 0);
            decor.getItemOffsets(mTempRect, child, this, mState);
            insets.left += mTempRect.left;
            insets.top += mTempRect.top;
            insets.right += mTempRect.right;
            insets.bottom += mTempRect.bottom;
        }
        lp.mInsetsDirty = false;
        return insets;
    }

    void addChild(View child) {
        addViewInLayout(child, -1, child.getLayoutParams(), true);
    }

    void setMeasured(int width, int height) {
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        if (mLayout == null) {
            setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthSpec),
                    getDefaultSize(getSuggestedMinimumHeight(), heightSpec));
            return;
        }
        mLayout.onMeasure(widthSpec, heightSpec);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (mLayout != null) {
            mLayout.layoutChildren(r - l, b - t);
        }
    }

    @Override
    public void onDraw(Canvas c) {
        super.onDraw(c);
        for (RecyclerView$ItemDecoration decor : mItemDecorations) {
            decor.onDraw(c, this);
        }
    }

    @Override
    public void draw(Canvas c) {
        super.draw(c);
        for (RecyclerView$ItemDecoration decor : mItemDecorations) {
            decor.onDrawOver(c, this);
        }
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof RecyclerView$LayoutParams;
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        // Fixed size in this stub; the library asks the LayoutManager and throws when none is set.
        return new RecyclerView$LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        // The library hands this to the LayoutManager too.
        return new RecyclerView$LayoutParams(getContext(), attrs);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new RecyclerView$LayoutParams(p);
    }
}
