// Stand-in for AppDoctor's Fixer: one named fix, the entry points it runs at, and its work.
package com.google.android.libraries.appdoctor.fixerframework;

import com.google.android.gms.appdoctor.proto.AppDoctorEvent$EntryPoint;
import com.google.android.gms.appdoctor.proto.Fix;
import com.google.common.collect.ImmutableSet;

public final class Fixer {
  /** Every entry point that AppDoctor runs fixes at. */
  public static final ImmutableSet ALL_ENTRY_POINTS = allEntryPoints();

  public final String name;
  public final Fix fix;
  public final Object fixConfig;
  public final FixRunnable fixRunnable;
  public final ImmutableSet entryPoints;

  public Fixer(String name, Fix fix, Object fixConfig, FixRunnable fixRunnable, ImmutableSet entryPoints) {
    this.name = name;
    this.fix = fix;
    this.fixConfig = fixConfig;
    this.fixRunnable = fixRunnable;
    this.entryPoints = entryPoints;
  }

  private static ImmutableSet allEntryPoints() {
    Object[] entryPoints = AppDoctorEvent$EntryPoint.class.getEnumConstants();
    return entryPoints == null ? ImmutableSet.of() : ImmutableSet.copyOf(entryPoints);
  }

  /** Runs the fix when it applies at the context's entry point; false when it failed. */
  public boolean run(FixerContext fixerContext) {
    if (!entryPoints.contains(fixerContext.entryPoint)) {
      return true;
    }
    boolean succeeded;
    try {
      fixRunnable.run(fixerContext);
      succeeded = true;
    } catch (Exception e) {
      succeeded = false;
    }
    fixerContext.appDoctorLogger.logFixResult(name, succeeded);
    return succeeded;
  }
}
