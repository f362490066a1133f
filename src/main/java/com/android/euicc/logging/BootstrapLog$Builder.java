/*
 * Mutable holder for BootstrapLog values. Callers set its public fields directly, unset ones stay
 * 0, false or null, and BootstrapLog's constructor copies them.
 */
package com.android.euicc.logging;

public final class BootstrapLog$Builder {
    public int currentActiveSimCount;

    public int maxSupportedSims;

    public String registeredOperatorMccMnc;

    public String simMccMnc;

    public long eventDurationInMillis;

    public long totalBytesUsed;

    public long bytesUsed;

    public boolean isRoaming;

    public boolean isProvProfileActive;

    public BootstrapLog$Builder() {
    }
}
