/*
 * Turns a flag's raw byte value into a typed protocol buffer message, with the message type fixed
 * by the integer kind given at construction. fromBytes switches on that kind, parses the whole
 * array against the chosen type's default instance using the empty extension registry, runs the
 * initialization check on the result and returns it. Nothing changes after construction, so one
 * converter can serve any number of calls. Several kinds share a type, and any kind outside 0 to
 * 14 falls to the default branch.
 */
package googledata.experiments.mobile.euicc.features;

import _COROUTINE._BOUNDARY;

import com.google.android.euicc.pixel.cbrs.proto.CbrsCarrierConfigs;
import com.google.android.euicc.proto.CountryCarrierLists;
import com.google.android.euicc.proto.DistributionCarrierList;
import com.google.android.euicc.proto.ProfileConfigList;
import com.google.android.euicc.proto.TransferCarrierList;
import com.google.android.gms.libs.gmscorelogger.GmsCoreLoggerRemoteConfig;
import com.google.android.libraries.phenotype.client.PhenotypeFlag$BytesConverter;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Protobuf;
import com.google.protos.experiments.proto.TypedFeatures$Int32ListParam;
import com.google.protos.experiments.proto.TypedFeatures$StringListParam;
import googledata.experiments.mobile.euicc.proto.CarrierApps;
import googledata.experiments.mobile.euicc.proto.Carriers;
import googledata.experiments.mobile.euicc.proto.LockCarriers;

/** Parses a flag's byte value; the kind selects the message type produced. */
public final class EsimActivationFlagsBytesConverter implements PhenotypeFlag$BytesConverter {
  /**
   * Selector read on every fromBytes call; it is final, so a converter always yields the same
   * message type. Example: kind 12 gives ProfileConfigList, while kind -1 or 15 gives
   * GmsCoreLoggerRemoteConfig.
   */
  private final int kind;

  /**
   * Accepts any int without checking; an out-of-range kind is not rejected here but handled by the
   * default branch of fromBytes.
   */
  public EsimActivationFlagsBytesConverter(int kind) {
    this.kind = kind;
  }

