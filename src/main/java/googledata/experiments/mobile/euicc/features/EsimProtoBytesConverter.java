/*
 * Turns a raw byte array into one of several protobuf lite message types, with the type fixed per
 * instance by an integer chosen at construction. Each converter is handed to the flag library as a
 * PhenotypeFlag$BytesConverter, which calls fromBytes with the flag's stored bytes. The index is
 * final, so one instance always yields the same message type. Several indexes map to the same
 * type, and every index outside 0 to 12 falls through to the logger config type.
 */
package googledata.experiments.mobile.euicc.features;

import com.google.android.euicc.proto.CountryCarrierLists;
import com.google.android.euicc.proto.DistributionCarrierList;
import com.google.android.euicc.proto.ProfileConfigList;
import com.google.android.euicc.proto.TransferCarrierList;
import com.google.android.gms.libs.gmscorelogger.GmsCoreLoggerRemoteConfig;
import com.google.android.libraries.phenotype.client.PhenotypeFlag$BytesConverter;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protos.experiments.proto.TypedFeatures$Int32ListParam;
import com.google.protos.experiments.proto.TypedFeatures$StringListParam;

import googledata.experiments.mobile.euicc.proto.CarrierApps;
import googledata.experiments.mobile.euicc.proto.Carriers;
import googledata.experiments.mobile.euicc.proto.LockCarriers;

// Parses flag bytes into the proto message type selected by caseIndex.
public final class EsimProtoBytesConverter implements PhenotypeFlag$BytesConverter {
    /**
     * Selects the target message type in fromBytes. No range check is made, so any int is
     * accepted, and values other than 0 to 12, negative ones included, take the default branch.
     */
    private final int caseIndex;

