/*
 * Accessibility delegate that keeps the default node setup but marks the host as not visible to
 * the user, so accessibility services treat it as hidden.
 */
package com.google.android.material.textfield;

import android.view.View;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

final class TextInputLayoutVisibilityDelegate extends AccessibilityDelegateCompat {
  public TextInputLayoutVisibilityDelegate() {}

  @Override
  public final void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
      super.onInitializeAccessibilityNodeInfo(host, info);
      //noinspection deprecation
      info.mInfo.setVisibleToUser(false);
  }
}
