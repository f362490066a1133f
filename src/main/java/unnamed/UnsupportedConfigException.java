/*
 * Checked EuiccException2 with no message, created through the protected no-argument constructor.
 */
package unnamed;

public final class UnsupportedConfigException extends EuiccException2 {
}
