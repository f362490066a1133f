/*
 * Applies partner and setup wizard styling to eSIM screens: theme, padding, text styles, list
 * dividers, and the intro and SIM illustrations. displaySimIllustration picks a partner Lottie, a
 * partner video or the built-in Lottie and hands the Lottie choices to displayLottieView. That
 * method loads the animation stream, then applyDynamicColorLottie fills day and night colour maps
 * through loadAnimationDayNightCustomization and parseColorCustomization and attaches the map that
 * matches the current mode. The maybe* helpers act only when partner configuration is enabled,
 * except maybeAddDividerLines, which acts only when it is disabled.
 */
package com.android.euicc.util;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.util.Pair;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieProperty;
import com.airbnb.lottie.model.KeyPath;
import com.airbnb.lottie.value.LottieFrameInfo;
import com.airbnb.lottie.value.SimpleLottieValueCallback;
import com.android.euicc.EuiccApplication;
import com.android.euicc.R;
import com.android.euicc.logging.EuiccLog;
import com.google.android.setupcompat.partnerconfig.Util;
import com.google.android.setupdesign.DividerItemDecoration;
import com.google.android.setupdesign.util.ContentStyler;
import com.google.android.setupdesign.util.LayoutStyler;
import com.google.android.setupdesign.util.Partner;
import com.google.android.setupdesign.util.ThemeHelper;
import com.google.android.setupdesign.util.ThemeResolver;
import com.google.android.setupdesign.view.IllustrationVideoView;
import com.google.common.base.Splitter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Helper for partner customization related theme tasks.
 */
public class ThemeUtil {
    /**
     * Fills colorMap with KeyPath keys and colour filter callbacks, which is what
     * applyDynamicColorLottie casts them back to.
     */
    static void parseColorCustomization(
            final Context context, Partner.ResourceEntry resourceEntry, Map colorMap) {
        List<String> customizations = new ArrayList<>();
        Collections.addAll(customizations, resourceEntry.resources.getStringArray(resourceEntry.id));
        for (String customization : customizations) {
            // An entry such as "layerA:x" splits into two parts and is used, while "layerA" or
            // "a:b:c" gives a different count and is skipped.
            List<String> customizationSet = Splitter.on(':').splitToList(customization);
            if (customizationSet.size() == 2) {
                // The "**" wildcards on both sides let the key match a layer with that name at any
                // depth of the animation.
                colorMap.put(
                        new KeyPath("**", customizationSet.get(0), "**"),
                        new SimpleLottieValueCallback<ColorFilter>() {
                            @Override
                            public PorterDuffColorFilter getValue(LottieFrameInfo<ColorFilter> frameInfo) {
                                // The colour is resolved from the context theme's windowBackground
                                // each time Lottie asks for a value, and SRC_ATOP paints it only
                                // where the layer already has pixels.
                                return new PorterDuffColorFilter(
                                        getColorFromAttribute(context, android.R.attr.windowBackground),
                                        PorterDuff.Mode.SRC_ATOP);
                            }
                        });
            }
        }
    }

    /**
     * Retrieve the lottie animation setting from layer name and parse the setting to the maps.
     *
     * @param context The context of the lottie view.
     */
    static void loadAnimationDayNightCustomization(
            Context context, Map lightModeColorMap, Map darkModeColorMap) {
        // Each map is parsed only while it is empty, so maps that are already filled are not read
        // from resources again; displayLottieView passes new maps on each call, so there both are
        // parsed.
        if (lightModeColorMap.isEmpty()) {
            Partner.ResourceEntry lightModeResourceEntry =
                    Partner.getResourceEntry(context, R.array.sim_lottie_illustration_light_customization);
            parseColorCustomization(context, lightModeResourceEntry, lightModeColorMap);
        }

        if (darkModeColorMap.isEmpty()) {
            Partner.ResourceEntry darkModeResourceEntry =
                    Partner.getResourceEntry(context, R.array.sim_lottie_illustration_dark_customization);
            parseColorCustomization(context, darkModeResourceEntry, darkModeColorMap);
        }
    }

    /**
     * Use the [layer_name, new_color] list to update the color filter on corresponding layer.
     * The source of new color only comes from windowBackground attribute.
     *
     * @param lightCustomization Lottie animation setting used in day mode
     * @param darkCustomization Lottie animation setting used in night mode
     */
    private static void applyDynamicColorLottie(
            Context context, LottieAnimationView lottieAnimationView, Map lightCustomization, Map darkCustomization) {
        loadAnimationDayNightCustomization(context, lightCustomization, darkCustomization);
        // Both maps are loaded first, but only the one matching the current night mode is attached
        // to the view.
        Map colorMap =
                Util.isNightMode(context.getResources().getConfiguration())
                        ? darkCustomization
                        : lightCustomization;
        if (!colorMap.isEmpty()) {
            for (Object keyPath : colorMap.keySet()) {
                lottieAnimationView.addValueCallback(
                        (KeyPath) keyPath,
                        LottieProperty.COLOR_FILTER,
                        (SimpleLottieValueCallback<ColorFilter>) colorMap.get(keyPath));
            }
        }
    }

