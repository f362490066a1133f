/*
 * Defines a Binder contract for reporting the progress of a target-side bootstrap between
 * processes. The Proxy, returned by asInterface for a remote binder, marshals each listener call
 * into a Parcel that starts with the interface token and is sent under that method's transaction
 * code. On the receiving side, dispatchTransaction decodes the arguments in the same order and
 * calls the abstract method a Stub subclass implements. Seven calls read an exception header back
 * from the reply, and onProgress also reads a boolean. onCompletedWithResult is sent one-way.
 */
package com.google.android.gms.smartdevice.d2d.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.aidl.BaseProxy;
import com.google.android.aidl.BaseStub;
import com.google.android.aidl.Codecs;
import com.google.android.gms.smartdevice.d2d.BootstrapCompletionResult;
import com.google.android.gms.smartdevice.d2d.BootstrapProgressResult;
import com.google.android.gms.smartdevice.d2d.TargetConnectionArgs;

public interface ITargetBootstrapListener extends IInterface {
  abstract class Stub extends BaseStub implements ITargetBootstrapListener {
    /**
     * The Proxy writes this token into every outgoing Parcel, and asInterface uses it to look up a
     * local implementation, so it must match the string the remote side uses exactly.
     */
    private static final String DESCRIPTOR =
        "com.google.android.gms.smartdevice.d2d.internal.ITargetBootstrapListener";

    /**
     * Both the Proxy and dispatchTransaction use these codes, so a peer process must agree on
     * every value; a mismatch sends a call to a different method or to the default case.
     */
    static final int TRANSACTION_onConnected = 1;
    static final int TRANSACTION_onDisconnected = 2;
    static final int TRANSACTION_onProgress = 3;
    static final int TRANSACTION_onCompleted = 4;
    static final int TRANSACTION_onMessage = 5;
    static final int TRANSACTION_onPinProvided = 6;
    static final int TRANSACTION_onError = 7;
    static final int TRANSACTION_onCompletedWithResult = 8;

    public Stub() {
      // This literal must stay identical to DESCRIPTOR, because asInterface finds a same-process
      // Stub by querying that constant.
      super("com.google.android.gms.smartdevice.d2d.internal.ITargetBootstrapListener");
    }

    /**
     * A null binder yields null; a binder whose local interface is already this type is returned
     * as is, so same-process calls skip marshaling; any other binder is wrapped in a Proxy.
     */
    public static ITargetBootstrapListener asInterface(IBinder obj) {
      if (obj == null) return null;
      IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
      if (iin instanceof ITargetBootstrapListener) {
        return (ITargetBootstrapListener) iin;
      }
      return new Proxy(obj);
    }

    public static class Proxy extends BaseProxy implements ITargetBootstrapListener {
      Proxy(IBinder remote) {
        super(remote, DESCRIPTOR);
      }

      @Override
      public void onConnected(TargetConnectionArgs args) throws RemoteException {
        Parcel data = obtainAndWriteInterfaceToken();
        Codecs.writeParcelable(data, args);
        transactAndReadExceptionReturnVoid(TRANSACTION_onConnected, data);
      }

      @Override
      public void onDisconnected() throws RemoteException {
        Parcel data = obtainAndWriteInterfaceToken();
        transactAndReadExceptionReturnVoid(TRANSACTION_onDisconnected, data);
      }

      @Override
      public boolean onProgress(BootstrapProgressResult bootstrapProgressResult)
          throws RemoteException {
        Parcel data = obtainAndWriteInterfaceToken();
        Codecs.writeParcelable(data, bootstrapProgressResult);
        // onProgress is the only call here whose reply carries a value: after the exception
        // header, the reply holds the boolean the remote implementation returned.
        Parcel reply = transactAndReadException(TRANSACTION_onProgress, data);
        boolean retval = Codecs.createBoolean(reply);
        // The boolean is copied out before the reply Parcel is recycled, since the Parcel must not
        // be read once it is recycled.
        reply.recycle();
        return retval;
      }

