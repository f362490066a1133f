// Stand-in for the desugared library's j$.util.Optional: hands every call on to java.util.Optional.
package j$.util;

import java.util.NoSuchElementException;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.function.Supplier;

public final class Optional<T> {

    private static final Optional<?> EMPTY = new Optional<>(java.util.Optional.empty());

    private final java.util.Optional<T> value;

    private Optional(java.util.Optional<T> value) {
        this.value = value;
    }

    @SuppressWarnings("unchecked")
    public static <T> Optional<T> empty() {
        return (Optional<T>) EMPTY;
    }

    public static <T> Optional<T> of(T value) {
        return new Optional<>(java.util.Optional.of(value));
    }

    public static <T> Optional<T> ofNullable(T value) {
        return value == null ? empty() : of(value);
    }

    public T get() {
        return value.get();
    }

    public boolean isPresent() {
        return value.isPresent();
    }

    public boolean isEmpty() {
        return value.isEmpty();
    }

    public void ifPresent(Consumer<? super T> action) {
        value.ifPresent(action);
    }

    public void ifPresentOrElse(Consumer<? super T> action, Runnable emptyAction) {
        value.ifPresentOrElse(action, emptyAction);
    }

    public Optional<T> filter(Predicate<? super T> predicate) {
        // A null predicate on an empty Optional gives empty, where the real method throws.
        return isPresent() && !predicate.test(get()) ? empty() : this;
    }

    public <U> Optional<U> map(Function<? super T, ? extends U> mapper) {
        return isPresent() ? ofNullable(mapper.apply(get())) : empty();
    }

    @SuppressWarnings("unchecked")
    public <U> Optional<U> flatMap(Function<? super T, ?> mapper) {
        if (!isPresent()) {
            return empty();
        }
        Object result = mapper.apply(get());
        // A java.util.Optional result is wrapped and accepted, which the real method's types do
        // not allow.
        if (result instanceof java.util.Optional) {
            return new Optional<>((java.util.Optional<U>) result);
        }
        if (result == null) {
            throw new NullPointerException();
        }
        return (Optional<U>) result;
    }

    @SuppressWarnings("unchecked")
    public Optional<T> or(Supplier<?> supplier) {
        // A null supplier on a present value, or null from the supplier, gives no exception here,
        // unlike the real method.
        return isPresent() ? this : (Optional<T>) supplier.get();
    }

    public j$.util.stream.Stream<T> stream() {
        return j$.util.stream.Stream.wrap(value.stream());
    }

    public T orElse(T other) {
        return value.orElse(other);
    }

    public T orElseGet(Supplier<? extends T> supplier) {
        return value.orElseGet(supplier);
    }

    public T orElseThrow() {
        if (!isPresent()) {
            throw new NoSuchElementException("No value present");
        }
        return get();
    }

    public <X extends Throwable> T orElseThrow(Supplier<? extends X> exceptionSupplier) throws X {
        return value.orElseThrow(exceptionSupplier);
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof Optional && value.equals(((Optional<?>) obj).value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        return value.isPresent() ? "Optional[" + value.get() + "]" : "Optional.empty";
    }
}
