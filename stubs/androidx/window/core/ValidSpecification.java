// Stand-in for androidx.window's ValidSpecification: a value under check, named by a log tag.
package androidx.window.core;

public final class ValidSpecification extends SpecificationComputer {
    public final Object value;
    public final String tag;

    public ValidSpecification(Object value, String tag) {
        this.value = value;
        this.tag = tag;
    }

    public Object getValue() { return value; }

    @Override
    public Object compute() { return value; }
}
