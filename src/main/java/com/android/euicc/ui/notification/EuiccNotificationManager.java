/*
 * Posts and cancels the eSIM app's notifications for available profiles, SIM setup, deferred
 * setup, deferred activation results, a pre-activation OTA update and delayed profile transfers. A
 * lazily created singleton holds the system NotificationManager and registers four channels in its
 * constructor, so those channel ids already exist when any builder below uses them. Most
 * setup-flow show and cancel methods first check DeviceInfo.isDeviceAllowedtoUseGoogleLpaFeature,
 * and when it is false they only log and return. Taps go through PendingIntents from
 * createActivityPendingIntent$ar$ds, which uses each activation-flow intent's notification action
 * as the request code. Delayed transfers share one notification id and are told apart by
 * per-request tags, with a group summary and a foreground keep-alive service tracked through
 * activeKeepAliveRequests under keepAliveLock.
 */
package com.android.euicc.ui.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.telephony.SubscriptionInfo;
import android.telephony.euicc.DownloadableSubscription;
import android.text.TextUtils;
import android.util.ArrayMap;

import androidx.appsearch.app.AppSearchEnvironmentFactory;
import androidx.appsearch.platformstorage.converter.GenericDocumentToPlatformConverter$ApiHelperForB;
import androidx.appsearch.platformstorage.converter.SearchResultToPlatformConverter$ApiHelperForB;
import androidx.core.app.NotificationCompat$Action;
import androidx.core.app.NotificationCompat$BigTextStyle;
import androidx.core.app.NotificationCompat$Builder;
import androidx.core.app.TaskStackBuilder;

import com.android.euicc.EuiccApplication;
import com.android.euicc.data.BackgroundEuiccActivationData;
import com.android.euicc.data.CarrierInfo;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.receiver.NotificationCallbackReceiver;
import com.android.euicc.service.TransferKeepAliveService;
import com.android.euicc.storage.EuiccPrefs;
import com.android.euicc.telephony.SubManagerWrapper;
import com.android.euicc.ui.activation.ota.PreActivationOtaUpdateActivity;
import com.android.euicc.ui.suw.CurrentSuwInitActivity;
import com.android.euicc.ui.transfer.ProfileTransferRequest;
import com.android.euicc.util.DeviceInfo;
import com.android.euicc.util.TransferUtil;
import com.google.android.euicc.R;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.android.gms.esim.ProfileInfo;
import googledata.experiments.mobile.euicc.features.EsimActivation;

import j$.util.Map$_EL;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Optional;
import java.util.Set;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Class which manages notifications related to eSIM management.
 */
public final class EuiccNotificationManager {

    /**
     * Obtained once in the constructor. Every post and cancel in this class goes through it.
     */
    public final NotificationManager mNotificationManager;
    /**
     * Each id names one notification slot. Posting again with the same id replaces what is shown,
     * and cancel with that id removes it. The per-request transfer notifications and their summary
     * all share ID_INTERNAL_TRANSFER_NOTIFICATION and differ only by tag.
     */
    private static final int ID_PROFILE_AVAILABLE = 3;
    private static final int ID_ACTIVATION_COMPLETE = 6;
    private static final int ID_BACKGROUND_PROGRESS = 5;
    private static final int ID_DEFERRED_SETUP = 10;
    private static final int ID_INTERNAL_TRANSFER_NOTIFICATION = 9;
    private static final int ID_PRE_ACTIVATION_OTA_UPDATE = 7;

    private static final int ID_SETUP = 11;
    /**
     * Tag of the group summary. It shares id 9 with the per-request notifications, so a request
     * whose unique key equalled this string would replace the summary.
     */
    private static final String KEEP_ALIVE_SUMMARY_TAG = "delayed_transfer_summary";
    /**
     * Holds the activation-flow action on the intent. createActivityPendingIntent$ar$ds also reads
     * it back as the PendingIntent request code.
     */
    private static final String EXTRA_NOTIFICATION_ACTION = "notification_action";

    /**
     * All four channel ids are created in the constructor before any notification is built.
     */
    private static final String CHANNEL_ID = "ota_update";
    private static final String CHANNEL_ID_CARRIER_SWITCHING = "carrier_switching";

