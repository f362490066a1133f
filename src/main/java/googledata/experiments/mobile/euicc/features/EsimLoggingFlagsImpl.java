/*
 * Backs six logging switches with boolean flags created in the static initializer, and each
 * accessor unboxes its flag's value on every call. Only enableEidChangedLogging and enableLogging
 * are registered with a default of true; the other four default to false.
 */
package googledata.experiments.mobile.euicc.features;

import com.google.android.libraries.phenotype.client.PhenotypeConstants;
import com.google.android.libraries.phenotype.client.PhenotypeFlag;
import com.google.android.libraries.phenotype.client.PhenotypeFlag$Factory;

@SuppressWarnings("AndroidJdkLibsChecker")
public final class EsimLoggingFlagsImpl implements EsimLoggingFlags {
  private static final PhenotypeFlag enableDelphi;
  private static final PhenotypeFlag enableEidChangedLogging;
  private static final PhenotypeFlag enableLogging;
  private static final PhenotypeFlag enableNimbus;
  private static final PhenotypeFlag enableSuwSessionIdLogging;
  private static final PhenotypeFlag enableWestworldLogging;

  static {
    PhenotypeFlag$Factory factory =
        new PhenotypeFlag$Factory(
                PhenotypeConstants.getContentProviderUri("com.google.android.euicc"))
            .skipGservices()
            .disableBypassPhenotypeForDebug()
            .enableAutoSubpackage();
    enableDelphi = factory.createFlagRestricted("155", false);
    enableEidChangedLogging = factory.createFlagRestricted("45791505", true);
    enableLogging = factory.createFlagRestricted("35", true);
    enableNimbus = factory.createFlagRestricted("45684648", false);
    // Unlike its neighbours, this flag is keyed by a readable name instead of a numeric string.
    enableSuwSessionIdLogging = factory.createFlagRestricted("enableSuwSessionIdLogging", false);
    enableWestworldLogging = factory.createFlagRestricted("45686693", false);
  }

  @Override
  @SuppressWarnings("dereference.of.nullable")
  public boolean enableDelphi() {
    // Unboxing the result of get() throws NullPointerException if the flag yields null, and
    // ClassCastException if it yields something other than a Boolean.
    return (boolean) enableDelphi.get();
  }

  @Override
  @SuppressWarnings("dereference.of.nullable")
  public boolean enableEidChangedLogging() {
    return (boolean) enableEidChangedLogging.get();
  }

  @Override
  @SuppressWarnings("dereference.of.nullable")
  public boolean enableLogging() {
    // Registered with true, so this is one of the two switches in this class whose default is on.
    return (boolean) enableLogging.get();
  }

  @Override
  @SuppressWarnings("dereference.of.nullable")
  public boolean enableNimbus() {
    return (boolean) enableNimbus.get();
  }

  @Override
  @SuppressWarnings("dereference.of.nullable")
  public boolean enableSuwSessionIdLogging() {
    return (boolean) enableSuwSessionIdLogging.get();
  }

  @Override
  @SuppressWarnings("dereference.of.nullable")
  public boolean enableWestworldLogging() {
    return (boolean) enableWestworldLogging.get();
  }
}
