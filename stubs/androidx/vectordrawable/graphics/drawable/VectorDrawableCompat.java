// Stand-in for androidx.vectordrawable's VectorDrawableCompat: only its type is used (instanceof checks).
package androidx.vectordrawable.graphics.drawable;

import android.graphics.drawable.Drawable;

/** A vector drawable that works on older platforms; the code only tests drawables against it. */
public abstract class VectorDrawableCompat extends Drawable {
}
