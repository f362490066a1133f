/*
 * Groups unrelated static helpers: reading stored carrier records, adapting a callback-style
 * resolver into a ListenableFuture, forwarding to RecyclerView$Api35Impl, toggling an
 * AbsListView's selected-child flag, and posting the deferred profile-transfer notification. The
 * notification path reads the current state and request from TransferProfileSidecar, falls back to
 * the previous pair when the state is -1, and then picks a layout by state: 9 cancels, 3 shows
 * success, 4 and 5 show errors, and 0, 1, 6 and 10 show an indeterminate download notification.
 * Every notification it posts goes to channel "euicc_setup" under id 9, so each post replaces the
 * last one.
 */
package android.support.v7.widget;

import com.android.euicc.ui.activation.TS43CarrierWebPortalActivity$$ExternalSyntheticLambda2;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.telephony.SubscriptionInfo;
import android.text.TextUtils;
import android.widget.AbsListView;

import androidx.concurrent.futures.CallbackToFutureAdapter$Completer;
import androidx.concurrent.futures.CallbackToFutureAdapter$Resolver;
import androidx.concurrent.futures.CallbackToFutureAdapter$SafeFuture;
import androidx.core.app.NotificationCompat$Action;
import androidx.core.app.NotificationCompat$BigTextStyle;
import androidx.core.app.NotificationCompat$Builder;

import com.android.euicc.EuiccApplication;
import com.android.euicc.data.CarrierInfoStore$$ExternalSyntheticLambda0;
import com.android.euicc.data.CarrierInfoStore$$ExternalSyntheticLambda5;
import com.android.euicc.data.JsonUtil;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.receiver.ProfileTransferRetryReceiver;
import com.android.euicc.ui.debug.CarrierInfo;
import com.android.euicc.ui.notification.EuiccNotificationManager;
import com.android.euicc.ui.transfer.ConvertProfileActivity;
import com.android.euicc.ui.transfer.ProfileTransferErrorActivity;
import com.android.euicc.ui.transfer.ProfileTransferRequest;
import com.android.euicc.ui.transfer.TransferProfileActivity;
import com.android.euicc.ui.transfer.TransferProfileSidecar;
import com.google.android.euicc.R;
import com.google.android.gms.esim.ProfileInfo;
import com.google.android.gms.esim.ProfileTransferData;
import com.google.android.gms.esim.ProfileTransferMetaData;
import com.google.common.collect.CollectCollectors;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.RegularImmutableList;
import com.google.common.util.concurrent.ListenableFuture;

import googledata.experiments.mobile.euicc.features.EsimActivation;

import j$.util.Collection$_EL;
import j$.util.Optional;
import j$.util.function.Predicate$_CC;
import j$.util.stream.Stream;

import java.util.ArrayList;
import java.util.List;

public final class DropDownListView$Api33Impl {
    // Reads every carrier info stored as JSON in the "carriers" preferences, skipping empty entries.
    public static ImmutableList<CarrierInfo> getCarrierInfos() {
        // The static application instance must already be set, or the getSharedPreferences call
        // below throws a NullPointerException.
        Context context = EuiccApplication.sInstance;
        SharedPreferences sp =
            context.getSharedPreferences("carriers", Context.MODE_PRIVATE);
        List<CarrierInfo> carrierInfoList = new ArrayList<>();
        // Keys come from the map that getAll returns, so the output order follows that map's
        // iteration, not insertion order. getString throws ClassCastException if a stored value
        // under a key is not a String.
        for (String key : sp.getAll().keySet()) {
            String carrierJson = sp.getString(key, "");
            // The "" default and a stored empty string both count as empty here, so such keys are
            // logged and left out of the result.
            if (TextUtils.isEmpty(carrierJson)) {
                EuiccLog.get().i("Empty carrier info for ID: %s", key);
                continue;
            }
            carrierInfoList.add((CarrierInfo) JsonUtil.fromJson(carrierJson, CarrierInfo.class));
        }
        EuiccLog.get().i("All carrier infos: %s", carrierInfoList);
        // ImmutableList.copyOf rejects null elements, so a null from fromJson would throw here
        // rather than be returned.
        return ImmutableList.copyOf(carrierInfoList);
    }

