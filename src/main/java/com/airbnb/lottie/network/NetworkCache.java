package com.airbnb.lottie.network;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.ComponentCallbacks;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.RecyclerView$Api35Impl;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;
import android.telephony.UiccCardInfo;
import android.telephony.UiccPortInfo;
import android.telephony.UiccSlotInfo;
import android.telephony.UiccSlotMapping;
import android.telephony.euicc.EuiccManager;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.ArraySet;
import android.util.Log;
import android.widget.TextView;

import androidx.appsearch.platformstorage.GlobalSearchSessionImpl$ApiHelperForT;
import androidx.core.os.BuildCompat;
import androidx.datastore.preferences.protobuf.CodedOutputStream;
import androidx.datastore.preferences.protobuf.FieldSet;
import androidx.datastore.preferences.protobuf.WireFormat$FieldType;
import androidx.emoji2.viewsintegration.EmojiTextViewHelper$SkippingHelper19;
import androidx.lifecycle.ReportFragment$LifecycleCallbacks$Companion;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.window.core.ConsumerAdapter;
import androidx.window.embedding.EmbeddingAdapter;
import androidx.window.embedding.EmbeddingBackend;
import androidx.window.embedding.EmbeddingBackend$Companion;
import androidx.window.embedding.EmbeddingCompat;
import androidx.window.embedding.ExtensionEmbeddingBackend;
import androidx.window.embedding.OverlayControllerImpl;
import androidx.window.extensions.WindowExtensions;
import androidx.window.extensions.WindowExtensionsProvider;
import androidx.window.extensions.embedding.ActivityEmbeddingComponent;

import com.android.euicc.EuiccApplication;
import com.android.euicc.data.CarrierInfoStore$$ExternalSyntheticLambda12;
import com.android.euicc.data.CarrierInfoStore$$ExternalSyntheticLambda7;
import com.android.euicc.data.EuiccAction;
import com.android.euicc.data.EuiccActionLog;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.receiver.CarrierConfigChangedReceiver;
import com.android.euicc.receiver.SwitchToEmbeddedSlotReceiver;
import com.android.euicc.service.EuiccServiceException;
import com.android.euicc.storage.EuiccPrefs;
import com.android.euicc.telephony.PhysicalUiccSlotStatus;
import com.android.euicc.telephony.SubManagerWrapper;
import com.android.euicc.telephony.UiccPortStatus;
import com.android.euicc.telephony.UiccSlotsException;
import com.android.euicc.telephony.UiccSlotsManager$$ExternalSyntheticLambda14;
import com.android.euicc.telephony.UiccSlotsManager$$ExternalSyntheticLambda15;
import com.android.euicc.telephony.UiccSlotsManager$$ExternalSyntheticLambda21;
import com.android.euicc.telephony.UiccSlotsManager$UiccSlotInfoValidationResult;
import com.android.euicc.ui.activation.TS43CarrierWebPortalActivity$EuiccPortal;
import com.android.euicc.util.SimStateUtil;
import com.android.internal.telephony.flags.ExportedFlags;
import com.google.android.gms.clearcut.ClearcutLogger;
import com.google.android.gms.clearcut.ClearcutLogger$LogEventBuilder;
import com.google.android.gms.tasks.Task;
import com.google.android.libraries.consentverifier.FastCollectionBasisVerifierDecider;
import com.google.android.libraries.concurrent.InternalExecutorDecorator;
import com.google.android.libraries.performance.primes.lifecycle.AppLifecycleListener;
import com.google.android.libraries.performance.primes.lifecycle.AppLifecycleTracker$Callbacks;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet$Builder;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.logging.Euicc$EuiccEvent;

import googledata.experiments.mobile.euicc.features.EsimActivation;
import googledata.experiments.mobile.euicc.features.EsimSwitch;

import j$.util.Collection$_EL;
import j$.util.DesugarArrays;
import j$.util.DesugarCollections;
import j$.util.Optional;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.jvm.functions.Function1;

import net.openid.appauth.internal.Logger;

public final class NetworkCache {
    /**
     * Set once by whichever constructor ran. Being final, it is never reassigned, but the object
     * it refers to may itself change, as the AtomicReference and the listener list reached through
     * it do.
     */
    public final Object NetworkCache$ar$cacheProvider$ar$class_merging;

    /**
     * Wraps the process-wide ExtensionEmbeddingBackend, creating it once with double-checked
     * locking. The unlocked null check skips globalLock after the first call, and the second check
     * inside the lock stops two racing threads from both creating it.
     */
    public static final NetworkCache getInstance$ar$class_merging$ar$class_merging(Context context) {
        // getClass() makes a null context throw NullPointerException before any work starts.
        context.getClass();
        Function1 decorator = EmbeddingBackend$Companion.decorator;
        if (ExtensionEmbeddingBackend.globalInstance == null) {
            Lock globalLock = ExtensionEmbeddingBackend.globalLock;
            globalLock.lock();
            try {
                if (ExtensionEmbeddingBackend.globalInstance == null) {
                    context.getApplicationContext().getClass();
                    // The extension version gates the setup below: 0 or less means no extension
                    // backend is built, and 6 and 8 unlock extra steps.
                    int extensionVersion = new Logger(null).mLogLevel;
                    EmbeddingCompat extensionBackend;
                    try {
                        // Both conditions must hold to try loading. Otherwise extensionBackend
                        // stays null and the global backend is still created, just without an
                        // extension.
                        if (extensionVersion > 0 && ReportFragment$LifecycleCallbacks$Companion.isEmbeddingAvailable()) {
                            ClassLoader backendLoader = EmbeddingBackend.class.getClassLoader();
                            if (backendLoader != null) {
                                ActivityEmbeddingComponent embeddingComponent;
                                if (ReportFragment$LifecycleCallbacks$Companion.isEmbeddingAvailable()) {
                                    ClassLoader compatLoader = EmbeddingCompat.class.getClassLoader();
                                    if (compatLoader != null) {
                                        ConsumerAdapter compatConsumerAdapter = new ConsumerAdapter(compatLoader);
                                        WindowExtensions windowExtensions = WindowExtensionsProvider.getWindowExtensions();
                                        windowExtensions.getClass();
                                        embeddingComponent = new EmbeddingCompat(compatLoader, compatConsumerAdapter,
                                                windowExtensions).getActivityEmbeddingComponent();
                                        // A null component from the extension falls back to
                                        // emptyActivityEmbeddingProxy, as do the two else branches
                                        // below, so EmbeddingCompat never receives a component
                                        // left unassigned.
                                        if (embeddingComponent == null) {
                                            embeddingComponent = ReportFragment$LifecycleCallbacks$Companion.emptyActivityEmbeddingProxy();
                                        }
                                    } else {
                                        embeddingComponent = ReportFragment$LifecycleCallbacks$Companion.emptyActivityEmbeddingProxy();
                                    }
                                } else {
                                    embeddingComponent = ReportFragment$LifecycleCallbacks$Companion.emptyActivityEmbeddingProxy();
                                }
                                EmbeddingAdapter embeddingAdapter = new EmbeddingAdapter();
                                ConsumerAdapter consumerAdapter = new ConsumerAdapter(backendLoader);
                                if (extensionVersion >= 8) {
                                    new OverlayControllerImpl(embeddingComponent, embeddingAdapter);
                                }
                                if (extensionVersion >= 6) {
                                    new ReentrantLock();
                                    new ArrayMap<>();
                                    new Logger(null).requireExtensionVersion$window(6);
                                }
                                extensionBackend = new EmbeddingCompat(embeddingComponent, embeddingAdapter, consumerAdapter);
                            } else {
                                extensionBackend = null;
                            }
                        } else {
                            extensionBackend = null;
                        }
                    } catch (Throwable e) {
                        Log.d("EmbeddingBackend", "Failed to load embedding extension: ".concat(e.toString()));
                        extensionBackend = null;
                    }
                    if (extensionBackend == null) {
                        Log.d("EmbeddingBackend", "No supported embedding extension found");
                    }
                    // The global instance is set even when extensionBackend is null, so a failed
                    // load is not retried on later calls.
                    ExtensionEmbeddingBackend.globalInstance = new ExtensionEmbeddingBackend(extensionBackend);
                }
            } finally {
                globalLock.unlock();
            }
        }
        ExtensionEmbeddingBackend extensionEmbeddingBackend = ExtensionEmbeddingBackend.globalInstance;
        extensionEmbeddingBackend.getClass();
        // decorator.invoke may return a different object than the backend. The field stores
        // whatever it returns, and isActivityEmbedded later casts that to EmbeddingBackend.
        return new NetworkCache(decorator.invoke(extensionEmbeddingBackend));
    }

    /**
     * Hashes input with MD5 and returns the 16-byte digest as 32 lowercase hex characters, two per
     * byte.
     */
    private static String getMD5(String input, int maxLength) {
        MessageDigest messageDigest;
        try {
            messageDigest = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            // Without MD5 the input is truncated to maxLength instead. filenameForUrl only calls
            // this when input is longer than maxLength, so the substring bounds hold there.
            return input.substring(0, maxLength);
        }
        byte[] digest = messageDigest.digest(input.getBytes());
        StringBuilder sb = new StringBuilder(digest.length * 2);
        for (byte b : digest) {
            // %02x on a Byte formats negative values as their unsigned byte value, so -1 becomes
            // "ff" and each byte yields exactly two characters.
            sb.append(String.format("%02x", Byte.valueOf(b)));
        }
        return sb.toString();
    }

    public static String filenameForUrl(String url, FileExtension fileExtension, boolean isTemp) {
        String extension;
        if (isTemp) {
            extension = ".temp".concat(String.valueOf(fileExtension.extension));
        } else {
            extension = fileExtension.extension;
        }
        // \W+ removes every run of characters other than letters, digits and underscore, so urls
        // that differ only in punctuation, such as "a/b" and "a.b", map to the same name.
        String sanitizedUrl = url.replaceAll("\\W+", "");
        // The limit shrinks as the extension grows. For ".temp.json" (10 characters) it is 232: a
        // sanitized url of 232 characters is kept as is, while one of 233 is replaced by its
        // 32-character MD5 hex.
        int maxLength = 242 - extension.length();
        if (sanitizedUrl.length() > maxLength) {
            sanitizedUrl = getMD5(sanitizedUrl, maxLength);
        }
        return "lottie_cache_" + sanitizedUrl + extension;
    }

    /**
     * Copies the whole stream into a temp-named file under parentDir and returns that file.
     * FileOutputStream overwrites any existing file of the same name. The nested finally blocks
     * close the output before the input, and the input is closed even when opening the file fails;
     * an IOException from either stream propagates.
     */
    public final File writeTempCacheFile(String url, InputStream inputStream, FileExtension fileExtension)
            throws IOException {
        File file = new File(parentDir(), filenameForUrl(url, fileExtension, true));
        try {
            OutputStream outputStream = new FileOutputStream(file);
            try {
                // Reads 1024-byte chunks and writes only the count actually read, since the last
                // chunk is usually short; read returns -1 only at end of stream.
                byte[] buffer = new byte[1024];
                while (true) {
                    int read = inputStream.read(buffer);
                    if (read == -1) {
                        break;
                    }
                    outputStream.write(buffer, 0, read);
                }
                outputStream.flush();
                return file;
            } finally {
                outputStream.close();
            }
        } finally {
            inputStream.close();
        }
    }

