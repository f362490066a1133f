// Stand-in for Primes' MetricTransmitter: the type of the transmitter an app configures to send
// its metrics; its callers here only hand it on.
package com.google.android.libraries.performance.primes.transmitter;

public interface MetricTransmitter {}