    /**
     * The high and low setup channels share one user-visible name and differ only in importance.
     * The keep-alive summary posts on the low channel, which makes no sound, and the other
     * notifications built here use the high one.
     */
    private static final String CHANNEL_ID_EUICC_SETUP_HIGH = "euicc_setup";
    private static final String CHANNEL_ID_EUICC_SETUP_LOW = "euicc_setup_silent";
    /**
     * Taken from EuiccApplication.sInstance, so that instance must be set before get() first runs.
     */
    public final Context context;

    /**
     * LOCK and the volatile sInstance form double-checked locking. Because the field is volatile,
     * a thread that reads it without the lock sees a fully constructed instance.
     */
    private static final Object LOCK = new Object();
    private static volatile EuiccNotificationManager sInstance;

    /**
     * Returns an instance of {@link EuiccNotificationManager}.
     */
    public static EuiccNotificationManager get() {
        // The unsynchronized check is the fast path. The second check under LOCK stops two threads
        // that both saw null from building two instances.
        if (sInstance == null) {
            synchronized (LOCK) {
                if (sInstance == null) {
                    sInstance = new EuiccNotificationManager();
                }
            }
        }
        return sInstance;
    }

    /**
     * Channels are registered each time the singleton is built. Creating a channel whose id
     * already exists does not reset an importance the user has changed.
     */
    private EuiccNotificationManager() {
        context = EuiccApplication.sInstance;
        // Assigned after context because the wrapper is looked up with it.
        subscriptionManager = SubManagerWrapper.get(context);
        mNotificationManager = (NotificationManager)
                context.getSystemService(Context.NOTIFICATION_SERVICE);
        mNotificationManager.createNotificationChannel(
                new NotificationChannel(
                        CHANNEL_ID,
                        context.getString(R.string.notification_channel_ota_update),
                        NotificationManager.IMPORTANCE_HIGH));

        NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ID_CARRIER_SWITCHING,
                context.getString(R.string.sys_notification_title), NotificationManager.IMPORTANCE_HIGH);
        mNotificationManager.createNotificationChannel(notificationChannel);

