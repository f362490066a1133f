package androidx.work.impl.constraints;

import kotlin.jvm.functions.Function0;

/**
 * Supplier of one captured value. LazyBuilder (kind 18) hands it the parameter of get(), and
 * LazyBuilderUpdater reads the value back from the field when it builds.
 */
public final class NetworkRequestConstraintController$track$1$$ExternalSyntheticLambda1 implements Function0 {
    public final Object NetworkRequestConstraintController$track$1$$ExternalSyntheticLambda1$ar$f$0;
    private final int switching_field;

    public NetworkRequestConstraintController$track$1$$ExternalSyntheticLambda1(Object value, int switchingField) {
        this.switching_field = switchingField;
        this.NetworkRequestConstraintController$track$1$$ExternalSyntheticLambda1$ar$f$0 = value;
    }

    @Override
    public final Object invoke() {
        return this.NetworkRequestConstraintController$track$1$$ExternalSyntheticLambda1$ar$f$0;
    }
}
