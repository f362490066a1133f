package com.google.android.apps.scone.connectivitymonitor.storage;

import android.net.Uri;

/**
 * Content provider contract for connectivity events.
 */
public final class NimbusContract$ConnectivityEvent {
  /**
   * Must match the authority the provider declares, or resolving URI finds no provider.
   */
  private static final String AUTHORITY =
      "com.google.android.apps.scone.connectivitymonitor.nimbusprovider";
  private static final String DATA_SCHEME = "content";
  private static final String CONNECTIVITY_EVENTS_PATH = "connectivityevents";

  /** The content:// style URL for the 'ConnectivityEvents' table. */
  public static final Uri URI =
      Uri.parse(DATA_SCHEME + "://" + AUTHORITY + "/" + CONNECTIVITY_EVENTS_PATH);

  private NimbusContract$ConnectivityEvent() {}
}
