/*
 * Non-instantiable holder of one constant, set to 0 by a static initializer.
 */
package com.google.android.material.ripple;

public final class RippleUtils {

  public static final int RippleUtils$ar$NoOp;

  static {
    RippleUtils.class.getSimpleName();
    RippleUtils$ar$NoOp = 0;
  }

  /** Make this class non-instantiable. */
  private RippleUtils() {}

}
