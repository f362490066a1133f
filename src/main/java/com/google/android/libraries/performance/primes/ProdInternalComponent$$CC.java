package com.google.android.libraries.performance.primes;

/** Static accessor for the production internal component builder. */
public abstract class ProdInternalComponent$$CC {
  public static ProdInternalComponent.Builder builder$$STATIC$$() {
    // Gives callers the generated builder without naming the generated component class.
    return DaggerProdInternalComponent.builder();
  }
}
