/*
 * Declares the accessor for the package allow-list configuration, returned as an AllowListProto
 * message.
 */
package unnamed;

public interface PackageFlagSet {
    AllowListProto getPackageConfig();
}
