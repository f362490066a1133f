/*
 * Wraps a long as a log parameter whose exposed value and string come from two suppliers, both
 * chosen once in the constructor by the number's size. Each getter only reads its supplier, so all
 * branching happens at construction.
 */
package com.google.android.libraries.performance.primes.flogger.logargs;

import com.google.android.libraries.onboarding.wizardmanager.actions.TypedWizardActivityContract$Companion;
import com.google.common.base.Supplier;

public final class NonSensitiveApproximateIntegralNumber extends NonSensitiveLogParameterInternal {
    private final Supplier exposableValue;
    public final Supplier exposableString;

    public NonSensitiveApproximateIntegralNumber(long value) {
        // The bounds are exclusive, so -99 to 99 take the else branch (variants 0 and 1), while
        // -100, 100 and anything further out take variants 2 and 3.
        if (value <= -100 || value >= 100) {
            this.exposableString = TypedWizardActivityContract$Companion.memoize(new NonSensitiveApproximateIntegralNumber$$ExternalSyntheticLambda1(value, 2));
            // Here the string supplier is assigned before the value supplier, and the value
            // supplier gives the rounded string's number.
            this.exposableValue = TypedWizardActivityContract$Companion.memoize(new NonSensitiveApproximateIntegralNumber$$ExternalSyntheticLambda1(value, 3));
        } else {
            this.exposableValue = TypedWizardActivityContract$Companion.memoize(new NonSensitiveApproximateIntegralNumber$$ExternalSyntheticLambda1(value, 1));
            this.exposableString = TypedWizardActivityContract$Companion.memoize(new NonSensitiveApproximateIntegralNumber$$ExternalSyntheticLambda1(value, 0));
        }
    }

    @Override
    public final String getSafeString() {
        return (String) this.exposableString.get();
    }

    @Override
    public final Object getSafeValue() {
        // The cast assumes the value supplier yields a Long; any other result fails here with
        // ClassCastException, not at construction.
        return (Long) this.exposableValue.get();
    }
}
