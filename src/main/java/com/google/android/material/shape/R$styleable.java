/*
 * Attribute id arrays; each value's position is the index a TypedArray built from that array uses.
 */
package com.google.android.material.shape;

public final class R$styleable {
  public static final int[] MaterialShape = new int[] {
    2130969428, 2130969436
  };
  public static final int[] ShapeAppearance = new int[] {
    2130968910, 2130968911, 2130968912, 2130968913, 2130968914, 2130968916, 2130968917, 2130968918, 2130968919, 2130968920
  };
}
