/*
 * Carries one carrier's settings (strings, ints, flags, a long timeout and two integer lists) as
 * an immutable value that can be written to an Android Parcel. The full constructor stores every
 * value and turns the two lists into immutable copies, using an empty list in place of null. The
 * shorter constructor delegates to it with defaults for the last three values. writeToParcel
 * writes each field under a numbered id between a begin-header call and a finish call.
 * CarrierInfoCreator, reached through CREATOR, reads those ids back and calls the full
 * constructor. toString renders all fields but icon as a bracketed name=value string.
 */
package com.google.android.gms.esim;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.ReflectedParcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.util.StrictModeUtils$VmPolicyBuilderCompatS;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.RegularImmutableList;

import java.util.List;

/**
 * The class is final, and all its instance fields are final and assigned only in the full
 * constructor, so a built instance does not change; the two lists are immutable copies as well.
 */
public final class CarrierInfo extends AbstractSafeParcelable implements ReflectedParcelable {
    /**
     * Parcelable requires this public static field; unparceling goes through
     * CarrierInfoCreator.createFromParcel, which ends in the full constructor.
     */
    public static final Parcelable.Creator<CarrierInfo> CREATOR = new CarrierInfoCreator();
    /**
     * Each field below is written by writeToParcel under a fixed id and read back under the same
     * id by CarrierInfoCreator. The ids follow the full constructor's parameter order (carrierId
     * is 1, requiredTargetTransferFeatures is 34), not this declaration order.
     */
    public final String appName;
    public final String carrierApp;
    public final String carrierContactUrl;
    public final int carrierId;
    public final String carrierName;
    public final String customerServiceContact;
    public final String entitlementVersion;
    public final String esFqdn;
    /**
     * Boolean fields come out false when their id is absent from a parcel, since
     * CarrierInfoCreator starts every boolean local at false.
     */
    public final boolean enableOperation100Detection;
    public final boolean supportRetryAfter;
    public final boolean supportTransferOverWifiOnly;
    public final boolean supportXosTransfer;
    public final boolean supportConversion;
    public final boolean useSmdsDelayedDownload;
    public final boolean useServerRetryAfterDelay;
    public final boolean useTempTokenConversion;
    public final String smdpFqdn;
    public final String icon;
    public final boolean useAuthService;
    public final int smdpRacPollingTimeoutSeconds;
    public final boolean useHttpPost;
    public final boolean enableDelayedEsimPushNotification;
    public final boolean setTargetTerminalFields;
    public final boolean useNewHttpStack;
    public final int transferTypeEsim;
    public final int transferTypePsim;
    /**
     * No int field is range-checked here: zero, a negative or any other value given to the
     * constructor or found in a parcel is kept as is.
     */
    public final int autoRetry511Limit;
    public final int acquireConfigurationPollingTimeoutMinutes;
    public final int acquireConfigurationPollingIntervalMinutes;
    public final int subscriptionDownloadTimeoutSeconds;
    public final int tokenExpirySeconds;
    /**
     * The only long field; it goes out with writeLong under id 31 and comes back with readLong, so
     * changing its type means changing both sides.
     */
    public final long waitForProfileDeletionOnSourceDeviceTimeoutMillis;
    /**
     * Both lists are declared as raw List but are always ImmutableList instances after
     * construction, empty rather than null when no list was given; outside code reaches them only
     * through the getters.
     */
    private final List requiredSourceTransferFeatures;
    private final List requiredTargetTransferFeatures;

