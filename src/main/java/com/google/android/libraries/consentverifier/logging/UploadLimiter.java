/*
 * Holds several unrelated behaviours in four untyped Object fields, whose meaning depends on which
 * constructor ran. The CollectionBasisContext constructor, getInstance and shouldLog rate-limit
 * VerificationFailureLog uploads. They keep last-upload times either in a map backed by a
 * ProtoDataStore, pruned at startup and rewritten after each accepted log, or in an in-memory map.
 * The GlifLoadingLayout constructor defers a runnable until a Lottie animation ends, and
 * chainTransformsForWrite builds output-stream chains. The remaining constructors only store
 * values.
 */
package com.google.android.libraries.consentverifier.logging;

import android.animation.Animator;
import android.net.Uri;
import android.provider.Settings;
import android.util.Log;
import android.view.View;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.euicc.R;
import com.google.android.libraries.consentverifier.CollectionBasisContext;
import com.google.android.libraries.performance.primes.metrics.crash.applicationexit.ApplicationExitMetricService;
import com.google.android.libraries.performance.primes.metrics.jank.DisplayStats;
import com.google.android.libraries.phenotype.client.stable.DefaultExperimentTokenDecorator;
import com.google.android.libraries.storage.file.MonitorOutputStream;
import com.google.android.libraries.storage.file.OpenContext$Builder;
import com.google.android.libraries.storage.file.backends.AndroidFileBackend;
import com.google.android.libraries.storage.file.backends.AndroidUri;
import com.google.android.libraries.storage.file.backends.AndroidUri$Builder;
import com.google.android.libraries.storage.file.spi.Monitor;
import com.google.android.libraries.storage.file.spi.Monitor$OutputMonitor;
import com.google.android.libraries.storage.file.spi.Transform;
import com.google.android.libraries.storage.protostore.ProtoDataStoreConfig;
import com.google.android.libraries.storage.protostore.ProtoDataStoreConfig$Builder;
import com.google.android.libraries.storage.protostore.SingleProcProtoDataStore$Factory;
import com.google.android.libraries.storage.protostore.XDataStore;
import com.google.android.libraries.storage.protostore.loggers.NoOpLogger;
import com.google.android.setupcompat.partnerconfig.PartnerConfig;
import com.google.android.setupcompat.partnerconfig.PartnerConfigHelper;
import com.google.android.setupdesign.GlifLoadingLayout;
import com.google.android.setupdesign.GlifLoadingLayout$LottieAnimationFinishListener$1;
import com.google.common.base.Optional;
import com.google.common.base.Randoms;
import com.google.common.util.concurrent.DirectExecutor;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.GeneratedMessageLite$ExtensionDescriptor;
import com.google.protobuf.MessageLite;
import com.google.protobuf.Timestamp;
import com.google.protobuf.WireFormat$FieldType;
import com.google.protobuf.util.Timestamps;
import com.google.protos.android.privacy.AndroidPrivacyAnnotationsEnums;
import com.google.protos.collection_basis_verifier.logging.VerificationFailureLogOuterClass$VerificationFailureLog;
import com.google.android.libraries.storage.file.SynchronousFileStorage;

import googledata.experiments.mobile.gmscore.collection_basis_verifier.features.CollectionBasisVerifierFeatures;
import googledata.experiments.mobile.gmscore.collection_basis_verifier.features.CollectionBasisVerifierRedactedFeatures;

import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Provider;

/**
 * Utility class to mitigate excessive uploads of {@code VerificationFailureLog} protos from any
 * particular client.
 */
public final class UploadLimiter {
  /**
   * The module and relative path are combined by AndroidUri into the DataStore file location for
   * upload records.
   */
  private static final String DATA_STORE_MODULE = "cbv_module";
  private static final String DATA_STORE_RECORD_FILENAME = "UploadLimiterRecord.pb";

  /**
   * volatile so that a thread seeing a non-null value in getInstance's unlocked check also sees a
   * fully constructed object.
   */
  private static volatile UploadLimiter instance;

