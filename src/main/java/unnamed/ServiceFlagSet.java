/*
 * Declares three boolean accessors. ServiceFlags exposes one of them, isSimSwapEnabled, as a
 * static shortcut.
 */
package unnamed;

public interface ServiceFlagSet {
    boolean isCarrierCheckEnabled();

    boolean isSimSwapEnabled();

    boolean isRetryEnabled();
}
