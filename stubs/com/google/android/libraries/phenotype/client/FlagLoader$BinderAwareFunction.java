// Stand-in for the Phenotype client's FlagLoader.BinderAwareFunction: a read that may cross a
// binder and be retried with the app's own identity.
package com.google.android.libraries.phenotype.client;

public interface FlagLoader$BinderAwareFunction {
  Object execute();
}
