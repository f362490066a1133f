/*
 * Callback run when a progress dialog is dismissed.
 */
package unnamed;

public interface ProgressCallback {
    void onDismissed();
}
