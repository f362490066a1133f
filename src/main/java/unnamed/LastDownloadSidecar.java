/*
 * Loads the last attempted download into lastSubscription in the background. It always ends in
 * state 2, even when the lookup fails and the field is null, so readers must check the field for
 * null.
 */
package unnamed;

import android.telephony.euicc.DownloadableSubscription;

public final class LastDownloadSidecar extends AsyncTaskSidecar {
    public DownloadableSubscription lastSubscription;

    public void fetchLastDownload() {
        super.execute(null);
    }


    @Override
    protected Object doInBackground(Object ignored) {
        lastSubscription = (DownloadableSubscription) SimCommandRunner
                .runWithService(EuiccApp.INSTANCE, new DownloadableSubscriptionQuery());
        if (lastSubscription == null) {
            Logger.getInstance().warn("Last attempted download is null");
        }
        return null;
    }

    @Override
    protected void onResult(Object ignored) {
        setState(2, 0);
    }
}
