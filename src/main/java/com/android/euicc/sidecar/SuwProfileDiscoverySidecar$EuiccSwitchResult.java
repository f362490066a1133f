/*
 * Immutable value recording whether discovery switched to the eSIM slot. Its equality, hash and
 * string form depend only on that flag.
 */
package com.android.euicc.sidecar;

public final class SuwProfileDiscoverySidecar$EuiccSwitchResult {
    public final boolean switchedToEsimSlot;

    public SuwProfileDiscoverySidecar$EuiccSwitchResult() {
        throw null;
    }

    public SuwProfileDiscoverySidecar$EuiccSwitchResult(boolean switchedToEsimSlot) {
        this.switchedToEsimSlot = switchedToEsimSlot;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof SuwProfileDiscoverySidecar$EuiccSwitchResult) {
            SuwProfileDiscoverySidecar$EuiccSwitchResult result = (SuwProfileDiscoverySidecar$EuiccSwitchResult) o;
            if (this.switchedToEsimSlot == result.switchedToEsimSlot) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Equal flags always give equal hashes, matching equals, and true and false map to
        // different constants before the XOR.
        return (true != this.switchedToEsimSlot ? 1237 : 1231) ^ 0xf4243;
    }

    @Override
    public final String toString() {
        return "EuiccSwitchResult{switchedToEsimSlot=" + this.switchedToEsimSlot + "}";
    }
}
