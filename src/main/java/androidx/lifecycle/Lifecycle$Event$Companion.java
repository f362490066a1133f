/*
 * Gathers stateless static helpers for an eSIM setup and activation app. They cover lifecycle
 * events and coroutine scopes, URL allowlist checks, theming and partner-overlay styling for setup
 * screens, SIM illustration playback, SIM-slot and device queries, phone-number display,
 * certificate and TLS setup, and an HTTP client that follows redirects by hand. Many helpers read
 * process-wide state through EuiccApplication.sInstance, feature flags and partner configuration,
 * since the class itself has no fields. The styling helpers build on each other:
 * getContentViewBasedOnTheme, isIllustrationP25AboveDevice and applyThemeHelper all consult
 * shouldApplyGlifExpressiveStyle, and displayEsimIllustration picks either a video or
 * controlLottiePlayback. The one instance method, request, turns an HttpRequest into a connection,
 * reads the reply into an HttpResponse and calls itself again for each 307 or 308 redirect.
 */
package androidx.lifecycle;

import _COROUTINE._BOUNDARY;

import android.app.Activity;
import android.app.FragmentManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.net.Uri;
import android.net.http.HttpEngine;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemProperties;
import android.provider.Settings;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.telephony.PhoneNumberUtils;
import android.telephony.SubscriptionInfo;
import android.telephony.TelephonyManager;
import android.telephony.UiccPortInfo;
import android.telephony.UiccSlotInfo;
import android.text.TextUtils;
import android.util.ArraySet;
import android.util.Log;
import android.util.Pair;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;
import android.webkit.URLUtil;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout$Behavior;
import androidx.core.os.BuildCompat;
import androidx.core.text.BidiFormatter;
import androidx.core.text.TextDirectionHeuristicsCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.ViewCompat$Api21Impl;
import androidx.core.view.WindowInsetsCompat$TypeImpl34;
import androidx.window.embedding.EmbeddingBounds$Dimension;
import androidx.window.embedding.EmbeddingBounds$Dimension$Pixel;
import androidx.window.embedding.EmbeddingBounds$Dimension$Ratio;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieProperty;
import com.airbnb.lottie.model.KeyPath;
import com.airbnb.lottie.network.NetworkFetcher;
import com.airbnb.lottie.value.SimpleLottieValueCallback;
import com.android.euicc.EuiccApplication;
import com.android.euicc.data.CarrierInfo;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.storage.EuiccPrefs;
import com.android.euicc.telephony.SubManagerWrapper;
import com.android.euicc.telephony.TelManagerWrapper;
import com.android.onboarding.tasks.DefaultCrossProcessTaskManager$prepareService$1$listener$1;
import com.android.euicc.ui.suw.SuwFlowControllerActivityLogic$$ExternalSyntheticLambda7;
import com.android.euicc.ui.transfer.TransferConfirmActivity$$ExternalSyntheticLambda12;
import com.android.euicc.util.DeviceInfo;
import com.android.euicc.util.MccTable;
import com.android.euicc.util.SwatchieAnimationStartListener;
import com.android.euicc.util.ThemeUtilInsetsListener;
import com.android.euicc.util.ThemeUtil$2;
import com.android.euicc.util.WebUtils$Settings;
import com.android.libraries.entitlement.ServiceEntitlementException;
import com.android.libraries.entitlement.http.HttpRequest;
import com.android.libraries.entitlement.http.HttpRequest$Builder;
import com.android.libraries.entitlement.http.HttpResponse;
import com.android.libraries.entitlement.http.HttpResponse$Builder;
import com.android.onboarding.contracts.DefaultActivityLauncherKt;
import com.google.android.euicc.R;
import com.google.android.libraries.ux.comms.swatchie.SwatchieAndroid;
import com.google.android.libraries.ux.comms.swatchie.codegen.euicc.psim_esim_combo_slot_right.PsimEsimComboSlotRightSwatchieAndroid;
import com.google.android.material.focus.FocusRingDrawable_IA;
import com.google.android.setupcompat.PartnerCustomizationLayout;
import com.google.android.setupcompat.partnerconfig.PartnerConfig;
import com.google.android.setupcompat.partnerconfig.PartnerConfigHelper;
import com.google.android.setupcompat.util.DelightHelper;
import com.google.android.setupdesign.DividerItemDecoration;
import com.google.android.setupdesign.GlifLoadingLayout;
import com.google.android.setupdesign.util.LottieAnimationHelper;
import com.google.android.euicc.partner.Partner;
import com.google.android.setupdesign.util.TextViewPartnerStyler$TextPartnerConfigs;
import com.google.android.setupdesign.util.ThemeHelper;
import com.google.android.setupdesign.view.IllustrationVideoView;
import com.google.android.setupdesign.view.SudLottieAnimationView;
import com.google.android.libraries.performance.primes.metrics.jank.DisplayStats;
import com.google.common.collect.ImmutableList;
import com.google.mlkit.logging.schema.OnDeviceLanguageIdentificationLogEvent$IdentifyLanguageResult;
import com.google.mlkit.logging.schema.SapiGenerationCountTokensEvent;
import com.google.zxing.qrcode.decoder.Version$ECBlocks;

import googledata.experiments.mobile.euicc.features.EsimActivation;
import googledata.experiments.mobile.euicc.features.EsimTelephony;

import j$.nio.file.Path;
import j$.util.DesugarCollections;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.internal.MainDispatcherLoader;

/**
 * Holds no state, and every constructor ignores its argument, so all instances behave the same;
 * the static helpers need no instance at all.
 */
public class Lifecycle$Event$Companion {

    public Lifecycle$Event$Companion() {}

    public Lifecycle$Event$Companion(byte[] unusedBytes) {}

    public Lifecycle$Event$Companion(char[] unusedChars) {}

    public Lifecycle$Event$Companion(int unusedInt) {}

    /**
     * Always false; onStateChanged below likewise never reports a change, so an instance never
     * asks to be refreshed for state changes.
     */
    public boolean isStateful() {
        return false;
    }

    public boolean onStateChanged(int[] states) {
        return false;
    }

    /**
     * Reads the nested bundle stored under key and maps its type string to a dimension. Expanded
     * and hinge return shared constants, pixel wraps an int and ratio wraps a float, both read
     * from the same value key. A missing nested bundle fails at getClass with a
     * NullPointerException. A missing or unknown type falls out of the switch and throws, so an
     * absent type key gives the message Illegal type null.
     */
    public static EmbeddingBounds$Dimension getDimension$ar$ds$1deb8893_0(Bundle bundle, String key) {
        Bundle dimensionBundle = bundle.getBundle(key);
        dimensionBundle.getClass();
        String type = dimensionBundle.getString("androidx.window.embedding.EmbeddingBounds.dimension_type");
        if (type != null) {
            switch (type) {
                case "expanded":
                    return EmbeddingBounds$Dimension.DIMENSION_EXPANDED;
                case "hinge":
                    return EmbeddingBounds$Dimension.DIMENSION_HINGE;
                case "pixel": {
                    EmbeddingBounds$Dimension expanded = EmbeddingBounds$Dimension.DIMENSION_EXPANDED;
                    return new EmbeddingBounds$Dimension$Pixel(dimensionBundle.getInt("androidx.window.embedding.EmbeddingBounds.dimension_value"));
                }
                case "ratio": {
                    EmbeddingBounds$Dimension expanded = EmbeddingBounds$Dimension.DIMENSION_EXPANDED;
                    return new EmbeddingBounds$Dimension$Ratio(dimensionBundle.getFloat("androidx.window.embedding.EmbeddingBounds.dimension_value"));
                }
                default:
                    break;
            }
        }
        String valueOf = String.valueOf(type);
        throw new IllegalArgumentException("Illegal type ".concat(valueOf));
    }

    /**
     * Installs ThemeUtilInsetsListener on the activity's root content view, so window insets
     * delivered to that view go through the listener instead of default handling.
     */
    public static void setupEdgeToEdge(AppCompatActivity activity) {
        View contentView = activity.findViewById(android.R.id.content);
        ThemeUtilInsetsListener insetsListener = new ThemeUtilInsetsListener();
        ViewCompat$Api21Impl.setOnApplyWindowInsetsListener(contentView, insetsListener);
    }

