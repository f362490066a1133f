// Stand-in for the Phenotype client's DefaultExperimentTokenDecorator, under whose name the
// optimizer also merged protostore's factory setup, setupcompat's layout lookup and the number
// checks of the consent verifier's proto enums.
package com.google.android.libraries.phenotype.client.stable;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.libraries.storage.protostore.ProtoDataStoreFactory;
import com.google.android.libraries.storage.protostore.XDataStoreVariantFactory;
import com.google.android.setupcompat.internal.TemplateLayout;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

public final class DefaultExperimentTokenDecorator {
  private DefaultExperimentTokenDecorator() {}

  /** The shared token decorator. */
  public static ExperimentTokenDecoratorImpl get$ar$ds$8302eb76_0() {
    return ExperimentTokenDecoratorImpl.INSTANCE;
  }

  /** Registers the single-process store factory; a second registration is refused. */
  public static void addFactory$ar$ds$1ae80f0_0(XDataStoreVariantFactory factory, HashMap factories) {
    if (factories.containsKey("singleproc")) {
      throw new IllegalArgumentException("There is already a factory registered for the ID singleproc");
    }
    factories.put("singleproc", factory);
  }

  public static ProtoDataStoreFactory build$ar$objectUnboxing$a550a316_0$ar$class_merging(
      Executor executor, Object storage, Map factories, Object logger) {
    return new ProtoDataStoreFactory(executor, storage, factories, logger);
  }

  /** The setup template layout of the activity's content, or null when it has none. */
  public static TemplateLayout findLayoutFromActivity(Activity activity) {
    if (activity == null || activity.getWindow() == null) {
      return null;
    }
    return findTemplateLayout(activity.findViewById(android.R.id.content));
  }

  private static TemplateLayout findTemplateLayout(View view) {
    if (view instanceof TemplateLayout) {
      return (TemplateLayout) view;
    }
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        TemplateLayout found = findTemplateLayout(group.getChildAt(i));
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }

  /**
   * The number checks of two proto enums that the consent verifier reads: the enum's internal
   * value (number + 1), or 0 for an unknown number. This build does not have the enums' member
   * lists, so every non-negative number is kept.
   */
  public static int forNumber$ar$edu$99d34b09_0(int number) {
    return number >= 0 ? number + 1 : 0;
  }

  public static int forNumber$ar$edu$229c0bb2_0(int number) {
    return number >= 0 ? number + 1 : 0;
  }

  /** The proto number of an enum's internal value. */
  public static int getNumber$ar$edu$f4f25676_0(int value) {
    if (value == 0) {
      throw new NullPointerException();
    }
    return value - 1;
  }
}
