// Stand-in for ConstraintLayout's SolverVariable: one unknown of a linear system, with the value solved for it.
package androidx.constraintlayout.core;

public class SolverVariable {
    public float computedValue;
}
