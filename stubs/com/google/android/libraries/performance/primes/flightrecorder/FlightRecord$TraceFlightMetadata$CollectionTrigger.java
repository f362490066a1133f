// Stand-in for the Primes flight-record proto enum TraceFlightMetadata.CollectionTrigger: why a
// trace capture was taken.
package com.google.android.libraries.performance.primes.flightrecorder;

/** Numbers as stored in TraceFlightMetadata.collectionTrigger_ (the trace capture writes 1). */
public enum FlightRecord$TraceFlightMetadata$CollectionTrigger {
  UNSET(0),
  PERIODIC(1);

  private final int number;

  FlightRecord$TraceFlightMetadata$CollectionTrigger(int number) {
    this.number = number;
  }

  public int getNumber() {
    return number;
  }

  /** Null for a number this enum does not know. */
  public static FlightRecord$TraceFlightMetadata$CollectionTrigger forNumber(int number) {
    switch (number) {
      case 0:
        return UNSET;
      case 1:
        return PERIODIC;
      default:
        return null;
    }
  }
}
