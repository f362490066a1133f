// Stand-in for the support library's RecyclerView.ItemAnimator: changes apply at once, so no move is animated.
package android.support.v7.widget;

import java.util.ArrayList;

public class RecyclerView$ItemAnimator {
    public final ArrayList<RecyclerView$ViewHolder> mPendingAdditions = new ArrayList<>();
    public final ArrayList<RecyclerView$ViewHolder> mPendingRemovals = new ArrayList<>();

    /** Places the holder's view at its new position at once and reports that nothing runs. */
    public boolean animateMove(RecyclerView$ViewHolder holder, int fromX, int fromY, int toX, int toY) {
        holder.itemView.setTranslationX(0);
        holder.itemView.setTranslationY(0);
        return false;
    }

    /** Shows the queued additions and takes the queued removals off screen, all at once. */
    void runPendingAnimations(RecyclerView parent) {
        for (RecyclerView$ViewHolder holder : new java.util.ArrayList<>(mPendingRemovals)) {
            parent.removeAnimatingView(holder.itemView);
            holder.setIsRecyclable(true);
        }
        mPendingRemovals.clear();
        for (RecyclerView$ViewHolder holder : new java.util.ArrayList<>(mPendingAdditions)) {
            holder.itemView.setAlpha(1f);
            holder.setIsRecyclable(true);
        }
        mPendingAdditions.clear();
    }

    public void resetAnimation(RecyclerView$ViewHolder holder) {
        holder.itemView.animate().cancel();
        mPendingAdditions.remove(holder);
        mPendingRemovals.remove(holder);
    }
}
