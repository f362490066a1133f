/*
 * Turns raw flag bytes from the Phenotype client into typed protobuf-lite messages, with one
 * converter instance per flag type and the type picked by an integer set at construction. Each
 * fromBytes call switches on that integer: most values parse the bytes into a specific message and
 * check that it is initialized, while 2, 3, 9 and any unlisted value pass the bytes to a shared
 * helper on SapiRewritingInferenceEvent. The only state is that integer, and it never changes
 * after construction.
 */
package googledata.experiments.mobile.euicc.features;

import com.google.android.euicc.proto.CountryCarrierLists;
import com.google.android.euicc.proto.DistributionCarrierList;
import com.google.android.euicc.proto.ProfileConfigList;
import com.google.android.euicc.proto.TransferCarrierList;
import com.google.android.libraries.phenotype.client.PhenotypeFlag$BytesConverter;
import com.google.mlkit.logging.schema.SapiRewritingInferenceEvent;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protos.experiments.proto.TypedFeatures$Int32ListParam;

import googledata.experiments.mobile.euicc.proto.CarrierAppNameMap;
import googledata.experiments.mobile.euicc.proto.CarrierApps;
import googledata.experiments.mobile.euicc.proto.Carriers;
import googledata.experiments.mobile.euicc.proto.LockCarriers;

/**
 * Implements the Phenotype BytesConverter so a flag can hand its stored bytes to fromBytes and get
 * back a typed object.
 */
public final class EsimFlagBytesConverter implements PhenotypeFlag$BytesConverter {
    /**
     * Final and set once, so a given instance always decodes to the same message type. Values 0 to
     * 14 have their own branches, and every other value goes to the default branch.
     */
    private final int kind;

    /**
     * Any int is accepted without validation. An out-of-range value such as 99 is not rejected and
     * simply selects the default branch.
     */
    public EsimFlagBytesConverter(int kind) {
        this.kind = kind;
    }