    /**
     * Returns a status code per case: 1 for an empty, invalid or unparsable URL, 4 for a non-https
     * scheme when mHttpsOnly is set, 5 when the host matches no allowlist entry or there is no
     * allowlist, and 0 when allowed. addUrlDomainToAllowlist below uses the same 0 and 1 codes.
     */
    public static int checkUrl(String urlString, WebUtils$Settings settings) {
        URL url;
        // URLUtil rejects obviously bad strings before parsing; the MalformedURLException catch
        // below returns the same code 1 for strings that pass it but still fail to parse.
        if (TextUtils.isEmpty(urlString) || !URLUtil.isValidUrl(urlString)) {
            return 1;
        }
        try {
            url = new URL(urlString);
        } catch (MalformedURLException unused) {
            return 1;
        }
        String protocol = url.getProtocol();
        // A file URL returns 0 at once only when file access is allowed. Otherwise it goes through
        // the HTTPS and domain checks like any other scheme.
        if (!settings.mAllowFileAccess || !"file".equals(protocol)) {
            // With mHttpsOnly set, any scheme other than https, plain http included, returns 4
            // before domains are looked at.
            if (settings.mHttpsOnly && !"https".equals(protocol)) {
                return 4;
            }
            List list = settings.mAllowlistedDomains;
            // A null or empty allowlist skips the loop and reaches the final return 5, so without
            // an allowlist every non-file URL is refused.
            if (list != null && !list.isEmpty()) {
                String host = url.getHost();
                // Host and entries are both lower-cased with Locale.ROOT, so matching ignores case
                // and does not depend on the device locale.
                String lowerCaseHost = host != null ? host.toLowerCase(Locale.ROOT) : null;
                Iterator iterator = list.iterator();
                boolean matched = false;
                while (iterator.hasNext()) {
                    String domain = (String) iterator.next();
                    // A blank entry, or a URL without a host, never matches, and the loop moves on
                    // to the next entry.
                    if (lowerCaseHost != null && !TextUtils.isEmpty(domain)) {
                        String lowerCaseDomain = domain.toLowerCase(Locale.ROOT);
                        if (lowerCaseHost.equals(lowerCaseDomain)) {
                            matched = true;
                        } else {
                            // Subdomains of an allowlisted domain are allowed too.
                            if (!lowerCaseDomain.startsWith(".")) {
                                // Prefixing a dot keeps the suffix test at a label boundary: entry
                                // d becomes .d, so host x.d matches while host xd does not. An
                                // entry already written as .d matches only subdomains, because the
                                // bare host d neither equals .d nor ends with it.
                                lowerCaseDomain = ".".concat(String.valueOf(lowerCaseDomain));
                            }
                            if (lowerCaseHost.endsWith(lowerCaseDomain)) {
                                matched = true;
                            }
                        }
                    }
                    // The first matching entry returns 0; once every entry has been tried without
                    // a match, the method returns 5.
                    if (matched) {
                        return 0;
                    }
                }
                return 5;
            }
            return 5;
        }
        return 0;
    }

    public static void applySuwUiOverlapFix(GlifLoadingLayout glifLoadingLayout) {
        // Partner.getResourceEntry returns a Version$ECBlocks used here as a pair:
        // Version$ECBlocks$ar$ecBlocks$adaa166_0 holds the Resources to read from and
        // ecCodewordsPerBlock the resource id within them. The flag is stored on the layout before
        // updateHeaderHeight runs, so the recomputation sees it.
        Version$ECBlocks resourceEntry = Partner.getResourceEntry$ar$class_merging$ar$class_merging(glifLoadingLayout.getContext(), R.bool.is_loading_header_full_text_enabled);
        Resources resources = (Resources) resourceEntry.Version$ECBlocks$ar$ecBlocks$adaa166_0;
        glifLoadingLayout.isHeaderFullTextEnabled = resources.getBoolean(resourceEntry.ecCodewordsPerBlock);
        glifLoadingLayout.updateHeaderHeight();
    }

