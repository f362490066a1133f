/*
 * Collects static helpers for Android screens: content-receiving and transition forwarding,
 * edge-to-edge padding, phone-number formatting, Lottie, image and video illustrations with
 * partner color overrides, partner theme and text styling, device and flag checks, certificate
 * parsing, TLS trust setup and dialogs. All work lives in @JvmStatic companion members that keep
 * nothing between calls; any shared input is read again from EuiccApplication.sInstance, its flag
 * objects, partner configuration or system settings each time. Several helpers chain:
 * displayEsimIllustration chooses between a clickable intro Lottie, a video and a base Lottie, and
 * both Lottie paths funnel into controlLottiePlayback, which loads the animation, applies light or
 * dark color callbacks and starts playback. initSslContext takes a KeyStore such as the one
 * loadKeyStore builds from asset certificates, and from external files when debug features are on.
 */
package androidx.core.view

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.res.AssetManager
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.graphics.drawable.InsetDrawable
import android.os.Build
import android.os.Bundle
import android.os.SystemProperties
import android.provider.Settings
import android.support.v7.widget.RecyclerView
import android.telephony.PhoneNumberUtils
import android.telephony.SubscriptionInfo
import android.telephony.TelephonyManager
import android.telephony.UiccSlotInfo
import android.text.TextUtils
import android.util.ArraySet
import android.util.Pair
import android.util.TypedValue
import android.view.ActionMode
import android.view.ContentInfo
import android.view.ContextThemeWrapper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView

import androidx.coordinatorlayout.widget.`CoordinatorLayout$Behavior` as Behavior
import androidx.core.os.BuildCompat
import androidx.lifecycle.`ReportFragment$LifecycleCallbacks$Companion`
import androidx.core.text.BidiFormatter
import androidx.core.text.TextDirectionHeuristicsCompat
import androidx.core.widget.TextViewCompat.OreoCallback
import androidx.datastore.preferences.protobuf.ByteString
import androidx.transition.Transition
import androidx.transition.Transition.TransitionListener

import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.`LottieAnimationView$1`
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.model.KeyPath
import com.android.euicc.EuiccApplication
import com.android.euicc.data.CarrierInfo
import com.android.euicc.logging.EuiccLog
import com.android.euicc.telephony.SubManagerWrapper
import com.android.euicc.telephony.TelManagerWrapper
import com.android.euicc.ui.dialog.`AlertDialogActivity$1`
import com.android.euicc.ui.transfer.ActionListener
import com.android.euicc.util.DeviceInfo
import com.android.euicc.util.MccTable
import com.google.android.euicc.R
import com.google.android.gms.common.api.internal.`GooglePlayServicesUpdatedReceiver$Callback` as Callback
import com.google.android.libraries.consentverifier.FastCollectionBasisVerifierDecider
import com.google.android.libraries.performance.primes.metrics.jank.DisplayStats
import com.google.android.material.drawable.`DrawableUtils$OutlineCompatR` as OutlineCompatR
import com.google.android.setupcompat.partnerconfig.PartnerConfig
import com.google.android.setupcompat.partnerconfig.PartnerConfigHelper
import com.google.android.setupdesign.DividerItemDecoration
import com.google.android.setupdesign.util.LottieAnimationHelper
import com.google.android.setupdesign.util.Partner
import com.google.android.setupdesign.util.`TextViewPartnerStyler$TextPartnerConfigs` as TextPartnerConfigs
import com.google.android.setupdesign.util.ThemeHelper
import com.google.android.setupdesign.view.IllustrationVideoView
import com.google.common.collect.ImmutableList
import com.google.firebase.internal.DataCollectionConfigStorage
import com.google.zxing.qrcode.decoder.`Version$ECBlocks` as ECBlocks

import googledata.experiments.mobile.euicc.features.EsimActivation
import googledata.experiments.mobile.euicc.features.EsimPhenotype
import googledata.experiments.mobile.euicc.features.EsimSuw

import java.nio.file.Path

import java.io.BufferedInputStream
import java.io.ByteArrayInputStream
import java.io.FileInputStream
import java.io.IOException
import java.lang.reflect.InvocationTargetException
import java.security.KeyManagementException
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.cert.CertificateException
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.Locale

import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory

class `ViewCompat$Api31Impl` {

