/*
 * Two shared Supplier instances that differ by a private type code: errorSupplier returns a new
 * EuiccException4 (returned, not thrown) and arrayListSupplier returns a new empty ArrayList, with
 * a fresh object built on each get() call.
 */
package unnamed;

import java.util.ArrayList;
import java.util.function.Supplier;

public final class ErrorOrListSupplier implements Supplier {
    public static final ErrorOrListSupplier arrayListSupplier = new ErrorOrListSupplier(1);
    public static final ErrorOrListSupplier errorSupplier = new ErrorOrListSupplier(0);
    private final int type;

    private ErrorOrListSupplier(int types) {
        this.type = types;
    }

    public final Object get() {
        switch (this.type) {
            case 0:
                return new EuiccException4("Failed to get multiple active logical slot on DSDS mode");
            default:
                return new ArrayList();
        }
    }
}
