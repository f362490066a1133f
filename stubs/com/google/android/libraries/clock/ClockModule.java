// Stand-in for the clock library's ClockModule: the Dagger module that binds the system clock;
// the component wiring names it only by class.
package com.google.android.libraries.clock;

@dagger.Module
public abstract class ClockModule {
  private ClockModule() {}
}