    companion object {

        /** Runs the query on the database and gives its cursor. */
        @JvmStatic
        fun `query$ar$ds`(db: androidx.room.RoomDatabase, query: androidx.sqlite.db.SupportSQLiteQuery): android.database.Cursor =
            db.query(query)

        /**
         * Both default transition helpers forward straight to the listener and add no behaviour of
         * their own.
         */
        @JvmStatic
        fun defaultOnTransitionEnd(listener: TransitionListener, transition: Transition) {
            listener.onTransitionEnd(transition)
        }

        @JvmStatic
        fun defaultOnTransitionStart(listener: TransitionListener) {
            listener.onTransitionStart()
        }

        /** Pads the content view for edge-to-edge display. */
        @JvmStatic
        fun setupEdgeToEdge(activity: Activity) {
            // android.R.id.content is the activity's content frame, so the padding applies around
            // everything set through setContentView.
            val root = activity.findViewById<View>(android.R.id.content)
            // Sets bottom padding to the footer button height plus the system bars' bottom inset
            // and keeps the other three sides. Example: a footer of 96 px and an inset of 48 px
            // give 144 px, truncated by toInt. The value is absolute, so repeated inset dispatches
            // replace it rather than add to it.
            ViewCompat.setOnApplyWindowInsetsListener(root) { v: View, insets: WindowInsetsCompat ->
                v.setPadding(
                    v.paddingLeft,
                    v.paddingTop,
                    v.paddingRight,
                    (v.context.resources.getDimension(R.dimen.footer_button_height) +
                            insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom)
                        .toInt(),
                )
                // Insets are returned unconsumed so child views still receive them.
                insets
            }
        }

        @JvmStatic
        fun performReceiveContent(
            view: View,
            payload: ContentInfoCompat,
        ): ContentInfoCompat? {
            // Unwraps the compat payload to the platform ContentInfo it holds, because
            // View.performReceiveContent on API 31 takes only the platform type.
            val platPayload: ContentInfo = payload.mCompat.wrapped
            // The platform returns null when the whole payload was consumed, and that null is
            // passed on unchanged.
            val result = view.performReceiveContent(platPayload) ?: return null
            // The same object back means nothing was consumed, so the caller's own wrapper is
            // returned and identity checks still work; any other result is the remainder and gets
            // a fresh compat wrapper.
            return if (result === platPayload) {
                payload
            } else {
                ContentInfoCompat(`ContentInfoCompat$Compat31Impl`(result))
            }
        }

        @JvmStatic
        fun getReceiveContentMimeTypes(view: View): Array<String>? {
            // Null when the view declares no accepted MIME types, as the platform getter reports.
            return view.receiveContentMimeTypes
        }

        /**
         * Formats the line 1 number of the subscription. The second value tells whether the number
         * was formatted with a country code.
         */
        @JvmStatic
        fun maybeFormatPhoneNumber(
            subscriptionInfo: SubscriptionInfo?,
            includeDefaultFormat: Boolean,
            context: Context,
        ): Pair<String?, Boolean> { // formattedPhoneNumber, valid
            var formattedPhoneNumber: String?
            if (subscriptionInfo == null || subscriptionInfo.simSlotIndex < 0) {
                // A null subscription or a negative slot index, which the platform uses for a
                // subscription not in a slot, yields an empty string marked unformatted before any
                // telephony call.
                return Pair("", false)
            }
            val telManagerWrapper = TelManagerWrapper.get(context)
            val phoneNumber = telManagerWrapper.getLine1Number(subscriptionInfo)
            val mcc = subscriptionInfo.mcc
            // The subscription's MCC picks the formatting country; a null or empty lookup result
            // sends a present number down the unformatted branch below.
            val formattingCountryCode: String? = MccTable.mccTable.get(mcc, "") as String?
            // If no phone number, leave blank.
            if (TextUtils.isEmpty(phoneNumber)) {
                formattedPhoneNumber = ""
            } else if (TextUtils.isEmpty(formattingCountryCode)) {
                // If includeDefaultFormat is true, display phone number as-is;
                // Otherwise, return null.
                formattedPhoneNumber = if (includeDefaultFormat) forceLtr(phoneNumber!!) else null
            } else {
                formattedPhoneNumber = forceLtr(PhoneNumberUtils.formatNumber(phoneNumber!!, formattingCountryCode!!))
                // This is the only branch that reports true. Cases: no number gives ("", false); a
                // number with no country code gives (LTR-wrapped number, false) or (null, false)
                // depending on includeDefaultFormat; a number with a country code gives (formatted
                // number, true).
                return Pair(formattedPhoneNumber, true)
            }
            return Pair(formattedPhoneNumber, false)
        }

        /** @see .maybeFormatPhoneNumber
         */
        @JvmStatic
        fun formatPhoneNumber(
            subscriptionInfo: SubscriptionInfo?,
            context: Context,
        ): String? {
            // Passing false means an unknown country code yields null instead of the raw number,
            // so callers must handle null as well as the empty string.
            return maybeFormatPhoneNumber(subscriptionInfo, false /* includeDefaultFormat */, context).first
        }

        @JvmStatic
        fun controlLottiePlayback(
            context: Context,
            lottieAnimationView: LottieAnimationView,
            resourceId: Int,
            useSystemThemeInPartnerResources: Boolean,
            clickable: Boolean,
        ) {
            // Get bound data from color customization
            var colorLightValues: MutableMap<KeyPath, Callback> = HashMap()
            // Fresh maps on each call; they are filled from partner resources below and nothing is
            // kept between calls.
            var colorDarkValues: MutableMap<KeyPath, Callback> = HashMap()
            // Only NullPointerException, Resources.NotFoundException and IllegalStateException are
            // caught; each is logged and the remaining steps are skipped, so the view can end with
            // an animation but no colors or not playing. Other exceptions propagate.
            try {
                // useSystemThemeInPartnerResources chooses whether the raw resource is read from
                // partner resources or from the app's own; both paths go through the application's
                // activation flags.
                val inputStream = if (useSystemThemeInPartnerResources) {
                    EuiccApplication.sInstance
                        .getActivationFlags()
                        .getRawResourceAsInputStreamFromPartnerResources(
                            EuiccApplication.sInstance, resourceId)
                } else {
                    EuiccApplication.sInstance
                        .getActivationFlags()
                        .getRawResourceAsInputStream(EuiccApplication.sInstance, resourceId)
                }
                // Loads the stream into the view; every color and playback step below acts on this
                // animation.
                lottieAnimationView.setAnimation(inputStream)
                // Customize Lottie color
                val lightColorCustomizationArrayId: Int
                val darkColorCustomizationArrayId: Int
                // The two known illustrations each have their own light and dark customization
                // arrays; any other resource id uses the generic pair.
                if (resourceId == R.raw.sim_illustration_lottie_base) {
                    lightColorCustomizationArrayId =
                        R.array.sim_lottie_illustration_base_light_customization
                    darkColorCustomizationArrayId =
                        R.array.sim_lottie_illustration_base_dark_customization
                } else if (resourceId == R.raw.psim_to_esim_illustration_lottie) {
                    lightColorCustomizationArrayId =
                        R.array.psim_esim_conversion_base_lotte_light_customization
                    darkColorCustomizationArrayId =
                        R.array.psim_esim_conversion_base_lotte_dark_customization
                } else {
                    lightColorCustomizationArrayId =
                        R.array.sim_lottie_illustration_light_customization
                    darkColorCustomizationArrayId =
                        R.array.sim_lottie_illustration_dark_customization
                }
                if (colorLightValues.isEmpty()) {
                    val customizationHandlerForLight =
                        Partner.getResourceEntry(context, lightColorCustomizationArrayId)
                    parseColorCustomization(context, customizationHandlerForLight, colorLightValues)
                }
                if (colorDarkValues.isEmpty()) {
                    val customizationHandlerForDark =
                        Partner.getResourceEntry(context, darkColorCustomizationArrayId)
                    parseColorCustomization(context, customizationHandlerForDark, colorDarkValues)
                }
                // In night mode the dark map replaces the light one, so a single loop below
                // applies whichever palette matches the current configuration as judged by
                // OutlineCompatR.isNightMode.
                if (OutlineCompatR.isNightMode(context.resources.configuration)) {
                    colorLightValues = colorDarkValues
                }
                if (!colorLightValues.isEmpty()) {
                    // Each parsed key path gets a COLOR_FILTER value callback built from its map
                    // value; an empty map leaves the animation's own colors.
                    for (keyPath in colorLightValues.keys) {
                        lottieAnimationView
                            .lottieDrawable
                            .addValueCallback(
                                keyPath,
                                LottieProperty.COLOR_FILTER,
                                `LottieAnimationView$1`(colorLightValues[keyPath]),
                            )
                    }
                }

                // A second color pass: transfer_complete_illustration_customization is read from
                // the app's own resources, not partner resources, and handed to
                // LottieAnimationHelper after the key-path callbacks are in place.
                var flattenedColors: MutableList<String?> = ArrayList()
                val transferCompleteIllustrationColorCustomizationArrayId =
                    R.array.transfer_complete_illustration_customization
                Collections.addAll(
                    flattenedColors,
                    *context.resources.getStringArray(
                        transferCompleteIllustrationColorCustomizationArrayId
                    )
                )
                LottieAnimationHelper.get()
                    .applyColor(context, lottieAnimationView, flattenedColors)
                lottieAnimationView.playAnimation()
                // With clickable true each tap pauses a running animation or resumes a paused one.
                // With false no listener is set, so any listener already on the view stays.
                if (clickable) {
                    lottieAnimationView.setOnClickListener(
                        object : View.OnClickListener {
                            override fun onClick(v: View) {
                                if (lottieAnimationView.isAnimating) {
                                    lottieAnimationView.pauseAnimation()
                                } else {
                                    lottieAnimationView.resumeAnimation()
                                }
                            }
                        }
                    )
                }
            } catch (e: NullPointerException) {
                EuiccLog.get().e("Fail to display lottie illustration.")
            } catch (e: Resources.NotFoundException) {
                EuiccLog.get().e("Fail to display lottie illustration.")
            } catch (e: IllegalStateException) {
                EuiccLog.get().e("Fail to display lottie illustration.")
            }
        }

        /**
         * Same as controlLottiePlayback with clickable true, so taps toggle pause and resume.
         */
        @JvmStatic
        fun displayClickableLottieView(
            context: Context,
            lottieAnimationView: LottieAnimationView,
            resourceId: Int,
            useSystemThemeInPartnerResources: Boolean,
        ) {
            controlLottiePlayback(
                context,lottieAnimationView,
                resourceId,
                useSystemThemeInPartnerResources,
                true // clickable
            )
        }

        /**
         * Same as controlLottiePlayback with clickable false; no click listener is installed.
         */
        @JvmStatic
        fun displayLottieView(
            context: Context,
            lottieAnimationView: LottieAnimationView,
            resourceId: Int,
            useSystemThemeInPartnerResources: Boolean,
        ) {
            controlLottiePlayback(
                context,
                lottieAnimationView,
                resourceId,
                useSystemThemeInPartnerResources,
                false // clickable
            )
        }

        /**
         * Reads the string array named by the partner resource entry and turns each entry of the
         * form name:value into a map entry. Entries that do not split into exactly two parts on
         * ':' are skipped, so name:a:b is ignored. A null entry throws NullPointerException at
         * colorPair!!, which controlLottiePlayback catches.
         */
        private fun parseColorCustomization(
            context: Context,
            customizationHandler: Partner.ResourceEntry,
            colorValues: MutableMap<KeyPath, Callback>,
        ) {

            var colorPairs: MutableList<String?> = ArrayList()
            Collections.addAll(
                colorPairs,
                *customizationHandler.resources
                    .getStringArray(customizationHandler.id)
            )
            for (colorPair in colorPairs) {
                val group: MutableList<String?>? =
                    DataCollectionConfigStorage.`on$ar$class_merging`(':').splitToList(colorPair!!)
                if (group!!.size == 2) {
                    // The ** wildcards on both sides let the key path match a layer with the given
                    // name at any depth, together with all content under it.
                    val keyPath: KeyPath = KeyPath("**", group.get(0), "**")
                    colorValues.put(keyPath, Callback(group, context))
                }
            }
        }

        @JvmStatic
        fun displayEsimIntroImage(
            context: Context,
            esimIntroImage: ImageView,
            imageId: Int,
        ) {
            try {
                // Display illustration.
                val customizationHandler = Partner.getResourceEntry(context, imageId)
                val imageDrawable: Drawable? =
                    customizationHandler.resources
                        .getDrawable(customizationHandler.id)
                // Visibility changes only when a drawable is found; on a null drawable or a caught
                // exception the view keeps its current image and visibility.
                if (imageDrawable != null) {
                    esimIntroImage.setImageDrawable(imageDrawable)
                    esimIntroImage.setVisibility(View.VISIBLE)
                }
            } catch (e: NullPointerException) {
                EuiccLog.get().e("Fail to display esim intro image.")
            } catch (e: Resources.NotFoundException) {
                EuiccLog.get().e("Fail to display esim intro image.")
            } catch (e: IllegalStateException) {
                EuiccLog.get().e("Fail to display esim intro image.")
            }
        }

        /**
         * Display illustration.
         *
         * <p>Shows the eSIM intro Lottie animation, the eSIM intro video, or the base SIM
         * illustration.
         */
        @JvmStatic
        fun displayEsimIllustration(
            context: Context,
            lottieAnimationView: LottieAnimationView,
            introVideosView: IllustrationVideoView,
        ) {
            // Choices in priority order: the clickable intro Lottie, the intro video, then the
            // base illustration. A zero id from the flags skips the intro Lottie.
            val esimIntroIllustrationLottie =
                EuiccApplication.sInstance.getActivationFlags().getEsimIntroIllustrationLottie()
            // eSIM-only devices and devices where isIllustrationP25AboveDevice is true never get
            // the intro Lottie; eSIM-only devices also skip the video, so they always end on the
            // base illustration.
            if (!isEsimOnlyDevice(context) &&
                esimIntroIllustrationLottie != 0 &&
                !isIllustrationP25AboveDevice(context)
            ) {
                displayClickableLottieView(
                    context,
                    lottieAnimationView,
                    esimIntroIllustrationLottie,
                    true // useSystemThemeInPartnerResources
                )
                return
            }
            val esimIntroIllustration: Pair<Int, String>? =
                EuiccApplication.sInstance.getActivationFlags().getEsimIntroIllustration() as Pair<Int, String>?
            if (!isEsimOnlyDevice(context) && esimIntroIllustration != null) {
                // INVISIBLE rather than GONE keeps the Lottie view's layout space while the video
                // plays in its place.
                lottieAnimationView.setVisibility(View.INVISIBLE)
                introVideosView.setVisibility(View.VISIBLE)
                introVideosView.setVideoResource(esimIntroIllustration.first, esimIntroIllustration.second)
                return
            }

            // Otherwise, use the base SIM illustration.
            displayLottieView(
                context,
                lottieAnimationView,
                EuiccApplication.sInstance
                    .getActivationFlags()
                    .getBaseSimIllustrationLottie(context, false),
                false // useSystemThemeInPartnerResources
            )
        }

        /**
         * Set line height in pixel by adjusting the line spacing. The line height must not be
         * negative.
         */
        @JvmStatic
        fun setLineHeight(view: TextView, lineHeightInPixel: Int) {
            Behavior.checkArgumentNonnegative(lineHeightInPixel)
            // getFontMetricsInt(null) returns the font's recommended line spacing in pixels, the
            // height a line has with no extra spacing.
            val originalLineHeightInPixel = view.getPaint().getFontMetricsInt(null)
            // Equal heights return early and leave whatever line spacing the view already has.
            if (lineHeightInPixel == originalLineHeightInPixel) {
                return
            }
            // Example: a desired 28 px with font spacing 20 px gives spacingAdd 8 and multiplier
            // 1, so each line is 28 px. A smaller desired height gives a negative add.
            // setLineSpacing replaces any earlier add and multiplier.
            val spacingAdd: Int = lineHeightInPixel - originalLineHeightInPixel
            val spacingMult = 1.0f
            view.setLineSpacing(spacingAdd.toFloat(), spacingMult)
        }

        /** Sets the line height in the given unit; below API 34 it is converted to pixels. */
        @JvmStatic
        fun setLineHeight(view: TextView, unit: Int, lineHeight: Float) {
            // From API 34 TextView takes the unit directly, so no conversion or rounding happens
            // there.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                view.setLineHeight(unit, lineHeight)
                return
            }
            // Below API 34 the value is converted with the display metrics and rounded; for
            // example 20 sp at a scaled density of 2 becomes 40 px.
            setLineHeight(
                view,
                Math.round(TypedValue.applyDimension(unit, lineHeight, view.getResources().getDisplayMetrics()))
            )
        }

