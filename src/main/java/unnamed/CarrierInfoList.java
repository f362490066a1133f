/*
 * Wraps a list of CarrierInfo together with includeDefaults and requiresUi flags, and parcels
 * them. The parcel holds includeDefaults, then the typed list, then requiresUi. Both getFirst and
 * getCarrierInfos accept a null list.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** An object which holds information about carriers. */
public final class CarrierInfoList implements Parcelable {
  public final boolean includeDefaults;

  public final boolean requiresUi;

  /**
   * List of carriers.
   */
  public final List<CarrierInfo> carrierInfos;

  /** Creates object from a list of carriers. */
  public CarrierInfoList(List<CarrierInfo> carrierInfos,
                         boolean includeDefaults, boolean requiresUi) {
    this.includeDefaults = includeDefaults;
    this.requiresUi = requiresUi;
    this.carrierInfos = carrierInfos;
  }

  /** Construct instance from parcel. */
  public CarrierInfoList(Parcel parcel) {
    // The read order must match writeToParcel: flag, typed list rebuilt through
    // CarrierInfo.CREATOR, flag.
    this.includeDefaults = parcel.readInt() > 0;
    this.carrierInfos = new ArrayList<CarrierInfo>();
    parcel.readTypedList(carrierInfos, CarrierInfo.CREATOR);
    this.requiresUi = parcel.readInt() > 0;
  }

  /**
   * Creates an empty instance.
   */
  private CarrierInfoList() {
    this.includeDefaults = false;
    this.requiresUi = false;
    // The empty list cannot be modified.
    this.carrierInfos = Collections.emptyList();
  }

  /**
   * Creates an empty instance of CarrierInfoList.
   */
  public static CarrierInfoList createEmpty() {
    return new CarrierInfoList();
  }

  public CarrierInfo getFirst() {
    // Returns null when the list is null or empty.
    return (carrierInfos != null && !carrierInfos.isEmpty()) ? carrierInfos.get(0) : null;
  }

  /**
   * Callers get an immutable copy, so they cannot change the stored list. A null list yields an
   * empty one.
   */
  public List<CarrierInfo> getCarrierInfos() {
    if (carrierInfos == null) {
      return ImmutableList.of();
    } else {
      return ImmutableList.copyOf(carrierInfos);
    }
  }

  // Implementation of Parcelable
  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // The Parcel constructor reads fields back in this same order.
    parcel.writeInt(includeDefaults ? 1 : 0);
    parcel.writeTypedList(carrierInfos);
    parcel.writeInt(requiresUi ? 1 : 0);
  }

  /** Parcelable Creator. */
  public static final Creator<CarrierInfoList> CREATOR = new ParcelableCreator(9);
}
