/*
 * Turns a flag's stored bytes into a typed value, with the parse chosen by an integer fixed at
 * construction. EsimActivationFlagsImpl passes one instance per byte-valued flag to the flag
 * factory, which uses it to decode that flag. The object returned must match the cast in that
 * flag's getter. Proto cases run a lite partial parse over the whole array and then an
 * initialization check. Indexes 2, 4, 10 and any unlisted value go to a shared static helper
 * instead.
 */
package googledata.experiments.mobile.euicc.features;

import com.google.android.euicc.pixel.cbrs.proto.CbrsCarrierConfigs;
import com.google.android.euicc.proto.CountryCarrierLists;
import com.google.android.euicc.proto.DistributionCarrierList;
import com.google.android.euicc.proto.ProfileConfigList;
import com.google.android.euicc.proto.SmdsEventConfigList;
import com.google.android.euicc.proto.TransferCarrierList;
import com.google.android.libraries.phenotype.client.PhenotypeFlag$BytesConverter;
import com.google.mlkit.logging.schema.OnDeviceImageCaptioningCreateLogEvent;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protos.experiments.proto.TypedFeatures$Int32ListParam;

import googledata.experiments.mobile.euicc.proto.CarrierAppNameMap;
import googledata.experiments.mobile.euicc.proto.CarrierApps;
import googledata.experiments.mobile.euicc.proto.Carriers;
import googledata.experiments.mobile.euicc.proto.LockCarriers;

/**
 * Parses the raw bytes of a flag value into the proto type selected by the case index.
 */
public final class FlagBytesConverter implements PhenotypeFlag$BytesConverter {
    /**
     * Final and set once, so an instance always decodes the same way. It is read only in fromBytes
     * and never range-checked, so values outside 0 to 16 fall through to the default branch.
     */
    private final int caseIndex;

