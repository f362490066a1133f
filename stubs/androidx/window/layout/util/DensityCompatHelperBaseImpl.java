// Stand-in for androidx.window's DensityCompatHelper instances: the base one and the API 34 one.
package androidx.window.layout.util;

public final class DensityCompatHelperBaseImpl implements DensityCompatHelper {
    public static final DensityCompatHelperBaseImpl INSTANCE = new DensityCompatHelperBaseImpl();
    public static final DensityCompatHelperBaseImpl INSTANCE$ar$class_merging$5bad0679_0 = new DensityCompatHelperBaseImpl();

    private DensityCompatHelperBaseImpl() {}
}
