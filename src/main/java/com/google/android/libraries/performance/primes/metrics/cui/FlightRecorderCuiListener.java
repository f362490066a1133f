/*
 * Copies CUI start, swap and end events from a flight record into the CuiDiagnostic list of an
 * ApplicationExitInfo builder. unpack runs only when the exit info has bit 0x200 set and the
 * injected provider returns true, then walks the record's metadata in order. A plain entry appends
 * a new diagnostic; a swap or end entry first locates the open diagnostic via findStartedCuiIndex
 * and edits it in place, so its start must come earlier in the same record. Unmatched swaps and
 * ends are logged as warnings and skipped.
 */
package com.google.android.libraries.performance.primes.metrics.cui;

import com.google.android.libraries.performance.primes.PrimesLoggerHolder;
import com.google.android.libraries.performance.primes.flightrecorder.FlightRecord;
import com.google.android.libraries.performance.primes.flightrecorder.FlightRecord$CuiMetadata;
import com.google.android.libraries.performance.primes.flightrecorder.FlightRecord$Metadata;
import com.google.android.libraries.performance.primes.flightrecorder.datasources.DataSource;
import com.google.common.flogger.GoogleLogger$Api;
import com.google.mlkit.logging.schema.SpeechSynthesisCloseEvent;
import com.google.protobuf.Duration;
import com.google.protobuf.GeneratedMessageLite$Builder;

import j$.util.concurrent.ConcurrentHashMap;

import javax.inject.Provider;

import logs.proto.wireless.performance.mobile.ApplicationExitInfo;
import logs.proto.wireless.performance.mobile.ApplicationExitInfo$CuiDiagnostic;

public final class FlightRecorderCuiListener implements DataSource {
    /**
     * Queried on each unpack call that passes the bit check; its value is unboxed as a Boolean, so
     * it must return a non-null Boolean.
     */
    private final Provider enableCollectingAnrActiveCuis;

    public FlightRecorderCuiListener(Provider enableCollectingAnrActiveCuis) {
        new ConcurrentHashMap();
        this.enableCollectingAnrActiveCuis = enableCollectingAnrActiveCuis;
    }

    // Index of the diagnostic with this CUI id that has no duration yet, or -1.
    private static int findStartedCuiIndex(GeneratedMessageLite$Builder builder, int cuiId) {
        // The linear scan returns the first match: with ids [5 ended, 5 open] it returns 1, and
        // with two open diagnostics for id 5 it returns the earlier one. Bit 2 is the duration
        // flag that the end branch below sets.
        int index;
        for (index = 0; index < ((ApplicationExitInfo) builder.instance).cuiDiagnostic_.size(); index++) {
            ApplicationExitInfo$CuiDiagnostic cuiDiagnostic = builder.getCuiDiagnostic(index);
            if (cuiDiagnostic.cuiId_ == cuiId && (cuiDiagnostic.bitField0_ & 2) == 0) {
                return index;
            }
        }
        index = -1;
        return index;
    }

