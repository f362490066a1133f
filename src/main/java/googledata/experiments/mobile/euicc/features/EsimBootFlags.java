/*
 * Declares the boot-time settings: a retry limit, switches and a revision list for deleting test
 * profiles, and whether an erase result is stored.
 */
package googledata.experiments.mobile.euicc.features;

import com.google.protos.experiments.proto.TypedFeatures$StringListParam;

public interface EsimBootFlags {
  long completeBootMaxRetryTimes();

  boolean deleteAllTestProfiles();

  TypedFeatures$StringListParam deleteTestProfileRevisionList();

  boolean deleteTs48TestProfile();

  boolean storeEsimEraseResult();
}
