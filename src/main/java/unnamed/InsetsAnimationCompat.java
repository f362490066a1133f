/*
 * Keeps one value slot whose contents depend on the constructor used. It can hold an
 * insets-animation implementation (the platform-backed one on API 30 and above, a base one below),
 * a PayloadValue, or null. The fraction accessors need the implementation form and throw
 * ClassCastException otherwise. getVersionCode fills a null slot with this app's version code and
 * caches it there.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.WindowInsetsAnimation;
import android.view.animation.Interpolator;

public final class InsetsAnimationCompat {
    public Object value;

    public InsetsAnimationCompat() {
    }

    public InsetsAnimationCompat(WindowInsetsAnimation windowInsetsAnimation) {
        // The delegated constructor first makes an implementation with mask 0, no interpolator and
        // zero duration. On API 30 and above that is replaced by a wrapper around the given
        // animation; below 30 the placeholder stays.
        this(0, null, 0L);
        if (Build.VERSION.SDK_INT >= 30) {
            this.value = new InsetsAnimationImpl30(windowInsetsAnimation);
        }
    }

    public InsetsAnimationCompat(int typeMask, Interpolator interpolator, long durationMillis) {
        if (Build.VERSION.SDK_INT >= 30) {
            this.value = new InsetsAnimationImpl30(new WindowInsetsAnimation(typeMask, interpolator, durationMillis));
        } else {
            this.value = new InsetsAnimationImplBase(typeMask, interpolator, durationMillis);
        }
    }

    public InsetsAnimationCompat(byte[] bs, byte[] bs2) {
        this.value = null;
    }

    public InsetsAnimationCompat(PayloadValue payload) {
        this.value = payload;
    }

    public final float getCurrentFraction() {
        return ((InsetsAnimationImpl) this.value).getFraction();
    }

    public final void setCurrentFraction(float fraction) {
        ((InsetsAnimationImpl) this.value).setFraction(fraction);
    }

    public final int getVersionCode(Context context) {
        if (this.value == null) {
            try {
                this.value = Integer.valueOf(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode);
            } catch (PackageManager.NameNotFoundException e) {
                // A failed package lookup caches -1, so later calls return -1 without querying
                // again.
                this.value = -1;
            }
        }
        return ((Integer) this.value).intValue();
    }
}
