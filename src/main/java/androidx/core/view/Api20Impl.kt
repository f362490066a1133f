/*
 * Static helpers for an eSIM setup and activation flow. They choose and apply a setup theme, query
 * subscriptions and ICCIDs through the telephony services, format the line's phone number with a
 * cached fallback, show partner-customised illustrations and text styles, map eUICC error codes,
 * and build a TLS trust store and context. The methods keep no state of their own; they read and
 * write shared state elsewhere, such as the static theme bundle and default resolver on the
 * partner-config helpers, the per-ICCID cached profile information and the application singleton's
 * flags. Visibility checks go through isNonVisibleProfile, and eSIM checks add
 * isValidOperationalIccid on top of the embedded flag. loadKeyStore produces the KeyStore that
 * initSslContext takes as input.
 */
package androidx.core.view

import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.AssetManager
import android.content.res.Configuration
import android.content.res.Resources
import android.database.sqlite.SQLiteDatabase
import android.graphics.drawable.InsetDrawable
import android.os.Build
import android.os.Bundle
import android.os.SystemProperties
import android.os.Trace
import android.provider.Settings
import android.support.v7.widget.RecyclerView
import android.telephony.PhoneNumberUtils
import android.telephony.SubscriptionInfo
import android.telephony.SubscriptionManager
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.util.ArraySet
import android.util.Log
import android.util.Pair
import android.util.Property
import android.util.TypedValue
import android.view.Gravity
import android.view.InputDevice
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.coordinatorlayout.widget.`CoordinatorLayout$Behavior` as Behavior
import androidx.core.app.`NotificationCompat$BigPictureStyle$Api31Impl` as Api31Impl
import androidx.core.app.`NotificationCompat$CallStyle$Api21Impl` as Api21Impl
import androidx.core.os.BuildCompat
import androidx.core.text.BidiFormatter
import androidx.core.text.TextDirectionHeuristicsCompat
import androidx.core.util.Supplier
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.model.KeyPath
import com.android.euicc.EuiccApplication
import com.android.euicc.logging.EuiccLog
import com.android.euicc.storage.CachedProfileInformation
import com.android.euicc.telephony.SubManagerWrapper
import com.android.euicc.telephony.TelManagerWrapper
import com.android.euicc.util.MccTable
import com.google.android.euicc.R
import com.google.android.gms.common.api.internal.`GooglePlayServicesUpdatedReceiver$Callback` as Callback
import com.google.android.libraries.performance.primes.metrics.battery.BatteryMetricService
import com.google.android.material.drawable.`DrawableUtils$OutlineCompatL` as OutlineCompatL
import com.google.android.material.drawable.`DrawableUtils$OutlineCompatR` as OutlineCompatR
import com.google.android.material.shape.EdgeTreatment
import com.google.android.setupcompat.partnerconfig.PartnerConfig
import com.google.android.setupcompat.partnerconfig.PartnerConfigHelper
import com.google.android.setupdesign.DividerItemDecoration
import com.google.android.euicc.partner.Partner
import com.google.android.setupdesign.util.`TextViewPartnerStyler$TextPartnerConfigs` as TextPartnerConfigs
import com.google.android.setupdesign.util.ThemeHelper
import com.google.android.setupdesign.util.ThemeResolver
import com.google.android.setupdesign.view.IllustrationVideoView
import com.google.common.collect.ImmutableList
import com.google.firebase.internal.DataCollectionConfigStorage
import com.google.mlkit.logging.schema.visionextension.`BarcodeInitializationOptions$Builder` as Builder
import com.google.zxing.qrcode.decoder.`Version$ECBlocks` as ECBlocks
import googledata.experiments.mobile.euicc.features.EsimActivation
import googledata.experiments.mobile.euicc.features.EsimPhenotype
import googledata.experiments.mobile.euicc.features.EsimProfile
import java.io.FileInputStream
import java.io.IOException
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.nio.file.Path
import java.security.KeyManagementException
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.cert.CertificateException
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import java.util.Collections
import java.util.Comparator
import java.util.Locale
import java.util.Optional
import java.util.StringJoiner
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory

/**
 * Declares no fields, so each call depends only on its arguments and on the shared singletons and
 * static caches it reaches into.
 */
object `ViewCompat$Api20Impl` {
    /**
     * Applies a base setup theme to the context and, on S and later, may set a dynamic color theme
     * on the hosting activity. The base theme is picked in one of two ways. With the expressive
     * flag on, the choice depends only on day/night. Otherwise a V3 or V4 default, chosen by SDK
     * level, is resolved against a theme name that a content provider reports. The result is
     * passed through one more resolver and set before any dynamic-color work starts, so the base
     * theme stays in place when the dynamic part exits early.
     */
    @JvmStatic
    fun applyThemeHelper(context: Context) {
        // This outer value feeds the final resolve at the end. The same-named value declared
        // inside the else branch shadows it only within that branch.
        val mIsBestAvailableThemeMixMode = PartnerConfigHelper.isSetupWizardDayNightEnabled(context)

        var glifTheme: Int
        // Installs a process-wide default resolver the first time any caller gets here. Later
        // calls reuse whatever is stored.
        if (ThemeResolver.defaultResolver == null) {
            ThemeResolver.defaultResolver =
                    ThemeResolver(R.style.SudThemeGlif_DayNight, true)
        }
        val defaultThemeResolver = ThemeResolver.defaultResolver
        val defaultTheme = defaultThemeResolver.defaultTheme
        val oldestSupportedTheme = defaultThemeResolver.oldestSupportedTheme
        val useDayNight = defaultThemeResolver.useDayNight

        val setupWizardDayNightEnabled = PartnerConfigHelper.isSetupWizardDayNightEnabled(context)
        // Obtains the latest default theme.
        var glifThemeString: String? = null
        var suwDefaultThemeIsNotSupport = false
        // The provider reply is cached statically on PartnerConfigHelper and fetched again only
        // while the cache is null or empty. An empty reply is therefore re-requested on every
        // call.
        val setupWizardDefaultTheme = PartnerConfigHelper.suwDefaultThemeBundle
        if (setupWizardDefaultTheme == null || setupWizardDefaultTheme.isEmpty) {
            try {
                PartnerConfigHelper.suwDefaultThemeBundle =
                        context.contentResolver.call(
                                PartnerConfigHelper.getContentUri(),
                                "suwDefaultThemeString",
                                null,
                                null
                        )
            } catch (e: IllegalArgumentException) {
                // When the provider rejects the call, the cache is cleared and the flag set, so no
                // theme name is read below and glifThemeString stays null for the resolve.
                Log.w(PartnerConfigHelper.TAG, "SetupWizard default theme status unknown; return as null.")
                PartnerConfigHelper.suwDefaultThemeBundle = null
                suwDefaultThemeIsNotSupport = true
            } catch (e: SecurityException) {
                // Same handling as the IllegalArgumentException case: a provider that refuses
                // access leaves glifThemeString null.
                Log.w(PartnerConfigHelper.TAG, "SetupWizard default theme status unknown; return as null.")
                PartnerConfigHelper.suwDefaultThemeBundle = null
                suwDefaultThemeIsNotSupport = true
            }
        }
        if (!suwDefaultThemeIsNotSupport) {
            val latestDefaultTheme = PartnerConfigHelper.suwDefaultThemeBundle
            // The name is read only from a non-empty bundle. An absent key leaves glifThemeString
            // null.
            if (latestDefaultTheme != null && !latestDefaultTheme.isEmpty) {
                glifThemeString =
                        PartnerConfigHelper.suwDefaultThemeBundle.getString("suwDefaultThemeString")
            }
        }
        // The expressive branch ignores the provider's theme name. It picks one of two expressive
        // styles from the day/night flag alone.
        if (PartnerConfigHelper.isGlifExpressiveEnabled(context)) {
            val statusMsg =
                    if (!setupWizardDayNightEnabled) "SudThemeGlifExpressive_Light"
                    else "SudThemeGlifExpressive_DayNight"
            ThemeHelper.LOG.atInfo(
                    "Return $statusMsg"
                            )
            glifTheme =
                    if (setupWizardDayNightEnabled) R.style.SudThemeGlifExpressive_DayNight
                    else R.style.SudThemeGlifExpressive_Light
        } else {
            val defTheme: Int
            val defThemeString: String
            // Example: with day/night enabled, SDK 32 gives SudThemeGlifV3_DayNight and SDK 33
            // (TIRAMISU) gives SudThemeGlifV4_DayNight. With day/night disabled, the Light
            // variants are used instead.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                defTheme =
                        if (setupWizardDayNightEnabled) R.style.SudThemeGlifV3_DayNight
                        else R.style.SudThemeGlifV3_Light
                defThemeString =
                        if (setupWizardDayNightEnabled) "SudThemeGlifV3_DayNight"
                        else "SudThemeGlifV3_Light"
            } else {
                defTheme =
                        if (setupWizardDayNightEnabled) R.style.SudThemeGlifV4_DayNight
                        else R.style.SudThemeGlifV4_Light
                defThemeString =
                        if (setupWizardDayNightEnabled) "SudThemeGlifV4_DayNight"
                        else "SudThemeGlifV4_Light"
            }
            ThemeHelper.LOG.atInfo(
                    "Default theme: $defThemeString, " +
                            "return theme: $glifThemeString"
                            )

            val mIsBestAvailableThemeMixMode: Boolean =
                    PartnerConfigHelper.isSetupWizardDayNightEnabled(context)
            val themeResolver =
                    ThemeResolver(
                            defTheme,  /* defaultTheme */
                            mIsBestAvailableThemeMixMode
                    )

            // The provider's theme name is resolved against the V3/V4 default. The second argument
            // is the negation of the day/night flag, so it is true when day/night is disabled.
            glifTheme =
                    themeResolver.resolve(
                            glifThemeString,
                            !PartnerConfigHelper.isSetupWizardDayNightEnabled(context)
                    )
        }
        // The chosen glifTheme becomes the default of a fresh resolver asked with an empty name.
        // Its result is the theme actually set on the context.
        val layoutTheme =
                ThemeResolver(
                        glifTheme,  /* defaultTheme */
                        true
                )
                        .resolve("", !mIsBestAvailableThemeMixMode)
        context.setTheme(layoutTheme)

