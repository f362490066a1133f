package com.google.android.libraries.phenotype.client.lockdown;

/**
 * Injected resources.
 *
 */
public final class R {

  /**
   * Injected resources.
   *
   */
  public static final class raw {
    public static final int flags_pb = 0x7f0e0002;
  }
}
