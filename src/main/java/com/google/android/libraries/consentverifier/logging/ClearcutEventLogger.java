/*
 * Reports a verification failure through up to two Clearcut loggers. When the optional secondary
 * logger and the optional value are both present, logEvent builds a ClientLogEvent and sends it
 * asynchronously through the secondary logger. That event carries the app's package name, a
 * release marker, the failure's metadata wrapped in a metric extension, and a warning-level log
 * record holding the thread name, the class name and the throwable's cause chain. Then the failure
 * log itself is handed to the primary logger, tagged with an event code and sent asynchronously. A
 * null failure log is ignored, and the three collaborators are fixed at construction and shared
 * across calls.
 */
package com.google.android.libraries.consentverifier.logging;

import android.content.Context;

import com.google.android.gms.clearcut.AbstractLogEventBuilder;
import com.google.android.gms.clearcut.ClearcutLogger;
import com.google.android.libraries.performance.primes.metrics.jank.DisplayStats;
import com.google.android.libraries.phenotype.client.stable.DefaultExperimentTokenDecorator;
import com.google.common.base.Optional;
import com.google.common.base.Present;
import com.google.common.logging.proto2api.Eventid$EventIdMessage;
import com.google.common.logging.proto2api.Logrecord$LogRecordProto;
import com.google.common.logging.proto2api.Logrecord$ThrowableBlockProto;
import com.google.common.logging.proto2api.Logrecord$ThrowableProto;
import com.google.frameworks.client.logging.proto.ClientEventMetadata;
import com.google.frameworks.client.logging.proto.ClientInfo;
import com.google.frameworks.client.logging.proto.ClientLogEvent;
import com.google.frameworks.client.logging.proto.ClientRelease;
import com.google.protobuf.AbstractMessageLite$Builder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.GeneratedMessageLite$ExtendableBuilder;
import com.google.protobuf.Internal$LongList;
import com.google.protos.android.privacy.AndroidPrivacyAnnotationsEnums;
import com.google.protos.collection_basis_verifier.logging.VerificationFailureLogOuterClass$VerificationFailureLog;
import com.google.protos.collection_basis_verifier.logging.VerificationLogMetadataOuterClass$VerificationLogMetadata;
import com.google.wireless.android.play.playlog.proto.ClientAnalytics$LogEvent;

import googledata.experiments.mobile.gmscore.collection_basis_verifier.features.CollectionBasisVerifierRedactedFeatures;

import java.util.logging.Level;

import logs.proto.wireless.performance.mobile.AndroidDelphiExtension;
import logs.proto.wireless.performance.mobile.ExtensionMetric$MetricExtension;

/** Concrete implementation which sends Verification Failure logs to the Clearcut backend. */
public final class ClearcutEventLogger implements CollectionBasisLogger {

  /**
   * Primary logger; receives the raw failure log on each call that gets past the secondary path.
   */
  private final ClearcutLogger logger;

  /**
   * Secondary logger; when absent, only the primary event is sent.
   */
  private final Optional<ClearcutLogger> celLogger;

  /**
   * Used only to read the package name reported as the application name.
   */
  private final Context context;

  /**
   * Stores the three references as given, without checking them.
   */
  public ClearcutEventLogger(
          ClearcutLogger logger, Optional<ClearcutLogger> celLogger, Context context) {
    this.logger = logger;
    this.celLogger = celLogger;
    this.context = context;
  }