        @JvmStatic
        fun enlargeHeaderScrollViewHeight(container: View?, activity: Activity) {
            val resources: Resources? = activity.getResources()
            val scrollViewId = R.id.sud_header_scroll_view
            var scrollView: ScrollView? = null
            // A given container is searched instead of the activity's whole view tree.
            if (container != null) {
                scrollView = container.findViewById<ScrollView?>(scrollViewId)
            } else {
                scrollView = activity.findViewById<ScrollView?>(scrollViewId)
            }

            // Nothing changes when the check-in header flag is off, no view with
            // sud_header_scroll_view is found, or resources are null.
            if (!EuiccApplication.sInstance
                .getActivationFlags()
                .checkInHeaderHeightEnabled() || scrollView == null || resources == null
            ) {
                return
            }

            // Any orientation other than landscape, including portrait and undefined, gets the
            // taller header.
            if (resources.getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE) {
                val partnerConfigs: PartnerConfigHelper = PartnerConfigHelper.get(activity)

                val headerHeight: Int =
                    partnerConfigs
                        .getDimension(activity, PartnerConfig.CONFIG_LOADING_LAYOUT_HEADER_HEIGHT)
                        .toInt()

                val extraHeight: Int =
                    scrollView
                        .getResources()
                        .getDimensionPixelSize(R.dimen.check_in_header_extra_height)

                // Writes into the existing LayoutParams object. Example: a partner header height
                // of 120.6 px truncates to 120, and with an extra 40 px the height becomes 160.
                scrollView.getLayoutParams().height = headerHeight + extraHeight
            }
        }

