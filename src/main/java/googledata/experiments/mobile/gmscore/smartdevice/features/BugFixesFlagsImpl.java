/*
 * Reads the bug-fix flag through an IndexedFlagFactory wrapped around
 * GmscoreSmartdevice.flagFactory.
 */
package googledata.experiments.mobile.gmscore.smartdevice.features;

import com.google.android.libraries.phenotype.client.stable.IndexedFlagFactory;

import googledata.experiments.mobile.gmscore.smartdevice.GmscoreSmartdevice;

public final class BugFixesFlagsImpl implements BugFixesFlags {
  private static final IndexedFlagFactory indexedFlagFactory;
  static {
    indexedFlagFactory = new IndexedFlagFactory(GmscoreSmartdevice.flagFactory, 35);
  }
  @Override
  public boolean catchSuwSessionIdExceptions() {
    // Each call looks the flag up by index 1 and its name, then reads it fresh; it defaults to
    // false.
    return (Boolean) indexedFlagFactory.getFlagRestricted(1, "45843683", false).get();
  }
}