    public FlagBytesConverter(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object fromBytes(byte[] bytes) {
        // For example, new FlagBytesConverter(0) reaches case 0 and yields an Int32ListParam, and
        // new FlagBytesConverter(3) reaches case 3 and yields a CarrierAppNameMap. These are the
        // two proto types that EsimActivationFlagsImpl casts to.
        switch (this.caseIndex) {
            case 0: {
                // parsePartialFrom reads from offset 0 for bytes.length bytes with an empty
                // extension registry, so extension fields are not resolved. A null array throws
                // NullPointerException at bytes.length before any parsing. A zero-length array
                // parses to a message with no fields set.
                GeneratedMessageLite message = GeneratedMessageLite.parsePartialFrom(TypedFeatures$Int32ListParam.DEFAULT_INSTANCE, bytes, 0, bytes.length, ExtensionRegistryLite.EMPTY_REGISTRY_LITE);
                // The partial parse does not enforce required fields. This check runs right after
                // it so that an incompletely initialized message is rejected rather than returned.
                GeneratedMessageLite.checkMessageInitialized$ar$ds$7d401ab2_0(message);
                return (TypedFeatures$Int32ListParam) message;
            }
            case 1: {
                GeneratedMessageLite message = GeneratedMessageLite.parsePartialFrom(CbrsCarrierConfigs.DEFAULT_INSTANCE, bytes, 0, bytes.length, ExtensionRegistryLite.EMPTY_REGISTRY_LITE);
                GeneratedMessageLite.checkMessageInitialized$ar$ds$7d401ab2_0(message);
                return (CbrsCarrierConfigs) message;
            }
            case 2:
                // Shared helper for indexes 2, 4 and 10 and for the default branch, and its result
                // is returned as is. Flags created with index 2 are cast to
                // TypedFeatures$StringListParam by their getters, so for those flags the helper
                // must return that type.
                return OnDeviceImageCaptioningCreateLogEvent.MethodCreationUtilHostClass0$ar$MethodMerging$dc56d17a_4(bytes);
            case 3: {
                GeneratedMessageLite message = GeneratedMessageLite.parsePartialFrom(CarrierAppNameMap.DEFAULT_INSTANCE, bytes, 0, bytes.length, ExtensionRegistryLite.EMPTY_REGISTRY_LITE);
                GeneratedMessageLite.checkMessageInitialized$ar$ds$7d401ab2_0(message);
                return (CarrierAppNameMap) message;
            }
            case 4:
                return OnDeviceImageCaptioningCreateLogEvent.MethodCreationUtilHostClass0$ar$MethodMerging$dc56d17a_4(bytes);
            case 5: {
                GeneratedMessageLite message = GeneratedMessageLite.parsePartialFrom(CarrierApps.DEFAULT_INSTANCE, bytes, 0, bytes.length, ExtensionRegistryLite.EMPTY_REGISTRY_LITE);
                GeneratedMessageLite.checkMessageInitialized$ar$ds$7d401ab2_0(message);
                return (CarrierApps) message;
            }
            case 6: {
                GeneratedMessageLite message = GeneratedMessageLite.parsePartialFrom(Carriers.DEFAULT_INSTANCE, bytes, 0, bytes.length, ExtensionRegistryLite.EMPTY_REGISTRY_LITE);
                GeneratedMessageLite.checkMessageInitialized$ar$ds$7d401ab2_0(message);
                return (Carriers) message;
            }
            case 7: {
                GeneratedMessageLite message = GeneratedMessageLite.parsePartialFrom(CountryCarrierLists.DEFAULT_INSTANCE, bytes, 0, bytes.length, ExtensionRegistryLite.EMPTY_REGISTRY_LITE);
                GeneratedMessageLite.checkMessageInitialized$ar$ds$7d401ab2_0(message);
                return (CountryCarrierLists) message;
            }
            case 8: {
                GeneratedMessageLite message = GeneratedMessageLite.parsePartialFrom(DistributionCarrierList.DEFAULT_INSTANCE, bytes, 0, bytes.length, ExtensionRegistryLite.EMPTY_REGISTRY_LITE);
                GeneratedMessageLite.checkMessageInitialized$ar$ds$7d401ab2_0(message);
                return (DistributionCarrierList) message;
            }
            case 9: {
                GeneratedMessageLite message = GeneratedMessageLite.parsePartialFrom(LockCarriers.DEFAULT_INSTANCE, bytes, 0, bytes.length, ExtensionRegistryLite.EMPTY_REGISTRY_LITE);
                GeneratedMessageLite.checkMessageInitialized$ar$ds$7d401ab2_0(message);
                return (LockCarriers) message;
            }
            case 10:
                return OnDeviceImageCaptioningCreateLogEvent.MethodCreationUtilHostClass0$ar$MethodMerging$dc56d17a_4(bytes);
            case 11: {
                // Same parse as case 6, into Carriers, so indexes 6 and 11 decode the same bytes
                // to equal messages.
                GeneratedMessageLite message = GeneratedMessageLite.parsePartialFrom(Carriers.DEFAULT_INSTANCE, bytes, 0, bytes.length, ExtensionRegistryLite.EMPTY_REGISTRY_LITE);
                GeneratedMessageLite.checkMessageInitialized$ar$ds$7d401ab2_0(message);
                return (Carriers) message;
            }
            case 12: {
                // Cases 12, 13 and 14 all parse into TransferCarrierList the same way, so any of
                // the three decodes the same bytes to equal messages.
                GeneratedMessageLite message = GeneratedMessageLite.parsePartialFrom(TransferCarrierList.DEFAULT_INSTANCE, bytes, 0, bytes.length, ExtensionRegistryLite.EMPTY_REGISTRY_LITE);
                GeneratedMessageLite.checkMessageInitialized$ar$ds$7d401ab2_0(message);
                return (TransferCarrierList) message;
            }
            case 13: {
                GeneratedMessageLite message = GeneratedMessageLite.parsePartialFrom(TransferCarrierList.DEFAULT_INSTANCE, bytes, 0, bytes.length, ExtensionRegistryLite.EMPTY_REGISTRY_LITE);
                GeneratedMessageLite.checkMessageInitialized$ar$ds$7d401ab2_0(message);
                return (TransferCarrierList) message;
            }
            case 14: {
                GeneratedMessageLite message = GeneratedMessageLite.parsePartialFrom(TransferCarrierList.DEFAULT_INSTANCE, bytes, 0, bytes.length, ExtensionRegistryLite.EMPTY_REGISTRY_LITE);
                GeneratedMessageLite.checkMessageInitialized$ar$ds$7d401ab2_0(message);
                return (TransferCarrierList) message;
            }
            case 15: {
                GeneratedMessageLite message = GeneratedMessageLite.parsePartialFrom(ProfileConfigList.DEFAULT_INSTANCE, bytes, 0, bytes.length, ExtensionRegistryLite.EMPTY_REGISTRY_LITE);
                GeneratedMessageLite.checkMessageInitialized$ar$ds$7d401ab2_0(message);
                return (ProfileConfigList) message;
            }
            case 16: {
                GeneratedMessageLite message = GeneratedMessageLite.parsePartialFrom(SmdsEventConfigList.DEFAULT_INSTANCE, bytes, 0, bytes.length, ExtensionRegistryLite.EMPTY_REGISTRY_LITE);
                GeneratedMessageLite.checkMessageInitialized$ar$ds$7d401ab2_0(message);
                return (SmdsEventConfigList) message;
            }
            default:
                // Any index not listed above, including a negative one, lands here and behaves
                // exactly like case 2.
                return OnDeviceImageCaptioningCreateLogEvent.MethodCreationUtilHostClass0$ar$MethodMerging$dc56d17a_4(bytes);
        }
    }
}