  /**
   * The result is typed Object, so callers must cast it to the message type matching the kind they
   * constructed with; a mismatched cast fails at the caller, not here.
   */
  @Override
  public final Object fromBytes(byte[] bytes) {
    // Kinds 0, 8, 13 and 14 all yield StringListParam, 4 and 9 yield Carriers, and 10 and 11 yield
    // TransferCarrierList; each kind has its own case, so remapping one kind of a shared group
    // only means editing that case.
    switch (kind) {
      case 0:
        // Parses from offset 0 over bytes.length, so the entire array is one message; an empty
        // array parses to a message with every field at its default. A null array fails at
        // bytes.length with a NullPointerException before parsing begins.
        return GeneratedMessageLite.checkMessageInitialized$ar$ds$7d401ab2_0(GeneratedMessageLite.parsePartialFrom(TypedFeatures$StringListParam.DEFAULT_INSTANCE, bytes, 0, bytes.length, ExtensionRegistryLite.EMPTY_REGISTRY_LITE));
      case 1: {
        CbrsCarrierConfigs defaultInstance = CbrsCarrierConfigs.DEFAULT_INSTANCE;
        int length = bytes.length;
        ExtensionRegistryLite registry = ExtensionRegistryLite.EMPTY_REGISTRY_LITE;
        Protobuf protobuf = Protobuf.INSTANCE;
        // Partial parsing lets a message that lacks required fields come back instead of failing
        // inside the parser; the next line's check is what inspects that.
        GeneratedMessageLite parsed = GeneratedMessageLite.parsePartialFrom(defaultInstance, bytes, 0, length, ExtensionRegistryLite.EMPTY_REGISTRY_LITE);
        // The check's return value is ignored here because parsed already holds the reference used
        // for the cast below.
        GeneratedMessageLite.checkMessageInitialized$ar$ds$7d401ab2_0(parsed);
        // The cast cannot fail, since parsePartialFrom builds its result from the
        // CbrsCarrierConfigs default instance passed to it.
        return (CbrsCarrierConfigs) parsed;
      }
      // Integer list flag: the same parse, check and cast steps as case 1, with only the message
      // type different.
      case 2: {
        TypedFeatures$Int32ListParam defaultInstance = TypedFeatures$Int32ListParam.DEFAULT_INSTANCE;
        int length = bytes.length;
        ExtensionRegistryLite registry = ExtensionRegistryLite.EMPTY_REGISTRY_LITE;
        Protobuf protobuf = Protobuf.INSTANCE;
        GeneratedMessageLite parsed = GeneratedMessageLite.parsePartialFrom(defaultInstance, bytes, 0, length, ExtensionRegistryLite.EMPTY_REGISTRY_LITE);
        GeneratedMessageLite.checkMessageInitialized$ar$ds$7d401ab2_0(parsed);
        return (TypedFeatures$Int32ListParam) parsed;
      }
      // The cases from here through 12 repeat case 1's steps with their own default instance;
      // keeping the default instance and the cast type identical in each case is what keeps the
      // cast safe.
      case 3: {
        CarrierApps defaultInstance = CarrierApps.DEFAULT_INSTANCE;
        int length = bytes.length;
        ExtensionRegistryLite registry = ExtensionRegistryLite.EMPTY_REGISTRY_LITE;
        Protobuf protobuf = Protobuf.INSTANCE;
        GeneratedMessageLite parsed = GeneratedMessageLite.parsePartialFrom(defaultInstance, bytes, 0, length, ExtensionRegistryLite.EMPTY_REGISTRY_LITE);
        GeneratedMessageLite.checkMessageInitialized$ar$ds$7d401ab2_0(parsed);
        return (CarrierApps) parsed;
      }
      case 4: {
        Carriers defaultInstance = Carriers.DEFAULT_INSTANCE;
        int length = bytes.length;
        ExtensionRegistryLite registry = ExtensionRegistryLite.EMPTY_REGISTRY_LITE;
        Protobuf protobuf = Protobuf.INSTANCE;
        GeneratedMessageLite parsed = GeneratedMessageLite.parsePartialFrom(defaultInstance, bytes, 0, length, ExtensionRegistryLite.EMPTY_REGISTRY_LITE);
        GeneratedMessageLite.checkMessageInitialized$ar$ds$7d401ab2_0(parsed);
        return (Carriers) parsed;
      }
      case 5: {
        CountryCarrierLists defaultInstance = CountryCarrierLists.DEFAULT_INSTANCE;
        int length = bytes.length;
        ExtensionRegistryLite registry = ExtensionRegistryLite.EMPTY_REGISTRY_LITE;
        Protobuf protobuf = Protobuf.INSTANCE;
        GeneratedMessageLite parsed = GeneratedMessageLite.parsePartialFrom(defaultInstance, bytes, 0, length, ExtensionRegistryLite.EMPTY_REGISTRY_LITE);
        GeneratedMessageLite.checkMessageInitialized$ar$ds$7d401ab2_0(parsed);
        return (CountryCarrierLists) parsed;
      }
      case 6: {
        DistributionCarrierList defaultInstance = DistributionCarrierList.DEFAULT_INSTANCE;
        int length = bytes.length;
        ExtensionRegistryLite registry = ExtensionRegistryLite.EMPTY_REGISTRY_LITE;
        Protobuf protobuf = Protobuf.INSTANCE;
        GeneratedMessageLite parsed = GeneratedMessageLite.parsePartialFrom(defaultInstance, bytes, 0, length, ExtensionRegistryLite.EMPTY_REGISTRY_LITE);
        GeneratedMessageLite.checkMessageInitialized$ar$ds$7d401ab2_0(parsed);
        return (DistributionCarrierList) parsed;
      }
      case 7: {
        LockCarriers defaultInstance = LockCarriers.DEFAULT_INSTANCE;
        int length = bytes.length;
        ExtensionRegistryLite registry = ExtensionRegistryLite.EMPTY_REGISTRY_LITE;
        Protobuf protobuf = Protobuf.INSTANCE;
        GeneratedMessageLite parsed = GeneratedMessageLite.parsePartialFrom(defaultInstance, bytes, 0, length, ExtensionRegistryLite.EMPTY_REGISTRY_LITE);
        GeneratedMessageLite.checkMessageInitialized$ar$ds$7d401ab2_0(parsed);
        return (LockCarriers) parsed;
      }
      // Same one-expression form as case 0, returning the checked message directly without a
      // local.
      case 8:
        return GeneratedMessageLite.checkMessageInitialized$ar$ds$7d401ab2_0(GeneratedMessageLite.parsePartialFrom(TypedFeatures$StringListParam.DEFAULT_INSTANCE, bytes, 0, bytes.length, ExtensionRegistryLite.EMPTY_REGISTRY_LITE));
      // Same message type as case 4, so a caller can treat values of either kind alike.
      case 9: {
        Carriers defaultInstance = Carriers.DEFAULT_INSTANCE;
        int length = bytes.length;
        ExtensionRegistryLite registry = ExtensionRegistryLite.EMPTY_REGISTRY_LITE;
        Protobuf protobuf = Protobuf.INSTANCE;
        GeneratedMessageLite parsed = GeneratedMessageLite.parsePartialFrom(defaultInstance, bytes, 0, length, ExtensionRegistryLite.EMPTY_REGISTRY_LITE);
        GeneratedMessageLite.checkMessageInitialized$ar$ds$7d401ab2_0(parsed);
        return (Carriers) parsed;
      }
      case 10: {
        TransferCarrierList defaultInstance = TransferCarrierList.DEFAULT_INSTANCE;
        int length = bytes.length;
        ExtensionRegistryLite registry = ExtensionRegistryLite.EMPTY_REGISTRY_LITE;
        Protobuf protobuf = Protobuf.INSTANCE;
        GeneratedMessageLite parsed = GeneratedMessageLite.parsePartialFrom(defaultInstance, bytes, 0, length, ExtensionRegistryLite.EMPTY_REGISTRY_LITE);
        GeneratedMessageLite.checkMessageInitialized$ar$ds$7d401ab2_0(parsed);
        return (TransferCarrierList) parsed;
      }
      // Same mapping as case 10; both kinds produce TransferCarrierList.
      case 11: {
        TransferCarrierList defaultInstance = TransferCarrierList.DEFAULT_INSTANCE;
        int length = bytes.length;
        ExtensionRegistryLite registry = ExtensionRegistryLite.EMPTY_REGISTRY_LITE;
        Protobuf protobuf = Protobuf.INSTANCE;
        GeneratedMessageLite parsed = GeneratedMessageLite.parsePartialFrom(defaultInstance, bytes, 0, length, ExtensionRegistryLite.EMPTY_REGISTRY_LITE);
        GeneratedMessageLite.checkMessageInitialized$ar$ds$7d401ab2_0(parsed);
        return (TransferCarrierList) parsed;
      }
      case 12: {
        ProfileConfigList defaultInstance = ProfileConfigList.DEFAULT_INSTANCE;
        int length = bytes.length;
        ExtensionRegistryLite registry = ExtensionRegistryLite.EMPTY_REGISTRY_LITE;
        Protobuf protobuf = Protobuf.INSTANCE;
        GeneratedMessageLite parsed = GeneratedMessageLite.parsePartialFrom(defaultInstance, bytes, 0, length, ExtensionRegistryLite.EMPTY_REGISTRY_LITE);
        GeneratedMessageLite.checkMessageInitialized$ar$ds$7d401ab2_0(parsed);
        return (ProfileConfigList) parsed;
      }
      // Cases 13 and 14 share case 0's string-list mapping.
      case 13:
        return GeneratedMessageLite.checkMessageInitialized$ar$ds$7d401ab2_0(GeneratedMessageLite.parsePartialFrom(TypedFeatures$StringListParam.DEFAULT_INSTANCE, bytes, 0, bytes.length, ExtensionRegistryLite.EMPTY_REGISTRY_LITE));
      case 14:
        return GeneratedMessageLite.checkMessageInitialized$ar$ds$7d401ab2_0(GeneratedMessageLite.parsePartialFrom(TypedFeatures$StringListParam.DEFAULT_INSTANCE, bytes, 0, bytes.length, ExtensionRegistryLite.EMPTY_REGISTRY_LITE));
      // Catches every kind not listed above, negative values included, so every path through the
      // switch returns a message; kind 15, for example, parses as GmsCoreLoggerRemoteConfig.
      default: {
        GmsCoreLoggerRemoteConfig defaultInstance = GmsCoreLoggerRemoteConfig.DEFAULT_INSTANCE;
        int length = bytes.length;
        ExtensionRegistryLite registry = ExtensionRegistryLite.EMPTY_REGISTRY_LITE;
        Protobuf protobuf = Protobuf.INSTANCE;
        GeneratedMessageLite parsed = GeneratedMessageLite.parsePartialFrom(defaultInstance, bytes, 0, length, ExtensionRegistryLite.EMPTY_REGISTRY_LITE);
        GeneratedMessageLite.checkMessageInitialized$ar$ds$7d401ab2_0(parsed);
        return (GmsCoreLoggerRemoteConfig) parsed;
      }
    }
  }
}
