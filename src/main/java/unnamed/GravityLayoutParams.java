/*
 * Margin layout params that also carry a gravity value, which is read from the layout's XML
 * attributes, copied from another instance of this class, or set to a default by the no-argument
 * constructor.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.ViewGroup;

public class GravityLayoutParams extends ViewGroup.MarginLayoutParams {
    public int gravity;

    public GravityLayoutParams() {
        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so width and height both wrap content.
        super(-2, -2);
        // Gravity.START | Gravity.CENTER_VERTICAL
        this.gravity = 8388627;
    }

    public GravityLayoutParams(Context c, AttributeSet attrs) {
        super(c, attrs);
        this.gravity = 0;
        TypedArray a = c.obtainStyledAttributes(attrs, Styleables.LAYOUT_GRAVITY);
        // Reads the first attribute of Styleables.LAYOUT_GRAVITY; when the XML omits it, gravity
        // stays 0.
        this.gravity = a.getInt(0, 0);
        a.recycle();
    }

    public GravityLayoutParams(ViewGroup.LayoutParams source) {
        super(source);
        this.gravity = 0;
    }

    public GravityLayoutParams(GravityLayoutParams source) {
        super(source);
        this.gravity = 0;
        this.gravity = source.gravity;
    }
}