  /**
   * For rate limiting, a HashMap from VerificationFailureKey to the last log time in ms; for the
   * loading layout, the Lottie view; for other constructors, the containing type, second Optional
   * or provider, encoded URI or value wire type.
   */
  public Object UploadLimiter$ar$lastLoggingTimes;
  /**
   * The Random used for log sampling when rate limiting; for other constructors, the layout,
   * monitor list, message default, fourth provider, AtomicBoolean or default key.
   */
  public Object UploadLimiter$ar$random;
  /**
   * The XDataStore when records are persisted and null otherwise; for other constructors, the
   * animation listener, descriptor, backend, key type, or first Optional or provider.
   */
  public Object UploadLimiter$ar$dataStore$ar$class_merging;
  /**
   * A mutable map from proto id to MessageUploadRecords that mirrors the DataStore, or null when
   * the flag is off; for other constructors, the runnable, transform list or default value.
   */
  public Object UploadLimiter$ar$telemetryUploadRecords;

  /**
   * With the ProtoDataStore flag on, this opens or reuses the store for the record file, prunes it
   * and copies the result into a mutable map, blocking on the store's read and write. With the
   * flag off, both store fields stay null, which sends shouldLog to the in-memory map.
   */
  public UploadLimiter(CollectionBasisContext cbvContext, Random random) {
    UploadLimiter$ar$lastLoggingTimes = new HashMap<>();
    UploadLimiter$ar$random = random;
    if (CollectionBasisVerifierFeatures.INSTANCE.get().enableUseProtoDataStore()) {
      AndroidUri$Builder uriBuilder = AndroidUri.builder(cbvContext.context);
      uriBuilder.setModule$ar$ds(DATA_STORE_MODULE);
      uriBuilder.setRelativePath$ar$ds(DATA_STORE_RECORD_FILENAME);
      Uri protoDataStoreUri = uriBuilder.build();

      ProtoDataStoreConfig$Builder configBuilder = ProtoDataStoreConfig.builder();
      configBuilder.setUri$ar$ds(protoDataStoreUri);
      configBuilder.setSchema$ar$ds(TelemetryUploadRecord.DEFAULT_INSTANCE);
      ProtoDataStoreConfig protoDataStoreConfig = configBuilder.build();

      // Lazily create the shared data store factory.
      if (UploadLimiterProtoDataStoreFactory.pdsFactorySingleton == null) {
        synchronized (UploadLimiterProtoDataStoreFactory.class) {
          // Checked again under the lock because another thread may have built the factory while
          // this one waited; one factory is shared by every instance.
          if (UploadLimiterProtoDataStoreFactory.pdsFactorySingleton == null) {
            SynchronousFileStorage storage =
                new SynchronousFileStorage(
                    Collections.singletonList(
                        AndroidFileBackend.builder$ar$class_merging$ar$class_merging(
                                cbvContext.context)
                            .build()));
            Executor executor = UploadLimiterProtoDataStoreFactory.getExecutor(cbvContext);
            NoOpLogger logger = NoOpLogger.INSTANCE;
            HashMap factories = new HashMap<>();
            DefaultExperimentTokenDecorator.addFactory$ar$ds$1ae80f0_0(
                SingleProcProtoDataStore$Factory.INSTANCE, factories);
            UploadLimiterProtoDataStoreFactory.pdsFactorySingleton =
                DefaultExperimentTokenDecorator.build$ar$objectUnboxing$a550a316_0$ar$class_merging(
                    executor, storage, factories, logger);
          }
        }
      }

      XDataStore dataStore =
          UploadLimiterProtoDataStoreFactory.pdsFactorySingleton
              .getOrCreateInternal$ar$class_merging(protoDataStoreConfig);
      UploadLimiter$ar$dataStore$ar$class_merging = dataStore;
      TelemetryUploadRecord records = fetchAndPruneRecords(dataStore);
      // Copied into a HashMap because the proto exposes its map read-only, while shouldLog inserts
      // into this one.
      UploadLimiter$ar$telemetryUploadRecords =
          new HashMap<>(Collections.unmodifiableMap(records.telemetryUploadRecords_));
    } else {
      UploadLimiter$ar$dataStore$ar$class_merging = null;
      UploadLimiter$ar$telemetryUploadRecords = null;
    }
  }

