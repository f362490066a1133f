/*
 * Immutable value holding an operation's error code, whether it switched to eSIM, and its slot
 * mappings, with value-based equals, hashCode and toString. The constructor rejects a null
 * slotMappings, so the later methods use it without checks.
 */
package com.android.euicc.service;

import com.google.common.collect.ImmutableList;

final class AutoValue_EuiccServiceImpl_EuiccOperationResult extends EuiccServiceImpl.EuiccOperationResult {
    private final int errorCode;
    private final boolean switchedToEsim;
    private final ImmutableList slotMappings;

    AutoValue_EuiccServiceImpl_EuiccOperationResult(
        int errorCode,
        boolean switchedToEsim,
        ImmutableList slotMappings) {
      this.errorCode = errorCode;
      this.switchedToEsim = switchedToEsim;
      if (slotMappings == null) {
        throw new NullPointerException("Null slotMappings");
      }
      this.slotMappings = slotMappings;
    }

    @Override
    int errorCode() {
      return errorCode;
    }

    @Override
    boolean switchedToEsim() {
      return switchedToEsim;
    }

    @Override
    ImmutableList slotMappings() {
      return slotMappings;
    }

    @Override
    public String toString() {
      return "EuiccOperationResult{"
          + "errorCode=" + errorCode + ", "
          + "switchedToEsim=" + switchedToEsim + ", "
          + "slotMappings=" + slotMappings
          + "}";
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // Reads the other object through its accessors, so any EuiccOperationResult with the same
      // three values counts as equal, not only this class.
      if (o instanceof EuiccServiceImpl.EuiccOperationResult) {
        EuiccServiceImpl.EuiccOperationResult that = (EuiccServiceImpl.EuiccOperationResult) o;
        return (this.errorCode == that.errorCode())
             && (this.switchedToEsim == that.switchedToEsim())
             && (this.slotMappings.equals(that.slotMappings()));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The running hash is multiplied by 1000003 before each field is XORed in, so field order
      // matters; the boolean adds 1231 or 1237, the values Boolean.hashCode uses.
      int h$ = 1;
      h$ *= 1000003;
      h$ ^= errorCode;
      h$ *= 1000003;
      h$ ^= switchedToEsim ? 1231 : 1237;
      h$ *= 1000003;
      h$ ^= slotMappings.hashCode();
      return h$;
    }
}