        String setupChannelName = context.getString(R.string.esim_setup_channel_id);
        NotificationChannel highChannel = new NotificationChannel(CHANNEL_ID_EUICC_SETUP_HIGH,
                setupChannelName,
                NotificationManager.IMPORTANCE_HIGH);
        mNotificationManager.createNotificationChannel(highChannel);
        NotificationChannel lowChannel = new NotificationChannel(CHANNEL_ID_EUICC_SETUP_LOW,
                setupChannelName,
                NotificationManager.IMPORTANCE_LOW);
        mNotificationManager.createNotificationChannel(lowChannel);
    }

    public String mRemovableSubName;
    public String mRemovableSubNumber;
    public final SubManagerWrapper subscriptionManager;


    /**
     * Removes the background-progress notification (id 5).
     * showDeferredActivationCompleteNotification calls this first, so progress and result are not
     * shown together.
     */
    public final void cancelDeferredActivatingNotification() {
        if (!DeviceInfo.isDeviceAllowedtoUseGoogleLpaFeature()) {
            EuiccLog.get().i("Device not allowed to use LPA feature");
            return;
        }
        mNotificationManager.cancel(ID_BACKGROUND_PROGRESS);
    }

    public final void cancelDeferredSetupNotification() {
        if (!DeviceInfo.isDeviceAllowedtoUseGoogleLpaFeature()) {
            EuiccLog.get().i("Device not allowed to use LPA feature");
            return;
        }
        mNotificationManager.cancel(ID_DEFERRED_SETUP);
    }

    /**
     * Removes the untagged transfer notification, then every tagged one through the null path,
     * which also stops the keep-alive service.
     */
    public final void cancelDelayedTransferNotification() {
        mNotificationManager.cancel(ID_INTERNAL_TRANSFER_NOTIFICATION);
        cancelDelayedTransferNotification(null);
    }

    /** Guards activeKeepAliveRequests and the group summary built from it. */
    public final Object keepAliveLock = new Object();
    /** Tags of the delayed-transfer notifications that still keep a transfer alive. */
    public final Set<String> activeKeepAliveRequests = new HashSet<>();

    /**
     * Cancels the delayed-transfer notifications of the given requests, or every one of them when
     * requests is null, and lets go of their keep-alive.
     */
    public final void cancelDelayedTransferNotification(Collection requests) {
        // In the null case the set is copied under keepAliveLock, so the cancel loop runs on a
        // snapshot without holding the lock.
        List<String> tags;
        // Null means all requests. The untagged notification is cancelled too, and the tags come
        // from every active keep-alive request instead of from the caller.
        if (requests == null) {
            mNotificationManager.cancel(ID_INTERNAL_TRANSFER_NOTIFICATION);
            synchronized (keepAliveLock) {
                tags = new ArrayList<>(activeKeepAliveRequests);
            }
        } else {
            // Tags are the requests' unique keys. Requests with a null key yield no tag and are
            // skipped.
            tags = getDelayedTransferNotificationTags(requests);
        }
        for (String tag : tags) {
            mNotificationManager.cancel(tag, ID_INTERNAL_TRANSFER_NOTIFICATION);
        }
        // Drops the tags from the active set. If any were present, the summary is reposted with
        // the new count, or removed with the service stopped when the count reaches zero.
        removeKeepAliveRequests(tags);
        // The service is stopped here even if the set was already empty. In that case removeAll
        // returns false and the summary refresh never runs, so nothing else would stop it.
        if (requests == null) {
            stopKeepAliveService();
        }
    }

    /** Each request gets its own notification, tagged with its unique key. */
    public final String getDelayedTransferNotificationTag(ProfileTransferRequest request) {
        // A null request gives a null tag. getDelayedTransferNotificationTags drops it, and
        // removeKeepAliveRequest treats it as the untagged transfer.
        return request == null ? null : request.getUniqueKey();
    }

    public final List<String> getDelayedTransferNotificationTags(Collection requests) {
        List<String> tags = new ArrayList<>();
        for (Object request : requests) {
            // Every element must be a ProfileTransferRequest. The raw Collection gives no
            // compile-time check, so any other type throws ClassCastException here.
            String tag = getDelayedTransferNotificationTag((ProfileTransferRequest) request);
            if (tag != null) {
                tags.add(tag);
            }
        }
        return tags;
    }

    /** Gives each request's notification its own PendingIntent. */
    public final int getDelayedTransferRequestCode(ProfileTransferRequest request) {
        String tag = getDelayedTransferNotificationTag(request);
        // The request code is the tag's String hash, or 0 for a null tag. For example, tag "ab"
        // gives 97*31+98 = 3105. Two tags with equal hashes would share one PendingIntent, and
        // FLAG_UPDATE_CURRENT would make the later extras win.
        return tag == null ? 0 : tag.hashCode();
    }

    public final PendingIntent createActivityPendingIntent(Intent intent) {
        // Delegates to the variant that keys the request code on the notification action.
        return createActivityPendingIntent$ar$ds(intent);
    }

    public final PendingIntent createActivityPendingIntent(int requestCode, Intent intent) {
        // Same flags as the action-keyed variant, but the caller chooses the request code, for
        // example from getDelayedTransferRequestCode.
        return PendingIntent.getActivity(context, requestCode, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    public final Notification.Builder createDelayedTransferSuccessNotificationBuilder(
            String title, String content, PendingIntent contentIntent) {
        // Uses the high setup channel and auto-cancels on tap. The caller adds anything else, then
        // builds and posts the notification.
        return new Notification.Builder(context, CHANNEL_ID_EUICC_SETUP_HIGH)
                .setContentTitle(title)
                .setContentText(content)
                .setContentIntent(contentIntent)
                .setSmallIcon(R.drawable.ic_transfer_notification_icon)
                .setAutoCancel(true);
    }

    /** The display name of the request's profile, absent when it has none. */
    public static Optional<String> getDisplayName(ProfileTransferRequest request) {
        // Null and "" both become an empty Optional, while "Ab" stays present.
        return Optional.ofNullable(TransferUtil.getProfileDisplayName(request))
                .filter(name -> !name.isEmpty());
    }

    /** Keeps the transfer process in the foreground while the notification is shown. */
    public final void startKeepAliveService(Notification notification) {
        // The notification travels to the service as the "extra_notification" extra.
        Intent intent = new Intent(context, TransferKeepAliveService.class);
        intent.putExtra("extra_notification", notification);
        context.startForegroundService(intent);
    }

    private void stopKeepAliveService() {
        context.stopService(new Intent(context, TransferKeepAliveService.class));
    }

    /**
     * Posts the summary of the grouped delayed-transfer notifications for count transfers. The
     * first one also starts the keep-alive service with it; none left stops the service.
     */
    public final void refreshKeepAliveGroupSummary(int count, boolean isFirst) {
        // Zero remaining transfers removes the summary and stops the keep-alive service. Nothing
        // is posted in that case.
        if (count == 0) {
            mNotificationManager.cancel(KEEP_ALIVE_SUMMARY_TAG, ID_INTERNAL_TRANSFER_NOTIFICATION);
            stopKeepAliveService();
            return;
        }
        // An ongoing summary on the low channel marked as group summary. It uses the same id as
        // its tagged children and is distinguished from them by KEEP_ALIVE_SUMMARY_TAG.
        Notification summary = new Notification.Builder(context, CHANNEL_ID_EUICC_SETUP_LOW)
                .setSmallIcon(R.drawable.ic_transfer_notification_icon)
                .setGroup("com.android.euicc.DELAYED_TRANSFER_GROUP")
                .setGroupSummary(true)
                .setNumber(count)
                .setOngoing(true)
                .build();
        mNotificationManager.notify(KEEP_ALIVE_SUMMARY_TAG, ID_INTERNAL_TRANSFER_NOTIFICATION, summary);
        // Only the first call starts the service with the summary. Later calls just repost it
        // under the same tag and id, which replaces the count. For example, three transfers show
        // 3, and after one ends the summary is reposted showing 2.
        if (isFirst) {
            startKeepAliveService(summary);
        }
    }

    /** A null tag is the single untagged transfer, whose end stops the keep-alive service. */
    public final void removeKeepAliveRequest(String tag) {
        // A null tag stands for the single untagged transfer. The service is stopped directly, and
        // neither the set nor the summary is touched.
        if (tag == null) {
            stopKeepAliveService();
            return;
        }
        removeKeepAliveRequests(Arrays.asList(tag));
    }

    public final void removeKeepAliveRequests(List<String> tags) {
        synchronized (keepAliveLock) {
            // removeAll returns true only if at least one tag was present. For example, with set
            // {a,b}, removing [b] reposts the summary with 1. Removing [b] again returns false and
            // does nothing. The refresh runs inside the lock, so the count matches the set.
            if (activeKeepAliveRequests.removeAll(tags)) {
                refreshKeepAliveGroupSummary(activeKeepAliveRequests.size(), false);
            }
        }
    }

    public final void cancelPreActivationOtaUpdateNotification() {
        if (!DeviceInfo.isDeviceAllowedtoUseGoogleLpaFeature()) {
            EuiccLog.get().i("Device not allowed to use LPA feature");
            return;
        }
        mNotificationManager.cancel(ID_PRE_ACTIVATION_OTA_UPDATE);
    }

    public final void cancelProfileAvailableNotification() {
        if (!DeviceInfo.isDeviceAllowedtoUseGoogleLpaFeature()) {
            EuiccLog.get().i("Device not allowed to use LPA feature");
            return;
        }
        EuiccLog.get().i("Cancelling notification for id= " + ID_PROFILE_AVAILABLE);
        mNotificationManager.cancel(ID_PROFILE_AVAILABLE);
    }

    /**
     * Posts the setup notification only when Play services meets the minimum version the
     * activation flow requires.
     */
    public final void checkGmsVersionAndPostNotification(Notification notification) {
        // Compares installed Play services against the flag's minimum version. Any status other
        // than SUCCESS, such as missing, disabled or outdated, skips posting.
        int status = GoogleApiAvailabilityLight.INSTANCE.isGooglePlayServicesAvailable(
                context, (int) EsimActivation.minimumGmsCoreVersion());
        if (status != ConnectionResult.SUCCESS) {
            EuiccLog.get().i("GMS Core below minimum version, status: %d. Not posting notification.", status);
            return;
        }
        // Posted under ID_SETUP, the id that cancelSetupSimNotification removes.
        mNotificationManager.notify(ID_SETUP, notification);
    }

    public final void cancelSetupSimNotification() {
        if (!DeviceInfo.isDeviceAllowedtoUseGoogleLpaFeature()) {
            EuiccLog.get().i("Device not allowed to use LPA feature");
            return;
        }
        mNotificationManager.cancel(ID_SETUP);
    }

    /**
     * With FLAG_UPDATE_CURRENT, every Intent that is equal under Intent.filterEquals (extras are
     * ignored) and has the same request code maps to one PendingIntent. The newest call replaces
     * the extras seen by taps on earlier notifications. All activation-flow intents target
     * CurrentSuwInitActivity, so the notification action is used as the request code to give each
     * flow its own PendingIntent.
     */
    public final PendingIntent createActivityPendingIntent$ar$ds(Intent intent) {
        // The request code is the notification action. Profile-available (0), deferred-activation
        // failure (1) and deferred setup (2) therefore each get their own PendingIntent. Intents
        // without the extra fall back to 0, but settings intents differ by action, so they do not
        // collide under filterEquals.
        return PendingIntent.getActivity(context, intent.getIntExtra(EXTRA_NOTIFICATION_ACTION, 0), intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    public final Intent createMobileNetworkSettingsNotificationIntent(SubscriptionInfo subscriptionInfo) {
        // Devices without the LPA feature always get the all-SIM-profiles screen, whatever
        // subscription is passed.
        if (!DeviceInfo.isDeviceAllowedtoUseGoogleLpaFeature()) {
            // Send the eSIM OEM settings screen intent on OEM XOS devices
            EuiccLog.get().i("Always use ACTION_MANAGE_ALL_SIM_PROFILES_SETTINGS for OEM XOS transfers");
            return new Intent (Settings.ACTION_MANAGE_ALL_SIM_PROFILES_SETTINGS);
        }

        // With no subscription there is no id to target, so this falls back to the all-profiles
        // screen.
        if (subscriptionInfo == null) {
            EuiccLog.get().e("Can't find active subscription Id");
            Intent intent = new Intent(
                    Settings.ACTION_MANAGE_ALL_SIM_PROFILES_SETTINGS);
            return intent;
        }
        // The subscription id extra opens the operator settings for that specific subscription.
        Intent intent = new Intent(Settings.ACTION_NETWORK_OPERATOR_SETTINGS);
        intent.putExtra(Settings.EXTRA_SUB_ID, subscriptionInfo.getSubscriptionId());
        return intent;
    }

    public final Intent createNotificationIntentForActivationFlow(int notificationAction) {
        Intent intent = new Intent(context, CurrentSuwInitActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Every activation-flow intent carries FORCE_PROVISION set to true alongside its action
        // extra.
        intent.putExtra("android.telephony.euicc.extra.FORCE_PROVISION", true);
        intent.putExtra(EXTRA_NOTIFICATION_ACTION, notificationAction);
        return intent;
    }

    public final String getProfileName(ProfileInfo profileInfo) {
        // The nickname is preferred. A null or empty nickname falls back to carrierName, which may
        // itself be null.
        String string = profileInfo.profileNickName;
        if (TextUtils.isEmpty(string)) {
            string = profileInfo.carrierName;
        }
        return string;
    }

    public final void showDeferredActivationCompleteNotification(BackgroundEuiccActivationData backgroundEuiccActivationData) {
        if (!DeviceInfo.isDeviceAllowedtoUseGoogleLpaFeature()) {
            EuiccLog.get().i("Device not allowed to use LPA feature");
            return;
        }
        // Runs before the null and empty checks, so the progress notification is removed even when
        // no result is shown.
        cancelDeferredActivatingNotification();
        if (backgroundEuiccActivationData == null) {
            EuiccLog.get().e("Background activation data missing, not showing notification");
            return;
        }
        // Only the first activation code's result and carrier name are used. Later codes in the
        // list are not read here.
        List allActivationCodes = backgroundEuiccActivationData.getAllActivationCodes();
        if (allActivationCodes.isEmpty()) {
            EuiccLog.get().e("Background activation data empty, not showing notification");
            return;
        }
        String activationCode = (String) allActivationCodes.get(0);
        int activationCodeResult = backgroundEuiccActivationData.getActivationCodeResult(activationCode);
        String carrierName = backgroundEuiccActivationData.getCarrierName(activationCode);
        // A result of 0 takes the success branch, and any other value posts the failure
        // notification. The stored activation data is reset only on success, so after a failure it
        // stays in place.
        if (activationCodeResult == 0) {
            /*
            Reset the BackgroundEuiccActivationData
             */
            EuiccPrefs.resetBackgroundEuiccActivationData();
            // If no embedded subscription is active, this is null and the tap opens the
            // all-profiles settings screen instead.
            SubscriptionInfo sub = GenericDocumentToPlatformConverter$ApiHelperForB.getFirstActiveEmbeddedSubscription();
            Intent notificationIntent = createMobileNetworkSettingsNotificationIntent(sub);
             PendingIntent pendingIntent = createActivityPendingIntent$ar$ds(
                    notificationIntent);
            Context context = this.context;
            Notification.Builder builder = new Notification.Builder(context, CHANNEL_ID_EUICC_SETUP_HIGH);
            // On multi-SIM devices the title and text are generic strings, without the carrier
            // name or phone number.
            if (EuiccApplication.sInstance.getUiccSlotsManager$ar$class_merging().multiSimEnabled()) {
                builder.setContentTitle(context.getString(R.string.def_notif_activation_success_dsds_title));
                builder.setContentText(context.getString(R.string.def_notif_activation_success_dsds_subtitle));
            } else {

                String title = context.getString(R.string.def_notif_activation_success_title, carrierName);
                // Looked up again to get the phone number. A null subscription leaves the number
                // empty.
                SubscriptionInfo activeSubscription = GenericDocumentToPlatformConverter$ApiHelperForB.getFirstActiveEmbeddedSubscription();
                String subMessage = "";
                String phoneNumber = "";
                if (activeSubscription == null) {
                    EuiccLog.get().e("Unable to get active esim subscription. Cannot get phone number");
                } else {
                    phoneNumber = GenericDocumentToPlatformConverter$ApiHelperForB.formatPhoneNumber(activeSubscription, context);

                }
                // TextUtils.isEmpty covers both null and "", so either selects the subtitle
                // without a phone number.
                if (TextUtils.isEmpty(phoneNumber)) {
                    subMessage = context.getString(R.string.confirm_acti_success_sub_title_no_phone);
                } else {
                    subMessage = context.getString(R.string.confirm_acti_success_sub_title, phoneNumber);
                }
                builder.setContentTitle(title);
                builder.setContentText(subMessage);
            }
            builder.setContentIntent(pendingIntent);
            builder.setSmallIcon(R.drawable.ic_gear_24dp_black);
            builder.setAutoCancel(true);
            mNotificationManager.notify(ID_ACTIVATION_COMPLETE, builder.build());
            return;
        }
        // Action 1 reopens the activation flow through its own PendingIntent.
        PendingIntent failurePendingIntent = createActivityPendingIntent$ar$ds(
                createNotificationIntentForActivationFlow(1));
        Context context = this.context;
        String title = context.getString(R.string.def_notif_activation_fail_title, carrierName);
        String subtitle = context.getString(R.string.def_notif_activation_fail_subtitle);
        // setOngoing keeps the notification from being swiped away, while setAutoCancel clears it
        // once tapped.
        Notification.Builder builder = new Notification.Builder(context, CHANNEL_ID_EUICC_SETUP_HIGH)
                .setContentTitle(title)
                .setContentIntent(failurePendingIntent).setContentText(subtitle)
                .setSmallIcon(R.drawable.ic_gear_24dp_black)
                .setAutoCancel(true)
                .setOngoing(true);
        mNotificationManager.notify(ID_ACTIVATION_COMPLETE, builder.build());
    }

    public final void showDeferredSetup(CarrierInfo carrierInfo) {
        if (!DeviceInfo.isDeviceAllowedtoUseGoogleLpaFeature()) {
            EuiccLog.get().i("Device not allowed to use LPA feature");
            return;
        }
        // A non-null carrierInfo is stored as JSON under "deferred_setup_carrier_info". A later
        // call with null reads that stored value and then clears it, so the notification is
        // reposted from storage only once.
        if (carrierInfo != null) {
            EuiccPrefs.open().edit().putString("deferred_setup_carrier_info", carrierInfo.toJsonString()).apply();
        } else {
            carrierInfo = EuiccPrefs.getDeferredSetupCarrierInfo();
            if (carrierInfo == null) {
                EuiccLog.get().w("No carrier info to post the deferredSetup notification");
                return;
            }
            // Because of this reset, a second null call finds nothing and only logs a warning.
            EuiccPrefs.resetDeferredSetupCarrierInfo();
        }
        Context context = this.context;
        String title = context.getString(R.string.deferred_setup_notification_title, carrierInfo.mCarrierName);
        String description = context.getString(R.string.deferred_setup_notification_description);
        String content = context.getString(R.string.set_up_button);
        // Action 2 with the carrier info attached. This PendingIntent is attached only to the "set
        // up" action button built below.
        PendingIntent pendingIntent = createActivityPendingIntent$ar$ds(createNotificationIntentForActivationFlow(2).putExtra("deferred_setup_carrier_info", carrierInfo));
        Bundle bundle = new Bundle();
        // Builds the button action with a null icon and a label trimmed by
        // limitCharSequenceLength, carrying an empty extras Bundle.
        NotificationCompat$Action action = SearchResultToPlatformConverter$ApiHelperForB.build$ar$objectUnboxing$ar$ds(null, NotificationCompat$Builder.limitCharSequenceLength(content), pendingIntent, bundle);
        NotificationCompat$Builder builder = new NotificationCompat$Builder(context, CHANNEL_ID_EUICC_SETUP_HIGH);
        builder.setContentTitle$ar$ds(title);
        builder.setContentText$ar$ds(description);
        builder.setSmallIcon$ar$ds(R.drawable.ic_sim_card_download_vd_24dp);
        builder.setAutoCancel$ar$ds(true);
        builder.setOngoing$ar$ds();
        // BigTextStyle lets the expanded notification show the full description under the same
        // title.
        NotificationCompat$BigTextStyle style = new NotificationCompat$BigTextStyle();
        style.bigText$ar$ds(description);
        style.setBigContentTitle$ar$ds(title);
        builder.setStyle$ar$ds(style);
        builder.addAction$ar$ds(action);
        mNotificationManager.notify(ID_DEFERRED_SETUP, builder.build());
    }

    public final void showPreActivationOtaUpdateNotification() {
        if (!DeviceInfo.isDeviceAllowedtoUseGoogleLpaFeature()) {
            EuiccLog.get().i("Device not allowed to use LPA feature");
            return;
        }
        // The back stack is the mobile network list, with the OTA update activity on top, so Back
        // from the update screen lands in that list.
        Intent intent = new Intent("android.settings.MOBILE_NETWORK_LIST");
        Context context = this.context;
        Intent otaUpdateIntent = new Intent(context, PreActivationOtaUpdateActivity.class);
        TaskStackBuilder taskStackBuilder = new TaskStackBuilder(context);
        taskStackBuilder.addNextIntentWithParentStack$ar$ds(intent);
        taskStackBuilder.addNextIntent$ar$ds(otaUpdateIntent);
        PendingIntent pendingIntent = taskStackBuilder.getPendingIntent$ar$ds();
        // Ongoing without auto-cancel, so the notification stays until
        // cancelPreActivationOtaUpdateNotification removes it.
        Notification.Builder builder = new Notification.Builder(context, CHANNEL_ID_EUICC_SETUP_HIGH)
                .setContentTitle(context.getString(R.string.complete_update_esim_notification_title))
                .setContentText(context.getString(R.string.complete_update_esim_notification_body_text))
                .setContentIntent(pendingIntent).setSmallIcon(R.drawable.ic_gear_24dp_black)
                .setOngoing(true);
        mNotificationManager.notify(ID_PRE_ACTIVATION_OTA_UPDATE, builder.build());
    }

    public final void showProfileAvailableNotification(List<DownloadableSubscription> list, boolean isSilent, int notificationCounter) {
        if (!DeviceInfo.isDeviceAllowedtoUseGoogleLpaFeature()) {
            EuiccLog.get().i("Device not allowed to use LPA feature");
            return;
        }
        EuiccLog.get().i("subscriptions count= " + list.size() + " isSilent= " + isSilent + " notificationCounter= " + notificationCounter);
        // Action 0, with the full subscription list attached as a parcelable list extra.
        Intent intent =
                createNotificationIntentForActivationFlow(0).putParcelableArrayListExtra("android.telephony.euicc.extra.EMBEDDED_SUBSCRIPTION_DOWNLOADABLE_SUBSCRIPTIONS", new ArrayList<>(list));
        PendingIntent pendingIntent = createActivityPendingIntent$ar$ds(intent);
        // Counts subscriptions per carrier name, with a null name counted as a key too. The map is
        // empty only when the list is empty. ArrayMap iterates in key-hash order, so "first" below
        // means first in that order. For example, [A, A, B] gives {A:2, B:1}, which has size 2.
        Map<String, Integer> carrierNameToCountMap = new ArrayMap<>();
        for (DownloadableSubscription downloadableSubscription : list) {
            carrierNameToCountMap.put(downloadableSubscription.getCarrierName(),
                    (Integer)Map$_EL.getOrDefault(carrierNameToCountMap, downloadableSubscription.getCarrierName(),
                            0) + 1);
        }
        String content;
        String title;
        // The default title counts all subscriptions. Only the single-carrier branch replaces it.
        title = AppSearchEnvironmentFactory.formatMessageWithCount(R.string.notification_title_carrier_name_unknown_or_multi_carrier, list.size());

        if (carrierNameToCountMap.isEmpty()) {
            content = AppSearchEnvironmentFactory.formatMessageWithCount(R.string.notification_carrier_unknown, list.size());
        } else if (carrierNameToCountMap.size() == 1) {
            String carrierName = carrierNameToCountMap.entrySet().iterator().next().getKey();
            // list.size() - 1 is the number of profiles beyond the named one. For example, three
            // profiles from carrier A give quantity 3 with arguments "A" and 2.
            title = AppSearchEnvironmentFactory.formatMessageWithCount(R.string.notification_title_same_carrier_known, list.size(), carrierName, list.size() -1);
            content = AppSearchEnvironmentFactory.formatMessageWithCount(R.string.notification_single_carrier_name_known, list.size(), carrierName, list.size() -1);
        } else if (carrierNameToCountMap.size() == 2) {
            Iterator<Map.Entry<String, Integer>> it = carrierNameToCountMap.entrySet().iterator();
            // Two carriers: both names are shown in map order, and their counts are not shown.
            content = EuiccApplication.sInstance.getApplicationContext().getString(R.string.notification_two_carrier_name_known, it.next().getKey(), it.next().getKey());
        } else {
            String carrierName = carrierNameToCountMap.entrySet().iterator().next().getKey();
            // Three or more carriers: one name plus the number of other carriers. For example,
            // carriers A, B and C give quantity 2 with arguments "A" and 2.
            content = AppSearchEnvironmentFactory.formatMessageWithCount(R.string.notification_multiple_carrier_name_known, carrierNameToCountMap.size() - 1, carrierName, carrierNameToCountMap.size() - 1);
        }
        // When the user dismisses the notification, the delete intent sends
        // "SMDS_NOTIFICATION_CLEARED" along with notificationCounter.
        Context context = this.context;
        // Show notification
        PendingIntent deleteIntent = NotificationCallbackReceiver.createPendingDeleteIntent (
                context,
                "com.google.android.euicc.SMDS_NOTIFICATION_CLEARED",
                notificationCounter, false, true);
        // When isSilent is true, setOnlyAlertOnce stops a repost under the same id from alerting
        // again while it is still shown.
        Notification.Builder builder = new Notification.Builder(
                context, CHANNEL_ID_EUICC_SETUP_HIGH)
                .setContentTitle(title)
                .setContentIntent(pendingIntent)
                .setOngoing(true)
                .setContentText(content)
                .setSmallIcon(R.drawable.ic_sim_card_alt_24dp_blue)
                .setAutoCancel(true)
                .setDeleteIntent(deleteIntent)
                .setOnlyAlertOnce(isSilent);
        EuiccLog.get().i("Show notification for id= " + ID_PROFILE_AVAILABLE);
        // Replaces any earlier profile-available notification, since all use id 3. The shown list
        // is saved to prefs only after posting.
        mNotificationManager.notify(ID_PROFILE_AVAILABLE, builder.build());
        // Persist the subscriptions shown in the notification
        EuiccPrefs.setSmdsNotificationDownloadableSubs(new ArrayList<>(list));
    }
}
