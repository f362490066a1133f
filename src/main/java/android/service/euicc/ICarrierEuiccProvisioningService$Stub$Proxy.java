package android.service.euicc;

import android.os.IBinder;
import android.os.IInterface;

import com.google.android.aidl.BaseProxy;

/**
 * Client side of the carrier app's provisioning service, which hands the activation code for the
 * eSIM to GetActivationCodeFromCarrierSidecar.
 */
public final class ICarrierEuiccProvisioningService$Stub$Proxy extends BaseProxy implements IInterface {
  public ICarrierEuiccProvisioningService$Stub$Proxy(IBinder target) {
    // The carrier app's stub checks this interface token.
    super(target, "android.service.euicc.ICarrierEuiccProvisioningService");
  }
}
