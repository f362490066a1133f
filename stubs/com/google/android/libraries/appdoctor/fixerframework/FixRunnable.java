// Stand-in for AppDoctor's FixRunnable: the work of one fix.
package com.google.android.libraries.appdoctor.fixerframework;

public interface FixRunnable {
  void run(FixerContext fixerContext) throws Exception;
}
