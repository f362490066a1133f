/*
 * Defers the next step of a profile transfer to a Runnable. When run, it either notifies the
 * manager's state change for a failed load or continues by fetching metadata for the record's
 * activation code.
 */
package unnamed;

public final class ActivateRunnable implements Runnable {
    public final ProfileTransferManager transfer;
    /**
     * Fixed at construction; it alone decides which branch run() takes.
     */
    public final boolean failed;

    public ActivateRunnable(ProfileTransferManager manager, boolean loadEsimProfileFailed) {
        this.transfer = manager;
        this.failed = loadEsimProfileFailed;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ProfileTransferManager profileTransferManager = transfer;
        boolean loadFailed = failed;
        if (loadFailed) {
            profileTransferManager.notifyStateChanged(4);
        } else {
            String activationCode = profileTransferManager.transferRequest.getActivationCode();
            profileTransferManager.getMetadata(activationCode);
        }
    }
}
