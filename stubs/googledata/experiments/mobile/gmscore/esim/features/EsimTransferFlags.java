// Stand-in for the generated flag interface of GMS core's eSIM transfer features.
package googledata.experiments.mobile.gmscore.esim.features;

public interface EsimTransferFlags {
  boolean enforceNonNullFields();
}
