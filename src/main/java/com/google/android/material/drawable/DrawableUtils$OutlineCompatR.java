/*
 * Gathers unrelated static helpers: layering and tint-mutating drawables, resolving theme
 * attributes (booleans, integers, motion-easing interpolators), argument and main-thread checks,
 * checked-state arrays, hashing, timing and state names. The theme helpers feed each other:
 * resolve looks up an attribute once, and the boolean, integer and throwing variants read its type
 * and data, while resolveThemeInterpolator does its own lookup and then parses legacy
 * "cubic-bezier(...)" or "path(...)" strings. The only shared mutable state is the cached
 * component, created lazily under the class lock. The remaining helpers are independent one-line
 * delegations or computations with no required call order.
 */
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
import android.view.Gravity;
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

public class DrawableUtils$OutlineCompatR {
    /**
     * Null until the first getComponent call builds it; afterwards that same instance is returned
     * to every caller.
     */
    private static GmsRpc component;

    public DrawableUtils$OutlineCompatR() {}

    /** The byte array only selects this overload; it builds the same empty instance. */
    public DrawableUtils$OutlineCompatR(byte[] unused) {}

    /**
     * Checks only indices 0 to 3, so the array needs at least four entries or indexing throws; {2,
     * 2, 2, 5} returns false at index 3, and a NaN first value never compares equal, so the result
     * is false.
     */
    public static boolean areAllElementsEqual(float[] values) {
        float first = values[0];
        for (int i = 1; i < 4; i++) {
            if (values[i] != first) {
                return false;
            }
        }
        return true;
    }

    public static void checkArgument(boolean expression, String errorMessage) {
        if (!expression) {
            throw new IllegalArgumentException(errorMessage);
        }
    }

    /**
     * Guava substitutes arg1 and arg2 into the template's %s slots only when the check fails, so
     * no message is built on success.
     */
    public static void checkArgument(boolean expression, String template, Object arg1, Object arg2) {
        com.google.common.base.Preconditions.checkArgument(expression, template, arg1, arg2);
    }

    /**
     * A null layer returns the other drawable unchanged. A size of -1 means "use overlay's
     * intrinsic size, else drawable's".
     */
    public static Drawable compositeTwoLayeredDrawable(Drawable drawable, Drawable overlay, int width, int height) {
        LayerDrawable layerDrawable;
        if (drawable == null) {
            return overlay;
        }
        if (overlay == null) {
            return drawable;
        }
        int layerHeight;
        if (width != -1 && height == -1) {
            height = -1;
        }
        // With width -1 and an overlay that reports 24, width becomes 24; an overlay with no
        // intrinsic width (-1) falls back to the base drawable's width.
        if (width == -1) {
            width = overlay.getIntrinsicWidth();
            if (width == -1) {
                width = drawable.getIntrinsicWidth();
            }
        }
        if (height != -1) {
            layerHeight = height;
        } else {
            int intrinsicHeight = overlay.getIntrinsicHeight();
            layerHeight = intrinsicHeight == -1 ? drawable.getIntrinsicHeight() : intrinsicHeight;
        }
        // Shrinks the overlay to fit inside the base drawable while keeping its requested aspect
        // ratio: with a 48x48 base and a 96x48 request, the ratio is 2, which is at least 1, so
        // width becomes 48 and height 48 / 2 = 24.
        if (width > drawable.getIntrinsicWidth() || layerHeight > drawable.getIntrinsicHeight()) {
            float intrinsicWidth = drawable.getIntrinsicWidth();
            float intrinsicHeight2 = drawable.getIntrinsicHeight();
            float aspectRatio = (float) width / layerHeight;
            if (aspectRatio >= intrinsicWidth / intrinsicHeight2) {
                width = drawable.getIntrinsicWidth();
                layerHeight = (int) (width / aspectRatio);
            } else {
                layerHeight = drawable.getIntrinsicHeight();
                width = (int) (aspectRatio * layerHeight);
            }
        }
        layerDrawable = new LayerDrawable(new Drawable[]{drawable, overlay});
        // Index 1 is the overlay, so only the overlay's size is set; the base layer keeps filling
        // the bounds.
        layerDrawable.setLayerSize(1, width, layerHeight);
        // Centers the second layer over the first.
        layerDrawable.setLayerGravity(1, Gravity.CENTER);
        return layerDrawable;
    }

    /**
     * A non-null tint list is what decides the mutate; mutate gives this drawable its own state,
     * so setting the tint mode does not change other drawables sharing the same constant state.
     */
    public static Drawable createTintableMutatedDrawableIfNeeded$ar$ds(Drawable drawable, ColorStateList colorStateList, PorterDuff.Mode mode) {
        boolean hasTint;
        if (drawable == null) {
            return null;
        }
        if (colorStateList == null) {
            hasTint = false;
        } else {
            hasTint = true;
        }
        if (hasTint) {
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
        // Builds a new registration on every call; the context argument is not read.
        return new RemoteModelManager$RemoteModelManagerRegistration();
    }

    /**
     * For "abc" the key is "update.precondition.failures:abc".
     */
    public static String createUpdatePreconditionKey(String str) {
        return "update.precondition.failures:".concat(str);
    }

    public static void ensureOnMainThread(String methodName) {
        // A thread with no Looper gets null here, which differs from the main looper, so it throws
        // as well; the message reads e.g. "show must be called from the UI thread."
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException(methodName.concat(" must be called from the UI thread."));
        }
    }