    // kind selects which proto message the flag bytes are parsed into
    @Override
    public final Object fromBytes(byte[] bytes) {
        // Several values share a target. Values 5 and 10 both yield Carriers, values 11, 12 and 13
        // all yield TransferCarrierList, and values 2, 3, 9 and the default make the same helper
        // call.
        switch (kind) {
            case 0:
                // parsePartialFrom decodes the whole array from offset 0 to bytes.length without
                // enforcing required fields, and the empty registry means no extensions are
                // resolved. An empty array decodes to a message with every field at its default. A
                // null array throws NullPointerException at bytes.length in this and every other
                // parsing branch.
                GeneratedMessageLite create = GeneratedMessageLite.parsePartialFrom(TypedFeatures$Int32ListParam.DEFAULT_INSTANCE, bytes, 0, bytes.length, ExtensionRegistryLite.EMPTY_REGISTRY_LITE);
                // This check runs after the partial parse so that a message missing required
                // fields is rejected here rather than returned half-built.
                GeneratedMessageLite.checkMessageInitialized$ar$ds$7d401ab2_0(create);
                // The cast cannot fail because the message was parsed from this type's default
                // instance. It only narrows the static type for the caller.
                return (TypedFeatures$Int32ListParam) create;
            case 1:
                GeneratedMessageLite create2 = GeneratedMessageLite.parsePartialFrom(CarrierAppNameMap.DEFAULT_INSTANCE, bytes, 0, bytes.length, ExtensionRegistryLite.EMPTY_REGISTRY_LITE);
                GeneratedMessageLite.checkMessageInitialized$ar$ds$7d401ab2_0(create2);
                return (CarrierAppNameMap) create2;
            case 2:
                // The result comes entirely from the helper. This branch parses nothing and runs
                // no initialization check of its own.
                return SapiRewritingInferenceEvent.MethodCreationUtilHostClass0$ar$MethodMerging$dc56d17a_5(bytes);
            case 3:
                return SapiRewritingInferenceEvent.MethodCreationUtilHostClass0$ar$MethodMerging$dc56d17a_5(bytes);
            case 4:
                GeneratedMessageLite create3 = GeneratedMessageLite.parsePartialFrom(CarrierApps.DEFAULT_INSTANCE, bytes, 0, bytes.length, ExtensionRegistryLite.EMPTY_REGISTRY_LITE);
                GeneratedMessageLite.checkMessageInitialized$ar$ds$7d401ab2_0(create3);
                return (CarrierApps) create3;
            case 5:
                GeneratedMessageLite create4 = GeneratedMessageLite.parsePartialFrom(Carriers.DEFAULT_INSTANCE, bytes, 0, bytes.length, ExtensionRegistryLite.EMPTY_REGISTRY_LITE);
                GeneratedMessageLite.checkMessageInitialized$ar$ds$7d401ab2_0(create4);
                return (Carriers) create4;
            case 6:
                GeneratedMessageLite create5 = GeneratedMessageLite.parsePartialFrom(CountryCarrierLists.DEFAULT_INSTANCE, bytes, 0, bytes.length, ExtensionRegistryLite.EMPTY_REGISTRY_LITE);
                GeneratedMessageLite.checkMessageInitialized$ar$ds$7d401ab2_0(create5);
                return (CountryCarrierLists) create5;
            case 7:
                GeneratedMessageLite create6 = GeneratedMessageLite.parsePartialFrom(DistributionCarrierList.DEFAULT_INSTANCE, bytes, 0, bytes.length, ExtensionRegistryLite.EMPTY_REGISTRY_LITE);
                GeneratedMessageLite.checkMessageInitialized$ar$ds$7d401ab2_0(create6);
                return (DistributionCarrierList) create6;
            case 8:
                GeneratedMessageLite create7 = GeneratedMessageLite.parsePartialFrom(LockCarriers.DEFAULT_INSTANCE, bytes, 0, bytes.length, ExtensionRegistryLite.EMPTY_REGISTRY_LITE);
                GeneratedMessageLite.checkMessageInitialized$ar$ds$7d401ab2_0(create7);
                return (LockCarriers) create7;
            case 9:
                return SapiRewritingInferenceEvent.MethodCreationUtilHostClass0$ar$MethodMerging$dc56d17a_5(bytes);
            case 10:
                // Handled exactly like case 5: the same Carriers parse, check and cast.
                GeneratedMessageLite create8 = GeneratedMessageLite.parsePartialFrom(Carriers.DEFAULT_INSTANCE, bytes, 0, bytes.length, ExtensionRegistryLite.EMPTY_REGISTRY_LITE);
                GeneratedMessageLite.checkMessageInitialized$ar$ds$7d401ab2_0(create8);
                return (Carriers) create8;
            case 11:
                GeneratedMessageLite create9 = GeneratedMessageLite.parsePartialFrom(TransferCarrierList.DEFAULT_INSTANCE, bytes, 0, bytes.length, ExtensionRegistryLite.EMPTY_REGISTRY_LITE);
                GeneratedMessageLite.checkMessageInitialized$ar$ds$7d401ab2_0(create9);
                return (TransferCarrierList) create9;
            case 12:
                // Identical to cases 11 and 13, so all three values produce a TransferCarrierList
                // from the same bytes.
                GeneratedMessageLite create10 = GeneratedMessageLite.parsePartialFrom(TransferCarrierList.DEFAULT_INSTANCE, bytes, 0, bytes.length, ExtensionRegistryLite.EMPTY_REGISTRY_LITE);
                GeneratedMessageLite.checkMessageInitialized$ar$ds$7d401ab2_0(create10);
                return (TransferCarrierList) create10;
            case 13:
                GeneratedMessageLite create11 = GeneratedMessageLite.parsePartialFrom(TransferCarrierList.DEFAULT_INSTANCE, bytes, 0, bytes.length, ExtensionRegistryLite.EMPTY_REGISTRY_LITE);
                GeneratedMessageLite.checkMessageInitialized$ar$ds$7d401ab2_0(create11);
                return (TransferCarrierList) create11;
            case 14:
                GeneratedMessageLite create12 = GeneratedMessageLite.parsePartialFrom(ProfileConfigList.DEFAULT_INSTANCE, bytes, 0, bytes.length, ExtensionRegistryLite.EMPTY_REGISTRY_LITE);
                GeneratedMessageLite.checkMessageInitialized$ar$ds$7d401ab2_0(create12);
                return (ProfileConfigList) create12;
            default:
                // Reached for value 9's siblings 2 and 3 in effect, and for any kind outside 0 to
                // 14. It returns whatever the shared helper builds from the bytes.
                return SapiRewritingInferenceEvent.MethodCreationUtilHostClass0$ar$MethodMerging$dc56d17a_5(bytes);
        }
    }
}
