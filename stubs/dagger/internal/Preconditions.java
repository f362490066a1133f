// Stand-in for Dagger's internal Preconditions: only the members the app calls.
package dagger.internal;

/**
 * Both checkNotNull forms return a non-null argument and throw NullPointerException on null, and
 * checkBuilderRequirement throws IllegalStateException instead.
 */
public final class Preconditions {

    private Preconditions() {}

    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }

    public static <T> T checkNotNull(T reference, String errorMessage) {
        if (reference == null) {
            throw new NullPointerException(errorMessage);
        }
        return reference;
    }

    public static <T> T checkNotNullFromProvides(T reference) {
        return checkNotNull(reference, "Cannot return null from a non-@Nullable @Provides method");
    }

    public static <T> void checkBuilderRequirement(T requirement, Class<T> clazz) {
        if (requirement == null) {
            throw new IllegalStateException(clazz.getCanonicalName() + " must be set");
        }
    }
}
