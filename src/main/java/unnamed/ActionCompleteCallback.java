/*
 * Callback with a single no-argument completion method; the download and metadata fragments
 * implement it as a no-op.
 */
package unnamed;

public interface ActionCompleteCallback {
  void onComplete();
}
