/*
 * Holds one carrier's data: names, icon, download types and their URLs, the app package and
 * certificates, customer service number, domains and a set of flags. It is read from JSON through
 * fromJson, written back with toJson and passed between components as a Parcelable. The
 * raw-parameter constructor fills in defaults: it takes type from a one-element types list, falls
 * back from spn to name, turns an empty types list into one holding type, and turns null urls into
 * an empty map. The Parcel constructor must read fields in exactly the order writeToParcel writes
 * them. equals and hashCode compare by value.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.ArrayMap;

import j$.util.Objects;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Information about a carrier.
 */
public final class CarrierInfo implements Parcelable {

  /** Creator to use when unparcelling this type. */
  public static final Creator<CarrierInfo> CREATOR = new ParcelableCreator(8);


  /**
   * The spn.
   */
  @SerializedName("spn")
  public String spn;

  @SerializedName("icon")
  public String iconUrl;
  @SerializedName("name")
  public String name;

  @SerializedName("type")
  public int type;

  /**
   * Keyed by download type. getUrlForType looks it up with the type field, and
   * getUrlForDownloadType looks it up with a type the caller passes.
   */
  @SerializedName(value = "urls")
  public Map<Integer, String> urls;

  /**
   * Returns null when urls has no entry for the current type. equals relies on this method, so
   * both objects' urls and type take part through it.
   */
  @Deprecated public String getUrlForType() {
    return urls.get(type);
  }

  public String getUrlForDownloadType(int type) {
    // Type 0 is rejected: the method logs an error and returns null without touching the map. Any
    // other value goes straight to urls.get, which returns null when the key is missing.
    if (type == 0) {
      Logger.get().e("Invalid download type: %d", 0);
      return null;
    }
    return urls.get(type);
  }

  /** A list of download types supported by the carrier. */
  @SerializedName("types")
  public List<Integer> types;

  @SerializedName("app")
  public String appPackage;

  @SerializedName("appCerts")
  public List<String> appCerts;

  @SerializedName("carrierConfigName")
  public String carrierConfigName;

  @SerializedName("id")
  public String carrierId;

  @SerializedName("csTel")
  public String customerServiceTel;

  @SerializedName(value = "domains")
  public List<String> domains;

  @SerializedName(value = "dataPlan")
  public boolean dataPlan;

  @SerializedName(value = "appNeedsEid")
  public boolean appNeedsEid;

  @SerializedName(value = "transfer")
  public boolean transfer;

  @SerializedName(value = "gaia")
  public boolean gaia;

  /** Whether the app manages its own UI flow or not. */
  @SerializedName("appHasOwnUi")
  public boolean appHasOwnUi;

  /** Whether to hide this carrier from the carrier list. */
  @SerializedName("hideFromCarrierList")
  public boolean hideFromCarrierList;

  /**
   * This is the only field with an initializer, so it stays false when an instance is built
   * through the no-argument constructor and nothing else sets it.
   */
  public boolean reserved = false;

  @SerializedName(value = "multi")
  public boolean multi;

  /**
   * On JsonException this logs the carrier name and returns null, so callers must handle a null
   * result.
   */
  public String toJson() {
    try {
      return JsonUtils.toJson(this);
    } catch (JsonException e) {
      Logger.get().e(e, "Cannot parse carrier info of %s to JSON", name);
    }
    return null;
  }

  /** Creates instance from raw parameters. */
  public CarrierInfo(String name, String iconUrl, int type,
                     String appPackage, List<String> appCerts,
                     boolean appHasOwnUi, boolean appNeedsEid, String customerServiceTel, String spn,
                     String carrierId, List<String> domains, List<Integer> types,
                     Map<Integer, String> urls, boolean multi, boolean dataPlan, boolean transfer,
                     boolean gaia,
                     boolean reserved, boolean hideFromCarrierList,
                     String carrierConfigName) {
    this.name = name;
    this.iconUrl = iconUrl;
    // The single listed type is used only when the caller passes type 0. For example, type=0 with
    // types=[5] gives type 5, but type=0 with types=[5,6] keeps 0.
    if (type == 0 && types != null && types.size() == 1) {
      this.type = types.get(0);
    } else {
      this.type = type;
    }
    this.appPackage = appPackage;
    this.appCerts = appCerts;
    this.appHasOwnUi = appHasOwnUi;
    this.appNeedsEid = appNeedsEid;
    this.customerServiceTel = customerServiceTel;
    // A null or empty spn falls back to name. For example, spn="" and name="X" give spn "X".
    this.spn = !TextUtils.isEmpty(spn) ? spn : name;
    this.carrierId = carrierId;
    this.domains = domains;
    // This uses the resolved this.type, not the argument. For example, type 3 with types null
    // gives [3]. The singleton list cannot be modified.
    this.types = (types == null || types.isEmpty())
        ? Collections.singletonList(this.type) : types;

    // A null map is replaced so that getUrlForType and getUrlForDownloadType can call get without
    // a null check.
    if (urls == null) {
      this.urls = new ArrayMap<>();
    } else {
      this.urls = urls;
    }

    this.multi = multi;
    this.dataPlan = dataPlan;
    this.transfer = transfer;
    this.gaia = gaia;
    this.reserved = reserved;
    this.hideFromCarrierList = hideFromCarrierList;
    this.carrierConfigName = carrierConfigName;
  }

