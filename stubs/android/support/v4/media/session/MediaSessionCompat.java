// Stand-in for the library MediaSessionCompat: only the members the app calls.
package android.support.v4.media.session;

public class MediaSessionCompat extends com.google.android.gms.common.internal.safeparcel.SafeParcelWriter {
    public static void checkArgument(boolean a0) {
        if (!a0) {
            throw new IllegalArgumentException();
        }
    }
    public static void checkNotEmpty$ar$ds(java.lang.String a0) {
        if (a0 == null || a0.isEmpty()) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
    }
    public static void checkNotNull$ar$ds$ca384cd1_2(java.lang.Object a0) {
        if (a0 == null) {
            throw new NullPointerException("null reference");
        }
    }
}