    /**
     * Retrieve the image resource from partner resource.
     *
     * @param context The context of the image view.
     * @param imageView The image view to display.
     */
    public static void displayEsimIntroImage(
            Context context, ImageView imageView, int drawableResId) {
        try {
            Partner.ResourceEntry entry = Partner.getResourceEntry(context, drawableResId);
            // Only the exception types listed below are caught and logged; any other exception
            // reaches the caller.
            Drawable intro = entry.resources.getDrawable(entry.id);
            // The view is made visible only when a drawable was found; otherwise its visibility is
            // left as it was.
            if (intro != null) {
                imageView.setImageDrawable(intro);
                imageView.setVisibility(View.VISIBLE);
            }
        } catch (NullPointerException
                | Resources.NotFoundException
                | IllegalStateException exception) {
            EuiccLog.get().e("Fail to display esim intro image.");
        }
    }

    /** Display the Lottie illustration. */
    public static void displayLottieView(
            Context context, LottieAnimationView lottieAnimationView, int nonDynamicResourceId,
            boolean partnerDynamicResource) {
        Map lightCustomization = new HashMap();
        Map darkCustomization = new HashMap();
        try {
            // The stream comes from partner resources when partnerDynamicResource is true and from
            // this app's resources otherwise; no cache key is passed to setAnimation.
            lottieAnimationView.setAnimation(
                    partnerDynamicResource
                            ? EuiccApplication.get()
                            .getActivationFlags()
                            .getRawResourceAsInputStreamFromPartnerResources(
                                    /* context= */ EuiccApplication.get(), nonDynamicResourceId)
                            : EuiccApplication.get()
                            .getActivationFlags()
                            .getRawResourceAsInputStream(
                                    /* context= */ EuiccApplication.get(), nonDynamicResourceId),
                    null);
            // Colour callbacks are registered after the animation is set and before playback
            // starts.
            applyDynamicColorLottie(
                    context,
                    lottieAnimationView,
                    lightCustomization,
                    darkCustomization);
            lottieAnimationView.playAnimation();
        } catch (NullPointerException
                | Resources.NotFoundException
                | IllegalStateException exception) {
            EuiccLog.get().e("Fail to display lottie illustration.");
        }
    }

    /** Display the SIM illustration. */
    public static void displaySimIllustration(
            Context context, LottieAnimationView lottieView, IllustrationVideoView videoView) {
        // Order of choice: a non-zero partner Lottie id wins, then a partner video, then the
        // built-in Lottie with an alt text that matches the SIM tray position.
        int resId = EuiccApplication.get().getActivationFlags().getSimIllustrationLottie();
        if (resId != 0) {
            displayLottieView(
                    context,
                    lottieView,
                    resId,
                    true);
            return;
        }

        // The result is cast to Pair<Integer, String>, and first and second are passed straight to
        // setVideoResource.
        Pair<Integer, String> partnerVideo =
                (Pair<Integer, String>) (Pair) EuiccApplication.get().getActivationFlags().getSimIllustration$ar$ds();
        if (partnerVideo != null) {
            // INVISIBLE, unlike GONE, keeps the Lottie view's layout space while the video is
            // shown.
            lottieView.setVisibility(View.INVISIBLE);
            videoView.setVisibility(View.VISIBLE);
            videoView.setVideoResource(partnerVideo.first, partnerVideo.second);
            return;
        }

        // Looks up the frame from the window's root view, and only this fallback path sets a
        // content description on it.
        View illustrationContainer = lottieView.getRootView().findViewById(R.id.illustration_frame);
        // The bottom-left check comes first, so a device whose flags report both positions gets
        // the bottom-left text.
        if (EuiccApplication.get().getEuiccDevicesFlags().isSimTrayOnBottomLeft()) {
            illustrationContainer.setContentDescription(
                    context.getString(R.string.sim_illustration_bottom_left_alt_text));
        } else if (EuiccApplication.get().getEuiccDevicesFlags().isSimTrayOnBottom()) {
            illustrationContainer.setContentDescription(
                    context.getString(R.string.sim_illustration_bottom_alt_text));
        } else {
            illustrationContainer.setContentDescription(
                    context.getString(R.string.sim_illustration_top_left_alt_text));
        }

        // false loads the base illustration from this app's resources, not from partner resources.
        displayLottieView(
                context,
                lottieView,
                EuiccApplication.get().getActivationFlags().getBaseSimIllustrationLottie(context, false),
                false);
    }

