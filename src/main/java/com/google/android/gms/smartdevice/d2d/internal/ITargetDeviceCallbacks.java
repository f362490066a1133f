/*
 * Defines a Binder contract that delivers the results of target-device operations back to a
 * caller, and every call in it is one-way. The Proxy, returned by asInterface for a remote binder,
 * writes the interface token, then a Status, then any payload, and fires the call without waiting.
 * dispatchTransaction, on the Stub side, reads the Status and then the payload in the same order
 * and passes them to the abstract callback a subclass implements. Because nothing is sent back,
 * failures reach the receiver only through the Status argument, and the sender never sees an
 * exception thrown by the receiver.
 */
package com.google.android.gms.smartdevice.d2d.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.aidl.BaseProxy;
import com.google.android.aidl.BaseStub;
import com.google.android.aidl.Codecs;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.smartdevice.d2d.AdvertisingInfo;
import com.google.android.gms.smartdevice.d2d.EsimActivationPayload;
import com.google.android.gms.smartdevice.d2d.ManagedAccountSetupInfo;

import java.util.List;

public interface ITargetDeviceCallbacks extends IInterface {
  abstract class Stub extends BaseStub implements ITargetDeviceCallbacks {
    /**
     * The Proxy writes this token at the start of every outgoing Parcel, and asInterface uses it
     * to look up a local implementation, so it must match the remote side's string exactly.
     */
    private static final String DESCRIPTOR =
        "com.google.android.gms.smartdevice.d2d.internal.ITargetDeviceCallbacks";

    /**
     * Both the Proxy and dispatchTransaction rely on these nine codes; a peer process using
     * different values would have its results dispatched to the wrong callback or dropped by the
     * default case.
     */
    static final int TRANSACTION_onEnableTargetModeResult = 1;
    static final int TRANSACTION_onResumeBootstrapResult = 2;
    static final int TRANSACTION_onDisableTargetModeResult = 3;
    static final int TRANSACTION_onGetPinResult = 4;
    static final int TRANSACTION_onStartDirectTransferResult = 5;
    static final int TRANSACTION_onAbortDirectTransferResult = 6;
    static final int TRANSACTION_onGetManagedAccountSetupInfoResult = 7;
    static final int TRANSACTION_onGetEsimActivationPayloadResult = 8;
    static final int TRANSACTION_onGetAdvertisingInfo = 9;

    public Stub() {
      // This literal must stay identical to DESCRIPTOR, because a same-process Stub is found by
      // querying that constant.
      super("com.google.android.gms.smartdevice.d2d.internal.ITargetDeviceCallbacks");
    }

    /**
     * A null binder yields null; a same-process implementation is returned directly without
     * marshaling; any other binder is wrapped in a Proxy.
     */
    public static ITargetDeviceCallbacks asInterface(IBinder obj) {
      if (obj == null) return null;
      IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
      if (iin instanceof ITargetDeviceCallbacks) {
        return (ITargetDeviceCallbacks) iin;
      }
      return new Proxy(obj);
    }

    public static class Proxy extends BaseProxy implements ITargetDeviceCallbacks {
      Proxy(IBinder remote) {
        super(remote, DESCRIPTOR);
      }

      @Override
      public void onEnableTargetModeResult(Status status) throws RemoteException {
        Parcel data = obtainAndWriteInterfaceToken();
        // Status is written before any other argument in every Proxy method, which lets
        // dispatchTransaction decode it first in every case.
        Codecs.writeParcelable(data, status);
        transactOneway(TRANSACTION_onEnableTargetModeResult, data);
      }

      @Override
      public void onResumeBootstrapResult(Status status) throws RemoteException {
        Parcel data = obtainAndWriteInterfaceToken();
        Codecs.writeParcelable(data, status);
        transactOneway(TRANSACTION_onResumeBootstrapResult, data);
      }

      @Override
      public void onDisableTargetModeResult(Status status) throws RemoteException {
        Parcel data = obtainAndWriteInterfaceToken();
        Codecs.writeParcelable(data, status);
        transactOneway(TRANSACTION_onDisableTargetModeResult, data);
      }

      @Override
      public void onGetPinResult(Status status, String pin) throws RemoteException {
        Parcel data = obtainAndWriteInterfaceToken();
        Codecs.writeParcelable(data, status);
        // The pin goes after the Status, and the Stub reads it in that same order; swapping either
        // side would misread the Parcel.
        data.writeString(pin);
        transactOneway(TRANSACTION_onGetPinResult, data);
      }

      @Override
      public void onStartDirectTransferResult(Status status) throws RemoteException {
        Parcel data = obtainAndWriteInterfaceToken();
        Codecs.writeParcelable(data, status);
        transactOneway(TRANSACTION_onStartDirectTransferResult, data);
      }

      @Override
      public void onAbortDirectTransferResult(Status status) throws RemoteException {
        Parcel data = obtainAndWriteInterfaceToken();
        Codecs.writeParcelable(data, status);
        transactOneway(TRANSACTION_onAbortDirectTransferResult, data);
      }

