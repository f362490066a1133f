// Stand-in for the desugared library's backport helper a: I is Set.of over an array.
package j$.com.android.tools.r8;

import java.util.Set;

public final class a {

    private a() {}

    /** An unmodifiable set of the elements; duplicates or nulls are refused. */
    public static Set<Object> I(Object[] elements) {
        return Set.of(elements);
    }
}
