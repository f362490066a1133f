/*
 * Collects static helpers that the eSIM app calls from Java through the companion object's
 * JvmStatic methods: dialog builders, emoji-aware text deletion, a line-by-line APDU script
 * runner, phone number and service provider name rules, feature flag reads, trace helpers and an
 * inset type mapping. The deletion helpers share one path: a caret check, then a code point walk,
 * then a search for EmojiSpan ranges to remove whole. The script runner optionally reboots the
 * SIM, sends each line, fetches any remaining response data, and restores the SIM in a finally
 * block. The class keeps no mutable state of its own; only the Tracer process tracks and view tags
 * are written.
 */
package androidx.core.view

import android.content.Context
import android.content.DialogInterface
import android.os.Build
import android.os.Trace
import android.service.euicc.EuiccProfileInfo
import android.support.v7.app.AlertDialog
import android.support.v7.app.`AlertDialog$Builder`
import android.support.v7.app.AppCompatActivity
import android.system.Os
import android.telephony.TelephonyManager
import android.text.Editable
import android.text.Selection
import android.text.TextUtils
import android.util.ArrayMap
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.view.inputmethod.InputConnection

import androidx.activity.result.contract.`ActivityResultContract$SynchronousResult`
import androidx.core.os.BuildCompat
import androidx.emoji2.text.EmojiSpan
import androidx.lifecycle.Lifecycle
import androidx.tracing.Tracer

import com.airbnb.lottie.LottieAnimationView
import com.android.euicc.EuiccApplication
import com.android.euicc.config.EuiccNtnProfileClassOverrideMapping
import com.android.euicc.data.EsimProfileConfig
import com.android.euicc.logging.EuiccLog
import com.android.euicc.telephony.EuiccOtaException
import com.android.euicc.telephony.EuiccUpdater
import com.android.euicc.ui.dialog.ConfirmDialogInfo
import com.android.euicc.ui.transfer.ActionListener
import com.android.euicc.util.DevSettingsApduUtil.ApduException
import com.android.euicc.util.DevSettingsApduUtil.SimRebootException
import com.android.euicc.util.`DialogUtil25$$ExternalSyntheticLambda7`
import com.google.android.euicc.R
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.setupdesign.view.SudLottieAnimationView
import com.google.common.collect.RegularImmutableList

import googledata.experiments.mobile.euicc.features.EsimActivation
import googledata.experiments.mobile.euicc.features.EsimProfile

import java.io.BufferedReader
import java.io.IOException

import kotlin.math.max
import kotlin.math.min
import androidx.lifecycle.`Lifecycle$Event`
import androidx.lifecycle.`Lifecycle$Event$Companion`
import androidx.lifecycle.`ReportFragment$LifecycleCallbacks$Companion`

/**
 * Base implementation whose instance methods are inert defaults meant to be overridden by
 * subclasses; all real work sits in the companion object.
 */
open class WindowInsetsCompatTypeImpl34() {

    /**
     * Accepts and discards an int so callers that pass one get the same object as the no-argument
     * constructor.
     */
    constructor(ignored: Int) : this()

    /**
     * Always reports disabled in this base class.
     */
    open fun isEnabled(): Boolean {
        return false
    }

    /**
     * Does nothing here; a subclass must override it to show any feedback.
     */
    open fun launchFeedback(activity: AppCompatActivity) {
    }

