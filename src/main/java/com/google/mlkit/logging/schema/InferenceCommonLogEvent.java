/*
 * Holds five untyped Object fields that each constructor fills with a different set of values, so
 * which instance methods work depends on the constructor used. create needs the Provider
 * constructors, executeOnTaskThread needs the Executor one, and isV1RegistrationEnabled and
 * registerInternal need the Context/FirebaseApp one. The static helpers work on experiment tokens:
 * they build one token record, gather the tokens for a name into a set, and merge tokens from a
 * supplier and a per-package function into a clearcut log event builder. registerInternal builds a
 * Firebase messaging registration request, either through an asynchronous token chain or through a
 * Bundle filled synchronously and sent over Rpc. Reading a field set up by a different constructor
 * fails with ClassCastException in the method that casts it.
 */
package com.google.mlkit.logging.schema;

import _COROUTINE._BOUNDARY;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import androidx.arch.core.executor.ArchTaskExecutor$2;
import androidx.work.impl.utils.SerialExecutorImpl;
import androidx.work.impl.utils.taskexecutor.SerialExecutor;

import com.android.euicc.asn1.Asn1Node;
import com.google.android.gms.clearcut.AbstractClearcutLogger;
import com.google.android.gms.clearcut.AbstractLogEventBuilder;
import com.google.android.gms.clearcut.ExperimentIdLogEventBuilder;
import com.google.android.gms.cloudmessaging.Rpc;
import com.google.android.gms.cloudmessaging.Rpc$$ExternalSyntheticLambda1;
import com.google.android.gms.cloudmessaging.Rpc$$ExternalSyntheticLambda4;
import com.google.android.gms.cloudmessaging.internal.InternalCloudMessagingClient;
import com.google.android.gms.common.api.internal.GoogleApiManager$$ExternalSyntheticLambda0;
import com.google.android.gms.phenotype.ExperimentTokens;
import com.google.android.gms.phenotype.ExperimentTokens$$ExternalSyntheticLambda1;
import com.google.android.gms.tasks.Task;
import com.google.android.libraries.performance.primes.Shutdown;
import com.google.android.libraries.performance.primes.metrics.core.MetricDispatcher;
import com.google.android.libraries.performance.primes.metrics.core.MetricRecorder;
import com.google.android.libraries.phenotype.client.stable.ExperimentTokenData;
import com.google.android.libraries.phenotype.client.stable.ExperimentTokenDecoratorImpl$PackageTokens;
import com.google.android.material.drawable.DrawableUtils$OutlineCompatR;
import com.google.common.base.Function;
import com.google.common.base.Supplier;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.ImmutableSet$Builder;
import com.google.common.collect.RegularImmutableSet;
import com.google.firebase.DataCollectionDefaultChange;
import com.google.firebase.FirebaseApp;
import com.google.firebase.heartbeatinfo.HeartBeatInfo;
import com.google.firebase.installations.FirebaseInstallationsApi;
import com.google.firebase.installations.InstallationTokenResult;
import com.google.firebase.messaging.GmsRpc;
import com.google.firebase.messaging.Metadata;
import com.google.firebase.platforminfo.UserAgentPublisher;

import dagger.Lazy;

import j$.util.concurrent.ConcurrentHashMap;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

/**
 * The fields are public final, so each value is fixed at construction; mutable state lives only
 * inside the stored objects, such as the maps, the deque and the AtomicBoolean.
 */
public final class InferenceCommonLogEvent {
    /**
     * Each field holds a different type depending on the constructor. For example, isColdCall may
     * be an AtomicBoolean, a byte array, the CoroutineScope result, Metadata, a Provider or an
     * ArrayDeque, so check the constructor before casting.
     */
    public final Object InferenceCommonLogEvent$ar$isColdCall;
    public final Object InferenceCommonLogEvent$ar$autoManageModelOnLowMemory;
    public final Object InferenceCommonLogEvent$ar$durationMs;
    public final Object InferenceCommonLogEvent$ar$autoManageModelOnBackground;
    public final Object InferenceCommonLogEvent$ar$errorCode;