    /**
     * The slot's supported SIM types. The framework names them only from Android 16 on; an older
     * framework lists none.
     */
    public static int[] getSupportedSimTypes(UiccSlotInfo slotInfo) {
        try {
            // The method is looked up by name at run time, so this code also loads on a
            // UiccSlotInfo that lacks it.
            return (int[]) UiccSlotInfo.class.getMethod("getSupportedSimTypes").invoke(slotInfo);
        } catch (ReflectiveOperationException e) {
            // ReflectiveOperationException covers both a missing method and one that throws
            // (wrapped in InvocationTargetException). Either way the result is an empty array,
            // which callers' anyMatch reads as false and noneMatch as true.
            return new int[0];
        }
    }

    /** A slot mapping with a SIM type, on a framework that has none: the type is left out. */
    public static UiccSlotMapping newUiccSlotMapping(int portIndex, int physicalSlotIndex, int logicalSlotIndex, int simType) {
        try {
            // ReflectiveOperationException also covers the four-argument constructor rejecting its
            // arguments, since that arrives wrapped in InvocationTargetException; that case also
            // falls back to the three-argument mapping below.
            return UiccSlotMapping.class.getConstructor(int.class, int.class, int.class, int.class)
                    .newInstance(portIndex, physicalSlotIndex, logicalSlotIndex, simType);
        } catch (ReflectiveOperationException e) {
            return new UiccSlotMapping(portIndex, physicalSlotIndex, logicalSlotIndex);
        }
    }

    /**
     * Throws NullPointerException for a null activity, then delegates. This only works on an
     * instance from getInstance$ar$class_merging$ar$class_merging whose decorator returned an
     * EmbeddingBackend.
     */
    public final boolean isActivityEmbedded(Activity activity) {
        activity.getClass();
        return ((EmbeddingBackend) NetworkCache$ar$cacheProvider$ar$class_merging).isActivityEmbedded(activity);
    }

    /**
     * Stores networkCache and registers the object inside it as both
     * Application.ActivityLifecycleCallbacks and ComponentCallbacks. That object must implement
     * both, and context must be the Application itself, or the casts throw ClassCastException.
     * register and unregister later reach that same inner object to change its listener list.
     */
    public NetworkCache(Context context, NetworkCache networkCache) {
        this.NetworkCache$ar$cacheProvider$ar$class_merging = networkCache;
        Application application = (Application) context;
        application.registerActivityLifecycleCallbacks((Application.ActivityLifecycleCallbacks) networkCache.NetworkCache$ar$cacheProvider$ar$class_merging);
        application.registerComponentCallbacks((ComponentCallbacks) networkCache.NetworkCache$ar$cacheProvider$ar$class_merging);
    }

    public NetworkCache(WireFormat$FieldType keyType, WireFormat$FieldType valueType, Object defaultValue) {
        // Packs the key type, value type and default into an EmbeddingCompat, the same type that
        // computeSerializedSize and writeTo take as their metadata argument.
        NetworkCache$ar$cacheProvider$ar$class_merging = new EmbeddingCompat(keyType, valueType, defaultValue);
    }

    public NetworkCache(Object value) {
        NetworkCache$ar$cacheProvider$ar$class_merging = value;
    }

    public NetworkCache(Object value, byte[] unused) {
        NetworkCache$ar$cacheProvider$ar$class_merging = value;
    }

    public NetworkCache() {
        // createAsync makes the main-looper handler post asynchronous messages, which sync
        // barriers do not hold back. scheduleWithDelay and cancel both use this handler.
        NetworkCache$ar$cacheProvider$ar$class_merging = Handler.createAsync(Looper.getMainLooper());
    }

    public NetworkCache(com.google.common.base.Optional optional) {
        // orNull leaves the field null for an absent Optional. A present value of another type
        // fails the cast here, at construction.
        NetworkCache$ar$cacheProvider$ar$class_merging = (InternalExecutorDecorator) optional.orNull();
    }

    public NetworkCache(byte[] unused, byte[] unused2) {
        // The reference starts at null, so compareAndSet(null, x) succeeds only for the first
        // caller that tries it.
        NetworkCache$ar$cacheProvider$ar$class_merging = new AtomicReference<>(null);
    }

    public NetworkCache(TextView textView) {
        NetworkCache$ar$cacheProvider$ar$class_merging = new EmojiTextViewHelper$SkippingHelper19(textView);
    }

    public NetworkCache(SupportSQLiteOpenHelper helper) {
        // getClass() makes a null helper fail here with NullPointerException rather than later.
        helper.getClass();
        NetworkCache$ar$cacheProvider$ar$class_merging = helper;
    }

    /**
     * Returns the byte count of a key written as field 1 plus a value written as field 2, matching
     * writeTo field for field. The key's type comes from the metadata's
     * EmbeddingCompat$ar$consumerAdapter and the value's from
     * EmbeddingCompat$ar$windowSdkExtensions.
     */
    public static int computeSerializedSize$ar$class_merging$ar$class_merging(EmbeddingCompat metadata, Object key,
            Object value) {
        return FieldSet.computeElementSize((WireFormat$FieldType) metadata.EmbeddingCompat$ar$consumerAdapter, 1, key)
                + FieldSet.computeElementSize((WireFormat$FieldType) metadata.EmbeddingCompat$ar$windowSdkExtensions, 2,
                value);
    }

    /**
     * Loads the class by name through the stored ClassLoader and throws ClassNotFoundException
     * when that loader cannot see it, which lets the caller probe whether the extension is
     * present.
     */
    public final Class getWindowExtensionsClass$window() throws ClassNotFoundException {
        return ((ClassLoader) NetworkCache$ar$cacheProvider$ar$class_merging)
                .loadClass("androidx.window.extensions.WindowExtensions");
    }

    public final boolean multiSimEnabled() {
        // A count of 2 or more gives true; 1 gives false.
        return getActiveModemCount() > 1;
    }

    /**
     * Writes the key first as field 1 and then the value as field 2. Keep this in step with
     * computeSerializedSize so the size it reports matches the bytes written here.
     */
    public static void writeTo$ar$class_merging$ar$class_merging(CodedOutputStream codedOutputStream,
            EmbeddingCompat metadata, Object key, Object value) {
        FieldSet.writeElement(codedOutputStream, (WireFormat$FieldType) metadata.EmbeddingCompat$ar$consumerAdapter, 1, key);
        FieldSet.writeElement(codedOutputStream, (WireFormat$FieldType) metadata.EmbeddingCompat$ar$windowSdkExtensions, 2, value);
    }

    /**
     * Finds the logical slot that one port of a physical slot maps to, reading status through the
     * application's slots manager instead of this instance. Returns -1 when the slot exists but
     * has no port with that index. Throws UiccSlotsException for a negative index or one at or
     * past the slot count, for example index 2 with two slots.
     */
    public static final int getLogicalSlotIndex$ar$ds(int physicalSlotIndex, int portIndex) throws UiccSlotsException {
        PhysicalUiccSlotStatus[] physicalSlotsStatus = EuiccApplication.sInstance.getUiccSlotsManager$ar$class_merging()
                .getPhysicalSlotsStatus();
        if (physicalSlotIndex >= 0) {
            if (physicalSlotIndex < physicalSlotsStatus.length) {
                for (UiccPortStatus uiccPortStatus : (List<UiccPortStatus>) physicalSlotsStatus[physicalSlotIndex].mPortStatus) {
                    if (portIndex == uiccPortStatus.mPortIndex) {
                        return uiccPortStatus.mLogicalSlotIndex;
                    }
                }
                return -1;
            }
        }
        throw new UiccSlotsException("Physical slot does not exist: " + physicalSlotIndex);
    }

    public final TelephonyManager getTelephonyManager() {
        // The stored field must be a Context here. Every slot query below reads fresh data through
        // this TelephonyManager, so two calls can disagree if slots change in between.
        return (TelephonyManager) ((Context) NetworkCache$ar$cacheProvider$ar$class_merging).getSystemService("phone");
    }

    /**
     * Picks the subscription to turn off before a switch. With more than one active modem, it
     * takes the first subscription mapped to slotIndex. Otherwise slotIndex is ignored and it
     * takes the first subscription from the first non-empty list, in the map's iteration order.
     * Returns null when nothing qualifies, including for an empty map.
     */
    public static final SubscriptionInfo getSubscriptionToBeDisabled$ar$ds(ImmutableMap subscriptionsBySlot, int slotIndex) {
        if (EuiccApplication.sInstance.getUiccSlotsManager$ar$class_merging().multiSimEnabled()) {
            List subscriptions = (List) subscriptionsBySlot.get(slotIndex);
            if (subscriptions != null && !subscriptions.isEmpty()) {
                return (SubscriptionInfo) subscriptions.get(0);
            }
        } else if (!subscriptionsBySlot.isEmpty()) {
            Iterator iterator = subscriptionsBySlot.values_2().iterator_2();
            while (iterator.hasNext()) {
                List subscriptions = (List) iterator.next();
                if (subscriptions != null && !subscriptions.isEmpty()) {
                    return (SubscriptionInfo) subscriptions.get(0);
                }
            }
        }
        return null;
    }

    public static boolean isDeviceInMEPMode(int cardId) {
        // True only on T or later when the card supports multiple enabled profiles, appears as an
        // eUICC with this card id, and all its ports pass the check. A null card list or no
        // matching card gives false, while a matching card with no ports gives true, because
        // allMatch on an empty stream is true.
        if (BuildCompat.isAtLeastT() && isMultipleEnabledProfilesSupported(cardId)) {
            List<UiccCardInfo> uiccCardsInfo = EuiccApplication.sInstance.getSystemService(TelephonyManager.class)
                    .getUiccCardsInfo();
            if (uiccCardsInfo == null) {
                EuiccLog.get().d("UICC cards info list is empty.");
                return false;
            }
            for (UiccCardInfo uiccCardInfo : uiccCardsInfo) {
                if (uiccCardInfo.getCardId() == cardId && uiccCardInfo.isEuicc()) {
                    return Collection$_EL.stream(uiccCardInfo.getPorts())
                            .allMatch(new CarrierInfoStore$$ExternalSyntheticLambda12(15));
                }
            }
        }
        return false;
    }

    public static boolean isMultipleEnabledProfilesSupported(int cardId) {
        // Reads the card list fresh on each call. Before T, or when the list is null, the answer
        // is false.
        if (BuildCompat.isAtLeastT()) {
            List<UiccCardInfo> uiccCardsInfo = EuiccApplication.sInstance.getSystemService(TelephonyManager.class).getUiccCardsInfo();
            if (uiccCardsInfo == null) {
                EuiccLog.get().d("UICC cards info list is empty.");
                return false;
            }
            return Collection$_EL.stream(uiccCardsInfo).anyMatch(new UiccSlotsManager$$ExternalSyntheticLambda21(cardId, 3));
        }
        return false;
    }

    public static final boolean isVisibleProfile$ar$ds(SubscriptionInfo subscriptionInfo) {
        // Visible means the profile class is not 0, it is not a provisioning profile, and it is
        // either not opportunistic or has no group UUID. So an opportunistic profile that belongs
        // to a group is hidden.
        if (subscriptionInfo.getProfileClass() != 0 && !GlobalSearchSessionImpl$ApiHelperForT.isProvisioningProfile(subscriptionInfo)) {
            return !subscriptionInfo.isOpportunistic() || subscriptionInfo.getGroupUuid() == null;
        }
        return false;
    }