        /** Returns true on V+ when the glif expressive style is enabled. */
        @JvmStatic
        fun shouldApplyGlifExpressiveStyle(context: Context): Boolean {
            return (BuildCompat.isAtLeastV() && PartnerConfigHelper.isGlifExpressiveEnabled(context))
        }

        /** Inflates the content view with the glif expressive theme or the default theme. */
        @JvmStatic
        fun getContentViewBasedOnTheme(
            context: Context,
            inflaterViewId: Int,
            defaultTheme: Int,
            glifExpressiveTheme: Int,
        ): View {
            // The overlay default-styling flag wins over both themes: the layout inflates with the
            // caller's context unchanged.
            if (useDefaultStylesForOverlay()) {
                return LayoutInflater.from(context).inflate(inflaterViewId, null)
            }
            val theme = if (shouldApplyGlifExpressiveStyle(context)) {
                glifExpressiveTheme
            } else {
                defaultTheme
            }
            // ContextThemeWrapper layers the chosen theme over the context for this inflation
            // only. With a null root, the root element's XML layout attributes produce no
            // LayoutParams until the caller attaches the view.
            return LayoutInflater.from(ContextThemeWrapper(context, theme))
                .inflate(inflaterViewId, null)
        }

        /**
         * Apply theme to full-page flow.
         */
        @JvmStatic
        fun applyThemeHelper(context: Context) {
            // When the expressive style applies, the theme is set on the activity found from the
            // context; every successful path returns before the fallback at the end.
            if (shouldApplyGlifExpressiveStyle(context)) {
                val suwTheme = ThemeHelper.getSuwDefaultTheme(context)
                // The labelled run block lets a failed activity lookup jump out to the fallback
                // without returning from the method.
                run lookup@{
                    val activity =
                        try {
                            PartnerConfigHelper.lookupActivityFromContext(context)
                        } catch (e: IllegalArgumentException) {
                            ThemeHelper.LOG.e(e.message!!)
                            return@lookup
                        }
                    // Activity.setTheme only affects views inflated after it, so this helper has
                    // to run before the activity's content is set.
                    activity.setTheme(suwTheme)
                    // Bypass dynamic color setup with glif expressive style
                    if (BuildCompat.isAtLeastS()) {
                        if (PartnerConfigHelper.isGlifExpressiveEnabled(context)) {
                            ThemeHelper.LOG.w(
                                "Skip set theme with dynamic color, due to glif expressive sytle enabled."
                            )
                            EuiccLog.get().i("Success to set SuwTheme")
                            return
                        }
                        // If trySetDynamicColor returns false, control leaves the block and
                        // reaches the fallback, which sets the default theme again on the context.
                        if (ThemeHelper.trySetDynamicColor(context)) {
                            EuiccLog.get().i("Success to set SuwTheme")
                            return
                        }
                    } else {
                        ThemeHelper.LOG.w(
                            "Skip set theme with dynamic color, it is require platform version at least S."
                        )
                        EuiccLog.get().i("Success to set SuwTheme")
                        return
                    }
                }
            }

            // Reached when the expressive style does not apply, when the activity lookup throws
            // IllegalArgumentException, or when dynamic color could not be set; here the theme
            // goes on the context itself.
            EuiccLog.get().i("Fail to set SuwTheme, set a default theme")
            context.setTheme(ThemeHelper.getSuwDefaultTheme(context))
            if (ThemeHelper.trySetDynamicColor(context)) {
                EuiccLog.get().i("Success to set dynamic color")
            }
        }

        @JvmStatic
        fun isEsimOnlyDevice(context: Context): Boolean {
            // Only devices where DeviceInfo.isPixelDevice is true consult the hardware SKU
            // property; a SKU in DeviceInfo.ESIM_ONLY_SKUS answers true immediately.
            if (DeviceInfo.isPixelDevice(context)) {
                val hardwareSku: String? = SystemProperties.get("ro.boot.hardware.sku")
                EuiccLog.get().i("Device Hardware SKU: " + hardwareSku)
                // When SystemProperties fail to get "ro.boot.hardware.sku", the returned String
                // is empty.
                if (TextUtils.isEmpty(hardwareSku)) {
                    // A missing SKU is only logged and then falls through to the slot check rather
                    // than answering false.
                    EuiccLog.get().e("HARDWARE_SKU not found!")
                } else if (DeviceInfo.ESIM_ONLY_SKUS.contains(hardwareSku)) {
                    return true
                }
            }
            // Otherwise, fall back to checking whether the only UICC slot is an eUICC.
            val telephonyManager =
                context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            val slotInfos: Array<UiccSlotInfo?>? = telephonyManager.getUiccSlotsInfo()
            // True only for exactly one slot that is an eUICC; two or more slots, no slot info, a
            // null entry or a single non-eUICC slot give false.
            if (slotInfos != null && slotInfos.size == 1) {
                val slotInfo = slotInfos[0]
                if (slotInfo != null && slotInfo.getIsEuicc()) {
                    return true
                }
            }
            return false
        }

        /** Gets the bootstrap-available fallback flags. */
        @JvmStatic
        fun getBootstrapFlags(): `ReportFragment$LifecycleCallbacks$Companion` {
            return EuiccApplication.sInstance.getBootstrapAvailableFallbackFlags()
        }

        /** Returns whether eSIM transfer is enabled. */
        @JvmStatic
        fun isEsimTransferEnabled(context: Context): Boolean {
            // The device and vendor checks decide only when the phenotype is unavailable and the
            // bootstrap network is not in use; if either holds, the bootstrap fallback flags
            // decide. Both branches also need isQsSupportedInSuw or
            // isTransferFeatureEnabledForNonQsFlow.
            if (!EsimPhenotype.isAvailable() && !EuiccApplication.sInstance.isBootstrapNetworkInUse) {
                EuiccLog.get().i("isEsimTransferEnabled: P/H is not available")
                // Fall back to device and vendor config checks; VZW devices are excluded.
                return !DeviceInfo.isVZWDevice(context) &&
                    (`ViewCompat$Api28Impl`.isQsSupportedInSuw() ||
                            `ViewCompat$Api28Impl`.isTransferFeatureEnabledForNonQsFlow())
            } else {
                // Otherwise, checks the eSIM transfer flag from the bootstrap fallback flags.
                return getBootstrapFlags().enableEsimTransfer() &&
                    (`ViewCompat$Api28Impl`.isQsSupportedInSuw() ||
                            `ViewCompat$Api28Impl`.isTransferFeatureEnabledForNonQsFlow())
            }
        }

