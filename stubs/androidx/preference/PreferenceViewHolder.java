// Stand-in for androidx.preference's PreferenceViewHolder: a row's holder that caches its views.
package androidx.preference;

import android.support.v7.widget.RecyclerView$ViewHolder;
import android.util.SparseArray;
import android.view.View;

public class PreferenceViewHolder extends RecyclerView$ViewHolder {
    private final SparseArray<View> mCachedViews = new SparseArray<>(4);
    public boolean mDividerAllowedAbove;
    public boolean mDividerAllowedBelow;

    PreferenceViewHolder(View itemView) {
        super(itemView);
    }

    public View findViewById(int id) {
        View cached = mCachedViews.get(id);
        if (cached != null) {
            return cached;
        }
        View v = itemView.findViewById(id);
        if (v != null) {
            mCachedViews.put(id, v);
        }
        return v;
    }
}