        // Apply dynamic color if it is preferred.
        if (OutlineCompatR.isAtLeastS()) {
            if (!PartnerConfigHelper.isGlifExpressiveEnabled(context)) {
                if (PartnerConfigHelper.isSetupWizardDynamicColorEnabled(context)) {
                    var dynamicColorTheme = 0
                    val activity: Activity
                    try {
                        // If this lookup fails, the method returns with only the base theme
                        // applied. The activity found here is the one that later receives the
                        // dynamic theme.
                        activity = PartnerConfigHelper.lookupActivityFromContext(context)
                    } catch (e: IllegalArgumentException) {
                        ThemeHelper.LOG.e(e.message!!)
                        return
                    }

                    var currentActivity: Activity? = null
                    try {
                        // A failure of this second lookup is only logged. currentActivity then
                        // stays null, dynamicColorTheme stays 0, and the closing branch logs an
                        // error instead of setting a theme.
                        currentActivity = PartnerConfigHelper.lookupActivityFromContext(context)
                    } catch (e: java.lang.IllegalArgumentException) {
                        ThemeHelper.LOG.e(e.message!!)
                    }
                    if (currentActivity != null) {
                        val isInSuw =
                                OutlineCompatR.isAnySetupWizard(
                                        currentActivity.intent
                                )
                        val isDayNightEnabled =
                                PartnerConfigHelper.isSetupWizardDayNightEnabled(context)

                        val fullDynamicColor =
                                PartnerConfigHelper.isSetupWizardFullDynamicColorEnabled(context)

                        // Outside of SUW, or on U and above with full dynamic color enabled, the
                        // full dynamic color theme is used.
                        dynamicColorTheme =
                                if (
                                (!isInSuw ||
                                        (OutlineCompatR.isAtLeastU() &&
                                                fullDynamicColor))
                                ) {
                                    ThemeHelper.LOG.atInfo(
                                            "Return " +
                                                    (if (!isDayNightEnabled) {
                                                        "SudFullDynamicColorTheme_Light"
                                                    } else {
                                                        "SudFullDynamicColorTheme_DayNight"
                                                    })
                                                    )
                                    if (!isDayNightEnabled)
                                            R.style.SudFullDynamicColorTheme_Light
                                    else R.style.SudFullDynamicColorTheme_DayNight
                                } else if (!isDayNightEnabled)
                                        R.style.SudDynamicColorTheme_Light
                                else R.style.SudDynamicColorTheme_DayNight

                        // Adds debug logging for dynamic accent color.
                        ThemeHelper.LOG.atDebug(
                                "Gets the dynamic accentColor: " +
                                        "[Light] " +
                                        ThemeHelper.colorIntToHex(
                                                context,
                                                R.color.sud_dynamic_color_accent_glif_v3_light
                                        ) +
                                        ", " +
                                        (if (OutlineCompatR.isAtLeastS())
                                                ThemeHelper.colorIntToHex(
                                                        context,
                                                        android.R.color.system_accent1_600
                                                )
                                        else "n/a") +
                                        ", " +
                                        "[Dark] " +
                                        ThemeHelper.colorIntToHex(
                                                context,
                                                R.color.sud_dynamic_color_accent_glif_v3_dark
                                        ) +
                                        ", " +
                                        (if (OutlineCompatR.isAtLeastS())
                                                ThemeHelper.colorIntToHex(
                                                        context,
                                                        android.R.color.system_accent1_100
                                                )
                                        else "n/a")
                                        )
                    }
                    // Zero means no dynamic theme was chosen, because the current activity could
                    // not be found.
                    if (dynamicColorTheme != 0) {
                        activity.setTheme(dynamicColorTheme)
                    } else {
                        ThemeHelper.LOG.w(
                                "Error occurred on getting dynamic color theme."
                                        )
                    }
                } else {
                    ThemeHelper.LOG.w(
                            "SetupWizard does not support the dynamic color " +
                                    "or supporting status unknown."
                                    )
                }
            } else {
                ThemeHelper.LOG.w(
                        "Dynamic color theme isn't needed to set in glif expressive theme."
                                )
            }
        } else {
            ThemeHelper.LOG.w(
                    "Dynamic color require platform version at least S."
                            )
        }
    }

    /**
     * Reads the boolean resource config_5g_connection_in_dsds_mode from the com.android.phone
     * package by name. A missing package or resource makes the method return true, so an unknown
     * state counts as having the 5G connection. When the name is absent, getIdentifier yields 0
     * and getBoolean(0) throws NotFoundException, which takes that same true path.
     */
    @JvmStatic
    fun deviceHas5gDsdsConnection(context: Context): Boolean {
        val has5gDsdsConnection: Boolean
        try {
            val packageContext =
                    context.packageManager.getResourcesForApplication("com.android.phone")
            val resourceId =
                    packageContext.getIdentifier(
                            "config_5g_connection_in_dsds_mode",
                            "bool",
                            "com.android.phone"
                    )
            has5gDsdsConnection = packageContext.getBoolean(resourceId)
        } catch (e: Resources.NotFoundException) {
            EuiccLog.get().w("Failed to get whether the device has 5G connection in the DSDS mode.")
            return true
        } catch (e: PackageManager.NameNotFoundException) {
            EuiccLog.get().w("Failed to get whether the device has 5G connection in the DSDS mode.")
            return true
        }
        if (has5gDsdsConnection) {
            EuiccLog.get().i("The device has the 5G connection in the DSDS mode")
        } else {
            EuiccLog.get().i("The device does not have the 5G connection in the DSDS mode.")
        }
        return has5gDsdsConnection
    }

    /**
     * Returns the formatted number for the subscription and records it in the per-ICCID cache.
     * When formatting yields null or empty, it returns the previously cached number for that ICCID
     * instead, which can itself be null. A null subscription returns null without touching the
     * cache.
     */
    @JvmStatic
    fun getPhoneNumber(info: SubscriptionInfo?): String? {
        if (info == null) {
            return null
        }

        val phoneNumber =
                formatPhoneNumber(
                        info,
                        EuiccApplication.sInstance,
                )
        // formatPhoneNumber returns null when no country code is known, and TextUtils.isEmpty
        // treats null as empty. Such subscriptions therefore fall back to the cache instead of
        // overwriting it.
        if (TextUtils.isEmpty(phoneNumber)) {
            val formattedPhone = CachedProfileInformation.get().getFormattedPhone(info.iccId)
            return formattedPhone
        }
        // Only non-empty results are stored. A later failed read for the same ICCID can then still
        // show this value.
        CachedProfileInformation.get().setFormattedPhone(info.iccId, phoneNumber)
        return phoneNumber
    }

    /**
     * Passes supportUnformattedNumbers as false, so a subscription whose MCC has no country code
     * yields null rather than the raw number. The success flag in the pair is dropped.
     */
    @JvmStatic
    fun formatPhoneNumber(subInfo: SubscriptionInfo, context: Context): String? {
        val formatResult = `ViewCompat$Api20Impl`.maybeFormatPhoneNumber(subInfo, false, context)
        return formatResult.first
    }

    /**
     * Formats info's phone number if available. Ensures that LTR text is unicode wrapped. Returns
     * Pair consisting of: first -> formatted number; empty when the subscription or the number is
     * unavailable, the unformatted number or null when mcc information is blank. second -> true
     * if the formatting succeeded, false otherwise.
     */
    @JvmStatic
    fun maybeFormatPhoneNumber(
            info: SubscriptionInfo?,
            supportUnformattedNumbers: Boolean,
            context: Context
    ): Pair<String?, Boolean> {
        var success = false
        var phoneNumber: String?
        if (info == null || info.simSlotIndex < 0) {
            return Pair("", false)
        }
        var telMan = TelManagerWrapper.get(context).telephonyManager
        // Narrows the telephony manager to this subscription so line1Number is read for that line,
        // not the default one.
        telMan = telMan.createForSubscriptionId(info.subscriptionId)
        phoneNumber = if (telMan == null) "" else telMan.line1Number
        val mcc = info.mcc
        // The country code comes from MccTable for the subscription's MCC. An empty or null result
        // sends the number down the unformatted path below.
        val countryCode = MccTable.mccTable[mcc, ""] as String?
        if (TextUtils.isEmpty(phoneNumber)) {
            // An unknown number returns the empty string with success false, whatever
            // supportUnformattedNumbers says.
            return Pair("", success)
        }
        if (TextUtils.isEmpty(countryCode)) {
            // Example: number 6505551234 with no country code returns (wrapped 6505551234, false)
            // when unformatted numbers are supported, and (null, false) otherwise.
            if (supportUnformattedNumbers) {
                return Pair(forceLtr(phoneNumber), false)
            } else {
                return Pair(null, false)
            }
        }
        // The number is formatted with the country code found above. Success is reported as true
        // from this point on.
        phoneNumber = PhoneNumberUtils.formatNumber(phoneNumber, countryCode)
        success = true
        return Pair(forceLtr(phoneNumber), success)
    }

    /**
     * Wraps the number using the LTR heuristic of BidiFormatter so its digits and separators keep
     * their order inside right-to-left text.
     */
    private fun forceLtr(phoneNumber: String?): String? {
        return BidiFormatter.getInstance().unicodeWrap(phoneNumber, TextDirectionHeuristicsCompat.LTR)
    }

    /**
     * Scans every subscription the manager knows, active or not, for one whose profile class is
     * provisioning. The !! throws if SubscriptionManager is unavailable.
     */
    @JvmStatic
    fun isProvisioningProfileFound(context: Context): Boolean {
        return context
                .getSystemService(SubscriptionManager::class.java)!!
                .allSubscriptionInfoList
                .stream()
                .anyMatch { isProvisioningProfile(it) }
    }

    /**
     * True when at least one active subscription remains after provisioning and satellite-only
     * profiles are removed.
     */
    @JvmStatic
    fun visibleActiveSubscriptionsFound(context: Context): Boolean {
        return getVisibleActiveSubscriptions(context).isNotEmpty()
    }

    /**
     * Needs a visible active subscription that is both embedded and has an ICCID accepted by
     * isValidOperationalIccid. It logs and returns false otherwise.
     */
    @JvmStatic
    fun visibleActiveEsimSubscriptionsFound(context: Context): Boolean {
        for (info in getVisibleActiveSubscriptions(context)) {
            if (info.isEmbedded && isValidOperationalIccid(info.iccId)) {
                return true
            }
        }
        EuiccLog.get().i("No Active eSIM profiles found.")
        return false
    }

    /**
     * Checks available subscriptions, active or not, without the visibility filter used elsewhere.
     * An embedded entry with a valid operational ICCID is enough. A null list is logged and counts
     * as none.
     */
    @JvmStatic
    fun hasEsimProfiles(context: Context): Boolean {
        val availableSubscriptions =
                context.getSystemService(SubscriptionManager::class.java)!!.availableSubscriptionInfoList
        if (availableSubscriptions == null) {
            EuiccLog.get().i("No profiles found.")
            return false
        }
        for (info in availableSubscriptions) {
            if (info.isEmbedded && isValidOperationalIccid(info.iccId)) {
                return true
            }
        }
        EuiccLog.get().i("No eSIM profiles found.")
        return false
    }

    /**
     * Removes provisioning and satellite-only profiles from the wrapper's available list in place,
     * then reports whether any remain. A null or empty list returns false before filtering.
     */
    @JvmStatic
    fun visibleSubscriptionsFound(context: Context): Boolean {
        val availableSubscriptions =
                SubManagerWrapper.get(context).getAvailableSubscriptionInfoList()
        if (availableSubscriptions == null || availableSubscriptions.isEmpty()) {
            return false
        }
        availableSubscriptions.removeIf { isNonVisibleProfile(it) }
        return !availableSubscriptions.isEmpty()
    }

    /**
     * Counts every active subscription, including invisible ones, so it can be true when
     * visibleActiveSubscriptionsFound is false.
     */
    @JvmStatic
    fun activeSubscriptionsFound(context: Context): Boolean {
        val activeSubscriptions =
                context.getSystemService(SubscriptionManager::class.java)!!.activeSubscriptionInfoList
        return activeSubscriptions != null && !activeSubscriptions.isEmpty()
    }

    /**
     * Counts active subscriptions that are embedded and carry a valid operational ICCID. The
     * stream's Long count is narrowed to Int. A null or empty list logs and returns 0.
     */
    @JvmStatic
    fun getActivatedEsimCount(context: Context): Int {
        val activeSubscriptions =
                SubManagerWrapper.get(context).getActiveSubscriptionInfoList()
        if (activeSubscriptions == null || activeSubscriptions.isEmpty()) {
            EuiccLog.get().i("there is no SIM profiles")
            return 0
        }
        val activatedEsimCount =
                activeSubscriptions
                        .stream()
                        .filter { it.isEmbedded && isValidOperationalIccid(it.iccId) }
                        .count()
                        .toInt()
        EuiccLog.get().i("activatedEsimCount[%d]", activatedEsimCount)
        return activatedEsimCount
    }

    /**
     * Looks up a partner resource entry for imageId and reads a drawable from it. The entry's
     * ecBlocks field holds the Resources and ecCodewordsPerBlock holds the drawable id. The view
     * is shown only when a drawable comes back. Lookup failures are logged, and the view keeps its
     * previous drawable and visibility.
     */
    @JvmStatic
    fun displayEsimIntroImage(
            context: Context,
            imageView: ImageView,
            imageId: Int
    ) {
        try {
            val resourceEntry = Partner.getResourceEntry(context, imageId)
            val drawable = (resourceEntry.ecBlocks as Resources).getDrawable(resourceEntry.ecCodewordsPerBlock)
            if (drawable != null) {
                imageView.setImageDrawable(drawable)
                imageView.visibility = View.VISIBLE
            }
        } catch (exception: NullPointerException) {
            EuiccLog.get().e("Fail to display esim intro image.")
        } catch (exception: Resources.NotFoundException) {
            EuiccLog.get().e("Fail to display esim intro image.")
        } catch (exception: IllegalStateException) {
            EuiccLog.get().e("Fail to display esim intro image.")
        }
    }

    /**
     * Chooses the intro illustration in a fixed order. A non-zero partner Lottie id wins.
     * Otherwise a configured video resource is used. Otherwise the base SIM Lottie from the app's
     * own resources is shown.
     */
    @JvmStatic
    fun displayEsimIllustration(
            context: Context,
            animationView: LottieAnimationView,
            videoView: IllustrationVideoView
    ) {
        val esimIntroIllustrationLottie =
                EuiccApplication.sInstance.activationFlags.getEsimIntroIllustrationLottie()
        if (esimIntroIllustrationLottie != 0) {
            displayLottieView(context, animationView, esimIntroIllustrationLottie,  /* fromPartnerRes= */ true)
            return
        }
        val esimIntroIllustration =
                EuiccApplication.sInstance.activationFlags.getEsimIntroIllustration()
        // The video pair holds the resource id in first and a string in second. The Lottie view is
        // made invisible rather than gone, so it keeps its layout space.
        if (esimIntroIllustration != null) {
            animationView.visibility = View.INVISIBLE
            videoView.visibility = View.VISIBLE
            videoView.setVideoResource(esimIntroIllustration.first as Int, esimIntroIllustration.second as String)
            return
        }
        val baseSimIllustrationLottie =
                EuiccApplication.sInstance.activationFlags.getBaseSimIllustrationLottie(
                        context,
                        false
                )
        displayLottieView(context, animationView, baseSimIllustrationLottie,  /* fromPartnerRes= */ false)
    }

    /**
     * Loads the raw Lottie resource, from partner resources when fromPartnerRes is true and from
     * app resources otherwise, and starts it. Light and dark color overrides are both parsed into
     * fresh maps on each call, and the set matching the current night mode is applied. A null
     * resource, a missing resource or a bad state is logged, and the animation is not started.
     */
    @JvmStatic
    fun displayLottieView(
            context: Context,
            animationView: LottieAnimationView,
            file: Int,
            fromPartnerRes: Boolean
    ) {
        val lightColorMap: MutableMap<KeyPath, Callback> = HashMap<KeyPath, Callback>()
        val darkColorMap: MutableMap<KeyPath, Callback> = HashMap<KeyPath, Callback>()
        try {
            val source =
                    if (fromPartnerRes) {
                        EuiccApplication.sInstance
                                .activationFlags
                                .getRawResourceAsInputStreamFromPartnerResources(
                                        EuiccApplication.sInstance,
                                        file
                                )
                    } else {
                        EuiccApplication.sInstance
                                .activationFlags
                                .getRawResourceAsInputStream(EuiccApplication.sInstance, file)
                    }
            animationView.setAnimation(source)
            if (lightColorMap.isEmpty()) {
                // The base SIM animation reads the base customization arrays. Any other file uses
                // the general ones. Both arrays are looked up through Partner, so partners can
                // override them.
                val lightColors =
                        Partner.getResourceEntry(
                                context,
                                if (file == R.raw.sim_illustration_lottie_base)
                                    R.array.sim_lottie_illustration_base_light_customization
                                else R.array.sim_lottie_illustration_light_customization
                        )
                parseColorCustomization(context, lightColors, lightColorMap)
            }
            if (darkColorMap.isEmpty()) {
                val darkColors =
                        Partner.getResourceEntry(
                                context,
                                if (file == R.raw.sim_illustration_lottie_base)
                                    R.array.sim_lottie_illustration_base_dark_customization
                                else R.array.sim_lottie_illustration_dark_customization
                        )
                parseColorCustomization(context, darkColors, darkColorMap)
            }
            val colorMap: MutableMap<KeyPath, Callback> =
                    if (OutlineCompatL.isNightMode(context.resources.configuration)) {
                        darkColorMap
                    } else {
                        lightColorMap
                    }
            if (!colorMap.isEmpty()) {
                for (path in colorMap.keys) {
                    // Each key path gets a color filter callback. The callbacks are attached after
                    // setAnimation, so they target the newly loaded composition.
                    animationView.addValueCallback(
                            path,
                            LottieProperty.COLOR_FILTER,
                            colorMap[path]
                    )
                }
            }
            animationView.playAnimation()
        } catch (exception: NullPointerException) {
            EuiccLog.get().e("Fail to display lottie illustration.")
        } catch (exception: Resources.NotFoundException) {
            EuiccLog.get().e("Fail to display lottie illustration.")
        } catch (exception: IllegalStateException) {
            EuiccLog.get().e("Fail to display lottie illustration.")
        }
    }

    /**
     * Turns each key:value string of a partner string array into a color-filter entry keyed by a
     * wildcard KeyPath. Example: the entry Fill 1:#FF0000 becomes KeyPath(**, Fill 1, **), which
     * matches a layer named Fill 1 at any depth, and its Callback is built from the two split
     * parts and the context.
     */
    @JvmStatic
    fun parseColorCustomization(
            context: Context,
            colorArray: ECBlocks,
            colorMap: MutableMap<KeyPath, Callback>) {
        val colorSettings: MutableList<String> = ArrayList()
        Collections.addAll(
                colorSettings,
                *(colorArray.ecBlocks as Resources).getStringArray(colorArray.ecCodewordsPerBlock))
        val size = colorSettings.size
        for (i in 0 until size) {
            val setting = colorSettings[i]
            val split =
                    DataCollectionConfigStorage.`on$ar$class_merging`(':').splitToList(setting)
            // colorKey:colorValue
            if (split.size == 2) {
                // Entries that split into anything other than exactly two parts, such as a:b:c or
                // a bare name, are skipped without a log.
                colorMap[KeyPath("**", split[0], "**")] = Callback(split , context)
            }
        }
    }

    /**
     * Trims every character at or below the space character, so control characters count as
     * whitespace too. A null value counts as empty.
     */
    @JvmStatic
    fun isEmptyOrWhitespace(value: String?): Boolean {
        return value == null || value.trim { it <= ' ' }.isEmpty()
    }

    /**
     * Decides whether eSIM transfer is offered. When the flag service is unavailable and the
     * bootstrap network is not in use, a fallback applies. There, a device with the named system
     * feature and warranty SKU UVZ gets false; any other device depends only on the quick-start
     * and non-quick-start checks. When flags are available, the enableEsimTransfer flag must also
     * be on.
     */
    @JvmStatic
    fun isEsimTransferEnabled(context: Context): Boolean {
        val isPHFlagEnabled = EsimPhenotype.isAvailable()
        if (!isPHFlagEnabled &&
                        !EuiccApplication.sInstance.isBootstrapNetworkInUse
                ) {
            EuiccLog.get().i("isEsimTransferEnabled: P/H is not available")

            if (context.packageManager.hasSystemFeature("com.google.android.feature.PIXEL_EXPERIENCE")
            ) {
                val warrantySku = SystemProperties.get("ro.boot.warranty.sku")
                EuiccLog.get().i("Device warranty sku:${warrantySku}")
                if ("UVZ" == warrantySku) {
                    return false
                }
            }
            return Api31Impl.isQsSupportedInSuw() ||
                    Api31Impl.isTransferFeatureEnabledForNonQsFlow()
        }
        val enableEsimTransfer = Api21Impl.get().enableEsimTransfer()
        if (enableEsimTransfer) {
            return Api31Impl.isQsSupportedInSuw() ||
                    Api31Impl.isTransferFeatureEnabledForNonQsFlow()
        }
        return false
    }

    /**
     * True only when BOOT_COUNT is exactly 1. A missing setting is logged and reported as not
     * first boot.
     */
    @JvmStatic
    fun isFirstBoot(context: Context): Boolean {
        val bootCount: Int
        try {
            bootCount =
                    Settings.Global.getInt(
                            context.contentResolver,
                            Settings.Global.BOOT_COUNT
                    )
        } catch (e: Settings.SettingNotFoundException) {
            EuiccLog.get().e(e, "Cannot get BOOT_COUNT on the device.")
            return false
        }
        return bootCount == 1
    }

    /**
     * An unset setting defaults to 0 and reads as off. Any non-zero value reads as on.
     */
    @JvmStatic
    fun isAirplaneModeOn(context: Context): Boolean {
        return Settings.Global.getInt(context.contentResolver, "airplane_mode_on", 0) != 0
    }

    /**
     * A null subscription counts as visible. Provisioning profiles and satellite-only profiles
     * count as hidden.
     */
    @JvmStatic
    fun isNonVisibleProfile(info: SubscriptionInfo?): Boolean {
        if (info == null) {
            return false
        }
        return isProvisioningProfile(info) || isOnlyNonTerrestrialNetwork(info)
    }

    /**
     * Always false before U. On builds where the getter is missing, the NoSuchMethodError is
     * caught and also gives false.
     */
    @JvmStatic
    fun isOnlyNonTerrestrialNetwork(info: SubscriptionInfo): Boolean =
            try {
                BuildCompat.isAtLeastU() && info.isOnlyNonTerrestrialNetwork
            } catch (ex: NoSuchMethodError) {
                EuiccLog.get().i("isOnlyNonTerrestrialNetwork: NoSuchMethodError")
                false
            }

    /**
     * Any exception from reading the profile class is logged and treated as not provisioning.
     */
    @JvmStatic
    fun isProvisioningProfile(subscriptionInfo: SubscriptionInfo): Boolean {
        try {
            return subscriptionInfo.profileClass == SubscriptionManager.PROFILE_CLASS_PROVISIONING
        } catch (ex: Exception) {
            EuiccLog.get().i("isProvisionalProfile: Exception = ${ex.message}")
            return false
        }
    }

    /**
     * An empty set is rejected. Otherwise every ICCID must pass isValidOperationalIccid, and the
     * first failure stops the loop.
     */
    @JvmStatic
    fun isValidOperationalIccIdList(iccidList: Set<String>): Boolean {
        if (iccidList.isEmpty()) {
            return false
        }
        for (iccid in iccidList) {
            if (!isValidOperationalIccid(iccid)) {
                return false
            }
        }
        return true
    }

    /**
     * An ICCID must start with 89, be 18 to 20 characters long and avoid every non-operational
     * prefix from the flag list. Example: a 19-character ICCID starting with 89 passes the length
     * check, while a 17-character one fails. If the flag list held 8988, an ICCID starting 8988
     * would be rejected.
     */
    @JvmStatic
    fun isValidOperationalIccid(iccid: String?): Boolean {
        if (iccid == null || isEmptyOrWhitespace(iccid)) {
            EuiccLog.get().i("iccid is empty. Can't check whether it's a valid iccid.")
            return false
        }

        if (!iccid.startsWith("89")) {
            EuiccLog.get().i("iccid does not start with: 89")
            return false
        }
        EuiccLog.get().i("number of iccid digits: " + iccid.length)

        if (iccid.length < 18 || iccid.length > 20) {
            return false
        }

        // Rejects iccids starting with one of the non-operational prefixes.
        if (EsimProfile.INSTANCE.get()
                .noneOperationalIccidPrefixes()
                .element_
                .stream()
                .anyMatch { iccid.startsWith(it as String) }) {
            return false
        }
        return true
    }

    /**
     * Matches these two exact codes only. There are no ranges or masks.
     */
    @JvmStatic
    fun isInsufficientMemoryError(errorCode: Int): Boolean {
        return (
            errorCode == 525578 ||
                errorCode == 667649
            )
    }

    /**
     * The label is shortened first, because Trace.beginSection rejects section names longer than
     * 127 characters.
     */
    @JvmStatic
    fun beginSection(label: String) {
        Trace.beginSection(truncatedTraceSectionLabel(label))
    }

    /**
     * Keeps the first 127 characters. Shorter labels are returned unchanged.
     */
    @JvmStatic
    fun truncatedTraceSectionLabel(label: String): String {
        return label.take(127)
    }

    /**
     * Packs the operation above the error. The error is mapped into the low byte and offset by
     * 0x08 shl 16, and the operation is shifted left by 8. Example: operation 3 with error 5 gives
     * (3 shl 8) + 5 + 0x80000 = 768 + 5 + 524288 = 525061.
     */
    @JvmStatic
    fun euiccTransactionErrorToDetailedCode(
            euiccOperation: Int,
            euiccError: Int,
    ): Int {
        var euiccError: Int = euiccError
        euiccError =
                if (euiccError >= 0 && euiccError <= 255) {
                    euiccError + (0x08 shl 16)
                } else {
                    EuiccLog.get()
                            .e(
                                    "Invalid euiccErrorCode: %d in " +
                                            "TransactionErrorUtil#euiccTransactionErrorToDetailedCode." +
                                            " Use 0xff instead.",
                                    euiccError
                            )
                    (0x08 shl 16) + 0xff
                }
        return ((euiccOperation shl 8) + euiccError)
    }

    /**
     * Codes count as temporary when they are in the first explicit list, fall in the range 655860
     * to 655959 (until excludes 655960), or match one of the three final codes. Everything else is
     * permanent.
     */
    @JvmStatic
    fun isTemporaryError(errorCode: Int): Boolean {
        when (errorCode) {
            65537,
            65541,
            131080,
            393220,
            525579,
            131073,
            131074,
            131075,
            131076,
            131077,
            131078, -> return true
        }
        if (errorCode in 655860 until 655960) {
            return true
        }
        return when (errorCode) {
            655361,
            655362,
            655363, -> true
            else -> false
        }
    }

    /**
     * Both conditions must hold: the partner enables day/night and the current configuration
     * reports night mode.
     */
    @JvmStatic
    fun useNightMode(context: Context): Boolean {
        return (PartnerConfigHelper.isSetupWizardDayNightEnabled(context) &&
                (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) ==
                        Configuration.UI_MODE_NIGHT_YES)
    }

    /**
     * Before R this always returns empty. From R on, it returns the first active embedded
     * provisioning profile in list order, and empty when the wrapper's list is null or has no
     * match.
     */
    @JvmStatic
    fun getActiveProvisioningProfile(): Optional<SubscriptionInfo> {
        if (BuildCompat.isAtLeastR()) {
            val subscriptionInfos =
                    SubManagerWrapper.get(EuiccApplication.sInstance)
                            .getActiveSubscriptionInfoList() ?: return Optional.empty()
            for (subscriptionInfo in subscriptionInfos) {
                if (subscriptionInfo.isEmbedded && isProvisioningProfile(subscriptionInfo)) {
                    return Optional.of(subscriptionInfo)
                }
            }
            return Optional.empty()
        }

        return Optional.empty()
    }

    @JvmStatic
    fun hasActiveProvisioningProfile(): Boolean {
        return !getActiveProvisioningProfile().isEmpty
    }

    /**
     * All four conditions must hold, checked in order with short-circuiting: the provisioning
     * flag, some provisioning profile present, a free active slot, and the country allowance.
     * Example: 1 active subscription out of a maximum of 2 passes the slot check, while 2 out of 2
     * fails it.
     */
    @JvmStatic
    fun shouldEnableProvisioningProfile(context: Context): Boolean {
        val mgr = context.getSystemService(SubscriptionManager::class.java)!!
        return (Api21Impl.get().provisioningProfileEnabled()
                && isProvisioningProfileFound(context)
                && mgr.activeSubscriptionInfoCount < mgr.activeSubscriptionInfoCountMax &&
                isAllowedToUseProvisioningProfile(context))
    }

    @JvmStatic
    fun isAllowedToUseProvisioningProfile(context: Context): Boolean {
        /**
         * The provisioning profile may be used in any country when no country is listed, else only
         * in the listed countries.
         */
        val countries =
                ImmutableList.copyOf(
                                EsimActivation.INSTANCE.get()
                                        .esimProvisioningProfileSupportedCountries()
                                        .element_
                        )
        val networkCountry: String? =
                context.getSystemService(TelephonyManager::class.java)!!.networkCountryIso
        // Matching is an exact, case-sensitive contains on the network country ISO. A null network
        // country matches only when the list is empty.
        return countries.isEmpty() || countries.contains(networkCountry)
    }

    /**
     * Builds trust managers from the given store, for example the one returned by loadKeyStore.
     * Key managers are null, so no client certificate is presented, and the random source is left
     * to the default. The TLS protocol name comes from a flag, so an unsupported name makes
     * SSLContext.getInstance throw NoSuchAlgorithmException.
     */
    @JvmStatic
    @Throws(KeyManagementException::class, KeyStoreException::class, NoSuchAlgorithmException::class)
    fun initSslContext(trustStore: KeyStore): SSLContext {
        val trustMgrFactory =
                TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        trustMgrFactory.init(trustStore)
        val tlsProtocol: String = EsimActivation.INSTANCE.get().tlsProtocol()
        EuiccLog.get().i("Using TLS protocol: $tlsProtocol")
        val sslContext = SSLContext.getInstance(tlsProtocol)
        sslContext.init( /* km= */null, trustMgrFactory.trustManagers,  /* random= */null)
        return sslContext
    }

    /**
     * Searches the available list, not only active subscriptions, so invisible and inactive
     * entries are included. Among embedded entries it returns the lowest subscription id, for
     * example 3 out of ids 3 and 5. It returns null when there are none.
     */
    @JvmStatic
    fun getFirstActiveEmbeddedSubscriptionIncludingInvisible(): SubscriptionInfo? {
        val subscriptions =
                SubManagerWrapper.get(EuiccApplication.sInstance).availableSubscriptionInfoList

        if (subscriptions == null || subscriptions.isEmpty()) {
            EuiccLog.get().e("No active subscriptions.")
            return null
        }
        return subscriptions
                .stream()
                .filter { it.isEmbedded }
                .min(Comparator.comparingInt<SubscriptionInfo> { it.subscriptionId })
                .orElse(null)
    }

    /**
     * Returns the first embedded entry in the active list's order, with no visibility or ICCID
     * check. A null or empty list and a list with no embedded entry both log and return null.
     */
    @JvmStatic
    fun getFirstActiveEmbeddedSubscription(): SubscriptionInfo? {
        val subscriptions =
                SubManagerWrapper.get(EuiccApplication.sInstance).getActiveSubscriptionInfoList()

        if (subscriptions == null || subscriptions.isEmpty()) {
            EuiccLog.get().e("No active subscriptions.")
            return null
        }
        for (subscription in subscriptions) {
            if (subscription.isEmbedded) {
                return subscription
            }
        }
        EuiccLog.get().e("Cannot find active eSIM subscription.")
        return null
    }

    /**
     * Walks every known subscription, active or not, and returns the first provisioning profile.
     * The !! throws if SubscriptionManager is unavailable.
     */
    @JvmStatic
    fun getProvisioningProfile(context: Context): SubscriptionInfo? {
        for (info in
                context.getSystemService(SubscriptionManager::class.java)!!.allSubscriptionInfoList) {
            if (isProvisioningProfile(info)) {
                return info
            }
        }
        return null
    }

    /**
     * Compares ICCIDs by exact string equality and returns the first match among all
     * subscriptions. A null ICCID or a null list returns null.
     */
    @JvmStatic
    fun getSubscriptionByIccid(context: Context, iccid: String?): SubscriptionInfo? {
        if (iccid == null) {
            EuiccLog.get().w("getSubscriptionByIccid: ICCID is null.")
            return null
        }
        val allSubs = SubManagerWrapper.get(context).getAllSubscriptionInfoList()
        if (allSubs == null) {
            EuiccLog.get().w("All subscription info list is empty.")
            return null
        }
        return allSubs
                .stream()
                .filter { iccid == it.iccId }
                .findFirst()
                .orElse(null)
    }

    @JvmStatic
    fun getActiveSubscriptionInfo(context: Context, subId: Int): SubscriptionInfo? {
        return SubManagerWrapper.get(context)
                .subscriptionManager
                .getActiveSubscriptionInfo(subId)
    }

    /**
     * Finds the subscription on a removable card. A slot id of -1 accepts any removable slot.
     * Cards that are null, not removable, or report cardId -1 are skipped. Subscriptions are
     * matched to a card by cardId.
     */
    @JvmStatic
    fun getRemovableSubscription(context: Context, removableSlotId: Int): SubscriptionInfo? {
        val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        val cardInfos = tm.uiccCardsInfo
        if (cardInfos == null) {
            EuiccLog.get().w("UICC cards info list is empty.")
            return null
        }
        val allSubs =
                SubManagerWrapper.get(context).getAllSubscriptionInfoList()
        if (allSubs == null) {
            EuiccLog.get().w("All subscription info list is empty.")
            return null
        }
        EuiccLog.get().i("Target removable slotId = %d.", removableSlotId)
        for (card in cardInfos) {
            if (card == null) {
                EuiccLog.get().w("Got null card.")
                continue
            }
            if (!card.isRemovable || card.cardId == -1) {
                EuiccLog.get()
                        .i("Skip embedded card or invalid cardId on slot %d.", card.slotIndex)
                continue
            }
            // Example: with removableSlotId 1, a removable card on slot 0 is skipped and only slot
            // 1 is examined.
            if (removableSlotId != -1 &&
                    card.slotIndex != removableSlotId) {
                EuiccLog.get()
                        .i("Skip non-target removable slot %d.", card.slotIndex)
                continue
            }
            EuiccLog.get().i("Target removable cardId %d.", card.cardId)
            for (sub in allSubs) {
                if (card.cardId == sub.cardId) {
                    return sub
                }
            }

            // If targeted only one slot, don't go to the next round if we don't find the sub.
            if (removableSlotId != -1) {
                // With a specific slot, the first matching card settles the result even if none of
                // its subscriptions match.
                break
            }
        }
        return null
    }

    /**
     * Parses the bytes as an X.509 certificate and collects registeredID values from its subject
     * alternative names. An unparsable certificate, or one with no SANs, yields an empty set.
     * Duplicate OIDs collapse in the set.
     */
    @JvmStatic
    fun getOidsFromCertificate(cert: ByteArray): Set<String> {
        val sans: Collection<List<*>>?
        try {
            val certFactory: CertificateFactory = CertificateFactory.getInstance("X.509")
            val x509 =
                    certFactory.generateCertificate(cert.inputStream()) as X509Certificate
            sans = x509.subjectAlternativeNames
        } catch (exception: CertificateException) {
            EuiccLog.get().e(exception, "Failed to parse certificate.")
            return Collections.emptySet()
        }
        if (sans == null || sans.isEmpty()) {
            return Collections.emptySet()
        }
        val sanOids: MutableSet<String> = ArraySet()
        for (san in sans) {
            // 8 is the registeredID name type.
            if ((san[0] as Int) == 8) {
                sanOids.add(san[1] as String)
            }
        }
        return sanOids
    }

    /**
     * True only when the device exists and reports a motion range for this axis and source pair.
     */
    @JvmStatic
    fun isInputDeviceInfoValid(deviceId: Int, axis: Int, source: Int): Boolean {
        val info = InputDevice.getDevice(deviceId)
        if (info == null) {
            return false
        }

        return info.getMotionRange(axis, source) != null
    }

    @JvmStatic
    fun isFromSource(event: MotionEvent, source: Int): Boolean {
        // Every bit of source must be set in the event's source. Example: for a source with two
        // bits, an event carrying only one of them fails.
        return (event.source and source) == source
    }

    /**
     * Builds an in-memory trust store from the certificate files bundled under certificates in the
     * assets. With debug features on, it also adds the debug asset folder and every file in the
     * app's external files directory. Each file name becomes its alias. A debug file with the same
     * name as a bundled one therefore replaces that entry, since a later setCertificateEntry for
     * an existing alias overrides it. Unparsable files are logged and skipped, and IOExceptions
     * propagate.
     */
    @JvmStatic
    @Throws(IOException::class, KeyStoreException::class, NoSuchAlgorithmException::class, CertificateException::class)
    fun loadKeyStore(assetManager: AssetManager?): KeyStore {
        val assetMgr = assetManager ?: EuiccApplication.sInstance.assets
        val trustStore = KeyStore.getInstance(KeyStore.getDefaultType())
        // Loading with null data and password initialises an empty store so entries can be added.
        trustStore.load(null, null)
        val certFactory = CertificateFactory.getInstance("X.509")
        // capacity 2 since the list may also contain the debug folder.
        val certDirList = ArrayList<String>(2)
        certDirList.add("certificates")

        if (EuiccApplication.sInstance.enableDebugFeatures()) {
            certDirList.add("certificates/debug")
        }

        for (certDir in certDirList) {
            val certFiles =
                    assetMgr.list(certDir) as Array<out String?>
            for (certFile in certFiles) {
                // Skips the "debug" folder.
                if ("debug".equals(certFile, ignoreCase = true)) {
                    continue
                }
                try {
                    assetMgr.open(certDir + "/" + certFile).buffered().use {
                        val certificate = certFactory.generateCertificate(it)
                        trustStore.setCertificateEntry(certFile, certificate)
                    }
                } catch (e: CertificateException) {
                    EuiccLog.get().e(e, "Cannot read certificate file: %s", certFile)
                }
            }
        }

        // The external directory is consulted only with debug features on. A null directory skips
        // this step entirely.
        val externalFilesDir =
                if (EuiccApplication.sInstance.enableDebugFeatures())
                        EuiccApplication.sInstance.getExternalFilesDir( /* type= */null)
                else null

        if (externalFilesDir != null) {
            val externalFiles =
                    externalFilesDir.list()
            if (externalFiles != null) {
                for (certFile in externalFiles) {
                    try {
                        FileInputStream(
                                        Path.of(
                                                        externalFilesDir.absolutePath,
                                                        certFile
                                                )
                                                .toString()
                                )
                                .buffered()
                                .use {
                                    val certificate = certFactory.generateCertificate(it)
                                    trustStore.setCertificateEntry(certFile, certificate)
                                }
                    } catch (e: CertificateException) {
                        EuiccLog.get().e(e, "Cannot read certificate file: %s", certFile)
                    }
                }
            } else {
                EuiccLog.get()
                        .e("Cannot list %s: not a directory" + " or an I/O error occurs.", externalFilesDir)
            }
        }

        return trustStore
    }

    /**
     * Returns the pSIM subscription only when several things hold: the device can toggle pSIM, a
     * removable subscription exists, its UICC applications are disabled, and its id still appears
     * among the available subscriptions. Each failed step logs and returns null.
     */
    @JvmStatic
    fun getPresentDisabledRemovableSubscription(context: Context): SubscriptionInfo? {
        if (!canTogglePsim(context)) {
            EuiccLog.get()
                    .w("The device cannot toggle pSIM, cannot find disabled pSIM subscription.")
            return null
        }

        // Passing -1 accepts any removable slot, so the first removable card with a matching
        // subscription is used.
        val removableSub =
                getRemovableSubscription(context, -1)
        if (removableSub == null) {
            EuiccLog.get().w("Unable to find removable subscriptions.")
            return null
        }
        if (removableSub.areUiccApplicationsEnabled()) {
            EuiccLog.get().w("The pSIM profile is active.")
            return null
        }

        val availableSubs =
                SubManagerWrapper.get(context).getAvailableSubscriptionInfoList()

        if (availableSubs == null || availableSubs.isEmpty()) {
            EuiccLog.get().w("No available subscription exists.")
            return null
        }

        val targetSub =
                availableSubs
                        .stream()
                        .filter { it.subscriptionId == removableSub.subscriptionId }
                        .findFirst()
        if (targetSub.isPresent) {
            EuiccLog.get().i("Found a disabled disabled pSIM: " + removableSub.subscriptionId)
            return removableSub
        }
        EuiccLog.get().w("Unable to find inserted subscriptions.")
        return null
    }

    /**
     * Calls canDisablePhysicalSubscription on SubscriptionManager through reflection, only on R
     * and later. A missing method, a throwing call or denied access is logged and treated as
     * false, as are releases below R.
     */
    @JvmStatic
    fun canTogglePsim(context: Context): Boolean {
        if (BuildCompat.isAtLeastR()) {
            val subscriptionManager = SubManagerWrapper.get(context).subscriptionManager
            val canTogglePhysical: Boolean
            try {
                val canDisablePhysicalSubscriptionMethod: Method =
                        subscriptionManager
                                .javaClass
                                .getMethod("canDisablePhysicalSubscription")
                canTogglePhysical = (canDisablePhysicalSubscriptionMethod
                        .invoke(subscriptionManager) as Boolean)
                if (canTogglePhysical) {
                    return true
                }
            } catch (ex: NoSuchMethodException) {
                EuiccLog.get().e(ex, "Error calling canDisablePhysicalSubscription().")
            } catch (ex: InvocationTargetException) {
                EuiccLog.get().e(ex, "Error calling canDisablePhysicalSubscription().")
            } catch (ex: IllegalAccessException) {
                EuiccLog.get().e(ex, "Error calling canDisablePhysicalSubscription().")
            }
        }
        return false
    }

    /**
     * Returns the static reflective handle held by FrameworkSQLiteDatabase, which can be null.
     */
    @JvmStatic
    fun getBeginTransactionMethod(): Method? {
        return FrameworkSQLiteDatabase.beginTransactionMethod
    }

    @JvmStatic
    fun getGetThreadSessionMethod(): Method? {
        return FrameworkSQLiteDatabase.getThreadSessionMethod
    }

    /**
     * Reuses the wrapper cached in the holder's field only when its delegate equals the given
     * database. Otherwise a new wrapper is created and stored, replacing the cached one. Callers
     * sharing a holder therefore get one wrapper per database until a different database is
     * passed.
     */
    @JvmStatic
    fun getWrappedDb(refHolder: Builder, sqLiteDatabase: SQLiteDatabase): FrameworkSQLiteDatabase {
        val dbRef = refHolder.`BarcodeInitializationOptions$Builder$ar$format`
        if (dbRef != null) {
            val wrappedDb = dbRef as FrameworkSQLiteDatabase
            if (wrappedDb.delegate == sqLiteDatabase) {
                return wrappedDb
            }
        }
        val wrappedDb = FrameworkSQLiteDatabase(sqLiteDatabase)
        refHolder.`BarcodeInitializationOptions$Builder$ar$format` = wrappedDb
        return wrappedDb
    }

    /**
     * Joins with commas and no spaces, so [a, b] becomes a,b. A null or empty list gives the empty
     * string.
     */
    @JvmStatic
    fun join(sourceList: List<String>?): String {
        if (sourceList == null || sourceList.isEmpty()) {
            return ""
        }
        val sj = StringJoiner(",")
        for (sourceItem in sourceList) {
            sj.add(sourceItem)
        }

        return sj.toString()
    }

    /**
     * The request is logged on every release but sent only on V and later. Earlier releases do
     * nothing further.
     */
    @JvmStatic
    fun setTransferStatus(context: Context, subscriptionId: Int, status: Int) {
        EuiccLog.get().i("setTransferStatus:subId[%d], status[%d]", subscriptionId, status)
        if (BuildCompat.isAtLeastV()) {
            context
                    .getSystemService(SubscriptionManager::class.java)!!
                    .setTransferStatus(subscriptionId, status)
        }
    }

    @JvmStatic
    fun blankIfNull(source: String?): String {
        return source ?: ""
    }

    /**
     * Only logs that the in_setup_wizard extra is absent. It does not supply a default value.
     */
    @JvmStatic
    fun logIfUsedDefaultExtraValue(intent: Intent) {
        if (!intent.hasExtra("in_setup_wizard")) {
            EuiccLog.get().d("Defaulted for the extra %s in this activity.", "in_setup_wizard")
        }
    }

    /**
     * Same check for fragment arguments. It only logs and does not add the key.
     */
    @JvmStatic
    fun logIfUsedDefaultExtraValue(arguments: Bundle) {
        if (!arguments.containsKey("in_setup_wizard")) {
            EuiccLog.get().d("Defaulted for the extra %s in this fragment.", "in_setup_wizard")
        }
    }

    /**
     * Chooses a fling threshold from a dimension id. An id of 0 returns defaultValue without
     * reading resources. Any other id reads the pixel size and falls back to defaultValue when it
     * is negative. Example: a dimension of 24px returns 24, and -1px returns defaultValue.
     */
    @JvmStatic
    fun getCompatFlingVelocityThreshold(res: Resources,
                                        id: Int, fallback: Supplier<Int>, defaultValue: Int): Int {
        return when (id){
            // An id of -1 returns the fallback.
            -1 ->{
                fallback.get()
            }
            0 ->{
                defaultValue
            }
            else ->{
                val threshold =
                        res.getDimensionPixelSize(id)
                if (threshold >= 0) {
                    threshold
                } else {
                    defaultValue
                }
            }
        }
    }

    /**
     * Looks up a dimension by name in the android package, so only platform resources are found.
     */
    @JvmStatic
    fun getPlatformResId(resources: Resources, name: String): Int {
        // Returns 0 if the resource is not available.
        return resources.getIdentifier(name, "dimen", "android")
    }

    /**
     * Sets the header scroll view's height to the partner header height plus an extra dimension,
     * for example 120 + 24 = 144 pixels. It does this only when the check-in header flag is on,
     * the view exists, resources are present and the orientation is not landscape. A non-null
     * header is searched first; otherwise the activity is.
     */
    @JvmStatic
    fun enlargeHeaderScrollViewHeight(header: View?, activity: Activity) {
        val resources = activity.resources
        val scrollView =
                if (header != null) header.findViewById<ScrollView>(R.id.sud_header_scroll_view)
                else activity.findViewById<ScrollView>(R.id.sud_header_scroll_view)
        if (EuiccApplication.sInstance
                        .activationFlags
                        .checkInHeaderHeightEnabled() &&
                scrollView != null &&
                resources != null &&
                resources.configuration.orientation != Configuration.ORIENTATION_LANDSCAPE
        ) {
            val scrollViewResources = scrollView.resources
            val partnerConfig = PartnerConfigHelper.get(activity)
            // Overrides the header scroll view height.
            val headerHeight =
                    partnerConfig.getDimension(
                                    activity,
                                    PartnerConfig.CONFIG_LOADING_LAYOUT_HEADER_HEIGHT
                            )
                            .toInt() +
                            scrollViewResources.getDimensionPixelSize(
                                    R.dimen.check_in_header_extra_height
                            )
            scrollView.layoutParams.height = headerHeight
        }
    }

    /**
     * Null and zero-length sequences both count as empty. Whitespace does not.
     */
    @JvmStatic
    fun notEmpty(s: CharSequence?): Boolean {
        return s != null && s.length != 0
    }

    /**
     * Compares by string content rather than by type, so a StringBuilder and a String holding the
     * same text are equal. Two nulls are equal, and one null is not.
     */
    @JvmStatic
    fun equals(a: CharSequence?, b: CharSequence?): Boolean {
        if (a == null && b == null) return true
        if (a == null || b == null) return false

        return a.toString() == b.toString()
    }

    /**
     * Resolves the attribute against the context's theme, following references, and returns the
     * raw data field. For a color attribute that field holds the color value.
     */
    @JvmStatic
    fun getColorFromAttribute(context: Context, attribute: Int): Int {
        val value = TypedValue()
        context.theme.resolveAttribute(attribute, value, true /* resolveRefs */)

        return value.data
    }

    /**
     * Adds divider lines only when unformatted numbers are not supported. The platform list
     * divider is inset on the left and right by sud_items_glif_text_divider_inset, and the header
     * is made visible.
     */
    @JvmStatic
    fun maybeAddDividerLines(
            context: Context,
            supportUnformattedNumbers: Boolean,
            container: RecyclerView,
            header: View
    ) {
        if (!supportUnformattedNumbers) {
            val decoration =
                    DividerItemDecoration(context)
            val attrs = intArrayOf(android.R.attr.listDivider)
            val typedArray = context.obtainStyledAttributes(attrs)
            val dividerDrawable = typedArray.getDrawable( /* index= */0)
            // The typed array is recycled right after reading the one drawable it was created for.
            typedArray.recycle()
            val inset =
                    context.resources.getDimensionPixelSize(
                            R.dimen.sud_items_glif_text_divider_inset
                    )
            val divider =
                    InsetDrawable(
                            dividerDrawable,
                            inset,  // left
                            0,  // top
                            inset,  // right
                            0 // bottom
                            )
            decoration.setDivider(divider)
            container.addItemDecoration(decoration)
            header.visibility = View.VISIBLE
        }
    }

    /**
     * Takes the IMEI from the telephony manager and the EID from the card id of the first eUICC
     * slot. Both must be non-empty. A missing telephony manager leaves both empty, so the result
     * is false.
     */
    @JvmStatic
    fun isDeviceHasValidImeiAndEid(): Boolean {
        val telephonyManager =
                EuiccApplication.sInstance.getSystemService(TelephonyManager::class.java)
        val imei = if (telephonyManager != null) telephonyManager.imei else ""
        var eid: String? = ""

        val uiccSlotsInfo = telephonyManager?.uiccSlotsInfo
        if (uiccSlotsInfo != null) {
            for (i in uiccSlotsInfo.indices) {
                val uiccSlot = uiccSlotsInfo[i]
                if (uiccSlot != null && uiccSlot.isEuicc) {
                    eid = uiccSlot.cardId
                    break
                }
            }
        }

        val isValid = !TextUtils.isEmpty(imei) && !TextUtils.isEmpty(eid)
        EuiccLog.get()
                .i(
                        "isDeviceHasValidImeiAndEid: %b, IMEI: %s, EID: %s",
                        isValid,
                        Behavior.s(imei),
                        Behavior.s(eid)
                )
        return isValid
    }

    /**
     * Returns the first non-embedded entry in active list order, without any visibility filter. A
     * null list or an eSIM-only list gives null.
     */
    @JvmStatic
    fun getFirstActivePsimSubscription(context: Context): SubscriptionInfo? {
        val activeSubscriptions =
                SubManagerWrapper.get(context).getActiveSubscriptionInfoList() ?: return null

        for (subscription in activeSubscriptions) {
            if (!subscription.isEmbedded) {
                return subscription
            }
        }
        return null
    }

    /**
     * Removes provisioning and satellite-only profiles in place from the list the service
     * returned. A null list is logged and replaced by Collections.emptyList, which cannot be
     * modified.
     */
    @JvmStatic
    fun getVisibleActiveSubscriptions(context: Context): MutableList<SubscriptionInfo> {
        val actives =
                context.getSystemService(SubscriptionManager::class.java)!!.activeSubscriptionInfoList
        if (actives == null) {
            EuiccLog.get().e("getActiveSubscriptionInfoList returned null.")
            return Collections.emptyList()
        }

        actives.removeIf { isNonVisibleProfile(it) }
        return actives
    }

    /**
     * The converter argument is null, so the property's value type must be PointF for the path's
     * points to be set directly.
     */
    @JvmStatic
    fun <T, V> ofObject(
            originInstance: T,
            spacingTransformation: Property<T, V>,
            path: android.graphics.Path?
    ): ObjectAnimator {
        return ObjectAnimator.ofObject(originInstance, spacingTransformation, null, path)
    }

    /**
     * A thin pass-through to View so callers can reach the platform call through this helper.
     */
    @JvmStatic
    fun dispatchApplyWindowInsets(view: View, insets: WindowInsets): WindowInsets {
        return view.dispatchApplyWindowInsets(insets)
    }

    @JvmStatic
    fun onApplyWindowInsets(view: View, insets: WindowInsets): WindowInsets {
        return view.onApplyWindowInsets(insets)
    }

    @JvmStatic
    fun requestApplyInsets(view: View) {
        view.requestApplyInsets()
    }

    /**
     * Applies partner text styling only in night mode and only when the view qualifies for
     * heavy-theme resources. The gravity string is matched ignoring case, so Center gives
     * Gravity.CENTER. Any other value, or a missing one, gives 0.
     */
    @JvmStatic
    fun maybeApplyPartnerOverlay(textView: TextView, nightMode: Boolean) {
        if (nightMode &&
                EdgeTreatment.shouldApplyPartnerHeavyThemeResource(textView)
        ) {
            val context = textView.context
            val configFromJson: String? =
                    PartnerConfigHelper.get(context)
                            .getString(context, PartnerConfig.CONFIG_CONTENT_LAYOUT_GRAVITY)
            var gravity = 0
            if (configFromJson != null) {
                gravity =
                        when (configFromJson.lowercase(Locale.ROOT)) {
                            "center" -> Gravity.CENTER
                            "start" -> Gravity.START
                            "end" -> Gravity.END
                            else -> 0
                        }
            }
            BatteryMetricService.applyPartnerCustomizationStyle(
                    textView,
                    TextPartnerConfigs(
                            PartnerConfig.CONFIG_CONTENT_TEXT_COLOR,
                            PartnerConfig.CONFIG_CONTENT_LINK_TEXT_COLOR,
                            PartnerConfig.CONFIG_CONTENT_TEXT_SIZE,
                            PartnerConfig.CONFIG_CONTENT_FONT_FAMILY,
                            null,
                            PartnerConfig.CONFIG_DESCRIPTION_LINK_FONT_FAMILY,
                            null,
                            null,
                            gravity
                    )
            )
        }
    }

    /**
     * In night mode, and only when primaryText qualifies for heavy-theme resources, applies
     * partner info styling in three parts. The text gets only the size and font configs that are
     * available. An optional image is resized and its end margin set. An optional icon gets new
     * top and bottom padding.
     */
    @JvmStatic
    fun maybeApplyPartnerOverlayInfoStyle(
            icon: View?,
            image: ImageView?,
            primaryText: TextView,
            nightMode: Boolean
    ) {
        if (nightMode &&
                EdgeTreatment.shouldApplyPartnerHeavyThemeResource(primaryText)
        ) {
            val context = primaryText.context
            val hasTextSize =
                    PartnerConfigHelper.get(context)
                            .isPartnerConfigAvailable(PartnerConfig.CONFIG_CONTENT_INFO_TEXT_SIZE)
            val hasFontFamily =
                    PartnerConfigHelper.get(context)
                            .isPartnerConfigAvailable(
                                    PartnerConfig.CONFIG_CONTENT_INFO_FONT_FAMILY
                            )
            val hasDescriptionLinkFontFamily =
                    PartnerConfigHelper.get(context)
                            .isPartnerConfigAvailable(
                                    PartnerConfig.CONFIG_DESCRIPTION_LINK_FONT_FAMILY
                            )

            BatteryMetricService.applyPartnerCustomizationStyle(
                    primaryText,
                    TextPartnerConfigs(
                            null,
                            null,
                            if (hasTextSize) PartnerConfig.CONFIG_CONTENT_INFO_TEXT_SIZE else null,
                            if (hasFontFamily) PartnerConfig.CONFIG_CONTENT_INFO_FONT_FAMILY else null,
                            null,
                            if (hasDescriptionLinkFontFamily) PartnerConfig.CONFIG_DESCRIPTION_LINK_FONT_FAMILY else null,
                            null,
                            null,
                            0
                    )
            )

            if (PartnerConfigHelper.get(context)
                            .isPartnerConfigAvailable(
                                    PartnerConfig.CONFIG_CONTENT_INFO_LINE_SPACING_EXTRA
                            )
            ) {
                val lineExtra =
                        PartnerConfigHelper.get(context)
                                .getDimension(
                                        context,
                                        PartnerConfig.CONFIG_CONTENT_INFO_LINE_SPACING_EXTRA
                                )
                                .toInt()
                // Line height is the partner line spacing extra plus the text size, rounded.
                // Example: an extra of 4 with a 16px text size sets a line height of 20.
                var primaryTextHeight = primaryText.textSize

                // A configured text size is used when it is positive.
                if (hasTextSize) {
                    primaryTextHeight =
                            PartnerConfigHelper.get(context)
                                    .getDimension(
                                            context,
                                            PartnerConfig.CONFIG_CONTENT_INFO_TEXT_SIZE,  /* defaultDimension= */
                                            0f
                                    )

                    // A configured size of zero or less falls back to the view's current text
                    // size.
                    if (primaryTextHeight <= 0f) {
                        primaryTextHeight = primaryText.textSize
                    }
                }
                primaryText.setLineHeight(Math.round(lineExtra + primaryTextHeight))
            }

            if (image != null) {
                val imageParams = image.layoutParams
                if (PartnerConfigHelper.get(context)
                                .isPartnerConfigAvailable(
                                        PartnerConfig.CONFIG_CONTENT_INFO_ICON_SIZE
                                )
                ) {
                    val originalImageHeight = imageParams.height
                    imageParams.height =
                            PartnerConfigHelper.get(context)
                                    .getDimension(
                                            context,
                                            PartnerConfig.CONFIG_CONTENT_INFO_ICON_SIZE
                                    )
                                    .toInt()
                    // The width is scaled by the same ratio as the height to keep the aspect
                    // ratio. Example: 48x24 resized to a height of 32 becomes 64x32.
                    imageParams.width =
                            imageParams.width * imageParams.height / originalImageHeight
                    image.scaleType = ImageView.ScaleType.FIT_CENTER
                }
                if (PartnerConfigHelper.get(context)
                                .isPartnerConfigAvailable(
                                        PartnerConfig.CONFIG_CONTENT_INFO_ICON_MARGIN_END
                                ) &&
                        imageParams is ViewGroup.MarginLayoutParams
                ) {
                    val paddingEnd =
                            PartnerConfigHelper.get(context)
                                    .getDimension(
                                            context,
                                            PartnerConfig.CONFIG_CONTENT_INFO_ICON_MARGIN_END
                                    )
                                    .toInt()
                    // Only the end margin changes; the other margins are carried over from the
                    // current params.
                    imageParams.setMargins(
                            imageParams.leftMargin,
                            imageParams.topMargin,
                            paddingEnd,  // End
                            imageParams.bottomMargin
                    )
                }
            }

            if (icon != null) {
                val paddingTop: Float =
                        if (PartnerConfigHelper.get(context)
                                        .isPartnerConfigAvailable(
                                                PartnerConfig.CONFIG_CONTENT_INFO_PADDING_TOP
                                        )
                        ) {
                            PartnerConfigHelper.get(context)
                                    .getDimension(
                                            context,
                                            PartnerConfig.CONFIG_CONTENT_INFO_PADDING_TOP
                                    )
                        } else {
                            icon.paddingTop.toFloat()
                        }
                val paddingBottom: Float =
                        if (PartnerConfigHelper.get(context)
                                        .isPartnerConfigAvailable(
                                                PartnerConfig.CONFIG_CONTENT_INFO_PADDING_BOTTOM
                                        )
                        ) {
                            PartnerConfigHelper.get(context)
                                    .getDimension(
                                            context,
                                            PartnerConfig.CONFIG_CONTENT_INFO_PADDING_BOTTOM
                                    )
                        } else {
                            icon.paddingBottom.toFloat()
                        }
                // Padding is written only when a partner value differs from the current one.
                // Writing it also resets the left and right padding to 0.
                if (paddingTop != icon.paddingTop.toFloat() ||
                        paddingBottom != icon.paddingBottom.toFloat()
                ) {
                    icon.setPadding(
                            0,
                            paddingTop.toInt(),
                            0,
                            paddingBottom.toInt()
                    )
                }
            }
        }
    }

    /**
     * In night mode clears all four paddings of the icon. Otherwise the icon keeps its padding.
     */
    @JvmStatic
    fun maybeRemovePartnerOverlayPadding(nightMode: Boolean, icon: View) {
        if (nightMode) {
            icon.setPadding(0, 0, 0, 0)
        }
    }
}
