/*
 * Converts between UsesPrecalculatedResult values and PersistableBundle through one shared
 * INSTANCE. Bundle reads and writes go to static helpers on HasTaskAlternativeRef$Companion, while
 * encode passes a bundle and the delegate field to AndroidNodeIdKt.$default$encode.
 */
package com.android.onboarding.tasks.precalculation.annotations;

import android.os.PersistableBundle;

import com.android.onboarding.control.annotations.HasTaskAlternativeRef$Companion;
import com.android.onboarding.nodes.AndroidNodeIdKt;
import com.android.onboarding.utils.persistable.PersistableDeserializer;
import com.android.onboarding.utils.persistable.PersistableSerializer;

public final class UsesPrecalculatedResult$Companion
    implements PersistableDeserializer, PersistableSerializer {
  static final UsesPrecalculatedResult$Companion INSTANCE =
      new UsesPrecalculatedResult$Companion();

  public final PUsesPrecalculatedResult encode(PersistableBundle persistableBundle) {
    // The result is cast to PUsesPrecalculatedResult, which throws ClassCastException if the
    // helper returns another type.
    return (PUsesPrecalculatedResult) AndroidNodeIdKt.$default$encode(delegate, persistableBundle);
  }

  private final HasTaskAlternativeRef$Companion delegate =
      PUsesPrecalculatedResult.Companion$ar$class_merging$d0635879_0;

  /**
   * Private, so INSTANCE is the only instance.
   */
  private UsesPrecalculatedResult$Companion() {}

  @Override
  public final Object fromPersistableBundle(PersistableBundle persistableBundle) {
    return HasTaskAlternativeRef$Companion.fromPersistableBundle$ar$ds$6f946964_0(persistableBundle);
  }

  @Override
  public final PersistableBundle toPersistableBundle(Object instance) {
    // A non-UsesPrecalculatedResult argument fails here with ClassCastException.
    return HasTaskAlternativeRef$Companion.toPersistableBundle$ar$ds$61a018c9_0(
        (UsesPrecalculatedResult) instance);
  }

  @Override
  public final Object encode(Object instance) {
    // A non-bundle argument fails this cast before any encoding.
    return encode((PersistableBundle) instance);
  }
}
