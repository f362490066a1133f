/*
 * Checks SM-DS for pending subscription events during a ProfileDiscoveryService job and, when any
 * are found, posts a notification that opens setup with those subscriptions. doInBackground
 * returns null when there is no active eUICC, when the slot check fails, or when the internal
 * service yields nothing. onPostExecute builds the notification only for a non-empty list. It
 * always finishes the job without asking for a reschedule.
 */
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.job.JobParameters;
import android.os.AsyncTask;
import android.telephony.euicc.DownloadableSubscription;
import android.util.ArrayMap;

import com.android.euicc.service.ProfileDiscoveryService;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class ProfileDiscoveryTask extends
        AsyncTask<Void, Void, List<DownloadableSubscription>> {
    final ProfileDiscoveryService service;
    final JobParameters params;

    public ProfileDiscoveryTask(
            ProfileDiscoveryService service, JobParameters jobParameters) {
        this.service = service;
        this.params = jobParameters;
    }

    @Override
    protected final List<DownloadableSubscription> doInBackground(Void[] unused) {
        EuiccApp app = EuiccApp.instance;
        try {
            if (!app.getSlotManager().hasActiveEuicc()) {
                Logger.getInstance()
                        .warn("No eUICC available. Cancelling Profile Discovery job...");
                return null;
            }
            // GetSmDsEventsCallback runs the discovery job on the internal service and itself
            // returns null when binding or the remote call fails.
            return (List) SimCommandRunner.callInternalService(
                    app, new GetSmDsEventsCallback());
        } catch (EuiccException e) {
            Logger.getInstance()
                    .warn(
                            e,
                            "Unable to determine if on eSIM. Not polling SM-XX servers on boot"
                    );
            return null;
        }
    }

    @Override
    protected final void onPostExecute(
            List<DownloadableSubscription> subscriptions) {
        if (subscriptions != null && subscriptions.size() > 0) {
            Logger.getInstance()
                    .info(
                            "Found events on SM-DS to be processed during discovery service."
                    );
            EuiccNotifier notifier = EuiccNotifier.getInstance();

            // The setup intent carries the whole list as a parcelable array list extra, so the
            // activity opened from the notification receives every discovered subscription.
            PendingIntent createPendingIntent =
                    notifier.createPendingActivity(
                            notifier.createSuwIntent(0)
                                    .putParcelableArrayListExtra(
                                            "android.telephony.euicc.extra.EMBEDDED_SUBSCRIPTION_DOWNLOADABLE_SUBSCRIPTIONS",
                                            new ArrayList(subscriptions)));

            // Counts subscriptions per carrier name; getOrDefault starts each new name at 0, so
            // carriers A, A, B give A=2 and B=1.
            Map<String, Integer> subscriptionCarrierNameToCount = new ArrayMap<>();
            for (DownloadableSubscription subscription : subscriptions) {
                subscriptionCarrierNameToCount.put(
                        subscription.getCarrierName(), subscriptionCarrierNameToCount
                                .getOrDefault(subscription.getCarrierName(), 0) + 1);
            }

            String carrierListMessage;
            if (subscriptionCarrierNameToCount.isEmpty()) {
                carrierListMessage = ResourceStrings.formatMessage(
                        R.string.notification_title_multiple_profile_discovery, subscriptions.size());
            } else if (subscriptionCarrierNameToCount.size() == 1) {
                // With one carrier, the title gets the total, that name and the total minus one,
                // so two subscriptions from A pass 2, A and 1.
                String carrierName = subscriptionCarrierNameToCount.entrySet().iterator().next().getKey();
                carrierListMessage = ResourceStrings.formatMessage(
                        R.string.notification_title_multiple_profile_discovery_one_carrier, subscriptions.size(), carrierName, subscriptions.size() - 1);
            } else {
                // With several carriers, the first entry in ArrayMap iteration order is named, and
                // that order follows key hashes rather than arrival; for A=2 and B=1 out of three,
                // a first entry of A passes 2, A and 1.
                String carrierName = subscriptionCarrierNameToCount.entrySet().iterator().next().getKey();
                carrierListMessage = ResourceStrings.formatMessage(
                        R.string.notification_title_multiple_profile_discovery_more_carriers, subscriptionCarrierNameToCount.get(carrierName), carrierName, subscriptions.size() - subscriptionCarrierNameToCount.get(carrierName));
            }

            // Tapping opens the setup intent built above, and the channel is euicc_setup.
            Notification.Builder builder = new Notification.Builder(
                    notifier.context,
                    "euicc_setup"
            )
                    .setContentTitle(carrierListMessage)
                    .setContentIntent(createPendingIntent)
                    .setOngoing(true)
                    .setContentText(notifier.context.getString(R.string.notification_detail_profile_discovery_polling))
                    .setSmallIcon(R.drawable.ic_euicc_24dp)
                    .setAutoCancel(true);
            notifier.notificationManager.notify(3, builder.build());
        } else {
            Logger.getInstance()
                    .info(
                            "No events on SM-DS found during discovery service."
                    );
        }
        // Runs for both outcomes, and false means the job is not rescheduled.
        service.jobFinished(params, false);
    }
}
