/*
 * Reporter that discards every status and outcome handed to it.
 */
package unnamed;

public final class NoOpReporter implements ResultHandler2 {
    @Override
    public final void onResult(ProfileTransferStatus profileTransferStatus, Outcome outcome) {
    }
}
