/*
 * Gathers static helpers used around setup wizard screens: choosing activity transitions from
 * partner config and API level, intent and global-settings checks, and placing the floating back
 * button from partner dimensions and window insets. Other helpers replace spans, read the display
 * refresh rate lazily, add with overflow checks and build a throwable log record builder. Every
 * helper lives on the companion and is static for Java callers. State is the volatile refresh-rate
 * cache, plus the animated-icon bundle on PartnerConfigHelper that shouldApplyAnimatedIcon
 * overwrites.
 */
package com.google.android.libraries.performance.primes.metrics.jank

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Build.VERSION
import android.os.Build.VERSION_CODES
import android.provider.Settings
import android.text.Spannable
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.TextView

import androidx.core.view.ViewCompat

import com.google.android.euicc.R
import com.google.android.material.drawable.`DrawableUtils$OutlineCompatR`
import com.google.android.material.drawable.`DrawableUtils$OutlineCompatL`
import com.google.android.material.shape.EdgeTreatment
import com.google.android.setupdesign.util.`TextViewPartnerStyler$TextPartnerConfigs`
import com.google.common.base.Function
import com.google.common.base.Optional
import com.google.common.logging.proto2api.`Logrecord$ThrowableBlockProto`
import com.google.common.logging.proto2api.`Logrecord$ThrowableBlockProto$StackTraceElement`
import com.google.protobuf.GeneratedMessageLite
import com.google.protobuf.`GeneratedMessageLite$Builder`
import com.google.android.setupcompat.internal.TemplateLayout
import com.google.android.setupcompat.partnerconfig.PartnerConfig
import com.google.android.setupcompat.partnerconfig.PartnerConfigHelper
import com.google.android.setupcompat.partnerconfig.PartnerConfigHelper.getPartnerBundle
import com.google.android.setupcompat.partnerconfig.PartnerConfigHelper.isGlifThemeControlledTransitionApplied
import com.google.android.setupcompat.partnerconfig.PartnerConfigHelper.isSuwDisableTransitionsInModalViewActive
import com.google.android.setupcompat.partnerconfig.PartnerConfigHelper.isSuwUseDesktopLayoutEnabled
import com.google.android.setupcompat.partnerconfig.PartnerConfigHelper.isSuwUseModalDialogEnabled
import com.google.android.setupcompat.partnerconfig.PartnerConfigHelper.lookupActivityFromContext
import com.google.android.setupcompat.partnerconfig.PartnerConfigHelper.shouldApplyModalDialog
import com.google.android.setupcompat.template.FooterBarMixin
import com.google.android.setupdesign.template.FloatingBackButtonMixin

/**
 * Holds no instance state; both public constructors ignore their argument and delegate to the
 * private one, so callers use the companion's static methods.
 */
public open class DisplayStats private constructor() {

  public constructor(bs: ByteArray) : this()

  public constructor(i: Int) : this()

