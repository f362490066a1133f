package com.google.android.libraries.performance.primes;

/**
 * Used to pass around <i>and</i> verify that a method call comes from test-only code, not code
 * in prod, and not users of the library.
 */
public final class TestOnlyToken {

  /** Creates a test only token. Do <b>NOT</b> allow the method to be called in prod code. */
  public static TestOnlyToken create() {
    // The private constructor makes this the only way to obtain a token, so an accepting method
    // can require proof of a test caller.
    return new TestOnlyToken();
  }

  private TestOnlyToken() {}
}
