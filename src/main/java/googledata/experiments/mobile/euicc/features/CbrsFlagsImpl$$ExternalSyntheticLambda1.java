/*
 * Turns raw flag bytes into a typed protobuf message, choosing the message type by the integer id
 * fixed at construction. Each instance is passed to the flag layer as a
 * PhenotypeFlag$BytesConverter, and fromBytes is its only entry point. fromBytes parses with
 * GeneratedMessageLite.parseFrom against the chosen type's default instance. Malformed bytes
 * surface as InvalidProtocolBufferException to whichever code reads the flag.
 */
package googledata.experiments.mobile.euicc.features;

import com.google.android.euicc.pixel.cbrs.proto.CbrsCarrierConfigs;
import com.google.android.euicc.proto.CountryCarrierLists;
import com.google.android.euicc.proto.DistributionCarrierList;
import com.google.android.euicc.proto.ProfileConfigList;
import com.google.android.euicc.proto.SmdsEventConfigList;
import com.google.android.euicc.proto.TransferCarrierList;
import com.google.android.libraries.phenotype.client.PhenotypeFlag$BytesConverter;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protos.experiments.proto.TypedFeatures$Int32ListParam;
import com.google.protos.experiments.proto.TypedFeatures$StringListParam;

import googledata.experiments.mobile.euicc.proto.CarrierAppNameMap;
import googledata.experiments.mobile.euicc.proto.CarrierApps;
import googledata.experiments.mobile.euicc.proto.Carriers;
import googledata.experiments.mobile.euicc.proto.LockCarriers;

public final class CbrsFlagsImpl$$ExternalSyntheticLambda1 implements PhenotypeFlag$BytesConverter {
    // Selects which proto message type the bytes are parsed into
    private final int converterId;

    /**
     * The id is not checked here, so any int is accepted. Values outside 0–18, negatives included,
     * later parse as StringListParam through the default case.
     */
    public CbrsFlagsImpl$$ExternalSyntheticLambda1(int converterId) {
        this.converterId = converterId;
    }

    @Override // com.google.android.libraries.phenotype.client.PhenotypeFlag$BytesConverter
    public final Object fromBytes(byte[] bytes) throws InvalidProtocolBufferException {
        switch (this.converterId) {
            case 0:
                // Several ids share a message type: 0, 4 and 8 all parse Int32ListParam, 7 and 13
                // both parse Carriers, and 14 through 16 all parse TransferCarrierList. Changing
                // one of these cases leaves the others as they are.
                return GeneratedMessageLite.parseFrom(TypedFeatures$Int32ListParam.DEFAULT_INSTANCE, bytes);
            case 1:
                return GeneratedMessageLite.parseFrom(CbrsCarrierConfigs.DEFAULT_INSTANCE, bytes);
            case 2:
                return GeneratedMessageLite.parseFrom(CarrierAppNameMap.DEFAULT_INSTANCE, bytes);
            case 3:
                return GeneratedMessageLite.parseFrom(TypedFeatures$StringListParam.DEFAULT_INSTANCE, bytes);
            case 4:
                return GeneratedMessageLite.parseFrom(TypedFeatures$Int32ListParam.DEFAULT_INSTANCE, bytes);
            case 5:
                return GeneratedMessageLite.parseFrom(TypedFeatures$StringListParam.DEFAULT_INSTANCE, bytes);
            case 6:
                return GeneratedMessageLite.parseFrom(CarrierApps.DEFAULT_INSTANCE, bytes);
            case 7:
                return GeneratedMessageLite.parseFrom(Carriers.DEFAULT_INSTANCE, bytes);
            case 8:
                return GeneratedMessageLite.parseFrom(TypedFeatures$Int32ListParam.DEFAULT_INSTANCE, bytes);
            case 9:
                return GeneratedMessageLite.parseFrom(CountryCarrierLists.DEFAULT_INSTANCE, bytes);
            case 10:
                return GeneratedMessageLite.parseFrom(DistributionCarrierList.DEFAULT_INSTANCE, bytes);
            case 11:
                return GeneratedMessageLite.parseFrom(LockCarriers.DEFAULT_INSTANCE, bytes);
            case 12:
                return GeneratedMessageLite.parseFrom(TypedFeatures$StringListParam.DEFAULT_INSTANCE, bytes);
            case 13:
                return GeneratedMessageLite.parseFrom(Carriers.DEFAULT_INSTANCE, bytes);
            case 14:
                return GeneratedMessageLite.parseFrom(TransferCarrierList.DEFAULT_INSTANCE, bytes);
            case 15:
                return GeneratedMessageLite.parseFrom(TransferCarrierList.DEFAULT_INSTANCE, bytes);
            case 16:
                return GeneratedMessageLite.parseFrom(TransferCarrierList.DEFAULT_INSTANCE, bytes);
            case 17:
                return GeneratedMessageLite.parseFrom(ProfileConfigList.DEFAULT_INSTANCE, bytes);
            case 18:
                return GeneratedMessageLite.parseFrom(SmdsEventConfigList.DEFAULT_INSTANCE, bytes);
            // Reached for any id outside 0–18. It parses the same type as ids 3, 5 and 12, so an
            // id that is out of range fails only if the bytes are not a valid StringListParam.
            default:
                return GeneratedMessageLite.parseFrom(TypedFeatures$StringListParam.DEFAULT_INSTANCE, bytes);
        }
    }
}
