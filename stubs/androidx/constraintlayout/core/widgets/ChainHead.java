// Stand-in for ConstraintLayout's ChainHead: one chain of widgets and the totals gathered while walking it.
package androidx.constraintlayout.core.widgets;

import java.util.ArrayList;

public class ChainHead {
    public final ConstraintWidget mFirst;
    public final int mOrientation;
    public final boolean mIsRtl;
    public boolean mDefined;
    public ConstraintWidget mLast;
    public ConstraintWidget mHead;
    public ConstraintWidget mFirstVisibleWidget;
    public ConstraintWidget mLastVisibleWidget;
    public ConstraintWidget mFirstMatchConstraintWidget;
    public ConstraintWidget mLastMatchConstraintWidget;
    public ArrayList<ConstraintWidget> mWeightedMatchConstraintsWidgets;
    public int mWidgetsCount;
    public int mVisibleWidgets;
    public int mWidgetsMatchCount;
    public int mTotalSize;
    public int mTotalMargins;
    public float mTotalWeight;
    public boolean mHasUndefinedWeights;
    public boolean mHasDefinedWeights;
    public boolean mHasComplexMatchWeights;

    /**
     * Only the arguments are stored; the library's define, which walks the chain and fills these
     * totals, is absent, so they keep their defaults.
     */
    public ChainHead(ConstraintWidget first, int orientation, boolean isRtl) {
        mFirst = first;
        mOrientation = orientation;
        mIsRtl = isRtl;
    }
}
