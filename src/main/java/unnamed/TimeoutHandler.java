/*
 * Fails a CarrierActivationCodeSidecar when one of its steps takes too long. Message 1 covers
 * binding the carrier provisioning service and message 2 covers getting the activation code. Each
 * acts only if the sidecar is still running that step.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

public final class TimeoutHandler extends Handler {
    final CarrierActivationCodeSidecar owner;

    public TimeoutHandler(CarrierActivationCodeSidecar carrierActivationCodeSidecar) {
        this.owner = carrierActivationCodeSidecar;
    }

    @Override
    public final void handleMessage(Message message) {
        switch (message.what) {
            case 1:
                CarrierActivationCodeSidecar carrierActivationCodeSidecar = this.owner;
                // A timeout posted for a step that has already finished finds a different state or
                // substate and does nothing, so only a stalled step is failed and unbound.
                if (carrierActivationCodeSidecar.state == 1 && carrierActivationCodeSidecar.substate == 1) {
                    Logger.getInstance().error("Timeout binding carrier provisioning service.");
                    this.owner.setState(3, 0);
                    this.owner.unbindService2();
                }
                break;
            case 2:
                CarrierActivationCodeSidecar carrierActivationCodeSidecar2 = this.owner;
                if (carrierActivationCodeSidecar2.state == 1 && carrierActivationCodeSidecar2.substate == 2) {
                    Logger.getInstance().error("Timeout getting activation code.");
                    this.owner.setState(3, 0);
                    this.owner.unbindService2();
                }
                break;
            default:
                break;
        }
    }
}
