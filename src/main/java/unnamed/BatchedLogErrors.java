/*
 * Parcelable batch of log error entries: the list is held through an unmodifiable view, equality
 * and hash depend only on its contents, and parceling writes it as field 1 of one framed object.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class BatchedLogErrors extends ParcelableBase {
  public static final Parcelable.Creator<BatchedLogErrors> CREATOR = new ParcelCreators(1);
  public final List logErrors;

  public BatchedLogErrors(List list) {
    this.logErrors = Collections.unmodifiableList(list);
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof BatchedLogErrors)) {
      return false;
    }
    BatchedLogErrors object = (BatchedLogErrors) other;
    return logErrors.equals(object.logErrors);
  }

  @Override
  public final int hashCode() {
    return Arrays.hashCode(new Object[] {logErrors});
  }

  @Override
  public final String toString() {
    return "BatchedLogErrorParcelable[LogErrors: " + logErrors + "]";
  }

  @Override
  public final void writeToParcel(Parcel parcel, int n) {
    // The incoming flags are not used; n is reused for the header position beginObject returns,
    // which finishObject needs to close the frame.
    n = ParcelWriter.beginObject(parcel);
    ParcelWriter.writeList(parcel, 1, logErrors);
    ParcelWriter.finishObject(parcel, n);
  }
}
