// Stand-in for ConstraintLayout's ConstraintAnchor: one side of a widget, the anchor it is tied to and its margin.
package androidx.constraintlayout.core.widgets;

import androidx.constraintlayout.core.SolverVariable;

public class ConstraintAnchor {
    public final ConstraintWidget mOwner;
    public ConstraintAnchor mTarget;
    public int mMargin;
    public final SolverVariable mSolverVariable = new SolverVariable();

    public ConstraintAnchor(ConstraintWidget owner) {
        mOwner = owner;
    }

    /** A gone widget keeps no margins. */
    public int getMargin() {
        return mOwner.mVisibility == 8 ? 0 : mMargin;
    }
}