    /**
     * Completes the returned future from inside the resolver's callback. The completer is linked
     * to the future before attachCompleter runs, so the resolver can complete it right away. The
     * tag is first set to the resolver's class so it holds a value even if attachCompleter throws,
     * and is then replaced by that call's return value. An exception from attachCompleter is
     * stored in the future instead of being thrown to the caller.
     */
    public static ListenableFuture getFuture(CallbackToFutureAdapter$Resolver resolver) {
        CallbackToFutureAdapter$Completer completer = new CallbackToFutureAdapter$Completer();
        CallbackToFutureAdapter$SafeFuture safeFuture = new CallbackToFutureAdapter$SafeFuture(completer);
        completer.future = safeFuture;
        completer.tag = resolver.getClass();
        try {
            completer.tag = resolver.attachCompleter(completer);
        } catch (Exception e) {
            safeFuture.setException(e);
        }
        return safeFuture;
    }

    /** The same list as RecyclerView$Api35Impl's, which the app's callers use. */
    public static ImmutableList getOverrideCarrierInfoListForGmsCore() {
        return RecyclerView$Api35Impl.getOverrideCarrierInfoListForGmsCore();
    }

    /**
     * Delegates straight to AbsListView with no version check in this class.
     */
    static boolean isSelectedChildViewEnabled(AbsListView absListView) {
        return absListView.isSelectedChildViewEnabled();
    }

    /**
     * Delegates straight to AbsListView with no version check in this class, like the getter
     * above.
     */
    static void setSelectedChildViewEnabled(AbsListView absListView, boolean enabled) {
        absListView.setSelectedChildViewEnabled(enabled);
    }

