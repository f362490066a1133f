/*
 * Converts a raw flag value to a typed one, with the branch chosen by kind. Kinds 0 and 1 hand a
 * byte array to a wrapped converter; kind 1 first decodes Base64 text to get those bytes. Kinds 2,
 * 3 and any other check the value against a wrapped Class and return it as Double, Boolean or
 * Long.
 */
package com.google.android.libraries.phenotype.client.stable;

import android.util.Base64;

/** @noinspection ALL*/
public final class ProcessStablePhenotypeFlagFactory$$ExternalSyntheticLambda11 implements ProcessStablePhenotypeFlagFactory$Converter {

    private final int kind;
    /**
     * Holds a converter for kinds 0 and 1 and a Class for every other kind; if it does not match
     * the kind, the cast in convert throws ClassCastException.
     */
    public final Object ProcessStablePhenotypeFlagFactory$$ExternalSyntheticLambda11$ar$f$0;

    @Override
    public final Object convert(Object rawValue) {
        switch (kind) {
            case 0:
                byte[] rawBytes = (byte[]) rawValue;
                return ((ProcessStablePhenotypeFlagFactory$Converter) ProcessStablePhenotypeFlagFactory$$ExternalSyntheticLambda11$ar$f$0).convert(rawBytes);
            case 1:
                // Text that is not valid Base64 makes decode throw IllegalArgumentException before
                // the converter runs.
                byte[] decodedBytes = Base64.decode((String) rawValue, Base64.NO_PADDING | Base64.NO_WRAP);
                return ((ProcessStablePhenotypeFlagFactory$Converter) ProcessStablePhenotypeFlagFactory$$ExternalSyntheticLambda11$ar$f$0).convert(decodedBytes);
            case 2:
                return (Double) ((Class) ProcessStablePhenotypeFlagFactory$$ExternalSyntheticLambda11$ar$f$0).cast(rawValue);
            case 3:
                return (Boolean) ((Class) ProcessStablePhenotypeFlagFactory$$ExternalSyntheticLambda11$ar$f$0).cast(rawValue);
            default:
                return (Long) ((Class) ProcessStablePhenotypeFlagFactory$$ExternalSyntheticLambda11$ar$f$0).cast(rawValue);
        }
    }

    public ProcessStablePhenotypeFlagFactory$$ExternalSyntheticLambda11(Object target, int kind) {
        this.kind = kind;
        this.ProcessStablePhenotypeFlagFactory$$ExternalSyntheticLambda11$ar$f$0 = target;
    }
}
