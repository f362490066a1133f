// Stand-in for the consent verifier's ConsentRetriever: maps a collection basis to its consent.
package com.google.android.libraries.consentverifier.consents;

import com.google.android.libraries.consentverifier.CollectionBasisContext;

public interface ConsentRetriever {
  /** {@code collectionBasis} is the 1-based value of the collection basis enum. */
  Consent getConsentMapping$ar$edu(int collectionBasis, CollectionBasisContext context);
}
