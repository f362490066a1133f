// Stand-in for the support library's RecycledViewPool.ScrapData (flat name as its callers write it): free holders of one view type.
package android.support.v7.widget;

import java.util.ArrayList;

public final class RecyclerView$RecycledViewPool$ScrapData {
    public final ArrayList<RecyclerView$ViewHolder> mScrapHeap = new ArrayList<>();
    public int mMaxScrap = 5;
    public long mCreateRunningAverageNs;
    public long mBindRunningAverageNs;
}
