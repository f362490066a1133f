// Stand-in for androidx.core's AccessibilityDelegateCompat: an accessibility delegate speaking in compat node infos.
package androidx.core.view;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

public class AccessibilityDelegateCompat {
    /**
     * This bridge forwards only node-info setup and event population, unlike androidx's, which
     * forwards every View.AccessibilityDelegate callback; others keep framework defaults.
     */
    private final View.AccessibilityDelegate mBridge = new View.AccessibilityDelegate() {
        @Override
        public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
            AccessibilityDelegateCompat.this.onInitializeAccessibilityNodeInfo(host, AccessibilityNodeInfoCompat.wrap(info));
        }

        @Override
        public void onPopulateAccessibilityEvent(View host, AccessibilityEvent event) {
            AccessibilityDelegateCompat.this.onPopulateAccessibilityEvent(host, event);
        }
    };
    private static final View.AccessibilityDelegate DEFAULT = new View.AccessibilityDelegate();

    public View.AccessibilityDelegate getBridge() {
        return mBridge;
    }

    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
        DEFAULT.onInitializeAccessibilityNodeInfo(host, info.unwrap());
    }

    public void onPopulateAccessibilityEvent(View host, AccessibilityEvent event) {
        DEFAULT.onPopulateAccessibilityEvent(host, event);
    }
}
