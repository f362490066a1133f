/*
 * Image button for switching the camera. It keeps a public camera-facing value and uses it to set
 * its content description when clicked.
 */
package com.android.euicc.ui.qrscanner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.accessibility.AccessibilityEvent;
import android.widget.ImageButton;

import com.google.android.euicc.R;

public class SwitchCameraButton extends ImageButton {
    /**
     * 0 selects the front-camera description; any other value selects the back-camera description.
     */
    public int cameraFacing = 0;

    public SwitchCameraButton(Context context) {
        super(context);
    }

    public SwitchCameraButton(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public SwitchCameraButton(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    public final String getString(int resId) {
        return getContext().getString(resId);
    }

    @Override // android.view.View
    public final void sendAccessibilityEvent(int eventType) {
        // A click event only changes the content description and is not passed to the superclass;
        // every other event type goes to the superclass unchanged.
        if (eventType == AccessibilityEvent.TYPE_VIEW_CLICKED) {
            // The content description depends on the current camera facing.
            if (cameraFacing != 0) {
                setContentDescription(getString(R.string.camera_back_button));
                return;
            } else {
                setContentDescription(getString(R.string.camera_front_button));
                return;
            }
        } else {
            super.sendAccessibilityEvent(eventType);
            return;
        }
    }
}