    @Override
    public final void unpack$ar$class_merging(FlightRecord record, GeneratedMessageLite$Builder builder) {
        // The bit test comes first, so the provider is consulted only for exit infos with bit
        // 0x200 set.
        if ((((ApplicationExitInfo) builder.instance).bitField0_ & 0x200) != 0
                && (Boolean) enableCollectingAnrActiveCuis.get()) {
            for (FlightRecord$Metadata metadata : (Iterable<FlightRecord$Metadata>) record.metadata_) {
                // Only metadata whose case is 5 is read, and it is cast to CuiMetadata; other
                // entries are ignored.
                if (metadata.metadataCase_ == 5) {
                    FlightRecord$CuiMetadata metadata_ = (FlightRecord$CuiMetadata) metadata.metadata_;
                    int metadataBitField = metadata_.bitField0_;
                    int status = 1;
                    // Bit 8 is tested before bit 2, so an entry with both flags is treated only as
                    // a swap.
                    if ((metadataBitField & 8) != 0) {
                        int index = findStartedCuiIndex(builder, metadata_.cuiId_);
                        if (index < 0) {
                            ((GoogleLogger$Api) ((GoogleLogger$Api) PrimesLoggerHolder.singletonLogger.atWarning())
                                    .withInjectedLogSite("com/google/android/libraries/performance/primes/metrics/cui/FlightRecorderCuiListener",
                                    "maybeAddCuis", 139, "FlightRecorderCuiListener.java"))
                                    .log("Could not find started CUI with ID %d", metadata_.cuiId_);
                            continue;
                        }
                        // toBuilder gives a builder; calling copyOnWrite before touching instance
                        // keeps the edit off the message stored in the list until it is written
                        // back.
                        GeneratedMessageLite$Builder diagnosticBuilder = builder.getCuiDiagnostic(index).toBuilder();
                        int swappedToCuiId_ = metadata_.swappedToCuiId_;
                        diagnosticBuilder.copyOnWrite();
                        ApplicationExitInfo$CuiDiagnostic instance = (ApplicationExitInfo$CuiDiagnostic) diagnosticBuilder.instance;
                        instance.bitField0_ |= 1;
                        // The swap leaves the diagnostic open (no duration bit), so a later end
                        // entry must carry the new id to find it.
                        instance.cuiId_ = swappedToCuiId_;
                        builder.setCuiDiagnostic$ar$ds$ar$class_merging(index, diagnosticBuilder);
                        continue;
                    }
                    if ((metadataBitField & 2) != 0) {
                        int index = findStartedCuiIndex(builder, metadata_.cuiId_);
                        if (index < 0) {
                            ((GoogleLogger$Api) ((GoogleLogger$Api) PrimesLoggerHolder.singletonLogger.atWarning())
                                    .withInjectedLogSite("com/google/android/libraries/performance/primes/metrics/cui/FlightRecorderCuiListener",
                                    "maybeAddCuis", 153, "FlightRecorderCuiListener.java"))
                                    .log("Could not find started CUI with ID %d", metadata_.cuiId_);
                            continue;
                        }
                        GeneratedMessageLite$Builder diagnosticBuilder = builder.getCuiDiagnostic(index).toBuilder();
                        Duration duration_ = metadata_.duration_;
                        // An end without a duration still closes the diagnostic, using the default
                        // Duration.
                        if (duration_ == null) {
                            duration_ = Duration.DEFAULT_INSTANCE;
                        }
                        diagnosticBuilder.copyOnWrite();
                        ApplicationExitInfo$CuiDiagnostic instance = (ApplicationExitInfo$CuiDiagnostic) diagnosticBuilder.instance;
                        duration_.getClass();
                        instance.duration_ = duration_;
                        instance.bitField0_ |= 2;
                        int importanceStatus = SpeechSynthesisCloseEvent.ApplicationExitInfo$Importance$ar$MethodMerging(metadata_.status_);
                        // A helper result of 0 leaves status at 1, so after the decrement below,
                        // results 0 and 1 both store 0, and a result of 3 stores 2.
                        if (importanceStatus != 0) {
                            status = importanceStatus;
                        }
                        diagnosticBuilder.copyOnWrite();
                        ApplicationExitInfo$CuiDiagnostic instance1 = (ApplicationExitInfo$CuiDiagnostic) diagnosticBuilder.instance;
                        status--;
                        instance1.status_ = status;
                        // Bit 4 marks status as present; bit 2, set above for the duration, stops
                        // findStartedCuiIndex from matching this diagnostic again.
                        instance1.bitField0_ |= 4;
                        builder.setCuiDiagnostic$ar$ds$ar$class_merging(index, diagnosticBuilder);
                        continue;
                    }
                    // With neither flag set, the entry is a start: it is appended with only its id
                    // and presence bit 1, which leaves it open for later swap or end entries.
                    GeneratedMessageLite$Builder diagnosticBuilder = ApplicationExitInfo$CuiDiagnostic.DEFAULT_INSTANCE.createBuilder();
                    int cuiId_ = metadata_.cuiId_;
                    diagnosticBuilder.copyOnWrite();
                    ApplicationExitInfo$CuiDiagnostic instance = (ApplicationExitInfo$CuiDiagnostic) diagnosticBuilder.instance;
                    instance.bitField0_ |= 1;
                    instance.cuiId_ = cuiId_;
                    // copyOnWrite on the outer builder and ensureCuiDiagnosticIsMutable together
                    // make the list writable before the add.
                    builder.copyOnWrite();
                    ApplicationExitInfo exitInfo = (ApplicationExitInfo) builder.instance;
                    ApplicationExitInfo$CuiDiagnostic diagnostic = (ApplicationExitInfo$CuiDiagnostic) diagnosticBuilder.build();
                    diagnostic.getClass();
                    exitInfo.ensureCuiDiagnosticIsMutable();
                    exitInfo.cuiDiagnostic_.add(diagnostic);
                }
            }
        }
    }
}