    /**
     * Copies five builder values without matching names: imageInfo goes to durationMs,
     * inferenceCommonLogEvent to errorCode, options to isColdCall, detectedBarcodeFormats to
     * autoManageModelOnBackground, and detectedBarcodeValueTypes to autoManageModelOnLowMemory.
     * Keep this mapping when reading the fields back.
     */
    public InferenceCommonLogEvent(OnDeviceBarcodeDetectionLogEvent$Builder onDeviceBarcodeDetectionLogEvent$Builder) {
        this.InferenceCommonLogEvent$ar$durationMs = onDeviceBarcodeDetectionLogEvent$Builder.OnDeviceBarcodeDetectionLogEvent$Builder$ar$imageInfo;
        this.InferenceCommonLogEvent$ar$errorCode = onDeviceBarcodeDetectionLogEvent$Builder.OnDeviceBarcodeDetectionLogEvent$Builder$ar$inferenceCommonLogEvent;
        this.InferenceCommonLogEvent$ar$isColdCall = onDeviceBarcodeDetectionLogEvent$Builder.OnDeviceBarcodeDetectionLogEvent$Builder$ar$options;
        this.InferenceCommonLogEvent$ar$autoManageModelOnBackground = onDeviceBarcodeDetectionLogEvent$Builder.OnDeviceBarcodeDetectionLogEvent$Builder$ar$detectedBarcodeFormats;
        this.InferenceCommonLogEvent$ar$autoManageModelOnLowMemory = onDeviceBarcodeDetectionLogEvent$Builder.OnDeviceBarcodeDetectionLogEvent$Builder$ar$detectedBarcodeValueTypes;
    }

    /**
     * Keeps the byte array and the four Asn1Node references as given; arrays are held by
     * reference, so later writes to the caller's array show through here.
     */
    public InferenceCommonLogEvent(byte[] bytes, Asn1Node asn1Node, Asn1Node asn1Node2, Asn1Node asn1Node3, Asn1Node asn1Node4) {
        this.InferenceCommonLogEvent$ar$isColdCall = bytes;
        this.InferenceCommonLogEvent$ar$errorCode = asn1Node;
        this.InferenceCommonLogEvent$ar$durationMs = asn1Node2;
        this.InferenceCommonLogEvent$ar$autoManageModelOnBackground = asn1Node3;
        this.InferenceCommonLogEvent$ar$autoManageModelOnLowMemory = asn1Node4;
    }

    /**
     * Starts with a false AtomicBoolean and four empty concurrent maps, giving state that many
     * threads may update while the fields themselves never change.
     */
    public InferenceCommonLogEvent() {
        this.InferenceCommonLogEvent$ar$isColdCall = new AtomicBoolean(false);
        this.InferenceCommonLogEvent$ar$autoManageModelOnLowMemory = new ConcurrentHashMap();
        this.InferenceCommonLogEvent$ar$durationMs = new ConcurrentHashMap();
        this.InferenceCommonLogEvent$ar$autoManageModelOnBackground = new ConcurrentHashMap();
        this.InferenceCommonLogEvent$ar$errorCode = new ConcurrentHashMap();
    }

    public InferenceCommonLogEvent(Executor executor) {
        // Built on the main looper, so anything posted through this Handler runs on the UI thread.
        this.InferenceCommonLogEvent$ar$autoManageModelOnBackground = new Handler(Looper.getMainLooper());
        // The lambda captures this before the remaining fields are assigned; it is only stored
        // here, not run.
        this.InferenceCommonLogEvent$ar$durationMs = new GoogleApiManager$$ExternalSyntheticLambda0(this, 1);
        // Wraps the caller's executor so submitted runnables run one at a time in submission
        // order; executeOnTaskThread posts to this wrapper.
        this.InferenceCommonLogEvent$ar$autoManageModelOnLowMemory = new SerialExecutorImpl(executor);
        // The result is cast to CoroutineContext on the next lines, so the value from
        // SapiImageDescriptionCloseEvent.from must be one. It is built from the serial wrapper
        // stored above, not from the raw executor.
        this.InferenceCommonLogEvent$ar$errorCode = SapiImageDescriptionCloseEvent.from((Executor) this.InferenceCommonLogEvent$ar$autoManageModelOnLowMemory);
        SapiImageDescriptionCloseEvent.from(new SerialExecutorImpl(executor));
        // isColdCall takes the value that SapiGenerationCountTokensEvent.CoroutineScope builds
        // from that context, so errorCode must be assigned first.
        this.InferenceCommonLogEvent$ar$isColdCall = SapiGenerationCountTokensEvent.CoroutineScope((CoroutineContext) this.InferenceCommonLogEvent$ar$errorCode);
    }

