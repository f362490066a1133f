// Stand-in for Material's FloatingActionButton: an image button that may keep room for its shadow.
package com.google.android.material.floatingactionbutton;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageButton;

public class FloatingActionButton extends ImageButton {
    public boolean compatPadding;

    public FloatingActionButton(Context context) {
        this(context, null);
    }

    public FloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Sets the button's own background, the shadow drawable its shadow delegate made. */
    public static void access$001(FloatingActionButton button, Drawable background) {
        button.setBackground(background);
    }

    public void setUseCompatPadding(boolean useCompatPadding) {
        if (compatPadding != useCompatPadding) {
            compatPadding = useCompatPadding;
            requestLayout();
        }
    }

    public boolean getUseCompatPadding() {
        return compatPadding;
    }
}
