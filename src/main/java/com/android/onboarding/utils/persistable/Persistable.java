package com.android.onboarding.utils.persistable;

import android.os.PersistableBundle;

import com.android.euicc.data.CarrierInfoList$PersistableCreator;

/**
 * An object that can be converted to a PersistableBundle.
 */
public interface Persistable {
    /**
     * Shared serializer used as the default for element, key and value serialization elsewhere.
     */
    public static final CarrierInfoList$PersistableCreator Companion = CarrierInfoList$PersistableCreator.PERSISTABLE_NODE;

  /**
   * Get this object as a PersistableBundle, suitable for persistence.
   */
  public PersistableBundle toPersistableBundle();
}
