/*
 * Holds eight accessors, each returning a supported release or version as a byte array; none reads
 * or changes shared state, so they may be called in any order.
 */
package com.android.euicc.telephony;

/**
 * Supplies the supported releases reported as device capabilities; each method returns null by
 * default.
 */
public class DeviceCapabilitiesProvider {

    /**
     * Every accessor here returns null, so callers must handle a null result.
     */
    public byte[] getGsmSupportedRelease() {
        return null;
    }

    public byte[] getUtranSupportedRelease() {
        return null;
    }

    public byte[] getCdma2000OneXSupportedRelease() {
        return null;
    }

    public byte[] getCdma2000HrpdSupportedRelease() {
        return null;
    }

    public byte[] getCdma2000EhrpdSupportedRelease() {
        return null;
    }

    public byte[] getEutranSupportedRelease() {
        return null;
    }

    public byte[] getContactlessSupportedRelease() {
        return null;
    }

    public byte[] getRspCrlSupportedVersion() {
        return null;
    }
}
