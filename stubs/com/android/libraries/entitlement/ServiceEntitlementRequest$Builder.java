// Stand-in for the TS.43 service entitlement library's ServiceEntitlementRequest.Builder.
package com.android.libraries.entitlement;

/**
 * Collects the request fields that build copies into a ServiceEntitlementRequest. Each string
 * setter goes through nonNull, so a null argument throws a NullPointerException that names the
 * field.
 */
public final class ServiceEntitlementRequest$Builder {
  int configurationVersion;
  public String entitlementVersion = "2.0";
  public String authenticationToken = "";
  String temporaryToken = "";
  String terminalId = "";
  String terminalVendor = "";
  String terminalModel = "";
  String terminalSoftwareVersion = "";
  public String appName = "";
  String appVersion = "";
  String notificationToken = "";
  int notificationAction = 2;
  public String acceptContentType = "application/json";

  private static String nonNull(String value, String name) {
    if (value == null) {
      throw new NullPointerException("Null " + name);
    }
    return value;
  }

  public void setAuthenticationToken$ar$ds(String token) {
    authenticationToken = nonNull(token, "authenticationToken");
  }

  public void setTerminalId$ar$ds(String id) {
    terminalId = nonNull(id, "terminalId");
  }

  public void setTerminalVendor$ar$ds(String vendor) {
    terminalVendor = nonNull(vendor, "terminalVendor");
  }

  public void setTerminalModel$ar$ds(String model) {
    terminalModel = nonNull(model, "terminalModel");
  }

  public void setTerminalSoftwareVersion$ar$ds(String version) {
    terminalSoftwareVersion = nonNull(version, "terminalSoftwareVersion");
  }

  public void setAppName$ar$ds(String name) {
    appName = nonNull(name, "appName");
  }

  public ServiceEntitlementRequest$Builder setNotificationToken(String token) {
    notificationToken = nonNull(token, "notificationToken");
    return this;
  }

  /** Asks the server to push notifications through the given token (TS.43 notif_action 2). */
  public void setNotificationAction$ar$ds() {
    notificationAction = 2;
  }

  public ServiceEntitlementRequest build() {
    return new ServiceEntitlementRequest(this);
  }
}
