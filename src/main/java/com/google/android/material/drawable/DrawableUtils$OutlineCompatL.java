package com.google.android.material.drawable;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Outline;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.ColorStateListDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.os.health.HealthStats;
import android.os.health.TimerStat;
import android.system.Os;
import android.system.StructStat;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;
import androidx.core.widget.EdgeEffectCompat$Api31Impl;

import com.google.android.euicc.R;
import com.google.android.gms.clearcut.ProcessLevelExperimentIdDecoratorRegistry;
import com.google.android.gms.feedback.FeedbackOptions;
import com.google.android.gms.feedback.FeedbackOptionsCreator;
import com.google.android.gms.feedback.internal.flags.G;
import com.google.android.gms.libs.punchclock.threads.PoolableExecutors$PunchclockDefaultThreadFactory;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.gms.tasks.TaskImpl;
import com.google.android.gms.tasks.Tasks$AwaitListener;
import com.google.android.gsf.GservicesValue;
import com.google.android.libraries.performance.primes.metrics.battery.HealthStatsProtos$PackageHealthProtoOps;
import com.google.android.libraries.performance.primes.metrics.battery.HealthStatsProtos$ProcessHealthProtoOps;
import com.google.android.libraries.performance.primes.metrics.battery.HealthStatsProtos$ProtoStatsOps;
import com.google.android.libraries.performance.primes.metrics.battery.HealthStatsProtos$TimerOps;
import com.google.android.libraries.performance.primes.metrics.jank.DisplayStats;
import com.google.android.libraries.storage.file.openers.ReadFileOpener;
import com.google.android.material.focus.FocusRingDrawable_IA;
import com.google.android.setupcompat.PartnerCustomizationLayout;
import com.google.android.setupcompat.internal.TemplateLayout;
import com.google.android.setupcompat.partnerconfig.PartnerConfig;
import com.google.android.setupcompat.partnerconfig.PartnerConfigHelper;
import com.google.android.setupdesign.GlifLayout;
import com.google.android.setupdesign.util.TextViewPartnerStyler$TextPartnerConfigs;
import com.google.android.setupdesign.view.RichTextView;
import com.google.common.base.Functions$ConstantFunction;
import com.google.common.util.concurrent.AbstractTransformFuture;
import com.google.common.util.concurrent.DirectExecutor;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.mlkit.logging.schema.AggregatedOnDeviceBarcodeDetectionLogEvent;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$Builder;

import j$.util.DesugarCollections;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import logs.proto.wireless.performance.mobile.BatteryMetric$HashedString;
import logs.proto.wireless.performance.mobile.BatteryMetric$PackageHealthProto;
import logs.proto.wireless.performance.mobile.BatteryMetric$ProcessHealthProto;
import logs.proto.wireless.performance.mobile.BatteryMetric$ServiceHealthProto;
import logs.proto.wireless.performance.mobile.BatteryMetric$Timer;
import logs.proto.wireless.performance.mobile.BatteryMetric$UidHealthProto;

/**
 * Holds only static helpers and two static cache fields. No instance method reads instance state,
 * so the constructors exist only so the type can be created.
 */
public class DrawableUtils$OutlineCompatL {
    /**
     * Application context for which isInstantApp was last computed. It is compared by reference,
     * not equals, to decide whether the cached answer still belongs to the caller's application.
     */
    private static Context applicationContext;
    /**
     * Cached instant-app answer for applicationContext; null means not yet computed or a previous
     * query failed. Both cache fields are read and written only while holding the class lock in
     * isInstantApp.
     */
    private static Boolean isInstantApp;

    public DrawableUtils$OutlineCompatL() {
    }

    /**
     * The array argument is ignored; this constructor builds the same stateless instance as the
     * no-argument one.
     */
    public DrawableUtils$OutlineCompatL(short[] data) {
    }

    /**
     * The int argument is ignored as well, so all three constructors produce equivalent objects.
     */
    public DrawableUtils$OutlineCompatL(int value) {
    }

    /**
     * Registers the one listener for success, failure and cancellation, so its latch is released
     * however the task ends. Missing any of the three would leave await blocked forever, or until
     * its timeout, for tasks that end that way. All callbacks use TaskExecutors.DIRECT.
     */
    private static void addListener(Task task, Tasks$AwaitListener tasks$AwaitListener) {
        task.addOnSuccessListener$ar$ds(TaskExecutors.DIRECT, tasks$AwaitListener);
        task.addOnFailureListener$ar$ds(TaskExecutors.DIRECT, tasks$AwaitListener);
        task.addOnCanceledListener$ar$ds(TaskExecutors.DIRECT, tasks$AwaitListener);
    }

    /**
     * Appends suffix to the path only and keeps scheme, authority, query and fragment through
     * buildUpon. Example: a Uri with path /data/app/cache.pb and suffix .tmp becomes the same Uri
     * with path /data/app/cache.pb.tmp.
     */
    public static Uri addSuffix(Uri uri, String suffix) {
        return uri.buildUpon().path(String.valueOf(uri.getPath()).concat(suffix)).build();
    }

