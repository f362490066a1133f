/*
 * Holds one carrier's local identifier data: the carrier id, MCC+MNC codes, group ids, name, and
 * the lists of carrier ids and names. All values come from the constructor unchanged.
 */
package com.android.euicc.data;

import java.util.List;

/** LockCarrierIdentifier stores all of the local carrier identifier config data. */
public final class LockCarrierIdentifier {
  // The euicc carrierId.
  public final int carrierId;

  // The MCC+MNC codes used to represent the carrier.
  public final List mccmnc;

  // The carrier group id used to represent the carrier.
  public final List gid1;

  // The carrier name.
  public final String name;

  /**
   * Like the other lists, it is stored by reference with no copy or null check, so a caller's
   * later changes show through.
   */
  public final List carrierIds;

  public final List carrierNames;

  public LockCarrierIdentifier(int carrierId, List mccmnc, List gid1,String name,List carrierIds,List carrierNames) {
    this.carrierId = carrierId;
    this.mccmnc = mccmnc;
    this.gid1 = gid1;
    this.name = name;
    this.carrierIds = carrierIds;
    this.carrierNames = carrierNames;

  }
}