    /**
     * Switches to a removable slot, then blocks until waitForLatchAfterSwitch returns. On
     * interruption it logs, records a failed action and restores the interrupt flag, but returns
     * normally. A UiccSlotsException from the switch propagates without an action record. The
     * finally block unregisters the receiver on every path.
     */
    private final void performSwitchToRemovableSlot(int slotId) throws UiccSlotsException {
        EuiccLog.get().i("performSwitchToRemovableSlot slotId: %d", slotId);
        ImmutableMap of = ImmutableMap.of("slotId", Integer.toString(slotId));
        CarrierConfigChangedReceiver carrierConfigChangedReceiver = null;
        try {
            // The receiver is created with the latch and registered before the switch starts, so a
            // carrier config change sent as the switch completes is not missed.
            CountDownLatch countDownLatch = new CountDownLatch(1);
            carrierConfigChangedReceiver = new CarrierConfigChangedReceiver(countDownLatch);
            Context context = (Context) NetworkCache$ar$cacheProvider$ar$class_merging;
            IntentFilter intentFilter = new IntentFilter("android.telephony.action.CARRIER_CONFIG_CHANGED");
            // From U upward, the receiver is registered with an export flag. Older releases use
            // the two-argument form.
            if (BuildCompat.isAtLeastU()) {
                context.registerReceiver(carrierConfigChangedReceiver, intentFilter, Context.RECEIVER_EXPORTED);
            } else {
                context.registerReceiver(carrierConfigChangedReceiver, intentFilter);
            }
            // Before T, or when no slot is given, the switch goes through switchSlots with simType
            // 0, where -1 takes the sim-type path. On T and later with a slot, port 0 of that
            // physical slot is mapped to logical slot 0; for example, slotId 1 gives the mapping
            // (0, 1, 0).
            if (!BuildCompat.isAtLeastT() || slotId == -1) {
                switchSlots(0, slotId);
            } else {
                Collection slotMappings = new ArrayList<>();
                slotMappings.add(new UiccSlotMapping(0, slotId, 0));
                setSimSlotMapping(slotMappings);
            }
            SimStateUtil.waitForLatchAfterSwitch(countDownLatch);
            EuiccActionLog.get().addAction(new EuiccAction(10, "Success", of));
        } catch (InterruptedException e) {
            // The exception is swallowed here, so the interrupt flag is restored for code further
            // up the thread.
            Thread.currentThread().interrupt();
            EuiccLog.get().e(e, "Failed switching to physical slot.");
            EuiccActionLog.get().addAction(new EuiccAction(10, "Failed", of));
        } finally {
            if (carrierConfigChangedReceiver != null) {
                ((Context) NetworkCache$ar$cacheProvider$ar$class_merging).unregisterReceiver(carrierConfigChangedReceiver);
            }
        }
    }

    /**
     * Switches to an embedded slot with simType 1 and waits for a SIM application state change to
     * 6. A failure in the switch or the wait is logged, recorded as a failed action and rethrown.
     * The outer catch unregisters the receiver for any Throwable, and the success path unregisters
     * it afterwards.
     */
    private final void performSwitchToEmbeddedSlot(int mode, int slotId) throws UiccSlotsException, InterruptedException {
        ImmutableMap of = ImmutableMap.of("mode", Integer.toString(mode), "slotId", Integer.toString(slotId));
        EuiccLog.get().i("performSwitchToEmbeddedSlot slotId: %d", slotId);
        BroadcastReceiver broadcastReceiver = null;
        try {
            try {
                CountDownLatch countDownLatch = new CountDownLatch(1);
                // Registered before switchSlots so that a state change arriving as the switch
                // finishes still counts down the latch.
                broadcastReceiver = SimStateUtil.registerLatchedSimApplicationStateChangedReceiver(
                        (Context) NetworkCache$ar$cacheProvider$ar$class_merging, countDownLatch, new int[] {6});
                switchSlots(1, slotId);
                SimStateUtil.waitForLatchAfterSwitch(countDownLatch);
                EuiccActionLog.get().addAction(new EuiccAction(9, "Success", of));
            } catch (InterruptedException | UiccSlotsException e) {
                EuiccLog.get().e(e, "Error switching to slot %d", Integer.valueOf(slotId));
                EuiccActionLog.get().addAction(new EuiccAction(9, "Failed", of));
                throw e;
            }
        } catch (Throwable e) {
            if (broadcastReceiver != null) {
                ((Context) NetworkCache$ar$cacheProvider$ar$class_merging).unregisterReceiver(broadcastReceiver);
            }
            throw e;
        }
        Context context = (Context) NetworkCache$ar$cacheProvider$ar$class_merging;
        context.unregisterReceiver(broadcastReceiver);
        // Only on devices whose Build.DEVICE is listed in devicesWithAramApplet, the subscription
        // is toggled after a successful switch.
        if (EsimActivation.devicesWithAramApplet().element_.contains(Build.DEVICE)) {
            new SimStateUtil().maybeToggleSubscription(context);
        }
        // Mode 1 alone sends the SwitchToEmbeddedSlotReceiver broadcast; other modes just return
        // after the switch.
        if (mode == 1) {
            context.sendBroadcast(new Intent(context, SwitchToEmbeddedSlotReceiver.class));
        }
    }

    public final void switchToEmbeddedSlot(int slotId) throws UiccSlotsException, InterruptedException {
        // Uses mode 1, so a successful switch is followed by the SwitchToEmbeddedSlotReceiver
        // broadcast.
        switchToEmbeddedSlot(1, slotId);
    }

    /**
     * Applies a complete slot mapping and waits the same way performSwitchToEmbeddedSlot does. On
     * success it always sends the SwitchToEmbeddedSlotReceiver broadcast, and the action log
     * always records mode 1.
     */
    public final void performSetSimSlotMapping$ar$ds(ImmutableList immutableList) throws UiccSlotsException,
            InterruptedException {
        // Called for its checks alone. It asserts the caller is off the main thread and throws
        // UiccSlotsException when slot info is missing, all before any receiver is registered.
        getPhysicalSlotsStatus();
        ImmutableMap of = ImmutableMap.of("mode", Integer.toString(1), "simSlotMapping", immutableList.toString());
        BroadcastReceiver broadcastReceiver = null;
        try {
            try {
                // Lets the catch below name the checked exception.
                if (false) {
                    throw (UiccSlotsException) null;
                }
                CountDownLatch countDownLatch = new CountDownLatch(1);
                broadcastReceiver = SimStateUtil.registerLatchedSimApplicationStateChangedReceiver(
                        (Context) NetworkCache$ar$cacheProvider$ar$class_merging, countDownLatch, new int[] {6});
                // setSimSlotMapping raises UiccSlotsException without declaring it, and the catch
                // below still receives it.
                setSimSlotMapping(immutableList);
                SimStateUtil.waitForLatchAfterSwitch(countDownLatch);
                EuiccActionLog.get().addAction(new EuiccAction(11, "Success", of));
            } catch (InterruptedException | UiccSlotsException e) {
                EuiccLog.get().e(e, "Error setSimSlotMapping: " + immutableList);
                EuiccActionLog.get().addAction(new EuiccAction(11, "Failed", of));
                throw e;
            }
        } catch (Throwable e) {
            if (broadcastReceiver != null) {
                ((Context) NetworkCache$ar$cacheProvider$ar$class_merging).unregisterReceiver(broadcastReceiver);
            }
            throw e;
        }
        Context context = (Context) NetworkCache$ar$cacheProvider$ar$class_merging;
        context.unregisterReceiver(broadcastReceiver);
        context.sendBroadcast(new Intent(context, SwitchToEmbeddedSlotReceiver.class));
    }

    /**
     * Rewrites the current mapping so the entry for logical slot 1 carries a sim type, then
     * applies it. simType 0 asks for type 1 and any other value for type 2, each only if the
     * physical slot lists a supported type that passes the matching check. Otherwise, or when slot
     * info is missing or the physical index is out of range, it throws UiccSlotsException before
     * anything is applied. Entries for other logical slots are copied unchanged.
     */
    private final void activateSimType(int simType) throws UiccSlotsException {
        try {
            ImmutableSet$Builder builder = new ImmutableSet$Builder(null);
            Iterator listIterator = ImmutableList.copyOf(getTelephonyManager().getSimSlotMapping()).listIterator();
            while (listIterator.hasNext()) {
                UiccSlotMapping slotMapping = (UiccSlotMapping) listIterator.next();
                int logicalSlotIndex = slotMapping.getLogicalSlotIndex();
                if (logicalSlotIndex == 1) {
                    int targetSimType = 1;
                    int physicalSlotIndex = slotMapping.getPhysicalSlotIndex();
                    EuiccLog.get().i("getTargetSimType simType:%d, slotIndex:%d", simType, physicalSlotIndex);
                    UiccSlotInfo[] uiccSlotsInfo = getTelephonyManager().getUiccSlotsInfo();
                    if (uiccSlotsInfo != null && uiccSlotsInfo.length != 0) {
                        if (uiccSlotsInfo.length <= physicalSlotIndex) {
                            EuiccLog.get().e("getTargetSimType invalid slotIndex");
                            targetSimType = -1;
                        } else {
                            int[] supportedSimTypes = getSupportedSimTypes(uiccSlotsInfo[physicalSlotIndex]);
                            if (simType != 0) {
                                if (DesugarArrays.stream(supportedSimTypes).anyMatch(new UiccSlotsManager$$ExternalSyntheticLambda14(3))) {
                                    targetSimType = 2;
                                } else {
                                    targetSimType = -1;
                                }
                            } else {
                                targetSimType = !DesugarArrays.stream(supportedSimTypes).anyMatch(new UiccSlotsManager$$ExternalSyntheticLambda14(2)) ? -1 : 1;
                            }
                        }
                    } else {
                        EuiccLog.get().e("getTargetSimType UiccSlotInfos is null");
                        targetSimType = -1;
                    }
                    if (targetSimType == -1) {
                        throw new UiccSlotsException("Failed to switch, unknown sim type");
                    }
                    // For example, with simType 1 and the entry (port 0, physical 1, logical 1) on
                    // a slot that passes, the entry becomes (0, 1, 1, 2). newUiccSlotMapping drops
                    // the 2 on a framework without the four-argument constructor.
                    builder.add$ar$ds$4f674a09_0(newUiccSlotMapping(slotMapping.getPortIndex(),
                            slotMapping.getPhysicalSlotIndex(), slotMapping.getLogicalSlotIndex(), targetSimType));
                } else {
                    builder.add$ar$ds$4f674a09_0(slotMapping);
                }
            }
            ImmutableList slotMappings = builder.build_2();
            EuiccLog.get().i("setSimSlotMapping: " + slotMappings);
            setSimSlotMapping(slotMappings);
        } catch (UnsupportedOperationException e) {
            throw new UiccSlotsException(e);
        }
    }

    private static final UiccCardInfo findUiccCardInfoForSlot$ar$ds(List list, int slotIndex) {
        // Returns the first card info that passes the slot check for slotIndex, or null.
        // getPhysicalSlotsStatus treats null as a slot without card details.
        return (UiccCardInfo) Collection$_EL.stream(list).filter(new UiccSlotsManager$$ExternalSyntheticLambda21(slotIndex, 4))
                .findFirst().orElse(null);
    }

