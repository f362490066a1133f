/*
 * Builds a log event for a logger that attaches a ByteString source extension, runs it through the
 * logger's event modifiers, and packs the built proto and its experiment data into a
 * LogEventParcelable.
 */
package com.google.android.gms.clearcut;

import android.content.Context;

import com.google.android.gms.clearcut.internal.PlayLoggerContext;
import com.google.android.gms.phenotype.ExperimentTokens;
import com.google.android.gms.tasks.Task;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite$ExtendableBuilder;
import com.google.wireless.android.play.playlog.proto.ClientAnalytics$LogEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class RestrictedByteStringClearcutLogger$LogEventBuilder extends AbstractLogEventBuilder {
    public RestrictedByteStringClearcutLogger$LogEventBuilder(RestrictedByteStringClearcutLogger logger, ByteString extension) {
        super(logger);
        GeneratedMessageLite$ExtendableBuilder logEventBuilder = this.logEvent;
        // The builder's proto may be shared and immutable, so it is copied before being written
        // to.
        if (!logEventBuilder.instance.isMutable()) {
            logEventBuilder.copyOnWriteInternal();
        }
        ClientAnalytics$LogEvent logEvent = (ClientAnalytics$LogEvent) logEventBuilder.instance;
        ClientAnalytics$LogEvent defaultInstance = ClientAnalytics$LogEvent.DEFAULT_INSTANCE;
        logEvent.bitField0_ |= 2048;
        // The extension is written directly into the proto instance when the builder is
        // constructed, before any modifier runs.
        logEvent.sourceExtension_ = extension;
    }

    @Override
    public final AbstractLogEventBuilder applyEventModifiers() {
        RestrictedByteStringClearcutLogger$LogEventBuilder builder = this;
        // Applies the logger's modifiers in list order; each result replaces builder, so with
        // results b1 then b2 the method returns b2, and with no modifiers it returns this.
        for (RestrictedByteStringClearcutLogger$EventModifier eventModifier : (List<RestrictedByteStringClearcutLogger$EventModifier>) ((RestrictedByteStringClearcutLogger) this.logger).eventModifiers) {
            builder = eventModifier.apply();
            if (builder == null) {
                // A modifier returning null drops the event, and later modifiers are not run.
                return null;
            }
        }
        return builder;
    }

    @Override
    public final LogEventParcelable getLogEventParcelable() {
        GeneratedMessageLite$ExtendableBuilder logEventBuilder = this.logEvent;
        ClientAnalytics$LogEvent logEvent = (ClientAnalytics$LogEvent) logEventBuilder.build();
        RestrictedByteStringClearcutLogger dumpableLogger = (RestrictedByteStringClearcutLogger) this.logger;
        String packageName = dumpableLogger.packageName;
        Context context = dumpableLogger.context;
        PIILevel$PIILevelSet piiLevelSet = dumpableLogger.piiLevelSet;
        // The logger context is built from the logger's package, PII level set and memoized
        // version code, plus this builder's log source, upload account and QoS tier.
        PlayLoggerContext playLoggerContext = new PlayLoggerContext(packageName, AbstractClearcutLogger.getMemoizedPackageVersionCode(context), this.logSourceName, this.uploadAccountName, getQosTier(), piiLevelSet);
        byte[] byteArray = logEvent.toByteArray();
        // toIntArray is given null here, while experiment ids pass through the same helper below.
        int[] packVarients = AbstractClearcutLogger.toIntArray(null);
        ArrayList mendelPackageList = this.mendelPackages;
        // Each null list or set stays null in the parcelable instead of becoming an empty array.
        String[] mendelPackageArray = mendelPackageList != null ? (String[]) mendelPackageList.toArray(AbstractClearcutLogger.EMPTY_STRING) : null;
        int[] experimentIds = this.experimentIds;
        int[] experimentIdArray = AbstractClearcutLogger.toIntArray(experimentIds);
        ArrayList tokensParcelables = this.experimentTokensParcelables;
        ExperimentTokens[] tokensArray = tokensParcelables != null ? (ExperimentTokens[]) tokensParcelables.toArray(AbstractClearcutLogger.EMPTY_EXPERIMENT_TOKENS) : null;
        ExperimentTokens[] experimentTokens = tokensArray;
        Set packagesToFilter = this.mendelPackagesToFilter;
        String[] mendelPackagesToFilter = packagesToFilter != null ? (String[]) packagesToFilter.toArray(AbstractClearcutLogger.EMPTY_STRING) : null;
        // The event code is copied from the built proto; the last argument is always null.
        return new LogEventParcelable(playLoggerContext, logEvent, byteArray, packVarients, mendelPackageArray, experimentIdArray, experimentTokens, mendelPackagesToFilter, logEvent.eventCode_, null);
    }

    @Override
    public final Task logAsyncTask() {
        throw null;
    }
}
