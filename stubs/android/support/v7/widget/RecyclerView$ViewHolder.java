// Stand-in for the support library's RecyclerView.ViewHolder (flat name as its callers write it): an item view and its position.
package android.support.v7.widget;

import android.view.View;

public class RecyclerView$ViewHolder {
    static final int FLAG_BOUND = 1;
    static final int FLAG_REMOVED = 1 << 3;
    static final int FLAG_IGNORE = 1 << 7;

    public final View itemView;
    public int mPosition = RecyclerView.NO_POSITION;
    public int mItemViewType = -1;
    public long mItemId = -1;
    public int mFlags;
    public int mWasImportantForAccessibilityBeforeHidden = View.IMPORTANT_FOR_ACCESSIBILITY_AUTO;
    RecyclerView mOwnerRecyclerView;
    java.util.List<Object> mPayloads;
    private int mIsRecyclableCount;

    public RecyclerView$ViewHolder(View itemView) {
        if (itemView == null) {
            throw new IllegalArgumentException("itemView may not be null");
        }
        this.itemView = itemView;
    }

    public final int getAdapterPosition() {
        // Returns the stored position; the library also applies adapter updates that are still
        // pending.
        return mOwnerRecyclerView == null ? RecyclerView.NO_POSITION : mPosition;
    }

    public final int getBindingAdapterPosition() {
        return getAdapterPosition();
    }

    public final int getAbsoluteAdapterPosition() {
        return getAdapterPosition();
    }

    public final int getLayoutPosition() {
        return mPosition;
    }

    public final int getItemViewType() {
        return mItemViewType;
    }

    public final long getItemId() {
        return mItemId;
    }

    public final boolean shouldIgnore() {
        return (mFlags & FLAG_IGNORE) != 0;
    }

    public final boolean isRemoved() {
        return (mFlags & FLAG_REMOVED) != 0;
    }

    public final void setIsRecyclable(boolean recyclable) {
        mIsRecyclableCount = recyclable ? Math.max(0, mIsRecyclableCount - 1) : mIsRecyclableCount + 1;
    }

    boolean isRecyclable() {
        return mIsRecyclableCount == 0;
    }

    /**
     * A null payload only drops the list here; the library also flags the holder for a full
     * rebind.
     */
    public final void addChangePayload(Object payload) {
        if (payload == null) {
            mPayloads = null;
            return;
        }
        if (mPayloads == null) {
            mPayloads = new java.util.ArrayList<>();
        }
        mPayloads.add(payload);
    }

    public final void addFlags(int flags) {
        mFlags |= flags;
    }

    public final void offsetPosition(int offset, boolean applyToPreLayout) {
        // applyToPreLayout is ignored here; the library also shifts the pre-layout position when
        // it is set.
        mPosition += offset;
        if (itemView.getLayoutParams() instanceof RecyclerView$LayoutParams) {
            ((RecyclerView$LayoutParams) itemView.getLayoutParams()).mInsetsDirty = true;
        }
    }

    @Override
    public String toString() {
        return "ViewHolder{" + Integer.toHexString(hashCode()) + " position=" + mPosition
                + " type=" + mItemViewType + "}";
    }
}