    /**
     * True only on devices where BuildCompat.isAtLeastV holds and the partner configuration
     * enables the expressive style. On older releases the partner setting is never consulted.
     */
    public static boolean shouldApplyGlifExpressiveStyle(Context context) {
        if (BuildCompat.isAtLeastV()) {
            var networkFetcher = ThemeHelper.LOG$ar$class_merging$ar$class_merging$ar$class_merging$ar$class_merging;
            if (PartnerConfigHelper.isGlifExpressiveEnabled(context)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Reads use_default_layout_styling from the application's resources, logs it and returns it.
     * When it is true, getContentViewBasedOnTheme skips theme wrapping entirely.
     */
    public static boolean useDefaultStylesForOverlay() {
        boolean useDefault = EuiccApplication.sInstance.getResources().getBoolean(R.bool.use_default_layout_styling);
        EuiccLog.get().i(_BOUNDARY._BOUNDARY$ar$MethodOutlining$dc56d17a_15(useDefault, "useDefaultStylesForOverlay : "));
        return useDefault;
    }

    /**
     * Inflates without a parent, so the caller must attach the view, and the root's layout
     * parameters from XML are not applied. With default styling the caller's context is used
     * unchanged. Otherwise the context is wrapped in themeResId, or in expressiveThemeResId when
     * the expressive style applies, so the inflated views resolve attributes from that theme.
     */
    public static View getContentViewBasedOnTheme(Context context, int layoutResId, int themeResId, int expressiveThemeResId) {
        if (useDefaultStylesForOverlay()) {
            return LayoutInflater.from(context).inflate(layoutResId, null);
        }
        boolean shouldApplyGlifExpressiveStyle = shouldApplyGlifExpressiveStyle(context);
        if (shouldApplyGlifExpressiveStyle) {
            themeResId = expressiveThemeResId;
        }
        return LayoutInflater.from(shouldApplyGlifExpressiveStyle ? new ContextThemeWrapper(context, themeResId) : new ContextThemeWrapper(context, themeResId)).inflate(layoutResId, null);
    }

    public static boolean isIllustrationP25AboveDevice(Context context) {
        // True only when the expressive style applies and at least one of the seven device flags
        // tested here is set. Each flag is fetched anew from EuiccApplication.sInstance, and
        // evaluation stops at the first true one.
        return shouldApplyGlifExpressiveStyle(context) && (EuiccApplication.sInstance.getEuiccDevicesFlags$ar$class_merging$ar$class_merging().isP25SimTrayOnBottomLeft() || EuiccApplication.sInstance.getEuiccDevicesFlags$ar$class_merging$ar$class_merging().isP25SimTrayOnTopLeft() || EuiccApplication.sInstance.getEuiccDevicesFlags$ar$class_merging$ar$class_merging().isP25FoldSimTrayOnTopLeft() || EuiccApplication.sInstance.getEuiccDevicesFlags$ar$class_merging$ar$class_merging().isP25SimTrayOnLeftUp() || EuiccApplication.sInstance.getEuiccDevicesFlags$ar$class_merging$ar$class_merging().isP24FoldBottomLeftSimTrayDevice() || EuiccApplication.sInstance.getEuiccDevicesFlags$ar$class_merging$ar$class_merging().isP24BottomRightCornerSimTrayDevice() || EuiccApplication.sInstance.getEuiccDevicesFlags$ar$class_merging$ar$class_merging().isP23LeftDownSimTrayDevice());
    }

    /**
     * Grows the setup header's scroll view to the partner header height plus an extra amount from
     * a flag. For example a height of 120.7 px truncates to 120, and an extra of 40 gives 160.
     * When view is non-null the scroll view is looked up inside it, otherwise in the whole
     * activity.
     */
    public static void enlargeHeaderScrollViewHeight(View view, AppCompatActivity appCompatActivity) {
        Resources resources = appCompatActivity.getResources();
        ScrollView scrollView = view != null ? (ScrollView) view.findViewById(R.id.sud_header_scroll_view) : (ScrollView) appCompatActivity.findViewById(R.id.sud_header_scroll_view);
        // Returns without any change when the flag is off, no scroll view is found, resources are
        // missing or the screen is in landscape.
        if (!EuiccApplication.sInstance.getActivationFlags$ar$class_merging$ar$class_merging().checkInHeaderHeightEnabled() || scrollView == null || resources == null || resources.getConfiguration().orientation == android.content.res.Configuration.ORIENTATION_LANDSCAPE) {
            return;
        }
        float dimension = PartnerConfigHelper.get(appCompatActivity).getDimension(appCompatActivity, PartnerConfig.CONFIG_LOADING_LAYOUT_HEADER_HEIGHT, 0.0f);
        int checkInHeaderExtraHeight = EuiccApplication.sInstance.getActivationFlags$ar$class_merging$ar$class_merging().checkInHeaderExtraHeight();
        ViewGroup.LayoutParams layoutParams = scrollView.getLayoutParams();
        // Only the height field of the existing params object is written; no new params are set on
        // the view, and a view without params is left alone.
        if (layoutParams != null) {
            layoutParams.height = ((int) dimension) + checkInHeaderExtraHeight;
        }
    }

    /**
     * Loads the drawable through the partner resource entry and shows the image view only when a
     * drawable comes back. A null drawable leaves the view's visibility as it was. Missing
     * resources and the listed runtime failures are logged, not passed to the caller.
     */
    public static void displayEsimIntroImage(Context context, ImageView imageView, int drawableResId) {
        try {
            Version$ECBlocks resourceEntry = Partner.getResourceEntry$ar$class_merging$ar$class_merging(context, drawableResId);
            Drawable drawable = ((Resources) resourceEntry.Version$ECBlocks$ar$ecBlocks$adaa166_0).getDrawable(resourceEntry.ecCodewordsPerBlock);
            if (drawable != null) {
                imageView.setImageDrawable(drawable);
                imageView.setVisibility(View.VISIBLE);
            }
        } catch (NullPointerException | Resources.NotFoundException | IllegalStateException unused) {
            EuiccLog.get().e("Fail to display esim intro image.");
        }
    }

    public static void displayEsimIllustration(Context context, LottieAnimationView lottieAnimationView, IllustrationVideoView illustrationVideoView) {
        // Picks one of three outputs. A non-zero intro Lottie id from the flag plays through
        // controlLottiePlayback with partner config, unless the device is eSIM-only or
        // isIllustrationP25AboveDevice holds. In those cases, and when the id is 0, eSIM-only
        // devices and devices without an intro video pair play the base SIM Lottie without partner
        // config. The remaining devices switch to the video named by the pair's raw id and string.
        int esimIntroIllustrationLottie = EuiccApplication.sInstance.getActivationFlags$ar$class_merging$ar$class_merging().getEsimIntroIllustrationLottie();
        if (isEsimOnlyDevice(context) || esimIntroIllustrationLottie == 0 || isIllustrationP25AboveDevice(context)) {
            Pair esimIntroIllustration = EuiccApplication.sInstance.getActivationFlags$ar$class_merging$ar$class_merging().getEsimIntroIllustration();
            // isEsimOnlyDevice is evaluated again here, so system properties and telephony are
            // queried a second time on this path.
            if (isEsimOnlyDevice(context) || esimIntroIllustration == null) {
                controlLottiePlayback(context, lottieAnimationView, EuiccApplication.sInstance.getActivationFlags$ar$class_merging$ar$class_merging().getBaseSimIllustrationLottie(context, false), false, true);
                return;
            }
            // INVISIBLE, not GONE, keeps the Lottie view's space in the layout while the video
            // view is shown in its place.
            lottieAnimationView.setVisibility(View.INVISIBLE);
            illustrationVideoView.setVisibility(View.VISIBLE);
            illustrationVideoView.setVideoResource(((Integer) esimIntroIllustration.first).intValue(), (String) esimIntroIllustration.second);
            return;
        }
        controlLottiePlayback(context, lottieAnimationView, esimIntroIllustrationLottie, true, true);
    }

    /**
     * Decides eSIM-only status in up to three steps: a hardware SKU list, then either a
     * flag-guarded check that every slot is fixed, or a fallback check for a single eUICC slot.
     * Only the SKU step can return true early; all later paths return their own result.
     */
    public static boolean isEsimOnlyDevice(Context context) {
        boolean isEsimOnly = false;
        if (DeviceInfo.isPixelDevice(context)) {
            // When the DeviceInfo device check passes, an SKU in ESIM_ONLY_SKUS returns true at
            // once. A missing or unlisted SKU only logs and falls through to the slot checks
            // below.
            String hardwareSku = SystemProperties.get("ro.boot.hardware.sku");
            EuiccLog.get().i("Device Hardware SKU: ".concat(String.valueOf(hardwareSku)), new Object[0]);
            if (TextUtils.isEmpty(hardwareSku)) {
                EuiccLog.get().e("HARDWARE_SKU not found!");
            } else if (DeviceInfo.ESIM_ONLY_SKUS.contains(hardwareSku)) {
                return true;
            }
        }
        // With the flag on, every slot must be present and non-removable. Two fixed slots end the
        // loop at i = 2 and return true, while a removable slot at index 1 breaks out and returns
        // false. A missing TelephonyManager or a null or empty slot array returns false.
        if (EsimTelephony.INSTANCE.get().enableCheckingSlotRemovabilityForEsimOnly()) {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(TelephonyManager.class);
            if (telephonyManager == null) {
                EuiccLog.get().v("isEsimOnlyDevice: TelephonyManager is null");
            } else {
                UiccSlotInfo[] uiccSlotsInfo = telephonyManager.getUiccSlotsInfo();
                if (uiccSlotsInfo != null && uiccSlotsInfo.length != 0) {
                    int length = uiccSlotsInfo.length;
                    int i = 0;
                    while (true) {
                        if (i >= length) {
                            isEsimOnly = true;
                            break;
                        }
                        UiccSlotInfo uiccSlotInfo = uiccSlotsInfo[i];
                        if (uiccSlotInfo == null || uiccSlotInfo.isRemovable()) {
                            EuiccLog.get().v("isEsimOnlyDevice: Found null or removable UICC slot: ".concat(String.valueOf(String.valueOf(uiccSlotInfo))), new Object[0]);
                            break;
                        }
                        i++;
                    }
                    return isEsimOnly;
                }
                EuiccLog.get().v("isEsimOnlyDevice: UICC slots info is null or empty");
            }
            return false;
        }
        // Without the flag, the device counts as eSIM-only only when exactly one slot exists and
        // that slot is an eUICC; a device reporting two slots always gets false here.
        TelephonyManager telephonyManager2 = (TelephonyManager) context.getSystemService("phone");
        UiccSlotInfo[] uiccSlotsInfo2 = telephonyManager2.getUiccSlotsInfo();
        if (uiccSlotsInfo2 != null && uiccSlotsInfo2.length == 1) {
            UiccSlotInfo uiccSlotInfo2 = uiccSlotsInfo2[0];
            if (uiccSlotInfo2 != null && uiccSlotInfo2.getIsEuicc()) {
                return true;
            }
        }
        return false;
    }

    /**
     * True only when the global boot_count equals 1. A missing setting is logged and treated as
     * not the first boot.
     */
    public static boolean isFirstBoot(Context context) {
        try {
            if (Settings.Global.getInt(context.getContentResolver(), "boot_count") == 1) {
                return true;
            }
            return false;
        } catch (Settings.SettingNotFoundException e) {
            EuiccLog.get().e(e, "Cannot get BOOT_COUNT on the device.");
            return false;
        }
    }

    /**
     * Outside an RTL context the number comes back unchanged. In an RTL locale the digits are
     * converted, the separators are marked and the whole string is wrapped with an LTR direction
     * heuristic, so it displays left to right.
     */
    public static String forceLtr(String number) {
        Locale locale = Locale.getDefault();
        if (!TextUtils.isEmpty(number) || !WindowInsetsCompat$TypeImpl34.guardActivityIntentAndThemeEdgeCases()) {
            if (BidiFormatter.getInstance(locale).mIsRtlContext) {
                // Shift ASCII digits to the locale's own digits.
                int digitOffset = DecimalFormatSymbols.getInstance(locale).getZeroDigit() - '0';
                if (digitOffset != 0) {
                    StringBuilder sb = new StringBuilder();
                    // Only ASCII 0 to 9 are shifted; every other character, including digits
                    // already in another script, is copied through as it is.
                    for (char c : number.toCharArray()) {
                        if (c >= '0' && c <= '9') {
                            sb.append((char) (c + digitOffset));
                        } else {
                            sb.append(c);
                        }
                    }
                    number = sb.toString();
                }
                // Left-to-right marks keep separators from reordering the number in RTL text.
                String replace = number.replace("+", "+\u200e").replace(" ", " \u200e");
                // Each +, space and - gets a U+200E after it before wrapping, so +1 5-6 becomes +,
                // mark, 1, space, mark, 5, -, mark, 6.
                return BidiFormatter.getInstance(locale).unicodeWrap$ar$ds$ar$class_merging$ar$class_merging$ar$class_merging(replace.replace("-", "-\u200e"), TextDirectionHeuristicsCompat.LTR$ar$class_merging$ar$class_merging$ar$class_merging);
            }
        }
        return number;
    }

    public static boolean isAirplaneModeOn(Context context) {
        // A missing airplane_mode_on setting reads as 0 (off), and any non-zero value counts as
        // on.
        return Settings.Global.getInt(context.getContentResolver(), "airplane_mode_on", 0) != 0;
    }

    /**
     * Reads a string array from the given resource entry and adds one color-filter callback to
     * config for each name:value entry. split with limit -1 keeps empty parts, so a:b:c (three
     * parts) and a bare a (one part) are skipped, while a: gives two parts with an empty value and
     * is kept. KeyPath ** name ** matches a layer of that name at any depth, and a repeated name
     * replaces the earlier map entry.
     */
    static void parseColorCustomization$ar$class_merging$ar$class_merging(final Context context, Version$ECBlocks propertyKey, Map config) {
        ArrayList value = new ArrayList();
        Collections.addAll(value, ((Resources) propertyKey.Version$ECBlocks$ar$ecBlocks$adaa166_0).getStringArray(propertyKey.ecCodewordsPerBlock));

        int count = value.size();
        for (int i = 0; i < count; i++) {
            String target = (String) value.get(i);
            String[] colorString = target.split(":", -1);
            if (colorString.length == 2) {
                config.put(new KeyPath("**", colorString[0], "**"), new ThemeUtil$2(colorString, context));
            }
        }
    }

    public static void injectIfNeededIn$ar$ds(Activity activity) {
        ReportFragment$LifecycleCallbacks$Companion lifecycleCallbacks = ReportFragment$LifecycleCallbacks.Companion;
        // Registers the lifecycle callbacks on the activity first, then makes sure exactly one
        // ReportFragment with the fixed tag is attached.
        ReportFragment$LifecycleCallbacks$Companion.registerIn(activity);
        FragmentManager fm = activity.getFragmentManager();
        if (fm.findFragmentByTag("androidx.lifecycle.LifecycleDispatcher.report_fragment_tag") == null) {
            fm.beginTransaction().add(new ReportFragment(), "androidx.lifecycle.LifecycleDispatcher.report_fragment_tag").commit();

            // commit only schedules the transaction. Running pending transactions right away makes
            // the fragment findable by its tag, so a second call made soon after does not add
            // another ReportFragment.
            fm.executePendingTransactions();
        }
    }

    public static void logIfUsedDefaultExtraValue$ar$ds$1fe9b6b5_0(Bundle extras) {
        // Only logs when in_setup_wizard is absent; nothing is written into the bundle.
        if (!extras.containsKey("in_setup_wizard")) {
            EuiccLog.get().d("Defaulted for the extra %s in this fragment.", "in_setup_wizard");
        }
    }

    /**
     * Maps a state, by its ordinal, to the event that leaves it downward: 2 gives ON_DESTROY, 3
     * ON_STOP and 4 ON_PAUSE. Ordinals 0 and 1 have no such event and return null. A null state
     * fails at getClass, and any other ordinal throws NoWhenBranchMatchedException.
     */
    public static Lifecycle$Event downFrom$ar$ds(Lifecycle$State state) {
        state.getClass();
        switch (state.ordinal()) {
            case 0:
            case 1:
                return null;
            case 2:
                return Lifecycle$Event.ON_DESTROY;
            case 3:
                return Lifecycle$Event.ON_STOP;
            case 4:
                return Lifecycle$Event.ON_PAUSE;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Sets a setup theme, preferring the hosting activity when the expressive style applies, and
     * otherwise falls back to setting the default setup theme and trying dynamic color on the
     * context itself.
     */
    public static void applyThemeHelper(Context context) {
        if (shouldApplyGlifExpressiveStyle(context)) {
            int suwDefaultTheme = ThemeHelper.getSuwDefaultTheme(context);
            Activity lookupActivityFromContext = null;
            boolean activityFound;
            try {
                var layoutLog = PartnerCustomizationLayout.LOG$ar$class_merging$ar$class_merging$ar$class_merging$ar$class_merging;
                // lookupActivityFromContext throws IllegalArgumentException when no activity is
                // behind the context. That is caught and logged, and the method continues to the
                // fallback below.
                lookupActivityFromContext = PartnerConfigHelper.lookupActivityFromContext(context);
                activityFound = true;
            } catch (IllegalArgumentException e) {
                var networkFetcher = ThemeHelper.LOG$ar$class_merging$ar$class_merging$ar$class_merging$ar$class_merging;
                networkFetcher.e(e.getMessage());
                activityFound = false;
            }
            if (activityFound) {
                // The setup theme is set on the found activity. With the expressive style enabled,
                // dynamic color is not tried and the method returns at once.
                lookupActivityFromContext.setTheme(suwDefaultTheme);
                if (PartnerConfigHelper.isGlifExpressiveEnabled(context)) {
                    ThemeHelper.LOG$ar$class_merging$ar$class_merging$ar$class_merging$ar$class_merging.w("Skip set theme with dynamic color, due to glif expressive sytle enabled.");
                    EuiccLog.get().i("Success to set SuwTheme");
                    return;
                } else if (ThemeHelper.trySetDynamicColor(context)) {
                    EuiccLog.get().i("Success to set SuwTheme");
                    return;
                }
            }
        }
        // Reached when the expressive style does not apply, no activity was found, or dynamic
        // color failed on the activity path; the default theme is then set on the context itself.
        EuiccLog.get().i("Fail to set SuwTheme, set a default theme");
        context.setTheme(ThemeHelper.getSuwDefaultTheme(context));
        if (ThemeHelper.trySetDynamicColor(context)) {
            EuiccLog.get().i("Success to set dynamic color");
        }
    }

    /**
     * Mirrors downFrom for upward moves: ordinal 1 gives ON_CREATE, 2 ON_START and 3 ON_RESUME.
     * Ordinals 0 and 4 have no upward event and return null, and any other ordinal throws.
     */
    public static Lifecycle$Event upFrom$ar$ds(Lifecycle$State state) {
        state.getClass();
        switch (state.ordinal()) {
            case 0:
                return null;
            case 1:
                return Lifecycle$Event.ON_CREATE;
            case 2:
                return Lifecycle$Event.ON_START;
            case 3:
                return Lifecycle$Event.ON_RESUME;
            case 4:
                return null;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public static int getColorFromAttribute(Context context, int attr) {
        TypedValue value = new TypedValue();
        // resolveAttribute follows references (true), so data holds the final value. If the theme
        // lacks the attribute, data keeps the fresh TypedValue's default of 0.
        context.getTheme().resolveAttribute(attr, value, true);
        return value.data;
    }

    public static void logIfUsedDefaultExtraValue$ar$ds(Intent intent) {
        // Only logs when the intent lacks in_setup_wizard; the intent is not changed.
        if (!intent.hasExtra("in_setup_wizard")) {
            EuiccLog.get().d("Defaulted for the extra %s in this activity.", "in_setup_wizard");
        }
    }

    public static boolean isInsufficientMemoryError(int errorCode) {
        // True only for these two exact codes; every other value, 0 included, is false.
        if (errorCode == 525578 || errorCode == 667649) {
            return true;
        }
        return false;
    }

    /**
     * Returns true for 65537, 65541, 131080, 393220, 131073 through 131078, 525579, 655361 through
     * 655363 and the half-open range 655860 to 655959; everything else is false. For example
     * 655900 is true, while 655960 is false because the upper bound is excluded. 525579 skips the
     * inner switch with isTemporary still true.
     */
    public static boolean isTemporaryError(int errorCode) {
        boolean isTemporary = true;
        if (errorCode != 65537) {
            if (errorCode != 65541) {
                if (errorCode == 131080 || errorCode == 393220) {
                    return true;
                }
                switch (errorCode) {
                    case 131073:
                    case 131074:
                    case 131075:
                    case 131076:
                    case 131077:
                    case 131078:
                        return true;
                    default:
                        if (errorCode != 525579) {
                            switch (errorCode) {
                                case 655361:
                                case 655362:
                                case 655363:
                                    break;
                                default:
                                    if (errorCode >= 655860 && errorCode < 655960) {
                                        return true;
                                    }
                                    isTemporary = false;
                                    break;
                            }
                        }
                        return isTemporary;
                }
            }
        }
        return true;
    }

    /**
     * Rejects INITIALIZED as a target state and returns Unit at once when the lifecycle is already
     * DESTROYED. Otherwise it runs RepeatOnLifecycleKt$repeatOnLifecycle$3 inside a new coroutine
     * scope. A COROUTINE_SUSPENDED result is passed back so the caller suspends; any other result
     * becomes Unit.
     */
    public static Object repeatOnLifecycle(LifecycleOwner lifecycleOwner, Lifecycle$State state, Function2 block, Continuation continuation) {
        Lifecycle lifecycle = lifecycleOwner.getLifecycle();
        if (state == Lifecycle$State.INITIALIZED) {
            throw new IllegalArgumentException("repeatOnLifecycle cannot start work with the INITIALIZED lifecycle state.");
        }
        if (lifecycle.getCurrentState() == Lifecycle$State.DESTROYED) {
            return Unit.INSTANCE;
        }
        Object coroutineScope = SapiGenerationCountTokensEvent.coroutineScope(new RepeatOnLifecycleKt$repeatOnLifecycle$3(lifecycle, state, block, null, 0), continuation);
        return coroutineScope == CoroutineSingletons.COROUTINE_SUSPENDED ? coroutineScope : Unit.INSTANCE;
    }

    public static void dispatch$androidx_lifecycle_lifecycle_runtime$ar$ds(Activity activity, Lifecycle$Event event) {
        // A null event fails here before any dispatch. A LifecycleRegistryOwner takes precedence;
        // a plain LifecycleOwner gets the event only if its lifecycle is a LifecycleRegistry, and
        // any other activity is ignored.
        event.getClass();
        if (activity instanceof LifecycleRegistryOwner) {
            ((LifecycleRegistryOwner) activity).getLifecycle().handleLifecycleEvent(event);
        } else if (activity instanceof LifecycleOwner) {
            Lifecycle lifecycle = ((LifecycleOwner) activity).getLifecycle();
            if (lifecycle instanceof LifecycleRegistry) {
                ((LifecycleRegistry) lifecycle).handleLifecycleEvent(event);
            }
        }
    }

    /**
     * Creates the scope at most once per lifecycle with a compare-and-set loop. Each pass returns
     * an existing scope; otherwise it builds one and tries to store it. If another thread stored
     * its scope first, the CAS fails, and the next pass returns that thread's scope.
     */
    public static LifecycleCoroutineScope getLifecycleScope(LifecycleOwner lifecycleOwner) {
        LifecycleCoroutineScope lifecycleCoroutineScope;
        Lifecycle lifecycle = lifecycleOwner.getLifecycle();
        SavedStateHandle scopeRef;
        do {
            scopeRef = lifecycle.internalScopeRef$ar$class_merging;
            lifecycleCoroutineScope = (LifecycleCoroutineScope) scopeRef.get();
            if (lifecycleCoroutineScope != null) {
                return lifecycleCoroutineScope;
            }
            // A SupervisorJob keeps one failing child from cancelling the scope's other children;
            // the context pairs it with the immediate main dispatcher.
            CompletableJob job = SupervisorKt.SupervisorJob(null);
            CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
            CoroutineContext coroutineContext = OnDeviceLanguageIdentificationLogEvent$IdentifyLanguageResult.plus(job, MainDispatcherLoader.dispatcher.getImmediate());
            lifecycleCoroutineScope = new LifecycleCoroutineScope(lifecycle, coroutineContext);
        } while (!scopeRef.compareAndSet(null, lifecycleCoroutineScope));
        // register runs only after this thread's CAS succeeded, so scopes built in lost races are
        // dropped without ever being registered.
        lifecycleCoroutineScope.register();
        return lifecycleCoroutineScope;
    }

    /**
     * Returns a pair of display text and whether formatting succeeded. A null subscription, a
     * negative slot index or an empty line-1 number gives an empty string with false. With no
     * country for the MCC, it gives null when handleRtl is false and the LTR-forced raw number
     * otherwise. A successful format always goes through forceLtr, whatever handleRtl says, and is
     * paired with true.
     */
    public static Pair maybeFormatPhoneNumber(SubscriptionInfo subInfo, boolean handleRtl, Context context) {
        if (subInfo == null || subInfo.getSimSlotIndex() < 0) {
            return new Pair("", false);
        }
        String line1Number = TelManagerWrapper.get(context).getLine1Number(subInfo);
        int mcc = subInfo.getMcc();
        // MCC lookup with an empty-string default, so an unknown MCC takes the no-country branch
        // below.
        String country = (String) MccTable.mccTable.get(mcc, "");
        if (TextUtils.isEmpty(line1Number)) {
            return new Pair("", false);
        }
        String unformattedNumber = null;
        if (TextUtils.isEmpty(country)) {
            if (!handleRtl) {
                return new Pair(null, false);
            }
            return new Pair(forceLtr(line1Number), false);
        }
        String formattedNumber = PhoneNumberUtils.formatNumber(line1Number, country);
        // When formatting yields null and the guard holds, the raw number is returned with false:
        // LTR-forced if handleRtl is set, and null otherwise.
        if (formattedNumber == null && WindowInsetsCompat$TypeImpl34.guardActivityIntentAndThemeEdgeCases()) {
            return new Pair(handleRtl ? forceLtr(line1Number) : unformattedNumber, false);
        }
        return new Pair(forceLtr(formattedNumber), true);
    }

    public static String formatPhoneNumber(SubscriptionInfo subInfo, Context context) {
        // Passes handleRtl as false and keeps only the text, so the result is null when the MCC
        // maps to no country.
        Pair maybeFormatPhoneNumber = maybeFormatPhoneNumber(subInfo, false, context);
        return (String) maybeFormatPhoneNumber.first;
    }

    public static byte[] convertIntegerTo4Bytes(int value) {
        // ByteBuffer writes big-endian by default, so 258 becomes 00 00 01 02 and -1 becomes FF FF
        // FF FF.
        return ByteBuffer.allocate(4).putInt(value).array();
    }

    /**
     * Builds an SSLContext whose trust managers come from the given store under the platform's
     * default algorithm. No key managers are passed, so no client certificate is offered, and the
     * default random source is used. The protocol name comes from a flag, so a name the platform
     * does not support surfaces as NoSuchAlgorithmException.
     */
    public static SSLContext initSslContext(KeyStore trustStore) throws KeyManagementException, java.security.KeyStoreException, NoSuchAlgorithmException {
        TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        

        // Following TrustManagerFactory's contract, a null store here falls back to the system
        // default trust store.
        tmf.init(trustStore);

        String tlsProtocol = EsimActivation.INSTANCE.get().tlsProtocol();
        
        EuiccLog.get().i("Using TLS protocol: ".concat(String.valueOf(tlsProtocol)));
        
        SSLContext sslContext = SSLContext.getInstance(tlsProtocol);
        

        sslContext.init(null, tmf.getTrustManagers(), null);

        return sslContext;
    }

    /**
     * Builds a trust store from bundled certificate assets and, with debug features on, from files
     * in the app's external files directory. A null AssetManager falls back to the application's
     * own assets.
     */
    public static KeyStore loadKeyStore$ar$ds(AssetManager assets) throws IOException, KeyStoreException, NoSuchAlgorithmException, CertificateException {
        if (assets == null) {
            assets = EuiccApplication.sInstance.getAssets();
        }
        KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
        // Loading with a null stream creates an empty store, and a KeyStore must be loaded before
        // entries can be added.
        keyStore.load(null, null);
        CertificateFactory certFactory = CertificateFactory.getInstance("X.509");
        List<String> certificateDirs = new ArrayList<>(2);
        certificateDirs.add("certificates/prod");
        // Debug certificates are added only with debug features or test mode. Each file name
        // becomes the alias, so a debug file with the same name as a prod file replaces that
        // entry.
        if (EuiccApplication.sInstance.enableDebugFeatures() || EuiccPrefs.isInTestMode()) {
            certificateDirs.add("certificates/debug");
        }
        for (String dir : certificateDirs) {
            String[] certFiles = assets.list(dir);
            for (String cert : certFiles) {
                try {
                    InputStream assetInput = assets.open(dir + "/" + cert);
                    try (InputStream inputStream = new BufferedInputStream(assetInput)) {
                        keyStore.setCertificateEntry(cert, certFactory.generateCertificate(inputStream));
                    }
                } catch (CertificateException e) {
                    // A file that fails to parse as a certificate is logged and skipped; I/O
                    // errors are not caught here and reach the caller.
                    EuiccLog.get().e(e, "Cannot read certificate file: %s", cert);
                }
            }
        }
        File sdcardDir = null;
        // External files are read only with debug features and after the assets, so a file there
        // replaces any asset certificate with the same alias.
        if (EuiccApplication.sInstance.enableDebugFeatures()) {
            sdcardDir = EuiccApplication.sInstance.getExternalFilesDir(null);
        }
        if (sdcardDir != null) {
            String[] sdcardCerts = sdcardDir.list();
            if (sdcardCerts != null) {
                for (String certFileName : sdcardCerts) {
                    try {
                        FileInputStream fileInput = new FileInputStream(Path.of(sdcardDir.getAbsolutePath(), certFileName).toString());
                        try (InputStream inputStream = new BufferedInputStream(fileInput)) {
                            keyStore.setCertificateEntry(certFileName, certFactory.generateCertificate(inputStream));
                        }
                    } catch (CertificateException e2) {
                        EuiccLog.get().e(e2, "Cannot read certificate file: %s", certFileName);
                    }
                }
            } else {
                // File.list returns null for a missing directory or an I/O error; that case is
                // logged, and the assets alone make up the store.
                EuiccLog.get().e("Cannot list %s: not a directory or an I/O error occurs.", sdcardDir);
            }
        }
        return keyStore;
    }

    public static void maybeRemovePartnerOverlayPadding(boolean skipPartnerResourceOverlay, View container) {
        if (skipPartnerResourceOverlay) {
            // Padding is cleared on all four sides only when the overlay is skipped; otherwise the
            // container keeps whatever padding it has.
            container.setPadding(0, 0, 0, 0);
        }
    }

    /**
     * Adds a divider decoration that uses the theme's listDivider, inset on the left and right by
     * sud_items_glif_text_divider_inset, and shows the separate top divider view. The TypedArray
     * is recycled in finally, so it is released even if getDrawable throws.
     */
    public static void maybeAddDividerLines(Context context, boolean skipDividerLines, RecyclerView recyclerView, View dividerLineTop) {
        if (!skipDividerLines) {
            DividerItemDecoration decoration =
                    new DividerItemDecoration(context);
            int[] attrs = {android.R.attr.listDivider};
            TypedArray ta = context.obtainStyledAttributes(attrs);
            Drawable divider;
            try {
                divider = ta.getDrawable(0);
            } finally {
                ta.recycle();
            }
            int inset = context.getResources().getDimensionPixelSize(R.dimen.sud_items_glif_text_divider_inset);
            decoration.setDivider(new InsetDrawable(divider, inset, 0, inset, 0));
            recyclerView.addItemDecoration$ar$ds$ar$class_merging$ar$class_merging(decoration);
            dividerLineTop.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Plays a SIM illustration in the Lottie view. A Swatchie animation is used when the flag
     * allows it and the id has one; otherwise the raw animation is loaded, its colors are
     * customized, and playback and click behavior are set up. Failures in the standard path are
     * logged, not thrown.
     */
    public static void controlLottiePlayback(Context context, LottieAnimationView lottieAnimationView, int drawableResId, boolean usePartnerConfig, boolean skipClickTarget) {
        if (EuiccApplication.sInstance.getEuiccDevicesFlags$ar$class_merging$ar$class_merging().supportSwatchieIllustrations()) {
            SwatchieAndroid swatchieAndroid = null;
            // Only these three raw ids have Swatchie versions. Any other id leaves swatchieAndroid
            // null and falls through to the standard path.
            if (drawableResId == R.raw.swatchie__psim_only_slot_right) {
                swatchieAndroid = PsimEsimComboSlotRightSwatchieAndroid.INSTANCE$ar$class_merging$a829d069_0;
            } else if (drawableResId == R.raw.swatchie__psim_esim_combo_slot_right) {
                swatchieAndroid = PsimEsimComboSlotRightSwatchieAndroid.INSTANCE;
            } else if (drawableResId == R.raw.swatchie__esim_only) {
                swatchieAndroid = PsimEsimComboSlotRightSwatchieAndroid.INSTANCE$ar$class_merging$1b63e0d4_0;
            }
            if (swatchieAndroid != null) {
                try {
                    ContextThemeWrapper contextThemeWrapper =
                            new ContextThemeWrapper(context, R.style.Theme_Illustration_DynamicColors);
                    var networkFetcher = ThemeHelper.LOG$ar$class_merging$ar$class_merging$ar$class_merging$ar$class_merging;
                    boolean useNightMode =
                            PartnerConfigHelper.isSetupWizardDayNightEnabled(context)
                                    && FocusRingDrawable_IA.isNightMode(
                                    context.getResources().getConfiguration());
                    // The swatchie stand-in carries no palette, so the illustration keeps its own
                    // colours in both day and night mode (useNightMode).
                    lottieAnimationView.setAnimation(swatchieAndroid.getResId());
                    new SwatchieAnimationStartListener(lottieAnimationView).onResult(null);
                    // Looping is set, and the click listener with code 18 is added only when
                    // skipClickTarget is true. Both branches then return without reaching the
                    // standard path.
                    lottieAnimationView.loop$ar$ds();
                    if (skipClickTarget) {
                        lottieAnimationView.setOnClickListener(new TransferConfirmActivity$$ExternalSyntheticLambda12(lottieAnimationView, 18));
                        return;
                    }
                    return;
                } catch (RuntimeException e) {
                    // A RuntimeException during Swatchie setup is logged, and the standard path
                    // below then runs with the same id.
                    EuiccLog.get().w("Fail to set Swatchie illustration animation.", e);
                }
            }
        }
        // New maps are made on each call: light entries go into customState and dark entries into
        // commonCustomState. Both start empty, so both arrays are parsed every time.
        Map customState = new HashMap<>();
        Map commonCustomState = new HashMap<>();
        try {
            // usePartnerConfig chooses whether the raw stream comes from partner resources or from
            // the app's own. cancelAnimation then stops any running animation before colors and
            // playback are set below.
            lottieAnimationView.setAnimation$ar$ds(
                    usePartnerConfig ? EuiccApplication.sInstance.getActivationFlags$ar$class_merging$ar$class_merging().getRawResourceAsInputStreamFromPartnerResources(EuiccApplication.sInstance, drawableResId)
                            : EuiccApplication.sInstance.getActivationFlags$ar$class_merging$ar$class_merging().getRawResourceAsInputStream(EuiccApplication.sInstance, drawableResId));
            lottieAnimationView.cancelAnimation();
            int darkModeConfigId = R.array.sim_lottie_illustration_dark_customization;
            int lightModeConfigId = R.array.sim_lottie_illustration_light_customization;
            // The base illustration and the pSIM-to-eSIM illustration have their own color arrays;
            // every other id keeps the generic pair.
            if (drawableResId == R.raw.sim_illustration_lottie_base) {
                darkModeConfigId = R.array.sim_lottie_illustration_base_dark_customization;
                lightModeConfigId = R.array.sim_lottie_illustration_base_light_customization;
            } else if (drawableResId == R.raw.psim_to_esim_illustration_lottie) {
                darkModeConfigId = R.array.psim_esim_conversion_base_lotte_dark_customization;
                lightModeConfigId = R.array.psim_esim_conversion_base_lotte_light_customization;
            }
            if (customState.isEmpty()) {
                parseColorCustomization$ar$class_merging$ar$class_merging(context, Partner.getResourceEntry$ar$class_merging$ar$class_merging(context, lightModeConfigId), customState);
            }
            if (commonCustomState.isEmpty()) {
                parseColorCustomization$ar$class_merging$ar$class_merging(context, Partner.getResourceEntry$ar$class_merging$ar$class_merging(context, darkModeConfigId), commonCustomState);
            }
            // Night mode selects the dark map, and each KeyPath in it gets a color-filter
            // callback; an empty map adds none.
            Map customizationState = FocusRingDrawable_IA.isNightMode(context.getResources().getConfiguration()) ?
                    commonCustomState : customState;
            if (!customizationState.isEmpty()) {
                for (KeyPath key : (Set<KeyPath>) customizationState.keySet()) {
                    lottieAnimationView.addValueCallback(key, LottieProperty.COLOR_FILTER, (SimpleLottieValueCallback) customizationState.get(key));
                }
            }
            List<String> configs = new ArrayList<>();
            // A second color pass from transfer_complete_illustration_customization is applied
            // through LottieAnimationHelper after the per-layer callbacks.
            Collections.addAll(configs, context.getResources().getStringArray(R.array.transfer_complete_illustration_customization));
            LottieAnimationHelper.get().applyColor(context, lottieAnimationView, configs);
            // With animated icons enabled, playback starts through a posted runnable after
            // sud_lottie_animation_delay_ms; otherwise it starts at once.
            if (DelightHelper.shouldApplyAnimatedIcon(context)) {
                lottieAnimationView.getClass();
                lottieAnimationView.postDelayed(
                        new SuwFlowControllerActivityLogic$$ExternalSyntheticLambda7(
                                lottieAnimationView, 12),
                        context.getResources().getInteger(R.integer.sud_lottie_animation_delay_ms));
            } else {
                lottieAnimationView.playAnimation();
            }
            // With the accessibility flag and a SudLottieAnimationView, only clickability is
            // toggled: on when skipClickTarget is true, off when it is false. Without them,
            // skipClickTarget installs a click listener, and false leaves any listeners untouched.
            if (skipClickTarget) {
                if (EsimActivation.enablePsimGuideDialogAnimationAccessibility()
                        && (lottieAnimationView instanceof SudLottieAnimationView)) {
                    lottieAnimationView.setClickable(true);
                } else {
                    lottieAnimationView.setOnClickListener(
                            new TransferConfirmActivity$$ExternalSyntheticLambda12(
                                    lottieAnimationView, 19, null));
                }
            } else if (EsimActivation.enablePsimGuideDialogAnimationAccessibility()
                    && (lottieAnimationView instanceof SudLottieAnimationView)) {
                lottieAnimationView.setClickable(false);
            }
        } catch (NullPointerException
                 | Resources.NotFoundException
                 | IllegalStateException unused) {
            EuiccLog.get().e("Fail to display lottie illustration.");
        }
    }

    /**
     * Returns the SIM state of the first port of the first eUICC slot found; a slot with no ports
     * is passed over. 0 is returned when slot info is null or no eUICC slot has a port.
     */
    public static int getEsimState(Context context) {
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService("phone");
        UiccSlotInfo[] uiccSlotsInfo = telephonyManager.getUiccSlotsInfo();
        if (uiccSlotsInfo == null) {
            return 0;
        }
        for (UiccSlotInfo info : uiccSlotsInfo) {
            if (info != null && info.getIsEuicc()) {
                for (UiccPortInfo uiccPortInfo : info.getPorts()) {
                    return telephonyManager.getSimState(uiccPortInfo.getLogicalSlotIndex());
                }
            }
        }
        return 0;
    }

    /**
     * Packs the operation into the second byte above a fixed base: operation 3 with error 10 gives
     * (3 << 8) + 524288 + 10 = 525066. An error outside 0 to 255 is logged and replaced by 255, so
     * the same operation gives 525311.
     */
    public static int euiccTransactionErrorToDetailedCode(int operationCode, int euiccErrorCode) {
        int detailedCode = (operationCode << 8) + 524288;
        if (euiccErrorCode < 0 || euiccErrorCode > 255) {
            EuiccLog.get()
                    .e(
                            "Invalid euiccErrorCode: %d in"
                                    + " TransactionErrorUtil#euiccTransactionErrorToDetailedCode. Use"
                                    + " 0xff instead.",
                            Integer.valueOf(euiccErrorCode));
            return detailedCode + 255;
        }
        return euiccErrorCode + detailedCode;
    }

    /**
     * Night mode here needs both the partner day/night switch and the night bit in uiMode; a night
     * uiMode with day/night disabled still gives false.
     */
    public static boolean useNightMode(Context context) {
        var networkFetcher = ThemeHelper.LOG$ar$class_merging$ar$class_merging$ar$class_merging$ar$class_merging;
        return PartnerConfigHelper.isSetupWizardDayNightEnabled(context)
                && (context.getResources().getConfiguration().uiMode & android.content.res.Configuration.UI_MODE_NIGHT_MASK) == android.content.res.Configuration.UI_MODE_NIGHT_YES;
    }

    /**
     * Calls canDisablePhysicalSubscription through reflection, so the method is found at run time.
     * A missing method or a failed call is logged and yields false.
     */
    public static boolean canTogglePsim(Context context) {
        int noOp = BuildCompat.androidx_core_os_BuildCompat$ar$NoOp;
        SubManagerWrapper subManagerWrapper = SubManagerWrapper.get(context);
        boolean canDisable = false;
        try {
            Method method = subManagerWrapper.subscriptionManager.getClass().getMethod("canDisablePhysicalSubscription", new Class[0]);
            canDisable = (boolean) method.invoke(subManagerWrapper.subscriptionManager, new Object[0]);
        } catch (NoSuchMethodException | InvocationTargetException | IllegalAccessException e) {
            EuiccLog.get().e(e, "Error calling canDisablePhysicalSubscription().");
        }
        return canDisable;
    }

    public static boolean isAllowedToUseProvisioningProfile(Context context) {
        // An empty country list allows every device. Otherwise the current network country ISO
        // must appear in the list, compared as exact strings.
        ImmutableList allowedCountries = ImmutableList.copyOf(EsimActivation.INSTANCE.get().esimProvisioningProfileSupportedCountries().element_);
        TelephonyManager telephonyManager = context.getSystemService(TelephonyManager.class);
        return allowedCountries.isEmpty() || allowedCountries.contains(telephonyManager.getNetworkCountryIso());
    }

    /**
     * Adds the URL's host, creating the list on first use, and returns 0. A malformed URL returns
     * 1 and leaves settings unchanged. Repeated hosts are not filtered out, and that does not
     * change what checkUrl returns.
     */
    public static int addUrlDomainToAllowlist(String url, WebUtils$Settings settings) {
        try {
            String host = new URL(url).getHost();
            if (settings.mAllowlistedDomains == null) {
                settings.mAllowlistedDomains = new ArrayList();
            }
            settings.mAllowlistedDomains.add(host);
            return 0;
        } catch (MalformedURLException unused) {
            return 1;
        }
    }

    /**
     * Reads a length-prefixed value whose length byte is at pos. For data 05 02 07 09 and pos 1,
     * len is 2; pos + len = 3 is below the length 4, so bytes 07 09 are returned. A missing length
     * byte, or a value running past the end, logs and returns null.
     */
    public static byte[] parseTag$ar$ds(int pos, byte[] data) {
        int length = data.length;
        if (pos >= length) {
            Log.d("ServiceEntitlement", "No length byte!");
            return null;
        }
        // & 255 reads the length byte as unsigned, so 0xC8 means 200 rather than -56.
        int len = data[pos] & 255;
        if (pos + len >= length) {
            Log.d("ServiceEntitlement", "Invalid data length!");
            return null;
        }
        byte[] valueBytes = new byte[len];
        System.arraycopy(data, pos + 1, valueBytes, 0, len);

        return valueBytes;
    }

    /**
     * Parses certificateData as X.509 and collects the string values of its
     * subject-alternative-name entries of type 8. A parse failure or a certificate without such
     * names returns an empty set. Because the result is an ArraySet, a value that appears twice is
     * kept once.
     */
    public static Set getOidsFromCertificate(byte[] certificateData) {
        Collection<List<?>> subjectAlternativeNames;
        try {
            X509Certificate certificate = (X509Certificate) CertificateFactory.getInstance("X.509").generateCertificate(new ByteArrayInputStream(certificateData));
            subjectAlternativeNames = certificate.getSubjectAlternativeNames();
        } catch (CertificateException e) {
            EuiccLog.get().e(e, "Failed to parse certificate.");
            return Collections.emptySet();
        }
        Set<String> oidSet;
        if (subjectAlternativeNames == null || subjectAlternativeNames.isEmpty()) {
            return Collections.emptySet();
        }
        oidSet = new ArraySet<>();
        for (List<?> asn1List : subjectAlternativeNames) {
            Integer type = (Integer) asn1List.get(0);
            // Type 8 is a registered ID (OID) entry.
            if (type == 8) {
                oidSet.add((String) asn1List.get(1));
            }
        }
        return oidSet;
    }

    public static void validateWidth$ar$ds(int widthDp) {
        // -1 is accepted as the system-default marker, and 0 or more is accepted; any other
        // negative value, such as -2, throws.
        if (widthDp != -1 && widthDp < 0) {
            throw new IllegalArgumentException(_BOUNDARY._BOUNDARY$ar$MethodOutlining$dc56d17a_1(widthDp, "widthDp must be greater than or equal to 0 or WIDTH_SYSTEM_DEFAULT. Got: "));
        }
    }

    public static void validateColor$ar$ds(int color) {
        // Shifting right by 24 leaves the alpha byte, and only 0xFF passes: 0xFF336699 is
        // accepted, while 0x80336699 throws with its hex in the message.
        if ((color >>> 24) != 255) {
            throw new IllegalArgumentException("Divider color must be opaque. Got: ".concat(String.valueOf(Integer.toHexString(color))));
        }
    }

    public static Interpolator loadInterpolator(Context context, int interpolatorResId) {
        Interpolator interpolator = AnimationUtils.loadInterpolator(context, interpolatorResId);
        // A null interpolator is rejected with the start-tag message, so callers always receive a
        // usable instance.
        CoordinatorLayout$Behavior.requireNonNull$ar$ds$6106c18d_0(interpolator, "Failed to parse interpolator, no start tag found");
        return interpolator;
    }

    /**
     * Applies partner content text color, link color, size, font families and a gravity, but only
     * when requested and the view qualifies for heavy theme resources. Gravity is read as start,
     * end or center in any letter case; a missing or other value becomes 0.
     */
    public static void maybeApplyPartnerOverlay(TextView textView, boolean applyPartnerResource) {
        if (applyPartnerResource && DisplayStats.shouldApplyPartnerHeavyThemeResource(textView)) {
            PartnerConfig textColorConfig = PartnerConfig.CONFIG_CONTENT_TEXT_COLOR;
            PartnerConfig linkTextColorConfig = PartnerConfig.CONFIG_CONTENT_LINK_TEXT_COLOR;
            PartnerConfig textSizeConfig = PartnerConfig.CONFIG_CONTENT_TEXT_SIZE;
            PartnerConfig fontFamilyConfig = PartnerConfig.CONFIG_CONTENT_FONT_FAMILY;
            PartnerConfig linkFontFamilyConfig = PartnerConfig.CONFIG_DESCRIPTION_LINK_FONT_FAMILY;
            Context context = textView.getContext();
            String gravityConfig = PartnerConfigHelper.get(context)
                    .getString(context, PartnerConfig.CONFIG_CONTENT_LAYOUT_GRAVITY);
            int gravity = 0;
            if (gravityConfig != null) {
                switch (gravityConfig.toLowerCase(Locale.ROOT)) {
                    case "start":
                        gravity = Gravity.START;
                        break;
                    case "end":
                        gravity = Gravity.END;
                        break;
                    case "center":
                        gravity = Gravity.CENTER;
                        break;
                    default:
                        break;
                }
            }
            DisplayStats.applyPartnerCustomizationStyle(textView,
                    new TextViewPartnerStyler$TextPartnerConfigs(textColorConfig, linkTextColorConfig, textSizeConfig,
                            null, fontFamilyConfig, null, linkFontFamilyConfig, null, null, null, gravity));
        }
    }

    public static String getInternalBroadcastPermission(Context context) {
        return com.android.euicc.EuiccConstants.getInternalBroadcastPermission(context);
    }

    public static void maybeApplyPartnerOverlayInfoStyle$ar$ds(View container, TextView textView, boolean applyPartnerResource) {
        // Applies partner info-text size and fonts only where each is configured, then adjusts
        // line height and container padding. Nothing happens unless requested and the view
        // qualifies.
        if (applyPartnerResource && DisplayStats.shouldApplyPartnerHeavyThemeResource(textView)) {
            Context context = textView.getContext();
            PartnerConfig textSizeConfig = PartnerConfig.CONFIG_CONTENT_INFO_TEXT_SIZE;
            boolean hasTextSize = PartnerConfigHelper.get(context).isPartnerConfigAvailable(textSizeConfig);
            PartnerConfig fontFamilyConfig = PartnerConfig.CONFIG_CONTENT_INFO_FONT_FAMILY;
            boolean hasFontFamily = PartnerConfigHelper.get(context).isPartnerConfigAvailable(fontFamilyConfig);
            PartnerConfig linkFontFamilyConfig = PartnerConfig.CONFIG_DESCRIPTION_LINK_FONT_FAMILY;
            boolean hasLinkFontFamily = PartnerConfigHelper.get(context).isPartnerConfigAvailable(linkFontFamilyConfig);
            DisplayStats.applyPartnerCustomizationStyle(textView,
                    new TextViewPartnerStyler$TextPartnerConfigs(null, null, hasTextSize ? textSizeConfig : null,
                            null, hasFontFamily ? fontFamilyConfig : null, null,
                            hasLinkFontFamily ? linkFontFamilyConfig : null, null, null, null, 0));
            PartnerConfig lineSpacingConfig = PartnerConfig.CONFIG_CONTENT_INFO_LINE_SPACING_EXTRA;
            // Line height is the spacing plus the text size, using the partner size when it is
            // positive: 4 px of spacing on 14.6 px text gives Math.round(18.6) = 19.
            if (PartnerConfigHelper.get(context).isPartnerConfigAvailable(lineSpacingConfig)) {
                int lineSpacingExtra = (int) PartnerConfigHelper.get(context).getDimension(context, lineSpacingConfig, 0.0f);
                float textSize = textView.getTextSize();
                if (hasTextSize) {
                    float partnerTextSize = PartnerConfigHelper.get(context).getDimension(context, textSizeConfig, 0.0f);
                    if (partnerTextSize > 0.0f) {
                        textSize = partnerTextSize;
                    }
                }
                textView.setLineHeight(Math.round(lineSpacingExtra + textSize));
            }
            // Each padding falls back to the container's current value when partner config lacks
            // it. Padding is set only if one of the two values changes, and left and right then
            // become 0.
            if (container != null) {
                PartnerConfig paddingTopConfig = PartnerConfig.CONFIG_CONTENT_INFO_PADDING_TOP;
                float paddingTop;
                if (PartnerConfigHelper.get(context).isPartnerConfigAvailable(paddingTopConfig)) {
                    paddingTop = PartnerConfigHelper.get(context).getDimension(context, paddingTopConfig, 0.0f);
                } else {
                    paddingTop = container.getPaddingTop();
                }
                PartnerConfig paddingBottomConfig = PartnerConfig.CONFIG_CONTENT_INFO_PADDING_BOTTOM;
                float paddingBottom;
                if (PartnerConfigHelper.get(context).isPartnerConfigAvailable(paddingBottomConfig)) {
                    paddingBottom = PartnerConfigHelper.get(context).getDimension(context, paddingBottomConfig, 0.0f);
                } else {
                    paddingBottom = container.getPaddingBottom();
                }
                if (paddingTop != container.getPaddingTop() || paddingBottom != container.getPaddingBottom()) {
                    container.setPadding(0, (int) paddingTop, 0, (int) paddingBottom);
                }
            }
        }
    }

    /**
     * Sends one HTTP request and builds an HttpResponse from the reply. Only 200, 302, 307 and 308
     * are accepted. 307 and 308 are followed by calling this method again with redirectCount + 1.
     * Each failure stage maps to its own ServiceEntitlementException code.
     */
    public final HttpResponse request(HttpRequest request, int redirectCount) throws ServiceEntitlementException {
        String responseBody = "";
        String url = request.url;
        // The URL, headers, post data and body are all logged through logPii below.
        DefaultActivityLauncherKt.logPii("HttpClient.request url: ".concat(String.valueOf(url)));
        HttpURLConnection connection;
        String requestMethod;
        try {
            URL requestUrl = new URL(url);
            // Without a factory the URL opens its default connection. With one, HttpEngine is used
            // only on API 34 and above when the carrier info enables the new stack; otherwise it
            // falls back to the default connection.
            DefaultCrossProcessTaskManager$prepareService$1$listener$1 urlConnectionFactory = (DefaultCrossProcessTaskManager$prepareService$1$listener$1) request.urlConnectionFactory$ar$class_merging$8eee0f97_0;
            if (urlConnectionFactory == null) {
                connection = (HttpURLConnection) requestUrl.openConnection();
            } else {
                URLConnection urlConnection;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE
                        && ((CarrierInfo) urlConnectionFactory.DefaultCrossProcessTaskManager$prepareService$1$listener$1$ar$this$0).useNewHttpStack) {
                    Context context = (Context) urlConnectionFactory.DefaultCrossProcessTaskManager$prepareService$1$listener$1$ar$$nodeRef;
                    urlConnection = new HttpEngine.Builder(context).build().openConnection(requestUrl);
                } else {
                    urlConnection = requestUrl.openConnection();
                }
                connection = (HttpURLConnection) urlConnection;
            }
            // Redirects are followed manually below so the original query can be carried over.
            connection.setInstanceFollowRedirects(false);
            // A header name may carry several values, and addRequestProperty keeps each one
            // instead of replacing the earlier value.
            for (Object item : request.requestProperties.entrySet()) {
                Map.Entry entry = (Map.Entry) item;
                for (Object value : (List) entry.getValue()) {
                    connection.addRequestProperty((String) entry.getKey(), (String) value);
                }
            }
            requestMethod = request.requestMethod;
            connection.setRequestMethod(requestMethod);
            long timeoutInSec = request.timeoutInSec;
            // Both timeouts come from the same seconds value, so 30 s becomes 30000 ms for
            // connecting and again for reading.
            connection.setConnectTimeout((int) TimeUnit.SECONDS.toMillis(timeoutInSec));
            connection.setReadTimeout((int) TimeUnit.SECONDS.toMillis(timeoutInSec));
            // Only POST enables output; other methods send no body.
            if ("POST".equals(requestMethod)) {
                connection.setDoOutput(true);
            }
        } catch (IOException e) {
            // Any I/O failure while opening or configuring the connection is wrapped with code 30.
            throw new ServiceEntitlementException(30, "Configure connection failed!", e);
        }
        DefaultActivityLauncherKt.logPii("HttpClient.request headers (partial): "
                .concat(String.valueOf(String.valueOf(connection.getRequestProperties()))));
        try {
            if ("POST".equals(requestMethod)) {
                OutputStream outputStream = connection.getOutputStream();
                try (OutputStream dataStream = new DataOutputStream(outputStream)) {
                    // Every \/ in the post data text becomes / before it is written as UTF-8.
                    String postData = request.postData.toString().replace("\\/", "/");
                    dataStream.write(postData.getBytes(StandardCharsets.UTF_8));
                    DefaultActivityLauncherKt.logPii("HttpClient.request post data: " + postData);
                }
            }
            connection.connect();
            HttpResponse$Builder builder = new HttpResponse$Builder();
            int contentType = -1;
            // Every builder field gets a default first, so a reply without the matching headers
            // still builds: content type -1, empty body, code 0, empty message, no cookies and
            // empty location.
            builder.setContentType$ar$ds(-1);
            builder.setBody$ar$ds("");
            builder.setResponseCode$ar$ds(0);
            builder.responseMessage = "";
            builder.setCookies$ar$ds(Collections.EMPTY_LIST);
            builder.location = "";
            String contentTypeHeader = connection.getHeaderField("Content-Type");
            if (!TextUtils.isEmpty(contentTypeHeader)) {
                // Any xml content type, or text/vnd.wap.connectivity, gives 1, and a json type
                // gives 0. xml is tested first, so a type naming both gives 1; anything else, or
                // no header, stays -1.
                if (contentTypeHeader.contains("xml") || "text/vnd.wap.connectivity".equals(contentTypeHeader)) {
                    contentType = 1;
                } else if (contentTypeHeader.contains("json")) {
                    contentType = 0;
                }
            }
            builder.setContentType$ar$ds(contentType);
            try {
                int responseCode = connection.getResponseCode();
                DefaultActivityLauncherKt.logPii("HttpClient.response headers: " + connection.getHeaderFields());
                // Any code other than 200, 302, 307 or 308, such as 404, throws with code 31 and
                // carries the HTTP code.
                boolean isRedirect = responseCode == 307 || responseCode == 308;
                if (responseCode != 200 && responseCode != 302 && !isRedirect) {
                    connection.getHeaderField("Retry-After");
                    throw new ServiceEntitlementException(31, responseCode,
                            _BOUNDARY._BOUNDARY$ar$MethodOutlining$dc56d17a_1(responseCode, "Invalid connection response: "));
                }
                builder.setResponseCode$ar$ds(responseCode);
                builder.responseMessage = DefaultActivityLauncherKt.nullToEmpty(connection.getResponseMessage());
                builder.location = DefaultActivityLauncherKt.nullToEmpty(connection.getHeaderField("Location"));
            } catch (IOException e) {
                throw new ServiceEntitlementException(31, "Read response code failed!", e);
            }
            // A missing Set-Cookie header becomes an empty list.
            List<String> setCookies = connection.getHeaderFields().get("Set-Cookie");
            builder.setCookies$ar$ds(setCookies == null ? Collections.EMPTY_LIST : setCookies);
            try {
                int responseCode = connection.getResponseCode();
                boolean isRedirect = responseCode == 307 || responseCode == 308;
                // The body is read only for 200; 302, 307 and 308 keep the empty default body.
                if (responseCode != 302 && !isRedirect) {
                    try (InputStream inputStream = connection.getInputStream()) {
                        responseBody = DefaultActivityLauncherKt.inputStreamToStringSafe(inputStream);
                    }
                }
                DefaultActivityLauncherKt.logPii(_BOUNDARY._BOUNDARY$ar$MethodOutlining$dc56d17a_10(responseBody,
                        "HttpClient.response body: "));
                builder.setBody$ar$ds(responseBody);
            } catch (IOException e) {
                throw new ServiceEntitlementException(32, "Read response body/message failed!", e);
            }
            List cookies = builder.cookies;
            if (cookies == null) {
                throw new IllegalStateException("Property \"cookies\" has not been set");
            }
            // Cookies are copied into an unmodifiable list, so the response does not share the
            // connection's header list.
            builder.setCookies$ar$ds(DesugarCollections.unmodifiableList(new ArrayList<>(cookies)));
            // set$0 holds bit 1 for contentType and bit 2 for responseCode, as the checks below
            // read them, so 3 means both were set.
            if (builder.set$0 == 3 && builder.body != null && builder.responseMessage != null
                    && builder.cookies != null && builder.location != null) {
                HttpResponse response = new HttpResponse(builder.contentType, builder.body, builder.responseCode,
                        builder.responseMessage, builder.cookies, builder.location);
                int responseCode = response.responseCode;
                // 200 and 302 are returned as they are; a 302 is not followed, and the caller gets
                // its location field instead.
                if (responseCode != 307 && responseCode != 308) {
                    DefaultActivityLauncherKt.logPii(_BOUNDARY._BOUNDARY$ar$MethodOutlining$dc56d17a_10("HttpResponse{contentType="
                            + response.contentType + " body=(" + response.body.length()
                            + " characters) responseCode=" + responseCode + " responseMessage="
                            + response.responseMessage + " cookies=[" + response.cookies.size()
                            + " cookies] location=" + response.location, "HttpClient.response : "));
                    return response;
                }
                // The first call passes redirectCount 0, so up to five 307 or 308 hops are
                // followed and a sixth one throws.
                if (redirectCount >= 5) {
                    throw new ServiceEntitlementException(31, responseCode, "Too many redirects");
                }
                String location = response.location;
                if (TextUtils.isEmpty(location)) {
                    throw new ServiceEntitlementException(31, responseCode, "Redirect location is missing");
                }
                Log.d("ServiceEntitlement", "Received HTTP " + responseCode + " redirect to " + location);
                String encodedQuery = Uri.parse(request.url).getEncodedQuery();
                if (!TextUtils.isEmpty(encodedQuery)) {
                    // The original query is appended to the redirect target: /b?x=1 with query q=2
                    // becomes /b?x=1&q=2, and /b becomes /b?q=2.
                    location = location + (location.contains("?") ? "&" : "?") + encodedQuery;
                }
                // The redirect request copies the original and re-adds its headers; only the URL
                // changes.
                HttpRequest$Builder redirectBuilder = new HttpRequest$Builder(request);
                for (Object item : request.requestProperties.entrySet()) {
                    Map.Entry entry = (Map.Entry) item;
                    redirectBuilder.addRequestProperty$ar$ds$7f5e206b_0((String) entry.getKey(), (List) entry.getValue());
                }
                redirectBuilder.setUrl$ar$ds(location);
                HttpRequest redirectRequest = redirectBuilder.build();
                // The connection is closed before recursing, so it is not held open for the whole
                // chain; the finally block disconnects it again afterwards.
                connection.disconnect();
                return request(redirectRequest, redirectCount + 1);
            }
            // Reached only when some required builder property is unset; the missing names are
            // listed in the exception message.
            StringBuilder missing = new StringBuilder();
            if ((builder.set$0 & 1) == 0) {
                missing.append(" contentType");
            }
            if (builder.body == null) {
                missing.append(" body");
            }
            if ((builder.set$0 & 2) == 0) {
                missing.append(" responseCode");
            }
            if (builder.responseMessage == null) {
                missing.append(" responseMessage");
            }
            if (builder.cookies == null) {
                missing.append(" cookies");
            }
            if (builder.location == null) {
                missing.append(" location");
            }
            throw new IllegalStateException("Missing required properties:".concat(missing.toString()));
        } catch (IOException e) {
            // An I/O failure after configuration is wrapped with code 31, and any error-stream
            // text is included in the message.
            String message = "Connection error stream: "
                    + DefaultActivityLauncherKt.inputStreamToStringSafe(connection.getErrorStream()) + " IOException: "
                    + e.toString();
            throw new ServiceEntitlementException(31, message, e);
        } finally {
            // Runs on every exit, including exceptions and the redirect return, so the connection
            // is always disconnected.
            connection.disconnect();
        }
    }
}
