// Stand-in for the class that appcompat's tint-mode parser and Play services' ListenerHolders were
// merged into under the support library's MediaDescriptionCompat.Api21Impl name: called members only.
package android.support.v4.media;

import android.graphics.PorterDuff;
import android.os.Looper;
import com.google.android.gms.common.api.internal.ListenerHolder;

public class MediaDescriptionCompat$Api21Impl {
    /** The PorterDuff mode of an android:tintMode value, or defaultMode for any other value. */
    public static PorterDuff.Mode CollectionBasisConfigurations$ar$MethodMerging$dc56d17a_3(int value, PorterDuff.Mode defaultMode) {
        switch (value) {
            case 3: return PorterDuff.Mode.SRC_OVER;
            case 5: return PorterDuff.Mode.SRC_IN;
            case 9: return PorterDuff.Mode.SRC_ATOP;
            case 14: return PorterDuff.Mode.MULTIPLY;
            case 15: return PorterDuff.Mode.SCREEN;
            case 16: return PorterDuff.Mode.ADD;
            default: return defaultMode;
        }
    }

    /** A holder that delivers to listener on looper's thread. */
    public static ListenerHolder createListenerHolder(Object listener, Looper looper, String listenerType) {
        return new ListenerHolder(looper, listener, listenerType);
    }
}
