package com.google.android.material.textfield;

import android.text.TextUtils;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

/**
 * Builds the accessibility node from the layout's text, hint, placeholder, error and counter
 * state.
 */
public final class TextInputLayout$AccessibilityDelegate extends AccessibilityDelegateCompat {
  private final TextInputLayout layout;

  public TextInputLayout$AccessibilityDelegate(TextInputLayout layout) {
    this.layout = layout;
  }

  @Override
  public final void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
    super.onInitializeAccessibilityNodeInfo(host, info);
    TextInputLayout textInputLayout = layout;
    EditText editText = textInputLayout.editText;
    CharSequence text = editText != null ? editText.getText() : null;
    CharSequence hint = textInputLayout.getHint();
    CharSequence error = textInputLayout.getError();
    CharSequence placeholderText =
        textInputLayout.placeholderEnabled ? textInputLayout.placeholderText : null;
    int i = textInputLayout.counterMaxLength;
    CharSequence counterContentDescription =
        layout.counterEnabled && layout.counterOverflowed && layout.counterView != null
            ? layout.counterView.getContentDescription() : null;
    boolean isEmpty = TextUtils.isEmpty(text);
    boolean isEmpty2 = TextUtils.isEmpty(hint);
    boolean z = !TextUtils.isEmpty(error);
    boolean z2 = !TextUtils.isEmpty(counterContentDescription);
    boolean z3 = z || z2;
    String charSequence = !isEmpty2 ? hint.toString() : "";
    StartCompoundLayout startCompoundLayout = layout.startLayout;
    TextView textView = startCompoundLayout.prefixTextView;
    // 0 is View.VISIBLE. A visible prefix labels the field and is traversed first; otherwise the
    // start icon is.
    if (textView.getVisibility() == View.VISIBLE) {
      info.setLabelFor(textView);
      info.setTraversalAfter(textView);
    } else {
      info.setTraversalAfter(startCompoundLayout.startIconView);
    }
    // Typed text wins. Otherwise the hint is used, with the placeholder added while the hint is
    // collapsed ("Name, Jane"). Otherwise the placeholder is used alone.
    if (!isEmpty) {
      info.setText(text);
    } else if (!TextUtils.isEmpty(charSequence)) {
      info.setText(charSequence);
      boolean z4 = !textInputLayout.hintExpanded;
      if (z4 && placeholderText != null) {
        info.setText(charSequence + ", " + placeholderText.toString());
      }
    } else if (placeholderText != null) {
      info.setText(placeholderText);
    }
    if (!TextUtils.isEmpty(charSequence)) {
      info.setHintText(charSequence);
      // Reports that the hint is showing only when there is no text.
      info.mInfo.setShowingHintText(isEmpty);
    }
    if (text != null && text.length() == i) {
      i = text.length();
    } else {
      i = -1;
    }
    info.mInfo.setMaxTextLength(i);
    if (z3) {
      AccessibilityNodeInfo accessibilityNodeInfo = info.mInfo;
      // When both are present, the error text is used over the counter description.
      if (!z) {
        error = counterContentDescription;
      }
      accessibilityNodeInfo.setError(error);
    }
    TextView textView2 = layout.indicatorViewController.helperTextView;
    if (textView2 != null) {
      info.setLabelFor(textView2);
    }
    // The end icon delegate adds its own info last, after the fields above are set.
    layout.endLayout.getEndIconDelegate().onInitializeAccessibilityNodeInfo$ar$ds(info);
  }

  @Override
  public final void onPopulateAccessibilityEvent(View host, AccessibilityEvent event) {
    super.onPopulateAccessibilityEvent(host, event);
    int noOp = TextInputLayout.TextInputLayout$ar$NoOp;
    layout.endLayout.getEndIconDelegate().onPopulateAccessibilityEvent$ar$ds(event);
  }
}
