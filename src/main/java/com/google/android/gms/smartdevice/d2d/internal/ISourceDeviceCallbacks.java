/*
 * Defines a Binder callback interface that reports the outcome of source-device operations such as
 * scanning, connecting, bootstrapping, PIN entry, direct transfer and configuration updates. Every
 * callback carries a Status, and one of them also carries a list of BootstrapAccount. A holder of
 * an IBinder calls Stub.asInterface to get either the in-process implementation or a Proxy. Proxy
 * methods marshal their arguments into a Parcel and send them through transactOneway with a fixed
 * code. Stub.dispatchTransaction reads that code, unmarshals the arguments in the same order and
 * invokes the matching method. Codes and argument order must therefore agree on both sides.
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
import com.google.android.gms.smartdevice.d2d.BootstrapAccount;

import java.util.List;

public interface ISourceDeviceCallbacks extends IInterface {
  void onAbortDirectTransferResult(Status status) throws RemoteException;
  
  void onBootstrapResult(Status status) throws RemoteException;
  
  /**
   * This is the only callback with more than a Status: the account list travels in the same Parcel
   * right after the status.
   */
  void onBootstrappableAccountsResult(Status status, List<BootstrapAccount> accounts) throws RemoteException;
  
  void onConnectResult(Status status) throws RemoteException;
  
  void onContinueWithPinResult(Status status) throws RemoteException;
  
  void onDisconnectResult(Status status) throws RemoteException;
  
  void onIsTransferInProgressResult(Status status) throws RemoteException;
  
  void onResumeBootstrapResult(Status status) throws RemoteException;
  
  void onStartDirectTransferResult(Status status) throws RemoteException;
  
  void onStartScanResult(Status status) throws RemoteException;
  
  void onStopScanResult(Status status) throws RemoteException;
  
  void onUpdateBootstrapConfigurationResult(Status status) throws RemoteException;
  
  abstract class Stub extends BaseStub implements ISourceDeviceCallbacks {
    /**
     * The Proxy methods and the dispatch switch repeat these numbers as literals instead of using
     * the constants. Renumbering a callback therefore means changing the constant, its case label
     * and its transactOneway argument together.
     */
    static final int TRANSACTION_onAbortDirectTransferResult = 11;
    
    static final int TRANSACTION_onBootstrapResult = 4;
    
    static final int TRANSACTION_onBootstrappableAccountsResult = 9;
    
    static final int TRANSACTION_onConnectResult = 3;
    
    static final int TRANSACTION_onContinueWithPinResult = 5;
    
    static final int TRANSACTION_onDisconnectResult = 6;
    
    static final int TRANSACTION_onIsTransferInProgressResult = 12;
    
    static final int TRANSACTION_onResumeBootstrapResult = 7;
    
    static final int TRANSACTION_onStartDirectTransferResult = 10;
    
    static final int TRANSACTION_onStartScanResult = 1;
    
    static final int TRANSACTION_onStopScanResult = 2;
    
    static final int TRANSACTION_onUpdateBootstrapConfigurationResult = 8;
    
    /**
     * The same string is passed to the BaseStub and BaseProxy constructors and to
     * queryLocalInterface. All copies must stay identical for the in-process lookup to recognise
     * this interface.
     */
    private static final String DESCRIPTOR = "com.google.android.gms.smartdevice.d2d.internal.ISourceDeviceCallbacks";
    
    public Stub() {
      super("com.google.android.gms.smartdevice.d2d.internal.ISourceDeviceCallbacks");
    }
    
    /**
     * A null binder yields null. If the binder lives in this process and its local interface
     * implements this type, that object is returned directly and calls skip parceling. Otherwise
     * queryLocalInterface gives null and the binder is wrapped in a new Proxy.
     */
    public static ISourceDeviceCallbacks asInterface(IBinder binder) {
      if (binder == null)
        return null; 
      IInterface iInterface = binder.queryLocalInterface("com.google.android.gms.smartdevice.d2d.internal.ISourceDeviceCallbacks");
      return (iInterface instanceof ISourceDeviceCallbacks) ? (ISourceDeviceCallbacks)iInterface : new Proxy(binder);
    }
    
    /**
     * An unknown code returns false without reading data. A known code decodes its arguments,
     * calls the callback and returns true. Nothing is written to reply, matching the one-way sends
     * in Proxy.
     */
    protected boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
      Status status;
      List<BootstrapAccount> list;
      switch (code) {
        default:
          return false;
        case 12:
          status = Codecs.createParcelable(data, Status.CREATOR);
          onIsTransferInProgressResult(status);
          return true;
        case 11:
          status = Codecs.createParcelable(data, Status.CREATOR);
          onAbortDirectTransferResult(status);
          return true;
        case 10:
          status = Codecs.createParcelable(data, Status.CREATOR);
          onStartDirectTransferResult(status);
          return true;
        // For example, code 9 reads a Status and then a typed list of BootstrapAccount, the
        // reverse of nothing: the exact order written by the Proxy. The pair is then handed to
        // onBootstrappableAccountsResult.
        case 9:
          status = Codecs.createParcelable(data, Status.CREATOR);
          list = data.createTypedArrayList(BootstrapAccount.CREATOR);
          onBootstrappableAccountsResult(status, list);
          return true;
        case 8:
          status = Codecs.createParcelable(data, Status.CREATOR);
          onUpdateBootstrapConfigurationResult(status);
          return true;
        case 7:
          status = Codecs.createParcelable(data, Status.CREATOR);
          onResumeBootstrapResult(status);
          return true;
        case 6:
          status = Codecs.createParcelable(data, Status.CREATOR);
          onDisconnectResult(status);
          return true;
        case 5:
          status = Codecs.createParcelable(data, Status.CREATOR);
          onContinueWithPinResult(status);
          return true;
        case 4:
          status = Codecs.createParcelable(data, Status.CREATOR);
          onBootstrapResult(status);
          return true;
        case 3:
          status = Codecs.createParcelable(data, Status.CREATOR);
          onConnectResult(status);
          return true;
        case 2:
          status = Codecs.createParcelable(data, Status.CREATOR);
          onStopScanResult(status);
          return true;
        // Code 1 leaves the switch and falls to the shared code below, which decodes the Status
        // and calls onStartScanResult.
        case 1:
          break;
      } 
      status = Codecs.createParcelable(data, Status.CREATOR);
      onStartScanResult(status);
      return true;
    }
    
    /**
     * Remote-side implementation whose package-private constructor is reached through asInterface.
     * It turns each callback into a Parcel and a one-way transaction.
     */
    public static class Proxy extends BaseProxy implements ISourceDeviceCallbacks {
      Proxy(IBinder remote) {
        super(remote, "com.google.android.gms.smartdevice.d2d.internal.ISourceDeviceCallbacks");
      }
      
      public void onAbortDirectTransferResult(Status status) throws RemoteException {
        // The Parcel is begun by obtainAndWriteInterfaceToken and the Status follows. Code 11
        // lands in case 11 of dispatchTransaction.
        Parcel parcel = obtainAndWriteInterfaceToken();
        Codecs.writeParcelable(parcel, status);
        transactOneway(11, parcel);
      }
      
      public void onBootstrapResult(Status status) throws RemoteException {
        Parcel parcel = obtainAndWriteInterfaceToken();
        Codecs.writeParcelable(parcel, status);
        transactOneway(4, parcel);
      }
      
      public void onBootstrappableAccountsResult(Status status, List<BootstrapAccount> accounts) throws RemoteException {
        Parcel parcel = obtainAndWriteInterfaceToken();
        Codecs.writeParcelable(parcel, status);
        // The list is written after the Status because dispatchTransaction reads in that order.
        // With Android's Parcel, a null list is written as -1 and comes back from
        // createTypedArrayList as null, not as an empty list.
        parcel.writeTypedList(accounts);
        transactOneway(9, parcel);
      }
      
      public void onConnectResult(Status status) throws RemoteException {
        Parcel parcel = obtainAndWriteInterfaceToken();
        Codecs.writeParcelable(parcel, status);
        transactOneway(3, parcel);
      }
      
      public void onContinueWithPinResult(Status status) throws RemoteException {
        Parcel parcel = obtainAndWriteInterfaceToken();
        Codecs.writeParcelable(parcel, status);
        transactOneway(5, parcel);
      }
      
      public void onDisconnectResult(Status status) throws RemoteException {
        Parcel parcel = obtainAndWriteInterfaceToken();
        Codecs.writeParcelable(parcel, status);
        transactOneway(6, parcel);
      }
      
      public void onIsTransferInProgressResult(Status status) throws RemoteException {
        Parcel parcel = obtainAndWriteInterfaceToken();
        Codecs.writeParcelable(parcel, status);
        // Code 12 is the highest in use and is dispatched to onIsTransferInProgressResult. Only
        // the Status is sent, so any answer to the query has to be encoded in it.
        transactOneway(12, parcel);
      }
      
      public void onResumeBootstrapResult(Status status) throws RemoteException {
        Parcel parcel = obtainAndWriteInterfaceToken();
        Codecs.writeParcelable(parcel, status);
        transactOneway(7, parcel);
      }
      
      public void onStartDirectTransferResult(Status status) throws RemoteException {
        Parcel parcel = obtainAndWriteInterfaceToken();
        Codecs.writeParcelable(parcel, status);
        transactOneway(10, parcel);
      }
      
      public void onStartScanResult(Status status) throws RemoteException {
        Parcel parcel = obtainAndWriteInterfaceToken();
        Codecs.writeParcelable(parcel, status);
        // Code 1 reaches the code after the switch in dispatchTransaction, not a case body of its
        // own.
        transactOneway(1, parcel);
      }
      
      public void onStopScanResult(Status status) throws RemoteException {
        Parcel parcel = obtainAndWriteInterfaceToken();
        Codecs.writeParcelable(parcel, status);
        transactOneway(2, parcel);
      }
      
      public void onUpdateBootstrapConfigurationResult(Status status) throws RemoteException {
        Parcel parcel = obtainAndWriteInterfaceToken();
        Codecs.writeParcelable(parcel, status);
        // Code 8 pairs with case 8, which calls onUpdateBootstrapConfigurationResult on the
        // receiver.
        transactOneway(8, parcel);
      }
    }
  }
}