  /**
   * Runs the runnable at once unless a visible Lottie illustration is animating, the animator
   * duration scale is not zero and the partner config (default true) asks to wait; in that case a
   * finish listener is registered and the constructor returns without running it.
   */
  public UploadLimiter(GlifLoadingLayout glifLoadingLayout, Runnable runnable) {
    UploadLimiter$ar$dataStore$ar$class_merging =
        new GlifLoadingLayout$LottieAnimationFinishListener$1(this, 0);
    UploadLimiter$ar$random = glifLoadingLayout;
    UploadLimiter$ar$telemetryUploadRecords = runnable;
    UploadLimiter$ar$lastLoggingTimes = glifLoadingLayout.findLottieAnimationView();
    boolean waitForAnimationFinished =
        PartnerConfigHelper.get(glifLoadingLayout.getContext())
            .getBoolean(
                glifLoadingLayout.getContext(),
                PartnerConfig.CONFIG_LOADING_LAYOUT_WAIT_FOR_ANIMATION_FINISHED,
                true);
    View illustration = glifLoadingLayout.findViewById(R.id.sud_layout_lottie_illustration);
    if (illustration != null && illustration.getVisibility() == View.VISIBLE) {
      LottieAnimationView lottieAnimationView =
          (LottieAnimationView) UploadLimiter$ar$lastLoggingTimes;
      if (lottieAnimationView.isAnimating()
          && !isZeroAnimatorDurationScale()
          && waitForAnimationFinished) {
        Log.i("GlifLoadingLayout", "Register animation finish.");
        lottieAnimationView.addAnimatorListener(
            (Animator.AnimatorListener) UploadLimiter$ar$dataStore$ar$class_merging);
        // A repeat count of 0 makes the animation end after its current cycle instead of looping,
        // so the finish listener can be reached.
        lottieAnimationView.setRepeatCount(0);
        return;
      }
    }
    // Reached when any condition fails, including a missing or hidden illustration view.
    onAnimationFinished();
  }

  // Loads the stored records, drops the ones older than the cooldown period and writes the
  // result back.
  private static TelemetryUploadRecord fetchAndPruneRecords(XDataStore datastore) {
    TelemetryUploadRecord oldRecords = TelemetryUploadRecord.DEFAULT_INSTANCE;
    try {
      // For example, now 1,000,000 ms with a 60,000 ms cooldown gives a cutoff of 940,000; a
      // record at exactly 940,000 is dropped because the test below is strictly greater.
      long cutoffTimestamp =
          System.currentTimeMillis() - UploadLimiterProtoDataStoreFactory.failureLogCooldownPeriodMs();
      // Blocks the calling thread until the stored record has been read.
      oldRecords = (TelemetryUploadRecord) datastore.getData().get();
      Map newData = new HashMap<>();
      for (Object messageEntry :
          Collections.unmodifiableMap(oldRecords.telemetryUploadRecords_).entrySet()) {
        Map.Entry messageUploadRecordsEntry = (Map.Entry) messageEntry;
        Map recordsForProto = new HashMap<>();

        for (Object timestampEntry :
            Collections.unmodifiableMap(
                    ((MessageUploadRecords) messageUploadRecordsEntry.getValue()).records_)
                .entrySet()) {
          Map.Entry uploadTimestampEntry = (Map.Entry) timestampEntry;
          if (Timestamps.toMillis((Timestamp) uploadTimestampEntry.getValue()) > cutoffTimestamp) {
            recordsForProto.put(
                (Long) uploadTimestampEntry.getKey(), (Timestamp) uploadTimestampEntry.getValue());
          }
        }
        // Protos whose timestamps were all pruned are left out, so the stored map keeps no empty
        // entries.
        if (!recordsForProto.isEmpty()) {
          GeneratedMessageLite$Builder messageBuilder =
              MessageUploadRecords.DEFAULT_INSTANCE.createBuilder();
          if (!messageBuilder.instance.isMutable()) {
            messageBuilder.copyOnWriteInternal();
          }
          ((MessageUploadRecords) messageBuilder.instance)
              .internalGetMutableRecords()
              .putAll(recordsForProto);
          newData.put(
              (Long) messageUploadRecordsEntry.getKey(),
              (MessageUploadRecords) messageBuilder.build());
        }
      }
      GeneratedMessageLite$Builder recordsBuilder =
          TelemetryUploadRecord.DEFAULT_INSTANCE.createBuilder();
      recordsBuilder.putAllTelemetryUploadRecords$ar$ds(newData);
      TelemetryUploadRecord newRecords = (TelemetryUploadRecord) recordsBuilder.build();
      // Assigned before the write, so a failed write still returns the pruned records, while a
      // failed read returns the empty default record.
      oldRecords = newRecords;
      // Branch 1 of the lambda ignores the stored value and replaces it with newRecords; get()
      // waits for the write to finish.
      datastore
          .updateData(new UploadLimiter$$ExternalSyntheticLambda1(newRecords, 1), DirectExecutor.INSTANCE)
          .get();

    } catch (CancellationException | ExecutionException | InterruptedException e) {
      // Keep the records read so far.
    }

    return oldRecords;
  }

