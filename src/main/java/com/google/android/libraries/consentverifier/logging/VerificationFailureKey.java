/*
 * Value key pairing a proto id with a failure code; equality, hashing and text form all derive
 * from those two values.
 */
package com.google.android.libraries.consentverifier.logging;

import com.google.android.libraries.phenotype.client.stable.DefaultExperimentTokenDecorator;

/** Key identifying a verification failure by proto id and failure type. */
public final class VerificationFailureKey {
  /**
   * Must be non-null for equals and hashCode, since both call methods on it.
   */
  private Long protoId;
  private int verificationFailure;

  public VerificationFailureKey() {}

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof VerificationFailureKey)) {
      return false;
    }
    VerificationFailureKey that = (VerificationFailureKey) o;
    // Keys are equal only when protoId values are equal and failure codes match.
    return this.protoId.equals(that.protoId)
        && this.verificationFailure == that.verificationFailure;
  }

  @Override
  public final int hashCode() {
    // Start at 1, multiply by 1000003 and XOR in protoId's hash, then multiply again and XOR in
    // the code; int overflow wraps.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.protoId.hashCode();
    h$ *= 1000003;
    h$ ^= this.verificationFailure;
    return h$;
  }

  @Override
  public final String toString() {
    // The code is shown after passing through getNumber, not as stored.
    String verificationFailure = Integer.toString(DefaultExperimentTokenDecorator.getNumber$ar$edu$f4f25676_0(this.verificationFailure));
    return "VerificationFailureKey{protoId=" + this.protoId + ", " + "verificationFailure=" + verificationFailure + "}";
  }

  public VerificationFailureKey(Long protoId, int verificationFailure) {
    this.protoId = protoId;
    this.verificationFailure = verificationFailure;
  }
}
