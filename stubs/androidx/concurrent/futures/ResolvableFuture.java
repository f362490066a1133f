// Stand-in for androidx.concurrent's ResolvableFuture: an AbstractResolvableFuture anyone may complete.
package androidx.concurrent.futures;

public final class ResolvableFuture<V> extends AbstractResolvableFuture<V> {
    private ResolvableFuture() {}

    public static <V> ResolvableFuture<V> create() {
        return new ResolvableFuture<>();
    }
}