  /** Get the singleton instance of this class, or create a new one if necessary. */
  public static UploadLimiter getInstance(CollectionBasisContext cbvContext) {
    // "Double-Checked Locking" idiom
    if (instance == null) {
      synchronized (UploadLimiter.class) {
        if (instance == null) {
          // Only the first caller's context is used; later calls return the existing instance and
          // ignore their argument.
          instance =
              new UploadLimiter(cbvContext, Randoms.random);
        }
      }
    }
    return instance;
  }

  /**
   * Builds the write chain from the raw stream, then a MonitorOutputStream over it when any
   * monitor supplies a write monitor, then one stream per transform. The list is reversed so that
   * the last-added stream comes first and the raw stream last: raw S, monitor M and transforms T1,
   * T2 give [T2', T1', M, S].
   */
  public final List chainTransformsForWrite(OutputStream outputStream) {
    List ostreams = new ArrayList<>();
    ostreams.add(outputStream);
    if (!((List) UploadLimiter$ar$random).isEmpty()) {
      List monitorWrites = new ArrayList<>();
      for (Object monitor : (List) UploadLimiter$ar$random) {
        Monitor$OutputMonitor monitorWrite = ((Monitor) monitor).monitorWrite$ar$ds();
        // Monitors that return null for writes are skipped; if none remain, no monitor stream is
        // added.
        if (monitorWrite != null) {
          monitorWrites.add(monitorWrite);
        }
      }
      OutputStream stream = (monitorWrites.isEmpty() ? null
          : new MonitorOutputStream(outputStream, monitorWrites));
      if (stream != null) {
        ostreams.add(stream);
      }
    }
    for (Object transform : (List) UploadLimiter$ar$telemetryUploadRecords) {
      final OutputStream last = (OutputStream) ApplicationExitMetricService.getLast(ostreams);
      ostreams.add(((Transform) transform).wrapForWrite$ar$ds());
    }
    Collections.reverse(ostreams);
    return ostreams;
  }

  /**
   * Returns true only when the global animator duration scale is exactly 0; a missing setting
   * counts as non-zero, so the constructor may still wait for the animation.
   */
  final boolean isZeroAnimatorDurationScale() {
    try {
      float duration_multiplier =
          Settings.Global.getFloat(
              ((GlifLoadingLayout) UploadLimiter$ar$random).getContext().getContentResolver(),
              Settings.Global.ANIMATOR_DURATION_SCALE);
      return (duration_multiplier == 0f);
    } catch (Settings.SettingNotFoundException e) {
      return false;
    }
  }

  /**
   * Runs the runnable, then detaches the listener from the Lottie animator and removes this object
   * from the layout's finish listeners; the view field is null when the layout had no Lottie view,
   * and then only the layout list is updated.
   */
  public final void onAnimationFinished() {
    ((Runnable) UploadLimiter$ar$telemetryUploadRecords).run();
    Object lottieAnimationView = UploadLimiter$ar$lastLoggingTimes;
    if (lottieAnimationView != null) {
      ((LottieAnimationView) lottieAnimationView)
          .lottieDrawable
          .animator
          .removeListener((Animator.AnimatorListener) UploadLimiter$ar$dataStore$ar$class_merging);
    }
    ((GlifLoadingLayout) UploadLimiter$ar$random).animationFinishListeners.remove(this);
  }

