// Stand-in for Primes' HashingNameSanitizer.NameType: the kinds of battery timer names.
package com.google.android.libraries.performance.primes.metrics.battery;

public enum HashingNameSanitizer$NameType {
  WAKELOCK,
  SYNC,
  JOB,
  SENSOR
}
