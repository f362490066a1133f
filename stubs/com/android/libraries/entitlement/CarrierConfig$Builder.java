// Stand-in for the TS.43 service entitlement library's CarrierConfig.Builder.
package com.android.libraries.entitlement;

/**
 * Holds the settings that build copies into a CarrierConfig. The string setters reject null with a
 * NullPointerException.
 */
public final class CarrierConfig$Builder {
  String serverUrl = "";
  int timeoutInSec = 30;
  boolean useHttpPost;
  String eapAkaRealm = "nai.epc";
  public String clientTs43 = "";
  public Object urlConnectionFactory$ar$class_merging$8eee0f97_0;
  public Object urlConnectionFactory$ar$class_merging$8eee0f97_0$ar$class_merging;
  public Object urlConnectionFactory$ar$class_merging$8eee0f97_0$ar$class_merging$ar$class_merging;

  public CarrierConfig$Builder setServerUrl(String serverUrl) {
    if (serverUrl == null) {
      throw new NullPointerException("Null serverUrl");
    }
    this.serverUrl = serverUrl;
    return this;
  }

  public void setServerUrl$ar$ds(String serverUrl) {
    setServerUrl(serverUrl);
  }

  public void setTimeoutInSec$ar$ds(int timeoutInSec) {
    this.timeoutInSec = timeoutInSec;
  }

  public void setUseHttpPost$ar$ds(boolean useHttpPost) {
    this.useHttpPost = useHttpPost;
  }

  public void setEapAkaRealm$ar$ds(String eapAkaRealm) {
    if (eapAkaRealm == null) {
      throw new NullPointerException("Null eapAkaRealm");
    }
    this.eapAkaRealm = eapAkaRealm;
  }

  public CarrierConfig build() {
    return new CarrierConfig(this);
  }
}
