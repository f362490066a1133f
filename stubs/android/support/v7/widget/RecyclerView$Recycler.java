// Stand-in for the support library's RecyclerView.Recycler (flat name as its callers write it): keeps holders for reuse by view type.
package android.support.v7.widget;

import android.util.SparseArray;
import android.view.View;

import java.util.ArrayList;

public class RecyclerView$Recycler {
    private final RecyclerView mRecyclerView;
    public final ArrayList<RecyclerView$ViewHolder> mCachedViews = new ArrayList<>();
    private final SparseArray<ArrayList<RecyclerView$ViewHolder>> mPool = new SparseArray<>();

    RecyclerView$Recycler(RecyclerView recyclerView) {
        mRecyclerView = recyclerView;
    }

    /** Returns a view bound to the position, reusing a holder of the same type when one is free. */
    public View getViewForPosition(int position) {
        return getViewHolderForPosition(position).itemView;
    }

    @SuppressWarnings("unchecked")
    RecyclerView$ViewHolder getViewHolderForPosition(int position) {
        RecyclerView$Adapter adapter = mRecyclerView.mAdapter;
        if (position < 0 || position >= adapter.getItemCount()) {
            throw new IndexOutOfBoundsException("Invalid item position " + position
                    + ". Item count:" + adapter.getItemCount());
        }
        int type = adapter.getItemViewType(position);
        RecyclerView$ViewHolder holder = null;
        // Only this stub's own per-type pool is searched; the library looks in scrap and cached
        // views first.
        ArrayList<RecyclerView$ViewHolder> scrap = mPool.get(type);
        if (scrap != null && !scrap.isEmpty()) {
            holder = scrap.remove(scrap.size() - 1);
        }
        if (holder == null) {
            holder = adapter.createViewHolder(mRecyclerView, type);
        }
        holder.mFlags = 0;
        holder.mOwnerRecyclerView = mRecyclerView;
        RecyclerView$LayoutParams lp;
        if (holder.itemView.getLayoutParams() == null) {
            lp = (RecyclerView$LayoutParams) mRecyclerView.generateDefaultLayoutParams();
        } else if (!(holder.itemView.getLayoutParams() instanceof RecyclerView$LayoutParams)) {
            lp = new RecyclerView$LayoutParams(holder.itemView.getLayoutParams());
        } else {
            lp = (RecyclerView$LayoutParams) holder.itemView.getLayoutParams();
        }
        lp.mViewHolder = holder;
        lp.mInsetsDirty = true;
        holder.itemView.setLayoutParams(lp);
        // Always rebinds here; the library skips binding a holder that is already bound with no
        // update pending.
        adapter.bindViewHolder(holder, position);
        return holder;
    }

    @SuppressWarnings("unchecked")
    public void recycleView(View view) {
        RecyclerView$ViewHolder holder = RecyclerView.getChildViewHolderInt(view);
        if (holder == null) {
            return;
        }
        if (view.getParent() == mRecyclerView) {
            mRecyclerView.removeViewInLayout(view);
        }
        mCachedViews.remove(holder);
        holder.mOwnerRecyclerView = null;
        if (mRecyclerView.mAdapter != null) {
            mRecyclerView.mAdapter.onViewRecycled(holder);
        }
        if (!holder.isRecyclable()) {
            return;
        }
        ArrayList<RecyclerView$ViewHolder> scrap = mPool.get(holder.mItemViewType);
        if (scrap == null) {
            scrap = new ArrayList<>();
            mPool.put(holder.mItemViewType, scrap);
        }
        // No cap here; the library's pool drops holders beyond five per type by default.
        scrap.add(holder);
    }

    public void recycleCachedViewAt(int cachedViewIndex) {
        RecyclerView$ViewHolder holder = mCachedViews.remove(cachedViewIndex);
        recycleView(holder.itemView);
    }

    public void unscrapView(RecyclerView$ViewHolder holder) {
        mCachedViews.remove(holder);
    }

    void recycleAll() {
        for (int i = mRecyclerView.getChildCount() - 1; i >= 0; i--) {
            recycleView(mRecyclerView.getChildAt(i));
        }
        mRecyclerView.removeAllViewsInLayout();
        while (!mCachedViews.isEmpty()) {
            recycleCachedViewAt(mCachedViews.size() - 1);
        }
    }

    void clearPool() {
        mPool.clear();
    }
}
