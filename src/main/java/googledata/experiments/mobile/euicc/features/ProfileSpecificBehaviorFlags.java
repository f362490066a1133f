/*
 * Exposes the per-profile configuration rules as a ProfileConfigList proto.
 */
package googledata.experiments.mobile.euicc.features;

import com.google.android.euicc.proto.ProfileConfigList;

public interface ProfileSpecificBehaviorFlags {
  public abstract ProfileConfigList rules();
}
