/*
 * Shares one PackageFlagSetImpl through a static INSTANCE; get() returns it typed as
 * PackageFlagSet.
 */
package unnamed;

public final class PackageFlags implements Provider {
    public static final PackageFlags INSTANCE = new PackageFlags();

    /**
     * Constructing the implementation here forces its allow-list default to be parsed when this
     * class loads.
     */
    private final Provider provider = ObjectUtils.memoize(ObjectUtils.ofInstance(new PackageFlagSetImpl()));

    public PackageFlags() {
    }

    @Override
    public PackageFlagSet get() {
        return (PackageFlagSet) provider.get();
    }
}
