package com.google.android.apps.scone.connectivitymonitor.storage;

/** Contract for the Nimbus content provider; its connectivity events table is NimbusContract$ConnectivityEvent. */
public final class NimbusContract {
  private NimbusContract() {}
}
