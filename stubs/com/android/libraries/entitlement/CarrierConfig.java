// Stand-in for the TS.43 service entitlement library's CarrierConfig: the entitlement server's
// address and how to reach it.
package com.android.libraries.entitlement;

public final class CarrierConfig {
  public final String serverUrl;
  public final int timeoutInSec;
  public final boolean useHttpPost;
  public final String clientTs43;
  public final String eapAkaRealm;
  /** The connection factory that the app hands in, or null for the platform's connections. */
  public final Object urlConnectionFactory;

  CarrierConfig(CarrierConfig$Builder builder) {
    this.serverUrl = builder.serverUrl;
    this.timeoutInSec = builder.timeoutInSec;
    this.useHttpPost = builder.useHttpPost;
    this.clientTs43 = builder.clientTs43;
    this.eapAkaRealm = builder.eapAkaRealm;
    Object factory = builder.urlConnectionFactory$ar$class_merging$8eee0f97_0;
    if (factory == null) {
      factory = builder.urlConnectionFactory$ar$class_merging$8eee0f97_0$ar$class_merging;
    }
    if (factory == null) {
      factory = builder.urlConnectionFactory$ar$class_merging$8eee0f97_0$ar$class_merging$ar$class_merging;
    }
    this.urlConnectionFactory = factory;
  }

  public static CarrierConfig$Builder builder() {
    return new CarrierConfig$Builder();
  }
}
