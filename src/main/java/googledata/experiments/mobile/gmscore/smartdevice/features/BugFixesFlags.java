/*
 * Declares one bug-fix switch.
 */
package googledata.experiments.mobile.gmscore.smartdevice.features;

public interface BugFixesFlags {
  boolean catchSuwSessionIdExceptions();
}
