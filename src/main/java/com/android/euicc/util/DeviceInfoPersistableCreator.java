/*
 * Converts eSIM transfer records, carrier and profile details, downloadable subscriptions, UICC
 * access rules, onboarding node references, activity results and bitmaps to and from
 * PersistableBundle. Each instance handles the one type picked by its integer kind, and
 * fromPersistableBundle and toPersistableBundle switch on that kind, so a bundle must be read back
 * by an instance of the same kind that wrote it. Composite types such as ProfileTransferData and
 * ProfileTransferMetaData store their parts as nested bundles, written and read through the shared
 * static instances of the matching kinds. The node reference helpers stack their keys, so a unique
 * node bundle also holds the node and component keys.
 */
package com.android.euicc.util;

import _COROUTINE._BOUNDARY;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Parcel;
import android.os.PersistableBundle;
import android.telephony.UiccAccessRule;
import android.telephony.euicc.DownloadableSubscription;

import androidx.activity.result.ActivityResult;
import androidx.appsearch.app.AppSearchEnvironmentFactory;
import androidx.core.view.ViewCompat$Api31Impl;

import com.android.onboarding.contracts.annotations.InternalOnboardingApi;
import com.android.onboarding.utils.persistable.PersistablePersistableBundle;
import com.android.onboarding.nodes.ComponentRef;
import com.android.onboarding.nodes.ComponentRef$Stable;
import com.android.onboarding.nodes.ComponentRef$StableImpl;
import com.android.onboarding.nodes.NodeRef;
import com.android.onboarding.nodes.NodeRef$Stable;
import com.android.onboarding.nodes.NodeRef$StableImpl;
import com.android.onboarding.nodes.UniqueNodeRef;
import com.android.onboarding.nodes.UniqueNodeRef$Stable;
import com.android.onboarding.nodes.UniqueNodeRef$StableImpl;
import com.android.onboarding.utils.BundleKt;
import com.android.onboarding.utils.persistable.NullablePersistableSerializer;
import com.android.onboarding.utils.persistable.NullablePersistableSerializer$$ExternalSyntheticLambda0;
import com.android.onboarding.utils.persistable.Persistable;
import com.android.onboarding.utils.persistable.PersistableBitmap;
import com.android.onboarding.utils.persistable.PersistableDeserializer;
import com.android.onboarding.utils.persistable.PersistableIntent;
import com.android.onboarding.utils.persistable.PersistableSerializer;
import com.android.onboarding.nodes.AndroidNodeIdKt;
import com.google.android.gms.esim.CarrierInfo;
import com.google.android.gms.esim.ProfileInfo;
import com.google.android.gms.esim.ProfileTransferData;
import com.google.android.gms.esim.ProfileTransferMessageInfo;
import com.google.android.gms.esim.ProfileTransferMetaData;
import com.google.mlkit.logging.schema.OnDeviceTextDetectionLogEvent;

import googledata.experiments.mobile.gmscore.esim.features.EsimTransfer;

import j$.util.Base64;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

import kotlin.Unit;
import kotlin.text.Charsets;

