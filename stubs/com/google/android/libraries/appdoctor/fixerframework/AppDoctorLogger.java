// Stand-in for AppDoctor's AppDoctorLogger: records the outcome of each fix on the device.
package com.google.android.libraries.appdoctor.fixerframework;

import android.util.Log;

public class AppDoctorLogger {
  public void logFixResult(String fixerName, boolean succeeded) {
    Log.i("AppDoctor", "Fixer " + fixerName + (succeeded ? " succeeded" : " failed"));
  }
}
