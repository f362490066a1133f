package androidx.core.app;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Parcelable;
import android.support.v7.widget.RecyclerView$Api35Impl;

import androidx.appsearch.app.AppSearchEnvironmentFactory;
import androidx.appsearch.platformstorage.converter.ApiHelperForSdkExtensionBBase;

import com.airbnb.lottie.network.NetworkCache;
import com.android.euicc.appfunctions.EsimSetupFunctions;
import com.android.euicc.config.EuiccNtnProfileClassOverrideMapping;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.service.InternalServiceUtil$InternalServiceRunnable;
import com.android.euicc.storage.EuiccPrefs;
import com.android.euicc.util.Assertions;
import com.android.euicc.util.CarrierAppUtil;
import com.google.common.collect.ImmutableList;

import androidx.concurrent.futures.ResolvableFuture;
import com.google.common.util.concurrent.ListenableFuture;
import java.util.ArrayList;
import java.util.concurrent.CancellationException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;
import java.util.List;

/**
 * App statics that the optimizer merged into this helper: eSIM preferences, parked-profile and
 * conversion telemetry, carrier overrides, thread checks, internal-service calls and intent
 * extras. Each one hands on to the class that holds the logic under its own name.
 */
public final class NotificationCompat$BigPictureStyle$Api31Impl {

    private NotificationCompat$BigPictureStyle$Api31Impl() {
    }

    /**
     * Runs the block as a coroutine in the context and gives its result, or its failure, as a
     * future; cancelling the future cancels the coroutine.
     */
    public static ListenableFuture<Object> launchFuture$default$ar$ds(
            CoroutineContext context, Function2<? super CoroutineScope, ? super Continuation<Object>, ? extends Object> block) {
        ResolvableFuture<Object> future = ResolvableFuture.create();
        Deferred<Object> deferred = BuildersKt.async(
                CoroutineScopeKt.CoroutineScope(context), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
        deferred.invokeOnCompletion(cause -> {
            if (cause instanceof CancellationException) {
                future.cancel(false);
            } else if (cause != null) {
                future.setException(cause);
            } else {
                future.set(deferred.getCompleted());
            }
            return Unit.INSTANCE;
        });
        future.addListener(() -> {
            if (future.isCancelled()) {
                deferred.cancel((CancellationException) null);
            }
        }, Runnable::run);
        return future;
    }

    public static SharedPreferences open() {
        return EuiccPrefs.open();
    }

    public static long getStartTransferOrConversionTime() {
        return EuiccPrefs.getStartTransferOrConversionTime();
    }

    public static long getUiActionSessionId() {
        return EuiccPrefs.getUiActionSessionId();
    }

    public static void resetSmdsDiscoveryDownloadableSubs() {
        EuiccPrefs.resetSmdsDiscoveryDownloadableSubs();
    }

    public static void resetSmdsDiscoveryState() {
        EuiccPrefs.resetSmdsDiscoveryState();
    }

    public static String convertParcelableArrayListToString(ArrayList<? extends Parcelable> list) {
        return EuiccPrefs.convertParcelableArrayListToString(list);
    }

    public static <T> ArrayList<T> convertStringToParcelableArrayList(String data, Parcelable.Creator<T> creator) {
        return EuiccPrefs.convertStringToParcelableArrayList(data, creator);
    }

    /** Logs a parked-profile event that carries no error text. */
    public static void logEsimParkedProfileEventData$ar$ds(String profileName, int eventType, int eventResult, long startTime) {
        RecyclerView$Api35Impl.logEsimParkedProfileEventData(profileName, eventType, eventResult, null, startTime);
    }

    public static List<String> getOverrideCarrierInfoListForConversion() {
        return RecyclerView$Api35Impl.getOverrideCarrierInfoListForConversion();
    }

    public static void updatePsimConversionSupportedCarriersList(List<String> carriers) {
        RecyclerView$Api35Impl.updatePsimConversionSupportedCarriersList(carriers);
    }

    public static ImmutableList<String> getOverrideCarrierInfoListForGmsCore() {
        return RecyclerView$Api35Impl.getOverrideCarrierInfoListForGmsCore();
    }

    public static void enableAndNotifyCarrierApp(Context context, String carrierPkgName) {
        CarrierAppUtil.enableAndNotifyCarrierApp(context, carrierPkgName);
    }

    public static boolean isQsSupportedInSuw() {
        return EsimSetupFunctions.isQsSupportedInSuw();
    }

    public static boolean isTransferFeatureEnabledForNonQsFlow() {
        return EsimSetupFunctions.isTransferFeatureEnabledForNonQsFlow();
    }

    public static void assertOnMainThread() {
        Assertions.assertOnMainThread();
    }

    public static void assertNotOnMainThread() {
        Assertions.assertNotOnMainThread();
    }

    /** Binds the internal eUICC service, runs runner against it and unbinds; null on failure. */
    public static Object runWithInternalService(Context context, InternalServiceUtil$InternalServiceRunnable runner) {
        return EuiccNtnProfileClassOverrideMapping.runWithInternalService(context, runner);
    }

    /** The extra under name when it is of the given class, else null. */
    public static <T> T getParcelableExtra(Intent intent, String name, Class<T> clazz) {
        return clazz.cast(ApiHelperForSdkExtensionBBase.getParcelableExtra(intent, name, clazz));
    }

    /** The list extra under name when its items are of the given class, else null. */
    public static <T> ArrayList<T> getParcelableArrayListExtra(Intent intent, String name, Class<? extends T> clazz) {
        return (ArrayList<T>) ApiHelperForSdkExtensionBBase.getParcelableArrayListExtra(intent, name, clazz);
    }

    /** Returns value when it is not negative, else throws IllegalArgumentException. */
    public static int checkArgumentNonnegative(int value) {
        AppSearchEnvironmentFactory.checkArgumentNonnegative$ar$ds(value);
        return value;
    }

    /**
     * The merged step that the SUW flow lambdas run on a slots manager; no path of this version
     * creates those lambda cases, so it only records the call.
     */
    public static void BaseActivityLogic$Companion$ar$MethodMerging$ar$class_merging(NetworkCache slotsManager) {
        EuiccLog.get().w("No merged activity-logic step for " + slotsManager);
    }
}