public final class DeviceInfoPersistableCreator implements PersistableSerializer, PersistableDeserializer {
    /**
     * Shared instances, one per kind, referenced by the nested conversions below; for example
     * INSTANCE (kind 0) handles deviceInfo, the kind 3 field profileInfo, the kind 6 field
     * profileTransferMetaData, the kind 1 field carrierInfo and the kind 7 field each access rule.
     */
    public static final DeviceInfoPersistableCreator INSTANCE$ar$class_merging$a58689a0_0 = new DeviceInfoPersistableCreator(16);
    public static final DeviceInfoPersistableCreator $$INSTANCE$ar$class_merging$5be92f0_0 = new DeviceInfoPersistableCreator(14);
    public static final DeviceInfoPersistableCreator INSTANCE$ar$class_merging$684237c1_0 = new DeviceInfoPersistableCreator(13);
    public static final DeviceInfoPersistableCreator $$INSTANCE$ar$class_merging$5a7dcb62_0 = new DeviceInfoPersistableCreator(12);
    public static final DeviceInfoPersistableCreator INSTANCE$ar$class_merging$4b89430_0 = new DeviceInfoPersistableCreator(11);
    public static final DeviceInfoPersistableCreator INSTANCE$ar$class_merging$8c4abfc3_0 = new DeviceInfoPersistableCreator(10);
    public static final DeviceInfoPersistableCreator $$INSTANCE$ar$class_merging$d75acaa0_0 = new DeviceInfoPersistableCreator(9);
    public static final DeviceInfoPersistableCreator INSTANCE$ar$class_merging$63bdb0cf_0 = new DeviceInfoPersistableCreator(7);
    public static final DeviceInfoPersistableCreator INSTANCE$ar$class_merging$2e19808a_0 = new DeviceInfoPersistableCreator(6);
    public static final DeviceInfoPersistableCreator INSTANCE$ar$class_merging$16dc4b89_0 = new DeviceInfoPersistableCreator(5);
    public static final DeviceInfoPersistableCreator INSTANCE$ar$class_merging$442a9497_0 = new DeviceInfoPersistableCreator(4);
    public static final DeviceInfoPersistableCreator INSTANCE$ar$class_merging$2656492c_0 = new DeviceInfoPersistableCreator(3);
    public static final DeviceInfoPersistableCreator INSTANCE$ar$class_merging$9e06a8ca_0 = new DeviceInfoPersistableCreator(2);
    public static final DeviceInfoPersistableCreator INSTANCE$ar$class_merging$c08aaace_0 = new DeviceInfoPersistableCreator(1);
    public static final DeviceInfoPersistableCreator INSTANCE = new DeviceInfoPersistableCreator(0);

    /**
     * Chooses the branch in every switch of this class; fixed at construction, so one instance
     * always converts the same type. Kinds outside 0 to 15 fall to the default branch, which
     * handles Unit.
     */
    private final int kind;

    public DeviceInfoPersistableCreator(int kind) {
        this.kind = kind;
    }

    public static final UniqueNodeRef$Stable fromPersistableBundle$ar$ds$d3a9660a_0(PersistableBundle bundle) {
        Objects.requireNonNull(bundle);
        // A bundle without the unr.NODE_ID key still decodes, with node id -1.
        return of$ar$ds$9e1013da_0(fromPersistableBundle$ar$ds$e6158ea6_0(bundle), bundle.getLong("unr.NODE_ID", -1L));
    }

