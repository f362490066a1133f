package com.google.android.material.drawable;

import _COROUTINE._BOUNDARY;

import android.animation.TimeInterpolator;
import android.content.ContentResolver;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.graphics.Outline;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import android.os.Looper;
import android.provider.Settings;
import androidx.browser.customtabs.CustomTabsIntent$Api24Impl;
import android.util.Base64;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.PathInterpolator;

import androidx.core.graphics.PathParser$PathDataNode;

import com.airbnb.lottie.network.NetworkFetcher;
import com.google.firebase.iid.GmsRpc;
import com.google.mlkit.common.model.RemoteModelManager$RemoteModelManagerRegistration;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Static helpers for drawables, theme values, motion easing and small utilities.
 */
public class DrawableUtils$OutlineCompatR {
    private static GmsRpc component;

    public DrawableUtils$OutlineCompatR() {}

    /** The byte array only selects this overload; it builds the same empty instance. */
    public DrawableUtils$OutlineCompatR(byte[] unused) {}

    /**
     * Compares only indices 0..3. Arrays shorter than 4 throw ArrayIndexOutOfBoundsException, and
     * longer ones are not fully checked.
     */
    public static boolean areAllElementsEqual(float[] fArr) {
        float f = fArr[0];
        for (int i = 1; i < 4; i++) {
            if (fArr[i] != f) {
                return false;
            }
        }
        return true;
    }

    public static void checkArgument(boolean z, String str) {
        if (!z) {
            throw new IllegalArgumentException(str);
        }
    }

    public static void checkArgument(boolean z, String template, Object arg1, Object arg2) {
        com.google.common.base.Preconditions.checkArgument(z, template, arg1, arg2);
    }

    /**
     * A null layer returns the other drawable unchanged. A size of -1 means "use drawable2's
     * intrinsic size, else drawable's".
     */
    public static Drawable compositeTwoLayeredDrawable(Drawable drawable, Drawable drawable2, int i, int i2) {
        LayerDrawable layerDrawable;
        if (drawable == null) {
            return drawable2;
        }
        if (drawable2 == null) {
            return drawable;
        }
        int i3;
        if (i != -1 && i2 == -1) {
            i2 = -1;
        }
        if (i == -1) {
            i = drawable2.getIntrinsicWidth();
            if (i == -1) {
                i = drawable.getIntrinsicWidth();
            }
        }
        if (i2 != -1) {
            i3 = i2;
        } else {
            int intrinsicHeight = drawable2.getIntrinsicHeight();
            i3 = intrinsicHeight == -1 ? drawable.getIntrinsicHeight() : intrinsicHeight;
        }
        // Shrinks the second layer to fit inside the first while keeping its aspect ratio. For a
        // 100x50 base, 200x200 becomes 50x50 and 400x100 becomes 100x25.
        if (i > drawable.getIntrinsicWidth() || i3 > drawable.getIntrinsicHeight()) {
            float intrinsicWidth = drawable.getIntrinsicWidth();
            float intrinsicHeight2 = drawable.getIntrinsicHeight();
            float f = (float) i / i3;
            if (f >= intrinsicWidth / intrinsicHeight2) {
                i = drawable.getIntrinsicWidth();
                i3 = (int) (i / f);
            } else {
                i3 = drawable.getIntrinsicHeight();
                i = (int) (f * i3);
            }
        }
        layerDrawable = new LayerDrawable(new Drawable[]{drawable, drawable2});
        layerDrawable.setLayerSize(1, i, i3);
        // 17 is Gravity.CENTER, which centers the second layer over the first.
        layerDrawable.setLayerGravity(1, 17);
        return layerDrawable;
    }

    /**
     * Mutates only when a tint list is given, so tint changes do not leak into drawables sharing
     * the same constant state. The mode is applied only when non-null.
     */
    public static Drawable createTintableMutatedDrawableIfNeeded$ar$ds(Drawable drawable, ColorStateList colorStateList, PorterDuff.Mode mode) {
        boolean z;
        if (drawable == null) {
            return null;
        }
        if (colorStateList == null) {
            z = false;
        } else {
            z = true;
        }
        if (z) {
            Drawable mutate = drawable.mutate();
            if (mode != null) {
                mutate.setTintMode(mode);
            }
            return mutate;
        }
        return drawable;
    }

    /**
     * The in-app update manager for the app. The phone here has no Play update service, so its
     * update queries fail as they would on such a phone.
     */
    public static RemoteModelManager$RemoteModelManagerRegistration create$ar$class_merging$ar$class_merging$ar$class_merging$ar$class_merging(Context context) {
        return new RemoteModelManager$RemoteModelManagerRegistration();
    }

    public static String createUpdatePreconditionKey(String str) {
        return "update.precondition.failures:".concat(str);
    }

