/*
 * Static helpers for an eSIM provisioning app, alongside an item decoration that does nothing. The
 * helpers cover thread checks, a trampoline wrapper for provisioning intents, and bookkeeping of
 * SMDS addresses and carrier-info overrides kept in preferences. There are also small screen,
 * locale and icon utilities, plus event logging. Carrier-info overrides are read from the private
 * "carriers" preferences file by getCarrierInfos; three getters map that one snapshot into
 * different shapes, and the conversion getter falls back to lists driven by feature flags. The
 * largest path, showDelayedNotification, reads the shared TransferProfileSidecar state and
 * request, picks a notification by that state and posts it under notification id 9.
 */
package android.support.v7.widget;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.LocaleList;
import android.os.Looper;
import android.telephony.SubscriptionInfo;
import android.telephony.euicc.DownloadableSubscription;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewParent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EdgeEffect;

import androidx.appsearch.platformstorage.GlobalSearchSessionImpl$ApiHelperForT;
import androidx.appsearch.platformstorage.converter.GenericDocumentToPlatformConverter$ApiHelperForB;
import androidx.appsearch.platformstorage.converter.SearchResultToPlatformConverter$ApiHelperForB;
import androidx.core.app.NotificationCompat$Action;
import androidx.core.app.NotificationCompat$BigTextStyle;
import androidx.core.app.NotificationCompat$Builder;
import androidx.core.os.LocaleListCompat;

import com.android.euicc.EuiccApplication;
import com.android.euicc.data.CarrierInfoList;
import com.android.euicc.data.CarrierInfoList$$ExternalSyntheticLambda0;
import com.android.euicc.data.CarrierInfoStore;
import com.android.euicc.data.CarrierInfoStore$CarrierInfoStoreInstanceHolder;
import com.android.euicc.data.DownloadResultContainer;
import com.android.euicc.data.JsonUtil;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.logging.LoggingEvent;
import com.android.euicc.logging.LoggingEvent$Builder;
import com.android.euicc.logging.ServerLog;
import com.android.euicc.receiver.ProfileTransferRetryReceiver;
import com.android.euicc.storage.EuiccPrefs;
import com.android.euicc.telephony.EuiccManagerWrapper;
import com.android.euicc.telephony.EuiccUpdater;
import com.android.euicc.ui.activation.TS43CarrierWebPortalActivity$$ExternalSyntheticLambda2;
import com.android.euicc.ui.debug.CarrierInfo;
import com.android.euicc.ui.notification.EuiccNotificationManager;
import com.android.euicc.ui.transfer.ConvertProfileActivity;
import com.android.euicc.ui.transfer.ProfileTransferErrorActivity;
import com.android.euicc.ui.transfer.ProfileTransferRequest;
import com.android.euicc.ui.transfer.TransferProfileActivity;
import com.android.euicc.ui.transfer.TransferProfileSidecar;
import com.android.euicc.util.DeviceInfo;
import com.android.onboarding.utils.persistable.PersistableIntent;
import com.google.android.euicc.R;
import com.google.android.euicc.pixel.telephony.EuiccGoogleUpdater;
import com.google.android.gms.esim.ProfileTransferData;
import com.google.android.gms.esim.ProfileTransferMetaData;
import com.google.android.libraries.performance.primes.metrics.jank.DisplayStats;
import com.google.android.setupdesign.GlifLayout;
import com.google.android.setupdesign.template.IconMixin;
import com.google.common.collect.CollectCollectors;
import com.google.common.collect.ImmutableList;

import googledata.experiments.mobile.euicc.features.EsimActivation;
import googledata.experiments.mobile.euicc.features.EsimOta;

import j$.util.Collection$_EL;
import j$.util.Optional;
import j$.util.function.Predicate$_CC;
import j$.util.stream.Stream;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Every helper is static and needs no instance; an instance only acts as an item decoration.
 */
public class RecyclerView$Api35Impl extends RecyclerView$ItemDecoration {
    public RecyclerView$Api35Impl() {
    }

