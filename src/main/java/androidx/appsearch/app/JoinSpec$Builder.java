package androidx.appsearch.app;

/** Builder for {@link JoinSpec} objects. */
public final class JoinSpec$Builder {
    public static final int JoinSpec$Builder$ar$NoOp;

    static {
        JoinSpec$Builder$ar$NoOp = 0;
        // Runs once when the class loads; the built spec is discarded.
        new SearchSpec$Builder().build();
    }
}
