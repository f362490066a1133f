// Stand-in for androidx.core's IconCompat: an icon from a bitmap or a resource (created by part E for
// NotificationCompat; part D owns it).
package androidx.core.graphics.drawable;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Icon;

public class IconCompat {
    private final Bitmap bitmap;
    private final String resPackage;
    private final int resId;

    private IconCompat(Bitmap bitmap, String resPackage, int resId) {
        this.bitmap = bitmap;
        this.resPackage = resPackage;
        this.resId = resId;
    }

    public static IconCompat createWithBitmap(Bitmap bitmap) {
        if (bitmap == null) {
            throw new IllegalArgumentException("Bitmap must not be null.");
        }
        return new IconCompat(bitmap, null, 0);
    }

    /** An empty package name means the package of the context the icon is shown with. */
    public static IconCompat createWithResource(Resources resources, String pkg, int resId) {
        return new IconCompat(null, pkg, resId);
    }

    public Icon toIcon(Context context) {
        if (bitmap != null) {
            return Icon.createWithBitmap(bitmap);
        }
        String pkg = resPackage == null || resPackage.isEmpty() ? context.getPackageName() : resPackage;
        return Icon.createWithResource(pkg, resId);
    }
}
