/*
 * Serves two roles: a base class whose getCornerPath$ar$ds draws nothing and is overridden by
 * corner treatments, and a set of static helpers. The helpers cover argument and index checks, and
 * color lookup from styled attributes. They also apply partner text color, size, font and margins
 * to a TextView, start tracing spans on the current thread, and create and unwrap Kotlin Result
 * values. Other helpers build Dagger set factories and pass calls through to Guava. The only state
 * the helpers touch beyond their arguments is the static RichTextView typeface and the thread's
 * current trace.
 */
package com.google.android.material.shape;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.support.v4.app.FragmentContainer;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.view.inputmethod.EditorInfoCompat;

import com.google.android.material.shape.R;
import com.google.android.libraries.phenotype.client.stable.DefaultExperimentTokenDecorator;
import com.google.android.setupcompat.PartnerCustomizationLayout;
import com.google.android.setupcompat.internal.TemplateLayout;
import com.google.android.setupcompat.partnerconfig.PartnerConfig;
import com.google.android.setupcompat.partnerconfig.PartnerConfigHelper;
import com.google.android.setupdesign.GlifLayout;
import com.google.android.setupdesign.util.TextViewPartnerStyler$TextPartnerConfigs;
import com.google.android.setupdesign.util.ThemeResolver;
import com.google.android.setupdesign.view.RichTextView;
import com.google.apps.tiktok.tracing.ErrorTrace;
import com.google.apps.tiktok.tracing.MissingTraceSpan;
import com.google.apps.tiktok.tracing.SkipTrace;
import com.google.apps.tiktok.tracing.SpanEndSignal;
import com.google.apps.tiktok.tracing.SpanExtras;
import com.google.apps.tiktok.tracing.SpanExtras$SpanExtrasImpl;
import com.google.apps.tiktok.tracing.Trace;
import com.google.apps.tiktok.tracing.Tracer;
import com.google.apps.tiktok.tracing.ThreadState;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;

import dagger.internal.SetFactory;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import javax.inject.Provider;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Result;
import kotlin.LazyKt;
import kotlin.internal.PlatformImplementationsKt;
import kotlin.jvm.functions.Function0;

import logs.proto.wireless.performance.mobile.SystemHealthProto$SamplingParameters;

public class EdgeTreatment {

  // Guava string helpers the optimizer merged into this class.
  public static String nullToEmpty(String string) { return string == null ? "" : string; }
  /** Throws IllegalArgumentException with the message when the expression is false. */
  public static void checkArgument(boolean expression, Object errorMessage) {
    // String.valueOf lets a null message through as the text null instead of failing while
    // building the exception.
    if (!expression) {
      throw new IllegalArgumentException(String.valueOf(errorMessage));
    }
  }
  /** As above; the message is the template with its %s replaced by the argument. */
  public static void checkArgument(boolean expression, String template, Object arg) {
    if (!expression) {
      // Every %s in the template gets the same argument, e.g. "a %s b %s" with 3 gives "a 3 b 3";
      // a template with no %s is used as is.
      throw new IllegalArgumentException(template.replace("%s", String.valueOf(arg)));
    }
  }
  /**
   * Only null and the empty string count; a string of spaces returns false.
   */
  public static boolean stringIsNullOrEmpty(String string) { return string == null || string.isEmpty(); }
  /**
   * Delegates entirely to TypedWizardActivityContract$Companion.getOnlyElement; this wrapper adds
   * no check of its own.
   */
  public static <T> T getOnlyElement(Iterable<T> iterable) { return com.google.android.libraries.onboarding.wizardmanager.actions.TypedWizardActivityContract$Companion.getOnlyElement(iterable); }

  public EdgeTreatment() {
  }

  /**
   * The argument is ignored; CutCornerTreatment and RoundedCornerTreatment reach this overload
   * with super(null), and it acts like the no-argument constructor.
   */
  public EdgeTreatment(byte[] unused) {
  }

  /**
   * The base draws nothing, so a plain EdgeTreatment leaves the path untouched; subclasses
   * override it to add their corner operations, scaled by interpolation and the third argument.
   */
  public void getCornerPath$ar$ds(ShapePath shapePath, float interpolation, float radius) {
  }

  /** Guava's Futures.submit under the merged name: runs callable on executor. */
  public static <V> com.google.common.util.concurrent.ListenableFuture<V> submit(java.util.concurrent.Callable<V> callable, java.util.concurrent.Executor executor) {
    // The returned future completes with the callable's result, or fails with what the callable
    // threw.
    return com.google.common.util.concurrent.Futures.submit(callable, executor);
  }

