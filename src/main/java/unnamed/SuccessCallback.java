/*
 * Success listener that logs, with the iccId redacted, that an activation code was removed (type
 * 0) or stored (any other type), matching the messages of FailureCallback's types 0 and 1.
 */
package unnamed;

public final class SuccessCallback implements SuccessListener {
    private final int type;
    final String iccId;

    public SuccessCallback(String str, int i) {
        this.type = i;
        this.iccId = str;
    }

    public final void onSuccess(Object obj) {
        switch (this.type) {
            case 0:
                Void removeResult = (Void) obj;
                Logger.getInstance().info("removed activation code for iccId: ".concat(String.valueOf(SetupMetricsUtils.redactPii(this.iccId))));
                return;
            // Every non-zero type ends up here and logs a store.
            default:
                Void storeResult = (Void) obj;
                Logger.getInstance().info("stored activation code for iccId: ".concat(String.valueOf(SetupMetricsUtils.redactPii(this.iccId))));
                return;
        }
    }
}