    /**
     * Returns the slot's card id as its EID, first resolving -1 to the preferred eUICC slot. It
     * throws EuiccServiceException when there is no preferred slot, when the slot list or the slot
     * entry is null, when the index is at or past the list length, or when the card id is not
     * exactly 32 characters.
     */
    public final String getEidForSlot(int slotId) throws EuiccServiceException {
        EuiccLog.get().i("getEidForSlot: " + slotId);
        UiccSlotInfo[] uiccSlotsInfo = getTelephonyManager().getUiccSlotsInfo();
        if (slotId == -1) {
            int preferredEuiccSlotId = getPreferredEuiccSlotId(uiccSlotsInfo);
            EuiccLog.get().i("getEidForSlot: preferred Euicc slotId is " + preferredEuiccSlotId);
            if (preferredEuiccSlotId == -1) {
                EuiccLog.get().e("Cannot find preferred Euicc");
                throw new EuiccServiceException(131081, "Cannot find preferred Euicc slot");
            }
            slotId = preferredEuiccSlotId;
        }
        if (uiccSlotsInfo != null && slotId < uiccSlotsInfo.length) {
            UiccSlotInfo uiccSlotInfo = uiccSlotsInfo[slotId];
            if (uiccSlotInfo != null) {
                String cardId = uiccSlotInfo.getCardId();
                if (isValidEid(cardId)) {
                    return cardId;
                }
                EuiccLog.get().w("Cannot find EID for slotId: " + slotId);
            }
        }
        throw new EuiccServiceException(131081, "Didn't find EID for slotId: " + slotId);
    }

    /**
     * Returns lottie_network_cache under the host's cache directory, creating it on demand. A
     * regular file at that path is deleted first so the directory can take its place. The File is
     * returned whether or not creation succeeded.
     */
    public final File parentDir() {
        File file = new File(((Context) ((TS43CarrierWebPortalActivity$EuiccPortal) NetworkCache$ar$cacheProvider$ar$class_merging).host)
                .getCacheDir(), "lottie_network_cache");
        if (file.isFile()) {
            file.delete();
        }
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }

    public final boolean compareAndSet(Object expected, Object newValue) {
        // Replaces the value only while it is still the expected one, compared by reference;
        // otherwise it returns false and leaves the value unchanged.
        return ((AtomicReference) NetworkCache$ar$cacheProvider$ar$class_merging).compareAndSet(expected, newValue);
    }

    public final void register(AppLifecycleListener appLifecycleListener) {
        // Adds the listener to the list on the inner NetworkCache's object, the one the Context
        // constructor registered with the Application. A null listener throws NullPointerException
        // before anything is added.
        appLifecycleListener.getClass();
        ((AppLifecycleTracker$Callbacks) ((NetworkCache) NetworkCache$ar$cacheProvider$ar$class_merging).NetworkCache$ar$cacheProvider$ar$class_merging).lifecycleListeners.add(appLifecycleListener);
    }

    /**
     * Removes the listener from that same list. Unlike register, there is no null check first.
     */
    public final void unregister(AppLifecycleListener appLifecycleListener) {
        ((AppLifecycleTracker$Callbacks) ((NetworkCache) NetworkCache$ar$cacheProvider$ar$class_merging).NetworkCache$ar$cacheProvider$ar$class_merging).lifecycleListeners.remove(appLifecycleListener);
    }

    /**
     * Removes every pending post of this runnable from the handler. A runnable that already ran or
     * was never posted is left alone.
     */
    public final void cancel(Runnable runnable) {
        ((Handler) NetworkCache$ar$cacheProvider$ar$class_merging).removeCallbacks(runnable);
    }

    /**
     * Runs the runnable on the main thread after delayMillis. Note that the arguments are in the
     * opposite order from Handler.postDelayed.
     */
    public final void scheduleWithDelay(long delayMillis, Runnable runnable) {
        ((Handler) NetworkCache$ar$cacheProvider$ar$class_merging).postDelayed(runnable, delayMillis);
    }

    public final Object get() {
        // Reads the value held by the AtomicReference that the two-byte-array constructor created.
        return ((AtomicReference) NetworkCache$ar$cacheProvider$ar$class_merging).get();
    }

    public final ClearcutLogger$LogEventBuilder newEvent(Euicc$EuiccEvent event) {
        // The stored field must be the ClearcutLogger. The caller fills in and logs the returned
        // builder.
        return ((ClearcutLogger) NetworkCache$ar$cacheProvider$ar$class_merging).newEvent(event);
    }

    /**
     * Logs every slot it checks and returns true at the first slot that is an eUICC in state 1,
     * which the log line names ACTIVE. An empty array gives false.
     */
    public static final boolean isAnyEuiccActive$ar$ds(PhysicalUiccSlotStatus[] slotStatuses) {
        for (PhysicalUiccSlotStatus physicalUiccSlotStatus : slotStatuses) {
            EuiccLog.get().d(physicalUiccSlotStatus.toString());
            EuiccLog.get().d("is slot euicc: " + physicalUiccSlotStatus.mIsEuicc);
            EuiccLog.get().d("slot state (0 = INACTIVE, 1 = ACTIVE): " + physicalUiccSlotStatus.mSlotState);
            if (physicalUiccSlotStatus.mIsEuicc && physicalUiccSlotStatus.mSlotState == 1) {
                return true;
            }
        }
        return false;
    }

    public final boolean isAnyEuiccActive() throws UiccSlotsException {
        // Inherits getPhysicalSlotsStatus's off-main-thread assertion and its UiccSlotsException
        // for missing slot info; the same holds for the two methods below.
        return isAnyEuiccActive$ar$ds(getPhysicalSlotsStatus());
    }

    public final boolean isAnyEmbeddedSlotActive() throws UiccSlotsException {
        for (PhysicalUiccSlotStatus physicalUiccSlotStatus : getPhysicalSlotsStatus()) {
            // Embedded here means not removable. True at the first such slot in state 1.
            if (!physicalUiccSlotStatus.mIsRemovable && physicalUiccSlotStatus.mSlotState == 1) {
                return true;
            }
        }
        return false;
    }

    public final boolean isAnyRemovableSlotActive() throws UiccSlotsException {
        PhysicalUiccSlotStatus[] physicalSlotsStatus = getPhysicalSlotsStatus();
        int length = physicalSlotsStatus.length;
        for (int i = 0; i < length; i++) {
            PhysicalUiccSlotStatus physicalUiccSlotStatus = physicalSlotsStatus[i];
            // The removable counterpart of the check above: true at the first removable slot in
            // state 1.
            if (physicalUiccSlotStatus.mIsRemovable && physicalUiccSlotStatus.mSlotState == 1) {
                return true;
            }
        }
        return false;
    }

    /**
     * True only when all of these hold: the release is T or later, the
     * removable_esim_default_check_needed preference is true (it defaults to false), debug
     * features are on, more than one modem is active, and at least one slot passes the check. When
     * true, eUICC lookups in this class consider removable slots only.
     */
    private final boolean isRemovableEsimAsDefaultNeeded() {
        if (BuildCompat.isAtLeastT()) {
            boolean checkNeeded = EuiccPrefs.open().getBoolean("removable_esim_default_check_needed", false);
            if (EuiccApplication.sInstance.enableDebugFeatures() && multiSimEnabled() && checkNeeded) {
                UiccSlotInfo[] uiccSlotsInfo = getTelephonyManager().getUiccSlotsInfo();
                if (uiccSlotsInfo != null && uiccSlotsInfo.length > 0) {
                    return DesugarArrays.stream(uiccSlotsInfo).anyMatch(new CarrierInfoStore$$ExternalSyntheticLambda12(14));
                }
                return false;
            }
            return false;
        }
        return false;
    }

    public final boolean isSlotActive(int slotIndex) {
        // -1, and any index at or past the slot count, give false. On T and later a slot counts as
        // active when any of its ports passes the check; earlier releases use the slot's own
        // active flag.
        if (slotIndex == -1) {
            EuiccLog.get().d("Invalid physical slot index: -1");
            return false;
        }
        UiccSlotInfo[] uiccSlotsInfo = getTelephonyManager().getUiccSlotsInfo();
        if (uiccSlotsInfo != null && slotIndex < uiccSlotsInfo.length) {
            if (BuildCompat.isAtLeastT()) {
                return Collection$_EL.stream(uiccSlotsInfo[slotIndex].getPorts())
                        .anyMatch(new CarrierInfoStore$$ExternalSyntheticLambda12(18));
            }
            return uiccSlotsInfo[slotIndex].getIsActive();
        }
        return false;
    }

    /**
     * Computes two flags across all slots: isSupportedSimTypesValid holds when no slot lists a
     * type failing the validity check, and isEsimTypeSupported when any slot lists a type passing
     * the second check. A null or empty array, or any null slot, gives (false, false). Where
     * getSupportedSimTypes returns empty arrays, the result is (true, false).
     */
    private final UiccSlotsManager$UiccSlotInfoValidationResult validateUiccSlotInfos() {
        UiccSlotInfo[] uiccSlotsInfo = getTelephonyManager().getUiccSlotsInfo();
        if (uiccSlotsInfo != null && uiccSlotsInfo.length != 0) {
            boolean isEsimTypeSupported = false;
            boolean isSupportedSimTypesValid = true;
            for (UiccSlotInfo uiccSlotInfo : uiccSlotsInfo) {
                if (uiccSlotInfo == null) {
                    EuiccLog.get().w("validateUiccSlotInfos slotInfo is null");
                    return new UiccSlotsManager$UiccSlotInfoValidationResult(false, false);
                }
                // With &= a single invalid slot clears the first flag for good, and with |= a
                // single supporting slot sets the second; the loop stops early only at a null
                // slot.
                isSupportedSimTypesValid &= DesugarArrays.stream(getSupportedSimTypes(uiccSlotInfo))
                        .noneMatch(new UiccSlotsManager$$ExternalSyntheticLambda14(1));
                isEsimTypeSupported |= DesugarArrays.stream(getSupportedSimTypes(uiccSlotInfo))
                        .anyMatch(new UiccSlotsManager$$ExternalSyntheticLambda14(0));
            }
            EuiccLog.get().i("validateUiccSlotInfos isSupportedSimTypesValid: %b, isEsimTypeSupported: %b",
                    isSupportedSimTypesValid, isEsimTypeSupported);
            return new UiccSlotsManager$UiccSlotInfoValidationResult(isSupportedSimTypesValid, isEsimTypeSupported);
        }
        EuiccLog.get().w("validateUiccSlotInfos UiccSlotInfos is null or empty");
        return new UiccSlotsManager$UiccSlotInfoValidationResult(false, false);
    }