  public static ColorStateList getColorStateList(Context context, TypedArray attributes, int index) {
    // Prefers the resource id path, which can resolve a color selector resource through
    // EditorInfoCompat.getColorStateList. If the attribute is missing, holds no resource id (a
    // literal color gives 0) or that lookup yields null, it falls back to
    // TypedArray.getColorStateList. That call turns a literal color into a single-color list and
    // gives null for a missing attribute.
    if (attributes.hasValue(index)) {
      int resourceId = attributes.getResourceId(index, 0);
      if (resourceId != 0) {
        ColorStateList colorStateList = EditorInfoCompat.getColorStateList(context, resourceId);
        if (colorStateList != null) {
          return colorStateList;
        }
      }
    }
    return attributes.getColorStateList(index);
  }

  public static boolean AbstractList$Companion$ar$MethodMerging() {
    // Never returns normally: it always throws UnsupportedOperationException with the read-only
    // collection message, so the boolean is never produced.
    throw new UnsupportedOperationException("Operation is not supported for read-only collection");
  }

  public static boolean AbstractList$Companion$ar$MethodMerging$dc56d17a_0() {
    // Behaves exactly like the method above.
    throw new UnsupportedOperationException("Operation is not supported for read-only collection");
  }

  /** Parses serialized sampling parameters. */
  public static Object MethodCreationUtilHostClass0$ar$MethodMerging(Object serialized) {
    // The argument must be a byte array or the cast throws ClassCastException. The whole array is
    // parsed with the empty extension registry, and the partial result then goes through
    // checkMessageInitialized$ar$ds before it is returned.
    byte[] bytes = (byte[]) serialized;
    GeneratedMessageLite message = GeneratedMessageLite.parsePartialFrom(
        SystemHealthProto$SamplingParameters.DEFAULT_INSTANCE,
        bytes, 0, bytes.length, ExtensionRegistryLite.EMPTY_REGISTRY_LITE);
    GeneratedMessageLite.checkMessageInitialized$ar$ds$7d401ab2_0(message);
    return (SystemHealthProto$SamplingParameters) message;
  }

  public static void addCollectionProvider$ar$ds$70540b01_0(Provider provider, List providers) {
    // Appends in call order with no duplicate or null check, so the list must be mutable.
    providers.add(provider);
  }

  public static void addProvider$ar$ds$be8550c8_0(Provider provider, List providers) {
    // Same as addCollectionProvider$ar$ds$70540b01_0; the two differ only by name.
    providers.add(provider);
  }

  public static void addSuppressed(Throwable exception, Throwable suppressed) {
    // Fails fast when suppressed is null.
    suppressed.getClass();
    // Throwable.addSuppressed rejects a throwable suppressing itself with
    // IllegalArgumentException, so that case is skipped instead of throwing.
    if (exception != suppressed) {
      PlatformImplementationsKt.IMPLEMENTATIONS.addSuppressed(exception, suppressed);
    }
  }

  public static CornerSize apply$ar$objectUnboxing(CornerSize size, float adjustment) {
    // A RelativeCornerSize passes through and the adjustment is dropped; any other size, null
    // included, gets a new AdjustedCornerSize wrapper on each call.
    if (size instanceof RelativeCornerSize) {
      return size;
    }
    return new AdjustedCornerSize(adjustment, size);
  }

