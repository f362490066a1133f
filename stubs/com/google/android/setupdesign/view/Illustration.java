// Stand-in for setupdesign's Illustration: a frame that shows an illustration drawable behind its
// content.
package com.google.android.setupdesign.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class Illustration extends FrameLayout {
    private Drawable illustration;

    public Illustration(Context context) {
        super(context);
    }

    public Illustration(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setIllustration(Drawable illustration) {
        this.illustration = illustration;
        // Set as the background here, whereas the library's Illustration draws it itself in
        // onDraw.
        setBackground(illustration);
    }

    public Drawable getIllustration() {
        return illustration;
    }
}
