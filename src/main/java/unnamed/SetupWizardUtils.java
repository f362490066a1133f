/*
 * Collects static helpers for a setup-wizard style flow. They apply a base theme and an optional
 * dynamic-color theme, show Lottie or video illustrations with colors taken from string-array
 * resources, style content and info text from SetupConfig, and format a subscription's phone
 * number with bidi marks. The default theme and the dynamic-color status come from a content
 * provider and are cached in static SetupConfig bundles, so later calls reuse them.
 * showIllustration routes to showLottieIllustration, which uses loadIllustrationMap to turn
 * resource arrays into per-key color callbacks. getPhoneNumber is a thin wrapper over
 * getFormattedPhoneNumber, which relies on wrapWithBidi.
 */
package unnamed;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.ColorFilter;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.LocaleList;
import android.provider.Settings;
import android.support.v7.widget.RecyclerView;
import android.telephony.PhoneNumberUtils;
import android.telephony.SubscriptionInfo;
import android.telephony.TelephonyManager;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.graphics.drawable.IconCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.setupdesign.view.IllustrationVideoView;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public final class SetupWizardUtils {
    /**
     * Parses a comma-separated string of BCP 47 language tags into a LocaleList.
     */
    static LocaleList toLocaleList(String localeList) {
        return LocaleList.forLanguageTags(localeList);
    }

    static void applyTextLocales(TextView tv, LocaleList localeList) {
        tv.setTextLocales(localeList);
    }

    /**
     * Only the icon, title, pending intent and extras reach the NotificationAction; both input
     * lists start empty, so each converted array is null and the action is built with a null input
     * array.
     */
    public static final NotificationAction buildNotificationAction(IconCompat icon, CharSequence title, PendingIntent pendingIntent, Bundle extras) {
        ArrayList unusedInputs = new ArrayList<>();
        ArrayList inputs = new ArrayList<>();

        ActivationReporter[] unusedArray = unusedInputs.isEmpty() ? null : (ActivationReporter[]) unusedInputs.toArray(new ActivationReporter[unusedInputs.size()]);
        ActivationReporter[] inputArray = inputs.isEmpty() ? null : (ActivationReporter[]) inputs.toArray(new ActivationReporter[inputs.size()]);

        return new NotificationAction(icon, title, pendingIntent, extras, inputArray);
    }

    /**
     * Resolves attr against the context's theme, following references because of the true flag,
     * and returns the data word of the resolved value, such as a color.
     */
    public static int resolveThemeAttribute(Context context, int attr) {
        TypedValue value = new TypedValue();
        context.getTheme().resolveAttribute(attr, value, true);
        return value.data;
    }

    /**
     * Sets a base setup theme on the context, then may override the activity's theme with a
     * dynamic-color theme when the platform and the setup provider allow it. Every exit after the
     * base theme is set is a return with a logged reason, and the base theme stays applied in all
     * of them.
     */
    public static void applySetupTheme(Context context) {
        ThemeLogger themeLogger = ThemeHolder.logger;
        boolean dayNightEnabled = SetupConfig.isDayNightEnabled(context);
        // ThemeConfig.instance is built once and then reused by all later calls.
        if(ThemeConfig.instance == null) {
            ThemeConfig.instance = ViewUtils.resolveTheme(2132017816, true);
        }

        ThemeConfig config = ThemeConfig.instance;
        int themeResId = config.themeResId, themeRes = 0;
        String themeName = config.themeName;
        String defaultTheme = null;

        boolean nightMode = config.isNightMode;
        Bundle themeBundle = SetupConfig.defaultThemeBundle;
        String themeKey = "suwDefaultThemeString";
        // The default-theme bundle is cached statically: a null or empty cache triggers a provider
        // call, while a non-empty cache is read directly. An empty reply is cached but still
        // counts as empty, so the next call queries the provider again.
        if((themeBundle == null || themeBundle.isEmpty())) {
            try {
                SetupConfig.defaultThemeBundle = context.getContentResolver().call(SetupConfig.getProviderUri(), themeKey, null, null);
                if(SetupConfig.defaultThemeBundle != null) {
                    defaultTheme = SetupConfig.defaultThemeBundle.isEmpty() ? null : SetupConfig.defaultThemeBundle.getString(themeKey);
                }
            }
            catch(IllegalArgumentException | SecurityException e) {
                // A missing provider or denied access leaves both the cache and defaultTheme null,
                // so the next call retries the query.
                Log.w(SetupConfig.TAG, "SetupWizard default theme status unknown; return as null.");
                SetupConfig.defaultThemeBundle = null;
            }
        }
        else if(SetupConfig.defaultThemeBundle != null) {
            defaultTheme = SetupConfig.defaultThemeBundle.isEmpty() ? null : SetupConfig.defaultThemeBundle.getString(themeKey);
        }

        // API 33 and later choose from one pair of base themes and older releases from another;
        // within each pair, the day-night flag picks the variant.
        boolean atLeastT = Build.VERSION.SDK_INT >= 33 ? true : false;

        if(atLeastT) {
            if(true != SetupConfig.isDayNightEnabled(context)) {
                themeRes = 2132017830;
            }
            else {
                themeRes = 2132017829;
            }
        }

        if(!atLeastT) {
            themeRes = true != SetupConfig.isDayNightEnabled(context) ? 2132017825 : 2132017822;
        }

        // The chosen base theme goes through ViewUtils.resolveTheme and resolve calls that take
        // the day-night flag and the provider's default theme name. The result is set on the
        // context before any dynamic-color step, so it is in place whatever happens below.
        context.setTheme(ViewUtils.resolveTheme(ViewUtils.resolveTheme(themeRes, SetupConfig.isDayNightEnabled(context)).resolve(defaultTheme, !SetupConfig.isDayNightEnabled(context)), true).resolve("", !dayNightEnabled));

        // Without DynamicColorUtils.isSupported(), only the warning at the end is logged and the
        // base theme is kept.
        if(DynamicColorUtils.isSupported()) {
            // The provider is queried only while this cache is null; any reply, even one without
            // the key, is kept and reused.
            if(SetupConfig.dynamicColorBundle == null) {
                try {
                    SetupConfig.dynamicColorBundle = context.getContentResolver().call(SetupConfig.getProviderUri(), "isDynamicColorEnabled", null, null);
                }
                catch(IllegalArgumentException | SecurityException e) {
                    Log.w(SetupConfig.TAG, "SetupWizard dynamic color supporting status unknown; return as false.");
                    SetupConfig.dynamicColorBundle = null;
                    ThemeHolder.logger.logWarning("SetupWizard does not support the dynamic color or supporting status unknown.");
                    return;
                }
            }

            // A missing key counts as disabled through the false default of getBoolean.
            if(SetupConfig.dynamicColorBundle != null && SetupConfig.dynamicColorBundle.getBoolean("isDynamicColorEnabled", false)) {
                Activity activity;
                try {
                    // The dynamic theme is set on the activity rather than on the context, so a
                    // context that does not resolve to an Activity logs an error and keeps the
                    // base theme.
                    activity = ActivityUtils.getActivity(context);
                }
                catch(IllegalArgumentException e) {
                    ThemeHolder.logger.logError(e.getMessage());
                    return;
                }

                int dynamicTheme = 0;
                // This labeled block leaves dynamicTheme at 0 only when the activity lookup fails,
                // and the check after the block turns that into a warning.
                resolveDynamicTheme: {
                    Activity currentActivity;
                    try {
                        currentActivity = ActivityUtils.getActivity(context);
                    }
                    catch(IllegalArgumentException e) {
                        ThemeHolder.logger.logError(e.getMessage());
                        break resolveDynamicTheme;
                    }

                    // An intent that requests dynamic color while full dynamic color is off gets
                    // the partial dynamic pair; every other case, including no request, gets the
                    // full dynamic pair, whose name is logged. Within each pair, the day-night
                    // flag picks the variant.
                    boolean requested = DynamicColorUtils.isDynamicColorRequested(currentActivity.getIntent());
                    boolean isDayNight = SetupConfig.isDayNightEnabled(context);
                    if(requested && !DynamicColorUtils.isFullDynamicColorEnabled()) {
                        if(true != isDayNight) {
                            dynamicTheme = 2132017738;
                        }
                        else {
                            dynamicTheme = 2132017737;
                        }
                    }
                    else {
                        dynamicTheme = isDayNight ? 2132017752 : 2132017753;
                        ThemeHolder.logger.logInfo("Return ".concat(true != isDayNight ? "SudFullDynamicColorTheme_Light" : "SudFullDynamicColorTheme_DayNight"));
                    }

                    // A debug trace of the light and dark accent colors; the system accent values
                    // are read only when dynamic color is supported and print "n/a" otherwise.
                    ThemeHolder.logger.logDebug("Gets the dynamic accentColor: [Light] " + ThemeHolder.resolveColor(context, 2131100909) + ", " + (DynamicColorUtils.isSupported() ? ThemeHolder.resolveColor(context, android.R.color.system_accent1_600) : "n/a") + ", [Dark] " + ThemeHolder.resolveColor(context, 2131100908) + ", " + (DynamicColorUtils.isSupported() ? ThemeHolder.resolveColor(context, android.R.color.system_accent1_100) : "n/a"));
                }

                // dynamicTheme is non-zero on every path through the block except the failed
                // lookup, so the warning below marks only that case.
                if(dynamicTheme != 0) {
                    activity.setTheme(dynamicTheme);
                    return;
                }

                ThemeHolder.logger.logWarning("Error occurred on getting dynamic color theme.");
                return;
            }

            ThemeHolder.logger.logWarning("SetupWizard does not support the dynamic color or supporting status unknown.");
            return;
        }

        ThemeHolder.logger.logWarning("Dynamic color require platform version at least S.");
    }

    /**
     * Loads the drawable from the Resources and id that ResourceLoader returns for resId, and
     * makes the view visible (0) only when a drawable is found. A missing resource or a null
     * reference is caught and logged, and the view's visibility is left as it was.
     */
    public static void showEsimIntroImage(Context context, ImageView imageView, int resId) {
        try {
            ResourceRef ref = ResourceLoader.load(context, resId);
            Object resources = ref.resources;
            int drawableResId = ref.resId;
            Drawable drawable = ((Resources) resources).getDrawable(drawableResId);
            if(drawable != null) {
                imageView.setImageDrawable(drawable);
                imageView.setVisibility(0);
            }
        }
        catch(NullPointerException | Resources.NotFoundException | IllegalStateException e) {
            Logger.getInstance().warn("Fail to display esim intro image.");
        }
    }

    /**
     * Sets the chosen animation and then recolors it. Two string arrays are parsed into
     * key-to-callback maps, the dark map replaces the light one under a night configuration, and
     * each key is bound to a color callback on the view. A NullPointerException, missing resource
     * or IllegalStateException is logged and skips all remaining steps.
     */
    public static void showLottieIllustration(Context context, LottieAnimationView lottieAnimationView, int animationResId, boolean dark) {
        Map lightColors = new HashMap();
        Map darkColors = new HashMap();

        try {
            // dark picks the provider's dark or light animation for animationResId.
            lottieAnimationView.setAnimation(dark ? EuiccApp.app.getIllustrationProvider().getDarkAnimation(EuiccApp.app, animationResId) : EuiccApp.app.getIllustrationProvider().getLightAnimation(EuiccApp.app, animationResId));
            // Both maps are fresh locals, so these emptiness checks always pass and both arrays
            // are loaded on every call.
            if(lightColors.isEmpty()) {
                // One particular animation id selects its own pair of color arrays and every other
                // id shares the second pair; the same rule picks the dark array below.
                loadIllustrationMap(context, ResourceLoader.load(context, animationResId == 2131886096 ? 2130903047 : 2130903049), lightColors);
            }

            if(darkColors.isEmpty()) {
                loadIllustrationMap(context, ResourceLoader.load(context, animationResId == 2131886096 ? 2130903046 : 2130903048), darkColors);
            }

            // The night check reads the device configuration, not the dark flag, so a caller
            // passing dark=true still gets the light colors unless the configuration is night.
            if(true == DynamicColorUtils.isNightConfiguration(context.getResources().getConfiguration())) {
                lightColors = darkColors;
            }

            if(!lightColors.isEmpty()) {
                // Each key keeps its own callback wrapped in a LottieColorCallback. Because the
                // night map replaces the light map as a whole, no light entries survive under
                // night mode, even for keys the night array lacks.
                for(ResourceKey key : (Set<ResourceKey>) lightColors.keySet()) {
                    ColorFilter filter = ColorFilters.COLOR_FILTER;
                    CarrierTokenCallback callback = (CarrierTokenCallback) lightColors.get(key);
                    lottieAnimationView.lottieDrawable.addValueCallback(key, filter, new LottieColorCallback(callback));
                }
            }

            lottieAnimationView.playAnimation();
        }
        catch(NullPointerException | Resources.NotFoundException | IllegalStateException e) {
            Logger.getInstance().warn("Fail to display lottie illustration.");
        }
    }

    /**
     * Shows the partner's Lottie animation when the provider has one (a non-zero resource id);
     * otherwise the provider's video when it has one, else the Lottie animation that the provider
     * resolves for this context.
     */
    public static void showIllustration(Context context, LottieAnimationView lottieAnimationView, IllustrationVideoView illustrationVideoView) {
        int illustrationResId = EuiccApp.app.getIllustrationProvider().getIllustrationLottieResId();
        if(illustrationResId == 0) {
            Pair videoIllustration = EuiccApp.app.getIllustrationProvider().getVideoIllustration();
            if(videoIllustration != null) {
                // The Lottie view becomes INVISIBLE (4), which keeps its layout space, and the
                // video view becomes VISIBLE (0); the pair's Integer and String are passed to the
                // video view as given.
                lottieAnimationView.setVisibility(4);
                illustrationVideoView.setVisibility(0);
                illustrationVideoView.setVideoResource((Integer) videoIllustration.first, ((String) videoIllustration.second));
                return;
            }

            // The content description follows the display state: compact, expanded and any other
            // size each map to a different string.
            View illustrationView = lottieAnimationView.getRootView().findViewById(2131362037);
            if(EuiccApp.app.getDisplayState().isCompactDisplay()) {
                illustrationView.setContentDescription(context.getString(2131952318));
            }
            else if(EuiccApp.app.getDisplayState().isExpandedDisplay()) {
                illustrationView.setContentDescription(context.getString(2131952317));
            }
            else {
                illustrationView.setContentDescription(context.getString(2131952320));
            }

            // Without a partner Lottie or video, the animation that the provider resolves for this
            // context is shown.
            showLottieIllustration(context, lottieAnimationView, EuiccApp.app.getIllustrationProvider().getIllustrationResId(context, false), false);
            return;
        }

        // The partner's Lottie resource id is shown, with dark set to true.
        showLottieIllustration(context, lottieAnimationView, illustrationResId, true);
    }

    /**
     * Adds a divider decoration inset by the same dimension on both start and end, then shows
     * view. When skipDivider is true, nothing changes and view keeps its current visibility.
     */
    public static void addListDivider(Context context, boolean skipDivider, RecyclerView recyclerView, View view) {
        if(!skipDivider) {
            DividerItemDecoration decoration = new DividerItemDecoration(context);
            // The divider drawable comes from the theme's android:listDivider attribute.
            android.content.res.TypedArray dividerAttrs = context.obtainStyledAttributes(new int[]{android.R.attr.listDivider});
            Drawable divider = dividerAttrs.getDrawable(0);
            dividerAttrs.recycle();
            int inset = context.getResources().getDimensionPixelSize(2131166285);
            decoration.setDrawable(new InsetDrawable(divider, inset, 0, inset, 0));
            recyclerView.al(decoration);
            view.setVisibility(0);
        }
    }

    /**
     * Applies SetupConfig's content color, link color, size and font keys to the text view, plus a
     * gravity read from the config. Nothing happens unless applyStyle is true and
     * ViewUtils.isViewReady accepts the view.
     */
    public static void applyContentTextStyle(TextView textView, boolean applyStyle) {
        if(applyStyle) {
            if(ViewUtils.isViewReady(textView)) {
                int gravity;
                ConfigKey textColor = ConfigKey.CONFIG_CONTENT_TEXT_COLOR, linkTextColor = ConfigKey.CONFIG_CONTENT_LINK_TEXT_COLOR, textSize = ConfigKey.CONFIG_CONTENT_TEXT_SIZE, fontFamily = ConfigKey.CONFIG_CONTENT_FONT_FAMILY, linkFontFamily = ConfigKey.CONFIG_DESCRIPTION_LINK_FONT_FAMILY, noKey = null, otherNoKey = null;
                Context context = textView.getContext();
                String layoutGravity = SetupConfig.getConfig(context).getString(context, ConfigKey.CONFIG_CONTENT_LAYOUT_GRAVITY);
                if(layoutGravity == null) {
                    gravity = 0;
                }
                else {
                    // The config string is matched case-insensitively: "center" maps to
                    // Gravity.CENTER (0x11), "start" to START (0x800003), "end" to END (0x800005),
                    // and any other value or a missing one maps to 0.
                    switch(layoutGravity.toLowerCase(Locale.ROOT)) {
                        case "center":
                            gravity = 0x11;
                            break;
                        case "start":
                            gravity = 0x800003;
                            break;
                        case "end":
                            gravity = 0x800005;
                            break;
                        default:
                            gravity = 0;
                            break;
                    }
                }

                ViewUtils.applyTextStyle(textView, new TextStyle(textColor, linkTextColor, textSize, fontFamily, linkFontFamily, noKey, otherNoKey, gravity));
            }
        }
    }

    /**
     * Styles an info line made of an optional container, an optional icon and the text view. Each
     * setting is read from SetupConfig only when its key exists, so absent keys leave the view's
     * own values untouched.
     */
    public static void applyInfoTextStyle(View container, ImageView icon, TextView textView, boolean applyStyle) {
        float paddingBottom;
        if(applyStyle) {
            if(ViewUtils.isViewReady(textView)) {
                Context context = textView.getContext();
                boolean hasTextSize = SetupConfig.getConfig(context).hasKey(ConfigKey.CONFIG_CONTENT_INFO_TEXT_SIZE);
                boolean hasFontFamily = SetupConfig.getConfig(context).hasKey(ConfigKey.CONFIG_CONTENT_INFO_FONT_FAMILY);
                boolean hasLinkFontFamily = SetupConfig.getConfig(context).hasKey(ConfigKey.CONFIG_DESCRIPTION_LINK_FONT_FAMILY);
                // Keys without a config entry are passed as null, so only configured size and font
                // settings are applied; gravity is 0.
                ViewUtils.applyTextStyle(textView, new TextStyle(null, null, (hasTextSize ? ConfigKey.CONFIG_CONTENT_INFO_TEXT_SIZE : null), (hasFontFamily ? ConfigKey.CONFIG_CONTENT_INFO_FONT_FAMILY : null), (hasLinkFontFamily ? ConfigKey.CONFIG_DESCRIPTION_LINK_FONT_FAMILY : null), null, null, 0));
                // Line height becomes the spacing extra plus the text size, and a positive
                // configured size is preferred over the view's current size; for example, 4 extra
                // and a size of 14 give Math.round(18.0) = 18.
                if(SetupConfig.getConfig(context).hasKey(ConfigKey.CONFIG_CONTENT_INFO_LINE_SPACING_EXTRA)) {
                    int lineSpacingExtra = ((int)SetupConfig.getConfig(context).getDimension(context, ConfigKey.CONFIG_CONTENT_INFO_LINE_SPACING_EXTRA));
                    float textSize = textView.getTextSize();
                    if(hasTextSize) {
                        float configTextSize = SetupConfig.getConfig(context).getFloat(context, ConfigKey.CONFIG_CONTENT_INFO_TEXT_SIZE, 0f);
                        if(configTextSize > 0f) {
                            textSize = configTextSize;
                        }
                    }

                    textView.setLineHeight(Math.round(((float)lineSpacingExtra) + textSize));
                }

                if(icon != null) {
                    ViewGroup.LayoutParams layoutParams = icon.getLayoutParams();
                    if(SetupConfig.getConfig(context).hasKey(ConfigKey.CONFIG_CONTENT_INFO_ICON_SIZE)) {
                        // The width is scaled by the new-to-old height ratio in integer arithmetic
                        // to keep the aspect ratio; for example, a 24 by 24 icon resized to height
                        // 32 gets width 24 * 32 / 24 = 32.
                        int oldHeight = layoutParams.height;
                        layoutParams.height = ((int)SetupConfig.getConfig(context).getDimension(context, ConfigKey.CONFIG_CONTENT_INFO_ICON_SIZE));
                        layoutParams.width = layoutParams.width * layoutParams.height / oldHeight;
                        icon.setScaleType(ImageView.ScaleType.FIT_CENTER);
                    }

                    if(SetupConfig.getConfig(context).hasKey(ConfigKey.CONFIG_CONTENT_INFO_ICON_MARGIN_END)) {
                        // Only the right margin is replaced, and only for margin-aware layout
                        // params; the left, top and bottom margins keep their values.
                        if(layoutParams instanceof ViewGroup.MarginLayoutParams) {
                            ((ViewGroup.MarginLayoutParams)layoutParams).setMargins(((ViewGroup.MarginLayoutParams)layoutParams).leftMargin, ((ViewGroup.MarginLayoutParams)layoutParams).topMargin, ((int)SetupConfig.getConfig(context).getDimension(context, ConfigKey.CONFIG_CONTENT_INFO_ICON_MARGIN_END)), ((ViewGroup.MarginLayoutParams)layoutParams).bottomMargin);
                        }
                    }
                }

                if(container != null) {
                    // A missing padding key falls back to the container's current padding, so when
                    // both keys are absent the values match and the early return skips setPadding.
                    float paddingTop = SetupConfig.getConfig(context).hasKey(ConfigKey.CONFIG_CONTENT_INFO_PADDING_TOP) ? SetupConfig.getConfig(context).getDimension(context, ConfigKey.CONFIG_CONTENT_INFO_PADDING_TOP) : ((float)container.getPaddingTop());
                    if(SetupConfig.getConfig(context).hasKey(ConfigKey.CONFIG_CONTENT_INFO_PADDING_BOTTOM)) {
                        paddingBottom = SetupConfig.getConfig(context).getDimension(context, ConfigKey.CONFIG_CONTENT_INFO_PADDING_BOTTOM);
                    }
                    else {
                        paddingBottom = ((float)container.getPaddingBottom());
                    }

                    if(paddingTop == ((float)container.getPaddingTop()) && paddingBottom == ((float)container.getPaddingBottom())) {
                        return;
                    }

                    // Left and right padding are set to 0 whenever top or bottom padding changes.
                    container.setPadding(0, ((int)paddingTop), 0, ((int)paddingBottom));
                }
            }
        }
    }

    /**
     * Clears all four paddings, but only when reset is true.
     */
    public static void resetPadding(boolean reset, View view) {
        if(reset) {
            view.setPadding(0, 0, 0, 0);
        }
    }

    /**
     * Dark only when day-night is enabled and the uiMode night bits (mask 48, 0x30) equal 32
     * (0x20), which is UI_MODE_NIGHT_YES; a light or undefined night mode returns false.
     */
    public static boolean isDarkTheme(Context context) {
        ThemeLogger themeLogger = ThemeHolder.logger;
        return SetupConfig.isDayNightEnabled(context) && (context.getResources().getConfiguration().uiMode & 48) == 32;
    }

    /**
     * Only logs when the intent lacks in_setup_wizard; the extra is neither read nor added here.
     */
    public static void logMissingActivityExtra(Intent intent) {
        if(!intent.hasExtra("in_setup_wizard")) {
            Logger.getInstance().debug("Defaulted for the extra %s in this activity.", "in_setup_wizard");
        }
    }

    public static void logMissingFragmentExtra(Bundle bundle) {
        if(!bundle.containsKey("in_setup_wizard")) {
            Logger.getInstance().debug("Defaulted for the extra %s in this fragment.", "in_setup_wizard");
        }
    }

    /**
     * Returns the number text paired with whether it was formatted for a country. A null
     * subscription, a negative slot index or an empty line number yields an empty string and
     * false. A country known from the MCC table yields the formatted, bidi-wrapped number and
     * true.
     */
    public static Pair getFormattedPhoneNumber(SubscriptionInfo subscriptionInfo, boolean keepUnformatted, Context context) {
        if(subscriptionInfo != null && subscriptionInfo.getSimSlotIndex() >= 0) {
            Object telephony = TelephonyHolder.get(context).telephony;
            TelephonyManager manager = ((TelephonyManager) telephony).createForSubscriptionId(subscriptionInfo.getSubscriptionId());
            String number = manager == null ? "" : manager.getLine1Number();
            // The country comes from the subscription's MCC through CountryCodes.countryByMcc,
            // with an empty string when the MCC is not listed.
            String countryIso = (String) CountryCodes.countryByMcc.get(subscriptionInfo.getMcc(), "");
            if(TextUtils.isEmpty(number)) {
                return new Pair<String, Boolean>("", Boolean.valueOf(false));
            }

            // Without a country, keepUnformatted chooses between the raw number wrapped for bidi
            // and a null text; both cases report false.
            if(TextUtils.isEmpty(countryIso)) {
                if(keepUnformatted) {
                    return new Pair<>(wrapWithBidi(number), Boolean.valueOf(false));
                }
                return new Pair<>(null, Boolean.valueOf(false));
            }

            return new Pair<>(wrapWithBidi(PhoneNumberUtils.formatNumber(number, countryIso)), Boolean.valueOf(true));
        }

        return new Pair<>("", Boolean.valueOf(false));
    }

    /**
     * Passes keepUnformatted=false, so the result is null when a number exists but its MCC has no
     * known country, and empty when there is no number.
     */
    public static String getPhoneNumber(SubscriptionInfo subscriptionInfo, Context context) {
        return ((String)SetupWizardUtils.getFormattedPhoneNumber(subscriptionInfo, false, context).first);
    }

    /**
     * Returns true only when FeatureFlags5 is enabled and the subscription manager's
     * canDisablePhysicalSubscription method, found by reflection, returns true. A missing method
     * or a failed call is logged and yields false.
     */
    public static boolean canDisablePhysicalSubscription2(Context context) {
        if(FeatureFlags5.isEnabled()) {
            Object subscriptionManager = SubscriptionManagerHolder.get(context).subscriptionManager;
            try {
                if((Boolean) subscriptionManager.getClass().getMethod("canDisablePhysicalSubscription").invoke(subscriptionManager)) {
                    return true;
                }
            }
            catch(NoSuchMethodException | InvocationTargetException | IllegalAccessException e) {
                Logger.getInstance().error(e, "Error calling canDisablePhysicalSubscription().");
            }
        }

        return false;
    }

    /**
     * Reads the global boot_count setting and returns true only when it equals 1; a missing
     * setting is logged and yields false.
     */
    public static boolean isFirstBoot(Context context) {
        try {
            return Settings.Global.getInt(context.getContentResolver(), "boot_count") == 1 ? true : false;
        }
        catch(Settings.SettingNotFoundException e) {
            Logger.getInstance().error(e, "Cannot get BOOT_COUNT on the device.");
            return false;
        }
    }

    /**
     * Fills map from the string array at ref. Each entry must split on ':' into exactly two parts,
     * or it is skipped: "name:value" is kept, while "name" and "a:b:c" are dropped. The key puts
     * the first part between two "**" segments, and a repeated name keeps the callback of the last
     * entry.
     */
    static void loadIllustrationMap(Context context, ResourceRef ref, Map map) {
        ArrayList entries = new ArrayList();
        Object resources = ref.resources;
        int resId = ref.resId;
        Collections.addAll(entries, ((Resources) resources).getStringArray(resId));
        int count = entries.size();
        for(int index = 0; index < count; ++index) {
            String entry = (String) entries.get(index);
            List parts = StringSplitter.on(':').split(entry);
            if(parts.size() == 2) {
                map.put(new ResourceKey("**", (String) parts.get(0), "**"), new CarrierTokenCallback(((List<String>) parts), context));
            }
        }
    }

    /**
     * Wraps text in Unicode direction marks so a phone number keeps its order inside the
     * surrounding layout. The default locale's direction sets the context, and the text's own
     * direction decides the embedding and the marks placed around it. Null text returns null.
     */
    private static String wrapWithBidi(String text) {
        String lrm = BidiFormatter.LRM;
        int localeDirection = LocaleDirectionUtils.getLocaleDirection(Locale.getDefault());
        DirectionHeuristic heuristic = BidiFormatter.defaultHeuristic;
        DirectionHeuristic defaultHeuristic = BidiFormatter.defaultHeuristic;
        boolean exitRtl = false;
        boolean rtlContext;
        if(localeDirection == 1) {
            rtlContext = true;
        }
        else {
            rtlContext = false;
        }

        BidiFormatter formatter;
        // Both heuristics are read from the same field, so this comparison always holds and one of
        // the two shared default formatters is used.
        if(heuristic == defaultHeuristic) {
            if(rtlContext) {
                formatter = BidiFormatter.DEFAULT_RTL_INSTANCE;
            }
            else {
                formatter = BidiFormatter.DEFAULT_LTR_INSTANCE;
            }
        }
        else {
            formatter = new BidiFormatter(rtlContext);
        }

        // The text direction is estimated with the LTR heuristic, and a mismatch with the context
        // direction triggers the embedding below.
        DirectionHeuristic textHeuristic = BidiHeuristic.ltr;
        String result;
        if(text == null) {
            result = null;
        }
        else {
            boolean isRtl = textHeuristic.isRtl(text, text.length());
            SpannableStringBuilder builder = new SpannableStringBuilder();
            int flags = formatter.flags;
            boolean entryRtl = (isRtl ? BidiHeuristic.rtl : BidiHeuristic.ltr).isRtl(text, text.length());
            boolean isRtlContext = formatter.isRtlContext;
            String markAfter = "";
            String markBefore;
            // Mark placed before the text so it keeps its direction in the surrounding context
            if(!isRtlContext) {
                // In an LTR context, an LRM precedes text that the heuristic finds right-to-left
                // or whose entry direction is 1; otherwise the inner else always yields an empty
                // mark, because the context is not RTL.
                if(entryRtl || BidiFormatter.getEntryDir(text) == 1) {
                    markBefore = BidiFormatter.LRM;
                }
                else {
                    entryRtl = false;
                    markBefore = formatter.isRtlContext && (!entryRtl || BidiFormatter.getEntryDir(text) == -1) ? BidiFormatter.RLM : "";
                }
            }
            else {
                // In an RTL context, an RLM precedes the text when the heuristic finds it
                // left-to-right or its entry direction is -1.
                markBefore = formatter.isRtlContext && (!entryRtl || BidiFormatter.getEntryDir(text) == -1) ? BidiFormatter.RLM : "";
            }

            builder.append(markBefore);
            // Text whose direction differs from the context is enclosed in LRE (U+202A) or RLE
            // (U+202B) and closed with PDF (U+202C); text matching the context is appended
            // unchanged between the marks.
            if(isRtl != formatter.isRtlContext) {
                builder.append(true != isRtl ? '\u202A' : '\u202B');
                builder.append(text);
                builder.append('\u202C');
            }
            else {
                builder.append(text);
            }

            boolean afterRtl = (isRtl ? BidiHeuristic.rtl : BidiHeuristic.ltr).isRtl(text, text.length());
            // Mark placed after the text so following text keeps the context direction
            resolveMarkAfter: {
                // In an LTR context, an LRM follows text that ends right-to-left by the heuristic
                // or by its exit direction. In an RTL context, an RLM follows unless the heuristic
                // finds the text right-to-left and its exit direction is not -1.
                if(!formatter.isRtlContext) {
                    if(afterRtl || BidiFormatter.getExitDir(text) == 1) {
                        markAfter = BidiFormatter.LRM;
                        break resolveMarkAfter;
                    }
                }
                else {
                    exitRtl = afterRtl;
                }

                if(formatter.isRtlContext && (!exitRtl || BidiFormatter.getExitDir(text) == -1)) {
                    markAfter = BidiFormatter.RLM;
                }
            }

            builder.append(markAfter);
            result = builder.toString();
        }

        return result;
    }
}
