/*
 * Immutable value recording whether the job switched to the embedded eUICC slot; equals and
 * hashCode depend only on that flag.
 */
package com.android.euicc.sidecar;

/** Result of switching to the eSIM slot of the eUICC. */
public final class ProfileDiscoverySidecar$EuiccSwitchResult {
    public final boolean switchedToEsimSlot;

    // Not meant to be used.
    public ProfileDiscoverySidecar$EuiccSwitchResult() {
        // throw null raises a NullPointerException, so this constructor never produces an
        // instance.
        throw null;
    }

    public ProfileDiscoverySidecar$EuiccSwitchResult(boolean switchedToEsimSlot) {
        this.switchedToEsimSlot = switchedToEsimSlot;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ProfileDiscoverySidecar$EuiccSwitchResult) {
            return this.switchedToEsimSlot == ((ProfileDiscoverySidecar$EuiccSwitchResult) obj).switchedToEsimSlot;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Uses Boolean's hash values 1231 and 1237, so true hashes to 1000003 ^ 1231 = 1001100 and
        // false hashes to 1001110.
        return 1000003 ^ (true == this.switchedToEsimSlot ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        boolean switched = this.switchedToEsimSlot;
        StringBuilder sb = new StringBuilder();
        sb.append("EuiccSwitchResult{");
        sb.append("switchedToEsimSlot=");
        sb.append(switched);
        sb.append("}");
        return sb.toString();
    }
}
