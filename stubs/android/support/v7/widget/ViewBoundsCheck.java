// Stand-in for the support library's ViewBoundsCheck: the parent-bounds callback and the bound flags its users compare.
package android.support.v7.widget;

import android.view.View;

public class ViewBoundsCheck {

    /** Gives the parent's start and end and each child's start and end along one axis. */
    public interface Callback {
        View getChildAt(int index);

        int getParentStart();

        int getParentEnd();

        int getChildStart(View child);

        int getChildEnd(View child);
    }

    /**
     * Four comparisons, four bits each: child start against parent start (bits 0-3), child start
     * against parent end (4-7), child end against parent start (8-11) and child end against
     * parent end (12-15). In each group bit 1 means greater, 2 equal and 4 less. A group with no
     * bit set accepts any result.
     */
    public static class BoundFlags {
        static final int GT = 1;
        static final int EQ = 2;
        static final int LT = 4;

        int boundFlags;
        int rvStart;
        int rvEnd;
        int childStart;
        int childEnd;

        public void setBounds(int rvStart, int rvEnd, int childStart, int childEnd) {
            this.rvStart = rvStart;
            this.rvEnd = rvEnd;
            this.childStart = childStart;
            this.childEnd = childEnd;
        }

        public void resetFlags() {
            boundFlags = 0;
        }

        public void addFlags(int flags) {
            boundFlags |= flags;
        }

        static int compare(int x, int y) {
            return x > y ? GT : x == y ? EQ : LT;
        }

        public boolean boundsMatch() {
            int[] results = {
                compare(childStart, rvStart),
                compare(childStart, rvEnd),
                compare(childEnd, rvStart),
                compare(childEnd, rvEnd),
            };
            for (int group = 0; group < results.length; group++) {
                int wanted = (boundFlags >> (group * 4)) & 0xF;
                if (wanted != 0 && (wanted & results[group]) == 0) {
                    return false;
                }
            }
            return true;
        }
    }
}
