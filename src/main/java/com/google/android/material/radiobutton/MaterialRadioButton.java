/*
 * Radio button whose button tint comes either from a styled attribute or, when a flag attribute is
 * true, from a color state list derived from theme colors. The constructor reads both attributes
 * from the context that super received from MaterialThemeOverlay.wrap. onAttachedToWindow builds
 * the theme list once, caches it and applies it only while no button tint is set, so an explicitly
 * set tint takes precedence.
 */
package com.google.android.material.radiobutton;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.support.v7.widget.AppCompatRadioButton;
import android.util.AttributeSet;

import androidx.core.widget.CompoundButtonCompat$Api21Impl;

import com.google.android.material.shape.R;
import com.google.android.libraries.performance.primes.metrics.battery.BatteryMetricService;
import com.google.android.material.internal.ThemeEnforcement;
import com.google.android.material.shape.EdgeTreatment;
import com.google.android.material.theme.overlay.MaterialThemeOverlay;

/**
 * A radio button that can tint its button with colors taken from the Material theme.
 */
public final class MaterialRadioButton extends AppCompatRadioButton {

  /**
   * A negative id means the state must be absent; rows line up with the colors array by index,
   * e.g. disabled and checked picks colors[2].
   */
  private static final int[][] ENABLED_CHECKED_STATES = new int[][]{
      new int[]{android.R.attr.state_enabled, android.R.attr.state_checked},
      new int[]{android.R.attr.state_enabled, -android.R.attr.state_checked},
      new int[]{-android.R.attr.state_enabled, android.R.attr.state_checked},
      new int[]{-android.R.attr.state_enabled, -android.R.attr.state_checked}
  };

  /**
   * Built on the first qualifying attach and reused afterwards, so theme colors are read once per
   * instance.
   */
  private ColorStateList materialThemeColorsTintList;

  private boolean useMaterialThemeColors;

  public MaterialRadioButton(Context context, AttributeSet attrs) {
    super(MaterialThemeOverlay.wrap(context, attrs,
        R.attr.radioButtonStyle, R.style.Widget_MaterialComponents_CompoundButton_RadioButton),
        attrs);


    // Reassigned to the context super stored, so attributes resolve against the wrapped theme
    // rather than the caller's context.
    context = getContext();
    TypedArray a = ThemeEnforcement.obtainStyledAttributes$ar$ds(context, attrs,
        R$styleable.MaterialRadioButton,
        R.attr.radioButtonStyle,
        R.style.Widget_MaterialComponents_CompoundButton_RadioButton);



    // Index 0: button tint.
    if (a.hasValue(0)) {
      CompoundButtonCompat$Api21Impl
          .setButtonTintList(this,
              EdgeTreatment.getColorStateList(context, a, 0));
    }

    // Index 1: whether to use the Material theme colors.
    useMaterialThemeColors = a.getBoolean(1, false);

    a.recycle();
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    // A tint set from attribute index 0 makes this false, so the theme list never replaces it.
    if (useMaterialThemeColors && CompoundButtonCompat$Api21Impl.getButtonTintList(this) == null) {
      useMaterialThemeColors = true;

      if (materialThemeColorsTintList == null) {
        int colorControlActivated = BatteryMetricService.getColor(this, R.attr.colorControlActivated);
        int colorOnSurface = BatteryMetricService.getColor(this, R.attr.colorOnSurface);
        int colorSurface = BatteryMetricService.getColor(this, R.attr.colorSurface);
        int[][] states = ENABLED_CHECKED_STATES;
        int[] colors = new int[ENABLED_CHECKED_STATES.length];
        // Colors come from BatteryMetricService.layer over colorSurface and the state color with
        // factors 1, 0.54 and 0.38; both disabled rows use 0.38.
        colors[0] = BatteryMetricService.layer(colorSurface, colorControlActivated, 1f);
        colors[1] = BatteryMetricService.layer(colorSurface, colorOnSurface, 0.54f);
        colors[2] = BatteryMetricService.layer(colorSurface, colorOnSurface, 0.38f);
        colors[3] = BatteryMetricService.layer(colorSurface, colorOnSurface, 0.38f);
        materialThemeColorsTintList = new ColorStateList(states, colors);
      }
      CompoundButtonCompat$Api21Impl.setButtonTintList(this, materialThemeColorsTintList);
    }
  }
}