    /**
     * The context only seeds an InternalCloudMessagingClient. FirebaseApp, the installations API,
     * GmsRpc and Metadata are kept for isV1RegistrationEnabled and registerInternal.
     */
    public InferenceCommonLogEvent(Context context, FirebaseApp firebaseApp, FirebaseInstallationsApi firebaseInstallationsApi, GmsRpc gmsRpc, Metadata metadata) {
        this.InferenceCommonLogEvent$ar$autoManageModelOnLowMemory = new InternalCloudMessagingClient(context);
        this.InferenceCommonLogEvent$ar$autoManageModelOnBackground = firebaseApp;
        this.InferenceCommonLogEvent$ar$durationMs = firebaseInstallationsApi;
        this.InferenceCommonLogEvent$ar$errorCode = gmsRpc;
        this.InferenceCommonLogEvent$ar$isColdCall = metadata;
    }

    /**
     * Argument order decides what create reads. The first provider must supply a MetricDispatcher,
     * the third a Shutdown and the fourth an InferenceCommonLogEvent, while the second and fifth
     * are passed on unresolved.
     */
    public InferenceCommonLogEvent(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, byte[] bytes) {
        this.InferenceCommonLogEvent$ar$autoManageModelOnLowMemory = provider;
        this.InferenceCommonLogEvent$ar$durationMs = provider2;
        this.InferenceCommonLogEvent$ar$isColdCall = provider3;
        this.InferenceCommonLogEvent$ar$errorCode = provider4;
        this.InferenceCommonLogEvent$ar$autoManageModelOnBackground = provider5;
    }

    /**
     * The same five Provider fields are filled in a different order here. With this constructor,
     * create resolves the fourth provider as the MetricDispatcher, the third as Shutdown and the
     * fifth as the InferenceCommonLogEvent, and passes the second and first through unresolved.
     */
    public InferenceCommonLogEvent(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5) {
        this.InferenceCommonLogEvent$ar$autoManageModelOnBackground = provider;
        this.InferenceCommonLogEvent$ar$durationMs = provider2;
        this.InferenceCommonLogEvent$ar$isColdCall = provider3;
        this.InferenceCommonLogEvent$ar$autoManageModelOnLowMemory = provider4;
        this.InferenceCommonLogEvent$ar$errorCode = provider5;
    }

    public InferenceCommonLogEvent(SharedPreferences sharedPreferences, Executor executor) {
        // Stores an empty ArrayDeque, which is not thread-safe, together with the preferences, the
        // key string "topic_operation_queue", a "," string and the executor.
        this.InferenceCommonLogEvent$ar$isColdCall = new ArrayDeque();
        this.InferenceCommonLogEvent$ar$errorCode = sharedPreferences;
        this.InferenceCommonLogEvent$ar$autoManageModelOnLowMemory = "topic_operation_queue";
        this.InferenceCommonLogEvent$ar$autoManageModelOnBackground = ",";
        this.InferenceCommonLogEvent$ar$durationMs = executor;
    }

