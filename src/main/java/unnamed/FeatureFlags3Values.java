/*
 * Contract for two long settings and three boolean switches, implemented by
 * FeatureFlags3ValuesImpl.
 */
package unnamed;

public interface FeatureFlags3Values {
    long getTimeoutA();

    long getTimeoutB();

    boolean isEnabledA();

    boolean isEnabledB();

    boolean isEnabledC();
}
