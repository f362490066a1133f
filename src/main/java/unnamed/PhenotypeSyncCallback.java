/*
 * Handles the outcome of a Phenotype sync registration for PhenotypeSyncSidecar. Every path sets
 * the shared static synced flag and then counts down the owner's latch, releasing the thread
 * waiting in doInBackground.
 */
package unnamed;

final class PhenotypeSyncCallback implements ResultCallback {
    final PhenotypeSyncSidecar owner;

    @Override
    public void onFailure(Throwable e) {
        PhenotypeSyncSidecar.synced = false;
        Logger.getInstance().error("Failed to registerSync");
        owner.syncLatch.countDown();
    }

    public PhenotypeSyncCallback(PhenotypeSyncSidecar sidecar) {
        owner = sidecar;
    }

    @Override
    public void onSuccess(Object result) {
        PhenotypeConfig cfgResult = (PhenotypeConfig) result;
        Logger.getInstance().info(
                "Successfully registerSync'ed, config is null: " + (cfgResult == null));
        if (cfgResult != null) {
            // Commits the received snapshot, then invalidates the flag entry built from the
            // package name, before polling for the commit.
            PhenotypeFlagStore
                    .getInstance(owner.getContext())
                    .commit(cfgResult.snapshot);
            FlagInvalidator.invalidate(FlagNameBuilder.build("com.google.android.euicc#com.google.android.euicc"));

            // Polls at most three times, sleeping one second before each check. If each check
            // fails, retryNo goes 3 to 2 to 1 to 0 and the loop stops, so the wait lasts up to
            // about three seconds. synced then becomes true whether or not the check passed or the
            // sleep was interrupted.
            int retryNo = 3;
            try {
                do {
                    Logger.getInstance().info("Retrying for Phenotype commit No. " + (retryNo - 3));
                    Thread.sleep(1000L);
                } while (!FlagCommitChecker.isCommitted() && --retryNo > 0);
            } catch (InterruptedException e) {
                Logger logger = Logger.getInstance();
                String errMsg = e.getMessage();
                String str = String.valueOf(errMsg);
                logger.error("Cannot access flags after commit and invalidate: ".concat(str));
            }

            PhenotypeSyncSidecar.synced = true;
        } else {
            PhenotypeSyncSidecar.synced = false;
        }

        owner.syncLatch.countDown();
    }
}
