// Stand-in for the TS.43 service entitlement library's ServiceEntitlementRequest: the device and
// app parameters of one entitlement request.
package com.android.libraries.entitlement;

/**
 * Exposes public final fields, whereas the library's ServiceEntitlementRequest is an abstract
 * AutoValue class read through accessor methods such as appName().
 */
public final class ServiceEntitlementRequest {
  public final int configurationVersion;
  public final String entitlementVersion;
  public final String authenticationToken;
  public final String temporaryToken;
  public final String terminalId;
  public final String terminalVendor;
  public final String terminalModel;
  public final String terminalSoftwareVersion;
  public final String appName;
  public final String appVersion;
  public final String notificationToken;
  public final int notificationAction;
  public final String acceptContentType;

  ServiceEntitlementRequest(ServiceEntitlementRequest$Builder builder) {
    this.configurationVersion = builder.configurationVersion;
    this.entitlementVersion = builder.entitlementVersion;
    this.authenticationToken = builder.authenticationToken;
    this.temporaryToken = builder.temporaryToken;
    this.terminalId = builder.terminalId;
    this.terminalVendor = builder.terminalVendor;
    this.terminalModel = builder.terminalModel;
    this.terminalSoftwareVersion = builder.terminalSoftwareVersion;
    this.appName = builder.appName;
    this.appVersion = builder.appVersion;
    this.notificationToken = builder.notificationToken;
    this.notificationAction = builder.notificationAction;
    this.acceptContentType = builder.acceptContentType;
  }

  public static ServiceEntitlementRequest$Builder builder() {
    return new ServiceEntitlementRequest$Builder();
  }
}
