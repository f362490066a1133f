package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.service.euicc.EuiccProfileInfo;
import android.telephony.euicc.DownloadableSubscription;

/**
 * Packaging of metadata and result code for profile download.
 */
public final class DownloadResult implements Parcelable {

  public static final Creator<DownloadResult> CREATOR = new ParcelableCreator(11);

  /** The downloadableSubscription object. */
  public final DownloadableSubscription subscription;
  /** The result code. */
  public int resultCode;
  /** The error code. */
  public int errorCode;
  public Bundle extras;

  /** Constructor using the default error code. **/
  public DownloadResult(DownloadableSubscription subscription, int resultCode) {
    // Integer.MIN_VALUE is the error code when none is given.
    this(subscription, resultCode, Integer.MIN_VALUE);
  }

  /** Full DownloadResult constructor. **/
  public DownloadResult(DownloadableSubscription subscription, int resultCode, int errorCode) {
    this.subscription = subscription;
    this.resultCode = resultCode;
    // The value passes through setErrorCode, so a 0 here logs a warning.
    setErrorCode(errorCode);
  }

  /**
   * Generate a DownloadResult object from an EuiccProfileInfo
   */
  public static DownloadResult fromProfileInfo(EuiccProfileInfo profile) {
    // The provider name is normalized before becoming the carrier name. The result uses result
    // code 0 and the default error code.
    String name = CarrierNameUtil.normalize(profile.getServiceProviderName());
    DownloadableSubscription subscription =
        new DownloadableSubscription.Builder().setCarrierName(name).build();
    return new DownloadResult(subscription, 0);
  }

  /**
   * Constructs an instance from a parcel.
   */
  public DownloadResult(Parcel parcel) {
    // Fields are assigned directly, so a parcelled error code of 0 logs no warning. Read order
    // matches writeToParcel.
    subscription = parcel.readParcelable(DownloadableSubscription.class.getClassLoader());
    resultCode = parcel.readInt();
    errorCode = parcel.readInt();
  }

  /**
   * Sets the error code, warning when it is the successful value.
   */
  public void setErrorCode(int errorCode) {
    // Zero is still stored. It only triggers a warning.
    if (errorCode == 0) {
      Logger.get().w("Setting error code to successful value. Are you sure this is correct?");
      errorCode = 0;
    }
    this.errorCode = errorCode;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    parcel.writeParcelable(subscription, 0);
    parcel.writeInt(resultCode);
    parcel.writeInt(errorCode);
  }
}
