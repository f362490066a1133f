/*
 * Waits, with a timeout, for the SIM to reach one of a set of states. The constructor registers a
 * SimStateLatchReceiver tied to a one-shot latch immediately, so broadcasts that arrive while the
 * caller is still working are already captured. close() then waits on that latch if asked to and
 * unregisters the receiver in every case. This fits try-with-resources: construct it, perform the
 * SIM operation, call enableAwait() if a state change is expected, and let close() block.
 */
package unnamed;

import android.content.Context;

import java.util.Arrays;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class EuiccReceiverWaiter implements AutoCloseable {
    private final CountDownLatch latch = new CountDownLatch(1);
    private final int errorCode;
    final Context context;
    final SimStateReceiver receiver;
    private boolean shouldAwait;
    private final long waitTimeMillis;
    private final int[] simStates;


    public EuiccReceiverWaiter(Context context) {
        this(context, TimeoutConfig.instance.get().simStateWaitTimeMillis(), 131076, 6);
    }

    public EuiccReceiverWaiter(Context context, byte[] marker) {
       this(context, TimeoutConfig.simReadyWaitTimeMillis(), 131077, 10, 2, 3, 4, 7);
    }

    public EuiccReceiverWaiter(Context context, long millis, int internalErrorCode, int... targetStates) {
        this.context = context;
        this.waitTimeMillis = millis;
        this.errorCode = internalErrorCode;
        this.simStates = targetStates;
        Logger.getInstance().info(
                "EuiccServiceImpl." + getClass().getSimpleName()
                        + ": Receiver type = %d, wait time = %d, error code = %d, sim states = %s.",
                2, millis, internalErrorCode, Arrays.toString(targetStates));

        this.receiver = new SimStateLatchReceiver(this.latch, targetStates);
        context.registerReceiver(this.receiver, SimStateLatchReceiver.simAppStateFilter);
        this.shouldAwait = false;
    }



    /**
     * If this is never called, close() skips waiting and only unregisters the receiver.
     */
    public final void enableAwait() {
        this.shouldAwait = true;
    }

    public final void close() throws InterruptedException, EuiccException3 {
        try {
            Logger.getInstance().info("EuiccServiceImpl." + getClass().getSimpleName() + ".close: should await = %b, wait time = %d.", this.shouldAwait, waitTimeMillis);
            // If the latch was released before close(), await returns at once. Otherwise a timeout
            // throws EuiccException3 with this instance's error code, after the finally block has
            // unregistered the receiver.
            if (this.shouldAwait && !this.latch.await(waitTimeMillis, TimeUnit.MILLISECONDS)) {
                Logger.getInstance().error("Timeout when waiting for one of SIM states %s after %d milliseconds.", Arrays.toString(this.simStates), this.waitTimeMillis);
                throw new EuiccException3(this.errorCode, "Failed waiting sim state.");
            }
        } finally {
            try {
                this.context.unregisterReceiver(this.receiver);
            } catch (IllegalArgumentException e) {
                Logger.getInstance().error(e, "Failed to unregister receiver.");
            }
        }
    }
}