    /**
     * With more than one active modem and allowSlotSwitchInMultiPsimEsimMode false, it logs and
     * returns without switching or throwing. A real index in physicalSlots[0] goes straight to
     * TelephonyManager.switchSlots, and a false result throws. Only the first element is compared
     * against -1.
     */
    protected final void switchSlots(int simType, int... physicalSlots) throws UiccSlotsException {
        EuiccLog.get().i("switchSlots simType: %d, physicalSlots: %s, multiSimEnabled: %b", simType,
                Arrays.toString(physicalSlots), multiSimEnabled());
        if (multiSimEnabled() && !EsimSwitch.allowSlotSwitchInMultiPsimEsimMode()) {
            EuiccLog.get().e("Slot switch is not allowed in multiSim mode, reject switch request");
            return;
        }
        if (physicalSlots[0] != -1) {
            if (!getTelephonyManager().switchSlots(physicalSlots)) {
                throw new UiccSlotsException("Failed to switch slots");
            }
            return;
        }
        // -1 means no slot was chosen. If supportSlotSwitching2psim1esimConfig is on and the sim
        // types validate, the mapping is rewritten through activateSimType, whose exceptions
        // propagate. Otherwise the sim type is broadcast, and only receivers holding
        // READ_PRIVILEGED_PHONE_STATE get it.
        if (ExportedFlags.supportSlotSwitching2psim1esimConfig()) {
            EuiccLog.get().i("isSupportedSimTypesValid supportSlotSwitching2psim1esimConfig: %b",
                    ExportedFlags.supportSlotSwitching2psim1esimConfig());
            if (ExportedFlags.supportSlotSwitching2psim1esimConfig() && validateUiccSlotInfos().isSupportedSimTypesValid) {
                EuiccLog.get().i("switchSlots isSupportedSimTypesValid is true, call setSimSlotMapping");
                activateSimType(simType);
                return;
            }
        }
        Intent intent = new Intent("com.android.euicc.service.SIM_TYPE_UPDATE_ACTION");
        intent.putExtra("com.android.euicc.service.extra_sim_type", simType);
        ((Context) NetworkCache$ar$cacheProvider$ar$class_merging)
                .sendBroadcast(intent, "android.permission.READ_PRIVILEGED_PHONE_STATE");
        EuiccLog.get().i("switchSlots broadcast is sent");
    }

    public final boolean isAnyEuiccSlotPresent() {
        // Reads slot info directly rather than through getPhysicalSlotsStatus and its main-thread
        // assertion. A null or empty array gives false, with an error log.
        UiccSlotInfo[] uiccSlotsInfo = getTelephonyManager().getUiccSlotsInfo();
        if (uiccSlotsInfo != null && uiccSlotsInfo.length != 0) {
            return DesugarArrays.stream(uiccSlotsInfo).anyMatch(new CarrierInfoStore$$ExternalSyntheticLambda12(13));
        }
        EuiccLog.get().e("isAnyEuiccSlotPresent UiccSlotInfos is null");
        return false;
    }

    public final boolean isSwitchBackToRemovableSlotRequired() {
        EuiccLog.get().i("allowSlotSwitchInMultiPsimEsimMode: %b", EsimSwitch.allowSlotSwitchInMultiPsimEsimMode());
        // With several modems, a switch back is required only when
        // allowSlotSwitchInMultiPsimEsimMode is true and no slot passes the eUICC check. With one
        // modem, it is required whenever a removable slot feeds an active logical slot.
        if (multiSimEnabled()) {
            return EsimSwitch.allowSlotSwitchInMultiPsimEsimMode() && !isAnyEuiccSlotPresent();
        } else {
            return !getActiveRemovableLogicalSlotIds().isEmpty();
        }
    }

    /**
     * Decides whether and where to switch, then calls performSwitchToEmbeddedSlot. hasEsimFeature
     * comes from the slot sim types when supportSlotSwitching2psim1esimConfig is on and both
     * validation flags are true, and from the system feature otherwise. A switch is always
     * required with one modem. With several modems it is required only when no eUICC slot is
     * present and hasEsimFeature is true, so a multi-SIM device with an eUICC slot does nothing.
     */
    public final void switchToEmbeddedSlot(int mode, int slotId) throws UiccSlotsException, InterruptedException {
        boolean hasEsimFeature;
        boolean isEuiccSlotPresent;
        PhysicalUiccSlotStatus[] physicalSlotsStatus = getPhysicalSlotsStatus();
        Context application = EuiccApplication.sInstance;
        EuiccLog.get().i("isEsimCapableDevice supportSlotSwitching2psim1esimConfig: %b",
                ExportedFlags.supportSlotSwitching2psim1esimConfig());
        UiccSlotsManager$UiccSlotInfoValidationResult validationResult;
        if (ExportedFlags.supportSlotSwitching2psim1esimConfig()
                && (validationResult = validateUiccSlotInfos()).isSupportedSimTypesValid
                && validationResult.isEsimTypeSupported) {
            hasEsimFeature = true;
        } else {
            hasEsimFeature = application.getPackageManager().hasSystemFeature("android.hardware.telephony.euicc");
        }
        int slot = 0;
        int length = physicalSlotsStatus.length;
        // isEuiccSlotPresent becomes true at the first non-null slot marked eUICC. It ends false
        // when there is none, because each pass resets it before the bound check.
        while (true) {
            isEuiccSlotPresent = false;
            if (slot >= length) {
                break;
            }
            PhysicalUiccSlotStatus physicalUiccSlotStatus = physicalSlotsStatus[slot];
            if (physicalUiccSlotStatus != null) {
                EuiccLog.get().d("is slot removable: " + physicalUiccSlotStatus.mIsRemovable);
                EuiccLog.get().d("slot[%d] state (0 = INACTIVE, 1 = ACTIVE): %d", Integer.valueOf(slot), Integer.valueOf(physicalUiccSlotStatus.mSlotState));
                if (physicalUiccSlotStatus.mIsEuicc) {
                    isEuiccSlotPresent = true;
                    break;
                }
            }
            slot++;
        }
        boolean multiSimEnabled = multiSimEnabled();
        boolean isSlotSwitchRequired = !(multiSimEnabled && (isEuiccSlotPresent || !hasEsimFeature));
        EuiccLog.get().i("switchToEmbeddedSlot hasEsimFeature: %b, isEuiccSlotPresent: %b, multiSim: %b, isSlotSwitchRequired: %b, allowSlotSwitchInMultiPsimEsimMode: %b", Boolean.valueOf(hasEsimFeature), Boolean.valueOf(isEuiccSlotPresent), Boolean.valueOf(multiSimEnabled), Boolean.valueOf(isSlotSwitchRequired), Boolean.valueOf(EsimSwitch.allowSlotSwitchInMultiPsimEsimMode()));
        if (multiSimEnabled && !EsimSwitch.allowSlotSwitchInMultiPsimEsimMode()) {
            EuiccLog.get().e("Slot switch is not allowed in multiSim mode, ignore switch request");
        } else if (!isSlotSwitchRequired) {
            EuiccLog.get().i("isSlotSwitchRequired false, not calling switchSlots.");
        } else if (multiSimEnabled) {
            // With several modems no slot is picked; -1 sends switchSlots down its sim-type path.
            performSwitchToEmbeddedSlot(mode, -1);
        } else {
            // A given slot must exist and be non-removable, or UiccSlotsException is thrown. It is
            // switched to only if it is inactive (state 0) with presence state 2; any other state,
            // such as an already active embedded slot, returns quietly.
            if (slotId != -1) {
                if (slotId < length) {
                    PhysicalUiccSlotStatus requestedSlotStatus = physicalSlotsStatus[slotId];
                    if (!requestedSlotStatus.mIsRemovable) {
                        if (requestedSlotStatus.mSlotState == 0 && requestedSlotStatus.mCardPresenceState == 2) {
                            performSwitchToEmbeddedSlot(mode, slotId);
                            return;
                        }
                        return;
                    }
                }
                throw new UiccSlotsException("The given slotId is not an embedded slot: " + slotId);
            }
            // With no slot given, the lowest-index non-removable slot that is inactive with
            // presence state 2 is chosen. If none qualifies, nothing happens.
            for (int candidate = 0; candidate < physicalSlotsStatus.length; candidate++) {
                PhysicalUiccSlotStatus candidateStatus = physicalSlotsStatus[candidate];
                if (!candidateStatus.mIsRemovable && candidateStatus.mSlotState == 0) {
                    if (candidateStatus.mCardPresenceState == 2) {
                        performSwitchToEmbeddedSlot(mode, candidate);
                        return;
                    }
                }
            }
        }
    }

    public final int getActiveModemCount() {
        // getActiveModemCount exists from R onward; older releases fall back to getPhoneCount.
        if (BuildCompat.isAtLeastR()) {
            return getTelephonyManager().getActiveModemCount();
        }
        return getTelephonyManager().getPhoneCount();
    }

    /**
     * Collects the logical slot ids fed by active removable cards: one per active port on T and
     * later, one per active slot before that. The ArraySet drops duplicates. A null slot list
     * returns the immutable Collections.EMPTY_SET, so callers must not add to the result.
     */
    public final Set getActiveRemovableLogicalSlotIds() {
        UiccSlotInfo[] uiccSlotsInfo = getTelephonyManager().getUiccSlotsInfo();
        if (uiccSlotsInfo == null) {
            return Collections.EMPTY_SET;
        }
        ArraySet arraySet = new ArraySet();
        for (UiccSlotInfo uiccSlotInfo : uiccSlotsInfo) {
            if (uiccSlotInfo != null && uiccSlotInfo.isRemovable()) {
                if (BuildCompat.isAtLeastT()) {
                    for (UiccPortInfo uiccPortInfo : uiccSlotInfo.getPorts()) {
                        if (uiccPortInfo.isActive()) {
                            arraySet.add(Integer.valueOf(uiccPortInfo.getLogicalSlotIndex()));
                        }
                    }
                } else if (uiccSlotInfo.getIsActive()) {
                    arraySet.add(Integer.valueOf(uiccSlotInfo.getLogicalSlotIdx()));
                }
            }
        }
        return arraySet;
    }

    /**
     * Returns false when the slot cannot be read or has no port with that index. Otherwise the
     * state of the first matching port decides, and only state 1 counts as active.
     */
    public final boolean isPortActive(int slotIndex, int portIndex) {
        try {
            for (UiccPortStatus uiccPortStatus : (List<UiccPortStatus>) getPhysicalSlot(slotIndex).mPortStatus) {
                if (uiccPortStatus != null && uiccPortStatus.mPortIndex == portIndex) {
                    return uiccPortStatus.mPortState == 1;
                }
            }
            return false;
        } catch (UiccSlotsException e) {
            EuiccLog.get().e(e, "Failed to get the physical slot status.  return port active false");
            return false;
        }
    }

    /**
     * -1 is replaced by the preferred eUICC slot, which may itself be -1. Null is then returned
     * for a null slot list or any index outside it, so callers must check for null as well as for
     * empty.
     */
    public final Collection getPortsInSlot(int slotId) {
        UiccSlotInfo[] uiccSlotsInfo = getTelephonyManager().getUiccSlotsInfo();
        if (slotId == -1) {
            slotId = getPreferredEuiccSlotId(uiccSlotsInfo);
            EuiccLog.get().i("getPortsInSlot: slotId is invalid, using slotId = %d", Integer.valueOf(slotId));
        }
        if (uiccSlotsInfo == null) {
            return null;
        }
        if (slotId < uiccSlotsInfo.length && slotId >= 0) {
            return uiccSlotsInfo[slotId].getPorts();
        }
        EuiccLog.get().i("getPortsInSlot: slotId %d is outside slotInfos of size %d", Integer.valueOf(slotId), Integer.valueOf(uiccSlotsInfo.length));
        return null;
    }

    public final PhysicalUiccSlotStatus getPhysicalSlot(int slotIndex) throws UiccSlotsException {
        // Each call reads a fresh status array. Negative and too-large indexes throw
        // UiccSlotsException rather than returning null.
        PhysicalUiccSlotStatus[] physicalSlotsStatus = getPhysicalSlotsStatus();
        if (slotIndex >= 0 && slotIndex < physicalSlotsStatus.length) {
            return physicalSlotsStatus[slotIndex];
        }
        throw new UiccSlotsException("Physical slot does not exist: " + slotIndex);
    }

