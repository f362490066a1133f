/*
 * Pads the view by the combined system bar and keyboard insets, then consumes the insets.
 */
package com.android.euicc.util;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/**
 * Listener for ensuring padding for edge-to-edge rendering is set.
 */
public final class WindowInsetsPaddingListener implements OnApplyWindowInsetsListener {

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        // With the keyboard shown, the bottom padding grows to cover it.
        Insets p = insets.getInsets(WindowInsetsCompat.Type.systemBars() |
                WindowInsetsCompat.Type.ime());
        v.setPadding(p.left, p.top, p.right, p.bottom);
        // Consumed, so child views do not add the same insets again.
        return WindowInsetsCompat.CONSUMED;
    }
}
