/*
 * Rebuilds a CarrierInfo from a Parcel by reading tagged fields up to the end position the object
 * header reports, then passing them all to the full CarrierInfo constructor. Each field arrives as
 * a header int whose id picks the reader in the switch, and these ids match the ones
 * CarrierInfo.writeToParcel uses. Fields missing from the parcel keep their Java defaults. Ids
 * outside 1 to 34 go to skipUnknownField rather than to a case.
 */
package com.google.android.gms.esim;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.appsearch.platformstorage.converter.SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase;

import java.util.ArrayList;

/**
 * Implements the raw Parcelable.Creator, so createFromParcel and newArray are typed with Object;
 * CarrierInfo.CREATOR exposes it as a Creator of CarrierInfo.
 */
public final class CarrierInfoCreator implements Parcelable.Creator {
    /**
     * Reads one CarrierInfo; the parcel must be positioned where CarrierInfo.writeToParcel began
     * the object.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The returned end position bounds the loop below: fields are consumed until dataPosition
        // reaches it.
        int validateObjectHeader = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.validateObjectHeader(parcel);
        // Every local starts at the Java default, so an id missing from the parcel yields a null
        // string, a zero int or long, a false boolean, or a null list that the CarrierInfo
        // constructor replaces with an empty one. A parcel carrying only ids 1 and 2 with 7 and
        // "A" gives carrierId 7, carrierName "A" and defaults for all else.
        String carrierName = null;
        String icon = null;
        String customerServiceContact = null;
        String esFqdn = null;
        String carrierApp = null;
        String carrierContactUrl = null;
        String appName = null;
        String entitlementVersion = null;
        String smdpFqdn = null;
        ArrayList requiredSourceTransferFeatures = null;
        ArrayList requiredTargetTransferFeatures = null;
        int transferTypeEsim = 0;
        int transferTypePsim = 0;
        int carrierId = 0;
        int autoRetry511Limit = 0;
        int acquireConfigurationPollingTimeoutMinutes = 0;
        int acquireConfigurationPollingIntervalMinutes = 0;
        int subscriptionDownloadTimeoutSeconds = 0;
        int tokenExpirySeconds = 0;
        boolean useHttpPost = false;
        boolean supportConversion = false;
        boolean supportTransferOverWifiOnly = false;
        boolean supportRetryAfter = false;
        boolean useServerRetryAfterDelay = false;
        boolean useAuthService = false;
        int smdpRacPollingTimeoutSeconds = 0;
        boolean enableOperation100Detection = false;
        boolean useSmdsDelayedDownload = false;
        boolean useTempTokenConversion = false;
        boolean supportXosTransfer = false;
        boolean useNewHttpStack = false;
        boolean setTargetTerminalFields = false;
        long waitForProfileDeletionOnSourceDeviceTimeoutMillis = 0;
        boolean enableDelayedEsimPushNotification = false;
        // Fields may arrive in any order, since each pass reads its own header and dispatches on
        // the id; if an id appears twice, the later value overwrites the earlier one.
        while (parcel.dataPosition() < validateObjectHeader) {
            // getFieldId takes the id from this header int, and the same header is then passed to
            // the reader for that field.
            int header = parcel.readInt();
            switch (SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.getFieldId(header)) {
                case 1:
                    carrierId = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.readInt(parcel, header);
                    break;
                case 2:
                    carrierName = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createString(parcel, header);
                    break;
                case 3:
                    icon = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createString(parcel, header);
                    break;
                case 4:
                    transferTypePsim = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.readInt(parcel, header);
                    break;
                case 5:
                    transferTypeEsim = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.readInt(parcel, header);
                    break;
                case 6:
                    customerServiceContact = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createString(parcel, header);
                    break;
                case 7:
                    tokenExpirySeconds = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.readInt(parcel, header);
                    break;
                case 8:
                    esFqdn = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createString(parcel, header);
                    break;
                case 9:
                    carrierApp = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createString(parcel, header);
                    break;
                case 10:
                    carrierContactUrl = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createString(parcel, header);
                    break;
                case 11:
                    subscriptionDownloadTimeoutSeconds = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.readInt(parcel, header);
                    break;
                case 12:
                    acquireConfigurationPollingIntervalMinutes = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.readInt(parcel, header);
                    break;
                case 13:
                    acquireConfigurationPollingTimeoutMinutes = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.readInt(parcel, header);
                    break;
                case 14:
                    autoRetry511Limit = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.readInt(parcel, header);
                    break;
                case 15:
                    useHttpPost = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.readBoolean(parcel, header);
                    break;
                case 16:
                    supportConversion = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.readBoolean(parcel, header);
                    break;
                case 17:
                    supportTransferOverWifiOnly = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.readBoolean(parcel, header);
                    break;
                case 18:
                    appName = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createString(parcel, header);
                    break;
                case 19:
                    entitlementVersion = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createString(parcel, header);
                    break;
                case 20:
                    supportRetryAfter = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.readBoolean(parcel, header);
                    break;
                case 21:
                    useServerRetryAfterDelay = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.readBoolean(parcel, header);
                    break;
                case 22:
                    smdpFqdn = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createString(parcel, header);
                    break;
                case 23:
                    useAuthService = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.readBoolean(parcel, header);
                    break;
                case 24:
                    smdpRacPollingTimeoutSeconds = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.readInt(parcel, header);
                    break;
                case 25:
                    enableOperation100Detection = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.readBoolean(parcel, header);
                    break;
                case 26:
                    useSmdsDelayedDownload = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.readBoolean(parcel, header);
                    break;
                case 27:
                    useTempTokenConversion = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.readBoolean(parcel, header);
                    break;
                case 28:
                    supportXosTransfer = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.readBoolean(parcel, header);
                    break;
                case 29:
                    useNewHttpStack = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.readBoolean(parcel, header);
                    break;
                case 30:
                    setTargetTerminalFields = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.readBoolean(parcel, header);
                    break;
                case 31:
                    // Case 31 is the only readLong, matching the single writeLong on the writer
                    // side.
                    waitForProfileDeletionOnSourceDeviceTimeoutMillis = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.readLong(parcel, header);
                    break;
                case 32:
                    enableDelayedEsimPushNotification = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.readBoolean(parcel, header);
                    break;
                case 33:
                    // Ids 33 and 34 yield ArrayLists, which CarrierInfo copies into immutable
                    // lists, so later changes to these locals would not reach the built object.
                    requiredSourceTransferFeatures = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createIntegerList(parcel, header);
                    break;
                case 34:
                    requiredTargetTransferFeatures = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createIntegerList(parcel, header);
                    break;
                // Unrecognized ids, such as ones from a writer with fields beyond 34, go to
                // skipUnknownField instead of ending the read.
                default:
                    SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.skipUnknownField(parcel, header);
                    break;
            }
        }
        // ensureAtEnd receives the same end position once the loop exits, before any object is
        // built.
        SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.ensureAtEnd(parcel, validateObjectHeader);
        // The arguments follow the full constructor's parameter order, which differs from the
        // local declaration order. Swapping two arguments of the same type here would still
        // compile and would put values into the wrong fields.
        return new CarrierInfo(carrierId, carrierName, icon, transferTypePsim, transferTypeEsim, customerServiceContact, tokenExpirySeconds, esFqdn, carrierApp, carrierContactUrl, subscriptionDownloadTimeoutSeconds, acquireConfigurationPollingIntervalMinutes, acquireConfigurationPollingTimeoutMinutes, autoRetry511Limit, useHttpPost, supportConversion, supportTransferOverWifiOnly, appName, entitlementVersion, supportRetryAfter, useServerRetryAfterDelay, smdpFqdn, useAuthService, smdpRacPollingTimeoutSeconds, enableOperation100Detection, useSmdsDelayedDownload, useTempTokenConversion, supportXosTransfer, useNewHttpStack, setTargetTerminalFields, waitForProfileDeletionOnSourceDeviceTimeoutMillis, enableDelayedEsimPushNotification, requiredSourceTransferFeatures, requiredTargetTransferFeatures);
    }

    /**
     * Allocates a CarrierInfo array of the given size with every slot null, as Parcelable.Creator
     * requires for arrays of this type.
     */
    @Override
    public final Object[] newArray(int size) {
        return new CarrierInfo[size];
    }
}
