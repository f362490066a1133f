/*
 * Drag-and-drop receivers for views and text views, a layout-direction check, a settings builder
 * that forwards to another helper, and three readers of global settings that hold eSIM server
 * addresses. Both drop handlers wrap the dragged ClipData in a content payload and pass it to
 * ViewCompat.performReceiveContent, using the API 31 builder when the device has it. The address
 * readers return values only when debug features or test mode are on.
 */
package android.support.v7.widget;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.text.Selection;
import android.text.Spannable;
import android.view.DragEvent;
import android.view.View;
import android.widget.TextView;

import androidx.core.app.NotificationCompatBuilder$Api21Impl;
import androidx.core.view.ContentInfoCompat$BuilderCompat31Impl;
import androidx.core.view.ContentInfoCompat$BuilderCompatImpl;
import androidx.core.view.ViewCompat;

import com.android.euicc.EuiccApplication;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.RegularImmutableList;

import java.lang.reflect.Method;

public class AppCompatReceiveContentHelper$OnDropApi24Impl {
    public static Method sComputeFitSystemWindowsMethod;
    public static boolean sInitComputeFitSystemWindowsMethod;

    /** The same portal settings as the P flavour builds, for the Q flavour of the test screen. */
    public static com.android.euicc.util.WebUtils$Settings build$ar$objectUnboxing$f28d7b35_0(
            long pageLoadTimeoutMillis, boolean allowFileAccess, java.util.List<String> allowlistedDomains) {
        // Forwards the arguments unchanged, so both flavours build identical settings.
        return AppCompatSpinner$Api16Impl.build$ar$objectUnboxing$a60c8ad9_0(pageLoadTimeoutMillis, allowFileAccess, allowlistedDomains);
    }

    public static boolean isLayoutRtl(View v) {
        return v.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }

    static boolean onDropForTextView(DragEvent event, TextView target, Activity activity) {
        // Called first so that the receiving view may read content URIs carried in the dragged
        // clip.
        activity.requestDragAndDropPermissions(event);
        int offset = target.getOffsetForPosition(event.getX(), event.getY());
        target.beginBatchEdit();
        try {
            // Moving the cursor to the drop offset makes the received content land where it was
            // dropped. The cast throws ClassCastException if the text is not Spannable.
            Selection.setSelection((Spannable) target.getText(), offset);
            ClipData clip = event.getClipData();
            ViewCompat.performReceiveContent(target, NotificationCompatBuilder$Api21Impl.build$ar$objectUnboxing$a4d58874_0(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? new ContentInfoCompat$BuilderCompat31Impl(clip, 3) : new ContentInfoCompat$BuilderCompatImpl(clip, 3)));
            return true;
        } finally {
            // Runs even if receiving throws, so every beginBatchEdit is matched by an
            // endBatchEdit.
            target.endBatchEdit();
        }
    }

    static boolean onDropForView(DragEvent event, View target, Activity activity) {
        activity.requestDragAndDropPermissions(event);
        ClipData clip = event.getClipData();
        ViewCompat.performReceiveContent(target, NotificationCompatBuilder$Api21Impl.build$ar$objectUnboxing$a4d58874_0(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? new ContentInfoCompat$BuilderCompat31Impl(clip, 3) : new ContentInfoCompat$BuilderCompatImpl(clip, 3)));
        return true;
    }

    public String getDefaultSmdpAddressOverride(Context context) {
        // Returns null outside debug or test mode. Otherwise it returns the setting itself, which
        // is null when unset.
        if (!EuiccApplication.sInstance.enableDebugFeatures() && !DrawableUtils$Api29Impl.isInTestMode()) {
            return null;
        }
        return Settings.Global.getString(context.getContentResolver(), "default_sm_dp_plus");
    }

    public ImmutableList getPushSupportedAddresses(Context context) {
        String addressesString;
        if (EuiccApplication.sInstance.enableDebugFeatures() || DrawableUtils$Api29Impl.isInTestMode()) {
            addressesString = Settings.Global.getString(context.getContentResolver(), "push_supported_addresses");
            if (TooltipCompat$Api26Impl.notEmpty(addressesString)) {
                // Splits on commas without trimming: "a,b" gives [a, b], "a, b" keeps the leading
                // space in " b", and a trailing comma adds no empty entry.
                return ImmutableList.copyOf(addressesString.split(","));
            }
        }
        int unused = ImmutableList.ImmutableList$ar$NoOp;
        // Gated-off, unset or empty settings all return the shared empty list rather than null.
        return RegularImmutableList.EMPTY;
    }

    public String getRootSmdsAddress(Context context) {
        if (!EuiccApplication.sInstance.enableDebugFeatures() && !DrawableUtils$Api29Impl.isInTestMode()) {
            return null;
        }
        return Settings.Global.getString(context.getContentResolver(), "root_smds_address");
    }
}
