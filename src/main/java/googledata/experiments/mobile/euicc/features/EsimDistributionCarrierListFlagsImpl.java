/*
 * Reads one proto-valued flag. A lambda parses the flag's raw bytes into a
 * DistributionCarrierList, and the accessor returns the parsed message cast to that type. The flag
 * is registered with the same factory configuration used by the other flag classes here.
 */
package googledata.experiments.mobile.euicc.features;

import com.google.android.euicc.proto.DistributionCarrierList;
import com.google.android.libraries.phenotype.client.PhenotypeConstants;
import com.google.android.libraries.phenotype.client.PhenotypeFlag;
import com.google.android.libraries.phenotype.client.PhenotypeFlag$Factory;
import com.google.protobuf.InvalidProtocolBufferException;

@SuppressWarnings("AndroidJdkLibsChecker")
public final class EsimDistributionCarrierListFlagsImpl implements EsimDistributionCarrierListFlags {
  private static final PhenotypeFlag distributionCarrierList;

  static {
    PhenotypeFlag$Factory factory =
        new PhenotypeFlag$Factory(
                PhenotypeConstants.getContentProviderUri("com.google.android.euicc"))
            .skipGservices()
            .disableBypassPhenotypeForDebug()
            .enableAutoSubpackage();
    // The flag value is a serialized proto; the default is its base64 form.
    distributionCarrierList =
        factory.createFlagRestricted(
            "65",
            bytes -> {
              // parseFrom throws the checked InvalidProtocolBufferException, so malformed bytes
              // are rethrown as an unchecked IllegalArgumentException that keeps the parse failure
              // as its cause.
              try {
                return DistributionCarrierList.parseFrom(bytes);
              } catch (InvalidProtocolBufferException e) {
                throw new IllegalArgumentException(e);
              }
            },
            "CgA");
  }

  @Override
  @SuppressWarnings("dereference.of.nullable")
  public com.google.android.euicc.proto.DistributionCarrierList distributionCarrierList() {
    // Returns whatever object the flag holds, cast to the message type that the parser lambda
    // above builds.
    return ((com.google.android.euicc.proto.DistributionCarrierList) distributionCarrierList.get());
  }
}
