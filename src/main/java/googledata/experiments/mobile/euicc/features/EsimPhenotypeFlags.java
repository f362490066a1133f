/*
 * Declares one boolean, isAvailable, which EsimPhenotypeFlagsImpl serves from a flag.
 */
package googledata.experiments.mobile.euicc.features;

public interface EsimPhenotypeFlags {
  boolean isAvailable();
}