    public static ExperimentTokenData createExperimentTokenData(String str, String str2, byte[] tokenBytes) {
        // Returns null when the user string or the token bytes are null, so callers must check for
        // null; str2 may be null and is passed to ExperimentTokenData as is.
        if (str == null || tokenBytes == null) {
            return null;
        }
        // The token carries only the user and these bytes, with EMPTY_BYTES for the four cross
        // arrays and null for the last four arguments.
        return new ExperimentTokenData(new ExperimentTokens(str, tokenBytes, ExperimentTokens.EMPTY_BYTES, ExperimentTokens.EMPTY_BYTES, ExperimentTokens.EMPTY_BYTES, ExperimentTokens.EMPTY_BYTES, null, null, null, null), str2);
    }

    public static final ImmutableSet getTokensFromMap$ar$ds(String str, AtomicReference atomicReference) {
        // Gives an empty set when either argument is null. Each PackageTokens fills the shared
        // builder for the given name in order, and the ImmutableSet builder drops duplicates, so a
        // token added by two packages appears once.
        if (str != null && atomicReference != null) {
            ImmutableSet$Builder builder = new ImmutableSet$Builder();
            Object obj = atomicReference.get();
            if (obj instanceof ExperimentTokenDecoratorImpl$PackageTokens) {
                int noOp = ExperimentTokenDecoratorImpl$PackageTokens.com_google_android_libraries_phenotype_client_stable_ExperimentTokenDecoratorImpl$PackageTokens$ar$NoOp;
                ((ExperimentTokenDecoratorImpl$PackageTokens) obj).populateTokens(str, builder);
            } else {
                // Anything other than a single PackageTokens is cast to an array of them, so any
                // other stored type throws ClassCastException here.
                for (ExperimentTokenDecoratorImpl$PackageTokens packageTokens : (ExperimentTokenDecoratorImpl$PackageTokens[]) obj) {
                    int noOp = ExperimentTokenDecoratorImpl$PackageTokens.com_google_android_libraries_phenotype_client_stable_ExperimentTokenDecoratorImpl$PackageTokens$ar$NoOp;
                    packageTokens.populateTokens(str, builder);
                }
            }
            return builder.build();
        }
        return RegularImmutableSet.EMPTY;
    }

    public static final Exception getOrCreateException$ar$ds(Task task) {
        Exception exception;
        // Prefers the task's own exception. A task that has none, for example a successful or
        // cancelled one, gets an ExecutionException wrapping a RuntimeException, so the result is
        // never null.
        if (task.getException() != null) {
            exception = task.getException();
        } else {
            exception = new ExecutionException(new RuntimeException("Unexpected Error"));
        }
        return exception;
    }

