/*
 * Service callback that reads EuiccInfo2 for a slot and logs it as a decimal byte list. It returns
 * Boolean true only when the remote call completes, and false when the stub is null or the call
 * throws.
 */
package unnamed;

import android.os.RemoteException;

import java.util.Arrays;

final class EuiccInfoCallback extends InternalEuiccServiceConnection
{
    final int slotId;

    public EuiccInfoCallback(int slotId) {
        super();
        this.slotId = slotId;
    }

    @Override
    public final Object callService(InternalEuiccServiceStub stub) {
        Boolean result = false;
        if (stub == null) {
            Logger.getInstance().error("Cannot bind IInternalEuiccService.");
        } else {
            try {
                byte[] info = stub.getEuiccInfo2(slotId);
                // Arrays.toString prints "null" for a null array, so a null reply still counts as
                // success.
                Logger.getInstance().info("eUICC info: " + Arrays.toString(info));
                result = true;
            } catch (RemoteException exception) {
                Logger.getInstance().error(exception, "Exception while getting eUICC info");
            }
        }
        return result;
    }
}
