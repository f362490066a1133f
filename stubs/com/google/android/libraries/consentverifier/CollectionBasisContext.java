// Stand-in for the consent verifier's CollectionBasisContext: the application the verifier works
// for.
package com.google.android.libraries.consentverifier;

import android.content.Context;

public final class CollectionBasisContext {
  /** The throwable that marks where the logged data was collected, when one was kept. */
  public com.google.common.base.Optional<Throwable> stacktrace = com.google.common.base.Optional.absent();

  public final Context context;

  public CollectionBasisContext(Context context) {
    Context app = context.getApplicationContext();
    this.context = app != null ? app : context;
  }
}
