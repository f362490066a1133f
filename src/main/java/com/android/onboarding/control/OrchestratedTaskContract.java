package com.android.onboarding.control;

import android.os.PersistableBundle;

import androidx.annotation.NonNull;

import com.android.onboarding.encoding.Encoder;
import com.android.onboarding.tasks.OnboardingTaskContract;
import com.android.onboarding.tasks.ResultEncoder;
import com.android.onboarding.utils.persistable.Persistable;
import com.android.onboarding.utils.persistable.PersistableDeserializer;

/**
 * Defines a type-safe task contract for tasks requiring orchestration.
 *
 * @param <I> The type of input to the task.
 * @param <O> The type of success output from the task.
 */
public abstract class OrchestratedTaskContract<
    I extends Persistable, O extends Persistable>
    extends OnboardingTaskContract {

  public OrchestratedTaskContract() {
  }

  /** Returns the deserializer for the type of input this task accepts. */
  public abstract PersistableDeserializer<I> getInputType();

  /**
   * Returns the deserializer for the type of success output produced by this task's outcomes.
   */
  public abstract PersistableDeserializer<O> getOutputType();

  /**
   * Inputs and results encode themselves; these overrides are final, so subclasses only supply the
   * two deserializers. The superclass is raw: results travel as OrchestratedResult while
   * getOutputType() reads the success output O inside them.
   */
  protected final PersistableBundle performEncodeArgs(@NonNull I args) {
    return args.toPersistableBundle();
  }

  protected final PersistableBundle performEncodeResult(
      @NonNull OrchestratedResult result) {
    return result.toPersistableBundle();
  }

  protected final I performExtractArgs(@NonNull PersistableBundle data) {
    // Decoding relies on getInputType() being the inverse of the input's toPersistableBundle.
    return getInputType().fromPersistableBundle(data);
  }

  protected final OrchestratedResult performExtractResult(@NonNull PersistableBundle data) {
    // The result deserializer is built from getOutputType() on every call.
    return OrchestratedResult.deserializer(getOutputType()).fromPersistableBundle(data);
  }

  @Override
  public final Encoder<PersistableBundle, I> getInputDecoder() {
    return this::performExtractArgs;
  }

  @Override
  public final Encoder<OrchestratedResult, PersistableBundle> getResultEncoder() {
    return (Encoder) new ResultEncoder(this, 3);
  }

  @Override
  public final Encoder<PersistableBundle, OrchestratedResult> getResultDecoder() {
    return (Encoder) new ResultEncoder(this, 2);
  }

  /**
   * The int argument is ignored; this behaves like the no-argument constructor.
   */
  public OrchestratedTaskContract(int unused) {
  }
}
