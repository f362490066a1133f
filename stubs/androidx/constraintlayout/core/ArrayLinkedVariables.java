// Stand-in for ConstraintLayout's ArrayLinkedVariables: the variables of one row with their coefficients.
package androidx.constraintlayout.core;

import java.util.LinkedHashMap;
import java.util.Map;

public class ArrayLinkedVariables {
    final Map<SolverVariable, Float> coefficients = new LinkedHashMap<>();

    /** Sets the coefficient of the variable; a zero coefficient takes the variable out of the row. */
    public final void put(SolverVariable variable, float value) {
        if (value == 0.0f) {
            coefficients.remove(variable);
        } else {
            coefficients.put(variable, value);
        }
    }

    final void add(SolverVariable variable, float value) {
        Float current = coefficients.get(variable);
        put(variable, (current == null ? 0.0f : current) + value);
    }
}
