// Stand-in for the generated holder of Primes' configuration package name.
package googledata.experiments.mobile.primes_android;

public final class PrimesAndroid {
  /** The subpackaged configuration package name; null until first computed. */
  public static volatile String subpackagedName;

  private PrimesAndroid() {}
}
