/*
 * Declares a single no-argument callback, onDismissed, for fragments to implement.
 */
package unnamed;

public interface ActivationStepListener {
    void onDismissed();
}