    companion object {

        /**
         * Truncates the name before opening the section, because Trace.beginSection rejects names
         * longer than 127 characters.
         */
        @JvmStatic
        fun beginSection(section: String) {
            Trace.beginSection(truncatedTraceSectionLabel(section))
        }

        /** Notifies the pooling container listeners of this view and all its descendants. */
        @JvmStatic
        fun callPoolingContainerOnRelease(view: View) {
            // allViews yields the view itself and then every descendant, so each gets a listener
            // holder, created on demand, before onRelease is called.
            view.allViews.forEach { child ->
                getPoolingContainerListenerHolder(child).onRelease()
            }
        }

        /**
         * Builds, but does not show, a dialog from the fields of a ConfirmDialogInfo; blank or
         * zero fields are skipped, so any combination of title, icon, message, custom views and
         * buttons is allowed.
         */
        @JvmStatic
        fun createConfirmDialog(
            context: Context,
            info: ConfirmDialogInfo,
            listener: DialogInterface.OnClickListener
        ): AlertDialog {
            // A nonzero icon id selects both the styled builder here and the icon set further
            // down; zero means no icon and the default theme.
            val iconId = info.iconResId
            val builder: MaterialAlertDialogBuilder =
                if (iconId != 0) {
                    MaterialAlertDialogBuilder(
                        context, R.style.WebviewCameraMaterialAlertDialogStyle
                    )
                } else {
                    MaterialAlertDialogBuilder(context, 0)
                }
            // The builder methods with these suffixed names are used as they stand; their effect
            // is defined by the builder class.
            builder.`setCancelable$ar$ds$37c0051d_0`()
            val title = info.title
            if (!TextUtils.isEmpty(title)) {
                builder.`setTitle$ar$ds$52b0ae24_0`(title)
            }

            // The icon is written straight into the builder's P parameters rather than through a
            // setter.
            if (iconId != 0) {
                builder.P.mIconId = iconId
            }

            val message = info.message
            if (!TextUtils.isEmpty(message)) {
                builder.`setMessage$ar$ds$99910fa2_0`(message)
            }

            val view = info.view
            if (view != null) {
                builder.`setView$ar$ds$5a1ca6c3_0`(view)
            }
            val customTitleView = info.customTitleView
            if (customTitleView != null) {
                builder.`setCustomTitle$ar$ds$c79a8cf5_0`(customTitleView)
            }
            // Literal button text wins over a string resource id; when both are empty or zero, no
            // positive button is added.
            val positiveButtonText = info.posBtnText
            if (!TextUtils.isEmpty(positiveButtonText)) {
                builder.`setPositiveButton$ar$ds$a28af1c7_0`(positiveButtonText, listener)
            } else if (info.posBtnTextId != 0) {
                builder.`setPositiveButton$ar$ds$27c9a44f_0`(info.posBtnTextId, listener)
            }

            // The negative button receives the same listener as the positive one, so the listener
            // must tell them apart by its which argument.
            val negativeButtonText = info.negBtnText
            if (!TextUtils.isEmpty(negativeButtonText)) {
                builder.`setNegativeButton$ar$ds$fe9f79e1_0`(negativeButtonText, listener)
            } else if (info.negBtnTextId != 0) {
                builder.`setNegativeButton$ar$ds$918ee1c4_0`(info.negBtnTextId, listener)
            }
            // Returns the created dialog unshown; the caller decides when to show it.
            return builder.create()
        }

        /**
         * Copies every listed field of an existing profile into a fresh builder keyed by the same
         * ICCID, so a caller can change a few fields and build a modified copy.
         */
        @JvmStatic
        fun createEuiccProfileInfoBuilder(
            profile: EuiccProfileInfo
        ): EuiccProfileInfo.Builder {
            return EuiccProfileInfo.Builder(profile.iccid)
                .setNickname(profile.nickname)
                .setServiceProviderName(profile.serviceProviderName)
                .setProfileName(profile.profileName)
                .setProfileClass(profile.profileClass)
                .setState(profile.state)
                .setCarrierIdentifier(profile.carrierIdentifier)
                .setPolicyRules(profile.policyRules)
                .setUiccAccessRule(profile.uiccAccessRules)
        }

        /**
         * Chooses the dialog builder from a boolean resource: false gives a plain builder themed
         * with AlertDialogTheme and logs that choice, while true gives a
         * MaterialAlertDialogBuilder returned through the same base type.
         */
        @JvmStatic
        fun createMaterialAlertDialogBuilder(context: Context): `AlertDialog$Builder` {
            val builder: `AlertDialog$Builder`
            // Because this is a resource value, it can differ per device or configuration without
            // code changes.
            if (!context.resources.getBoolean(
                    R.bool.use_glif_express_dialog_theme_in_transfer_screen
                )
            ) {
                EuiccLog.get().i("Using AlertDialog.Builder for AlertDialogTheme")
                builder = `AlertDialog$Builder`(context, R.style.AlertDialogTheme)
            } else {
                builder = MaterialAlertDialogBuilder(context, 0)
            }
            return builder
        }

        /**
         * Create dialog to show PSIM guide.
         *
         * @param activity AppCompatActivity
         * @return PSIM guide dialog
         */
        @JvmStatic
        fun createPsimGuideDialog(activity: AppCompatActivity): AlertDialog {
            val inflater = LayoutInflater.from(activity)

            val wrapOverlayLottieHeight: Boolean
            val withScrollView: Boolean
            // Resolves two flags into two choices. With the always-scroll flag on, the scroll
            // layout is always used and the animation height wraps only when the layout flag is
            // off; with it off, the layout flag alone picks the scroll layout and height is never
            // wrapped.
            if (EsimActivation.enablePsimGuideDialogAlwaysScroll()) {
                wrapOverlayLottieHeight = !EsimActivation.psimInsertionLayoutWithScrollView()
                withScrollView = true
            } else {
                wrapOverlayLottieHeight = false
                withScrollView = EsimActivation.psimInsertionLayoutWithScrollView()
            }

            EuiccLog.get().i("createPsimGuideDialog. with scrollView[%b] wrapOverlayLottieHeight[%b]",
                withScrollView, wrapOverlayLottieHeight)

            // The inflated view is not attached to a parent here; it becomes either the whole
            // dialog body or only its custom title below.
            val contentView = inflater.inflate(
                if (withScrollView) R.layout.psim_guide_dialog_scroll else R.layout.psim_guide_dialog,
                /* root= */ null, /* attachToRoot= */ false
            )
            // The layout's own icon view is always hidden; the illustration takes its place.
            contentView.findViewById<View>(R.id.icon)!!.visibility = View.GONE

            var imageView: LottieAnimationView?
            if (withScrollView) {
                // In the scroll layout the animation view already lives in the inflated hierarchy
                // and is looked up by id.
                imageView = contentView.findViewById(R.id.psim_guide_illustration_lottie)
                if (EsimActivation.enablePsimGuideDialogAnimationAccessibility() &&
                    imageView != null &&
                    imageView.parent is ViewGroup
                ) {
                    // Swaps the inflated view for a SudLottieAnimationView at the same child
                    // index, copying layout params, padding, bounds, scale type and visibility so
                    // the layout looks unchanged.
                    val imageViewParent = imageView.parent as ViewGroup
                    val index = imageViewParent.indexOfChild(imageView)
                    imageViewParent.removeView(imageView)
                    val sudLottieAnimationView = SudLottieAnimationView(activity)
                    // Reusing the same id keeps later findViewById lookups on this content
                    // returning the replacement view.
                    sudLottieAnimationView.id = R.id.psim_guide_illustration_lottie
                    sudLottieAnimationView.layoutParams = imageView.layoutParams
                    sudLottieAnimationView.setPadding(
                        imageView.paddingLeft, imageView.paddingTop,
                        imageView.paddingRight, imageView.paddingBottom
                    )
                    sudLottieAnimationView.adjustViewBounds = imageView.adjustViewBounds
                    sudLottieAnimationView.scaleType = imageView.scaleType
                    sudLottieAnimationView.visibility = imageView.visibility
                    imageViewParent.addView(sudLottieAnimationView, index)
                    imageView = sudLottieAnimationView
                }
            } else {
                // Without the scroll layout a standalone animation view is created in code, padded
                // only horizontally from dimension resources, and later becomes the dialog body.
                imageView = if (EsimActivation.enablePsimGuideDialogAnimationAccessibility()) SudLottieAnimationView(activity)
                else LottieAnimationView(activity)
                imageView.setPadding(
                    activity.resources.getDimensionPixelSize(R.dimen.dialog_illustration_padding_left),
                    0,
                    activity.resources.getDimensionPixelSize(R.dimen.dialog_illustration_padding_right),
                    0
                )
            }
            // A zero resource id means no SIM illustration animation is configured, which sends
            // control to the base illustration branch below.
            val lottieResId: Int = EuiccApplication.sInstance
                .`getActivationFlags$ar$class_merging$ar$class_merging`().getSimIllustrationLottie()
            // The configured animation is used only when it is nonzero and the companion check on
            // the activity returns false; otherwise the base illustration is played.
            if (lottieResId != 0 && !`Lifecycle$Event$Companion`.isIllustrationP25AboveDevice(activity)) {
                // Wrapping height applies only to the configured animation path, and only when the
                // view already has layout params to edit.
                if (wrapOverlayLottieHeight) {
                    val layoutParams = imageView!!.layoutParams
                    if (layoutParams != null) {
                        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                        imageView.layoutParams = layoutParams
                    }
                }
                // Note the differing fourth argument between this call and the base illustration
                // call below.
                `Lifecycle$Event$Companion`.controlLottiePlayback(activity, imageView, lottieResId, true, true)
            } else {
                // Otherwise fall back to the base SIM illustration.
                `Lifecycle$Event$Companion`.controlLottiePlayback(
                    activity, imageView, EuiccApplication.sInstance
                        .`getActivationFlags$ar$class_merging$ar$class_merging`()
                        .getBaseSimIllustrationLottie(activity, true), false, true
                )
            }
            // Set on whichever view was chosen, after the animation resource is assigned.
            imageView!!.`loop$ar$ds`()

            val builder = MaterialAlertDialogBuilder(activity, 0)
            // The scroll layout supplies the whole body; otherwise the inflated content serves as
            // the title and the animation view as the body.
            if (withScrollView) {
                builder.`setView$ar$ds$5a1ca6c3_0`(contentView)
            } else {
                builder.`setCustomTitle$ar$ds$c79a8cf5_0`(contentView)
                builder.`setView$ar$ds$5a1ca6c3_0`(imageView)
            }
            builder.`setPositiveButton$ar$ds$27c9a44f_0`(R.string.button_text_close, null)
            builder.`setCancelable$ar$ds$37c0051d_0`()
            val dialog = builder.create()
            // The show listener is built from the dialog itself, so it is attached only after
            // create() returns.
            dialog.setOnShowListener(`DialogUtil25$$ExternalSyntheticLambda7`(dialog, 0))
            return dialog
        }

        /**
         * Deletes the whole emoji if present at or adjacent to the cursor in this Editable.
         *
         * @param content editable text
         * @param event the key event that triggered the deletion
         * @param forwardDelete whether the deletion in the forward or backward direction
         *
         * @return true if emoji is deleted otherwise false
         */
        @JvmStatic
        fun delete(content: Editable, event: KeyEvent, forwardDelete: Boolean): Boolean {
            // Only a plain key press with no modifier keys is handled; any modifier makes this
            // return false so the caller falls back to default deletion.
            if (KeyEvent.metaStateHasNoModifiers(event.metaState)) {
                val selectionStart: Int = Selection.getSelectionStart(content)
                val selectionEnd: Int = Selection.getSelectionEnd(content)
                // A range selection or a missing caret is left to default handling; only a
                // collapsed caret is processed.
                if (!hasInvalidSelection(selectionStart, selectionEnd)) {
                    val spans: Array<out EmojiSpan>? =
                        content.getSpans(selectionStart, selectionEnd, EmojiSpan::class.java)
                    if (spans != null && spans.isNotEmpty()) {
                        val count = spans.size
                        for (i in 0 until count) {
                            val span = spans[i]
                            val start = content.getSpanStart(span)
                            val end = content.getSpanEnd(span)

                            // Backward deletion matches an emoji ending at the caret, forward
                            // deletion one starting at it, and either direction matches a caret
                            // strictly inside a span. For example, a span over 3 to 5 with the
                            // caret at 5 and backward delete removes characters 3 to 5 and returns
                            // true.
                            if ((if (forwardDelete) start == selectionStart else end == selectionStart) ||
                                (selectionStart > start && selectionStart < end)) {
                                content.delete(start, end)
                                return true
                            }
                        }
                    }
                }
            }
            return false
        }

        /** Formats a reason code as "subject.reason.code", leaving out leading zero parts. */
        @JvmStatic
        fun extractSubjectReasonCode(reasonCode: Int): String {
            // Only the low 12 bits are used, as three 4-bit fields; higher bits are ignored.
            val subject = (reasonCode and 0xf00) shr 8
            val reason = (reasonCode and 0xf0) shr 4
            val code = reasonCode and 0xf

            // Only leading zero fields are dropped: 0x123 gives "1.2.3", 0x045 gives "4.5", 0x007
            // gives "7", while 0x105 keeps its middle zero as "1.0.5".
            return if (subject != 0) "$subject.$reason.$code"
            else if (reason != 0) "$reason.$code"
            else Integer.toString(code)
        }

        /**
         * Returns whatever the application reports, which may be null; the guard method below
         * treats null as no fallback flags.
         */
        @JvmStatic
        fun getFallbackFlags(): `ReportFragment$LifecycleCallbacks$Companion`? {
            return EuiccApplication.sInstance.getBootstrapAvailableFallbackFlags()
        }

        /**
         * Returns the configured display name for this exact service provider name, or the input
         * unchanged when no override exists.
         */
        @JvmStatic
        fun getNameOverride(spn: String): String {
            val overrides =
                getServiceProviderNameOverrides()
            // The override map is rebuilt from the flag on every call, so flag changes take effect
            // without caching.
            return if (overrides.containsKey(spn)) overrides[spn]!! else spn
        }

        /**
         * Lazily attaches one holder per view under a fixed tag, so repeated calls for the same
         * view return the same object.
         */
        @JvmStatic
        fun getPoolingContainerListenerHolder(view: View): `ActivityResultContract$SynchronousResult`<*> {
            var listenerHolder = view.getTag(R.id.pooling_container_listener_holder_tag)
                as `ActivityResultContract$SynchronousResult`<*>?
            if (listenerHolder == null) {
                // The first call on a view creates the holder and stores it, so later callers see
                // the same instance.
                listenerHolder = `ActivityResultContract$SynchronousResult`<Any?>(null as ByteArray?)
                view.setTag(R.id.pooling_container_listener_holder_tag, listenerHolder)
            }
            return listenerHolder
        }

        /**
         * Parses the flag's list of "spn:display" strings into a map; later entries with the same
         * name overwrite earlier ones.
         */
        @JvmStatic
        fun getServiceProviderNameOverrides(): MutableMap<String, String> {
            @Suppress("UNCHECKED_CAST")
            val overrides = (EsimProfile.INSTANCE.get().spnOverrides().element_ as List<String>).iterator()
            val spnOverridesMap: MutableMap<String, String> = ArrayMap()
            while (overrides.hasNext()) {
                // Splitting on ":" and dropping trailing empties means "Foo:Bar" maps Foo to Bar,
                // "Foo:" yields only one part and is skipped, and "A:B:C" maps A to B while
                // ignoring C.
                val spnValues = overrides.next().split(":".toRegex()).dropLastWhile { it.isEmpty() }
                    .toTypedArray()
                val spn = spnValues.getOrElse(0) { "" }
                val spnDisplay = spnValues.getOrElse(1) { "" }
                // Entries whose name or display part is empty are dropped rather than mapping to a
                // blank.
                if (!TextUtils.isEmpty(spn) && !TextUtils.isEmpty(spnDisplay)) spnOverridesMap[spn] =
                    spnDisplay
            }
            return spnOverridesMap
        }

        /**
         * Reads the same feature flag up to twice and returns false if reading it throws a
         * RuntimeException.
         */
        @JvmStatic
        fun guardActivityIntentAndThemeEdgeCases(): Boolean {
            try {
                // The first read is tried only when the application instance and fallback flags
                // exist; a RuntimeException from it is swallowed and control falls through to the
                // second read.
                if (EuiccApplication.sInstance != null &&
                    getFallbackFlags() != null
                ) {
                    try {
                        if (EsimActivation.guardActivityIntentAndThemeEdgeCases()) {
                            return true
                        }
                    } catch (e: RuntimeException) {
                    }
                }
                // An exception from this second read is caught by the outer handler, giving false.
                return EsimActivation.guardActivityIntentAndThemeEdgeCases()
            } catch (e: RuntimeException) {
                return false
            }
        }

        /**
         * The implementation of deleteSurroundingText for [InputConnection] that considers EmojiSpans
         * when operating on the given Editable.
         *
         * @param content editable text
         * @param inputConnection input connection
         * @param beforeLength the number of characters before the cursor to be deleted.
         * @param afterLength the number of characters after the cursor to be deleted.
         * @param inCodePoints whether the surrounding length is in code points
         *
         * @return true if emoji is deleted otherwise false
         */
        @JvmStatic
        fun handleDeleteSurroundingText(
            inputConnection: InputConnection,
            content: Editable?,
            beforeLength: Int,
            afterLength: Int,
            inCodePoints: Boolean
        ): Boolean {
            // Null content or negative lengths return false so the caller performs the ordinary
            // deletion.
            if (content == null || beforeLength < 0 || afterLength < 0) {
                return false
            }
            val selectionStart: Int = Selection.getSelectionStart(content)
            val selectionEnd: Int = Selection.getSelectionEnd(content)
            // Like delete, only a collapsed caret is handled here.
            if (hasInvalidSelection(selectionStart, selectionEnd)) {
                return false
            }

            var beforeCursorStart: Int
            var afterCursorEnd: Int
            // In code point mode the walkers return -1 for a broken surrogate pair, and that case
            // is handed back to the caller.
            if (inCodePoints) {
                // The beforeLength and afterLength is in Code Points.
                beforeCursorStart = codePointStart(content, selectionStart, max(beforeLength, 0))
                afterCursorEnd = codePointEnd(content, selectionEnd, max(afterLength, 0))
                if (beforeCursorStart == -1 || afterCursorEnd == -1) {
                    return false
                }
            } else {
                // The beforeLength and afterLength is in Chars.
                beforeCursorStart = max(selectionStart - beforeLength, 0)
                afterCursorEnd = min(selectionEnd + afterLength, content.length)
            }

            // No emoji in the range means false, leaving ordinary deletion to the caller.
            val spans = content.getSpans(beforeCursorStart, afterCursorEnd, EmojiSpan::class.java)
            if (spans == null || spans.isEmpty()) {
                return false
            }

            val countSpans = spans.size
            for (i in 0 until countSpans) {
                val span = spans[i]
                val spanStart = content.getSpanStart(span)
                val spanEnd = content.getSpanEnd(span)
                // Grows the range to cover every emoji span touching it. For "ab" followed by a
                // two-char emoji spanning 2 to 4, with the caret at 4 and beforeLength 1, the
                // range 3 to 4 widens to 2 to 4 and the whole emoji is deleted.
                beforeCursorStart = min(spanStart, beforeCursorStart)
                afterCursorEnd = max(spanEnd, afterCursorEnd)
            }
            // Clamps again so a span reaching past the text cannot produce an out-of-range delete.
            beforeCursorStart = max(beforeCursorStart, 0)
            afterCursorEnd = min(afterCursorEnd, content.length)
            // The deletion is wrapped in a batch edit on the input connection.
            inputConnection.beginBatchEdit()
            content.delete(beforeCursorStart, afterCursorEnd)
            inputConnection.endBatchEdit()
            return true
        }

        /**
         * Starting from the charIndex, find the start of the next [count] codepoints preceding
         * the initial offset.
         *
         * @param content editable text
         * @param start start index of content to find the next code point start
         * @param count the number of codepoints to find that contain the offset character
         *
         * @return the start index (inclusive) of the next codepoint or -1 if invalid state
         */
        private fun codePointStart(content: Editable, start: Int, count: Int): Int {
            var start = start
            var count = count
            // Returns -1 for a start outside 0 to length or a negative count.
            if (start < 0 || content.length < start || count < 0) {
                return -1
            }
            // Set after reading a low surrogate while walking backward, meaning the char before it
            // must be its high surrogate.
            var waitingHighSurrogate = false
            while (true) {
                if (count == 0) {
                    return start
                }
                start--
                if (start < 0) {
                    // Running off the front returns 0 when fewer code points exist than requested,
                    // but -1 if that leaves a low surrogate without its pair.
                    return if (waitingHighSurrogate) -1 else 0
                }
                val c = content[start]
                // A pair counts as one code point only once its high surrogate is found; for "a"
                // plus a pair at indices 1 and 2, start 3 and count 1 returns 1.
                if (waitingHighSurrogate) {
                    if (Character.isHighSurrogate(c)) {
                        waitingHighSurrogate = false
                        count--
                        continue
                    } else {
                        return -1
                    }
                } else if (!Character.isSurrogate(c)) {
                    count--
                } else {
                    // A high surrogate met first while walking backward has no low surrogate after
                    // it in this walk, so the text is treated as invalid.
                    if (Character.isHighSurrogate(c)) {
                        return -1
                    }

                    waitingHighSurrogate = true
                }
            }
        }

        /**
         * Starting from the charIndex, find the end of the next [count] codepoints proceeding
         * the initial offset.
         *
         * @param content editable text
         * @param start start index of content to find the next code point end
         * @param count the number of codepoints to find that contain the offset character
         *
         * @return the end index (exclusive) of the next codepoint or -1 if invalid state
         */
        private fun codePointEnd(content: Editable, start: Int, count: Int): Int {
            var start = start
            var count = count
            val length = content.length
            if (start < 0 || length < start || count < 0) {
                return -1
            }
            // Set after reading a high surrogate while walking forward, meaning the next char must
            // be its low surrogate.
            var waitingLowSurrogate = false
            while (true) {
                if (count == 0) {
                    return start
                }

                // Running off the end returns length when fewer code points exist than requested,
                // or -1 if the text ends in the middle of a pair.
                if (start >= length) {
                    return if (waitingLowSurrogate) -1 else length
                }
                val c = content[start]
                // For a pair at indices 0 and 1 followed by "b", start 0 and count 1 reads the
                // high surrogate, then the low one, and returns 2.
                if (waitingLowSurrogate) {
                    if (Character.isLowSurrogate(c)) {
                        start++
                        count--
                        waitingLowSurrogate = false
                    } else {
                        return -1
                    }
                } else if (!Character.isSurrogate(c)) {
                    start++
                    count--
                } else {
                    // A low surrogate with no preceding high surrogate makes the text invalid
                    // here.
                    if (Character.isLowSurrogate(c)) {
                        return -1
                    }

                    waitingLowSurrogate = true
                    start++
                }
            }
        }

        /**
         * Returns `true` if the [selectionStart] or [selectionEnd] is invalid.
         * Selection is invalid when:
         * * there is no selection ie. selectionStart equals to -1 or selectionEnd equals to -1
         * * refers to a range of text is selected
         *
         * @param selectionStart start position of selection
         * @param selectionEnd end position of selection
         */
        private fun hasInvalidSelection(selectionStart: Int, selectionEnd: Int): Boolean {
            // A caret reported as -1 at either end, or any non-empty selection, counts as invalid.
            return selectionStart == -1 ||
                selectionEnd == -1 ||
                (selectionStart != selectionEnd)
        }

        /** Returns whether the status word of the response is 61xx, i.e. more data is available. */
        private fun hasMoreResponse(res: String): Boolean {
            // The status word is taken as the last four hex chars; a response shorter than four
            // chars never counts as more data.
            return (res.length >= 4) && (res.substring(res.length - 4, res.length - 2) == "61")
        }

        /**
         * Accepts upper and lower case, so 'b' and 'B' both give 11; any other char throws a
         * RuntimeException.
         */
        @JvmStatic
        fun hexCharToInt(c: Char): Int {
            if (c in '0'..'9') {
                return c - '0'
            }
            if (c in 'A'..'F') {
                return c - 'A' + 10
            }
            if (c in 'a'..'f') {
                return c - 'a' + 10
            }
            throw RuntimeException("invalid hex char '$c'")
        }

        /** Reboots the SIM card in the given slot into the given power mode. */
        private fun rebootSimCard(rebootMode: Int, slotId: Int) {
            // A missing updater is reported as a SimRebootException, the same type callers already
            // handle for reboot failures.
            val euiccUpdater: EuiccUpdater = EuiccApplication.sInstance.euiccUpdater
                ?: throw SimRebootException("Unable to reboot SIM: EuiccUpdater is unavailable.")
            try {
                euiccUpdater.rebootSimCard(rebootMode, slotId)
            } catch (e: EuiccOtaException) {
                // Only the message of the OTA exception is carried over, not the exception as its
                // cause.
                throw SimRebootException(e.message)
            }
        }

        /** Walks the stack trace of the failure on the current thread's trace track, then rethrows it. */
        @JvmStatic
        fun recordExceptionAndThrow(tracer: Tracer, e: Throwable) {
            val process = tracer.process
            val thread = Thread.currentThread()
            val id = thread.id
            // The process keeps a two-entry cache of thread tracks; the most recent is in l1 and
            // the one before in l2.
            var threadTrack = process.l1ThreadTrack
            val l2ThreadTrack = process.l2ThreadTrack
            // On a hit in l2 that track is used without reordering; on a miss in both, a track is
            // fetched or created for this thread id.
            if (threadTrack == null || threadTrack.id != id) {
                if (l2ThreadTrack != null && l2ThreadTrack.id == id) {
                    threadTrack = l2ThreadTrack
                } else {
                    Os.gettid()
                    thread.name
                    threadTrack = process.`getOrCreateThreadTrack$ar$ds`(id)
                    // Shifts the previous l1 track into l2 and installs the new one, so the two
                    // most recent threads stay cached.
                    process.l2ThreadTrack = process.l1ThreadTrack
                    process.l1ThreadTrack = threadTrack
                }
            }
            val isGloballyEnabled = threadTrack.context.isGloballyEnabled
            for (element in e.stackTrace) {
                element.className
                element.methodName
                element.fileName
                element.lineNumber
            }
            // Always rethrows the same throwable, so callers never return normally from this
            // method.
            throw e
        }

        /**
         * Runs an APDU script line by line on the basic channel, optionally rebooting the eSIM
         * into pass-through mode before and back to normal power-up afterwards.
         */
        @JvmStatic
        @Throws(ApduException::class, SimRebootException::class, IOException::class)
        fun runApduScript(slotId: Int, portId: Int, reader: BufferedReader, withReboot: Boolean) {
            // The log text names the mode passed as 2 here and as 1 in the finally block.
            if (withReboot) {
                EuiccLog.get().i("Rebooting eSIM to CARD_POWER_UP_PASS_THROUGH before running script.")
                rebootSimCard(2, slotId)
            }
            // Script failures are logged and rethrown unchanged so the caller sees the original
            // exception type.
            try {
                runScriptLines(slotId, portId, reader)
            } catch (e: ApduException) {
                EuiccLog.get().e("ApduException: ", e)
                throw e
            } catch (e: IOException) {
                EuiccLog.get().e("IOException: ", e)
                throw e
            } finally {
                // Runs in finally so the SIM is rebooted back even after a failed script; if this
                // reboot throws, its SimRebootException replaces any exception from the script.
                if (withReboot) {
                    EuiccLog.get().i("Rebooting eSIM to CARD_POWER_UP after running script.")
                    rebootSimCard(1, slotId)
                }
            }
        }

        /**
         * Sends each script line as an APDU, skipping empty and comment lines, and fetches any
         * remaining response data while the card reports more.
         */
        @Throws(ApduException::class, IOException::class)
        private fun runScriptLines(slotId: Int, portId: Int, reader: BufferedReader) {
            // Reads the script one line at a time; a null line ends the script.
            var scriptLine: String? = reader.readLine()
            var line = 0
            EuiccLog.get().i("Start")
            while (scriptLine != null) {
                // The counter rises for every line read, including skipped ones, so logged line
                // numbers match the file.
                line++
                if (scriptLine.isEmpty()) {
                    scriptLine = reader.readLine()
                    continue
                }
                // Lines containing parentheses or "//" count as commentary: they are logged and
                // not sent.
                if (scriptLine.contains("(") || scriptLine.contains(")") || scriptLine.contains("//")) {
                    EuiccLog.get().v("***** %s *****", scriptLine)
                    scriptLine = reader.readLine()
                    continue
                }
                // All whitespace is removed, so bytes may be spaced apart in the script.
                val cmd = scriptLine.replace((Regex("\\s")), "")
                EuiccLog.get().v("line %d: %s", line, cmd)
                // The telephony service is looked up again for each command line.
                val mTm =
                    EuiccApplication.sInstance
                        .getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager

                // The first ten hex chars give class, instruction, P1, P2 and P3, and the rest is
                // sent as data. For "80E2910005" followed by ten data chars, cls is 128, ins 226,
                // p1 145, p2 0 and p3 5. A line shorter than ten chars, or with non-hex header
                // chars, throws a runtime exception.
                val cls = cmd.substring(0, 2).toInt(16)
                val ins = cmd.substring(2, 4).toInt(16)
                val p1 = cmd.substring(4, 6).toInt(16)
                val p2 = cmd.substring(6, 8).toInt(16)
                val p3 = cmd.substring(8, 10).toInt(16)
                val data = cmd.substring(10)
                EuiccLog.get().v("cls = %d, ins = %d, p1 = %d, p2 = %d, p3 = %d, data = %s", cls, ins, p1, p2, p3, data)
                // From Android T onward the port-based transmit is used with portId; earlier
                // versions use the slot-based call, which ignores portId.
                var res: String?
                if (!BuildCompat.isAtLeastT()) {
                    res = mTm.iccTransmitApduBasicChannelBySlot(slotId, cls, ins, p1, p2, p3, data)
                } else {
                    res = mTm.iccTransmitApduBasicChannelByPort(
                        slotId,
                        portId,
                        cls,
                        ins,
                        p1,
                        p2,
                        p3,
                        data
                    )
                }

                EuiccLog.get().v("response = %s", res)
                // A response is accepted only if it ends in 9000 or signals more data with 61xx; a
                // null or any other status aborts with an ApduException naming the line.
                if (res == null ||
                    (!res.endsWith("9000")
                            && !hasMoreResponse(res))) {
                    EuiccLog.get().e("line %d: received error response %s, aborting!", line, res)
                    throw ApduException("line $line: error response ($res)")
                }

                // Keeps fetching while the latest response signals more data; each fetched
                // response replaces res.
                while (hasMoreResponse(res!!)) {
                    val len = res.length
                    val dataLen: Int
                    try {
                        // The last two hex chars give the available length; for example a response
                        // ending in 6110 gives 16.
                        dataLen = res.substring(len - 2).toInt(16)
                    } catch (nfe: NumberFormatException) {
                        throw ApduException("Malformed response: ${ res.substring(len - 2) }")
                    }
                    EuiccLog.get().v("has more response, length = %d", dataLen)
                    if (BuildCompat.isAtLeastT()) {
                        // Each fetch sends instruction 0xC0 with the 0x04 bit of the class byte
                        // cleared, no data and the reported length as P3.
                        res = mTm.iccTransmitApduBasicChannelByPort(slotId, portId, cls and 0b00000100.inv(), 0xC0, 0, 0, dataLen, "")
                    } else {
                        res = mTm.iccTransmitApduBasicChannelBySlot(slotId, cls and 0b00000100.inv(), 0xC0, 0, 0, dataLen, "")
                    }
                    EuiccLog.get().v("more response = %s", res)
                    if (res == null) {
                        EuiccLog.get().e("line %d: received error response %s, aborting!", line, res)
                        throw ApduException("line $line: error response ($res)")
                    }
                }
                scriptLine = reader.readLine()
            }
            EuiccLog.get().i("End")
        }

        /**
         * Returns true when a number should not be shown: when it is missing, when the config
         * hides all numbers, when it is all zeros, or when it starts with a configured prefix.
         */
        @JvmStatic
        fun shouldHideNumber(number: String?, wbEsimProfileConfig: EsimProfileConfig): Boolean {
            // Hide a missing number, or every number if the config says so.
            if (TextUtils.isEmpty(number) || wbEsimProfileConfig.hideAllNumbers) return true

            // Keeps only digits and dots, so "+1 (555)" becomes "1555" and prefixes are matched
            // against this stripped form.
            val phone = number!!.replace("[^0-9.]".toRegex(), "")
            // Catches numbers made only of zeros: "000-000" becomes "000000" and is hidden, while
            // "0.0" keeps its dot and is not matched here.
            if (!phone.isEmpty() && phone.matches("^0+$".toRegex())) return true

            // A null prefix list behaves like an empty one, so only the earlier checks can hide
            // the number.
            val prefixesToHide: List<*> =
                if (wbEsimProfileConfig.prefixesToHide != null) wbEsimProfileConfig.prefixesToHide
                else RegularImmutableList.EMPTY

            // Each prefix is cast to String; the first match wins.
            for (prefix in prefixesToHide) {
                if (phone.startsWith(prefix as String)) return true
            }

            return false
        }

        /**
         * Shows the button unless the current device name appears in the flag's deny list.
         */
        @JvmStatic
        fun showAddCarrierButton(): Boolean {
            val denyList: List<*> = EsimActivation.INSTANCE.get().hideAddCarrierButtonDevices().element_

            // An empty deny list shows the button on every device.
            if (denyList.isEmpty()) {
                return true
            }
            return !denyList.contains(Build.DEVICE)
        }

        /**
         * Builds and shows the cancel confirmation immediately; the flag only switches the message
         * text.
         */
        @JvmStatic
        fun showCancelTransferDialog(
            context: Context, listener: ActionListener, isMEPlusOnbaordingEnabled: Boolean
        ) {
            // The builder type depends on the resource flag read in
            // createMaterialAlertDialogBuilder.
            val alertDialogBuilder: `AlertDialog$Builder` = createMaterialAlertDialogBuilder(context)
            alertDialogBuilder.`setTitle$ar$ds$b68022f0_0`(R.string.esim_transfer_cancel_dialog_title)
            alertDialogBuilder.`setMessage$ar$ds$54ab1a06_0`(
                if (!isMEPlusOnbaordingEnabled) R.string.esim_transfer_cancel_dialog_message
                else R.string.multi_esim_transfer_cancel_dialog_message
            )
            // The negative button only dismisses; the positive button calls listener.confirm() to
            // carry out the cancellation.
            alertDialogBuilder.`setNegativeButton$ar$ds$c5de07e0_0`(R.string.esim_transfer_cancel_dialog_negative_button,
                DialogInterface.OnClickListener { dialog, which -> dialog.dismiss() })
            alertDialogBuilder.`setPositiveButton$ar$ds$828b9d1f_0`(
                R.string.esim_transfer_cancel_dialog_positive_button,
                DialogInterface.OnClickListener { dialog, which -> listener.confirm() })
            alertDialogBuilder.`setCancelable$ar$ds$11e802b7_0`()
            // Nothing is returned, so the caller cannot dismiss this dialog directly.
            alertDialogBuilder.show()
        }

        /**
         * Shows a one-button notice that only dismisses itself.
         */
        @JvmStatic
        fun showCannotCancelTransferDialog(context: Context) {
            val alertDialogBuilder: `AlertDialog$Builder` = createMaterialAlertDialogBuilder(context)
            alertDialogBuilder.`setTitle$ar$ds$b68022f0_0`(R.string.esim_transfer_cannot_cancel_dialog__tittle)
            alertDialogBuilder.`setPositiveButton$ar$ds$828b9d1f_0`(R.string.transfer_cannot_cancel_dialog_button,
                DialogInterface.OnClickListener { dialog, which -> dialog.dismiss() })
            alertDialogBuilder.`setCancelable$ar$ds$11e802b7_0`()
            alertDialogBuilder.show()
        }

        /**
         * Shows a pick list titled "Pick a version"; the listener's which argument is the index of
         * the picked item in list.
         */
        @JvmStatic
        fun showSetItemDialog(
            activity: AppCompatActivity, list:
            List<CharSequence>, mOnClickListener: DialogInterface.OnClickListener
        ) {
            val charSequences = list.toTypedArray()
            val alertDialogBuilder = MaterialAlertDialogBuilder(activity, 0)
            alertDialogBuilder.`setTitle$ar$ds$52b0ae24_0`("Pick a version")
            // Items and the click listener are written straight into the builder's P parameters
            // instead of through setters.
            val params = alertDialogBuilder.P
            params.mItems = charSequences
            params.mOnClickListener = mOnClickListener
            alertDialogBuilder.`setCancelable$ar$ds$37c0051d_0`()
            alertDialogBuilder.show()
        }

        /**
         * The flag switches title, message and both button labels together; only the positive
         * button triggers listener.confirm().
         */
        @JvmStatic
        fun showSuwSkipDialog(
            activity: AppCompatActivity,
            isMEPlusOnbaordingEnabled: Boolean,
            listener: ActionListener
        ) {
            val builder = MaterialAlertDialogBuilder(activity, 0)
            builder.`setTitle$ar$ds$4775ecf8_0`(
                if (isMEPlusOnbaordingEnabled) R.string.setup_offline_dialog_title
                else R.string.mobile_network_connection_alert_title
            )
            builder.`setMessage$ar$ds$1f7fef61_0`(
                if (!isMEPlusOnbaordingEnabled) R.string.mobile_network_connection_alert_description
                else R.string.setup_offline_dialog_message
            )
            builder.`setPositiveButton$ar$ds$27c9a44f_0`(
                if (!isMEPlusOnbaordingEnabled) R.string.skip_button
                else R.string.continue_button,
                DialogInterface.OnClickListener { dialog, which -> listener.confirm() }
            )
            // A null listener here means the negative button just closes the dialog.
            builder.`setNegativeButton$ar$ds$918ee1c4_0`(
                if (!isMEPlusOnbaordingEnabled) R.string.cancel_button
                else R.string.back_button, null)
            builder.`setCancelable$ar$ds$37c0051d_0`()
            builder.show()
        }

        /** Converts a bit mask of compat inset types into the platform's [WindowInsets.Type] mask. */
        @JvmStatic
        @JvmName("toPlatformType")
        internal fun toPlatformType(typeMask: Int): Int {
            // Walks the ten single-bit types from 1 to 512 and ORs in the platform value for each
            // bit set in typeMask.
            var result = 0
            var type = 1
            // Bits above 512 are never examined, so they are dropped from the result.
            while (type <= 512) {
                if ((typeMask and type) != 0) {
                    // A mask of 3 yields statusBars() OR navigationBars(); bit 256 has no case and
                    // contributes 0.
                    result = result or when (type) {
                        1 -> WindowInsets.Type.statusBars()
                        2 -> WindowInsets.Type.navigationBars()
                        4 -> WindowInsets.Type.captionBar()
                        8 -> WindowInsets.Type.ime()
                        16 -> WindowInsets.Type.systemGestures()
                        32 -> WindowInsets.Type.mandatorySystemGestures()
                        64 -> WindowInsets.Type.tappableElement()
                        128 -> WindowInsets.Type.displayCutout()
                        512 -> WindowInsets.Type.systemOverlays()
                        else -> 0
                    }
                }
                type = type shl 1
            }
            return result
        }

        /** Limits a trace section label to 127 characters. */
        @JvmStatic
        fun truncatedTraceSectionLabel(label: String): String {
            // A 200-char label keeps its first 127 chars; shorter labels are returned as they are.
            return if (label.length > 127) label.substring(0, 127) else label
        }
    }
}