  public static void applyPartnerCustomizationStyle(TextView textView,
      TextViewPartnerStyler$TextPartnerConfigs configs) {
    // A null view is ignored entirely, including margins and gravity. Each setting below applies
    // only when its config is non-null and PartnerConfigHelper reports it available. A color of 0,
    // which is fully transparent black, is treated as unset and skipped.
    if (textView != null) {
      Context context = textView.getContext();
      if (configs.TextViewPartnerStyler$TextPartnerConfigs$ar$textColorConfig != null
          && PartnerConfigHelper.get(context)
              .isPartnerConfigAvailable((PartnerConfig) configs.TextViewPartnerStyler$TextPartnerConfigs$ar$textColorConfig)) {
        int color = PartnerConfigHelper.get(context)
            .getColor(context,
                (PartnerConfig) configs.TextViewPartnerStyler$TextPartnerConfigs$ar$textColorConfig);
        if (color != 0) {
          textView.setTextColor(color);
        }
      }
      if (configs.TextViewPartnerStyler$TextPartnerConfigs$ar$textLinkedColorConfig != null
          && PartnerConfigHelper.get(context)
              .isPartnerConfigAvailable((PartnerConfig) configs.TextViewPartnerStyler$TextPartnerConfigs$ar$textLinkedColorConfig)) {
        Context viewContext = textView.getContext();
        boolean shouldApplyDynamicColor;
        // Decides whether dynamic color is in effect. A GlifLayout looked up from the view's
        // context answers first. If the lookup throws IllegalArgumentException or
        // ClassCastException, or finds another layout type, the theme is checked instead.
        resolveDynamicColor: {
          try {
            TemplateLayout layout = DefaultExperimentTokenDecorator.findLayoutFromActivity(
                PartnerCustomizationLayout.lookupActivityFromContext(viewContext));
            if (layout instanceof GlifLayout) {
              shouldApplyDynamicColor = ((GlifLayout) layout).shouldApplyDynamicColor();
              break resolveDynamicColor;
            }
          } catch (IllegalArgumentException | ClassCastException ignored) {
            // No usable layout; fall back to the theme attribute below.
          }
          TypedArray attributes = viewContext.obtainStyledAttributes(new int[] {R.attr.sucFullDynamicColor});
          int[] footerBarAttrs = com.google.android.setupcompat.R$styleable.SucFooterBarMixin;
          // Only the attribute's presence is tested, so any value set for it in the theme counts
          // as dynamic color on.
          shouldApplyDynamicColor = attributes.hasValue(0);
          attributes.recycle();
        }
        // The partner link color applies only when dynamic color is off; with it on, the link
        // color is not changed here.
        if (!shouldApplyDynamicColor) {
          int color = PartnerConfigHelper.get(context)
              .getColor(context,
                  (PartnerConfig) configs.TextViewPartnerStyler$TextPartnerConfigs$ar$textLinkedColorConfig);
          if (color != 0) {
            textView.setLinkTextColor(color);
          }
        }
      }
      if (configs.TextViewPartnerStyler$TextPartnerConfigs$ar$textSizeConfig != null
          && PartnerConfigHelper.get(context)
              .isPartnerConfigAvailable((PartnerConfig) configs.TextViewPartnerStyler$TextPartnerConfigs$ar$textSizeConfig)) {
        float textSize = PartnerConfigHelper.get(context)
            .getDimension(context,
                (PartnerConfig) configs.TextViewPartnerStyler$TextPartnerConfigs$ar$textSizeConfig, 0.0F);
        // Sizes of zero or less are ignored. The dimension is used as raw pixels.
        if (textSize > 0.0F) {
          textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        }
      }
      if (configs.TextViewPartnerStyler$TextPartnerConfigs$ar$textFontFamilyConfig != null
          && PartnerConfigHelper.get(context)
              .isPartnerConfigAvailable((PartnerConfig) configs.TextViewPartnerStyler$TextPartnerConfigs$ar$textFontFamilyConfig)) {
        // Style 0 is Typeface.NORMAL; the family name comes from the partner string.
        Typeface typeface = Typeface.create(PartnerConfigHelper.get(context)
            .getString(context,
                (PartnerConfig) configs.TextViewPartnerStyler$TextPartnerConfigs$ar$textFontFamilyConfig), 0);
        if (typeface != null) {
          textView.setTypeface(typeface);
        }
      }
      // The link font applies only to a RichTextView. It is stored in the static
      // RichTextView.spanTypeface, so every RichTextView shares it and the last call wins.
      if (textView instanceof RichTextView
          && configs.TextViewPartnerStyler$TextPartnerConfigs$ar$textLinkFontFamilyConfig != null
          && PartnerConfigHelper.get(context)
              .isPartnerConfigAvailable((PartnerConfig) configs.TextViewPartnerStyler$TextPartnerConfigs$ar$textLinkFontFamilyConfig)) {
        Typeface typeface = Typeface.create(PartnerConfigHelper.get(context)
            .getString(context,
                (PartnerConfig) configs.TextViewPartnerStyler$TextPartnerConfigs$ar$textLinkFontFamilyConfig),
            0);
        if (typeface != null) {
          RichTextView richTextView = (RichTextView) textView;
          RichTextView.spanTypeface = typeface;
        }
      }
      // Margins and gravity come after the partner checks, and gravity is set from
      // configs.textGravity whether or not any partner value applied.
      applyPartnerCustomizationVerticalMargins(textView, configs);
      textView.setGravity(configs.textGravity);
    }
  }

