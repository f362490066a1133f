package com.android.onboarding.utils;

import androidx.work.impl.constraints.NetworkRequestConstraintController$track$1$$ExternalSyntheticLambda1;

import j$.util.concurrent.atomic.DesugarAtomicReference;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.functions.Function1;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

/**
 * Property delegate that builds its value from the parameter of the first {@link #get} call and
 * caches it in a thread-safe manner.
 */
public class LazyBuilder implements ReadOnlyProperty {
  public final Function1 builder;
  private final AtomicReference ref;

  public LazyBuilder(Function1 builder) {
    this.builder = builder;
    this.ref = new AtomicReference();
  }

  /**
   * Only the first call's parameter builds the value; later calls return the stored value whatever
   * they pass. Under a race, updateAndGet may run the builder more than once, but only one result
   * is stored and returned to all callers.
   */
  public final Object get(Object parameter) {
    NetworkRequestConstraintController$track$1$$ExternalSyntheticLambda1 parameterSupplier = new NetworkRequestConstraintController$track$1$$ExternalSyntheticLambda1(parameter,
            18);
    LazyBuilderUpdater lazyBuilderUpdater = new LazyBuilderUpdater(this, parameterSupplier);
    return DesugarAtomicReference.updateAndGet(this.ref, lazyBuilderUpdater);
  }

  @Override
  public final Object getValue(Object obj, KProperty kProperty) {
    // Always throws; values are obtained through get().
    throw null;
  }
}
