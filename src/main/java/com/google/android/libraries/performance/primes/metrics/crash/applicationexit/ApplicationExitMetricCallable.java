/*
 * Collects the app's recent process exits from ActivityManager and turns each into an
 * ApplicationExitInfo log proto, then hands the combined result to the exit metric service. The
 * single call method first checks three gates on the service: the config is enabled, this is the
 * reporting process, and the collection provider returns true. It then walks the historical exit
 * list until it reaches the exit stored in shared preferences as the last one seen. For each newer
 * exit it copies basic fields, maps the reason and importance codes, attaches an ANR trace or a
 * parsed native crash tombstone when enabled, and looks up a flight record file by pid and
 * timestamp. The per-exit futures are gathered in list order, transformed, and chained into a
 * lambda bound to the service, whose future is returned.
 */
package com.google.android.libraries.performance.primes.metrics.crash.applicationexit;

import _COROUTINE._BOUNDARY;

import android.app.ActivityManager;
import android.app.Application;
import android.app.ApplicationExitInfo;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import com.google.android.libraries.consentverifier.FastCollectionBasisVerifierDecider;
import com.google.android.libraries.performance.primes.PrimesLoggerHolder;
import com.google.android.libraries.performance.primes.flightrecorder.FlightRecord;
import com.google.android.libraries.performance.primes.flightrecorder.FlightRecordReaderImpl$$ExternalSyntheticLambda0;
import com.google.android.libraries.performance.primes.metriccapture.ProcessImportanceCapture$$ExternalSyntheticLambda1;
import com.google.android.libraries.performance.primes.sampling.PersistentRateLimiting;
import com.google.android.material.shape.EdgeTreatment;
import com.google.common.base.Absent;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableList$Builder;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableMap$Builder;
import com.google.common.collect.ImmutableSortedMap;
import com.google.common.collect.ImmutableSortedMap$$ExternalSyntheticLambda0;
import com.google.common.collect.RegularImmutableSortedSet;
import com.google.common.flogger.GoogleLogger$Api;
import com.google.common.flogger.context.ContextDataProvider;
import com.google.common.util.concurrent.AbstractTransformFuture;
import com.google.common.util.concurrent.AsyncCallable;
import com.google.common.util.concurrent.CollectionFuture;
import com.google.common.util.concurrent.DirectExecutor;
import com.google.common.util.concurrent.ImmediateFuture;
import com.google.common.util.concurrent.ListenableFuture;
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
import java.util.Set;
import java.util.SortedMap;
import java.util.zip.GZIPOutputStream;

import javax.inject.Provider;

import logs.proto.wireless.performance.mobile.AnrDiagnostic;

/**
 * Adapts the exit metric service to AsyncCallable so that all collection happens inside call.
 * Configuration, providers and capture helpers are read from the service at call time, not at
 * construction, so provider values in effect when call runs are the ones used.
 */
public final class ApplicationExitMetricCallable implements AsyncCallable {

  /**
   * Only stores the service; nothing is read from it here, so construction has no side effects.
   */
  public ApplicationExitMetricCallable(ApplicationExitMetricServiceImpl service) {
    this.service = service;
  }

