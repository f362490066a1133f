/*
 * Accessibility delegate for the text input layout. It fills a node's text, hint, error, maximum
 * length, labels and traversal order from the layout's edit text, hint, placeholder, counter,
 * prefix and helper views. The current end-icon delegate then adds to both node info and events
 * after the default handling.
 */
package com.google.android.material.textfield;

import android.text.TextUtils;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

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
    // The edit text may be missing; then the text is null and counts as empty below.
    CharSequence text = editText != null ? editText.getText() : null;
    CharSequence hint = textInputLayout.getHint();
    CharSequence error = textInputLayout.getError();
    CharSequence placeholderText =
        textInputLayout.placeholderEnabled ? textInputLayout.placeholderText : null;
    int maxLength = textInputLayout.counterMaxLength;
    // The counter description is used only when the counter is enabled, overflowed and has a view.
    CharSequence counterContentDescription =
        layout.counterEnabled && layout.counterOverflowed && layout.counterView != null
            ? layout.counterView.getContentDescription() : null;
    boolean isEmpty = TextUtils.isEmpty(text);
    boolean hintEmpty = TextUtils.isEmpty(hint);
    boolean hasError = !TextUtils.isEmpty(error);
    boolean hasCounterDescription = !TextUtils.isEmpty(counterContentDescription);
    boolean showError = hasError || hasCounterDescription;
    String hintText = !hintEmpty ? hint.toString() : "";
    StartCompoundLayout startCompoundLayout = layout.startLayout;
    TextView prefixTextView = startCompoundLayout.prefixTextView;
    // A visible prefix labels the field and is traversed first; otherwise the
    // start icon is.
    if (prefixTextView.getVisibility() == View.VISIBLE) {
      info.setLabelFor(prefixTextView);
      info.setTraversalAfter(prefixTextView);
    } else {
      info.setTraversalAfter(startCompoundLayout.startIconView);
    }
    // Node text is chosen in order: typed text, then hint, then placeholder. With empty text, hint
    // "Email", the hint collapsed and placeholder "Required", the text becomes "Email, Required".
    if (!isEmpty) {
      info.setText(text);
    } else if (!TextUtils.isEmpty(hintText)) {
      info.setText(hintText);
      boolean hintCollapsed = !textInputLayout.hintExpanded;
      if (hintCollapsed && placeholderText != null) {
        info.setText(hintText + ", " + placeholderText.toString());
      }
    } else if (placeholderText != null) {
      info.setText(placeholderText);
    }
    if (!TextUtils.isEmpty(hintText)) {
      info.setHintText(hintText);
      // The hint is reported as shown exactly when the field is empty.
      info.mInfo.setShowingHintText(isEmpty);
    }
    // A max length is reported only when the text length equals the counter maximum, e.g. max 10
    // and 10 characters gives 10; 9 characters gives -1.
    if (text != null && text.length() == maxLength) {
      maxLength = text.length();
    } else {
      maxLength = -1;
    }
    info.mInfo.setMaxTextLength(maxLength);
    if (showError) {
      AccessibilityNodeInfo accessibilityNodeInfo = info.mInfo;
      // With no error text set, the overflowed counter's description is reported as the error.
      if (!hasError) {
        error = counterContentDescription;
      }
      accessibilityNodeInfo.setError(error);
    }
    TextView helperTextView = layout.indicatorViewController.helperTextView;
    if (helperTextView != null) {
      // Sets the node's label to the helper text view when it exists.
      info.setLabelFor(helperTextView);
    }
    // The end-icon delegate runs last, so its changes to the node win.
    layout.endLayout.getEndIconDelegate().onInitializeAccessibilityNodeInfo$ar$ds(info);
  }

  @Override
  public final void onPopulateAccessibilityEvent(View host, AccessibilityEvent event) {
    super.onPopulateAccessibilityEvent(host, event);
    int noOp = TextInputLayout.TextInputLayout$ar$NoOp;
    layout.endLayout.getEndIconDelegate().onPopulateAccessibilityEvent$ar$ds(event);
  }
}
