/*
 * Holds one carrier's debug settings as final fields, plus three fixed two-way maps from integer
 * type codes to display labels. The static helpers look codes up in these maps and fall back to
 * "Unknown". Both the list rows and toString use these helpers, so an unmapped code reads the same
 * as -1.
 */
package com.android.euicc.ui.debug;

import com.google.common.collect.ImmutableBiMap;
import com.google.common.collect.ImmutableBiMap$Builder;

/** Class used to store carrier info */
public final class CarrierInfo {
    public final int carrierId;
    public final String carrierName;
    public final String esFqdn;
    public final int transferType;
    public final int httpRequestType;
    public final String smdpFqdn;
    public final int pSimConversionType;

    /**
     * Each map is a bimap: keys and labels must both be unique. buildOrThrow in the static block
     * throws on a duplicate key or label, so adding a repeated label fails class initialization.
     */
    public static final ImmutableBiMap<Integer, String> TRANSFER_TYPE_TO_STRING_MAP;

    public static final ImmutableBiMap<Integer, String> HTTP_REQUEST_TYPE_TO_STRING_MAP;

    public static final ImmutableBiMap<Integer, String> PSIM_CONVERSION_TYPE_TO_STRING_MAP;

    static {
        ImmutableBiMap$Builder transferTypeBuilder = new ImmutableBiMap$Builder();
        // Code -1 gets the same label that the helpers return for unmapped codes. For example,
        // transferType 5 and transferType -1 both display "Unknown".
        transferTypeBuilder.put$ar$ds$2eed0cc8_0(-1, "Unknown");
        transferTypeBuilder.put$ar$ds$2eed0cc8_0(0, "Temp token (Default)");
        transferTypeBuilder.put$ar$ds$2eed0cc8_0(1, "RAC temp token (eSIM only)");
        TRANSFER_TYPE_TO_STRING_MAP = transferTypeBuilder.buildOrThrow();

        ImmutableBiMap$Builder httpRequestTypeBuilder = new ImmutableBiMap$Builder();
        httpRequestTypeBuilder.put$ar$ds$2eed0cc8_0(-1, "Unknown");
        httpRequestTypeBuilder.put$ar$ds$2eed0cc8_0(0, "GET (Default)");
        httpRequestTypeBuilder.put$ar$ds$2eed0cc8_0(1, "POST");
        HTTP_REQUEST_TYPE_TO_STRING_MAP = httpRequestTypeBuilder.buildOrThrow();

        ImmutableBiMap$Builder pSimConversionTypeBuilder = new ImmutableBiMap$Builder();
        pSimConversionTypeBuilder.put$ar$ds$2eed0cc8_0(-1, "Unknown");
        pSimConversionTypeBuilder.put$ar$ds$2eed0cc8_0(0, "Auth token (Default)");
        pSimConversionTypeBuilder.put$ar$ds$2eed0cc8_0(1, "Temp token");
        PSIM_CONVERSION_TYPE_TO_STRING_MAP = pSimConversionTypeBuilder.buildOrThrow();
    }

    public static String transferTypeToString(int transferType) {
        // The int is boxed for the lookup. transferTypeToString(1) gives "RAC temp token (eSIM
        // only)", and transferTypeToString(7) gives "Unknown".
        return TRANSFER_TYPE_TO_STRING_MAP.getOrDefault(transferType, "Unknown");
    }

    public static String httpRequestTypeToString(int httpRequestType) {
        // For example, 0 gives "GET (Default)" and 1 gives "POST".
        return HTTP_REQUEST_TYPE_TO_STRING_MAP.getOrDefault(httpRequestType, "Unknown");
    }

    public static String pSimConversionTypeToString(int pSimConversionType) {
        // For example, 0 gives "Auth token (Default)" and 1 gives "Temp token".
        return PSIM_CONVERSION_TYPE_TO_STRING_MAP.getOrDefault(pSimConversionType, "Unknown");
    }

    public CarrierInfo(
            int carrierId,
            String carrierName,
            String esFqdn,
            int transferType,
            int httpRequestType,
            int pSimConversionType) {
        this.carrierId = carrierId;
        this.carrierName = carrierName;
        this.esFqdn = esFqdn;
        this.transferType = transferType;
        this.httpRequestType = httpRequestType;
        // smdpFqdn is not a constructor parameter. Every instance gets this fixed value, which
        // toString prints.
        this.smdpFqdn = "";
        this.pSimConversionType = pSimConversionType;
    }

    @Override
    public String toString() {
        int transferType = this.transferType;
        int httpRequestType = this.httpRequestType;
        int pSimConversionType = this.pSimConversionType;
        String transferTypeString = transferTypeToString(transferType);
        String httpRequestTypeString =
                httpRequestTypeToString(httpRequestType);
        String pSimConversionTypeString =
                pSimConversionTypeToString(pSimConversionType);
        // The type fields are printed as labels rather than codes, so httpRequestType 1 appears as
        // "httpRequestType=POST". supportsMultipleTransfer is always printed as false and has no
        // backing field.
        return "CarrierInfo: "
                + "carrierId="
                + carrierId
                + ", carrierName="
                + carrierName
                + ", esFqdn="
                + esFqdn
                + ", transferType="
                + transferTypeString
                + ", httpRequestType="
                + httpRequestTypeString
                + ", smdpFqdn="
                + smdpFqdn
                + ", pSimConversionType="
                + pSimConversionTypeString
                + ", supportsMultipleTransfer="
                + false;
    }
}
