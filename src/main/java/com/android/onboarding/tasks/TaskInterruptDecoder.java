package com.android.onboarding.tasks;

import com.android.onboarding.contracts.annotations.InternalOnboardingApi;
import com.android.onboarding.contracts.annotations.InterruptReason;
import com.google.mlkit.logging.schema.OnDeviceImageLabelDetectionLogEvent;

import java.util.Map;

import kotlin.Pair;

/**
 * A place to register {@link com.android.onboarding.contracts.annotations.TaskInterrupt} decoders
 * for the {@link InterruptReason}s they are associated with.
 */
@InternalOnboardingApi
public final class TaskInterruptDecoder {
  /**
   * Maps each InterruptReason to its decoder; only InterruptReason.TEST is registered, so any
   * other reason finds no entry.
   */
  public static final Map<InterruptReason, TestTaskInterrupt.Companion> deserializers =
      OnDeviceImageLabelDetectionLogEvent.mapOf(new Pair(InterruptReason.TEST, TestTaskInterrupt.Companion));
}
