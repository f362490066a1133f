/*
 * Declares two accessors, a boolean switch and a long limit, both backed by flags in the
 * implementation.
 */
package unnamed;

public interface TimingFlagSet {
    boolean isFastPathEnabled();

    long getRetryLimit();
}
