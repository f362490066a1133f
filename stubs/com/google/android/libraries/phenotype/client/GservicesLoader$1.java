// Stand-in for the content observer of the Phenotype client's GservicesLoader: when the observed
// settings change, the shared loader is dropped, so the next read loads them again.
package com.google.android.libraries.phenotype.client;

import android.database.ContentObserver;

public final class GservicesLoader$1 extends ContentObserver {
  public GservicesLoader$1() {
    super(null);
  }

  @Override
  public void onChange(boolean selfChange) {
    GservicesLoader.clearLoader();
  }
}
