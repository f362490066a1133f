/*
 * Exposes a partial-match switch and a list of SMDS event rules as a proto.
 */
package googledata.experiments.mobile.euicc.features;

import com.google.android.euicc.proto.SmdsEventConfigList;

public interface SmdsEventSpecificBehaviorFlags {
  public abstract boolean enablePartialMatches();
  public abstract SmdsEventConfigList rules();
}
