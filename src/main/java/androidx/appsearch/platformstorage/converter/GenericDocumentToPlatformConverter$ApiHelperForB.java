/*
 * Gathers static helpers for an eSIM setup and transfer app, together with two AppSearch
 * converters and a ConstraintLayout states loader. Subscription queries go to the platform
 * SubscriptionManager and TelephonyManager, either directly or through wrapper singletons, and
 * feed predicates that screens such as showPopupIfPreconditionsMet combine. Transfer helpers turn
 * ProfilesTransferData into filtered lists, result codes and intents.
 * supportedLockCarrierIdsForTransfer feeds checkXosTransferable and getCarrierInfosBasedOnSimLock,
 * and it is the only writer of the shared static allowedCarrierIds. The logEsimTransfer* family
 * fills an EsimTransferEventInfo builder and sends the built record to ServerLog and to
 * EsimSetupFunctions.logTransferMetric. toJetpackGenericDocument copies a platform AppSearch
 * document into the Jetpack form, recursing into nested documents.
 */
package androidx.appsearch.platformstorage.converter;

import _COROUTINE._BOUNDARY;

public final class GenericDocumentToPlatformConverter$ApiHelperForB {
    /**
     * Shared between calls and written only by the content-provider path of
     * supportedLockCarrierIdsForTransfer when a bundle reports restriction_status 2. It is
     * reassigned just before each read there, so a list left over from an earlier call is never
     * used. Nothing here clears it.
     */
    private static java.util.List allowedCarrierIds;

    /**
     * Calls LinearSystem.getObjectVariableValue$ar$ds on the widget's five anchors in left, top,
     * right, bottom, baseline order. The instance keeps no fields, and a null widget throws on the
     * first anchor read.
     */
    public GenericDocumentToPlatformConverter$ApiHelperForB(androidx.constraintlayout.core.widgets.ConstraintWidget constraintWidget) {
        new java.lang.ref.WeakReference(constraintWidget);
        androidx.constraintlayout.core.LinearSystem.getObjectVariableValue$ar$ds(constraintWidget.mLeft);
        androidx.constraintlayout.core.LinearSystem.getObjectVariableValue$ar$ds(constraintWidget.mTop);
        androidx.constraintlayout.core.LinearSystem.getObjectVariableValue$ar$ds(constraintWidget.mRight);
        androidx.constraintlayout.core.LinearSystem.getObjectVariableValue$ar$ds(constraintWidget.mBottom);
        androidx.constraintlayout.core.LinearSystem.getObjectVariableValue$ar$ds(constraintWidget.mBaseline);
    }

    /**
     * Asks the platform SubscriptionManager directly instead of going through SubManagerWrapper. A
     * null list and an empty list both give false, so callers need no null check.
     */
    public static boolean activeSubscriptionsFound(android.content.Context context) {
        java.util.List<android.telephony.SubscriptionInfo> activeSubscriptionInfoList = context.getSystemService(android.telephony.SubscriptionManager.class).getActiveSubscriptionInfoList();
        return (activeSubscriptionInfoList == null || activeSubscriptionInfoList.isEmpty()) ? false : true;
    }

    /**
     * Parses the URL only to take its host, then appends that host to
     * settings.mAllowlistedDomains, creating the list on first use. Returns 0 on success. Returns
     * 1 when java.net.URL rejects the string, and in that case the settings are left unchanged.
     * The host is stored with its case as given, because checkUrl lowercases both sides when it
     * compares. Adding the same host twice stores it twice; checkUrl simply stops at the first
     * match.
     */
    public static int addUrlDomainToAllowlist(java.lang.String urlString, com.android.euicc.util.WebUtils$Settings settings) {
        try {
            java.net.URL url = new java.net.URL(urlString);
            if (settings.mAllowlistedDomains == null) {
                settings.mAllowlistedDomains = new java.util.ArrayList();
            }
            settings.mAllowlistedDomains.add(url.getHost());
            return 0;
        } catch (java.net.MalformedURLException e) {
            return 1;
        }
    }

    /**
     * Themes the setup screens in three stages. When the expressive style applies, the default
     * setup theme is set on the activity found from the context. After that, the method either
     * stops at once (expressive enabled) or tries dynamic color and stops if that works. Every
     * other path ends in the fallback below, which themes the context itself.
     */
    public static void applyThemeHelper(android.content.Context context) {
        if (shouldApplyGlifExpressiveStyle(context)) {
            int suwDefaultTheme = com.google.android.setupdesign.util.ThemeHelper.getSuwDefaultTheme(context);
            android.app.Activity activity = null;
            boolean activityFound = true;
            try {
                var layoutLog = com.google.android.setupcompat.PartnerCustomizationLayout.LOG$ar$class_merging$ar$class_merging;
                // An IllegalArgumentException from the activity lookup is logged, and
                // activityFound then sends control to the context-level fallback instead of
                // touching a null activity.
                activity = com.google.android.setupcompat.partnerconfig.PartnerConfigHelper.lookupActivityFromContext(context);
            } catch (java.lang.IllegalArgumentException e) {
                var themeLog = com.google.android.setupdesign.util.ThemeHelper.LOG$ar$class_merging$ar$class_merging;
                java.lang.String message = e.getMessage();
                themeLog.e(message);
                activityFound = false;
            }
            // The activity is used only when the lookup returned without throwing.
            if (activityFound) {
                activity.setTheme(suwDefaultTheme);
                // With expressive style on, dynamic color is deliberately not applied over the
                // theme just set, and the attempt counts as a success.
                if (com.google.android.setupcompat.partnerconfig.PartnerConfigHelper.isGlifExpressiveEnabled(context)) {
                    com.google.android.setupdesign.util.ThemeHelper.LOG$ar$class_merging$ar$class_merging.w("Skip set theme with dynamic color, due to glif expressive sytle enabled.");
                    com.android.euicc.logging.EuiccLog.get().i("Success to set SuwTheme");
                    return;
                }
                if (com.google.android.setupdesign.util.ThemeHelper.trySetDynamicColor(context)) {
                    com.android.euicc.logging.EuiccLog.get().i("Success to set SuwTheme");
                    return;
                }
            }
        }
        // Reached when the expressive style does not apply, when no activity was found, or when
        // dynamic color could not be set on the activity. The default setup theme goes on the
        // context, and dynamic color is tried once more on it.
        com.android.euicc.logging.EuiccLog.get().i("Fail to set SuwTheme, set a default theme");
        context.setTheme(com.google.android.setupdesign.util.ThemeHelper.getSuwDefaultTheme(context));
        if (com.google.android.setupdesign.util.ThemeHelper.trySetDynamicColor(context)) {
            com.android.euicc.logging.EuiccLog.get().i("Success to set dynamic color");
        }
    }

    /**
     * Returns true only when the reflective call below exists and yields true. A missing method,
     * an access failure or an exception thrown inside the call is logged and gives false.
     */
    public static boolean canTogglePsim(android.content.Context context) {
        int tExtensionInt = androidx.core.os.BuildCompat.T_EXTENSION_INT;
        android.telephony.SubscriptionManager subscriptionManager = com.android.euicc.telephony.SubManagerWrapper.get(context).subscriptionManager;
        try {
            // Called reflectively; the method is not part of the public SDK.
            if (((java.lang.Boolean) subscriptionManager.getClass().getMethod("canDisablePhysicalSubscription", new java.lang.Class[0]).invoke(subscriptionManager, new java.lang.Object[0])).booleanValue()) {
                return true;
            }
        } catch (java.lang.IllegalAccessException | java.lang.NoSuchMethodException | java.lang.reflect.InvocationTargetException e) {
            com.android.euicc.logging.EuiccLog.get().e(e, "Error calling canDisablePhysicalSubscription().");
        }
        return false;
    }

    /**
     * Classifies a URL for loading. Returns 1 for empty, invalid or unparsable input, 0 for an
     * allowed file URL, 4 when https is required but the scheme differs, 5 when the allowlist is
     * empty or no entry matches, and 0 on a match. The checks run in that order, so an enabled
     * file URL is accepted before the https and allowlist tests.
     */
    public static int checkUrl(java.lang.String urlString, com.android.euicc.util.WebUtils$Settings settings) {
        if (android.text.TextUtils.isEmpty(urlString) || !android.webkit.URLUtil.isValidUrl(urlString)) {
            return 1;
        }
        try {
            java.net.URL url = new java.net.URL(urlString);
            java.lang.String protocol = url.getProtocol();
            // A file URL skips the remaining checks only when file access is enabled. Otherwise it
            // falls through, to fail as non-https when mHttpsOnly is set or against the allowlist.
            if (settings.mAllowFileAccess && "file".equals(protocol)) {
                return 0;
            }
            if (settings.mHttpsOnly && !"https".equals(protocol)) {
                return 4;
            }
            java.util.List allowlistedDomains = settings.mAllowlistedDomains;
            // An empty or missing allowlist rejects every non-file URL with 5; nothing is allowed
            // by default.
            if (allowlistedDomains == null || allowlistedDomains.isEmpty()) {
                return 5;
            }
            java.lang.String host = url.getHost();
            // Lowercasing with Locale.ROOT keeps the comparison independent of the device
            // language. A null host stays null and matches no entry.
            java.lang.String lowerHost = host != null ? host.toLowerCase(java.util.Locale.ROOT) : null;
            java.util.Iterator it = allowlistedDomains.iterator();
            while (it.hasNext()) {
                java.lang.String domain = (java.lang.String) it.next();
                boolean matches = false;
                // Empty allowlist entries are skipped rather than compared.
                if (lowerHost != null && !android.text.TextUtils.isEmpty(domain)) {
                    java.lang.String lowerDomain = domain.toLowerCase(java.util.Locale.ROOT);
                    if (lowerHost.equals(lowerDomain)) {
                        matches = true;
                    } else {
                        // Subdomains match only on a label boundary.
                        lowerDomain = lowerDomain.startsWith(".") ? lowerDomain : ".".concat(lowerDomain);
                        // Example: host "a.b.c" against entry "b.c" is not equal, so it is tested
                        // against the suffix ".b.c" and matches. Host "xb.c" does not end with
                        // ".b.c" and does not match. An entry already written as ".b.c" is used
                        // unchanged.
                        matches = lowerHost.endsWith(lowerDomain);
                    }
                }
                if (matches) {
                    return 0;
                }
            }
            // No entry matched, which gives the same code as an empty allowlist.
            return 5;
        } catch (java.net.MalformedURLException e) {
            return 1;
        }
    }

    /**
     * Decides whether any offered profile can move in the XOS flow. It returns 0 when at least one
     * profile passes the filter, and otherwise 702 or 744. The supported carrier id list comes
     * straight from the activation flags when the conversion flag is on. When the flag is off, the
     * list is built by mapping the transferable carrier entries through two synthetic mappers.
     * Profiles are then kept by a synthetic predicate built from that list and from the carrier
     * lock ids. showProfileSelectionScreen returns any nonzero result as its own.
     */
    private static int checkXosTransferable(java.util.List profiles, boolean inSetupWizard, android.content.Context context) {
        java.util.List xosSupportedTransferableCarrierIds;
        com.android.euicc.logging.EuiccLog.get().i("checkXosTransferable: profiles: %s, inSetupWizard: %b, enableConversionXosCarrierIdFromTransferConfig: %b", profiles, java.lang.Boolean.valueOf(inSetupWizard), java.lang.Boolean.valueOf(googledata.experiments.mobile.euicc.features.EsimActivation.enableConversionXosCarrierIdFromTransferConfig()));
        if (googledata.experiments.mobile.euicc.features.EsimActivation.enableConversionXosCarrierIdFromTransferConfig()) {
            xosSupportedTransferableCarrierIds = com.android.euicc.EuiccApplication.sInstance.getActivationFlags$ar$class_merging$ar$class_merging$ar$class_merging().getXosSupportedTransferableCarrierIds(inSetupWizard);
        } else {
            j$.util.stream.Stream carrierIdStream = j$.util.Collection$_EL.stream(com.android.euicc.EuiccApplication.sInstance.getActivationFlags$ar$class_merging$ar$class_merging$ar$class_merging().getXosSupportedTransferableCarriers(inSetupWizard)).map(new com.android.euicc.data.CarrierInfoList$$ExternalSyntheticLambda0(17)).map(new com.android.euicc.data.CarrierInfoList$$ExternalSyntheticLambda0(18));
            int noOp = com.google.common.collect.ImmutableList.ImmutableList$ar$NoOp;
            xosSupportedTransferableCarrierIds = (java.util.List) carrierIdStream.collect(com.google.common.collect.CollectCollectors.TO_IMMUTABLE_LIST);
        }
        // Checked before any carrier-lock query, so an empty supported list or a missing or empty
        // profile list returns 702 without calling into telephony or a content provider.
        if (xosSupportedTransferableCarrierIds.isEmpty() || profiles == null || profiles.isEmpty()) {
            com.android.euicc.logging.EuiccLog.get().i("XOS: No supported carriers");
            return 702;
        }
        java.lang.Object[] logArgs = new java.lang.Object[1];
        // The lock lookup may query carrier restriction rules and a content provider. It runs once
        // here, and the same list is used both by the filter and by the -1 test below.
        java.util.List supportedLockCarrierIdsForTransfer = supportedLockCarrierIdsForTransfer(context);
        j$.util.stream.Stream profileStream = j$.util.Collection$_EL.stream(profiles).filter(new com.android.euicc.ui.settings.DevSettingsRaceConditionsActivity$4$$ExternalSyntheticLambda1(xosSupportedTransferableCarrierIds, supportedLockCarrierIdsForTransfer, 2));
        int noOp = com.google.common.collect.ImmutableList.ImmutableList$ar$NoOp;
        com.google.common.collect.ImmutableList supportedProfiles = (com.google.common.collect.ImmutableList) profileStream.collect(com.google.common.collect.CollectCollectors.TO_IMMUTABLE_LIST);
        logArgs[0] = supportedProfiles;
        com.android.euicc.logging.EuiccLog.get().i("checkXosTransferable: supportedProfiles: %s", logArgs);
        // One passing profile is enough for 0; the list is collected only to be logged.
        if (!supportedProfiles.isEmpty()) {
            return 0;
        }
        // A -1 in the lock list is what this method treats as no carrier lock, so the log reads
        // "and no" and the result is 702. Without -1 the lock is blamed and the result is 744.
        boolean contains = supportedLockCarrierIdsForTransfer.contains(-1);
        com.android.euicc.logging.EuiccLog.get().i("XOS: No transferable profile %s carrier lock", true != contains ? "due to" : "and no");
        if (contains) {
            return 702;
        }
        return 744;
    }

    /**
     * Loads a raw Lottie animation, recolors its layers from partner string arrays chosen by
     * resource id and night mode, then plays it either at once or after a configured delay,
     * optionally replaying on click. The stream comes from partner resources or from the app's own
     * resources through the activation flags. A NullPointerException, a missing resource or an
     * IllegalStateException anywhere in the sequence is logged and stops the remaining steps,
     * leaving the view as far as it got.
     */
    public static void controlLottiePlayback(android.content.Context context, com.airbnb.lottie.LottieAnimationView lottieAnimationView, int rawResId, boolean fromPartnerResources, boolean replayOnClick) {
        java.util.Map lightColorMap = new java.util.HashMap();
        java.util.Map darkColorMap = new java.util.HashMap();
        try {
            lottieAnimationView.setAnimation$ar$ds(fromPartnerResources ? com.android.euicc.EuiccApplication.sInstance.getActivationFlags$ar$class_merging$ar$class_merging$ar$class_merging().getRawResourceAsInputStreamFromPartnerResources(com.android.euicc.EuiccApplication.sInstance, rawResId) : com.android.euicc.EuiccApplication.sInstance.getActivationFlags$ar$class_merging$ar$class_merging$ar$class_merging().getRawResourceAsInputStream(com.android.euicc.EuiccApplication.sInstance, rawResId));
            // autoPlay is switched off and the pending composition tasks and the running animator
            // are cleared, so playback starts only where this method decides at the end.
            lottieAnimationView.autoPlay = false;
            lottieAnimationView.userActionsTaken.add(com.airbnb.lottie.LottieAnimationView$UserActionTaken.PLAY_OPTION);
            com.airbnb.lottie.LottieDrawable lottieDrawable = lottieAnimationView.lottieDrawable;
            lottieDrawable.lazyCompositionTasks.clear();
            lottieDrawable.animator.cancel();
            if (!lottieDrawable.isVisible()) {
                lottieDrawable.onVisibleAction$ar$edu = 1;
            }
            int darkCustomization;
            int lightCustomization;
            // Two illustrations have their own pair of customization arrays. Every other raw
            // resource uses the generic pair.
            if (rawResId == com.google.android.euicc.R.raw.sim_illustration_lottie_base) {
                darkCustomization = com.google.android.euicc.R.array.sim_lottie_illustration_base_dark_customization;
                lightCustomization = com.google.android.euicc.R.array.sim_lottie_illustration_base_light_customization;
            } else if (rawResId == com.google.android.euicc.R.raw.psim_to_esim_illustration_lottie) {
                darkCustomization = com.google.android.euicc.R.array.psim_esim_conversion_base_lotte_dark_customization;
                lightCustomization = com.google.android.euicc.R.array.psim_esim_conversion_base_lotte_light_customization;
            } else {
                darkCustomization = com.google.android.euicc.R.array.sim_lottie_illustration_dark_customization;
                lightCustomization = com.google.android.euicc.R.array.sim_lottie_illustration_light_customization;
            }
            // Both maps are created empty above, so each is filled from its partner resource entry
            // on every call.
            if (lightColorMap.isEmpty()) {
                parseColorCustomization$ar$class_merging$ar$class_merging$ar$class_merging(context, com.google.android.euicc.partner.Partner.getResourceEntry$ar$class_merging$ar$class_merging$ar$class_merging(context, lightCustomization), lightColorMap);
            }
            if (darkColorMap.isEmpty()) {
                parseColorCustomization$ar$class_merging$ar$class_merging$ar$class_merging(context, com.google.android.euicc.partner.Partner.getResourceEntry$ar$class_merging$ar$class_merging$ar$class_merging(context, darkCustomization), darkColorMap);
            }
            java.util.Map colorMap = lightColorMap;
            // The night-mode check picks the dark map; otherwise the light map stays selected.
            if (true == com.google.android.material.drawable.DrawableUtils$OutlineCompatR.isNightMode(context.getResources().getConfiguration())) {
                colorMap = darkColorMap;
            }
            if (!colorMap.isEmpty()) {
                // Each key path built in parseColorCustomization matches its layer name at any
                // depth. It gets a COLOR_FILTER value callback that wraps the parsed color entry.
                for (com.airbnb.lottie.model.KeyPath keyPath : (java.util.Set<com.airbnb.lottie.model.KeyPath>) colorMap.keySet()) {
                    android.graphics.ColorFilter colorFilter = com.airbnb.lottie.LottieProperty.COLOR_FILTER;
                    com.android.onboarding.tasks.DefaultCrossProcessTaskManager$prepareService$1$listener$1 colorCallback = (com.android.onboarding.tasks.DefaultCrossProcessTaskManager$prepareService$1$listener$1) colorMap.get(keyPath);
                    lottieDrawable.addValueCallback(keyPath, colorFilter, new com.airbnb.lottie.LottieAnimationView$1(colorCallback));
                }
            }
            // A second color pass through LottieAnimationHelper uses the
            // transfer_complete_illustration_customization array for every animation, after the
            // per-resource callbacks are registered.
            java.util.ArrayList arrayList = new java.util.ArrayList();
            java.util.Collections.addAll(arrayList, context.getResources().getStringArray(com.google.android.euicc.R.array.transfer_complete_illustration_customization));
            com.google.android.setupdesign.util.LottieAnimationHelper.get().applyColor(context, lottieAnimationView, arrayList);
            // When animated icons apply, playback is posted to run after
            // sud_lottie_animation_delay_ms milliseconds. Otherwise it starts immediately.
            if (com.google.android.libraries.performance.primes.metrics.jank.DisplayStats.shouldApplyAnimatedIcon(context)) {
                lottieAnimationView.postDelayed(new com.android.euicc.ui.transfer.TransferProfileSidecar$$ExternalSyntheticLambda4(lottieAnimationView, 4), (long) context.getResources().getInteger(com.google.android.euicc.R.integer.sud_lottie_animation_delay_ms));
            } else {
                lottieAnimationView.playAnimation();
            }
            // In this class, displayLottieView$ar$ds passes true here and displayLottieView passes
            // false.
            if (replayOnClick) {
                lottieAnimationView.setOnClickListener(new com.android.euicc.ui.transfer.WiFiConnectionErrorActivity$$ExternalSyntheticLambda0(lottieAnimationView, 3, null));
            }
        } catch (java.lang.NullPointerException | android.content.res.Resources.NotFoundException | java.lang.IllegalStateException e) {
            com.android.euicc.logging.EuiccLog.get().e("Fail to display lottie illustration.");
        }
    }

    /**
     * A null component reports the key event as not handled. Otherwise the component's
     * superDispatchKeyEvent decides the result.
     */
    public static boolean dispatchKeyEvent$ar$ds(androidx.core.view.KeyEventDispatcher$Component component, android.view.KeyEvent keyEvent) {
        if (component == null) {
            return false;
        }
        return component.superDispatchKeyEvent(keyEvent);
    }