    /**
     * Works in three steps: gather tokens and their package names, merge them into one
     * ExperimentTokens, then record the packages as filters and append the merged tokens. When no
     * tokens are found, the builder is left unchanged.
     */
    public static void modifyLogEvent(ExperimentIdLogEventBuilder experimentIdLogEventBuilder, Supplier supplier, Function function) {
        ExperimentTokens mergedTokens;
        ArrayList arrayList = new ArrayList();
        HashSet hashSet = new HashSet();
        AbstractLogEventBuilder abstractLogEventBuilder = (AbstractLogEventBuilder) experimentIdLogEventBuilder;
        // The supplier is read only when the builder's log source name is non-empty; each entry
        // adds its token and its config package name.
        if (!abstractLogEventBuilder.logSourceName.isEmpty()) {
            Iterator it = ((Set) supplier.get()).iterator();
            while (it.hasNext()) {
                ExperimentTokenData experimentTokenData = (ExperimentTokenData) it.next();
                arrayList.add(experimentTokenData.experimentToken);
                hashSet.add(experimentTokenData.configPackageName);
            }
        }
        // Each listed package is looked up through the function, and a null result skips that
        // package entirely. A duplicate name adds its token twice, but the HashSet keeps the name
        // once.
        List<String> list = abstractLogEventBuilder.mendelPackages;
        if (list != null) {
            for (String str : list) {
                ExperimentTokenData experimentTokenData2 = (ExperimentTokenData) function.apply(str);
                if (experimentTokenData2 != null) {
                    arrayList.add(experimentTokenData2.experimentToken);
                    hashSet.add(str);
                }
            }
        }
        // With no tokens the builder is untouched, even on a deidentified logger, because the
        // deidentified check below runs only inside this branch.
        if (!arrayList.isEmpty()) {
            if (arrayList.isEmpty()) {
                mergedTokens = ExperimentTokens.EMPTY;
            } else if (arrayList.size() == 1) {
                // A single token set is appended as is, without merging or copying.
                mergedTokens = (ExperimentTokens) arrayList.get(0);
            } else {
                // The merged user is kept only when all tokens share it
                String str2 = ((ExperimentTokens) arrayList.get(0)).user;
                if (!arrayList.isEmpty()) {
                    str2 = ((ExperimentTokens) arrayList.get(0)).user;
                    Iterator it2 = arrayList.iterator();
                    while (it2.hasNext()) {
                        if (!_BOUNDARY.ArtificialStackFrames$ar$MethodMerging$dc56d17a_16(str2, ((ExperimentTokens) it2.next()).user)) {
                            str2 = "";
                            break;
                        }
                    }
                }
                // Four cross arrays, each collected with a different selector index; their order
                // must match the constructor's third to sixth parameters.
                final byte[][] collectCross = ExperimentTokens.collectCross(arrayList, new ExperimentTokens$$ExternalSyntheticLambda1(1));
                final byte[][] collectCross2 = ExperimentTokens.collectCross(arrayList, new ExperimentTokens$$ExternalSyntheticLambda1(0));
                final byte[][] collectCross3 = ExperimentTokens.collectCross(arrayList, new ExperimentTokens$$ExternalSyntheticLambda1(2));
                final byte[][] collectCross4 = ExperimentTokens.collectCross(arrayList, new ExperimentTokens$$ExternalSyntheticLambda1(3));

                // Each array field is merged in two passes: count the total length, then allocate
                // and copy in list order. For example, weak ids [1, 2] and [3] give a count of 3
                // and the merged array [1, 2, 3]. If every source array is null, the merged field
                // stays null rather than empty.
                boolean noWeakExperimentIds = true;
                int weakExperimentIdCount = 0;
                for (ExperimentTokens tokens : (List<ExperimentTokens>) arrayList) {
                    if (tokens != null) {
                        int[] ids = tokens.weakExperimentIds;
                        if (ids != null) {
                            weakExperimentIdCount += ids.length;
                            noWeakExperimentIds = false;
                        }
                    }
                }
                int[] weakExperimentIds = null;
                if (!noWeakExperimentIds) {
                    weakExperimentIds = new int[weakExperimentIdCount];
                    int index = 0;
                    for (ExperimentTokens tokens : (List<ExperimentTokens>) arrayList) {
                        if (tokens != null) {
                            int[] ids = tokens.weakExperimentIds;
                            if (ids != null) {
                                for (int id : ids) {
                                    weakExperimentIds[index++] = id;
                                }
                            }
                        }
                    }
                }

                // Each token adds its direct token, if any, followed by its additional direct
                // tokens. For example, direct d1 with additional [a1, a2], then a token with only
                // direct d2, gives a count of 4 and [d1, a1, a2, d2].
                boolean noDirectTokens = true;
                int directTokenCount = 0;
                for (ExperimentTokens tokens : (List<ExperimentTokens>) arrayList) {
                    if (tokens != null && tokens.directExperimentToken != null) {
                        directTokenCount++;
                        noDirectTokens = false;
                    }
                    if (tokens != null) {
                        byte[][] additional = tokens.additionalDirectExperimentTokens;
                        if (additional != null) {
                            directTokenCount += additional.length;
                            noDirectTokens = false;
                        }
                    }
                }
                byte[][] directTokens = null;
                if (!noDirectTokens) {
                    directTokens = new byte[directTokenCount][];
                    int index = 0;
                    for (ExperimentTokens tokens : (List<ExperimentTokens>) arrayList) {
                        if (tokens != null) {
                            byte[] direct = tokens.directExperimentToken;
                            if (direct != null) {
                                directTokens[index++] = direct;
                            }
                        }
                        if (tokens != null) {
                            byte[][] additional = tokens.additionalDirectExperimentTokens;
                            if (additional != null) {
                                for (byte[] token : additional) {
                                    directTokens[index++] = token;
                                }
                            }
                        }
                    }
                }

                // Generic dimensions use the same count-then-copy rule and are joined in list
                // order, with duplicates kept.
                boolean noGenericDimensions = true;
                int genericDimensionCount = 0;
                for (ExperimentTokens tokens : (List<ExperimentTokens>) arrayList) {
                    if (tokens != null) {
                        int[] dimensions = tokens.genericDimensions;
                        if (dimensions != null) {
                            genericDimensionCount += dimensions.length;
                            noGenericDimensions = false;
                        }
                    }
                }
                int[] genericDimensions = null;
                if (!noGenericDimensions) {
                    genericDimensions = new int[genericDimensionCount];
                    int index = 0;
                    for (ExperimentTokens tokens : (List<ExperimentTokens>) arrayList) {
                        if (tokens != null) {
                            int[] dimensions = tokens.genericDimensions;
                            if (dimensions != null) {
                                for (int dimension : dimensions) {
                                    genericDimensions[index++] = dimension;
                                }
                            }
                        }
                    }
                }

                // External tokens are joined the same way, except that null entries inside a
                // source array are skipped during the copy.
                boolean noExternalTokens = true;
                int externalTokenCount = 0;
                for (ExperimentTokens tokens : (List<ExperimentTokens>) arrayList) {
                    if (tokens != null) {
                        byte[][] external = tokens.externalExperimentTokens;
                        if (external != null) {
                            externalTokenCount += external.length;
                            noExternalTokens = false;
                        }
                    }
                }
                byte[][] externalTokens = null;
                if (!noExternalTokens) {
                    externalTokens = new byte[externalTokenCount][];
                    int index = 0;
                    for (ExperimentTokens tokens : (List<ExperimentTokens>) arrayList) {
                        if (tokens != null) {
                            byte[][] external = tokens.externalExperimentTokens;
                            if (external != null) {
                                for (byte[] token : external) {
                                    if (token != null) {
                                        externalTokens[index++] = token;
                                    }
                                }
                            }
                        }
                    }
                }

                // The merged tokens get the shared user, or the empty string, and null in the
                // second position, so no single source token is kept there.
                mergedTokens = new ExperimentTokens(str2, null, collectCross, collectCross2, collectCross3, collectCross4, weakExperimentIds, directTokens, genericDimensions, externalTokens);
            }
            AbstractClearcutLogger abstractClearcutLogger = abstractLogEventBuilder.logger;
            // Throws IllegalArgumentException before the builder is touched, so a deidentified
            // logger gets neither partial filters nor tokens.
            if (abstractClearcutLogger.isDeidentified()) {
                throw new IllegalArgumentException("addExperimentTokens forbidden on deidentified logger");
            }
            // The filter set is created on first use and then unioned, so repeated calls
            // accumulate package names.
            if (abstractLogEventBuilder.mendelPackagesToFilter == null) {
                abstractLogEventBuilder.mendelPackagesToFilter = new HashSet();
            }
            abstractLogEventBuilder.mendelPackagesToFilter.addAll(hashSet);
            ExperimentTokens experimentTokens = mergedTokens;
            if (abstractClearcutLogger.isDeidentified()) {
                throw new IllegalArgumentException("addExperimentTokens forbidden on deidentified logger");
            } else if (experimentTokens != null) {
                // The parcelable list is created on first use and appended to, so each call that
                // finds tokens adds one more merged entry.
                if (abstractLogEventBuilder.experimentTokensParcelables == null) {
                    abstractLogEventBuilder.experimentTokensParcelables = new ArrayList();
                }
                abstractLogEventBuilder.experimentTokensParcelables.add(experimentTokens);
            }
        }
    }

