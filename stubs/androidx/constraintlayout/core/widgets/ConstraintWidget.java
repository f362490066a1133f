// Stand-in for ConstraintLayout's ConstraintWidget: a laid-out element with its anchors, sizes and chain links.
package androidx.constraintlayout.core.widgets;

public class ConstraintWidget {
    /** The mVisibility of a widget that takes no space. */
    public static final int GONE = 8;

    /** How a widget is sized along one orientation; the codes of mListDimensionBehaviors$ar$edu are ordinal + 1. */
    public enum DimensionBehaviour { FIXED, WRAP_CONTENT, MATCH_CONSTRAINT, MATCH_PARENT }

    public final ConstraintAnchor mLeft = new ConstraintAnchor(this);
    public final ConstraintAnchor mTop = new ConstraintAnchor(this);
    public final ConstraintAnchor mRight = new ConstraintAnchor(this);
    public final ConstraintAnchor mBottom = new ConstraintAnchor(this);
    public final ConstraintAnchor mBaseline = new ConstraintAnchor(this);
    /** Begin and end anchors per orientation: 0 and 1 horizontally, 2 and 3 vertically. */
    public final ConstraintAnchor[] mListAnchors = {mLeft, mRight, mTop, mBottom, mBaseline};
    /** Per orientation: 1 fixed, 2 wrap content, 3 match constraint, 4 match parent. */
    public final int[] mListDimensionBehaviors$ar$edu = {1, 1};
    public final int[] mResolvedMatchConstraintDefault = new int[2];
    public final float[] mWeight = {-1.0f, -1.0f};
    public final boolean[] mIsInBarrier = new boolean[2];
    public final ConstraintWidget[] mNextChainWidget = new ConstraintWidget[2];
    public final ConstraintWidget[] mListNextMatchConstraintsWidget = new ConstraintWidget[2];
    /** 0 visible, 4 invisible, 8 gone. */
    public int mVisibility;
    public int mWidth;
    public int mHeight;
    public int mHorizontalChainStyle;
    public int mVerticalChainStyle;
    public float mHorizontalBiasPercent = 0.5f;
    public float mVerticalBiasPercent = 0.5f;

    public int getDimensionBehaviour$ar$edu(int orientation) {
        return mListDimensionBehaviors$ar$edu[orientation];
    }

    public DimensionBehaviour getDimensionBehaviour(int orientation) {
        return DimensionBehaviour.values()[mListDimensionBehaviors$ar$edu[orientation] - 1];
    }

    /**
     * The behaviours per orientation as enum values, read by Kotlin callers as
     * mListDimensionBehaviors. It is a copy: a behaviour is set in mListDimensionBehaviors$ar$edu.
     */
    public DimensionBehaviour[] getMListDimensionBehaviors() {
        return new DimensionBehaviour[] {getDimensionBehaviour(0), getDimensionBehaviour(1)};
    }

    public int getWidth() {
        return mVisibility == 8 ? 0 : mWidth;
    }

    public int getHeight() {
        return mVisibility == 8 ? 0 : mHeight;
    }
}