    /**
     * Returns the first removable slot, by index, whose presence state passes. With anyCardState,
     * any state except 1 passes; without it, only state 2. getPhysicalSlotsStatus maps every card
     * state other than 1 and 2 to 0, so anyCardState also accepts 0. Returns null when no slot
     * qualifies.
     */
    public final PhysicalUiccSlotStatus getFirstRemovableSlotWithCard(boolean anyCardState) throws UiccSlotsException {
        for (PhysicalUiccSlotStatus physicalUiccSlotStatus : getPhysicalSlotsStatus()) {
            if (physicalUiccSlotStatus.mIsRemovable) {
                int cardPresenceState = physicalUiccSlotStatus.mCardPresenceState;
                if (anyCardState) {
                    if (cardPresenceState != 1) {
                        return physicalUiccSlotStatus;
                    }
                } else if (cardPresenceState == 2) {
                    return physicalUiccSlotStatus;
                }
            }
        }
        return null;
    }

    /**
     * The removable counterpart of switchToEmbeddedSlot. With several modems it does nothing when
     * allowSlotSwitchInMultiPsimEsimMode is false, or when every active modem already maps to a
     * removable slot (for example, 2 modems and 2 active removable logical ids); otherwise it
     * switches with -1. With one modem, a given slot must exist and be removable, or
     * UiccSlotsException is thrown, and the switch happens only if that slot is inactive.
     */
    public final void switchToRemovableSlot(int slotId) throws UiccSlotsException {
        boolean multiSimEnabled = multiSimEnabled();
        EuiccLog.get().i("switchToRemovableSlot slotId: %d, multiSimEnabled: %b, allowSlotSwitchInMultiPsimEsimMode: %b", Integer.valueOf(slotId), Boolean.valueOf(multiSimEnabled), Boolean.valueOf(EsimSwitch.allowSlotSwitchInMultiPsimEsimMode()));
        if (multiSimEnabled && !EsimSwitch.allowSlotSwitchInMultiPsimEsimMode()) {
            EuiccLog.get().e("Slot switch is not allowed in multiSim mode, ignore switch request");
        } else if (multiSimEnabled && getActiveModemCount() == getActiveRemovableLogicalSlotIds().size()) {
            EuiccLog.get().i("switchToRemovableSlot all active modems are mapped to pSIMs, ignore the switch request");
        } else {
            PhysicalUiccSlotStatus[] physicalSlotsStatus = getPhysicalSlotsStatus();
            if (multiSimEnabled) {
                performSwitchToRemovableSlot(-1);
            } else if (slotId != -1) {
                if (slotId < physicalSlotsStatus.length) {
                    PhysicalUiccSlotStatus physicalUiccSlotStatus = physicalSlotsStatus[slotId];
                    if (physicalUiccSlotStatus.mIsRemovable) {
                        if (physicalUiccSlotStatus.mSlotState == 0) {
                            performSwitchToRemovableSlot(slotId);
                            return;
                        }
                        return;
                    }
                }
                throw new UiccSlotsException("The given slotId is not a removable slot: " + slotId);
            } else {
                // With no slot given, the lowest-index removable inactive slot whose presence
                // state is not 0 is chosen, so presence 1 also qualifies here, unlike the embedded
                // case.
                for (int candidate = 0; candidate < physicalSlotsStatus.length; candidate++) {
                    PhysicalUiccSlotStatus candidateStatus = physicalSlotsStatus[candidate];
                    if (candidateStatus.mIsRemovable && candidateStatus.mSlotState == 0) {
                        if (candidateStatus.mCardPresenceState != 0) {
                            performSwitchToRemovableSlot(candidate);
                            return;
                        }
                    }
                }
            }
        }
    }

    /**
     * Turns TelephonyManager's IllegalStateException and IllegalArgumentException into
     * UiccSlotsException, thrown through sneakyThrow so callers can catch the checked type even
     * though this method does not declare it. sneakyThrow never returns normally; the leading
     * throw only marks the statement as ending the path.
     */
    public final void setSimSlotMapping(Collection collection) {
        try {
            getTelephonyManager().setSimSlotMapping(collection);
        } catch (IllegalStateException e) {
            throw sneakyThrow(new UiccSlotsException("setSimSlotMapping has failed"));
        } catch (IllegalArgumentException e) {
            throw sneakyThrow(new UiccSlotsException("Duplicate UiccSlotMapping data found"));
        }
    }

    /**
     * Builds one PhysicalUiccSlotStatus per slot from UiccSlotInfo and the matching UiccCardInfo,
     * and must run off the main thread. It throws UiccSlotsException when the slot array or any
     * entry in it is null. Card state info 1 and 2 are kept as presence states 1 and 2, and every
     * other value becomes 0. When card details are found, they supply the EID and the removable
     * flag; otherwise the slot's own removable flag is used and the EID stays null.
     */
    public final PhysicalUiccSlotStatus[] getPhysicalSlotsStatus() throws UiccSlotsException {
        PhysicalUiccSlotStatus physicalUiccSlotStatus;
        RecyclerView$Api35Impl.assertNotOnMainThread();
        UiccSlotInfo[] uiccSlotsInfo = getTelephonyManager().getUiccSlotsInfo();
        if (uiccSlotsInfo == null) {
            throw new UiccSlotsException("UiccSlotInfo[] is null.");
        }
        int length = uiccSlotsInfo.length;
        PhysicalUiccSlotStatus[] slotStatuses = new PhysicalUiccSlotStatus[length];
        EuiccApplication.sInstance.getSimSlotMapping$ar$class_merging$ar$class_merging$ar$class_merging$ar$class_merging()
                .getPsimSlotIds();
        List<UiccCardInfo> uiccCardsInfo = getTelephonyManager().getUiccCardsInfo();
        // A null card list is treated as empty, so each slot falls back to its own removable flag
        // instead of failing.
        if (uiccCardsInfo == null) {
            uiccCardsInfo = Collections.emptyList();
        }
        for (int slotIndex = 0; slotIndex < length; slotIndex++) {
            UiccSlotInfo uiccSlotInfo = uiccSlotsInfo[slotIndex];
            if (uiccSlotInfo == null) {
                throw new UiccSlotsException("UiccSlotInfo for slot: " + slotIndex + " is null.");
            }
            int cardStateInfo = uiccSlotInfo.getCardStateInfo();
            int cardPresenceState;
            if (cardStateInfo != 1) {
                if (cardStateInfo != 2) {
                    cardPresenceState = 0;
                } else {
                    cardPresenceState = 2;
                }
            } else {
                cardPresenceState = 1;
            }
            boolean isEuicc = uiccSlotInfo.getIsEuicc();
            String eid = null;
            // On T and later each port gets its own status. A slot with no card info gets an empty
            // port list.
            if (BuildCompat.isAtLeastT()) {
                List ports = new ArrayList<>();
                UiccCardInfo uiccCardInfo = findUiccCardInfoForSlot$ar$ds(uiccCardsInfo, slotIndex);
                boolean removable;
                if (uiccCardInfo == null) {
                    EuiccLog.get().w("Can't find a UiccCardInfo for slots %d", Integer.valueOf(slotIndex));
                    removable = uiccSlotInfo.isRemovable();
                } else {
                    eid = uiccCardInfo.getEid();
                    removable = uiccCardInfo.isRemovable();
                    for (UiccPortInfo uiccPortInfo : uiccSlotInfo.getPorts()) {
                        String iccId = uiccPortInfo.getIccId();
                        // When neither an EID nor the port's ICCID is known, the slot's card id
                        // fills one of them: a 32-character id becomes the EID, and anything else
                        // the ICCID. Once eid is set this way, later ports of the same slot keep
                        // an empty ICCID, because the condition no longer holds.
                        if (TextUtils.isEmpty(eid) && TextUtils.isEmpty(iccId)) {
                            if (isValidEid(uiccSlotInfo.getCardId())) {
                                eid = uiccSlotInfo.getCardId();
                            } else {
                                iccId = uiccSlotInfo.getCardId();
                            }
                        }
                        // The port state is 1 for an active port and 0 otherwise, the value
                        // isPortActive later compares with 1.
                        ports.add(new UiccPortStatus(uiccPortInfo.getPortIndex(), uiccPortInfo.isActive() ? 1 : 0,
                                uiccPortInfo.getLogicalSlotIndex(), iccId));
                    }
                }
                physicalUiccSlotStatus = new PhysicalUiccSlotStatus(cardPresenceState, eid, removable, isEuicc, ports);
            } else {
                int logicalSlotIdx = uiccSlotInfo.getLogicalSlotIdx();
                UiccCardInfo uiccCardInfo = findUiccCardInfoForSlot$ar$ds(uiccCardsInfo, slotIndex);
                String iccId;
                boolean removable;
                if (uiccCardInfo == null) {
                    EuiccLog.get().w("Can't find a UiccCardInfo for slots %d", Integer.valueOf(slotIndex));
                    removable = uiccSlotInfo.isRemovable();
                    iccId = null;
                } else {
                    eid = uiccCardInfo.getEid();
                    iccId = uiccCardInfo.getIccId();
                    removable = uiccCardInfo.isRemovable();
                }
                // Before T the same card-id fallback applies once for the whole slot.
                if (TextUtils.isEmpty(eid) && TextUtils.isEmpty(iccId)) {
                    if (isValidEid(uiccSlotInfo.getCardId())) {
                        eid = uiccSlotInfo.getCardId();
                    } else {
                        iccId = uiccSlotInfo.getCardId();
                    }
                }
                List ports = new ArrayList<>();
                // Before T a slot has exactly one port, index 0. For example, an active slot with
                // logical index 0 and a known ICCID gives (0, 1, 0, iccId), wrapped in an
                // unmodifiable list.
                ports.add(new UiccPortStatus(0, uiccSlotInfo.getIsActive() ? 1 : 0, logicalSlotIdx, iccId));
                physicalUiccSlotStatus = new PhysicalUiccSlotStatus(cardPresenceState, eid, removable, isEuicc,
                        DesugarCollections.unmodifiableList(ports));
            }
            slotStatuses[slotIndex] = physicalUiccSlotStatus;
        }
        return slotStatuses;
    }

    public final int getCardIdFromSlotIndex(int slotIndex) {
        List<UiccCardInfo> uiccCardsInfo = getTelephonyManager().getUiccCardsInfo();
        if (uiccCardsInfo == null) {
            EuiccLog.get().d("UICC cards info list is empty.");
            // UNINITIALIZED_CARD_ID is returned when no card matches or the list is missing.
            return TelephonyManager.UNINITIALIZED_CARD_ID;
        } else if (BuildCompat.isAtLeastT()) {
            // On T and later the first card passing the slot check wins. Before T, the loop below
            // matches getSlotIndex and skips null entries.
            Optional slotCard = Collection$_EL.stream(uiccCardsInfo)
                    .filter(new UiccSlotsManager$$ExternalSyntheticLambda21(slotIndex, 2)).findFirst();
            return slotCard.isPresent() ? ((UiccCardInfo) slotCard.get()).getCardId() : TelephonyManager.UNINITIALIZED_CARD_ID;
        } else {
            for (UiccCardInfo uiccCardInfo : uiccCardsInfo) {
                if (uiccCardInfo != null && uiccCardInfo.getSlotIndex() == slotIndex) {
                    return uiccCardInfo.getCardId();
                }
            }
            return TelephonyManager.UNINITIALIZED_CARD_ID;
        }
    }

