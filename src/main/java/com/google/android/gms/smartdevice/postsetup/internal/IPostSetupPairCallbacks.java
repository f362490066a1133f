/*
 * Defines the one-way Binder interface the service uses to deliver pairing results, each as a
 * Status plus a payload. A Proxy writes the interface token, the Status and the payload into a
 * Parcel and sends it under a fixed transaction code. On the receiving side,
 * Stub.dispatchTransaction matches the code, reads the two values back in the same order, and
 * calls the matching method on the local object. The codes and the order of Parcel writes and
 * reads must agree across processes.
 */
package com.google.android.gms.smartdevice.postsetup.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.aidl.BaseProxy;
import com.google.android.aidl.BaseStub;
import com.google.android.aidl.Codecs;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.smartdevice.postsetup.ConnectionHint;
import com.google.android.gms.smartdevice.postsetup.HandshakeData;
import com.google.android.gms.smartdevice.postsetup.PostSetupAuthData;

/**
 * Interface for callbacks.
 */
public interface IPostSetupPairCallbacks extends IInterface {
  public void onGetConnectionHintResult(Status status, ConnectionHint connectionHint)
      throws RemoteException;

  public void onTargetInitResult(Status status, HandshakeData resultData)
      throws RemoteException;

  public void onSourceInitResult(Status status, HandshakeData resultData)
      throws RemoteException;

  public void onTargetFinishResult(Status status, HandshakeData resultData)
      throws RemoteException;

  public void onAuthenticateResult(Status status, PostSetupAuthData authData)
      throws RemoteException;

  /**
   * Local implementations extend this stub. The DESCRIPTOR passed to BaseStub must equal the
   * string the Proxy uses, or interface-token checks will not match.
   */
  abstract class Stub extends BaseStub implements IPostSetupPairCallbacks {
    private static final String DESCRIPTOR = "com.google.android.gms.smartdevice.postsetup.internal."
        + "IPostSetupPairCallbacks";

    /**
     * These codes are the wire identifiers shared with the other process. Renumbering one breaks
     * compatibility with existing peers even if both sides compile.
     */
    static final int TRANSACTION_onGetConnectionHintResult = 1;
    static final int TRANSACTION_onTargetInitResult = 2;
    static final int TRANSACTION_onSourceInitResult = 3;
    static final int TRANSACTION_onTargetFinishResult = 4;
    static final int TRANSACTION_onAuthenticateResult = 5;

    public Stub() {
      super(DESCRIPTOR);
    }

    public static IPostSetupPairCallbacks asInterface(IBinder obj) {
      // A null binder gives null, so callers must handle a missing callback.
      if (obj == null) {
        return null;
      }
      // In the same process, the local stub is returned directly, which skips Parcel marshalling.
      IInterface iinterface = obj.queryLocalInterface(DESCRIPTOR);
      if (iinterface instanceof IPostSetupPairCallbacks) {
        return (IPostSetupPairCallbacks) iinterface;
      }
      // For a remote binder, calls go through a Proxy that turns them into one-way transactions.
      return new Proxy(obj);
    }

    @Override
    protected boolean dispatchTransaction(int code, Parcel in, Parcel out, int flags)
        throws RemoteException {
      // Each case reads Status first and then its payload, matching the order the Proxy writes
      // them. Cases match on constants, so their order in the switch does not matter.
      switch (code) {
        case TRANSACTION_onGetConnectionHintResult: {
          Status status = Codecs.createParcelable(in, Status.CREATOR);
          ConnectionHint connectionHint = Codecs.createParcelable(in, ConnectionHint.CREATOR);
          onGetConnectionHintResult(status, connectionHint);
          return true;
        }
        case TRANSACTION_onSourceInitResult: {
          Status status = Codecs.createParcelable(in, Status.CREATOR);
          HandshakeData resultData = Codecs.createParcelable(in, HandshakeData.CREATOR);
          onSourceInitResult(status, resultData);
          return true;
        }
        case TRANSACTION_onTargetInitResult: {
          Status status = Codecs.createParcelable(in, Status.CREATOR);
          HandshakeData resultData = Codecs.createParcelable(in, HandshakeData.CREATOR);
          onTargetInitResult(status, resultData);
          return true;
        }
        case TRANSACTION_onTargetFinishResult: {
          Status status = Codecs.createParcelable(in, Status.CREATOR);
          HandshakeData resultData = Codecs.createParcelable(in, HandshakeData.CREATOR);
          onTargetFinishResult(status, resultData);
          return true;
        }
        case TRANSACTION_onAuthenticateResult: {
          Status status = Codecs.createParcelable(in, Status.CREATOR);
          PostSetupAuthData authData = Codecs.createParcelable(in, PostSetupAuthData.CREATOR);
          onAuthenticateResult(status, authData);
          return true;
        }
        // Returns false for an unknown code, which Binder treats as an unhandled transaction.
        // Nothing is written to out, because every call is one-way.
        default:
          return false;
      }
    }

    /**
     * Sends the callbacks to a remote process. Each method sends its parcel as a one-way
     * transaction and does not wait for a reply.
     */
    public static class Proxy extends BaseProxy implements IPostSetupPairCallbacks {
      Proxy(IBinder remote) {
        super(remote, DESCRIPTOR);
      }

      @Override
      public void onGetConnectionHintResult(Status status, ConnectionHint connectionHint) throws
          RemoteException {
        // The parcel starts with the interface token so the receiving stub can check the
        // descriptor before it reads the arguments.
        Parcel in = obtainAndWriteInterfaceToken();
        Codecs.writeParcelable(in, status);
        Codecs.writeParcelable(in, connectionHint);
        // One-way, so the sender continues at once and any error in the receiver's method does not
        // come back here.
        transactOneway(Stub.TRANSACTION_onGetConnectionHintResult, in);
      }

      @Override
      public void onTargetInitResult(Status status, HandshakeData resultData) throws
          RemoteException {
        Parcel in = obtainAndWriteInterfaceToken();
        Codecs.writeParcelable(in, status);
        Codecs.writeParcelable(in, resultData);
        transactOneway(Stub.TRANSACTION_onTargetInitResult, in);
      }

      @Override
      public void onSourceInitResult(Status status, HandshakeData resultData) throws
          RemoteException {
        Parcel in = obtainAndWriteInterfaceToken();
        Codecs.writeParcelable(in, status);
        Codecs.writeParcelable(in, resultData);
        transactOneway(Stub.TRANSACTION_onSourceInitResult, in);
      }

      @Override
      public void onTargetFinishResult(Status status, HandshakeData resultData) throws
          RemoteException {
        Parcel in = obtainAndWriteInterfaceToken();
        Codecs.writeParcelable(in, status);
        Codecs.writeParcelable(in, resultData);
        transactOneway(Stub.TRANSACTION_onTargetFinishResult, in);
      }

      @Override
      public void onAuthenticateResult(Status status, PostSetupAuthData authData) throws
          RemoteException {
        Parcel in = obtainAndWriteInterfaceToken();
        Codecs.writeParcelable(in, status);
        Codecs.writeParcelable(in, authData);
        transactOneway(Stub.TRANSACTION_onAuthenticateResult, in);
      }
    }
  }
}
