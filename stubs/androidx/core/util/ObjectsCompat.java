// Stand-in for androidx.core's ObjectsCompat: only the nested type the app names.
package androidx.core.util;

public final class ObjectsCompat {
    private ObjectsCompat() {}

    /** Extra runtime data a work start may carry (the optimizer merged WorkManager's runtime extras here). */
    public static final class Api19Impl {}
}
