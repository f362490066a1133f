// Stand-in for the support library's appcompat R$styleable: the attribute arrays its callers read.
// App attribute ids are pinned in src/main/res/values/public.xml; each array is sorted by id.
package android.support.v7.appcompat;

public final class R$styleable {
    /** 0 android:src, 1 srcCompat, 2 tint, 3 tintMode. */
    public static final int[] AppCompatImageView = {
        android.R.attr.src, 0x7f010100, 0x7f010101, 0x7f010102
    };

    /** 0 android:checkMark, 1 checkMarkCompat, 2 checkMarkTint, 3 checkMarkTintMode. */
    public static final int[] CheckedTextView = {
        android.R.attr.checkMark, 0x7f010103, 0x7f010104, 0x7f010105
    };

    /**
     * 0 android:textAppearance, 1-5 autoSize (max, min, preset sizes, step, type), 6-13 compat
     * drawables (bottom, end, left, right, start, tint, tint mode, top), 14 textAllCaps.
     */
    public static final int[] AppCompatTextView = {
        android.R.attr.textAppearance,
        0x7f010106, 0x7f010107, 0x7f010108, 0x7f010109, 0x7f01010a,
        0x7f01010b, 0x7f01010c, 0x7f01010d, 0x7f01010e, 0x7f01010f, 0x7f010110, 0x7f010111, 0x7f010112,
        0x7f010113
    };

    private R$styleable() {}
}