        /**
         * Returns whether the glif expressive style applies and the device has one of the listed
         * SIM tray layouts.
         */
        @JvmStatic
        fun isIllustrationP25AboveDevice(context: Context): Boolean {
            // The device flags are read in order and evaluation stops at the first true one; none
            // is read when the expressive style does not apply.
            return shouldApplyGlifExpressiveStyle(context) &&
                    (EuiccApplication.sInstance
                            .getEuiccDevicesFlags()
                            .isP25SimTrayOnBottomLeft() ||
                            EuiccApplication.sInstance
                                .getEuiccDevicesFlags()
                                .isP25SimTrayOnTopLeft() ||
                            EuiccApplication.sInstance
                                .getEuiccDevicesFlags()
                                .isP25FoldSimTrayOnTopLeft() ||
                            EuiccApplication.sInstance
                                .getEuiccDevicesFlags()
                                .isP25SimTrayOnLeftUp() ||
                            EuiccApplication.sInstance
                                .getEuiccDevicesFlags()
                                .isP24FoldBottomLeftSimTrayDevice() ||
                            EuiccApplication.sInstance
                                .getEuiccDevicesFlags()
                                .isP24BottomRightCornerSimTrayDevice() ||
                            EuiccApplication.sInstance
                                .getEuiccDevicesFlags()
                                .isP23LeftDownSimTrayDevice())
        }

        // Helper function that escapes bytes for serialization.
        @JvmStatic
        fun escapeBytes(input: ByteString): String {
            // The starting capacity equals the input size, which fits the all-printable case;
            // escapes grow the builder as needed.
            val builder = StringBuilder(input.size())
            for (i in 0..<input.size()) {
                val b: Byte = input.byteAt(i)
                // Matches on the signed int value of each byte; the named control characters, both
                // quote marks and the backslash get two-character escapes.
                when (b.toInt()) {
                    '\u0007'.code -> builder.append("\\a")
                    '\b'.code -> builder.append("\\b")
                    '\t'.code -> builder.append("\\t")
                    '\n'.code -> builder.append("\\n")
                    '\u000B'.code -> builder.append("\\v")
                    '\u000C'.code -> builder.append("\\f")
                    '\r'.code -> builder.append("\\r")
                    '\"'.code -> builder.append("\\\"")
                    '\''.code -> builder.append("\\\'")
                    '\\'.code -> builder.append("\\\\")
                    else ->
                        // Only ASCII characters between 0x20 (space) and 0x7e (tilde) are printable.
                        // Other byte values must be escaped.
                        if (b >= ' '.code && b <= '~'.code) {
                            // Printable bytes are copied as the same ASCII character. Bytes 0x80
                            // to 0xFF are negative as Byte, fail the range check and are escaped.
                            builder.append(b.toInt().toChar())
                        } else {
                            // Writes a three-digit octal escape of the low eight bits: 0x01
                            // becomes \001, and 0x80 (int -128) gives (-128 ushr 6) and 3 = 2,
                            // (-128 ushr 3) and 7 = 0, -128 and 7 = 0, so \200. Masking after ushr
                            // keeps the sign bits of negative bytes out of the digits.
                            builder.append('\\')
                            builder.append((((b.toInt() ushr 6) and 3) + '0'.code).toChar())
                            builder.append((((b.toInt() ushr 3) and 7) + '0'.code).toChar())
                            builder.append(((b.toInt() and 7) + '0'.code).toChar())
                        }
                }
            }
            return builder.toString()
        }

        /**
         * BidiFormatter wraps the text in Unicode directional marks so a phone number keeps its
         * left-to-right order inside right-to-left text.
         */
        private fun forceLtr(text: String): String? {
            return BidiFormatter.getInstance()
                .unicodeWrap(text, TextDirectionHeuristicsCompat.LTR)
        }

        @JvmStatic
        fun getOidsFromCertificate(certificateBytes: ByteArray): Set<String>? {
            val cert: X509Certificate
            try {
                // Parses the bytes as one X.509 certificate; parse failures, including failures
                // while reading subject alternative names, are CertificateException subclasses
                // that are logged and end in the empty set.
                cert =
                    CertificateFactory.getInstance("X.509")
                        .generateCertificate(ByteArrayInputStream(certificateBytes))
                        as X509Certificate
                val subjectAltNames: MutableCollection<MutableList<*>?>? =
                    cert.getSubjectAlternativeNames()
                // The result is never null: no subject alternative names, or none with the wanted
                // tag, give an empty set.
                if (subjectAltNames != null && !subjectAltNames.isEmpty()) {
                    val oids = ArraySet<String>()
                    // Each item is a list whose first element is the GeneralName tag and second
                    // its value; tag 8 values are kept as strings.
                    for (item in subjectAltNames) {
                        // Find registeredID in GeneralName as defined in RFC5280.
                        if ((item?.get(0) as Int) == 8) {
                            val oidString = item?.get(1) as String
                            oids.add(oidString)
                        }
                    }
                    return oids
                }
            } catch (e: CertificateException) {
                EuiccLog.get().e(e, "Failed to parse certificate.")
            }
            // If we get here, we don't have any OID to return.

            return Collections.emptySet<String>()
        }

        /** The flags that the application holds. */
        @JvmStatic
        fun `get$ar$class_merging$5e598765_0$ar$class_merging`(): androidx.lifecycle.`ReportFragment$LifecycleCallbacks$Companion` =
            androidx.appsearch.app.AppSearchEnvironmentFactory.`get$ar$class_merging$5e598765_0$ar$class_merging`()

        @JvmStatic
        fun supportTransferInLegacyFlow(provisioningEntryPoint: Int): Boolean {
            // The previously selected carrier is fetched before any check, even when an earlier
            // condition already fails.
            val prevSelectedCarrier: CarrierInfo? = `ViewCompat$Api28Impl`.getPrevSelectedCarrier()
            val context = EuiccApplication.sInstance.applicationContext
            // All conditions must hold and short-circuit left to right, so
            // activeSubscriptionsFound runs only when every earlier check passed. Android U or
            // later always gives false, as does any entry point other than 2 or a previously
            // selected carrier.
            return (!BuildCompat.isAtLeastU()
                    && isEsimTransferEnabled(context)
                    && `ViewCompat$Api28Impl`.isTransferFeatureEnabledForNonQsFlow()
                    && EsimSuw.INSTANCE.get().enableEsimTransferInNonQsFlow()
                    && provisioningEntryPoint == 2
                    && prevSelectedCarrier == null
                    && !`ViewCompat$Api30Impl`.activeSubscriptionsFound(context))
        }

        /**
         * Formats the low three nibbles of the code as dotted numbers, dropping leading zero parts.
         */
        @JvmStatic
        fun extractSubjectReasonCode(input: Int): String {
            var result: String? = null
            val firstBareValue = 15
            val secondBareValue = 240
            val thirdBareValue = 3840
            // The masks 15, 240 and 3840 pick bits 0 to 3, 4 to 7 and 8 to 11; bits above 11 are
            // ignored.
            val first = input and firstBareValue
            val second = (input and secondBareValue) shr 4
            val third = (input and thirdBareValue) shr 8
            // Leading zero parts are dropped but inner zeros stay: 0x123 gives "1.2.3", 0x103
            // gives "1.0.3", 0x0A5 gives "10.5" and 0 gives "0".
            if (third != 0) {
                result = "$third.$second.$first"
            } else if (second != 0) {
                result = "$second.$first"
            } else {
                result = "$first"
            }
            return result
        }

        @JvmStatic
        fun getColorFromAttribute(context: Context, attr: Int): Int {
            val typedValue = TypedValue()
            // resolveRefs true follows references to the final value, and the data is a color only
            // when the attribute resolves to one. The boolean result is ignored, so an attribute
            // missing from the theme returns the fresh TypedValue's data of 0.
            context.getTheme().resolveAttribute(attr, typedValue, true)
            return typedValue.data
        }

