/*
 * Lazily created, process-wide helper that registers three notification channels (ota_update,
 * carrier_switching, euicc_setup) and builds, posts and cancels the app's eUICC notifications.
 * Each show method posts under a fixed ID that a later notify or cancel with the same ID replaces:
 * 1 for the OTA reboot prompt, 6 for background activation and 7 for the pre-activation OTA
 * notice. buildOtaProgressNotification returns its notification unposted. Activity targets go
 * through createPendingIntent, and EuiccApplication.instance must be set before the first
 * getInstance call, since the context and manager fields derive from it.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.telephony.SubscriptionInfo;
import android.text.TextUtils;

import androidx.core.graphics.drawable.IconCompat;

import com.android.euicc.receiver.EuiccOtaRebootReceiver;
import com.android.euicc.ui.activation.ota.PreActivationOtaUpdateActivity;
import com.android.euicc.ui.suw.CurrentSuwInitActivity;

import java.util.List;

public final class EuiccNotifier {
    /**
     * volatile lets the double-checked locking in getInstance publish a fully constructed object
     * to other threads.
     */
    private static volatile EuiccNotifier instance;
    public String detailText;
    public String summaryText;
    /**
     * Declared first because the two initializers below read it; a null application instance would
     * fail in getSystemService.
     */
    public final Context context = EuiccApplication.instance;
    public final SubscriptionManagerHolder subscriptionManagerHolder = SubscriptionManagerHolder.get(context);
    public final NotificationManager notificationManager = (NotificationManager) context.getSystemService("notification");

    private EuiccNotifier() {
        // Channels are created at construction, so they exist before any notification method runs;
        // NotificationManager accepts recreating an existing channel ID.
        notificationManager.createNotificationChannel(new NotificationChannel("ota_update", context.getString(2131952165), 4));
        notificationManager.createNotificationChannel(new NotificationChannel("carrier_switching", context.getString(2131952399), 4));
        notificationManager.createNotificationChannel(new NotificationChannel("euicc_setup", context.getString(2131951978), 4));
    }

    public static EuiccNotifier getInstance() {
        if (instance == null) {
            synchronized (EuiccNotifier.class) {
                if (instance == null) {
                    instance = new EuiccNotifier();
                }
            }
        }
        return instance;
    }

    public static final Intent createNetworkSettingsIntent(SubscriptionInfo subscriptionInfo) {
        Intent intent = new Intent("android.settings.NETWORK_OPERATOR_SETTINGS");
        // Without a subscription the intent still opens the operator settings, just without a
        // SUB_ID extra.
        if (subscriptionInfo == null) {
            Logger.get().warn("Can't find active subscription Id");
        } else {
            intent.putExtra("android.provider.extra.SUB_ID", subscriptionInfo.getSubscriptionId());
        }
        return intent;
    }

    public final Notification buildOtaProgressNotification() {
        String text = context.getString(2131952176);
        String title = context.getString(2131952177);
        // Title and text go both to the builder and to the style object, and the notification is
        // returned rather than posted, leaving the ID to the caller.
        oo builder = new oo(context, "ota_update");
        builder.h(title);
        builder.g(text);
        builder.j(2131230968);
        builder.i();
        builder.j = true;
        on style = new on();
        style.a(text);
        style.b(title);
        builder.k(style);
        return builder.a();
    }

    public final Intent createSuwIntent(int action) {
        Intent intent = new Intent(context, CurrentSuwInitActivity.class);
        // setFlags replaces any earlier flags; FORCE_PROVISION and the caller's action code travel
        // as extras.
        intent.setFlags(268435456).putExtra("android.telephony.euicc.extra.FORCE_PROVISION", true)
                .putExtra("notification_action", action);
        return intent;
    }

    public final void cancelActivationNotification() {
        notificationManager.cancel(5);
    }

    public final void cancelPreActivationOtaNotification() {
        notificationManager.cancel(7);
    }

    public final void showBackgroundActivationNotification(IccidStateMap activationData) {
        // Notification 5 is cleared before the data checks, so it goes away even when nothing new
        // is posted.
        cancelActivationNotification();
        if (activationData == null) {
            Logger.get().warn("Background activation data missing, not showing notification");
            return;
        }
        List keys = activationData.keys();
        if (keys.isEmpty()) {
            Logger.get().warn("Background activation data empty, not showing notification");
            return;
        }
        // Only the first key is used: its state selects the branch and its value becomes the label
        // in the title.
        String key = (String) keys.get(0);
        int state = activationData.getState(key);
        String label = activationData.getValue(key);
        // State 0 posts a dismissable notification linking to the active subscription's network
        // settings; any other state posts an ongoing one that reopens setup.
        if (state == 0) {
            EuiccPreferences.ensureLoaded();
            PendingIntent pendingIntent = createPendingIntent(createNetworkSettingsIntent(StringUtils.getActiveSubscription()));
            Notification.Builder builder = new Notification.Builder(context, "euicc_setup");
            // With a removable card present, fixed strings are used; otherwise the title carries
            // the label and the text carries the phone number, or a fallback string when the
            // number is null or empty.
            if (EuiccApplication.instance.getDeviceInfo().isRemovablePresent()) {
                builder.setContentTitle(context.getString(2131951797)).setContentText(context.getString(2131951796));
            } else {
                String title = context.getString(2131951798, label);
                SubscriptionInfo subscriptionInfo = StringUtils.getActiveSubscription();
                String phoneNumber;
                if (subscriptionInfo == null) {
                    Logger.get().warn("Unable to get active esim subscription. Cannot get phone number");
                    phoneNumber = null;
                } else {
                    phoneNumber = SetupWizardUtils.getPhoneNumber(subscriptionInfo, context);
                }
                String text = TextUtils.isEmpty(phoneNumber) ? context.getString(2131951758) : context.getString(2131951757, phoneNumber);
                builder.setContentTitle(title).setContentText(text);
            }
            Notification.Builder readyBuilder = builder.setContentIntent(pendingIntent).setSmallIcon(2131230940)
                    .setAutoCancel(true);
            notificationManager.notify(6, readyBuilder.build());
            return;
        }
        // Action code 1 reaches the setup activity as notification_action.
        PendingIntent pendingIntent = createPendingIntent(createSuwIntent(1));
        String title = context.getString(2131951795, label);
        String text = context.getString(2131951794);
        Notification.Builder builder = new Notification.Builder(context, "euicc_setup").setContentTitle(title)
                .setContentIntent(pendingIntent).setContentText(text).setSmallIcon(2131230940).setAutoCancel(true)
                .setOngoing(true);
        // Both branches use ID 6, so this replaces a ready notification posted earlier, and the
        // ready branch replaces this one.
        notificationManager.notify(6, builder.build());
    }

    public final void showOtaRebootNotification() {
        Context context = this.context;
        // Tapping the action sends a broadcast to EuiccOtaRebootReceiver rather than opening an
        // activity.
        PendingIntent broadcast = PendingIntent.getBroadcast(context, 0, new Intent(context, EuiccOtaRebootReceiver.class),
                201326592);
        String actionLabel = this.context.getString(2131952263);
        IconCompat icon = IconCompat.createWithResource(null, "", 2131230961);
        Bundle bundle = new Bundle();
        ol action = SetupWizardUtils.createAction(icon, oo.c(actionLabel), broadcast, bundle);
        String text = this.context.getString(2131952174);
        String title = this.context.getString(2131952175);
        oo builder = new oo(this.context, "ota_update");
        builder.h(title);
        builder.g(text);
        builder.j(2131230976);
        builder.i();
        on style = new on();
        style.a(text);
        style.b(title);
        builder.k(style);
        // Unlike buildOtaProgressNotification, this adds the reboot action and posts directly
        // under ID 1.
        builder.d(action);
        notificationManager.notify(1, builder.a());
    }

    public final void showPreActivationOtaNotification() {
        Intent settingsIntent = new Intent("android.settings.MOBILE_NETWORK_LIST");
        Context context = this.context;
        Intent activityIntent = new Intent(context, PreActivationOtaUpdateActivity.class);
        // pc receives the network-list settings intent first and the
        // PreActivationOtaUpdateActivity intent second, and the PendingIntent it returns becomes
        // the tap target.
        pc stackBuilder = pc.a(this.context);
        stackBuilder.c(settingsIntent);
        stackBuilder.b(activityIntent);
        PendingIntent pendingIntent = stackBuilder.e();
        Notification.Builder builder = new Notification.Builder(this.context, "euicc_setup")
                .setContentTitle(this.context.getString(2131951742)).setContentText(this.context.getString(2131951741))
                .setContentIntent(pendingIntent).setSmallIcon(2131230940).setOngoing(true);
        // Ongoing and without auto-cancel, so it stays until cancelPreActivationOtaNotification
        // removes ID 7.
        notificationManager.notify(7, builder.build());
    }

    public final PendingIntent createPendingIntent(Intent intent) {
        // Every activity PendingIntent here uses request code 0, and PendingIntent matching
        // ignores extras. Intents that differ only in extras, such as createSuwIntent calls with
        // different actions, therefore share one PendingIntent.
        return PendingIntent.getActivity(context, 0, intent, 201326592);
    }
}
