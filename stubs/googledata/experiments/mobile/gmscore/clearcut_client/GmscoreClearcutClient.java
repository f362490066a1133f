// Stand-in for the generated holder of the clearcut client's configuration package name.
package googledata.experiments.mobile.gmscore.clearcut_client;

public final class GmscoreClearcutClient {
  /** The subpackaged configuration package name; null until first computed. */
  public static volatile String subpackagedName;

  private GmscoreClearcutClient() {}
}