    /**
     * Resolves three providers immediately and hands the other two to the recorder unresolved. The
     * getClass calls throw NullPointerException for a null dispatcher, shutdown, executor or lazy,
     * so such a value fails here rather than inside MetricRecorder. The errorCode provider's value
     * is cast but not checked for null.
     */
    public final MetricRecorder create(Executor executor, Lazy lazy, Provider provider) {
        MetricDispatcher metricDispatcher = (MetricDispatcher) ((Provider) this.InferenceCommonLogEvent$ar$autoManageModelOnLowMemory).get();
        metricDispatcher.getClass();
        Shutdown shutdown = (Shutdown) ((Provider) this.InferenceCommonLogEvent$ar$isColdCall).get();
        shutdown.getClass();
        Object obj = ((Provider) this.InferenceCommonLogEvent$ar$errorCode).get();
        executor.getClass();
        lazy.getClass();
        return new MetricRecorder(metricDispatcher, (Provider) this.InferenceCommonLogEvent$ar$durationMs, shutdown, (InferenceCommonLogEvent) obj, (Provider) this.InferenceCommonLogEvent$ar$autoManageModelOnBackground, executor, lazy, provider);
    }

    /**
     * Requires the Executor constructor; runnables go through the serial wrapper, so they run one
     * after another on the wrapped executor in submission order.
     */
    public final void executeOnTaskThread(Runnable runnable) {
        ((SerialExecutor) this.InferenceCommonLogEvent$ar$autoManageModelOnLowMemory).execute(runnable);
    }