  /**
   * Does nothing when verificationFailureLog is null. The secondary event is built only when both
   * celLogger and optional are present, and it must finish before the primary send, so an
   * exception while building it also skips the primary event.
   */
  @Override
  public final void logEvent(
      VerificationFailureLogOuterClass$VerificationFailureLog verificationFailureLog, Optional optional) {

    if (verificationFailureLog != null) {
      CollectionBasisVerifierRedactedFeatures.compiled$ar$ds();
      CollectionBasisVerifierRedactedFeatures.compiled$ar$ds();
      if (this.celLogger.isPresent() && optional.isPresent()) {

        // Before each direct write, a builder's instance is checked and copied if it is no longer
        // mutable, so that writes never land on a message already frozen by build().
        GeneratedMessageLite$Builder payload = ClientLogEvent.DEFAULT_INSTANCE.createBuilder();
        if (!payload.instance.isMutable()) {
          payload.copyOnWriteInternal();
        }
        ClientLogEvent clientLogEvent = (ClientLogEvent) payload.instance;
        // Each field write pairs the value with its presence bit in bitField0_; without the bit
        // the field counts as unset.
        clientLogEvent.loggingType_ = 1;
        clientLogEvent.bitField0_ |= 1;

        GeneratedMessageLite$Builder csEventMetadata =
                ClientEventMetadata.DEFAULT_INSTANCE.createBuilder();
        // Client info carrying the package name
        GeneratedMessageLite$Builder clientInfo = ClientInfo.DEFAULT_INSTANCE.createBuilder();
        String applicationName = context.getPackageName();
        if (!clientInfo.instance.isMutable()) {
          clientInfo.copyOnWriteInternal();
        }
        ClientInfo protoMessage = (ClientInfo) clientInfo.instance;
        // getClass() serves as a null check: a null package name throws NullPointerException
        // before any field is assigned.
        applicationName.getClass();
        protoMessage.bitField0_ |= 1;
        protoMessage.applicationName_ = applicationName;

        // Frozen here, then nested into the metadata with presence bit 1.
        ClientInfo cils = (ClientInfo) clientInfo.build();

        if (!csEventMetadata.instance.isMutable()) {
          csEventMetadata.copyOnWriteInternal();
        }
        ClientEventMetadata clientEventMetadata = (ClientEventMetadata) csEventMetadata.instance;
        cils.getClass();
        clientEventMetadata.clientInfo_ = cils;
        clientEventMetadata.bitField0_ |= 1;

        GeneratedMessageLite$Builder releaseFields = ClientRelease.DEFAULT_INSTANCE.createBuilder();
        if (!releaseFields.instance.isMutable()) {
          releaseFields.copyOnWriteInternal();
        }
        ClientRelease clientRelease = (ClientRelease) releaseFields.instance;
        // Setting presence bit 1 marks release_ as explicitly set even though its value is zero.
        clientRelease.release_ = 0;
        clientRelease.bitField0_ |= 1;

        ClientRelease clientRelease2 = (ClientRelease) releaseFields.build();
        if (!csEventMetadata.instance.isMutable()) {
          csEventMetadata.copyOnWriteInternal();
        }
        ClientEventMetadata clientEventMetadata2 = (ClientEventMetadata) csEventMetadata.instance;
        clientRelease2.getClass();
        clientEventMetadata2.releaseType_ = clientRelease2;
        clientEventMetadata2.bitField0_ |= 2;
        // Built only after both clientInfo and releaseType are set, so the nested metadata carries
        // both.
        ClientEventMetadata cems = (ClientEventMetadata) csEventMetadata.build();

        if (!payload.instance.isMutable()) {
          payload.copyOnWriteInternal();
        }
        ClientLogEvent clientEventClientLogEvent = (ClientLogEvent) payload.instance;
        cems.getClass();
        clientEventClientLogEvent.metadata_ = cems;
        clientEventClientLogEvent.bitField0_ |= 16;

        // Extendable builder that receives the AndroidDelphiExtension through setExtension, keyed
        // by type.
        GeneratedMessageLite$ExtendableBuilder metricExtensionRB =
                (GeneratedMessageLite$ExtendableBuilder)
                        ExtensionMetric$MetricExtension.DEFAULT_INSTANCE.createBuilder();

        // Identifier passed to setExtension below to choose which extension slot is filled.
        UploadLimiter type = AndroidDelphiExtension.androidDelphiExtension$ar$class_merging$ar$class_merging$ar$class_merging;
        GeneratedMessageLite$Builder metricExtension =
                AndroidDelphiExtension.DEFAULT_INSTANCE.createBuilder();

        GeneratedMessageLite$Builder verificationMetadataRB =
                VerificationLogMetadataOuterClass$VerificationLogMetadata.DEFAULT_INSTANCE.createBuilder();
        // The metadata copies protoId, featureId, verificationFailure, useCase, basisExpression
        // and fieldPath from the failure log, each with its own presence bit.
        long protoId = verificationFailureLog.protoId_;
        if (!verificationMetadataRB.instance.isMutable()) {
          verificationMetadataRB.copyOnWriteInternal();
        }
        VerificationLogMetadataOuterClass$VerificationLogMetadata verificationLogMetadata =
                (VerificationLogMetadataOuterClass$VerificationLogMetadata) verificationMetadataRB.instance;
        verificationLogMetadata.bitField0_ |= 1; // set
        verificationLogMetadata.protoId_ = protoId;

        long featureId = verificationFailureLog.featureId_;
        // After each check, the instance is reloaded from the builder, because copyOnWriteInternal
        // replaces builder.instance and a stale local would point at the old frozen object.
        if (!verificationLogMetadata.isMutable()) {
          verificationMetadataRB.copyOnWriteInternal();
        }
        verificationLogMetadata = (VerificationLogMetadataOuterClass$VerificationLogMetadata) verificationMetadataRB.instance;
        verificationLogMetadata.bitField0_ |= 2; // set
        verificationLogMetadata.featureId_ = featureId;

        // A zero result is replaced by 2 before being converted back with getNumber, so the stored
        // value never comes from a zero result.
        int verificationFailure = DefaultExperimentTokenDecorator.forNumber$ar$edu$99d34b09_0(
                verificationFailureLog.verificationFailure_
        );
        if (verificationFailure == 0) {
          verificationFailure = 2;
        }

        if (!verificationLogMetadata.isMutable()) {
          verificationMetadataRB.copyOnWriteInternal();
        }
        verificationLogMetadata = (VerificationLogMetadataOuterClass$VerificationLogMetadata) verificationMetadataRB.instance;
        verificationLogMetadata.verificationFailure_ =
                DefaultExperimentTokenDecorator.getNumber$ar$edu$f4f25676_0(verificationFailure);
        verificationLogMetadata.bitField0_ |= 4; // set

        // A zero result becomes 1, and the stored field is one less than the result: a result of 0
        // stores 0 (0 to 1 to 0), and a result of 4 stores 3.
        int useCase = AndroidPrivacyAnnotationsEnums.CollectionUseCase.forNumber$ar$edu$8bf4e79a_0(
                verificationFailureLog.useCase_
        );
        if (useCase == 0) {
          useCase = 1;
        }

        if (!verificationLogMetadata.isMutable()) {
          verificationMetadataRB.copyOnWriteInternal();
        }
        verificationLogMetadata = (VerificationLogMetadataOuterClass$VerificationLogMetadata) verificationMetadataRB.instance;
        verificationLogMetadata.useCase_ = useCase - 1;
        verificationLogMetadata.bitField0_ |= 8;

        // A missing basis expression falls back to the default instance, so the field and presence
        // bit 16 are set on this path.
        AndroidPrivacyAnnotationsEnums.CollectionBasisSpec basisExpression = verificationFailureLog.basisExpression_;
        if (basisExpression == null) {
          basisExpression = AndroidPrivacyAnnotationsEnums.CollectionBasisSpec.DEFAULT_INSTANCE;
        }
        if (!verificationLogMetadata.isMutable()) {
          verificationMetadataRB.copyOnWriteInternal();
        }
        verificationLogMetadata = (VerificationLogMetadataOuterClass$VerificationLogMetadata) verificationMetadataRB.instance;
        basisExpression.getClass();
        verificationLogMetadata.basisExpression_ = basisExpression;
        verificationLogMetadata.bitField0_ |= 16;

        // The target list starts empty because the builder comes from the default instance. If the
        // list is not modifiable it is replaced by a mutable copy, and addAll then appends every
        // source entry in order, so the result matches the failure log's field path.
        Internal$LongList fl = verificationFailureLog.fieldPath_;
        if (!verificationLogMetadata.isMutable()) {
          verificationMetadataRB.copyOnWriteInternal();
        }
        verificationLogMetadata = (VerificationLogMetadataOuterClass$VerificationLogMetadata) verificationMetadataRB.instance;
        Internal$LongList fieldPath = verificationLogMetadata.fieldPath_;
        if (!fieldPath.isModifiable()) {
          verificationLogMetadata.fieldPath_ =
                  GeneratedMessageLite.mutableCopy(fieldPath);
        }
        AbstractMessageLite$Builder.addAll(fl, verificationLogMetadata.fieldPath_);
        // Freezes the metadata before it is nested into the Delphi extension with presence bit 1.
        VerificationLogMetadataOuterClass$VerificationLogMetadata verificationLogMetadata2 =
                (VerificationLogMetadataOuterClass$VerificationLogMetadata) verificationMetadataRB.build();

        if (!metricExtension.instance.isMutable()) {
          metricExtension.copyOnWriteInternal();
        }
        AndroidDelphiExtension androidDelphiExtension = (AndroidDelphiExtension) metricExtension.instance;
        verificationLogMetadata2.getClass();
        androidDelphiExtension.verificationLogMetadata_ = verificationLogMetadata2;
        androidDelphiExtension.bitField0_ |= 1;
        // The built extension replaces the local builder view and becomes the value stored in the
        // metric extension.
        androidDelphiExtension = (AndroidDelphiExtension) metricExtension.build();

        metricExtensionRB.setExtension$ar$ds$ar$class_merging$ar$class_merging(type, androidDelphiExtension);
        ExtensionMetric$MetricExtension metricExtension2 = (ExtensionMetric$MetricExtension) metricExtensionRB.build();

        if (!payload.instance.isMutable()) {
          payload.copyOnWriteInternal();
        }
        ClientLogEvent clientLogEvent2 = (ClientLogEvent) payload.instance;
        metricExtension2.getClass();
        // The metric extension is attached to the event with presence bit 4.
        clientLogEvent2.metricExtension_ = metricExtension2;
        clientLogEvent2.bitField0_ |= 4;

        // ##################### Creating Log record #####################
        GeneratedMessageLite$Builder builder =
                Logrecord$LogRecordProto.DEFAULT_INSTANCE.createBuilder();
        // Name of the thread that called logEvent, recorded with presence bit 2.
        String name = Thread.currentThread().getName();
        if (!builder.instance.isMutable()) {
          builder.copyOnWriteInternal();
        }
        Logrecord$LogRecordProto logRecordProto = (Logrecord$LogRecordProto) builder.instance;
        name.getClass();
        logRecordProto.bitField0_ |= 2;
        logRecordProto.threadName_ = name;

        // Runtime class name of this logger, recorded as the source class with presence bit 8.
        name = getClass().getName();
        if (!builder.instance.isMutable()) {
          builder.copyOnWriteInternal();
        }
        logRecordProto = (Logrecord$LogRecordProto) builder.instance;
        name.getClass();
        logRecordProto.bitField0_ |= 8;
        logRecordProto.sourceClassName_ = name;

        // The cast requires optional to be present and to hold a Throwable. Presence is checked
        // above; a value that is not a Throwable makes the cast throw before either logger sends.
        Throwable e = ((Throwable) ((Present) optional).reference);

        GeneratedMessageLite$Builder throwableRB =
                Logrecord$ThrowableProto.DEFAULT_INSTANCE.createBuilder();
        Throwable currentRecord = e;
        // The block for the outermost throwable goes into outermost_; its causes follow as
        // separate blocks.
        GeneratedMessageLite$Builder throwableBlock =
                DisplayStats.fillBlock$ar$class_merging(currentRecord, false);
        if (!throwableRB.instance.isMutable()) {
          throwableRB.copyOnWriteInternal();
        }
        Logrecord$ThrowableProto throwableProto = (Logrecord$ThrowableProto) throwableRB.instance;
        Logrecord$ThrowableBlockProto block = (Logrecord$ThrowableBlockProto) throwableBlock.build();
        block.getClass();
        throwableProto.outermost_ = block;
        throwableProto.bitField0_ |= 1;

        // Each cause in the chain is appended after the outermost throwable
        while ((currentRecord = currentRecord.getCause()) != null) {
          // For e caused by A caused by B, outermost_ holds e and causes_ becomes [A, B], from
          // outer to inner.
          throwableBlock = DisplayStats.fillBlock$ar$class_merging(currentRecord, false);
          if (!throwableRB.instance.isMutable()) {
            throwableRB.copyOnWriteInternal();
          }
          throwableProto = (Logrecord$ThrowableProto) throwableRB.instance;
          block = (Logrecord$ThrowableBlockProto) throwableBlock.build();
          block.getClass();
          // Makes the causes list mutable before adding to it.
          throwableProto.ensureCausesIsMutable();
          throwableProto.causes_.add(block);
        }

        Logrecord$ThrowableProto throwables = (Logrecord$ThrowableProto) throwableRB.build();
        if (!builder.instance.isMutable()) {
          builder.copyOnWriteInternal();
        }
        logRecordProto = (Logrecord$LogRecordProto) builder.instance;
        throwables.getClass();
        logRecordProto.thrown_ = throwables;
        // The whole chain is attached to the record as thrown_ with presence bit 1024.
        logRecordProto.bitField0_ |= 1024;

        GeneratedMessageLite$Builder eventIdProtoRB =
                Eventid$EventIdMessage.DEFAULT_INSTANCE.createBuilder();
        if (!eventIdProtoRB.instance.isMutable()) {
          eventIdProtoRB.copyOnWriteInternal();
        }
        Eventid$EventIdMessage eventIdMessage = (Eventid$EventIdMessage) eventIdProtoRB.instance;
        // All three event-id fields are zero but have their presence bits set (1, 2, 4), so they
        // count as explicitly set.
        eventIdMessage.bitField0_ |= 1;
        eventIdMessage.timeUsec_ = 0L;

        if (!eventIdProtoRB.instance.isMutable()) {
          eventIdProtoRB.copyOnWriteInternal();
        }
        eventIdMessage = (Eventid$EventIdMessage) eventIdProtoRB.instance;
        eventIdMessage.bitField0_ = 2 | eventIdMessage.bitField0_;
        eventIdMessage.serverIp_ = 0;

        if (!eventIdProtoRB.instance.isMutable()) {
          eventIdProtoRB.copyOnWriteInternal();
        }
        eventIdMessage = (Eventid$EventIdMessage) eventIdProtoRB.instance;
        eventIdMessage.bitField0_ |= 4;
        eventIdMessage.processId_ = 0;
        Eventid$EventIdMessage eventId = (Eventid$EventIdMessage) eventIdProtoRB.build();

        if (!builder.instance.isMutable()) {
          builder.copyOnWriteInternal();
        }
        logRecordProto = (Logrecord$LogRecordProto) builder.instance;
        eventId.getClass();
        logRecordProto.eventId_ = eventId;
        logRecordProto.bitField0_ |= 1;

        // java.util.logging defines Level.WARNING's integer value as 900; it is stored as the
        // record's level with presence bit 4.
        int level = Level.WARNING.intValue();
        if (!builder.instance.isMutable()) {
          builder.copyOnWriteInternal();
        }
        logRecordProto = (Logrecord$LogRecordProto) builder.instance;
        logRecordProto.bitField0_ |= 4;
        logRecordProto.level_ = level;

        if (!payload.instance.isMutable()) {
          payload.copyOnWriteInternal();
        }
        clientEventClientLogEvent = (ClientLogEvent) payload.instance;
        // The record is frozen and attached to the event with presence bit 32.
        Logrecord$LogRecordProto logRecordProto1 = (Logrecord$LogRecordProto) builder.build();
        logRecordProto1.getClass();
        clientEventClientLogEvent.logRecord_ = logRecordProto1;
        clientEventClientLogEvent.bitField0_ |= 32;

        // ################ Attaching log to event #################
        ClientLogEvent clientLogEvent2pipi = (ClientLogEvent) payload.build();
        // get() does not throw here, because presence was checked at the branch; logAsync queues
        // the send without waiting.
        this.celLogger.get().newEvent(clientLogEvent2pipi).logAsync();
      }

      // Runs after the secondary path, or instead of it; the failure log itself is the message of
      // this event.
      AbstractLogEventBuilder newEvent = this.logger.newEvent(verificationFailureLog);
      // Writes go straight into the event builder's underlying LogEvent, so the usual mutability
      // check comes first.
      GeneratedMessageLite$ExtendableBuilder logEventRB = newEvent.logEvent$ar$class_merging$37f21646_0;
      if (!logEventRB.instance.isMutable()) {
        logEventRB.copyOnWriteInternal();
      }
      ClientAnalytics$LogEvent logEvent = (ClientAnalytics$LogEvent) logEventRB.instance;
      ClientAnalytics$LogEvent defaultInstance = ClientAnalytics$LogEvent.DEFAULT_INSTANCE;
      // eventCode_ is set to 1 with presence bit 32 before the asynchronous send.
      logEvent.bitField0_ |= 32;
      logEvent.eventCode_ = 1;
      newEvent.logAsync();
    }
  }
}