    public static Context getApplicationContext(Context context) {
        Context applicationContext = context.getApplicationContext();
        // Falls back to the given context when it has no application context yet, such as before
        // it is attached.
        return applicationContext == null ? context : applicationContext;
    }

    /**
     * The input is never modified: if state_checked comes before any 0, the same array is
     * returned; the first 0 slot is filled in a clone, so {a, 0, 0} gives {a, checked, 0}; with no
     * 0 slot, a copy one longer gets it appended. The scan stops at the first 0, so a
     * state_checked after it is not seen.
     */
    public static int[] getCheckedState(int[] states) {
        int length = states.length;
        int i = 0;
        while (true) {
            if (i >= length) {
                int[] copyOf = Arrays.copyOf(states, length + 1);
                copyOf[length] = android.R.attr.state_checked;
                return copyOf;
            } else if (states[i] == android.R.attr.state_checked) {
                return states;
            } else {
                if (states[i] == 0) {
                    states = (int[]) states.clone();
                    states[i] = android.R.attr.state_checked;
                    return states;
                }
                i++;
            }
        }
    }

    /**
     * Synchronized on the class so concurrent first calls still build one instance; the cached
     * object wraps the application context rather than the passed one.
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
     * Bounds are inclusive, so 0 and 1 pass; Float.parseFloat trims surrounding spaces, so " 0.2"
     * works, while non-numeric text throws NumberFormatException instead.
     */
    private static float getLegacyControlPoint(String[] controlPoints, int index) {
        float parseFloat = Float.parseFloat(controlPoints[index]);
        if (parseFloat < 0.0f || parseFloat > 1.0f) {
            throw new IllegalArgumentException("Motion easing control point value must be between 0 and 1; instead got: " + parseFloat);
        }
        return parseFloat;
    }

    private static String getLegacyEasingContent(String easing, String type) {
        // Requires isLegacyEasingType to have matched; strips "type(" and the final ")", so
        // "path(M0 0 L1 1)" gives "M0 0 L1 1".
        return easing.substring(type.length() + 1, easing.length() - 1);
    }

    public static final float getSystemAnimatorDurationScale$ar$ds(ContentResolver contentResolver) {
        // Returns 1.0, the normal speed, when the global setting is absent.
        return Settings.Global.getFloat(contentResolver, "animator_duration_scale", 1.0f);
    }

    public static boolean isLayoutRtl(View view) {
        if (view.getLayoutDirection() != View.LAYOUT_DIRECTION_RTL) {
            return false;
        }
        return true;
    }

    private static boolean isLegacyEasingType(String easing, String type) {
        // Both ends must match: "path(x)" qualifies, but "pathx(...)" and "path(x" do not.
        return easing.startsWith(type + "(") && easing.endsWith(")");
    }

    /**
     * A null manufacturer is treated as empty, and lowercasing with Locale.ENGLISH keeps
     * locale-specific rules such as the Turkish dotless i out of the comparison.
     */
    public static boolean isMeizuDevice() {
        String manufacturer = Build.MANUFACTURER;
        if (manufacturer == null) {
            manufacturer = "";
        }
        return manufacturer.toLowerCase(Locale.ENGLISH).equals("meizu");
    }

