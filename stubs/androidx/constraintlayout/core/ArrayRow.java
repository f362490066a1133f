// Stand-in for ConstraintLayout's ArrayRow: one row of a linear system, sum(coefficient * variable) = constant.
package androidx.constraintlayout.core;

public class ArrayRow {
    public float mConstantValue;
    public final ArrayLinkedVariables variables$ar$class_merging = new ArrayLinkedVariables();

    /** The row's coefficients, read by Kotlin callers as variables. */
    public ArrayLinkedVariables getVariables() {
        return variables$ar$class_merging;
    }
    /** How hard the solver holds the row; 8 is a fixed (required) row. */
    int strength = 8;
}