    /**
     * Chooses between two Lottie sources and a video. Example with an eSIM-only device: the base
     * SIM animation is played from app resources. With a nonzero intro animation id on a device
     * that is neither eSIM-only nor matched by isIllustrationP25AboveDevice, the partner animation
     * is played. When the id is 0 or the device is matched, the intro video is shown if the flags
     * supply one, and the base animation otherwise.
     */
    public static void displayEsimIllustration(android.content.Context context, com.airbnb.lottie.LottieAnimationView lottieAnimationView, com.google.android.setupdesign.view.IllustrationVideoView illustrationVideoView) {
        int esimIntroIllustrationLottie = com.android.euicc.EuiccApplication.sInstance.getActivationFlags$ar$class_merging$ar$class_merging$ar$class_merging().getEsimIntroIllustrationLottie();
        if (isEsimOnlyDevice(context) || esimIntroIllustrationLottie == 0 || isIllustrationP25AboveDevice(context)) {
            android.util.Pair esimIntroIllustration = com.android.euicc.EuiccApplication.sInstance.getActivationFlags$ar$class_merging$ar$class_merging$ar$class_merging().getEsimIntroIllustration();
            // Reaching here with an eSIM-only device always uses the base animation, even when a
            // video is configured.
            if (isEsimOnlyDevice(context) || esimIntroIllustration == null) {
                displayLottieView$ar$ds(context, lottieAnimationView, com.android.euicc.EuiccApplication.sInstance.getActivationFlags$ar$class_merging$ar$class_merging$ar$class_merging().getBaseSimIllustrationLottie(context, false), false);
                return;
            } else {
                // INVISIBLE rather than GONE keeps the animation view's space in the layout while
                // the video plays.
                lottieAnimationView.setVisibility(android.view.View.INVISIBLE);
                illustrationVideoView.setVisibility(android.view.View.VISIBLE);
                // The pair's first value is used as the video resource id and its second as a
                // string argument; a missing first value would throw on unboxing.
                illustrationVideoView.setVideoResource(((java.lang.Integer) esimIntroIllustration.first).intValue(), (java.lang.String) esimIntroIllustration.second);
                return;
            }
        }
        displayLottieView$ar$ds(context, lottieAnimationView, esimIntroIllustrationLottie, true);
    }

    /**
     * Resolves resId through the partner resource entry. The code uses that entry's
     * Version$ECBlocks$ar$ecBlocks field as a Resources object and its ecCodewordsPerBlock field
     * as the resolved id. The image is shown only when a drawable comes back; a null drawable
     * leaves the view's visibility unchanged, and resolution errors are logged.
     */
    public static void displayEsimIntroImage(android.content.Context context, android.widget.ImageView imageView, int resId) {
        try {
            com.google.zxing.qrcode.decoder.Version$ECBlocks resourceEntry = com.google.android.euicc.partner.Partner.getResourceEntry$ar$class_merging$ar$class_merging$ar$class_merging(context, resId);
            android.graphics.drawable.Drawable drawable = ((android.content.res.Resources) resourceEntry.Version$ECBlocks$ar$ecBlocks).getDrawable(resourceEntry.ecCodewordsPerBlock);
            if (drawable != null) {
                imageView.setImageDrawable(drawable);
                imageView.setVisibility(android.view.View.VISIBLE);
            }
        } catch (java.lang.NullPointerException | android.content.res.Resources.NotFoundException | java.lang.IllegalStateException e) {
            com.android.euicc.logging.EuiccLog.get().e("Fail to display esim intro image.");
        }
    }

    /**
     * Plays the animation without click-to-replay.
     */
    public static void displayLottieView(android.content.Context context, com.airbnb.lottie.LottieAnimationView lottieAnimationView, int rawResId, boolean fromPartnerResources) {
        controlLottiePlayback(context, lottieAnimationView, rawResId, fromPartnerResources, false);
    }

    /**
     * Plays the animation and also replays it when the view is clicked.
     */
    public static void displayLottieView$ar$ds(android.content.Context context, com.airbnb.lottie.LottieAnimationView lottieAnimationView, int rawResId, boolean fromPartnerResources) {
        controlLottiePlayback(context, lottieAnimationView, rawResId, fromPartnerResources, true);
    }

    /**
     * Sets the header scroll view's height to the partner loading-layout header height plus an
     * extra height. The view is looked up in the given root when one is passed, and in the
     * activity otherwise. Nothing changes in landscape, when the flag is off, or when the view or
     * its layout params are missing.
     */
    public static void enlargeHeaderScrollViewHeight(android.view.View view, android.support.v7.app.AppCompatActivity appCompatActivity) {
        android.content.res.Resources resources = appCompatActivity.getResources();
        android.widget.ScrollView scrollView = view != null ? (android.widget.ScrollView) view.findViewById(com.google.android.euicc.R.id.sud_header_scroll_view) : (android.widget.ScrollView) appCompatActivity.findViewById(com.google.android.euicc.R.id.sud_header_scroll_view);
        if (com.android.euicc.EuiccApplication.sInstance.getActivationFlags$ar$class_merging$ar$class_merging$ar$class_merging().checkInHeaderHeightEnabled() && scrollView != null && resources != null && resources.getConfiguration().orientation != android.content.res.Configuration.ORIENTATION_LANDSCAPE) {
            float dimension = com.google.android.setupcompat.partnerconfig.PartnerConfigHelper.get(appCompatActivity).getDimension(appCompatActivity, com.google.android.setupcompat.partnerconfig.PartnerConfig.CONFIG_LOADING_LAYOUT_HEADER_HEIGHT);
            // The extra height comes from the activation flags while
            // enlargeHeaderScrollViewHeightEnabled is on, and from the
            // check_in_header_extra_height dimen otherwise.
            int extraHeight = googledata.experiments.mobile.euicc.features.EsimActivation.enlargeHeaderScrollViewHeightEnabled() ? com.android.euicc.EuiccApplication.sInstance.getActivationFlags$ar$class_merging$ar$class_merging$ar$class_merging().checkInHeaderExtraHeight() : scrollView.getResources().getDimensionPixelSize(com.google.android.euicc.R.dimen.check_in_header_extra_height);
            android.view.ViewGroup.LayoutParams layoutParams = scrollView.getLayoutParams();
            if (layoutParams != null) {
                // The float dimension is truncated before the addition. Example: a partner height
                // of 180.7 px and an extra of 48 px give 180 + 48 = 228.
                layoutParams.height = ((int) dimension) + extraHeight;
            }
        }
    }

    public static int euiccTransactionErrorToDetailedCode(int transactionError, int euiccErrorCode) {
        // Layout: transaction error in the upper bits, 0x80000 marker, eUICC error code in the low byte.
        int detailedCode = transactionError << 8;
        // Codes outside one byte are clamped to 255 so they cannot spill into the marker or the
        // transaction bits. Example: transactionError 3 and code 5 give 768 + 524288 + 5 = 525061.
        // A code of 300 or -1 becomes 255 and gives 525311.
        if (euiccErrorCode < 0 || euiccErrorCode > 255) {
            com.android.euicc.logging.EuiccLog.get().e("Invalid euiccErrorCode: %d in TransactionErrorUtil#euiccTransactionErrorToDetailedCode. Use 0xff instead.", java.lang.Integer.valueOf(euiccErrorCode));
            euiccErrorCode = 255;
        }
        return detailedCode + 524288 + euiccErrorCode;
    }

    /**
     * Prepares text, typically a phone number, for display in a right-to-left locale. In a
     * left-to-right context the text comes back unchanged. Otherwise its ASCII digits are mapped
     * to the locale's digits, a left-to-right mark is placed after each '+', space and '-', and
     * the whole string is wrapped as left-to-right, so the bidi algorithm keeps the groups in
     * their written order.
     */
    public static java.lang.String forceLtr(java.lang.String text) {
        java.util.Locale locale = java.util.Locale.getDefault();
        if (androidx.core.text.BidiFormatter.getInstance(locale).mIsRtlContext) {
            // Convert ASCII digits to the locale's digits before wrapping the text as LTR.
            int zeroDigitOffset = java.text.DecimalFormatSymbols.getInstance(locale).getZeroDigit() - '0';
            // Example: a locale whose zero digit is U+0660 gives an offset of 0x0660 - 0x30 =
            // 0x0630, so '5' (0x35) becomes U+0665. Locales with ASCII digits have an offset of 0
            // and skip the copy.
            if (zeroDigitOffset != 0) {
                java.lang.StringBuilder sb = new java.lang.StringBuilder();
                for (char c : text.toCharArray()) {
                    if (c < '0' || c > '9') {
                        sb.append(c);
                    } else {
                        sb.append((char) (c + zeroDigitOffset));
                    }
                }
                text = sb.toString();
            }
            java.lang.String replace = text.replace("+", "+\u200e").replace(" ", " \u200e").replace("-", "-\u200e");
            text = androidx.core.text.BidiFormatter.getInstance(locale).unicodeWrap$ar$ds$ar$class_merging$ar$class_merging$ar$class_merging(replace, androidx.core.text.TextDirectionHeuristicsCompat.LTR$ar$class_merging$ar$class_merging$ar$class_merging);
        }
        return text;
    }

    /**
     * Returns only the text half of maybeFormatPhoneNumber with allowUnformatted false. A number
     * whose MCC has no country therefore comes back null rather than raw, and a missing number
     * comes back as an empty string.
     */
    public static java.lang.String formatPhoneNumber(android.telephony.SubscriptionInfo subscriptionInfo, android.content.Context context) {
        return (java.lang.String) maybeFormatPhoneNumber(subscriptionInfo, false, context).first;
    }

    /**
     * Counts active subscriptions that pass a synthetic filter. A null or empty list is logged and
     * counts as 0.
     */
    public static int getActivatedEsimCount(android.content.Context context) {
        java.util.List activeSubscriptionInfoList = com.android.euicc.telephony.SubManagerWrapper.get(context).getActiveSubscriptionInfoList();
        if (activeSubscriptionInfoList == null || activeSubscriptionInfoList.isEmpty()) {
            com.android.euicc.logging.EuiccLog.get().i("there is no SIM profiles");
            return 0;
        }
        int activatedEsimCount = (int) j$.util.Collection$_EL.stream(activeSubscriptionInfoList).filter(new com.android.euicc.ui.activation.TS43CarrierWebPortalActivity$$ExternalSyntheticLambda2(10)).count();
        com.android.euicc.logging.EuiccLog.get().i("activatedEsimCount[%d]", java.lang.Integer.valueOf(activatedEsimCount));
        return activatedEsimCount;
    }

    /**
     * Returns the first active subscription that is embedded and has profile class 1 according to
     * isProvisioningProfile, in the wrapper's list order. Returns empty when the list is null or
     * nothing matches.
     */
    public static j$.util.Optional getActiveProvisioningProfile() {
        int tExtensionInt = androidx.core.os.BuildCompat.T_EXTENSION_INT;
        java.util.List activeSubscriptionInfoList = com.android.euicc.telephony.SubManagerWrapper.get(com.android.euicc.EuiccApplication.sInstance).getActiveSubscriptionInfoList();
        if (activeSubscriptionInfoList == null) {
            return j$.util.Optional.empty();
        }
        java.util.Iterator it = activeSubscriptionInfoList.iterator();
        while (it.hasNext()) {
            android.telephony.SubscriptionInfo subscriptionInfo = (android.telephony.SubscriptionInfo) it.next();
            if (subscriptionInfo.isEmbedded() && isProvisioningProfile(subscriptionInfo)) {
                return j$.util.Optional.of(subscriptionInfo);
            }
        }
        return j$.util.Optional.empty();
    }

    /**
     * Goes through the platform SubscriptionManager held by SubManagerWrapper, which returns null
     * for a subId that has no active subscription.
     */
    public static android.telephony.SubscriptionInfo getActiveSubscriptionInfo(android.content.Context context, int subId) {
        return com.android.euicc.telephony.SubManagerWrapper.get(context).subscriptionManager.getActiveSubscriptionInfo(subId);
    }

    /**
     * Prefers the carrier id carried in the request's ProfileInfo. Only a request converted from
     * settings falls back to the carrier id of its active subscription. Every other case,
     * including a null request or an inactive subId, gives -1.
     */
    public static int getCarrierIdFromTransferRequest(com.android.euicc.ui.transfer.ProfileTransferRequest profileTransferRequest) {
        com.google.android.gms.esim.ProfileInfo profileInfo;
        if (profileTransferRequest != null) {
            com.google.android.gms.esim.ProfileTransferData profileTransferData = profileTransferRequest.mProfileTransferData;
            if (profileTransferData != null && (profileInfo = profileTransferData.profileInfo) != null) {
                return profileInfo.carrierId;
            }
        }
        if (profileTransferRequest == null || !profileTransferRequest.convertFromSetting) {
            return -1;
        }
        android.telephony.SubscriptionInfo activeSubscriptionInfo = getActiveSubscriptionInfo(com.android.euicc.EuiccApplication.sInstance, profileTransferRequest.subId);
        if (activeSubscriptionInfo == null) {
            return -1;
        }
        return activeSubscriptionInfo.getCarrierId();
    }

    /**
     * Keeps only carrier infos whose mCarrierId, parsed as an integer, appears in the lock list. A
     * null or empty input, or a lock list containing -1, returns the input list itself unchanged.
     * Example: lock list [42] with ids "42", "7" and "x" returns just the "42" entry; "x" is
     * logged and dropped.
     */
    public static java.util.List getCarrierInfosBasedOnSimLock(android.content.Context context, java.util.List carrierInfos) {
        if (carrierInfos != null && !carrierInfos.isEmpty()) {
            java.util.List supportedLockCarrierIdsForTransfer = supportedLockCarrierIdsForTransfer(context);
            if (!supportedLockCarrierIdsForTransfer.contains(-1)) {
                java.util.ArrayList arrayList = new java.util.ArrayList();
                java.util.Iterator it = carrierInfos.iterator();
                while (it.hasNext()) {
                    com.android.euicc.data.CarrierInfo carrierInfo = (com.android.euicc.data.CarrierInfo) it.next();
                    try {
                        // The id is boxed so that contains compares Integer values, matching the
                        // Integer elements of the lock list.
                        if (supportedLockCarrierIdsForTransfer.contains(java.lang.Integer.valueOf(java.lang.Integer.parseInt(carrierInfo.mCarrierId)))) {
                            arrayList.add(carrierInfo);
                        }
                    } catch (java.lang.NumberFormatException e) {
                        com.android.euicc.logging.EuiccLog.get().e("number format exception of carrier id");
                    }
                }
                return arrayList;
            }
        }
        return carrierInfos;
    }

    /**
     * Resolves the attribute through the context's current theme, following references, and
     * returns the raw data word of the result, such as a packed color.
     */
    public static int getColorFromAttribute(android.content.Context context, int attr) {
        android.util.TypedValue typedValue = new android.util.TypedValue();
        context.getTheme().resolveAttribute(attr, typedValue, true);
        return typedValue.data;
    }

    /**
     * When the overlay resource asks for default styles, the layout is inflated with the caller's
     * context unchanged. Otherwise it is inflated through a theme wrapper picked by
     * shouldApplyGlifExpressiveStyle. A null parent means the root element's layout params are not
     * applied.
     */
    public static android.view.View getContentViewBasedOnTheme(android.content.Context context, int layoutId, int defaultThemeId, int expressiveThemeId) {
        if (useDefaultStylesForOverlay()) {
            return android.view.LayoutInflater.from(context).inflate(layoutId, null);
        }
        return android.view.LayoutInflater.from(shouldApplyGlifExpressiveStyle(context) ? new android.view.ContextThemeWrapper(context, expressiveThemeId) : new android.view.ContextThemeWrapper(context, defaultThemeId)).inflate(layoutId, null);
    }

    /**
     * Picks the next transfer screen. An XOS transfer goes straight to the transfer page with
     * XOS-marked requests and no flags set. A single-profile transfer goes to the selection screen
     * for transfer type 10 and to the transfer page otherwise, with flags set. Otherwise a lone
     * transferable profile that isPsimPreferred accepts goes to the insert-SIM screen, and
     * anything else goes to the selection list, whose flags are skipped only when skipSetFlags is
     * true.
     */
    public static com.android.euicc.util.DualIntent getDualIntentForSeamlessTransfer(android.content.Context context, com.google.common.collect.ImmutableList profiles, com.android.euicc.util.DualIntent nextIntent, boolean inSetupWizard, boolean launchedFromSettings, boolean showBackButton, boolean showAllProfiles, boolean isXosTransfer, boolean isSingleProfileTransfer, boolean skipSetFlags) {
        if (isXosTransfer) {
            return com.android.euicc.ui.transfer.TransferProfileActivityLogic.getDualIntent(context, inSetupWizard, false, makeProfileTransferRequests(profiles, true), launchedFromSettings, showBackButton, false);
        }
        if (isSingleProfileTransfer) {
            com.android.euicc.util.DualIntent dualIntent;
            // Profile 0 is read without a size check, so callers taking this branch must pass at
            // least one profile.
            if (((com.android.euicc.data.TransferProfileInfo) profiles.get(0)).mProfileTransferData.profileTransferMetaData.transferType == 10) {
                dualIntent = com.android.euicc.ui.transfer.SelectProfileTransferActivity.getDualIntent(context, inSetupWizard, nextIntent, new java.util.ArrayList(profiles), launchedFromSettings, showBackButton, showAllProfiles, true);
            } else {
                // This path always passes true for launchedFromSettings, whatever the caller gave.
                dualIntent = com.android.euicc.ui.transfer.TransferProfileActivityLogic.getDualIntent(context, inSetupWizard, false, makeProfileTransferRequests(profiles, false), true, showBackButton, true);
            }
            dualIntent.setFlags$ar$ds();
            return dualIntent;
        }
        // The cast reads RegularImmutableList's size field directly, so the list must be of that
        // class. The pSIM check runs only for exactly one transferable profile.
        if (((com.google.common.collect.RegularImmutableList) profiles).size == 1 && ((com.android.euicc.data.TransferProfileInfo) profiles.get(0)).mTransferable && isPsimPreferred((com.android.euicc.data.TransferProfileInfo) profiles.get(0), inSetupWizard)) {
            com.android.euicc.util.DualIntent dualIntent = com.android.euicc.ui.settings.InsertSimActivity.getDualIntent(context, inSetupWizard, true, false);
            dualIntent.setFlags$ar$ds();
            return dualIntent;
        }
        com.android.euicc.util.DualIntent dualIntent = com.android.euicc.ui.transfer.SelectProfileTransferActivity.getDualIntent(context, inSetupWizard, nextIntent, new java.util.ArrayList(profiles), launchedFromSettings, showBackButton, showAllProfiles, false);
        if (!skipSetFlags) {
            dualIntent.setFlags$ar$ds();
        }
        return dualIntent;
    }

    /**
     * Returns the text after the first "errorText:" up to the end of that line, trimmed. The '.'
     * in the pattern does not cross line terminators. Example: "code=3 errorText: Busy \n more"
     * gives "Busy". A message without the marker gives an empty string, and a null message throws.
     */
    public static java.lang.String getErrorText(java.lang.String message) {
        java.util.regex.Matcher matcher = java.util.regex.Pattern.compile("errorText\\:(.*)").matcher(message);
        return matcher.find() ? matcher.group(1).trim() : "";
    }

    /**
     * Returns the first embedded entry among the active subscriptions, in list order. A null or
     * empty list and a list with no embedded entry are logged separately, and both return null.
     */
    public static android.telephony.SubscriptionInfo getFirstActiveEmbeddedSubscription() {
        java.util.List activeSubscriptionInfoList = com.android.euicc.telephony.SubManagerWrapper.get(com.android.euicc.EuiccApplication.sInstance).getActiveSubscriptionInfoList();
        if (activeSubscriptionInfoList != null && !activeSubscriptionInfoList.isEmpty()) {
            java.util.Iterator it = activeSubscriptionInfoList.iterator();
            while (it.hasNext()) {
                android.telephony.SubscriptionInfo subscriptionInfo = (android.telephony.SubscriptionInfo) it.next();
                if (subscriptionInfo.isEmbedded()) {
                    return subscriptionInfo;
                }
            }
            com.android.euicc.logging.EuiccLog.get().e("Cannot find active eSIM subscription.");
            return null;
        }
        com.android.euicc.logging.EuiccLog.get().e("No active subscriptions.");
        return null;
    }

    /**
     * Uses the available list rather than the active one. Entries that pass a synthetic filter are
     * kept, and the one with the smallest key from a synthetic int extractor is returned, or null
     * when none remain. A null or empty list is logged and gives null.
     */
    public static android.telephony.SubscriptionInfo getFirstActiveEmbeddedSubscriptionIncludingInvisible() {
        java.util.List availableSubscriptionInfoList = com.android.euicc.telephony.SubManagerWrapper.get(com.android.euicc.EuiccApplication.sInstance).getAvailableSubscriptionInfoList();
        if (availableSubscriptionInfoList == null || availableSubscriptionInfoList.isEmpty()) {
            com.android.euicc.logging.EuiccLog.get().e("No active subscriptions.");
            return null;
        }
        return (android.telephony.SubscriptionInfo) j$.util.Collection$_EL.stream(availableSubscriptionInfoList).filter(new com.android.euicc.ui.activation.TS43CarrierWebPortalActivity$$ExternalSyntheticLambda2(15)).min(j$.util.Comparator$_CC.comparingInt(new com.android.euicc.data.CarrierInfo$PersistableCreator$$ExternalSyntheticLambda0(5))).orElse(null);
    }

    /**
     * Returns the first non-embedded active subscription in list order, or null when the list is
     * null or holds only embedded entries.
     */
    public static android.telephony.SubscriptionInfo getFirstActivePsimSubscription(android.content.Context context) {
        java.util.List activeSubscriptionInfoList = com.android.euicc.telephony.SubManagerWrapper.get(context).getActiveSubscriptionInfoList();
        if (activeSubscriptionInfoList == null) {
            return null;
        }
        java.util.Iterator it = activeSubscriptionInfoList.iterator();
        while (it.hasNext()) {
            android.telephony.SubscriptionInfo subscriptionInfo = (android.telephony.SubscriptionInfo) it.next();
            if (!subscriptionInfo.isEmbedded()) {
                return subscriptionInfo;
            }
        }
        return null;
    }

    /**
     * Builds a VIEW intent bound to the com.android.vending package, whose data is a store details
     * URI ending in appName. A null or empty name is logged and gives null.
     */
    public static android.content.Intent getFullScreenIntentForHsdp(java.lang.String appName) {
        if (android.text.TextUtils.isEmpty(appName)) {
            com.android.euicc.logging.EuiccLog.get().i("appName is null or empty.");
            return null;
        }
        com.android.euicc.logging.EuiccLog.get().i("getFullScreenIntentForHsdp for appName: %s", appName);
        android.content.Intent intent = new android.content.Intent("android.intent.action.VIEW");
        intent.setPackage("com.android.vending");
        intent.setData(android.net.Uri.parse("https://play.google.com/store/apps/details?id=".concat(java.lang.String.valueOf(appName))));
        return intent;
    }

