// Stand-in for the TS.43 service entitlement library's ServiceEntitlement (its carrier config, EAP-AKA
// API and OIDC accept type), into which the optimizer merged the support library's TintTypedArray:
// styled attributes of a view, read through its TypedArray.
package com.android.libraries.entitlement;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

public final class ServiceEntitlement {
  public Object ServiceEntitlement$ar$carrierConfig;
  /** The EAP-AKA API, or in the attributes form the TypedArray. */
  public Object ServiceEntitlement$ar$eapAkaApi$ar$class_merging;
  public Object ServiceEntitlement$ar$mOidcAcceptContentType;

  public ServiceEntitlement(Object carrierConfig, Object eapAkaApi) {
    this.ServiceEntitlement$ar$carrierConfig = carrierConfig;
    this.ServiceEntitlement$ar$eapAkaApi$ar$class_merging = eapAkaApi;
  }

  public static ServiceEntitlement obtainStyledAttributes$ar$class_merging$ef38c46f_0$ar$class_merging(
      Context context, AttributeSet set, int[] attrs, int defStyleAttr, int defStyleRes) {
    return new ServiceEntitlement(
        null, context.obtainStyledAttributes(set, attrs, defStyleAttr, defStyleRes));
  }

  private TypedArray typedArray() {
    return (TypedArray) ServiceEntitlement$ar$eapAkaApi$ar$class_merging;
  }

  public boolean hasValue(int index) {
    return typedArray().hasValue(index);
  }

  public int getResourceId(int index, int defValue) {
    return typedArray().getResourceId(index, defValue);
  }

  public int getInt(int index, int defValue) {
    return typedArray().getInt(index, defValue);
  }

  public ColorStateList getColorStateList(int index) {
    return typedArray().getColorStateList(index);
  }

  public void recycle() {
    typedArray().recycle();
  }
}
