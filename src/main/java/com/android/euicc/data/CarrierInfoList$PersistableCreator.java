/*
 * Converts eSIM, onboarding-node and activity-result value types to and from PersistableBundle.
 * One final class does the work, and its int switching_field, fixed at construction, picks which
 * type an instance handles. Each public constant is one such instance. fromPersistableBundle and
 * toPersistableBundle switch on the field to read or write that type's keys, so a bundle must be
 * read back by the same constant that wrote it. Nested values and lists are handed to the matching
 * constant through AndroidNodeIdKt helpers; for example, a ProfileTransferData is stored as child
 * bundles written by DEVICE_INFO, PROFILE_INFO and PROFILE_TRANSFER_META_DATA.
 */
package com.android.euicc.data;

import _COROUTINE._BOUNDARY;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.PersistableBundle;
import android.telephony.UiccAccessRule;
import android.telephony.euicc.DownloadableSubscription;

import androidx.activity.result.ActivityResult;
import androidx.appsearch.app.AppSearchEnvironmentFactory;

import com.android.euicc.util.DeviceInfoPersistableCreator;
import com.android.onboarding.contracts.annotations.InternalOnboardingApi;
import com.android.onboarding.contracts.annotations.POnboardingNodePersistable;
import com.android.onboarding.nodes.AndroidNodeIdKt;
import com.android.onboarding.nodes.ComponentRef;
import com.android.onboarding.nodes.ComponentRef$Stable;
import com.android.onboarding.nodes.ComponentRef$StableImpl;
import com.android.onboarding.nodes.NodeRef;
import com.android.onboarding.nodes.NodeRef$Stable;
import com.android.onboarding.nodes.NodeRef$StableImpl;
import com.android.onboarding.nodes.UniqueNodeRef;
import com.android.onboarding.nodes.UniqueNodeRef$Stable;
import com.android.onboarding.nodes.UniqueNodeRef$StableImpl;
import com.android.onboarding.utils.persistable.NullablePersistableSerializer;
import com.android.onboarding.utils.persistable.NullablePersistableSerializer$$ExternalSyntheticLambda0;
import com.android.onboarding.utils.persistable.Persistable;
import com.android.onboarding.utils.persistable.PersistableBitmap;
import com.android.onboarding.utils.persistable.PersistableDeserializer;
import com.android.onboarding.utils.persistable.PersistableIntent;
import com.android.onboarding.utils.persistable.PersistableSerializer;
import com.google.android.gms.esim.DeviceInfo;
import com.google.android.gms.esim.ProfileInfo;
import com.google.android.gms.esim.ProfileTransferData;
import com.google.android.gms.esim.ProfileTransferMessageInfo;
import com.google.android.gms.esim.ProfileTransferMetaData;
import com.google.android.gms.esim.ProfilesTransferData;
import com.google.android.gms.esim.provisioning.model.ProfileProvisioningData;
import com.google.android.gms.esim.provisioning.model.ProfileProvisioningMetaData;
import com.google.android.gms.esim.provisioning.model.SubscriptionsProvisioningData;
import com.google.android.material.focus.FocusRingDrawable_IA;
import com.google.common.collect.CollectCollectors;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.RegularImmutableList;
import com.google.mlkit.logging.schema.OnDeviceImageQualityAnalysisLoadLogEvent;
import com.google.mlkit.logging.schema.OnDeviceImageQualityAnalysisLogEvent;
import com.google.mlkit.logging.schema.OnDeviceTextDetectionLoadLogEvent;
import com.google.mlkit.logging.schema.OtherError;

import googledata.experiments.mobile.gmscore.esim.features.EsimTransfer;

import j$.util.Base64;
import j$.util.Collection$_EL;
import j$.util.stream.Stream;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.ranges.IntProgression;
import kotlin.text.Charsets;

public final class CarrierInfoList$PersistableCreator implements PersistableDeserializer, PersistableSerializer {
    /**
     * Each constant passes the switching_field value that picks its branch in every switch below.
     * The number, not the declaration order, decides behaviour: NODE_REF is 12, NODE_REF_AS 13,
     * UNIQUE_NODE_REF_AS 14 and UNIQUE_NODE_REF 15, although they are declared in a different
     * order. INSTANCE, value 0, handles CarrierInfoList and stores its entries through
     * CARRIER_INFO. Case 18, which handles bitmaps, is chosen by passing 18 to the public
     * constructor.
     */
    public static final CarrierInfoList$PersistableCreator INSTANCE = new CarrierInfoList$PersistableCreator(0);
    public static final CarrierInfoList$PersistableCreator CARRIER_INFO = new CarrierInfoList$PersistableCreator(1);
    public static final CarrierInfoList$PersistableCreator TRANSFER_PROFILE_INFO = new CarrierInfoList$PersistableCreator(2);
    public static final CarrierInfoList$PersistableCreator GMS_CARRIER_INFO = new CarrierInfoList$PersistableCreator(3);
    public static final CarrierInfoList$PersistableCreator DEVICE_INFO = new CarrierInfoList$PersistableCreator(4);
    public static final CarrierInfoList$PersistableCreator DOWNLOADABLE_SUBSCRIPTION = new CarrierInfoList$PersistableCreator(5);
    public static final CarrierInfoList$PersistableCreator PROFILE_INFO = new CarrierInfoList$PersistableCreator(6);
    public static final CarrierInfoList$PersistableCreator PROFILE_TRANSFER_DATA = new CarrierInfoList$PersistableCreator(7);
    public static final CarrierInfoList$PersistableCreator PROFILE_TRANSFER_MESSAGE_INFO = new CarrierInfoList$PersistableCreator(8);
    public static final CarrierInfoList$PersistableCreator PROFILE_TRANSFER_META_DATA = new CarrierInfoList$PersistableCreator(9);
    public static final CarrierInfoList$PersistableCreator UICC_ACCESS_RULE = new CarrierInfoList$PersistableCreator(10);
    public static final CarrierInfoList$PersistableCreator SUBSCRIPTION_METADATA = new CarrierInfoList$PersistableCreator(11);
    /**
     * The two _AS constants read exactly as NODE_REF and UNIQUE_NODE_REF do. They differ only when
     * writing, where the value is first converted with asNodeRef or asUniqueNodeRef.
     */
    public static final CarrierInfoList$PersistableCreator UNIQUE_NODE_REF_AS = new CarrierInfoList$PersistableCreator(14);
    public static final CarrierInfoList$PersistableCreator NODE_REF_AS = new CarrierInfoList$PersistableCreator(13);
    public static final CarrierInfoList$PersistableCreator NODE_REF = new CarrierInfoList$PersistableCreator(12);
    public static final CarrierInfoList$PersistableCreator UNIQUE_NODE_REF = new CarrierInfoList$PersistableCreator(15);
    public static final CarrierInfoList$PersistableCreator ACTIVITY_RESULT = new CarrierInfoList$PersistableCreator(16);
    public static final CarrierInfoList$PersistableCreator PERSISTABLE_NODE = new CarrierInfoList$PersistableCreator(17);
    /**
     * Value 19 has no case of its own, so UNIT always takes the default branches. Reading returns
     * Unit.INSTANCE, and writing casts the value to Unit and returns an empty bundle.
     */
    public static final CarrierInfoList$PersistableCreator UNIT = new CarrierInfoList$PersistableCreator(19);
    /** The same creators under the names their callers use. */
    public static final CarrierInfoList$PersistableCreator INSTANCE$ar$class_merging$6266d9a3_0 = CARRIER_INFO;
    public static final CarrierInfoList$PersistableCreator INSTANCE$ar$class_merging$c883f1f8_0 = TRANSFER_PROFILE_INFO;
    public static final CarrierInfoList$PersistableCreator INSTANCE$ar$class_merging$9e06a8ca_0 = DOWNLOADABLE_SUBSCRIPTION;
    public static final CarrierInfoList$PersistableCreator INSTANCE$ar$class_merging$442a9497_0 = PROFILE_TRANSFER_DATA;
    public static final CarrierInfoList$PersistableCreator INSTANCE$ar$class_merging$16dc4b89_0 = PROFILE_TRANSFER_MESSAGE_INFO;
    public static final CarrierInfoList$PersistableCreator INSTANCE$ar$class_merging$87cdfc0f_0 = SUBSCRIPTION_METADATA;
    public static final CarrierInfoList$PersistableCreator SUBSCRIPTIONS_PROVISIONING_DATA = new CarrierInfoList$PersistableCreator(20);
    public static final CarrierInfoList$PersistableCreator PROFILE_PROVISIONING_DATA = new CarrierInfoList$PersistableCreator(21);
    public static final CarrierInfoList$PersistableCreator PROFILE_PROVISIONING_META_DATA = new CarrierInfoList$PersistableCreator(22);
    public static final CarrierInfoList$PersistableCreator PROFILES_TRANSFER_DATA = new CarrierInfoList$PersistableCreator(23);
    /**
     * These aliases must follow SUBSCRIPTIONS_PROVISIONING_DATA and PROFILES_TRANSFER_DATA,
     * because a static initialiser cannot refer by simple name to a static field declared later in
     * the class.
     */
    public static final CarrierInfoList$PersistableCreator INSTANCE$ar$class_merging$3c5d010c_0 = SUBSCRIPTIONS_PROVISIONING_DATA;
    public static final CarrierInfoList$PersistableCreator INSTANCE$ar$class_merging$90076d_0 = PROFILES_TRANSFER_DATA;

    /**
     * Chooses which type this instance reads and writes. It is final and set once in the
     * constructor, so an instance never switches type between a write and a later read.
     */
    private final int switching_field;

