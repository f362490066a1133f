/*
 * Wraps another serializer and forwards toPersistableBundle to it. The interface's default
 * withNullableValues returns this wrapper.
 */
package com.android.onboarding.utils.persistable;

import android.os.PersistableBundle;

public final class NullablePersistableSerializer$$ExternalSyntheticLambda0 implements NullablePersistableSerializer {
  public final NullablePersistableSerializer serializer;

  public NullablePersistableSerializer$$ExternalSyntheticLambda0(final NullablePersistableSerializer nullablePersistableSerializer) {
    serializer = nullablePersistableSerializer;
  }

  @Override
  public final PersistableBundle toPersistableBundle(final Object obj) {
    // The value, null included, is passed straight through, so null handling rests with the
    // wrapped serializer.
    return serializer.toPersistableBundle(obj);
  }

  @Override
  public final NullablePersistableSerializer withNullableValues() {
    throw null;
  }
}
