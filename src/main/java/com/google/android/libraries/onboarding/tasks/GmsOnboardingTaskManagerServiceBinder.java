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
  public GmsOnboardingTaskManagerServiceBinder(final Supplier modules, Collection tasks, String underlyingServiceIntentAction, CoroutineScope coroutineScope) {
    // The base binder reads the context from modules and runs its tasks itself.
    super(modules, tasks);
  }
}
