/*
 * Recreates ErasedOnboardingTaskToken instances from a PersistableBundle or from a Parcel. The
 * Parcel path reads a PersistableBundle with that class's own CREATOR and passes it to the bundle
 * path. This mirrors writeToParcel, which writes only the bundle.
 */
package com.android.onboarding.tasks;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.PersistableBundle;

import com.android.onboarding.nodes.AndroidNodeIdKt;
import com.android.onboarding.utils.persistable.PersistableDeserializer;

public final class ErasedOnboardingTaskToken$CREATOR
    implements PersistableDeserializer, Parcelable.Creator {
  @Override
  public final Object fromPersistableBundle(PersistableBundle inputPersistable) {
    inputPersistable.getClass();
    // The incoming bundle becomes the token's state directly, with no copy made.
    return new ErasedOnboardingTaskToken(inputPersistable);
  }

  @Override
  public final Object createFromParcel(Parcel source) {
    source.getClass();
    Object obj = PersistableBundle.CREATOR.createFromParcel(source);
    obj.getClass();
    return fromPersistableBundle((PersistableBundle) obj);
  }

  @Override
  public final Object encode(PersistableBundle bundle) {
    return AndroidNodeIdKt.$default$encode(this, bundle);
  }

  @Override
  public final Object[] newArray(int size) {
    return new ErasedOnboardingTaskToken[size];
  }

  @Override
  public final Object encode(Object value) {
    return AndroidNodeIdKt.$default$encode(this, value);
  }
}
