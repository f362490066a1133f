// Stand-in for ConstraintLayout's ArrayRow: one row of a linear system, sum(coefficient * variable) = constant.
package androidx.constraintlayout.core;

public class ArrayRow {
    public float mConstantValue;
    public final ArrayLinkedVariables variables$ar$class_merging = new ArrayLinkedVariables();
    /** How hard the solver holds the row; 8 is a fixed (required) row. */
    int strength = 8;
}
