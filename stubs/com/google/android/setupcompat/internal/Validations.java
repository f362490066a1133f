// Stand-in for setupcompat's Validations: argument checks of the metrics API.
package com.google.android.setupcompat.internal;

public final class Validations {
    private Validations() {}

    public static void assertLengthInRange(String input, String attributeName, int minLength,
            int maxLength) {
        int length = input == null ? 0 : input.length();
        if (length < minLength || length > maxLength) {
            throw new IllegalArgumentException(String.format(
                    "Length of %s should be in the range [%s-%s]", attributeName, minLength, maxLength));
        }
    }
}
