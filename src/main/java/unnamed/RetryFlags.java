/*
 * Contract for three delay settings and one on/off switch.
 */
package unnamed;

public interface RetryFlags {
    long getInitialDelay();

    long getMinDelay();

    long getMaxDelay();

    boolean isEnabled();
}
