// Stand-in for a ConfigurationContentLoader lambda; after the optimizer's merge its kind 1 is the
// app's "make a service-state listener for this transfer request" function.
package com.google.android.libraries.phenotype.client;

import com.android.euicc.ui.transfer.ProfileTransferRequest;
import com.android.euicc.ui.transfer.MultiTransferProfileSidecar;
import com.android.euicc.ui.transfer.MultiTransferProfileSidecar$ServiceStateListener;
import java.util.function.Function;

/** Kind 1 ignores the map key and builds a listener for the captured sidecar and request. */
public final class ConfigurationContentLoader$$ExternalSyntheticLambda1 implements Function {
  private final Object first;
  private final Object second;
  private final int kind;

  public ConfigurationContentLoader$$ExternalSyntheticLambda1(Object first, Object second, int kind) {
    this.first = first;
    this.second = second;
    this.kind = kind;
  }

  @Override
  public Object apply(Object key) {
    if (kind == 1) {
      return new MultiTransferProfileSidecar$ServiceStateListener(
          (MultiTransferProfileSidecar) first, (ProfileTransferRequest) second);
    }
    throw new UnsupportedOperationException("ConfigurationContentLoader lambda kind " + kind);
  }
}
