/*
 * Returns one of four values on demand, chosen by the kind fixed at construction: the application
 * context of a task manager service, the target itself, a DefaultOnboardingChanges built from a
 * supplied context, or a task service intent.
 */
package com.android.euicc.ui.suw;

import android.content.Context;

import com.android.onboarding.pending.BackgroundLaunchableForResult;
import com.android.onboarding.versions.DefaultOnboardingChanges;

import java.util.function.Supplier;

public final class EsimOnboardingSupplier implements Supplier {

  private final int kind;
  public final Object target;

  public EsimOnboardingSupplier(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final Object get() {
    switch (this.kind) {
      case 0:
        return ((EsimOnboardingTaskManagerService) this.target).getApplicationContext();
      case 1:
        return this.target;
      case 2:
        Object o = ((Supplier) this.target).get();
        Context it = (Context) o;
        return new DefaultOnboardingChanges(it);
      // Any kind other than 0, 1 or 2 lands here, so the target must then be a
      // BackgroundLaunchableForResult or the cast throws ClassCastException.
      default:
        return ((BackgroundLaunchableForResult) this.target)
            .getTaskServiceIntent()
            .toIntent();
    }
  }
}
