// Stand-in for androidx.core's AccessibilityNodeInfoCompat: a wrapper of the framework node info.
package androidx.core.view.accessibility;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

public class AccessibilityNodeInfoCompat {
    public final AccessibilityNodeInfo mInfo;

    public AccessibilityNodeInfoCompat(AccessibilityNodeInfo info) {
        mInfo = info;
    }

    public static AccessibilityNodeInfoCompat wrap(AccessibilityNodeInfo info) {
        return new AccessibilityNodeInfoCompat(info);
    }

    public AccessibilityNodeInfo unwrap() {
        return mInfo;
    }

    public void setText(CharSequence text) {
        mInfo.setText(text);
    }

    public void setHintText(CharSequence hintText) {
        mInfo.setHintText(hintText);
    }

    public void setLabelFor(View labeled) {
        mInfo.setLabelFor(labeled);
    }

    public void setTraversalAfter(View view) {
        mInfo.setTraversalAfter(view);
    }

    public void setContentDescription(CharSequence contentDescription) {
        mInfo.setContentDescription(contentDescription);
    }

    /**
     * Wraps the object it is given, as the node-info wrappers do. The merged code also wraps its
     * emoji edit-text helper in it (CarrierInfoStore's EditText constructor) and reads it back
     * from mInfo.
     */
    public static class CollectionItemInfoCompat {
        public final Object mInfo;

        public CollectionItemInfoCompat(Object info) {
            mInfo = info;
        }
    }
}
