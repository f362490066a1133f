// Stand-in for the consent verifier's table entry of ConsentRetrieverImpl: the resolver holders of
// one collection basis, in the order they are tried.
package com.google.android.libraries.consentverifier.consents;

import com.google.common.collect.ImmutableList;

public final class ConsentRetrieverImpl$CollectionBasisResolverHolders {
  public ImmutableList resolverHolders;
}
