/*
 * Maps the Kotlin Unit value to and from a PersistableBundle. Writing always yields a new empty
 * bundle, and reading ignores the bundle's contents and returns the single Unit instance, with one
 * shared INSTANCE serving both directions.
 */
package com.android.onboarding.utils.persistable;

import android.os.PersistableBundle;

import com.android.onboarding.nodes.AndroidNodeIdKt;

import kotlin.Unit;

public final class PersistableUnit$Unit implements PersistableSerializer, PersistableDeserializer {

  public static final PersistableUnit$Unit INSTANCE = new PersistableUnit$Unit();

  private PersistableUnit$Unit() {
  }

  public static final PersistableBundle toPersistableBundle(Unit unit) {
    // Calling getClass() throws NullPointerException on null, so a null Unit is rejected before
    // the empty bundle is built.
    unit.getClass();
    return new PersistableBundle();
  }

  @Override
  public final Object encode(PersistableBundle persistableBundle) {
    return AndroidNodeIdKt.$default$encode(this, persistableBundle);
  }

  @Override
  public final Object encode(Object other) {
    return AndroidNodeIdKt.$default$encode(this, other);
  }

  @Override
  public final Object fromPersistableBundle(PersistableBundle persistableBundle) {
    // This is the same null check; any non-null bundle, empty or not, decodes to Unit.INSTANCE.
    persistableBundle.getClass();
    return Unit.INSTANCE;
  }

  @Override
  public final PersistableBundle toPersistableBundle(
      Object obj) {
    // The cast throws ClassCastException for any argument that is not a Unit.
    return toPersistableBundle((Unit) obj);
  }

  @Override
  public final NullablePersistableSerializer withNullableValues() {
    return new NullablePersistableSerializer$$ExternalSyntheticLambda0(this);
  }
}