        /**
         * Returns whether the network country is in the supported country list, or the list is
         * empty.
         */
        @JvmStatic
        fun isAllowedToUseProvisioningProfile(context: Context): Boolean {
            val countryISOCodeListStr =
                EsimActivation.INSTANCE.get().esimProvisioningProfileSupportedCountries().element_ as List<String>
            // The flag's list is copied into an ImmutableList; an empty list allows every country.
            val countryISOCodeList: ImmutableList<String> =
                ImmutableList.copyOf<String>(countryISOCodeListStr)
            val telephonyService =
                context.getSystemService(TelephonyManager::class.java)!!
            // networkCountryIso is lowercase and contains is case-sensitive, so list entries must
            // be lowercase ISO codes to match.
            return countryISOCodeList.isEmpty() ||
                    countryISOCodeList.contains(telephonyService.networkCountryIso)
        }

        @JvmStatic
        fun maybeApplyPartnerOverlay(textView: TextView, shouldApplyPartnerResources: Boolean) {
            // Both the caller's flag and DisplayStats.shouldApplyPartnerHeavyThemeResource must be
            // true; otherwise the text view is left alone.
            if (shouldApplyPartnerResources &&
                DisplayStats.shouldApplyPartnerHeavyThemeResource(textView)
            ) {
                val textColorKey = PartnerConfig.CONFIG_CONTENT_TEXT_COLOR
                val linkColorKey = PartnerConfig.CONFIG_CONTENT_LINK_TEXT_COLOR
                val textSizeKey = PartnerConfig.CONFIG_CONTENT_TEXT_SIZE
                val textFontFamilyKey = PartnerConfig.CONFIG_CONTENT_FONT_FAMILY
                val descriptionLinkFontFamilyKey = PartnerConfig.CONFIG_DESCRIPTION_LINK_FONT_FAMILY

                val helper = PartnerConfigHelper.get(textView.getContext())

                val layoutGravityConfig: String? =
                    helper.getString(
                        textView.getContext(), PartnerConfig.CONFIG_CONTENT_LAYOUT_GRAVITY)
                // Maps the partner gravity string case-insensitively, so "Center" and "center"
                // both give Gravity.CENTER; null or any other string gives NO_GRAVITY. Locale.ROOT
                // avoids locale-specific case rules such as the Turkish dotted i.
                val layoutGravity =
                    when (layoutGravityConfig?.lowercase(Locale.ROOT)) {
                        "start" -> Gravity.START
                        "center" -> Gravity.CENTER
                        "end" -> Gravity.END
                        else -> Gravity.NO_GRAVITY
                    }

                DisplayStats.applyPartnerCustomizationStyle(
                    textView,
                    TextPartnerConfigs(
                        textColorKey,
                        linkColorKey,
                        textSizeKey,
                        textFontFamilyKey,
                        null,
                        descriptionLinkFontFamilyKey,
                        null,
                        null,
                        layoutGravity,
                    ),
                )
            }
        }

        @JvmStatic
        fun maybeAddDividerLines(
            context: Context,
            showLine: Boolean,
            list: RecyclerView,
            divider: View,
        ) {
            // Acts only when showLine is false; with true neither the list nor the divider view
            // changes. Each call with false adds another decoration, so repeated calls stack
            // dividers.
            if (!showLine) {
                val dividerDecoration = DividerItemDecoration(context)
                // Divider drawable
                val a =
                    context.obtainStyledAttributes(intArrayOf(android.R.attr.listDivider))
                // Reads the theme's android:listDivider drawable; the TypedArray is recycled right
                // away because it is a pooled object.
                val dividerDrawable = a.getDrawable(/* index= */ 0)
                a.recycle()
                val insetSize =
                    context
                        .getResources()
                        .getDimensionPixelSize(R.dimen.sud_items_glif_text_divider_inset)
                // Insets the divider on left and right only, so it stops short of both list edges.
                dividerDecoration.setDivider(
                    InsetDrawable(dividerDrawable, insetSize, 0 /* inset top */, insetSize, 0)
                )
                list.addItemDecoration(dividerDecoration)
                divider.setVisibility(View.VISIBLE)
            }
        }

        @JvmStatic
        fun maybeApplyPartnerOverlayInfoStyle(
            headerIcon: View?,
            textView: TextView,
            shouldApplyPartnerResource: Boolean
        ) {

            if (shouldApplyPartnerResource &&
                DisplayStats.shouldApplyPartnerHeavyThemeResource(textView)
            ) {
                val context = textView.getContext()
                // Each info key is passed only if the partner provides it and is null otherwise;
                // the text and link color slots are always null here.
                val hasInfoTextSize = PartnerConfigHelper.get(context)
                    .isPartnerConfigAvailable(PartnerConfig.CONFIG_CONTENT_INFO_TEXT_SIZE)
                val hasFontFamily = PartnerConfigHelper.get(context)
                    .isPartnerConfigAvailable(PartnerConfig.CONFIG_CONTENT_INFO_FONT_FAMILY)
                val hasLinkFontFamily = PartnerConfigHelper.get(context)
                    .isPartnerConfigAvailable(PartnerConfig.CONFIG_DESCRIPTION_LINK_FONT_FAMILY)
                DisplayStats.applyPartnerCustomizationStyle(
                    textView,
                    TextPartnerConfigs(
                        null /* textColor */,
                        null /* linkColor */,
                        if(hasInfoTextSize)
                            PartnerConfig.CONFIG_CONTENT_INFO_TEXT_SIZE
                        else
                            null,
                        if(hasFontFamily)
                            PartnerConfig.CONFIG_CONTENT_INFO_FONT_FAMILY
                        else
                            null,
                        null,
                        if(hasLinkFontFamily)
                            PartnerConfig.CONFIG_DESCRIPTION_LINK_FONT_FAMILY
                        else
                            null,
                        null,
                        null,
                        Gravity.NO_GRAVITY
                    )
                )

                // Line height is set only when the partner provides the info line spacing extra;
                // it becomes that extra plus the text size.
                if (PartnerConfigHelper.get(context)
                        .isPartnerConfigAvailable(
                            PartnerConfig.CONFIG_CONTENT_INFO_LINE_SPACING_EXTRA
                        )
                ){
                    val lineSpacingExtraInDefault = PartnerConfigHelper.get(context)
                        .getDimension(
                            context,
                            PartnerConfig.CONFIG_CONTENT_INFO_LINE_SPACING_EXTRA
                        ).toInt()
                    // Example: an extra of 6 px with a partner info size of 14 px gives a line
                    // height of 20. A partner size of 0 or less falls back to the view's current
                    // size, read after the style call above.
                    var textSize = textView.getTextSize()
                    if (hasInfoTextSize) {
                        val customizedTextSize = PartnerConfigHelper
                            .get(context)
                            .getDimension(
                                context,
                                PartnerConfig.CONFIG_CONTENT_INFO_TEXT_SIZE,
                                0f
                            )
                        textSize = if (customizedTextSize > 0f) customizedTextSize else textSize
                    }
                    textView.lineHeight = Math.round(lineSpacingExtraInDefault + textSize)

                }
                // Header icon padding uses partner values where available and the icon's current
                // padding otherwise.
                if (headerIcon != null) {
                    val paddingTop = if (PartnerConfigHelper.get(context)
                            .isPartnerConfigAvailable(PartnerConfig.CONFIG_CONTENT_INFO_PADDING_TOP)
                    ) {
                        PartnerConfigHelper
                            .get(context)
                            .getDimension(
                                context,
                                PartnerConfig.CONFIG_CONTENT_INFO_PADDING_TOP
                            )
                    } else {
                        headerIcon.paddingTop.toFloat()
                    }
                    val paddingBottom = if (PartnerConfigHelper.get(context)
                            .isPartnerConfigAvailable(PartnerConfig.CONFIG_CONTENT_INFO_PADDING_BOTTOM)
                    ) {
                        PartnerConfigHelper
                            .get(context)
                            .getDimension(
                                context,
                                PartnerConfig.CONFIG_CONTENT_INFO_PADDING_BOTTOM
                            )
                    } else {
                        headerIcon.paddingBottom.toFloat()
                    }
                    // setPadding runs only when a value differs, and then also zeroes left and
                    // right padding; dimensions are truncated by toInt, so 12.7 px becomes 12.
                    if (paddingTop != headerIcon.paddingTop.toFloat() ||
                        paddingBottom != headerIcon.paddingBottom.toFloat()
                    ) {
                        headerIcon.setPadding(
                            0,
                            paddingTop.toInt(),
                            0,
                            paddingBottom.toInt()
                        )
                    }
                }
            }
        }

