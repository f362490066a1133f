// Stand-in for Primes' entry point: initializes Primes from the app's component and hands out its
// PrimesApi.
package com.google.android.libraries.performance.primes;

public final class Primes {
  /** Something that holds the Primes instance. */
  public interface PrimesProvider {
    Primes getPrimes();
  }

  private static volatile Primes primes;

  /** Set by tests only; when set, it adjusts the configurations Primes starts with. */
  public static volatile TestingInstrumentation testingInstrumentation;

  public final PrimesApi primesApi;

  public Primes(PrimesApi primesApi) {
    this.primesApi = primesApi;
  }

  /** Builds Primes from the component once; later calls get the same instance. */
  public static Primes initialize$ar$class_merging$fd7e8a43_0(
      DaggerProdInternalComponent$ProdInternalComponentImpl component) {
    synchronized (Primes.class) {
      if (primes == null) {
        primes = component.getPrimes();
      }
      return primes;
    }
  }
}