    /**
     * Designated constructor: the shorter constructor and CarrierInfoCreator both end here.
     * Strings are stored as given, null included, while the two lists are normalized at the end.
     */
    public CarrierInfo(int carrierId, String carrierName, String icon, int transferTypePsim,
            int transferTypeEsim, String customerServiceContact, int tokenExpirySeconds, String esFqdn, String carrierApp,
            String carrierContactUrl, int subscriptionDownloadTimeoutSeconds,
            int acquireConfigurationPollingIntervalMinutes, int acquireConfigurationPollingTimeoutMinutes,
            int autoRetry511Limit, boolean useHttpPost, boolean supportConversion,
            boolean supportTransferOverWifiOnly, String appName, String entitlementVersion,
            boolean supportRetryAfter, boolean useServerRetryAfterDelay, String smdpFqdn, boolean useAuthService,
            int smdpRacPollingTimeoutSeconds, boolean enableOperation100Detection,
            boolean useSmdsDelayedDownload, boolean useTempTokenConversion, boolean supportXosTransfer, 
            boolean useNewHttpStack, boolean setTargetTerminalFields, 
            long waitForProfileDeletionOnSourceDeviceTimeoutMillis,
            boolean enableDelayedEsimPushNotification, List requiredSourceTransferFeatures,
            List requiredTargetTransferFeatures) {
        this.carrierId = carrierId;
        this.carrierName = carrierName;
        this.icon = icon;
        this.transferTypePsim = transferTypePsim;
        this.transferTypeEsim = transferTypeEsim;
        this.customerServiceContact = customerServiceContact;
        this.tokenExpirySeconds = tokenExpirySeconds;
        this.esFqdn = esFqdn;
        this.carrierApp = carrierApp;
        this.carrierContactUrl = carrierContactUrl;
        this.subscriptionDownloadTimeoutSeconds = subscriptionDownloadTimeoutSeconds;
        this.acquireConfigurationPollingIntervalMinutes = acquireConfigurationPollingIntervalMinutes;
        this.acquireConfigurationPollingTimeoutMinutes = acquireConfigurationPollingTimeoutMinutes;
        this.autoRetry511Limit = autoRetry511Limit;
        this.useHttpPost = useHttpPost;
        this.supportConversion = supportConversion;
        this.supportTransferOverWifiOnly = supportTransferOverWifiOnly;
        this.appName = appName;
        this.entitlementVersion = entitlementVersion;
        this.supportRetryAfter = supportRetryAfter;
        this.useServerRetryAfterDelay = useServerRetryAfterDelay;
        this.smdpFqdn = smdpFqdn;
        this.useAuthService = useAuthService;
        this.smdpRacPollingTimeoutSeconds = smdpRacPollingTimeoutSeconds;
        this.enableOperation100Detection = enableOperation100Detection;
        this.useSmdsDelayedDownload = useSmdsDelayedDownload;
        this.useTempTokenConversion = useTempTokenConversion;
        this.supportXosTransfer = supportXosTransfer;
        this.useNewHttpStack = useNewHttpStack;
        this.setTargetTerminalFields = setTargetTerminalFields;
        this.waitForProfileDeletionOnSourceDeviceTimeoutMillis =
                waitForProfileDeletionOnSourceDeviceTimeoutMillis;
        this.enableDelayedEsimPushNotification = enableDelayedEsimPushNotification;
        // ImmutableList.copyOf takes a snapshot, so later changes to the caller's list do not
        // reach this object, and it throws NullPointerException if the list holds a null element.
        // A null list becomes the shared empty list, so the getters and toString never see null;
        // for example, null prints as "[]".
        this.requiredSourceTransferFeatures = requiredSourceTransferFeatures == null ? 
                RegularImmutableList.EMPTY : ImmutableList.copyOf(requiredSourceTransferFeatures);
        // Same rule for the target list: an id 34 that is absent from a parcel arrives here as
        // null and ends as an empty list.
        this.requiredTargetTransferFeatures = requiredTargetTransferFeatures == null 
                ? RegularImmutableList.EMPTY : ImmutableList.copyOf(requiredTargetTransferFeatures);
    }

    /**
     * Fields 1 to 31, as a parcel without fields 32 to 34 reads: no delayed push notification and
     * empty feature lists.
     */
    public CarrierInfo(int carrierId, String carrierName, String icon, int transferTypePsim,
            int transferTypeEsim, String customerServiceContact, int tokenExpirySeconds, String esFqdn, String carrierApp,
            String carrierContactUrl, int subscriptionDownloadTimeoutSeconds,
            int acquireConfigurationPollingIntervalMinutes, int acquireConfigurationPollingTimeoutMinutes,
            int autoRetry511Limit, boolean useHttpPost, boolean supportConversion,
            boolean supportTransferOverWifiOnly, String appName, String entitlementVersion,
            boolean supportRetryAfter, boolean useServerRetryAfterDelay, String smdpFqdn, boolean useAuthService,
            int smdpRacPollingTimeoutSeconds, boolean enableOperation100Detection,
            boolean useSmdsDelayedDownload, boolean useTempTokenConversion, boolean supportXosTransfer,
            boolean useNewHttpStack, boolean setTargetTerminalFields,
            long waitForProfileDeletionOnSourceDeviceTimeoutMillis) {
        // The nulls passed last are harmless, because the designated constructor replaces them
        // with empty immutable lists rather than copying them.
        this(carrierId, carrierName, icon, transferTypePsim, transferTypeEsim, customerServiceContact,
                tokenExpirySeconds, esFqdn, carrierApp, carrierContactUrl, subscriptionDownloadTimeoutSeconds,
                acquireConfigurationPollingIntervalMinutes, acquireConfigurationPollingTimeoutMinutes,
                autoRetry511Limit, useHttpPost, supportConversion, supportTransferOverWifiOnly, appName,
                entitlementVersion, supportRetryAfter, useServerRetryAfterDelay, smdpFqdn, useAuthService,
                smdpRacPollingTimeoutSeconds, enableOperation100Detection, useSmdsDelayedDownload,
                useTempTokenConversion, supportXosTransfer, useNewHttpStack, setTargetTerminalFields,
                waitForProfileDeletionOnSourceDeviceTimeoutMillis, false, null, null);
    }
    
