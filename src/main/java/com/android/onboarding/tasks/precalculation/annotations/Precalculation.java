package com.android.onboarding.tasks.precalculation.annotations;

import com.android.onboarding.tasks.precalculation.PrecalculationTrigger;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Annotation to indicate a listener class which should be triggered when a {@link
 * PrecalculationTrigger} is received.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface Precalculation {

  /** List of {@link PrecalculationTrigger}s that the listener will listen for. */
  PrecalculationTrigger[] triggers();

  /**
   * Whether to run successive tasks on receiving trigger or prefer earlier outputs. eg. If
   * triggered twice, first runs task async, second completes before first trigger, so second output
   * used even though first runs after second.
   */
  boolean runAgainOnSuccessiveTriggers() default false;

  /** Whether to clear the output after it's next read. */
  boolean readOnlyOnce() default false;
}
