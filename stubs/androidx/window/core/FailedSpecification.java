// Stand-in for androidx.window's FailedSpecification: a value that failed its check.
package androidx.window.core;

public final class FailedSpecification extends SpecificationComputer {
    public final Object value;

    public FailedSpecification(Object value) {
        this.value = value;
    }

    @Override
    public Object compute() {
        throw new IllegalArgumentException("Value " + value + " failed its specification check");
    }
}