    /**
     * Stores the index only; no parsing happens until fromBytes is called.
     */
    public EsimProtoBytesConverter(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object fromBytes(byte[] bytes) {
        // Every branch follows the same three steps: parse the whole array against a default
        // instance, pass the result to checkMessageInitialized$ar$ds$7d401ab2_0, then cast to the
        // concrete type. A null array throws NullPointerException at bytes.length before any
        // parsing. A zero-length array parses to a message whose fields all hold their defaults.
        switch (caseIndex) {
            case 0: {
                // The default instance tells the parser which schema to use. The empty extension
                // registry means no extensions are recognized. Offset 0 and bytes.length cover the
                // full array.
                GeneratedMessageLite message = GeneratedMessageLite.parsePartialFrom(TypedFeatures$Int32ListParam.DEFAULT_INSTANCE, bytes, 0, bytes.length, ExtensionRegistryLite.EMPTY_REGISTRY_LITE);
                GeneratedMessageLite.checkMessageInitialized$ar$ds$7d401ab2_0(message);
                // The cast matches the class of the default instance given to the parser, so each
                // branch returns that concrete type.
                return (TypedFeatures$Int32ListParam) message;
            }
            case 1: {
                GeneratedMessageLite message = GeneratedMessageLite.parsePartialFrom(TypedFeatures$StringListParam.DEFAULT_INSTANCE, bytes, 0, bytes.length, ExtensionRegistryLite.EMPTY_REGISTRY_LITE);
                GeneratedMessageLite.checkMessageInitialized$ar$ds$7d401ab2_0(message);
                return (TypedFeatures$StringListParam) message;
            }
            case 2: {
                GeneratedMessageLite message = GeneratedMessageLite.parsePartialFrom(CarrierApps.DEFAULT_INSTANCE, bytes, 0, bytes.length, ExtensionRegistryLite.EMPTY_REGISTRY_LITE);
                GeneratedMessageLite.checkMessageInitialized$ar$ds$7d401ab2_0(message);
                return (CarrierApps) message;
            }
            case 3: {
                GeneratedMessageLite message = GeneratedMessageLite.parsePartialFrom(Carriers.DEFAULT_INSTANCE, bytes, 0, bytes.length, ExtensionRegistryLite.EMPTY_REGISTRY_LITE);
                GeneratedMessageLite.checkMessageInitialized$ar$ds$7d401ab2_0(message);
                return (Carriers) message;
            }
            case 4: {
                GeneratedMessageLite message = GeneratedMessageLite.parsePartialFrom(CountryCarrierLists.DEFAULT_INSTANCE, bytes, 0, bytes.length, ExtensionRegistryLite.EMPTY_REGISTRY_LITE);
                GeneratedMessageLite.checkMessageInitialized$ar$ds$7d401ab2_0(message);
                return (CountryCarrierLists) message;
            }
            case 5: {
                GeneratedMessageLite message = GeneratedMessageLite.parsePartialFrom(DistributionCarrierList.DEFAULT_INSTANCE, bytes, 0, bytes.length, ExtensionRegistryLite.EMPTY_REGISTRY_LITE);
                GeneratedMessageLite.checkMessageInitialized$ar$ds$7d401ab2_0(message);
                return (DistributionCarrierList) message;
            }
            case 6: {
                GeneratedMessageLite message = GeneratedMessageLite.parsePartialFrom(LockCarriers.DEFAULT_INSTANCE, bytes, 0, bytes.length, ExtensionRegistryLite.EMPTY_REGISTRY_LITE);
                GeneratedMessageLite.checkMessageInitialized$ar$ds$7d401ab2_0(message);
                return (LockCarriers) message;
            }
            case 7: {
                // Index 7 decodes exactly like index 1, and index 12 does the same again, so these
                // three indexes give equal messages for the same bytes.
                GeneratedMessageLite message = GeneratedMessageLite.parsePartialFrom(TypedFeatures$StringListParam.DEFAULT_INSTANCE, bytes, 0, bytes.length, ExtensionRegistryLite.EMPTY_REGISTRY_LITE);
                GeneratedMessageLite.checkMessageInitialized$ar$ds$7d401ab2_0(message);
                return (TypedFeatures$StringListParam) message;
            }
            case 8: {
                // Same message type as index 3.
                GeneratedMessageLite message = GeneratedMessageLite.parsePartialFrom(Carriers.DEFAULT_INSTANCE, bytes, 0, bytes.length, ExtensionRegistryLite.EMPTY_REGISTRY_LITE);
                GeneratedMessageLite.checkMessageInitialized$ar$ds$7d401ab2_0(message);
                return (Carriers) message;
            }
            case 9: {
                GeneratedMessageLite message = GeneratedMessageLite.parsePartialFrom(TransferCarrierList.DEFAULT_INSTANCE, bytes, 0, bytes.length, ExtensionRegistryLite.EMPTY_REGISTRY_LITE);
                GeneratedMessageLite.checkMessageInitialized$ar$ds$7d401ab2_0(message);
                return (TransferCarrierList) message;
            }
            case 10: {
                // Identical to index 9; both produce a TransferCarrierList.
                GeneratedMessageLite message = GeneratedMessageLite.parsePartialFrom(TransferCarrierList.DEFAULT_INSTANCE, bytes, 0, bytes.length, ExtensionRegistryLite.EMPTY_REGISTRY_LITE);
                GeneratedMessageLite.checkMessageInitialized$ar$ds$7d401ab2_0(message);
                return (TransferCarrierList) message;
            }
            case 11: {
                // ProfileConfigList is used by this index alone.
                GeneratedMessageLite message = GeneratedMessageLite.parsePartialFrom(ProfileConfigList.DEFAULT_INSTANCE, bytes, 0, bytes.length, ExtensionRegistryLite.EMPTY_REGISTRY_LITE);
                GeneratedMessageLite.checkMessageInitialized$ar$ds$7d401ab2_0(message);
                return (ProfileConfigList) message;
            }
            case 12: {
                GeneratedMessageLite message = GeneratedMessageLite.parsePartialFrom(TypedFeatures$StringListParam.DEFAULT_INSTANCE, bytes, 0, bytes.length, ExtensionRegistryLite.EMPTY_REGISTRY_LITE);
                GeneratedMessageLite.checkMessageInitialized$ar$ds$7d401ab2_0(message);
                return (TypedFeatures$StringListParam) message;
            }
            // Reached for any index not listed above, for example 13 or -1. Such an index still
            // parses, but into GmsCoreLoggerRemoteConfig rather than raising an error.
            default: {
                GeneratedMessageLite message = GeneratedMessageLite.parsePartialFrom(GmsCoreLoggerRemoteConfig.DEFAULT_INSTANCE, bytes, 0, bytes.length, ExtensionRegistryLite.EMPTY_REGISTRY_LITE);
                GeneratedMessageLite.checkMessageInitialized$ar$ds$7d401ab2_0(message);
                return (GmsCoreLoggerRemoteConfig) message;
            }
        }
    }
}
