/*
 * Holds the context, the flight-record reader and the configuration providers that the exit-info
 * code reads, and converts native tombstone threads into stack frames. Each provider is read
 * through get() where its value is needed, so a flag or limit applies to the call that reads it.
 * The version providers are compared against recorded values to decide on version overrides, and
 * the trace providers bound the uploaded trace diagnostics. extractStackFramesFromThread is static
 * and uses none of this state: it walks a thread's current backtrace, builds one frame message per
 * entry and stops at the frame limit.
 */
package com.google.android.libraries.performance.primes.metrics.crash.applicationexit;

import android.content.Context;

import com.google.android.libraries.performance.primes.sampling.PersistentRateLimiting;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet$Builder;
import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protos.logs.proto.wireless.performance.mobile.NativeCrashInfo$StackFrame;
import com.google.third_party.android.tombstone_proto.BacktraceFrame;
import com.google.zxing.qrcode.decoder.Version$ECBlocks;

import java.util.Iterator;
import java.util.Map;

import javax.inject.Provider;

/** Captures ApplicationExitInfo data. */
public final class ApplicationExitInfoCaptureImpl {

  public final Context context;

  public final PersistentRateLimiting flightRecordReader;

  /**
   * Current app version name, code and GMS core code; each recorded value that differs from these
   * becomes a version override.
   */
  final Provider<String> versionName;
  final Provider<Integer> versionCode;
  final Provider<Integer> gmsCoreVersionCode;

  public final Provider<Boolean> enableCollectingAnrDiagnostics;
  public final Provider<Long> maxAnrStackLength;
  public final Provider<Long> maxAnrStackLengthAfterCompression;
  /** Whether ANR stack traces are gzip-compressed; this version always compresses them. */
  public final Provider<Boolean> enableAnrDiagnosticsCompression = () -> Boolean.TRUE;

  public final Provider<Boolean> enableCollectingVersionOverrides;

  public final Provider<Boolean> enableCollectingTraceDiagnostics;
  /**
   * Age limits in seconds, measured back from the exit timestamp; a negative value disables the
   * matching check.
   */
  public final Provider<Long> maxAgeOfCollectedTraceDiagnosticSeconds;
  public final Provider<Long> maxAgeOfTraceSnapshotSeconds;
  /**
   * Count and byte limits passed to the trace filter when trace diagnostics are built.
   */
  public final Provider<Long> maxTraceCountForUpload;
  public final Provider<Long> maxTraceBytesForUpload;

  public final Provider<Boolean> enableCollectingNativeCrashDiagnostics;
  public final Provider<Long> maxApplicationExitInfoNativeCrashNumStackFrames;

  public ApplicationExitInfoCaptureImpl(
      Context context,
      PersistentRateLimiting flightRecordReader,
      Provider<String> versionName,
      Provider<Integer> versionCode,
      Provider<Integer> gmsCoreVersionCode,
      Provider<Boolean> enableCollectingAnrDiagnostics,
      Provider<Long> maxAnrStackLength,
      Provider<Long> maxAnrStackLengthAfterCompression,
      Provider<Boolean> enableCollectingVersionOverrides,
      Provider<Boolean> enableCollectingTraceDiagnostics,
      Provider<Long> maxAgeOfCollectedTraceDiagnosticSeconds,
      Provider<Long> maxAgeOfTraceSnapshotSeconds,
      Provider<Long> maxTraceCountForUpload,
      Provider<Long> maxTraceBytesForUpload,
      Provider<Boolean> enableCollectingNativeCrashDiagnostics,
      Provider<Long> maxApplicationExitInfoNativeCrashNumStackFrames) {
    this.context = context;
    this.flightRecordReader = flightRecordReader;

    this.versionName = versionName;
    this.versionCode = versionCode;
    this.gmsCoreVersionCode = gmsCoreVersionCode;

    this.enableCollectingAnrDiagnostics = enableCollectingAnrDiagnostics;
    this.enableCollectingVersionOverrides = enableCollectingVersionOverrides;
    this.enableCollectingTraceDiagnostics = enableCollectingTraceDiagnostics;

    this.maxAgeOfCollectedTraceDiagnosticSeconds = maxAgeOfCollectedTraceDiagnosticSeconds;
    this.maxAgeOfTraceSnapshotSeconds = maxAgeOfTraceSnapshotSeconds;

    this.maxAnrStackLength = maxAnrStackLength;
    this.maxAnrStackLengthAfterCompression = maxAnrStackLengthAfterCompression;

    this.maxTraceCountForUpload = maxTraceCountForUpload;
    this.maxTraceBytesForUpload = maxTraceBytesForUpload;

    this.enableCollectingNativeCrashDiagnostics = enableCollectingNativeCrashDiagnostics;
    this.maxApplicationExitInfoNativeCrashNumStackFrames =
        maxApplicationExitInfoNativeCrashNumStackFrames;
  }

