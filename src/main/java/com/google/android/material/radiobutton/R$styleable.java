/*
 * Attribute id array whose positions 0 and 1 MaterialRadioButton reads.
 */
package com.google.android.material.radiobutton;

public final class R$styleable {
  public static final int[] MaterialRadioButton = new int[] {
    2130968719, 2130969817
  };
}
