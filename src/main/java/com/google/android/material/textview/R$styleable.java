/*
 * Attribute-id arrays for two styleables; each element's position is the index used to read that
 * attribute from a TypedArray obtained with the array.
 */
package com.google.android.material.textview;

public final class R$styleable {
    public static final int[] MaterialTextAppearance = {16843958, 16844144, 16844159, 2130969249, 2130969471};
    public static final int[] MaterialTextView = {16842804, 16844159, 2130969471};
}