    /**
     * Synchronized on the class, so concurrent callers post or cancel one at a time. Returns true
     * only when a notification was posted; every skip, and the cancel for state 9, returns false.
     */
    public static synchronized boolean showDelayedNotification() {
        int state = TransferProfileSidecar.get().mState;
        EuiccLog.get().i("show a DelayedNotification [%d]", Integer.valueOf(state));
        ProfileTransferRequest request = TransferProfileSidecar.get().mProfileTransferRequest;
        // Without a current state, fall back to the previous transfer.
        if (state == -1) {
            // The previous state can also be -1. In that case none of the branches match and the
            // method ends at the "No Notification" log and returns false.
            int previousState = TransferProfileSidecar.get().mPreviousState;
            EuiccLog.get().i("show a Previous DelayedNotification [%d]", Integer.valueOf(previousState));
            ProfileTransferRequest previousRequest = TransferProfileSidecar.get().mPreviousProfileTransferRequest;
            state = previousState;
            request = previousRequest;
        }
        // State 9 clears the deferred notification and reports false even though it acted.
        if (state == 9) {
            EuiccNotificationManager.get().cancelDelayedTransferNotification();
            return false;
        }
        // States 0 and 1 skip every branch below and go straight to the download notification at
        // the end, as do 6 and 10 once they reach the check further down.
        if (state != 0 && state != 1) {
            if (state == 3) {
                if (request == null) {
                    EuiccLog.get().w("No transfer request found. Unable to show the notification");
                    return false;
                }
                EuiccNotificationManager manager = EuiccNotificationManager.get();
                // The subscription is looked up by the downloaded ICCID on every call, but it is
                // only used when the request was not converted from settings.
                SubscriptionInfo subscriptionByIccid = TooltipCompat$Api26Impl.getSubscriptionByIccid(manager.context, request.getDownloadedProfileIccId());
                // A conversion uses the stored converted subscription instead of the looked-up one
                // to build the settings intent.
                Intent settingsIntent = manager.createMobileNetworkSettingsNotificationIntent(request.convertFromSetting ? request.convertedSubInfo : subscriptionByIccid);
                settingsIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                PendingIntent contentIntent = manager.createActivityPendingIntent$ar$ds(settingsIntent);
                ProfileInfo profileInfo = request.mProfileTransferData.profileInfo;
                // Candidate order sets priority: MSISDN first, then nickname, then carrier name.
                // The first value that passes the first lambda filter and fails the second becomes
                // the display name.
                String[] candidates = new String[3];
                candidates[0] = profileInfo.profileMsisdn;
                candidates[1] = profileInfo.profileNickName;
                candidates[2] = profileInfo.carrierName;
                Optional displayName = Stream.of(candidates).filter(new TS43CarrierWebPortalActivity$$ExternalSyntheticLambda2(4)).filter(Predicate$_CC.not(new TS43CarrierWebPortalActivity$$ExternalSyntheticLambda2(5))).findFirst();
                // If no candidate survives the filters, the body text is the empty string rather
                // than a formatted message.
                String content = displayName.isPresent() ? manager.context.getString(R.string.profile_transfer_success_deferred_notification_content, displayName.get()) : "";
                String title = manager.context.getString(R.string.profile_transfer_success_deferred_notification_title);
                // Conversion overrides both title and content, and formats the content with the
                // nickname alone, ignoring the display name chosen above.
                if (request.convertFromSetting) {
                    title = manager.context.getString(R.string.profile_convert_success_deferred_notification_title);
                    content = manager.context.getString(R.string.profile_convert_success_deferred_notification_content, request.mProfileTransferData.profileInfo.profileNickName);
                }
                Notification.Builder builder = new Notification.Builder(manager.context, "euicc_setup").setContentTitle(title).setContentIntent(contentIntent).setContentText(content).setSmallIcon(R.drawable.ic_sim_card_download_vd_24dp).setAutoCancel(true);
                // Ongoing keeps the user from swiping it away, while auto-cancel removes it when
                // tapped.
                builder.setOngoing(true);
                // Id 9 is shared by every branch, so this replaces any earlier deferred
                // notification.
                manager.mNotificationManager.notify(9, builder.build());
                return true;
            }
            if (state == 4) {
                if (request == null) {
                    EuiccLog.get().w("No transfer request found. Unable to show the notification");
                    return false;
                }
                EuiccNotificationManager manager = EuiccNotificationManager.get();
                // This differs from the state 5 error intents only in its third argument, which is
                // true here.
                Intent errorIntent = ProfileTransferErrorActivity.getIntent(manager.context, false, true, null, request, false, false);
                errorIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                if (request.convertFromSetting) {
                    errorIntent.putExtra("convert_from_setting", true);
                }
                PendingIntent contentIntent = manager.createActivityPendingIntent$ar$ds(errorIntent);
                ProfileTransferData profileTransferData = request.mProfileTransferData;
                String nickName = profileTransferData.profileInfo.profileNickName;
                // State 4 reads the transfer data and its metadata without a null guard, unlike
                // the non-recoverable state 5 path.
                String carrierContactNumber = profileTransferData.profileTransferMetaData.carrierContactNumber;
                String title = manager.context.getString(R.string.profile_transfer_error_deferred_notification_title, nickName);
                String content = manager.context.getString(R.string.profile_transfer_non_recoverable_error_deferred_notification_content, nickName, carrierContactNumber);
                String actionText = manager.context.getString(R.string.profile_transfer_non_recoverable_error_deferred_notification_action);
                String carrierContactUrl = profileTransferData.profileTransferMetaData.carrierContactUrl;
                NotificationCompat$Action contactAction = null;
                // A contact action opening the carrier URL is offered only when the URL is
                // non-empty; otherwise the action stays null.
                if (!TextUtils.isEmpty(carrierContactUrl)) {
                    Intent viewIntent = new Intent("android.intent.action.VIEW", Uri.parse(carrierContactUrl));
                    viewIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    PendingIntent viewPendingIntent = manager.createActivityPendingIntent$ar$ds(viewIntent);
                    Bundle bundle = new Bundle();
                    // The action has no icon, its label goes through limitCharSequenceLength, and
                    // it carries an empty extras bundle.
                    contactAction = MenuPopupWindow$Api23Impl.build$ar$objectUnboxing$ar$ds(null, NotificationCompat$Builder.limitCharSequenceLength(actionText), viewPendingIntent, bundle);
                }
                NotificationCompat$Action action = contactAction;
                // For a conversion, the contact-URL action is discarded and replaced by one that
                // opens the same error screen as tapping the notification.
                if (request.convertFromSetting) {
                    title = manager.context.getString(R.string.profile_convert_error_deferred_notification_title);
                    content = manager.context.getString(R.string.profile_convert_non_recoverable_error_deferred_notification_content, nickName);
                    String convertActionText = manager.context.getString(R.string.profile_convert_non_recoverable_error_deferred_notification_action);
                    Bundle bundle2 = new Bundle();
                    action = MenuPopupWindow$Api23Impl.build$ar$objectUnboxing$ar$ds(null, NotificationCompat$Builder.limitCharSequenceLength(convertActionText), contentIntent, bundle2);
                }
                NotificationCompat$Builder builder = new NotificationCompat$Builder(manager.context, "euicc_setup");
                builder.setContentTitle$ar$ds(title);
                builder.mContentIntent = contentIntent;
                builder.setContentText$ar$ds(content);
                builder.setSmallIcon$ar$ds(R.drawable.ic_sim_card_download_vd_24dp);
                builder.setBadgeIconType$ar$ds();
                builder.setAutoCancel$ar$ds(true);
                builder.setOngoing$ar$ds();
                NotificationCompat$BigTextStyle style = new NotificationCompat$BigTextStyle();
                style.bigText$ar$ds(content);
                style.setBigContentTitle$ar$ds(title);
                builder.setStyle$ar$ds(style);
                builder.addAction$ar$ds(action);
                manager.mNotificationManager.notify(9, builder.build());
                return true;
            }
            if (state == 5) {
                if (request == null) {
                    EuiccLog.get().w("No transfer request found. Unable to show the notification");
                    return false;
                }
                // Conversions always take the non-recoverable layout. A plain transfer takes it
                // only when isRecoverableError is false, and recoverable transfers fall through to
                // the retry layout below.
                if (request.convertFromSetting || !request.isRecoverableError()) {
                    EuiccNotificationManager manager = EuiccNotificationManager.get();
                    Intent errorIntent = ProfileTransferErrorActivity.getIntent(manager.context, false, false, null, request, false, false);
                    errorIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    if (request.convertFromSetting) {
                        errorIntent.putExtra("convert_from_setting", true);
                    }
                    PendingIntent contentIntent = manager.createActivityPendingIntent$ar$ds(errorIntent);
                    ProfileTransferData profileTransferData = request.mProfileTransferData;
                    String carrierContactUrl = "";
                    String carrierContactNumber = "";
                    String nickName = "";
                    // Missing transfer data leaves the nickname, number and URL as empty strings.
                    // The title is then formatted with an empty name, and no contact action is
                    // built because the URL is empty.
                    if (profileTransferData != null) {
                        ProfileInfo profileInfo = profileTransferData.profileInfo;
                        ProfileTransferMetaData profileTransferMetaData = profileTransferData.profileTransferMetaData;
                        String profileNickName = profileInfo.profileNickName;
                        carrierContactUrl = profileTransferMetaData.carrierContactUrl;
                        carrierContactNumber = profileTransferMetaData.carrierContactNumber;
                        nickName = profileNickName;
                    }
                    String title = manager.context.getString(R.string.profile_transfer_error_deferred_notification_title, nickName);
                    String content = manager.context.getString(R.string.profile_transfer_non_recoverable_error_deferred_notification_content, nickName, carrierContactNumber);
                    String actionText = manager.context.getString(R.string.profile_transfer_non_recoverable_error_deferred_notification_action);
                    NotificationCompat$Action contactAction = null;
                    if (!TextUtils.isEmpty(carrierContactUrl)) {
                        Intent viewIntent = new Intent("android.intent.action.VIEW", Uri.parse(carrierContactUrl));
                        viewIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        PendingIntent viewPendingIntent = manager.createActivityPendingIntent$ar$ds(viewIntent);
                        Bundle bundle3 = new Bundle();
                        contactAction = MenuPopupWindow$Api23Impl.build$ar$objectUnboxing$ar$ds(null, NotificationCompat$Builder.limitCharSequenceLength(actionText), viewPendingIntent, bundle3);
                    }
                    NotificationCompat$Action action = contactAction;
                    if (request.convertFromSetting) {
                        String displayName;
                        // An empty nickname falls back to the carrier name stored on the request
                        // for conversions.
                        if (!TextUtils.isEmpty(nickName)) {
                            displayName = nickName;
                        } else {
                            displayName = request.convertCarrierName;
                        }
                        title = manager.context.getString(R.string.profile_convert_error_deferred_notification_title);
                        content = manager.context.getString(R.string.profile_convert_non_recoverable_error_deferred_notification_content, displayName);
                        String convertActionText = manager.context.getString(R.string.profile_convert_non_recoverable_error_deferred_notification_action);
                        Bundle bundle4 = new Bundle();
                        action = MenuPopupWindow$Api23Impl.build$ar$objectUnboxing$ar$ds(null, NotificationCompat$Builder.limitCharSequenceLength(convertActionText), contentIntent, bundle4);
                    }
                    NotificationCompat$Builder builder = new NotificationCompat$Builder(manager.context, "euicc_setup");
                    builder.setContentTitle$ar$ds(title);
                    builder.mContentIntent = contentIntent;
                    builder.setContentText$ar$ds(content);
                    builder.setSmallIcon$ar$ds(R.drawable.ic_sim_card_download_vd_24dp);
                    builder.setBadgeIconType$ar$ds();
                    builder.setAutoCancel$ar$ds(true);
                    builder.setOngoing$ar$ds();
                    NotificationCompat$BigTextStyle style = new NotificationCompat$BigTextStyle();
                    style.bigText$ar$ds(content);
                    style.setBigContentTitle$ar$ds(title);
                    builder.setStyle$ar$ds(style);
                    builder.addAction$ar$ds(action);
                    manager.mNotificationManager.notify(9, builder.build());
                    return true;
                }
                // Reached only for a recoverable error on a request not converted from settings.
                EuiccNotificationManager manager = EuiccNotificationManager.get();
                Intent errorIntent = ProfileTransferErrorActivity.getIntent(manager.context, false, false, null, request, false, false);
                errorIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                PendingIntent contentIntent = manager.createActivityPendingIntent$ar$ds(errorIntent);
                // This path reads the nickname without checking the transfer data for null.
                String nickName = request.mProfileTransferData.profileInfo.profileNickName;
                String title = manager.context.getString(R.string.profile_transfer_error_deferred_notification_title, nickName);
                String content = manager.context.getString(R.string.profile_transfer_recoverable_error_deferred_notification_content);
                String retryText = manager.context.getString(R.string.profile_transfer_retry_button);
                // The retry broadcast carries the whole request under "TRANSFER_REQUEST" to an
                // explicit receiver class.
                Intent retryIntent = new Intent(manager.context, (Class<?>) ProfileTransferRetryReceiver.class);
                retryIntent.putExtra("TRANSFER_REQUEST", request);
                // Request code 0 with FLAG_UPDATE_CURRENT reuses one pending broadcast and
                // replaces its extras, so a later retry notification overwrites the request an
                // earlier one carried. FLAG_IMMUTABLE stops the sender from filling in the intent.
                PendingIntent broadcast = PendingIntent.getBroadcast(manager.context, 0, retryIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                Bundle bundle5 = new Bundle();
                NotificationCompat$Action retryAction = MenuPopupWindow$Api23Impl.build$ar$objectUnboxing$ar$ds(null, NotificationCompat$Builder.limitCharSequenceLength(retryText), broadcast, bundle5);
                NotificationCompat$Builder builder = new NotificationCompat$Builder(manager.context, "euicc_setup");
                builder.setContentTitle$ar$ds(title);
                builder.mContentIntent = contentIntent;
                builder.setContentText$ar$ds(content);
                builder.setSmallIcon$ar$ds(R.drawable.ic_sim_card_download_vd_24dp);
                builder.setAutoCancel$ar$ds(true);
                builder.setOngoing$ar$ds();
                NotificationCompat$BigTextStyle style = new NotificationCompat$BigTextStyle();
                style.bigText$ar$ds(content);
                style.setBigContentTitle$ar$ds(title);
                builder.setStyle$ar$ds(style);
                builder.addAction$ar$ds(retryAction);
                manager.mNotificationManager.notify(9, builder.build());
                return true;
            }
            // Any other state, including an unknown one, logs and posts nothing.
            if (state != 6 && state != 10) {
                EuiccLog.get().i("No Notification with the current state");
                return false;
            }
        }
        // Reached only for states 0, 1, 6 and 10, from the current or the fallback previous
        // transfer.
        if (request == null) {
            EuiccLog.get().w("No transfer request found. Unable to show the notification");
            return false;
        }
        EuiccNotificationManager manager = EuiccNotificationManager.get();
        Context context = manager.context;
        // Tapping opens the conversion screen for settings conversions, and otherwise the transfer
        // screen with a one-element list holding this request.
        PendingIntent contentIntent = manager.createActivityPendingIntent$ar$ds((request.convertFromSetting ? ConvertProfileActivity.getIntent(context, request, true).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK) : TransferProfileActivity.getIntent(context, false, true, java.util.Arrays.asList(request), false, false).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        String title;
        String content;
        if (request.convertFromSetting) {
            // The conversion texts take no format arguments, so the nickname is not read on this
            // path.
            title = manager.context.getString(R.string.profile_convert_downloading_deferred_notification_title);
            content = manager.context.getString(R.string.profile_convert_downloading_deferred_notification_content);
        } else {
            String nickName = request.mProfileTransferData.profileInfo.profileNickName;
            title = manager.context.getString(R.string.profile_transfer_downloading_deferred_notification_title, nickName);
            content = manager.context.getString(R.string.profile_transfer_downloading_deferred_notification_content, nickName);
        }
        Notification.Builder builder = new Notification.Builder(manager.context, "euicc_setup").setContentTitle(title).setContentIntent(contentIntent).setContentText(content).setSmallIcon(R.drawable.ic_sim_card_download_vd_24dp).setAutoCancel(true);
        // A max and progress of 0 with indeterminate set to true shows a running bar with no
        // percentage.
        builder.setProgress(0, 0, true);
        builder.setOngoing(true);
        manager.mNotificationManager.notify(9, builder.build());
        return true;
    }
}