  /**
   * Determines if VerificationFailureLog instances with the provided protoId and
   * VerificationFailure enum should be logged based on the feature flags, log sampling and the
   * timestamp of when the same log was last sent.
   *
   * @param verificationFailureLog the VerificationFailureLog proto to evaluate
   * @return whether the log should be uploaded
   */
  public final boolean shouldLog(
      VerificationFailureLogOuterClass$VerificationFailureLog verificationFailureLog) {
    CollectionBasisVerifierRedactedFeatures.compiled$ar$ds();
    // When logging of non-annotated fields is off, a failure whose number is 6 is rejected; a
    // forNumber result of 0 is replaced by 2 before the check.
    if (!CollectionBasisVerifierFeatures.INSTANCE.get().enableLoggingFieldNotAnnotated()) {
      int failure =
          DefaultExperimentTokenDecorator.forNumber$ar$edu$99d34b09_0(
              verificationFailureLog.verificationFailure_);
      if (DefaultExperimentTokenDecorator.getNumber$ar$edu$f4f25676_0(failure == 0 ? 2 : failure)
          == 6) {
        return false;
      }
    }
    CollectionBasisVerifierRedactedFeatures.compiled$ar$ds();
    // When logging for this use case is off, use case 4 is rejected before sampling runs.
    if (!CollectionBasisVerifierFeatures.INSTANCE.get().enableLoggingUcNeverCollect()) {
      int useCase =
          AndroidPrivacyAnnotationsEnums.CollectionUseCase.forNumber$ar$edu$8bf4e79a_0(
              verificationFailureLog.useCase_);
      if (useCase == 4) {
        return false;
      }
    }

    CollectionBasisVerifierRedactedFeatures.compiled$ar$ds();
    // nextDouble lies in [0, 1), so a rate of 0.25 passes about a quarter of logs, 1.0 passes all
    // of them and 0 passes none; with sampling off, every log passes this step.
    if (CollectionBasisVerifierFeatures.INSTANCE.get().enableLogSampling()
        && (((Random) UploadLimiter$ar$random).nextDouble()
            >= CollectionBasisVerifierFeatures.INSTANCE.get().logSamplingRate())) {
      return false;
    }

    long protoId = verificationFailureLog.protoId_;
    int verificationFailure =
        DefaultExperimentTokenDecorator.forNumber$ar$edu$99d34b09_0(
            verificationFailureLog.verificationFailure_);
    // The same 0-to-2 replacement as above keeps the key and the stored failure number consistent
    // with the earlier check.
    if (verificationFailure == 0) {
      verificationFailure = 2;
    }
    VerificationFailureKey key = new VerificationFailureKey(protoId, verificationFailure);
    long uploadLimitWindowMillis =
        UploadLimiterProtoDataStoreFactory.failureLogCooldownPeriodMs();

    // Use the DataStore-backed records when available, otherwise the in-memory logging times.
    if (UploadLimiter$ar$telemetryUploadRecords != null
        && UploadLimiter$ar$dataStore$ar$class_merging != null) {
      Map telemetryUploadRecords = (Map) UploadLimiter$ar$telemetryUploadRecords;
      synchronized (telemetryUploadRecords) {
        Long failureNumber =
            (long) DefaultExperimentTokenDecorator.getNumber$ar$edu$f4f25676_0(verificationFailure);
        Timestamp lastUploadTime = Timestamps.EPOCH;
        // Looks up by proto id, then by failure number; a missing entry leaves the last upload at
        // the epoch (0 ms), so the first log of a pair passes whenever the current time exceeds
        // the window.
        MessageUploadRecords lastRecords =
            (MessageUploadRecords) telemetryUploadRecords.get(protoId);
        if (lastRecords != null) {
          Map lastTimestamps = lastRecords.records_;
          if (lastTimestamps.containsKey(failureNumber)) {
            lastUploadTime = (Timestamp) lastTimestamps.get(failureNumber);
          }
        }
        // A log is allowed when the window is zero or negative, or when last upload plus window is
        // strictly before now: with last at 10,000 and a window of 5,000, it is rejected at 15,000
        // and allowed at 15,001.
        if (!(uploadLimitWindowMillis <= 0
            || Timestamps.toMillis(lastUploadTime) + uploadLimitWindowMillis
                < System.currentTimeMillis())) {
          return false;
        }

        // Current time as a Timestamp.
        long nowMillis = System.currentTimeMillis();
        long seconds = nowMillis / 1000L;
        // For example, 12,345 ms gives 12 seconds and 345,000,000 nanos; the two corrections below
        // only matter for negative millis, folding nanos into [0, 1e9) and borrowing one second
        // with an overflow check.
        int nanos = (int) (nowMillis % 1000L * 1000000L);
        if (nanos <= -1000000000 || nanos >= 1000000000) {
          seconds = DisplayStats.checkedAdd(seconds, nanos / 1000000000);
          nanos %= 1000000000;
        }
        if (nanos < 0) {
          nanos += 1000000000;
          long decremented = seconds - 1L;
          DisplayStats.checkNoOverflow(
              (seconds ^ 1L) >= 0L | (seconds ^ decremented) >= 0L,
              "checkedSubtract",
              seconds,
              1L);
          seconds = decremented;
        }
        GeneratedMessageLite$Builder timestampBuilder = Timestamp.DEFAULT_INSTANCE.createBuilder();
        if (!timestampBuilder.instance.isMutable()) {
          timestampBuilder.copyOnWriteInternal();
        }
        GeneratedMessageLite timestampInstance = timestampBuilder.instance;
        ((Timestamp) timestampInstance).seconds_ = seconds;
        if (!timestampInstance.isMutable()) {
          timestampBuilder.copyOnWriteInternal();
        }
        ((Timestamp) timestampBuilder.instance).nanos_ = nanos;
        Timestamp now = (Timestamp) timestampBuilder.build();
        Timestamps.checkValid$ar$ds(now);

        MessageUploadRecords currentRecords =
            (MessageUploadRecords) telemetryUploadRecords.get(protoId);
        if (currentRecords == null) {
          currentRecords = MessageUploadRecords.DEFAULT_INSTANCE;
        }
        // A new builder is merged from the current record, so earlier failure times for this proto
        // are kept and only this failure's time is replaced.
        GeneratedMessageLite$Builder currentRecordsBuilder =
            (GeneratedMessageLite$Builder) currentRecords.dynamicMethod$ar$edu(5);
        currentRecordsBuilder.mergeFrom$ar$ds$57438c5_0(currentRecords);
        now.getClass();
        if (!currentRecordsBuilder.instance.isMutable()) {
          currentRecordsBuilder.copyOnWriteInternal();
        }
        ((MessageUploadRecords) currentRecordsBuilder.instance)
            .internalGetMutableRecords()
            .put(failureNumber, now);
        // The in-memory map is updated first, so later calls in this process see the new time
        // before the store write completes.
        telemetryUploadRecords.put(
            protoId, (MessageUploadRecords) currentRecordsBuilder.build());

        GeneratedMessageLite$Builder recordsBuilder =
            TelemetryUploadRecord.DEFAULT_INSTANCE.createBuilder();
        recordsBuilder.putAllTelemetryUploadRecords$ar$ds(telemetryUploadRecords);
        // The whole map is rebuilt into one record and written through branch 0 of the lambda,
        // which replaces the stored data; the future is not awaited, so shouldLog returns without
        // waiting for the write.
        TelemetryUploadRecord newRecords = (TelemetryUploadRecord) recordsBuilder.build();
        ((XDataStore) UploadLimiter$ar$dataStore$ar$class_merging)
            .updateData(
                new UploadLimiter$$ExternalSyntheticLambda1(newRecords, 0), DirectExecutor.INSTANCE);
        return true;
      }
    } else {
      // Fallback keyed by VerificationFailureKey of proto id and failure: a first sighting, a
      // non-positive window or an expired window records now and allows the log.
      synchronized (UploadLimiter$ar$lastLoggingTimes) {
        Map lastLoggingTimes = (Map) UploadLimiter$ar$lastLoggingTimes;
        Long lastLoggingTime = (Long) lastLoggingTimes.get(key);
        long now = System.currentTimeMillis();
        if (lastLoggingTime == null
            || uploadLimitWindowMillis <= 0
            || (lastLoggingTime + uploadLimitWindowMillis) < now) {
          lastLoggingTimes.put(key, now);
          return true;
        }
        return false;
      }
    }
  }

