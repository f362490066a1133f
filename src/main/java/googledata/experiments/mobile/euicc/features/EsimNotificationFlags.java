package googledata.experiments.mobile.euicc.features;

/** An interface for code relating to flags for feature: EsimNotification. */
public interface EsimNotificationFlags {
  /**
   * All three values are longs. Names ending in Millis hold milliseconds.
   */
  long backoffMillis();

  long backoffPolicy();

  long lockWaitingTimeoutMillis();
}
