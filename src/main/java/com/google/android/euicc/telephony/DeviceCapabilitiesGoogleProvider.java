/*
 * Supplies fixed supported-release versions for each radio access technology to the base provider.
 * Each version is a three-byte array whose bytes match the version in its comment, so 11, 0, 0
 * reads as v11.0.0. Contactless and RSP CRL return null instead of a version.
 */
package com.google.android.euicc.telephony;

import com.android.euicc.telephony.DeviceCapabilitiesProvider;

/**
 * Google version of DeviceCapabilitiesProvider.
 */
public class DeviceCapabilitiesGoogleProvider extends DeviceCapabilitiesProvider {
    /**
     * Each getter builds a new array on every call, so a caller that changes the returned bytes
     * does not alter later results.
     */
    @Override
    public byte[] getGsmSupportedRelease() {
        // v11.0.0
        return new byte[] { 11, 0, 0 };
    }

    @Override
    public byte[] getUtranSupportedRelease() {
        // v11.0.0
        return new byte[] { 11, 0, 0 };
    }

    @Override
    public byte[] getCdma2000OneXSupportedRelease() {
        // v1.0.0
        return new byte[] { 1, 0, 0 };
    }

    @Override
    public byte[] getCdma2000HrpdSupportedRelease() {
        // v3.0.0
        return new byte[] { 3, 0, 0 };
    }

    @Override
    public byte[] getCdma2000EhrpdSupportedRelease() {
        // v12.0.0
        return new byte[] { 12, 0, 0 };
    }

    @Override
    public byte[] getEutranSupportedRelease() {
        // v11.0.0
        return new byte[] { 11, 0, 0 };
    }

    @Override
    public byte[] getContactlessSupportedRelease() {
        return null;
    }

    @Override
    public byte[] getRspCrlSupportedVersion() {
        return null;
    }
}
