/*
 * Service-connection callback that reads EuiccInfo2 for the owning task's slot from the bound
 * internal eUICC service. It returns the raw bytes, or null when binding failed (stub is null) or
 * the remote call threw.
 */
package unnamed;

import android.os.RemoteException;

final class EuiccInfo2Callback extends InternalEuiccServiceConnection
{
    final EuiccInfo2DumpTask task;

    public EuiccInfo2Callback(EuiccInfo2DumpTask task) {
        super();
        this.task = task;
    }

    @Override
    public final Object callService(InternalEuiccServiceStub stub) {
        byte[] bytes = null;
        if (stub == null) {
            Logger.getInstance().error("Cannot bind IInternalEuiccService.");
        } else {
            try {
                // The slot comes from the task, which captured it on the UI thread.
                bytes = stub.getEuiccInfo2(task.slotId);
            } catch (RemoteException exception) {
                Logger.getInstance().error(exception, "Exception while retrieving EuiccInfo2");
            }
        }
        return bytes;
    }
}