    public static void ensureOnMainThread(String str) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException(str.concat(" must be called from the UI thread."));
        }
    }

    public static Context getApplicationContext(Context context) {
        Context applicationContext = context.getApplicationContext();
        return applicationContext == null ? context : applicationContext;
    }

    /**
     * Returns the same array if state_checked is already present. Otherwise a 0 entry counts as a
     * free slot and is filled in a clone. Without one, a copy one longer is returned. The input is
     * never modified.
     */
    public static int[] getCheckedState(int[] iArr) {
        int length = iArr.length;
        int i = 0;
        while (true) {
            if (i >= length) {
                int[] copyOf = Arrays.copyOf(iArr, length + 1);
                copyOf[length] = android.R.attr.state_checked;
                return copyOf;
            } else if (iArr[i] == android.R.attr.state_checked) {
                return iArr;
            } else {
                if (iArr[i] == 0) {
                    iArr = (int[]) iArr.clone();
                    iArr[i] = android.R.attr.state_checked;
                    return iArr;
                }
                i++;
            }
        }
    }

    /**
     * Caches one instance built from the application context, so no shorter-lived context is kept
     * alive.
     */
    public static synchronized GmsRpc getComponent$ar$class_merging$ar$class_merging(Context context) {
        if (component == null) {
            NetworkFetcher networkFetcher = new NetworkFetcher(getApplicationContext(context), null);
            GmsRpc gmsRpc = new GmsRpc(networkFetcher);
            component = gmsRpc;
            return gmsRpc;
        }
        return component;
    }

    /**
     * Both x and y control points must lie in 0..1 inclusive. Non-numeric text throws
     * NumberFormatException.
     */
    private static float getLegacyControlPoint(String[] strArr, int i) {
        float parseFloat = Float.parseFloat(strArr[i]);
        if (parseFloat < 0.0f || parseFloat > 1.0f) {
            throw new IllegalArgumentException("Motion easing control point value must be between 0 and 1; instead got: " + parseFloat);
        }
        return parseFloat;
    }

    /**
     * Strips "name(" and the closing ")": "path(M0,0 L1,1)" with "path" gives "M0,0 L1,1". The
     * caller must have checked isLegacyEasingType first.
     */
    private static String getLegacyEasingContent(String str, String str2) {
        return str.substring(str2.length() + 1, str.length() - 1);
    }

    public static final float getSystemAnimatorDurationScale$ar$ds(ContentResolver contentResolver) {
        // Defaults to 1.0 when the global setting is absent.
        return Settings.Global.getFloat(contentResolver, "animator_duration_scale", 1.0f);
    }

    public static boolean isLayoutRtl(View view) {
        if (view.getLayoutDirection() != 1) {
            return false;
        }
        return true;
    }

    private static boolean isLegacyEasingType(String str, String str2) {
        return str.startsWith(str2 + "(") && str.endsWith(")");
    }

    /**
     * A null manufacturer counts as empty. Locale.ENGLISH avoids locale-specific case mapping such
     * as the Turkish dotless i.
     */
    public static boolean isMeizuDevice() {
        String str = Build.MANUFACTURER;
        if (str == null) {
            str = "";
        }
        return str.toLowerCase(Locale.ENGLISH).equals("meizu");
    }

    public static boolean isNightMode(Configuration configuration) {
        // 48 is UI_MODE_NIGHT_MASK and 32 is UI_MODE_NIGHT_YES.
        if ((configuration.uiMode & 48) == 32) {
            return true;
        }
        return false;
    }

    /**
     * Not clamped: f3 = 0 gives f, 1 gives f2, and lerp(10, 20, 0.25) = 12.5.
     */
    public static float lerp(float f, float f2, float f3) {
        return ((1.0f - f3) * f) + (f3 * f2);
    }

    public static TypedValue resolve(Context context, int i) {
        TypedValue typedValue = new TypedValue();
        // References are followed to their final value. Null means the theme does not define the
        // attribute.
        if (context.getTheme().resolveAttribute(i, typedValue, true)) {
            return typedValue;
        }
        return null;
    }

    public static boolean resolveBoolean(Context context, int i, boolean z) {
        TypedValue resolve = resolve(context, i);
        // 18 is TypedValue.TYPE_INT_BOOLEAN. Any other type falls back to the default.
        return (resolve == null || resolve.type != 18) ? z : resolve.data != 0;
    }

    public static int resolveInteger(Context context, int i, int i2) {
        TypedValue resolve = resolve(context, i);
        // 16 is TYPE_INT_DEC only; hex integers (type 17) fall back to the default.
        return (resolve == null || resolve.type != 16) ? i2 : resolve.data;
    }

    public static TimeInterpolator resolveThemeInterpolator(Context context, int i, TimeInterpolator timeInterpolator) {
        TypedValue typedValue = new TypedValue();
        if (!context.getTheme().resolveAttribute(i, typedValue, true)) {
            return timeInterpolator;
        }
        // Type 3 is TYPE_STRING. A resolved @interpolator reference is also a string, its file
        // path, with resourceId set, and the last line loads it.
        if (typedValue.type != 3) {
            throw new IllegalArgumentException("Motion easing theme attribute must be an @interpolator resource for ?attr/motionEasing*Interpolator attributes or a string for ?attr/motionEasing* attributes.");
        }
        String easing = String.valueOf(typedValue.string);
        if (isLegacyEasingType(easing, "cubic-bezier") || isLegacyEasingType(easing, "path")) {
            if (isLegacyEasingType(easing, "cubic-bezier")) {
                String[] split = getLegacyEasingContent(easing, "cubic-bezier").split(",");
                // Requires exactly four comma-separated values. Spaces after commas are accepted
                // because Float.parseFloat trims whitespace.
                if (split.length != 4) {
                    throw new IllegalArgumentException(_BOUNDARY._BOUNDARY$ar$MethodOutlining$dc56d17a_1(split.length, "Motion easing theme attribute must have 4 control points if using bezier curve format; instead got: "));
                }
                return new PathInterpolator(getLegacyControlPoint(split, 0), getLegacyControlPoint(split, 1), getLegacyControlPoint(split, 2), getLegacyControlPoint(split, 3));
            } else if (!isLegacyEasingType(easing, "path")) {
                String str = "Invalid motion easing type: ";
                String valueOf = String.valueOf(easing);
                throw new IllegalArgumentException(str.concat(valueOf));
            } else {
                String legacyEasingContent = getLegacyEasingContent(easing, "path");
                Path path = new Path();
                PathParser$PathDataNode[] createNodesFromPathData = CustomTabsIntent$Api24Impl.createNodesFromPathData(legacyEasingContent);
                // Only failures in nodesToPath are wrapped with the path text; errors from
                // createNodesFromPathData propagate as thrown.
                try {
                    CustomTabsIntent$Api24Impl.nodesToPath(createNodesFromPathData, path);
                } catch (RuntimeException e) {
                    String valueOf2 = String.valueOf(legacyEasingContent);
                    throw new RuntimeException("Error in parsing ".concat(valueOf2), e);
                }
                return new PathInterpolator(path);
            }
        }
        return AnimationUtils.loadInterpolator(context, typedValue.resourceId);
    }

    public static TypedValue resolveTypedValueOrThrow(Context context, int i, String str) {
        TypedValue resolve = resolve(context, i);
        if (resolve != null) {
            return resolve;
        }
        throw new IllegalArgumentException(String.format("%1$s requires a value for the %2$s attribute to be set in your app theme. You can either set the attribute in your theme or update your theme to inherit from Theme.MaterialComponents (or a descendant).", str, context.getResources().getResourceName(i)));
    }

    public static void setPath(Outline outline, Path path) {
        outline.setPath(path);
    }

    public static String sha256(byte[] bArr) {
        MessageDigest messageDigest;
        try {
            messageDigest = MessageDigest.getInstance("SHA-256");
        } catch (NoSuchAlgorithmException unused) {
            messageDigest = null;
        }
        // Returns "" when SHA-256 is unavailable.
        if (messageDigest == null) {
            return "";
        }
        messageDigest.update(bArr);
        // Flags 11 = NO_PADDING | NO_WRAP | URL_SAFE; a 32-byte digest becomes 43 characters.
        return Base64.encodeToString(messageDigest.digest(), 11);
    }

    public static long timeInMillis() {
        // Based on the monotonic nanoTime clock, not wall time; only differences between calls are
        // meaningful.
        return TimeUnit.NANOSECONDS.toMillis(System.nanoTime());
    }

    public static String toStringGenerated7470be2d2c66f318(int i) {
        // Any value outside 1..6 reports REBIND_REQUIRED.
        switch (i) {
            case 1:
                return "NOT_STARTED";
            case 2:
                return "BIND_FAILED";
            case 3:
                return "BINDING";
            case 4:
                return "CONNECTED";
            case 5:
                return "DISCONNECTED";
            case 6:
                return "SERVICE_NOT_USABLE";
            default:
                return "REBIND_REQUIRED";
        }
    }

    /** Whether the device runs Android 14 (U) or later. */
    /** Tasks.forResult under the merged name: a task already completed with result. */
    public static <T> com.google.android.gms.tasks.Task<T> forResult(T result) {
        return com.google.android.gms.tasks.Tasks.forResult(result);
    }

    public static boolean isAtLeastU() {
        return androidx.core.os.BuildCompat.isAtLeastU();
    }

    public static boolean isAtLeastS() {
        return androidx.core.os.BuildCompat.isAtLeastS();
    }

    /** Whether the intent was started by a setup wizard flow. */
    public static boolean isAnySetupWizard(android.content.Intent intent) {
        return com.google.android.libraries.performance.primes.metrics.jank.DisplayStats.isAnySetupWizard(intent);
    }

    /** Waits for the task without a time limit, as DrawableUtils$OutlineCompatL.await does. */
    public static Object await(com.google.android.gms.tasks.Task task) throws InterruptedException, java.util.concurrent.ExecutionException {
        return DrawableUtils$OutlineCompatL.await(task);
    }
}
