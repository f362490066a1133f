package com.google.android.libraries.onboarding.tasks;

import com.android.euicc.ui.suw.EsimOnboardingTaskManagerService$$ExternalSyntheticLambda3;
import com.android.onboarding.process.KeepAliveManager;
import com.android.onboarding.tasks.OnboardingTaskManagerServiceBinder;
import com.google.mlkit.logging.schema.BarcodeDetectionOptionalModuleLogEvent;

import java.util.Collection;
import java.util.function.Supplier;

import kotlin.time.Duration;
import kotlin.time.DurationUnit;

import kotlinx.coroutines.CoroutineScope;

/** Binder for the {@code OnboardingTaskManager} service in GMS. */
public final class GmsOnboardingTaskManagerServiceBinder extends OnboardingTaskManagerServiceBinder {
  static {
    int noOp = Duration.Duration$ar$NoOp;
    BarcodeDetectionOptionalModuleLogEvent.toDuration(500, DurationUnit.MILLISECONDS);
  }

  /**
   * The one modules supplier goes to the base class, the keep-alive manager and the lambda, so all
   * three read the same modules.
   */
  public GmsOnboardingTaskManagerServiceBinder(final Supplier modules, Collection tasks, String underlyingServiceIntentAction, CoroutineScope coroutineScope) {
    // A new KeepAliveManager is built for each binder, tied to the given service intent action.
    super(modules, tasks, new KeepAliveManager(modules, underlyingServiceIntentAction), coroutineScope, new EsimOnboardingTaskManagerService$$ExternalSyntheticLambda3(modules, 2));
  }
}