      @Override
      public void onGetManagedAccountSetupInfoResult(
          Status status, ManagedAccountSetupInfo managedAccountSetupInfo) throws RemoteException {
        Parcel data = obtainAndWriteInterfaceToken();
        Codecs.writeParcelable(data, status);
        // The account setup info follows the Status and is decoded in that position by the
        // matching case in dispatchTransaction.
        Codecs.writeParcelable(data, managedAccountSetupInfo);
        transactOneway(TRANSACTION_onGetManagedAccountSetupInfoResult, data);
      }

      @Override
      public void onGetEsimActivationPayloadResult(
          Status status, List<EsimActivationPayload> esimActivationPayloads)
          throws RemoteException {
        Parcel data = obtainAndWriteInterfaceToken();
        Codecs.writeParcelable(data, status);
        // writeTypedList records a length before the elements; a null list is written as a length
        // of -1, so the receiver can tell null from empty.
        data.writeTypedList(esimActivationPayloads);
        transactOneway(TRANSACTION_onGetEsimActivationPayloadResult, data);
      }

      @Override
      public void onGetAdvertisingInfo(Status status, AdvertisingInfo advertisingInfo)
          throws RemoteException {
        Parcel data = obtainAndWriteInterfaceToken();
        Codecs.writeParcelable(data, status);
        // The advertising info follows the Status, and the matching case in dispatchTransaction
        // reads it in that position.
        Codecs.writeParcelable(data, advertisingInfo);
        transactOneway(TRANSACTION_onGetAdvertisingInfo, data);
      }
    }

    @Override
    protected boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags)
        throws RemoteException {
      // All calls are one-way: no reply is written.
      switch (code) {
        case TRANSACTION_onEnableTargetModeResult:
          {
            // Each case rebuilds Status through its CREATOR before reading anything else, matching
            // the Proxy's write order.
            Status status = Codecs.createParcelable(data, Status.CREATOR);
            onEnableTargetModeResult(status);
            break;
          }
        case TRANSACTION_onResumeBootstrapResult:
          {
            Status status = Codecs.createParcelable(data, Status.CREATOR);
            onResumeBootstrapResult(status);
            break;
          }
        case TRANSACTION_onDisableTargetModeResult:
          {
            Status status = Codecs.createParcelable(data, Status.CREATOR);
            onDisableTargetModeResult(status);
            break;
          }
        case TRANSACTION_onGetPinResult:
          {
            Status status = Codecs.createParcelable(data, Status.CREATOR);
            // Parcel strings keep null, so a null pin from the Proxy arrives as null here.
            String pin = data.readString();
            onGetPinResult(status, pin);
            break;
          }
        case TRANSACTION_onStartDirectTransferResult:
          {
            Status status = Codecs.createParcelable(data, Status.CREATOR);
            onStartDirectTransferResult(status);
            break;
          }
        case TRANSACTION_onAbortDirectTransferResult:
          {
            Status status = Codecs.createParcelable(data, Status.CREATOR);
            onAbortDirectTransferResult(status);
            break;
          }
        case TRANSACTION_onGetManagedAccountSetupInfoResult:
          {
            Status status = Codecs.createParcelable(data, Status.CREATOR);
            ManagedAccountSetupInfo managedAccountSetupInfo =
                Codecs.createParcelable(data, ManagedAccountSetupInfo.CREATOR);
            onGetManagedAccountSetupInfoResult(status, managedAccountSetupInfo);
            break;
          }
        case TRANSACTION_onGetEsimActivationPayloadResult:
          {
            Status status = Codecs.createParcelable(data, Status.CREATOR);
            List<EsimActivationPayload> esimActivationPayloads =
                data.createTypedArrayList(EsimActivationPayload.CREATOR);
            onGetEsimActivationPayloadResult(status, esimActivationPayloads);
            break;
          }
        case TRANSACTION_onGetAdvertisingInfo:
          {
            Status status = Codecs.createParcelable(data, Status.CREATOR);
            AdvertisingInfo advertisingInfo =
                Codecs.createParcelable(data, AdvertisingInfo.CREATOR);
            onGetAdvertisingInfo(status, advertisingInfo);
            break;
          }
        default:
          {
            // Returning false tells the base class that this code was not handled here.
            return false;
          }
      }
      return true;
    }
  }

  /**
   * Each callback runs after its one-way transaction is decoded, so the sender has already moved
   * on and cannot see what the implementation does with the result.
   */
  void onEnableTargetModeResult(Status status) throws RemoteException;

  void onResumeBootstrapResult(Status status) throws RemoteException;

  void onDisableTargetModeResult(Status status) throws RemoteException;

  void onGetPinResult(Status status, String pin) throws RemoteException;

  void onStartDirectTransferResult(Status status) throws RemoteException;

  void onAbortDirectTransferResult(Status status) throws RemoteException;

  void onGetManagedAccountSetupInfoResult(
      Status status, ManagedAccountSetupInfo managedAccountSetupInfo)
      throws RemoteException;

  void onGetEsimActivationPayloadResult(
      Status status, List<EsimActivationPayload> esimActivationPayloads)
      throws RemoteException;

  void onGetAdvertisingInfo(Status status, AdvertisingInfo advertisingInfo)
      throws RemoteException;
}
