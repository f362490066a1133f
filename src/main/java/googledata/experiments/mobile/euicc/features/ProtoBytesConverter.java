/*
 * Turns raw flag bytes into one of several protobuf lite message types, chosen by a kind code
 * fixed when each instance is built. Eleven shared constants, one per kind from 0 to 10, are the
 * only instances. Each branch of fromBytes parses the whole array against that type's default
 * instance, applies the initialization check, and returns the message as an Object for the caller
 * to cast.
 */
package googledata.experiments.mobile.euicc.features;

import com.google.android.euicc.proto.CountryCarrierLists;
import com.google.android.euicc.proto.DistributionCarrierList;
import com.google.android.euicc.proto.ProfileConfigList;
import com.google.android.euicc.proto.TransferCarrierList;
import com.google.android.libraries.phenotype.client.PhenotypeFlag$BytesConverter;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protos.experiments.proto.TypedFeatures$Int32ListParam;
import com.google.protos.experiments.proto.TypedFeatures$StringListParam;
import com.google.wireless.android.play.playlog.proto.LogSamplingRulesProto$LogSamplingRules;

import googledata.experiments.mobile.euicc.proto.CarrierApps;
import googledata.experiments.mobile.euicc.proto.Carriers;

public final class ProtoBytesConverter implements PhenotypeFlag$BytesConverter {

  /**
   * Kind 10 has no case of its own, so it falls through to the default branch and parses a
   * StringListParam. Its output is the same as STRING_LIST_CONVERTER (kind 0) and
   * STRING_LIST_PARAM_ALT_CONVERTER (kind 7).
   */
  public static final ProtoBytesConverter DEFAULT_CONVERTER = new ProtoBytesConverter(10);

  public static final ProtoBytesConverter PROFILE_CONFIG_LIST_CONVERTER = new ProtoBytesConverter(9);

  public static final ProtoBytesConverter TRANSFER_CARRIER_LIST_CONVERTER = new ProtoBytesConverter(8);

  public static final ProtoBytesConverter STRING_LIST_PARAM_ALT_CONVERTER = new ProtoBytesConverter(7);

  public static final ProtoBytesConverter DISTRIBUTION_CARRIER_LIST_CONVERTER = new ProtoBytesConverter(6);

  public static final ProtoBytesConverter COUNTRY_CARRIER_LISTS_CONVERTER = new ProtoBytesConverter(5);

  public static final ProtoBytesConverter CARRIERS_CONVERTER = new ProtoBytesConverter(4);

  public static final ProtoBytesConverter CARRIER_APPS_CONVERTER = new ProtoBytesConverter(3);

  public static final ProtoBytesConverter INT32_LIST_CONVERTER = new ProtoBytesConverter(2);

  public static final ProtoBytesConverter LOG_SAMPLING_RULES_CONVERTER = new ProtoBytesConverter(1);

  public static final ProtoBytesConverter STRING_LIST_CONVERTER = new ProtoBytesConverter(0);

  // Selects which proto message type the bytes are parsed into.
  private final int messageKind;

  /**
   * Private, so the constants above are the only instances and messageKind stays within 0 to 10.
   * Instances hold no other state, so one instance can serve every call.
   */
  private ProtoBytesConverter(int messageKind) {
    this.messageKind = messageKind;
  }