    public static final NodeRef$Stable fromPersistableBundle$ar$ds$e6158ea6_0(PersistableBundle bundle) {
        Objects.requireNonNull(bundle);
        // The component key is read first, so a bundle missing both keys fails on the component
        // with IllegalArgumentException.
        ComponentRef$Stable component = fromPersistableBundle$ar$ds$ec1cc43f_0(bundle);
        String nodeName = bundle.getString("nr.NODE_NAME");
        if (nodeName == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        return of$ar$ds$efee5b34_0(component, nodeName);
    }

    public static final ComponentRef$Stable fromPersistableBundle$ar$ds$ec1cc43f_0(PersistableBundle bundle) {
        // Unlike its callers, this helper does no explicit null check on the bundle before reading
        // the key.
        String nodeComponent = bundle.getString("cr.KEY_NODE_COMPONENT");
        if (nodeComponent == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        return of$ar$ds(nodeComponent);
    }

    @InternalOnboardingApi
    public static final ComponentRef$Stable of$ar$ds(String identity) {
        // Only the first element of the split list becomes the component; an empty list means no
        // usable identity and ends in IllegalStateException.
        List parts = OnDeviceTextDetectionLogEvent.split$default$ar$ds(identity, new String[]{":"}, 0, 6);
        if (parts.isEmpty()) {
            throw new IllegalStateException(_BOUNDARY._BOUNDARY$ar$MethodOutlining$dc56d17a_2(parts, "Invalid identity ",
                    " (not a ComponentRef)"));
        }
        return new ComponentRef$StableImpl((String) parts.get(0));
    }

    @InternalOnboardingApi
    public static final UniqueNodeRef$Stable of$ar$ds$9e1013da_0(NodeRef ref, long nodeId) {
        // Precondition: the reference must be a NodeRef$StableImpl, or this cast throws
        // ClassCastException.
        NodeRef$StableImpl stableRef = (NodeRef$StableImpl) ref;
        return new UniqueNodeRef$StableImpl(stableRef.getNodeComponent(), stableRef.getNodeName(), nodeId);
    }

    @InternalOnboardingApi
    public static final NodeRef$Stable of$ar$ds$efee5b34_0(ComponentRef ref, String nodeName) {
        return new NodeRef$StableImpl(ref.getNodeComponent(), nodeName);
    }

    public static final String toByteString$ar$ds(Bitmap bitmap) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // PNG is lossless, so the quality argument 0 does not reduce fidelity, and the output can
        // be decoded back to the same pixels.
        bitmap.compress(Bitmap.CompressFormat.PNG, 0, stream);
        byte[] encoded = Base64.getEncoder().encode(stream.toByteArray());
        // Base64 output is plain ASCII, so decoding it as UTF-8 gives the same characters; case 15
        // of fromPersistableBundle reverses this string.
        return new String(encoded, Charsets.UTF_8);
    }

    public static final PersistableBundle toPersistableBundle$ar$ds$2c18e401_0(Persistable persistable) {
        return persistable.toPersistableBundle();
    }

    public static final PersistableBundle toPersistableBundle$ar$ds$67e39d63_0(ComponentRef ref) {
        // Holds only the component key; the node and unique node helpers build on this bundle.
        PersistableBundle bundle = new PersistableBundle();
        bundle.putString("cr.KEY_NODE_COMPONENT", ref.getNodeComponent());
        return bundle;
    }

    public static final PersistableBundle toPersistableBundle$ar$ds$abe37813_0(Bitmap bitmap) {
        PersistableBundle bundle = new PersistableBundle();
        bundle.putString("value", toByteString$ar$ds(bitmap));
        return bundle;
    }

    public static final PersistableBundle toPersistableBundle$ar$ds$de4febd_0(NodeRef ref) {
        // Builds on the component bundle and adds the node name, so the result can also be read by
        // the component reader.
        PersistableBundle bundle = toPersistableBundle$ar$ds$67e39d63_0(ref);
        bundle.putString("nr.NODE_NAME", ref.getNodeName());
        return bundle;
    }

    public static final PersistableBundle toPersistableBundle$ar$ds$f15dcda0_0(UniqueNodeRef ref) {
        // Adds the node id to the node bundle, so one unique node bundle carries all three keys:
        // cr.KEY_NODE_COMPONENT, nr.NODE_NAME and unr.NODE_ID.
        PersistableBundle bundle = toPersistableBundle$ar$ds$de4febd_0(ref);
        bundle.putLong("unr.NODE_ID", ref.getNodeId());
        return bundle;
    }

    @Override
    public final Object encode(PersistableBundle bundle) {
        if (this.kind == 8) {
            throw null;
        }
        // Hands the default encoding this serializer, so the kind chosen at construction also
        // drives encoding.
        return AndroidNodeIdKt.$default$encode(this, bundle);
    }

    @Override
    public final Object fromPersistableBundle(PersistableBundle bundle) {
        // Each case must use the same keys and value types as the matching case of
        // toPersistableBundle; renaming a key makes bundles stored earlier decode with null or
        // zero values.
        switch (this.kind) {
        case 0:
            Objects.requireNonNull(bundle);
            EsimTransfer.enforceNonNullFields();
            // A missing string key gives null and a missing gmsCoreVersion gives 0, since
            // PersistableBundle returns those defaults.
            return new com.google.android.gms.esim.DeviceInfo(bundle.getString("deviceModel"), bundle.getString("deviceImei"), bundle.getString("deviceEid"), bundle.getString("targetDeviceImei"), bundle.getString("targetDeviceEid"), bundle.getInt("gmsCoreVersion"));
        case 1:
            Objects.requireNonNull(bundle);
            // Arguments follow the constructor order, and missing keys yield 0, false, 0L or null.
            // The last value is stored under the shorter key waitForProfileDeletionTimeoutMillis.
            return new CarrierInfo(bundle.getInt("carrierId"), bundle.getString("carrierName"), bundle.getString("icon"), bundle.getInt("transferTypePsim"), bundle.getInt("transferTypeEsim"), bundle.getString("customerServiceContact"), bundle.getInt("tokenExpirySeconds"), bundle.getString("esFqdn"), bundle.getString("carrierApp"), bundle.getString("carrierContactUrl"), bundle.getInt("subscriptionDownloadTimeoutSeconds"), bundle.getInt("acquireConfigurationPollingIntervalMinutes"), bundle.getInt("acquireConfigurationPollingTimeoutMinutes"), bundle.getInt("autoRetry511Limit"), bundle.getBoolean("useHttpPost"), bundle.getBoolean("supportConversion"), bundle.getBoolean("supportTransferOverWifiOnly"), bundle.getString("appName"), bundle.getString("entitlementVersion"), bundle.getBoolean("supportRetryAfter"), bundle.getBoolean("useServerRetryAfterDelay"), bundle.getString("smdpFqdn"), bundle.getBoolean("useAuthService"), bundle.getInt("smdpRacPollingTimeoutSeconds"), bundle.getBoolean("enableOperation100Detection"), bundle.getBoolean("useSmdsDelayedDownload"), bundle.getBoolean("useTempTokenConversion"), bundle.getBoolean("supportXosTransfer"), bundle.getBoolean("useNewHttpStack"), bundle.getBoolean("setTargetTerminalFields"), bundle.getLong("waitForProfileDeletionTimeoutMillis"));
        case 2: {
            Objects.requireNonNull(bundle);
            DownloadableSubscription.Builder builder = new DownloadableSubscription.Builder();
            String activationCode = bundle.getString("encodedActivationCode");
            // Missing strings become empty strings, so the builder never receives null for these
            // three fields.
            builder = builder.setEncodedActivationCode(activationCode == null ? "" : activationCode);
            String confirmationCode = bundle.getString("confirmationCode");
            builder = builder.setConfirmationCode(confirmationCode == null ? "" : confirmationCode);
            String carrierName = bundle.getString("carrierName");
            builder = builder.setCarrierName(carrierName == null ? "" : carrierName);
            // Each access rule is decoded with the kind 7 instance; an absent list becomes an
            // empty ArrayList below.
            List accessRules = BundleKt.getPersistableList(bundle, "accessRules", INSTANCE$ar$class_merging$63bdb0cf_0);
            return builder.setAccessRules(accessRules == null ? new ArrayList<>() : accessRules).build();
        }
        case 3:
            Objects.requireNonNull(bundle);
            EsimTransfer.enforceNonNullFields();
            // The bitmask is stored as an int and narrowed back to a byte here; for example a
            // stored -1 returns byte -1, and 0x1FF would return 0xFF, also -1.
            return new ProfileInfo(bundle.getString("profileIccId"), bundle.getInt("profileClass"), bundle.getInt("profileType"), bundle.getInt("profileState"), bundle.getString("profileNickName"), bundle.getString("profileMsisdn"), bundle.getInt("carrierId"), bundle.getString("carrierName"), bundle.getString("iconUrl"), bundle.getInt("subscriptionId"), (byte) bundle.getInt("userPreferencesBitmask"));
        case 4: {
            Objects.requireNonNull(bundle);
            // The three parts are nested bundles decoded with the kind 0, 3 and 6 instances,
            // mirroring case 4 of toPersistableBundle.
            com.google.android.gms.esim.DeviceInfo deviceInfo = (com.google.android.gms.esim.DeviceInfo) BundleKt.getPersistable(bundle, "deviceInfo", INSTANCE);
            ProfileInfo profileInfo = (ProfileInfo) BundleKt.getPersistable(bundle, "profileInfo", INSTANCE$ar$class_merging$2656492c_0);
            ProfileTransferMetaData profileTransferMetaData = (ProfileTransferMetaData) BundleKt.getPersistable(bundle, "profileTransferMetaData", INSTANCE$ar$class_merging$2e19808a_0);
            if (EsimTransfer.enforceNonNullFields()) {
              EsimTransfer.enforceNonNullFields();
              EsimTransfer.enforceNonNullFields();
              EsimTransfer.enforceNonNullFields();
            }
            UUID.randomUUID().toString();
            // The uuid comes from the bundle, so a missing key yields null rather than a new
            // identifier.
            return new ProfileTransferData(deviceInfo, profileInfo, profileTransferMetaData, bundle.getString("uuid"), bundle.getLong("xosSessionId"));
        }
        case 5:
            Objects.requireNonNull(bundle);
            return new ProfileTransferMessageInfo(bundle.getString("message"), bundle.getString("acceptButton"), bundle.getString("acceptButtonLabel"), bundle.getString("rejectButton"), bundle.getString("rejectButtonLabel"), bundle.getString("acceptFreetext"), bundle.getString("title"), bundle.getString("acceptFreetextHint"), bundle.getString("acceptFreetextValidation"), bundle.getString("acceptFreetextValidationFailedErrorText"), EsimTransfer.enforceNonNullFields() ? "" : null);
        case 6: {
            Objects.requireNonNull(bundle);
            // The carrier info is decoded with the kind 1 instance; it can be null, which the
            // override step below checks.
            CarrierInfo carrierInfo = (CarrierInfo) BundleKt.getPersistable(bundle, "carrierInfo", INSTANCE$ar$class_merging$c08aaace_0);
            EsimTransfer.enforceNonNullFields();
            int transferType = bundle.getInt("transferType");
            String profileActivationCode = bundle.getString("profileActivationCode");
            int transferFailureType = bundle.getInt("transferFailureType");
            String transferFailureReason = bundle.getString("transferFailureReason");
            String esFqdn = bundle.getString("esFqdn");
            long activationCodeExpiryTimeMillis = bundle.getLong("activationCodeExpiryTimeMillis");
            String carrierAppPackageName = bundle.getString("carrierAppPackageName");
            String token = bundle.getString("token");
            long tokenExpiryTimeMillis = bundle.getLong("tokenExpiryTimeMillis");
            String carrierContactNumber = bundle.getString("carrierContactNumber");
            String carrierContactUrl = bundle.getString("carrierContactUrl");
            int retry511Limit = bundle.getInt("retry511Limit");
            String errorText = bundle.getString("errorText");
            boolean isDelayedDownload = bundle.getBoolean("isDelayedDownload");
            String userInput = bundle.getString("userInput");
            String userAccepted = bundle.getString("userAccepted");
            String smdpFqdn = bundle.getString("smdpFqdn");
            int errorCode = bundle.getInt("errorCode");
            // Values from the carrier info take precedence over the stored ones.
            if (carrierInfo != null) {
                // Five fields are replaced: smdpFqdn, retry511Limit, carrierContactUrl,
                // carrierContactNumber and esFqdn. For example a stored retry511Limit of 3 with
                // autoRetry511Limit 5 yields 5; token, errorCode and the other fields always come
                // from the bundle.
                smdpFqdn = carrierInfo.smdpFqdn;
                retry511Limit = carrierInfo.autoRetry511Limit;
                carrierContactUrl = carrierInfo.carrierContactUrl;
                carrierContactNumber = carrierInfo.customerServiceContact;
                esFqdn = carrierInfo.esFqdn;
            }
            return new ProfileTransferMetaData(transferType, profileActivationCode, transferFailureType, transferFailureReason, esFqdn, activationCodeExpiryTimeMillis, carrierAppPackageName, token, tokenExpiryTimeMillis, carrierContactNumber, carrierContactUrl, retry511Limit, errorText, isDelayedDownload, userInput, userAccepted, smdpFqdn, errorCode, carrierInfo);
        }
        case 7: {
            Objects.requireNonNull(bundle);
            // The hash is kept as the hex text written by case 7 of toPersistableBundle; a missing
            // key leaves the hash null.
            String certificateHex = bundle.getString("mCertificateHash");
            byte[] certificateHash = null;
            if (certificateHex != null) {
                int length = certificateHex.length();
                // An odd length cannot split into pairs of characters; for example length 5 gives
                // 5 & 1 = 1 and throws.
                if ((length & 1) != 0) {
                    throw new IllegalArgumentException(_BOUNDARY._BOUNDARY$ar$MethodOutlining$dc56d17a_1(length,
                            "Hex String parameter must be an even number of chars long, actual size: "));
                }
                // Two hex characters per byte.
                certificateHash = new byte[length >> 1];
                for (int index = 0; index < length; index += 2) {
                    // Each pair forms one byte, the first character as the high four bits and the
                    // second as the low four; for a four-character string, index 0 fills slot 0
                    // and index 2 fills slot 1.
                    certificateHash[index / 2] = (byte) (AppSearchEnvironmentFactory.hexCharToInt(certificateHex.charAt(index)) << 4
                            | AppSearchEnvironmentFactory.hexCharToInt(certificateHex.charAt(index + 1)));
                }
            }
            // The access type is read as a long because the write side stores the value taken from
            // the rule's parcel.
            return new UiccAccessRule(certificateHash, bundle.getString("mPackageName"), bundle.getLong("mAccessType"));
        }
        case 8:
            throw null;
        case 9:
            // Kinds 9 and 10 decode to the same node reference; the helper does its own null
            // check.
            return fromPersistableBundle$ar$ds$e6158ea6_0(bundle);
        case 10:
            Objects.requireNonNull(bundle);
            return fromPersistableBundle$ar$ds$e6158ea6_0(bundle);
        case 11:
            Objects.requireNonNull(bundle);
            // Kinds 11 and 12 both expect all three node keys, and a missing node id defaults to
            // -1.
            return fromPersistableBundle$ar$ds$d3a9660a_0(bundle);
        case 12:
            return fromPersistableBundle$ar$ds$d3a9660a_0(bundle);
        case 13: {
            Objects.requireNonNull(bundle);
            // A missing result code gives 0.
            int resultCode = bundle.getInt("par.resultCode");
            PersistableIntent persistableIntent = (PersistableIntent) BundleKt.getPersistable(bundle, "par.data", PersistableIntent.CREATOR);
            // The intent key is absent when the result had no data, so the result then carries a
            // null intent.
            Intent data = persistableIntent != null ? persistableIntent.toIntent() : null;
            return new ActivityResult(resultCode, data);
        }
        case 14:
            Objects.requireNonNull(bundle);
            // Wraps the bundle as given; nothing is copied out key by key.
            return new PersistablePersistableBundle(bundle);
        case 15: {
            Objects.requireNonNull(bundle);
            String value = bundle.getString("value");
            if (value == null) {
                throw new IllegalStateException("PersistableBitmap has no value");
            }
            // Reverses the Base64 step of toByteString$ar$ds; text that is not valid Base64 throws
            // IllegalArgumentException.
            byte[] bytes = Base64.getDecoder().decode(value);
            Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            // BitmapFactory returns null for bytes it cannot decode as an image, which turns into
            // a NullPointerException here instead of a wrapper without a bitmap.
            return new PersistableBitmap(Objects.requireNonNull(bitmap));
        }
        default:
            Objects.requireNonNull(bundle);
            // Any bundle, even one holding keys, decodes to Unit.
            return Unit.INSTANCE;
        }
    }

    @Override
    public final PersistableBundle toPersistableBundle(Object value) {
        // Key names here are the stored format read by fromPersistableBundle; both switches must
        // change together.
        switch (this.kind) {
        case 0: {
            com.google.android.gms.esim.DeviceInfo deviceInfo = (com.google.android.gms.esim.DeviceInfo) value;
            PersistableBundle bundle = new PersistableBundle();
            // Null strings are stored as null values, which read back as null.
            bundle.putString("deviceModel", deviceInfo.deviceModel);
            bundle.putString("deviceImei", deviceInfo.deviceImei);
            bundle.putString("deviceEid", deviceInfo.deviceEid);
            bundle.putString("targetDeviceImei", deviceInfo.targetDeviceImei);
            bundle.putString("targetDeviceEid", deviceInfo.targetDeviceEid);
            bundle.putInt("gmsCoreVersion", deviceInfo.gmsCoreVersion);
            return bundle;
        }
        case 1: {
            CarrierInfo carrierInfo = (CarrierInfo) value;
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
            // The field waitForProfileDeletionOnSourceDeviceTimeoutMillis is stored under the
            // shorter key that case 1 of fromPersistableBundle reads.
            bundle.putLong("waitForProfileDeletionTimeoutMillis", carrierInfo.waitForProfileDeletionOnSourceDeviceTimeoutMillis);
            return bundle;
        }
        case 2: {
            DownloadableSubscription downloadableSubscription = (DownloadableSubscription) value;
            PersistableBundle bundle = new PersistableBundle();
            // A null subscription string is stored as null, and reading it back turns it into an
            // empty string.
            bundle.putString("encodedActivationCode", downloadableSubscription.getEncodedActivationCode());
            bundle.putString("confirmationCode", downloadableSubscription.getConfirmationCode());
            bundle.putString("carrierName", downloadableSubscription.getCarrierName());
            // Each access rule is written through the kind 7 instance, the same instance the read
            // side uses.
            BundleKt.putPersistableList(bundle, "accessRules", downloadableSubscription.getAccessRules(), INSTANCE$ar$class_merging$63bdb0cf_0);
            return bundle;
        }
        case 3: {
            ProfileInfo profileInfo = (ProfileInfo) value;
            PersistableBundle bundle = new PersistableBundle();
            bundle.putString("profileIccId", profileInfo.profileIccId);
            bundle.putInt("profileClass", profileInfo.profileClass);
            bundle.putInt("profileType", profileInfo.profileType);
            bundle.putInt("profileState", profileInfo.profileState);
            bundle.putString("profileNickName", profileInfo.profileNickName);
            bundle.putString("profileMsisdn", profileInfo.profileMsisdn);
            bundle.putInt("carrierId", profileInfo.carrierId);
            bundle.putString("carrierName", profileInfo.carrierName);
            // The icon field is stored under iconUrl, the key case 3 reads.
            bundle.putString("iconUrl", profileInfo.icon);
            bundle.putInt("subscriptionId", profileInfo.subscriptionId);
            // The bitmask is widened to an int for storage and narrowed back to a byte when read.
            bundle.putInt("userPreferencesBitmask", profileInfo.userPreferencesBitmask);
            return bundle;
        }
        case 4: {
            ProfileTransferData profileTransferData = (ProfileTransferData) value;
            PersistableBundle bundle = new PersistableBundle();
            // Each part becomes a nested bundle through the kind 0, 3 and 6 instances, matching
            // case 4 of the read side.
            BundleKt.putPersistable(bundle, "deviceInfo", profileTransferData.deviceInfo, INSTANCE);
            BundleKt.putPersistable(bundle, "profileInfo", profileTransferData.profileInfo, INSTANCE$ar$class_merging$2656492c_0);
            BundleKt.putPersistable(bundle, "profileTransferMetaData", profileTransferData.profileTransferMetaData, INSTANCE$ar$class_merging$2e19808a_0);
            bundle.putString("uuid", profileTransferData.uuid);
            bundle.putLong("xosSessionId", profileTransferData.xosSessionId);
            return bundle;
        }
        case 5: {
            ProfileTransferMessageInfo profileTransferMessageInfo = (ProfileTransferMessageInfo) value;
            PersistableBundle bundle = new PersistableBundle();
            // Only these ten strings are stored; on read, the eleventh constructor argument is
            // chosen by the flag, not by the bundle.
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
        case 6: {
            ProfileTransferMetaData profileTransferMetaData = (ProfileTransferMetaData) value;
            PersistableBundle bundle = new PersistableBundle();
            // The carrier info is stored as its own nested bundle at the end, and on read it
            // overrides five of the flat values written here.
            bundle.putInt("transferType", profileTransferMetaData.transferType);
            bundle.putString("profileActivationCode", profileTransferMetaData.profileActivationCode);
            bundle.putInt("transferFailureType", profileTransferMetaData.transferFailureType);
            bundle.putString("transferFailureReason", profileTransferMetaData.transferFailureReason);
            bundle.putString("esFqdn", profileTransferMetaData.esFqdn);
            bundle.putLong("activationCodeExpiryTimeMillis", profileTransferMetaData.activationCodeExpiryTimeMillis);
            // The carrierApp field is stored under carrierAppPackageName.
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
            BundleKt.putPersistable(bundle, "carrierInfo", profileTransferMetaData.carrierInfo, INSTANCE$ar$class_merging$c08aaace_0);
            return bundle;
        }
        case 7: {
            UiccAccessRule uiccAccessRule = (UiccAccessRule) value;
            PersistableBundle bundle = new PersistableBundle();
            // The certificate hash is stored as hex text, which case 7 of fromPersistableBundle
            // turns back into bytes, two characters per byte.
            bundle.putString("mCertificateHash", uiccAccessRule.getCertificateHexString());
            bundle.putString("mPackageName", uiccAccessRule.getPackageName());
            // The access type has no getter and is recovered by accessTypeOf from the rule's
            // parcel.
            bundle.putLong("mAccessType", accessTypeOf(uiccAccessRule));
            return bundle;
        }
        case 8:
            throw null;
        case 9:
            // Builds the component and node-name keys directly from the reference.
            return toPersistableBundle$ar$ds$de4febd_0((NodeRef) value);
        case 10:
            // Converts to a node reference first and lets it write its own bundle.
            return ((NodeRef) value).asNodeRef().toPersistableBundle();
        case 11:
            // Converts to a unique node reference first, then writes component, name and id keys.
            return toPersistableBundle$ar$ds$f15dcda0_0(((UniqueNodeRef) value).asUniqueNodeRef());
        case 12:
            // Writes component, name and id keys from the reference as given.
            return toPersistableBundle$ar$ds$f15dcda0_0((UniqueNodeRef) value);
        case 13: {
            ActivityResult activityResult = (ActivityResult) value;
            PersistableBundle bundle = new PersistableBundle();
            // The intent is stored only when present, so the read side treats a missing par.data
            // key as no data.
            bundle.putInt("par.resultCode", activityResult.resultCode);
            Intent data = activityResult.data;
            if (data != null) {
                BundleKt.putPersistable(bundle, "par.data", new PersistableIntent(data));
            }
            return bundle;
        }
        case 14:
            // The value writes its own bundle, so its layout is whatever that type produces.
            return toPersistableBundle$ar$ds$2c18e401_0((Persistable) value);
        case 15:
            // The bitmap is stored as one Base64 string of PNG bytes under the key value.
            return toPersistableBundle$ar$ds$abe37813_0((Bitmap) value);
        default:
            Unit unit = (Unit) value;
            // The value carries no data, so an empty bundle is enough; the cast makes any non-Unit
            // value throw ClassCastException.
            return new PersistableBundle();
        }
    }

    @Override
    public final NullablePersistableSerializer withNullableValues() {
        // Each call creates a new wrapper around this instance, so the wrapper converts the same
        // type as this kind.
        switch (this.kind) {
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
            throw null;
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
        default:
            return new NullablePersistableSerializer$$ExternalSyntheticLambda0(this);
        }
    }

    @Override
    public final Object encode(Object value) {
        if (this.kind == 8) {
            throw null;
        }
        // Passes this serializer to the shared default encoding, as the bundle overload does.
        return AndroidNodeIdKt.$default$encode(this, value);
    }

    /**
     * The rule's access type, which has no getter: the rule's parcel carries it after the hash and
     * package name.
     */
    public static long accessTypeOf(UiccAccessRule uiccAccessRule) {
        // The parcel comes from the platform pool and is returned by recycle below, so it must not
        // be used after that call.
        Parcel parcel = Parcel.obtain();
        uiccAccessRule.writeToParcel(parcel, 0);
        // Rewinds to the start, since writing left the position at the end and reads would
        // otherwise find nothing.
        parcel.setDataPosition(0);
        // The certificate hash and package name are read only to skip past them; the long that
        // follows is the access type.
        parcel.createByteArray();
        parcel.readString();
        long accessType = parcel.readLong();
        parcel.recycle();
        return accessType;
    }
}
