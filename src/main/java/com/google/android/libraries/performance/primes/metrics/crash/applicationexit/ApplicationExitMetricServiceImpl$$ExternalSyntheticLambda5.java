/*
 * Collects this app's past process exits from ActivityManager, turns each one not yet reported
 * into an ApplicationExitInfo proto, and returns one future that covers all of them. Everything
 * runs inside a single AsyncCallable. call() first checks the enabled configuration, the current
 * process name and a collection switch. It then reads the last reported process name and timestamp
 * from SharedPreferences to know where to stop scanning. For each newer exit it copies status,
 * memory figures, reason and importance, and attaches a gzipped ANR trace or a parsed native crash
 * tombstone when the reason, platform level and flags allow. It also looks up the closest earlier
 * flight record for the exit's pid; all stream and file reading is done synchronously before the
 * per-exit futures are joined and chained.
 */
package com.google.android.libraries.performance.primes.metrics.crash.applicationexit;

import _COROUTINE._BOUNDARY;

import android.app.ActivityManager;
import android.app.Application;
import android.app.ApplicationExitInfo;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import com.google.android.libraries.performance.primes.PrimesLoggerHolder;
import com.google.android.libraries.performance.primes.flightrecorder.FlightRecord;
import com.google.android.libraries.performance.primes.flightrecorder.FlightRecordReaderImpl$$ExternalSyntheticLambda0;
import com.google.android.libraries.performance.primes.flogger.logargs.NonSensitiveApproximateIntegralNumber;
import com.google.android.libraries.performance.primes.metriccapture.ProcessImportanceCapture$$ExternalSyntheticLambda1;
import com.google.android.libraries.performance.primes.sampling.PersistentRateLimiting;
import com.google.android.material.focus.FocusRingDrawable_IA;
import com.google.android.material.shape.EdgeTreatment;
import com.google.common.base.Absent;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableMap$Builder;
import com.google.common.collect.ImmutableSet$Builder;
import com.google.common.collect.ImmutableSortedMap;
import com.google.common.collect.ImmutableSortedMap$$ExternalSyntheticLambda0;
import com.google.common.collect.RegularImmutableSortedSet;
import com.google.common.flogger.GoogleLogger$Api;
import com.google.common.util.concurrent.AbstractTransformFuture;
import com.google.common.util.concurrent.AsyncCallable;
import com.google.common.util.concurrent.CollectionFuture;
import com.google.common.util.concurrent.DirectExecutor;
import com.google.common.util.concurrent.ImmediateFuture;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.firebase.DataCollectionDefaultChange;
import com.google.firebase.internal.DataCollectionConfigStorage;
import com.google.protobuf.AbstractMessageLite$Builder;
import com.google.protobuf.ByteString;
import com.google.protobuf.ByteString$Output;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedInputStreamReader;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Protobuf;
import com.google.protobuf.Schema;
import com.google.protobuf.Timestamp;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.util.Timestamps;
import com.google.protos.logs.proto.wireless.performance.mobile.NativeCrashInfo;
import com.google.protos.logs.proto.wireless.performance.mobile.NativeCrashInfo$NativeThread;
import com.google.protos.logs.proto.wireless.performance.mobile.NativeCrashInfo$NativeThreadMetadata;
import com.google.protos.logs.proto.wireless.performance.mobile.NativeCrashInfo$SharedObject;
import com.google.third_party.android.tombstone_proto.BacktraceFrame;
import com.google.third_party.android.tombstone_proto.Signal;
import com.google.third_party.android.tombstone_proto.Tombstone;
import com.google.zxing.qrcode.decoder.Version$ECBlocks;

import dagger.Lazy;

import j$.util.DesugarCollections;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.SortedMap;
import java.util.zip.GZIPOutputStream;

import javax.inject.Provider;

import logs.proto.wireless.performance.mobile.AnrDiagnostic;

/**
 * AsyncCallable that runs one full collection pass for the service it holds. call() performs every
 * ActivityManager query, file read and proto parse synchronously, then returns a future chained
 * from the per-exit results.
 */
public final class ApplicationExitMetricServiceImpl$$ExternalSyntheticLambda5 implements AsyncCallable {
    /**
     * Service whose configurations, providers, application and capture helper call() reads; it is
     * set once by the constructor.
     */
    public final ApplicationExitMetricServiceImpl f$0;

    public ApplicationExitMetricServiceImpl$$ExternalSyntheticLambda5(ApplicationExitMetricServiceImpl impl) {
        f$0 = impl;
    }

