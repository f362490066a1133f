// Stand-in for androidx.work's StopWorkRunnable: stops the run a token names, on the task thread.
package androidx.work.impl.utils;

import androidx.work.impl.Processor;
import com.airbnb.lottie.network.NetworkCache;

public final class StopWorkRunnable implements Runnable {
    private final Processor processor;
    private final NetworkCache token;
    private final int reason;

    public StopWorkRunnable(Processor processor, NetworkCache token, boolean stopInForeground, int reason) {
        this.processor = processor;
        this.token = token;
        this.reason = reason;
    }

    @Override
    public void run() {
        processor.stopWork(token, reason);
    }
}