    /**
     * The stored list is already immutable, so copyOf hands back an immutable list and callers
     * can't alter this object through it; writeToParcel also reads the list through this getter.
     */
    public final ImmutableList getRequiredSourceTransferFeatures() {
        return ImmutableList.copyOf(requiredSourceTransferFeatures);
    }

    /**
     * Works like the source getter, for the list written under id 34.
     */
    public final ImmutableList getRequiredTargetTransferFeatures() {
        return ImmutableList.copyOf(requiredTargetTransferFeatures);
    }

    /**
     * Copies the fields into locals, then appends them as name=value pairs after "CarrierInfo: ["
     * and closes with "]". icon is not printed, and supportXosTransfer comes right after
     * supportTransferOverWifiOnly rather than in id order. For carrierId 7 and a null carrierName,
     * the output starts "CarrierInfo: [carrierId=7, carrierName=null, ...".
     */
    @Override
    public final String toString() {
        List requiredTargetTransferFeatures = this.requiredTargetTransferFeatures;
        // Both lists are turned into strings up front; an empty list renders as "[]" and a list
        // holding 1 and 2 as "[1, 2]".
        String requiredSourceTransferFeatures = this.requiredSourceTransferFeatures.toString();
        String requiredTargetTransferFeatures2 = requiredTargetTransferFeatures.toString();
        int carrierId = this.carrierId;
        String carrierName = this.carrierName;
        int transferTypePsim = this.transferTypePsim;
        int transferTypeEsim = this.transferTypeEsim;
        String customerServiceContact = this.customerServiceContact;
        int tokenExpirySeconds = this.tokenExpirySeconds;
        String esFqdn = this.esFqdn;
        String carrierApp = this.carrierApp;
        String carrierContactUrl = this.carrierContactUrl;
        int subscriptionDownloadTimeoutSeconds = this.subscriptionDownloadTimeoutSeconds;
        int acquireConfigurationPollingIntervalMinutes = this.acquireConfigurationPollingIntervalMinutes;
        int acquireConfigurationPollingTimeoutMinutes = this.acquireConfigurationPollingTimeoutMinutes;
        int autoRetry511Limit = this.autoRetry511Limit;
        boolean useHttpPost = this.useHttpPost;
        boolean supportConversion = this.supportConversion;
        boolean supportTransferOverWifiOnly = this.supportTransferOverWifiOnly;
        boolean supportXosTransfer = this.supportXosTransfer;
        String appName = this.appName;
        String entitlementVersion = this.entitlementVersion;
        boolean supportRetryAfter = this.supportRetryAfter;
        boolean useServerRetryAfterDelay = this.useServerRetryAfterDelay;
        boolean enableDelayedEsimPushNotification = this.enableDelayedEsimPushNotification;
        long waitForProfileDeletionOnSourceDeviceTimeoutMillis = this.waitForProfileDeletionOnSourceDeviceTimeoutMillis;
        boolean setTargetTerminalFields = this.setTargetTerminalFields;
        boolean useNewHttpStack = this.useNewHttpStack;
        boolean useTempTokenConversion = this.useTempTokenConversion;
        boolean useSmdsDelayedDownload = this.useSmdsDelayedDownload;
        boolean enableOperation100Detection = this.enableOperation100Detection;
        int smdpRacPollingTimeoutSeconds = this.smdpRacPollingTimeoutSeconds;
        boolean useAuthService = this.useAuthService;
        // Null string fields print as the word null, because StringBuilder.append writes "null"
        // for a null String.
        StringBuilder sb = new StringBuilder("CarrierInfo: [carrierId=");
        sb.append(carrierId);
        sb.append(", carrierName=");
        sb.append(carrierName);
        sb.append(", transferTypePsim=");
        sb.append(transferTypePsim);
        sb.append(", transferTypeEsim=");
        sb.append(transferTypeEsim);
        sb.append(", customerServiceContact=");
        sb.append(customerServiceContact);
        sb.append(", tokenExpirySeconds=");
        sb.append(tokenExpirySeconds);
        sb.append(", esFqdn=");
        sb.append(esFqdn);
        sb.append(", carrierApp=");
        sb.append(carrierApp);
        sb.append(", carrierContactUrl=");
        sb.append(carrierContactUrl);
        sb.append(", subscriptionDownloadTimeoutSeconds=");
        sb.append(subscriptionDownloadTimeoutSeconds);
        sb.append(", acquireConfigurationPollingIntervalMinutes=");
        sb.append(acquireConfigurationPollingIntervalMinutes);
        sb.append(", acquireConfigurationPollingTimeoutMinutes=");
        sb.append(acquireConfigurationPollingTimeoutMinutes);
        sb.append(", autoRetry511Limit=");
        sb.append(autoRetry511Limit);
        sb.append(", useHttpPost=");
        sb.append(useHttpPost);
        sb.append(", supportConversion=");
        sb.append(supportConversion);
        sb.append(", supportTransferOverWifiOnly=");
        sb.append(supportTransferOverWifiOnly);
        sb.append(", supportXosTransfer=");
        sb.append(supportXosTransfer);
        sb.append(", appName=");
        sb.append(appName);
        sb.append(", entitlementVersion=");
        sb.append(entitlementVersion);
        sb.append(", supportRetryAfter=");
        sb.append(supportRetryAfter);
        sb.append(", useServerRetryAfterDelay=");
        sb.append(useServerRetryAfterDelay);
        sb.append(", smdpFqdn=");
        sb.append(smdpFqdn);
        sb.append(", useAuthService=");
        sb.append(useAuthService);
        sb.append(", smdpRacPollingTimeoutSeconds=");
        sb.append(smdpRacPollingTimeoutSeconds);
        sb.append(", enableOperation100Detection=");
        sb.append(enableOperation100Detection);
        sb.append(", useSmdsDelayedDownload=");
        sb.append(useSmdsDelayedDownload);
        sb.append(", useTempTokenConversion=");
        sb.append(useTempTokenConversion);
        sb.append(", useNewHttpStack=");
        sb.append(useNewHttpStack);
        sb.append(", setTargetTerminalFields=");
        sb.append(setTargetTerminalFields);
        sb.append(", waitForProfileDeletionOnSourceDeviceTimeoutMillis=");
        sb.append(waitForProfileDeletionOnSourceDeviceTimeoutMillis);
        sb.append(", enableDelayedEsimPushNotification=");
        sb.append(enableDelayedEsimPushNotification);
        // This appends the string computed at the top; the local named
        // requiredSourceTransferFeatures is already a String here, not the field.
        sb.append(", requiredSourceTransferFeatures=");
        sb.append(requiredSourceTransferFeatures);
        sb.append(", requiredTargetTransferFeatures=");
        sb.append(requiredTargetTransferFeatures2);
        sb.append("]");
        return sb.toString();
    }

