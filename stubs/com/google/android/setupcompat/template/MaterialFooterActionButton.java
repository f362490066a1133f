// Stand-in for setupcompat's MaterialFooterActionButton: the footer bar's button view.
package com.google.android.setupcompat.template;

import android.content.Context;
import android.widget.Button;

/**
 * Extends plain Button, whereas the library's class extends MaterialButton.
 */
public class MaterialFooterActionButton extends Button implements IFooterActionButton {
    boolean isPrimaryButtonStyle;

    public MaterialFooterActionButton(Context context) {
        super(context);
    }

    @Override
    public boolean isPrimaryButtonStyle() {
        return isPrimaryButtonStyle;
    }
}
