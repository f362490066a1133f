/*
 * Supplier whose three shared instances each return a new object chosen by the index given at
 * construction. Index 0 gives a new UiccSlotsException with a fixed DSDS slot message, and indices
 * 1 and 2 each give a new empty ArrayList.
 */
package com.android.euicc.service;

import com.android.euicc.telephony.UiccSlotsException;

import java.util.ArrayList;
import java.util.function.Supplier;

public final class EuiccServiceImpl$$ExternalSyntheticLambda2 implements Supplier {
  private final int caseIndex;

  public final static EuiccServiceImpl$$ExternalSyntheticLambda2 INSTANCE;
  public final static EuiccServiceImpl$$ExternalSyntheticLambda2 INSTANCE$ar$class_merging$6172144d_0;
  public final static EuiccServiceImpl$$ExternalSyntheticLambda2 INSTANCE$ar$class_merging$29f35e3c_0;
  private EuiccServiceImpl$$ExternalSyntheticLambda2(int caseIndex) {
    this.caseIndex = caseIndex;
  }

  static {
    INSTANCE$ar$class_merging$29f35e3c_0 = new EuiccServiceImpl$$ExternalSyntheticLambda2(2);
    INSTANCE$ar$class_merging$6172144d_0 = new EuiccServiceImpl$$ExternalSyntheticLambda2(1);
    INSTANCE = new EuiccServiceImpl$$ExternalSyntheticLambda2(0);
  }

  @Override  // java.util.function.Supplier
  public final Object get() {
    // Any index other than 0 or 1 takes the default branch, so the instance built with 2 behaves
    // exactly like the one built with 1.
    switch (caseIndex) {
      case 0:
        return new UiccSlotsException("Failed to get multiple active logical slot on DSDS mode");
      case 1:
        return new ArrayList<>();
      default:
        return new ArrayList<>();
    }
  }
}
