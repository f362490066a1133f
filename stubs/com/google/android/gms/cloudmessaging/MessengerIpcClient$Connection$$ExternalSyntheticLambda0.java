// Stand-in for Play services' MessengerIpcClient.Connection$$ExternalSyntheticLambda0: only the members the app calls.
package com.google.android.gms.cloudmessaging;

public class MessengerIpcClient$Connection$$ExternalSyntheticLambda0 {
    public MessengerIpcClient$Connection$$ExternalSyntheticLambda0(com.google.android.libraries.performance.primes.metrics.memory.MemoryMetricMonitor$1 a0, com.google.android.libraries.performance.primes.NoPiiString a1, int a2) { }
    public MessengerIpcClient$Connection$$ExternalSyntheticLambda0(com.google.android.gms.cloudmessaging.MessengerIpcClient$Connection a0, java.lang.Object a1, int a2, byte[] a3) { }
    protected MessengerIpcClient$Connection$$ExternalSyntheticLambda0() { }
}
