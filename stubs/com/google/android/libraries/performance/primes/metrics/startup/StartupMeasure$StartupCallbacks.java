// Stand-in for Primes' StartupMeasure.StartupCallbacks: records the first activity's creation,
// resumption and first draw.
package com.google.android.libraries.performance.primes.metrics.startup;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;

import com.google.android.libraries.performance.primes.metrics.core.PrimesInstant;
import com.google.android.libraries.stitch.util.ThreadUtil;

public final class StartupMeasure$StartupCallbacks implements Application.ActivityLifecycleCallbacks {
  public final StartupMeasure this$0;
  public final Application app;
  private boolean drawListenerAdded;

  public StartupMeasure$StartupCallbacks(StartupMeasure measure, Application app) {
    this.this$0 = measure;
    this.app = app;
  }

  @Override
  public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    if (this$0.firstActivity.createdAt == null) {
      this$0.firstActivity.createdAt = PrimesInstant.createFromSystemClock();
    }
  }

  @Override
  public void onActivityResumed(Activity activity) {
    if (this$0.firstActivity.resumedAt == null) {
      this$0.firstActivity.resumedAt = PrimesInstant.createFromSystemClock();
    }
    if (drawListenerAdded || activity.getWindow() == null) {
      return;
    }
    drawListenerAdded = true;
    View decorView = activity.getWindow().getDecorView();
    decorView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
      @Override
      public boolean onPreDraw() {
        if (this$0.preDrawBasedFirstDrawnAt == null) {
          this$0.preDrawBasedFirstDrawnAt = PrimesInstant.createFromSystemClock();
        }
        ThreadUtil.postOnMainThread(() -> {
          if (decorView.getViewTreeObserver().isAlive()) {
            decorView.getViewTreeObserver().removeOnPreDrawListener(this);
          }
        });
        return true;
      }
    });
    decorView.getViewTreeObserver().addOnDrawListener(new ViewTreeObserver.OnDrawListener() {
      @Override
      public void onDraw() {
        if (this$0.onDrawBasedFirstDrawnAt != null) {
          return;
        }
        this$0.onDrawBasedFirstDrawnAt = PrimesInstant.createFromSystemClock();
        ViewTreeObserver.OnDrawListener listener = this;
        ThreadUtil.postOnMainThread(() -> {
          if (decorView.getViewTreeObserver().isAlive()) {
            decorView.getViewTreeObserver().removeOnDrawListener(listener);
          }
          app.unregisterActivityLifecycleCallbacks(StartupMeasure$StartupCallbacks.this);
        });
      }
    });
  }

  @Override
  public void onActivityStarted(Activity activity) {}

  @Override
  public void onActivityPaused(Activity activity) {}

  @Override
  public void onActivityStopped(Activity activity) {}

  @Override
  public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}

  @Override
  public void onActivityDestroyed(Activity activity) {}
}