    /**
     * Same shape as getFullScreenIntentForHsdp but with a different store path. Unless fullScreen
     * is set, it also adds the overlay flag and the callerId extra.
     */
    public static android.content.Intent getIntentForHsdp(java.lang.String appName, boolean fullScreen) {
        if (android.text.TextUtils.isEmpty(appName)) {
            com.android.euicc.logging.EuiccLog.get().i("appName is null or empty");
            return null;
        }
        com.android.euicc.logging.EuiccLog.get().i("getIntentForHsdp for appName: %s", appName);
        android.content.Intent intent = new android.content.Intent("android.intent.action.VIEW");
        intent.setPackage("com.android.vending");
        intent.setData(android.net.Uri.parse("https://play.google.com/d?id=".concat(java.lang.String.valueOf(appName))));
        if (!fullScreen) {
            intent.putExtra("overlay", true);
            intent.putExtra("callerId", "com.google.android.euicc");
        }
        return intent;
    }

    /**
     * createConfirmDeviceCredentialIntent returns null when no secure lock screen is set. That
     * case and a missing KeyguardManager both give null, with distinct log lines.
     */
    public static android.content.Intent getIntentForPinLaunch(android.content.Context context, java.lang.String description) {
        com.android.euicc.logging.EuiccLog.get().i("getIntentForPinLaunch");
        android.app.KeyguardManager keyguardManager = context.getSystemService(android.app.KeyguardManager.class);
        if (keyguardManager != null) {
            android.content.Intent createConfirmDeviceCredentialIntent = keyguardManager.createConfirmDeviceCredentialIntent(null, description);
            if (createConfirmDeviceCredentialIntent == null) {
                com.android.euicc.logging.EuiccLog.get().i("This device is not protected by a password/pin");
                return null;
            }
            return createConfirmDeviceCredentialIntent;
        }
        com.android.euicc.logging.EuiccLog.get().i("KeyguardManager is null");
        return null;
    }

    /**
     * Delegates with no next intent and skipSetFlags false, so flags are set on every branch
     * except XOS, and returns only the plain Intent half.
     */
    public static android.content.Intent getIntentForSeamlessTransfer$ar$ds(android.content.Context context, com.google.common.collect.ImmutableList profiles, boolean inSetupWizard, boolean launchedFromSettings, boolean showBackButton, boolean showAllProfiles, boolean isXosTransfer, boolean isSingleProfileTransfer) {
        return getDualIntentForSeamlessTransfer(context, profiles, null, inSetupWizard, launchedFromSettings, showBackButton, showAllProfiles, isXosTransfer, isSingleProfileTransfer, false).intent;
    }

    /**
     * A retry is reported only for event types 2 and 6, and only when the request's D2D session
     * retry count is above 0. A null request is never a retry.
     */
    public static boolean getIsEventRetry(com.android.euicc.ui.transfer.ProfileTransferRequest profileTransferRequest, int eventType) {
        return profileTransferRequest != null && profileTransferRequest.mD2DSessionRetryCount > 0 && (eventType == 2 || eventType == 6);
    }

    /**
     * Null data or a null inner list is logged and gives the shared empty immutable list.
     * Otherwise the result is a new list of the entries that pass a synthetic filter, collected
     * with Collectors.toList.
     */
    public static java.util.List getNonHiddedCarrierProfiles(com.google.android.gms.esim.ProfilesTransferData profilesTransferData) {
        if (profilesTransferData != null) {
            java.util.List profileTransferDataList = profilesTransferData.profileTransferDataList;
            if (profileTransferDataList != null) {
                return (java.util.List) j$.util.Collection$_EL.stream(profileTransferDataList).filter(new com.android.euicc.ui.activation.TS43CarrierWebPortalActivity$$ExternalSyntheticLambda2(16)).collect(j$.util.stream.Collectors.toList());
            }
        }
        com.android.euicc.logging.EuiccLog.get().i("Empty transferable profiles data list.");
        int noOp = com.google.common.collect.ImmutableList.ImmutableList$ar$NoOp;
        return com.google.common.collect.RegularImmutableList.EMPTY;
    }

    /**
     * Parses the bytes as an X.509 certificate and collects its subject alternative names. Each
     * name arrives as a two-element list holding the type number and then the value. A parse
     * failure, or a certificate without alternative names, gives the immutable
     * Collections.EMPTY_SET. Otherwise the result is an ArraySet, which is empty when no entry has
     * type 8.
     */
    public static java.util.Set getOidsFromCertificate(byte[] certificateBytes) {
        try {
            java.util.Collection subjectAlternativeNames = ((java.security.cert.X509Certificate) java.security.cert.CertificateFactory.getInstance("X.509").generateCertificate(new java.io.ByteArrayInputStream(certificateBytes))).getSubjectAlternativeNames();
            if (subjectAlternativeNames != null && !subjectAlternativeNames.isEmpty()) {
                android.util.ArraySet arraySet = new android.util.ArraySet();
                java.util.Iterator it = subjectAlternativeNames.iterator();
                while (it.hasNext()) {
                    java.util.List list = (java.util.List) it.next();
                    // Type 8 is a registeredID (OID) entry.
                    if (((java.lang.Integer) list.get(0)).intValue() == 8) {
                        arraySet.add((java.lang.String) list.get(1));
                    }
                }
                return arraySet;
            }
            return java.util.Collections.EMPTY_SET;
        } catch (java.security.cert.CertificateException e) {
            com.android.euicc.logging.EuiccLog.get().e(e, "Failed to parse certificate.");
            return java.util.Collections.EMPTY_SET;
        }
    }

    /**
     * Formats the subscription's number and caches it under the ICCID. When formatting gives empty
     * or null, the last cached value for that ICCID is returned instead, so a number seen once
     * stays available while the line number is unreadable. A null subscription gives null.
     */
    public static java.lang.String getPhoneNumber(android.telephony.SubscriptionInfo subscriptionInfo) {
        if (subscriptionInfo == null) {
            return null;
        }
        java.lang.String formatPhoneNumber = formatPhoneNumber(subscriptionInfo, com.android.euicc.EuiccApplication.sInstance);
        if (android.text.TextUtils.isEmpty(formatPhoneNumber)) {
            return com.android.euicc.storage.CachedProfileInformation.get().getFormattedPhone(subscriptionInfo.getIccId());
        }
        com.android.euicc.storage.CachedProfileInformation.get().setFormattedPhone(subscriptionInfo.getIccId(), formatPhoneNumber);
        return formatPhoneNumber;
    }

    /**
     * Returns the removable-card subscription from any slot (-1) only when all of these hold: the
     * device can toggle pSIM, that subscription exists, its UICC applications are disabled, and
     * its subscription id appears in the available list. The first condition that fails is logged
     * and gives null.
     */
    public static android.telephony.SubscriptionInfo getPresentDisabledRemovableSubscription$ar$ds(android.content.Context context) {
        if (!canTogglePsim(context)) {
            com.android.euicc.logging.EuiccLog.get().w("The device cannot toggle pSIM, cannot find disabled pSIM subscription.");
            return null;
        }
        android.telephony.SubscriptionInfo removableSubscription = getRemovableSubscription(context, -1);
        if (removableSubscription == null) {
            com.android.euicc.logging.EuiccLog.get().w("Unable to find removable subscriptions.");
            return null;
        }
        if (removableSubscription.areUiccApplicationsEnabled()) {
            com.android.euicc.logging.EuiccLog.get().w("The pSIM profile is active.");
            return null;
        }
        java.util.List availableSubscriptionInfoList = com.android.euicc.telephony.SubManagerWrapper.get(context).getAvailableSubscriptionInfoList();
        if (availableSubscriptionInfoList == null || availableSubscriptionInfoList.isEmpty()) {
            com.android.euicc.logging.EuiccLog.get().w("No available subscription exists.");
            return null;
        }
        java.util.Iterator it = availableSubscriptionInfoList.iterator();
        while (it.hasNext()) {
            if (((android.telephony.SubscriptionInfo) it.next()).getSubscriptionId() == removableSubscription.getSubscriptionId()) {
                com.android.euicc.logging.EuiccLog.get().i("Found a disabled disabled pSIM: " + removableSubscription.getSubscriptionId());
                return removableSubscription;
            }
        }
        com.android.euicc.logging.EuiccLog.get().w("Unable to find inserted subscriptions.");
        return null;
    }

    /**
     * Null or empty input is logged and gives the shared empty list. Otherwise each
     * ProfileTransferData goes through a synthetic consumer that writes into the builder with the
     * inSetupWizard value, and the built immutable list is returned.
     */
    public static com.google.common.collect.ImmutableList getProfileInfoList(java.util.List profileTransferDataList, boolean inSetupWizard) {
        com.google.common.collect.ImmutableList$Builder builder = new com.google.common.collect.ImmutableList$Builder();
        if (profileTransferDataList == null || profileTransferDataList.isEmpty()) {
            com.android.euicc.logging.EuiccLog.get().w("No ProfilesTransferDataList, return an empty profile List");
            int noOp = com.google.common.collect.ImmutableList.ImmutableList$ar$NoOp;
            return com.google.common.collect.RegularImmutableList.EMPTY;
        }
        j$.lang.Iterable$_EL.forEach(profileTransferDataList, new com.android.euicc.util.TransferUtil$$ExternalSyntheticLambda8(builder, inSetupWizard));
        return builder.build();
    }

    /**
     * Narrows the profile list in priority order. A selected profile wins, using a filter built
     * from its ICCID. Next comes a carrier id other than -1. Last is the non-hidden list. When
     * selectedProfile is given, its profileInfo must be non-null. Missing data returns the shared
     * empty list.
     */
    public static java.util.List getProfileTransferDataListWithSelections(com.google.android.gms.esim.ProfilesTransferData profilesTransferData, int carrierId, com.google.android.gms.esim.ProfileTransferData selectedProfile) {
        java.util.List profileTransferDataList;
        if (profilesTransferData == null || (profileTransferDataList = profilesTransferData.profileTransferDataList) == null) {
            com.android.euicc.logging.EuiccLog.get().i("Empty transferable profiles data list.");
            int noOp = com.google.common.collect.ImmutableList.ImmutableList$ar$NoOp;
            return com.google.common.collect.RegularImmutableList.EMPTY;
        }
        if (selectedProfile != null) {
            return (java.util.List) j$.util.Collection$_EL.stream(profileTransferDataList).filter(new com.android.euicc.util.TransferUtil$$ExternalSyntheticLambda10(selectedProfile.profileInfo.profileIccId, 2)).collect(j$.util.stream.Collectors.toList());
        }
        if (carrierId != -1) {
            return (java.util.List) j$.util.Collection$_EL.stream(profileTransferDataList).filter(new com.android.euicc.telephony.UiccSlotsManager$$ExternalSyntheticLambda21(carrierId, 7)).collect(j$.util.stream.Collectors.toList());
        }
        return getNonHiddedCarrierProfiles(profilesTransferData);
    }

    /**
     * Returns 0 when the request, its transfer data or its ProfileInfo is missing.
     */
    public static int getProfileTypeFromTransferRequest(com.android.euicc.ui.transfer.ProfileTransferRequest profileTransferRequest) {
        com.google.android.gms.esim.ProfileInfo profileInfo;
        if (profileTransferRequest != null) {
            com.google.android.gms.esim.ProfileTransferData profileTransferData = profileTransferRequest.mProfileTransferData;
            if (profileTransferData != null && (profileInfo = profileTransferData.profileInfo) != null) {
                return profileInfo.profileType;
            }
        }
        return 0;
    }

    /**
     * Scans every subscription the platform knows, active or not, and returns the first with
     * profile class 1, or null.
     */
    public static android.telephony.SubscriptionInfo getProvisioningProfile(android.content.Context context) {
        java.util.Iterator it = context.getSystemService(android.telephony.SubscriptionManager.class).getAllSubscriptionInfoList().iterator();
        while (it.hasNext()) {
            android.telephony.SubscriptionInfo subscriptionInfo = (android.telephony.SubscriptionInfo) it.next();
            if (isProvisioningProfile(subscriptionInfo)) {
                return subscriptionInfo;
            }
        }
        return null;
    }

    /**
     * Walks the UICC cards, skipping null cards, non-removable cards and cards with an unsupported
     * id, and returns the subscription whose card id equals that of an eligible card. With slotId
     * -1 any slot qualifies, and a removable card with no subscription lets the search move on. A
     * specific slotId stops at that slot's card. Example: removable cards on slot 0 (no
     * subscription) and slot 1 (subscription A): slotId -1 returns A, while slotId 0 returns null.
     */
    public static android.telephony.SubscriptionInfo getRemovableSubscription(android.content.Context context, int slotId) {
        java.util.List<android.telephony.UiccCardInfo> uiccCardsInfo = ((android.telephony.TelephonyManager) context.getSystemService("phone")).getUiccCardsInfo();
        if (uiccCardsInfo == null) {
            com.android.euicc.logging.EuiccLog.get().w("UICC cards info list is empty.");
            return null;
        }
        java.util.List allSubscriptionInfoList = com.android.euicc.telephony.SubManagerWrapper.get(context).getAllSubscriptionInfoList();
        if (allSubscriptionInfoList == null) {
            com.android.euicc.logging.EuiccLog.get().w("All subscription info list is empty.");
            return null;
        }
        com.android.euicc.logging.EuiccLog.get().i("Target removable slotId = %d.", java.lang.Integer.valueOf(slotId));
        for (android.telephony.UiccCardInfo uiccCardInfo : uiccCardsInfo) {
            if (uiccCardInfo == null) {
                com.android.euicc.logging.EuiccLog.get().w("Got null card.");
            } else if (!uiccCardInfo.isRemovable() || uiccCardInfo.getCardId() == android.telephony.TelephonyManager.UNSUPPORTED_CARD_ID) {
                com.android.euicc.logging.EuiccLog.get().i("Skip embedded card or invalid cardId on slot %d.", java.lang.Integer.valueOf(uiccCardInfo.getSlotIndex()));
            } else if (slotId != -1 && uiccCardInfo.getSlotIndex() != slotId) {
                com.android.euicc.logging.EuiccLog.get().i("Skip non-target removable slot %d.", java.lang.Integer.valueOf(uiccCardInfo.getSlotIndex()));
            } else {
                com.android.euicc.logging.EuiccLog.get().i("Target removable cardId %d.", java.lang.Integer.valueOf(uiccCardInfo.getCardId()));
                java.util.Iterator it = allSubscriptionInfoList.iterator();
                while (it.hasNext()) {
                    android.telephony.SubscriptionInfo subscriptionInfo = (android.telephony.SubscriptionInfo) it.next();
                    if (uiccCardInfo.getCardId() == subscriptionInfo.getCardId()) {
                        return subscriptionInfo;
                    }
                }
                if (slotId != -1) {
                    return null;
                }
            }
        }
        return null;
    }

    /**
     * A display without a corner at that position gives null. Positions 0 to 3 map one-to-one onto
     * the compat positions, and any other value throws IllegalArgumentException.
     */
    public static androidx.core.view.RoundedCornerCompat getRoundedCorner(android.view.Display display, int cornerPosition) {
        int compatPosition;
        android.view.RoundedCorner roundedCorner = display.getRoundedCorner(cornerPosition);
        if (roundedCorner == null) {
            return null;
        }
        int position = roundedCorner.getPosition();
        if (position == 0) {
            compatPosition = 0;
        } else if (position == 1) {
            compatPosition = 1;
        } else if (position == 2) {
            compatPosition = 2;
        } else if (position == 3) {
            compatPosition = 3;
        } else {
            throw new java.lang.IllegalArgumentException(_BOUNDARY._BOUNDARY$ar$MethodOutlining$dc56d17a_3(position, "Invalid position: "));
        }
        int radius = roundedCorner.getRadius();
        android.graphics.Point center = roundedCorner.getCenter();
        return new androidx.core.view.RoundedCornerCompat(compatPosition, radius, center.x, center.y);
    }

    /**
     * A null ICCID or a null list is logged and gives null. Otherwise the result is the first
     * subscription, in list order, accepted by a filter built from the ICCID.
     */
    public static android.telephony.SubscriptionInfo getSubscriptionByIccid(android.content.Context context, java.lang.String iccid) {
        if (iccid == null) {
            com.android.euicc.logging.EuiccLog.get().w("getSubscriptionByIccid: ICCID is null.");
            return null;
        }
        java.util.List allSubscriptionInfoList = com.android.euicc.telephony.SubManagerWrapper.get(context).getAllSubscriptionInfoList();
        if (allSubscriptionInfoList == null) {
            com.android.euicc.logging.EuiccLog.get().w("All subscription info list is empty.");
            return null;
        }
        return (android.telephony.SubscriptionInfo) j$.util.Collection$_EL.stream(allSubscriptionInfoList).filter(new com.android.euicc.data.CarrierInfoStore$$ExternalSyntheticLambda7(iccid, 19)).findFirst().orElse(null);
    }

    /**
     * Picks the transfer header string from the source device model. The stored model is used
     * first. Only during setup wizard, and only when nothing is stored, the DeviceOrigin
     * provider's source_device_name value is read; it is not stored back. Models starting with the
     * two checked prefixes get their own titles, and any other or empty model gets the generic
     * new-device title.
     */
    public static int getTransferHeaderText(android.content.Context context, boolean inSetupWizard) {
        java.lang.String sourceDeviceModel = com.android.euicc.storage.EuiccPrefs.getSourceDeviceModel();
        if (android.text.TextUtils.isEmpty(sourceDeviceModel) && inSetupWizard) {
            java.lang.String[] columns = com.google.android.setupwizard.deviceorigin.DeviceOrigin.COLUMN_VALUE_ARRAY;
            android.database.Cursor cursor = null;
            try {
                android.database.Cursor query = context.getContentResolver().query(com.google.android.setupwizard.deviceorigin.DeviceOrigin$Contract.VALUE_URI.buildUpon().appendEncodedPath("source_device_name").build(), columns, "type=?", new java.lang.String[]{"java.lang.String"}, null);
                if (query != null) {
                    int count = query.getCount();
                    // A provider value is used only when exactly one row comes back. Zero rows or
                    // several rows close the cursor at once and leave the model empty.
                    if (count == 1) {
                        query.moveToFirst();
                        cursor = query;
                    } else if (count == 0) {
                        com.google.android.setupwizard.deviceorigin.DeviceOrigin.closeCursor(query);
                    } else {
                        android.util.Log.w("DeviceOrigin", "Multiple values found for key=source_device_name");
                        com.google.android.setupwizard.deviceorigin.DeviceOrigin.closeCursor(query);
                    }
                }
                // Reads the single requested column of the kept row. With no row the model becomes
                // empty and falls through to the generic title.
                sourceDeviceModel = cursor != null ? cursor.getString(0) : "";
            } catch (java.lang.Throwable th) {
                com.google.android.setupwizard.deviceorigin.DeviceOrigin.closeCursor(cursor);
                throw th;
            }
            if (cursor != null) {
                com.google.android.setupwizard.deviceorigin.DeviceOrigin.closeCursor(cursor);
            }
        }
        com.android.euicc.logging.EuiccLog.get().i("deviceModel: %s, inSetupWizard: %b", sourceDeviceModel, java.lang.Boolean.valueOf(inSetupWizard));
        if (android.text.TextUtils.isEmpty(sourceDeviceModel)) {
            return com.google.android.euicc.R.string.transfer_continue_on_new_device_title;
        }
        if (sourceDeviceModel.startsWith("iPhone")) {
            return com.google.android.euicc.R.string.transfer_continue_on_iphone_title;
        }
        if (sourceDeviceModel.startsWith("iPad")) {
            return com.google.android.euicc.R.string.transfer_continue_on_ipad_title;
        }
        return com.google.android.euicc.R.string.transfer_continue_on_new_device_title;
    }

    /**
     * Converts the non-hidden profiles with getProfileInfoList.
     */
    public static com.google.common.collect.ImmutableList getTransferProfileInfoList(com.google.android.gms.esim.ProfilesTransferData profilesTransferData, boolean inSetupWizard) {
        return getProfileInfoList(getNonHiddedCarrierProfiles(profilesTransferData), inSetupWizard);
    }

    /**
     * Splits the result on ':' and parses the first piece accepted by a filter built from the
     * numeric pattern, trimmed. It returns 715 when no piece is accepted, when the input is empty
     * or null, or when any exception occurs. If the accepted piece is not a plain integer, a
     * decimal for example, parseInt throws and the catch also returns 715.
     */
    public static int getTransferResultCode(java.lang.String result) {
        try {
            if (!android.text.TextUtils.isEmpty(result)) {
                java.util.regex.Pattern compile = java.util.regex.Pattern.compile("-?\\d+(\\.\\d+)?");
                return java.lang.Integer.parseInt(((java.lang.String) j$.util.DesugarArrays.stream(result.split(":")).filter(new com.android.euicc.util.TransferUtil$$ExternalSyntheticLambda10(compile, 7)).findFirst().orElse("715")).trim());
            }
        } catch (java.lang.Exception e) {
            com.android.euicc.logging.EuiccLog.get().i("Error in parsing resultCode");
        }
        return 715;
    }

    /**
     * Returns 0 when the request, its transfer data or its metadata is missing.
     */
    public static int getTransferTypeFromTransferRequest(com.android.euicc.ui.transfer.ProfileTransferRequest profileTransferRequest) {
        com.google.android.gms.esim.ProfileTransferMetaData profileTransferMetaData;
        if (profileTransferRequest != null) {
            com.google.android.gms.esim.ProfileTransferData profileTransferData = profileTransferRequest.mProfileTransferData;
            if (profileTransferData != null && (profileTransferMetaData = profileTransferData.profileTransferMetaData) != null) {
                return profileTransferMetaData.transferType;
            }
        }
        return 0;
    }

    /**
     * Counts the profiles that pass a synthetic filter. The showProfileSelectionScreen test
     * compares this count with 1.
     */
    public static long getTransferableProfilesCount(com.google.common.collect.ImmutableList profiles) {
        return j$.util.Collection$_EL.stream(profiles).filter(new com.android.euicc.ui.activation.TS43CarrierWebPortalActivity$$ExternalSyntheticLambda2(18)).count();
    }

