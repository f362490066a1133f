/*
 * Declares four boolean error-reporting flags, each answered by ErrorReportingFlagsImpl from a
 * Phenotype flag.
 */
package googledata.experiments.mobile.euicc.features;

public interface ErrorReportingFlags {
  boolean reportAnomalyEsimDownloadFailure();

  boolean reportAnomalyEsimTransferFailure();

  boolean shouldEncodeNewErrorCode();

  boolean showDetailedErrorMessage();
}
