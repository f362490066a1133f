// Stand-in for the consent verifier's Initializer: whether the verifier's flags have been set up.
package com.google.android.libraries.consentverifier.initializer;

public final class Initializer {
  public static volatile boolean flagInitialized;

  private Initializer() {}
}