  /**
   * Converts the current backtrace of a tombstone thread into stack frames. At most {@code
   * maxFrames} frames are taken unless it is negative. The map is keyed by build id and its
   * values carry the shared object index of the library.
   */
  public static ImmutableList extractStackFramesFromThread(
      com.google.third_party.android.tombstone_proto.Thread thread,
      Map libraryIndexByBuildId,
      long maxFrames) {
    // Frames go into a list builder (the merged builder made with an argument builds lists), so
    // a frame equal in every field to one already added is kept rather than dropped.
    ImmutableSet$Builder stackFrames = new ImmutableSet$Builder(null);
    Iterator iterator = thread.currentBacktrace_.iterator();
    long frameCount = 0L;
    while (iterator.hasNext()) {
      BacktraceFrame frame = (BacktraceFrame) iterator.next();
      // A negative maxFrames skips the counting, so every frame is taken. With maxFrames 2 and
      // five frames only the first two are converted, and 0 yields an empty list.
      if (maxFrames >= 0L) {
        if (frameCount >= maxFrames) {
          break;
        }
        frameCount++;
      }
      GeneratedMessageLite$Builder stackFrame =
          NativeCrashInfo$StackFrame.DEFAULT_INSTANCE.createBuilder();
      long relativePc = frame.relPc_;
      if (!stackFrame.instance.isMutable()) {
        stackFrame.copyOnWriteInternal();
      }
      NativeCrashInfo$StackFrame frameInstance = (NativeCrashInfo$StackFrame) stackFrame.instance;
      // The relative pc is stored as the normalized instruction pointer under bit 1 for every
      // frame.
      frameInstance.bitField0_ |= 1;
      frameInstance.normalizedInstructionPointer_ = relativePc;
      // A symbol name is set, with bit 2, only when the frame has a non-empty function name.
      if (!frame.functionName_.isEmpty()) {
        String functionName = frame.functionName_;
        if (!stackFrame.instance.isMutable()) {
          stackFrame.copyOnWriteInternal();
        }
        NativeCrashInfo$StackFrame symbolInstance =
            (NativeCrashInfo$StackFrame) stackFrame.instance;
        symbolInstance.bitField0_ |= 2;
        symbolInstance.symbolName_ = functionName;
      }
      // A frame whose build id is not in the map gets no library index, and bit 4 stays clear.
      Version$ECBlocks library = (Version$ECBlocks) libraryIndexByBuildId.get(frame.buildId_);
      if (library != null) {
        if (!stackFrame.instance.isMutable()) {
          stackFrame.copyOnWriteInternal();
        }
        NativeCrashInfo$StackFrame libraryInstance =
            (NativeCrashInfo$StackFrame) stackFrame.instance;
        libraryInstance.bitField0_ |= 4;
        libraryInstance.soIndex_ = library.ecCodewordsPerBlock;
      }
      stackFrames.add$ar$ds$4f674a09_0((NativeCrashInfo$StackFrame) stackFrame.build());
    }
    return stackFrames.build_2();
  }
}