    /**
     * Returns ImmediateFuture.NULL, an already completed future, at the first failed gate: a
     * disabled configuration, a process other than the reporting one, or a false collection
     * switch. Otherwise it builds one proto per unreported exit and returns the future chained at
     * the end.
     */
    @Override
    public final ListenableFuture call() {
        ApplicationExitMetricServiceImpl impl = f$0;
        // The Lazy configuration is fetched with get() for each check, and the enabled flag is
        // tested before anything queries the system.
        Lazy applicationExitConfigurations = impl.applicationExitConfigurations;
        if (!((ApplicationExitConfigurations) applicationExitConfigurations.get()).isEnabled()) {
            return ImmediateFuture.NULL;
        }
        String packageName = impl.application.getPackageName();
        String reportingProcessShortName = ((ApplicationExitConfigurations) applicationExitConfigurations.get()).reportingProcessShortName;
        String processName = Application.getProcessName();
        // Only the process whose name is the package name followed by the configured short name
        // collects. Example: package pkg with short name :bg lets only pkg:bg continue, and an
        // empty short name lets only pkg continue. A null short name turns into the text null
        // through String.valueOf, so the comparison is made against pkgnull.
        if (!processName.equals(String.valueOf(packageName).concat(String.valueOf(reportingProcessShortName)))) {
            return ImmediateFuture.NULL;
        }
        // A false value from this provider stops collection even when the configuration is
        // enabled.
        if (!(Boolean) impl.appExitCollectionEnabledProvider.get()) {
            return ImmediateFuture.NULL;
        }
        ApplicationExitInfoCaptureImpl applicationexitinfocaptureimpl = impl.applicationExitInfoCapture$ar$class_merging;
        Provider sharedPrefsProvider = impl.sharedPrefsProvider;
        // The last reported exit is identified by process name and timestamp together. When
        // nothing has been stored, the defaults are null and -1.
        String lastExitProcessName = ((SharedPreferences) sharedPrefsProvider.get()).getString("lastExitProcessName", null);
        long lastExitTimestamp = ((SharedPreferences) sharedPrefsProvider.get()).getLong("lastExitTimestamp", -1L);
        Context context = applicationexitinfocaptureimpl.context;
        // The "activity" service name is the ActivityManager lookup; requireNonNull turns a
        // missing service into a NullPointerException straight away.
        ActivityManager am = (ActivityManager) context.getSystemService("activity");
        Objects.requireNonNull(am);
        // Passing 0 for pid and 0 for the count asks for every recorded exit of every process in
        // this package, ordered newest first.
        List<ApplicationExitInfo> historicalProcessExitReasons = am.getHistoricalProcessExitReasons(context.getPackageName(), 0, 0);
        ImmutableSet$Builder builder = new ImmutableSet$Builder(null);
        // Because records arrive newest first, meeting the stored name-and-timestamp pair ends the
        // scan, so only newer exits are built. If no name is stored, equals(null) is false for
        // every record, so every returned exit is processed.
        for (ApplicationExitInfo exitInfo : historicalProcessExitReasons) {
            // Exits from the last reported one onwards were already handled.
            if (exitInfo.getProcessName().equals(lastExitProcessName) && exitInfo.getTimestamp() == lastExitTimestamp) {
                break;
            }
            // The setters below all follow one pattern. If the builder's instance is not mutable,
            // it is copied first. The instance is then read again, because the copy replaces it,
            // and writing through the old reference would change a message the builder no longer
            // holds. Each bit OR'd into bitField0_ marks one optional field as present.
            GeneratedMessageLite$Builder createBuilder = logs.proto.wireless.performance.mobile.ApplicationExitInfo.DEFAULT_INSTANCE.createBuilder();
            String exitProcessName = exitInfo.getProcessName();
            if (!createBuilder.instance.isMutable()) {
                createBuilder.copyOnWriteInternal();
            }
            logs.proto.wireless.performance.mobile.ApplicationExitInfo exitInfoProto = (logs.proto.wireless.performance.mobile.ApplicationExitInfo) createBuilder.instance;
            // getClass() on a null process name throws NullPointerException. Nothing here catches
            // it, so call() ends with that exception.
            exitProcessName.getClass();
            exitInfoProto.bitField0_ |= 1;
            exitInfoProto.processName_ = exitProcessName;
            int status = exitInfo.getStatus();
            if (!createBuilder.instance.isMutable()) {
                createBuilder.copyOnWriteInternal();
            }
            exitInfoProto = (logs.proto.wireless.performance.mobile.ApplicationExitInfo) createBuilder.instance;
            exitInfoProto.bitField0_ |= 4;
            exitInfoProto.status_ = status;
            long timestamp = exitInfo.getTimestamp();
            if (!createBuilder.instance.isMutable()) {
                createBuilder.copyOnWriteInternal();
            }
            exitInfoProto = (logs.proto.wireless.performance.mobile.ApplicationExitInfo) createBuilder.instance;
            exitInfoProto.bitField0_ |= 16;
            exitInfoProto.timestampMillis_ = timestamp;
            long pss = exitInfo.getPss();
            if (!createBuilder.instance.isMutable()) {
                createBuilder.copyOnWriteInternal();
            }
            exitInfoProto = (logs.proto.wireless.performance.mobile.ApplicationExitInfo) createBuilder.instance;
            exitInfoProto.bitField0_ |= 64;
            exitInfoProto.pssKb_ = pss;
            long rss = exitInfo.getRss();
            if (!createBuilder.instance.isMutable()) {
                createBuilder.copyOnWriteInternal();
            }
            exitInfoProto = (logs.proto.wireless.performance.mobile.ApplicationExitInfo) createBuilder.instance;
            exitInfoProto.bitField0_ |= 128;
            exitInfoProto.rssKb_ = rss;
            // This static platform query gives the same answer for every record but is stored in
            // each one.
            boolean isLowMemoryKillSupported = ActivityManager.isLowMemoryKillReportSupported();
            if (!createBuilder.instance.isMutable()) {
                createBuilder.copyOnWriteInternal();
            }
            exitInfoProto = (logs.proto.wireless.performance.mobile.ApplicationExitInfo) createBuilder.instance;
            exitInfoProto.bitField0_ |= 256;
            exitInfoProto.lowMemoryKillSupported_ = isLowMemoryKillSupported;
            // Maps the platform reason code to the proto numbering; the result is stored minus
            // one. Raw 1 becomes 2 and is stored as 1. Raw 0 becomes 15 and is stored as 14. Raw
            // 14 becomes 100 and is stored as 99.
            int reason = exitInfo.getReason();
            switch (reason) {
                case 0:
                    reason = 15;
                    break;
                case 1:
                    reason = 2;
                    break;
                case 2:
                    reason = 3;
                    break;
                case 3:
                    reason = 4;
                    break;
                case 4:
                    reason = 5;
                    break;
                case 5:
                    reason = 6;
                    break;
                case 6:
                    reason = 7;
                    break;
                case 7:
                    reason = 8;
                    break;
                case 8:
                    reason = 9;
                    break;
                case 9:
                    reason = 10;
                    break;
                case 10:
                    reason = 11;
                    break;
                case 11:
                    reason = 12;
                    break;
                case 12:
                    reason = 13;
                    break;
                case 13:
                    reason = 14;
                    break;
                case 14:
                    reason = 100;
                    break;
                case 15:
                    reason = 16;
                    break;
                case 16:
                    reason = 17;
                    break;
                // An unmatched code is logged as a warning and turned into 0, which leaves the
                // reason field and bit 2 unset.
                default:
                    ((GoogleLogger$Api) ((GoogleLogger$Api) PrimesLoggerHolder.singletonLogger.atWarning())
                            .withInjectedLogSite("com/google/android/libraries/performance/primes/metrics/crash/applicationexit/ApplicationExitInfoCaptureImpl",
                            "toReasonEnum", 431, "ApplicationExitInfoCaptureImpl.java"))
                            .log("Unknown ApplicationExitInfo Reason: %s", new NonSensitiveApproximateIntegralNumber(reason));
                    reason = 0;
                    break;
            }
            // Only a known reason is stored, and the stored enum value is the mapped value minus
            // one.
            if (reason != 0) {
                if (!createBuilder.instance.isMutable()) {
                    createBuilder.copyOnWriteInternal();
                }
                exitInfoProto = (logs.proto.wireless.performance.mobile.ApplicationExitInfo) createBuilder.instance;
                int reasonValue = reason - 1;
                exitInfoProto.reason_ = reasonValue;
                exitInfoProto.bitField0_ |= 2;
                // The stored value decides what gets attached. Raw reason 5 maps to 6 and is
                // stored as 5, which takes the tombstone branch. Raw 6 maps to 7 and is stored as
                // 6, which takes the trace branch. Every other reason attaches neither.
                if (reasonValue != 5) {
                    // The trace is read only on API level 33 (TIRAMISU) or higher, and only when
                    // the injected flag supplies true.
                    if (reasonValue == 6 && (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                            && (Boolean) applicationexitinfocaptureimpl.enableCollectingAnrDiagnostics.get())) {
                        // try-with-resources closes the trace stream however the block ends. An
                        // IOException from reading, compressing or closing is logged as a warning,
                        // and the record keeps its other fields but gets no ANR diagnostic.
                        try (InputStream traceInputStream = exitInfo.getTraceInputStream()) {
                            String description = exitInfo.getDescription();
                            // A null stream, or a description that the stringIsNullOrEmpty check
                            // rejects, skips the diagnostic without reading anything.
                            if (traceInputStream != null && !FocusRingDrawable_IA.stringIsNullOrEmpty(description)) {
                                // Read the whole trace in chunks that double in size up to 8 KiB.
                                Collection<ByteString> chunks = new ArrayList<>();
                                // Trace for a 1000-byte stream: a 256-byte chunk fills, then a
                                // 512-byte chunk fills (768 bytes so far). A 1024-byte chunk then
                                // gets the last 232 bytes before end of stream and is copied
                                // trimmed to 232. The next 2048-byte chunk reads nothing and the
                                // loop ends. After 4096, the size is capped at 8192 and stays
                                // there.
                                int chunkSize = 256;
                                while (true) {
                                    byte[] buffer = new byte[chunkSize];
                                    int offset = 0;
                                    // Keeps reading into the same buffer until it is full or
                                    // read() returns -1, so a stream that delivers short reads
                                    // still yields full chunks.
                                    while (offset < chunkSize) {
                                        int read = traceInputStream.read(buffer, offset, chunkSize - offset);
                                        if (read == -1) {
                                            break;
                                        }
                                        offset += read;
                                    }
                                    // An empty chunk means the previous pass already reached end
                                    // of stream. A partly filled chunk is still kept, and the
                                    // following pass ends the loop.
                                    if (offset == 0) {
                                        break;
                                    }
                                    chunks.add(ByteString.copyFrom(buffer, 0, offset));
                                    chunkSize = Math.min(chunkSize + chunkSize, 8192);
                                }
                                // Joins the chunks in read order, so the size checked below is the
                                // full raw trace length.
                                ByteString trace = ByteString.copyFrom(chunks);
                                Provider maxAnrStackLength = applicationexitinfocaptureimpl.maxAnrStackLength;
                                // A negative limit turns this check off; otherwise a trace longer
                                // than the limit is dropped. With a limit of 4096, a 5000-byte
                                // trace is skipped and a 4096-byte one is kept. With a limit of 0,
                                // only an empty trace passes.
                                boolean traceTooLong = (Long) maxAnrStackLength.get() >= 0L
                                        && trace.size() > (Long) maxAnrStackLength.get();
                                if (!traceTooLong) {
                                    GeneratedMessageLite$Builder anrDiagnosticBuilder = AnrDiagnostic.DEFAULT_INSTANCE.createBuilder();
                                    if (!anrDiagnosticBuilder.instance.isMutable()) {
                                        anrDiagnosticBuilder.copyOnWriteInternal();
                                    }
                                    AnrDiagnostic anrdiagnostic = (AnrDiagnostic) anrDiagnosticBuilder.instance;
                                    description.getClass();
                                    anrdiagnostic.bitField0_ |= 1;
                                    anrdiagnostic.description_ = description;
                                    // The GZIP stream is closed by try-with-resources before
                                    // toByteString() runs. Closing writes the remaining compressed
                                    // data and the gzip trailer, so reading the output earlier
                                    // would give an incomplete stream.
                                    ByteString$Output output = new ByteString$Output();
                                    try (GZIPOutputStream gzipOutputStream = new GZIPOutputStream(output)) {
                                        trace.writeTo(gzipOutputStream);
                                    }
                                    ByteString compressedTrace = output.toByteString();
                                    Provider maxAnrStackLengthAfterCompression = applicationexitinfocaptureimpl.maxAnrStackLengthAfterCompression;
                                    // Applies the same rule as the raw limit to the gzipped size,
                                    // with a negative value meaning no limit. If the compressed
                                    // trace is too long, nothing is attached, not even the
                                    // description set above, because the diagnostic is built and
                                    // attached only inside this branch.
                                    boolean compressedTraceTooLong = (Long) maxAnrStackLengthAfterCompression.get() >= 0L
                                            && compressedTrace.size() > (Long) maxAnrStackLengthAfterCompression.get();
                                    if (!compressedTraceTooLong) {
                                        if (!anrDiagnosticBuilder.instance.isMutable()) {
                                            anrDiagnosticBuilder.copyOnWriteInternal();
                                        }
                                        AnrDiagnostic anrdiagnostic2 = (AnrDiagnostic) anrDiagnosticBuilder.instance;
                                        compressedTrace.getClass();
                                        // Setting the case field records which member of the
                                        // maybeCompressedStackTrace oneof holds the value, so
                                        // readers see the bytes as the compressed form.
                                        anrdiagnostic2.maybeCompressedStackTraceCase_ = 5;
                                        anrdiagnostic2.maybeCompressedStackTrace_ = compressedTrace;
                                        // Built only after both size checks pass. The finished
                                        // message is what bit 512 marks on the exit proto.
                                        AnrDiagnostic anrDiagnostic = (AnrDiagnostic) anrDiagnosticBuilder.build();
                                        if (!createBuilder.instance.isMutable()) {
                                            createBuilder.copyOnWriteInternal();
                                        }
                                        exitInfoProto = (logs.proto.wireless.performance.mobile.ApplicationExitInfo) createBuilder.instance;
                                        anrDiagnostic.getClass();
                                        exitInfoProto.anrExitDiagnostic_ = anrDiagnostic;
                                        exitInfoProto.bitField0_ |= 512;
                                    }
                                }
                            }
                        } catch (IOException e3) {
                            ((GoogleLogger$Api) ((GoogleLogger$Api) ((GoogleLogger$Api) PrimesLoggerHolder.singletonLogger.atWarning())
                                    .withCause(e3))
                                    .withInjectedLogSite("com/google/android/libraries/performance/primes/metrics/crash/applicationexit/ApplicationExitInfoCaptureImpl",
                                    "maybeSetAnrDiagnostic", 362, "ApplicationExitInfoCaptureImpl.java"))
                                    .log("Failed to read ANR trace");
                        }
                    }
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                        && (Boolean) applicationexitinfocaptureimpl.enableCollectingNativeCrashDiagnostics.get()) {
                    // Native crash branch, reached for stored reason 5 on API level 31 (S) or
                    // higher when the native-crash flag supplies true. Here the trace stream is
                    // parsed as a Tombstone proto, and the stream is closed by try-with-resources.
                    try (InputStream traceInputStream = exitInfo.getTraceInputStream()) {
                        // A null stream is logged and leaves nativeCrashInfo unset; the exit
                        // record itself is still reported.
                        if (traceInputStream == null) {
                            ((GoogleLogger$Api) ((GoogleLogger$Api) PrimesLoggerHolder.singletonLogger.atWarning())
                                    .withInjectedLogSite("com/google/android/libraries/performance/primes/metrics/crash/applicationexit/ApplicationExitInfoCaptureImpl",
                                    "maybeSetNativeCrashInfo", 308, "ApplicationExitInfoCaptureImpl.java"))
                                    .log("Native crash tombstone input stream is null");
                        } else {
                            // Parses the whole stream into a fresh mutable Tombstone through its
                            // schema, then freezes it with makeImmutable. Each failure below is
                            // turned into an InvalidProtocolBufferException, which is an
                            // IOException, so it reaches the outer catch that logs the failed
                            // tombstone read.
                            ExtensionRegistryLite generatedRegistry = ExtensionRegistryLite.getGeneratedRegistry();
                            GeneratedMessageLite defaultInstance = Tombstone.DEFAULT_INSTANCE;
                            CodedInputStream codedInput = CodedInputStream.newInstance(traceInputStream);
                            GeneratedMessageLite parsed = defaultInstance.newMutableInstance();
                            try {
                                Schema schema = Protobuf.INSTANCE.schemaFor(parsed);
                                schema.mergeFrom$ar$class_merging$eb9677be_0(parsed,
                                        CodedInputStreamReader.forCodedInput(codedInput), generatedRegistry);
                                schema.makeImmutable(parsed);
                            } catch (InvalidProtocolBufferException e) {
                                // An exception raised by the underlying stream is wrapped in a new
                                // InvalidProtocolBufferException before being rethrown. Both kinds
                                // then reach the outer catch the same way.
                                if (e.wasThrownFromInputStream) {
                                    e = new InvalidProtocolBufferException(e);
                                }
                                throw e;
                            } catch (UninitializedMessageException e) {
                                throw e.asInvalidProtocolBufferException();
                            } catch (IOException e) {
                                if (e.getCause() instanceof InvalidProtocolBufferException) {
                                    throw (InvalidProtocolBufferException) e.getCause();
                                }
                                throw new InvalidProtocolBufferException(e);
                            } catch (RuntimeException e) {
                                // A RuntimeException whose cause is not an
                                // InvalidProtocolBufferException is rethrown unchanged. The outer
                                // catch handles only IOException, so such an exception leaves
                                // call().
                                if (e.getCause() instanceof InvalidProtocolBufferException) {
                                    throw (InvalidProtocolBufferException) e.getCause();
                                }
                                throw e;
                            }
                            GeneratedMessageLite.checkMessageInitialized$ar$ds$7d401ab2_0(parsed);
                            Tombstone tombstone = (Tombstone) parsed;
                            // The frame limit is read once and passed to every
                            // extractStackFramesFromThread call, for the crashed thread and each
                            // other thread alike.
                            long max_application_exit_info_native_crash_num_stack_frames = (Long) applicationexitinfocaptureimpl.maxApplicationExitInfoNativeCrashNumStackFrames.get();
                            int tid = tombstone.tid_;
                            // The crashed thread is found by looking up the tombstone's tid in its
                            // threads map. If no entry exists, a warning is logged,
                            // nativeCrashInfo stays null, and nothing native is attached.
                            com.google.third_party.android.tombstone_proto.Thread crashedThread = (com.google.third_party.android.tombstone_proto.Thread) DesugarCollections.unmodifiableMap(tombstone.threads_).get(tid);
                            NativeCrashInfo nativeCrashInfo;
                            if (crashedThread == null) {
                                ((GoogleLogger$Api) ((GoogleLogger$Api) PrimesLoggerHolder.singletonLogger.atWarning())
                                        .withInjectedLogSite("com/google/android/libraries/performance/primes/metrics/crash/applicationexit/ApplicationExitInfoCaptureImpl",
                                        "toNativeCrashInfo", 505, "ApplicationExitInfoCaptureImpl.java"))
                                        .log("Tombstone missing crashed thread %d", tid);
                                nativeCrashInfo = null;
                            } else {
                                GeneratedMessageLite$Builder nativeCrashInfoBuilder = NativeCrashInfo.DEFAULT_INSTANCE.createBuilder();
                                // A missing signal is replaced by the default Signal instance, so
                                // the number and code fall back to that instance's values instead
                                // of failing. The same null check is repeated before each read of
                                // the signal.
                                Signal signalInfo = tombstone.signalInfo_;
                                if (signalInfo == null) {
                                    signalInfo = Signal.DEFAULT_INSTANCE;
                                }
                                int number = signalInfo.number_;
                                if (!nativeCrashInfoBuilder.instance.isMutable()) {
                                    nativeCrashInfoBuilder.copyOnWriteInternal();
                                }
                                NativeCrashInfo nativecrashinfo = (NativeCrashInfo) nativeCrashInfoBuilder.instance;
                                nativecrashinfo.bitField0_ |= 1;
                                nativecrashinfo.signalNumber_ = number;
                                signalInfo = tombstone.signalInfo_;
                                if (signalInfo == null) {
                                    signalInfo = Signal.DEFAULT_INSTANCE;
                                }
                                int code = signalInfo.code_;
                                if (!nativeCrashInfoBuilder.instance.isMutable()) {
                                    nativeCrashInfoBuilder.copyOnWriteInternal();
                                }
                                nativecrashinfo = (NativeCrashInfo) nativeCrashInfoBuilder.instance;
                                nativecrashinfo.bitField0_ |= 2;
                                nativecrashinfo.signalCode_ = code;
                                // The value returned by _BOUNDARY's helper for the tombstone arch,
                                // with 0 replaced by 1, is shifted down by 2 to pick the ABI.
                                int arch = _BOUNDARY.ArtificialStackFrames$ar$MethodMerging$dc56d17a_9(tombstone.arch_);
                                if (arch == 0) {
                                    arch = 1;
                                }
                                int archIndex = arch - 2;
                                // Trace: arch 2 gives index 0 and abi 2, stored as 1. Arch 6 gives
                                // index 4 and abi 6, stored as 5. Arch 1, including the replaced
                                // 0, or any value above 6 gives abi 1, stored as 0.
                                int abi = archIndex != 0 ? archIndex != 1 ? archIndex != 2 ? archIndex != 3 ? archIndex != 4 ? 1 : 6 : 5 : 4 : 3 : 2;
                                if (!nativeCrashInfoBuilder.instance.isMutable()) {
                                    nativeCrashInfoBuilder.copyOnWriteInternal();
                                }
                                nativecrashinfo = (NativeCrashInfo) nativeCrashInfoBuilder.instance;
                                nativecrashinfo.abi_ = abi - 1;
                                nativecrashinfo.bitField0_ |= 8;
                                Signal faultSignal = tombstone.signalInfo_;
                                if (faultSignal == null) {
                                    faultSignal = Signal.DEFAULT_INSTANCE;
                                }
                                // The fault address is copied only when the signal reports having
                                // one; otherwise bit 4 and signalAddress stay unset.
                                if (faultSignal.hasFaultAddress_) {
                                    long faultAddress = faultSignal.faultAddress_;
                                    if (!nativeCrashInfoBuilder.instance.isMutable()) {
                                        nativeCrashInfoBuilder.copyOnWriteInternal();
                                    }
                                    nativecrashinfo = (NativeCrashInfo) nativeCrashInfoBuilder.instance;
                                    nativecrashinfo.bitField0_ |= 4;
                                    nativecrashinfo.signalAddress_ = faultAddress;
                                }
                                // Crashed-thread metadata always carries the thread id. The name
                                // is set only when non-empty, so an empty name leaves bit 1 clear
                                // instead of storing an empty string.
                                GeneratedMessageLite$Builder metadataBuilder = NativeCrashInfo$NativeThreadMetadata.DEFAULT_INSTANCE.createBuilder();
                                if (!metadataBuilder.instance.isMutable()) {
                                    metadataBuilder.copyOnWriteInternal();
                                }
                                NativeCrashInfo$NativeThreadMetadata nativethreadmetadata = (NativeCrashInfo$NativeThreadMetadata) metadataBuilder.instance;
                                nativethreadmetadata.bitField0_ |= 2;
                                nativethreadmetadata.threadId_ = tid;
                                if (!crashedThread.name_.isEmpty()) {
                                    String name = crashedThread.name_;
                                    if (!metadataBuilder.instance.isMutable()) {
                                        metadataBuilder.copyOnWriteInternal();
                                    }
                                    nativethreadmetadata = (NativeCrashInfo$NativeThreadMetadata) metadataBuilder.instance;
                                    name.getClass();
                                    nativethreadmetadata.bitField0_ |= 1;
                                    nativethreadmetadata.name_ = name;
                                }
                                NativeCrashInfo$NativeThreadMetadata crashedThreadMetadata = (NativeCrashInfo$NativeThreadMetadata) metadataBuilder.build();
                                if (!nativeCrashInfoBuilder.instance.isMutable()) {
                                    nativeCrashInfoBuilder.copyOnWriteInternal();
                                }
                                nativecrashinfo = (NativeCrashInfo) nativeCrashInfoBuilder.instance;
                                crashedThreadMetadata.getClass();
                                nativecrashinfo.crashedNativeThreadMetadata_ = crashedThreadMetadata;
                                nativecrashinfo.bitField0_ |= 128;
                                // One shared object per distinct build id, indexed in order of first appearance.
                                Iterable threads = DesugarCollections.unmodifiableMap(tombstone.threads_).values();
                                ImmutableMap$Builder sharedObjectsBuilder = new ImmutableMap$Builder();
                                Set hashSet = new HashSet<>();
                                // Walks every thread in the map's iteration order and every frame
                                // of each thread's current backtrace, so the indices assigned
                                // below depend on that order.
                                for (Object threadObject : threads) {
                                    for (Object frameObject : ((com.google.third_party.android.tombstone_proto.Thread) threadObject).currentBacktrace_) {
                                        BacktraceFrame backtraceFrame = (BacktraceFrame) frameObject;
                                        if (backtraceFrame.buildId_.isEmpty()) {
                                            continue;
                                        }
                                        // Trace: frames with build ids A, B, A, empty, C give A
                                        // index 0, B index 1 and C index 2. The second A and the
                                        // empty id are skipped. The index is taken before add(),
                                        // so it equals the number of distinct ids seen earlier.
                                        int sharedObjectIndex = hashSet.size();
                                        if (!hashSet.add(backtraceFrame.buildId_)) {
                                            continue;
                                        }
                                        GeneratedMessageLite$Builder sharedObjectBuilder = NativeCrashInfo$SharedObject.DEFAULT_INSTANCE.createBuilder();
                                        String buildId = backtraceFrame.buildId_;
                                        if (!sharedObjectBuilder.instance.isMutable()) {
                                            sharedObjectBuilder.copyOnWriteInternal();
                                        }
                                        NativeCrashInfo$SharedObject sharedObject = (NativeCrashInfo$SharedObject) sharedObjectBuilder.instance;
                                        buildId.getClass();
                                        sharedObject.bitField0_ |= 2;
                                        sharedObject.buildId_ = buildId;
                                        // The so name comes from the first frame seen with this
                                        // build id, and only when its file name is non-empty.
                                        // Later frames with the same id do not change it.
                                        if (!backtraceFrame.fileName_.isEmpty()) {
                                            String fileName = backtraceFrame.fileName_;
                                            if (!sharedObjectBuilder.instance.isMutable()) {
                                                sharedObjectBuilder.copyOnWriteInternal();
                                            }
                                            NativeCrashInfo$SharedObject sharedObject2 = (NativeCrashInfo$SharedObject) sharedObjectBuilder.instance;
                                            fileName.getClass();
                                            sharedObject2.bitField0_ |= 1;
                                            sharedObject2.soName_ = fileName;
                                        }
                                        // Each map value is a Version$ECBlocks holding the built
                                        // shared object together with its index. The map is keyed
                                        // by build id and is later handed to
                                        // extractStackFramesFromThread.
                                        sharedObjectsBuilder.put$ar$ds$de9b9d28_0(backtraceFrame.buildId_,
                                                new Version$ECBlocks((NativeCrashInfo$SharedObject) sharedObjectBuilder.build(), sharedObjectIndex));
                                    }
                                }
                                // buildOrThrow throws on repeated keys, which the HashSet check
                                // above rules out.
                                ImmutableMap sharedObjects = sharedObjectsBuilder.buildOrThrow();
                                // ImmutableMap keeps insertion order, so shared objects are
                                // appended in index order. Each object's position in sharedObjects
                                // therefore equals the index stored beside it.
                                Iterator sharedObjectIterator = ((ImmutableList) sharedObjects.values_2()).listIterator();
                                while (sharedObjectIterator.hasNext()) {
                                    Object ecBlocks = ((Version$ECBlocks) sharedObjectIterator.next()).Version$ECBlocks$ar$ecBlocks;
                                    if (!nativeCrashInfoBuilder.instance.isMutable()) {
                                        nativeCrashInfoBuilder.copyOnWriteInternal();
                                    }
                                    nativecrashinfo = (NativeCrashInfo) nativeCrashInfoBuilder.instance;
                                    ecBlocks.getClass();
                                    Internal$ProtobufList list = nativecrashinfo.sharedObjects_;
                                    // A repeated field that cannot be modified is replaced by a
                                    // mutable copy before adding to it. The same step guards
                                    // stackFrames and nonCrashedNativeThreads below.
                                    if (!list.isModifiable()) {
                                        nativecrashinfo.sharedObjects_ = GeneratedMessageLite.mutableCopy(list);
                                    }
                                    nativecrashinfo.sharedObjects_.add(ecBlocks);
                                }
                                // The crashed thread's frames are built from its backtrace using
                                // the shared-object map and the frame limit, then added to the
                                // top-level stackFrames list.
                                ImmutableList immutablelist = ApplicationExitInfoCaptureImpl.extractStackFramesFromThread(crashedThread,
                                        sharedObjects, max_application_exit_info_native_crash_num_stack_frames);
                                if (!nativeCrashInfoBuilder.instance.isMutable()) {
                                    nativeCrashInfoBuilder.copyOnWriteInternal();
                                }
                                nativecrashinfo = (NativeCrashInfo) nativeCrashInfoBuilder.instance;
                                Internal$ProtobufList list2 = nativecrashinfo.stackFrames_;
                                if (!list2.isModifiable()) {
                                    nativecrashinfo.stackFrames_ = GeneratedMessageLite.mutableCopy(list2);
                                }
                                AbstractMessageLite$Builder.addAll(immutablelist, nativecrashinfo.stackFrames_);
                                // The abort message is set only when the tombstone carries a
                                // non-empty one.
                                if (!tombstone.abortMessage_.isEmpty()) {
                                    String abortMessage = tombstone.abortMessage_;
                                    if (!nativeCrashInfoBuilder.instance.isMutable()) {
                                        nativeCrashInfoBuilder.copyOnWriteInternal();
                                    }
                                    nativecrashinfo = (NativeCrashInfo) nativeCrashInfoBuilder.instance;
                                    abortMessage.getClass();
                                    nativecrashinfo.bitField0_ |= 64;
                                    nativecrashinfo.abortMessage_ = abortMessage;
                                }
                                // Sorted copy of the threads, keyed by thread id.
                                Map threadsMap = DesugarCollections.unmodifiableMap(tombstone.threads_);
                                // Thread ids are Integers compared in natural order, so
                                // non-crashed threads are emitted in ascending id order whatever
                                // order the tombstone map iterates in. Example: ids 30, 10, 20
                                // come out as 10, 20, 30.
                                Comparator comparator = ImmutableSortedMap.NATURAL_ORDER;
                                boolean sameComparator;
                                // A SortedMap with a null comparator uses natural order, so it
                                // counts as matching. Any map that is not a SortedMap forces a
                                // sort.
                                if (threadsMap instanceof SortedMap) {
                                    Comparator mapComparator = ((SortedMap) threadsMap).comparator();
                                    if (mapComparator == null) {
                                        sameComparator = true;
                                    } else {
                                        sameComparator = comparator.equals(mapComparator);
                                    }
                                } else {
                                    sameComparator = false;
                                }
                                ImmutableSortedMap sortedThreads;
                                // An existing ImmutableSortedMap with matching order that is not a
                                // partial view of another map is reused without copying.
                                if (sameComparator && threadsMap instanceof ImmutableSortedMap
                                        && !((ImmutableSortedMap) threadsMap).isPartialView()) {
                                    sortedThreads = (ImmutableSortedMap) threadsMap;
                                } else {
                                    Map.Entry[] entries = (Map.Entry[]) EdgeTreatment.castOrCopyToCollection(threadsMap.entrySet())
                                            .toArray(ImmutableSortedMap.EMPTY_ENTRY_ARRAY);
                                    int length = entries.length;
                                    // Zero entries give an empty map and one entry gives a
                                    // single-entry map. The sort and the duplicate check run only
                                    // for two or more threads.
                                    if (length == 0) {
                                        sortedThreads = ImmutableSortedMap.emptyMap(comparator);
                                    } else if (length == 1) {
                                        Map.Entry entry = entries[0];
                                        entry.getClass();
                                        sortedThreads = ImmutableSortedMap.of(comparator, entry.getKey(), entry.getValue());
                                    } else {
                                        Object[] keys = new Object[length];
                                        Object[] values = new Object[length];
                                        // The source is already in natural order, so keys and
                                        // values are copied in place without sorting. Null keys or
                                        // values are still rejected by checkEntryNotNull.
                                        if (sameComparator) {
                                            for (int index = 0; index < length; index++) {
                                                Map.Entry entry = entries[index];
                                                entry.getClass();
                                                Object key = entry.getKey();
                                                Object value = entry.getValue();
                                                FocusRingDrawable_IA.checkEntryNotNull(key, value);
                                                keys[index] = key;
                                                values[index] = value;
                                            }
                                        } else {
                                            // Entries are sorted by key and then neighbouring keys
                                            // are compared. Two equal ids throw
                                            // IllegalArgumentException naming both entries;
                                            // nothing here catches it, so it leaves call().
                                            Arrays.sort(entries, 0, length, new ImmutableSortedMap$$ExternalSyntheticLambda0(comparator));
                                            Map.Entry firstEntry = entries[0];
                                            firstEntry.getClass();
                                            Object previousKey = firstEntry.getKey();
                                            keys[0] = previousKey;
                                            Object firstValue = values[0] = firstEntry.getValue();
                                            FocusRingDrawable_IA.checkEntryNotNull(keys[0], firstValue);
                                            for (int index = 1; index < length; index++) {
                                                Map.Entry previousEntry = entries[index - 1];
                                                previousEntry.getClass();
                                                Map.Entry entry = entries[index];
                                                entry.getClass();
                                                Object key = entry.getKey();
                                                Object value = entry.getValue();
                                                FocusRingDrawable_IA.checkEntryNotNull(key, value);
                                                keys[index] = key;
                                                values[index] = value;
                                                if (comparator.compare(previousKey, key) == 0) {
                                                    throw new IllegalArgumentException("Multiple entries with same key: "
                                                            + previousEntry.toString() + " and " + entry.toString());
                                                }
                                                previousKey = key;
                                            }
                                        }
                                        // Keys and values are kept in parallel arrays, so entry i
                                        // of the key set matches entry i of the values.
                                        sortedThreads = new ImmutableSortedMap(new RegularImmutableSortedSet(ImmutableList.asImmutableList(keys), comparator),
                                                ImmutableList.asImmutableList(values));
                                    }
                                }
                                // Every thread other than the crashed one becomes a NativeThread
                                // with its id, optional name and its own frames, appended to
                                // nonCrashedNativeThreads. The crashed tid is skipped because it
                                // is already recorded as crashedNativeThreadMetadata with the
                                // top-level frames.
                                Iterator threadEntries = sortedThreads.entrySet().iterator_2();
                                while (threadEntries.hasNext()) {
                                    Map.Entry entry = (Map.Entry) threadEntries.next();
                                    int intValue = (Integer) entry.getKey();
                                    if (intValue != tid) {
                                        GeneratedMessageLite$Builder threadMetadataBuilder = NativeCrashInfo$NativeThreadMetadata.DEFAULT_INSTANCE.createBuilder();
                                        if (!threadMetadataBuilder.instance.isMutable()) {
                                            threadMetadataBuilder.copyOnWriteInternal();
                                        }
                                        NativeCrashInfo$NativeThreadMetadata nativethreadmetadata4 = (NativeCrashInfo$NativeThreadMetadata) threadMetadataBuilder.instance;
                                        nativethreadmetadata4.bitField0_ |= 2;
                                        nativethreadmetadata4.threadId_ = intValue;
                                        com.google.third_party.android.tombstone_proto.Thread otherThread = (com.google.third_party.android.tombstone_proto.Thread) entry.getValue();
                                        if (!otherThread.name_.isEmpty()) {
                                            String otherThreadName = otherThread.name_;
                                            if (!threadMetadataBuilder.instance.isMutable()) {
                                                threadMetadataBuilder.copyOnWriteInternal();
                                            }
                                            NativeCrashInfo$NativeThreadMetadata nativethreadmetadata5 = (NativeCrashInfo$NativeThreadMetadata) threadMetadataBuilder.instance;
                                            otherThreadName.getClass();
                                            nativethreadmetadata5.bitField0_ |= 1;
                                            nativethreadmetadata5.name_ = otherThreadName;
                                        }
                                        // The metadata is built first and then set on the thread
                                        // builder. That builder also receives frames extracted
                                        // with the same map and limit as the crashed thread.
                                        GeneratedMessageLite$Builder nativeThreadBuilder = NativeCrashInfo$NativeThread.DEFAULT_INSTANCE.createBuilder();
                                        NativeCrashInfo$NativeThreadMetadata nativethreadmetadata6 = (NativeCrashInfo$NativeThreadMetadata) threadMetadataBuilder.build();
                                        if (!nativeThreadBuilder.instance.isMutable()) {
                                            nativeThreadBuilder.copyOnWriteInternal();
                                        }
                                        NativeCrashInfo$NativeThread nativethread = (NativeCrashInfo$NativeThread) nativeThreadBuilder.instance;
                                        nativethreadmetadata6.getClass();
                                        nativethread.metadata_ = nativethreadmetadata6;
                                        nativethread.bitField0_ |= 1;
                                        ImmutableList immutablelist2 = ApplicationExitInfoCaptureImpl.extractStackFramesFromThread(otherThread,
                                                sharedObjects, max_application_exit_info_native_crash_num_stack_frames);
                                        if (!nativeThreadBuilder.instance.isMutable()) {
                                            nativeThreadBuilder.copyOnWriteInternal();
                                        }
                                        NativeCrashInfo$NativeThread nativethread2 = (NativeCrashInfo$NativeThread) nativeThreadBuilder.instance;
                                        Internal$ProtobufList list3 = nativethread2.stackFrames_;
                                        if (!list3.isModifiable()) {
                                            nativethread2.stackFrames_ = GeneratedMessageLite.mutableCopy(list3);
                                        }
                                        AbstractMessageLite$Builder.addAll(immutablelist2, nativethread2.stackFrames_);
                                        NativeCrashInfo$NativeThread nativethread3 = (NativeCrashInfo$NativeThread) nativeThreadBuilder.build();
                                        if (!nativeCrashInfoBuilder.instance.isMutable()) {
                                            nativeCrashInfoBuilder.copyOnWriteInternal();
                                        }
                                        NativeCrashInfo nativecrashinfo9 = (NativeCrashInfo) nativeCrashInfoBuilder.instance;
                                        nativethread3.getClass();
                                        Internal$ProtobufList list4 = nativecrashinfo9.nonCrashedNativeThreads_;
                                        if (!list4.isModifiable()) {
                                            nativecrashinfo9.nonCrashedNativeThreads_ = GeneratedMessageLite.mutableCopy(list4);
                                        }
                                        nativecrashinfo9.nonCrashedNativeThreads_.add(nativethread3);
                                    }
                                }
                                // The finished NativeCrashInfo is attached under bit 8192 of the
                                // exit proto. A null value, from a missing crashed thread,
                                // attaches nothing.
                                nativeCrashInfo = (NativeCrashInfo) nativeCrashInfoBuilder.build();
                            }
                            if (nativeCrashInfo != null) {
                                if (!createBuilder.instance.isMutable()) {
                                    createBuilder.copyOnWriteInternal();
                                }
                                exitInfoProto = (logs.proto.wireless.performance.mobile.ApplicationExitInfo) createBuilder.instance;
                                exitInfoProto.nativeCrashInfo_ = nativeCrashInfo;
                                exitInfoProto.bitField0_ |= 8192;
                            }
                        }
                    } catch (IOException e2) {
                        ((GoogleLogger$Api) ((GoogleLogger$Api) ((GoogleLogger$Api) PrimesLoggerHolder.singletonLogger.atWarning())
                                .withCause(e2))
                                .withInjectedLogSite("com/google/android/libraries/performance/primes/metrics/crash/applicationexit/ApplicationExitInfoCaptureImpl",
                                "maybeSetNativeCrashInfo", 319, "ApplicationExitInfoCaptureImpl.java"))
                                .log("Failed to read native crash tombstone");
                    }
                }
            }
            // Maps the platform importance value to the proto numbering, stored minus one like the
            // reason. The mapping does not follow raw order: 300 becomes 8 (stored as 7), while
            // 325 becomes 4 (stored as 3).
            int importance = exitInfo.getImportance();
            switch (importance) {
                case 100:
                    importance = 2;
                    break;
                case 125:
                    importance = 3;
                    break;
                case 200:
                    importance = 5;
                    break;
                case 230:
                    importance = 6;
                    break;
                case 300:
                    importance = 8;
                    break;
                case 325:
                    importance = 4;
                    break;
                case 350:
                    importance = 7;
                    break;
                case 400:
                    importance = 9;
                    break;
                case 1000:
                    importance = 10;
                    break;
                // An unmatched importance is logged and turned into 0, which leaves the importance
                // field and bit 8 unset.
                default:
                    ((GoogleLogger$Api) ((GoogleLogger$Api) PrimesLoggerHolder.singletonLogger.atWarning())
                            .withInjectedLogSite("com/google/android/libraries/performance/primes/metrics/crash/applicationexit/ApplicationExitInfoCaptureImpl",
                            "toImportanceEnum", 461, "ApplicationExitInfoCaptureImpl.java"))
                            .log("Unknown ApplicationExitInfo Importance: %s", new NonSensitiveApproximateIntegralNumber(importance));
                    importance = 0;
                    break;
            }
            if (importance != 0) {
                if (!createBuilder.instance.isMutable()) {
                    createBuilder.copyOnWriteInternal();
                }
                exitInfoProto = (logs.proto.wireless.performance.mobile.ApplicationExitInfo) createBuilder.instance;
                exitInfoProto.importance_ = importance - 1;
                exitInfoProto.bitField0_ = exitInfoProto.bitField0_ | 8;
            }
            // Looks up a flight record for the exit's pid. Two fields of flightRecordReader are
            // used: sharedPrefs, read as a Provider of Boolean that switches the lookup on, and
            // application, used as the Context whose files directory holds the records. Every
            // outcome is an already completed future, holding Absent when nothing usable is found.
            PersistentRateLimiting persistentRateLimiting = applicationexitinfocaptureimpl.flightRecordReader;
            int pid = exitInfo.getPid();
            // Only whole seconds are compared with file names. For example, an exit at 1,000,500
            // ms has seconds_ equal to 1000.
            Timestamp exitTimestamp = Timestamps.fromMillis(exitInfo.getTimestamp());
            ListenableFuture flightRecordFuture;
            if (!(Boolean) ((Provider) persistentRateLimiting.sharedPrefs).get()) {
                flightRecordFuture = DataCollectionDefaultChange.immediateFuture(Absent.INSTANCE);
            } else {
                // Records are looked for in the flight_records directory under the app's files
                // directory. A missing directory is logged at info level and gives Absent.
                File directory = new File(((Context) persistentRateLimiting.application).getFilesDir(), "flight_records");
                if (!directory.exists()) {
                    ((GoogleLogger$Api) ((GoogleLogger$Api) PrimesLoggerHolder.singletonLogger.atInfo())
                            .withInjectedLogSite("com/google/android/libraries/performance/primes/flightrecorder/FlightRecordReaderImpl",
                            "getFlightRecord", 46, "FlightRecordReaderImpl.java"))
                            .log("Flight records directory does not exist");
                    flightRecordFuture = DataCollectionDefaultChange.immediateFuture(Absent.INSTANCE);
                } else {
                    // Files are filtered by a predicate built from the pid. listFiles returns null
                    // on an I/O error or when the path is not a directory; an empty array instead
                    // falls through to the no-candidate case below.
                    File[] files = directory.listFiles(new FlightRecordReaderImpl$$ExternalSyntheticLambda0(pid));
                    if (files == null) {
                        ((GoogleLogger$Api) ((GoogleLogger$Api) PrimesLoggerHolder.singletonLogger.atInfo())
                                .withInjectedLogSite("com/google/android/libraries/performance/primes/flightrecorder/FlightRecordReaderImpl",
                                "getFlightRecord", 54, "FlightRecordReaderImpl.java"))
                                .log("Failed to find any valid flight records for process id %d", pid);
                        flightRecordFuture = DataCollectionDefaultChange.immediateFuture(Absent.INSTANCE);
                    } else {
                        // Pick the latest record written no later than the exit.
                        File closestFile = null;
                        Long closestDistance = null;
                        for (File file : files) {
                            // A file name must split on '_' into exactly two parts, with a numeric
                            // second part. For example, x_500 gives timestamp 500, while a_b_c or
                            // x_abc are logged and skipped.
                            List nameParts = DataCollectionConfigStorage.on$ar$class_merging('_').splitToList(file.getName());
                            if (nameParts.size() != 2) {
                                ((GoogleLogger$Api) ((GoogleLogger$Api) PrimesLoggerHolder.singletonLogger.atWarning())
                                        .withInjectedLogSite("com/google/android/libraries/performance/primes/flightrecorder/FlightRecordReaderImpl",
                                        "getFlightRecord", 63, "FlightRecordReaderImpl.java"))
                                        .log("Invalid flight record file name: %s", file.getName());
                            } else {
                                long fileTimestamp;
                                try {
                                    fileTimestamp = Long.parseLong((String) nameParts.get(1));
                                } catch (NumberFormatException e) {
                                    ((GoogleLogger$Api) ((GoogleLogger$Api) ((GoogleLogger$Api) PrimesLoggerHolder.singletonLogger.atWarning())
                                            .withCause(e))
                                            .withInjectedLogSite("com/google/android/libraries/performance/primes/flightrecorder/FlightRecordReaderImpl",
                                            "getFlightRecord", 70, "FlightRecordReaderImpl.java"))
                                            .log("Invalid timestamp in flight record file name: %s", file.getName());
                                    continue;
                                }
                                long exitSeconds = exitTimestamp.seconds_;
                                // Keeps the file with the smallest non-negative gap to the exit
                                // second. With exit second 1000 and files at 400, 900 and 1200:
                                // 1200 is after the exit and ignored, 400 has a gap of 600, and
                                // 900 has a gap of 100 and wins. On equal gaps the first file in
                                // listFiles order stays, because the comparison is strict.
                                if (fileTimestamp <= exitSeconds && (closestDistance == null || exitSeconds - fileTimestamp < closestDistance)) {
                                    closestDistance = exitTimestamp.seconds_ - fileTimestamp;
                                    closestFile = file;
                                }
                            }
                        }
                        // If no file is at or before the exit second, or every name was invalid,
                        // the result is Absent and the same message is logged as for a null
                        // listing.
                        if (closestFile == null) {
                            ((GoogleLogger$Api) ((GoogleLogger$Api) PrimesLoggerHolder.singletonLogger.atInfo())
                                    .withInjectedLogSite("com/google/android/libraries/performance/primes/flightrecorder/FlightRecordReaderImpl",
                                    "getFlightRecord", 87, "FlightRecordReaderImpl.java"))
                                    .log("Failed to find any valid flight records for process id %d", pid);
                            flightRecordFuture = DataCollectionDefaultChange.immediateFuture(Absent.INSTANCE);
                        } else {
                            // The chosen file is parsed as a FlightRecord using the same parse
                            // steps as the tombstone. The stream is closed by try-with-resources,
                            // and any IOException, parse errors included, leads to Absent.
                            try (FileInputStream stream = new FileInputStream(closestFile)) {
                                ExtensionRegistryLite generatedRegistry = ExtensionRegistryLite.getGeneratedRegistry();
                                GeneratedMessageLite defaultInstance = FlightRecord.DEFAULT_INSTANCE;
                                CodedInputStream codedInput = CodedInputStream.newInstance(stream);
                                GeneratedMessageLite parsed = defaultInstance.newMutableInstance();
                                try {
                                    Schema schema = Protobuf.INSTANCE.schemaFor(parsed);
                                    schema.mergeFrom$ar$class_merging$eb9677be_0(parsed,
                                            CodedInputStreamReader.forCodedInput(codedInput), generatedRegistry);
                                    schema.makeImmutable(parsed);
                                } catch (InvalidProtocolBufferException e) {
                                    if (e.wasThrownFromInputStream) {
                                        e = new InvalidProtocolBufferException(e);
                                    }
                                    throw e;
                                } catch (UninitializedMessageException e) {
                                    throw e.asInvalidProtocolBufferException();
                                } catch (IOException e) {
                                    if (e.getCause() instanceof InvalidProtocolBufferException) {
                                        throw (InvalidProtocolBufferException) e.getCause();
                                    }
                                    throw new InvalidProtocolBufferException(e);
                                } catch (RuntimeException e) {
                                    if (e.getCause() instanceof InvalidProtocolBufferException) {
                                        throw (InvalidProtocolBufferException) e.getCause();
                                    }
                                    throw e;
                                }
                                GeneratedMessageLite.checkMessageInitialized$ar$ds$7d401ab2_0(parsed);
                                FlightRecord record = (FlightRecord) parsed;
                                ((GoogleLogger$Api) ((GoogleLogger$Api) PrimesLoggerHolder.singletonLogger.atFine())
                                        .withInjectedLogSite("com/google/android/libraries/performance/primes/flightrecorder/FlightRecordReaderImpl",
                                        "getFlightRecord", 93, "FlightRecordReaderImpl.java"))
                                        .log("Read and serialization successful");
                                // A successfully parsed record is wrapped in Optional.of, so later
                                // steps can tell it apart from the Absent results.
                                flightRecordFuture = DataCollectionDefaultChange.immediateFuture(Optional.of(record));
                            } catch (IOException e) {
                                ((GoogleLogger$Api) ((GoogleLogger$Api) ((GoogleLogger$Api) PrimesLoggerHolder.singletonLogger.atWarning())
                                        .withCause(e))
                                        .withInjectedLogSite("com/google/android/libraries/performance/primes/flightrecorder/FlightRecordReaderImpl",
                                        "getFlightRecord", 96, "FlightRecordReaderImpl.java"))
                                        .log("Failed to read FlightRecord from file");
                                flightRecordFuture = DataCollectionDefaultChange.immediateFuture(Absent.INSTANCE);
                            }
                        }
                    }
                }
            }
            // Each exit adds one future: the flight record result, transformed with DirectExecutor
            // by a function that holds the capture object and this exit's proto builder. Every
            // call creates a new future object, so the set keeps one future per exit, in visiting
            // order.
            builder.add$ar$ds$4f674a09_0(AbstractTransformFuture.create(flightRecordFuture,
                    new ApplicationExitInfoCaptureImpl$$ExternalSyntheticLambda0(applicationexitinfocaptureimpl, createBuilder),
                    DirectExecutor.INSTANCE));
        }
        // The newest-first order in which exits were visited carries over to this list.
        ImmutableList exitInfoFutures = builder.build_2();
        // Joins the per-exit futures into one future over their results. When every exit was
        // already reported, the list is empty and the join has nothing to wait for.
        CollectionFuture listFut = new CollectionFuture(ImmutableList.copyOf((Iterable) exitInfoFutures), true);
        ProcessImportanceCapture$$ExternalSyntheticLambda1 lambda = new ProcessImportanceCapture$$ExternalSyntheticLambda1(4);
        DirectExecutor executor = DirectExecutor.INSTANCE;
        // The joined results pass through ProcessImportanceCapture$$ExternalSyntheticLambda1 built
        // with 4, then to an async step built from the service with argument 0. Both run with
        // DirectExecutor, and the resulting future is what call() returns.
        return AbstractTransformFuture.createAsync(AbstractTransformFuture.create(listFut, lambda, executor),
                new ApplicationExitMetricServiceImpl$$ExternalSyntheticLambda0(impl, 0), executor);
    }
}
