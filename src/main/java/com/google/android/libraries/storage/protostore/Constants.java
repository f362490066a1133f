/*
 * String IDs naming store variant factories; the single-process config reports one of them as its
 * factory ID.
 */
package com.google.android.libraries.storage.protostore;

/** Constants used across the ProtoDataStore library. */
final class Constants {
  static final String MULTIPROC_FACTORY_ID = "multiproc";
  static final String SINGLEPROC_FACTORY_ID = "singleproc";
  static final String LAMS_FACTORY_ID = "lams";
  static final String SIGNALLING_FACTORY_ID = "signal";
}
