// Stand-in for Play services' MessengerIpcClient.Connection$$ExternalSyntheticLambda0, a merged
// lambda: the delayed jobs its callers schedule (request timeout, Primes memory follow-ups).
package com.google.android.gms.cloudmessaging;

import com.google.android.libraries.performance.primes.NoPiiString;
import com.google.android.libraries.performance.primes.metrics.memory.MemoryMetricMonitor;
import com.google.android.libraries.performance.primes.metrics.memory.MemoryMetricMonitor$1;

public class MessengerIpcClient$Connection$$ExternalSyntheticLambda0 implements Runnable {
    private final int switchingField;
    private final Object first;
    private final Object second;

    /** The memory monitor's follow-up: 16 after a move to background, 17 after one to foreground. */
    public MessengerIpcClient$Connection$$ExternalSyntheticLambda0(MemoryMetricMonitor$1 listener, NoPiiString appName, int switchingField) {
        this.switchingField = switchingField;
        this.first = listener;
        this.second = appName;
    }

    /** 2: the 30-second timeout of a request sent over the connection. */
    public MessengerIpcClient$Connection$$ExternalSyntheticLambda0(MessengerIpcClient$Connection connection, Object request, int switchingField, byte[] unused) {
        this.switchingField = switchingField;
        this.first = connection;
        this.second = request;
    }

    @Override
    public void run() {
        switch (switchingField) {
            case 2:
                ((MessengerIpcClient$Connection) first).timeoutRequest(((MessengerIpcClient$Request) second).requestId);
                return;
            case 16:
            case 17: {
                // Ten seconds after the switch the monitor reports the app still in the new state:
                // event 5 follows background (3), event 6 follows foreground (4).
                MemoryMetricMonitor monitor = ((MemoryMetricMonitor$1) first).this$0;
                monitor.callback.onEvent$ar$edu(switchingField == 16 ? 5 : 6, ((NoPiiString) second).value);
                return;
            }
            default:
                throw new IllegalStateException("No job of kind " + switchingField);
        }
    }
}