    /**
     * Any int is accepted here. A value with no case falls to the default branches, so it only
     * fails when asked to write something that is not a Unit, and then with a ClassCastException.
     */
    public CarrierInfoList$PersistableCreator(int i) {
        this.switching_field = i;
    }

    /**
     * Reads the layout that nodeRefToBundle writes. The component is parsed first, so a bundle
     * lacking both keys fails on the component key. Either missing key throws
     * IllegalArgumentException rather than producing a partial reference.
     */
    public static final NodeRef$Stable nodeRefFromBundle(PersistableBundle bundle) {
        ComponentRef$Stable componentRef = componentRefFromBundle(bundle);
        String nodeName = bundle.getString("nr.NODE_NAME");
        if (nodeName == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        return newNodeRef(componentRef, nodeName);
    }

    /**
     * The stored string is required and goes through parseComponentRef, so only the first part it
     * yields becomes the component.
     */
    public static final ComponentRef$Stable componentRefFromBundle(PersistableBundle bundle) {
        String string = bundle.getString("cr.KEY_NODE_COMPONENT");
        if (string == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        return parseComponentRef(string);
    }

    public static final UniqueNodeRef$Stable uniqueNodeRefFromBundle(PersistableBundle bundle) {
        // A missing "unr.NODE_ID" gives -1 instead of an error. A bundle written by
        // nodeRefToBundle, which has no id, therefore still reads back here as a unique reference
        // with id -1.
        return newUniqueNodeRef(nodeRefFromBundle(bundle), bundle.getLong("unr.NODE_ID", -1L));
    }

    /**
     * The three writers below build on one another in a single flat bundle. This one stores the
     * component, nodeRefToBundle adds "nr.NODE_NAME", and uniqueNodeRefToBundle adds
     * "unr.NODE_ID". A unique-reference bundle therefore also reads as a plain node reference
     * through nodeRefFromBundle, which ignores the id.
     */
    public static final PersistableBundle componentRefToBundle(ComponentRef componentRef) {
        PersistableBundle persistableBundle = new PersistableBundle();
        persistableBundle.putString("cr.KEY_NODE_COMPONENT", componentRef.getNodeComponent());
        return persistableBundle;
    }

    public static final PersistableBundle nodeRefToBundle(NodeRef nodeRef) {
        // Passing nodeRef where a ComponentRef is expected compiles only because NodeRef is a
        // ComponentRef. The component key and the node name are therefore taken from the same
        // object.
        PersistableBundle componentRefToBundle = componentRefToBundle(nodeRef);
        componentRefToBundle.putString("nr.NODE_NAME", nodeRef.getNodeName());
        return componentRefToBundle;
    }

    public static final PersistableBundle uniqueNodeRefToBundle(UniqueNodeRef uniqueNodeRef) {
        // Same layering one level up: the node-reference keys are written first, then the id is
        // added to that same bundle.
        PersistableBundle nodeRefToBundle = nodeRefToBundle(uniqueNodeRef);
        nodeRefToBundle.putLong("unr.NODE_ID", uniqueNodeRef.getNodeId());
        return nodeRefToBundle;
    }

    /**
     * The value carries no data, so nothing is stored. Reading a UNIT bundle returns Unit.INSTANCE
     * whatever the bundle holds.
     */
    public static final PersistableBundle unitToBundle(Unit value) {
        return new PersistableBundle();
    }

    @InternalOnboardingApi
    public static final ComponentRef$Stable parseComponentRef(String value) {
        // If the value splits at ':' into "x" and "y", only "x" becomes the component, and
        // everything after the first part is dropped.
        List parts = OtherError.split$default$ar$ds(value, new String[]{":"});
        // An empty split result throws IllegalStateException, so a reference is never built
        // without a component string.
        if (parts.isEmpty()) {
            throw new IllegalStateException(_BOUNDARY._BOUNDARY$ar$MethodOutlining$dc56d17a_1(parts,
                    "Invalid identity ", " (not a ComponentRef)"));
        }
        return new ComponentRef$StableImpl((String) parts.get(0));
    }

    /**
     * Delegates entirely to the value's own toPersistableBundle. On the reading side, case 17
     * hands such a bundle to POnboardingNodePersistable.
     */
    public static final PersistableBundle persistableToBundle(Persistable value) {
        return value.toPersistableBundle();
    }

    /**
     * Stores the image as one Base64 string under "value", the key that case 18 of
     * fromPersistableBundle requires.
     */
    public static final PersistableBundle bitmapToBundle(Bitmap value) {
        PersistableBundle bundle = new PersistableBundle();
        bundle.putString("value", toBase64String(value));
        return bundle;
    }

    public static final String toBase64String(Bitmap bitmap) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // PNG is lossless, so the quality argument 0 is ignored and the bitmap's pixels are kept
        // exactly.
        bitmap.compress(Bitmap.CompressFormat.PNG, 0, byteArrayOutputStream);
        byte[] byteArray = byteArrayOutputStream.toByteArray();
        byteArray.getClass();
        // Base64 maps every 3 bytes to 4 characters, so a 300-byte PNG becomes a 400-character
        // string. The output is plain ASCII, so building the String as UTF-8 loses nothing. The
        // getClass calls on both arrays throw NullPointerException if either were null.
        byte[] encode = Base64.getEncoder().encode(byteArray);
        encode.getClass();
        return new String(encode, Charsets.UTF_8);
    }

    @InternalOnboardingApi
    public static final UniqueNodeRef$Stable newUniqueNodeRef(NodeRef nodeRef, long nodeId) {
        // The cast requires the NodeRef$StableImpl implementation, and any other NodeRef throws
        // ClassCastException. Component and name are copied from it and nodeId is added as given,
        // including the -1 that uniqueNodeRefFromBundle supplies for a missing id.
        NodeRef$StableImpl stableRef = (NodeRef$StableImpl) nodeRef;
        return new UniqueNodeRef$StableImpl(stableRef.getNodeComponent(), stableRef.getNodeName(), nodeId);
    }

    @InternalOnboardingApi
    public static final NodeRef$Stable newNodeRef(ComponentRef componentRef, String nodeName) {
        // Only the component string is taken from componentRef, so anything else that object holds
        // is not carried into the new reference.
        return new NodeRef$StableImpl(componentRef.getNodeComponent(), nodeName);
    }

    /**
     * Writes the app's own CarrierInfo; case 1 of fromPersistableBundle reads it back through
     * CarrierInfo's bundle constructor. Scalar fields are always written, even a null string. The
     * four list fields and the URL map are written only when non-null, so a null list leaves its
     * key absent instead of being stored.
     */
    public static final PersistableBundle carrierInfoToBundle(CarrierInfo carrierInfo) {
        PersistableBundle persistableBundle = new PersistableBundle();
        persistableBundle.putString("carrierName", carrierInfo.mCarrierName);
        persistableBundle.putString("iconUrl", carrierInfo.mIconUrl);
        persistableBundle.putInt("downloadType", carrierInfo.mDownloadType);
        persistableBundle.putString("carrierApp", carrierInfo.mCarrierApp);
        List carrierAppCerts = carrierInfo.mCarrierAppCerts;
        if (carrierAppCerts != null) {
            // The list elements must be Strings. Otherwise toArray into a String[] throws
            // ArrayStoreException.
            persistableBundle.putStringArray("carrierAppCerts", (String[]) carrierAppCerts.toArray(new String[0]));
        }
        persistableBundle.putBoolean("carrierAppHasOwnUi", carrierInfo.mCarrierAppHasOwnUi);
        persistableBundle.putBoolean("carrierAppNeedsEid", carrierInfo.mCarrierAppNeedsEid);
        persistableBundle.putString("customerSupportNumber", carrierInfo.mCustomerSupportNumber);
        persistableBundle.putString("spn", carrierInfo.mSpn);
        persistableBundle.putString("carrierId", carrierInfo.mCarrierId);
        List whitelistedDomains = carrierInfo.mWhitelistedDomains;
        if (whitelistedDomains != null) {
            persistableBundle.putStringArray("whitelistedDomains", (String[]) whitelistedDomains.toArray(new String[0]));
        }
        List downloadTypes = carrierInfo.mDownloadTypes;
        if (downloadTypes != null) {
            // Each entry is turned into an int by the mapToInt lambda, and the stream yields an
            // int[] in list order; a list holding 7 and 12 becomes {7, 12}.
            persistableBundle.putIntArray("downloadTypes", Collection$_EL.stream(downloadTypes).mapToInt(new CarrierInfo$PersistableCreator$$ExternalSyntheticLambda0(0)).toArray());
        }
        // Map keys become strings through String.valueOf, so an entry 7 -> "u" is stored as "7" ->
        // "u" in the nested "urlsMap" bundle. A value that is not a String throws
        // ClassCastException. Iteration order does not matter, because each key is its own bundle
        // entry.
        if (carrierInfo.mDownloadTypeToUrlMap != null) {
            PersistableBundle urlsBundle = new PersistableBundle();
            for (Map.Entry entry : carrierInfo.mDownloadTypeToUrlMap.entrySet()) {
                urlsBundle.putString(String.valueOf(entry.getKey()), (String) entry.getValue());
            }
            persistableBundle.putPersistableBundle("urlsMap", urlsBundle);
        }
        persistableBundle.putBoolean("supportedMultipleProfiles", carrierInfo.mSupportedMultipleProfiles);
        persistableBundle.putBoolean("supportedDataPlanSelect", carrierInfo.mSupportedDataPlanSelect);
        persistableBundle.putBoolean("supportedTransfer", carrierInfo.mSupportedTransfer);
        persistableBundle.putBoolean("gaiaAccountRequired", carrierInfo.mGaiaAccountRequired);
        persistableBundle.putBoolean("carrierPkgLoaded", carrierInfo.mCarrierPkgLoaded);
        persistableBundle.putBoolean("hideFromCarrierList", carrierInfo.hideFromCarrierList);
        persistableBundle.putString("carrierConfigName", carrierInfo.carrierConfigName);
        persistableBundle.putBoolean("deferredAuth", carrierInfo.deferredAuth);
        persistableBundle.putBoolean("enableEsimAfterDownload", carrierInfo.enableEsimAfterDownload);
        persistableBundle.putBoolean("supportSmdsDiscoveryRetry", carrierInfo.supportSmdsDiscoveryRetry);
        persistableBundle.putInt("webviewAllowedType", carrierInfo.webviewAllowedType);
        persistableBundle.putBoolean("pSimPreferred", carrierInfo.pSimPreferred);
        persistableBundle.putInt("odsaResponseTimeoutSec", carrierInfo.odsaResponseTimeoutSec);
        persistableBundle.putInt("userInputRetryMax", carrierInfo.userInputRetryMax);
        List transferSupportedCountries = carrierInfo.mTransferSupportedCountries;
        if (transferSupportedCountries != null) {
            persistableBundle.putStringArray("transferSupportedCountries", (String[]) transferSupportedCountries.toArray(new String[0]));
        }
        persistableBundle.putString("appName", carrierInfo.appName);
        persistableBundle.putInt("userInputType", carrierInfo.userInputType);
        persistableBundle.putBoolean("useNewHttpStack", carrierInfo.useNewHttpStack);
        return persistableBundle;
    }

    /**
     * Every branch makes the same call, so the result does not depend on switching_field.
     */
    @Override // com.android.onboarding.utils.persistable.PersistableDeserializer, com.android.onboarding.utils.persistable.PersistableSerializer
    public final Object encode(PersistableBundle persistableBundle) {
        switch (this.switching_field) {
            case 0:
                return AndroidNodeIdKt.defaultEncode(this, persistableBundle);
            case 1:
                return AndroidNodeIdKt.defaultEncode(this, persistableBundle);
            case 2:
                return AndroidNodeIdKt.defaultEncode(this, persistableBundle);
            case 3:
                return AndroidNodeIdKt.defaultEncode(this, persistableBundle);
            case 4:
                return AndroidNodeIdKt.defaultEncode(this, persistableBundle);
            case 5:
                return AndroidNodeIdKt.defaultEncode(this, persistableBundle);
            case 6:
                return AndroidNodeIdKt.defaultEncode(this, persistableBundle);
            case 7:
                return AndroidNodeIdKt.defaultEncode(this, persistableBundle);
            case 8:
                return AndroidNodeIdKt.defaultEncode(this, persistableBundle);
            case 9:
                return AndroidNodeIdKt.defaultEncode(this, persistableBundle);
            case 10:
                return AndroidNodeIdKt.defaultEncode(this, persistableBundle);
            case 11:
                return AndroidNodeIdKt.defaultEncode(this, persistableBundle);
            case 12:
                return AndroidNodeIdKt.defaultEncode(this, persistableBundle);
            case 13:
                return AndroidNodeIdKt.defaultEncode(this, persistableBundle);
            case 14:
                return AndroidNodeIdKt.defaultEncode(this, persistableBundle);
            case 15:
                return AndroidNodeIdKt.defaultEncode(this, persistableBundle);
            case 16:
                return AndroidNodeIdKt.defaultEncode(this, persistableBundle);
            case 17:
                return AndroidNodeIdKt.defaultEncode(this, persistableBundle);
            case 18:
                return AndroidNodeIdKt.defaultEncode(this, persistableBundle);
            default:
                return AndroidNodeIdKt.defaultEncode(this, persistableBundle);
        }
    }

    /**
     * Each branch reads the keys that the same case of toPersistableBundle writes.
     * PersistableBundle's getters return 0, false or null for an absent key, so a missing scalar
     * becomes that default rather than an error unless a case checks for it.
     */
    @Override // com.android.onboarding.utils.persistable.PersistableDeserializer
    public final Object fromPersistableBundle(PersistableBundle persistableBundle) {
        switch (this.switching_field) {
            case 0:
                {
                    List carrierInfos = null;
                    boolean isDirect = persistableBundle.getBoolean("isDirect");
                    boolean isExclusive = persistableBundle.getBoolean("isExclusive");
                    // The entries under "carrierInfos" are read with CARRIER_INFO, the creator the
                    // writer uses.
                    List persistableList = AndroidNodeIdKt.getPersistableList(persistableBundle, "carrierInfos", CARRIER_INFO);
                    if (persistableList != null) {
                        // Entries that CarrierInfoStorePredicate(1) rejects are dropped before the
                        // rest are collected into an ImmutableList, so the list read back can be
                        // shorter than the one written.
                        Stream stream = Collection$_EL.stream(persistableList)
                                .filter(new CarrierInfoStorePredicate(1));
                        int i = ImmutableList.ImmutableList$ar$NoOp;
                        carrierInfos = (List) stream.collect(CollectCollectors.TO_IMMUTABLE_LIST);
                    }
                    // When no list comes back, carrierInfos stays null. The writer also skips the
                    // key for an empty list, so a list written empty reads back as null.
                    // CarrierInfoList.getCarrierList turns that into an empty list, and
                    // getDefaultCarrier turns it into null.
                    return new CarrierInfoList(carrierInfos, isDirect, isExclusive);
                }
            case 1:
                // Delegated to CarrierInfo's bundle constructor; carrierInfoToBundle is the
                // matching writer.
                return new CarrierInfo(persistableBundle);
            case 2:
                // Delegated to TransferProfileInfo's bundle constructor. The matching writer is
                // case 2 of toPersistableBundle, which nests the transfer data under
                // "mProfileTransferData" with PROFILE_TRANSFER_DATA.
                return new TransferProfileInfo(persistableBundle);
            case 3:
                {
                    int i = ImmutableList.ImmutableList$ar$NoOp;
                    ImmutableList emptyList = RegularImmutableList.EMPTY;
                    // Keys match the writer's case 3 one for one. The key
                    // "waitForProfileDeletionTimeoutMillis" holds the field
                    // waitForProfileDeletionOnSourceDeviceTimeoutMillis. Absent keys give 0, false
                    // or null.
                    int carrierId = persistableBundle.getInt("carrierId");
                    String carrierName = persistableBundle.getString("carrierName");
                    String icon = persistableBundle.getString("icon");
                    int transferTypePsim = persistableBundle.getInt("transferTypePsim");
                    int transferTypeEsim = persistableBundle.getInt("transferTypeEsim");
                    String customerServiceContact = persistableBundle.getString("customerServiceContact");
                    int tokenExpirySeconds = persistableBundle.getInt("tokenExpirySeconds");
                    String esFqdn = persistableBundle.getString("esFqdn");
                    String carrierApp = persistableBundle.getString("carrierApp");
                    String carrierContactUrl = persistableBundle.getString("carrierContactUrl");
                    int subscriptionDownloadTimeoutSeconds = persistableBundle.getInt("subscriptionDownloadTimeoutSeconds");
                    int pollingIntervalMinutes = persistableBundle.getInt("acquireConfigurationPollingIntervalMinutes");
                    int pollingTimeoutMinutes = persistableBundle.getInt("acquireConfigurationPollingTimeoutMinutes");
                    int autoRetry511Limit = persistableBundle.getInt("autoRetry511Limit");
                    boolean useHttpPost = persistableBundle.getBoolean("useHttpPost");
                    boolean supportConversion = persistableBundle.getBoolean("supportConversion");
                    boolean supportTransferOverWifiOnly = persistableBundle.getBoolean("supportTransferOverWifiOnly");
                    String appName = persistableBundle.getString("appName");
                    String entitlementVersion = persistableBundle.getString("entitlementVersion");
                    boolean supportRetryAfter = persistableBundle.getBoolean("supportRetryAfter");
                    boolean useServerRetryAfterDelay = persistableBundle.getBoolean("useServerRetryAfterDelay");
                    String smdpFqdn = persistableBundle.getString("smdpFqdn");
                    boolean useAuthService = persistableBundle.getBoolean("useAuthService");
                    int smdpRacPollingTimeoutSeconds = persistableBundle.getInt("smdpRacPollingTimeoutSeconds");
                    boolean enableOperation100Detection = persistableBundle.getBoolean("enableOperation100Detection");
                    boolean useSmdsDelayedDownload = persistableBundle.getBoolean("useSmdsDelayedDownload");
                    boolean useTempTokenConversion = persistableBundle.getBoolean("useTempTokenConversion");
                    boolean supportXosTransfer = persistableBundle.getBoolean("supportXosTransfer");
                    boolean useNewHttpStack = persistableBundle.getBoolean("useNewHttpStack");
                    boolean setTargetTerminalFields = persistableBundle.getBoolean("setTargetTerminalFields");
                    long waitForProfileDeletionTimeoutMillis = persistableBundle.getLong("waitForProfileDeletionTimeoutMillis");
                    boolean enableDelayedEsimPushNotification = persistableBundle.getBoolean("enableDelayedEsimPushNotification");
                    // An absent feature array gives an empty ImmutableList instead of null. A
                    // stored {1, 4} becomes the list [1, 4] in the same order, and the target
                    // features below follow the same rule.
                    int[] sourceFeatures = persistableBundle.getIntArray("requiredSourceTransferFeatures");
                    ImmutableList requiredSourceTransferFeatures = ImmutableList.copyOf(sourceFeatures != null
                            ? OnDeviceImageQualityAnalysisLoadLogEvent.toList(sourceFeatures) : EmptyList.INSTANCE);
                    int[] targetFeatures = persistableBundle.getIntArray("requiredTargetTransferFeatures");
                    ImmutableList requiredTargetTransferFeatures = ImmutableList.copyOf(targetFeatures != null
                            ? OnDeviceImageQualityAnalysisLoadLogEvent.toList(targetFeatures) : EmptyList.INSTANCE);
                    return new com.google.android.gms.esim.CarrierInfo(carrierId, carrierName, icon, transferTypePsim,
                            transferTypeEsim, customerServiceContact, tokenExpirySeconds, esFqdn, carrierApp,
                            carrierContactUrl, subscriptionDownloadTimeoutSeconds, pollingIntervalMinutes,
                            pollingTimeoutMinutes, autoRetry511Limit, useHttpPost, supportConversion,
                            supportTransferOverWifiOnly, appName, entitlementVersion, supportRetryAfter,
                            useServerRetryAfterDelay, smdpFqdn, useAuthService, smdpRacPollingTimeoutSeconds,
                            enableOperation100Detection, useSmdsDelayedDownload, useTempTokenConversion,
                            supportXosTransfer, useNewHttpStack, setTargetTerminalFields,
                            waitForProfileDeletionTimeoutMillis, enableDelayedEsimPushNotification,
                            requiredSourceTransferFeatures, requiredTargetTransferFeatures);
                }
            case 4:
                {
                    EsimTransfer.enforceNonNullFields();
                    int i = ImmutableList.ImmutableList$ar$NoOp;
                    ImmutableList emptyList = RegularImmutableList.EMPTY;
                    String deviceModel = persistableBundle.getString("deviceModel");
                    String deviceImei = persistableBundle.getString("deviceImei");
                    String deviceEid = persistableBundle.getString("deviceEid");
                    String targetDeviceImei = persistableBundle.getString("targetDeviceImei");
                    String targetDeviceEid = persistableBundle.getString("targetDeviceEid");
                    int gmsCoreVersion = persistableBundle.getInt("gmsCoreVersion");
                    int deviceType = persistableBundle.getInt("deviceType");
                    // As with the carrier features, a missing capability array becomes an empty
                    // list rather than null.
                    int[] capabilities = persistableBundle.getIntArray("serviceCapabilities");
                    ImmutableList serviceCapabilities = ImmutableList.copyOf(capabilities != null
                            ? OnDeviceImageQualityAnalysisLoadLogEvent.toList(capabilities) : EmptyList.INSTANCE);
                    // tachyonRegistrationId is the only field here passed through
                    // FocusRingDrawable_IA.nullToEmpty. The other strings keep whatever getString
                    // returns, including null.
                    String tachyonRegistrationId = FocusRingDrawable_IA.nullToEmpty(persistableBundle.getString("tachyonRegistrationId"));
                    return new DeviceInfo(deviceModel, deviceImei, deviceEid, targetDeviceImei, targetDeviceEid,
                            gmsCoreVersion, deviceType, serviceCapabilities, tachyonRegistrationId);
                }
            case 5:
                {
                    // Every string that comes back null is replaced by "", and missing access
                    // rules by a new empty ArrayList, before they reach the
                    // DownloadableSubscription builder. An empty bundle therefore builds a
                    // subscription with blank fields and no rules.
                    String encodedActivationCode = persistableBundle.getString("encodedActivationCode");
                    String confirmationCode = persistableBundle.getString("confirmationCode");
                    String carrierName = persistableBundle.getString("carrierName");
                    // Rules are read with UICC_ACCESS_RULE, so each entry goes through the hex
                    // decoding in case 10.
                    List accessRules = AndroidNodeIdKt.getPersistableList(persistableBundle, "accessRules", UICC_ACCESS_RULE);
                    DownloadableSubscription subscription = new DownloadableSubscription.Builder()
                            .setEncodedActivationCode(encodedActivationCode == null ? "" : encodedActivationCode)
                            .setConfirmationCode(confirmationCode == null ? "" : confirmationCode)
                            .setCarrierName(carrierName != null ? carrierName : "")
                            .setAccessRules(accessRules == null ? new ArrayList<>() : accessRules)
                            .build();
                    return subscription;
                }
            case 6:
                {
                    EsimTransfer.enforceNonNullFields();
                    // Keys mirror writer case 6, where the field icon is stored under "iconUrl".
                    String profileIccId = persistableBundle.getString("profileIccId");
                    int profileClass = persistableBundle.getInt("profileClass");
                    int profileType = persistableBundle.getInt("profileType");
                    int profileState = persistableBundle.getInt("profileState");
                    String profileNickName = persistableBundle.getString("profileNickName");
                    String profileMsisdn = persistableBundle.getString("profileMsisdn");
                    int carrierId = persistableBundle.getInt("carrierId");
                    String carrierName = persistableBundle.getString("carrierName");
                    String iconUrl = persistableBundle.getString("iconUrl");
                    int subscriptionId = persistableBundle.getInt("subscriptionId");
                    // The mask is stored as an int and narrowed back to a byte here. Values
                    // written from a byte come back unchanged, so -1 stays -1, but an int such as
                    // 300 would read back as 44 because only its low 8 bits are kept.
                    byte userPreferencesBitmask = (byte) persistableBundle.getInt("userPreferencesBitmask");
                    return new ProfileInfo(profileIccId, profileClass, profileType, profileState, profileNickName,
                            profileMsisdn, carrierId, carrierName, iconUrl, subscriptionId, userPreferencesBitmask);
                }
            case 7:
                {
                    // The three nested records are read under the keys and creators that case 7 of
                    // toPersistableBundle uses. Each child bundle therefore goes through its own
                    // case: 4, 6 and 9.
                    DeviceInfo deviceInfo = (DeviceInfo) AndroidNodeIdKt.getPersistable(persistableBundle, "deviceInfo",
                            DEVICE_INFO);
                    ProfileInfo profileInfo = (ProfileInfo) AndroidNodeIdKt.getPersistable(persistableBundle, "profileInfo",
                            PROFILE_INFO);
                    ProfileTransferMetaData metaData = (ProfileTransferMetaData) AndroidNodeIdKt.getPersistable(persistableBundle,
                            "profileTransferMetaData", PROFILE_TRANSFER_META_DATA);
                    if (EsimTransfer.enforceNonNullFields()) {
                        // Default field values are built here but not used.
                        boolean enforceNonNullFields = EsimTransfer.enforceNonNullFields();
                        String emptyOrNull = enforceNonNullFields ? "" : null;
                        int i = ImmutableList.ImmutableList$ar$NoOp;
                        ImmutableList emptyList = RegularImmutableList.EMPTY;
                        new DeviceInfo(emptyOrNull, emptyOrNull, emptyOrNull, emptyOrNull, emptyOrNull, 0, 0, emptyList, "");
                        EsimTransfer.enforceNonNullFields();
                        EsimTransfer.enforceNonNullFields();
                        new com.google.android.gms.esim.CarrierInfo(-1, "", "", 0, 0, "", 0, "", "", "", 30, 0, 0, 0,
                                false, false, false, "androidTransfer", "", false, true, "", false, 10, false, false,
                                false, false, false, false, 0L, false, emptyList, emptyList);
                    }
                    UUID.randomUUID().toString();
                    // uuid and xosSessionId are read straight from the bundle; an absent
                    // xosSessionId reads as 0.
                    String uuid = persistableBundle.getString("uuid");
                    long xosSessionId = persistableBundle.getLong("xosSessionId");
                    return new ProfileTransferData(deviceInfo, profileInfo, metaData, uuid, xosSessionId);
                }
            case 8:
                {
                    // The eleventh constructor argument is not stored in the bundle. It is "" when
                    // EsimTransfer.enforceNonNullFields() returns true and null otherwise, and the
                    // writer's case 8 has no key for it.
                    String emptyOrNull = EsimTransfer.enforceNonNullFields() ? "" : null;
                    String message = persistableBundle.getString("message");
                    String acceptButton = persistableBundle.getString("acceptButton");
                    String acceptButtonLabel = persistableBundle.getString("acceptButtonLabel");
                    String rejectButton = persistableBundle.getString("rejectButton");
                    String rejectButtonLabel = persistableBundle.getString("rejectButtonLabel");
                    String acceptFreetext = persistableBundle.getString("acceptFreetext");
                    String title = persistableBundle.getString("title");
                    String acceptFreetextHint = persistableBundle.getString("acceptFreetextHint");
                    String acceptFreetextValidation = persistableBundle.getString("acceptFreetextValidation");
                    String validationFailedErrorText = persistableBundle.getString("acceptFreetextValidationFailedErrorText");
                    return new ProfileTransferMessageInfo(message, acceptButton, acceptButtonLabel, rejectButton,
                            rejectButtonLabel, acceptFreetext, title, acceptFreetextHint, acceptFreetextValidation,
                            validationFailedErrorText, emptyOrNull);
                }
            case 9:
                {
                    // The nested carrier info is read with GMS_CARRIER_INFO, which is case 3, from
                    // the "carrierInfo" key that writer case 9 fills.
                    com.google.android.gms.esim.CarrierInfo carrierInfo = (com.google.android.gms.esim.CarrierInfo) AndroidNodeIdKt.getPersistable(persistableBundle,
                            "carrierInfo", GMS_CARRIER_INFO);
                    EsimTransfer.enforceNonNullFields();
                    int i = ImmutableList.ImmutableList$ar$NoOp;
                    ImmutableList emptyList = RegularImmutableList.EMPTY;
                    // Default carrier info is built here but not used.
                    new com.google.android.gms.esim.CarrierInfo(-1, "", "", 0, 0, "", 0, "", "", "", 30, 0, 0, 0, false,
                            false, false, "androidTransfer", "", false, true, "", false, 10, false, false, false, false,
                            false, false, 0L, false, emptyList, emptyList);
                    int transferType = persistableBundle.getInt("transferType");
                    String profileActivationCode = persistableBundle.getString("profileActivationCode");
                    int transferFailureType = persistableBundle.getInt("transferFailureType");
                    String transferFailureReason = persistableBundle.getString("transferFailureReason");
                    String esFqdn = persistableBundle.getString("esFqdn");
                    long activationCodeExpiryTimeMillis = persistableBundle.getLong("activationCodeExpiryTimeMillis");
                    // "carrierAppPackageName" is the key under which the writer stores the field
                    // carrierApp.
                    String carrierAppPackageName = persistableBundle.getString("carrierAppPackageName");
                    String token = persistableBundle.getString("token");
                    long tokenExpiryTimeMillis = persistableBundle.getLong("tokenExpiryTimeMillis");
                    String carrierContactNumber = persistableBundle.getString("carrierContactNumber");
                    String carrierContactUrl = persistableBundle.getString("carrierContactUrl");
                    int retry511Limit = persistableBundle.getInt("retry511Limit");
                    String errorText = persistableBundle.getString("errorText");
                    boolean isDelayedDownload = persistableBundle.getBoolean("isDelayedDownload");
                    String userInput = persistableBundle.getString("userInput");
                    String userAccepted = persistableBundle.getString("userAccepted");
                    String smdpFqdn = persistableBundle.getString("smdpFqdn");
                    int errorCode = persistableBundle.getInt("errorCode");
                    // Values from the stored carrier info take precedence.
                    if (carrierInfo != null) {
                        // Some fields here take their value from a differently named carrier-info
                        // field: autoRetry511Limit feeds retry511Limit, and customerServiceContact
                        // feeds carrierContactNumber. A bundle with retry511Limit 3 whose carrier
                        // info has autoRetry511Limit 5 yields 5. Without a carrier info, the
                        // bundle's own five values are kept.
                        smdpFqdn = carrierInfo.smdpFqdn;
                        retry511Limit = carrierInfo.autoRetry511Limit;
                        carrierContactUrl = carrierInfo.carrierContactUrl;
                        carrierContactNumber = carrierInfo.customerServiceContact;
                        esFqdn = carrierInfo.esFqdn;
                    }
                    String pushTokenForDelayedTransfer = persistableBundle.getString("pushTokenForDelayedTransfer");
                    return new ProfileTransferMetaData(transferType, profileActivationCode, transferFailureType,
                            transferFailureReason, esFqdn, activationCodeExpiryTimeMillis, carrierAppPackageName, token,
                            tokenExpiryTimeMillis, carrierContactNumber, carrierContactUrl, retry511Limit, errorText,
                            isDelayedDownload, userInput, userAccepted, smdpFqdn, errorCode, carrierInfo,
                            pushTokenForDelayedTransfer);
                }
            case 10:
                {
                    // The writer's case 10 stores the hash as the hex string from
                    // getCertificateHexString. An absent string leaves the byte array null.
                    String certificateHash = persistableBundle.getString("mCertificateHash");
                    byte[] certificateHashBytes = null;
                    if (certificateHash != null) {
                        int length = certificateHash.length();
                        // Each byte needs two hex characters, so an odd length such as 5 throws
                        // IllegalArgumentException before any decoding.
                        if ((length & 1) != 0) {
                            String message = _BOUNDARY._BOUNDARY$ar$MethodOutlining$dc56d17a_3(length,
                                    "Hex String parameter must be an even number of chars long, actual size: ");
                            throw new IllegalArgumentException(message);
                        }
                        // Two characters make one byte, so a 64-character string gives a 32-byte
                        // array.
                        certificateHashBytes = new byte[length >> 1];
                        // Walk every second index and decode each pair of hex digits into one byte.
                        IntProgression indices = OnDeviceTextDetectionLoadLogEvent.until(0, length);
                        // The index progression is rebuilt with a step of 2 in the same direction.
                        // For a 6-character string the loop visits 0, 2 and 4, which cover the
                        // pairs (0,1), (2,3) and (4,5).
                        int pairStep = indices.getStep() > 0 ? 2 : -2;
                        IntProgression pairIndices = new IntProgression(indices.getFirst(), indices.getLast(), pairStep);
                        int index = pairIndices.getFirst();
                        int last = pairIndices.getLast();
                        int step = pairIndices.getStep();
                        // Guards an empty progression, as for a zero-length string. In that case
                        // the loop never touches charAt and the array keeps length 0.
                        if (step > 0 && index <= last || step < 0 && last <= index) {
                            while (true) {
                                // The first character of each pair is the high nibble. If
                                // hexCharToInt gives 1 and 15 for a pair, the byte is (1 << 4) |
                                // 15 = 31. index / 2 maps character index 4 to byte slot 2.
                                certificateHashBytes[index / 2] = (byte) (AppSearchEnvironmentFactory.hexCharToInt(certificateHash.charAt(index))
                                        << 4 | AppSearchEnvironmentFactory.hexCharToInt(certificateHash.charAt(index + 1)));
                                // The loop stops on reaching last, which is an even index no
                                // greater than length - 2, so charAt(index + 1) stays within the
                                // string.
                                if (index == last) {
                                    break;
                                }
                                index += step;
                            }
                        }
                    }
                    // The package name and access type are read as stored; an absent access type
                    // reads as 0.
                    String packageName = persistableBundle.getString("mPackageName");
                    long accessType = persistableBundle.getLong("mAccessType");
                    return new UiccAccessRule(certificateHashBytes, packageName, accessType);
                }
            case 11:
                {
                    // The access rules are stored with the UICC_ACCESS_RULE creator; a subscription
                    // without rules has no "accessRules" entry and reads back as null.
                    List accessRules = AndroidNodeIdKt.getPersistableList(persistableBundle, "accessRules", UICC_ACCESS_RULE);
                    return new SubscriptionMetadata(persistableBundle.getInt("subscriptionId"),
                            persistableBundle.getString("displayName"), persistableBundle.getString("carrierName"),
                            persistableBundle.getString("iccId"), persistableBundle.getBoolean("isEmbedded"),
                            accessRules, persistableBundle.getString("mccString"), persistableBundle.getString("mncString"));
                }
            case 12:
                // Cases 12 and 13 read the same layout, so NODE_REF and NODE_REF_AS differ only
                // when writing.
                return nodeRefFromBundle(persistableBundle);
            case 13:
                return nodeRefFromBundle(persistableBundle);
            case 14:
                // Cases 14 and 15 likewise share uniqueNodeRefFromBundle, where a missing id gives
                // -1.
                return uniqueNodeRefFromBundle(persistableBundle);
            case 15:
                return uniqueNodeRefFromBundle(persistableBundle);
            case 16:
                {
                    // An absent result code reads as 0.
                    int resultCode = persistableBundle.getInt("par.resultCode");
                    PersistableIntent persistableIntent = (PersistableIntent) AndroidNodeIdKt.getPersistable(persistableBundle, "par.data", PersistableIntent.CREATOR);
                    // The writer stores "par.data" only for a non-null Intent. When no
                    // PersistableIntent comes back, the result gets null data rather than an empty
                    // Intent.
                    return new ActivityResult(resultCode, persistableIntent != null ? persistableIntent.toIntent() : null);
                }
            case 17:
                // The whole bundle is handed to POnboardingNodePersistable. The writer's case 17
                // stores whatever the Persistable's own toPersistableBundle returned.
                return new POnboardingNodePersistable(persistableBundle, 4);
            case 18:
                {
                    String string = persistableBundle.getString("value");
                    // Without "value" there is nothing to decode, so this branch throws
                    // IllegalStateException.
                    if (string == null) {
                        throw new IllegalStateException("PersistableBitmap has no value");
                    }
                    // Text that is not valid Base64 makes the decoder throw
                    // IllegalArgumentException. Bytes that BitmapFactory cannot decode give null,
                    // which getClass turns into a NullPointerException, so a PersistableBitmap is
                    // never built without a bitmap.
                    byte[] decode = Base64.getDecoder().decode(string);
                    Bitmap decodeByteArray = BitmapFactory.decodeByteArray(decode, 0, decode.length);
                    decodeByteArray.getClass();
                    return new PersistableBitmap(decodeByteArray);
                }
            case 20:
                // Entries are read with PROFILE_PROVISIONING_DATA, the creator the writer uses.
                return new SubscriptionsProvisioningData(persistableBundle.getLong("lastUpdateTimeMillis"),
                        AndroidNodeIdKt.getPersistableList(persistableBundle, "profileProvisioningDataList", PROFILE_PROVISIONING_DATA));
            case 21:
                // Mirrors the writer's case 21, with the three nested records read through cases
                // 4, 6 and 22.
                return new ProfileProvisioningData(
                        (DeviceInfo) AndroidNodeIdKt.getPersistable(persistableBundle, "deviceInfo", DEVICE_INFO),
                        (ProfileInfo) AndroidNodeIdKt.getPersistable(persistableBundle, "profileInfo", PROFILE_INFO),
                        (ProfileProvisioningMetaData) AndroidNodeIdKt.getPersistable(persistableBundle,
                                "profileProvisioningMetaData", PROFILE_PROVISIONING_META_DATA),
                        persistableBundle.getString("uuid"), persistableBundle.getLong("xosSessionId"));
            case 22:
                // Keys follow the writer's case 22 one for one, and "carrierAppPackageName" again
                // holds carrierApp. Unlike case 9, nothing here overrides the stored values from
                // the nested carrier info. profileRole reads as 0 when absent.
                return new ProfileProvisioningMetaData(persistableBundle.getInt("provisioningMode"),
                        persistableBundle.getString("profileActivationCode"), persistableBundle.getInt("provisioningFailureType"),
                        persistableBundle.getString("provisioningFailureReason"), persistableBundle.getString("esFqdn"),
                        persistableBundle.getLong("activationCodeExpiryTimeMillis"), persistableBundle.getString("carrierAppPackageName"),
                        persistableBundle.getString("token"), persistableBundle.getLong("tokenExpiryTimeMillis"),
                        persistableBundle.getString("carrierContactNumber"), persistableBundle.getString("carrierContactUrl"),
                        persistableBundle.getInt("retry511Limit"), persistableBundle.getString("errorText"),
                        persistableBundle.getBoolean("isDelayedDownload"), persistableBundle.getString("userInput"),
                        persistableBundle.getString("userAccepted"), persistableBundle.getString("smdpFqdn"),
                        persistableBundle.getInt("errorCode"),
                        (com.google.android.gms.esim.CarrierInfo) AndroidNodeIdKt.getPersistable(persistableBundle, "carrierInfo", GMS_CARRIER_INFO),
                        persistableBundle.getString("pushTokenForDelayedProvisioning"), persistableBundle.getInt("profileRole"));
            case 23:
                // Entries are read with PROFILE_TRANSFER_DATA, the creator the writer uses.
                return new ProfilesTransferData(persistableBundle.getLong("lastUpdateTimeMillis"),
                        AndroidNodeIdKt.getPersistableList(persistableBundle, "profileTransferDataList", PROFILE_TRANSFER_DATA));
            default:
                // Reached by UNIT (19) and by any other value without a case; the bundle contents
                // are ignored.
                return Unit.INSTANCE;
        }
    }

    /**
     * Each case casts value to its type, so passing the wrong type throws ClassCastException. The
     * layout written here is exactly what the same case of fromPersistableBundle reads.
     */
    @Override // com.android.onboarding.utils.persistable.PersistableSerializer
    public final PersistableBundle toPersistableBundle(Object value) {
        switch (this.switching_field) {
            case 0:
                PersistableBundle persistableBundle = new PersistableBundle();
                persistableBundle.putBoolean("isDirect", ((CarrierInfoList) value).isDirect);
                persistableBundle.putBoolean("isExclusive", ((CarrierInfoList) value).isExclusive);
                CarrierInfoList carrierInfoList = (CarrierInfoList) value;
                List list = carrierInfoList.carrierInfos;
                // The list key is written only for a non-empty list. This is why the reader's case
                // 0 can see null for a list that was written empty.
                if (list != null && !list.isEmpty()) {
                    AndroidNodeIdKt.putPersistableList(persistableBundle, "carrierInfos", carrierInfoList.carrierInfos, CARRIER_INFO);
                }
                return persistableBundle;
            case 1:
                // Delegated to the static carrierInfoToBundle, which case 1 of the reader pairs
                // with CarrierInfo's bundle constructor.
                return carrierInfoToBundle((CarrierInfo) value);
            case 2:
                {
                    TransferProfileInfo transferProfileInfo = (TransferProfileInfo) value;
                    PersistableBundle bundle = new PersistableBundle();
                    // The transfer data is nested with PROFILE_TRANSFER_DATA, case 7, under
                    // "mProfileTransferData".
                    AndroidNodeIdKt.putPersistable(bundle, "mProfileTransferData", transferProfileInfo.mProfileTransferData, PROFILE_TRANSFER_DATA);
                    bundle.putBoolean("mChecked", transferProfileInfo.mChecked);
                    bundle.putBoolean("mTransferable", transferProfileInfo.mTransferable);
                    // Neither list is null-checked. carrierIdsToBeFiltered is streamed and
                    // lockedCarrierNames is converted directly, so both must be non-null or a
                    // NullPointerException is thrown.
                    bundle.putIntArray("carrierIdsToBeFiltered", Collection$_EL.stream(transferProfileInfo.carrierIdsToBeFiltered).mapToInt(new CarrierInfo$PersistableCreator$$ExternalSyntheticLambda0(4)).toArray());
                    bundle.putStringArray("lockedCarrierNames", (String[]) transferProfileInfo.lockedCarrierNames.toArray(new String[0]));
                    return bundle;
                }
            case 3:
                {
                    com.google.android.gms.esim.CarrierInfo carrierInfo = (com.google.android.gms.esim.CarrierInfo) value;
                    // getClass makes a null value throw NullPointerException here rather than at
                    // the first field read.
                    carrierInfo.getClass();
                    PersistableBundle bundle = new PersistableBundle();
                    bundle.putInt("carrierId", carrierInfo.carrierId);
                    bundle.putString("carrierName", carrierInfo.carrierName);
                    bundle.putString("icon", carrierInfo.icon);
                    bundle.putInt("transferTypePsim", carrierInfo.transferTypePsim);
                    bundle.putInt("transferTypeEsim", carrierInfo.transferTypeEsim);
                    bundle.putString("customerServiceContact", carrierInfo.customerServiceContact);
                    bundle.putInt("tokenExpirySeconds", carrierInfo.tokenExpirySeconds);
                    bundle.putString("esFqdn", carrierInfo.esFqdn);
                    bundle.putString("carrierApp", carrierInfo.carrierApp);
                    bundle.putString("carrierContactUrl", carrierInfo.carrierContactUrl);
                    bundle.putInt("subscriptionDownloadTimeoutSeconds", carrierInfo.subscriptionDownloadTimeoutSeconds);
                    bundle.putInt("acquireConfigurationPollingIntervalMinutes", carrierInfo.acquireConfigurationPollingIntervalMinutes);
                    bundle.putInt("acquireConfigurationPollingTimeoutMinutes", carrierInfo.acquireConfigurationPollingTimeoutMinutes);
                    bundle.putInt("autoRetry511Limit", carrierInfo.autoRetry511Limit);
                    bundle.putBoolean("useHttpPost", carrierInfo.useHttpPost);
                    bundle.putBoolean("supportConversion", carrierInfo.supportConversion);
                    bundle.putBoolean("supportTransferOverWifiOnly", carrierInfo.supportTransferOverWifiOnly);
                    bundle.putString("appName", carrierInfo.appName);
                    bundle.putString("entitlementVersion", carrierInfo.entitlementVersion);
                    bundle.putBoolean("supportRetryAfter", carrierInfo.supportRetryAfter);
                    bundle.putBoolean("useServerRetryAfterDelay", carrierInfo.useServerRetryAfterDelay);
                    bundle.putString("smdpFqdn", carrierInfo.smdpFqdn);
                    bundle.putBoolean("useAuthService", carrierInfo.useAuthService);
                    bundle.putInt("smdpRacPollingTimeoutSeconds", carrierInfo.smdpRacPollingTimeoutSeconds);
                    bundle.putBoolean("enableOperation100Detection", carrierInfo.enableOperation100Detection);
                    bundle.putBoolean("useSmdsDelayedDownload", carrierInfo.useSmdsDelayedDownload);
                    bundle.putBoolean("useTempTokenConversion", carrierInfo.useTempTokenConversion);
                    bundle.putBoolean("supportXosTransfer", carrierInfo.supportXosTransfer);
                    bundle.putBoolean("useNewHttpStack", carrierInfo.useNewHttpStack);
                    bundle.putBoolean("setTargetTerminalFields", carrierInfo.setTargetTerminalFields);
                    // Stored under the shorter key "waitForProfileDeletionTimeoutMillis", which
                    // case 3 of fromPersistableBundle reads back.
                    bundle.putLong("waitForProfileDeletionTimeoutMillis", carrierInfo.waitForProfileDeletionOnSourceDeviceTimeoutMillis);
                    bundle.putBoolean("enableDelayedEsimPushNotification", carrierInfo.enableDelayedEsimPushNotification);
                    // Both feature lists must be non-null, since getClass throws otherwise. They
                    // are stored as int arrays that case 3 turns back into lists, and an absent
                    // array reads back as empty.
                    ImmutableList requiredSourceTransferFeatures = carrierInfo.getRequiredSourceTransferFeatures();
                    requiredSourceTransferFeatures.getClass();
                    bundle.putIntArray("requiredSourceTransferFeatures", OnDeviceImageQualityAnalysisLogEvent.toIntArray(requiredSourceTransferFeatures));
                    ImmutableList requiredTargetTransferFeatures = carrierInfo.getRequiredTargetTransferFeatures();
                    requiredTargetTransferFeatures.getClass();
                    bundle.putIntArray("requiredTargetTransferFeatures", OnDeviceImageQualityAnalysisLogEvent.toIntArray(requiredTargetTransferFeatures));
                    return bundle;
                }
            case 4:
                {
                    DeviceInfo deviceInfo = (DeviceInfo) value;
                    deviceInfo.getClass();
                    PersistableBundle bundle = new PersistableBundle();
                    bundle.putString("deviceModel", deviceInfo.deviceModel);
                    bundle.putString("deviceImei", deviceInfo.deviceImei);
                    bundle.putString("deviceEid", deviceInfo.deviceEid);
                    bundle.putString("targetDeviceImei", deviceInfo.targetDeviceImei);
                    bundle.putString("targetDeviceEid", deviceInfo.targetDeviceEid);
                    bundle.putInt("gmsCoreVersion", deviceInfo.gmsCoreVersion);
                    bundle.putInt("deviceType", deviceInfo.deviceType);
                    // The capability list must be non-null for the same reason; it is stored as an
                    // int array.
                    ImmutableList serviceCapabilities = deviceInfo.getServiceCapabilities();
                    serviceCapabilities.getClass();
                    bundle.putIntArray("serviceCapabilities", OnDeviceImageQualityAnalysisLogEvent.toIntArray(serviceCapabilities));
                    bundle.putString("tachyonRegistrationId", deviceInfo.tachyonRegistrationId);
                    return bundle;
                }
            case 5:
                {
                    PersistableBundle bundle = new PersistableBundle();
                    // The three strings are written exactly as the getters return them. The reader
                    // turns any null back into "".
                    bundle.putString("encodedActivationCode", ((DownloadableSubscription) value).getEncodedActivationCode());
                    bundle.putString("confirmationCode", ((DownloadableSubscription) value).getConfirmationCode());
                    bundle.putString("carrierName", ((DownloadableSubscription) value).getCarrierName());
                    // The rule list is written with UICC_ACCESS_RULE, so each rule goes through
                    // case 10 and its certificate hash becomes a hex string.
                    AndroidNodeIdKt.putPersistableList(bundle, "accessRules", ((DownloadableSubscription) value).getAccessRules(), UICC_ACCESS_RULE);
                    return bundle;
                }
            case 6:
                {
                    ProfileInfo profileInfo = (ProfileInfo) value;
                    profileInfo.getClass();
                    PersistableBundle bundle = new PersistableBundle();
                    bundle.putString("profileIccId", profileInfo.profileIccId);
                    bundle.putInt("profileClass", profileInfo.profileClass);
                    bundle.putInt("profileType", profileInfo.profileType);
                    bundle.putInt("profileState", profileInfo.profileState);
                    bundle.putString("profileNickName", profileInfo.profileNickName);
                    bundle.putString("profileMsisdn", profileInfo.profileMsisdn);
                    bundle.putInt("carrierId", profileInfo.carrierId);
                    bundle.putString("carrierName", profileInfo.carrierName);
                    bundle.putString("iconUrl", profileInfo.icon);
                    bundle.putInt("subscriptionId", profileInfo.subscriptionId);
                    // The byte mask is widened to an int for storage, and case 6 narrows it back
                    // to a byte.
                    bundle.putInt("userPreferencesBitmask", profileInfo.userPreferencesBitmask);
                    return bundle;
                }
            case 7:
                {
                    ProfileTransferData profileTransferData = (ProfileTransferData) value;
                    profileTransferData.getClass();
                    PersistableBundle bundle = new PersistableBundle();
                    // Each child bundle is written by its own creator under a fixed key, and case
                    // 7 of the reader reads the same keys with the same creators.
                    AndroidNodeIdKt.putPersistable(bundle, "deviceInfo", profileTransferData.deviceInfo, DEVICE_INFO);
                    AndroidNodeIdKt.putPersistable(bundle, "profileInfo", profileTransferData.profileInfo, PROFILE_INFO);
                    AndroidNodeIdKt.putPersistable(bundle, "profileTransferMetaData", profileTransferData.profileTransferMetaData, PROFILE_TRANSFER_META_DATA);
                    bundle.putString("uuid", profileTransferData.uuid);
                    bundle.putLong("xosSessionId", profileTransferData.xosSessionId);
                    return bundle;
                }
            case 8:
                {
                    ProfileTransferMessageInfo profileTransferMessageInfo = (ProfileTransferMessageInfo) value;
                    profileTransferMessageInfo.getClass();
                    PersistableBundle bundle = new PersistableBundle();
                    bundle.putString("message", profileTransferMessageInfo.message);
                    bundle.putString("acceptButton", profileTransferMessageInfo.acceptButton);
                    bundle.putString("acceptButtonLabel", profileTransferMessageInfo.acceptButtonLabel);
                    bundle.putString("rejectButton", profileTransferMessageInfo.rejectButton);
                    bundle.putString("rejectButtonLabel", profileTransferMessageInfo.rejectButtonLabel);
                    bundle.putString("acceptFreetext", profileTransferMessageInfo.acceptFreetext);
                    bundle.putString("title", profileTransferMessageInfo.title);
                    bundle.putString("acceptFreetextHint", profileTransferMessageInfo.acceptFreetextHint);
                    bundle.putString("acceptFreetextValidation", profileTransferMessageInfo.acceptFreetextValidation);
                    bundle.putString("acceptFreetextValidationFailedErrorText", profileTransferMessageInfo.acceptFreetextValidationFailedErrorText);
                    return bundle;
                }
            case 9:
                {
                    ProfileTransferMetaData profileTransferMetaData = (ProfileTransferMetaData) value;
                    profileTransferMetaData.getClass();
                    PersistableBundle bundle = new PersistableBundle();
                    // Every field is written as it stands, including the five the reader replaces
                    // from the nested carrier info when one is present.
                    bundle.putInt("transferType", profileTransferMetaData.transferType);
                    bundle.putString("profileActivationCode", profileTransferMetaData.profileActivationCode);
                    bundle.putInt("transferFailureType", profileTransferMetaData.transferFailureType);
                    bundle.putString("transferFailureReason", profileTransferMetaData.transferFailureReason);
                    bundle.putString("esFqdn", profileTransferMetaData.esFqdn);
                    bundle.putLong("activationCodeExpiryTimeMillis", profileTransferMetaData.activationCodeExpiryTimeMillis);
                    // The field carrierApp goes under "carrierAppPackageName", the key cases 9 and
                    // 22 of the reader expect.
                    bundle.putString("carrierAppPackageName", profileTransferMetaData.carrierApp);
                    bundle.putString("token", profileTransferMetaData.token);
                    bundle.putLong("tokenExpiryTimeMillis", profileTransferMetaData.tokenExpiryTimeMillis);
                    bundle.putString("carrierContactNumber", profileTransferMetaData.carrierContactNumber);
                    bundle.putString("carrierContactUrl", profileTransferMetaData.carrierContactUrl);
                    bundle.putInt("retry511Limit", profileTransferMetaData.retry511Limit);
                    bundle.putString("errorText", profileTransferMetaData.errorText);
                    bundle.putBoolean("isDelayedDownload", profileTransferMetaData.isDelayedDownload);
                    bundle.putString("userInput", profileTransferMetaData.userInput);
                    bundle.putString("userAccepted", profileTransferMetaData.userAccepted);
                    bundle.putString("smdpFqdn", profileTransferMetaData.smdpFqdn);
                    bundle.putInt("errorCode", profileTransferMetaData.errorCode);
                    // The nested carrier info is written by GMS_CARRIER_INFO, case 3.
                    AndroidNodeIdKt.putPersistable(bundle, "carrierInfo", profileTransferMetaData.carrierInfo, GMS_CARRIER_INFO);
                    bundle.putString("pushTokenForDelayedTransfer", profileTransferMetaData.pushTokenForDelayedTransfer);
                    return bundle;
                }
            case 10:
                {
                    PersistableBundle bundle = new PersistableBundle();
                    UiccAccessRule uiccAccessRule = (UiccAccessRule) value;
                    // The certificate hash is stored as hex text, which case 10 of the reader
                    // decodes two characters per byte; the access type comes from
                    // DeviceInfoPersistableCreator.accessTypeOf.
                    bundle.putString("mCertificateHash", uiccAccessRule.getCertificateHexString());
                    bundle.putString("mPackageName", uiccAccessRule.getPackageName());
                    bundle.putLong("mAccessType",
                            DeviceInfoPersistableCreator.accessTypeOf(uiccAccessRule));
                    return bundle;
                }
            case 11:
                {
                    SubscriptionMetadata subscriptionMetadata = (SubscriptionMetadata) value;
                    PersistableBundle bundle = new PersistableBundle();
                    bundle.putInt("subscriptionId", subscriptionMetadata.getSubscriptionId());
                    bundle.putString("displayName", subscriptionMetadata.getDisplayName());
                    bundle.putString("carrierName", subscriptionMetadata.getCarrierName());
                    bundle.putString("iccId", subscriptionMetadata.getIccId());
                    bundle.putBoolean("isEmbedded", subscriptionMetadata.isEmbedded());
                    // This branch checks the rule list for null. By contrast, case 5 for
                    // DOWNLOADABLE_SUBSCRIPTION writes its rule list unconditionally.
                    if (subscriptionMetadata.getAccessRules() != null) {
                        AndroidNodeIdKt.putPersistableList(bundle, "accessRules", subscriptionMetadata.getAccessRules(), UICC_ACCESS_RULE);
                    }
                    bundle.putString("mccString", subscriptionMetadata.getMccString());
                    bundle.putString("mncString", subscriptionMetadata.getMncString());
                    return bundle;
                }
            case 12:
                return nodeRefToBundle((NodeRef) value);
            case 13:
                {
                    NodeRef nodeRef = (NodeRef) value;
                    nodeRef.getClass();
                    // The value is converted with asNodeRef and written by that object's own
                    // toPersistableBundle. Case 13 of the reader parses the result with
                    // nodeRefFromBundle.
                    return nodeRef.asNodeRef().toPersistableBundle();
                }
            case 14:
                {
                    UniqueNodeRef uniqueNodeRef = (UniqueNodeRef) value;
                    uniqueNodeRef.getClass();
                    // The unique reference is converted with asUniqueNodeRef before
                    // uniqueNodeRefToBundle writes the component, name and id keys.
                    return uniqueNodeRefToBundle(uniqueNodeRef.asUniqueNodeRef());
                }
            case 15:
                // Written directly with uniqueNodeRefToBundle, without the asUniqueNodeRef
                // conversion case 14 applies.
                return uniqueNodeRefToBundle((UniqueNodeRef) value);
            case 16:
                {
                    ActivityResult activityResult = (ActivityResult) value;
                    PersistableBundle bundle = new PersistableBundle();
                    // The result code is always stored. The Intent is stored only when present,
                    // wrapped in a PersistableIntent.
                    bundle.putInt("par.resultCode", activityResult.resultCode);
                    Intent intent = activityResult.data;
                    if (intent != null) {
                        AndroidNodeIdKt.putPersistable(bundle, "par.data", new PersistableIntent(intent));
                    }
                    return bundle;
                }
            case 17:
                return persistableToBundle((Persistable) value);
            case 18:
                return bitmapToBundle((Bitmap) value);
            case 20:
                {
                    SubscriptionsProvisioningData data = (SubscriptionsProvisioningData) value;
                    PersistableBundle bundle = new PersistableBundle();
                    bundle.putLong("lastUpdateTimeMillis", data.lastUpdateTimeMillis);
                    // Each list entry is written with PROFILE_PROVISIONING_DATA, case 21, which is
                    // also the creator case 20 of the reader uses.
                    AndroidNodeIdKt.putPersistableList(bundle, "profileProvisioningDataList", data.profileProvisioningDataList, PROFILE_PROVISIONING_DATA);
                    return bundle;
                }
            case 21:
                {
                    ProfileProvisioningData data = (ProfileProvisioningData) value;
                    PersistableBundle bundle = new PersistableBundle();
                    // The nested records go through cases 4, 6 and 22 under the keys that case 21
                    // of the reader reads.
                    AndroidNodeIdKt.putPersistable(bundle, "deviceInfo", data.deviceInfo, DEVICE_INFO);
                    AndroidNodeIdKt.putPersistable(bundle, "profileInfo", data.profileInfo, PROFILE_INFO);
                    AndroidNodeIdKt.putPersistable(bundle, "profileProvisioningMetaData", data.profileProvisioningMetaData, PROFILE_PROVISIONING_META_DATA);
                    bundle.putString("uuid", data.uuid);
                    bundle.putLong("xosSessionId", data.xosSessionId);
                    return bundle;
                }
            case 22:
                {
                    ProfileProvisioningMetaData metaData = (ProfileProvisioningMetaData) value;
                    PersistableBundle bundle = new PersistableBundle();
                    bundle.putInt("provisioningMode", metaData.provisioningMode);
                    bundle.putString("profileActivationCode", metaData.profileActivationCode);
                    bundle.putInt("provisioningFailureType", metaData.provisioningFailureType);
                    bundle.putString("provisioningFailureReason", metaData.provisioningFailureReason);
                    bundle.putString("esFqdn", metaData.esFqdn);
                    bundle.putLong("activationCodeExpiryTimeMillis", metaData.activationCodeExpiryTimeMillis);
                    bundle.putString("carrierAppPackageName", metaData.carrierApp);
                    bundle.putString("token", metaData.token);
                    bundle.putLong("tokenExpiryTimeMillis", metaData.tokenExpiryTimeMillis);
                    bundle.putString("carrierContactNumber", metaData.carrierContactNumber);
                    bundle.putString("carrierContactUrl", metaData.carrierContactUrl);
                    bundle.putInt("retry511Limit", metaData.retry511Limit);
                    bundle.putString("errorText", metaData.errorText);
                    bundle.putBoolean("isDelayedDownload", metaData.isDelayedDownload);
                    bundle.putString("userInput", metaData.userInput);
                    bundle.putString("userAccepted", metaData.userAccepted);
                    bundle.putString("smdpFqdn", metaData.smdpFqdn);
                    bundle.putInt("errorCode", metaData.errorCode);
                    // The nested carrier info is written by GMS_CARRIER_INFO, case 3, and read
                    // back with the same creator.
                    AndroidNodeIdKt.putPersistable(bundle, "carrierInfo", metaData.carrierInfo, GMS_CARRIER_INFO);
                    bundle.putString("pushTokenForDelayedProvisioning", metaData.pushTokenForDelayedProvisioning);
                    bundle.putInt("profileRole", metaData.profileRole);
                    return bundle;
                }
            case 23:
                {
                    ProfilesTransferData data = (ProfilesTransferData) value;
                    PersistableBundle bundle = new PersistableBundle();
                    bundle.putLong("lastUpdateTimeMillis", data.lastUpdateTimeMillis);
                    // Each list entry is written with PROFILE_TRANSFER_DATA, case 7, which is the
                    // creator case 23 of the reader uses.
                    AndroidNodeIdKt.putPersistableList(bundle, "profileTransferDataList", data.profileTransferDataList, PROFILE_TRANSFER_DATA);
                    return bundle;
                }
            default:
                // The cast means only a Unit can be written by UNIT or any other value without a
                // case; anything else throws ClassCastException.
                return unitToBundle((Unit) value);
        }
    }

    /**
     * Every branch returns the same wrapper around this creator, so the switch does not change the
     * result.
     */
    @Override // com.android.onboarding.utils.persistable.PersistableDeserializer, com.android.onboarding.utils.persistable.PersistableSerializer
    public final NullablePersistableSerializer withNullableValues() {
        switch (this.switching_field) {
            case 0:
                return new NullablePersistableSerializer$$ExternalSyntheticLambda0(this);
            case 1:
                return new NullablePersistableSerializer$$ExternalSyntheticLambda0(this);
            case 2:
                return new NullablePersistableSerializer$$ExternalSyntheticLambda0(this);
            case 3:
                return new NullablePersistableSerializer$$ExternalSyntheticLambda0(this);
            case 4:
                return new NullablePersistableSerializer$$ExternalSyntheticLambda0(this);
            case 5:
                return new NullablePersistableSerializer$$ExternalSyntheticLambda0(this);
            case 6:
                return new NullablePersistableSerializer$$ExternalSyntheticLambda0(this);
            case 7:
                return new NullablePersistableSerializer$$ExternalSyntheticLambda0(this);
            case 8:
                return new NullablePersistableSerializer$$ExternalSyntheticLambda0(this);
            case 9:
                return new NullablePersistableSerializer$$ExternalSyntheticLambda0(this);
            case 10:
                return new NullablePersistableSerializer$$ExternalSyntheticLambda0(this);
            case 11:
                return new NullablePersistableSerializer$$ExternalSyntheticLambda0(this);
            case 12:
                return new NullablePersistableSerializer$$ExternalSyntheticLambda0(this);
            case 13:
                return new NullablePersistableSerializer$$ExternalSyntheticLambda0(this);
            case 14:
                return new NullablePersistableSerializer$$ExternalSyntheticLambda0(this);
            case 15:
                return new NullablePersistableSerializer$$ExternalSyntheticLambda0(this);
            case 16:
                return new NullablePersistableSerializer$$ExternalSyntheticLambda0(this);
            case 17:
                return new NullablePersistableSerializer$$ExternalSyntheticLambda0(this);
            case 18:
                return new NullablePersistableSerializer$$ExternalSyntheticLambda0(this);
            default:
                return new NullablePersistableSerializer$$ExternalSyntheticLambda0(this);
        }
    }

    /**
     * As with the bundle overload, every branch calls AndroidNodeIdKt.defaultEncode with this
     * creator and the value, so the result does not depend on switching_field.
     */
    @Override // com.android.onboarding.utils.persistable.PersistableSerializer
    public final Object encode(Object value) {
        switch (this.switching_field) {
            case 0:
                return AndroidNodeIdKt.defaultEncode(this, value);
            case 1:
                return AndroidNodeIdKt.defaultEncode(this, value);
            case 2:
                return AndroidNodeIdKt.defaultEncode(this, value);
            case 3:
                return AndroidNodeIdKt.defaultEncode(this, value);
            case 4:
                return AndroidNodeIdKt.defaultEncode(this, value);
            case 5:
                return AndroidNodeIdKt.defaultEncode(this, value);
            case 6:
                return AndroidNodeIdKt.defaultEncode(this, value);
            case 7:
                return AndroidNodeIdKt.defaultEncode(this, value);
            case 8:
                return AndroidNodeIdKt.defaultEncode(this, value);
            case 9:
                return AndroidNodeIdKt.defaultEncode(this, value);
            case 10:
                return AndroidNodeIdKt.defaultEncode(this, value);
            case 11:
                return AndroidNodeIdKt.defaultEncode(this, value);
            case 12:
                return AndroidNodeIdKt.defaultEncode(this, value);
            case 13:
                return AndroidNodeIdKt.defaultEncode(this, value);
            case 14:
                return AndroidNodeIdKt.defaultEncode(this, value);
            case 15:
                return AndroidNodeIdKt.defaultEncode(this, value);
            case 16:
                return AndroidNodeIdKt.defaultEncode(this, value);
            case 17:
                return AndroidNodeIdKt.defaultEncode(this, value);
            case 18:
                return AndroidNodeIdKt.defaultEncode(this, value);
            default:
                return AndroidNodeIdKt.defaultEncode(this, value);
        }
    }
}