      @Override
      public void onCompleted() throws RemoteException {
        Parcel data = obtainAndWriteInterfaceToken();
        transactAndReadExceptionReturnVoid(TRANSACTION_onCompleted, data);
      }

      @Override
      public void onMessage(String message) throws RemoteException {
        Parcel data = obtainAndWriteInterfaceToken();
        data.writeString(message);
        transactAndReadExceptionReturnVoid(TRANSACTION_onMessage, data);
      }

      @Override
      public void onPinProvided(String pin) throws RemoteException {
        Parcel data = obtainAndWriteInterfaceToken();
        data.writeString(pin);
        transactAndReadExceptionReturnVoid(TRANSACTION_onPinProvided, data);
      }

      @Override
      public void onError(int errorCode) throws RemoteException {
        Parcel data = obtainAndWriteInterfaceToken();
        data.writeInt(errorCode);
        transactAndReadExceptionReturnVoid(TRANSACTION_onError, data);
      }

      @Override
      public void onCompletedWithResult(BootstrapCompletionResult bootstrapCompletionResult)
          throws RemoteException {
        Parcel data = obtainAndWriteInterfaceToken();
        Codecs.writeParcelable(data, bootstrapCompletionResult);
        // The caller does not wait for the receiver, and any exception thrown by the remote
        // implementation never reaches this caller.
        transactOneway(TRANSACTION_onCompletedWithResult, data);
      }
    }

    @Override
    protected boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags)
        throws RemoteException {
      switch (code) {
        case TRANSACTION_onConnected:
          {
            TargetConnectionArgs args =
                Codecs.createParcelable(data, TargetConnectionArgs.CREATOR);
            onConnected(args);
            reply.writeNoException();
            break;
          }
        case TRANSACTION_onDisconnected:
          {
            onDisconnected();
            reply.writeNoException();
            break;
          }
        case TRANSACTION_onProgress:
          {
            BootstrapProgressResult bootstrapProgressResult =
                Codecs.createParcelable(data, BootstrapProgressResult.CREATOR);
            boolean retval = onProgress(bootstrapProgressResult);
            // The exception header must be written before the boolean, because the Proxy reads the
            // header first and only then reads the result.
            reply.writeNoException();
            Codecs.writeBoolean(reply, retval);
            break;
          }
        case TRANSACTION_onCompleted:
          {
            onCompleted();
            reply.writeNoException();
            break;
          }
        case TRANSACTION_onMessage:
          {
            String message = data.readString();
            onMessage(message);
            reply.writeNoException();
            break;
          }
        case TRANSACTION_onPinProvided:
          {
            // Parcel strings keep null, so a null pin sent by the Proxy arrives as null.
            String pin = data.readString();
            onPinProvided(pin);
            reply.writeNoException();
            break;
          }
        case TRANSACTION_onError:
          {
            int errorCode = data.readInt();
            onError(errorCode);
            reply.writeNoException();
            break;
          }
        case TRANSACTION_onCompletedWithResult:
          {
            // One-way call: no reply is written.
            BootstrapCompletionResult bootstrapCompletionResult =
                Codecs.createParcelable(data, BootstrapCompletionResult.CREATOR);
            onCompletedWithResult(bootstrapCompletionResult);
            break;
          }
        default:
          {
            // Returning false signals that this switch did not handle the code, and control goes
            // back to the base class.
            return false;
          }
      }
      return true;
    }
  }

  void onConnected(TargetConnectionArgs args) throws RemoteException;

  void onDisconnected() throws RemoteException;

  boolean onProgress(BootstrapProgressResult bootstrapProgressResult)
      throws RemoteException;

  void onCompleted() throws RemoteException;

  void onMessage(String message) throws RemoteException;

  void onPinProvided(String pin) throws RemoteException;

  void onError(int errorId) throws RemoteException;

  void onCompletedWithResult(BootstrapCompletionResult bootstrapCompletionResult)
      throws RemoteException;
}