    /**
     * Returns false when the package manager is null, the package is not found, there is no
     * metadata, or the key is absent. Without GET_META_DATA, metaData is null.
     */
    public final boolean isV1RegistrationEnabled() {
        // Requires the FirebaseApp stored by the Context constructor; any other field type throws
        // ClassCastException.
        Context applicationContext = ((FirebaseApp) this.InferenceCommonLogEvent$ar$autoManageModelOnBackground).getApplicationContext();
        try {
            PackageManager packageManager = applicationContext.getPackageManager();
            if (packageManager != null) {
                ApplicationInfo applicationInfo = packageManager.getApplicationInfo(applicationContext.getPackageName(), PackageManager.GET_META_DATA);
                if (applicationInfo.metaData != null && applicationInfo.metaData.containsKey("firebase_messaging_installation_id_enabled")) {
                    // Bundle.getBoolean returns false when the stored value is not a boolean.
                    return applicationInfo.metaData.getBoolean("firebase_messaging_installation_id_enabled");
                }
            }
        } catch (PackageManager.NameNotFoundException unused) {
        }
        return false;
    }

    /**
     * Picks between two paths. An asynchronous chain runs when the manifest flag is on and the
     * Metadata GMS version code is at least 261200000; otherwise a Bundle is built and sent
     * through GmsRpc's Rpc.
     */
    public final Task registerInternal() {
        boolean isV1RegistrationEnabled = isV1RegistrationEnabled();
        if (isV1RegistrationEnabled && ((Metadata) this.InferenceCommonLogEvent$ar$isColdCall).getGmsVersionCode() >= 261200000) {
            Object obj = this.InferenceCommonLogEvent$ar$durationMs;
            // A new network IO executor runs the token fetch continuations, and both continuations
            // receive this object and that executor.
            ExecutorService newNetworkIOExecutor = DataCollectionDefaultChange.newNetworkIOExecutor();
            return ((FirebaseInstallationsApi) obj).getToken$ar$ds().continueWithTask(newNetworkIOExecutor, new Rpc$$ExternalSyntheticLambda1(this, newNetworkIOExecutor, 5, null)).continueWithTask(newNetworkIOExecutor, new Rpc$$ExternalSyntheticLambda1(this, newNetworkIOExecutor, 6, null));
        }
        GmsRpc gmsRpc = (GmsRpc) this.InferenceCommonLogEvent$ar$errorCode;
        // Sender and subtype both carry the id derived from the FirebaseApp.
        String senderId = _BOUNDARY.ArtificialStackFrames$ar$MethodMerging$dc56d17a_29((FirebaseApp) gmsRpc.GmsRpc$ar$app);
        Bundle bundle = new Bundle();
        Task task;
        try {
            bundle.putString("scope", "*");
            bundle.putString("sender", senderId);
            bundle.putString("subtype", senderId);
            bundle.putString("gmp_app_id", ((FirebaseApp) gmsRpc.GmsRpc$ar$app).getOptions().applicationId);
            Metadata metadata = (Metadata) gmsRpc.GmsRpc$ar$metadata;
            bundle.putString("gmsv", Integer.toString(metadata.getGmsVersionCode()));
            bundle.putString("osv", Integer.toString(Build.VERSION.SDK_INT));
            bundle.putString("app_ver", metadata.getAppVersionCode());
            bundle.putString("app_ver_name", metadata.getAppVersionName());
            bundle.putString("firebase-app-name-hash", gmsRpc.getHashedFirebaseAppName());
            // The API key is added only when the flag is on, which on this path means the GMS
            // version code was below the threshold.
            if (isV1RegistrationEnabled) {
                bundle.putString("Goog-Api-Key", ((FirebaseApp) gmsRpc.GmsRpc$ar$app).getOptions().apiKey);
            }
            try {
                // Tasks.await blocks the calling thread until the token arrives. A failed or
                // interrupted fetch is only logged, and the request goes out without the auth
                // entry.
                String str = ((InstallationTokenResult) com.google.android.gms.tasks.Tasks.await(((FirebaseInstallationsApi) gmsRpc.GmsRpc$ar$firebaseInstallations).getToken$ar$ds())).token;
                if (!TextUtils.isEmpty(str)) {
                    bundle.putString("Goog-Firebase-Installations-Auth", str);
                } else {
                    Log.w("FirebaseMessaging", "FIS auth token is empty");
                }
            } catch (ExecutionException | InterruptedException e) {
                Log.e("FirebaseMessaging", "Failed to get FIS auth token", e);
            }
            // A failure while fetching the installation id is not caught here, unlike the token
            // fetch. It reaches the outer catch and becomes a failed Task instead of a sent
            // request.
            bundle.putString("appid", (String) com.google.android.gms.tasks.Tasks.await(((FirebaseInstallationsApi) gmsRpc.GmsRpc$ar$firebaseInstallations).getId()));
            bundle.putString("cliv", "fcm-25.1.2_1p");
            HeartBeatInfo heartBeatInfo = (HeartBeatInfo) ((com.google.firebase.inject.Provider) gmsRpc.GmsRpc$ar$heartbeatInfo).get();
            UserAgentPublisher userAgentPublisher = (UserAgentPublisher) ((com.google.firebase.inject.Provider) gmsRpc.GmsRpc$ar$userAgentPublisher).get();
            // Both the heartbeat and the user agent values must be present. Code 1 adds nothing;
            // any other code is stored minus one, for example 3 gives "2".
            if (!(heartBeatInfo == null || userAgentPublisher == null)) {
                int heartBeatCode = heartBeatInfo.getHeartBeatCode$ar$edu$ar$ds();
                if (heartBeatCode != 1) {
                    bundle.putString("Firebase-Client-Log-Type", Integer.toString(heartBeatCode - 1));
                    bundle.putString("Firebase-Client", userAgentPublisher.getUserAgent());
                }
            }
            task = ((Rpc) gmsRpc.GmsRpc$ar$rpc).send(bundle);
        } catch (InterruptedException | ExecutionException e2) {
            // Interrupts and execution failures become a failed Task, so callers see the error
            // through the returned Task instead of a thrown exception.
            task = com.google.android.gms.tasks.Tasks.forException(e2);
        }
        // Only the synchronous path gets this final continuation on its given executor; the
        // asynchronous path returns its chain directly.
        return task.continueWith(new ArchTaskExecutor$2(12), new Rpc$$ExternalSyntheticLambda4(6));
    }
}
