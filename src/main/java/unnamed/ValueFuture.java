/*
 * A BaseFuture holding a value used only for its description. describe returns the value's string,
 * or "" when it is null, clear drops the value, and complete and completeExceptionally forward to
 * BaseFuture.
 */
package unnamed;

public final class ValueFuture extends BaseFuture {
    Object value;

    public ValueFuture(Object obj) {
        this.value = obj;
    }

    @Override
    public final boolean complete(Object obj) {
        return super.complete(obj);
    }

    @Override
    public final String describe() {
        Object obj = this.value;
        return obj == null ? "" : obj.toString();
    }

    @Override
    protected final void clear() {
        this.value = null;
    }

    @Override
    public final boolean completeExceptionally(Throwable th) {
        return super.completeExceptionally(th);
    }
}