    /**
     * Returns true when every container's subscription reports the same carrier name as the first
     * one. TextUtils.equals treats two nulls as equal, so a list whose names are all null also
     * passes. Example: names "A", "A", "B" return false when the loop reaches the third entry.
     */
    public static boolean ActivationActivity_IA$ar$MethodMerging(List<DownloadResultContainer> list) {
        String carrierName;
        // The size check comes first, so an empty list returns true instead of reaching get(0),
        // which would throw on an empty list.
        if (list.size() <= 1) {
            return true;
        }
        carrierName = list.get(0).mSubscription.getCarrierName();
        // The loop starts again from the first element, which simply matches itself.
        for (DownloadResultContainer container : list) {
            if (!TextUtils.equals(container.mSubscription.getCarrierName(), carrierName)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Compares the calling thread's Looper with the main Looper. A background thread that never
     * prepared a Looper gets null from myLooper and so passes this check.
     */
    public static void assertNotOnMainThread() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException("Cannot be called from the main thread!");
        }
    }

    /**
     * The reverse check: any thread other than the main one throws IllegalStateException,
     * including a thread with no Looper at all.
     */
    public static void assertOnMainThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Must be called from the main thread!");
        }
    }

    /**
     * Shortcut that passes false for substituteCancels.
     */
    public static PersistableIntent createTrampolineIntent(PersistableIntent persistableIntent) {
        return createTrampolineIntent(persistableIntent, false);
    }

    /**
     * Builds a new intent with the provisioning action and nests the given intent inside it under
     * the key trampolined_activity. The caller must send the returned wrapper, not the argument.
     */
    public static PersistableIntent createTrampolineIntent(PersistableIntent persistableIntent, boolean substituteCancels) {
        EuiccLog.get().i("Creating trampoline intent for " + persistableIntent + ", substituteCancels? " + substituteCancels);
        PersistableIntent trampolineIntent = new PersistableIntent("android.telephony.euicc.action.PROVISION_EMBEDDED_SUBSCRIPTION",
                null, null, null, 254);
        // The flag is written onto the passed-in intent before it is nested, so the nested intent
        // carries substitute_canceled.
        persistableIntent.putBooleanExtra("substitute_canceled", substituteCancels);
        trampolineIntent.putPersistableIntentExtra("trampolined_activity", persistableIntent);
        return trampolineIntent;
    }

    /**
     * Returns the SMDS address saved for this subscription's encoded activation code. It returns
     * "" when the subscription is null or when no entry exists. A downloadResult of 0 also deletes
     * that entry from the stored map, so a later call for the same code finds nothing. Any other
     * result leaves the entry in place.
     */
    public static String getAndRemoveSmdsAddressFromActivationCodeMap(DownloadableSubscription downloadableSubscription, int downloadResult) {
        if (downloadableSubscription == null) {
            EuiccLog.get().e("getSmdsAddressFromActivationCodeMap subscription is null");
            return "";
        }
        String encodedActivationCode = downloadableSubscription.getEncodedActivationCode();
        // The address is read before the removal below, so even the call that deletes the entry
        // still returns the stored value.
        String smdsAddress = EuiccPrefs.getActivationCodeAndSmdsAddressMap().getOrDefault(encodedActivationCode, "");
        int loggedDownloadResult = downloadResult == 0 ? 0 : downloadResult;
        if (loggedDownloadResult == 0) {
            String activationCodeToRemove = downloadableSubscription.getEncodedActivationCode();
            // A null or empty activation code cannot key an entry, so both the removal and the
            // rewrite are skipped.
            if (!TextUtils.isEmpty(activationCodeToRemove)) {
                Map<String, String> activationCodeAndSmdsAddressMap = EuiccPrefs.getActivationCodeAndSmdsAddressMap();
                activationCodeAndSmdsAddressMap.remove(activationCodeToRemove);
                // The whole remaining map is serialized back to JSON and replaces the string under
                // activation_code_smds_address_mapping; entries are not updated one at a time.
                EuiccPrefs.open().edit().putString("activation_code_smds_address_mapping", JsonUtil.toJsonString(activationCodeAndSmdsAddressMap)).apply();
            }
            loggedDownloadResult = 0;
        }
        Object[] logArgs = new Object[3];
        logArgs[0] = downloadableSubscription.getEncodedActivationCode();
        logArgs[1] = Integer.valueOf(loggedDownloadResult);
        logArgs[2] = smdsAddress;
        EuiccLog.get().d("getSmdsAddressFromActivationCodeMap activationCode: %s, downloadResult: %d, smdsAddress: %s", logArgs);
        return smdsAddress;
    }

    /**
     * Each key in the private "carriers" preferences file is treated as a carrier ID whose value
     * is a CarrierInfo in JSON. Empty values are logged and skipped rather than parsed, so the
     * result can hold fewer items than there are keys. The list is copied into an ImmutableList,
     * in whatever order getAll() yields its keys.
     */
    public static ImmutableList<CarrierInfo> getCarrierInfos() {
        SharedPreferences sharedPreferences = EuiccApplication.sInstance.getSharedPreferences("carriers", Context.MODE_PRIVATE);
        ArrayList carrierInfos = new ArrayList();
        for (String carrierId : sharedPreferences.getAll().keySet()) {
            // With "" as the default, a key whose value is missing at this read is handled like an
            // empty entry.
            String carrierInfoJson = sharedPreferences.getString(carrierId, "");
            if (TextUtils.isEmpty(carrierInfoJson)) {
                EuiccLog.get().i("Empty carrier info for ID: %s", carrierId);
            } else {
                carrierInfos.add((CarrierInfo) JsonUtil.fromJson(carrierInfoJson, CarrierInfo.class));
            }
        }
        EuiccLog.get().i("All carrier info overrides: %s", carrierInfos);
        return ImmutableList.copyOf(carrierInfos);
    }

    /**
     * Goes through the ResourceManagerInternal instance returned by get() rather than loading from
     * the context directly.
     */
    public static Drawable getDrawable(Context context, int resId) {
        ResourceManagerInternal resourceManagerInternal = ResourceManagerInternal.get();
        return resourceManagerInternal.getDrawable(context, resId);
    }

    /**
     * Converts by round-tripping through a comma-separated language-tag string such as
     * "en-US,fr-FR", which keeps the order of the locales.
     */
    public static LocaleListCompat getLocales(Configuration configuration) {
        return LocaleListCompat.forLanguageTags(configuration.getLocales().toLanguageTags());
    }

    /**
     * Thresholds are in dp and are checked from widest down. A smallest width or a width over 600
     * gives 5. A width of at least 500, or over 480 with a height over 640, gives 4. A width of at
     * least 360 gives 3, and anything narrower gives 2. Example: 411 x 731 fails the first two
     * tests and gets 3, and 540 x 960 gets 4. A width and smallest width of exactly 600 also get
     * 4, because both tests in the first check are strict.
     */
    public static int getMaxActionButtons(Context context) {
        Configuration configuration = context.getResources().getConfiguration();
        int widthDp = configuration.screenWidthDp;
        int heightDp = configuration.screenHeightDp;
        if (configuration.smallestScreenWidthDp > 600 || widthDp > 600) {
            return 5;
        }
        if (widthDp >= 500 || (widthDp > 480 && heightDp > 640)) {
            return 4;
        }
        return widthDp >= 360 ? 3 : 2;
    }

    /**
     * Chooses where the conversion carrier list comes from. With enableNewConversionApi on, local
     * overrides mapped from getCarrierInfos win whenever any exist. Otherwise, or with that flag
     * off, enableConversionXosCarrierIdFromTransferConfig selects the CarrierInfoStore list, and
     * when that flag is also off the experiment-flag list is used.
     */
    public static List getOverrideCarrierInfoListForConversion() {
        boolean enableNewConversionApi = EsimActivation.enableNewConversionApi();
        boolean enableConversionXosCarrierIdFromTransferConfig = EsimActivation.enableConversionXosCarrierIdFromTransferConfig();
        EuiccLog.get().i("enableNewConversionApi: %b, enableConversionXosCarrierIdFromTransferConfig: %b", Boolean.valueOf(enableNewConversionApi), Boolean.valueOf(enableConversionXosCarrierIdFromTransferConfig));
        if (enableNewConversionApi) {
            // Uses the same lambda class as the GmsCore and Lpa getters but with selector 14, so
            // each of the three getters maps the same entries differently.
            ImmutableList immutableList = (ImmutableList) Collection$_EL.stream(getCarrierInfos()).map(new CarrierInfoList$$ExternalSyntheticLambda0(14)).collect(CollectCollectors.TO_IMMUTABLE_LIST);
            // An empty override list counts as no override, so an empty "carriers" file falls
            // through to the same sources used when the new API flag is off.
            if (immutableList.isEmpty()) {
                if (enableConversionXosCarrierIdFromTransferConfig) {
                    CarrierInfoStore instance = CarrierInfoStore$CarrierInfoStoreInstanceHolder.instance;
                    return CarrierInfoStore.getConversionSupportedCarrierList$ar$ds();
                }
                return EsimActivation.esimConversionSupportedCarriersList().element_;
            }
            return immutableList;
        } else if (enableConversionXosCarrierIdFromTransferConfig) {
            CarrierInfoStore instance = CarrierInfoStore$CarrierInfoStoreInstanceHolder.instance;
            return CarrierInfoStore.getConversionSupportedCarrierList$ar$ds();
        } else {
            return EsimActivation.esimConversionSupportedCarriersList().element_;
        }
    }

    /**
     * Maps the override snapshot with selector 13 into an immutable list. The list is empty when
     * the "carriers" file has no non-empty entries.
     */
    public static ImmutableList<String> getOverrideCarrierInfoListForGmsCore() {
        return (ImmutableList) Collection$_EL.stream(getCarrierInfos()).map(new CarrierInfoList$$ExternalSyntheticLambda0(13)).collect(CollectCollectors.TO_IMMUTABLE_LIST);
    }

    /**
     * Maps the snapshot with selector 12 and wraps the result in a CarrierInfoList whose two
     * boolean arguments are both false.
     */
    public static CarrierInfoList getOverrideCarrierInfoListForLpa() {
        return new CarrierInfoList((List) Collection$_EL.stream(getCarrierInfos()).map(new CarrierInfoList$$ExternalSyntheticLambda0(12)).collect(CollectCollectors.TO_IMMUTABLE_LIST), false, false);
    }

    /**
     * Scans the full carrier list from the activation flags; the two arguments decide whether
     * inactive first-party and third-party carriers are included. Returns the first carrier with a
     * non-empty URL for download type 11, the same type that logEsimParkedProfileEventData
     * records. Returns null for a null or empty list, or when no carrier has such a URL. When
     * several carriers match, list order decides which one wins.
     */
    public static com.android.euicc.data.CarrierInfo getParkedProfileCarrierInfo(boolean includeInactiveFirstPartyCarriers, boolean includeInactiveThirdPartyCarriers) {
        CarrierInfoList fullCarrierList = EuiccApplication.sInstance.getActivationFlags().getFullCarrierList(includeInactiveFirstPartyCarriers, includeInactiveThirdPartyCarriers);
        List<com.android.euicc.data.CarrierInfo> list = fullCarrierList.carrierInfos;
        if (list == null) return null;
        if (list.isEmpty()) return null;

        for (com.android.euicc.data.CarrierInfo carrierInfo : list) {
            if (!TextUtils.isEmpty(carrierInfo.getUrlForDownloadType(11))) {
                return carrierInfo;
            }
        }
        return null;
    }

    public static void hasEmbeddedTabs(Context context) {
        context.getResources().getBoolean(R.bool.abc_action_bar_embed_tabs);
    }

    /**
     * True on SDK level 36 and above; isAtLeastC does the same with 37.
     */
    public static boolean isAtLeastB() {
        return Build.VERSION.SDK_INT >= 36;
    }

    public static boolean isAtLeastC() {
        return Build.VERSION.SDK_INT >= 37;
    }

    /**
     * Matches the subscription's MCC followed by its MNC against the flag list. For example, MCC
     * "310" and MNC "260" give "310260", which must equal an entry exactly. A null subscription or
     * an empty list returns false. Through String.valueOf, a null MCC or MNC becomes the text
     * "null" inside the key.
     */
    public static boolean isProfileToggleNeededDuringWebPortalRestore(SubscriptionInfo subscriptionInfo) {
        List<String> list = EsimActivation.INSTANCE.get().profileToggleNeededDuringWebPortalRestore().element_;
        boolean toggleNeeded = false;
        if (subscriptionInfo != null && !list.isEmpty() && list.contains(String.valueOf(subscriptionInfo.getMccString()).concat(String.valueOf(subscriptionInfo.getMncString())))) {
            toggleNeeded = true;
        }
        return toggleNeeded;
    }

    /**
     * Request types 4 and 3 count as push requests; every other value, including 0, does not.
     */
    public static boolean isPushRequest(int requestType) {
        return requestType == 4 || requestType == 3;
    }

    /**
     * Each configured entry is cut at its first ':' and only the part before it is compared with
     * address, exactly and case-sensitively. An entry like "host:443" matches "host", and an entry
     * with no colon is compared whole. An empty list returns false.
     */
    public static boolean isPushServiceSupported(Context context, String address) {
        List pushSupportedAddresses = EuiccApplication.sInstance.getSmdsFlags().getPushSupportedAddresses(context);
        EuiccLog.get().i("Push service supported addresses: ".concat(String.valueOf(String.valueOf(pushSupportedAddresses))));
        int i = 0;

        for (int size = pushSupportedAddresses.size(); i < size; i++) {
            if (((String) pushSupportedAddresses.get(i)).split(":")[0].equals(address)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Fills a logging event for a parked-profile step with download type 11 fixed. The duration is
     * measured from startTime by the ApiHelperForT helper. The event is then built with 13 and
     * handed to ServerLog.
     */
    public static void logEsimParkedProfileEventData(String profileName, int parkedProfileEventType, int eventResult, String errorText, long startTime) {
        ServerLog serverLog = ServerLog.get();
        LoggingEvent$Builder builder = new LoggingEvent$Builder();
        builder.downloadType = 11;
        builder.profileName = profileName;
        builder.parkedProfileEventType = parkedProfileEventType;
        builder.eventResult = eventResult;
        builder.eventDuration = GlobalSearchSessionImpl$ApiHelperForT.getDuration(startTime);
        builder.errorText = errorText;
        serverLog.logEuiccEvent(builder.build$ar$edu(13));
    }

    /** Carrier names joined with " or ", as the locked-profile error screen shows them. */
    public static String m$ar$ds(List<String> list) {
        return joinWithOr(list);
    }

    /**
     * Appends " or " only between items. ["A", "B", "C"] gives "A or B or C", a single item gives
     * "A", and an empty iterable gives "". StringBuilder appends a null element as the text
     * "null".
     */
    public static String joinWithOr(Iterable<String> iterable) {
        StringBuilder sb = new StringBuilder();
        Iterator it = iterable.iterator();
        if (it.hasNext()) {
            while (true) {
                sb.append((CharSequence) it.next());
                // Checking hasNext after each append keeps the separator from trailing the last
                // item.
                if (!it.hasNext()) {
                    break;
                }
                sb.append((CharSequence) " or ");
            }
        }
        return sb.toString();
    }

    /**
     * Sends an explicit broadcast, carrying status and origin, to the component named by EsimOta's
     * package and class values. This happens only when an updater exists and
     * supportSendingEsimOperationStatusBroadcast is on; otherwise the method just logs.
     */
    public static void notifyEsimOperationStatus(int status) {
        EuiccUpdater updater = EuiccUpdater.get();
        if (updater != null && EsimOta.INSTANCE.get().supportSendingEsimOperationStatusBroadcast()) {
            Intent intent = new Intent("com.android.euicc.telephony.action.ESIM_OPERATION_STATUS_CHANGED");
            intent.setComponent(new ComponentName(EsimOta.otaPackageName(), EsimOta.otaClassName()));
            intent.putExtra("com.android.euicc.telephony.extra.OPERATION_STATUS", status);
            // Origin codes are 3 in the deferred setup wizard, 1 in the setup wizard and 2
            // otherwise. The deferred check runs first, so it wins when both preferences are set.
            int origin = EuiccPrefs.getInDeferredSetupWizard() ? 3 : (!EuiccPrefs.getInSetupWizard() ? 2 : 1);
            intent.putExtra("com.android.euicc.telephony.extra.OPERATION_ORIGIN", origin);
            ((EuiccGoogleUpdater) updater).context.sendBroadcast(intent);
            EuiccLog.get().i("Notified EuiccSupportPixel: status=%d", status);
        } else {
            EuiccLog.get().i("updater is null or feature flag is disabled, skip.");
        }
    }

    /**
     * Fills editorInfo.hintText from the nearest ancestor that implements WithHint. This happens
     * only when the connection is non-null and the editor has no hint yet, so an existing hint is
     * never overwritten.
     */
    static void addHintToEditorInfo(InputConnection inputConnection, EditorInfo editorInfo, View v) {
        if (inputConnection == null) {
            return;
        }

        if (editorInfo.hintText == null) {
            // The walk stops at the first parent that is not a View, such as the root of the
            // hierarchy, and stops early at the first WithHint it finds.
            for (ViewParent parent = v.getParent(); (parent instanceof View); parent = parent.getParent()) {
                if (parent instanceof WithHint) {
                    editorInfo.hintText = ((WithHint) parent).getHint();
                    return;
                }
            }
        }
    }

    /**
     * setFrameContentVelocity exists only from API 35. On older platforms the call fails to link,
     * and catching LinkageError turns that into a no-op instead of a crash.
     */
    public static void setFrameContentVelocity(View view, float velocity) {
        try {
            view.setFrameContentVelocity(velocity);
        } catch (LinkageError unused) {
        }
    }

    /** The name the screens call; the same as setGlifAnimatedIcon. */
    public static void setGlifAnimatedIcon$ar$ds(Context context, GlifLayout glifLayout, int iconResId) {
        setGlifAnimatedIcon(context, glifLayout, iconResId);
    }

    public static void setGlifAnimatedIcon(Context context, GlifLayout glifLayout, int iconResId) {
        // getClass() throws NullPointerException for a null context before any other work is done.
        context.getClass();
        // Nothing changes when DisplayStats reports that animated icons should not be applied.
        if (!DisplayStats.shouldApplyAnimatedIcon(context)) {
            return;
        }
        // 0 is never a valid resource ID, so here it means no animation.
        if (iconResId == 0) {
            return;
        }
        // A null layout or a layout without an IconMixin also leaves the icon untouched; otherwise
        // the resource goes to updateLottieView with false.
        IconMixin mixin = glifLayout != null ? (IconMixin) glifLayout.getMixin(IconMixin.class) : null;
        if (mixin != null) {
            mixin.updateLottieView(iconResId, false);
        }
    }

    /**
     * The reverse of getLocales: the compat list becomes language tags, which are parsed into a
     * platform LocaleList in the same order.
     */
    public static void setLocales(Configuration configuration, LocaleListCompat localeListCompat) {
        configuration.setLocales(LocaleList.forLanguageTags(localeListCompat.toLanguageTags()));
    }

    /**
     * Only eventType 4 is stored, as ds_push_notification_token_registration_retry in the app
     * preferences. Any other type is logged and dropped, leaving the stored flag unchanged.
     */
    public static void setTokenRegistrationRetryRequired(int eventType, boolean isRetryRequired) {
        EuiccLog.get().i(" eventType: " + eventType + " isRetryRequired: " + isRetryRequired);
        if (eventType != 4) {
            EuiccLog.get().i("Not push token registration, ignore");
        } else {
            EuiccPrefs.open().edit().putBoolean("ds_push_notification_token_registration_retry", isRetryRequired).apply();
        }
    }

    /**
     * Chooses and posts a transfer notification from the TransferProfileSidecar state and request,
     * and returns true only when a notification was posted. The method is synchronized on the
     * class, so concurrent callers run it one at a time.
     */
    public static synchronized boolean showDelayedNotification() {
        Context context;
        ProfileTransferRequest transferRequest;
        int mState = TransferProfileSidecar.get().mState;
        EuiccLog.get().i("show a DelayedNotification [%d]", Integer.valueOf(mState));
        transferRequest = TransferProfileSidecar.get().mProfileTransferRequest;
        // A state of -1 swaps in the previous state and the previous request together, so the
        // state and request still belong to the same transfer.
        if (mState == -1) {
            mState = TransferProfileSidecar.get().mPreviousState;
            EuiccLog.get().i("show a Previous DelayedNotification [%d]", Integer.valueOf(mState));
            transferRequest = TransferProfileSidecar.get().mPreviousProfileTransferRequest;
        }
        // inSetupWizard is read once here; every branch below uses it for its skip decision and
        // its intent arguments.
        boolean inSetupWizard = TransferProfileSidecar.get().inSetupWizard;
        // State 9 cancels the delayed transfer notification and reports that nothing was shown.
        if (mState == 9) {
            EuiccNotificationManager.get().cancelDelayedTransferNotification();
            return false;
        }
        // Dispatch by state: 3 is transfer success, 4 is activation failure and 5 is a transfer
        // error. States 6 and 10 leave this block, as 0 and 1 skip it, to reach the downloading
        // notification at the end. Any other state returns false.
        if (mState != 0 && mState != 1) {
            if (mState == 3) {
                // Every branch needs a request; without one it logs a warning and returns false
                // without posting.
                if (transferRequest == null) {
                    EuiccLog.get().w("No transfer request found. Unable to show the notification");
                    return false;
                }
                // skipToShowNotification suppresses the notification for an XOS transfer request
                // while the setup wizard is active. Every branch applies the same test.
                if (skipToShowNotification(transferRequest, inSetupWizard)) {
                    EuiccLog.get().i("TransferSuccessNotification: Skipping post-SUW notification.");
                    return false;
                }

                EuiccNotificationManager euiccNotificationManager = EuiccNotificationManager.get();
                context = euiccNotificationManager.context;

                // The subscription is looked up by the downloaded profile's ICCID. For conversions
                // started from settings, the request's newlyAddedSubInfo is used for the settings
                // intent instead.
                SubscriptionInfo subscriptionInfo = GenericDocumentToPlatformConverter$ApiHelperForB.getSubscriptionByIccid(
                    context, transferRequest.getDownloadedProfileIccId());

                Intent intent = euiccNotificationManager.createMobileNetworkSettingsNotificationIntent(
                    transferRequest.convertFromSetting
                        ? transferRequest.newlyAddedSubInfo
                        : subscriptionInfo);

                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                PendingIntent pendingIntent = euiccNotificationManager.createActivityPendingIntent(intent);

                // The name shown is the first of MSISDN, nickname and carrier name, in that order,
                // that passes both filters. If none passes, the content text stays "".
                Optional<String> name = Stream.of(
                    new String[]{
                        transferRequest.mProfileTransferData.profileInfo.profileMsisdn,
                        transferRequest.mProfileTransferData.profileInfo.profileNickName,
                        transferRequest.mProfileTransferData.profileInfo.carrierName
                    }).filter(new TS43CarrierWebPortalActivity$$ExternalSyntheticLambda2(4))
                    .filter(Predicate$_CC.not(new TS43CarrierWebPortalActivity$$ExternalSyntheticLambda2(5)))
                    .findFirst();

                String carrier_content = "";
                if (name.isPresent()) {
                    carrier_content = context.getString(
                        R.string.profile_transfer_success_deferred_notification_content, name.get());
                }

                String carrier_title = context.getString(
                    R.string.profile_transfer_success_deferred_notification_title);

                // For a conversion, both title and content are replaced, and the content uses
                // getProfileName on the profile info instead of the name picked above.
                if (transferRequest.convertFromSetting) {
                    carrier_title = context.getString(
                        R.string.profile_convert_success_deferred_notification_title);

                    carrier_content = context.getString(
                        R.string.profile_convert_success_deferred_notification_content,
                        euiccNotificationManager.getProfileName(transferRequest.mProfileTransferData.profileInfo));
                }

                Notification.Builder builder = new Notification.Builder(context, "euicc_setup")
                    .setContentTitle(carrier_title)
                    .setContentIntent(pendingIntent)
                    .setContentText(carrier_content)
                    .setSmallIcon(R.drawable.ic_transfer_notification_icon)
                    .setAutoCancel(true)
                    .setOngoing(true);

                // Every posting branch uses id 9, so a later post replaces the earlier
                // notification rather than adding another.
                euiccNotificationManager.mNotificationManager.notify(9, builder.build());
                return true;
            }
            if (mState == 4) {
                if (transferRequest == null) {
                    EuiccLog.get().w("No transfer request found. Unable to show the notification");
                    return false;
                }

                if (skipToShowNotification(transferRequest, inSetupWizard)) {
                    EuiccLog.get().i("TransferActivationFailNotification: Skipping post-SUW notification.");
                    return false;
                }

                EuiccNotificationManager euiccNotificationManager = EuiccNotificationManager.get();
                context = euiccNotificationManager.context;

                // Builds the error screen intent. The third argument is true here but false in the
                // state 5 branches, and the dialog argument is the negation of inSetupWizard.
                Intent intent = ProfileTransferErrorActivity.getIntent(
                    context, inSetupWizard, true, null, transferRequest, !inSetupWizard, false);

                // The extra is true when DeviceInfo reports that the device is not allowed to use
                // the LPA feature.
                intent.putExtra("is_oem_xos_transfer",
                    !DeviceInfo.isDeviceAllowedtoUseGoogleLpaFeature());

                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                if (transferRequest.convertFromSetting) {
                    intent.putExtra("convert_from_setting", true);
                }

                PendingIntent pendingIntent = euiccNotificationManager.createActivityPendingIntent(intent);

                // Each link of this chain is null-checked, so missing transfer data or metadata
                // gives "" for the profile name and contact number instead of throwing.
                ProfileTransferData profileTransferData = transferRequest.mProfileTransferData;
                String profileName = profileTransferData != null
                    ? euiccNotificationManager.getProfileName(profileTransferData.profileInfo) : "";
                ProfileTransferMetaData profileTransferMetaData =
                    profileTransferData != null ? profileTransferData.profileTransferMetaData : null;
                String carrierContactNumber =
                    profileTransferMetaData != null ? profileTransferMetaData.carrierContactNumber : "";

                String carrier_title = context.getString(
                    R.string.profile_transfer_error_deferred_notification_title, profileName);

                String carrier_content = context.getString(
                    R.string.profile_transfer_non_recoverable_error_deferred_notification_content,
                    profileName, carrierContactNumber);

                String carrier_contact_action_title = context.getString(
                    R.string.profile_transfer_non_recoverable_error_deferred_notification_action);

                NotificationCompat$Action contactAction = null;
                String carrierContactUrl =
                    profileTransferMetaData != null ? profileTransferMetaData.carrierContactUrl : "";

                // The contact button opens carrierContactUrl through a VIEW intent and is built
                // only when that URL is non-empty; otherwise contactAction stays null.
                if (!TextUtils.isEmpty(carrierContactUrl)) {
                    Intent urlIntent = new Intent("android.intent.action.VIEW", Uri.parse(carrierContactUrl));
                    urlIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    PendingIntent pi = euiccNotificationManager.createActivityPendingIntent(urlIntent);
                    Bundle extras = new Bundle();
                    contactAction = SearchResultToPlatformConverter$ApiHelperForB.build$ar$objectUnboxing$ar$ds(
                        null,
                        NotificationCompat$Builder.limitCharSequenceLength(carrier_contact_action_title),
                        pi,
                        extras);
                }

                // For conversions, the title, content and button text are replaced. The button is
                // rebuilt to open the error screen's pendingIntent, which drops any URL action
                // made above.
                if (transferRequest.convertFromSetting) {
                    carrier_title = context.getString(
                        R.string.profile_convert_error_deferred_notification_title);

                    carrier_content = context.getString(
                        R.string.profile_convert_non_recoverable_error_deferred_notification_content,
                        profileName);

                    carrier_contact_action_title = context.getString(
                        R.string.profile_convert_non_recoverable_error_deferred_notification_action);

                    Bundle extras = new Bundle();
                    contactAction = SearchResultToPlatformConverter$ApiHelperForB.build$ar$objectUnboxing$ar$ds(
                        null,
                        NotificationCompat$Builder.limitCharSequenceLength(carrier_contact_action_title),
                        pendingIntent,
                        extras);
                }

                NotificationCompat$Builder compatBuilder = new NotificationCompat$Builder(context, "euicc_setup");
                compatBuilder.setContentTitle(carrier_title);
                compatBuilder.mContentIntent = pendingIntent;
                compatBuilder.setContentText(carrier_content);
                compatBuilder.setSmallIcon(R.drawable.ic_transfer_notification_icon);
                compatBuilder.setBadgeIconType$ar$ds();
                compatBuilder.setAutoCancel(true);
                compatBuilder.setOngoing$ar$ds();

                // BigTextStyle repeats the content and title so the full text shows when the
                // notification is expanded.
                NotificationCompat$BigTextStyle bigTextStyle = new NotificationCompat$BigTextStyle();
                bigTextStyle.bigText(carrier_content);
                bigTextStyle.setBigContentTitle(carrier_title);
                compatBuilder.setStyle(bigTextStyle);
                compatBuilder.addAction(contactAction);

                euiccNotificationManager.mNotificationManager.notify(9, compatBuilder.build());
                return true;
            }

            if (mState == 5) {
                if (transferRequest == null) {
                    EuiccLog.get().w("No transfer request found. Unable to show the notification");
                    return false;
                }

                if (skipToShowNotification(transferRequest, inSetupWizard)) {
                    EuiccLog.get().i("TransferErrorNotification: Skipping post-SUW notification.");
                    return false;
                }

                boolean isDialog = !inSetupWizard;

                // A conversion or a non-recoverable error gets the contact-carrier notification;
                // only a recoverable transfer error reaches the retry notification after this
                // block.
                if (transferRequest.convertFromSetting || !transferRequest.isRecoverableError()) {
                    EuiccNotificationManager euiccNotificationManager = EuiccNotificationManager.get();
                    context = euiccNotificationManager.context;

                    Intent intent = ProfileTransferErrorActivity.getIntent(
                        context, inSetupWizard, false, null, transferRequest, isDialog, false);

                    intent.putExtra("is_oem_xos_transfer",
                        !DeviceInfo.isDeviceAllowedtoUseGoogleLpaFeature());

                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                    if (transferRequest.convertFromSetting) {
                        intent.putExtra("convert_from_setting", true);
                    }

                    PendingIntent pendingIntent = euiccNotificationManager.createActivityPendingIntent(intent);
                    String profileName = "";
                    String carrierContactUrl = "";
                    String carrierContactNumber = "";

                    // Without transfer data, the profile name, contact URL and number all stay "",
                    // so no URL action is added.
                    if (transferRequest.mProfileTransferData != null) {
                        profileName = euiccNotificationManager.getProfileName(
                            transferRequest.mProfileTransferData.profileInfo);

                        ProfileTransferMetaData metaData =
                            transferRequest.mProfileTransferData.profileTransferMetaData;
                        carrierContactUrl = metaData.carrierContactUrl;
                        carrierContactNumber = metaData.carrierContactNumber;
                    }

                    String carrier_title = context.getString(
                        R.string.profile_transfer_error_deferred_notification_title, profileName);

                    String carrier_content = context.getString(
                        R.string.profile_transfer_non_recoverable_error_deferred_notification_content,
                        profileName, carrierContactNumber);

                    String carrier_contact_action_title = context.getString(
                        R.string.profile_transfer_non_recoverable_error_deferred_notification_action);

                    NotificationCompat$Action contactAction = null;
                    if (!TextUtils.isEmpty(carrierContactUrl)) {
                        Intent urlIntent = new Intent("android.intent.action.VIEW", Uri.parse(carrierContactUrl));
                        urlIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        PendingIntent pi = euiccNotificationManager.createActivityPendingIntent(urlIntent);
                        Bundle extras = new Bundle();
                        contactAction = SearchResultToPlatformConverter$ApiHelperForB.build$ar$objectUnboxing$ar$ds(
                            null,
                            NotificationCompat$Builder.limitCharSequenceLength(carrier_contact_action_title),
                            pi,
                            extras);
                    }

                    if (transferRequest.convertFromSetting) {
                        // For a conversion with no profile name, the request's convertCarrierName
                        // fills the content instead.
                        String convertProfileName = TextUtils.isEmpty(profileName)
                            ? transferRequest.convertCarrierName
                            : profileName;

                        carrier_title = context.getString(
                            R.string.profile_convert_error_deferred_notification_title);

                        carrier_content = context.getString(
                            R.string.profile_convert_non_recoverable_error_deferred_notification_content,
                            convertProfileName);

                        carrier_contact_action_title = context.getString(
                            R.string.profile_convert_non_recoverable_error_deferred_notification_action);

                        Bundle extras = new Bundle();
                        contactAction = SearchResultToPlatformConverter$ApiHelperForB.build$ar$objectUnboxing$ar$ds(
                            null,
                            NotificationCompat$Builder.limitCharSequenceLength(carrier_contact_action_title),
                            pendingIntent,
                            extras);
                    }

                    NotificationCompat$Builder compatBuilder = new NotificationCompat$Builder(context, "euicc_setup");
                    compatBuilder.setContentTitle(carrier_title);
                    compatBuilder.mContentIntent = pendingIntent;
                    compatBuilder.setContentText(carrier_content);
                    compatBuilder.setSmallIcon(R.drawable.ic_transfer_notification_icon);
                    compatBuilder.setBadgeIconType$ar$ds();
                    compatBuilder.setAutoCancel(true);
                    compatBuilder.setOngoing$ar$ds();

                    NotificationCompat$BigTextStyle bigTextStyle = new NotificationCompat$BigTextStyle();
                    bigTextStyle.bigText(carrier_content);
                    bigTextStyle.setBigContentTitle(carrier_title);
                    compatBuilder.setStyle(bigTextStyle);
                    compatBuilder.addAction(contactAction);

                    euiccNotificationManager.mNotificationManager.notify(9, compatBuilder.build());
                    return true;
                }

                // Recoverable error: tapping the notification opens the error screen, and the
                // button sends a retry broadcast instead of opening a URL.
                EuiccNotificationManager euiccNotificationManager = EuiccNotificationManager.get();
                context = euiccNotificationManager.context;
                Intent intent = ProfileTransferErrorActivity.getIntent(
                    context, inSetupWizard, false, null, transferRequest, isDialog, false);

                intent.putExtra("is_oem_xos_transfer",
                    !DeviceInfo.isDeviceAllowedtoUseGoogleLpaFeature());

                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                PendingIntent pendingIntent = euiccNotificationManager.createActivityPendingIntent(intent);

                String carrier_title = context.getString(
                    R.string.profile_transfer_error_deferred_notification_title,
                    euiccNotificationManager.getProfileName(transferRequest.mProfileTransferData.profileInfo));

                String carrier_content = context.getString(
                    R.string.profile_transfer_recoverable_error_deferred_notification_content);

                String carrier_contact_action_title = context.getString(
                    R.string.profile_transfer_retry_button);

                // ProfileTransferRetryReceiver receives the request as the TRANSFER_REQUEST extra.
                Intent retryIntent = new Intent(context, ProfileTransferRetryReceiver.class);
                retryIntent.putExtra("TRANSFER_REQUEST", transferRequest);
                // Request code 0 with FLAG_UPDATE_CURRENT means a later retry PendingIntent for
                // the same receiver reuses this one, with its extras updated to the newest
                // request. FLAG_IMMUTABLE keeps the intent from being changed when it is sent.
                PendingIntent retryPi = PendingIntent.getBroadcast(context, 0, retryIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

                Bundle extras = new Bundle();
                NotificationCompat$Action retryAction = SearchResultToPlatformConverter$ApiHelperForB.build$ar$objectUnboxing$ar$ds(
                    null,
                    NotificationCompat$Builder.limitCharSequenceLength(carrier_contact_action_title),
                    retryPi,
                    extras);

                NotificationCompat$Builder compatBuilder = new NotificationCompat$Builder(context, "euicc_setup");
                compatBuilder.setContentTitle(carrier_title);
                compatBuilder.mContentIntent = pendingIntent;
                compatBuilder.setContentText(carrier_content);
                compatBuilder.setSmallIcon(R.drawable.ic_transfer_notification_icon);
                compatBuilder.setAutoCancel(true);
                compatBuilder.setOngoing$ar$ds();

                NotificationCompat$BigTextStyle bigTextStyle = new NotificationCompat$BigTextStyle();
                bigTextStyle.bigText(carrier_content);
                bigTextStyle.setBigContentTitle(carrier_title);
                compatBuilder.setStyle(bigTextStyle);
                compatBuilder.addAction(retryAction);

                euiccNotificationManager.mNotificationManager.notify(9, compatBuilder.build());
                return true;
            }

            if (mState != 6 && mState != 10) {
                EuiccLog.get().i("No Notification with the current state");
                return false;
            }
        }

        // States 0, 1, 6 and 10 show the ongoing download notification.
        if (transferRequest == null) {
            // Here too a missing request ends the call without a notification, even though the
            // state asks for one.
            EuiccLog.get().w("No transfer request found. Unable to show the notification");
            return false;
        }

        if (skipToShowNotification(transferRequest, inSetupWizard)) {
            EuiccLog.get().i("TransferringNotification: Skipping post-SUW notification.");
            return false;
        }

        EuiccNotificationManager euiccNotificationManager = EuiccNotificationManager.get();
        context = euiccNotificationManager.context;

        // TransferProfileActivity.getIntent takes a list, so the single request is wrapped in a
        // fixed-size one-element list.
        List<ProfileTransferRequest> transferRequests =
            Arrays.asList(new ProfileTransferRequest[]{transferRequest});

        // This intent is built in every case, but a conversion uses the ConvertProfileActivity
        // intent below instead.
        Intent intent = TransferProfileActivity.getIntent(
            context, inSetupWizard, true, transferRequests, !inSetupWizard, false, false)
            .putExtra("is_oem_xos_transfer",
                !DeviceInfo.isDeviceAllowedtoUseGoogleLpaFeature())
            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        PendingIntent pendingIntent = euiccNotificationManager.createActivityPendingIntent(
            transferRequest.convertFromSetting
                ? ConvertProfileActivity.getIntent(context, transferRequest, true).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                : intent);

        String carrier_title;
        String carrier_content;

        // The conversion text needs no profile name; the transfer text formats the same profile
        // name into both title and content.
        if (transferRequest.convertFromSetting) {
            carrier_title = context.getString(
                R.string.profile_convert_downloading_deferred_notification_title);
            carrier_content = context.getString(
                R.string.profile_convert_downloading_deferred_notification_content);
        } else {
            String profileName = euiccNotificationManager.getProfileName(
                transferRequest.mProfileTransferData.profileInfo);
            Object[] profileNameArgs = new Object[]{profileName};

            carrier_title = context.getString(
                R.string.profile_transfer_downloading_deferred_notification_title, profileNameArgs);

            carrier_content = context.getString(
                R.string.profile_transfer_downloading_deferred_notification_content, profileNameArgs);
        }

        // setProgress(0, 0, true) shows an indeterminate progress bar, and setOngoing(true) keeps
        // the user from swiping the notification away.
        euiccNotificationManager.mNotificationManager.notify(9,
            new Notification.Builder(context, "euicc_setup")
                .setContentTitle(carrier_title)
                .setContentIntent(pendingIntent)
                .setContentText(carrier_content)
                .setSmallIcon(R.drawable.ic_transfer_notification_icon)
                .setAutoCancel(true)
                .setProgress(0, 0, true)
                .setOngoing(true)
                .build());

        return true;
    }

    /**
     * True only for an XOS transfer request while the setup wizard is active; callers then skip
     * posting.
     */
    private static boolean skipToShowNotification(ProfileTransferRequest profileTransferRequest,
            boolean inSetupWizard) {
        return profileTransferRequest.isXosTransferRequest && inSetupWizard;
    }

    /**
     * Only logs when enablePsimConversion is off. Otherwise the list is copied into a HashSet, so
     * duplicates collapse and order is lost, and the set goes to the wrapper. NoSuchMethodError,
     * thrown where the platform lacks the method, and IllegalStateException are logged, not
     * rethrown. A null list throws from the HashSet constructor.
     */
    public static void updatePsimConversionSupportedCarriersList(List list) {
        if (!EsimActivation.enablePsimConversion()) {
            EuiccLog.get().i("pSIM conversion feature is not enabled");
            return;
        }
        EuiccLog.get().i("setPsimConversionSupportedCarriers:".concat(String.valueOf(String.valueOf(list))), new Object[0]);
        EuiccManagerWrapper wrapper = EuiccManagerWrapper.get(EuiccApplication.sInstance);
        try {
            wrapper.setPsimConversionSupportedCarriers(new HashSet<>(list));
            return;
        } catch (NoSuchMethodError | IllegalStateException e) {
            EuiccLog.get().e(e, "Error calling setPsimConversionSupportedCarriers.");
        }
        return;
    }

    protected EdgeEffect createEdgeEffect(RecyclerView view) {
        throw null;
    }

    /**
     * Reserves no space around any item: every side of the offset rect is set to 0.
     */
    public void getItemOffsets(Rect rect, View view, RecyclerView recyclerView) {
        ((RecyclerView$LayoutParams) view.getLayoutParams()).getViewLayoutPosition();
        rect.set(0, 0, 0, 0);
    }

    public void onChanged() {
        throw null;
    }

    public void onDraw(Canvas canvas, RecyclerView recyclerView) {
    }

    public void onDrawOver(Canvas canvas, RecyclerView recyclerView) {
    }

    /**
     * The payload is ignored and the call forwards to the one-argument overload, which does
     * nothing.
     */
    public void onItemRangeChanged(int i, Object obj) {
        onItemRangeChanged(i);
    }

    public void onItemRangeChanged(int i) {
    }

    public void onItemRangeInserted(int positionStart, int itemCount) {
        throw null;
    }

    public void onItemRangeRemoved(int positionStart, int itemCount) {
        throw null;
    }

    /**
     * The int argument is not kept, so this constructor leaves the object the same as the
     * no-argument constructor does.
     */
    public RecyclerView$Api35Impl(int i) {
    }
}
