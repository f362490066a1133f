// Stand-in for androidx.core's Preconditions: only the checks the app calls.
package androidx.core.util;

public final class Preconditions {
    private Preconditions() {}

    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }
}
