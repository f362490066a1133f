// Stand-in for the library MediaSessionCompat: only the members the app calls.
package android.support.v4.media.session;

public class MediaSessionCompat extends com.google.android.gms.common.internal.safeparcel.SafeParcelWriter {
    /** The colour a fraction of the way from startColor to endColor, each ARGB channel moved in a straight line. */
    public static int evaluate(float fraction, int startColor, int endColor) {
        int color = 0;
        for (int shift = 0; shift < 32; shift += 8) {
            int start = (startColor >>> shift) & 0xFF;
            int end = (endColor >>> shift) & 0xFF;
            color |= (Math.round(start + fraction * (end - start)) & 0xFF) << shift;
        }
        return color;
    }
    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }
    public static void checkNotEmpty$ar$ds(java.lang.String string) {
        if (string == null || string.isEmpty()) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
    }
    public static void checkNotNull$ar$ds$ca384cd1_2(java.lang.Object reference) {
        if (reference == null) {
            throw new NullPointerException("null reference");
        }
    }
}
