package com.google.android.wizardmanager;

import android.telephony.TelephonyManager;
import android.telephony.euicc.DownloadableSubscription;
import androidx.collection.ArrayMap;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.common.api.ApiMetadata;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.libraries.onboarding.wizardmanager.actions.TypedWizardActivityContract$Companion;
import com.google.android.setupcompat.partnerconfig.PartnerConfig;
import com.google.android.setupcompat.partnerconfig.PartnerConfigHelper;
import com.google.android.setupdesign.util.LayoutStyler;
import com.google.android.setupdesign.util.TextViewPartnerStyler$TextPartnerConfigs;
import com.google.common.base.Optional;
import com.google.common.base.Supplier;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.ExecutionException;

/**
 * The helpers that the optimizer merged under this name: the wizard manager's debug log, Guava's
 * preconditions, string and collection helpers, Play services' task helpers, setupdesign's partner
 * styling of texts and layouts, and two of the app's own small helpers.
 */
public final class WizardActionDependency$Companion {
  private static final String TAG = "WizardManager";

  private WizardActionDependency$Companion() {}

  /** Logs {@code message} at debug level under the wizard manager's tag. */
  public static void d(String message) {
    Log.d(TAG, message);
  }

  /** The message a wizard manager log line carries. */
  public static String applyFormat$ar$ds(String message) {
    return message;
  }

  public static void logSevere$ar$ds(String format, Object... args) {
    TypedWizardActivityContract$Companion.logSevere$ar$ds(format, args);
  }

  public static String nullToEmpty(String string) {
    return string == null ? "" : string;
  }

  public static void checkState(boolean expression, Object errorMessage) {
    if (!expression) {
      throw new IllegalStateException(String.valueOf(errorMessage));
    }
  }

  public static void checkArgument(boolean expression, String template, Object... args) {
    if (!expression) {
      throw new IllegalArgumentException(String.format(Locale.US, template, args));
    }
  }

  /** Whether two collections or maps hold equal contents. */
  public static boolean equalsImpl(Object collection, Object other) {
    return Objects.equals(collection, other);
  }

  /** The "{key=value, ...}" form of a map. */
  public static String toStringImpl(Object map) {
    return map.toString();
  }

  /** A new mutable list of {@code elements}. */
  public static <E> ArrayList<E> m(E[] elements) {
    return new ArrayList<>(Arrays.asList(elements));
  }

  public static <T> Supplier<T> memoize(java.util.function.Supplier<T> delegate) {
    return TypedWizardActivityContract$Companion.memoize(delegate);
  }

  public static Object provideMetricConfigurations(
      Optional<?> appConfigurations, javax.inject.Provider<?> defaultConfigurations) {
    return TypedWizardActivityContract$Companion.provideMetricConfigurations(
        appConfigurations, defaultConfigurations);
  }

  public static ApiMetadata getApiMetadata$ar$ds() {
    return TypedWizardActivityContract$Companion.getApiMetadata$ar$ds();
  }

  public static <T> Task<T> forResult(T result) {
    return Tasks.forResult(result);
  }

  public static <T> T await(Task<T> task) throws ExecutionException, InterruptedException {
    return Tasks.await(task);
  }

  /** The device's primary IMEI (Android 14 and later). */
  public static String MethodCreationUtilHostClass0$ar$MethodMerging$dc56d17a_1(
      TelephonyManager telephonyManager) {
    return telephonyManager.getPrimaryImei();
  }

  /** The subscriptions grouped by carrier name, in the order the carriers first appear. */
  public static ArrayMap<String, List<DownloadableSubscription>>
      MethodCreationUtilHostClass0$ar$MethodMerging$dc56d17a_2(List<DownloadableSubscription> subscriptions) {
    ArrayMap<String, List<DownloadableSubscription>> byCarrier = new ArrayMap<>();
    if (subscriptions != null) {
      for (DownloadableSubscription subscription : subscriptions) {
        String carrierName = nullToEmpty(subscription.getCarrierName());
        List<DownloadableSubscription> list = byCarrier.get(carrierName);
        if (list == null) {
          list = new ArrayList<>();
          byCarrier.put(carrierName, list);
        }
        list.add(subscription);
      }
    }
    return byCarrier;
  }

  public static void applyPartnerCustomizationLayoutPaddingStyle(View view) {
    LayoutStyler.applyPartnerCustomizationLayoutPaddingStyle(view);
  }

  /** Gives a view that spans the layout's padding the partner's side margins as its own padding. */
  public static void applyPartnerCustomizationExtraPaddingStyle(View view) {
    LayoutStyler.applyPartnerCustomizationLayoutPaddingStyle(view);
  }

  /** Whether texts take the partner's heavy-theme resources: only with the extended partner config. */
  public static boolean shouldApplyPartnerHeavyThemeResource(View view) {
    return view != null && PartnerConfigHelper.shouldApplyExtendedPartnerConfig(view.getContext());
  }

  /** Gives {@code textView} each partner style of {@code configs} that the partner config sets. */
  public static void applyPartnerCustomizationStyle(
      TextView textView, TextViewPartnerStyler$TextPartnerConfigs configs) {
    android.content.Context context = textView.getContext();
    PartnerConfigHelper helper = PartnerConfigHelper.get(context);
    if (isAvailable(helper, configs.textColorConfig)) {
      textView.setTextColor(helper.getColor(context, configs.textColorConfig));
    }
    if (isAvailable(helper, configs.textLinkedColorConfig)) {
      textView.setLinkTextColor(helper.getColor(context, configs.textLinkedColorConfig));
    }
    if (isAvailable(helper, configs.textSizeConfig)) {
      textView.setTextSize(
          TypedValue.COMPLEX_UNIT_PX, helper.getDimension(context, configs.textSizeConfig));
    }
    if (isAvailable(helper, configs.textFontFamilyConfig)) {
      String family = helper.getString(context, configs.textFontFamilyConfig);
      if (family != null) {
        textView.setTypeface(android.graphics.Typeface.create(family, android.graphics.Typeface.NORMAL));
      }
    }
    ViewGroup.LayoutParams params = textView.getLayoutParams();
    if (params instanceof ViewGroup.MarginLayoutParams) {
      ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) params;
      int top = isAvailable(helper, configs.textMarginTopConfig)
          ? (int) helper.getDimension(context, configs.textMarginTopConfig) : margins.topMargin;
      int bottom = isAvailable(helper, configs.textMarginBottomConfig)
          ? (int) helper.getDimension(context, configs.textMarginBottomConfig) : margins.bottomMargin;
      margins.setMargins(margins.leftMargin, top, margins.rightMargin, bottom);
      textView.setLayoutParams(margins);
    }
    if (configs.textGravity != 0) {
      textView.setGravity(configs.textGravity);
    }
  }

  private static boolean isAvailable(PartnerConfigHelper helper, PartnerConfig config) {
    return config != null && helper.isPartnerConfigAvailable(config);
  }
}
