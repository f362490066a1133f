// Stand-in for AppDoctor's FixerContext.Builder.
package com.google.android.libraries.appdoctor.fixerframework;

import android.content.Context;

import com.google.android.gms.appdoctor.proto.AppDoctorEvent$EntryPoint;

public final class FixerContext$Builder {
  public Context context;
  public AppDoctorEvent$EntryPoint entryPoint;
  public AppDoctorLogger appDoctorLogger;

  public FixerContext build() {
    if (context == null || entryPoint == null) {
      throw new IllegalStateException("Missing required properties: context, entryPoint");
    }
    return new FixerContext(context, entryPoint,
        appDoctorLogger != null ? appDoctorLogger : new AppDoctorLogger());
  }
}
