/*
 * Turns one failed message verification into a VerificationFailureLog record and hands it to
 * CollectionBasisLogger when UploadLimiter lets it through. build fills in the app package and
 * version code, the message id, a fixed feature id, the verifier version chosen by a flag, the
 * data length, a field path taken from the message stack and the failure code. The caller then
 * passes that builder to log, which adds a default failure code if none is set and a truncated
 * stack trace, and then asks the limiter. Both methods cast the Object-typed fields to the types
 * that the seven-argument constructor stores.
 */
package com.google.android.libraries.consentverifier.logging;

import androidx.core.net.ConnectivityManagerCompat$Api16Impl;
import androidx.core.provider.FontProvider$Api16Impl;
import androidx.work.WorkerFactory;

import com.airbnb.lottie.network.NetworkCache;
import com.android.euicc.storage.DownloadTypeCache;
import com.google.android.libraries.consentverifier.CollectionBasisContext;
import com.google.android.libraries.consentverifier.MessageContext;
import com.google.android.libraries.phenotype.client.stable.DefaultExperimentTokenDecorator;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet$Builder;
import com.google.protobuf.AbstractMessageLite$Builder;
import com.google.protobuf.GeneratedMessageLite$ExtendableBuilder;
import com.google.protos.collection_basis_verifier.logging.VerificationFailureLogOuterClass$VerificationFailureLog;

import googledata.experiments.mobile.gmscore.collection_basis_verifier.features.CollectionBasisVerifierFeatures;

import java.util.ArrayDeque;
import java.util.Iterator;
import java.util.Objects;

public final class VerificationFailureLogger {
   /**
    * The fields are typed Object so that both constructors can store different kinds of values in
    * them; readers cast them back.
    */
   public final Object VerificationFailureLogger$ar$uploadLimiter;
   public final Object VerificationFailureLogger$ar$messageStack;
   public final Object VerificationFailureLogger$ar$context;
   public final Object VerificationFailureLogger$ar$appInfoHelper;
   public final Object VerificationFailureLogger$ar$logger;
   public final int messageId;
   public final int dataLength;

   /**
    * messageStack holds MessageContext entries and is later read through descendingIterator.
    */
   public VerificationFailureLogger(AppInfoHelper appInfoHelper, UploadLimiter uploadLimiter, CollectionBasisLogger logger, CollectionBasisContext context, int messageId, int dataLength, ArrayDeque messageStack) {
      this.VerificationFailureLogger$ar$appInfoHelper = appInfoHelper;
      this.VerificationFailureLogger$ar$uploadLimiter = uploadLimiter;
      this.VerificationFailureLogger$ar$logger = logger;
      this.VerificationFailureLogger$ar$context = context;
      this.messageId = messageId;
      this.dataLength = dataLength;
      this.VerificationFailureLogger$ar$messageStack = messageStack;
   }

   /**
    * The fields take other types here. messageId comes from cache.get(), and dataLength is fixed
    * at 20.
    */
   public VerificationFailureLogger(DownloadTypeCache cache) {
      this.VerificationFailureLogger$ar$uploadLimiter = ConnectivityManagerCompat$Api16Impl.createDefaultExecutor(false);
      this.VerificationFailureLogger$ar$messageStack = ConnectivityManagerCompat$Api16Impl.createDefaultExecutor(true);
      this.VerificationFailureLogger$ar$context = new FontProvider$Api16Impl();
      this.VerificationFailureLogger$ar$appInfoHelper = new WorkerFactory();
      this.VerificationFailureLogger$ar$logger = new NetworkCache((byte[])null);
      this.messageId = cache.get();
      this.dataLength = 20;
   }

