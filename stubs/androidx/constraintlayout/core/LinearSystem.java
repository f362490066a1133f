// Stand-in for ConstraintLayout's LinearSystem: collects the rows that layout constraints turn into.
// Inequalities get a non-negative slack variable each, as in a simplex tableau.
package androidx.constraintlayout.core;

import androidx.constraintlayout.core.widgets.ConstraintAnchor;

import java.util.ArrayList;
import java.util.List;

public class LinearSystem {
    final List<ArrayRow> rows = new ArrayList<>();
    final List<SolverVariable> slackVariables = new ArrayList<>();

    /** The solved value of the anchor's variable, rounded to whole pixels. */
    public static int getObjectVariableValue$ar$ds(Object anchor) {
        SolverVariable variable = ((ConstraintAnchor) anchor).mSolverVariable;
        return variable == null ? 0 : (int) (variable.computedValue + 0.5f);
    }

    public ArrayRow createRow() {
        return new ArrayRow();
    }

    public void addConstraint(ArrayRow row) {
        rows.add(row);
    }

    /** a - b = margin. */
    public void addEquality$ar$ds(SolverVariable a, SolverVariable b, int margin, int strength) {
        addRow(a, b, margin, strength, 0.0f);
    }

    /** The same equality as addEquality$ar$ds, under the name Kotlin callers use. */
    public void addEquality(SolverVariable a, SolverVariable b, int margin, int strength) {
        addEquality$ar$ds(a, b, margin, strength);
    }

    /** a >= b + margin: a - b - slack = margin with slack >= 0. */
    public void addGreaterThan(SolverVariable a, SolverVariable b, int margin, int strength) {
        addRow(a, b, margin, strength, -1.0f);
    }

    /** a <= b + margin: a - b + slack = margin with slack >= 0. */
    public void addLowerThan(SolverVariable a, SolverVariable b, int margin, int strength) {
        addRow(a, b, margin, strength, 1.0f);
    }

    /**
     * Places the gap between a and b (less marginA) and the gap between d and c (less marginC) in
     * the ratio bias : 1 - bias: (1 - bias)(a - b - marginA) = bias(d - c - marginC).
     */
    public void addCentering(SolverVariable a, SolverVariable b, int marginA, float bias,
            SolverVariable c, SolverVariable d, int marginC, int strength) {
        ArrayRow row = createRow();
        ArrayLinkedVariables variables = row.variables$ar$class_merging;
        variables.add(a, 1.0f - bias);
        variables.add(b, bias - 1.0f);
        variables.add(c, bias);
        variables.add(d, -bias);
        row.mConstantValue = (1.0f - bias) * marginA - bias * marginC;
        row.strength = strength;
        addConstraint(row);
    }

    private void addRow(SolverVariable a, SolverVariable b, int margin, int strength, float slackSign) {
        ArrayRow row = createRow();
        row.variables$ar$class_merging.add(a, 1.0f);
        row.variables$ar$class_merging.add(b, -1.0f);
        if (slackSign != 0.0f) {
            SolverVariable slack = new SolverVariable();
            slackVariables.add(slack);
            row.variables$ar$class_merging.add(slack, slackSign);
        }
        row.mConstantValue = margin;
        row.strength = strength;
        addConstraint(row);
    }
}
