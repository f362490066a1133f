/*
 * Builds CarrierInfo instances from public, directly assignable fields. A caller either starts
 * empty and relies on the defaults below, or copies a base carrier with the second constructor,
 * then sets fields and calls build(). build() files mUrl into the type-to-URL map under
 * mDownloadType, then hands the values to CarrierInfo's field constructor, which derives further
 * defaults of its own. mUrl is read only by build().
 */
package com.android.euicc.data;

import android.util.ArrayMap;

import com.google.common.collect.ImmutableList;

import java.util.List;
import java.util.Map;

/**
 * Builder for {@link CarrierInfo}.
 */
public final class CarrierInfo$Builder {
    /**
     * Not passed to CarrierInfo as a field of its own. build() stores it in mDownloadTypeToUrlMap
     * under mDownloadType, and does so only when both are set.
     */
    public String mUrl;
    public String mCarrierName;
    public String mIconUrl;
    /**
     * 0 marks an unset type. build() skips the URL map update for it, and CarrierInfo's
     * constructor replaces it with the only entry of mDownloadTypes when that list has exactly one
     * element.
     */
    public int mDownloadType = 0;
    public String mCarrierApp;
    /**
     * Empty immutable lists are the defaults, so a builder made with the no-argument constructor
     * never passes null lists to build().
     */
    public List<String> mCarrierAppCerts = ImmutableList.of();
    public boolean mCarrierAppHasOwnUi;
    public boolean mCarrierAppNeedsEid;
    public String mCustomerSupportNumber;
    public String mSpn;
    public String mCarrierId;
    public List<String> mWhitelistedDomains = ImmutableList.of();
    public List<Integer> mDownloadTypes = ImmutableList.of();
    /**
     * Mutable so that build() can add the mUrl entry. After the copy constructor this is the base
     * carrier's own map object, so that addition also appears in the base carrier's map.
     */
    public Map<Integer, String> mDownloadTypeToUrlMap = new ArrayMap<>();
    public boolean mSupportedMultipleProfiles;
    public boolean mSupportedDataPlanSelect;
    public boolean mSupportedTransfer;
    public boolean mGaiaAccountRequired;
    public boolean mCarrierPkgLoaded;
    public boolean hideFromCarrierList;
    public String carrierConfigName;
    public boolean deferredAuth;
    public boolean enableEsimAfterDownload;
    public boolean supportSmdsDiscoveryRetry;
    public int webviewAllowedType;
    public boolean pSimPreferred;
    public int odsaResponseTimeoutSec;
    public int userInputRetryMax;
    public List<String> transferSupportedCountries = ImmutableList.of();
    public String appName;
    public int userInputType;
    public boolean useNewHttpStack;
    public boolean supportedOneClickTransfer;
    public boolean supportDomStorage;
    public boolean enforceWebviewUrlAllowlisting;
    public boolean supportCameraInWebview;
    public boolean supportResolvableAppLaunchInWebview;

    public CarrierInfo$Builder() {
    }

    /**
     * Constructs a builder from an existing {@link CarrierInfo}.
     *
     * @param baseCarrier The source carrier.
     */
    public CarrierInfo$Builder(CarrierInfo baseCarrier) {
        // Lists and the map are assigned by reference from baseCarrier. mUrl is not copied and
        // stays null, so build() leaves the copied map as it is unless the caller sets mUrl
        // afterwards.
        mCarrierName = baseCarrier.mCarrierName;
        mIconUrl = baseCarrier.mIconUrl;
        mDownloadType = baseCarrier.mDownloadType;
        mCarrierApp = baseCarrier.mCarrierApp;
        mCarrierAppCerts = baseCarrier.mCarrierAppCerts;
        mCarrierAppHasOwnUi = baseCarrier.mCarrierAppHasOwnUi;
        mCarrierAppNeedsEid = baseCarrier.mCarrierAppNeedsEid;
        mCustomerSupportNumber = baseCarrier.mCustomerSupportNumber;
        mSpn = baseCarrier.mSpn;
        mCarrierId = baseCarrier.mCarrierId;
        mWhitelistedDomains = baseCarrier.mWhitelistedDomains;
        mDownloadTypes = baseCarrier.mDownloadTypes;
        // A null map on the base carrier is replaced with an empty one so that build() has a map
        // to put into.
        mDownloadTypeToUrlMap = (baseCarrier.mDownloadTypeToUrlMap == null ? new ArrayMap<>()
                : baseCarrier.mDownloadTypeToUrlMap);
        mSupportedDataPlanSelect = baseCarrier.mSupportedDataPlanSelect;
        mSupportedTransfer = baseCarrier.mSupportedTransfer;
        mGaiaAccountRequired = baseCarrier.mGaiaAccountRequired;
        mSupportedMultipleProfiles = baseCarrier.mSupportedMultipleProfiles;
        mCarrierPkgLoaded = baseCarrier.mCarrierPkgLoaded;
        hideFromCarrierList = baseCarrier.hideFromCarrierList;
        carrierConfigName = baseCarrier.carrierConfigName;
        deferredAuth = baseCarrier.deferredAuth;
        enableEsimAfterDownload = baseCarrier.enableEsimAfterDownload;
        supportSmdsDiscoveryRetry = baseCarrier.supportSmdsDiscoveryRetry;
        webviewAllowedType = baseCarrier.webviewAllowedType;
        pSimPreferred = baseCarrier.pSimPreferred;
        odsaResponseTimeoutSec = baseCarrier.odsaResponseTimeoutSec;
        userInputRetryMax = baseCarrier.userInputRetryMax;
        transferSupportedCountries = baseCarrier.mTransferSupportedCountries;
        appName = baseCarrier.appName;
        userInputType = baseCarrier.userInputType;
        useNewHttpStack = baseCarrier.useNewHttpStack;
    }

    /**
     * Builds the {@link CarrierInfo} instance.
     *
     * @return The carrier instance enclosing the current carrier info data.
     */
    public CarrierInfo build() {
        // Example: with mDownloadType 3 and mUrl set, the map gains the entry 3 -> mUrl and
        // getUrl() on the result returns it. With mDownloadType 0 the URL is dropped, even if the
        // constructor later derives the type from a one-element mDownloadTypes.
        if (mUrl != null && mDownloadType != 0) {
            // Update Url map with set download type and URL
            if (mDownloadTypeToUrlMap == null) {
                // Covers a caller that assigned null to the public map field after construction.
                mDownloadTypeToUrlMap = new ArrayMap<>();
            }
            mDownloadTypeToUrlMap.put(mDownloadType, mUrl);
        }
        // The argument order must match CarrierInfo's field constructor exactly. Many neighbouring
        // parameters share a type, so a swap would still compile.
        return new CarrierInfo(mCarrierName, mIconUrl, mDownloadType, mCarrierApp, mCarrierAppCerts,
                mCarrierAppHasOwnUi, mCarrierAppNeedsEid, mCustomerSupportNumber,
                mSpn, mCarrierId, mWhitelistedDomains, mDownloadTypes, mDownloadTypeToUrlMap,
                mSupportedMultipleProfiles, mSupportedDataPlanSelect, mSupportedTransfer,
                mGaiaAccountRequired, mCarrierPkgLoaded, hideFromCarrierList, carrierConfigName,
                deferredAuth, enableEsimAfterDownload, supportSmdsDiscoveryRetry, webviewAllowedType,
                pSimPreferred, odsaResponseTimeoutSec, userInputRetryMax,
                transferSupportedCountries, appName, userInputType, useNewHttpStack);
    }
}
