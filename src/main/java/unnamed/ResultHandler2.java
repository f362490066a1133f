/*
 * Callback that receives a transfer status and an optional error outcome.
 */
package unnamed;

public interface ResultHandler2 {
    void onResult(ProfileTransferStatus status, OptionalValue errorOrNull);
}