    /**
     * Removes the entries that match a synthetic predicate from the list the platform returned, in
     * place, and returns that same list. A null result is logged and replaced by the shared empty
     * immutable list.
     */
    public static java.util.List getVisibleActiveSubscriptions(android.content.Context context) {
        java.util.List<android.telephony.SubscriptionInfo> activeSubscriptionInfoList = context.getSystemService(android.telephony.SubscriptionManager.class).getActiveSubscriptionInfoList();
        if (activeSubscriptionInfoList == null) {
            com.android.euicc.logging.EuiccLog.get().e("getActiveSubscriptionInfoList returned null.");
            int noOp = com.google.common.collect.ImmutableList.ImmutableList$ar$NoOp;
            return com.google.common.collect.RegularImmutableList.EMPTY;
        }
        j$.util.Collection$_EL.removeIf(activeSubscriptionInfoList, new com.android.euicc.ui.activation.TS43CarrierWebPortalActivity$$ExternalSyntheticLambda2(11));
        return activeSubscriptionInfoList;
    }

    /**
     * Builds the XOS carrier-choice screen. Region carriers pass a synthetic filter, are narrowed
     * by the SIM lock, and, when a stock carrier list is configured, are kept only if their id is
     * in it. With no carrier left, CarrierContactActivity opens with the selection flag only. With
     * one carrier, its app screen opens, or CarrierContactActivity with its details when it has no
     * app. With two or more, CarrierConfirmActivity opens with the whole list.
     */
    public static android.content.Intent getXosTransferIntent(android.content.Context context) {
        com.android.euicc.logging.EuiccLog.get().i("getTransferSupportedCarrierInfoList");
        j$.util.stream.Stream carrierStream = j$.util.Collection$_EL.stream(com.android.euicc.EuiccApplication.sInstance.getActivationFlags$ar$class_merging$ar$class_merging$ar$class_merging().getTransferCarrierListForRegion().getCarrierList()).filter(new com.android.euicc.ui.activation.TS43CarrierWebPortalActivity$$ExternalSyntheticLambda2(19));
        int noOp = com.google.common.collect.ImmutableList.ImmutableList$ar$NoOp;
        j$.util.stream.Collector collector = com.google.common.collect.CollectCollectors.TO_IMMUTABLE_LIST;
        com.google.common.collect.ImmutableList regionCarriers = (com.google.common.collect.ImmutableList) carrierStream.collect(collector);
        java.util.List carrierInfosBasedOnSimLock = null;
        // An empty region list leaves the carrier list null, which takes the no-carrier path
        // below.
        if (regionCarriers != null && !regionCarriers.isEmpty()) {
            carrierInfosBasedOnSimLock = getCarrierInfosBasedOnSimLock(com.android.euicc.EuiccApplication.sInstance.getApplicationContext(), com.google.common.collect.ImmutableList.copyOf(regionCarriers));
        }
        if (carrierInfosBasedOnSimLock != null && !carrierInfosBasedOnSimLock.isEmpty()) {
            java.util.List transferStockCarrierList = com.android.euicc.EuiccApplication.sInstance.getActivationFlags$ar$class_merging$ar$class_merging$ar$class_merging().getTransferStockCarrierList();
            if (transferStockCarrierList != null && !transferStockCarrierList.isEmpty()) {
                java.lang.Object[] logArgs = new java.lang.Object[1];
                // Stock entries are mapped to ids with a synthetic mapper and tested against each
                // carrier's mCarrierId string. Filtering can empty the list, which then also takes
                // the no-carrier path.
                com.google.common.collect.ImmutableList stockCarrierIds = (com.google.common.collect.ImmutableList) j$.util.Collection$_EL.stream(transferStockCarrierList).map(new com.android.euicc.data.CarrierInfoList$$ExternalSyntheticLambda0(17)).collect(collector);
                logArgs[0] = stockCarrierIds;
                com.android.euicc.logging.EuiccLog.get().i("stockCarrierIds: %s", logArgs);
                java.util.ArrayList stockCarrierInfos = new java.util.ArrayList();
                java.util.Iterator it = carrierInfosBasedOnSimLock.iterator();
                while (it.hasNext()) {
                    com.android.euicc.data.CarrierInfo carrierInfo = (com.android.euicc.data.CarrierInfo) it.next();
                    if (stockCarrierIds.contains(carrierInfo.mCarrierId)) {
                        stockCarrierInfos.add(carrierInfo);
                    }
                }
                carrierInfosBasedOnSimLock = stockCarrierInfos;
            }
        }
        if (carrierInfosBasedOnSimLock == null || carrierInfosBasedOnSimLock.isEmpty()) {
            com.android.euicc.logging.EuiccLog.get().i("No carrier info found for transfer");
            android.content.Intent intent = new android.content.Intent(context, com.android.euicc.ui.activation.CarrierContactActivity.class);
            intent.putExtra("XOS_CARRIER_SELECTION", true);
            return intent;
        }
        // With exactly one carrier no confirmation screen is shown. An empty mCarrierApp decides
        // between the contact screen and the carrier app screen.
        if (carrierInfosBasedOnSimLock.size() == 1) {
            com.android.euicc.data.CarrierInfo carrierInfo = (com.android.euicc.data.CarrierInfo) carrierInfosBasedOnSimLock.get(0);
            java.lang.String carrierApp = carrierInfo.mCarrierApp;
            java.lang.String carrierName = carrierInfo.mCarrierName;
            java.lang.String customerSupportNumber = carrierInfo.mCustomerSupportNumber;
            if (android.text.TextUtils.isEmpty(carrierApp)) {
                android.content.Intent contactIntent = new android.content.Intent(context, com.android.euicc.ui.activation.CarrierContactActivity.class);
                contactIntent.putExtra("XOS_CARRIER_SELECTION", true);
                contactIntent.putExtra("CARRIER_NAME", carrierName);
                contactIntent.putExtra("CARRIER_ID", carrierInfo.mCarrierId);
                contactIntent.putExtra("CS_TEL", customerSupportNumber);
                return contactIntent;
            }
            return com.android.euicc.ui.transfer.ConnectInTheCarrierAppActivity.getIntent$ar$ds(context, carrierName, carrierInfo.mCarrierId, carrierApp, customerSupportNumber);
        }
        // Two or more carriers are handed over as an ArrayList copy so they can travel as a
        // parcelable list extra.
        android.content.Intent confirmIntent = new android.content.Intent(context, com.android.euicc.ui.activation.CarrierConfirmActivity.class);
        confirmIntent.putExtra("ios_paired_or_transfer_setting", true);
        confirmIntent.putParcelableArrayListExtra("carrier_infos", new java.util.ArrayList(carrierInfosBasedOnSimLock));
        confirmIntent.putExtra("xos_carrier_selection", true);
        return confirmIntent;
    }

    /**
     * True when getActiveProvisioningProfile found an active embedded profile of class 1.
     */
    public static boolean hasActiveProvisioningProfile() {
        return !getActiveProvisioningProfile().isEmpty();
    }

    /**
     * Removes the entries matching one synthetic predicate from the platform's available list in
     * place, then asks whether any remaining entry matches a second one. A null list is logged and
     * gives false.
     */
    public static boolean hasVisibleEsimProfiles(android.content.Context context) {
        java.util.List<android.telephony.SubscriptionInfo> availableSubscriptionInfoList = context.getSystemService(android.telephony.SubscriptionManager.class).getAvailableSubscriptionInfoList();
        if (availableSubscriptionInfoList == null) {
            com.android.euicc.logging.EuiccLog.get().i("No profiles found.");
            return false;
        }
        j$.util.Collection$_EL.removeIf(availableSubscriptionInfoList, new com.android.euicc.ui.activation.TS43CarrierWebPortalActivity$$ExternalSyntheticLambda2(9));
        return j$.util.Collection$_EL.stream(availableSubscriptionInfoList).anyMatch(new com.android.euicc.ui.activation.TS43CarrierWebPortalActivity$$ExternalSyntheticLambda2(14));
    }

    /**
     * Builds trust managers from keyStore with the platform default algorithm, and an SSLContext
     * for the protocol the experiment flag names, with no key managers and the default random
     * source. A null keyStore makes the factory fall back to the system's default trust store. An
     * unknown protocol name throws NoSuchAlgorithmException.
     */
    public static javax.net.ssl.SSLContext initSslContext(java.security.KeyStore keyStore) throws java.security.KeyManagementException, java.security.KeyStoreException, java.security.NoSuchAlgorithmException {
        javax.net.ssl.TrustManagerFactory trustManagerFactory = javax.net.ssl.TrustManagerFactory.getInstance(javax.net.ssl.TrustManagerFactory.getDefaultAlgorithm());
        trustManagerFactory.init(keyStore);
        java.lang.String tlsProtocol = googledata.experiments.mobile.euicc.features.EsimActivation.INSTANCE.get().tlsProtocol();
        com.android.euicc.logging.EuiccLog.get().i("Using TLS protocol: " + tlsProtocol);
        javax.net.ssl.SSLContext sslContext = javax.net.ssl.SSLContext.getInstance(tlsProtocol);
        sslContext.init(null, trustManagerFactory.getTrustManagers(), null);
        return sslContext;
    }

    /**
     * Any nonzero airplane_mode_on value counts as on, and a missing setting reads as 0.
     */
    public static boolean isAirplaneModeOn(android.content.Context context) {
        return android.provider.Settings.Global.getInt(context.getContentResolver(), "airplane_mode_on", 0) != 0;
    }

    /**
     * An empty country list from the flag allows every country. Otherwise the network country ISO,
     * which the platform reports in lower case, must appear in the list exactly.
     */
    public static boolean isAllowedToUseProvisioningProfile(android.content.Context context) {
        com.google.common.collect.ImmutableList supportedCountries = com.google.common.collect.ImmutableList.copyOf(googledata.experiments.mobile.euicc.features.EsimActivation.INSTANCE.get().esimProvisioningProfileSupportedCountries().element_);
        android.telephony.TelephonyManager telephonyManager = context.getSystemService(android.telephony.TelephonyManager.class);
        return supportedCountries.isEmpty() || supportedCountries.contains(telephonyManager.getNetworkCountryIso());
    }

    /**
     * canAuthenticate() returns 0 for BIOMETRIC_SUCCESS. A missing BiometricManager counts as
     * unavailable.
     */
    public static boolean isBiometricAvailable(android.content.Context context) {
        android.hardware.biometrics.BiometricManager biometricManager = context.getSystemService(android.hardware.biometrics.BiometricManager.class);
        return biometricManager != null && biometricManager.canAuthenticate() == 0;
    }

    /**
     * Valid means a non-empty IMEI and a non-empty card id on the first eUICC slot in slot order.
     * A missing TelephonyManager leaves both values empty. Both values pass through
     * AppCompatSpinner$Api23Impl.s before they are logged.
     */
    public static boolean isDeviceHasValidImeiAndEid() {
        android.telephony.TelephonyManager telephonyManager = com.android.euicc.EuiccApplication.sInstance.getSystemService(android.telephony.TelephonyManager.class);
        java.lang.String imei = telephonyManager != null ? telephonyManager.getImei() : "";
        android.telephony.UiccSlotInfo[] uiccSlotsInfo = telephonyManager != null ? telephonyManager.getUiccSlotsInfo() : null;
        java.lang.String eid = "";
        if (uiccSlotsInfo != null) {
            for (int i = 0; i < uiccSlotsInfo.length; i++) {
                android.telephony.UiccSlotInfo uiccSlotInfo = uiccSlotsInfo[i];
                if (uiccSlotInfo != null && uiccSlotInfo.getIsEuicc()) {
                    eid = uiccSlotInfo.getCardId();
                    break;
                }
            }
        }
        boolean valid = !android.text.TextUtils.isEmpty(imei) && !android.text.TextUtils.isEmpty(eid);
        com.android.euicc.logging.EuiccLog.get().i("isDeviceHasValidImeiAndEid: %b, IMEI: %s, EID: %s", java.lang.Boolean.valueOf(valid), android.support.v7.widget.AppCompatSpinner$Api23Impl.s(imei), android.support.v7.widget.AppCompatSpinner$Api23Impl.s(eid));
        return valid;
    }

    /**
     * Asks the slots manager for the card id of its first active eUICC slot, then passes that id
     * to the static multiple-enabled-profiles check.
     */
    public static boolean isDeviceSupportsMultipleEnabledProfiles() {
        com.airbnb.lottie.network.NetworkCache slotsManager = com.android.euicc.EuiccApplication.sInstance.getUiccSlotsManager$ar$class_merging();
        return com.airbnb.lottie.network.NetworkCache.isMultipleEnabledProfilesSupported(slotsManager.getCardIdFromSlotIndex(slotsManager.getFirstActiveEuiccSlotId()));
    }

    /**
     * Failure types 11 and 12 count as a mismatch only while the
     * limitTransferBasedOnDeviceTypeCapabilities flag is on. With the flag off, no failure type
     * does.
     */
    public static boolean isDeviceTypeOrCapabilityMismatch(int transferFailureType) {
        if (googledata.experiments.mobile.euicc.features.EsimActivation.limitTransferBasedOnDeviceTypeCapabilities()) {
            return transferFailureType == 11 || transferFailureType == 12;
        }
        return false;
    }