  /**
   * Runs the whole collection on the calling thread up to the final future chain: the gate checks,
   * the history walk, trace and tombstone reads and flight record file reads all happen
   * synchronously before any future is returned. Only the per-exit transforms and the final
   * service step are expressed as futures, all on DirectExecutor.
   */
  @Override
  public final ListenableFuture call() {
    ApplicationExitMetricServiceImpl service = this.service;
    // A disabled config yields a completed future holding null instead of an error, so callers see
    // an empty result.
    if (!((ApplicationExitConfigurations) service.applicationExitConfigurations.get()).isEnabled()) {
      return ImmediateFuture.NULL;
    }
    String packageName = service.application.getPackageName();
    String reportingProcessShortName =
        ((ApplicationExitConfigurations) service.applicationExitConfigurations.get())
            .reportingProcessShortName;
    // Only the process whose name is the package name followed by the configured short name
    // collects. For example, package com.example with short name :sync matches only process
    // com.example:sync, and every other process of the app returns early here.
    if (!Application.getProcessName()
        .equals(String.valueOf(packageName).concat(String.valueOf(reportingProcessShortName)))) {
      return ImmediateFuture.NULL;
    }
    // A third, separate switch: even with the config enabled and the right process, a false value
    // from this provider skips collection.
    if (!((Boolean) service.appExitCollectionEnabledProvider.get()).booleanValue()) {
      return ImmediateFuture.NULL;
    }
    ApplicationExitInfoCaptureImpl applicationExitInfoCapture =
        service.applicationExitInfoCapture$ar$class_merging;
    Provider sharedPrefsProvider = service.sharedPrefsProvider;
    String lastExitProcessName;
    // Name and timestamp of the newest exit already handled. Before anything is stored these read
    // as null and -1, so no history entry matches the stop condition below and every exit in the
    // history is processed.
    lastExitProcessName =
        ((SharedPreferences) sharedPrefsProvider.get()).getString("lastExitProcessName", null);
    long lastExitTimestamp;
    lastExitTimestamp =
        ((SharedPreferences) sharedPrefsProvider.get()).getLong("lastExitTimestamp", -1L);
    Context context = applicationExitInfoCapture.context;
    ActivityManager activityManager = (ActivityManager) context.getSystemService("activity");
    // getClass acts as a null check, so a missing activity service fails here with
    // NullPointerException rather than at the next call.
    activityManager.getClass();
    List<ApplicationExitInfo> historicalProcessExitReasons;
    // A pid of 0 and a maxNum of 0 request records for every process of the package with no limit
    // on the count.
    historicalProcessExitReasons =
        activityManager.getHistoricalProcessExitReasons(
            context.getPackageName(),
            /* pid= */ 0,
            /* maxNum= */ 0);

    // Collects one future per reported exit; their order follows the history list and is kept by
    // the collection future built after the loop.
    ImmutableList$Builder applicationExitInfoFutures = new ImmutableList$Builder();
    for (ApplicationExitInfo pie26ExitInfo : historicalProcessExitReasons) {
      // Stops at the first entry matching both the stored process name and timestamp, so only
      // entries listed before it are reported. An exit with the same name but a different
      // timestamp does not stop the walk.
      if (pie26ExitInfo.getProcessName().equals(lastExitProcessName)
          && pie26ExitInfo.getTimestamp() == lastExitTimestamp) {
        break;
      }
      // A fresh builder per exit; it is also captured by the flight record transform at the end of
      // the loop, so it must not be reused across iterations.
      GeneratedMessageLite$Builder applicationExitInfo =
          logs.proto.wireless.performance.mobile.ApplicationExitInfo.DEFAULT_INSTANCE
              .createBuilder();
      String processName = pie26ExitInfo.getProcessName();
      // Each write below first makes sure the builder holds a mutable instance, copying it if it
      // has been frozen, then sets the field and ORs its bit into bitField0_ so the field counts
      // as present. Skipping this check could write into an instance that is no longer meant to
      // change.
      if (!applicationExitInfo.instance.isMutable()) {
        applicationExitInfo.copyOnWriteInternal();
      }
      logs.proto.wireless.performance.mobile.ApplicationExitInfo instance =
          (logs.proto.wireless.performance.mobile.ApplicationExitInfo) applicationExitInfo.instance;
      // getClass serves as a null check: a null process name throws here instead of being stored.
      // The same idiom guards every string and message assignment below.
      processName.getClass();
      instance.bitField0_ |= 1;
      instance.processName_ = processName;
      int status = pie26ExitInfo.getStatus();
      if (!applicationExitInfo.instance.isMutable()) {
        applicationExitInfo.copyOnWriteInternal();
      }
      logs.proto.wireless.performance.mobile.ApplicationExitInfo instance1 =
          (logs.proto.wireless.performance.mobile.ApplicationExitInfo) applicationExitInfo.instance;
      instance1.bitField0_ |= 4;
      instance1.status_ = status;
      long timestamp = pie26ExitInfo.getTimestamp();
      if (!applicationExitInfo.instance.isMutable()) {
        applicationExitInfo.copyOnWriteInternal();
      }
      logs.proto.wireless.performance.mobile.ApplicationExitInfo instance2 =
          (logs.proto.wireless.performance.mobile.ApplicationExitInfo) applicationExitInfo.instance;
      instance2.bitField0_ |= 16;
      instance2.timestampMillis_ = timestamp;
      // The platform reports pss and rss in kilobytes, so both are copied unchanged into the Kb
      // fields.
      long pss = pie26ExitInfo.getPss();
      if (!applicationExitInfo.instance.isMutable()) {
        applicationExitInfo.copyOnWriteInternal();
      }
      logs.proto.wireless.performance.mobile.ApplicationExitInfo instance3 =
          (logs.proto.wireless.performance.mobile.ApplicationExitInfo) applicationExitInfo.instance;
      instance3.bitField0_ |= 64;
      instance3.pssKb_ = pss;
      long rss = pie26ExitInfo.getRss();
      if (!applicationExitInfo.instance.isMutable()) {
        applicationExitInfo.copyOnWriteInternal();
      }
      logs.proto.wireless.performance.mobile.ApplicationExitInfo instance4 =
          (logs.proto.wireless.performance.mobile.ApplicationExitInfo) applicationExitInfo.instance;
      instance4.bitField0_ |= 128;
      instance4.rssKb_ = rss;
      // A device-wide capability flag, so every exit record carries the same value.
      boolean isLowMemoryKillReportSupported = ActivityManager.isLowMemoryKillReportSupported();
      if (!applicationExitInfo.instance.isMutable()) {
        applicationExitInfo.copyOnWriteInternal();
      }
      logs.proto.wireless.performance.mobile.ApplicationExitInfo instance5 =
          (logs.proto.wireless.performance.mobile.ApplicationExitInfo) applicationExitInfo.instance;
      instance5.bitField0_ |= 256;
      instance5.lowMemoryKillSupported_ = isLowMemoryKillReportSupported;
      int reason;
      // Maps the platform reason code to the proto value plus one, so that 0 can mean unknown.
      // Codes 1 to 13 shift up by one (for example 4 becomes 5), 0 becomes 15, 14 becomes 100, and
      // anything else becomes 0.
      switch (pie26ExitInfo.getReason()) {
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
        default:
          reason = 0;
          break;
      }
      // An unmapped reason leaves the reason field and its bit 2 unset, and no ANR or native crash
      // data is attached.
      if (reason != 0) {
        if (!applicationExitInfo.instance.isMutable()) {
          applicationExitInfo.copyOnWriteInternal();
        }
        logs.proto.wireless.performance.mobile.ApplicationExitInfo instance6 =
            (logs.proto.wireless.performance.mobile.ApplicationExitInfo)
                applicationExitInfo.instance;
        // Removes the offset before storing. Platform code 6 maps to 7 and is stored as 6, which
        // selects the ANR branch; platform code 0 maps to 15 and is stored as 14.
        reason--;
        instance6.reason_ = reason;
        instance6.bitField0_ |= 2;

        // Reason 5 comes from REASON_CRASH_NATIVE, reason 6 from REASON_ANR.
        if (reason == 6) {
          // ANR traces are read only on API 33 and above and only when the capture's ANR flag
          // provider returns true.
          if (Build.VERSION.SDK_INT >= 33
              && ((Boolean) applicationExitInfoCapture.enableCollectingAnrDiagnostics.get())) {
            // try-with-resources closes the trace stream even if reading or compression fails. Any
            // IOException lands in the warning log below, and the exit is still reported, just
            // without an ANR diagnostic.
            try (InputStream is = pie26ExitInfo.getTraceInputStream()) {
              String description = pie26ExitInfo.getDescription();
              // Both a stream and a non-empty description are required; otherwise nothing is added
              // for this ANR.
              if (is != null && !EdgeTreatment.stringIsNullOrEmpty(description)) {
                // Reads the whole trace in chunks growing from 256 up to 8192 bytes.
                Collection<ByteString> chunks = new ArrayList<>();
                // The chunk size doubles after every full or partial chunk, up to 8192. For a
                // 1000-byte trace the chunks are 256, 512 and then 232 bytes of a 1024 buffer, and
                // the next pass reads 0 bytes and exits.
                int chunkSize = 256;
                while (true) {
                  byte[] buffer = new byte[chunkSize];
                  int bytesRead = 0;
                  // Keeps reading until the chunk is full or the stream ends, because a single
                  // read may return fewer bytes than requested.
                  while (bytesRead < chunkSize) {
                    int read = is.read(buffer, bytesRead, chunkSize - bytesRead);
                    if (read == -1) {
                      break;
                    }
                    bytesRead += read;
                  }
                  // An empty chunk means the stream had already ended, so the loop stops without
                  // adding an empty piece.
                  if (bytesRead == 0) {
                    break;
                  }
                  chunks.add(ByteString.copyFrom(buffer, 0, bytesRead));
                  chunkSize = Math.min(chunkSize + chunkSize, 8192);
                }
                // Joins the chunks in read order into one ByteString holding the whole trace.
                ByteString stackTrace = ByteString.copyFrom(chunks);
                Provider maxAnrStackLength = applicationExitInfoCapture.maxAnrStackLength;
                // A negative limit means no limit. Otherwise a trace larger than the limit drops
                // the whole diagnostic, description included; for example, with a limit of 10000,
                // a 12000-byte trace attaches nothing.
                if ((Long) maxAnrStackLength.get() < 0L
                    || stackTrace.size() <= (Long) maxAnrStackLength.get()) {
                  GeneratedMessageLite$Builder anrDiagnostic =
                      AnrDiagnostic.DEFAULT_INSTANCE.createBuilder();
                  if (!anrDiagnostic.instance.isMutable()) {
                    anrDiagnostic.copyOnWriteInternal();
                  }
                  AnrDiagnostic instance7 = (AnrDiagnostic) anrDiagnostic.instance;
                  description.getClass();
                  instance7.bitField0_ |= 1;
                  instance7.description_ = description;
                  // Cleared only when the compressed trace is too large. In that case the
                  // diagnostic built so far is discarded rather than attached without a trace.
                  boolean withinLimit = true;
                  if (!((Boolean) applicationExitInfoCapture.enableAnrDiagnosticsCompression.get())) {
                    if (!anrDiagnostic.instance.isMutable()) {
                      anrDiagnostic.copyOnWriteInternal();
                    }
                    AnrDiagnostic instance8 = (AnrDiagnostic) anrDiagnostic.instance;
                    stackTrace.getClass();
                    // Case 2 of the oneof holds the raw trace bytes.
                    instance8.maybeCompressedStackTraceCase_ = 2;
                    instance8.maybeCompressedStackTrace_ = stackTrace;
                  } else {
                    ByteString$Output compressedStackTrace = new ByteString$Output();
                    // The gzip stream must be closed before toByteString is read, because closing
                    // writes the remaining compressed data and the gzip trailer; reading earlier
                    // would give a truncated archive.
                    try (GZIPOutputStream gzipStream = new GZIPOutputStream(compressedStackTrace)) {
                      stackTrace.writeTo(gzipStream);
                    }
                    ByteString compressedStackTraceByteString = compressedStackTrace.toByteString();
                    Provider maxAnrStackLengthAfterCompression =
                        applicationExitInfoCapture.maxAnrStackLengthAfterCompression;
                    // A second, independent limit is applied to the compressed size, with the same
                    // rule that a negative value disables it.
                    if ((Long) maxAnrStackLengthAfterCompression.get() < 0L
                        || compressedStackTraceByteString.size()
                            <= (Long) maxAnrStackLengthAfterCompression.get()) {
                      if (!anrDiagnostic.instance.isMutable()) {
                        anrDiagnostic.copyOnWriteInternal();
                      }
                      AnrDiagnostic instance9 = (AnrDiagnostic) anrDiagnostic.instance;
                      compressedStackTraceByteString.getClass();
                      // Case 5 of the oneof holds the gzip-compressed trace, so exactly one of the
                      // raw or compressed forms is ever set.
                      instance9.maybeCompressedStackTraceCase_ = 5;
                      instance9.maybeCompressedStackTrace_ = compressedStackTraceByteString;
                    } else {
                      withinLimit = false;
                    }
                  }
                  if (withinLimit) {
                    // The diagnostic is built and attached with bit 512 only after every size
                    // check has passed.
                    AnrDiagnostic built = (AnrDiagnostic) anrDiagnostic.build();
                    if (!applicationExitInfo.instance.isMutable()) {
                      applicationExitInfo.copyOnWriteInternal();
                    }
                    logs.proto.wireless.performance.mobile.ApplicationExitInfo anrExitInstance =
                        (logs.proto.wireless.performance.mobile.ApplicationExitInfo)
                            applicationExitInfo.instance;
                    built.getClass();
                    anrExitInstance.anrExitDiagnostic_ = built;
                    anrExitInstance.bitField0_ |= 512;
                  }
                }
              }
            } catch (IOException e) {
              ((GoogleLogger$Api)
                      ((GoogleLogger$Api)
                              ((GoogleLogger$Api) PrimesLoggerHolder.singletonLogger.atWarning())
                                  .withCause(e))
                          .withInjectedLogSite(
                              "com/google/android/libraries/performance/primes/metrics/crash"
                                  + "/applicationexit/ApplicationExitInfoCaptureImpl",
                              "maybeSetAnrDiagnostic",
                              378,
                              "ApplicationExitInfoCaptureImpl.java"))
                  .log("Failed to read ANR trace");
            }
          }
        } else if (reason == 5) {
          // Tombstones are read only on API 31 and above and only when the native crash flag
          // provider returns true.
          if (Build.VERSION.SDK_INT >= 31
              && ((Boolean) applicationExitInfoCapture.enableCollectingNativeCrashDiagnostics.get())) {
            try (InputStream is = pie26ExitInfo.getTraceInputStream()) {
              // A missing tombstone stream is logged, and the exit is reported without native
              // crash info.
              if (is == null) {
                ((GoogleLogger$Api)
                        ((GoogleLogger$Api) PrimesLoggerHolder.singletonLogger.atWarning())
                            .withInjectedLogSite(
                                "com/google/android/libraries/performance/primes/metrics/crash"
                                    + "/applicationexit/ApplicationExitInfoCaptureImpl",
                                "maybeSetNativeCrashInfo",
                                320,
                                "ApplicationExitInfoCaptureImpl.java"))
                    .log("Native crash tombstone input stream is null");
              } else {
                NativeCrashInfo nativeCrashInfo;
                // Parses the tombstone proto from the trace stream.
                ExtensionRegistryLite extensionRegistry = ExtensionRegistryLite.getGeneratedRegistry();
                CodedInputStream codedInput = CodedInputStream.newInstance(is);
                // Parses the stream into a new mutable Tombstone using the generated extension
                // registry, then freezes it with makeImmutable.
                GeneratedMessageLite tombstoneMessage = Tombstone.DEFAULT_INSTANCE.newMutableInstance();
                try {
                  Schema schema = Protobuf.INSTANCE.schemaFor(tombstoneMessage);
                  schema.mergeFrom(
                      tombstoneMessage, CodedInputStreamReader.forCodedInput(codedInput), extensionRegistry);
                  schema.makeImmutable(tombstoneMessage);
                } catch (InvalidProtocolBufferException e) {
                  // Every parse failure is turned into InvalidProtocolBufferException. That is an
                  // IOException, so it ends in the catch below that logs a failed tombstone read.
                  // A RuntimeException without such a cause is rethrown unchanged and is not
                  // caught by that handler.
                  throw e.wasThrownFromInputStream ? new InvalidProtocolBufferException(e) : e;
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
                // Rejects a parsed tombstone that lacks required fields before any of its fields
                // are read.
                GeneratedMessageLite.checkMessageInitialized(tombstoneMessage);
                Tombstone tombstone = (Tombstone) tombstoneMessage;
                // One frame cap, read once, applied to the crashed thread and to every other
                // thread.
                long maxNumStackFrames =
                    (Long) applicationExitInfoCapture.maxApplicationExitInfoNativeCrashNumStackFrames.get();
                int crashedThreadId = tombstone.tid_;
                com.google.third_party.android.tombstone_proto.Thread crashedThread =
                    (com.google.third_party.android.tombstone_proto.Thread)
                        DesugarCollections.unmodifiableMap(tombstone.threads_).get(crashedThreadId);
                if (crashedThread == null) {
                  ((GoogleLogger$Api)
                          ((GoogleLogger$Api) PrimesLoggerHolder.singletonLogger.atWarning())
                              .withInjectedLogSite(
                                  "com/google/android/libraries/performance/primes/metrics/crash"
                                      + "/applicationexit/ApplicationExitInfoCaptureImpl",
                                  "toNativeCrashInfo",
                                  507,
                                  "ApplicationExitInfoCaptureImpl.java"))
                      .log("Tombstone missing crashed thread %d", crashedThreadId);
                  // Without the crashed thread, no NativeCrashInfo is built at all, so the exit
                  // carries no native crash data.
                  nativeCrashInfo = null;
                } else {
                  GeneratedMessageLite$Builder nativeCrashInfoBuilder =
                      NativeCrashInfo.DEFAULT_INSTANCE.createBuilder();
                  Signal signalInfo = tombstone.signalInfo_;
                  if (signalInfo == null) {
                    // An unset signal message reads as the default instance, so the number and
                    // code then become 0 but are still written with their presence bits.
                    signalInfo = Signal.DEFAULT_INSTANCE;
                  }
                  int signalNumber = signalInfo.number_;
                  if (!nativeCrashInfoBuilder.instance.isMutable()) {
                    nativeCrashInfoBuilder.copyOnWriteInternal();
                  }
                  NativeCrashInfo instance13 = (NativeCrashInfo) nativeCrashInfoBuilder.instance;
                  instance13.bitField0_ |= 1;
                  instance13.signalNumber_ = signalNumber;
                  Signal signalInfo2 = tombstone.signalInfo_;
                  if (signalInfo2 == null) {
                    signalInfo2 = Signal.DEFAULT_INSTANCE;
                  }
                  int signalCode = signalInfo2.code_;
                  if (!nativeCrashInfoBuilder.instance.isMutable()) {
                    nativeCrashInfoBuilder.copyOnWriteInternal();
                  }
                  NativeCrashInfo instance14 = (NativeCrashInfo) nativeCrashInfoBuilder.instance;
                  instance14.bitField0_ |= /* hasSignalCode= */ 2;
                  instance14.signalCode_ = signalCode;

                  // The tombstone arch value is first converted by this helper; a result of 0 is
                  // treated like 1.
                  int architecture =
                      _BOUNDARY.ArtificialStackFrames$ar$MethodMerging$dc56d17a_9(tombstone.arch_);
                  if (architecture == 0) {
                    architecture = 1;
                  }
                  int abi;
                  // Shifts the converted architecture by two to pick the ABI plus one.
                  // Architecture 2 gives abi 2, stored as 1; architecture 6 gives abi 6, stored as
                  // 5; architecture 1, or any value outside 2 to 6, gives abi 1, stored as 0.
                  switch (architecture - 2) {
                    case 0:
                      abi = 2;
                      break;
                    case 1:
                      abi = 3;
                      break;
                    case 2:
                      abi = 4;
                      break;
                    case 3:
                      abi = 5;
                      break;
                    case 4:
                      abi = 6;
                      break;
                    default:
                      abi = 1;
                      break;
                  }
                  if (!nativeCrashInfoBuilder.instance.isMutable()) {
                    nativeCrashInfoBuilder.copyOnWriteInternal();
                  }
                  NativeCrashInfo instance15 = (NativeCrashInfo) nativeCrashInfoBuilder.instance;
                  instance15.abi_ = abi - 1;
                  instance15.bitField0_ |= /* hasAbi= */ 8;
                  Signal signalInfo3 = tombstone.signalInfo_;
                  if (signalInfo3 == null) {
                    signalInfo3 = Signal.DEFAULT_INSTANCE;
                  }
                  // The fault address and its bit 4 are copied only when the tombstone marks the
                  // address as present, so an address of 0 is not reported by accident.
                  if (signalInfo3.hasFaultAddress_) {
                    Signal signalInfo4 = tombstone.signalInfo_;
                    if (signalInfo4 == null) {
                      signalInfo4 = Signal.DEFAULT_INSTANCE;
                    }
                    long faultAddress = signalInfo4.faultAddress_;
                    if (!nativeCrashInfoBuilder.instance.isMutable()) {
                      nativeCrashInfoBuilder.copyOnWriteInternal();
                    }
                    NativeCrashInfo faultAddressInstance =
                        (NativeCrashInfo) nativeCrashInfoBuilder.instance;
                    faultAddressInstance.bitField0_ |= /* hasSignalAddress= */ 4;
                    faultAddressInstance.signalAddress_ = faultAddress;
                  }
                  // Metadata for the crashed thread always carries its id (bit 2). The name and
                  // bit 1 are added only when the name is non-empty.
                  GeneratedMessageLite$Builder crashedNativeThreadMetadata =
                      NativeCrashInfo$NativeThreadMetadata.DEFAULT_INSTANCE.createBuilder();
                  if (!crashedNativeThreadMetadata.instance.isMutable()) {
                    crashedNativeThreadMetadata.copyOnWriteInternal();
                  }
                  NativeCrashInfo$NativeThreadMetadata instance21 =
                      (NativeCrashInfo$NativeThreadMetadata) crashedNativeThreadMetadata.instance;
                  instance21.bitField0_ |= 2;
                  instance21.threadId_ = crashedThreadId;
                  if (!crashedThread.name_.isEmpty()) {
                    String name = crashedThread.name_;
                    if (!crashedNativeThreadMetadata.instance.isMutable()) {
                      crashedNativeThreadMetadata.copyOnWriteInternal();
                    }
                    NativeCrashInfo$NativeThreadMetadata instance22 =
                        (NativeCrashInfo$NativeThreadMetadata) crashedNativeThreadMetadata.instance;
                    name.getClass();
                    instance22.bitField0_ |= 1;
                    instance22.name_ = name;
                  }
                  NativeCrashInfo$NativeThreadMetadata crashedThreadMetadata =
                      (NativeCrashInfo$NativeThreadMetadata) crashedNativeThreadMetadata.build();
                  if (!nativeCrashInfoBuilder.instance.isMutable()) {
                    nativeCrashInfoBuilder.copyOnWriteInternal();
                  }
                  NativeCrashInfo metadataInstance = (NativeCrashInfo) nativeCrashInfoBuilder.instance;
                  crashedThreadMetadata.getClass();
                  // Bit 128 marks the crashed thread's metadata as present.
                  metadataInstance.crashedNativeThreadMetadata_ = crashedThreadMetadata;
                  metadataInstance.bitField0_ |= 128;

                  // Collects one shared object per distinct build id, indexed in order of discovery.
                  Iterable allThreads = DesugarCollections.unmodifiableMap(tombstone.threads_).values();
                  ImmutableMap$Builder sharedObjectInfoMapBuilder = new ImmutableMap$Builder();
                  Set<String> seenSoBuildIdSet = new HashSet<>();
                  // Scans the frames of every thread, including the crashed one, so that shared
                  // objects used by any reported stack are listed once.
                  for (Object threadObject : allThreads) {
                    Iterator frameIter =
                        ((com.google.third_party.android.tombstone_proto.Thread) threadObject)
                            .currentBacktrace_.iterator();
                    while (frameIter.hasNext()) {
                      BacktraceFrame frame = (BacktraceFrame) frameIter.next();
                      // Frames without a build id cannot be linked to a shared object and are
                      // skipped.
                      if (frame.buildId_.isEmpty()) {
                        continue;
                      }
                      // The index is read before the add, so it equals the count of build ids seen
                      // so far. For frames with build ids A, B, A, C, the indices are 0, 1 and 2,
                      // and the second A is skipped by the add check.
                      int soIndex = seenSoBuildIdSet.size();
                      if (!seenSoBuildIdSet.add(frame.buildId_)) {
                        continue;
                      }
                      GeneratedMessageLite$Builder sharedObject =
                          NativeCrashInfo$SharedObject.DEFAULT_INSTANCE.createBuilder();
                      String soBuildId = frame.buildId_;
                      if (!sharedObject.instance.isMutable()) {
                        sharedObject.copyOnWriteInternal();
                      }
                      NativeCrashInfo$SharedObject instance23 =
                          (NativeCrashInfo$SharedObject) sharedObject.instance;
                      soBuildId.getClass();
                      instance23.bitField0_ |= 2;
                      instance23.buildId_ = soBuildId;
                      // The file name and its bit 1 are optional; the build id with bit 2 is
                      // always set.
                      if (!frame.fileName_.isEmpty()) {
                        String soName = frame.fileName_;
                        if (!sharedObject.instance.isMutable()) {
                          sharedObject.copyOnWriteInternal();
                        }
                        NativeCrashInfo$SharedObject soNameInstance =
                            (NativeCrashInfo$SharedObject) sharedObject.instance;
                        soName.getClass();
                        soNameInstance.bitField0_ |= 1;
                        soNameInstance.soName_ = soName;
                      }
                      // Each build id is put only once because of the seen-set check above, so
                      // buildOrThrow below never meets a duplicate key. The value wraps the built
                      // shared object together with its index.
                      sharedObjectInfoMapBuilder.put(
                          frame.buildId_,
                          new Version$ECBlocks((NativeCrashInfo$SharedObject) sharedObject.build(), soIndex));
                    }
                  }
                  // The map keeps insertion order, so appending its values gives a sharedObjects
                  // list whose position for each entry equals the index stored with it.
                  ImmutableMap sharedObjectsInfoMap = sharedObjectInfoMapBuilder.buildOrThrow();
                  Iterator sharedObjectInfos =
                      ((ImmutableList) sharedObjectsInfoMap.values()).listIterator();
                  while (sharedObjectInfos.hasNext()) {
                    Object sharedObject =
                        ((Version$ECBlocks) sharedObjectInfos.next()).Version$ECBlocks$ar$ecBlocks;
                    if (!nativeCrashInfoBuilder.instance.isMutable()) {
                      nativeCrashInfoBuilder.copyOnWriteInternal();
                    }
                    NativeCrashInfo instance24 = (NativeCrashInfo) nativeCrashInfoBuilder.instance;
                    sharedObject.getClass();
                    // The repeated field may be a frozen list, so it is swapped for a mutable copy
                    // before the first add; the same step precedes every list append below.
                    Internal$ProtobufList sharedObjects = instance24.sharedObjects_;
                    if (!sharedObjects.isModifiable()) {
                      instance24.sharedObjects_ = GeneratedMessageLite.mutableCopy(sharedObjects);
                    }
                    instance24.sharedObjects_.add(sharedObject);
                  }
                  // Frames for the crashed thread are built by the shared helper from the same
                  // shared-object map and frame cap that are used for the other threads.
                  ImmutableList stackFrames =
                      ApplicationExitInfoCaptureImpl.extractStackFramesFromThread(
                          crashedThread, sharedObjectsInfoMap, maxNumStackFrames);
                  if (!nativeCrashInfoBuilder.instance.isMutable()) {
                    nativeCrashInfoBuilder.copyOnWriteInternal();
                  }
                  NativeCrashInfo instance25 = (NativeCrashInfo) nativeCrashInfoBuilder.instance;
                  Internal$ProtobufList stackFrames_ = instance25.stackFrames_;
                  if (!stackFrames_.isModifiable()) {
                    instance25.stackFrames_ = GeneratedMessageLite.mutableCopy(stackFrames_);
                  }
                  AbstractMessageLite$Builder.addAll(stackFrames, instance25.stackFrames_);
                  // The abort message and its bit 64 are set only when the tombstone's message is
                  // non-empty.
                  if (!tombstone.abortMessage_.isEmpty()) {
                    String abortMessage = tombstone.abortMessage_;
                    if (!nativeCrashInfoBuilder.instance.isMutable()) {
                      nativeCrashInfoBuilder.copyOnWriteInternal();
                    }
                    NativeCrashInfo instance26 = (NativeCrashInfo) nativeCrashInfoBuilder.instance;
                    abortMessage.getClass();
                    instance26.bitField0_ |= 64;
                    instance26.abortMessage_ = abortMessage;
                  }

                  // Copies the threads into a map sorted by thread id.
                  Map threadsMap = DesugarCollections.unmodifiableMap(tombstone.threads_);
                  // Natural ordering of the Integer keys, so the other threads are reported in
                  // ascending thread-id order.
                  Comparator comparator = ImmutableSortedMap.NATURAL_ORDER;
                  boolean sameComparator;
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
                  ImmutableSortedMap allThreadsMap;
                  // Reuses the map directly only when it is already a full ImmutableSortedMap with
                  // the same ordering; otherwise its entries are copied and sorted.
                  if (sameComparator
                      && threadsMap instanceof ImmutableSortedMap
                      && !((ImmutableSortedMap) threadsMap).isPartialView()) {
                    allThreadsMap = (ImmutableSortedMap) threadsMap;
                  } else {
                    Map.Entry[] entries =
                        (Map.Entry[])
                            ContextDataProvider.castOrCopyToCollection(threadsMap.entrySet())
                                .toArray(ImmutableSortedMap.EMPTY_ENTRY_ARRAY);
                    int length = entries.length;
                    // Zero or one entry needs no sorting and no duplicate check.
                    if (length == 0) {
                      allThreadsMap = ImmutableSortedMap.emptyMap(comparator);
                    } else if (length == 1) {
                      Map.Entry entry = entries[0];
                      allThreadsMap = ImmutableSortedMap.of(comparator, entry.getKey(), entry.getValue());
                    } else {
                      Object[] keys = new Object[length];
                      Object[] values = new Object[length];
                      // When the source is already a SortedMap in natural order, its entries
                      // arrive sorted and unique, so they are copied as-is.
                      if (sameComparator) {
                        for (int i = 0; i < length; i++) {
                          Map.Entry entry = entries[i];
                          Object key = entry.getKey();
                          Object value = entry.getValue();
                          ContextDataProvider.checkEntryNotNull(key, value);
                          keys[i] = key;
                          values[i] = value;
                        }
                      } else {
                        // Otherwise the entries are sorted by key, and neighbouring equal keys are
                        // rejected with IllegalArgumentException; for example, keys 3, 1, 3 sort
                        // to 1, 3, 3 and fail on the second 3.
                        Arrays.sort(
                            entries, 0, length, new ImmutableSortedMap$$ExternalSyntheticLambda0(comparator));
                        Map.Entry firstEntry = entries[0];
                        Object previousKey = firstEntry.getKey();
                        keys[0] = previousKey;
                        values[0] = firstEntry.getValue();
                        ContextDataProvider.checkEntryNotNull(keys[0], values[0]);
                        for (int i = 1; i < length; i++) {
                          Map.Entry previousEntry = entries[i - 1];
                          Map.Entry entry = entries[i];
                          Object key = entry.getKey();
                          Object value = entry.getValue();
                          ContextDataProvider.checkEntryNotNull(key, value);
                          keys[i] = key;
                          values[i] = value;
                          if (comparator.compare(previousKey, key) == 0) {
                            throw new IllegalArgumentException(
                                "Multiple entries with same key: "
                                    + previousEntry.toString()
                                    + " and "
                                    + entry.toString());
                          }
                          previousKey = key;
                        }
                      }
                      // Keys and values share positions, so the sorted key set and the value list
                      // line up index by index.
                      allThreadsMap =
                          new ImmutableSortedMap(
                              new RegularImmutableSortedSet(ImmutableList.asImmutableList(keys), comparator),
                              ImmutableList.asImmutableList(values));
                    }
                  }
                  Iterator threadEntries = allThreadsMap.entrySet().iterator();
                  while (threadEntries.hasNext()) {
                    Map.Entry entry = (Map.Entry) threadEntries.next();
                    int threadId = (Integer) entry.getKey();
                    // The crashed thread is skipped here because it is already reported through
                    // the crashed-thread metadata and the top-level stack frames.
                    if (threadId != crashedThreadId) {
                      GeneratedMessageLite$Builder nativeThreadMetadata =
                          NativeCrashInfo$NativeThreadMetadata.DEFAULT_INSTANCE.createBuilder();
                      if (!nativeThreadMetadata.instance.isMutable()) {
                        nativeThreadMetadata.copyOnWriteInternal();
                      }
                      NativeCrashInfo$NativeThreadMetadata instance27 =
                          (NativeCrashInfo$NativeThreadMetadata) nativeThreadMetadata.instance;
                      // Same metadata rule as for the crashed thread: the id (bit 2) is always
                      // set, the name only when it is non-empty.
                      instance27.bitField0_ |= /* hasThreadId= */ 2;
                      instance27.threadId_ = threadId;
                      com.google.third_party.android.tombstone_proto.Thread thread =
                          (com.google.third_party.android.tombstone_proto.Thread) entry.getValue();
                      if (!thread.name_.isEmpty()) {
                        String name = thread.name_;
                        if (!nativeThreadMetadata.instance.isMutable()) {
                          nativeThreadMetadata.copyOnWriteInternal();
                        }
                        NativeCrashInfo$NativeThreadMetadata instance28 =
                            (NativeCrashInfo$NativeThreadMetadata) nativeThreadMetadata.instance;
                        name.getClass();
                        instance28.bitField0_ |= /* hasName= */ 1;
                        instance28.name_ = name;
                      }
                      GeneratedMessageLite$Builder nativeThread =
                          NativeCrashInfo$NativeThread.DEFAULT_INSTANCE.createBuilder();
                      NativeCrashInfo$NativeThreadMetadata metadata =
                          (NativeCrashInfo$NativeThreadMetadata) nativeThreadMetadata.build();
                      if (!nativeThread.instance.isMutable()) {
                        nativeThread.copyOnWriteInternal();
                      }
                      NativeCrashInfo$NativeThread instance30 =
                          (NativeCrashInfo$NativeThread) nativeThread.instance;
                      metadata.getClass();
                      instance30.metadata_ = metadata;
                      instance30.bitField0_ |= /* hasMetadata= */ 1;
                      // Each non-crashed thread gets its own frames, built under the same cap and
                      // with the same shared-object indices as the crashed thread.
                      ImmutableList nativeStackFrames =
                          ApplicationExitInfoCaptureImpl.extractStackFramesFromThread(
                              thread, sharedObjectsInfoMap, maxNumStackFrames);
                      if (!nativeThread.instance.isMutable()) {
                        nativeThread.copyOnWriteInternal();
                      }
                      NativeCrashInfo$NativeThread instance31 =
                          (NativeCrashInfo$NativeThread) nativeThread.instance;
                      Internal$ProtobufList stackFrames_1 = instance31.stackFrames_;
                      if (!stackFrames_1.isModifiable()) {
                        instance31.stackFrames_ = GeneratedMessageLite.mutableCopy(stackFrames_1);
                      }
                      AbstractMessageLite$Builder.addAll(nativeStackFrames, instance31.stackFrames_);
                      NativeCrashInfo$NativeThread builtNativeThread =
                          (NativeCrashInfo$NativeThread) nativeThread.build();
                      if (!nativeCrashInfoBuilder.instance.isMutable()) {
                        nativeCrashInfoBuilder.copyOnWriteInternal();
                      }
                      NativeCrashInfo nonCrashedInstance =
                          (NativeCrashInfo) nativeCrashInfoBuilder.instance;
                      builtNativeThread.getClass();
                      Internal$ProtobufList nonCrashedNativeThreads =
                          nonCrashedInstance.nonCrashedNativeThreads_;
                      if (!nonCrashedNativeThreads.isModifiable()) {
                        nonCrashedInstance.nonCrashedNativeThreads_ =
                            GeneratedMessageLite.mutableCopy(nonCrashedNativeThreads);
                      }
                      // Threads are appended in the sorted map's order, which gives ascending
                      // thread ids.
                      nonCrashedInstance.nonCrashedNativeThreads_.add(builtNativeThread);
                    }
                  }
                  nativeCrashInfo = (NativeCrashInfo) nativeCrashInfoBuilder.build();
                }
                // Attached with bit 8192 only when a NativeCrashInfo was built; a missing crashed
                // thread leaves the exit without it.
                if (nativeCrashInfo != null) {
                  if (!applicationExitInfo.instance.isMutable()) {
                    applicationExitInfo.copyOnWriteInternal();
                  }
                  logs.proto.wireless.performance.mobile.ApplicationExitInfo nativeCrashInstance =
                      (logs.proto.wireless.performance.mobile.ApplicationExitInfo)
                          applicationExitInfo.instance;
                  nativeCrashInstance.nativeCrashInfo_ = nativeCrashInfo;
                  nativeCrashInstance.bitField0_ |= 8192;
                }
              }
            } catch (IOException e) {
              ((GoogleLogger$Api)
                      ((GoogleLogger$Api)
                              ((GoogleLogger$Api) PrimesLoggerHolder.singletonLogger.atWarning())
                                  .withCause(e))
                          .withInjectedLogSite(
                              "com/google/android/libraries/performance/primes/metrics/crash"
                                  + "/applicationexit/ApplicationExitInfoCaptureImpl",
                              "maybeSetNativeCrashInfo",
                              331,
                              "ApplicationExitInfoCaptureImpl.java"))
                  .log("Failed to read native crash tombstone");
            }
          }
        }
      }

      int importanceEnum = 0;
      int importance = pie26ExitInfo.getImportance();

      // Maps platform importance constants to proto values plus one, so that 0 means unknown. For
      // example, IMPORTANCE_FOREGROUND maps to 2 and is stored as 1, and IMPORTANCE_GONE maps to
      // 10 and is stored as 9.
      switch (importance) {
        case ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND:
          importanceEnum = 2;
          break;
        case ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND_SERVICE:
          importanceEnum = 3;
          break;
        case ActivityManager.RunningAppProcessInfo.IMPORTANCE_TOP_SLEEPING:
          importanceEnum = 4;
          break;
        case ActivityManager.RunningAppProcessInfo.IMPORTANCE_VISIBLE:
          importanceEnum = 5;
          break;
        case ActivityManager.RunningAppProcessInfo.IMPORTANCE_PERCEPTIBLE:
          importanceEnum = 6;
          break;
        case ActivityManager.RunningAppProcessInfo.IMPORTANCE_CANT_SAVE_STATE:
          importanceEnum = 7;
          break;
        case ActivityManager.RunningAppProcessInfo.IMPORTANCE_SERVICE:
          importanceEnum = 8;
          break;
        case ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED:
          importanceEnum = 9;
          break;
        case ActivityManager.RunningAppProcessInfo.IMPORTANCE_GONE:
          importanceEnum = 10;
          break;
        default:
          importanceEnum = 0;
      }

      // An unlisted importance leaves the field and its bit 8 unset.
      if (importanceEnum != 0) {
        if (!applicationExitInfo.instance.isMutable()) {
          applicationExitInfo.copyOnWriteInternal();
        }
        logs.proto.wireless.performance.mobile.ApplicationExitInfo instance35 =
            (logs.proto.wireless.performance.mobile.ApplicationExitInfo) applicationExitInfo.instance;
        instance35.importance_ = importanceEnum + -1;
        instance35.bitField0_ |= 8;
      }

      // Process possible flight record
      PersistentRateLimiting flightRecordReader =
          applicationExitInfoCapture.flightRecordReader;
      int pid = pie26ExitInfo.getPid();
      // Converts the exit time from milliseconds into seconds and nanos; for example, 1234567 ms
      // gives 1234 seconds. The file match below compares only the seconds.
      Timestamp exitTimestamp = Timestamps.fromMillis(pie26ExitInfo.getTimestamp());
      ListenableFuture flightRecordFuture;

      // The Boolean from the reader's sharedPrefs provider decides whether flight records are
      // looked up at all. When it is false, the exit proceeds with an absent record.
      if (!((Boolean) ((Provider) flightRecordReader.sharedPrefs).get())) {
        flightRecordFuture = FastCollectionBasisVerifierDecider.immediateFuture(Absent.INSTANCE);
      } else {
        // Flight records are looked for only in the flight_records directory under the app's files
        // directory.
        File flightRecordsDir =
            new File(
                ((Context) flightRecordReader.application).getFilesDir(),
                "flight_records");
        if (!flightRecordsDir.exists()) {
          ((GoogleLogger$Api)
                  ((GoogleLogger$Api) PrimesLoggerHolder.singletonLogger.atInfo())
                      .withInjectedLogSite(
                          "com/google/android/libraries/performance/primes/flightrecorder/FlightRecordReaderImpl",
                          "getFlightRecord",
                          46,
                          "FlightRecordReaderImpl.java"))
              .log("Flight records directory does not exist");
          flightRecordFuture = FastCollectionBasisVerifierDecider.immediateFuture(Absent.INSTANCE);
        } else {
          // The filter lambda receives the exit's pid, so only that process's files are listed.
          // listFiles returns null when the directory cannot be read, which is handled below.
          File[] flightRecordFiles =
              flightRecordsDir.listFiles(new FlightRecordReaderImpl$$ExternalSyntheticLambda0(pid));
          if (flightRecordFiles == null) {
            ((GoogleLogger$Api)
                    ((GoogleLogger$Api) PrimesLoggerHolder.singletonLogger.atInfo())
                        .withInjectedLogSite(
                            "com/google/android/libraries/performance/primes/flightrecorder/FlightRecordReaderImpl",
                            "getFlightRecord",
                            54,
                            "FlightRecordReaderImpl.java"))
                .log("Failed to find any valid flight records for process id %d", pid);
            flightRecordFuture = FastCollectionBasisVerifierDecider.immediateFuture(Absent.INSTANCE);
          } else {
            File closestTimestampFile = null;
            Long closestTimestampDiff = null;
            for (int i = 0; i < flightRecordFiles.length; i++) {
              File file = flightRecordFiles[i];
              // A valid name splits on '_' into exactly two parts, the second being a timestamp in
              // seconds. Any other shape is logged and skipped.
              List<String> fileNameParts =
                  DataCollectionConfigStorage.on$ar$class_merging('_').splitToList(file.getName());
              if (fileNameParts.size() != 2) {
                ((GoogleLogger$Api)
                        ((GoogleLogger$Api) PrimesLoggerHolder.singletonLogger.atWarning())
                            .withInjectedLogSite(
                                "com/google/android/libraries/performance/primes/flightrecorder/FlightRecordReaderImpl",
                                "getFlightRecord",
                                63,
                                "FlightRecordReaderImpl.java"))
                    .log("Invalid flight record file name: %s", file.getName());
              } else {
                long fileTimestamp;
                try {
                  // A timestamp that is not a number is logged and skips only that file.
                  fileTimestamp = Long.parseLong((String) fileNameParts.get(1));
                } catch (NumberFormatException e) {
                  ((GoogleLogger$Api)
                          ((GoogleLogger$Api)
                                  ((GoogleLogger$Api) PrimesLoggerHolder.singletonLogger.atWarning())
                                      .withCause(e))
                              .withInjectedLogSite(
                                  "com/google/android/libraries/performance/primes/flightrecorder/FlightRecordReaderImpl",
                                  "getFlightRecord",
                                  70,
                                  "FlightRecordReaderImpl.java"))
                      .log("Invalid timestamp in flight record file name: %s", file.getName());
                  continue;
                }
                // Picks the file with the latest timestamp not after the exit time. With an exit
                // at 1000 seconds and files at 990, 998 and 1005, the 1005 file is ignored and 998
                // wins with a gap of 2. On equal gaps the first file listed is kept.
                if (fileTimestamp <= exitTimestamp.seconds_) {
                  if (closestTimestampDiff == null
                      || exitTimestamp.seconds_ - fileTimestamp < closestTimestampDiff) {
                    closestTimestampDiff = exitTimestamp.seconds_ - fileTimestamp;
                    closestTimestampFile = file;
                  }
                }
              }
            }
            // Also covers an empty listing: with no candidate, the exit proceeds with an absent
            // record.
            if (closestTimestampFile == null) {
              ((GoogleLogger$Api)
                      ((GoogleLogger$Api) PrimesLoggerHolder.singletonLogger.atInfo())
                          .withInjectedLogSite(
                              "com/google/android/libraries/performance/primes/flightrecorder/FlightRecordReaderImpl",
                              "getFlightRecord",
                              87,
                              "FlightRecordReaderImpl.java"))
                  .log("Failed to find any valid flight records for process id %d", pid);
              flightRecordFuture = FastCollectionBasisVerifierDecider.immediateFuture(Absent.INSTANCE);
            } else {
              // The stream is closed after parsing. Any read or parse error, translated to
              // InvalidProtocolBufferException as for tombstones, falls into the catch below and
              // yields an absent record instead of failing the exit.
              try (FileInputStream flightRecordStream = new FileInputStream(closestTimestampFile)) {
                // Parses the flight record proto from the file.
                ExtensionRegistryLite extensionRegistry = ExtensionRegistryLite.getGeneratedRegistry();
                CodedInputStream codedInput = CodedInputStream.newInstance(flightRecordStream);
                GeneratedMessageLite flightRecordMessage = FlightRecord.DEFAULT_INSTANCE.newMutableInstance();
                try {
                  Schema schema = Protobuf.INSTANCE.schemaFor(flightRecordMessage);
                  schema.mergeFrom(
                      flightRecordMessage, CodedInputStreamReader.forCodedInput(codedInput), extensionRegistry);
                  schema.makeImmutable(flightRecordMessage);
                } catch (InvalidProtocolBufferException e) {
                  throw e.wasThrownFromInputStream ? new InvalidProtocolBufferException(e) : e;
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
                GeneratedMessageLite.checkMessageInitialized(flightRecordMessage);
                FlightRecord flightRecord = (FlightRecord) flightRecordMessage;
                ((GoogleLogger$Api)
                        ((GoogleLogger$Api) PrimesLoggerHolder.singletonLogger.atFine())
                            .withInjectedLogSite(
                                "com/google/android/libraries/performance/primes/flightrecorder/FlightRecordReaderImpl",
                                "getFlightRecord",
                                93,
                                "FlightRecordReaderImpl.java"))
                    .log("Read and serialization successful");
                // A successful parse yields a present Optional, the only case in which a record
                // reaches the transform.
                flightRecordFuture = FastCollectionBasisVerifierDecider.immediateFuture(Optional.of(flightRecord));
              } catch (IOException e) {
                ((GoogleLogger$Api)
                        ((GoogleLogger$Api)
                                ((GoogleLogger$Api) PrimesLoggerHolder.singletonLogger.atWarning())
                                    .withCause(e))
                            .withInjectedLogSite(
                                "com/google/android/libraries/performance/primes/flightrecorder/FlightRecordReaderImpl",
                                "getFlightRecord",
                                96,
                                "FlightRecordReaderImpl.java"))
                    .log("Failed to read FlightRecord from file");
                flightRecordFuture = FastCollectionBasisVerifierDecider.immediateFuture(Absent.INSTANCE);
              }
            }
          }
        }
      }

      // Pairs this exit's builder with its flight record result through a lambda bound to the
      // capture. DirectExecutor runs the transform on whichever thread completes the input future.
      applicationExitInfoFutures.add(
          AbstractTransformFuture.create(
              flightRecordFuture,
              new ApplicationExitInfoCaptureImpl$$ExternalSyntheticLambda0(
                  applicationExitInfoCapture, applicationExitInfo),
              DirectExecutor.INSTANCE));
    }

    ImmutableList applicationExitInfoFutureList = applicationExitInfoFutures.build();
    // Gathers the per-exit futures into one future whose result list keeps the loop order.
    CollectionFuture applicationExitInfosFuture =
        new CollectionFuture(ImmutableList.copyOf((Iterable) applicationExitInfoFutureList), true);
    ProcessImportanceCapture$$ExternalSyntheticLambda1 applicationExitInfosTransform =
        new ProcessImportanceCapture$$ExternalSyntheticLambda1(4);
    DirectExecutor executor = DirectExecutor.INSTANCE;
    // Applies the index-4 transform to the gathered results, then chains the asynchronous step
    // bound to the service; the returned future completes when that step does.
    return AbstractTransformFuture.createAsync(
        AbstractTransformFuture.create(applicationExitInfosFuture, applicationExitInfosTransform, executor),
        new ApplicationExitMetricServiceImpl$$ExternalSyntheticLambda0(service, 0),
        executor);
  }

  /**
   * Source of every config, provider and capture helper that call reads; it is set once by the
   * constructor.
   */
  public final ApplicationExitMetricServiceImpl service;
}