  public static void applyPartnerCustomizationVerticalMargins(TextView textView,
      TextViewPartnerStyler$TextPartnerConfigs configs) {
    // Does nothing unless a margin config is present and the view's layout params are
    // LinearLayout.LayoutParams; other params types keep their margins.
    if (configs.TextViewPartnerStyler$TextPartnerConfigs$ar$textMarginTopConfig != null
        || configs.TextViewPartnerStyler$TextPartnerConfigs$ar$textMarginBottomConfig != null) {
      Context context = textView.getContext();
      ViewGroup.LayoutParams layoutParams = textView.getLayoutParams();
      if (layoutParams instanceof LinearLayout.LayoutParams) {
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) layoutParams;
        // An unavailable config keeps the current margin; a dimension is cut to int, e.g. 12.7 px
        // becomes 12.
        int topMargin = configs.TextViewPartnerStyler$TextPartnerConfigs$ar$textMarginTopConfig != null
            && PartnerConfigHelper.get(context)
                .isPartnerConfigAvailable((PartnerConfig) configs.TextViewPartnerStyler$TextPartnerConfigs$ar$textMarginTopConfig)
            ? (int) PartnerConfigHelper.get(context)
                .getDimension(context,
                    (PartnerConfig) configs.TextViewPartnerStyler$TextPartnerConfigs$ar$textMarginTopConfig)
            : params.topMargin;
        int bottomMargin = configs.TextViewPartnerStyler$TextPartnerConfigs$ar$textMarginBottomConfig != null
            && PartnerConfigHelper.get(context)
                .isPartnerConfigAvailable((PartnerConfig) configs.TextViewPartnerStyler$TextPartnerConfigs$ar$textMarginBottomConfig)
            ? (int) PartnerConfigHelper.get(context)
                .getDimension(context,
                    (PartnerConfig) configs.TextViewPartnerStyler$TextPartnerConfigs$ar$textMarginBottomConfig)
            : params.bottomMargin;
        params.setMargins(params.leftMargin, topMargin, params.rightMargin, bottomMargin);
        // Setting the params again makes the view request a new layout with the changed margins.
        textView.setLayoutParams(layoutParams);
      }
    }
  }

  public static SpanEndSignal beginSpan$ar$edu$ar$ds$2cefb033_0(String name) {
    SpanExtras extras = SpanExtras$SpanExtrasImpl.EMPTY_EXTRAS;
    // Works on the calling thread's state from Tracer.CURRENT; a SkipTrace marker is cleared to
    // null first and remembered in wasSkipped.
    ThreadState state = Tracer.CURRENT.get();
    Object currentTrace = state.ThreadState$ar$trace;
    boolean wasSkipped;
    if (currentTrace == SkipTrace.INSTANCE) {
      // A skipped trace is cleared and treated as absent.
      currentTrace = null;
      Tracer.set(state, null);
      wasSkipped = true;
    } else {
      wasSkipped = false;
    }
    Trace trace;
    // The new span is a child of the current trace, an ErrorTrace child built with false, or a
    // MissingTraceSpan when no trace is active. It becomes the thread's current trace, and the
    // returned SpanEndSignal carries it with wasSkipped.
    if (currentTrace == null) {
      trace = new MissingTraceSpan(name, extras);
    } else if (currentTrace instanceof ErrorTrace) {
      trace = ((ErrorTrace) currentTrace).createChildTrace(name, extras, false);
    } else {
      trace = ((Trace) currentTrace).createChildTrace$ar$ds(name, extras);
    }
    Tracer.set(state, trace);
    return new SpanEndSignal(trace, wasSkipped);
  }

  public static SetFactory build$ar$objectUnboxing$78a9cad6_0(List individualProviders,
      List collectionProviders) {
    return new SetFactory(individualProviders, collectionProviders);
  }

  public static void checkElementIndex$kotlin_stdlib$ar$ds(int index, int size) {
    // Valid indexes run from 0 to size − 1; e.g. index 3 with size 3 throws
    // IndexOutOfBoundsException.
    if (index < 0 || index >= size) {
      throw new IndexOutOfBoundsException(FragmentContainer.FragmentContainer$ar$MethodOutlining$dc56d17a_4(size, index,
          "index: ", ", size: "));
    }
  }

  public static void checkPositionIndex$kotlin_stdlib$ar$ds(int index, int size) {
    // Unlike the element check, index may equal size: with size 3, index 3 passes and 4 throws.
    if (index < 0 || index > size) {
      throw new IndexOutOfBoundsException(FragmentContainer.FragmentContainer$ar$MethodOutlining$dc56d17a_4(size, index,
          "index: ", ", size: "));
    }
  }

  public static void checkRangeIndexes$kotlin_stdlib$ar$ds(int fromIndex, int toIndex, int size) {
    // Bounds are checked before order: fromIndex 5, toIndex 12, size 10 throws
    // IndexOutOfBoundsException, while fromIndex 5, toIndex 2, size 10 reaches the
    // IllegalArgumentException below. Equal indexes pass as an empty range.
    if (fromIndex < 0 || toIndex > size) {
      throw new IndexOutOfBoundsException("fromIndex: " + fromIndex + ", toIndex: " + toIndex + ", size: " + size);
    }
    if (fromIndex > toIndex) {
      throw new IllegalArgumentException(FragmentContainer.FragmentContainer$ar$MethodOutlining$dc56d17a_4(toIndex, fromIndex,
          "fromIndex: ", " > toIndex: "));
    }
  }

  public static void throwOnFailure(Object result) {
    // A value that is not a Result.Failure returns normally. For a failure, the stored exception
    // is thrown, caught by the catch below and rethrown through sneakyThrow, so checked exceptions
    // escape without being declared.
    try {
      if (result instanceof Result.Failure) {
        throw ((Result.Failure) result).exception;
      }
    } catch (Throwable throwable) {
      throw sneakyThrow(throwable);
    }
  }

  public static ThemeResolver build$ar$objectUnboxing$6b9637f7_0(int theme, boolean enabled) {
    return new ThemeResolver(theme, enabled);
  }

  public static Object createFailure(Throwable exception) {
    // The Result.Failure made here is exactly what throwOnFailure rethrows.
    return new Result.Failure(exception);
  }

  public static Lazy lazy(Function0 initializer) {
    // Kotlin's default lazy runs the initializer at most once, synchronized, and keeps the value.
    return LazyKt.lazy(initializer);
  }

  /** Compare-and-set that retries while the current value still equals the expected one. */
  public static boolean m(AtomicReference reference, Object expected, Object update) {
    // compareAndSet compares by identity. The loop retries while the reference still holds
    // expected and gives up once any other value is seen, e.g. after another thread stored its own
    // update.
    do {
      if (reference.compareAndSet(expected, update)) {
        return true;
      }
    } while (reference.get() == expected);
    return false;
  }

  public static Pair to(Object first, Object second) {
    return new Pair(first, second);
  }

  /** The setup metrics' timestamp clock: the one DrawableUtils$OutlineCompatR keeps. */
  public static long timeInMillis() {
    return com.google.android.material.drawable.DrawableUtils$OutlineCompatR.timeInMillis();
  }

  /** Rethrows a throwable without declaring it. */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is unchecked and erased at run time, so the throwable leaves unchanged,
    // checked or not; the RuntimeException return type lets callers write throw sneakyThrow(...).
    throw (T) thrown;
  }

  /** Guava's Suppliers.memoize, under the merged name. */
  public static com.google.common.base.Supplier memoize(com.google.common.base.Supplier delegate) { return com.google.common.base.Suppliers.memoize(delegate); }

  /** Guava's Futures.immediateFuture, under the merged name. */
  public static com.google.common.util.concurrent.ListenableFuture immediateFuture(Object value) { return com.google.common.util.concurrent.Futures.immediateFuture(value); }

  /** Guava's Futures.getDone, under the merged name. */
  public static Object getDone(java.util.concurrent.Future future) throws java.util.concurrent.ExecutionException { return com.google.common.util.concurrent.Futures.getDone(future); }

  /** Guava's castOrCopyToCollection, under the merged name. */
  public static java.util.Collection castOrCopyToCollection(Iterable iterable) { return com.google.common.flogger.context.ContextDataProvider.castOrCopyToCollection(iterable); }

  /** Whether the user has completed setup; a missing setting counts as not complete. */
  public static boolean isUserSetupComplete(Context context) { return android.provider.Settings.Secure.getInt(context.getContentResolver(), "user_setup_complete", 0) == 1; }

  /** Whether the intent was started by a setup wizard flow. */
  public static boolean isAnySetupWizard(android.content.Intent intent) { return com.google.android.libraries.performance.primes.metrics.jank.DisplayStats.isAnySetupWizard(intent); }

  /** Whether the view takes the partner's heavy-theme resources. */
  public static boolean shouldApplyPartnerHeavyThemeResource(android.view.View view) { return com.google.android.material.drawable.DrawableUtils$OutlineCompatL.shouldApplyPartnerHeavyThemeResource(view); }
}