  /** Create instance from parcel. */
  public CarrierInfo(Parcel parcel) {

    // This order must mirror writeToParcel exactly. Reading one field out of place shifts every
    // field after it.
    iconUrl = parcel.readString();
    name = parcel.readString();
    type = parcel.readInt();
    appPackage = parcel.readString();
    appCerts = new ArrayList<String>();
    parcel.readStringList(appCerts);
    // Booleans travel as ints: the writer stores 1 or 0, and any positive value reads back as
    // true.
    appHasOwnUi = parcel.readInt() > 0;
    appNeedsEid = parcel.readInt() > 0;
    customerServiceTel = parcel.readString();
    domains = new ArrayList<String>();
    parcel.readStringList(domains);
    types = new ArrayList<Integer>();
    parcel.readList(types, null);
    urls = new ArrayMap<Integer, String>();
    parcel.readMap(urls, null);
    multi = parcel.readInt() > 0;
    spn = parcel.readString();
    carrierId = parcel.readString();
    dataPlan = parcel.readInt() > 0;
    transfer = parcel.readInt() > 0;
    gaia = parcel.readInt() > 0;
    reserved = parcel.readInt() > 0;
    hideFromCarrierList = parcel.readInt() > 0;
    carrierConfigName = parcel.readString();
  }

  /** No-op constructor for Gson. **/
  private CarrierInfo() {
  }

  /** Returns an instance of CarrierInfo from a JSON string. */
  public static CarrierInfo fromJson(String json) {
    // Both null and empty input return null with a debug log. A parse failure also returns null,
    // after logging the raw JSON.
    if (StringUtils.isEmpty(json)) {
      Logger.get().d("Received empty carrier jason string");
      return null;
    }

    try {
      return (CarrierInfo) JsonUtils.fromJson(json, CarrierInfo.class);
    } catch (JsonException e) {
      Logger.get().e("Cannot parse JSON message: %s", json);
      return null;
    }
  }

  /**
   * Creates default instance.
   */
  public static CarrierInfo createDefault() {
    // Builds through ProfileInfoBuilder with only type set to 3. Every other value comes from the
    // builder's defaults.
    ProfileInfoBuilder builder = new ProfileInfoBuilder();
    builder.type = 3;
    return builder.build();
  }

  /**
   * Compares objects by value.
   */
  @Override
  public boolean equals(Object other) {
    if (!(other instanceof CarrierInfo)) {
      return false;
    }
    CarrierInfo carrierInfo = (CarrierInfo) other;

    // Strings go through TextUtils.equals, so two nulls count as equal. The lists and urls call
    // equals on this instance's own field, so that field must be non-null here.
    return TextUtils.equals(name, carrierInfo.name)
        && TextUtils.equals(iconUrl, carrierInfo.iconUrl)
        && type == carrierInfo.type
        && TextUtils.equals(getUrlForType(), carrierInfo.getUrlForType())
        && TextUtils.equals(appPackage, carrierInfo.appPackage)
        && appCerts.equals(carrierInfo.appCerts)
        && appHasOwnUi == carrierInfo.appHasOwnUi
        && appNeedsEid == carrierInfo.appNeedsEid
        && TextUtils.equals(
        customerServiceTel, carrierInfo.customerServiceTel)
        && TextUtils.equals(spn, carrierInfo.spn)
        && TextUtils.equals(carrierId, carrierInfo.carrierId)
        && domains.equals(carrierInfo.domains)
        && types.equals(carrierInfo.types)
        && multi == carrierInfo.multi
        && dataPlan == carrierInfo.dataPlan
        && transfer == carrierInfo.transfer
        && gaia == carrierInfo.gaia
        && reserved == carrierInfo.reserved
        && urls.equals(carrierInfo.urls)
        && hideFromCarrierList == carrierInfo.hideFromCarrierList
        && StringUtils.equal(carrierConfigName, carrierInfo.carrierConfigName)
        ;
  }

  @Override
  public int hashCode() {
    // This covers the same fields as equals. The URL that equals compares depends only on urls and
    // type, which are both hashed, so equal objects get equal hashes.
    return Objects.hash(name, iconUrl, type, appPackage, appCerts, appHasOwnUi,
        appNeedsEid, customerServiceTel, spn, carrierId, domains,
        types, urls, multi, dataPlan, transfer, gaia, reserved,
        hideFromCarrierList,
        carrierConfigName);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // The Parcel constructor reads back in this order: iconUrl, name, type, and so on down to
    // carrierConfigName.
    parcel.writeString(iconUrl);
    parcel.writeString(name);
    parcel.writeInt(type);
    parcel.writeString(appPackage);
    parcel.writeStringList(appCerts);
    parcel.writeInt(appHasOwnUi ? 1 : 0);
    parcel.writeInt(appNeedsEid ? 1 : 0);
    parcel.writeString(customerServiceTel);
    parcel.writeStringList(domains);
    parcel.writeList(types);
    parcel.writeMap(urls);
    parcel.writeInt(multi ? 1 : 0);
    parcel.writeString(spn);
    parcel.writeString(carrierId);
    parcel.writeInt(dataPlan ? 1 : 0);
    parcel.writeInt(transfer ? 1 : 0);
    parcel.writeInt(gaia ? 1 : 0);
    parcel.writeInt(reserved ? 1 : 0);
    parcel.writeInt(hideFromCarrierList ? 1 : 0);
    parcel.writeString(carrierConfigName);
  }
}
