/*
 * Maps one argument to a result by the integer variant fixed at construction, with three shared
 * singleton instances for variants 2, 1 and 0. Variant 0 throws for a missing list index, variant
 * 1 gives an iterator for a ViewGroup, and other variants return null.
 */
package com.android.onboarding.utils.persistable;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewGroupKt$special$$inlined$Sequence$1;

import kotlin.jvm.functions.Function1;

/**
 * Function chosen by [variant]: 0 throws for a missing list element, 1 returns an iterator over a
 * [ViewGroup] (or null for other views), any other value returns null.
 */
public final class StrictPersistableListDeserializer$1 implements Function1 {
  public static final StrictPersistableListDeserializer$1 INSTANCE_TWO = new StrictPersistableListDeserializer$1(2);
  public static final StrictPersistableListDeserializer$1 INSTANCE_ONE = new StrictPersistableListDeserializer$1(1);
  public static final StrictPersistableListDeserializer$1 INSTANCE = new StrictPersistableListDeserializer$1(0);
  private final int variant;

  public StrictPersistableListDeserializer$1(int variant) {
    this.variant = variant;
  }

  @Override
  public final Object invoke(Object obj) {
    int i = variant;
    // Variant 0 never returns: input 3 throws "Missing persistable list value at index 3"; a
    // non-Number input throws ClassCastException instead.
    if (i == 0) {
      int index = ((Number) obj).intValue();
      throw new IllegalStateException("Missing persistable list value at index " + index);
    }
    // Variants other than 0 and 1, such as INSTANCE_TWO's 2, need a Throwable input or the cast
    // fails.
    if (i != 1) {
      Throwable unavailableException = (Throwable) obj;
      return null;
    }
    View view = (View) obj;
    // A View that is not a ViewGroup yields null rather than an empty iterator.
    ViewGroup viewGroup = view instanceof ViewGroup ? (ViewGroup) view : null;
    if (viewGroup != null) {
      return new ViewGroupKt$special$$inlined$Sequence$1(viewGroup, 1).iterator();
    }
    return null;
  }
}
