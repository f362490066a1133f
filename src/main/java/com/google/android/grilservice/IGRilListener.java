/*
 * Defines the callback channel that the radio service uses to push events to registered clients.
 * The service holds a Proxy and calls it, and each call is sent as a one-way transaction, so it
 * returns without waiting for the listener. The client's Stub subclass receives codes 1 to 3 in
 * dispatchTransaction, decodes their arguments and runs its handlers.
 */
package com.google.android.grilservice;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.aidl.BaseProxy;
import com.google.android.aidl.BaseStub;
import com.google.android.aidl.Codecs;
import com.google.android.gril.RadioIssue;

public interface IGRilListener extends IInterface {
  void onRadioStateChanged(int state) throws RemoteException;

  void onPingIndication() throws RemoteException;

  void onRadioIssueDetected(RadioIssue radioIssue) throws RemoteException;

  public static abstract class Stub extends BaseStub implements IGRilListener {
    private static final String DESCRIPTOR = "com.google.android.grilservice.IGRilListener";

    static final int TRANSACTION_onRadioStateChanged = 1;

    static final int TRANSACTION_onPingIndication = 2;

    static final int TRANSACTION_onRadioIssueDetected = 3;

    public Stub() {
      super(DESCRIPTOR);
    }

    /**
     * Same resolution rule as the service interface: a null binder gives null, a same-process
     * listener is returned directly, and any other binder gets a Proxy.
     */
    public static IGRilListener asInterface(IBinder obj) {
      if (obj == null) return null;
      IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
      if (iin instanceof IGRilListener) return (IGRilListener) iin;
      return new IGRilListener.Stub.Proxy(obj);
    }

    protected boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags)
        throws RemoteException {
      switch (code) {
        // No reply is written in any case, which matches the one-way sends made by Proxy.
        case 1:
          int state = data.readInt();
          onRadioStateChanged(state);
          return true;
        case 2:
          onPingIndication();
          return true;
        case 3:
          RadioIssue radioIssue =
              Codecs.createParcelable(data, RadioIssue.CREATOR);
          onRadioIssueDetected(radioIssue);
          return true;
      }
      return false;
    }

    public static class Proxy extends BaseProxy implements IGRilListener {
      /**
       * Package-private, so code outside this package gets a proxy only through asInterface.
       */
      Proxy(IBinder remote) {
        super(remote, IGRilListener.Stub.DESCRIPTOR);
      }

      public void onRadioStateChanged(int state) throws RemoteException {
        Parcel data = obtainAndWriteInterfaceToken();
        data.writeInt(state);
        // A one-way send has no reply to read or recycle, so these methods cannot report a result
        // from the listener.
        transactOneway(1, data);
      }

      public void onPingIndication() throws RemoteException {
        Parcel data = obtainAndWriteInterfaceToken();
        transactOneway(2, data);
      }

      public void onRadioIssueDetected(RadioIssue radioIssue) throws RemoteException {
        Parcel data = obtainAndWriteInterfaceToken();
        Codecs.writeParcelable(data, radioIssue);
        transactOneway(3, data);
      }
    }
  }
}
