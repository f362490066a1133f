// Stand-in for the setup-design library's accessibility delegate of InfoFooterItem: the footer is
// information only, so screen readers get no click action for it.
package com.google.android.setupdesign.items;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

public final class InfoFooterItem$Companion$accessibilityDelegate$1 extends AccessibilityDelegateCompat {
    @Override
    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
        super.onInitializeAccessibilityNodeInfo(host, info);
        AccessibilityNodeInfo node = info.unwrap();
        node.setClickable(false);
        node.removeAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_CLICK);
    }
}