        @JvmStatic
        @Throws(KeyManagementException::class, KeyStoreException::class, NoSuchAlgorithmException::class)
        fun initSslContext(keyStore: KeyStore?): SSLContext {
            val trustManagerFactory: TrustManagerFactory =
                TrustManagerFactory.getInstance(
                    TrustManagerFactory.getDefaultAlgorithm()
                )
            // A null keyStore makes the factory use the platform's default trust store; a given
            // store limits trust to its entries.
            trustManagerFactory.init(keyStore)
            val protocol: String? = EsimActivation.INSTANCE.get().tlsProtocol()
            EuiccLog.get().i("Using TLS protocol: " + protocol)
            // The protocol name comes from the flag; a name the platform does not support throws
            // NoSuchAlgorithmException.
            val sslContext: SSLContext = SSLContext.getInstance(protocol)
            // No key managers means no client certificate is offered; a null SecureRandom lets the
            // provider use its default.
            sslContext.init(
                null /* keyManagers */,
                trustManagerFactory.getTrustManagers(),
                null /* secureRandom */
            )
            return sslContext
        }

        @JvmStatic
        @Throws(
            IOException::class,
            KeyStoreException::class,
            NoSuchAlgorithmException::class,
            CertificateException::class,
        )
        fun loadKeyStore(keystoreAssetManager: AssetManager?): KeyStore {
            // A null asset manager falls back to the application's own assets.
            val assetManager = keystoreAssetManager ?: EuiccApplication.sInstance.getAssets()

            val store: KeyStore = KeyStore.getInstance(KeyStore.getDefaultType())
            // load(null, null) initializes an empty store; a KeyStore must be loaded before
            // entries can be set.
            store.load(null, null)

            val factory: CertificateFactory = CertificateFactory.getInstance("X.509")

            // Asset directories are read in list order, then external files. Entries are keyed by
            // file name, so a later file with the same name replaces the earlier entry, and debug
            // certificates override release ones of that name.
            val certificateDirs: ArrayList<String> = ArrayList<String>(2)
            certificateDirs.add("certificates")
            if (EuiccApplication.sInstance.enableDebugFeatures()) {
                certificateDirs.add("certificates/debug")
            }

            for (dir in certificateDirs) {
                val certFiles = assetManager.list(dir)
                for (certFile in certFiles!!) {
                    // Listing "certificates" also returns its "debug" subdirectory; it is skipped
                    // here and read as its own directory only when debug features are on.
                    if ("debug".equals(certFile, ignoreCase = true)) {
                        continue
                    }
                    // Only CertificateException is caught per file: an unreadable certificate is
                    // logged and skipped, while an IOException aborts the whole load.
                    try {
                        assetManager.open(dir + "/" + certFile).use { certInput ->
                            val bis = BufferedInputStream(certInput)
                            store.setCertificateEntry(
                                certFile,
                                factory.generateCertificate(bis),
                            )
                        }
                    } catch (e: CertificateException) {
                        EuiccLog.get().e(e, "Cannot read certificate file: %s", certFile)
                    }
                }
            }
            // With debug features on, every file in the app's external files directory is also
            // loaded under its own file name.
            if (EuiccApplication.sInstance.enableDebugFeatures()) {
                val externalCacheDir = EuiccApplication.sInstance.getExternalFilesDir(null)
                if (externalCacheDir != null) {
                    val externalCertFile = externalCacheDir.list()
                    if (externalCertFile != null) {
                        for (i in externalCertFile.indices) {
                            val fileName = externalCertFile[i]
                            try {
                                val inputStream =
                                    FileInputStream(
                                        Path.of(
                                            externalCacheDir.getAbsolutePath(), fileName
                                        )
                                            .toString()
                                    )
                                val bis = BufferedInputStream(inputStream)
                                // use closes the buffered stream and with it the underlying
                                // FileInputStream.
                                bis.use { certInput ->
                                    store.setCertificateEntry(
                                        fileName,
                                        factory.generateCertificate(certInput),
                                    )
                                }
                            } catch (e: CertificateException) {
                                EuiccLog.get().e(e, "Cannot read certificate file: %s", fileName)
                            }
                        }
                    } else {
                        EuiccLog.get()
                            .e(
                                "Cannot list %s: not a directory or an I/O error occurs.",
                                externalCacheDir,
                            )
                    }
                }
            }
            return store
        }

        @JvmStatic
        fun logIfUsedDefaultExtraValue(intent: Intent) {
            // Only logs; the caller still supplies its own default when reading in_setup_wizard.
            if (!intent.hasExtra("in_setup_wizard")) {
                EuiccLog.get().d("Defaulted for the extra %s in this activity.", "in_setup_wizard")
            }
        }

        @JvmStatic
        fun logIfUsedDefaultExtraValue(bundle: Bundle) {
            if (!bundle.containsKey("in_setup_wizard")) {
                EuiccLog.get().d("Defaulted for the extra %s in this fragment.", "in_setup_wizard")
            }
        }

        @JvmStatic
        fun maybeRemovePartnerOverlayPadding(shouldApplyPartnerResource: Boolean, view: View) {
            if (shouldApplyPartnerResource) {
                // Zeroes all four sides, replacing padding from the layout or earlier calls.
                view.setPadding(0, 0, 0, 0)
            }
        }

        @JvmStatic
        fun isFirstBoot(context: Context): Boolean {
            try {
                // BOOT_COUNT counts device boots, so 1 marks the first; a missing setting is
                // logged and treated as not first.
                return Settings.Global.getInt(context.getContentResolver(), Settings.Global.BOOT_COUNT) ==
                        1
            } catch (e: Settings.SettingNotFoundException) {
                EuiccLog.get().e(e, "Cannot get BOOT_COUNT on the device.")
            }
            return false
        }

        @JvmStatic
        fun showCancelTransferDialog(activity: Activity, listener: ActionListener) {
            // Non-cancelable, so back presses and outside taps do nothing; the negative button
            // only dismisses, and the positive one hands off to listener through
            // `AlertDialogActivity$1`.
            AlertDialog.Builder(activity)
                .setTitle(R.string.esim_transfer_cancel_dialog_title)
                .setMessage(R.string.esim_transfer_cancel_dialog_message)
                .setNegativeButton(
                    R.string.esim_transfer_cancel_dialog_negative_button
                ) { _, _ -> /* Do nothing */ }
                .setPositiveButton(
                    R.string.esim_transfer_cancel_dialog_positive_button,
                    `AlertDialogActivity$1`(listener, 11, null),
                )
                .setCancelable(false)
                .show()
        }