  @Override
  public final Object fromBytes(byte[] bytes) {
    switch (messageKind) {
      case 0: {
        // Parses from offset 0 over the full length, with an empty extension registry, so
        // extension fields are not resolved. parsePartialFrom does not itself enforce required
        // fields; the check on the next line does, so the two calls must stay in this order.
        GeneratedMessageLite parsed =
            GeneratedMessageLite.parsePartialFrom(
                TypedFeatures$StringListParam.DEFAULT_INSTANCE, bytes, 0, bytes.length, ExtensionRegistryLite.EMPTY_REGISTRY_LITE);
        GeneratedMessageLite.checkMessageInitialized$ar$ds$7d401ab2_0(parsed);
        // This cast cannot fail, because the parsed message is built from StringListParam's own
        // default instance. The same holds for the matching cast in every other branch.
        return (TypedFeatures$StringListParam) parsed;
      }
      case 1: {
        GeneratedMessageLite parsed =
            GeneratedMessageLite.parsePartialFrom(
                LogSamplingRulesProto$LogSamplingRules.DEFAULT_INSTANCE, bytes, 0, bytes.length, ExtensionRegistryLite.EMPTY_REGISTRY_LITE);
        GeneratedMessageLite.checkMessageInitialized$ar$ds$7d401ab2_0(parsed);
        return (LogSamplingRulesProto$LogSamplingRules) parsed;
      }
      case 2: {
        GeneratedMessageLite parsed =
            GeneratedMessageLite.parsePartialFrom(
                TypedFeatures$Int32ListParam.DEFAULT_INSTANCE, bytes, 0, bytes.length, ExtensionRegistryLite.EMPTY_REGISTRY_LITE);
        GeneratedMessageLite.checkMessageInitialized$ar$ds$7d401ab2_0(parsed);
        return (TypedFeatures$Int32ListParam) parsed;
      }
      case 3: {
        GeneratedMessageLite parsed =
            GeneratedMessageLite.parsePartialFrom(
                CarrierApps.DEFAULT_INSTANCE, bytes, 0, bytes.length, ExtensionRegistryLite.EMPTY_REGISTRY_LITE);
        GeneratedMessageLite.checkMessageInitialized$ar$ds$7d401ab2_0(parsed);
        return (CarrierApps) parsed;
      }
      // Carriers and CarrierApps come from this experiments package's own proto classes. The other
      // carrier lists come from the euicc proto package.
      case 4: {
        GeneratedMessageLite parsed =
            GeneratedMessageLite.parsePartialFrom(
                Carriers.DEFAULT_INSTANCE, bytes, 0, bytes.length, ExtensionRegistryLite.EMPTY_REGISTRY_LITE);
        GeneratedMessageLite.checkMessageInitialized$ar$ds$7d401ab2_0(parsed);
        return (Carriers) parsed;
      }
      case 5: {
        GeneratedMessageLite parsed =
            GeneratedMessageLite.parsePartialFrom(
                CountryCarrierLists.DEFAULT_INSTANCE, bytes, 0, bytes.length, ExtensionRegistryLite.EMPTY_REGISTRY_LITE);
        GeneratedMessageLite.checkMessageInitialized$ar$ds$7d401ab2_0(parsed);
        return (CountryCarrierLists) parsed;
      }
      case 6: {
        GeneratedMessageLite parsed =
            GeneratedMessageLite.parsePartialFrom(
                DistributionCarrierList.DEFAULT_INSTANCE, bytes, 0, bytes.length, ExtensionRegistryLite.EMPTY_REGISTRY_LITE);
        GeneratedMessageLite.checkMessageInitialized$ar$ds$7d401ab2_0(parsed);
        return (DistributionCarrierList) parsed;
      }
      // This branch parses the same message type as case 0, so the two kinds give identical
      // results for the same bytes.
      case 7: {
        GeneratedMessageLite parsed =
            GeneratedMessageLite.parsePartialFrom(
                TypedFeatures$StringListParam.DEFAULT_INSTANCE, bytes, 0, bytes.length, ExtensionRegistryLite.EMPTY_REGISTRY_LITE);
        GeneratedMessageLite.checkMessageInitialized$ar$ds$7d401ab2_0(parsed);
        return (TypedFeatures$StringListParam) parsed;
      }
      case 8: {
        GeneratedMessageLite parsed =
            GeneratedMessageLite.parsePartialFrom(
                TransferCarrierList.DEFAULT_INSTANCE, bytes, 0, bytes.length, ExtensionRegistryLite.EMPTY_REGISTRY_LITE);
        GeneratedMessageLite.checkMessageInitialized$ar$ds$7d401ab2_0(parsed);
        return (TransferCarrierList) parsed;
      }
      // Kind 9 is PROFILE_CONFIG_LIST_CONVERTER, the highest explicit case. Adding a new message
      // type needs a new constant, a new case here, and a kind code that no existing constant
      // uses.
      case 9: {
        GeneratedMessageLite parsed =
            GeneratedMessageLite.parsePartialFrom(
                ProfileConfigList.DEFAULT_INSTANCE, bytes, 0, bytes.length, ExtensionRegistryLite.EMPTY_REGISTRY_LITE);
        GeneratedMessageLite.checkMessageInitialized$ar$ds$7d401ab2_0(parsed);
        return (ProfileConfigList) parsed;
      }
      // Only DEFAULT_CONVERTER reaches this branch, since kind 10 is the one constant value
      // without its own case.
      default: {
        GeneratedMessageLite parsed =
            GeneratedMessageLite.parsePartialFrom(
                TypedFeatures$StringListParam.DEFAULT_INSTANCE, bytes, 0, bytes.length, ExtensionRegistryLite.EMPTY_REGISTRY_LITE);
        GeneratedMessageLite.checkMessageInitialized$ar$ds$7d401ab2_0(parsed);
        return (TypedFeatures$StringListParam) parsed;
      }
    }
  }

}
