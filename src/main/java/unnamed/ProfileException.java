/*
 * EuiccException4 subtype that adds no fields or behaviour.
 */
package unnamed;

public final class ProfileException extends EuiccException4 {
}