        @JvmStatic
        fun canTogglePsim(context: Context): Boolean {
            // Before Android R the answer is always false.
            if (BuildCompat.isAtLeastR()) {
                val subscriptionManager = SubManagerWrapper.get(context).subscriptionManager
                try {
                    // The method is looked up by name at run time; a missing method, an exception
                    // thrown inside it or an access failure is logged and ends in false.
                    return subscriptionManager
                        .javaClass
                        .getMethod("canDisablePhysicalSubscription")
                        .invoke(subscriptionManager) as Boolean
                } catch (e: NoSuchMethodException) {
                    EuiccLog.get().e(e, "Error calling canDisablePhysicalSubscription().")
                } catch (e: InvocationTargetException) {
                    EuiccLog.get().e(e, "Error calling canDisablePhysicalSubscription().")
                } catch (e: IllegalAccessException) {
                    EuiccLog.get().e(e, "Error calling canDisablePhysicalSubscription().")
                }
            }
            return false
        }

        @JvmStatic
        fun createPsimGuideDialog(activity: Activity): AlertDialog {
            val inflater: LayoutInflater = LayoutInflater.from(activity)
            val hasPsimInsertionScrollView: Boolean = EsimActivation.psimInsertionLayoutWithScrollView()
            EuiccLog.get()
                .i("createPsimGuideDialog. with scrollView[%b]", hasPsimInsertionScrollView)
            // The scroll-view flag picks the layout and also decides below where the Lottie view
            // lives and how the dialog is assembled, so those branches must stay in step.
            val contentView: View =
                inflater.inflate(
                    if (hasPsimInsertionScrollView) R.layout.psim_guide_dialog_scroll
                    else R.layout.psim_guide_dialog,
                    null,
                    false,
                )

            val psimLottieContainer: LottieAnimationView =
                if (hasPsimInsertionScrollView) {
                    contentView.findViewById<LottieAnimationView>(R.id.psim_guide_illustration_lottie)!!
                } else {
                    // Without the scroll layout a new Lottie view is created with horizontal
                    // padding only; it becomes the dialog's view while the inflated layout becomes
                    // the custom title.
                    val container: LottieAnimationView = LottieAnimationView(activity)
                    container.setPadding(
                        activity.resources.getDimensionPixelSize(
                            R.dimen.dialog_illustration_padding_left
                        ),
                        0,
                        activity.resources.getDimensionPixelSize(
                            R.dimen.dialog_illustration_padding_right
                        ),
                        0,
                    )
                    container
                }

            val simIllustrationLottie: Int = EuiccApplication.sInstance.activationFlags.getSimIllustrationLottie()
            // A non-zero flag id shows that illustration clickable from partner resources; zero
            // uses the base illustration, not clickable, from the app's own resources.
            if (simIllustrationLottie != 0) {
                displayClickableLottieView(activity, psimLottieContainer, simIllustrationLottie, true)
            } else {
                displayLottieView(
                    activity,
                    psimLottieContainer,
                    EuiccApplication.sInstance
                        .activationFlags
                        .getBaseSimIllustrationLottie(activity, true),
                    false)
            }
            // Looping is enabled after playback has started so the guide repeats.
            psimLottieContainer.loop(true)

            val builder: AlertDialog.Builder = AlertDialog.Builder(activity)
            builder.setCancelable(false)
            if (hasPsimInsertionScrollView) {
                builder.setView(contentView)
            } else {
                builder.setCustomTitle(contentView).setView(psimLottieContainer)
            }
            // A null listener makes the close button just dismiss the dialog.
            builder.setPositiveButton(R.string.button_text_close, null)

            val dialog: AlertDialog = builder.create()
            // The positive button exists only once the dialog is shown, so the caps change is
            // deferred to the show listener; the caller must still show the returned dialog.
            dialog.setOnShowListener(
                DialogInterface.OnShowListener { dialogInterface: DialogInterface? ->
                    val positiveButton =
                        dialog.getButton(AlertDialog.BUTTON_POSITIVE)
                    positiveButton.setAllCaps(false)
                }
            )

            return dialog
        }

        @JvmStatic
        fun closePsimGuideDialog(dialog: Dialog?) {
            // Does nothing for null or for a dialog that is not showing.
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss()
            }
        }

        @JvmStatic
        fun isAirplaneModeOn(context: Context): Boolean {
            // A missing setting reads as the default 0, meaning off; any non-zero value counts as
            // on.
            return Settings.Global.getInt(
                context.getContentResolver(), Settings.Global.AIRPLANE_MODE_ON, 0
            ) != 0
        }

        /** Shows a dialog that lets the user skip or continue setup.  */
        @JvmStatic
        fun showSuwSkipDialog(activity: Activity, hasPsim: Boolean, listener: ActionListener) {
            // hasPsim switches every label: true gives the offline title and message with continue
            // and back, false gives the connection alert texts with skip and cancel. Only the
            // positive button reaches listener; the negative one just dismisses.
            AlertDialog.Builder(activity)
                .setTitle(
                    if (hasPsim) R.string.setup_offline_dialog_title
                    else R.string.mobile_network_connection_alert_title
                )
                .setMessage(
                    if (hasPsim) R.string.setup_offline_dialog_message
                    else R.string.mobile_network_connection_alert_description
                )
                .setPositiveButton(
                    if (hasPsim) R.string.continue_button else R.string.skip_button,
                    `AlertDialogActivity$1`(listener, 15, null),
                )
                .setNegativeButton(if (hasPsim) R.string.back_button else R.string.cancel_button, null)
                .setCancelable(false)
                .show()
        }

        /** Fails with a NullPointerException when given a wrapped {@code OreoCallback}. */
        @JvmStatic
        fun unwrapCustomSelectionActionModeCallback(callback: ActionMode.Callback?) {
            // Any other callback, including null, returns normally.
            if (callback is OreoCallback) {
                throw NullPointerException()
            }
        }

        /** Returns whether overlays should use the default layout styling. */
        @JvmStatic
        fun useDefaultStylesForOverlay(): Boolean {
            // Read from the application's resources on every call, so it follows the app's
            // configuration rather than a caller's context, and each call writes a log line.
            val getDefaultStylesConfig =
                EuiccApplication.sInstance.getResources().getBoolean(R.bool.use_default_layout_styling)
            EuiccLog.get()
                .i("useDefaultStylesForOverlay : $getDefaultStylesConfig")
            return getDefaultStylesConfig
        }

        /** Returns true if in night mode and setup wizard day night is enabled. */
        @JvmStatic
        fun useNightMode(context: Context): Boolean = PartnerConfigHelper.isSetupWizardDayNightEnabled(context) &&
                (context.getResources().getConfiguration().uiMode and Configuration.UI_MODE_NIGHT_MASK) ==
                Configuration.UI_MODE_NIGHT_YES

        @JvmStatic
        fun showSetItemDialog(
            activity: Activity,
            items: MutableList<CharSequence>,
            listener: DialogInterface.OnClickListener) {
            // Non-cancelable, so the dialog closes only through an item tap; the listener receives
            // the tapped item's index in the order of items.
            AlertDialog.Builder(activity)
                .setTitle("Pick a version")
                .setItems(items.toTypedArray<CharSequence>(), listener)
                .setCancelable(false)
                .show()
        }

    }

    fun isEnabled(): Boolean {
        return false
    }

    fun launchFeedback(activity: Activity) {
    }

    constructor(bytes: ByteArray) {

    }

    constructor() {
    }
}
