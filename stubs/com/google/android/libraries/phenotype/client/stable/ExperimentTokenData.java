// Stand-in for the Phenotype client's ExperimentTokenData: the experiment tokens of one
// configuration package.
package com.google.android.libraries.phenotype.client.stable;

import com.google.android.gms.phenotype.ExperimentTokens;

public final class ExperimentTokenData {
  public final ExperimentTokens experimentToken;
  public final String configPackageName;

  public ExperimentTokenData(ExperimentTokens experimentToken, String configPackageName) {
    this.experimentToken = experimentToken;
    this.configPackageName = configPackageName;
  }
}