  companion object {
    /** The last element of a list, as the primes helpers read it. */
    @JvmStatic
    public fun <T> getLast(list: List<T>): T =
      com.google.android.libraries.performance.primes.metrics.crash.applicationexit.ApplicationExitMetricService.getLast(list)

    /** Maximum frame render time in nanoseconds. */
    @Volatile
    @JvmField
    public var maxFrameRenderTimeNs = 0L

    /** Applies the default transition effect for setup wizard back navigation. */
    @JvmStatic
    public fun applyBackwardTransition(context: Activity) {
      // Modal dialogs with transitions disabled get zero enter and exit animations; this case
      // takes priority over the theme-controlled and slide cases below.
      if (shouldApplyModalDialog(context) && isSuwDisableTransitionsInModalViewActive(context)) {
        // From API 34 the close override goes through overrideActivityTransition; older releases
        // use overridePendingTransition with the same zero resources.
        if (VERSION.SDK_INT >= VERSION_CODES.UPSIDE_DOWN_CAKE) {
          context.overrideActivityTransition(
            Activity.OVERRIDE_TRANSITION_CLOSE,
            /* enterAnim= */ 0,
            /* exitAnim= */ 0
          )
        } else {
          context.overridePendingTransition (/* enterAnim= */ 0, /* exitAnim= */ 0)
        }
      } else if (`DrawableUtils$OutlineCompatR`.isAtLeastU() &&
        isGlifThemeControlledTransitionApplied(context)) {
        // The theme controls the transition, so nothing is overridden here.
        return
      } else {
        // Default path when neither modal suppression nor a theme-controlled transition applies:
        // the slide-back pair from this package's resources.
        context.overridePendingTransition(
          R.anim.sud_slide_back_in,
          R.anim.sud_slide_back_out
        )
      }
    }

    /** Applies the transition effect for setup wizard forward navigation. */
    @JvmStatic
    public fun applyForwardTransition(context: Activity, transitionType: Int) {
      // Passes false, so a theme-controlled transition on API 34+ still suppresses the override
      // for callers without the expressive flag.
      applyForwardTransition(context, transitionType, false)
    }

    /** Applies the transition effect of the given [transitionType] for forward navigation. */
    @JvmStatic
    public fun applyForwardTransition(
      context: Activity,
      transitionType: Int,
      isGlifExpressive: Boolean
    ) {
      // Same priority as the backward case, except that isGlifExpressive = true skips the
      // theme-controlled early return and falls through to the transitionType choice.
      if (shouldApplyModalDialog(context) && isSuwDisableTransitionsInModalViewActive(context)) {
        if (VERSION.SDK_INT >= VERSION_CODES.UPSIDE_DOWN_CAKE) {
          context.overrideActivityTransition(
            Activity.OVERRIDE_TRANSITION_OPEN,
            /* enterAnim= */ 0,
            /* exitAnim= */ 0
          )
        } else {
          context.overridePendingTransition (/* enterAnim= */ 0, /* exitAnim= */ 0)
        }
      } else if (`DrawableUtils$OutlineCompatR`.isAtLeastU() &&
        !isGlifExpressive &&
        isGlifThemeControlledTransitionApplied(context)) {
        // The theme controls the transition, so nothing is overridden here.
        return
      } else if (transitionType == 2) {
        // Type 2 slides forward, type 3 fades the new screen in while sud_stay holds the old one,
        // type 1 uses the platform's default activity-open pair and type -1 clears both; any other
        // value overrides nothing.
        context.overridePendingTransition(
          R.anim.sud_slide_next_in,
          R.anim.sud_slide_next_out
        )
      } else if (transitionType == 3) {
        context.overridePendingTransition(/* enterAnim= */
          android.R.anim.fade_in, /* exitAnim= */ R.anim.sud_stay)
      } else if (transitionType == 1) {
        // Reads the platform's default open animations from the Animation_Activity style: index 0
        // is the enter resource and index 1 the exit, each 0 if absent.
        val a =
          context.obtainStyledAttributes(
            android.R.style.Animation_Activity, intArrayOf(
              android.R.attr.activityOpenEnterAnimation,
              android.R.attr.activityOpenExitAnimation
            )
          )
        context.overridePendingTransition(a.getResourceId(0, 0), a.getResourceId(1, 0))
        // The TypedArray is recycled only after both resource IDs have been read.
        a.recycle()
      } else if (transitionType == -1) {
        // If anim not set, will set 0 for both enter and exit animation
        context.overridePendingTransition(/* enterAnim= */ 0, /* exitAnim= */ 0)
      }
    }

    @JvmStatic
    public fun shouldApplyAnimatedIcon(context: Context?): Boolean {
      if (context != null) {
        // Overwrites the shared bundle on PartnerConfigHelper, passing in its previous value, so
        // later calls in the process read the same field.
        PartnerConfigHelper.enableAnimatedIconBundle =
          getPartnerBundle(
            context,
            "isAnimatedIconEnabled",
            PartnerConfigHelper.enableAnimatedIconBundle
          )
        // A non-empty partner bundle decides the answer. Only when it is null or empty does an
        // Activity's launching intent extra apply, and a non-Activity context yields false.
        return if (PartnerConfigHelper.enableAnimatedIconBundle != null &&
          !PartnerConfigHelper.enableAnimatedIconBundle.isEmpty()) {
          PartnerConfigHelper.enableAnimatedIconBundle.getBoolean(
            "isAnimatedIconEnabled",
            false
          )
        } else {
          if (context is Activity) {
            context.intent
              .getBooleanExtra(
                "isAnimatedIconEnabled",
                false
              )
          } else {
            false
          }
        }
      }
      return false
    }

    /** Helper function to return the dimension from partner configuration. */
    @JvmStatic
    public fun getPartnerConfigDimension(
      context: Context,
      config: PartnerConfig,
      defaultValue: Int
    ): Int {
      // Falls back to defaultValue when the partner does not provide the config; a provided
      // dimension is truncated by toInt, so 12.8 becomes 12.
      return if (PartnerConfigHelper.get(context).isPartnerConfigAvailable(config)) {
        PartnerConfigHelper.get(context).getDimension(context, config).toInt()
      } else defaultValue
    }

    /** Returns the bottom insets of the window if any. */
    @JvmStatic
    private fun getWindowInsetsBottom(templateLayout: TemplateLayout): Int {
      var isLegacyAdjustResize = false
      val activity = lookupActivityFromContext(templateLayout.context)
      var window: Window? = null
      var params: WindowManager.LayoutParams? = null
      if (activity != null) {
        window = activity.window
        if (window != null) {
          params = window.attributes
        }
      }
      // Treats it as legacy adjust-resize when the activity, window or attributes are missing, or
      // when the soft input mode's adjust bits are anything other than ADJUST_NOTHING.
      if (activity == null ||
        window == null ||
        params == null ||
        params.softInputMode and WindowManager.LayoutParams.SOFT_INPUT_MASK_ADJUST !=
          WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING
      ) {
        isLegacyAdjustResize = true
      }
      // The legacy case also takes the IME insets into account.
      val insetsTypes = if (isLegacyAdjustResize) 527 else 519
      // With no root insets, as for a view that is not attached, the result is 0.
      val rootWindowInsets =
        ViewCompat.getRootWindowInsets(templateLayout)
      if (rootWindowInsets != null) {
        return rootWindowInsets.getInsets(insetsTypes).bottom
      }
      return 0
    }

    @JvmStatic
    public fun hasHardwareKeyboard(context: Context): Boolean {
      // A keyboard counts as usable when one is present and not reported hidden, so
      // HARDKEYBOARDHIDDEN_UNDEFINED still returns true.
      val configuration: Configuration = context.resources.configuration
      // Which must be a physical keyboard.
      return (configuration.keyboard != Configuration.KEYBOARD_NOKEYS &&
              configuration.hardKeyboardHidden != Configuration.HARDKEYBOARDHIDDEN_YES)
    }

    /** Checks whether a setup wizard is currently running. */
    @JvmStatic
    public fun isAnySetupWizard(intent: Intent?): Boolean {
      if (intent == null) {
        return false
      }

      return intent.getBooleanExtra("isSetupFlow", false)
    }

    /** Checks whether a deferred setup wizard is currently running. */
    @JvmStatic
    public fun isDeferredSetupWizard(intent: Intent?): Boolean {
      return intent != null &&
              intent.getBooleanExtra("deferredSetup", false)
    }

    @JvmStatic
    public fun isDeviceProvisioned(context: Context): Boolean {
      // A missing DEVICE_PROVISIONED setting reads as the default 0, so the device is treated as
      // not provisioned.
      return Settings.Global.getInt(
        context.contentResolver, Settings.Global.DEVICE_PROVISIONED, 0
      ) == 1
    }

    @JvmStatic
    public fun dpToPx(context: Context?, dp: Int): Int {
      // The context must be non-null, or the !! throws. The scaled value is truncated, so 3 dp at
      // density 2.625 gives 7.875 and returns 7.
      return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), context!!.resources.displayMetrics
      ).toInt()
    }

    @JvmStatic
    public fun repositionFloatingBackButton(templateLayout: TemplateLayout) {
      val backButtonMixin =
        templateLayout.getMixin(
          FloatingBackButtonMixin::class.java
        )
      // Exits early unless a FloatingBackButtonMixin exists and its back button is visible, so a
      // hidden button is never moved.
      if (backButtonMixin == null ||
        backButtonMixin.backButton == null ||
        backButtonMixin.backButton.visibility != View.VISIBLE
      ) {
        return
      }

      val context = templateLayout.context
      var floatingBackButtonContainer =
        templateLayout.findManagedViewById<View>(
          R.id.sud_layout_floating_back_button_container
        )
      var iconContainer =
        templateLayout.findManagedViewById<FrameLayout>(
          R.id.suc_intrinsic_size_layout
        )
      // The intrinsic-size layout is preferred as the host, and suc_layout_status is tried only
      // when it is missing; without the back-button container or either host, nothing changes.
      if (floatingBackButtonContainer == null) {
        return
      } else if (iconContainer == null) {
        iconContainer =
          templateLayout.findManagedViewById(R.id.suc_layout_status)
      }

      if (iconContainer == null) {
        return
      }

      // Reparents the container into the host only when it is elsewhere, so repeated calls do not
      // detach and re-add it.
      if (floatingBackButtonContainer.parent != iconContainer) {
        val parent = floatingBackButtonContainer.parent as? ViewGroup
        parent?.removeView(floatingBackButtonContainer)
        iconContainer.addView(floatingBackButtonContainer)
      }

      val partnerConfigHelper = PartnerConfigHelper.get(context)
      // The starting margins come from partner config (footer-button bottom padding and layout
      // start margin), both truncated to whole pixels.
      var defaultPaddingBottom =
        partnerConfigHelper
          .getDimension(
            context, PartnerConfig.CONFIG_FOOTER_BUTTON_PADDING_BOTTOM
          )
          .toInt()
      val defaultMarginStart =
        partnerConfigHelper
          .getDimension(
            context, PartnerConfig.CONFIG_LAYOUT_MARGIN_START
          )
          .toInt()

      // Bottom-inset handling applies only outside modal-dialog mode; in modal mode the plain
      // partner padding is kept.
      if (!isSuwUseModalDialogEnabled(context)) {
        val mixin = templateLayout.getMixin(
          FooterBarMixin::class.java
        )
        if (isSuwUseDesktopLayoutEnabled(context) && mixin != null) {
          mixin.forceFooterBarVisible()
        }
        val buttonContainer = mixin?.buttonContainer
        // With a visible footer the bottom inset is added, so padding 16 with an inset of 48 gives
        // 64. With no visible footer but a positive inset, the margin drops to 0.
        if (mixin != null && buttonContainer != null && buttonContainer.visibility != View.GONE) {
          defaultPaddingBottom += getWindowInsetsBottom(templateLayout)
        } else if (getWindowInsetsBottom(templateLayout) > 0) { // Reset back button position.
          defaultPaddingBottom = 0
        }
      }

      val params =
        floatingBackButtonContainer.layoutParams as FrameLayout.LayoutParams
      // Layout params are reassigned only when the gravity or either margin differs, so an
      // unchanged position does not request another layout.
      if (params.gravity != (Gravity.START or Gravity.BOTTOM) ||
        params.leftMargin != defaultMarginStart ||
        params.bottomMargin != defaultPaddingBottom
      ) {
        params.gravity = Gravity.START or Gravity.BOTTOM
        params.setMargins(defaultMarginStart, /* top= */ 0, /* right= */ 0, defaultPaddingBottom)
        floatingBackButtonContainer.layoutParams = params
      }

      val footerBarMixin =
        templateLayout.getMixin(
          FooterBarMixin::class.java
        )
      val footerContainer = footerBarMixin?.buttonContainer
      if (footerContainer != null) {
        // When a footer container exists, the back button is elevated relative to it and placed
        // before it in accessibility traversal order.
        FooterBarMixin.elevateBackButton(floatingBackButtonContainer, footerContainer)
        floatingBackButtonContainer.setAccessibilityTraversalBefore(footerContainer.getId())
      }
    }

    /**
     * Replaces spans.
     *
     * @param span Span to be removed.
     * @param newSpans New spans.
     */
    @JvmStatic
    public fun replaceSpan(
      spannable: Spannable,
      span: Any,
      vararg newSpans: Any
    ) {
      // Every replacement takes the removed span's start and end with flags 0; with no newSpans
      // the call only removes the span.
      val spanStart = spannable.getSpanStart(span)
      val spanEnd = spannable.getSpanEnd(span)

      spannable.removeSpan(span)
      for (i in newSpans.indices) {
        spannable.setSpan(newSpans[i], spanStart, spanEnd, 0)
      }
    }

      /** The display refresh rate in Hz below API 31, read once and cached; absent from API 31. */
    @Suppress("DEPRECATION")
    @JvmStatic
    public fun getRefreshRate(context: Context): Optional<Float> {
      if (VERSION.SDK_INT >= VERSION_CODES.S) {
        return Optional.absent()
      }
      // 0 means "not read yet", so a display that reports 0 Hz is queried again.
      if (refreshRate == 0.0f) {
        // Double-checked locking: the second test inside the class lock stops two threads from
        // both querying the display, and the volatile field publishes the result.
        synchronized(DisplayStats::class.java) {
          if (refreshRate == 0.0f) {
            refreshRate =
              (context.applicationContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager)
                .defaultDisplay.refreshRate
          }
        }
      }
      return Optional.of(refreshRate)
    }

    @Volatile private var refreshRate = 0.0f

    /** A lazy view of the list with the function applied to each element. */
    @JvmStatic
    public fun <F, T> transform(fromList: List<F>, function: Function<in F, out T>): List<T> =
      object : AbstractList<T>() {
        // Nothing is copied or cached: size and get read fromList live, and the function runs
        // again on each access, so later changes to fromList show through.
        override val size: Int
          get() = fromList.size

        override fun get(index: Int): T = function.apply(fromList[index])
      }

    @JvmStatic
    public fun isAtLeastU(): Boolean = `DrawableUtils$OutlineCompatR`.isAtLeastU()

    @JvmStatic
    public fun `applyBackwardTransition$ar$ds`(context: Activity) {
      applyBackwardTransition(context)
    }

    @JvmStatic
    public fun shouldApplyPartnerHeavyThemeResource(view: View?): Boolean =
      `DrawableUtils$OutlineCompatL`.shouldApplyPartnerHeavyThemeResource(view)

    @JvmStatic
    public fun applyPartnerCustomizationStyle(textView: TextView?, configs: `TextViewPartnerStyler$TextPartnerConfigs`) {
      EdgeTreatment.applyPartnerCustomizationStyle(textView, configs)
    }

    @JvmStatic
    public fun `forNumber$ar$edu$1025ae25_0`(value: Int): Int =
      when (value) {
        // Maps 0 to 1 and 1 to 2; any other input, negatives included, returns 0.
        0 -> 1
        1 -> 2
        else -> 0
      }

    @JvmStatic
    public fun checkNoOverflow(condition: Boolean, methodName: String, a: Long, b: Long) {
      // The message carries the method name and both operands, for example "overflow:
      // checkedAdd(9223372036854775807, 1)".
      if (!condition) {
        throw ArithmeticException("overflow: $methodName($a, $b)")
      }
    }

    /** Returns a + b, throwing an ArithmeticException if it overflows. */
    @JvmStatic
    public fun checkedAdd(a: Long, b: Long): Long {
      // Example: a = Long.MAX_VALUE and b = 1 share a sign and the sum wraps to Long.MIN_VALUE, so
      // a xor result is negative, both tests fail and the call throws.
      val result = a + b
      // Overflow happens only when a and b have the same sign and the result's sign differs.
      checkNoOverflow(((a xor b) < 0) or ((a xor result) >= 0), "checkedAdd", a, b)
      return result
    }

    @JvmStatic
    public fun `fillBlock$ar$class_merging`(throwable: Throwable, addMessage: Boolean): `GeneratedMessageLite$Builder`<*, *> {
      // Returns the builder unbuilt, so callers can still add fields. Each mutation below is
      // preceded by copyOnWrite so the builder owns its instance before fields change.
      val block = `Logrecord$ThrowableBlockProto`.DEFAULT_INSTANCE.createBuilder() as `GeneratedMessageLite$Builder`<*, *>
      block.copyOnWrite()
      val blockProto = block.instance as `Logrecord$ThrowableBlockProto`
      // Presence bit 1 marks originalClass as set; bit 2 below does the same for message.
      blockProto.bitField0_ = blockProto.bitField0_ or 1
      blockProto.originalClass_ = throwable.javaClass.name
      val message = throwable.message
      // The message is recorded only when addMessage is true and the throwable has one.
      if (addMessage && message != null) {
        block.copyOnWrite()
        val messageProto = block.instance as `Logrecord$ThrowableBlockProto`
        messageProto.bitField0_ = messageProto.bitField0_ or 2
        messageProto.message_ = message
      }
      val elements: Array<StackTraceElement?>? =
        try {
          throwable.stackTrace
        } catch (npe: NullPointerException) {
          // A failing stack trace lookup is treated as having no stack trace.
          null
        }
      // A null stack trace array, including one caused by the caught exception, adds no entries.
      for (stackElement in elements ?: emptyArray()) {
        val builder = `Logrecord$ThrowableBlockProto$StackTraceElement`.DEFAULT_INSTANCE.createBuilder() as `GeneratedMessageLite$Builder`<*, *>
        // A null frame still adds an empty entry, so entries keep the positions of the array.
        if (stackElement != null) {
          builder.copyOnWrite()
          val element = builder.instance as `Logrecord$ThrowableBlockProto$StackTraceElement`
          // The class, method and line presence bits are set together; bit 4 for the file name is
          // added only when the frame has one.
          element.bitField0_ = element.bitField0_ or 1 or 2 or 8
          element.declaringClass_ = stackElement.className
          element.methodName_ = stackElement.methodName
          element.lineNumber_ = stackElement.lineNumber
          val fileName = stackElement.fileName
          if (fileName != null) {
            element.bitField0_ = element.bitField0_ or 4
            element.fileName_ = fileName
          }
        }
        block.copyOnWrite()
        val listOwner = block.instance as `Logrecord$ThrowableBlockProto`
        val builtElement = builder.build()
        // The repeated field may still be an immutable list, so it is replaced by a mutable copy
        // before the add.
        if (!listOwner.stackTraceElement_.isModifiable()) {
          listOwner.stackTraceElement_ = GeneratedMessageLite.mutableCopy(listOwner.stackTraceElement_)
        }
        (listOwner.stackTraceElement_ as MutableList<Any?>).add(builtElement)
      }
      return block
    }

  }
}
