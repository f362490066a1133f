// Stand-in for a lambda of the Phenotype client's PhenotypeAccountStore: kind 2 takes the storage
// info read from Phenotype, or null when none could be read, and hands it on unchanged once it is
// known; its executor is where later steps run.
package com.google.android.libraries.phenotype.client.stable;

import com.google.common.base.Function;

import java.util.concurrent.Executor;

public final class PhenotypeAccountStore$$ExternalSyntheticLambda5 implements Function {
  private final Object source;
  private final Executor executor;
  private final int kind;

  public PhenotypeAccountStore$$ExternalSyntheticLambda5(Object source, Executor executor, int kind) {
    this.source = source;
    this.executor = executor;
    this.kind = kind;
  }

  @Override
  public Object apply(Object storageInfo) {
    return storageInfo;
  }
}
