/*
 * Defines the Binder interface a client uses to send pairing requests to the post-setup service.
 * Each request carries an IPostSetupPairCallbacks binder, and most also carry HandshakeData.
 * Results never come back on the call itself, because every Proxy method is one-way, so the
 * service must answer through the callback. The Stub decodes incoming parcels in the same order
 * the Proxy encodes them.
 */
package com.google.android.gms.smartdevice.postsetup.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.aidl.BaseProxy;
import com.google.android.aidl.BaseStub;
import com.google.android.aidl.Codecs;
import com.google.android.gms.smartdevice.postsetup.HandshakeData;

/**
 * Interface between server and client.
 */
public interface IPostSetupService extends IInterface {
  public void getConnectionHint(IPostSetupPairCallbacks callback) throws RemoteException;

  public void targetHandshakeInit(IPostSetupPairCallbacks callback) throws RemoteException;

  public void targetHandshakeFinish(IPostSetupPairCallbacks callback, HandshakeData initData)
      throws RemoteException;

  public void targetAuthenticate(IPostSetupPairCallbacks callback, HandshakeData initData)
      throws RemoteException;

  public void sourceHandshakeInit(IPostSetupPairCallbacks callback, HandshakeData initData)
      throws RemoteException;

  public void sourceAuthenticate(IPostSetupPairCallbacks callback, HandshakeData initData)
      throws RemoteException;

  /**
   * The service process implements this stub. Its DESCRIPTOR must match PostSetupClientImpl's
   * SERVICE_DESCRIPTOR.
   */
  abstract class Stub extends BaseStub implements IPostSetupService {
    private static final String DESCRIPTOR =
        "com.google.android.gms.smartdevice.postsetup.internal.IPostSetupService";

    /**
     * Codes 1 through 6 identify the requests on the wire, and changing any of them breaks
     * compatibility with the other process.
     */
    static final int TRANSACTION_getConnectionHint = 1;
    static final int TRANSACTION_targetHandshakeInit = 2;
    static final int TRANSACTION_targetHandshakeFinish = 3;
    static final int TRANSACTION_targetAuthenticate = 4;
    static final int TRANSACTION_sourceHandshakeInit = 5;
    static final int TRANSACTION_sourceAuthenticate = 6;

    public Stub() {
      super(DESCRIPTOR);
    }

    /**
     * Returns null for a null binder and the local object when it runs in the same process.
     * Otherwise it returns a Proxy.
     */
    public static IPostSetupService asInterface(IBinder obj) {
      if (obj == null) {
        return null;
      }
      IInterface iinterface = obj.queryLocalInterface(DESCRIPTOR);
      if (iinterface instanceof IPostSetupService) {
        return (IPostSetupService) iinterface;
      }
      return new Proxy(obj);
    }

    @Override
    protected boolean dispatchTransaction(int code, Parcel in, Parcel out, int flags)
        throws RemoteException {
      // Declared once outside the switch because every case reads the callback binder first.
      IPostSetupPairCallbacks callback;
      switch (code) {
        case TRANSACTION_getConnectionHint:
          // The callback binder is wrapped with IPostSetupPairCallbacks.Stub.asInterface, so the
          // service can reply to a remote process or directly to a local object.
          callback = IPostSetupPairCallbacks.Stub.asInterface(in.readStrongBinder());
          getConnectionHint(callback);
          return true;
        case TRANSACTION_targetHandshakeInit:
          callback = IPostSetupPairCallbacks.Stub.asInterface(in.readStrongBinder());
          targetHandshakeInit(callback);
          return true;
        case TRANSACTION_targetHandshakeFinish: {
          callback = IPostSetupPairCallbacks.Stub.asInterface(in.readStrongBinder());
          // HandshakeData is read after the callback binder, matching the Proxy's write order.
          // Swapping the order would corrupt both values.
          HandshakeData initData = Codecs.createParcelable(in, HandshakeData.CREATOR);
          targetHandshakeFinish(callback, initData);
          return true;
        }
        case TRANSACTION_targetAuthenticate: {
          callback = IPostSetupPairCallbacks.Stub.asInterface(in.readStrongBinder());
          HandshakeData initData = Codecs.createParcelable(in, HandshakeData.CREATOR);
          targetAuthenticate(callback, initData);
          return true;
        }
        case TRANSACTION_sourceHandshakeInit: {
          callback = IPostSetupPairCallbacks.Stub.asInterface(in.readStrongBinder());
          HandshakeData initData = Codecs.createParcelable(in, HandshakeData.CREATOR);
          sourceHandshakeInit(callback, initData);
          return true;
        }
        case TRANSACTION_sourceAuthenticate: {
          callback = IPostSetupPairCallbacks.Stub.asInterface(in.readStrongBinder());
          HandshakeData initData = Codecs.createParcelable(in, HandshakeData.CREATOR);
          sourceAuthenticate(callback, initData);
          return true;
        }
        // Returns false for an unknown code, and no reply is written for the known ones.
        default:
          return false;
      }
    }

    /**
     * Turns each request into a one-way Binder transaction toward the service.
     */
    public static class Proxy extends BaseProxy implements IPostSetupService {
      Proxy(IBinder remote) {
        super(remote, DESCRIPTOR);
      }

      @Override
      public void getConnectionHint(IPostSetupPairCallbacks callback) throws RemoteException {
        Parcel in = obtainAndWriteInterfaceToken();
        // The callback is written as a strong binder, so the service holds a live reference that
        // it uses to deliver the result.
        Codecs.writeStrongBinder(in, callback);
        transactOneway(Stub.TRANSACTION_getConnectionHint, in);
      }

      @Override
      public void targetHandshakeInit(IPostSetupPairCallbacks callback) throws RemoteException {
        Parcel in = obtainAndWriteInterfaceToken();
        Codecs.writeStrongBinder(in, callback);
        transactOneway(Stub.TRANSACTION_targetHandshakeInit, in);
      }

      @Override
      public void targetHandshakeFinish(IPostSetupPairCallbacks callback, HandshakeData initData)
          throws RemoteException {
        Parcel in = obtainAndWriteInterfaceToken();
        Codecs.writeStrongBinder(in, callback);
        // The payload follows the binder, which is the order dispatchTransaction reads it in.
        Codecs.writeParcelable(in, initData);
        // One-way, so this returns before the service has acted, and failures show up only as
        // callback results.
        transactOneway(Stub.TRANSACTION_targetHandshakeFinish, in);
      }

      @Override
      public void targetAuthenticate(IPostSetupPairCallbacks callback, HandshakeData initData)
          throws RemoteException {
        Parcel in = obtainAndWriteInterfaceToken();
        Codecs.writeStrongBinder(in, callback);
        Codecs.writeParcelable(in, initData);
        transactOneway(Stub.TRANSACTION_targetAuthenticate, in);
      }

      @Override
      public void sourceHandshakeInit(IPostSetupPairCallbacks callback, HandshakeData initData)
          throws RemoteException {
        Parcel in = obtainAndWriteInterfaceToken();
        Codecs.writeStrongBinder(in, callback);
        Codecs.writeParcelable(in, initData);
        transactOneway(Stub.TRANSACTION_sourceHandshakeInit, in);
      }

      @Override
      public void sourceAuthenticate(IPostSetupPairCallbacks callback, HandshakeData initData)
          throws RemoteException {
        Parcel in = obtainAndWriteInterfaceToken();
        Codecs.writeStrongBinder(in, callback);
        Codecs.writeParcelable(in, initData);
        transactOneway(Stub.TRANSACTION_sourceAuthenticate, in);
      }
    }
  }
}