    /**
     * Considers only the first eUICC slot that qualifies (a removable one, when
     * isRemovableEsimAsDefaultNeeded) and returns the index of its first port passing the check,
     * or -1. Later eUICC slots are not tried, even when this one has no such port.
     */
    public final int getFirstInActiveEuiccPortIndex() {
        Optional portIndex;
        UiccSlotInfo[] uiccSlotsInfo = getTelephonyManager().getUiccSlotsInfo();
        if (uiccSlotsInfo != null && uiccSlotsInfo.length > 0) {
            boolean isRemovableEsimAsDefaultNeeded = isRemovableEsimAsDefaultNeeded();
            EuiccLog.get().i("isRemovableEsimDefault: " + isRemovableEsimAsDefaultNeeded);
            for (UiccSlotInfo uiccSlotInfo : uiccSlotsInfo) {
                if (uiccSlotInfo != null && uiccSlotInfo.getIsEuicc()) {
                    if (!isRemovableEsimAsDefaultNeeded || uiccSlotInfo.isRemovable()) {
                        Optional firstPort = Collection$_EL.stream(uiccSlotInfo.getPorts())
                                .filter(new com.android.euicc.data.CarrierInfoStore$$ExternalSyntheticLambda8(15)).findFirst();
                        if (firstPort.isPresent()) {
                            portIndex = Optional.ofNullable(Integer.valueOf(((UiccPortInfo) firstPort.get()).getPortIndex()));
                        } else {
                            portIndex = firstPort;
                        }
                        return (Integer) portIndex.orElse(-1);
                    }
                }
            }
        }
        return -1;
    }

    /**
     * Picks a slot index in two tiers. The first choice is the first slot passing both the
     * instance-bound filter, which receives isRemovableEsimAsDefaultNeeded, and the second check.
     * Failing that, it takes the first slot passing the two fallback checks, and failing both it
     * returns -1. The fallback is computed even when the first tier already found a slot.
     */
    public final int getActiveEuiccSlotId() {
        UiccSlotInfo[] uiccSlotsInfo = getTelephonyManager().getUiccSlotsInfo();
        if (uiccSlotsInfo == null) {
            return -1;
        }
        boolean isRemovableEsimAsDefaultNeeded = isRemovableEsimAsDefaultNeeded();
        EuiccLog.get().i("isRemovableEsimDefault: " + isRemovableEsimAsDefaultNeeded);
        Optional preferredSlot = DesugarArrays.stream(uiccSlotsInfo)
                .filter(new UiccSlotsManager$$ExternalSyntheticLambda15(this, isRemovableEsimAsDefaultNeeded))
                .filter(new CarrierInfoStore$$ExternalSyntheticLambda12(16)).findFirst();
        if (preferredSlot.isPresent()) {
            // indexOf maps the chosen UiccSlotInfo back to its position, namely the first element
            // equal to it.
            preferredSlot = Optional.ofNullable(Arrays.asList(uiccSlotsInfo).indexOf((UiccSlotInfo) preferredSlot.get()));
        }
        Optional fallbackSlot = DesugarArrays.stream(uiccSlotsInfo)
                .filter(new CarrierInfoStore$$ExternalSyntheticLambda12(19))
                .filter(new CarrierInfoStore$$ExternalSyntheticLambda12(20)).findFirst();
        if (fallbackSlot.isPresent()) {
            fallbackSlot = Optional.ofNullable(Arrays.asList(uiccSlotsInfo).indexOf((UiccSlotInfo) fallbackSlot.get()));
        }
        Integer fallback = (Integer) fallbackSlot.orElse(-1);
        return (Integer) preferredSlot.orElse(fallback);
    }

    /**
     * Returns (slot index, port index) for the first active eUICC slot. It returns (-1, -1) when
     * there is none, when the slot list is null, or when no active port is found. Before T the
     * port is always 0.
     */
    public final Map.Entry getFirstActiveEuiccSlotIdAndPort() {
        Integer invalid = -1;
        UiccSlotInfo[] uiccSlotsInfo = getTelephonyManager().getUiccSlotsInfo();
        if (uiccSlotsInfo != null) {
            int firstActiveEuiccSlotId = getFirstActiveEuiccSlotId();
            if (firstActiveEuiccSlotId != -1) {
                // getFirstActiveEuiccSlotId reads the slot list again, so this bounds check covers
                // the two reads returning arrays of different lengths.
                if (firstActiveEuiccSlotId >= uiccSlotsInfo.length || firstActiveEuiccSlotId < 0) {
                    EuiccLog.get().e("getPortsInSlot: slotId %d is outside slotInfos of size %d", Integer.valueOf(firstActiveEuiccSlotId), Integer.valueOf(uiccSlotsInfo.length));
                    return new AbstractMap.SimpleImmutableEntry<>(invalid, invalid);
                }
                UiccSlotInfo uiccSlotInfo = uiccSlotsInfo[firstActiveEuiccSlotId];
                if (uiccSlotInfo != null) {
                    if (BuildCompat.isAtLeastT()) {
                        for (UiccPortInfo uiccPortInfo : uiccSlotInfo.getPorts()) {
                            if (uiccPortInfo.isActive()) {
                                return new AbstractMap.SimpleImmutableEntry<>(Integer.valueOf(firstActiveEuiccSlotId), Integer.valueOf(uiccPortInfo.getPortIndex()));
                            }
                        }
                    } else {
                        if (uiccSlotInfo.getIsActive()) {
                            return new AbstractMap.SimpleImmutableEntry<>(Integer.valueOf(firstActiveEuiccSlotId), Integer.valueOf(0));
                        }
                    }
                } else {
                    EuiccLog.get().e("No SlotInfo found for slotId=%d in slotInfos=%s", Integer.valueOf(firstActiveEuiccSlotId), Arrays.toString(uiccSlotsInfo));
                }
            } else {
                return new AbstractMap.SimpleImmutableEntry<>(invalid, invalid);
            }
        }
        return new AbstractMap.SimpleImmutableEntry<>(invalid, invalid);
    }

    /**
     * On T and later, returns the logical slot of the first active port on a qualifying eUICC
     * slot, scanning slots and then ports in order. Before T, it uses the slot found by
     * getFirstActiveEuiccSlotId. Returns -1 when nothing is active.
     */
    public final int getFirstActiveEuiccLogicalSlotId() {
        UiccSlotInfo[] uiccSlotsInfo = getTelephonyManager().getUiccSlotsInfo();
        if (uiccSlotsInfo != null) {
            if (BuildCompat.isAtLeastT()) {
                boolean isRemovableEsimAsDefaultNeeded = isRemovableEsimAsDefaultNeeded();
                EuiccLog.get().i("isRemovableEsimDefault: " + isRemovableEsimAsDefaultNeeded);
                for (UiccSlotInfo uiccSlotInfo : uiccSlotsInfo) {
                    for (UiccPortInfo uiccPortInfo : uiccSlotInfo.getPorts()) {
                        if (uiccPortInfo.isActive() && uiccSlotInfo.getIsEuicc()
                                && (!isRemovableEsimAsDefaultNeeded || uiccSlotInfo.isRemovable())) {
                            return uiccPortInfo.getLogicalSlotIndex();
                        }
                    }
                }
            } else {
                int firstActiveEuiccSlotId = getFirstActiveEuiccSlotId();
                if (firstActiveEuiccSlotId != -1 && uiccSlotsInfo.length > firstActiveEuiccSlotId) {
                    return uiccSlotsInfo[firstActiveEuiccSlotId].getLogicalSlotIdx();
                }
            }
        }
        return -1;
    }

    /**
     * Returns the lowest slot index that is an eUICC, is allowed by
     * isRemovableEsimAsDefaultNeeded, and is active: any active port on T and later, the slot flag
     * before. For example, a removable pSIM in slot 0 and an active eUICC in slot 1 give 1; with
     * the removable-default check on and slot 1 not removable, the result is -1.
     */
    public final int getFirstActiveEuiccSlotId() {
        UiccSlotInfo[] uiccSlotsInfo = getTelephonyManager().getUiccSlotsInfo();
        if (uiccSlotsInfo != null) {
            boolean isRemovableEsimAsDefaultNeeded = isRemovableEsimAsDefaultNeeded();
            EuiccLog.get().i("isRemovableEsimDefault: " + isRemovableEsimAsDefaultNeeded);
            for (int i = 0; i < uiccSlotsInfo.length; i++) {
                UiccSlotInfo uiccSlotInfo = uiccSlotsInfo[i];
                if (uiccSlotInfo != null && uiccSlotInfo.getIsEuicc()) {
                    if (!isRemovableEsimAsDefaultNeeded || uiccSlotInfo.isRemovable()) {
                        if (BuildCompat.isAtLeastT()) {
                            for (UiccPortInfo uiccPortInfo : uiccSlotInfo.getPorts()) {
                                if (uiccPortInfo.isActive()) {
                                    return i;
                                }
                            }
                        } else if (uiccSlotInfo.getIsActive()) {
                            return i;
                        }
                    }
                }
            }
        }
        return -1;
    }

    /**
     * On T and later, returns the index of the slot's first active port; before T, port 0 when the
     * slot is active. Returns -1 otherwise, including for slotIndex -1.
     */
    public final int getFirstActivePortIndex(int slotIndex) {
        UiccSlotInfo[] uiccSlotsInfo = getTelephonyManager().getUiccSlotsInfo();
        if (uiccSlotsInfo != null && slotIndex != -1) {
            if (BuildCompat.isAtLeastT()) {
                for (UiccPortInfo uiccPortInfo : uiccSlotsInfo[slotIndex].getPorts()) {
                    if (uiccPortInfo.isActive()) {
                        return uiccPortInfo.getPortIndex();
                    }
                }
            } else if (uiccSlotsInfo[slotIndex].getIsActive()) {
                return 0;
            }
            return -1;
        }
        return -1;
    }

    public final int getPortIndexFromIccId(int slotId, String iccId) {
        try {
            // Lets the catch below name the checked exception.
            if (false) {
                throw (EuiccServiceException) null;
            }
            // Returns the index of the first port in the slot whose entry passes the iccId check.
            // findFirst().get() throws NoSuchElementException when nothing matches, and the catch
            // turns that into -1, the same value as a slot with no ports.
            Collection portsInSlot = getPortsInSlot(slotId);
            if (portsInSlot != null && !portsInSlot.isEmpty()) {
                return ((UiccPortInfo) Collection$_EL.stream(portsInSlot)
                        .filter(new CarrierInfoStore$$ExternalSyntheticLambda7(iccId, 5)).findFirst().get()).getPortIndex();
            }
        } catch (EuiccServiceException | NoSuchElementException e) {
            EuiccLog.get().e(e, "Error retrieving active port from slot %d, iccid %s ", Integer.valueOf(slotId), iccId);
        }
        return -1;
    }

    public final int getFirstAvailablePort(int slotId) {
        try {
            // Lets the catch below name the checked exception.
            if (false) {
                throw (EuiccServiceException) null;
            }
            // On T and later, asks an EuiccManager scoped to the slot's card id which port is
            // free, and returns the first available one in port order. slotId -1 resolves to the
            // preferred eUICC slot inside getPortsInSlot, while getCardIdFromSlotIndex receives -1
            // unchanged. Before T, for a slot with no ports, or when no port is free, the result
            // is -1.
            if (BuildCompat.isAtLeastT()) {
                EuiccManager euiccManager = ((EuiccManager) ((Context) NetworkCache$ar$cacheProvider$ar$class_merging)
                        .getSystemService("euicc")).createForCardId(getCardIdFromSlotIndex(slotId));
                Collection portsInSlot = getPortsInSlot(slotId);
                if (portsInSlot == null || portsInSlot.isEmpty()) {
                    return -1;
                }
                for (UiccPortInfo uiccPortInfo : (Collection<UiccPortInfo>) portsInSlot) {
                    int portIndex = uiccPortInfo.getPortIndex();
                    if (euiccManager.isSimPortAvailable(portIndex)) {
                        EuiccLog.get().i("getFirstAvailablePort: returning portIndex = %d for slotId = %d", Integer.valueOf(portIndex), Integer.valueOf(slotId));
                        return portIndex;
                    }
                }
            }
        } catch (EuiccServiceException e) {
            EuiccLog.get().e(e, "getFirstAvailablePort: unable to get available port for slotId = %d.", Integer.valueOf(slotId));
        }
        EuiccLog.get().i("getFirstAvailablePort: returning INVALID_PORT_INDEX for slotId = %d", Integer.valueOf(slotId));
        return -1;
    }

