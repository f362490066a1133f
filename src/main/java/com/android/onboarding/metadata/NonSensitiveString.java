/*
 * Wraps a plain string as an IString whose value appears unchanged in toString, and compares and
 * hashes by that value.
 */
package com.android.onboarding.metadata;

import j$.util.Objects;

public final class NonSensitiveString implements IString {

    public final String value;

    public NonSensitiveString(String value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object o) {
        // Objects.equals tolerates null, so two wrappers of null are equal.
        return (o instanceof NonSensitiveString) && Objects.equals(((NonSensitiveString) o).value, value);
    }

    @Override
    public final String getValue() {
        return this.value;
    }

    @Override
    public final int hashCode() {
        return value.hashCode();
    }

    @Override
    public final String toString() {
        return "NonSensitiveString(" + value + ")";
    }


}