  /**
   * Leaves all four fields null.
   */
  public UploadLimiter() {}

  /**
   * Stores an extension's containing type, default value, message default and descriptor. The
   * message default may be null only when the descriptor's type is not MESSAGE, and a null
   * descriptor throws NullPointerException at that check.
   */
  public UploadLimiter(
      MessageLite containingTypeDefaultInstance,
      Object defaultValue,
      MessageLite messageDefaultInstance,
      GeneratedMessageLite$ExtensionDescriptor descriptor) {
    if (containingTypeDefaultInstance == null) {
      throw new IllegalArgumentException("Null containingTypeDefaultInstance");
    }
    if (descriptor.type == WireFormat$FieldType.MESSAGE && messageDefaultInstance == null) {
      throw new IllegalArgumentException("Null messageDefaultInstance");
    }
    UploadLimiter$ar$lastLoggingTimes = containingTypeDefaultInstance;
    UploadLimiter$ar$telemetryUploadRecords = defaultValue;
    UploadLimiter$ar$random = messageDefaultInstance;
    UploadLimiter$ar$dataStore$ar$class_merging = descriptor;
  }

  public UploadLimiter(Optional first, Optional second, Optional third) {
    // The AtomicBoolean starts false, and the three Optionals are stored as given without checks.
    UploadLimiter$ar$random = new AtomicBoolean(false);
    UploadLimiter$ar$dataStore$ar$class_merging = first;
    UploadLimiter$ar$lastLoggingTimes = second;
    UploadLimiter$ar$telemetryUploadRecords = third;
  }

