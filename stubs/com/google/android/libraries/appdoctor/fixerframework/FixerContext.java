// Stand-in for AppDoctor's FixerContext: where fixes run (the app, its entry point and logger).
package com.google.android.libraries.appdoctor.fixerframework;

import android.content.Context;

import com.google.android.gms.appdoctor.proto.AppDoctorEvent$EntryPoint;

public final class FixerContext {
  public final Context context;
  public final AppDoctorEvent$EntryPoint entryPoint;
  public final AppDoctorLogger appDoctorLogger;

  FixerContext(Context context, AppDoctorEvent$EntryPoint entryPoint, AppDoctorLogger appDoctorLogger) {
    this.context = context;
    this.entryPoint = entryPoint;
    this.appDoctorLogger = appDoctorLogger;
  }
}
