// Stand-in for the consent verifier's BaseProtoCollectionBasis: names the collection basis that a
// logged proto is checked against.
package com.google.android.libraries.consentverifier;

public abstract class BaseProtoCollectionBasis {
  /** Hash of the feature the proto is logged for; 0 when the basis covers every feature. */
  public final int featureHash;
  /** Hash of the proto message type whose basis this is. */
  public final int protoHash;
  /** Raw resource that holds the basis, or 0 when the basis is built in. */
  public final int basisResourceId;

  protected BaseProtoCollectionBasis(int protoHash) {
    this(0, protoHash, 0);
  }

  protected BaseProtoCollectionBasis(int featureHash, int protoHash, int basisResourceId) {
    this.featureHash = featureHash;
    this.protoHash = protoHash;
    this.basisResourceId = basisResourceId;
  }

  /** Subclasses whose proto has a single basis for all fields mark it here. */
  public void singleCollectionBasis$ar$ds() {}
}
