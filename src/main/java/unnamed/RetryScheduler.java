/*
 * Collects static helpers for the profile transfer UI: forwarding a pointer-capture change to a
 * window callback, storing a TransferTag on a view, building a StatusParcel, and posting a status
 * notification. The notification path reads transferState and transferRequest from the
 * ProfileTransferManager singleton. It builds pending intents through the EuiccNotifier singleton
 * and posts through that notifier's notification manager under ID 9. States 0, 2, 3 and 4 each
 * produce a different notification, and each needs a non-null transfer request; any other state
 * only logs.
 */
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;

import com.android.euicc.receiver.ProfileTransferRetryReceiver;
import com.android.euicc.ui.transfer.ProfileTransferErrorActivity;
import com.android.euicc.ui.transfer.TransferProfileActivity;

import java.util.List;

/**
 * プロファイル転送の通知表示などを行うユーティリティ
 */
public final class RetryScheduler {
    /**
     * Hands the change straight to the callback; a null callback throws NullPointerException.
     */
    static void dispatchPointerCaptureChanged(Window.Callback callback, boolean hasCapture) {
        callback.onPointerCaptureChanged(hasCapture);
    }

    /**
     * ViewにTransferTagを設定します。
     */
    public static final void setTransferTag(View view, TransferTag tag) {
        // Stores the tag under a fixed resource key rather than as the view's plain tag, so
        // reading it back needs View.getTag with the same key.
        view.setTag(2131362360, tag);
    }