    public static void applyBackwardTransition(Activity activity) {
        // Modal-dialog setup with transitions disabled: the close animation is cleared. From
        // UPSIDE_DOWN_CAKE the per-activity overrideActivityTransition call with
        // OVERRIDE_TRANSITION_CLOSE is used; older releases only have overridePendingTransition,
        // where 0 and 0 mean no animation.
        if (PartnerConfigHelper.shouldApplyModalDialog(activity) && PartnerConfigHelper.isSuwDisableTransitionsInModalViewActive(activity)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                activity.overrideActivityTransition(Activity.OVERRIDE_TRANSITION_CLOSE, 0, 0);
                return;
            } else {
                activity.overridePendingTransition(0, 0);
                return;
            }
        }
        // On U and later, when the theme controls transitions, nothing is overridden so the
        // theme's own back animation plays; the modal check above takes precedence over this one.
        if (DisplayStats.isAtLeastU() && PartnerConfigHelper.isGlifThemeControlledTransitionApplied(activity)) {
            return;
        }
        // Default case: the slide-back enter and exit pair from the library's resources.
        activity.overridePendingTransition(R.anim.sud_slide_back_in, R.anim.sud_slide_back_out);
    }

    // Builds "method message [file:line]" for the caller four frames up the stack.
    public static String applyFormat(String message) {
        // The fixed index 4 depends on the exact call depth from the logging caller down to this
        // method, for example through d. Adding or removing one wrapper between them makes the
        // message name the wrong frame.
        StackTraceElement stackTraceElement = Thread.currentThread().getStackTrace()[4];
        // Capacity estimate: message length, 9 template characters, method and file name lengths,
        // plus 4 for line-number digits. A longer line number only makes StringBuilder grow, it
        // does not truncate.
        StringBuilder sb = new StringBuilder(message.length() + 9 + stackTraceElement.getMethodName().length() + stackTraceElement.getFileName().length() + 4);
        boolean messageAppended = false;
        for (int i = 0; i < 9; i++) {
            char charAt = "m b [f:n]".charAt(i);
            if (charAt == 'b') {
                sb.append(message);
                messageAppended = true;
            } else if (charAt == 'f') {
                sb.append(stackTraceElement.getFileName());
            } else if (charAt != 'm') {
                if (charAt != 'n') {
                    sb.append(charAt);
                } else {
                    sb.append(stackTraceElement.getLineNumber());
                }
            } else {
                String methodName = stackTraceElement.getMethodName();
                // The first word of the message is compared; a message with no space counts as
                // one whole word.
                int spaceIndex = message.indexOf(32);
                // Example of the skip: message "onCreate started" from method onCreate matches its
                // first word case-insensitively, so the method name and the following space are
                // dropped and the result is "onCreate started [Main.java:42]" instead of repeating
                // the name.
                if (methodName.equalsIgnoreCase(spaceIndex < 0 ? message : message.substring(0, spaceIndex))) {
                    // The message already starts with the method name: skip it and the following spaces.
                    while (i + 1 < 9 && Character.isWhitespace("m b [f:n]".charAt(i + 1))) {
                        i++;
                    }
                } else {
                    sb.append(methodName);
                }
            }
        }
        // The loop only skips whitespace after m, so b is always reached and this fallback does
        // not add the message a second time with the current template.
        if (!messageAppended) {
            sb.append(message);
        }
        return sb.toString();
    }

    public static void applyForwardTransition(Activity activity, int transition, boolean forceApply) {
        // Same modal-dialog rule as the backward case, but clearing the open animation through
        // OVERRIDE_TRANSITION_OPEN on UPSIDE_DOWN_CAKE and later.
        if (PartnerConfigHelper.shouldApplyModalDialog(activity) && PartnerConfigHelper.isSuwDisableTransitionsInModalViewActive(activity)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                activity.overrideActivityTransition(Activity.OVERRIDE_TRANSITION_OPEN, 0, 0);
                return;
            } else {
                activity.overridePendingTransition(0, 0);
                return;
            }
        }
        // The transition codes below apply before U, when the caller forces them, or when the
        // theme does not control transitions. On U with theme-controlled transitions and no force,
        // the method does nothing.
        if (!DisplayStats.isAtLeastU() || forceApply || !PartnerConfigHelper.isGlifThemeControlledTransitionApplied(activity)) {
            // Code 2: the library's slide-next enter and exit pair.
            if (transition == 2) {
                activity.overridePendingTransition(R.anim.sud_slide_next_in, R.anim.sud_slide_next_out);
                return;
            }
            // Code 3: the new screen fades in while the old one is held by the sud_stay animation.
            if (transition == 3) {
                activity.overridePendingTransition(android.R.anim.fade_in, R.anim.sud_stay);
                return;
            }
            // Code 1: the platform's default open animations, read from the Animation_Activity
            // style. An attribute that does not resolve gives 0, which means no animation for that
            // side.
            if (transition == 1) {
                TypedArray obtainStyledAttributes = activity.obtainStyledAttributes(android.R.style.Animation_Activity,
                        new int[]{android.R.attr.activityOpenEnterAnimation, android.R.attr.activityOpenExitAnimation});
                activity.overridePendingTransition(obtainStyledAttributes.getResourceId(0, 0), obtainStyledAttributes.getResourceId(1, 0));
                // Recycling returns the TypedArray to the system pool, so both resource ids are
                // read before this line and it must not be touched afterwards.
                obtainStyledAttributes.recycle();
                return;
            }
            // Code -1 removes the animation; any other code, including 0, leaves the pending
            // transition untouched.
            if (transition == -1) {
                activity.overridePendingTransition(0, 0);
            }
        }
    }

    /**
     * Same as the three-argument form with forceApply false, so the theme-controlled check on U
     * and later stays in effect.
     */
    public static void applyForwardTransition(Activity activity, int transition) {
        applyForwardTransition(activity, transition, false);
    }

    public static void applyPartnerCustomizationExtraPaddingStyle(View view) {
        if (view != null) {
            Context context = view.getContext();
            PartnerConfigHelper partnerConfigHelper = PartnerConfigHelper.get(context);
            PartnerConfig startConfig = PartnerConfig.CONFIG_LAYOUT_MARGIN_START;
            boolean startConfigAvailable = partnerConfigHelper.isPartnerConfigAvailable(startConfig);
            PartnerConfig endConfig = PartnerConfig.CONFIG_LAYOUT_MARGIN_END;
            boolean endConfigAvailable = PartnerConfigHelper.get(context).isPartnerConfigAvailable(endConfig);
            // Nothing changes unless partner resources apply to this view and at least one of the
            // start or end margin configs exists. A side whose config is missing keeps the view's
            // current padding.
            if (shouldApplyPartnerResource(view) && (startConfigAvailable || endConfigAvailable)) {
                // The theme's sudMarginStart and sudMarginEnd are subtracted from the partner
                // margins, so the padding only adds what the partner asks beyond the theme margin.
                // Example: partner start 40px and theme start 24px give a paddingStart of 16px;
                // both attributes default to 0 when the theme leaves them unset.
                TypedArray obtainStyledAttributes = context.obtainStyledAttributes(new int[]{R.attr.sudMarginStart, R.attr.sudMarginEnd});
                int marginStart = obtainStyledAttributes.getDimensionPixelSize(0, 0);
                int marginEnd = obtainStyledAttributes.getDimensionPixelSize(1, 0);
                obtainStyledAttributes.recycle();
                int paddingStart = startConfigAvailable ? ((int) PartnerConfigHelper.get(context).getDimension(context, startConfig)) - marginStart : view.getPaddingStart();
                int paddingEnd;
                if (endConfigAvailable) {
                    paddingEnd = ((int) PartnerConfigHelper.get(context).getDimension(context, endConfig)) - marginEnd;
                    // For the content view the end value is taken from the partner start config,
                    // so both sides use the same partner margin.
                    if (view.getId() == R.id.sud_layout_content) {
                        paddingEnd = ((int) PartnerConfigHelper.get(context).getDimension(context, startConfig)) - marginEnd;
                    }
                } else {
                    paddingEnd = view.getPaddingEnd();
                    // Without an end config the content view copies its start padding to the end,
                    // keeping the two sides equal.
                    if (view.getId() == R.id.sud_layout_content) {
                        paddingEnd = view.getPaddingStart();
                    }
                }
                // Skips all layout work when both computed values already match the current
                // padding.
                if (paddingStart != view.getPaddingStart() || paddingEnd != view.getPaddingEnd()) {
                    // The content view receives the values as margins rather than padding; top and
                    // bottom margins are kept as they are, and the method returns before
                    // setPadding.
                    if (view.getId() == R.id.sud_layout_content) {
                        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                        ViewGroup.MarginLayoutParams marginLayoutParams;
                        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                            marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
                        } else {
                            // Layout params without margin support are wrapped in new
                            // MarginLayoutParams, which copies their width and height.
                            marginLayoutParams = new ViewGroup.MarginLayoutParams(layoutParams);
                        }
                        marginLayoutParams.setMargins(paddingStart, marginLayoutParams.topMargin, paddingEnd, marginLayoutParams.bottomMargin);
                        return;
                    }
                    view.setPadding(paddingStart, view.getPaddingTop(), paddingEnd, view.getPaddingBottom());
                }
            }
        }
    }

    public static void applyPartnerCustomizationLayoutPaddingStyle(View view) {
        if (view != null) {
            Context context = view.getContext();
            PartnerConfigHelper partnerConfigHelper = PartnerConfigHelper.get(context);
            PartnerConfig startConfig = PartnerConfig.CONFIG_LAYOUT_MARGIN_START;
            boolean startConfigAvailable = partnerConfigHelper.isPartnerConfigAvailable(startConfig);
            boolean endConfigAvailable = PartnerConfigHelper.get(context).isPartnerConfigAvailable(PartnerConfig.CONFIG_LAYOUT_MARGIN_END);
            // Unlike the extra-padding variant, partner dimensions become the padding directly,
            // with no theme margin subtracted and no special case for the content view. The float
            // dimensions are truncated by the int cast, so 12.7px becomes 12.
            if (shouldApplyPartnerResource(view) && (startConfigAvailable || endConfigAvailable)) {
                int paddingStart = startConfigAvailable ? (int) PartnerConfigHelper.get(context).getDimension(context, startConfig) : view.getPaddingStart();
                int paddingEnd = !endConfigAvailable ? view.getPaddingEnd() : (int) PartnerConfigHelper.get(context).getDimension(context, PartnerConfig.CONFIG_LAYOUT_MARGIN_END);
                // Returns early when both sides already match, which avoids a needless setPadding
                // call.
                if (paddingStart == view.getPaddingStart()) {
                    if (paddingEnd == view.getPaddingEnd()) {
                        return;
                    }
                }
                view.setPadding(paddingStart, view.getPaddingTop(), paddingEnd, view.getPaddingBottom());
            }
        }
    }

    public static void applyPartnerCustomizationStyle(TextView textView, TextViewPartnerStyler$TextPartnerConfigs textViewPartnerStyler$TextPartnerConfigs) {
        if (textView != null) {
            PartnerConfig textColorConfig = textViewPartnerStyler$TextPartnerConfigs.textColorConfig;
            Context context = textView.getContext();
            if (textColorConfig != null && PartnerConfigHelper.get(context).isPartnerConfigAvailable(textColorConfig)) {
                int color = PartnerConfigHelper.get(context).getColor(context, textColorConfig);
                // A resolved color of 0, fully transparent black, is treated as no value and
                // leaves the current text color in place; the same rule applies to the link color
                // below.
                if (color != 0) {
                    textView.setTextColor(color);
                }
            }
            PartnerConfig textLinkedColorConfig = textViewPartnerStyler$TextPartnerConfigs.textLinkedColorConfig;
            // The partner link color is applied only when dynamic color is off. The decision comes
            // from the activity's GlifLayout when there is one, else from the activity-level full
            // dynamic color flag.
            if (textLinkedColorConfig != null && PartnerConfigHelper.get(context).isPartnerConfigAvailable(textLinkedColorConfig)) {
                Context viewContext = textView.getContext();
                boolean dynamicColor = false;
                // If the activity lookup throws IllegalArgumentException, or the layout cast
                // throws ClassCastException, dynamicColor stays false and the partner link color
                // is applied.
                try {
                    var registry = PartnerCustomizationLayout.LOG$ar$class_merging;
                    Activity activity = PartnerConfigHelper.lookupActivityFromContext(viewContext);
                    TemplateLayout findLayoutFromActivity = findLayoutFromActivity(activity);
                    dynamicColor = findLayoutFromActivity instanceof GlifLayout ? ((GlifLayout) findLayoutFromActivity).shouldApplyDynamicColor() : PartnerConfigHelper.isSetupWizardFullDynamicColorEnabled(activity);
                } catch (IllegalArgumentException | ClassCastException unused) {
                }
                if (!dynamicColor) {
                    int linkColor = PartnerConfigHelper.get(context).getColor(context, textViewPartnerStyler$TextPartnerConfigs.textLinkedColorConfig);
                    if (linkColor != 0) {
                        textView.setLinkTextColor(linkColor);
                    }
                }
            }
            PartnerConfig textSizeConfig = textViewPartnerStyler$TextPartnerConfigs.textSizeConfig;
            if (textSizeConfig != null && PartnerConfigHelper.get(context).isPartnerConfigAvailable(textSizeConfig)) {
                float dimension = PartnerConfigHelper.get(context).getDimension(context, textSizeConfig, 0.0f);
                // Only a positive size is applied, in raw pixels; the 0 default passed to
                // getDimension makes a missing or zero value leave the text size unchanged.
                if (dimension > 0.0f) {
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, dimension);
                }
            }
            PartnerConfig fontVariationConfig = textViewPartnerStyler$TextPartnerConfigs.textFontVariationSettingsConfig;
            String fontVariationSettings;
            boolean hasFontVariation;
            // Font variation settings take priority: a non-empty settings string sets
            // hasFontVariation, which blocks both the partner family typeface and the weight
            // below.
            if (fontVariationConfig != null && PartnerConfigHelper.get(context).isPartnerConfigAvailable(fontVariationConfig)) {
                fontVariationSettings = PartnerConfigHelper.get(context).getString(context, fontVariationConfig);
                hasFontVariation = isFontVariationSupported(fontVariationSettings);
            } else {
                hasFontVariation = false;
                fontVariationSettings = null;
            }
            PartnerConfig fontFamilyConfig = textViewPartnerStyler$TextPartnerConfigs.textFontFamilyConfig;
            // The family typeface is created with NORMAL style; it stays null when the config is
            // absent or font variation is in use, and then the view's typeface is left alone.
            Typeface typeface = (fontFamilyConfig == null || !PartnerConfigHelper.get(context).isPartnerConfigAvailable(fontFamilyConfig) || hasFontVariation) ? null : Typeface.create(PartnerConfigHelper.get(context).getString(context, fontFamilyConfig), Typeface.NORMAL);
            // Weight is applied only when font-weight support is enabled, defaulting to 400 if the
            // config holds no value. With no partner family, the view's current typeface is given
            // the new weight, non-italic.
            if (PartnerConfigHelper.isFontWeightEnabled(context)) {
                PartnerConfig fontWeightConfig = textViewPartnerStyler$TextPartnerConfigs.textFontWeightConfig;
                if (fontWeightConfig != null && PartnerConfigHelper.get(context).isPartnerConfigAvailable(fontWeightConfig) && !hasFontVariation) {
                    int weight = PartnerConfigHelper.get(context).getInteger(context, fontWeightConfig, 400);
                    if (typeface == null) {
                        typeface = textView.getTypeface();
                    }
                    typeface = Typeface.create(typeface, weight, false);
                }
            }
            if (typeface != null) {
                textView.setTypeface(typeface);
            }
            // Runs separately from the typeface step; any exception from setFontVariationSettings
            // is logged and the remaining styling steps still run.
            if (isFontVariationSupported(fontVariationSettings)) {
                try {
                    textView.setFontVariationSettings(fontVariationSettings);
                } catch (Exception e) {
                    Log.e("TextViewPartnerStyler", "Failed to set font variation settings: ".concat(String.valueOf(e.getMessage())));
                }
            }
            // For RichTextView the link font is assigned to the class-level spanTypeface field, so
            // it is shared by all RichTextView instances rather than set on this one view.
            if (textView instanceof RichTextView) {
                PartnerConfig linkFontFamilyConfig = textViewPartnerStyler$TextPartnerConfigs.textLinkFontFamilyConfig;
                if (linkFontFamilyConfig != null && PartnerConfigHelper.get(context).isPartnerConfigAvailable(linkFontFamilyConfig)) {
                    Typeface linkTypeface = Typeface.create(PartnerConfigHelper.get(context).getString(context, linkFontFamilyConfig), 0);
                    if (linkTypeface != null) {
                        RichTextView.spanTypeface = linkTypeface;
                    }
                }
            }
            // Margins and gravity come last. Gravity is set on every call, even when no config was
            // available, so textGravity must already hold the gravity the caller wants.
            applyPartnerCustomizationVerticalMargins(textView, textViewPartnerStyler$TextPartnerConfigs);
            textView.setGravity(textViewPartnerStyler$TextPartnerConfigs.textGravity);
        }
    }

    public static void applyPartnerCustomizationVerticalMargins(TextView textView, TextViewPartnerStyler$TextPartnerConfigs textViewPartnerStyler$TextPartnerConfigs) {
        PartnerConfig topConfig = textViewPartnerStyler$TextPartnerConfigs.textMarginTopConfig;
        // Returns early when neither margin config is set. Margins are only changed when the
        // parent supplies LinearLayout params; views under other parents keep their margins.
        if (topConfig == null && textViewPartnerStyler$TextPartnerConfigs.textMarginBottomConfig == null) {
            return;
        }
        Context context = textView.getContext();
        ViewGroup.LayoutParams layoutParams = textView.getLayoutParams();
        if (layoutParams instanceof LinearLayout.LayoutParams) {
            LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) layoutParams;
            if (topConfig != null && PartnerConfigHelper.get(context).isPartnerConfigAvailable(topConfig)) {
                linearParams.topMargin = (int) PartnerConfigHelper.get(context).getDimension(context, topConfig);
            }
            PartnerConfig bottomConfig = textViewPartnerStyler$TextPartnerConfigs.textMarginBottomConfig;
            if (bottomConfig != null && PartnerConfigHelper.get(context).isPartnerConfigAvailable(bottomConfig)) {
                linearParams.bottomMargin = (int) PartnerConfigHelper.get(context).getDimension(context, bottomConfig);
            }
            // Reassigning the params with setLayoutParams makes the parent lay the view out again
            // with the new top and bottom margins.
            linearParams.setMargins(linearParams.leftMargin, linearParams.topMargin, linearParams.rightMargin, linearParams.bottomMargin);
            textView.setLayoutParams(layoutParams);
        }
    }

    /**
     * Opens the Uri as a plain File through a ReadFileOpener with shortCircuit set. If opening
     * throws, the original cause is wrapped without file details. Otherwise every existence, kind
     * and access check leads to attachParentStacktrace, which ends in attachFilesystemMessage
     * building the final message.
     */
    public static IOException attachFileDebugInfo(AggregatedOnDeviceBarcodeDetectionLogEvent aggregatedOnDeviceBarcodeDetectionLogEvent, Uri uri, IOException cause, String protoName) {
        File file;
        try {
            ReadFileOpener readFileOpener = new ReadFileOpener();
            readFileOpener.shortCircuit = true;
            file = (File) aggregatedOnDeviceBarcodeDetectionLogEvent.open(uri, readFileOpener);
        } catch (IOException unused) {
            return new IOException(cause);
        }
        if (file.exists()) {
            if (file.isFile()) {
                if (file.canRead()) {
                    return file.canWrite() ? attachParentStacktrace(file, cause, protoName) : attachParentStacktrace(file, cause, protoName);
                }
                if (file.canWrite()) {
                    return attachParentStacktrace(file, cause, protoName);
                }
                return attachParentStacktrace(file, cause, protoName);
            }
            if (file.canRead()) {
                return file.canWrite() ? attachParentStacktrace(file, cause, protoName) : attachParentStacktrace(file, cause, protoName);
            }
            if (file.canWrite()) {
                return attachParentStacktrace(file, cause, protoName);
            }
            return attachParentStacktrace(file, cause, protoName);
        }
        return attachParentStacktrace(file, cause, protoName);
    }

    /**
     * Builds "Inoperable file:" followed by canonical path, free space and proto name, then the
     * file mode, and keeps cause as the new exception's cause. Locale.US keeps the digits ASCII
     * regardless of the device locale.
     */
    private static IOException attachFilesystemMessage(File file, IOException cause, String protoName) {
        String message = "Inoperable file:";
        try {
            message = "Inoperable file:" + String.format(Locale.US, " canonical[%s] freeSpace[%d] protoName[%s]",
                    file.getCanonicalPath(), Long.valueOf(file.getFreeSpace()), protoName);
            try {
                // A failing Os.stat only drops the mode part; the path, free space and proto name
                // already in the message are kept.
                StructStat stat = Os.stat(file.getCanonicalPath());
                // The mode is printed in decimal, so permission bits appear as a decimal number,
                // for example 33188 rather than octal 100644.
                message = message + String.format(Locale.US, " mode[%d]", Integer.valueOf(stat.st_mode));
            } catch (Exception unused) {
            }
        } catch (IOException unused2) {
            // The message is replaced only after the whole format succeeds, so if getCanonicalPath
            // throws the result is exactly "Inoperable file: failed".
            message = message.concat(" failed");
        }
        return new IOException(message, cause);
    }

    /**
     * Looks at the parent directory's existence, kind and access; a path with no parent goes
     * straight to the message builder, and every other branch ends there too.
     */
    private static IOException attachParentStacktrace(File file, IOException cause, String protoName) {
        File parentFile = file.getParentFile();
        if (parentFile == null) {
            return attachFilesystemMessage(file, cause, protoName);
        }
        if (parentFile.exists()) {
            if (parentFile.isDirectory()) {
                if (parentFile.canRead()) {
                    return parentFile.canWrite() ? attachFilesystemMessage(file, cause, protoName) : attachFilesystemMessage(file, cause, protoName);
                }
                if (parentFile.canWrite()) {
                    return attachFilesystemMessage(file, cause, protoName);
                }
                return attachFilesystemMessage(file, cause, protoName);
            }
            if (parentFile.canRead()) {
                return parentFile.canWrite() ? attachFilesystemMessage(file, cause, protoName) : attachFilesystemMessage(file, cause, protoName);
            }
            if (parentFile.canWrite()) {
                return attachFilesystemMessage(file, cause, protoName);
            }
            return attachFilesystemMessage(file, cause, protoName);
        }
        return attachFilesystemMessage(file, cause, protoName);
    }

    /**
     * Blocks the calling thread until the task ends or the timeout passes. The thread checks run
     * before anything else, so a caller on a disallowed thread fails even if the task is already
     * complete; a null timeUnit is rejected with its message.
     */
    public static Object await(Task task, long timeout, TimeUnit timeUnit) throws InterruptedException, ExecutionException, TimeoutException {
        EdgeEffectCompat$Api31Impl.checkNotMainThread();
        EdgeEffectCompat$Api31Impl.checkNotGoogleApiHandlerThread();
        EdgeEffectCompat$Api31Impl.checkNotNull$ar$ds$4e7b8cd1_1(timeUnit, "TimeUnit must not be null");
        // Fast path: a completed task is unwrapped at once without registering listeners.
        if (task.isComplete()) {
            return getResultOrThrowExecutionException(task);
        }
        Tasks$AwaitListener tasks$AwaitListener = new Tasks$AwaitListener();
        addListener(task, tasks$AwaitListener);
        // The latch returns false when the timeout passes first; the listener stays registered on
        // the task, and TimeoutException is thrown.
        if (tasks$AwaitListener.latch.await(timeout, timeUnit)) {
            return getResultOrThrowExecutionException(task);
        }
        throw new TimeoutException("Timed out waiting for Task");
    }

    /**
     * Waits without a limit; an interrupt while waiting surfaces as InterruptedException before
     * the task result is read.
     */
    public static Object await(Task task) throws InterruptedException, ExecutionException {
        EdgeEffectCompat$Api31Impl.checkNotMainThread();
        EdgeEffectCompat$Api31Impl.checkNotGoogleApiHandlerThread();
        if (task.isComplete()) {
            return getResultOrThrowExecutionException(task);
        }
        Tasks$AwaitListener tasks$AwaitListener = new Tasks$AwaitListener();
        addListener(task, tasks$AwaitListener);
        tasks$AwaitListener.latch.await();
        return getResultOrThrowExecutionException(task);
    }

    @Deprecated
    public static Task call(Executor executor, final Callable callable) {
        // Runs callable on executor and returns a Task completed with its return value, or failed
        // with any Exception it throws. Only Exception is caught inside the runnable.
        EdgeEffectCompat$Api31Impl.checkNotNull$ar$ds$4e7b8cd1_1(executor, "Executor must not be null");
        final TaskImpl taskImpl = new TaskImpl();
        executor.execute(() -> {
            try {
                taskImpl.setResult(callable.call());
            } catch (Exception e) {
                taskImpl.setException(e);
            }
        });
        return taskImpl;
    }

    public static void checkBundleSize(Bundle bundle) {
        // Measures the bundle by writing it into a fresh Parcel. The check is skipped when the
        // enableMaxAllowedBinderSizeCheck value is false or the bundle is null.
        if (((Boolean) G.enableMaxAllowedBinderSizeCheck.retrieve$ar$ds()).booleanValue() && bundle != null) {
            Parcel parcel = Parcel.obtain();
            parcel.writeBundle(bundle);
            int dataSize = parcel.dataSize();
            // The parcel is recycled before the comparison so it goes back to the pool even when
            // the size check throws.
            parcel.recycle();
            // Only a size strictly greater than the limit throws IllegalStateException; a bundle
            // exactly at the limit passes.
            if (dataSize > ((Integer) G.maxAllowedBinderTransactionSize.retrieve$ar$ds()).intValue()) {
                GservicesValue gservicesValue = G.maxAllowedBinderTransactionSize;
                StringBuilder sb = new StringBuilder("Max allowed bundle size of ");
                sb.append(gservicesValue.retrieve$ar$ds().toString());
                sb.append(" exceeded, you are passing in a bundle of ");
                sb.append(dataSize);
                sb.append(" size.");
                throw new IllegalStateException(sb.toString());
            }
        }
    }

    /**
     * Same size check as checkBundleSize, but the payload is FeedbackOptions written through
     * FeedbackOptionsCreator, and there is no null guard on the argument.
     */
    public static void checkFeedbackOptionsDataSize(FeedbackOptions feedbackOptions) {
        if (((Boolean) G.enableMaxAllowedBinderSizeCheck.retrieve$ar$ds()).booleanValue()) {
            Parcel parcel = Parcel.obtain();
            FeedbackOptionsCreator.writeToParcel(feedbackOptions, parcel, 0);
            int dataSize = parcel.dataSize();
            parcel.recycle();
            if (dataSize > ((Integer) G.maxAllowedBinderTransactionSize.retrieve$ar$ds()).intValue()) {
                GservicesValue gservicesValue = G.maxAllowedBinderTransactionSize;
                StringBuilder sb = new StringBuilder("Max allowed feedback options size of ");
                sb.append(gservicesValue.retrieve$ar$ds().toString());
                sb.append(" exceeded, you are passing in feedback options of ");
                sb.append(dataSize);
                sb.append(" size.");
                throw new IllegalStateException(sb.toString());
            }
        }
    }

    /**
     * Scales the existing alpha instead of replacing it; RGB is unchanged. Example: color alpha
     * 200 with alpha 128 gives 200 * 128 / 255 = 100 after integer division.
     */
    public static int compositeARGBWithAlpha(int color, int alpha) {
        return ColorUtils.setAlphaComponent(color, (Color.alpha(color) * alpha) / 255);
    }

    /**
     * Places overlay centered over drawable, sized to fit inside it. If either is null, the other
     * one is returned unchanged, so two nulls give null.
     */
    public static Drawable compositeTwoLayeredDrawable(Drawable drawable, Drawable overlay, int width, int height) {
        if (drawable == null) {
            return overlay;
        }
        if (overlay == null) {
            return drawable;
        }
        if (width != -1 && height == -1) {
            height = -1;
        }
        // -1 means no size was requested: the overlay's intrinsic size is used, then the base
        // drawable's if the overlay has none.
        if (width == -1) {
            width = overlay.getIntrinsicWidth();
            if (width == -1) {
                width = drawable.getIntrinsicWidth();
            }
        }
        if (height == -1) {
            height = overlay.getIntrinsicHeight();
            if (height == -1) {
                height = drawable.getIntrinsicHeight();
            }
        }
        // When the box is larger than the base's intrinsic size, it is shrunk to fit while keeping
        // the requested aspect ratio. Example: base 100x50 and requested 200x200 give ratio 1.0
        // below 2.0, so height becomes 50 and width 50; requested 300x100 gives ratio 3, so width
        // 100 and height 33.
        if (width > drawable.getIntrinsicWidth() || height > drawable.getIntrinsicHeight()) {
            float intrinsicWidth = drawable.getIntrinsicWidth();
            float intrinsicHeight = drawable.getIntrinsicHeight();
            float ratio = (float) width / height;
            if (ratio >= intrinsicWidth / intrinsicHeight) {
                width = drawable.getIntrinsicWidth();
                height = (int) (width / ratio);
            } else {
                height = drawable.getIntrinsicHeight();
                width = (int) (height * ratio);
            }
        }
        // The overlay is layer index 1; setLayerSize and setLayerGravity address it by index, so
        // the array order must stay base first.
        LayerDrawable layerDrawable = new LayerDrawable(new Drawable[]{drawable, overlay});
        layerDrawable.setLayerSize(1, width, height);
        layerDrawable.setLayerGravity(1, Gravity.CENTER);
        return layerDrawable;
    }

    public static Drawable createTintableMutatedDrawableIfNeeded(Drawable drawable, ColorStateList colorStateList, PorterDuff.Mode mode) {
        if (drawable == null) {
            return null;
        }
        // mutate gives the drawable its own state, so later tint changes do not spread to other
        // drawables built from the same resource. Without a tint list the drawable is returned
        // untouched, and the mode is never set.
        if (colorStateList != null) {
            drawable = drawable.mutate();
            if (mode != null) {
                drawable.setTintMode(mode);
            }
        }
        return drawable;
    }

    /**
     * Debug log under the WizardManager tag. Because applyFormat reads a fixed stack index,
     * callers should reach it only through this method or a wrapper of the same depth.
     */
    public static void d(String message) {
        Log.d("WizardManager", applyFormat(message));
    }

    /**
     * Finds the suc_layout_status view and returns its direct parent cast to TemplateLayout. A
     * parent of another type throws ClassCastException, which the callers in this class catch.
     * Returns null for a null activity or a missing view.
     */
    public static TemplateLayout findLayoutFromActivity(Activity activity) {
        View findViewById;
        if (activity != null && (findViewById = activity.findViewById(R.id.suc_layout_status)) != null) {
            return (TemplateLayout) findViewById.getParent();
        }
        return null;
    }

    /**
     * Returns a Task that has already failed, so await on it skips waiting and throws
     * ExecutionException at once.
     */
    public static Task forException(Exception exc) {
        TaskImpl taskImpl = new TaskImpl();
        taskImpl.setException(exc);
        return taskImpl;
    }

    /**
     * Returns a Task that has already succeeded, so await on it returns the result without
     * blocking.
     */
    public static Task forResult(Object result) {
        TaskImpl taskImpl = new TaskImpl();
        taskImpl.setResult(result);
        return taskImpl;
    }

    /**
     * Makes sure state_checked is in a drawable state array without modifying the input. If
     * present, the same array is returned; otherwise the first 0 slot is filled in a clone, or a
     * copy one element longer is made. Example: {pressed, 0, 0} becomes {pressed, checked, 0}, and
     * {pressed} becomes {pressed, checked}.
     */
    public static int[] getCheckedState(int[] states) {
        for (int i = 0; i < states.length; i++) {
            int state = states[i];
            if (state == android.R.attr.state_checked) {
                return states;
            }
            if (state == 0) {
                int[] checkedStates = (int[]) states.clone();
                checkedStates[i] = android.R.attr.state_checked;
                return checkedStates;
            }
        }
        int[] copyOf = Arrays.copyOf(states, states.length + 1);
        copyOf[states.length] = android.R.attr.state_checked;
        return copyOf;
    }

    /**
     * Resolves a theme attribute; when it does not resolve, defaultColor is returned. A resolved
     * value is turned into a color by resolveColor.
     */
    public static int getColor(Context context, int attr, int defaultColor) {
        TypedValue resolve = FocusRingDrawable_IA.resolve(context, attr);
        Integer color = resolve != null ? Integer.valueOf(resolveColor(context, resolve)) : null;
        return color != null ? color.intValue() : defaultColor;
    }

    /**
     * Always resolves colorSurface; errorMessageComponent is passed through to
     * resolveTypedValueOrThrow together with the attribute.
     */
    public static int getColor(Context context, String errorMessageComponent) {
        return resolveColor(context, FocusRingDrawable_IA.resolveTypedValueOrThrow(context, R.attr.colorSurface, errorMessageComponent));
    }

    /**
     * Resolves attr against the view's context and passes the view's canonical class name to
     * resolveTypedValueOrThrow.
     */
    public static int getColor(View view, int attr) {
        return resolveColor(view.getContext(), FocusRingDrawable_IA.resolveTypedValueOrThrow(view.getContext(), attr, view.getClass().getCanonicalName()));
    }

    /**
     * Only solid color drawables yield a list: a ColorDrawable becomes a single-color list, a
     * ColorStateListDrawable returns its own list. Anything else, including null, returns null
     * because instanceof fails on null.
     */
    public static ColorStateList getColorStateListOrNull(Drawable drawable) {
        if (drawable instanceof ColorDrawable) {
            return ColorStateList.valueOf(((ColorDrawable) drawable).getColor());
        }
        if (drawable instanceof ColorStateListDrawable) {
            return ((ColorStateListDrawable) drawable).getColorStateList();
        }
        return null;
    }

    /**
     * Maps the partner gravity string case-insensitively. "start" becomes Gravity.START,
     * "center" becomes Gravity.CENTER, and anything else, or null, becomes 0.
     */
    public static int getLayoutGravity(Context context) {
        String gravity = PartnerConfigHelper.get(context).getString(context, PartnerConfig.CONFIG_LAYOUT_GRAVITY);
        if (gravity == null) {
            return 0;
        }
        switch (gravity.toLowerCase(Locale.ROOT)) {
            case "start":
                return Gravity.START;
            case "center":
                return Gravity.CENTER;
            default:
                return 0;
        }
    }

    /**
     * Returns 0 for null stats or a missing key, so callers cannot tell an absent measurement from
     * a real zero.
     */
    public static long getMeasurement(HealthStats healthStats, int key) {
        if (healthStats == null || !healthStats.hasMeasurement(key)) {
            return 0L;
        }
        return healthStats.getMeasurement(key);
    }

    /**
     * Returns the partner dimension truncated to int, for example 12.7px becomes 12, or
     * defaultValue when the config is not available.
     */
    public static int getPartnerConfigDimension(Context context, PartnerConfig partnerConfig, int defaultValue) {
        return PartnerConfigHelper.get(context).isPartnerConfigAvailable(partnerConfig) ? (int) PartnerConfigHelper.get(context).getDimension(context, partnerConfig) : defaultValue;
    }

    /**
     * Must be called on a completed task. Success returns the result, cancellation becomes
     * CancellationException, and any other failure wraps the task's exception in
     * ExecutionException.
     */
    private static Object getResultOrThrowExecutionException(Task task) throws ExecutionException {
        if (task.isSuccessful()) {
            return task.getResult();
        }
        if (task.isCanceled()) {
            throw new CancellationException("Task is already canceled");
        }
        throw new ExecutionException(task.getException());
    }

    /**
     * Returns the immutable Collections.EMPTY_MAP for null stats or a missing key, so callers must
     * not write into the result.
     */
    public static Map getStatsMap(HealthStats healthStats, int key) {
        return (healthStats == null || !healthStats.hasStats(key)) ? Collections.EMPTY_MAP : healthStats.getStats(key);
    }

    /**
     * Converts the timer for one key with no name; timer returns null when count and time are both
     * 0, so null here means absent or empty.
     */
    public static BatteryMetric$Timer getTimer(HealthStats healthStats, int key) {
        return (healthStats == null || !healthStats.hasTimer(key)) ? null : timer(null, healthStats.getTimer(key));
    }

    /**
     * Converts every timer under the key through HealthStatsProtos$TimerOps; a missing key or null
     * stats give the immutable empty list.
     */
    public static List getTimers(HealthStats healthStats, int key) {
        return (healthStats == null || !healthStats.hasTimers(key)) ? Collections.EMPTY_LIST : HealthStatsProtos$TimerOps.INSTANCE.convert(healthStats.getTimers(key));
    }

    /**
     * Builds a HashedString with only the plain name and its presence bit 2 set. Each write first
     * calls copyOnWriteInternal if the builder's instance is immutable, so a message already
     * returned by build() is never changed in place.
     */
    public static BatteryMetric$HashedString hashedString(String name) {
        GeneratedMessageLite$Builder builder = BatteryMetric$HashedString.DEFAULT_INSTANCE.createBuilder();
        if (!builder.instance.isMutable()) {
            builder.copyOnWriteInternal();
        }
        BatteryMetric$HashedString hashed = (BatteryMetric$HashedString) builder.instance;
        hashed.bitField0_ |= 2;
        hashed.unhashedName_ = name;
        return (BatteryMetric$HashedString) builder.build();
    }

    /**
     * Decides lightness by relative luminance: channels go from sRGB to linear light, X, Y and Z
     * are written into the thread-local scratch array, and Y / 100 above 0.5 counts as light.
     * Color 0 is treated as not light without computing anything.
     */
    public static boolean isColorLight(int color) {
        if (color != 0) {
            ThreadLocal threadLocal = ColorUtils.TEMP_ARRAY;
            double[] xyz = (double[]) threadLocal.get();
            if (xyz == null) {
                xyz = new double[3];
                threadLocal.set(xyz);
            }
            int red = Color.red(color);
            int green = Color.green(color);
            int blue = Color.blue(color);
            // The scratch array comes from a thread-local shared through ColorUtils, so its length
            // is checked before the three writes.
            if (xyz.length != 3) {
                throw new IllegalArgumentException("outXyz must have a length of 3.");
            }
            double redSrgb = red / 255.0d;
            // Standard sRGB decoding: values below 0.04045 use the linear segment c / 12.92, the
            // rest ((c + 0.055) / 1.055) ^ 2.4. Example: mid gray 0x80 gives 0.502, then about
            // 0.216, so luminance is about 21.6 and the color is not light; the threshold falls
            // near 188 per channel for grays.
            double redLinear = redSrgb < 0.04045d ? redSrgb / 12.92d : Math.pow((0.055d + redSrgb) / 1.055d, 2.4d);
            double greenSrgb = green / 255.0d;
            double greenLinear = greenSrgb < 0.04045d ? greenSrgb / 12.92d : Math.pow((0.055d + greenSrgb) / 1.055d, 2.4d);
            double blueSrgb = blue / 255.0d;
            double blueLinear = blueSrgb < 0.04045d ? blueSrgb / 12.92d : Math.pow((blueSrgb + 0.055d) / 1.055d, 2.4d);
            xyz[0] = ((0.4124d * redLinear) + (0.3576d * greenLinear) + (0.1805d * blueLinear)) * 100.0d;
            double luminance = ((0.2126d * redLinear) + (0.7152d * greenLinear) + (0.0722d * blueLinear)) * 100.0d;
            xyz[1] = luminance;
            xyz[2] = ((redLinear * 0.0193d) + (greenLinear * 0.1192d) + (blueLinear * 0.9505d)) * 100.0d;
            // Only Y decides; X and Z are stored in the scratch array and not otherwise used here.
            // White gives luminance 100 and returns true.
            if ((luminance / 100.0d) > 0.5d) {
                return true;
            }
        }
        return false;
    }

    /**
     * True for any non-empty string; the settings are not parsed or validated here, so a malformed
     * string reaches setFontVariationSettings and fails inside its try.
     */
    private static boolean isFontVariationSupported(String settings) {
        return settings != null && !TextUtils.isEmpty(settings);
    }

    /**
     * Caches the answer per application context: it is recomputed when nothing is cached or the
     * application context differs by reference. The method lock and the inner block use the same
     * class monitor.
     */
    public static synchronized boolean isInstantApp(Context context) {
        boolean booleanValue;
        synchronized (DrawableUtils$OutlineCompatL.class) {
            Context appContext = context.getApplicationContext();
            Context cachedContext = applicationContext;
            if (cachedContext == null || isInstantApp == null || cachedContext != appContext) {
                // Clearing the cached value before the query means that if the PackageManager call
                // throws, the cache stays empty and the next call tries again instead of returning
                // an old answer.
                isInstantApp = null;
                isInstantApp = Boolean.valueOf(appContext.getPackageManager().isInstantApp());
                applicationContext = appContext;
            }
            booleanValue = isInstantApp.booleanValue();
        }
        return booleanValue;
    }

    /**
     * True only for explicit RTL; the value is the resolved direction, so it reflects the view's
     * current layout state.
     */
    public static boolean isLayoutRtl(View view) {
        return view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }

    /**
     * True for null or when every listed counter is at most 0 and every listed repeated field is
     * empty. A negative difference therefore also counts as no change. subtract uses this to
     * return null instead of an empty message.
     */
    static boolean isZero(BatteryMetric$UidHealthProto batteryMetric$UidHealthProto) {
        return batteryMetric$UidHealthProto == null || (batteryMetric$UidHealthProto.realtimeBatteryMs_ <= 0 && batteryMetric$UidHealthProto.uptimeBatteryMs_ <= 0 && batteryMetric$UidHealthProto.realtimeScreenOffBatteryMs_ <= 0 && batteryMetric$UidHealthProto.uptimeScreenOffBatteryMs_ <= 0 && batteryMetric$UidHealthProto.wakelocksFull_.size() == 0 && batteryMetric$UidHealthProto.wakelocksPartial_.size() == 0 && batteryMetric$UidHealthProto.wakelocksWindow_.size() == 0 && batteryMetric$UidHealthProto.wakelocksDraw_.size() == 0 && batteryMetric$UidHealthProto.syncs_.size() == 0 && batteryMetric$UidHealthProto.jobs_.size() == 0 && batteryMetric$UidHealthProto.sensors_.size() == 0 && batteryMetric$UidHealthProto.statsProcesses_.size() == 0 && batteryMetric$UidHealthProto.statsPackages_.size() == 0 && batteryMetric$UidHealthProto.wifiIdleMs_ <= 0 && batteryMetric$UidHealthProto.wifiRxMs_ <= 0 && batteryMetric$UidHealthProto.wifiTxMs_ <= 0 && batteryMetric$UidHealthProto.wifiPowerMams_ <= 0 && batteryMetric$UidHealthProto.bluetoothIdleMs_ <= 0 && batteryMetric$UidHealthProto.bluetoothRxMs_ <= 0 && batteryMetric$UidHealthProto.bluetoothTxMs_ <= 0 && batteryMetric$UidHealthProto.bluetoothPowerMams_ <= 0 && batteryMetric$UidHealthProto.mobileIdleMs_ <= 0 && batteryMetric$UidHealthProto.mobileRxMs_ <= 0 && batteryMetric$UidHealthProto.mobileTxMs_ <= 0 && batteryMetric$UidHealthProto.mobilePowerMams_ <= 0 && batteryMetric$UidHealthProto.wifiRunningMs_ <= 0 && batteryMetric$UidHealthProto.wifiFullLockMs_ <= 0 && batteryMetric$UidHealthProto.wifiMulticastMs_ <= 0 && batteryMetric$UidHealthProto.otherUserActivityCount_ <= 0 && batteryMetric$UidHealthProto.buttonUserActivityCount_ <= 0 && batteryMetric$UidHealthProto.touchUserActivityCount_ <= 0 && batteryMetric$UidHealthProto.mobileRxBytes_ <= 0 && batteryMetric$UidHealthProto.mobileTxBytes_ <= 0 && batteryMetric$UidHealthProto.wifiRxBytes_ <= 0 && batteryMetric$UidHealthProto.wifiTxBytes_ <= 0 && batteryMetric$UidHealthProto.bluetoothRxBytes_ <= 0 && batteryMetric$UidHealthProto.bluetoothTxBytes_ <= 0 && batteryMetric$UidHealthProto.mobileRxPackets_ <= 0 && batteryMetric$UidHealthProto.mobileTxPackets_ <= 0 && batteryMetric$UidHealthProto.wifiRxPackets_ <= 0 && batteryMetric$UidHealthProto.wifiTxPackets_ <= 0 && batteryMetric$UidHealthProto.bluetoothRxPackets_ <= 0 && batteryMetric$UidHealthProto.bluetoothTxPackets_ <= 0 && batteryMetric$UidHealthProto.userCpuTimeMs_ <= 0 && batteryMetric$UidHealthProto.systemCpuTimeMs_ <= 0 && batteryMetric$UidHealthProto.cpuPowerMams_ <= 0);
    }

    /**
     * A service counts as zero when it has no start count and no launch count above 0, or is null.
     */
    public static boolean isZero(BatteryMetric$ServiceHealthProto batteryMetric$ServiceHealthProto) {
        return batteryMetric$ServiceHealthProto == null || (batteryMetric$ServiceHealthProto.startServiceCount_ <= 0 && batteryMetric$ServiceHealthProto.launchCount_ <= 0);
    }

    /**
     * A process counts as zero when user and system time, starts, crashes, ANRs and foreground
     * time are all at most 0, or it is null.
     */
    public static boolean isZero(BatteryMetric$ProcessHealthProto batteryMetric$ProcessHealthProto) {
        return batteryMetric$ProcessHealthProto == null || (batteryMetric$ProcessHealthProto.userTimeMs_ <= 0 && batteryMetric$ProcessHealthProto.systemTimeMs_ <= 0 && batteryMetric$ProcessHealthProto.startsCount_ <= 0 && batteryMetric$ProcessHealthProto.crashesCount_ <= 0 && batteryMetric$ProcessHealthProto.anrCount_ <= 0 && batteryMetric$ProcessHealthProto.foregroundMs_ <= 0);
    }

    /**
     * A package counts as zero when it has no service stats and no wakeup alarm counts, or it is
     * null.
     */
    public static boolean isZero(BatteryMetric$PackageHealthProto batteryMetric$PackageHealthProto) {
        return batteryMetric$PackageHealthProto == null || (batteryMetric$PackageHealthProto.statsServices_.size() == 0 && batteryMetric$PackageHealthProto.wakeupAlarmsCount_.size() == 0);
    }

    /**
     * Scales the overlay's alpha by overlayAlpha with rounding, then composites it over
     * background. Example: an opaque overlay with 0.12 gets alpha round(30.6) = 31 before
     * blending.
     */
    public static int layer(int background, int overlay, float overlayAlpha) {
        return ColorUtils.compositeColors(ColorUtils.setAlphaComponent(overlay, Math.round(Color.alpha(overlay) * overlayAlpha)), background);
    }

    /**
     * Linear interpolation: fraction 0 gives start and 1 gives stop; values outside 0..1
     * extrapolate. Example: lerp(10, 20, 0.25) = 7.5 + 5 = 12.5.
     */
    public static float lerp(float start, float stop, float fraction) {
        return ((1.0f - fraction) * start) + (stop * fraction);
    }

    /**
     * Formats with the default locale, so numbers in the message follow the device language.
     */
    public static void logSevere(String format, Object... args) {
        Log.e("WakeLock", String.format(format, args));
    }

    /**
     * Copies items into a new list before wrapping it, so later changes to the array do not show
     * in the result. A null element throws NullPointerException from getClass before anything is
     * returned.
     */
    public static List unmodifiableList(Object[] items) {
        ArrayList list = new ArrayList(items.length);
        for (Object item : items) {
            item.getClass();
            list.add(item);
        }
        return DesugarCollections.unmodifiableList(list);
    }

    /**
     * A pool of exactly one thread, with the same queue and idle timeout as newThreadPool.
     */
    public static ExecutorService newSingleThreadExecutor(ThreadFactory threadFactory) {
        return newThreadPool(1, threadFactory);
    }

    /**
     * Uses PoolableExecutors$PunchclockDefaultThreadFactory built with 0 for the new threads.
     */
    public static ExecutorService newThreadPool(int threadCount) {
        return newThreadPool(threadCount, new PoolableExecutors$PunchclockDefaultThreadFactory(0));
    }

    /**
     * Fixed size pool: core and maximum are both threadCount, and the unbounded queue makes extra
     * tasks wait instead of adding threads or being rejected. A threadCount of 0 or less throws
     * IllegalArgumentException from ThreadPoolExecutor.
     */
    public static ExecutorService newThreadPool(int threadCount, ThreadFactory threadFactory) {
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(threadCount, threadCount, 60L, TimeUnit.SECONDS, new LinkedBlockingQueue(), threadFactory);
        // Lets even core threads exit after 60 idle seconds, so an unused pool holds no threads;
        // new threads are started again when tasks arrive.
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        // The wrapper hides the ThreadPoolExecutor setters, so callers cannot resize or
        // reconfigure the pool through a cast.
        return Executors.unconfigurableExecutorService(threadPoolExecutor);
    }

    /**
     * resourceId 0 means the attribute held an inline color in data. Otherwise the referenced
     * resource is loaded with getColor, which for a color state list gives its default color.
     */
    private static int resolveColor(Context context, TypedValue typedValue) {
        int resourceId = typedValue.resourceId;
        return resourceId != 0 ? context.getColor(resourceId) : typedValue.data;
    }

    public static void setConvexPath(Outline outline, Path path) {
        outline.setConvexPath(path);
    }

    /**
     * A GlifLayout decides for itself. For other views, the activity's layout decides if it is a
     * GlifLayout; otherwise the sudUsePartnerHeavyTheme attribute or extended partner config must
     * be on and partner resources must apply to the context.
     */
    public static boolean shouldApplyPartnerHeavyThemeResource(View view) {
        if (view == null) {
            return false;
        }
        if (!(view instanceof GlifLayout)) {
            Context context = view.getContext();
            try {
                var registry = PartnerCustomizationLayout.LOG$ar$class_merging;
                // A failing activity lookup or layout cast is swallowed, and the decision falls
                // through to the theme attribute path.
                TemplateLayout findLayoutFromActivity = findLayoutFromActivity(PartnerConfigHelper.lookupActivityFromContext(context));
                if (findLayoutFromActivity instanceof GlifLayout) {
                    return ((GlifLayout) findLayoutFromActivity).shouldApplyPartnerHeavyThemeResource();
                }
            } catch (IllegalArgumentException | ClassCastException unused) {
            }
            TypedArray obtainStyledAttributes = context.obtainStyledAttributes(new int[]{R.attr.sudUsePartnerHeavyTheme});
            boolean usePartnerHeavyTheme = obtainStyledAttributes.getBoolean(0, false);
            obtainStyledAttributes.recycle();
            boolean heavyTheme = usePartnerHeavyTheme || PartnerConfigHelper.shouldApplyExtendedPartnerConfig(context);
            return shouldApplyPartnerResource(context) && heavyTheme;
        }
        return ((GlifLayout) view).shouldApplyPartnerHeavyThemeResource();
    }

    /**
     * Partner config must be available first. If the activity's layout is a
     * PartnerCustomizationLayout, it decides; otherwise the result is true when the activity's
     * intent is from any setup wizard or the sucUsePartnerResource attribute is true.
     */
    private static boolean shouldApplyPartnerResource(Context context) {
        if (!PartnerConfigHelper.get(context).isAvailable()) {
            return false;
        }
        Activity activity = null;
        try {
            var registry = PartnerCustomizationLayout.LOG$ar$class_merging;
            activity = PartnerConfigHelper.lookupActivityFromContext(context);
            if (activity != null) {
                TemplateLayout findLayoutFromActivity = findLayoutFromActivity(activity);
                if (findLayoutFromActivity instanceof PartnerCustomizationLayout) {
                    return ((PartnerCustomizationLayout) findLayoutFromActivity).shouldApplyPartnerResource();
                }
            }
        } catch (IllegalArgumentException | ClassCastException unused) {
        }
        // activity stays null if the lookup threw before it was assigned; then only the theme
        // attribute counts.
        boolean isAnySetupWizard = activity != null ? DisplayStats.isAnySetupWizard(activity.getIntent()) : false;
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(new int[]{R.attr.sucUsePartnerResource});
        // The attribute defaults to true, so without a theme value this path returns true.
        boolean usePartnerResource = obtainStyledAttributes.getBoolean(0, true);
        obtainStyledAttributes.recycle();
        return isAnySetupWizard || usePartnerResource;
    }

    /**
     * A PartnerCustomizationLayout decides for itself; any other view falls back to the
     * context-based check, and null views never get partner resources.
     */
    public static boolean shouldApplyPartnerResource(View view) {
        if (view == null) {
            return false;
        }
        if (view instanceof PartnerCustomizationLayout) {
            return ((PartnerCustomizationLayout) view).shouldApplyPartnerResource();
        }
        return shouldApplyPartnerResource(view.getContext());
    }

    /**
     * Each call starts a new, unpooled thread named Feedback at priority 4, one below
     * Thread.NORM_PRIORITY of 5, so it yields to normal-priority work.
     */
    public static void startBackgroundThread(Runnable runnable) {
        Thread thread = new Thread(runnable, "Feedback");
        thread.setPriority(4);
        thread.start();
    }

    /**
     * Returns the field-by-field difference current minus baseline, or null when the difference is
     * empty by isZero. If either argument is null, current is returned unchanged.
     */
    public static BatteryMetric$UidHealthProto subtract(BatteryMetric$UidHealthProto current, BatteryMetric$UidHealthProto baseline) {
        if (current != null && baseline != null) {
            GeneratedMessageLite$Builder builder = BatteryMetric$UidHealthProto.DEFAULT_INSTANCE.createBuilder();
            // A scalar is copied only when current marks it present and the difference is nonzero.
            // Example: realtimeBatteryMs 5000 against 3200 gives 1800 with bit 1 set; equal values
            // leave the field and its bit unset. A baseline that lacks the field reads as 0.
            if ((current.bitField0_ & 1) != 0) {
                long delta = current.realtimeBatteryMs_ - baseline.realtimeBatteryMs_;
                if (delta != 0) {
                    // The builder's instance may be shared with a built message, so each write
                    // first ensures a private mutable copy.
                    if (!builder.instance.isMutable()) {
                        builder.copyOnWriteInternal();
                    }
                    BatteryMetric$UidHealthProto result = (BatteryMetric$UidHealthProto) builder.instance;
                    result.bitField0_ |= 1;
                    result.realtimeBatteryMs_ = delta;
                }
            }
            if ((current.bitField0_ & 2) != 0) {
                long delta = current.uptimeBatteryMs_ - baseline.uptimeBatteryMs_;
                if (delta != 0) {
                    if (!builder.instance.isMutable()) {
                        builder.copyOnWriteInternal();
                    }
                    BatteryMetric$UidHealthProto result = (BatteryMetric$UidHealthProto) builder.instance;
                    result.bitField0_ |= 2;
                    result.uptimeBatteryMs_ = delta;
                }
            }
            if ((current.bitField0_ & 4) != 0) {
                long delta = current.realtimeScreenOffBatteryMs_ - baseline.realtimeScreenOffBatteryMs_;
                if (delta != 0) {
                    if (!builder.instance.isMutable()) {
                        builder.copyOnWriteInternal();
                    }
                    BatteryMetric$UidHealthProto result = (BatteryMetric$UidHealthProto) builder.instance;
                    result.bitField0_ |= 4;
                    result.realtimeScreenOffBatteryMs_ = delta;
                }
            }
            if ((current.bitField0_ & 8) != 0) {
                long delta = current.uptimeScreenOffBatteryMs_ - baseline.uptimeScreenOffBatteryMs_;
                if (delta != 0) {
                    if (!builder.instance.isMutable()) {
                        builder.copyOnWriteInternal();
                    }
                    BatteryMetric$UidHealthProto result = (BatteryMetric$UidHealthProto) builder.instance;
                    result.bitField0_ |= 8;
                    result.uptimeScreenOffBatteryMs_ = delta;
                }
            }
            // Repeated timer lists are paired and diffed by HealthStatsProtos$TimerOps; processes
            // and packages further down use their own ops with the same subtract call.
            HealthStatsProtos$ProtoStatsOps timerOps = HealthStatsProtos$TimerOps.INSTANCE;
            builder.addAllWakelocksFull$ar$ds(timerOps.subtract(current.wakelocksFull_, baseline.wakelocksFull_));
            builder.addAllWakelocksPartial$ar$ds(timerOps.subtract(current.wakelocksPartial_, baseline.wakelocksPartial_));
            builder.addAllWakelocksWindow$ar$ds(timerOps.subtract(current.wakelocksWindow_, baseline.wakelocksWindow_));
            builder.addAllWakelocksDraw$ar$ds(timerOps.subtract(current.wakelocksDraw_, baseline.wakelocksDraw_));
            builder.addAllSyncs$ar$ds(timerOps.subtract(current.syncs_, baseline.syncs_));
            builder.addAllJobs$ar$ds(timerOps.subtract(current.jobs_, baseline.jobs_));
            BatteryMetric$Timer currentGpsSensor;
            // The presence bit decides what is compared: a set bit with a null field reads as the
            // default Timer, an unset bit becomes null. subtract(Timer) then returns current
            // unchanged when the baseline is absent, null when current is absent, and null when
            // the two are equal.
            if ((current.bitField0_ & 0x10) != 0) {
                currentGpsSensor = current.gpsSensor_;
                if (currentGpsSensor == null) {
                    currentGpsSensor = BatteryMetric$Timer.DEFAULT_INSTANCE;
                }
            } else {
                currentGpsSensor = null;
            }
            BatteryMetric$Timer baselineGpsSensor;
            if ((baseline.bitField0_ & 0x10) != 0) {
                baselineGpsSensor = baseline.gpsSensor_;
                if (baselineGpsSensor == null) {
                    baselineGpsSensor = BatteryMetric$Timer.DEFAULT_INSTANCE;
                }
            } else {
                baselineGpsSensor = null;
            }
            BatteryMetric$Timer gpsSensorDelta = subtract(currentGpsSensor, baselineGpsSensor);
            // The timer field and its bit are set only for a non-null delta, so unchanged or
            // absent timers stay absent in the result.
            if (gpsSensorDelta != null) {
                if (!builder.instance.isMutable()) {
                    builder.copyOnWriteInternal();
                }
                BatteryMetric$UidHealthProto result = (BatteryMetric$UidHealthProto) builder.instance;
                result.gpsSensor_ = gpsSensorDelta;
                result.bitField0_ |= 0x10;
            }
            builder.addAllSensors$ar$ds(timerOps.subtract(current.sensors_, baseline.sensors_));
            builder.addAllStatsProcesses$ar$ds(HealthStatsProtos$ProcessHealthProtoOps.INSTANCE.subtract(current.statsProcesses_, baseline.statsProcesses_));
            builder.addAllStatsPackages$ar$ds(HealthStatsProtos$PackageHealthProtoOps.INSTANCE.subtract(current.statsPackages_, baseline.statsPackages_));
            if ((current.bitField0_ & 0x20) != 0) {
                long delta = current.wifiIdleMs_ - baseline.wifiIdleMs_;
                if (delta != 0) {
                    if (!builder.instance.isMutable()) {
                        builder.copyOnWriteInternal();
                    }
                    BatteryMetric$UidHealthProto result = (BatteryMetric$UidHealthProto) builder.instance;
                    result.bitField0_ |= 0x20;
                    result.wifiIdleMs_ = delta;
                }
            }
            if ((current.bitField0_ & 0x40) != 0) {
                long delta = current.wifiRxMs_ - baseline.wifiRxMs_;
                if (delta != 0) {
                    if (!builder.instance.isMutable()) {
                        builder.copyOnWriteInternal();
                    }
                    BatteryMetric$UidHealthProto result = (BatteryMetric$UidHealthProto) builder.instance;
                    result.bitField0_ |= 0x40;
                    result.wifiRxMs_ = delta;
                }
            }
            if ((current.bitField0_ & 0x80) != 0) {
                long delta = current.wifiTxMs_ - baseline.wifiTxMs_;
                if (delta != 0) {
                    if (!builder.instance.isMutable()) {
                        builder.copyOnWriteInternal();
                    }
                    BatteryMetric$UidHealthProto result = (BatteryMetric$UidHealthProto) builder.instance;
                    result.bitField0_ |= 0x80;
                    result.wifiTxMs_ = delta;
                }
            }
            if ((current.bitField0_ & 0x100) != 0) {
                long delta = current.wifiPowerMams_ - baseline.wifiPowerMams_;
                if (delta != 0) {
                    if (!builder.instance.isMutable()) {
                        builder.copyOnWriteInternal();
                    }
                    BatteryMetric$UidHealthProto result = (BatteryMetric$UidHealthProto) builder.instance;
                    result.bitField0_ |= 0x100;
                    result.wifiPowerMams_ = delta;
                }
            }
            if ((current.bitField0_ & 0x200) != 0) {
                long delta = current.bluetoothIdleMs_ - baseline.bluetoothIdleMs_;
                if (delta != 0) {
                    if (!builder.instance.isMutable()) {
                        builder.copyOnWriteInternal();
                    }
                    BatteryMetric$UidHealthProto result = (BatteryMetric$UidHealthProto) builder.instance;
                    result.bitField0_ |= 0x200;
                    result.bluetoothIdleMs_ = delta;
                }
            }
            if ((current.bitField0_ & 0x400) != 0) {
                long delta = current.bluetoothRxMs_ - baseline.bluetoothRxMs_;
                if (delta != 0) {
                    if (!builder.instance.isMutable()) {
                        builder.copyOnWriteInternal();
                    }
                    BatteryMetric$UidHealthProto result = (BatteryMetric$UidHealthProto) builder.instance;
                    result.bitField0_ |= 0x400;
                    result.bluetoothRxMs_ = delta;
                }
            }
            if ((current.bitField0_ & 0x800) != 0) {
                long delta = current.bluetoothTxMs_ - baseline.bluetoothTxMs_;
                if (delta != 0) {
                    if (!builder.instance.isMutable()) {
                        builder.copyOnWriteInternal();
                    }
                    BatteryMetric$UidHealthProto result = (BatteryMetric$UidHealthProto) builder.instance;
                    result.bitField0_ |= 0x800;
                    result.bluetoothTxMs_ = delta;
                }
            }
            if ((current.bitField0_ & 0x1000) != 0) {
                long delta = current.bluetoothPowerMams_ - baseline.bluetoothPowerMams_;
                if (delta != 0) {
                    if (!builder.instance.isMutable()) {
                        builder.copyOnWriteInternal();
                    }
                    BatteryMetric$UidHealthProto result = (BatteryMetric$UidHealthProto) builder.instance;
                    result.bitField0_ |= 0x1000;
                    result.bluetoothPowerMams_ = delta;
                }
            }
            if ((current.bitField0_ & 0x2000) != 0) {
                long delta = current.mobileIdleMs_ - baseline.mobileIdleMs_;
                if (delta != 0) {
                    if (!builder.instance.isMutable()) {
                        builder.copyOnWriteInternal();
                    }
                    BatteryMetric$UidHealthProto result = (BatteryMetric$UidHealthProto) builder.instance;
                    result.bitField0_ |= 0x2000;
                    result.mobileIdleMs_ = delta;
                }
            }
            if ((current.bitField0_ & 0x4000) != 0) {
                long delta = current.mobileRxMs_ - baseline.mobileRxMs_;
                if (delta != 0) {
                    if (!builder.instance.isMutable()) {
                        builder.copyOnWriteInternal();
                    }
                    BatteryMetric$UidHealthProto result = (BatteryMetric$UidHealthProto) builder.instance;
                    result.bitField0_ |= 0x4000;
                    result.mobileRxMs_ = delta;
                }
            }
            if ((current.bitField0_ & 0x8000) != 0) {
                long delta = current.mobileTxMs_ - baseline.mobileTxMs_;
                if (delta != 0) {
                    if (!builder.instance.isMutable()) {
                        builder.copyOnWriteInternal();
                    }
                    BatteryMetric$UidHealthProto result = (BatteryMetric$UidHealthProto) builder.instance;
                    result.bitField0_ |= 0x8000;
                    result.mobileTxMs_ = delta;
                }
            }
            if ((current.bitField0_ & 0x10000) != 0) {
                long delta = current.mobilePowerMams_ - baseline.mobilePowerMams_;
                if (delta != 0) {
                    if (!builder.instance.isMutable()) {
                        builder.copyOnWriteInternal();
                    }
                    BatteryMetric$UidHealthProto result = (BatteryMetric$UidHealthProto) builder.instance;
                    result.bitField0_ |= 0x10000;
                    result.mobilePowerMams_ = delta;
                }
            }
            if ((current.bitField0_ & 0x20000) != 0) {
                long delta = current.wifiRunningMs_ - baseline.wifiRunningMs_;
                if (delta != 0) {
                    if (!builder.instance.isMutable()) {
                        builder.copyOnWriteInternal();
                    }
                    BatteryMetric$UidHealthProto result = (BatteryMetric$UidHealthProto) builder.instance;
                    result.bitField0_ |= 0x20000;
                    result.wifiRunningMs_ = delta;
                }
            }
            if ((current.bitField0_ & 0x40000) != 0) {
                long delta = current.wifiFullLockMs_ - baseline.wifiFullLockMs_;
                if (delta != 0) {
                    if (!builder.instance.isMutable()) {
                        builder.copyOnWriteInternal();
                    }
                    BatteryMetric$UidHealthProto result = (BatteryMetric$UidHealthProto) builder.instance;
                    result.bitField0_ |= 0x40000;
                    result.wifiFullLockMs_ = delta;
                }
            }
            BatteryMetric$Timer currentWifiScan;
            if ((current.bitField0_ & 0x80000) != 0) {
                currentWifiScan = current.wifiScan_;
                if (currentWifiScan == null) {
                    currentWifiScan = BatteryMetric$Timer.DEFAULT_INSTANCE;
                }
            } else {
                currentWifiScan = null;
            }
            BatteryMetric$Timer baselineWifiScan;
            if ((baseline.bitField0_ & 0x80000) != 0) {
                baselineWifiScan = baseline.wifiScan_;
                if (baselineWifiScan == null) {
                    baselineWifiScan = BatteryMetric$Timer.DEFAULT_INSTANCE;
                }
            } else {
                baselineWifiScan = null;
            }
            BatteryMetric$Timer wifiScanDelta = subtract(currentWifiScan, baselineWifiScan);
            if (wifiScanDelta != null) {
                if (!builder.instance.isMutable()) {
                    builder.copyOnWriteInternal();
                }
                BatteryMetric$UidHealthProto result = (BatteryMetric$UidHealthProto) builder.instance;
                result.wifiScan_ = wifiScanDelta;
                result.bitField0_ |= 0x80000;
            }
            if ((current.bitField0_ & 0x100000) != 0) {
                long delta = current.wifiMulticastMs_ - baseline.wifiMulticastMs_;
                if (delta != 0) {
                    if (!builder.instance.isMutable()) {
                        builder.copyOnWriteInternal();
                    }
                    BatteryMetric$UidHealthProto result = (BatteryMetric$UidHealthProto) builder.instance;
                    result.bitField0_ |= 0x100000;
                    result.wifiMulticastMs_ = delta;
                }
            }
            BatteryMetric$Timer currentAudio;
            if ((current.bitField0_ & 0x200000) != 0) {
                currentAudio = current.audio_;
                if (currentAudio == null) {
                    currentAudio = BatteryMetric$Timer.DEFAULT_INSTANCE;
                }
            } else {
                currentAudio = null;
            }
            BatteryMetric$Timer baselineAudio;
            if ((baseline.bitField0_ & 0x200000) != 0) {
                baselineAudio = baseline.audio_;
                if (baselineAudio == null) {
                    baselineAudio = BatteryMetric$Timer.DEFAULT_INSTANCE;
                }
            } else {
                baselineAudio = null;
            }
            BatteryMetric$Timer audioDelta = subtract(currentAudio, baselineAudio);
            if (audioDelta != null) {
                if (!builder.instance.isMutable()) {
                    builder.copyOnWriteInternal();
                }
                BatteryMetric$UidHealthProto result = (BatteryMetric$UidHealthProto) builder.instance;
                result.audio_ = audioDelta;
                result.bitField0_ |= 0x200000;
            }
            BatteryMetric$Timer currentVideo;
            if ((current.bitField0_ & 0x400000) != 0) {
                currentVideo = current.video_;
                if (currentVideo == null) {
                    currentVideo = BatteryMetric$Timer.DEFAULT_INSTANCE;
                }
            } else {
                currentVideo = null;
            }
            BatteryMetric$Timer baselineVideo;
            if ((baseline.bitField0_ & 0x400000) != 0) {
                baselineVideo = baseline.video_;
                if (baselineVideo == null) {
                    baselineVideo = BatteryMetric$Timer.DEFAULT_INSTANCE;
                }
            } else {
                baselineVideo = null;
            }
            BatteryMetric$Timer videoDelta = subtract(currentVideo, baselineVideo);
            if (videoDelta != null) {
                if (!builder.instance.isMutable()) {
                    builder.copyOnWriteInternal();
                }
                BatteryMetric$UidHealthProto result = (BatteryMetric$UidHealthProto) builder.instance;
                result.video_ = videoDelta;
                result.bitField0_ |= 0x400000;
            }
            BatteryMetric$Timer currentFlashlight;
            if ((current.bitField0_ & 0x800000) != 0) {
                currentFlashlight = current.flashlight_;
                if (currentFlashlight == null) {
                    currentFlashlight = BatteryMetric$Timer.DEFAULT_INSTANCE;
                }
            } else {
                currentFlashlight = null;
            }
            BatteryMetric$Timer baselineFlashlight;
            if ((baseline.bitField0_ & 0x800000) != 0) {
                baselineFlashlight = baseline.flashlight_;
                if (baselineFlashlight == null) {
                    baselineFlashlight = BatteryMetric$Timer.DEFAULT_INSTANCE;
                }
            } else {
                baselineFlashlight = null;
            }
            BatteryMetric$Timer flashlightDelta = subtract(currentFlashlight, baselineFlashlight);
            if (flashlightDelta != null) {
                if (!builder.instance.isMutable()) {
                    builder.copyOnWriteInternal();
                }
                BatteryMetric$UidHealthProto result = (BatteryMetric$UidHealthProto) builder.instance;
                result.flashlight_ = flashlightDelta;
                result.bitField0_ |= 0x800000;
            }
            BatteryMetric$Timer currentCamera;
            if ((current.bitField0_ & 0x1000000) != 0) {
                currentCamera = current.camera_;
                if (currentCamera == null) {
                    currentCamera = BatteryMetric$Timer.DEFAULT_INSTANCE;
                }
            } else {
                currentCamera = null;
            }
            BatteryMetric$Timer baselineCamera;
            if ((baseline.bitField0_ & 0x1000000) != 0) {
                baselineCamera = baseline.camera_;
                if (baselineCamera == null) {
                    baselineCamera = BatteryMetric$Timer.DEFAULT_INSTANCE;
                }
            } else {
                baselineCamera = null;
            }
            BatteryMetric$Timer cameraDelta = subtract(currentCamera, baselineCamera);
            if (cameraDelta != null) {
                if (!builder.instance.isMutable()) {
                    builder.copyOnWriteInternal();
                }
                BatteryMetric$UidHealthProto result = (BatteryMetric$UidHealthProto) builder.instance;
                result.camera_ = cameraDelta;
                result.bitField0_ |= 0x1000000;
            }
            BatteryMetric$Timer currentForegroundActivity;
            if ((current.bitField0_ & 0x2000000) != 0) {
                currentForegroundActivity = current.foregroundActivity_;
                if (currentForegroundActivity == null) {
                    currentForegroundActivity = BatteryMetric$Timer.DEFAULT_INSTANCE;
                }
            } else {
                currentForegroundActivity = null;
            }
            BatteryMetric$Timer baselineForegroundActivity;
            if ((baseline.bitField0_ & 0x2000000) != 0) {
                baselineForegroundActivity = baseline.foregroundActivity_;
                if (baselineForegroundActivity == null) {
                    baselineForegroundActivity = BatteryMetric$Timer.DEFAULT_INSTANCE;
                }
            } else {
                baselineForegroundActivity = null;
            }
            BatteryMetric$Timer foregroundActivityDelta = subtract(currentForegroundActivity, baselineForegroundActivity);
            if (foregroundActivityDelta != null) {
                if (!builder.instance.isMutable()) {
                    builder.copyOnWriteInternal();
                }
                BatteryMetric$UidHealthProto result = (BatteryMetric$UidHealthProto) builder.instance;
                result.foregroundActivity_ = foregroundActivityDelta;
                result.bitField0_ |= 0x2000000;
            }
            BatteryMetric$Timer currentBluetoothScan;
            if ((current.bitField0_ & 0x4000000) != 0) {
                currentBluetoothScan = current.bluetoothScan_;
                if (currentBluetoothScan == null) {
                    currentBluetoothScan = BatteryMetric$Timer.DEFAULT_INSTANCE;
                }
            } else {
                currentBluetoothScan = null;
            }
            BatteryMetric$Timer baselineBluetoothScan;
            if ((baseline.bitField0_ & 0x4000000) != 0) {
                baselineBluetoothScan = baseline.bluetoothScan_;
                if (baselineBluetoothScan == null) {
                    baselineBluetoothScan = BatteryMetric$Timer.DEFAULT_INSTANCE;
                }
            } else {
                baselineBluetoothScan = null;
            }
            BatteryMetric$Timer bluetoothScanDelta = subtract(currentBluetoothScan, baselineBluetoothScan);
            if (bluetoothScanDelta != null) {
                if (!builder.instance.isMutable()) {
                    builder.copyOnWriteInternal();
                }
                BatteryMetric$UidHealthProto result = (BatteryMetric$UidHealthProto) builder.instance;
                result.bluetoothScan_ = bluetoothScanDelta;
                result.bitField0_ |= 0x4000000;
            }
            BatteryMetric$Timer currentTop;
            if ((current.bitField0_ & 0x8000000) != 0) {
                currentTop = current.processStateTopMs_;
                if (currentTop == null) {
                    currentTop = BatteryMetric$Timer.DEFAULT_INSTANCE;
                }
            } else {
                currentTop = null;
            }
            BatteryMetric$Timer baselineTop;
            if ((baseline.bitField0_ & 0x8000000) != 0) {
                baselineTop = baseline.processStateTopMs_;
                if (baselineTop == null) {
                    baselineTop = BatteryMetric$Timer.DEFAULT_INSTANCE;
                }
            } else {
                baselineTop = null;
            }
            BatteryMetric$Timer topDelta = subtract(currentTop, baselineTop);
            if (topDelta != null) {
                if (!builder.instance.isMutable()) {
                    builder.copyOnWriteInternal();
                }
                BatteryMetric$UidHealthProto result = (BatteryMetric$UidHealthProto) builder.instance;
                result.processStateTopMs_ = topDelta;
                result.bitField0_ |= 0x8000000;
            }
            BatteryMetric$Timer currentForegroundService;
            if ((current.bitField0_ & 0x10000000) != 0) {
                currentForegroundService = current.processStateForegroundServiceMs_;
                if (currentForegroundService == null) {
                    currentForegroundService = BatteryMetric$Timer.DEFAULT_INSTANCE;
                }
            } else {
                currentForegroundService = null;
            }
            BatteryMetric$Timer baselineForegroundService;
            if ((baseline.bitField0_ & 0x10000000) != 0) {
                baselineForegroundService = baseline.processStateForegroundServiceMs_;
                if (baselineForegroundService == null) {
                    baselineForegroundService = BatteryMetric$Timer.DEFAULT_INSTANCE;
                }
            } else {
                baselineForegroundService = null;
            }
            BatteryMetric$Timer foregroundServiceDelta = subtract(currentForegroundService, baselineForegroundService);
            if (foregroundServiceDelta != null) {
                if (!builder.instance.isMutable()) {
                    builder.copyOnWriteInternal();
                }
                BatteryMetric$UidHealthProto result = (BatteryMetric$UidHealthProto) builder.instance;
                result.processStateForegroundServiceMs_ = foregroundServiceDelta;
                result.bitField0_ |= 0x10000000;
            }
            BatteryMetric$Timer currentTopSleeping;
            if ((current.bitField0_ & 0x20000000) != 0) {
                currentTopSleeping = current.processStateTopSleepingMs_;
                if (currentTopSleeping == null) {
                    currentTopSleeping = BatteryMetric$Timer.DEFAULT_INSTANCE;
                }
            } else {
                currentTopSleeping = null;
            }
            BatteryMetric$Timer baselineTopSleeping;
            if ((baseline.bitField0_ & 0x20000000) != 0) {
                baselineTopSleeping = baseline.processStateTopSleepingMs_;
                if (baselineTopSleeping == null) {
                    baselineTopSleeping = BatteryMetric$Timer.DEFAULT_INSTANCE;
                }
            } else {
                baselineTopSleeping = null;
            }
            BatteryMetric$Timer topSleepingDelta = subtract(currentTopSleeping, baselineTopSleeping);
            if (topSleepingDelta != null) {
                if (!builder.instance.isMutable()) {
                    builder.copyOnWriteInternal();
                }
                BatteryMetric$UidHealthProto result = (BatteryMetric$UidHealthProto) builder.instance;
                result.processStateTopSleepingMs_ = topSleepingDelta;
                result.bitField0_ |= 0x20000000;
            }
            BatteryMetric$Timer currentForeground;
            if ((current.bitField0_ & 0x40000000) != 0) {
                currentForeground = current.processStateForegroundMs_;
                if (currentForeground == null) {
                    currentForeground = BatteryMetric$Timer.DEFAULT_INSTANCE;
                }
            } else {
                currentForeground = null;
            }
            BatteryMetric$Timer baselineForeground;
            if ((baseline.bitField0_ & 0x40000000) != 0) {
                baselineForeground = baseline.processStateForegroundMs_;
                if (baselineForeground == null) {
                    baselineForeground = BatteryMetric$Timer.DEFAULT_INSTANCE;
                }
            } else {
                baselineForeground = null;
            }
            BatteryMetric$Timer foregroundDelta = subtract(currentForeground, baselineForeground);
            if (foregroundDelta != null) {
                if (!builder.instance.isMutable()) {
                    builder.copyOnWriteInternal();
                }
                BatteryMetric$UidHealthProto result = (BatteryMetric$UidHealthProto) builder.instance;
                result.processStateForegroundMs_ = foregroundDelta;
                result.bitField0_ |= 0x40000000;
            }
            BatteryMetric$Timer currentBackground;
            // 0x80000000 is the int sign bit; the test still works because it compares the masked
            // value with 0 rather than checking for a positive value.
            if ((current.bitField0_ & 0x80000000) != 0) {
                currentBackground = current.processStateBackgroundMs_;
                if (currentBackground == null) {
                    currentBackground = BatteryMetric$Timer.DEFAULT_INSTANCE;
                }
            } else {
                currentBackground = null;
            }
            BatteryMetric$Timer baselineBackground;
            if ((baseline.bitField0_ & 0x80000000) != 0) {
                baselineBackground = baseline.processStateBackgroundMs_;
                if (baselineBackground == null) {
                    baselineBackground = BatteryMetric$Timer.DEFAULT_INSTANCE;
                }
            } else {
                baselineBackground = null;
            }
            BatteryMetric$Timer backgroundDelta = subtract(currentBackground, baselineBackground);
            if (backgroundDelta != null) {
                if (!builder.instance.isMutable()) {
                    builder.copyOnWriteInternal();
                }
                BatteryMetric$UidHealthProto result = (BatteryMetric$UidHealthProto) builder.instance;
                result.processStateBackgroundMs_ = backgroundDelta;
                result.bitField0_ |= 0x80000000;
            }
            BatteryMetric$Timer currentCached;
            // Presence bits beyond the 32 in bitField0_ continue in bitField1_, starting again
            // from 1.
            if ((current.bitField1_ & 1) != 0) {
                currentCached = current.processStateCachedMs_;
                if (currentCached == null) {
                    currentCached = BatteryMetric$Timer.DEFAULT_INSTANCE;
                }
            } else {
                currentCached = null;
            }
            BatteryMetric$Timer baselineCached;
            if ((baseline.bitField1_ & 1) != 0) {
                baselineCached = baseline.processStateCachedMs_;
                if (baselineCached == null) {
                    baselineCached = BatteryMetric$Timer.DEFAULT_INSTANCE;
                }
            } else {
                baselineCached = null;
            }
            BatteryMetric$Timer cachedDelta = subtract(currentCached, baselineCached);
            if (cachedDelta != null) {
                if (!builder.instance.isMutable()) {
                    builder.copyOnWriteInternal();
                }
                BatteryMetric$UidHealthProto result = (BatteryMetric$UidHealthProto) builder.instance;
                result.processStateCachedMs_ = cachedDelta;
                result.bitField1_ |= 1;
            }
            BatteryMetric$Timer currentVibrator;
            if ((current.bitField1_ & 2) != 0) {
                currentVibrator = current.vibrator_;
                if (currentVibrator == null) {
                    currentVibrator = BatteryMetric$Timer.DEFAULT_INSTANCE;
                }
            } else {
                currentVibrator = null;
            }
            BatteryMetric$Timer baselineVibrator;
            if ((baseline.bitField1_ & 2) != 0) {
                baselineVibrator = baseline.vibrator_;
                if (baselineVibrator == null) {
                    baselineVibrator = BatteryMetric$Timer.DEFAULT_INSTANCE;
                }
            } else {
                baselineVibrator = null;
            }
            BatteryMetric$Timer vibratorDelta = subtract(currentVibrator, baselineVibrator);
            if (vibratorDelta != null) {
                if (!builder.instance.isMutable()) {
                    builder.copyOnWriteInternal();
                }
                BatteryMetric$UidHealthProto result = (BatteryMetric$UidHealthProto) builder.instance;
                result.vibrator_ = vibratorDelta;
                result.bitField1_ |= 2;
            }
            if ((current.bitField1_ & 4) != 0) {
                long delta = current.otherUserActivityCount_ - baseline.otherUserActivityCount_;
                if (delta != 0) {
                    if (!builder.instance.isMutable()) {
                        builder.copyOnWriteInternal();
                    }
                    BatteryMetric$UidHealthProto result = (BatteryMetric$UidHealthProto) builder.instance;
                    result.bitField1_ |= 4;
                    result.otherUserActivityCount_ = delta;
                }
            }
            if ((current.bitField1_ & 8) != 0) {
                long delta = current.buttonUserActivityCount_ - baseline.buttonUserActivityCount_;
                if (delta != 0) {
                    if (!builder.instance.isMutable()) {
                        builder.copyOnWriteInternal();
                    }
                    BatteryMetric$UidHealthProto result = (BatteryMetric$UidHealthProto) builder.instance;
                    result.bitField1_ |= 8;
                    result.buttonUserActivityCount_ = delta;
                }
            }
            if ((current.bitField1_ & 0x10) != 0) {
                long delta = current.touchUserActivityCount_ - baseline.touchUserActivityCount_;
                if (delta != 0) {
                    if (!builder.instance.isMutable()) {
                        builder.copyOnWriteInternal();
                    }
                    BatteryMetric$UidHealthProto result = (BatteryMetric$UidHealthProto) builder.instance;
                    result.bitField1_ |= 0x10;
                    result.touchUserActivityCount_ = delta;
                }
            }
            if ((current.bitField1_ & 0x20) != 0) {
                long delta = current.mobileRxBytes_ - baseline.mobileRxBytes_;
                if (delta != 0) {
                    if (!builder.instance.isMutable()) {
                        builder.copyOnWriteInternal();
                    }
                    BatteryMetric$UidHealthProto result = (BatteryMetric$UidHealthProto) builder.instance;
                    result.bitField1_ |= 0x20;
                    result.mobileRxBytes_ = delta;
                }
            }
            if ((current.bitField1_ & 0x40) != 0) {
                long delta = current.mobileTxBytes_ - baseline.mobileTxBytes_;
                if (delta != 0) {
                    if (!builder.instance.isMutable()) {
                        builder.copyOnWriteInternal();
                    }
                    BatteryMetric$UidHealthProto result = (BatteryMetric$UidHealthProto) builder.instance;
                    result.bitField1_ |= 0x40;
                    result.mobileTxBytes_ = delta;
                }
            }
            if ((current.bitField1_ & 0x80) != 0) {
                long delta = current.wifiRxBytes_ - baseline.wifiRxBytes_;
                if (delta != 0) {
                    if (!builder.instance.isMutable()) {
                        builder.copyOnWriteInternal();
                    }
                    BatteryMetric$UidHealthProto result = (BatteryMetric$UidHealthProto) builder.instance;
                    result.bitField1_ |= 0x80;
                    result.wifiRxBytes_ = delta;
                }
            }
            if ((current.bitField1_ & 0x100) != 0) {
                long delta = current.wifiTxBytes_ - baseline.wifiTxBytes_;
                if (delta != 0) {
                    if (!builder.instance.isMutable()) {
                        builder.copyOnWriteInternal();
                    }
                    BatteryMetric$UidHealthProto result = (BatteryMetric$UidHealthProto) builder.instance;
                    result.bitField1_ |= 0x100;
                    result.wifiTxBytes_ = delta;
                }
            }
            if ((current.bitField1_ & 0x200) != 0) {
                long delta = current.bluetoothRxBytes_ - baseline.bluetoothRxBytes_;
                if (delta != 0) {
                    if (!builder.instance.isMutable()) {
                        builder.copyOnWriteInternal();
                    }
                    BatteryMetric$UidHealthProto result = (BatteryMetric$UidHealthProto) builder.instance;
                    result.bitField1_ |= 0x200;
                    result.bluetoothRxBytes_ = delta;
                }
            }
            if ((current.bitField1_ & 0x400) != 0) {
                long delta = current.bluetoothTxBytes_ - baseline.bluetoothTxBytes_;
                if (delta != 0) {
                    if (!builder.instance.isMutable()) {
                        builder.copyOnWriteInternal();
                    }
                    BatteryMetric$UidHealthProto result = (BatteryMetric$UidHealthProto) builder.instance;
                    result.bitField1_ |= 0x400;
                    result.bluetoothTxBytes_ = delta;
                }
            }
            if ((current.bitField1_ & 0x800) != 0) {
                long delta = current.mobileRxPackets_ - baseline.mobileRxPackets_;
                if (delta != 0) {
                    if (!builder.instance.isMutable()) {
                        builder.copyOnWriteInternal();
                    }
                    BatteryMetric$UidHealthProto result = (BatteryMetric$UidHealthProto) builder.instance;
                    result.bitField1_ |= 0x800;
                    result.mobileRxPackets_ = delta;
                }
            }
            if ((current.bitField1_ & 0x1000) != 0) {
                long delta = current.mobileTxPackets_ - baseline.mobileTxPackets_;
                if (delta != 0) {
                    if (!builder.instance.isMutable()) {
                        builder.copyOnWriteInternal();
                    }
                    BatteryMetric$UidHealthProto result = (BatteryMetric$UidHealthProto) builder.instance;
                    result.bitField1_ |= 0x1000;
                    result.mobileTxPackets_ = delta;
                }
            }
            if ((current.bitField1_ & 0x2000) != 0) {
                long delta = current.wifiRxPackets_ - baseline.wifiRxPackets_;
                if (delta != 0) {
                    if (!builder.instance.isMutable()) {
                        builder.copyOnWriteInternal();
                    }
                    BatteryMetric$UidHealthProto result = (BatteryMetric$UidHealthProto) builder.instance;
                    result.bitField1_ |= 0x2000;
                    result.wifiRxPackets_ = delta;
                }
            }
            if ((current.bitField1_ & 0x4000) != 0) {
                long delta = current.wifiTxPackets_ - baseline.wifiTxPackets_;
                if (delta != 0) {
                    if (!builder.instance.isMutable()) {
                        builder.copyOnWriteInternal();
                    }
                    BatteryMetric$UidHealthProto result = (BatteryMetric$UidHealthProto) builder.instance;
                    result.bitField1_ |= 0x4000;
                    result.wifiTxPackets_ = delta;
                }
            }
            if ((current.bitField1_ & 0x8000) != 0) {
                long delta = current.bluetoothRxPackets_ - baseline.bluetoothRxPackets_;
                if (delta != 0) {
                    if (!builder.instance.isMutable()) {
                        builder.copyOnWriteInternal();
                    }
                    BatteryMetric$UidHealthProto result = (BatteryMetric$UidHealthProto) builder.instance;
                    result.bitField1_ |= 0x8000;
                    result.bluetoothRxPackets_ = delta;
                }
            }
            if ((current.bitField1_ & 0x10000) != 0) {
                long delta = current.bluetoothTxPackets_ - baseline.bluetoothTxPackets_;
                if (delta != 0) {
                    if (!builder.instance.isMutable()) {
                        builder.copyOnWriteInternal();
                    }
                    BatteryMetric$UidHealthProto result = (BatteryMetric$UidHealthProto) builder.instance;
                    result.bitField1_ |= 0x10000;
                    result.bluetoothTxPackets_ = delta;
                }
            }
            BatteryMetric$Timer currentMobileRadioActive;
            if ((current.bitField1_ & 0x20000) != 0) {
                currentMobileRadioActive = current.mobileRadioActive_;
                if (currentMobileRadioActive == null) {
                    currentMobileRadioActive = BatteryMetric$Timer.DEFAULT_INSTANCE;
                }
            } else {
                currentMobileRadioActive = null;
            }
            BatteryMetric$Timer baselineMobileRadioActive;
            if ((baseline.bitField1_ & 0x20000) != 0) {
                baselineMobileRadioActive = baseline.mobileRadioActive_;
                if (baselineMobileRadioActive == null) {
                    baselineMobileRadioActive = BatteryMetric$Timer.DEFAULT_INSTANCE;
                }
            } else {
                baselineMobileRadioActive = null;
            }
            BatteryMetric$Timer mobileRadioActiveDelta = subtract(currentMobileRadioActive, baselineMobileRadioActive);
            if (mobileRadioActiveDelta != null) {
                if (!builder.instance.isMutable()) {
                    builder.copyOnWriteInternal();
                }
                BatteryMetric$UidHealthProto result = (BatteryMetric$UidHealthProto) builder.instance;
                result.mobileRadioActive_ = mobileRadioActiveDelta;
                result.bitField1_ |= 0x20000;
            }
            if ((current.bitField1_ & 0x40000) != 0) {
                long delta = current.userCpuTimeMs_ - baseline.userCpuTimeMs_;
                if (delta != 0) {
                    if (!builder.instance.isMutable()) {
                        builder.copyOnWriteInternal();
                    }
                    BatteryMetric$UidHealthProto result = (BatteryMetric$UidHealthProto) builder.instance;
                    result.bitField1_ |= 0x40000;
                    result.userCpuTimeMs_ = delta;
                }
            }
            if ((current.bitField1_ & 0x80000) != 0) {
                long delta = current.systemCpuTimeMs_ - baseline.systemCpuTimeMs_;
                if (delta != 0) {
                    if (!builder.instance.isMutable()) {
                        builder.copyOnWriteInternal();
                    }
                    BatteryMetric$UidHealthProto result = (BatteryMetric$UidHealthProto) builder.instance;
                    result.bitField1_ |= 0x80000;
                    result.systemCpuTimeMs_ = delta;
                }
            }
            if ((current.bitField1_ & 0x100000) != 0) {
                long delta = current.cpuPowerMams_ - baseline.cpuPowerMams_;
                if (delta != 0) {
                    if (!builder.instance.isMutable()) {
                        builder.copyOnWriteInternal();
                    }
                    BatteryMetric$UidHealthProto result = (BatteryMetric$UidHealthProto) builder.instance;
                    result.bitField1_ |= 0x100000;
                    result.cpuPowerMams_ = delta;
                }
            }
            // The built message goes through isZero, so a snapshot pair with no change yields null
            // rather than an empty message.
            BatteryMetric$UidHealthProto difference = (BatteryMetric$UidHealthProto) builder.build();
            if (isZero(difference)) {
                return null;
            }
            return difference;
        }
        return current;
    }

    /**
     * Returns timer minus baseline, or timer unchanged when either is null. Two present timers
     * with equal count and duration give null. Otherwise the result keeps timer's name, if set,
     * and always sets both deltas with their bits. Example: count 7 against 4 and duration 900
     * against 900 gives count 3 and duration 0; negative differences are kept as they are.
     */
    public static BatteryMetric$Timer subtract(BatteryMetric$Timer timer, BatteryMetric$Timer baseline) {
        if (timer != null && baseline != null) {
            int countDelta = timer.count_ - baseline.count_;
            long durationDelta = timer.durationMs_ - baseline.durationMs_;
            if (countDelta == 0 && durationDelta == 0) {
                return null;
            }
            GeneratedMessageLite$Builder builder = BatteryMetric$Timer.DEFAULT_INSTANCE.createBuilder();
            // The name comes only from timer, never from baseline; an unset name is not copied.
            if ((timer.bitField0_ & 4) != 0) {
                BatteryMetric$HashedString name = timer.name_;
                if (name == null) {
                    name = BatteryMetric$HashedString.DEFAULT_INSTANCE;
                }
                if (!builder.instance.isMutable()) {
                    builder.copyOnWriteInternal();
                }
                BatteryMetric$Timer named = (BatteryMetric$Timer) builder.instance;
                name.getClass();
                named.name_ = name;
                named.bitField0_ |= 4;
            }
            if (!builder.instance.isMutable()) {
                builder.copyOnWriteInternal();
            }
            GeneratedMessageLite instance = builder.instance;
            BatteryMetric$Timer counted = (BatteryMetric$Timer) instance;
            counted.bitField0_ |= 1;
            counted.count_ = countDelta;
            if (!instance.isMutable()) {
                builder.copyOnWriteInternal();
            }
            BatteryMetric$Timer timed = (BatteryMetric$Timer) builder.instance;
            timed.bitField0_ |= 2;
            timed.durationMs_ = durationDelta;
            return (BatteryMetric$Timer) builder.build();
        }
        return timer;
    }

    /**
     * Converts a platform TimerStat: count and time are copied, a negative count is set to 0, and
     * a non-null name is stored as a HashedString. Returns null when count and duration both end
     * up 0.
     */
    public static BatteryMetric$Timer timer(String name, TimerStat timerStat) {
        GeneratedMessageLite$Builder builder = BatteryMetric$Timer.DEFAULT_INSTANCE.createBuilder();
        int count = timerStat.getCount();
        if (!builder.instance.isMutable()) {
            builder.copyOnWriteInternal();
        }
        BatteryMetric$Timer counted = (BatteryMetric$Timer) builder.instance;
        counted.bitField0_ |= 1;
        counted.count_ = count;
        long time = timerStat.getTime();
        if (!builder.instance.isMutable()) {
            builder.copyOnWriteInternal();
        }
        GeneratedMessageLite instance = builder.instance;
        BatteryMetric$Timer timed = (BatteryMetric$Timer) instance;
        timed.bitField0_ |= 2;
        timed.durationMs_ = time;
        // Only the count is clamped; the time is stored exactly as TimerStat reports it.
        if (timed.count_ < 0) {
            if (!instance.isMutable()) {
                builder.copyOnWriteInternal();
            }
            BatteryMetric$Timer clamped = (BatteryMetric$Timer) builder.instance;
            clamped.bitField0_ |= 1;
            clamped.count_ = 0;
        }
        if (name != null) {
            BatteryMetric$HashedString hashedString = hashedString(name);
            if (!builder.instance.isMutable()) {
                builder.copyOnWriteInternal();
            }
            BatteryMetric$Timer named = (BatteryMetric$Timer) builder.instance;
            hashedString.getClass();
            named.name_ = hashedString;
            named.bitField0_ |= 4;
        }
        // The zero test reads the builder's instance before build(), so it sees the clamped count.
        // Example: count -1 with time 0 is clamped to 0 and returns null.
        BatteryMetric$Timer pending = (BatteryMetric$Timer) builder.instance;
        if (pending.count_ == 0 && pending.durationMs_ == 0) {
            return null;
        }
        return (BatteryMetric$Timer) builder.build();
    }

    /**
     * Maps the input's result through Functions$ConstantFunction on the direct executor, so the
     * mapping runs on the thread that completes the input; a failure or cancellation of the input
     * passes through to the returned future.
     */
    public static ListenableFuture toVoid(ListenableFuture listenableFuture) {
        return AbstractTransformFuture.create(listenableFuture, new Functions$ConstantFunction(), DirectExecutor.INSTANCE);
    }

    /**
     * Builds a new array on each call, so a caller that modifies it does not affect later calls.
     */
    public static int[] values() {
        return new int[]{1, 2, 3};
    }

    /** Whether the configuration is in night mode, as DrawableUtils$OutlineCompatR.isNightMode reads it. */
    public static boolean isNightMode(android.content.res.Configuration configuration) {
        return DrawableUtils$OutlineCompatR.isNightMode(configuration);
    }
}