  public UploadLimiter(
      Provider firstProvider,
      Provider secondProvider,
      Provider thirdProvider,
      Provider fourthProvider) {
    UploadLimiter$ar$dataStore$ar$class_merging = firstProvider;
    UploadLimiter$ar$lastLoggingTimes = secondProvider;
    UploadLimiter$ar$telemetryUploadRecords = thirdProvider;
    // Only the fourth provider is null-checked, with getClass throwing NullPointerException if it
    // is null.
    fourthProvider.getClass();
    UploadLimiter$ar$random = fourthProvider;
  }

  /**
   * Captures the builder's backend, transforms, monitors and encoded URI; chainTransformsForWrite
   * reads the monitors and transforms.
   */
  public UploadLimiter(OpenContext$Builder builder) {
    UploadLimiter$ar$dataStore$ar$class_merging = builder.OpenContext$Builder$ar$backend;
    UploadLimiter$ar$telemetryUploadRecords = builder.OpenContext$Builder$ar$transforms;
    UploadLimiter$ar$random = builder.OpenContext$Builder$ar$monitors;
    UploadLimiter$ar$lastLoggingTimes = builder.OpenContext$Builder$ar$encodedUri;
  }

  /**
   * Stores the key and value wire types of a map field together with their defaults.
   */
  public UploadLimiter(
      WireFormat$FieldType keyType, Object defaultKey, WireFormat$FieldType valueType,
      Object defaultValue) {
    UploadLimiter$ar$dataStore$ar$class_merging = keyType;
    UploadLimiter$ar$random = defaultKey;
    UploadLimiter$ar$lastLoggingTimes = valueType;
    UploadLimiter$ar$telemetryUploadRecords = defaultValue;
  }

  /**
   * Reads the type from the descriptor stored by the extension constructor; on instances built by
   * other constructors, this cast fails.
   */
  public final WireFormat$FieldType getLiteType() {
    return ((GeneratedMessageLite$ExtensionDescriptor) UploadLimiter$ar$dataStore$ar$class_merging)
        .type;
  }
}
