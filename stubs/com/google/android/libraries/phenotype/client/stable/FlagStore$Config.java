// Stand-in for the Phenotype client's FlagStore.Config: how a flag store finds its configuration
// package and where it keeps its flags.
package com.google.android.libraries.phenotype.client.stable;

import android.content.Context;

import com.google.common.base.Function;

import java.util.Set;

public final class FlagStore$Config {
  private final Function configPackageFunction;
  public final boolean directBootAware;
  public final boolean canInvalidate;
  public final Set logSourceNames;
  public final boolean accountScoped;

  public FlagStore$Config(
      Function configPackageFunction, boolean directBootAware, boolean canInvalidate, Set logSourceNames) {
    this.configPackageFunction = configPackageFunction;
    this.directBootAware = directBootAware;
    this.canInvalidate = canInvalidate;
    this.logSourceNames = logSourceNames;
    this.accountScoped = false;
  }

  public String getConfigPackage(Context context) {
    return (String) configPackageFunction.apply(context);
  }
}
