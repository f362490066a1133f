package com.android.euicc.util;

import android.telephony.SubscriptionInfo;

import java.util.function.ToIntFunction;

/**
 * The conversion is chosen by kind, fixed at construction.
 */
public final class SlotIndexFunction implements ToIntFunction {
  // Maps a Long to its int value.
  public static final SlotIndexFunction LONG_INT_VALUE = new SlotIndexFunction(1);
  // Maps a SubscriptionInfo to its SIM slot index.
  public static final SlotIndexFunction INSTANCE = new SlotIndexFunction(0);
  private final int kind;

  @Override
  public int applyAsInt(Object obj) {
    switch (kind) {
      case 0:
        return ((SubscriptionInfo) obj).getSimSlotIndex();
      // Any kind other than 0 casts to Long, so another input type throws ClassCastException.
      default:
        return ((Long) obj).intValue();
    }
  }

  private SlotIndexFunction(int kind) {
    this.kind = kind;
  }
}
