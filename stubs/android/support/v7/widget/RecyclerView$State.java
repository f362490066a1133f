// Stand-in for the support library's RecyclerView.State (flat name as its callers write it): the item count of the current layout.
package android.support.v7.widget;

public class RecyclerView$State {
    int mItemCount;
    public boolean mStructureChanged;
    public int mDeletedInvisibleItemCountSincePreviousLayout;

    public int getItemCount() {
        return mItemCount;
    }
}
