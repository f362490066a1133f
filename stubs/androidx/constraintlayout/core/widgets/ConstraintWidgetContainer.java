// Stand-in for ConstraintLayout's ConstraintWidgetContainer: the root widget with the chains found in it.
package androidx.constraintlayout.core.widgets;

public class ConstraintWidgetContainer extends ConstraintWidget {
    public int mHorizontalChainsSize;
    public ChainHead[] mHorizontalChainsArray = new ChainHead[4];
    public int mVerticalChainsSize;
    public ChainHead[] mVerticalChainsArray = new ChainHead[4];
}
