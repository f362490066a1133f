/*
 * Serves EsimProfileFlags from flags registered once in the static block with the shared factory
 * chain. Boolean flags take plain defaults. List flags take an encoded default string plus a
 * FlagBytesConverter, and their getters cast get() to TypedFeatures$StringListParam, so the
 * converter and the cast must agree. The handles are static, so all instances read the same flags.
 * provisioningProfileDeleteAfterActivation is not overridden here and keeps the interface default
 * of false.
 */
package googledata.experiments.mobile.euicc.features;

import com.google.android.libraries.phenotype.client.PhenotypeConstants;
import com.google.android.libraries.phenotype.client.PhenotypeFlag;
import com.google.android.libraries.phenotype.client.PhenotypeFlag$Factory;
import com.google.protos.experiments.proto.TypedFeatures$StringListParam;

public final class EsimProfileFlagsImpl implements EsimProfileFlags {
  /**
   * Each handle is assigned once in the static block, and the getters read it anew on every call.
   */
  private static final PhenotypeFlag allowNullInCarrier;
  private static final PhenotypeFlag blockProvisioningProfileDownloadOnUserBuild;
  private static final PhenotypeFlag blockTestProfileDownloadOnUserBuild;
  private static final PhenotypeFlag certHashWithoutDefaultNickname;
  private static final PhenotypeFlag defaultAutoNickname;
  private static final PhenotypeFlag defaultToggleOnRuleAbsent;
  private static final PhenotypeFlag noneOperationalIccidPrefixes;
  private static final PhenotypeFlag spnOverrides;
  private static final PhenotypeFlag spnsWithoutDefaultNicknames;
  private static final PhenotypeFlag ts48TestProfileIccidList;

  static {
    final PhenotypeFlag$Factory factory = new PhenotypeFlag$Factory(PhenotypeConstants.getContentProviderUri("com.google.android.euicc")).skipGservices().disableBypassPhenotypeForDebug().enableAutoSubpackage();
    // Defaults to true, as do defaultAutoNickname and defaultToggleOnRuleAbsent. The two
    // download-block flags default to false.
    allowNullInCarrier = factory.createFlagRestricted("40", true);
    blockProvisioningProfileDownloadOnUserBuild = factory.createFlagRestricted("45793409", false);
    blockTestProfileDownloadOnUserBuild = factory.createFlagRestricted("45792821", false);
    // List defaults are encoded strings handed to a FlagBytesConverter built with 10. Edit them
    // only in that same encoding, because the converter, not this class, turns them into the
    // TypedFeatures$StringListParam that the getter casts to.
    certHashWithoutDefaultNickname = factory.createFlagRestricted("39", new FlagBytesConverter(10), "CkBCOUNGQ0UxQzQ3QTZBQzcxMzQ0MjcxOEYxNUVGNTVCMDBCM0E2RDFBNkQ0OENCNDYyNDlGQThFQjUxNDY1MzUwCkA0QzM2QUY0QTVCREFEOTdDMUYzRDhCMjgzNDE2RDI0NDQ5NkMyQUM1RUFGRTgyMjYwNzlFRjZGNjc2RkQxODU5");
    defaultAutoNickname = factory.createFlagRestricted("41", true);
    defaultToggleOnRuleAbsent = factory.createFlagRestricted("43", true);
    noneOperationalIccidPrefixes = factory.createFlagRestricted("56", new FlagBytesConverter(10), "ChA4OTAwMDAwMDAwMDAwMDAw");
    spnOverrides = factory.createFlagRestricted("37", new FlagBytesConverter(10), "ChRGaSBOZXR3b3JrOkdvb2dsZSBGaQ");
    spnsWithoutDefaultNicknames = factory.createFlagRestricted("38", new FlagBytesConverter(10), "CglHb29nbGUgRmkKCkZpIE5ldHdvcms");
    ts48TestProfileIccidList = factory.createFlagRestricted("45705511", new FlagBytesConverter(10), "ChQ4OTAwMDEyMzQ1Njc4OTAxMjM0MQ");
  }

  @Override
  public final boolean allowNullInCarrier() {
    // Unboxing throws NullPointerException if get() yields null, and the cast throws
    // ClassCastException for a non-Boolean value.
    return ((Boolean) allowNullInCarrier.get()).booleanValue();
  }

  @Override
  public final boolean blockProvisioningProfileDownloadOnUserBuild() {
    return ((Boolean) blockProvisioningProfileDownloadOnUserBuild.get()).booleanValue();
  }

  @Override
  public final boolean blockTestProfileDownloadOnUserBuild() {
    return ((Boolean) blockTestProfileDownloadOnUserBuild.get()).booleanValue();
  }

  @Override
  public final TypedFeatures$StringListParam certHashWithoutDefaultNickname() {
    // Returns the converted list object as get() gives it. All five list getters hand callers this
    // same type.
    return (TypedFeatures$StringListParam) certHashWithoutDefaultNickname.get();
  }

  @Override
  public final boolean defaultAutoNickname() {
    return ((Boolean) defaultAutoNickname.get()).booleanValue();
  }

  @Override
  public final boolean defaultToggleOnRuleAbsent() {
    return ((Boolean) defaultToggleOnRuleAbsent.get()).booleanValue();
  }

  @Override
  public final TypedFeatures$StringListParam noneOperationalIccidPrefixes() {
    return (TypedFeatures$StringListParam) noneOperationalIccidPrefixes.get();
  }

  @Override
  public final TypedFeatures$StringListParam spnOverrides() {
    return (TypedFeatures$StringListParam) spnOverrides.get();
  }

  @Override
  public final TypedFeatures$StringListParam spnsWithoutDefaultNicknames() {
    return (TypedFeatures$StringListParam) spnsWithoutDefaultNicknames.get();
  }

  @Override
  public final TypedFeatures$StringListParam ts48TestProfileIccidList() {
    return (TypedFeatures$StringListParam) ts48TestProfileIccidList.get();
  }
}