    public static boolean isNightMode(Configuration configuration) {
        // The mask isolates the night bits, because uiMode also carries the UI mode type in other
        // bits.
        if ((configuration.uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES) {
            return true;
        }
        return false;
    }

    /**
     * Not clamped: fraction = 0 gives start, 1 gives stop, and lerp(10, 20, 0.25) = 12.5.
     */
    public static float lerp(float start, float stop, float fraction) {
        return ((1.0f - fraction) * start) + (fraction * stop);
    }

    public static TypedValue resolve(Context context, int attributeResId) {
        TypedValue typedValue = new TypedValue();
        // Passing true follows references to the final value; null means the theme does not define
        // the attribute.
        if (context.getTheme().resolveAttribute(attributeResId, typedValue, true)) {
            return typedValue;
        }
        return null;
    }

    /**
     * Boolean attributes store true as nonzero data, so any nonzero value counts as true.
     */
    public static boolean resolveBoolean(Context context, int attributeResId, boolean defaultValue) {
        TypedValue resolve = resolve(context, attributeResId);
        // Any other type falls back to the default.
        return (resolve == null || resolve.type != TypedValue.TYPE_INT_BOOLEAN) ? defaultValue : resolve.data != 0;
    }

    public static int resolveInteger(Context context, int attributeResId, int defaultValue) {
        TypedValue resolve = resolve(context, attributeResId);
        // TYPE_INT_DEC only; hex integers (TYPE_INT_HEX) fall back to the default.
        return (resolve == null || resolve.type != TypedValue.TYPE_INT_DEC) ? defaultValue : resolve.data;
    }

    /**
     * Checks run in order: an unresolved attribute returns the given default, a non-string throws,
     * the legacy string forms are parsed, and anything else is loaded from its resource id.
     */
    public static TimeInterpolator resolveThemeInterpolator(Context context, int attributeResId, TimeInterpolator timeInterpolator) {
        TypedValue typedValue = new TypedValue();
        if (!context.getTheme().resolveAttribute(attributeResId, typedValue, true)) {
            return timeInterpolator;
        }
        // A resolved @interpolator reference is also a string, its file
        // path, with resourceId set, and the last line loads it.
        if (typedValue.type != TypedValue.TYPE_STRING) {
            throw new IllegalArgumentException("Motion easing theme attribute must be an @interpolator resource for ?attr/motionEasing*Interpolator attributes or a string for ?attr/motionEasing* attributes.");
        }
        String easing = String.valueOf(typedValue.string);
        if (isLegacyEasingType(easing, "cubic-bezier") || isLegacyEasingType(easing, "path")) {
            if (isLegacyEasingType(easing, "cubic-bezier")) {
                // For "cubic-bezier(0.4, 0.0, 0.2, 1)" the content splits into four parts, and the
                // spaces after the commas are trimmed by parseFloat.
                String[] split = getLegacyEasingContent(easing, "cubic-bezier").split(",");
                if (split.length != 4) {
                    throw new IllegalArgumentException(_BOUNDARY._BOUNDARY$ar$MethodOutlining$dc56d17a_1(split.length, "Motion easing theme attribute must have 4 control points if using bezier curve format; instead got: "));
                }
                return new PathInterpolator(getLegacyControlPoint(split, 0), getLegacyControlPoint(split, 1), getLegacyControlPoint(split, 2), getLegacyControlPoint(split, 3));
            } else if (!isLegacyEasingType(easing, "path")) {
                String valueOf = String.valueOf(easing);
                throw new IllegalArgumentException("Invalid motion easing type: ".concat(valueOf));
            } else {
                String legacyEasingContent = getLegacyEasingContent(easing, "path");
                Path path = new Path();
                // The path text is parsed into nodes and then drawn into path; errors from drawing
                // are rethrown with the path text in the message. PathInterpolator further
                // requires the path to start at (0,0) and end at (1,1).
                PathParser$PathDataNode[] createNodesFromPathData = CustomTabsIntent$Api24Impl.createNodesFromPathData(legacyEasingContent);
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

    public static TypedValue resolveTypedValueOrThrow(Context context, int attributeResId, String errorMessageComponent) {
        // The message names the attribute by its resource name, in the form "package:attr/name".
        TypedValue resolve = resolve(context, attributeResId);
        if (resolve != null) {
            return resolve;
        }
        throw new IllegalArgumentException(String.format("%1$s requires a value for the %2$s attribute to be set in your app theme. You can either set the attribute in your theme or update your theme to inherit from Theme.MaterialComponents (or a descendant).", errorMessageComponent, context.getResources().getResourceName(attributeResId)));
    }

    public static void setPath(Outline outline, Path path) {
        outline.setPath(path);
    }

    public static String sha256(byte[] bytes) {
        MessageDigest messageDigest;
        try {
            // When SHA-256 is unavailable the method returns an empty string instead of throwing.
            messageDigest = MessageDigest.getInstance("SHA-256");
        } catch (NoSuchAlgorithmException unused) {
            messageDigest = null;
        }
        if (messageDigest == null) {
            return "";
        }
        messageDigest.update(bytes);
        // A 32-byte digest becomes 43 characters.
        return Base64.encodeToString(messageDigest.digest(), Base64.NO_PADDING | Base64.NO_WRAP | Base64.URL_SAFE);
    }

    public static long timeInMillis() {
        // System.nanoTime has an arbitrary origin, so these values only mean something as
        // differences between two calls, not as wall-clock time.
        return TimeUnit.NANOSECONDS.toMillis(System.nanoTime());
    }

    public static String toStringGenerated7470be2d2c66f318(int state) {
        // Any value outside 1 to 6, including 0 and negatives, falls to the default and reads as
        // REBIND_REQUIRED.
        switch (state) {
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

    /**
     * Delegates to BuildCompat for an Android 12 (S) or later check.
     */
    public static boolean isAtLeastS() {
        return androidx.core.os.BuildCompat.isAtLeastS();
    }

    /** Whether the intent was started by a setup wizard flow. */
    public static boolean isAnySetupWizard(android.content.Intent intent) {
        return com.google.android.libraries.performance.primes.metrics.jank.DisplayStats.isAnySetupWizard(intent);
    }

    /** Waits for the task without a time limit, as DrawableUtils$OutlineCompatL.await does. */
    public static Object await(com.google.android.gms.tasks.Task task) throws InterruptedException, java.util.concurrent.ExecutionException {
        // Blocks the calling thread; an interrupt raises InterruptedException, and a failed task
        // surfaces as ExecutionException.
        return DrawableUtils$OutlineCompatL.await(task);
    }
}
