/*
 * Requests the eUICC's default downloadable subscription list through the EuiccManager wrapper.
 * The result is delivered to a freshly created pending intent, which is kept in pendingIntent.
 * getAction gives the parent class the action name for this operation.
 */
package unnamed;

import android.app.FragmentManager;
import android.app.PendingIntent;

public final class DefaultDownloadableSubscriptionListSidecar extends EuiccOperationSidecar {
    public PendingIntent pendingIntent;

    public static DefaultDownloadableSubscriptionListSidecar newInstance(FragmentManager fm) {
        return (DefaultDownloadableSubscriptionListSidecar) getOrCreate(
                fm, "GetDefaultDownloadableSubscriptionListSidecar",
                DefaultDownloadableSubscriptionListSidecar.class, null);
    }

    public void fetchDefaultSubscriptionList() {
        // State 1 is set before the request, so observers see it as running.
        setState(1, 0);
        pendingIntent = createPendingIntent();
        EuiccManagerHelper helper = this.euiccManager;
        PendingIntent callbackIntent = pendingIntent;
        helper.euiccManager.getDefaultDownloadableSubscriptionList(callbackIntent);
    }

    @Override
    public String getAction() {
        return "get_default_downloadable_subscription_list";
    }
}