    /**
     * 現在の転送状態に応じた通知を表示します。
     */
    public static synchronized void showDelayedNotification() {
        // The state is read once, so a change while this runs does not switch branches. Being
        // static synchronized, two callers never build notifications at the same time.
        int state = ProfileTransferManager.getInstance().transferState;
        Logger.getInstance().info("show a DelayedNotification [%d]", state);
        // Stays null unless a carrier URL is present, in state 3 or in state 4 without an
        // activation code; addAction then receives whatever is here.
        NotificationAction carrierAction = null;
        switch (state) {
            case 0: {
                ProfileTransferRecord record = ProfileTransferManager.getInstance().transferRequest;
                // Each branch reads transferRequest again and checks it. A missing request returns
                // before notify, so any notification already shown is left as it is.
                if (record == null) {
                    Logger.getInstance().warn("No transfer request found. Unable to show the notification");
                    return;
                }
                EuiccNotifier notifier = EuiccNotifier.getInstance();
                String nickname = record.profile.profileInfo.nickname;
                // The intent is built, flagged and wrapped in one expression, so its flags are
                // fixed before the PendingIntent captures it; tapping opens the transfer screen
                // for this record.
                PendingIntent contentIntent = notifier.createPendingActivity(TransferProfileActivity.createTransferProfileIntent(notifier.context, false, true, record).setFlags(268435456));
                String title = notifier.context.getString(2131952231, nickname);
                String text = notifier.context.getString(2131952230, nickname);
                // Platform builder with an indeterminate progress bar (max 0, progress 0,
                // indeterminate true), ongoing and auto-cancel set. The title and text are both
                // formatted with the nickname.
                Notification.Builder builder = new Notification.Builder(notifier.context, "")
                        .setContentTitle(title).setContentIntent(contentIntent).setContentText(text)
                        .setSmallIcon(2131230973).setAutoCancel(true).setProgress(0, 0, true).setOngoing(true);
                // Every branch posts with ID 9, so each new notification replaces the transfer
                // notification already shown instead of adding another.
                notifier.notificationManager.notify(9, builder.build());
                return;
            }
            case 2: {
                ProfileTransferRecord record = ProfileTransferManager.getInstance().transferRequest;
                if (record == null) {
                    Logger.getInstance().warn("No transfer request found. Unable to show the notification");
                    return;
                }
                EuiccNotifier notifier = EuiccNotifier.getInstance();
                // Tapping leads to settings for the subscription that StringUtils.findSubscription
                // finds from the downloaded profile's ICCID, not to a transfer screen.
                Intent settingsIntent = EuiccNotifier.createSubscriptionSettingsIntent(StringUtils.findSubscription(notifier.context, record.getDownloadProfileIccId()));
                settingsIntent.setFlags(268435456);
                PendingIntent contentIntent = notifier.createPendingActivity(settingsIntent);
                String providerName = record.profile.profileInfo.providerName;
                String text = notifier.context.getString(2131952240, providerName);
                String title = notifier.context.getString(2131952241);
                // Unlike state 0, there is no progress bar; the text names the provider, and the
                // title takes no argument.
                Notification.Builder builder = new Notification.Builder(notifier.context, "")
                        .setContentTitle(title).setContentIntent(contentIntent).setContentText(text)
                        .setSmallIcon(2131230973).setAutoCancel(true).setOngoing(true);
                notifier.notificationManager.notify(9, builder.build());
                return;
            }
            case 3: {
                ProfileTransferRecord record = ProfileTransferManager.getInstance().transferRequest;
                if (record == null) {
                    Logger.getInstance().warn("No transfer request found. Unable to show the notification");
                    return;
                }
                EuiccNotifier notifier = EuiccNotifier.getInstance();
                // Tapping opens the error screen with true as the third argument, where state 4
                // passes false.
                Intent errorIntent = ProfileTransferErrorActivity.createErrorIntent(notifier.context, false, true, record);
                errorIntent.setFlags(268435456);
                PendingIntent contentIntent = notifier.createPendingActivity(errorIntent);
                ProfileResponse profileResponse = record.profile;
                String nickname = profileResponse.profileInfo.nickname;
                CarrierInfo carrierInfo = profileResponse.carrierInfo;
                String carrierName = carrierInfo.carrierName;
                String title = notifier.context.getString(2131952232, nickname);
                String text = notifier.context.getString(2131952235, nickname, carrierName);
                String actionLabel = notifier.context.getString(2131952234);
                String carrierUrl = carrierInfo.carrierUrl;
                // The carrier link action is made only for a non-empty URL. It opens the URL with
                // a VIEW intent wrapped in its own PendingIntent, and its label is length-limited.
                if (!TextUtils.isEmpty(carrierUrl)) {
                    Intent viewIntent = new Intent("android.intent.action.VIEW", Uri.parse(carrierUrl));
                    viewIntent.setFlags(268435456);
                    PendingIntent viewPendingIntent = notifier.createPendingActivity(viewIntent);
                    Bundle extras = new Bundle();
                    carrierAction = NotificationActionFactory.create(null, NotificationBuilder.limitCharSequenceLength(actionLabel), viewPendingIntent, extras);
                }
                // States 3 and 4 switch to the in-project NotificationBuilder, where contentIntent
                // is assigned as a field rather than through a setter.
                NotificationBuilder notificationBuilder = new NotificationBuilder(notifier.context, "");
                notificationBuilder.setTitle(title);
                notificationBuilder.contentIntent = contentIntent;
                notificationBuilder.setText(text);
                notificationBuilder.setSmallIcon(2131230973);
                notificationBuilder.setAutoCancel();
                notificationBuilder.setOngoing();
                notificationBuilder.setIndeterminateProgress();
                NotificationStyle notificationStyle = new NotificationStyle();
                // The expanded style swaps the pair: its title is the body text and its text is
                // the short title.
                notificationStyle.setTitle(text);
                notificationStyle.setText(title);
                notificationBuilder.setStyle(notificationStyle);
                notificationBuilder.addAction(carrierAction);
                notifier.notificationManager.notify(9, notificationBuilder.build());
                return;
            }
            case 4: {
                ProfileTransferRecord record = ProfileTransferManager.getInstance().transferRequest;
                if (record == null) {
                    Logger.getInstance().warn("No transfer request found. Unable to show the notification");
                    return;
                }
                // With an activation code, the notification offers a retry action instead of the
                // carrier link, and unlike the other branches it never calls setAutoCancel.
                if (record.hasActivationCode()) {
                    EuiccNotifier notifier = EuiccNotifier.getInstance();
                    Intent errorIntent = ProfileTransferErrorActivity.createErrorIntent(notifier.context, false, false, record);
                    errorIntent.setFlags(268435456);
                    PendingIntent contentIntent = notifier.createPendingActivity(errorIntent);
                    String displayName = record.profile.profileInfo.nickname;
                    String platformStatus = notifier.context.getString(2131952232, displayName);
                    String errorMessage = notifier.context.getString(2131952237);
                    String retryLabel = notifier.context.getString(2131952239);
                    // The retry broadcast targets ProfileTransferRetryReceiver and carries the
                    // whole record under the TRANSFER_REQUEST extra.
                    Intent retryIntent = new Intent(notifier.context, ProfileTransferRetryReceiver.class);
                    retryIntent.putExtra("TRANSFER_REQUEST", record);
                    // Request code 0 is used on every call. Because extras do not count when
                    // PendingIntents are compared, repeated posts address the same broadcast
                    // PendingIntent.
                    PendingIntent broadcast = PendingIntent.getBroadcast(notifier.context, 0, retryIntent, 201326592);
                    Bundle extras = new Bundle();
                    NotificationAction retryAction = NotificationActionFactory.create(null, NotificationBuilder.limitCharSequenceLength(retryLabel), broadcast, extras);
                    NotificationBuilder notificationBuilder = new NotificationBuilder(notifier.context, "");
                    notificationBuilder.setTitle(platformStatus);
                    notificationBuilder.contentIntent = contentIntent;
                    notificationBuilder.setText(errorMessage);
                    notificationBuilder.setSmallIcon(2131230973);
                    notificationBuilder.setOngoing();
                    notificationBuilder.setIndeterminateProgress();
                    NotificationStyle notificationStyle = new NotificationStyle();
                    // As in state 3, the style shows the error message as its title and the status
                    // line as its text.
                    notificationStyle.setTitle(errorMessage);
                    notificationStyle.setText(platformStatus);
                    notificationBuilder.setStyle(notificationStyle);
                    notificationBuilder.addAction(retryAction);
                    notifier.notificationManager.notify(9, notificationBuilder.build());
                    return;
                }
                // Without an activation code, the layout matches state 3 except that the error
                // intent gets false for both flags.
                EuiccNotifier notifier = EuiccNotifier.getInstance();
                Intent errorIntent = ProfileTransferErrorActivity.createErrorIntent(notifier.context, false, false, record);
                errorIntent.setFlags(268435456);
                PendingIntent contentIntent = notifier.createPendingActivity(errorIntent);
                ProfileResponse profileResponse = record.profile;
                String displayName = profileResponse.profileInfo.nickname;
                CarrierInfo carrierInfo = profileResponse.carrierInfo;
                String carrierName = carrierInfo.carrierName;
                String title = notifier.context.getString(2131952232, displayName);
                String text = notifier.context.getString(2131952235, displayName, carrierName);
                String actionLabel = notifier.context.getString(2131952234);
                String carrierUrl = carrierInfo.carrierUrl;
                if (!TextUtils.isEmpty(carrierUrl)) {
                    Intent viewIntent = new Intent("android.intent.action.VIEW", Uri.parse(carrierUrl));
                    viewIntent.setFlags(268435456);
                    PendingIntent viewPendingIntent = notifier.createPendingActivity(viewIntent);
                    Bundle extras = new Bundle();
                    carrierAction = NotificationActionFactory.create(null, NotificationBuilder.limitCharSequenceLength(actionLabel), viewPendingIntent, extras);
                }
                NotificationBuilder notificationBuilder = new NotificationBuilder(notifier.context, "");
                notificationBuilder.setTitle(title);
                notificationBuilder.contentIntent = contentIntent;
                notificationBuilder.setText(text);
                notificationBuilder.setSmallIcon(2131230973);
                notificationBuilder.setAutoCancel();
                notificationBuilder.setOngoing();
                notificationBuilder.setIndeterminateProgress();
                NotificationStyle notificationStyle = new NotificationStyle();
                notificationStyle.setTitle(text);
                notificationStyle.setText(title);
                notificationBuilder.setStyle(notificationStyle);
                notificationBuilder.addAction(carrierAction);
                notifier.notificationManager.notify(9, notificationBuilder.build());
                return;
            }
            // State 1 and any unlisted value end here with only a log line; a notification already
            // shown stays.
            default:
                Logger.getInstance().info("No Notification with the current state");
                return;
        }
    }

    public static final StatusParcel createStatusParcel(long getActionId, boolean getInTrainMode, List getAdditionalData) {
        // Forwards the id, the flag and the list to the StatusParcel constructor in the same
        // order.
        return new StatusParcel(getActionId, getInTrainMode, getAdditionalData);
    }
}
