/*
 * Offers a single boolean switch for whether the mobile plan service is enabled.
 */
package googledata.experiments.mobile.euicc.features;

public interface MobilePlanFlags {
  public abstract boolean enableMobilePlanService();
}
