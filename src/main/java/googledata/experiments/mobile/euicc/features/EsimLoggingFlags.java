package googledata.experiments.mobile.euicc.features;

/** An interface for code relating to flags for feature: EsimLogging. */
public interface EsimLoggingFlags {
  /**
   * Five boolean switches. enableEidChangedLogging and enableLogging default to true, and the rest
   * default to false.
   */
  boolean enableDelphi();

  boolean enableEidChangedLogging();

  boolean enableLogging();

  boolean enableNimbus();

  boolean enableSuwSessionIdLogging();

  boolean enableWestworldLogging();
}