    /**
     * Writes the fields in id order 1 to 34. The int returned by beginObjectHeader is handed back
     * to finishVariableData at the end. The ids here and the cases in CarrierInfoCreator must stay
     * in step, since a changed id would make the reader put the value into a different field or
     * skip it.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int carrierId = this.carrierId;
        int beginObjectHeader = StrictModeUtils$VmPolicyBuilderCompatS.beginObjectHeader(parcel);
        StrictModeUtils$VmPolicyBuilderCompatS.writeInt(parcel, 1, carrierId);
        StrictModeUtils$VmPolicyBuilderCompatS.writeString(parcel, 2, this.carrierName,
                false);
        StrictModeUtils$VmPolicyBuilderCompatS.writeString(parcel, 3, this.icon, false);
        StrictModeUtils$VmPolicyBuilderCompatS.writeInt(parcel, 4, this.transferTypePsim);
        StrictModeUtils$VmPolicyBuilderCompatS.writeInt(parcel, 5, this.transferTypeEsim);
        StrictModeUtils$VmPolicyBuilderCompatS.writeString(parcel, 6,
                this.customerServiceContact, false);
        StrictModeUtils$VmPolicyBuilderCompatS.writeInt(parcel, 7, this.tokenExpirySeconds);
        StrictModeUtils$VmPolicyBuilderCompatS.writeString(parcel, 8, this.esFqdn, false);
        StrictModeUtils$VmPolicyBuilderCompatS.writeString(parcel, 9, this.carrierApp, false);
        StrictModeUtils$VmPolicyBuilderCompatS.writeString(parcel, 10, this.carrierContactUrl,
                false);
        StrictModeUtils$VmPolicyBuilderCompatS.writeInt(parcel, 11,
                this.subscriptionDownloadTimeoutSeconds);
        StrictModeUtils$VmPolicyBuilderCompatS.writeInt(parcel, 12,
                this.acquireConfigurationPollingIntervalMinutes);
        StrictModeUtils$VmPolicyBuilderCompatS.writeInt(parcel, 13,
                this.acquireConfigurationPollingTimeoutMinutes);
        StrictModeUtils$VmPolicyBuilderCompatS.writeInt(parcel, 14, this.autoRetry511Limit);
        StrictModeUtils$VmPolicyBuilderCompatS.writeBoolean(parcel, 15, this.useHttpPost);
        StrictModeUtils$VmPolicyBuilderCompatS.writeBoolean(parcel, 16, this.supportConversion);
        StrictModeUtils$VmPolicyBuilderCompatS.writeBoolean(parcel, 17,
                this.supportTransferOverWifiOnly);
        StrictModeUtils$VmPolicyBuilderCompatS.writeString(parcel, 18, this.appName, false);
        StrictModeUtils$VmPolicyBuilderCompatS.writeString(parcel, 19, this.entitlementVersion,
                false);
        StrictModeUtils$VmPolicyBuilderCompatS.writeBoolean(parcel, 20, this.supportRetryAfter);
        StrictModeUtils$VmPolicyBuilderCompatS.writeBoolean(parcel, 21,
                this.useServerRetryAfterDelay);
        StrictModeUtils$VmPolicyBuilderCompatS.writeString(parcel, 22, this.smdpFqdn, false);
        StrictModeUtils$VmPolicyBuilderCompatS.writeBoolean(parcel, 23, this.useAuthService);
        StrictModeUtils$VmPolicyBuilderCompatS.writeInt(parcel, 24,
                this.smdpRacPollingTimeoutSeconds);
        StrictModeUtils$VmPolicyBuilderCompatS.writeBoolean(parcel, 25,
                this.enableOperation100Detection);
        StrictModeUtils$VmPolicyBuilderCompatS.writeBoolean(parcel, 26,
                this.useSmdsDelayedDownload);
        StrictModeUtils$VmPolicyBuilderCompatS.writeBoolean(parcel, 27,
                this.useTempTokenConversion);
        StrictModeUtils$VmPolicyBuilderCompatS.writeBoolean(parcel, 28, this.supportXosTransfer);
        StrictModeUtils$VmPolicyBuilderCompatS.writeBoolean(parcel, 29, this.useNewHttpStack);
        StrictModeUtils$VmPolicyBuilderCompatS.writeBoolean(parcel, 30,
                this.setTargetTerminalFields);
        StrictModeUtils$VmPolicyBuilderCompatS.writeLong(parcel, 31,
                this.waitForProfileDeletionOnSourceDeviceTimeoutMillis);
        StrictModeUtils$VmPolicyBuilderCompatS.writeBoolean(parcel, 32,
                this.enableDelayedEsimPushNotification);
        // The lists go out through the getters, so an object built with a null list writes an
        // empty list under id 33 instead of leaving the id out. The reader reads ids 33 and 34
        // back with createIntegerList.
        StrictModeUtils$VmPolicyBuilderCompatS.writeIntegerList$ar$ds(parcel, 33,
                getRequiredSourceTransferFeatures());
        StrictModeUtils$VmPolicyBuilderCompatS.writeIntegerList$ar$ds(parcel, 34,
                getRequiredTargetTransferFeatures());
        // Closes the object with the value beginObjectHeader returned; every field write has to
        // come between those two calls.
        StrictModeUtils$VmPolicyBuilderCompatS.finishVariableData(parcel, beginObjectHeader);
    }
}
