/*
 * Persistable enum of interrupt reasons, each holding a numeric type code that is what gets
 * serialized.
 */
package com.android.onboarding.contracts.annotations;

import android.os.PersistableBundle;

import com.android.onboarding.config.OnboardingConfigDeserializer;
import com.android.onboarding.utils.persistable.Persistable;
import com.google.mlkit.logging.schema.OnDeviceSegmentationLogEvent;

import kotlin.enums.EnumEntries;

public enum InterruptReason implements Persistable {
  USER_CANCELLED(1),
  RESULT_NO_LONGER_NEEDED(2),
  /** Fallback for an unrecognized interrupt reason type. */
  UNKNOWN(-1);

  public final int type;
  public static final EnumEntries $ENTRIES = OnDeviceSegmentationLogEvent.enumEntries(values());

  @Override
  public final PersistableBundle toPersistableBundle() {
    PersistableBundle bundle = new PersistableBundle();
    // Only the int code is stored, not the name, so USER_CANCELLED becomes a bundle with type=1;
    // reading it back depends on the codes staying distinct.
    bundle.putInt("type", type);
    return bundle;
  }

  public static final OnboardingConfigDeserializer Companion = new OnboardingConfigDeserializer(2);

  private InterruptReason(final int type) {
    this.type = type;
  }
}
