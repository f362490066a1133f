package com.android.onboarding.tasks.precalculation;

/**
 * An event on which a precalculation runs, as a {@code Precalculation} annotation lists them. The
 * code names no trigger, so none is declared.
 */
public enum PrecalculationTrigger {
}