    /**
     * Chooses the eUICC port for a subscription switch. With one modem: 0 when the first removable
     * slot is active, otherwise the active eUICC port, or -1. With several modems and a card that
     * does not support multiple enabled profiles: 0. Otherwise: the first active port of the
     * active eUICC slot whose logical slot has no active subscription or only an opportunistic
     * one; failing that, the port from getFirstInActiveEuiccPortIndex when the removable slot is
     * active and no pSIM subscription is; else -1.
     */
    public final int getResolvedPortIndexForSubscriptionSwitch() {
        Map.Entry firstActiveEuiccSlotIdAndPort = getFirstActiveEuiccSlotIdAndPort();
        boolean isSlotActive = isSlotActive(getFirstRemovableSlotIndex());
        if (!multiSimEnabled()) {
            return !isSlotActive ? ((Integer) firstActiveEuiccSlotIdAndPort.getValue()).intValue() : 0;
        } else if (!isMultipleEnabledProfilesSupported(getCardIdFromSlotIndex(((Integer) firstActiveEuiccSlotIdAndPort.getKey()).intValue()))) {
            return 0;
        } else {
            if (((Integer) firstActiveEuiccSlotIdAndPort.getKey()).intValue() == -1) {
                return -1;
            }
            UiccSlotInfo[] uiccSlotsInfo = getTelephonyManager().getUiccSlotsInfo();
            if (uiccSlotsInfo != null && uiccSlotsInfo.length > ((Integer) firstActiveEuiccSlotIdAndPort.getKey()).intValue()) {
                for (UiccPortInfo uiccPortInfo : uiccSlotsInfo[((Integer) firstActiveEuiccSlotIdAndPort.getKey()).intValue()].getPorts()) {
                    if (uiccPortInfo.isActive()) {
                        SubscriptionInfo activeSubscriptionInfo = ((SubscriptionManager) ((Context) NetworkCache$ar$cacheProvider$ar$class_merging)
                                .getSystemService("telephony_subscription_service"))
                                .getActiveSubscriptionInfoForSimSlotIndex(uiccPortInfo.getLogicalSlotIndex());
                        // Ports carrying a non-opportunistic active subscription are skipped. For
                        // example, with ports 0 and 1 active, a regular subscription on port 0 and
                        // none on port 1, the result is 1.
                        if (activeSubscriptionInfo != null && !activeSubscriptionInfo.isOpportunistic()) {
                            continue;
                        }
                        return uiccPortInfo.getPortIndex();
                    }
                }
            }
            if (isSlotActive
                    && GlobalSearchSessionImpl$ApiHelperForT.getFirstActivePsimSubscription((Context) NetworkCache$ar$cacheProvider$ar$class_merging) == null) {
                return getFirstInActiveEuiccPortIndex();
            }
            return -1;
        }
    }

    public final int getFirstActiveEuiccProfileLogicalSlotIndex() {
        // Reads active subscriptions rather than slot info and returns the SIM slot index of the
        // first embedded one. Returns -1 when there is none or the list is null.
        List activeSubscriptionInfoList = SubManagerWrapper.get((Context) NetworkCache$ar$cacheProvider$ar$class_merging).getActiveSubscriptionInfoList();
        if (activeSubscriptionInfoList != null) {
            for (SubscriptionInfo subscriptionInfo : (List<SubscriptionInfo>) activeSubscriptionInfoList) {
                if (subscriptionInfo.isEmbedded()) {
                    return subscriptionInfo.getSimSlotIndex();
                }
            }
            return -1;
        }
        return -1;
    }

    public final int getFirstRemovableSlotIndex() {
        // Returns the lowest index whose slot is removable, or -1 when none is or the list is
        // null.
        UiccSlotInfo[] uiccSlotsInfo = getTelephonyManager().getUiccSlotsInfo();
        if (uiccSlotsInfo != null) {
            for (int i = 0; i < uiccSlotsInfo.length; i++) {
                if (uiccSlotsInfo[i].isRemovable()) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * With one modem, this defers to switchToRemovableSlot(slotId). With several modems, it acts
     * only when an eUICC slot is active, the target removable slot (the first removable one for
     * -1) is inactive, and the active eUICC card supports multiple enabled profiles. It then maps
     * the removable slot to logical 0 and keeps one eUICC port on logical 1. Every case that does
     * nothing logs why and returns.
     */
    public final void switchToRemovableSlot(int slotId, int portIndex) throws UiccSlotsException, InterruptedException {
        if (!multiSimEnabled()) {
            switchToRemovableSlot(slotId);
            return;
        }
        Map.Entry firstActiveEuiccSlotIdAndPort = getFirstActiveEuiccSlotIdAndPort();
        int activeEuiccSlotId = ((Integer) firstActiveEuiccSlotIdAndPort.getKey()).intValue();
        if (activeEuiccSlotId != -1) {
            if (slotId == -1) {
                slotId = getFirstRemovableSlotIndex();
            }
            if (!isSlotActive(slotId)) {
                if (isMultipleEnabledProfilesSupported(getCardIdFromSlotIndex(((Integer) firstActiveEuiccSlotIdAndPort.getKey()).intValue()))) {
                    ImmutableSet$Builder builder = new ImmutableSet$Builder(null);
                    UiccSlotMapping embeddedMapping;
                    // portIndex -1 takes the first current mapping that passes the check; any
                    // other value takes the mapping for that port. get() throws
                    // NoSuchElementException when no mapping matches.
                    if (portIndex == -1) {
                        embeddedMapping = (UiccSlotMapping) Collection$_EL.stream(getTelephonyManager().getSimSlotMapping())
                                .filter(new CarrierInfoStore$$ExternalSyntheticLambda12(17)).findFirst().get();
                    } else {
                        embeddedMapping = (UiccSlotMapping) Collection$_EL.stream(getTelephonyManager().getSimSlotMapping())
                                .filter(new UiccSlotsManager$$ExternalSyntheticLambda21(portIndex, 0)).findFirst().get();
                    }
                    // For example, removable slot 0 with the eUICC in physical slot 1 on port 1
                    // gives (0, 0, 0) and (1, 1, 1), as (port, physical, logical).
                    builder.add$ar$ds$4f674a09_0(new UiccSlotMapping(0, slotId, 0));
                    builder.add$ar$ds$4f674a09_0(new UiccSlotMapping(embeddedMapping.getPortIndex(), embeddedMapping.getPhysicalSlotIndex(), 1));
                    performSetSimSlotMapping$ar$ds(builder.build_2());
                    return;
                }
                EuiccLog.get().i("Multiple slots are active and MEP is not supported. So don't mess with TelephonyManager, not calling switchSlots.");
                return;
            }
            EuiccLog.get().i("In DSDS removable slot is already active. Not calling switchSlots");
            return;
        }
        EuiccLog.get().i("In DSDS but active euicc is not found. Not calling switchSlots");
    }

    /** The first active slot that is not removable (the embedded one), or -1. */
    public final int getFirstNonRemovableActiveUiccSlotId() {
        UiccSlotInfo[] slotInfos = getTelephonyManager().getUiccSlotsInfo();
        if (slotInfos != null) {
            for (int i = 0; i < slotInfos.length; i++) {
                // isSlotActive returns false for a null entry, so the && never calls isRemovable
                // on null.
                if (isSlotActive(slotInfos[i]) && !slotInfos[i].isRemovable()) {
                    return i;
                }
            }
        }
        return -1;
    }

    /** A future that settles when the task completes. */
    public static ListenableFuture toListenableFuture(Task task) {
        return FastCollectionBasisVerifierDecider.toListenableFuture(task);
    }

    public static boolean isSlotActive(UiccSlotInfo uiccSlotInfo) {
        // A null slot gives false. Before T the slot's flag decides; on T and later any non-null
        // active port makes the slot active, so a slot with no ports counts as inactive.
        if (uiccSlotInfo != null) {
            if (!BuildCompat.isAtLeastT()) {
                return uiccSlotInfo.getIsActive();
            }
            for (UiccPortInfo uiccPortInfo : uiccSlotInfo.getPorts()) {
                if (uiccPortInfo != null && uiccPortInfo.isActive()) {
                    return true;
                }
            }
        }
        return false;
    }

    public static boolean isValidEid(String eid) {
        // Only emptiness and length are checked: any string of exactly 32 characters counts as an
        // EID, while a 20-character id does not.
        return !TextUtils.isEmpty(eid) && eid.length() == 32;
    }

    /**
     * Collects eUICC slot indexes, keeping only removable ones when
     * isRemovableEsimAsDefaultNeeded, and picks among them. A single candidate is returned as is;
     * with several, the first active one wins, then the first non-removable one, then -1. For
     * example, inactive eUICCs in slots 0 and 1, with slot 0 removable, give 1. Null input or no
     * eUICC gives -1 with an error log.
     */
    public final int getPreferredEuiccSlotId(UiccSlotInfo[] slotInfos) {
        if (slotInfos == null) {
            EuiccLog.get().e("slotInfos is null");
            return -1;
        }
        ArrayList euiccSlotIds = new ArrayList(slotInfos.length);
        boolean isRemovableEsimAsDefaultNeeded = isRemovableEsimAsDefaultNeeded();
        EuiccLog.get().i("isRemovableEsimDefault: " + isRemovableEsimAsDefaultNeeded);
        for (int i = 0; i < slotInfos.length; i++) {
            UiccSlotInfo uiccSlotInfo = slotInfos[i];
            if (uiccSlotInfo != null && uiccSlotInfo.getIsEuicc() && (!isRemovableEsimAsDefaultNeeded || slotInfos[i].isRemovable())) {
                euiccSlotIds.add(Integer.valueOf(i));
            }
        }
        if (euiccSlotIds.isEmpty()) {
            EuiccLog.get().e("Cannot find Euicc on device");
            return -1;
        }
        if (euiccSlotIds.size() == 1) {
            return ((Integer) euiccSlotIds.get(0)).intValue();
        }
        int size = euiccSlotIds.size();
        for (int i = 0; i < size; i++) {
            int slotId = ((Integer) euiccSlotIds.get(i)).intValue();
            if (isSlotActive(slotInfos[slotId])) {
                return slotId;
            }
        }
        int size2 = euiccSlotIds.size();
        for (int i = 0; i < size2; i++) {
            int slotId = ((Integer) euiccSlotIds.get(i)).intValue();
            if (!slotInfos[slotId].isRemovable()) {
                return slotId;
            }
        }
        return -1;
    }

    // Throws a checked exception from a method that does not declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so thrown reaches the caller as itself; setSimSlotMapping
        // uses this to throw a UiccSlotsException.
        throw (T) thrown;
    }
}
