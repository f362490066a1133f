// Stand-in for the consent verifier's AlwaysRejectedConsent: a consent that is never given.
package com.google.android.libraries.consentverifier.consents;

public final class AlwaysRejectedConsent implements Consent {
  public static final AlwaysRejectedConsent instance = new AlwaysRejectedConsent();
  /** The instance that the merged callers name; it rejects the same way. */
  public static final AlwaysRejectedConsent instance$ar$class_merging$a163d457_0 =
      new AlwaysRejectedConsent();

  private AlwaysRejectedConsent() {}
}
