/*
 * Mutable holder of profile fields that are read from a CarrierInfo and turned back into a new
 * one. Callers set the public fields directly. build() passes them positionally to the CarrierInfo
 * constructor, first recording nickname in portNames under port.
 */
package unnamed;

import android.util.ArrayMap;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Builder for the {@link CarrierInfo} class. */
public final class ProfileInfoBuilder {

  public String serviceName;
  public String iccid;
  public int port = 0;
  public String nickname;
  public String countryCode;
  public String className;
  public String providerName;
  public String iconUrl;
  public String serialNumber;
  public List tags;
  public Map portNames;
  public List notifications;
  public List auditLog;
  public boolean enabled;
  public boolean installed;
  public boolean testProfile;
  public boolean confirmRequired;
  public boolean active;
  public boolean locked;
  public boolean visible;
  public boolean removable;

  /**
   * Notifications and auditLog start as empty lists, but tags and portNames stay null until set.
   */
  public ProfileInfoBuilder() {
    notifications = new ArrayList<>();
    auditLog = new ArrayList<>();
  }

  /**
   * The builder field names do not match the CarrierInfo fields they copy, for example name goes
   * into iccid. nickname is not set here, so build() adds no port name unless a caller sets it.
   * The lists and the map are assigned, not copied, so they are the same objects as in
   * profileInfo.
   */
  public ProfileInfoBuilder(CarrierInfo profileInfo) {
    iccid = profileInfo.name;
    serviceName = profileInfo.iconUrl;
    port = profileInfo.type;
    providerName = profileInfo.appPackage;
    tags = profileInfo.appCerts;
    enabled = profileInfo.appHasOwnUi;
    installed = profileInfo.appNeedsEid;
    iconUrl = profileInfo.customerServiceTel;
    countryCode = profileInfo.spn;
    className = profileInfo.carrierId;
    notifications = profileInfo.domains;
    auditLog = profileInfo.types;
    portNames = profileInfo.urls;
    removable = profileInfo.dataPlan;
    locked = profileInfo.transfer;
    visible = profileInfo.gaia;
    confirmRequired = profileInfo.multi;
    active = profileInfo.reserved;
    testProfile = profileInfo.hideFromCarrierList;
    serialNumber = profileInfo.carrierConfigName;
  }

  /** Exports all the parameters set to a new {@link CarrierInfo} instance. */
  public CarrierInfo build() {
    // Port 0 is the default, so a nickname is recorded only for a nonzero port; for example, port
    // 2 with nickname "Work" puts 2 → "Work", creating the map first if it is null.
    if (nickname != null && port != 0) {
      if (portNames == null) {
        portNames = new ArrayMap<>();
      }
      portNames.put(port, nickname);
    }
    return new CarrierInfo(
        iccid,
        serviceName,
        port,
        providerName,
        tags,
        enabled,
        installed,
        iconUrl,
        countryCode,
        className,
        notifications,
        auditLog,
        portNames,
        confirmRequired,
        removable,
        locked,
        visible,
        active,
        testProfile,
        serialNumber);
  }
}
