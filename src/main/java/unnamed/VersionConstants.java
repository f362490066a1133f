/*
 * Holds two equal version ranges, each spanning 2.0.0 to 2.2.2, built as separate objects.
 */
package unnamed;

public final class VersionConstants {
	public static final EuiccSpecVersionRange legacyVersionRange = new EuiccSpecVersionRange(new EuiccSpecVersion(2, 0, 0), new EuiccSpecVersion(2, 2, 2));
	public static final EuiccSpecVersionRange currentVersionRange = new EuiccSpecVersionRange(new EuiccSpecVersion(2, 0, 0), new EuiccSpecVersion(2, 2, 2));
}
