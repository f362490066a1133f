package com.android.euicc.ui.settings;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

/**
 * Accessibility for the EID title: it is read letter by letter, so "EID" is spoken as "E I D"
 * rather than as a word.
 */
final class DeviceInfoItem$1 extends View.AccessibilityDelegate {
    final DeviceInfoItem this$0;

    DeviceInfoItem$1(DeviceInfoItem deviceInfoItem) {
        this.this$0 = deviceInfoItem;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfo info) {
        super.onInitializeAccessibilityNodeInfo(view, info);
        info.setText(String.join(" ", this$0.title.split("")));
    }
}
