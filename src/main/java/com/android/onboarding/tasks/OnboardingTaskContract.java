/*
 * Base class for onboarding task contracts. It turns typed task arguments into a
 * PersistableBundle, wraps them in a resolved pending task contract, and logs that preparation to
 * the onboarding graph log. Node metadata, accepted interrupts, component, name, service intent
 * and timeout are each held in a Kotlin Lazy, computed on first read and then cached. The input
 * decoder and the result encoder and decoder are built once in the constructor and returned
 * unchanged by their getters.
 */
package com.android.onboarding.tasks;

import android.os.PersistableBundle;

import androidx.work.impl.WorkManagerImpl$$ExternalSyntheticLambda1;

import com.android.onboarding.contracts.OnboardingActivityApiContract$PreparedResultReturner;
import com.android.onboarding.contracts.annotations.InterruptReason;
import com.android.onboarding.contracts.annotations.OnboardingNode;
import com.android.onboarding.encoding.Encoder;
import com.android.onboarding.nodes.NodeRef$Stable;
import com.android.onboarding.nodes.OnboardingEvent;
import com.android.onboarding.nodes.OnboardingGraphLog;
import com.android.onboarding.nodes.OnboardingGraphLog$Companion;
import com.android.onboarding.pending.PendingContract;
import com.android.onboarding.pending.PendingTaskContract;
import com.android.onboarding.pending.PendingTaskContract$Resolved;
import com.android.onboarding.utils.persistable.Persistable;
import com.android.onboarding.utils.persistable.PersistableDeserializer;
import com.android.onboarding.utils.persistable.PersistableIntent;
import com.google.mlkit.logging.schema.OnDeviceImageCaptioningCreateLogEvent;

import java.time.Duration;
import java.time.Instant;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class OnboardingTaskContract<I, O>
    extends BaseOnboardingTaskContract<I, O> {
  private final Lazy acceptsInterruptsLazy;
  public final Encoder inputDecoder;
  private final Lazy metadataLazy;
  private final Lazy name;
  private final Lazy nodeComponentLazy;
  public final Encoder resultDecoder;
  private final Encoder resultEncoder;
  private final Lazy taskServiceIntentLazy;
  private final Lazy timeoutLazy;

  public OnboardingTaskContract() {
    // Lazy defers each computation until its first getValue call, so none of these run while this
    // constructor executes and subclass fields are still unset.
    this.metadataLazy = LazyKt.lazy(new WorkManagerImpl$$ExternalSyntheticLambda1(this, 12));
    this.acceptsInterruptsLazy = LazyKt.lazy(new WorkManagerImpl$$ExternalSyntheticLambda1(this, 13));
    this.nodeComponentLazy = LazyKt.lazy(new WorkManagerImpl$$ExternalSyntheticLambda1(this, 14));
    this.name = LazyKt.lazy(new WorkManagerImpl$$ExternalSyntheticLambda1(this, 15));
    this.taskServiceIntentLazy = LazyKt.lazy(new WorkManagerImpl$$ExternalSyntheticLambda1(this, 16));
    this.timeoutLazy = LazyKt.lazy(new WorkManagerImpl$$ExternalSyntheticLambda1(this, 17));
    this.inputDecoder = new Encoder() {
      @Override
      public Object encode(Object input) {
        PersistableBundle bundle = (PersistableBundle) input;
        // Calling getClass works as a null check, so a null bundle fails with NullPointerException
        // before conversion.
        bundle.getClass();
        return PersistableIntent.fromPersistableBundle$ar$ds$20c5ff80_0(bundle);
      }
    };
    // The encoder and decoder are two instances of the same class, told apart only by the second
    // argument.
    this.resultEncoder = new ResultEncoder(this, 3);
    this.resultDecoder = new ResultEncoder(this, 2);
  }

  /**
   * The input must implement Persistable, or the cast throws ClassCastException. A null input
   * fails on getClass with NullPointerException.
   */
  public static PersistableBundle performEncodeArgs$ar$ds(Object input) {
    Persistable taskArgsPersistable = (Persistable) input;
    taskArgsPersistable.getClass();
    return taskArgsPersistable.toPersistableBundle();
  }

  @Override
  public final boolean canAcceptInterrupt(InterruptReason reason) {
    reason.getClass();
    // Returns true only when the reason appears in the cached array of accepted interrupt reasons.
    return OnDeviceImageCaptioningCreateLogEvent.contains((InterruptReason[]) this.acceptsInterruptsLazy.getValue(), reason);
  }

  @Override
  public final Encoder getInputDecoder() {
    return this.inputDecoder;
  }

  public final OnboardingNode getMetadata() {
    return (OnboardingNode) this.metadataLazy.getValue();
  }

  @Override
  public final String getNodeComponent() {
    return (String) this.nodeComponentLazy.getValue();
  }

  @Override
  public final String getNodeName() {
    return (String) this.name.getValue();
  }

  public abstract PersistableDeserializer getOutputType();

  @Override
  public final Encoder<PersistableBundle, O> getResultDecoder() {
    return this.resultDecoder;
  }

  @Override
  public final Encoder<O, PersistableBundle> getResultEncoder() {
    return this.resultEncoder;
  }

  @Override
  public final PersistableIntent getTaskServiceIntent() {
    return (PersistableIntent) this.taskServiceIntentLazy.getValue();
  }

  @Override
  public final Duration getTimeout() {
    return (Duration) this.timeoutLazy.getValue();
  }

  /**
   * Encodes the arguments and builds the pending contract from this contract's cached service
   * intent, component and timeout. It then wraps the pending contract as resolved and logs the
   * preparation before returning it.
   */
  public final PendingContract.Task prepare(Object taskArgs) {
    PersistableBundle taskArgsBundle = performEncodeArgs$ar$ds(taskArgs);
    PendingTaskContract pendingContract = new PendingTaskContract(
            taskArgsBundle, this,
            getTaskServiceIntent(),
            // User id of the calling process.
            android.os.Process.myUid() / 100000,
            getNodeComponent(),
            j$.time.Duration.ofMillis(getTimeout().toMillis()));
    PendingTaskContract$Resolved resolved = new PendingTaskContract$Resolved<>(pendingContract, this);
    PersistableBundle resolvedBundle = resolved.raw.bundle;
    OnboardingGraphLog$Companion graphLog = OnboardingGraphLog.Companion;
    // When the resolved bundle holds no creator id, -1 is logged instead.
    long creatorId = resolvedBundle.getLong("com.android.onboarding.pending.CREATOR_ID", -1L);
    Instant now = Instant.now();
    NodeRef$Stable nodeRef = asNodeRef();
    // The logged event carries the original typed arguments, not their encoded bundle.
    graphLog.log(new OnboardingEvent.PendingContractPreparedForTask(nodeRef, creatorId, taskArgs, now));
    return resolved;
  }

  @Override
  public final String toString() {
    return "OnboardingTaskContract(" + OnboardingActivityApiContract$PreparedResultReturner.$default$identity(this) + ")";
  }
}