   /**
    * Each write first copies the builder's instance if it is no longer mutable, then sets the
    * field's presence bit: 1 app name, 2 version, 4 proto id, 8 feature id, 4096 verifier version,
    * 16 data length, 64 failure.
    */
   public final GeneratedMessageLite$ExtendableBuilder build$ar$edu$8114ec74_0$ar$class_merging(int verificationFailure) {
      GeneratedMessageLite$ExtendableBuilder builder = (GeneratedMessageLite$ExtendableBuilder)VerificationFailureLogOuterClass$VerificationFailureLog.DEFAULT_INSTANCE.createBuilder();
      String packageName = ((CollectionBasisContext)this.VerificationFailureLogger$ar$context).context.getPackageName();
      if (!builder.instance.isMutable()) {
         builder.copyOnWriteInternal();
      }

      VerificationFailureLogOuterClass$VerificationFailureLog log = (VerificationFailureLogOuterClass$VerificationFailureLog)builder.instance;
      Objects.requireNonNull(packageName);
      log.bitField0_ |= 1;
      log.appName_ = packageName;
      int versionCode = ((AppInfoHelper)this.VerificationFailureLogger$ar$appInfoHelper).getVersionCode(((CollectionBasisContext)this.VerificationFailureLogger$ar$context).context);
      if (!builder.instance.isMutable()) {
         builder.copyOnWriteInternal();
      }

      log = (VerificationFailureLogOuterClass$VerificationFailureLog)builder.instance;
      log.bitField0_ |= 2;
      log.appVersionCode_ = versionCode;
      long value = (long)this.messageId;
      if (!builder.instance.isMutable()) {
         builder.copyOnWriteInternal();
      }

      log = (VerificationFailureLogOuterClass$VerificationFailureLog)builder.instance;
      log.bitField0_ |= 4;
      log.protoId_ = value;
      if (!builder.instance.isMutable()) {
         builder.copyOnWriteInternal();
      }

      log = (VerificationFailureLogOuterClass$VerificationFailureLog)builder.instance;
      log.bitField0_ |= 8;
      // The feature id is the same constant in every log this method builds.
      log.featureId_ = -2032180703L;
      int cbvVersion;
      // The verifier version is recorded as 2 when the enableCbvV2 flag is on and as 1 when it is
      // off.
      if (CollectionBasisVerifierFeatures.enableCbvV2()) {
         cbvVersion = 2;
      } else {
         cbvVersion = 1;
      }

      if (!builder.instance.isMutable()) {
         builder.copyOnWriteInternal();
      }

      log = (VerificationFailureLogOuterClass$VerificationFailureLog)builder.instance;
      log.bitField0_ |= 4096;
      log.cbvVersion_ = cbvVersion;
      value = (long)this.dataLength;
      if (!builder.instance.isMutable()) {
         builder.copyOnWriteInternal();
      }

      log = (VerificationFailureLogOuterClass$VerificationFailureLog)builder.instance;
      log.bitField0_ |= 16;
      log.dataLength_ = value;
      ImmutableSet$Builder fieldPathBuilder = ImmutableList.builder$ar$class_merging();
      // descendingIterator walks from the deque's tail to its head. If nested fields are pushed at
      // the head, field 1 then field 5 gives the path [1, 5], from the outermost to the innermost
      // field.
      Iterator iterator = ((ArrayDeque)this.VerificationFailureLogger$ar$messageStack).descendingIterator();

      while(iterator.hasNext()) {
         fieldPathBuilder.add$ar$ds$4f674a09_0((long)((MessageContext)iterator.next()).fieldNumber);
      }

      ImmutableList fieldPath = fieldPathBuilder.build();
      if (!builder.instance.isMutable()) {
         builder.copyOnWriteInternal();
      }

      log = (VerificationFailureLogOuterClass$VerificationFailureLog)builder.instance;
      log.ensureFieldPathIsMutable();
      AbstractMessageLite$Builder.addAll(fieldPath, log.fieldPath_);
      if (!builder.instance.isMutable()) {
         builder.copyOnWriteInternal();
      }

      log = (VerificationFailureLogOuterClass$VerificationFailureLog)builder.instance;
      // The failure value is passed through getNumber before it is stored. Bit 64 records that it
      // is set, and log checks that bit.
      log.verificationFailure_ = DefaultExperimentTokenDecorator.getNumber$ar$edu$f4f25676_0(verificationFailure);
      log.bitField0_ |= 64;
      return builder;
   }

   /**
    * The builder is changed in place, so the caller's builder also ends up with the stack trace
    * and any default failure code.
    */
   public final void log$ar$class_merging(GeneratedMessageLite$ExtendableBuilder builder) {
      // Default the verification failure when none has been set yet.
      if ((((VerificationFailureLogOuterClass$VerificationFailureLog)builder.instance).bitField0_ & 64) == 0) {
         if (!builder.instance.isMutable()) {
            builder.copyOnWriteInternal();
         }

         VerificationFailureLogOuterClass$VerificationFailureLog log = (VerificationFailureLogOuterClass$VerificationFailureLog)builder.instance;
         log.verificationFailure_ = DefaultExperimentTokenDecorator.getNumber$ar$edu$f4f25676_0(2);
         log.bitField0_ |= 64;
      }

      // When the context carries no stacktrace, a new Throwable records the current call stack at
      // this point instead.
      Throwable throwable = (Throwable)((CollectionBasisContext)this.VerificationFailureLogger$ar$context).stacktrace.or(new Throwable());
      // The text is cut to the maxStackTraceSize flag by stackTraceAsString.
      String stackTrace = UploadLimiterProtoDataStoreFactory.stackTraceAsString(throwable);
      if (!builder.instance.isMutable()) {
         builder.copyOnWriteInternal();
      }

      VerificationFailureLogOuterClass$VerificationFailureLog log = (VerificationFailureLogOuterClass$VerificationFailureLog)builder.instance;
      Objects.requireNonNull(stackTrace);
      log.bitField0_ |= 2048;
      log.stackTrace_ = stackTrace;
      VerificationFailureLogOuterClass$VerificationFailureLog builtLog = (VerificationFailureLogOuterClass$VerificationFailureLog)builder.build();
      // UploadLimiter decides from the finished record whether it is sent. When it is sent, the
      // same throwable goes with it.
      if (((UploadLimiter)this.VerificationFailureLogger$ar$uploadLimiter).shouldLog(builtLog)) {
         ((CollectionBasisLogger)this.VerificationFailureLogger$ar$logger).logEvent(builtLog, Optional.of(throwable));
      }

   }
}
