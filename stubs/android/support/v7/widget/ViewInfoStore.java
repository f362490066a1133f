// Stand-in for the support library's ViewInfoStore: the pooled per-holder record of layout steps.
package android.support.v7.widget;

import androidx.core.view.NestedScrollingParentHelper;

import java.util.ArrayDeque;

public class ViewInfoStore {

    /** The layout steps one holder went through, with its info before and after layout. */
    public static class InfoRecord {
        private static final int POOL_SIZE = 20;
        private static final ArrayDeque<InfoRecord> sPool = new ArrayDeque<>();

        public int flags;
        public NestedScrollingParentHelper preInfo$ar$class_merging;
        public NestedScrollingParentHelper postInfo$ar$class_merging;

        /** A cleared record from the pool, or a new one when the pool is empty. */
        public static InfoRecord obtain() {
            synchronized (sPool) {
                InfoRecord record = sPool.poll();
                return record == null ? new InfoRecord() : record;
            }
        }

        /** Clears the record and gives it back to the pool, which keeps at most 20. */
        public static void recycle(InfoRecord record) {
            record.flags = 0;
            record.preInfo$ar$class_merging = null;
            record.postInfo$ar$class_merging = null;
            synchronized (sPool) {
                if (sPool.size() < POOL_SIZE) {
                    sPool.push(record);
                }
            }
        }
    }
}