    /**
     * Two independent tests. On devices accepted by the DeviceInfo check, a hardware SKU listed in
     * ESIM_ONLY_SKUS is enough. On any device, having exactly one UICC slot that is an eUICC also
     * counts. A missing SKU is logged and falls through to the slot test.
     */
    public static boolean isEsimOnlyDevice(android.content.Context context) {
        if (com.android.euicc.util.DeviceInfo.isPixelDevice(context)) {
            java.lang.String hardwareSku = android.os.SystemProperties.get("ro.boot.hardware.sku");
            com.android.euicc.logging.EuiccLog.get().i("Device Hardware SKU: ".concat(java.lang.String.valueOf(hardwareSku)), new java.lang.Object[0]);
            if (android.text.TextUtils.isEmpty(hardwareSku)) {
                com.android.euicc.logging.EuiccLog.get().e("HARDWARE_SKU not found!");
            } else if (com.android.euicc.util.DeviceInfo.ESIM_ONLY_SKUS.contains(hardwareSku)) {
                return true;
            }
        }
        android.telephony.UiccSlotInfo[] uiccSlotsInfo = ((android.telephony.TelephonyManager) context.getSystemService("phone")).getUiccSlotsInfo();
        if (uiccSlotsInfo != null && uiccSlotsInfo.length == 1) {
            android.telephony.UiccSlotInfo uiccSlotInfo = uiccSlotsInfo[0];
            if (uiccSlotInfo != null && uiccSlotInfo.getIsEuicc()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Both branches end in the same test: true when QS is supported in SUW, or otherwise when the
     * non-QS transfer feature is enabled. When the phenotype is unavailable and the bootstrap
     * network is not in use, the DeviceInfo device check must be false first. Otherwise the
     * enableEsimTransfer flag must be on first.
     */
    public static boolean isEsimTransferEnabled(android.content.Context context) {
        if (!googledata.experiments.mobile.euicc.features.EsimPhenotype.isAvailable() && !com.android.euicc.EuiccApplication.sInstance.isBootstrapNetworkInUse) {
            com.android.euicc.logging.EuiccLog.get().i("isEsimTransferEnabled: P/H is not available");
            if (!com.android.euicc.util.DeviceInfo.isVZWDevice(context)) {
                if (!com.android.euicc.appfunctions.EsimSetupFunctions.isQsSupportedInSuw()) {
                    if (com.android.euicc.appfunctions.EsimSetupFunctions.isTransferFeatureEnabledForNonQsFlow()) {
                        return true;
                    }
                } else {
                    return true;
                }
            }
        } else {
            if (androidx.appsearch.app.AppSearchEnvironmentFactory.get$ar$class_merging$5e598765_0$ar$class_merging().enableEsimTransfer()) {
                if (!com.android.euicc.appfunctions.EsimSetupFunctions.isQsSupportedInSuw()) {
                    if (com.android.euicc.appfunctions.EsimSetupFunctions.isTransferFeatureEnabledForNonQsFlow()) {
                        return true;
                    }
                } else {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * True only when the boot_count global setting is exactly 1. A missing setting is logged and
     * counts as not the first boot.
     */
    public static boolean isFirstBoot(android.content.Context context) {
        int bootCount;
        try {
            bootCount = android.provider.Settings.Global.getInt(context.getContentResolver(), "boot_count");
        } catch (android.provider.Settings.SettingNotFoundException e) {
            com.android.euicc.logging.EuiccLog.get().e(e, "Cannot get BOOT_COUNT on the device.");
            return false;
        }
        return bootCount == 1;
    }

    /**
     * Every bit of source must be set in the event's source. Example: an event source of 0x1002
     * matches 0x2 and 0x1002 but not 0x4002.
     */
    public static boolean isFromSource(android.view.MotionEvent motionEvent, int source) {
        return (motionEvent.getSource() & source) == source;
    }

    /**
     * True only when the expressive style applies and at least one of the seven device flags
     * holds. The flags are read in order, and reading stops at the first true.
     */
    public static boolean isIllustrationP25AboveDevice(android.content.Context context) {
        return shouldApplyGlifExpressiveStyle(context)
                && (com.android.euicc.EuiccApplication.sInstance.getEuiccDevicesFlags$ar$class_merging$ar$class_merging().isP25SimTrayOnBottomLeft()
                || com.android.euicc.EuiccApplication.sInstance.getEuiccDevicesFlags$ar$class_merging$ar$class_merging().isP25SimTrayOnTopLeft()
                || com.android.euicc.EuiccApplication.sInstance.getEuiccDevicesFlags$ar$class_merging$ar$class_merging().isP25FoldSimTrayOnTopLeft()
                || com.android.euicc.EuiccApplication.sInstance.getEuiccDevicesFlags$ar$class_merging$ar$class_merging().isP25SimTrayOnLeftUp()
                || com.android.euicc.EuiccApplication.sInstance.getEuiccDevicesFlags$ar$class_merging$ar$class_merging().isP24FoldBottomLeftSimTrayDevice()
                || com.android.euicc.EuiccApplication.sInstance.getEuiccDevicesFlags$ar$class_merging$ar$class_merging().isP24BottomRightCornerSimTrayDevice()
                || com.android.euicc.EuiccApplication.sInstance.getEuiccDevicesFlags$ar$class_merging$ar$class_merging().isP23LeftDownSimTrayDevice());
    }

    /**
     * Compared as whole detailed codes, with no masking of the transaction or error bits.
     */
    public static boolean isInsufficientMemoryError(int errorCode) {
        return errorCode == 525578 || errorCode == 667649;
    }

    /**
     * A null subscription counts as visible. Otherwise provisioning-class profiles and profiles
     * limited to non-terrestrial networks count as non-visible.
     */
    public static boolean isNonVisibleProfile(android.telephony.SubscriptionInfo subscriptionInfo) {
        if (subscriptionInfo == null) {
            return false;
        }
        return isProvisioningProfile(subscriptionInfo) || isOnlyNonTerrestrialNetwork(subscriptionInfo);
    }

    /**
     * The API-level check comes first, so older builds never call the method. A NoSuchMethodError
     * from a build that lacks it anyway is logged and gives false.
     */
    public static boolean isOnlyNonTerrestrialNetwork(android.telephony.SubscriptionInfo subscriptionInfo) {
        try {
            return androidx.core.os.BuildCompat.isAtLeastU() && subscriptionInfo.isOnlyNonTerrestrialNetwork();
        } catch (java.lang.NoSuchMethodError e) {
            com.android.euicc.logging.EuiccLog.get().i("isOnlyNonTerrestrialNetwork: NoSuchMethodError");
            return false;
        }
    }

    /**
     * Any exception from getProfileClass is logged and gives false. Only profile class 1 gives
     * true.
     */
    public static boolean isProvisioningProfile(android.telephony.SubscriptionInfo subscriptionInfo) {
        int profileClass;
        try {
            int tExtensionInt = androidx.core.os.BuildCompat.T_EXTENSION_INT;
            profileClass = subscriptionInfo.getProfileClass();
        } catch (java.lang.Exception e) {
            com.android.euicc.logging.EuiccLog.get().i("isProvisionalProfile: Exception = ".concat(java.lang.String.valueOf(e.getMessage())), new java.lang.Object[0]);
            return false;
        }
        return profileClass == 1;
    }

    /**
     * Checks every subscription, active or not, with a synthetic predicate instead of
     * isProvisioningProfile.
     */
    public static boolean isProvisioningProfileFound(android.content.Context context) {
        return j$.util.Collection$_EL.stream(context.getSystemService(android.telephony.SubscriptionManager.class).getAllSubscriptionInfoList()).anyMatch(new com.android.euicc.ui.activation.TS43CarrierWebPortalActivity$$ExternalSyntheticLambda2(13));
    }

    /**
     * Only profile type 1 can prefer pSIM. For that type, pSIM is preferred in setup wizard on a
     * device that is neither eSIM-only nor supports multiple enabled profiles. The eSIM-only
     * answer comes from a synthetic task run on a new single-thread executor and waited on with
     * blockingGet, so the calling thread blocks until it finishes.
     */
    public static boolean isPsimPreferred(com.android.euicc.data.TransferProfileInfo transferProfileInfo, boolean inSetupWizard) {
        if (transferProfileInfo.getProfileType() == 1) {
            com.google.common.collect.ImmutableSet esimOnlySkus = com.android.euicc.util.DeviceInfo.ESIM_ONLY_SKUS;
            java.util.concurrent.ExecutorService executorService = java.util.concurrent.Executors.newSingleThreadExecutor();
            boolean esimOnlyDevice;
            try {
                esimOnlyDevice = ((java.lang.Boolean) ((com.google.common.util.concurrent.AbstractFuture) com.google.firebase.DataCollectionDefaultChange.submit(new com.google.android.libraries.performance.primes.metrics.core.MetricDispatcher$$ExternalSyntheticLambda1(1), executorService)).blockingGet()).booleanValue();
            } catch (java.util.concurrent.ExecutionException | java.lang.InterruptedException e) {
                com.android.euicc.logging.EuiccLog.get().e(e, "Exception in getting slot info");
                esimOnlyDevice = false;
            } finally {
                executorService.shutdown();
            }
            com.android.euicc.logging.EuiccLog.get().i(" isEsimOnlyDevice: " + esimOnlyDevice);
            java.lang.Object[] logArgs = new java.lang.Object[3];
            com.airbnb.lottie.network.NetworkCache slotsManager = com.android.euicc.EuiccApplication.sInstance.getUiccSlotsManager$ar$class_merging();
            boolean multipleEnabledProfilesSupported = com.airbnb.lottie.network.NetworkCache.isMultipleEnabledProfilesSupported(slotsManager.getCardIdFromSlotIndex(slotsManager.getFirstActiveEuiccSlotId()));
            logArgs[0] = java.lang.Boolean.valueOf(inSetupWizard);
            logArgs[1] = java.lang.Boolean.valueOf(esimOnlyDevice);
            logArgs[2] = java.lang.Boolean.valueOf(multipleEnabledProfilesSupported);
            com.android.euicc.logging.EuiccLog.get().i("inSetupWizard: %b isEsimOnlyDevice: %b isMepSupported: %b", logArgs);
            if (inSetupWizard && !esimOnlyDevice && !multipleEnabledProfilesSupported) {
                return true;
            }
        }
        return false;
    }

    public static boolean isTemporaryError(int errorCode) {
        // Fourteen listed codes count as temporary, plus the half-open range from 655860 up to but
        // not including 655960. Example: 655900 is temporary and 655960 is not.
        switch (errorCode) {
            case 65537:
            case 65541:
            case 131073:
            case 131074:
            case 131075:
            case 131076:
            case 131077:
            case 131078:
            case 131080:
            case 393220:
            case 525579:
            case 655361:
            case 655362:
            case 655363:
                return true;
            default:
                return errorCode >= 655860 && errorCode < 655960;
        }
    }

    /**
     * The resource decides unless forceEnabled is set. A missing resource counts as enabled, so
     * the result is false only when the resource exists, is false, and forceEnabled is off.
     */
    public static boolean isTransferBackButtonEnabled(android.content.Context context, boolean forceEnabled) {
        boolean backButtonEnabled;
        try {
            backButtonEnabled = context.getResources().getBoolean(com.google.android.euicc.R.bool.enable_transfer_page_back_button_glif_expressive);
        } catch (android.content.res.Resources.NotFoundException e) {
            com.android.euicc.logging.EuiccLog.get().w("No resource for enable_back_button found.");
            backButtonEnabled = true;
        }
        return forceEnabled || backButtonEnabled;
    }

    /**
     * An empty set is invalid. Otherwise every ICCID must pass isValidOperationalIccid, and the
     * check stops at the first failure. A null set throws.
     */
    public static boolean isValidOperationalIccIdList(java.util.Set iccids) {
        if (iccids.isEmpty()) {
            return false;
        }
        java.util.Iterator it = iccids.iterator();
        while (it.hasNext()) {
            if (!isValidOperationalIccid((java.lang.String) it.next())) {
                return false;
            }
        }
        return true;
    }

    /**
     * A valid ICCID is non-blank, starts with "89", has 18 to 20 characters inclusive, and matches
     * none of the prefixes in the noneOperationalIccidPrefixes flag list, tested through a filter
     * built from the ICCID. Example: a 19-character value starting with "89" passes the length
     * test, while a 21-character one fails before the prefix list is read.
     */
    public static boolean isValidOperationalIccid(java.lang.String iccid) {
        if (androidx.appsearch.platformstorage.GlobalSearchSessionImpl$ApiHelperForT.isEmptyOrWhitespace(iccid)) {
            com.android.euicc.logging.EuiccLog.get().i("iccid is empty. Can't check whether it's a valid iccid.");
            return false;
        }
        if (!iccid.startsWith("89")) {
            com.android.euicc.logging.EuiccLog.get().i("iccid does not start with: 89");
            return false;
        }
        com.android.euicc.logging.EuiccLog.get().i("number of iccid digits: " + iccid.length());
        if (iccid.length() < 18 || iccid.length() > 20) {
            return false;
        }
        googledata.experiments.mobile.euicc.features.EsimProfile esimProfile = googledata.experiments.mobile.euicc.features.EsimProfile.INSTANCE;
        return j$.util.Collection$_EL.stream(esimProfile.get().noneOperationalIccidPrefixes().element_).noneMatch(new com.android.euicc.data.CarrierInfoStore$$ExternalSyntheticLambda7(iccid, 20));
    }

    /**
     * These three are the values mapWebUtilErrorCodeToTransferReasonCode returns for code 6, for
     * code 17, and for any code outside 0 to 6 other than 17.
     */
    public static boolean isWebviewErrorCode(int errorCode) {
        return errorCode == 732 || errorCode == 734 || errorCode == 735;
    }

    /**
     * Session types 2 and 3 are XOS sessions. The logging helpers switch the source device label
     * for them.
     */
    public static boolean isXosSessionType(int sessionType) {
        return sessionType == 2 || sessionType == 3;
    }

    /**
     * Reads a ConstraintLayout states XML resource in one pass. Each State start tag creates a
     * state stored by its id. Each Variant is attached to the most recent State, and dropped when
     * none has appeared yet. Each ConstraintSet is loaded and stored under its id attribute. Only
     * START_TAG events (2) are handled, and the loop ends at END_DOCUMENT (1). A parse or I/O
     * error is logged with the resource id and keeps whatever was already stored.
     */
    public static final void load$ar$objectUnboxing(android.content.Context context, int resId, android.util.SparseArray states, android.util.SparseArray constraintSets) {
        org.xmlpull.v1.XmlPullParser xml = context.getResources().getXml(resId);
        try {
            androidx.constraintlayout.widget.ConstraintLayoutStates$State constraintLayoutStates$State = null;
            for (int eventType = xml.getEventType(); eventType != 1; eventType = xml.next()) {
                if (eventType != 2) {
                    continue;
                }
                switch (xml.getName()) {
                    case "State": {
                        constraintLayoutStates$State = new androidx.constraintlayout.widget.ConstraintLayoutStates$State(context, xml);
                        states.put(constraintLayoutStates$State.mId, constraintLayoutStates$State);
                        break;
                    }
                    case "Variant": {
                        androidx.constraintlayout.widget.ConstraintLayoutStates$Variant variant = new androidx.constraintlayout.widget.ConstraintLayoutStates$Variant(context, xml);
                        if (constraintLayoutStates$State != null) {
                            constraintLayoutStates$State.mVariants.add(variant);
                        }
                        break;
                    }
                    case "ConstraintSet": {
                        androidx.constraintlayout.widget.ConstraintSet constraintSet = new androidx.constraintlayout.widget.ConstraintSet();
                        int attributeCount = xml.getAttributeCount();
                        for (int index = 0; index < attributeCount; index++) {
                            java.lang.String attributeName = xml.getAttributeName(index);
                            java.lang.String attributeValue = xml.getAttributeValue(index);
                            // Only the id attribute is used. Once it is found the set is loaded
                            // from the parser and the attribute loop ends, so a ConstraintSet
                            // without an id is never stored.
                            if (attributeName != null && attributeValue != null && "id".equals(attributeName)) {
                                // "@+id/name" resolves by name; otherwise the number after the first character is the id.
                                int identifier = attributeValue.contains("/") ? context.getResources().getIdentifier(attributeValue.substring(attributeValue.indexOf(47) + 1), "id", context.getPackageName()) : -1;
                                int id = -1;
                                // A name after "/" that does not resolve makes getIdentifier
                                // return 0, so such a set is stored under 0 rather than parsed.
                                if (identifier != -1) {
                                    id = identifier;
                                } else if (attributeValue.length() > 1) {
                                    id = java.lang.Integer.parseInt(attributeValue.substring(1));
                                } else {
                                    android.util.Log.e("ConstraintLayoutStates", "error in parsing id");
                                }
                                constraintSet.load(context, xml);
                                constraintSets.put(id, constraintSet);
                                break;
                            }
                        }
                        break;
                    }
                    default:
                        break;
                }
            }
        } catch (org.xmlpull.v1.XmlPullParserException e) {
            android.util.Log.e("ConstraintLayoutStates", _BOUNDARY._BOUNDARY$ar$MethodOutlining$dc56d17a_3(resId, "Error parsing resource: "), e);
        } catch (java.io.IOException e2) {
            android.util.Log.e("ConstraintLayoutStates", _BOUNDARY._BOUNDARY$ar$MethodOutlining$dc56d17a_3(resId, "Error parsing resource: "), e2);
        }
    }

    /**
     * Builds an in-memory store of X.509 certificates, each under its file name as alias. The
     * sources are the prod asset folder always, the debug asset folder when debug features are on,
     * and the external files directory in debug builds. A certificate that cannot be parsed is
     * logged and skipped, while I/O errors propagate to the caller. A null asset manager falls
     * back to the application's assets.
     */
    public static java.security.KeyStore loadKeyStore$ar$ds(android.content.res.AssetManager assetManager) throws java.io.IOException, java.security.KeyStoreException, java.security.NoSuchAlgorithmException, java.security.cert.CertificateException {
        if (assetManager == null) {
            assetManager = com.android.euicc.EuiccApplication.sInstance.getAssets();
        }
        java.security.KeyStore keyStore = java.security.KeyStore.getInstance(java.security.KeyStore.getDefaultType());
        // load(null, null) initialises an empty store. A KeyStore rejects entries until it has
        // been loaded.
        keyStore.load(null, null);
        java.security.cert.CertificateFactory certificateFactory = java.security.cert.CertificateFactory.getInstance("X.509");
        java.util.ArrayList certificateDirs = new java.util.ArrayList(2);
        certificateDirs.add("certificates/prod");
        if (com.android.euicc.EuiccApplication.sInstance.enableDebugFeatures()) {
            certificateDirs.add("certificates/debug");
        }
        int size = certificateDirs.size();
        for (int i = 0; i < size; i++) {
            java.lang.String directory = (java.lang.String) certificateDirs.get(i);
            for (java.lang.String fileName : assetManager.list(directory)) {
                try {
                    java.io.InputStream open = assetManager.open(_BOUNDARY._BOUNDARY$ar$MethodOutlining$dc56d17a_4(fileName, directory, "/"));
                    try (java.io.InputStream bufferedInputStream = new java.io.BufferedInputStream(open)) {
                        // An alias already set from an earlier folder is overwritten, so a debug
                        // file with the same name as a prod file wins. try-with-resources closes
                        // the buffered stream and, through it, the asset stream.
                        keyStore.setCertificateEntry(fileName, certificateFactory.generateCertificate(bufferedInputStream));
                    }
                } catch (java.security.cert.CertificateException e) {
                    com.android.euicc.logging.EuiccLog.get().e(e, "Cannot read certificate file: %s", fileName);
                }
            }
        }
        // Debug builds also trust certificates placed in the app's external files directory.
        java.io.File externalFilesDir = com.android.euicc.EuiccApplication.sInstance.enableDebugFeatures() ? com.android.euicc.EuiccApplication.sInstance.getExternalFilesDir(null) : null;
        if (externalFilesDir != null) {
            // File.list returns null for a non-directory or on an I/O error, and that case is
            // logged instead of thrown.
            java.lang.String[] fileNames = externalFilesDir.list();
            if (fileNames != null) {
                for (java.lang.String fileName : fileNames) {
                    try {
                        java.io.FileInputStream fileInputStream = new java.io.FileInputStream(j$.nio.file.Path.of(externalFilesDir.getAbsolutePath(), fileName).toString());
                        try (java.io.InputStream bufferedInputStream = new java.io.BufferedInputStream(fileInputStream)) {
                            keyStore.setCertificateEntry(fileName, certificateFactory.generateCertificate(bufferedInputStream));
                        }
                    } catch (java.security.cert.CertificateException e) {
                        com.android.euicc.logging.EuiccLog.get().e(e, "Cannot read certificate file: %s", fileName);
                    }
                }
            } else {
                com.android.euicc.logging.EuiccLog.get().e("Cannot list %s: not a directory or an I/O error occurs.", externalFilesDir);
            }
        }
        return keyStore;
    }

    /**
     * Forwards all four values unchanged to the $ar$ds variant.
     */
    public static void logEsimTransferCarrierWebPortal(int eventType, long timeElapsedInMillis, int eventResult, int transferEventResultCode) {
        logEsimTransferCarrierWebPortal$ar$ds$38091f62_0(eventType, timeElapsedInMillis, eventResult, transferEventResultCode);
    }

    /**
     * Logs a carrier web portal event with fixed values: carrier id 1, transfer type 5 and a
     * constant source type. The session type is 1 when the stored setup-wizard flag is set and 0
     * otherwise. Like the other event loggers, it wraps the record in a LoggingEvent built with
     * build$ar$edu(7), sends it to ServerLog, and then passes the same record to
     * EsimSetupFunctions.logTransferMetric.
     */
    public static void logEsimTransferCarrierWebPortal$ar$ds$38091f62_0(int eventType, long timeElapsedInMillis, int eventResult, int transferEventResultCode) {
        com.android.euicc.logging.LoggingEvent$Builder loggingEvent$Builder = new com.android.euicc.logging.LoggingEvent$Builder();
        com.android.euicc.logging.EsimTransferEventInfo$Builder esimTransferEventInfo$Builder = new com.android.euicc.logging.EsimTransferEventInfo$Builder();
        esimTransferEventInfo$Builder.eventType = eventType;
        esimTransferEventInfo$Builder.timeElapsedInMillis = timeElapsedInMillis;
        esimTransferEventInfo$Builder.eventResult = eventResult;
        esimTransferEventInfo$Builder.transferEventResultCode = transferEventResultCode;
        esimTransferEventInfo$Builder.carrierId = 1;
        esimTransferEventInfo$Builder.transferType = 5;
        esimTransferEventInfo$Builder.sourceDeviceType = "IOS";
        esimTransferEventInfo$Builder.esimTransferSessionType = com.android.euicc.storage.EuiccPrefs.getInSetupWizard() ? 1 : 0;
        esimTransferEventInfo$Builder.networkConnectionType = androidx.appsearch.app.AppSearchEnvironmentFactory.getNetworkType(com.android.euicc.EuiccApplication.sInstance);
        com.android.euicc.logging.EsimTransferEventInfo esimTransferEventInfo = new com.android.euicc.logging.EsimTransferEventInfo(esimTransferEventInfo$Builder);
        com.android.euicc.logging.ServerLog serverLog = com.android.euicc.logging.ServerLog.get();
        loggingEvent$Builder.esimTransferEventInfo = esimTransferEventInfo;
        serverLog.logEuiccEvent(loggingEvent$Builder.build$ar$edu(7));
        com.android.euicc.appfunctions.EsimSetupFunctions.logTransferMetric(esimTransferEventInfo, com.android.euicc.EuiccApplication.sInstance.getApplicationContext());
    }

    /**
     * Logs end event 13, using the session type from TransferProfileSidecar. It then removes the
     * stored deeplink key written by storeEncodedKeyForMapping and resets the SUW session id, so
     * anything that still needs either value must run before this call.
     */
    public static void logEsimTransferEnd(int transferEventResultCode, boolean inSetupWizard, java.lang.String sourceDeviceType) {
        int sessionType = com.android.euicc.ui.transfer.TransferProfileSidecar.get().getSessionType(inSetupWizard);
        com.android.euicc.logging.LoggingEvent$Builder loggingEvent$Builder = new com.android.euicc.logging.LoggingEvent$Builder();
        com.android.euicc.logging.EsimTransferEventInfo$Builder esimTransferEventInfo$Builder = new com.android.euicc.logging.EsimTransferEventInfo$Builder();
        esimTransferEventInfo$Builder.eventType = 13;
        esimTransferEventInfo$Builder.sourceDeviceType = sourceDeviceType;
        esimTransferEventInfo$Builder.transferEventResultCode = transferEventResultCode;
        esimTransferEventInfo$Builder.esimTransferSessionType = sessionType;
        esimTransferEventInfo$Builder.networkConnectionType = androidx.appsearch.app.AppSearchEnvironmentFactory.getNetworkType(com.android.euicc.EuiccApplication.sInstance);
        com.android.euicc.logging.EsimTransferEventInfo esimTransferEventInfo = new com.android.euicc.logging.EsimTransferEventInfo(esimTransferEventInfo$Builder);
        com.android.euicc.logging.ServerLog serverLog = com.android.euicc.logging.ServerLog.get();
        loggingEvent$Builder.esimTransferEventInfo = esimTransferEventInfo;
        serverLog.logEuiccEvent(loggingEvent$Builder.build$ar$edu(7));
        com.android.euicc.appfunctions.EsimSetupFunctions.logTransferMetric(esimTransferEventInfo, com.android.euicc.EuiccApplication.sInstance.getApplicationContext());
        com.android.euicc.storage.EuiccPrefs.open().edit().remove("transfer_encoded_key_for_map").apply();
        com.android.euicc.storage.EuiccPrefs.resetSuwSessionId();
    }

    /**
     * Logs the session-end event (type 7) with the carrier id, transfer type and profile type
     * taken from the request and a result code parsed from result. It then logs the total-duration
     * event and the end event, in that order. The end event clears the stored key and session id,
     * so it comes after the others. The result string is parsed by getTransferResultCode here, for
     * the end event and inside the duration logger, giving the same code each time.
     */
    public static void logEsimTransferEndSessionInfo$ar$ds(long timeElapsedInMillis, int eventResult, int requestType, java.lang.String result, boolean inSetupWizard, com.android.euicc.ui.transfer.ProfileTransferRequest profileTransferRequest) {
        int sessionType = com.android.euicc.ui.transfer.TransferProfileSidecar.get().getSessionType(inSetupWizard);
        boolean isXosSessionType = isXosSessionType(sessionType);
        com.android.euicc.logging.LoggingEvent$Builder loggingEvent$Builder = new com.android.euicc.logging.LoggingEvent$Builder();
        int transferTypeFromTransferRequest = getTransferTypeFromTransferRequest(profileTransferRequest);
        int carrierIdFromTransferRequest = getCarrierIdFromTransferRequest(profileTransferRequest);
        int profileTypeFromTransferRequest = getProfileTypeFromTransferRequest(profileTransferRequest);
        com.android.euicc.logging.EsimTransferEventInfo$Builder esimTransferEventInfo$Builder = new com.android.euicc.logging.EsimTransferEventInfo$Builder();
        esimTransferEventInfo$Builder.eventType = 7;
        esimTransferEventInfo$Builder.timeElapsedInMillis = timeElapsedInMillis;
        esimTransferEventInfo$Builder.eventResult = eventResult;
        esimTransferEventInfo$Builder.requestType = requestType;
        esimTransferEventInfo$Builder.carrierId = carrierIdFromTransferRequest;
        esimTransferEventInfo$Builder.transferType = transferTypeFromTransferRequest;
        esimTransferEventInfo$Builder.profileType = profileTypeFromTransferRequest;
        esimTransferEventInfo$Builder.transferEventResultCode = getTransferResultCode(result);
        esimTransferEventInfo$Builder.esimTransferSessionType = sessionType;
        // Session types 2 and 3 get the XOS source label, and every other type is labelled
        // ANDROID.
        java.lang.String sourceDeviceType = true != isXosSessionType ? "ANDROID" : "IOS";
        esimTransferEventInfo$Builder.sourceDeviceType = sourceDeviceType;
        esimTransferEventInfo$Builder.networkConnectionType = androidx.appsearch.app.AppSearchEnvironmentFactory.getNetworkType(com.android.euicc.EuiccApplication.sInstance);
        com.android.euicc.logging.EsimTransferEventInfo esimTransferEventInfo = new com.android.euicc.logging.EsimTransferEventInfo(esimTransferEventInfo$Builder);
        com.android.euicc.logging.ServerLog serverLog = com.android.euicc.logging.ServerLog.get();
        loggingEvent$Builder.esimTransferEventInfo = esimTransferEventInfo;
        serverLog.logEuiccEvent(loggingEvent$Builder.build$ar$edu(7));
        logEsimTransferTotalDuration(eventResult, requestType, result, sessionType, carrierIdFromTransferRequest, transferTypeFromTransferRequest, profileTypeFromTransferRequest);
        logEsimTransferEnd(getTransferResultCode(result), inSetupWizard, sourceDeviceType);
        com.android.euicc.appfunctions.EsimSetupFunctions.logTransferMetric(esimTransferEventInfo, com.android.euicc.EuiccApplication.sInstance.getApplicationContext());
    }

    /**
     * Builds a per-event record from the request: its UUID when present, the carrier id, transfer
     * type, profile type, response type, the delayed-download flag and the retry flag. A null
     * request gives carrier -1, zero types, no UUIDs and no retry. Elapsed time comes from
     * startTime through GlobalSearchSessionImpl$ApiHelperForT.getDuration.
     */
    public static void logEsimTransferEventData(int eventType, long startTime, com.android.euicc.ui.transfer.ProfileTransferRequest profileTransferRequest, int eventResult, int transferEventResultCode, boolean inSetupWizard, int profileSelectionCount, java.lang.String extraInformation) {
        com.android.euicc.logging.LoggingEvent$Builder loggingEvent$Builder = new com.android.euicc.logging.LoggingEvent$Builder();
        java.util.List uuids = null;
        // uuids stays null, not empty, when the request has no non-empty UUID, and at most one
        // UUID is ever added.
        if (profileTransferRequest != null) {
            com.google.android.gms.esim.ProfileTransferData profileTransferData = profileTransferRequest.mProfileTransferData;
            if (profileTransferData != null && !android.text.TextUtils.isEmpty(profileTransferData.uuid)) {
                uuids = new java.util.ArrayList();
                uuids.add(profileTransferRequest.mProfileTransferData.uuid);
            }
        }
        int sessionType = com.android.euicc.ui.transfer.TransferProfileSidecar.get().getSessionType(inSetupWizard);
        com.android.euicc.logging.EsimTransferEventInfo$Builder esimTransferEventInfo$Builder = new com.android.euicc.logging.EsimTransferEventInfo$Builder();
        esimTransferEventInfo$Builder.eventType = eventType;
        esimTransferEventInfo$Builder.timeElapsedInMillis = androidx.appsearch.platformstorage.GlobalSearchSessionImpl$ApiHelperForT.getDuration(startTime);
        esimTransferEventInfo$Builder.carrierId = getCarrierIdFromTransferRequest(profileTransferRequest);
        esimTransferEventInfo$Builder.transferType = getTransferTypeFromTransferRequest(profileTransferRequest);
        esimTransferEventInfo$Builder.transferEventResultCode = transferEventResultCode;
        esimTransferEventInfo$Builder.extraInformation = extraInformation;
        esimTransferEventInfo$Builder.sourceDeviceType = true != isXosSessionType(sessionType) ? "ANDROID" : "IOS";
        esimTransferEventInfo$Builder.profileType = getProfileTypeFromTransferRequest(profileTransferRequest);
        esimTransferEventInfo$Builder.esimTransferSessionType = sessionType;
        esimTransferEventInfo$Builder.transferResponseType = profileTransferRequest != null ? profileTransferRequest.transferResponseType : 0;
        esimTransferEventInfo$Builder.networkConnectionType = androidx.appsearch.app.AppSearchEnvironmentFactory.getNetworkType(com.android.euicc.EuiccApplication.sInstance);
        esimTransferEventInfo$Builder.isWebviewDelayedDownload = profileTransferRequest != null && profileTransferRequest.isWebviewDelayedDownload;
        esimTransferEventInfo$Builder.isEventRetry = getIsEventRetry(profileTransferRequest, eventType);
        esimTransferEventInfo$Builder.profileTransferDataUuidsList = uuids;
        esimTransferEventInfo$Builder.eventResult = eventResult;
        esimTransferEventInfo$Builder.profileSelectionCount = profileSelectionCount;
        com.android.euicc.logging.EsimTransferEventInfo esimTransferEventInfo = new com.android.euicc.logging.EsimTransferEventInfo(esimTransferEventInfo$Builder);
        com.android.euicc.logging.ServerLog serverLog = com.android.euicc.logging.ServerLog.get();
        loggingEvent$Builder.esimTransferEventInfo = esimTransferEventInfo;
        serverLog.logEuiccEvent(loggingEvent$Builder.build$ar$edu(7));
        com.android.euicc.appfunctions.EsimSetupFunctions.logTransferMetric(esimTransferEventInfo, com.android.euicc.EuiccApplication.sInstance.getApplicationContext());
    }

    /**
     * Logs recovery event 28, always labelled ANDROID. The UUID list is passed through as given,
     * null included, and no session type is set.
     */
    public static void logEsimTransferRecoveryEvent$ar$ds(long startTime, int eventResult, int transferEventResultCode, java.util.List profileTransferDataUuidsList) {
        long duration = androidx.appsearch.platformstorage.GlobalSearchSessionImpl$ApiHelperForT.getDuration(startTime);
        com.android.euicc.logging.LoggingEvent$Builder loggingEvent$Builder = new com.android.euicc.logging.LoggingEvent$Builder();
        com.android.euicc.logging.EsimTransferEventInfo$Builder esimTransferEventInfo$Builder = new com.android.euicc.logging.EsimTransferEventInfo$Builder();
        esimTransferEventInfo$Builder.eventType = 28;
        esimTransferEventInfo$Builder.timeElapsedInMillis = duration;
        esimTransferEventInfo$Builder.eventResult = eventResult;
        esimTransferEventInfo$Builder.sourceDeviceType = "ANDROID";
        esimTransferEventInfo$Builder.transferEventResultCode = transferEventResultCode;
        esimTransferEventInfo$Builder.networkConnectionType = androidx.appsearch.app.AppSearchEnvironmentFactory.getNetworkType(com.android.euicc.EuiccApplication.sInstance);
        esimTransferEventInfo$Builder.profileTransferDataUuidsList = profileTransferDataUuidsList;
        com.android.euicc.logging.EsimTransferEventInfo esimTransferEventInfo = new com.android.euicc.logging.EsimTransferEventInfo(esimTransferEventInfo$Builder);
        com.android.euicc.logging.ServerLog serverLog = com.android.euicc.logging.ServerLog.get();
        loggingEvent$Builder.esimTransferEventInfo = esimTransferEventInfo;
        serverLog.logEuiccEvent(loggingEvent$Builder.build$ar$edu(7));
        com.android.euicc.appfunctions.EsimSetupFunctions.logTransferMetric(esimTransferEventInfo, com.android.euicc.EuiccApplication.sInstance.getApplicationContext());
    }

    /**
     * The caller supplies the session type. The result code is parsed from the fixed string "0"
     * with getTransferResultCode rather than taken from the caller.
     */
    public static void logEsimTransferStartSessionInfo$ar$ds(int eventType, long timeElapsedInMillis, int eventResult, int esimTransferSessionType) {
        com.android.euicc.logging.LoggingEvent$Builder loggingEvent$Builder = new com.android.euicc.logging.LoggingEvent$Builder();
        com.android.euicc.logging.EsimTransferEventInfo$Builder esimTransferEventInfo$Builder = new com.android.euicc.logging.EsimTransferEventInfo$Builder();
        esimTransferEventInfo$Builder.eventType = eventType;
        esimTransferEventInfo$Builder.timeElapsedInMillis = timeElapsedInMillis;
        esimTransferEventInfo$Builder.eventResult = eventResult;
        esimTransferEventInfo$Builder.esimTransferSessionType = esimTransferSessionType;
        esimTransferEventInfo$Builder.transferEventResultCode = getTransferResultCode("0");
        esimTransferEventInfo$Builder.sourceDeviceType = true != isXosSessionType(esimTransferSessionType) ? "ANDROID" : "IOS";
        esimTransferEventInfo$Builder.networkConnectionType = androidx.appsearch.app.AppSearchEnvironmentFactory.getNetworkType(com.android.euicc.EuiccApplication.sInstance);
        com.android.euicc.logging.EsimTransferEventInfo esimTransferEventInfo = new com.android.euicc.logging.EsimTransferEventInfo(esimTransferEventInfo$Builder);
        com.android.euicc.logging.ServerLog serverLog = com.android.euicc.logging.ServerLog.get();
        loggingEvent$Builder.esimTransferEventInfo = esimTransferEventInfo;
        serverLog.logEuiccEvent(loggingEvent$Builder.build$ar$edu(7));
        com.android.euicc.appfunctions.EsimSetupFunctions.logTransferMetric(esimTransferEventInfo, com.android.euicc.EuiccApplication.sInstance.getApplicationContext());
    }

    /**
     * Logs only when a start time above 0 is stored, and resets that start time after logging, so
     * a second call for the same transfer logs nothing. Unlike the other loggers it sends only to
     * ServerLog, not to logTransferMetric.
     */
    public static void logEsimTransferTotalDuration(int eventResult, int requestType, java.lang.String result, int esimTransferSessionType, int carrierId, int transferType, int profileType) {
        long startTransferOrConversionTime = com.android.euicc.storage.EuiccPrefs.getStartTransferOrConversionTime();
        if (startTransferOrConversionTime > 0) {
            boolean isXosSessionType = isXosSessionType(esimTransferSessionType);
            com.android.euicc.logging.LoggingEvent$Builder loggingEvent$Builder = new com.android.euicc.logging.LoggingEvent$Builder();
            com.android.euicc.logging.EsimTransferEventInfo$Builder esimTransferEventInfo$Builder = new com.android.euicc.logging.EsimTransferEventInfo$Builder();
            esimTransferEventInfo$Builder.eventType = 8;
            esimTransferEventInfo$Builder.timeElapsedInMillis = androidx.appsearch.platformstorage.GlobalSearchSessionImpl$ApiHelperForT.getDuration(startTransferOrConversionTime);
            esimTransferEventInfo$Builder.eventResult = eventResult;
            esimTransferEventInfo$Builder.requestType = requestType;
            esimTransferEventInfo$Builder.carrierId = carrierId;
            esimTransferEventInfo$Builder.transferType = transferType;
            esimTransferEventInfo$Builder.profileType = profileType;
            esimTransferEventInfo$Builder.transferEventResultCode = getTransferResultCode(result);
            esimTransferEventInfo$Builder.esimTransferSessionType = esimTransferSessionType;
            esimTransferEventInfo$Builder.sourceDeviceType = true != isXosSessionType ? "ANDROID" : "IOS";
            esimTransferEventInfo$Builder.networkConnectionType = androidx.appsearch.app.AppSearchEnvironmentFactory.getNetworkType(com.android.euicc.EuiccApplication.sInstance);
            com.android.euicc.logging.EsimTransferEventInfo esimTransferEventInfo = new com.android.euicc.logging.EsimTransferEventInfo(esimTransferEventInfo$Builder);
            com.android.euicc.logging.ServerLog serverLog = com.android.euicc.logging.ServerLog.get();
            loggingEvent$Builder.esimTransferEventInfo = esimTransferEventInfo;
            serverLog.logEuiccEvent(loggingEvent$Builder.build$ar$edu(7));
            com.android.euicc.storage.EuiccPrefs.resetStartTransferOrConversionTime();
        }
    }

    /**
     * Logs at debug level only when the in_setup_wizard extra is absent; the intent itself is not
     * changed.
     */
    public static void logIfUsedDefaultExtraValue$ar$ds(android.content.Intent intent) {
        if (intent.hasExtra("in_setup_wizard")) {
            return;
        }
        com.android.euicc.logging.EuiccLog.get().d("Defaulted for the extra %s in this activity.", "in_setup_wizard");
    }

    /**
     * Bundle version of the same check: it logs when in_setup_wizard is missing and changes
     * nothing.
     */
    public static void logIfUsedDefaultExtraValue$ar$ds$1fe9b6b5_0(android.os.Bundle bundle) {
        if (bundle.containsKey("in_setup_wizard")) {
            return;
        }
        com.android.euicc.logging.EuiccLog.get().d("Defaulted for the extra %s in this fragment.", "in_setup_wizard");
    }

    /**
     * Fills in the network type and, for XOS session types, overwrites the source label. It then
     * builds three EsimTransferEventInfo instances from the same builder: one to read the session
     * type, one for ServerLog and one for logTransferMetric. Every field must therefore be set
     * before the call.
     */
    public static void logTransferMetricInfo(com.android.euicc.logging.EsimTransferEventInfo$Builder esimTransferEventInfo$Builder) {
        com.android.euicc.logging.LoggingEvent$Builder loggingEvent$Builder = new com.android.euicc.logging.LoggingEvent$Builder();
        esimTransferEventInfo$Builder.networkConnectionType = androidx.appsearch.app.AppSearchEnvironmentFactory.getNetworkType(com.android.euicc.EuiccApplication.sInstance);
        if (isXosSessionType(new com.android.euicc.logging.EsimTransferEventInfo(esimTransferEventInfo$Builder).esimTransferSessionType)) {
            esimTransferEventInfo$Builder.sourceDeviceType = "IOS";
        }
        com.android.euicc.logging.ServerLog serverLog = com.android.euicc.logging.ServerLog.get();
        loggingEvent$Builder.esimTransferEventInfo = new com.android.euicc.logging.EsimTransferEventInfo(esimTransferEventInfo$Builder);
        serverLog.logEuiccEvent(loggingEvent$Builder.build$ar$edu(7));
        com.android.euicc.appfunctions.EsimSetupFunctions.logTransferMetric(new com.android.euicc.logging.EsimTransferEventInfo(esimTransferEventInfo$Builder), com.android.euicc.EuiccApplication.sInstance.getApplicationContext());
    }

    /**
     * A carrier id string that is not an integer is logged and sent as -1. The session type is
     * fixed at 2, an XOS type, and the carrier app name travels in extraInformation.
     */
    public static void logXosCarrierSelectionMetric(java.lang.String carrierIdString, java.lang.String carrierApp, int eventResult, int transferEventResultCode) {
        int carrierId;
        try {
            carrierId = java.lang.Integer.parseInt(carrierIdString);
        } catch (java.lang.NumberFormatException e) {
            com.android.euicc.logging.EuiccLog.get().e("number format exception of carrier id");
            carrierId = -1;
        }
        com.android.euicc.logging.EuiccLog.get().i("logXosCarrierSelectionMetric: carrierId: %s, carrierApp: %s, eventResult: %d, resultCode: %d", carrierIdString, carrierApp, java.lang.Integer.valueOf(eventResult), java.lang.Integer.valueOf(transferEventResultCode));
        com.android.euicc.logging.EsimTransferEventInfo$Builder esimTransferEventInfo$Builder = new com.android.euicc.logging.EsimTransferEventInfo$Builder();
        esimTransferEventInfo$Builder.eventType = 30;
        esimTransferEventInfo$Builder.carrierId = carrierId;
        esimTransferEventInfo$Builder.extraInformation = carrierApp;
        esimTransferEventInfo$Builder.esimTransferSessionType = 2;
        esimTransferEventInfo$Builder.sourceDeviceType = "IOS";
        esimTransferEventInfo$Builder.eventResult = eventResult;
        esimTransferEventInfo$Builder.transferEventResultCode = transferEventResultCode;
        logTransferMetricInfo(esimTransferEventInfo$Builder);
    }

    /**
     * Wraps each profile's ProfileTransferData in a new request, in list order, and marks each as
     * an XOS request when asked. The cast requires a RegularImmutableList.
     */
    private static java.util.List makeProfileTransferRequests(com.google.common.collect.ImmutableList profiles, boolean isXosTransfer) {
        java.util.ArrayList arrayList = new java.util.ArrayList();
        for (int i = 0; i < ((com.google.common.collect.RegularImmutableList) profiles).size; i++) {
            com.google.android.gms.esim.ProfileTransferData profileTransferData = ((com.android.euicc.data.TransferProfileInfo) profiles.get(i)).mProfileTransferData;
            com.android.euicc.ui.transfer.ProfileTransferRequest profileTransferRequest = new com.android.euicc.ui.transfer.ProfileTransferRequest(profileTransferData);
            if (isXosTransfer) {
                profileTransferRequest.isXosTransferRequest = true;
            }
            arrayList.add(profileTransferRequest);
        }
        return arrayList;
    }

    /**
     * Reasons 101 and 110 map to 2, and every other reason maps to 0.
     */
    public static int mapToEndSessionReason(int reason) {
        if (reason == 101 || reason == 110) {
            return 2;
        }
        return 0;
    }

    /**
     * Maps 1 to 727, 2 to 728, 3 to 729, 4 and 5 to 731, 6 to 732, 0 to 733, 17 to 735, and any
     * other value to 734. Under this mapping the checkUrl results 1, 4 and 5 become 727, 731 and
     * 731.
     */
    public static int mapWebUtilErrorCodeToTransferReasonCode(int errorCode) {
        if (errorCode != 17) {
            if (errorCode == 1) {
                return 727;
            }
            if (errorCode == 2) {
                return 728;
            }
            if (errorCode == 3) {
                return 729;
            }
            if (errorCode == 4 || errorCode == 5) {
                return 731;
            }
            if (errorCode == 6) {
                return 732;
            }
            if (errorCode != 0) {
                return 734;
            }
            return 733;
        }
        return 735;
    }

    /**
     * Unless hidden, decorates the list with the theme's listDivider, inset on the left and right
     * by sud_items_glif_text_divider_inset, and shows the separate divider view. The TypedArray is
     * recycled right after the drawable is read, as the platform requires. Each call adds another
     * decoration, so calling this twice draws dividers twice.
     */
    public static void maybeAddDividerLines(android.content.Context context, boolean hideDividers, android.support.v7.widget.RecyclerView recyclerView, android.view.View dividerView) {
        if (hideDividers) {
            return;
        }
        com.google.android.setupdesign.DividerItemDecoration dividerItemDecoration = new com.google.android.setupdesign.DividerItemDecoration(context);
        android.content.res.TypedArray typedArray = context.obtainStyledAttributes(new int[]{android.R.attr.listDivider});
        android.graphics.drawable.Drawable drawable = typedArray.getDrawable(0);
        typedArray.recycle();
        int dimensionPixelSize = context.getResources().getDimensionPixelSize(com.google.android.euicc.R.dimen.sud_items_glif_text_divider_inset);
        dividerItemDecoration.setDivider(new android.graphics.drawable.InsetDrawable(drawable, dimensionPixelSize, 0, dimensionPixelSize, 0));
        recyclerView.addItemDecoration$ar$class_merging(dividerItemDecoration);
        dividerView.setVisibility(android.view.View.VISIBLE);
    }

    /**
     * Applies the partner content text color, link color, size and font configs to a TextView, but
     * only when asked and when the heavy-theme check passes. The gravity string is matched without
     * regard to case against start, end and center. Any other or missing value gives 0, which is
     * no gravity.
     */
    public static void maybeApplyPartnerOverlay(android.widget.TextView textView, boolean applyOverlay) {
        if (applyOverlay && com.google.android.wizardmanager.WizardActionDependency$Companion.shouldApplyPartnerHeavyThemeResource(textView)) {
            com.google.android.setupcompat.partnerconfig.PartnerConfig textColorConfig = com.google.android.setupcompat.partnerconfig.PartnerConfig.CONFIG_CONTENT_TEXT_COLOR;
            com.google.android.setupcompat.partnerconfig.PartnerConfig linkTextColorConfig = com.google.android.setupcompat.partnerconfig.PartnerConfig.CONFIG_CONTENT_LINK_TEXT_COLOR;
            com.google.android.setupcompat.partnerconfig.PartnerConfig textSizeConfig = com.google.android.setupcompat.partnerconfig.PartnerConfig.CONFIG_CONTENT_TEXT_SIZE;
            com.google.android.setupcompat.partnerconfig.PartnerConfig fontFamilyConfig = com.google.android.setupcompat.partnerconfig.PartnerConfig.CONFIG_CONTENT_FONT_FAMILY;
            com.google.android.setupcompat.partnerconfig.PartnerConfig linkFontFamilyConfig = com.google.android.setupcompat.partnerconfig.PartnerConfig.CONFIG_DESCRIPTION_LINK_FONT_FAMILY;
            android.content.Context context = textView.getContext();
            java.lang.String gravityName = com.google.android.setupcompat.partnerconfig.PartnerConfigHelper.get(context).getString(context, com.google.android.setupcompat.partnerconfig.PartnerConfig.CONFIG_CONTENT_LAYOUT_GRAVITY);
            int gravity = 0;
            if (gravityName != null) {
                switch (gravityName.toLowerCase(java.util.Locale.ROOT)) {
                    case "start":
                        gravity = android.view.Gravity.START;
                        break;
                    case "end":
                        gravity = android.view.Gravity.END;
                        break;
                    case "center":
                        gravity = android.view.Gravity.CENTER;
                        break;
                    default:
                        break;
                }
            }
            com.google.android.wizardmanager.WizardActionDependency$Companion.applyPartnerCustomizationStyle(textView, new com.google.android.setupdesign.util.TextViewPartnerStyler$TextPartnerConfigs(textColorConfig, linkTextColorConfig, textSizeConfig, fontFamilyConfig, null, linkFontFamilyConfig, null, null, gravity));
        }
    }

    /**
     * Forwards unchanged to the $ar$ds variant.
     */
    public static void maybeApplyPartnerOverlayInfoStyle(android.view.View view, android.widget.TextView textView, boolean applyOverlay) {
        maybeApplyPartnerOverlayInfoStyle$ar$ds(view, textView, applyOverlay);
    }

    /**
     * Styles info text. Each info config is passed only if the partner provides it, and null
     * otherwise. With partner line spacing available, the line height becomes that spacing plus
     * the text size, where a positive partner info size replaces the view's own size. Example:
     * spacing 6.7 truncates to 6, and a size of 42.0 gives setLineHeight(48).
     */
    public static void maybeApplyPartnerOverlayInfoStyle$ar$ds(android.view.View view, android.widget.TextView textView, boolean applyOverlay) {
        if (applyOverlay && com.google.android.wizardmanager.WizardActionDependency$Companion.shouldApplyPartnerHeavyThemeResource(textView)) {
            android.content.Context context = textView.getContext();
            com.google.android.setupcompat.partnerconfig.PartnerConfigHelper partnerConfigHelper = com.google.android.setupcompat.partnerconfig.PartnerConfigHelper.get(context);
            com.google.android.setupcompat.partnerconfig.PartnerConfig partnerConfig = com.google.android.setupcompat.partnerconfig.PartnerConfig.CONFIG_CONTENT_INFO_TEXT_SIZE;
            boolean isPartnerConfigAvailable = partnerConfigHelper.isPartnerConfigAvailable(partnerConfig);
            boolean isPartnerConfigAvailable2 = com.google.android.setupcompat.partnerconfig.PartnerConfigHelper.get(context).isPartnerConfigAvailable(com.google.android.setupcompat.partnerconfig.PartnerConfig.CONFIG_CONTENT_INFO_FONT_FAMILY);
            boolean isPartnerConfigAvailable3 = com.google.android.setupcompat.partnerconfig.PartnerConfigHelper.get(context).isPartnerConfigAvailable(com.google.android.setupcompat.partnerconfig.PartnerConfig.CONFIG_DESCRIPTION_LINK_FONT_FAMILY);
            com.google.android.setupdesign.util.TextViewPartnerStyler$TextPartnerConfigs textViewPartnerStyler$TextPartnerConfigs = new com.google.android.setupdesign.util.TextViewPartnerStyler$TextPartnerConfigs(null, null, isPartnerConfigAvailable ? com.google.android.setupcompat.partnerconfig.PartnerConfig.CONFIG_CONTENT_INFO_TEXT_SIZE : null, isPartnerConfigAvailable2 ? com.google.android.setupcompat.partnerconfig.PartnerConfig.CONFIG_CONTENT_INFO_FONT_FAMILY : null, null, isPartnerConfigAvailable3 ? com.google.android.setupcompat.partnerconfig.PartnerConfig.CONFIG_DESCRIPTION_LINK_FONT_FAMILY : null, null, null, 0);
            com.google.android.wizardmanager.WizardActionDependency$Companion.applyPartnerCustomizationStyle(textView, textViewPartnerStyler$TextPartnerConfigs);
            if (com.google.android.setupcompat.partnerconfig.PartnerConfigHelper.get(context).isPartnerConfigAvailable(com.google.android.setupcompat.partnerconfig.PartnerConfig.CONFIG_CONTENT_INFO_LINE_SPACING_EXTRA)) {
                int lineSpacingExtra = (int) com.google.android.setupcompat.partnerconfig.PartnerConfigHelper.get(context).getDimension(context, com.google.android.setupcompat.partnerconfig.PartnerConfig.CONFIG_CONTENT_INFO_LINE_SPACING_EXTRA);
                float textSize = textView.getTextSize();
                if (isPartnerConfigAvailable) {
                    float dimension = com.google.android.setupcompat.partnerconfig.PartnerConfigHelper.get(context).getDimension(context, partnerConfig, 0.0f);
                    if (dimension > 0.0f) {
                        textSize = dimension;
                    }
                }
                textView.setLineHeight(java.lang.Math.round(lineSpacingExtra + textSize));
            }
            // Partner top and bottom padding replace the view's own when provided. When both
            // already equal the current padding nothing is set. Otherwise left and right padding
            // are reset to 0 along with the new top and bottom.
            if (view != null) {
                com.google.android.setupcompat.partnerconfig.PartnerConfigHelper partnerConfigHelper2 = com.google.android.setupcompat.partnerconfig.PartnerConfigHelper.get(context);
                com.google.android.setupcompat.partnerconfig.PartnerConfig partnerConfig2 = com.google.android.setupcompat.partnerconfig.PartnerConfig.CONFIG_CONTENT_INFO_PADDING_TOP;
                float dimension2 = partnerConfigHelper2.isPartnerConfigAvailable(partnerConfig2) ? com.google.android.setupcompat.partnerconfig.PartnerConfigHelper.get(context).getDimension(context, partnerConfig2) : view.getPaddingTop();
                com.google.android.setupcompat.partnerconfig.PartnerConfigHelper partnerConfigHelper3 = com.google.android.setupcompat.partnerconfig.PartnerConfigHelper.get(context);
                com.google.android.setupcompat.partnerconfig.PartnerConfig partnerConfig3 = com.google.android.setupcompat.partnerconfig.PartnerConfig.CONFIG_CONTENT_INFO_PADDING_BOTTOM;
                float dimension3 = partnerConfigHelper3.isPartnerConfigAvailable(partnerConfig3) ? com.google.android.setupcompat.partnerconfig.PartnerConfigHelper.get(context).getDimension(context, partnerConfig3) : view.getPaddingBottom();
                if (dimension2 == view.getPaddingTop() && dimension3 == view.getPaddingBottom()) {
                    return;
                }
                view.setPadding(0, (int) dimension2, 0, (int) dimension3);
            }
        }
    }

    /**
     * Returns the text together with whether country formatting was applied. No subscription, a
     * negative slot index or no line number give an empty text with false. A missing country for
     * the MCC gives the raw number through forceLtr when allowUnformatted is set, and null
     * otherwise. Otherwise PhoneNumberUtils formats the number for the country, and a null from it
     * stays null, still marked true.
     */
    public static android.util.Pair maybeFormatPhoneNumber(android.telephony.SubscriptionInfo subscriptionInfo, boolean allowUnformatted, android.content.Context context) {
        if (subscriptionInfo == null || subscriptionInfo.getSimSlotIndex() < 0) {
            return new android.util.Pair("", false);
        }
        java.lang.String line1Number = com.android.euicc.telephony.TelManagerWrapper.get(context).getLine1Number(subscriptionInfo);
        java.lang.String countryIso = (java.lang.String) com.android.euicc.util.MccTable.mccTable.get(subscriptionInfo.getMcc(), "");
        if (android.text.TextUtils.isEmpty(line1Number)) {
            return new android.util.Pair("", false);
        }
        if (android.text.TextUtils.isEmpty(countryIso)) {
            return allowUnformatted ? new android.util.Pair(forceLtr(line1Number), false) : new android.util.Pair(null, false);
        }
        java.lang.String formattedNumber = android.telephony.PhoneNumberUtils.formatNumber(line1Number, countryIso);
        return new android.util.Pair(formattedNumber != null ? forceLtr(formattedNumber) : null, true);
    }

    /**
     * Clears all four paddings only when the overlay applies.
     */
    public static void maybeRemovePartnerOverlayPadding(boolean applyOverlay, android.view.View view) {
        if (applyOverlay) {
            view.setPadding(0, 0, 0, 0);
        }
    }

    /**
     * Forwards only the eligibility results 702 and 744, as statuses 4 and 5, which are the two
     * nonzero results checkXosTransferable returns. Every other result is only logged.
     */
    public static void notifyDownloadStatus(com.google.android.gms.esim.ProfileTransferData profileTransferData, int eligibilityResult) {
        if (eligibilityResult == 702) {
            com.android.euicc.ui.transfer.TransferProfileSidecar.get().notifyDownloadStatus(4, profileTransferData);
        } else if (eligibilityResult != 744) {
            com.android.euicc.logging.EuiccLog.get().i("Skipping result notification for profile; eligibility result: [%s]", eligibilityResult);
        } else {
            com.android.euicc.ui.transfer.TransferProfileSidecar.get().notifyDownloadStatus(5, profileTransferData);
        }
    }

    /**
     * Splits each array entry at ':' and keeps only entries that give exactly two parts. Each kept
     * entry is stored under a KeyPath that matches the layer name at any depth ("**" on both
     * sides), with a callback object built from the parts and the context. Example: "Tray:#FFFFFF"
     * adds a path for layer Tray, while an entry with no ':' is skipped.
     */
    static void parseColorCustomization$ar$class_merging$ar$class_merging$ar$class_merging(android.content.Context context, com.google.zxing.qrcode.decoder.Version$ECBlocks resourceEntry, java.util.Map colorMap) {
        java.util.ArrayList arrayList = new java.util.ArrayList();
        java.util.Collections.addAll(arrayList, ((android.content.res.Resources) resourceEntry.Version$ECBlocks$ar$ecBlocks).getStringArray(resourceEntry.ecCodewordsPerBlock));
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            // Each entry has the form "layerName:color".
            java.util.List splitToList = com.google.firebase.internal.DataCollectionConfigStorage.on$ar$class_merging(':').splitToList((java.lang.String) arrayList.get(i));
            if (splitToList.size() == 2) {
                colorMap.put(new com.airbnb.lottie.model.KeyPath("**", (java.lang.String) splitToList.get(0), "**"), new com.android.onboarding.tasks.DefaultCrossProcessTaskManager$prepareService$1$listener$1(splitToList, context));
            }
        }
    }

    /**
     * Calls the provider method getCarrierRestrictionStatus at the given URI and keeps the bundle
     * only if it contains restriction_status. An empty path, any exception, or a bundle without
     * that key gives null. The separate catches differ only in their log text.
     */
    private static android.os.Bundle readStatusFromContentProvider(android.content.Context context, java.lang.String providerPath) {
        if (android.text.TextUtils.isEmpty(providerPath)) {
            com.android.euicc.logging.EuiccLog.get().e("CarrierLock: ContentProvider path is null, cannot read restriction status");
            return null;
        }
        android.os.Bundle bundle;
        try {
            android.net.Uri uri = android.net.Uri.parse(providerPath);
            bundle = context.getContentResolver().call(uri, "getCarrierRestrictionStatus", null, null);
        } catch (java.lang.NullPointerException e) {
            com.android.euicc.logging.EuiccLog.get().e("NPE exp while readCarrierLockStatusFromContentProvider exp = ".concat(java.lang.String.valueOf(e.getMessage())), new java.lang.Object[0]);
            bundle = null;
        } catch (java.lang.IllegalArgumentException e2) {
            com.android.euicc.logging.EuiccLog.get().e("IllegalArgumentException while readCarrierLockStatusFromContentProvider exp = ".concat(java.lang.String.valueOf(e2.getMessage())), new java.lang.Object[0]);
            bundle = null;
        } catch (java.lang.Exception e3) {
            com.android.euicc.logging.EuiccLog.get().e("Exception while  readCarrierLockStatusFromContentProvider exp = ".concat(java.lang.String.valueOf(e3.getMessage())), new java.lang.Object[0]);
            bundle = null;
        }
        if (bundle != null && bundle.containsKey("restriction_status")) {
            return bundle;
        }
        return null;
    }

    /**
     * Builds a delete pending intent using the stored sim_setup_notification_count, which defaults
     * to 0, and sends it at once. A cancelled intent is logged rather than thrown.
     */
    public static void sendBroadcastViaPendingIntent(android.content.Context context, boolean inSetupWizard, boolean isRepeatPopup) {
        android.app.PendingIntent createPendingDeleteIntent = com.android.euicc.receiver.NotificationCallbackReceiver.createPendingDeleteIntent(context, "com.google.android.euicc.SIM_SET_UP_NOTIFICATION", com.android.euicc.storage.EuiccPrefs.open().getInt("sim_setup_notification_count", 0), inSetupWizard, isRepeatPopup);
        try {
            createPendingDeleteIntent.send();
        } catch (android.app.PendingIntent.CanceledException e) {
            com.android.euicc.logging.EuiccLog.get().e("Failed to send pending intent", e);
        }
    }

    /**
     * Copies each platform blob handle into a Jetpack handle after checking that the digest is 32
     * bytes, the SHA-256 length, and that package, database and namespace are non-null. It then
     * validates the property name, checks each slot for null and puts the array into the document
     * parcel under that name.
     */
    static void setJetpackPropertyBlobHandles(androidx.appsearch.app.GenericDocument$Builder<androidx.appsearch.app.GenericDocument$Builder<?>> builder, java.lang.String propertyName, android.app.appsearch.AppSearchBlobHandle[] platformBlobHandles) {
        int length = platformBlobHandles.length;
        androidx.appsearch.app.AppSearchBlobHandle[] jetpackBlobHandles = new androidx.appsearch.app.AppSearchBlobHandle[length];
        int i = 0;
        for (int j = 0; j < platformBlobHandles.length; j++) {
            android.app.appsearch.AppSearchBlobHandle appSearchBlobHandle = platformBlobHandles[j];
            androidx.appsearch.platformstorage.GlobalSearchSessionImpl$ApiHelperForT.checkNotNull$ar$ds$ca384cd1_0(appSearchBlobHandle);
            byte[] sha256Digest = appSearchBlobHandle.getSha256Digest();
            java.lang.String packageName = appSearchBlobHandle.getPackageName();
            java.lang.String databaseName = appSearchBlobHandle.getDatabaseName();
            java.lang.String namespace = appSearchBlobHandle.getNamespace();
            androidx.appsearch.platformstorage.GlobalSearchSessionImpl$ApiHelperForT.checkNotNull$ar$ds$ca384cd1_0(sha256Digest);
            // A digest of any other length throws IllegalArgumentException before the Jetpack
            // handle is built.
            androidx.appsearch.platformstorage.GlobalSearchSessionImpl$ApiHelperForT.checkArgument(sha256Digest.length == 32, "The digest is not a SHA-256 digest");
            androidx.appsearch.platformstorage.GlobalSearchSessionImpl$ApiHelperForT.checkNotNull$ar$ds$ca384cd1_0(packageName);
            androidx.appsearch.platformstorage.GlobalSearchSessionImpl$ApiHelperForT.checkNotNull$ar$ds$ca384cd1_0(databaseName);
            androidx.appsearch.platformstorage.GlobalSearchSessionImpl$ApiHelperForT.checkNotNull$ar$ds$ca384cd1_0(namespace);
            jetpackBlobHandles[j] = new androidx.appsearch.app.AppSearchBlobHandle(sha256Digest, packageName, databaseName, namespace);
        }
        androidx.appsearch.platformstorage.GlobalSearchSessionImpl$ApiHelperForT.checkNotNull$ar$ds$ca384cd1_0(propertyName);
        androidx.appsearch.app.GenericDocument$Builder.validatePropertyName$ar$ds(propertyName);
        while (i < length) {
            if (jetpackBlobHandles[i] == null) {
                throw new java.lang.IllegalArgumentException(_BOUNDARY._BOUNDARY$ar$MethodOutlining(i, "The BlobHandle at ", " is null."));
            }
            i++;
        }
        androidx.appsearch.safeparcel.GenericDocumentParcel$Builder documentParcelBuilder = builder.mDocumentParcelBuilder;
        androidx.appsearch.safeparcel.PropertyParcel$Builder propertyParcelBuilder = new androidx.appsearch.safeparcel.PropertyParcel$Builder(propertyName);
        propertyParcelBuilder.mBlobHandleValues = jetpackBlobHandles;
        documentParcelBuilder.putInPropertyMap$ar$ds(propertyName, propertyParcelBuilder.build());
    }

    /**
     * Same flow for embedding vectors: each platform vector's values and model signature become a
     * Jetpack vector, and the array is put into the parcel under the validated name.
     */
    static void setJetpackPropertyEmbedding(androidx.appsearch.app.GenericDocument$Builder<androidx.appsearch.app.GenericDocument$Builder<?>> builder, java.lang.String propertyName, android.app.appsearch.EmbeddingVector[] platformVectors) {
        int length = platformVectors.length;
        androidx.appsearch.app.EmbeddingVector[] jetpackVectors = new androidx.appsearch.app.EmbeddingVector[length];
        int i = 0;
        for (int j = 0; j < platformVectors.length; j++) {
            jetpackVectors[j] = new androidx.appsearch.app.EmbeddingVector(platformVectors[j].getValues(), platformVectors[j].getModelSignature());
        }
        androidx.appsearch.platformstorage.GlobalSearchSessionImpl$ApiHelperForT.checkNotNull$ar$ds$ca384cd1_0(propertyName);
        androidx.appsearch.app.GenericDocument$Builder.validatePropertyName$ar$ds(propertyName);
        while (i < length) {
            if (jetpackVectors[i] == null) {
                throw new java.lang.IllegalArgumentException(_BOUNDARY._BOUNDARY$ar$MethodOutlining(i, "The EmbeddingVector at ", " is null."));
            }
            i++;
        }
        androidx.appsearch.safeparcel.GenericDocumentParcel$Builder documentParcelBuilder = builder.mDocumentParcelBuilder;
        androidx.appsearch.safeparcel.PropertyParcel$Builder propertyParcelBuilder = new androidx.appsearch.safeparcel.PropertyParcel$Builder(propertyName);
        propertyParcelBuilder.mEmbeddingValues = jetpackVectors;
        documentParcelBuilder.putInPropertyMap$ar$ds(propertyName, propertyParcelBuilder.build());
    }

    /**
     * Stores the model only when none is stored yet, taking it from the first profile entry's
     * device info. A model that is already stored is kept even if the data names another, and
     * getTransferHeaderText reads the stored value. profilesTransferData must be non-null.
     */
    public static void setSourceDeviceModelName(com.google.android.gms.esim.ProfilesTransferData profilesTransferData) {
        java.lang.String sourceDeviceModel = com.android.euicc.storage.EuiccPrefs.getSourceDeviceModel();
        if (android.text.TextUtils.isEmpty(sourceDeviceModel)) {
            java.util.List profileTransferDataList = profilesTransferData.profileTransferDataList;
            if (profileTransferDataList != null && !profileTransferDataList.isEmpty() && ((com.google.android.gms.esim.ProfileTransferData) profileTransferDataList.get(0)).deviceInfo != null && !android.text.TextUtils.isEmpty(((com.google.android.gms.esim.ProfileTransferData) profileTransferDataList.get(0)).deviceInfo.deviceModel)) {
                java.lang.Object[] logArgs = new java.lang.Object[1];
                java.lang.String deviceModel = ((com.google.android.gms.esim.ProfileTransferData) profileTransferDataList.get(0)).deviceInfo.deviceModel;
                logArgs[0] = deviceModel;
                com.android.euicc.storage.EuiccPrefs.setSourceDeviceModel(deviceModel);
                com.android.euicc.logging.EuiccLog.get().i("Source device model name from ProfilesTransferData: %s", logArgs);
                return;
            }
            com.android.euicc.logging.EuiccLog.get().i("No source device model found");
            return;
        }
        com.android.euicc.logging.EuiccLog.get().i("Source device model name from callback: %s", sourceDeviceModel);
    }

    /**
     * Below V, the status is only logged and never set.
     */
    public static void setTransferStatus(android.content.Context context, int subId, int status) {
        com.android.euicc.logging.EuiccLog.get().i("setTransferStatus:subId[%d], status[%d]", java.lang.Integer.valueOf(subId), java.lang.Integer.valueOf(status));
        if (androidx.core.os.BuildCompat.isAtLeastV()) {
            context.getSystemService(android.telephony.SubscriptionManager.class).setTransferStatus(subId, status);
        }
    }

    /**
     * Installs a ThemeUtilInsetsListener on the content root, replacing any insets listener
     * already set on that view.
     */
    public static void setupEdgeToEdge(android.support.v7.app.AppCompatActivity appCompatActivity) {
        android.view.View contentView = appCompatActivity.findViewById(android.R.id.content);
        com.android.euicc.util.ThemeUtilInsetsListener insetsListener = new com.android.euicc.util.ThemeUtilInsetsListener();
        androidx.core.view.ViewCompat$Api21Impl.setOnApplyWindowInsetsListener(contentView, insetsListener);
    }

    /**
     * True only on V or later, and only when partner config enables GLIF expressive.
     */
    public static boolean shouldApplyGlifExpressiveStyle(android.content.Context context) {
        if (androidx.core.os.BuildCompat.isAtLeastV()) {
            var themeLog = com.google.android.setupdesign.util.ThemeHelper.LOG$ar$class_merging$ar$class_merging;
            if (com.google.android.setupcompat.partnerconfig.PartnerConfigHelper.isGlifExpressiveEnabled(context)) {
                return true;
            }
        }
        return false;
    }

    /**
     * A transferable profile never displays as non-transferable. Otherwise a device type or
     * capability mismatch is enough, and failing that an eSIM-only device or a profile type other
     * than 1 is. A non-transferable type-1 profile on a device that is not eSIM-only therefore is
     * not shown as non-transferable.
     */
    public static boolean shouldDisplayAsNonTransferable(com.android.euicc.data.TransferProfileInfo transferProfileInfo, android.content.Context context) {
        if (transferProfileInfo.mTransferable) {
            return false;
        }
        if (isDeviceTypeOrCapabilityMismatch(transferProfileInfo.mProfileTransferData.profileTransferMetaData.transferFailureType)) {
            return true;
        }
        return isEsimOnlyDevice(context) || transferProfileInfo.getProfileType() != 1;
    }

    /**
     * Needs all four conditions: the environment flag, a provisioning profile among all
     * subscriptions, a free active slot (count below the maximum) and an allowed network country.
     * Evaluation stops at the first false. Example: a maximum of 2 with 2 active subscriptions
     * gives false before the country is checked.
     */
    public static boolean shouldEnableProvisioningProfile(android.content.Context context) {
        android.telephony.SubscriptionManager subscriptionManager = context.getSystemService(android.telephony.SubscriptionManager.class);
        return androidx.appsearch.app.AppSearchEnvironmentFactory.get$ar$class_merging$5e598765_0$ar$class_merging().provisioningProfileEnabled() && isProvisioningProfileFound(context) && subscriptionManager.getActiveSubscriptionInfoCount() < subscriptionManager.getActiveSubscriptionInfoCountMax() && isAllowedToUseProvisioningProfile(context);
    }

    /**
     * Shows the popup only when all of these hold: companion eSIM setup is not 1, either popup
     * flag is on, no visible active subscription exists, no profile download is in progress, and
     * the transfer sidecar's state is -1.
     */
    public static boolean showPopupIfPreconditionsMet(android.content.Context context) {
        int transferState = com.android.euicc.ui.transfer.TransferProfileSidecar.get().mState;
        int companionEsimSetupEnabled = android.provider.Settings.Secure.getInt(context.getContentResolver(), "setup_companion.feature.enable_esim_setup", 0);
        com.android.euicc.logging.EuiccLog.get().i("showPostSetupSimPopup transferState: %d, isCompanionEsimSetupEnabled: %d", java.lang.Integer.valueOf(transferState), java.lang.Integer.valueOf(companionEsimSetupEnabled));
        return companionEsimSetupEnabled != 1 && (googledata.experiments.mobile.euicc.features.EsimActivation.supportPostSetUpSimPopup() || googledata.experiments.mobile.euicc.features.EsimActivation.repeatSimPopup()) && !visibleActiveSubscriptionsFound(context) && !com.android.euicc.storage.EuiccPrefs.getIsDownloadingProfile() && transferState == -1;
    }

    /**
     * Returns 0 to show profile selection, or a code that stops it. In setup wizard, an XOS
     * failure comes first, then any profile passing a synthetic filter gives 0. Otherwise an empty
     * info list gives 701. A non-empty list gives 0 when its size differs from the count of
     * non-hidden profiles passing a second filter, when a profile is transferable, or on an
     * eSIM-only device, and 702 if none of these holds. Outside setup wizard, an empty selected
     * list gives 701 and a non-empty one 0.
     */
    public static int showProfileSelectionScreen(com.google.android.gms.esim.ProfilesTransferData profilesTransferData, boolean inSetupWizard, boolean isXosTransfer, int carrierId, com.google.android.gms.esim.ProfileTransferData selectedProfile, android.content.Context context) {
        int resultCode = 701;
        if (inSetupWizard) {
            java.util.List nonHiddedCarrierProfiles = getNonHiddedCarrierProfiles(profilesTransferData);
            if (isXosTransfer) {
                int checkXosTransferable = checkXosTransferable(nonHiddedCarrierProfiles, true, context);
                if (checkXosTransferable != 0) {
                    return checkXosTransferable;
                }
            }
            com.google.common.collect.ImmutableList profileInfoList = getTransferProfileInfoList(profilesTransferData, true);
            if (j$.util.Collection$_EL.stream(profileInfoList).filter(new com.android.euicc.ui.activation.TS43CarrierWebPortalActivity$$ExternalSyntheticLambda2(17)).count() > 0) {
                return 0;
            }
            int filteredCount;
            if (nonHiddedCarrierProfiles != null && !nonHiddedCarrierProfiles.isEmpty()) {
                filteredCount = (int) j$.util.Collection$_EL.stream(nonHiddedCarrierProfiles).filter(new com.android.euicc.ui.activation.TS43CarrierWebPortalActivity$$ExternalSyntheticLambda2(20)).count();
            } else {
                com.android.euicc.logging.EuiccLog.get().i("No ProfilesTransferDataList");
                filteredCount = 0;
            }
            int size = ((com.google.common.collect.RegularImmutableList) profileInfoList).size;
            if (size != 0) {
                resultCode = 702;
            }
            long transferableProfilesCount = getTransferableProfilesCount(profileInfoList);
            // Example: three info profiles, all three counted by the filter, none transferable and
            // a device that is not eSIM-only give 702.
            if (size != 0 && (size != filteredCount || transferableProfilesCount >= 1 || isEsimOnlyDevice(context))) {
                return 0;
            }
            return resultCode;
        }
        java.util.List profileTransferDataListWithSelections = getProfileTransferDataListWithSelections(profilesTransferData, carrierId, selectedProfile);
        if (isXosTransfer) {
            int checkXosTransferable = checkXosTransferable(profileTransferDataListWithSelections, false, context);
            if (checkXosTransferable != 0) {
                return checkXosTransferable;
            }
        }
        if (getProfileInfoList(profileTransferDataListWithSelections, false).isEmpty()) {
            return 701;
        }
        return 0;
    }

    /**
     * Saves the deeplink's key query parameter. A missing or empty key leaves any stored value
     * untouched. A null URL or an opaque URI, whose query cannot be read, is logged.
     * logEsimTransferEnd removes the stored key.
     */
    public static void storeEncodedKeyForMapping(java.lang.String deeplinkUrl) {
        try {
            java.lang.String queryParameter = android.net.Uri.parse(deeplinkUrl).getQueryParameter("key");
            if (android.text.TextUtils.isEmpty(queryParameter)) {
                return;
            }
            com.android.euicc.storage.EuiccPrefs.open().edit().putString("transfer_encoded_key_for_map", queryParameter).apply();
        } catch (java.lang.NullPointerException | java.lang.UnsupportedOperationException e) {
            com.android.euicc.logging.EuiccLog.get().e("Unable to parse deeplink URL");
        }
    }

    /**
     * Returns the carrier ids the device lock allows. In this list -1 means no usable lock
     * information, and getCarrierInfosBasedOnSimLock then skips filtering. 0 means restriction
     * rules exist but no mapping matched. The first source is TelephonyManager's carrier
     * restriction rules, matched against the lock mappings by MCC+MNC and GID1. Without usable
     * rules the method falls back to a content provider when the flag allows, and otherwise
     * returns [-1].
     */
    public static java.util.List supportedLockCarrierIdsForTransfer(android.content.Context context) {
        com.android.euicc.logging.EuiccLog.get().i("supportedLockCarrierIdsForTransfer START");
        java.util.List lockCarrierIds = new java.util.ArrayList();
        android.telephony.TelephonyManager telephonyManager = context.getSystemService(android.telephony.TelephonyManager.class);
        android.telephony.CarrierRestrictionRules carrierRestrictionRules;
        try {
            // An UnsupportedOperationException here is treated the same as having no rules.
            carrierRestrictionRules = telephonyManager.getCarrierRestrictionRules();
        } catch (java.lang.UnsupportedOperationException e) {
            com.android.euicc.logging.EuiccLog.get().w("UnsupportedOperationException, fallback to getLockCarrierIdListFromContentProvider. Exception message : ".concat(java.lang.String.valueOf(e.getMessage())), new java.lang.Object[0]);
            carrierRestrictionRules = null;
        }
        if (carrierRestrictionRules != null && carrierRestrictionRules.getAllowedCarriers() != null && !carrierRestrictionRules.getAllowedCarriers().isEmpty()) {
            java.util.List lockCarrierIdMappings = com.android.euicc.EuiccApplication.sInstance.getActivationFlags$ar$class_merging$ar$class_merging$ar$class_merging().getLockCarrierIdMappings();
            // Rules exist but no mappings are configured, so the method returns [-1] at once, the
            // same no-lock answer as the fallback.
            if (lockCarrierIdMappings.isEmpty()) {
                com.android.euicc.logging.EuiccLog.get().e("CarrierIdMappings is empty.");
                lockCarrierIds.add(java.lang.Integer.valueOf(-1));
                return lockCarrierIds;
            }
            for (android.service.carrier.CarrierIdentifier carrierIdentifier : carrierRestrictionRules.getAllowedCarriers()) {
                java.lang.String mcc = java.lang.String.valueOf(carrierIdentifier.getMcc());
                java.lang.String mnc = java.lang.String.valueOf(carrierIdentifier.getMnc());
                for (com.android.euicc.data.LockCarrierIdentifier lockCarrierIdentifier : (java.util.List<com.android.euicc.data.LockCarrierIdentifier>) lockCarrierIdMappings) {
                    java.util.List mccmnc = lockCarrierIdentifier.mccmnc;
                    // The MCC and MNC are joined with no separator. Example: MCC "123" and MNC
                    // "45" must appear as "12345" in the mapping's mccmnc list.
                    if (mccmnc != null && mccmnc.contains(mcc.concat(mnc))) {
                        java.util.List gid1 = lockCarrierIdentifier.gid1;
                        // When either side specifies a GID1, the mapping must list the carrier's GID1.
                        if (((gid1 != null && !gid1.isEmpty()) || !android.text.TextUtils.isEmpty(carrierIdentifier.getGid1())) && (gid1 == null || !gid1.contains(carrierIdentifier.getGid1()))) {
                            // Example: a mapping listing GID1 "AB" skips a carrier whose GID1 is
                            // "CD". A mapping with no GID1 list and a carrier with an empty GID1
                            // match on MCC+MNC alone.
                            continue;
                        }
                        java.lang.Object[] logArgs = new java.lang.Object[1];
                        java.util.List carrierIds = lockCarrierIdentifier.carrierIds;
                        logArgs[0] = carrierIds.toString();
                        com.android.euicc.logging.EuiccLog.get().i("found locked carrier ids[%s]", logArgs);
                        // With the multi-carrier flag, every id in the mapping's carrierIds list
                        // is added; without it, only the single carrierId. A carrier matched by
                        // several mappings or rules can add the same id more than once.
                        if (googledata.experiments.mobile.euicc.features.EsimActivation.supportLockToMultipleCarriers()) {
                            lockCarrierIds.addAll(carrierIds);
                            continue;
                        }
                        lockCarrierIds.add(java.lang.Integer.valueOf(lockCarrierIdentifier.carrierId));
                    }
                }
            }
            // 0 marks rules that matched no mapping. getCarrierInfosBasedOnSimLock then keeps only
            // carriers whose id parses to 0.
            if (lockCarrierIds.isEmpty()) {
                com.android.euicc.logging.EuiccLog.get().i("lockCarrierIds is empty");
                lockCarrierIds.add(java.lang.Integer.valueOf(0));
            }
            com.android.euicc.logging.EuiccLog.get().i("supported CarrierIds[%s]", lockCarrierIds.toString());
            return lockCarrierIds;
        }
        com.android.euicc.logging.EuiccLog.get().i("No rules or getAllowedCarriers return empty so calling getLockCarrierIdListFromContentProvider");
        // Content-provider fallback. It starts from [-1], which is returned unchanged below U,
        // when no status is found, or unless the status is 2 with a non-empty allowed list.
        if (googledata.experiments.mobile.euicc.features.EsimActivation.INSTANCE.get().readRestrictionStatusFromOemContentProvider()) {
            java.util.List lockedCarrierIds = new java.util.ArrayList();
            lockedCarrierIds.add(java.lang.Integer.valueOf(-1));
            if (!androidx.core.os.BuildCompat.isAtLeastU()) {
                com.android.euicc.logging.EuiccLog.get().e("Carrier lock details could not be read due to an unsupported build version.");
            } else {
                android.os.Bundle statusBundle = readStatusFromContentProvider(context, com.android.euicc.EuiccApplication.sInstance.getActivationFlags$ar$class_merging$ar$class_merging$ar$class_merging().getcontentProviderURI());
                // On devices accepted by the DeviceInfo check, with debug features or test mode
                // on, a missing status or a status of 0 is retried against the path stored in the
                // carrier_lock_cp_path global setting.
                if (com.android.euicc.util.DeviceInfo.isPixelDevice(context) && (com.android.euicc.EuiccApplication.sInstance.enableDebugFeatures() || com.android.euicc.storage.EuiccPrefs.isInTestMode()) && (statusBundle == null || statusBundle.getInt("restriction_status") == 0)) {
                    java.lang.String testProviderPath = android.provider.Settings.Global.getString(context.getContentResolver(), "carrier_lock_cp_path");
                    com.android.euicc.logging.EuiccLog.get().d("CarrierLock: Test CP PATH = ".concat(java.lang.String.valueOf(testProviderPath)), new java.lang.Object[0]);
                    statusBundle = readStatusFromContentProvider(context, testProviderPath);
                }
                int restrictionStatus;
                if (statusBundle == null) {
                    com.android.euicc.logging.EuiccLog.get().e("CarrierLock: Content Provider doesn't have any carrier lock information");
                    restrictionStatus = 0;
                } else {
                    restrictionStatus = statusBundle.getInt("restriction_status");
                    if (restrictionStatus == 2) {
                        // The shared static field is written here, just before the check below
                        // reads it.
                        allowedCarrierIds = statusBundle.getIntegerArrayList("allowed_carrier_ids");
                        com.android.euicc.logging.EuiccLog.get().i("CarrierLock: Carrier is restricted to carrierList = ".concat(java.lang.String.valueOf(java.lang.String.valueOf(allowedCarrierIds))), new java.lang.Object[0]);
                    }
                }
                com.android.euicc.logging.EuiccLog.get().i(_BOUNDARY._BOUNDARY$ar$MethodOutlining$dc56d17a_3(restrictionStatus, "getLockCarrierIdListFromContentProvider  restrictionStatus = "));
                if (restrictionStatus == 2 && allowedCarrierIds != null && !allowedCarrierIds.isEmpty()) {
                    java.util.List lockCarrierIdMappings = com.android.euicc.EuiccApplication.sInstance.getActivationFlags$ar$class_merging$ar$class_merging$ar$class_merging().getLockCarrierIdMappings();
                    java.util.List restrictedCarrierIds = allowedCarrierIds;
                    // Both branches keep the allowed ids accepted by a filter built from the lock
                    // mappings. They differ only in the filter variant the multi-carrier flag
                    // selects. The result is an immutable list and may be empty.
                    if (googledata.experiments.mobile.euicc.features.EsimActivation.supportLockToMultipleCarriers()) {
                        j$.util.stream.Stream carrierIdStream = j$.util.Collection$_EL.stream(restrictedCarrierIds).filter(new com.android.euicc.util.TransferUtil$$ExternalSyntheticLambda10(lockCarrierIdMappings, 8));
                        int noOp = com.google.common.collect.ImmutableList.ImmutableList$ar$NoOp;
                        lockedCarrierIds = (com.google.common.collect.ImmutableList) carrierIdStream.collect(com.google.common.collect.CollectCollectors.TO_IMMUTABLE_LIST);
                    } else {
                        j$.util.stream.Stream carrierIdStream = j$.util.Collection$_EL.stream(restrictedCarrierIds).filter(new com.android.euicc.util.TransferUtil$$ExternalSyntheticLambda10(lockCarrierIdMappings, 0));
                        int noOp = com.google.common.collect.ImmutableList.ImmutableList$ar$NoOp;
                        lockedCarrierIds = (com.google.common.collect.ImmutableList) carrierIdStream.collect(com.google.common.collect.CollectCollectors.TO_IMMUTABLE_LIST);
                    }
                }
                com.android.euicc.logging.EuiccLog.get().i("getLockCarrierIdListFromContentProvider lockedCarrierId = ".concat(java.lang.String.valueOf(java.lang.String.valueOf(lockedCarrierIds))), new java.lang.Object[0]);
            }
            return lockedCarrierIds;
        }
        // No usable rules and the provider fallback is off, so the method returns [-1].
        lockCarrierIds.add(java.lang.Integer.valueOf(-1));
        com.android.euicc.logging.EuiccLog.get().i("locked CarrierIds[%s]", lockCarrierIds.toString());
        return lockCarrierIds;
    }

    public static androidx.appsearch.app.GenericDocument toJetpackGenericDocument(android.app.appsearch.GenericDocument platformDocument, androidx.appsearch.platformstorage.PlatformConversionAdapter conversionAdapter) {
        // The adapter is the one a session's documents are converted with; every value type that
        // the conversion below handles needs none of its help.
        return toJetpackGenericDocument(platformDocument);
    }

    /**
     * Copies namespace, id, schema type, score, TTL and creation time, then each property
     * according to its runtime array type. A negative score throws IllegalArgumentException. The
     * reserved parent-types property becomes the parcel's parent type list instead of a property.
     * Nested documents are converted recursively. Embedding and blob handle arrays are accepted
     * only on SDK 36 or later, and any other type throws IllegalStateException naming the
     * property.
     */
    public static androidx.appsearch.app.GenericDocument toJetpackGenericDocument(android.app.appsearch.GenericDocument platformDocument) {
        androidx.appsearch.platformstorage.GlobalSearchSessionImpl$ApiHelperForT.checkNotNull$ar$ds$ca384cd1_0(platformDocument);
        androidx.appsearch.app.GenericDocument$Builder builder = new androidx.appsearch.app.GenericDocument$Builder(platformDocument.getNamespace(), platformDocument.getId(), platformDocument.getSchemaType());
        int score = platformDocument.getScore();
        if (score < 0) {
            throw new java.lang.IllegalArgumentException("Document score cannot be negative.");
        }
        androidx.appsearch.safeparcel.GenericDocumentParcel$Builder documentParcelBuilder = builder.mDocumentParcelBuilder;
        documentParcelBuilder.mScore = score;
        builder.mBuilderTypeInstance.setTtlMillis(platformDocument.getTtlMillis()).setCreationTimestampMillis$ar$ds(platformDocument.getCreationTimestampMillis());
        for (java.lang.String propertyName : platformDocument.getPropertyNames()) {
            java.lang.Object property = platformDocument.getProperty(propertyName);
            if (propertyName.equals("$$__AppSearch__parentTypes")) {
                // The parent list must be a String[]; any other type under this name throws
                // IllegalStateException.
                if (!(property instanceof java.lang.String[])) {
                    throw new java.lang.IllegalStateException(java.lang.String.format("Parents list must be of String[] type, but got %s", property.getClass().toString()));
                }
                documentParcelBuilder.setParentTypes$ar$ds(java.util.Arrays.asList((java.lang.String[]) property));
            } else if (property instanceof java.lang.String[]) {
                builder.setPropertyString$ar$ds(propertyName, (java.lang.String[]) property);
            } else if (property instanceof long[]) {
                builder.setPropertyLong$ar$ds(propertyName, (long[]) property);
            } else if (property instanceof double[]) {
                // Double values, and byte values below, are written directly into the parcel
                // builder after checks on the name and the array. For byte values each element is
                // also checked for null.
                double[] doubleValues = (double[]) property;
                androidx.appsearch.platformstorage.GlobalSearchSessionImpl$ApiHelperForT.checkNotNull$ar$ds$ca384cd1_0(propertyName);
                androidx.appsearch.platformstorage.GlobalSearchSessionImpl$ApiHelperForT.checkNotNull$ar$ds$ca384cd1_0(doubleValues);
                androidx.appsearch.app.GenericDocument$Builder.validatePropertyName$ar$ds(propertyName);
                androidx.appsearch.safeparcel.PropertyParcel$Builder propertyParcelBuilder = new androidx.appsearch.safeparcel.PropertyParcel$Builder(propertyName);
                propertyParcelBuilder.setDoubleValues$ar$ds(doubleValues);
                documentParcelBuilder.putInPropertyMap$ar$ds(propertyName, propertyParcelBuilder.build());
            } else if (property instanceof boolean[]) {
                builder.setPropertyBoolean$ar$ds(propertyName, (boolean[]) property);
            } else if (property instanceof byte[][]) {
                byte[][] bytesValues = (byte[][]) property;
                androidx.appsearch.platformstorage.GlobalSearchSessionImpl$ApiHelperForT.checkNotNull$ar$ds$ca384cd1_0(propertyName);
                androidx.appsearch.platformstorage.GlobalSearchSessionImpl$ApiHelperForT.checkNotNull$ar$ds$ca384cd1_0(bytesValues);
                androidx.appsearch.app.GenericDocument$Builder.validatePropertyName$ar$ds(propertyName);
                for (int i = 0; i < bytesValues.length; i++) {
                    if (bytesValues[i] == null) {
                        throw new java.lang.IllegalArgumentException(_BOUNDARY._BOUNDARY$ar$MethodOutlining(i, "The byte[] at ", " is null."));
                    }
                }
                androidx.appsearch.safeparcel.PropertyParcel$Builder propertyParcelBuilder = new androidx.appsearch.safeparcel.PropertyParcel$Builder(propertyName);
                propertyParcelBuilder.setBytesValues$ar$ds(bytesValues);
                documentParcelBuilder.putInPropertyMap$ar$ds(propertyName, propertyParcelBuilder.build());
            } else if (property instanceof android.app.appsearch.GenericDocument[]) {
                android.app.appsearch.GenericDocument[] platformDocuments = (android.app.appsearch.GenericDocument[]) property;
                androidx.appsearch.app.GenericDocument[] jetpackDocuments = new androidx.appsearch.app.GenericDocument[platformDocuments.length];
                for (int i = 0; i < platformDocuments.length; i++) {
                    jetpackDocuments[i] = toJetpackGenericDocument(platformDocuments[i]);
                }
                builder.setPropertyDocument$ar$ds(propertyName, jetpackDocuments);
            } else if (android.os.Build.VERSION.SDK_INT >= 36 && (property instanceof android.app.appsearch.EmbeddingVector[])) {
                setJetpackPropertyEmbedding(builder, propertyName, (android.app.appsearch.EmbeddingVector[]) property);
            } else {
                if (android.os.Build.VERSION.SDK_INT < 36 || !(property instanceof android.app.appsearch.AppSearchBlobHandle[])) {
                    throw new java.lang.IllegalStateException(java.lang.String.format("Property \"%s\" has unsupported value type %s", propertyName, property.getClass().toString()));
                }
                setJetpackPropertyBlobHandles(builder, propertyName, (android.app.appsearch.AppSearchBlobHandle[]) property);
            }
        }
        return builder.build();
    }

    /**
     * Transfer types 8, 3 and 11 need Wi-Fi. Null data does not, and data given here must carry
     * its metadata.
     */
    public static boolean transferProfileNeedsWifi(com.google.android.gms.esim.ProfileTransferData profileTransferData) {
        if (profileTransferData == null) {
            return false;
        }
        int transferType = profileTransferData.profileTransferMetaData.transferType;
        return transferType == 8 || transferType == 3 || transferType == 11;
    }

    /**
     * True as soon as any request needs Wi-Fi. A null or empty list gives false.
     */
    public static boolean transferRequestsNeedWifi(java.util.List transferRequests) {
        if (transferRequests == null) {
            return false;
        }
        java.util.Iterator it = transferRequests.iterator();
        while (it.hasNext()) {
            if (transferProfileNeedsWifi(((com.android.euicc.ui.transfer.ProfileTransferRequest) it.next()).mProfileTransferData)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Reads use_default_layout_styling from the application's resources on every call and logs it.
     * getContentViewBasedOnTheme uses it to skip theme wrapping.
     */
    public static boolean useDefaultStylesForOverlay() {
        boolean useDefaultStyles = com.android.euicc.EuiccApplication.sInstance.getResources().getBoolean(com.google.android.euicc.R.bool.use_default_layout_styling);
        com.android.euicc.logging.EuiccLog.get().i(_BOUNDARY._BOUNDARY$ar$MethodOutlining$dc56d17a_11(useDefaultStyles, "useDefaultStylesForOverlay : "));
        return useDefaultStyles;
    }

    /**
     * Needs both partner day/night support and the night bit in the configuration. A night
     * configuration without partner support still gives false.
     */
    public static boolean useNightMode(android.content.Context context) {
        var themeLog = com.google.android.setupdesign.util.ThemeHelper.LOG$ar$class_merging$ar$class_merging;
        return com.google.android.setupcompat.partnerconfig.PartnerConfigHelper.isSetupWizardDayNightEnabled(context) && (context.getResources().getConfiguration().uiMode & android.content.res.Configuration.UI_MODE_NIGHT_MASK) == android.content.res.Configuration.UI_MODE_NIGHT_YES;
    }

    /**
     * Looks among the visible active subscriptions for an embedded one with an operational ICCID
     * and stops at the first. When none is found it logs and returns false.
     */
    public static boolean visibleActiveEsimSubscriptionsFound(android.content.Context context) {
        java.util.Iterator it = getVisibleActiveSubscriptions(context).iterator();
        while (it.hasNext()) {
            android.telephony.SubscriptionInfo subscriptionInfo = (android.telephony.SubscriptionInfo) it.next();
            if (subscriptionInfo.isEmbedded() && isValidOperationalIccid(subscriptionInfo.getIccId())) {
                return true;
            }
        }
        com.android.euicc.logging.EuiccLog.get().i("No Active eSIM profiles found.");
        return false;
    }

    /**
     * True when at least one active subscription is left after getVisibleActiveSubscriptions
     * removes its filtered entries.
     */
    public static boolean visibleActiveSubscriptionsFound(android.content.Context context) {
        java.util.List visibleActiveSubscriptions = getVisibleActiveSubscriptions(context);
        return (visibleActiveSubscriptions == null || visibleActiveSubscriptions.isEmpty()) ? false : true;
    }

    /**
     * Applies the same synthetic predicate as hasVisibleEsimProfiles, in place, to the wrapper's
     * available list. True when any entry is left.
     */
    public static boolean visibleSubscriptionsFound(android.content.Context context) {
        java.util.List availableSubscriptionInfoList = com.android.euicc.telephony.SubManagerWrapper.get(context).getAvailableSubscriptionInfoList();
        if (availableSubscriptionInfoList == null || availableSubscriptionInfoList.isEmpty()) {
            return false;
        }
        j$.util.Collection$_EL.removeIf(availableSubscriptionInfoList, new com.android.euicc.ui.activation.TS43CarrierWebPortalActivity$$ExternalSyntheticLambda2(9));
        return !availableSubscriptionInfoList.isEmpty();
    }

    /**
     * Uses 0 for profileSelectionCount and an empty extraInformation.
     */
    public static void logEsimTransferEventData(int eventType, long startTime, com.android.euicc.ui.transfer.ProfileTransferRequest profileTransferRequest, int eventResult, int transferEventResultCode, boolean inSetupWizard) {
        logEsimTransferEventData(eventType, startTime, profileTransferRequest, eventResult, transferEventResultCode, inSetupWizard, 0, "");
    }

    /**
     * Uses 0 for profileSelectionCount and passes extraInformation through.
     */
    public static void logEsimTransferEventData(int eventType, long startTime, com.android.euicc.ui.transfer.ProfileTransferRequest profileTransferRequest, int eventResult, int transferEventResultCode, boolean inSetupWizard, java.lang.String extraInformation) {
        logEsimTransferEventData(eventType, startTime, profileTransferRequest, eventResult, transferEventResultCode, inSetupWizard, 0, extraInformation);
    }
}