    /**
     * Applies the setup wizard theme, following day/night when it is enabled, and dynamic color to
     * the context.
     *
     * @param context the context of this activity.
     */
    public static void applyThemeHelper(Context context) {
        // The light theme is forced only when setup wizard day/night is disabled; otherwise the
        // resolver may pick the dark variant.
        boolean isLightTheme = !(ThemeHelper.isSetupWizardDayNightEnabled(context));
        ThemeResolver themeResolver =
                new ThemeResolver.Builder(ThemeResolver.getDefault())
                        .setDefaultTheme(ThemeHelper.getSuwDefaultTheme(context))
                        .setUseDayNight(true)
                        .build();
        // setTheme affects only views inflated afterwards, so this should run before the layout is
        // inflated; dynamic colour is then applied on top of the resolved theme.
        context.setTheme(themeResolver.resolve("", isLightTheme));
        ThemeHelper.trySetDynamicColor(context);
    }

    /**
     * Clears all padding when partner configuration is enabled; otherwise the view keeps its
     * current padding.
     */
    public static void maybeRemovePartnerOverlayPadding(boolean enablePartnerConfig, View view) {
        if (enablePartnerConfig) {
            view.setPadding(0, 0, 0, 0);
        }
    }

    /**
     * This and the next two helpers do nothing when enablePartnerConfig is false and hand the
     * views to setup design stylers when it is true.
     */
    public static void maybeApplyPartnerOverlayInfoStyle(
            View layout, ImageView icon, TextView text, boolean enablePartnerConfig) {
        if (enablePartnerConfig) {
            ContentStyler.applyInfoPartnerCustomizationStyle(layout, icon, text);
        }
    }

    public static void maybeApplyPartnerOverlay(TextView view, boolean enablePartnerConfig) {
        if (enablePartnerConfig) {
            ContentStyler.applyBodyPartnerCustomizationStyle(view);
        }
    }

    public static void maybeApplyPartnerOverlayPadding(boolean enablePartnerConfig, View scrollView) {
        if (enablePartnerConfig) {
            LayoutStyler.applyPartnerCustomizationLayoutPaddingStyle(scrollView);
        }
    }

    public static void maybeAddDividerLines(
            Context context,
            boolean enablePartnerConfig,
            RecyclerView recyclerView,
            View HorizontalDividerBetweenButtons) {
        // Dividers are added only without partner configuration, the opposite condition to the
        // other maybe* helpers.
        if (!enablePartnerConfig) {
            int dividerInset = context.getResources()
                    .getDimensionPixelSize(R.dimen.sud_items_glif_text_divider_inset);
            DividerItemDecoration decoration = new DividerItemDecoration(context);
            TypedArray dividerAttrs =
                    context.obtainStyledAttributes(new int[] {android.R.attr.listDivider});
            // The drawable is read before recycle(), since a TypedArray must not be used once
            // recycled.
            Drawable listDivider = dividerAttrs.getDrawable(/* index= */ 0);
            dividerAttrs.recycle();
            // Insets the list divider on the left and right by the same dimension and not on the
            // top or bottom.
            decoration.setDivider(
                    new InsetDrawable(
                            listDivider,
                            /* insetLeft= */ dividerInset,
                            /* insetTop= */ 0,
                            /* insetRight= */ dividerInset,
                            /* insetBottom= */ 0));
            recyclerView.addItemDecoration(decoration);
            HorizontalDividerBetweenButtons.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Only logs that the tag is absent from the bundle; it does not supply a value.
     */
    public static void logIfUsedDefaultExtraValue(Bundle bundle, String tag) {
        if (!bundle.containsKey(tag)) {
            EuiccLog.get().d("Defaulted for the extra %s in this fragment.", tag);
        }
    }

    /**
     * Same check as the Bundle overload, but against the intent's extras.
     */
    public static void logIfUsedDefaultExtraValue(Intent intent, String tag) {
        if (!intent.hasExtra(tag)) {
            EuiccLog.get().d("Defaulted for the extra %s in this activity.", tag);
        }
    }

    public static int getColorFromAttribute(Context context, int attrId) {
        TypedValue outResolvedValue = new TypedValue();
        Resources.Theme theme = context.getTheme();
        // resolveRefs follows attribute references to their final value, and the data field is
        // returned whatever type that value has.
        theme.resolveAttribute(attrId, outResolvedValue, /* resolveRefs= */ true);
        return outResolvedValue.data;
    }

    /**
     * Returns whether night mode is used: SUW day/night support is enabled and the current
     * configuration is in night mode.
     *
     * @param context the context of current activity or fragment.
     */
    public static boolean useNightMode(Context context) {
        // True only when setup wizard day/night support is on and the night bits of uiMode equal
        // UI_MODE_NIGHT_YES; night mode with support off gives false.
        boolean supportPartnerConfig = ThemeHelper.isSetupWizardDayNightEnabled(context);
        return supportPartnerConfig
                && (context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK)
                        == Configuration.UI_MODE_NIGHT_YES;
    }
}
