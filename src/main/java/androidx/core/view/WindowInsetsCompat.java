package androidx.core.view;

import android.view.View;
import android.view.WindowInsets;

import androidx.core.graphics.Insets;

/**
 * The platform's window insets seen through the compat type bits ({@link Type}). The merged
 * statics that the optimizer put under the nested name live in WindowInsetsCompat$TypeImpl30.
 */
public final class WindowInsetsCompat {
    /** Insets already applied, so that children get none. */
    public static final WindowInsetsCompat CONSUMED = new WindowInsetsCompat(WindowInsets.CONSUMED);

    private final WindowInsets platformInsets;
    private final android.graphics.Rect rootViewBounds = new android.graphics.Rect();
    private WindowInsetsCompat rootWindowInsets;

    private WindowInsetsCompat(WindowInsets platformInsets) {
        this.platformInsets = platformInsets;
    }

    public static WindowInsetsCompat toWindowInsetsCompat(WindowInsets insets) {
        return new WindowInsetsCompat(insets);
    }

    /** As above; the view, when given, is the one the insets were dispatched to. */
    public static WindowInsetsCompat toWindowInsetsCompat(WindowInsets insets, View view) {
        return new WindowInsetsCompat(insets);
    }

    /** The insets of the given types; none when no platform insets are held. */
    public Insets getInsets(int typeMask) {
        if (platformInsets == null) {
            return Insets.NONE;
        }
        android.graphics.Insets insets = platformInsets.getInsets(toPlatformType(typeMask));
        return Insets.of(insets.left, insets.top, insets.right, insets.bottom);
    }

    /** Whether the IME shows (isVisible with the IME type, which the optimizer dropped). */
    public boolean isVisible$ar$ds() {
        return platformInsets != null && platformInsets.isVisible(WindowInsets.Type.ime());
    }

    public WindowInsets toWindowInsets() {
        return platformInsets;
    }

    public void setRootWindowInsets(WindowInsetsCompat rootWindowInsets) {
        this.rootWindowInsets = rootWindowInsets;
    }

    /** Keeps the root view's bounds, which the root insets are measured against. */
    public void copyRootViewBounds(View rootView) {
        rootView.getGlobalVisibleRect(rootViewBounds);
    }

    /** The platform type of the compat bits; bits 256 and 512 have no platform type. */
    static int toPlatformType(int typeMask) {
        int result = 0;
        for (int mask = 1; mask <= 512; mask <<= 1) {
            if ((typeMask & mask) == 0) {
                continue;
            }
            switch (mask) {
                case Type.STATUS_BARS: result |= WindowInsets.Type.statusBars(); break;
                case Type.NAVIGATION_BARS: result |= WindowInsets.Type.navigationBars(); break;
                case Type.CAPTION_BAR: result |= WindowInsets.Type.captionBar(); break;
                case Type.IME: result |= WindowInsets.Type.ime(); break;
                case Type.SYSTEM_GESTURES: result |= WindowInsets.Type.systemGestures(); break;
                case Type.MANDATORY_SYSTEM_GESTURES: result |= WindowInsets.Type.mandatorySystemGestures(); break;
                case Type.TAPPABLE_ELEMENT: result |= WindowInsets.Type.tappableElement(); break;
                case Type.DISPLAY_CUTOUT: result |= WindowInsets.Type.displayCutout(); break;
                default: break;
            }
        }
        return result;
    }

    /** The inset type bits. */
    public static final class Type {
        public static final int STATUS_BARS = 1;
        public static final int NAVIGATION_BARS = 2;
        public static final int CAPTION_BAR = 4;
        public static final int IME = 8;
        public static final int SYSTEM_GESTURES = 16;
        public static final int MANDATORY_SYSTEM_GESTURES = 32;
        public static final int TAPPABLE_ELEMENT = 64;
        public static final int DISPLAY_CUTOUT = 128;

        private Type() {
        }

        public static int systemBars() {
            return STATUS_BARS | NAVIGATION_BARS | CAPTION_BAR;
        }

        public static int ime() {
            return IME;
        }
    }
}
