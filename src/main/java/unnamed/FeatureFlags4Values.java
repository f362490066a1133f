/*
 * Contract for one long count setting and one boolean switch.
 */
package unnamed;

public interface FeatureFlags4Values {
    long getMaxCount();

    boolean isEnabled();
}
