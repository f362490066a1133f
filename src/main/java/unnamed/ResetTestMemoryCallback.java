/*
 * Service callback that asks the bound internal eUICC service to reset test memory for one slot
 * and returns its integer result. An unbound service and a RemoteException both log and return
 * 65535 instead of throwing.
 */
package unnamed;

import android.os.RemoteException;

final class ResetTestMemoryCallback extends InternalEuiccServiceConnection {
    final int slotId;

    public ResetTestMemoryCallback(int slotId2) {
        this.slotId = slotId2;
    }

    @Override
    public final Object callService(InternalEuiccServiceStub service) {
        if (service == null) {
            Logger.getInstance().error("Cannot bind IInternalEuiccService.");
            return Integer.valueOf(65535);
        }
        try {
            return Integer.valueOf(service.resetTestMemory(this.slotId));
        } catch (RemoteException e) {
            Logger.getInstance().error(e, "Exception while resetting test memory");
            return Integer.valueOf(65535);
        }
    }
}
