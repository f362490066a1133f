// Stand-in for the consent verifier's CollectionBasisContext: the application the verifier works
// for.
package com.google.android.libraries.consentverifier;

import android.content.Context;

public final class CollectionBasisContext {
  public final Context context;

  public CollectionBasisContext(Context context) {
    Context app = context.getApplicationContext();
    this.context = app != null ? app : context;
  }
}
