// Stand-in for the Phenotype client's ProcessStablePhenotypeFlag: a flag whose value is read once
// and then stays the same for the life of the process.
package com.google.android.libraries.phenotype.client.stable;

public final class ProcessStablePhenotypeFlag {
  private final String packageName;
  private final String flagName;
  private final Object defaultValue;
  private final CombinedFlagSource source;
  private volatile Object value;

  public ProcessStablePhenotypeFlag(
      String packageName, String flagName, Object defaultValue, CombinedFlagSource source) {
    this.packageName = packageName;
    this.flagName = flagName;
    this.defaultValue = defaultValue;
    this.source = source;
  }

  public Object get() {
    Object current = value;
    if (current == null) {
      synchronized (this) {
        current = value;
        if (current == null) {
          Object read = source.read(packageName, flagName);
          current = read != null ? read : defaultValue;
          value = current;
        }
      }
    }
    return current;
  }
}
