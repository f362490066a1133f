/*
 * Backs EsimBootFlags with Phenotype flags. A static initializer builds one factory bound to the
 * euicc package's content provider and registers each flag under a numeric key with a default
 * value. Each accessor then returns that flag's get(). Because the flags are static, every
 * EsimBootFlagsImpl instance reads the same flag objects.
 */
package googledata.experiments.mobile.euicc.features;

import com.google.android.libraries.phenotype.client.PhenotypeConstants;
import com.google.android.libraries.phenotype.client.PhenotypeFlag;
import com.google.android.libraries.phenotype.client.PhenotypeFlag$Factory;
import com.google.protos.experiments.proto.TypedFeatures$StringListParam;

public final class EsimBootFlagsImpl implements EsimBootFlags {
  private static final PhenotypeFlag<Long> completeBootMaxRetryTimes;
  private static final PhenotypeFlag<Boolean> deleteAllTestProfiles;
  private static final PhenotypeFlag<TypedFeatures$StringListParam> deleteTestProfileRevisionList;
  private static final PhenotypeFlag<Boolean> deleteTs48TestProfile;
  private static final PhenotypeFlag<Boolean> storeEsimEraseResult;

  static {
    // Every flag below shares this source and these options, so a new flag must be created on this
    // same factory to read from the same place.
    PhenotypeFlag$Factory factory =
        new PhenotypeFlag$Factory(PhenotypeConstants.getContentProviderUri("com.google.android.euicc"))
            .skipGservices()
            .disableBypassPhenotypeForDebug()
            .enableAutoSubpackage();
    // The key comes first, then the default: if no value is served for key 52, get() yields 3.
    completeBootMaxRetryTimes = factory.createFlagRestricted("52", 3L);
    deleteTs48TestProfile = factory.createFlagRestricted("45705512", false);
    factory.createFlagRestricted("54", false);
    storeEsimEraseResult = factory.createFlagRestricted("103", false);
    factory.createFlagRestricted("53", 5L);
    deleteAllTestProfiles = factory.createFlagRestricted("45726481", false);
    // Proto-typed flags also take a parser, so served bytes are turned into a StringListParam by
    // parseFrom.
    deleteTestProfileRevisionList = factory.createFlagRestricted("45726482",
        TypedFeatures$StringListParam::parseFrom, "");
  }

  @Override
  public long completeBootMaxRetryTimes() {
    return completeBootMaxRetryTimes.get();
  }

  @Override
  public boolean deleteAllTestProfiles() {
    return deleteAllTestProfiles.get();
  }

  @Override
  public TypedFeatures$StringListParam deleteTestProfileRevisionList() {
    return deleteTestProfileRevisionList.get();
  }

  @Override
  public boolean deleteTs48TestProfile() {
    return deleteTs48TestProfile.get();
  }

  @Override
  public boolean storeEsimEraseResult() {
    return storeEsimEraseResult.get();
  }
}
