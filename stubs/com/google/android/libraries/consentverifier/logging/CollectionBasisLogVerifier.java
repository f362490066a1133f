// Stand-in for the consent verifier's CollectionBasisLogVerifier: the collection basis that a log
// event is checked against before it is logged.
package com.google.android.libraries.consentverifier.logging;

import android.content.Context;

import com.google.android.libraries.consentverifier.BaseProtoCollectionBasis;

public final class CollectionBasisLogVerifier {
  public final Context context;
  public final BaseProtoCollectionBasis collectionBasis;

  private CollectionBasisLogVerifier(Context context, BaseProtoCollectionBasis collectionBasis) {
    this.context = context;
    this.collectionBasis = collectionBasis;
  }

  public static CollectionBasisLogVerifier newInstance$ar$class_merging$30765897_0(
      Context context, BaseProtoCollectionBasis collectionBasis) {
    return new CollectionBasisLogVerifier(context, collectionBasis);
  }
}
