// Stand-in for the support library's RecyclerView.Adapter (flat name as its callers write it): creates and binds holders, tells its views of changes.
package android.support.v7.widget;

import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class RecyclerView$Adapter<VH extends RecyclerView$ViewHolder> {
    final ArrayList<RecyclerView> mRecyclerViews = new ArrayList<>();
    private boolean mHasStableIds;

    public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindViewHolder(VH holder, int position);

    public void onBindViewHolder(VH holder, int position, List<Object> payloads) {
        onBindViewHolder(holder, position);
    }

    public abstract int getItemCount();

    public int getItemViewType(int position) {
        return 0;
    }

    public long getItemId(int position) {
        return RecyclerView.NO_POSITION;
    }

    public void setHasStableIds(boolean hasStableIds) {
        mHasStableIds = hasStableIds;
    }

    public final boolean hasStableIds() {
        return mHasStableIds;
    }

    public void onViewRecycled(VH holder) {
    }

    public final VH createViewHolder(ViewGroup parent, int viewType) {
        VH holder = onCreateViewHolder(parent, viewType);
        if (holder.itemView.getParent() != null) {
            throw new IllegalStateException("ViewHolder views must not be attached when created.");
        }
        holder.mItemViewType = viewType;
        return holder;
    }

    public final void bindViewHolder(VH holder, int position) {
        bindViewHolder(holder, position, Collections.emptyList());
    }

    final void bindViewHolder(VH holder, int position, List<Object> payloads) {
        holder.mPosition = position;
        if (mHasStableIds) {
            holder.mItemId = getItemId(position);
        }
        holder.mFlags |= RecyclerView$ViewHolder.FLAG_BOUND;
        onBindViewHolder(holder, position, payloads);
    }

    public final void notifyDataSetChanged() {
        for (RecyclerView rv : new ArrayList<>(mRecyclerViews)) {
            rv.dataChanged();
        }
    }

    public final void notifyItemChanged(int position) {
        notifyItemRangeChanged(position, 1, null);
    }

    public final void notifyItemChanged(int position, Object payload) {
        notifyItemRangeChanged(position, 1, payload);
    }

    public final void notifyItemRangeChanged(int positionStart, int itemCount) {
        notifyItemRangeChanged(positionStart, itemCount, null);
    }

    public final void notifyItemRangeChanged(int positionStart, int itemCount, Object payload) {
        for (RecyclerView rv : new ArrayList<>(mRecyclerViews)) {
            rv.itemsChanged(positionStart, itemCount, payload);
        }
    }

    /**
     * Insert, remove and move notices all fall back to a full data-set change in this stub, unlike
     * the support library, which reports the exact range so the items can animate.
     */
    public final void notifyItemInserted(int position) {
        notifyDataSetChanged();
    }

    public final void notifyItemRangeInserted(int positionStart, int itemCount) {
        notifyDataSetChanged();
    }

    public final void notifyItemRemoved(int position) {
        notifyDataSetChanged();
    }

    public final void notifyItemRangeRemoved(int positionStart, int itemCount) {
        notifyDataSetChanged();
    }

    public final void notifyItemMoved(int fromPosition, int toPosition) {
        notifyDataSetChanged();
    }
}
