package com.google.android.libraries.phenotype.client.lockdown.buildinfo;

/** Provides information about the current build. */
public interface BuildInfo {

  /**
   * Returns whether the current app being run is a production build, where alternate flag
   * configurations are never honored.
   */
  public boolean isProductionBuild();
}
