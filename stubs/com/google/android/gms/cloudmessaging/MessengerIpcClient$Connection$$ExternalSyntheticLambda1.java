// Stand-in for Play services' MessengerIpcClient.Connection$$ExternalSyntheticLambda1: only the members the app calls.
package com.google.android.gms.cloudmessaging;

public class MessengerIpcClient$Connection$$ExternalSyntheticLambda1 {
    public MessengerIpcClient$Connection$$ExternalSyntheticLambda1(com.google.android.libraries.performance.primes.metrics.crash.applicationexit.ApplicationExitMetricServiceImpl a0, int a1) { }
    protected MessengerIpcClient$Connection$$ExternalSyntheticLambda1() { }
}
