/*
 * Defines the binder contract for a radio service. A client gets an IGRilInterface from
 * asInterface. Across processes each call goes through Proxy, which writes the arguments into a
 * Parcel, sends it under a fixed transaction code and reads the typed result back. On the serving
 * side Stub.dispatchTransaction reads the arguments back in the same order, calls the implementing
 * subclass, and writes an exception header followed by the result. Both sides must agree on the
 * codes 1 to 16, on the order of the arguments and on each result type.
 */
package com.google.android.grilservice;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.aidl.BaseProxy;
import com.google.android.aidl.BaseStub;
import com.google.android.aidl.Codecs;
import com.google.android.gril.DeviceState;
import com.google.android.gril.RadioConfig;
import com.google.android.gril.SconeInfo;

public interface IGRilInterface extends IInterface {
  boolean isRadioAvailable() throws RemoteException;

  boolean registerListener(IGRilListener listener, int eventMask) throws RemoteException;

  boolean unRegisterListener(IGRilListener listener) throws RemoteException;

  String pingRequest(String radioRequest) throws RemoteException;

  int updateSconeInfo(SconeInfo sconeInfo) throws RemoteException;

  int updateDeviceState(DeviceState sconeDeviceState) throws RemoteException;

  int updateRadioConfig(RadioConfig sconeRadioConfig) throws RemoteException;

  RadioConfig readRadioConfig(RadioConfig sconeRadioConfig) throws RemoteException;

  int writeRadioConfig(RadioConfig sconeRadioConfig) throws RemoteException;

  int applyRadioConfigChanges(int modemType, int category) throws RemoteException;

  String getRadioConfigVersion(int slotId) throws RemoteException;

  byte[] getMetricsData(boolean clearing) throws RemoteException;

  int updateLocationMcc(int[] mccArray) throws RemoteException;

  int requestDebugStat() throws RemoteException;

  byte[] getPowerAnomalyData() throws RemoteException;

  int enablePowerDataCollection(boolean enable) throws RemoteException;

  /**
   * Server-side base: a service subclasses Stub and implements the interface methods, and incoming
   * binder calls reach those methods through dispatchTransaction.
   */
  public static abstract class Stub extends BaseStub implements IGRilInterface {
    /**
     * The interface token passed to BaseStub and BaseProxy; asInterface also looks up a
     * same-process object by this exact string, so both sides must use the same value.
     */
    private static final String DESCRIPTOR = "com.google.android.grilservice.IGRilInterface";

    /**
     * The transaction codes form the wire contract with peers built separately; renumbering any of
     * them makes calls reach the wrong method on an unchanged peer.
     */
    static final int TRANSACTION_isRadioAvailable = 1;

    static final int TRANSACTION_registerListener = 2;

    static final int TRANSACTION_unRegisterListener = 3;

    static final int TRANSACTION_pingRequest = 4;

    static final int TRANSACTION_updateSconeInfo = 5;

    static final int TRANSACTION_updateDeviceState = 6;

    static final int TRANSACTION_updateRadioConfig = 7;

    static final int TRANSACTION_readRadioConfig = 8;

    static final int TRANSACTION_writeRadioConfig = 9;

    static final int TRANSACTION_applyRadioConfigChanges = 10;

    static final int TRANSACTION_getRadioConfigVersion = 11;

    static final int TRANSACTION_getMetricsData = 12;

    static final int TRANSACTION_updateLocationMcc = 13;

    static final int TRANSACTION_requestDebugStat = 14;

    static final int TRANSACTION_getPowerAnomalyData = 15;

    static final int TRANSACTION_enablePowerDataCollection = 16;

    public Stub() {
      super(DESCRIPTOR);
    }

    /**
     * A null binder gives null. A same-process object registered under DESCRIPTOR is returned
     * directly, so its calls skip marshalling; any other binder is wrapped in a Proxy.
     */
    public static IGRilInterface asInterface(IBinder obj) {
      if (obj == null) {
        return null;
      }
      IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
      if ((iin instanceof IGRilInterface)) {
        return (IGRilInterface) iin;
      }
      return new IGRilInterface.Stub.Proxy(obj);
    }

    /**
     * The switch uses literals for codes 1 to 13 and the named constants for 14 to 16, so a
     * renumbering must change both forms. The flags argument is not consulted.
     */
    protected boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags)
        throws RemoteException {
      switch (code) {
        case 1:
          boolean isAvailable = isRadioAvailable();
          // The exception header is written before any result because each Proxy method reads that
          // header before it reads the value.
          reply.writeNoException();
          Codecs.writeBoolean(reply, isAvailable);
          return true;
        case 2:
          // The listener arrives as a raw binder and is turned back into an IGRilListener, so
          // callbacks from this service reach the registering process. A null binder becomes a
          // null listener.
          IGRilListener listener = IGRilListener.Stub.asInterface(data.readStrongBinder());
          // The mask is read after the binder because Proxy.registerListener writes the binder
          // first and the int second.
          int eventMask = data.readInt();
          boolean registered = registerListener(listener, eventMask);
          reply.writeNoException();
          Codecs.writeBoolean(reply, registered);
          return true;
        case 3:
          IGRilListener listener1 = IGRilListener.Stub.asInterface(data.readStrongBinder());
          boolean unregistered = unRegisterListener(listener1);
          reply.writeNoException();
          Codecs.writeBoolean(reply, unregistered);
          return true;
        case 4:
          // A string the proxy wrote as null comes back as null here, and a null status is written
          // back the same way.
          String status = pingRequest(data.readString());
          reply.writeNoException();
          reply.writeString(status);
          return true;
        case 5:
          SconeInfo sconeInfo = Codecs.createParcelable(data, SconeInfo.CREATOR);
          int retValue = updateSconeInfo(sconeInfo);
          reply.writeNoException();
          reply.writeInt(retValue);
          return true;
        case 6:
          DeviceState deviceState =
              Codecs.createParcelable(data, DeviceState.CREATOR);
          int retValue2 = updateDeviceState(deviceState);
          reply.writeNoException();
          reply.writeInt(retValue2);
          return true;
        case 7:
          RadioConfig radioConfig =
              Codecs.createParcelable(data, RadioConfig.CREATOR);
          int retValue3 = updateRadioConfig(radioConfig);
          reply.writeNoException();
          reply.writeInt(retValue3);
          return true;
        case 8:
          RadioConfig radioConfig1 =
              Codecs.createParcelable(data, RadioConfig.CREATOR);
          // The incoming config is replaced by the implementation's result, which is written with
          // the return-value helper instead of Codecs.writeParcelable.
          radioConfig1 = readRadioConfig(radioConfig1);
          reply.writeNoException();
          Codecs.writeParcelableAsReturnValue(reply, radioConfig1);
          return true;
        case 9:
          RadioConfig radioConfig2 =
              Codecs.createParcelable(data, RadioConfig.CREATOR);
          int retValue4 = writeRadioConfig(radioConfig2);
          reply.writeNoException();
          reply.writeInt(retValue4);
          return true;
        case 10:
          // Both arguments are plain ints, so their read order must match
          // Proxy.applyRadioConfigChanges exactly. A swap would not fail; it would silently
          // exchange modemType and category.
          int modemType = data.readInt();
          int category = data.readInt();
          int retValue5 = applyRadioConfigChanges(modemType, category);
          reply.writeNoException();
          reply.writeInt(retValue5);
          return true;
        case 11:
          int slotId = data.readInt();
          String result = getRadioConfigVersion(slotId);
          reply.writeNoException();
          reply.writeString(result);
          return true;
        case 12:
          // Uses the Codecs boolean format written by Proxy.getMetricsData, not a raw Parcel int
          // read.
          boolean clearing = Codecs.createBoolean(data);
          byte[] protoData = getMetricsData(clearing);
          reply.writeNoException();
          // writeByteArray stores a length before the bytes; a null array is sent as length -1 and
          // the proxy's createByteArray turns it back into null.
          reply.writeByteArray(protoData);
          return true;
        case 13:
          // createIntArray reads the length prefix written by writeIntArray and returns null when
          // the proxy sent a null array.
          int[] mccArray = data.createIntArray();
          int result1 = updateLocationMcc(mccArray);
          reply.writeNoException();
          reply.writeInt(result1);
          return true;
        case TRANSACTION_requestDebugStat:
          int result2 = requestDebugStat();
          reply.writeNoException();
          reply.writeInt(result2);
          return true;
        case TRANSACTION_getPowerAnomalyData:
          byte[] powerData = getPowerAnomalyData();
          reply.writeNoException();
          reply.writeByteArray(powerData);
          return true;
        case TRANSACTION_enablePowerDataCollection:
          boolean enable = Codecs.createBoolean(data);
          int result3 = enablePowerDataCollection(enable);
          reply.writeNoException();
          reply.writeInt(result3);
          return true;
      }
      // Returning false tells the binder layer this code is not handled here.
      return false;
    }

    /**
     * Client-side implementation. Each method obtains a Parcel carrying the interface token,
     * writes its arguments, sends them under the method's code, decodes one result from the reply
     * and recycles that reply.
     */
    public static class Proxy extends BaseProxy implements IGRilInterface {
      public Proxy(IBinder remote) {
        super(remote, IGRilInterface.Stub.DESCRIPTOR);
      }

      public boolean isRadioAvailable() throws RemoteException {
        Parcel data = obtainAndWriteInterfaceToken();
        // The reply is read only after transactAndReadException returns, and the first value in it
        // is the result the Stub wrote after its exception header.
        Parcel reply = transactAndReadException(1, data);
        boolean radioAvailable = Codecs.createBoolean(reply);
        // The value is copied out before recycle because the reply Parcel goes back to the pool
        // and must not be read afterwards.
        reply.recycle();
        return radioAvailable;
      }

      public boolean registerListener(IGRilListener listener, int eventMask)
          throws RemoteException {
        Parcel data = obtainAndWriteInterfaceToken();
        // The listener goes out as a strong binder, so the service can call it back across
        // processes. The same listener must be passed to unRegisterListener, which sends it the
        // same way.
        Codecs.writeStrongBinder(data, listener);
        data.writeInt(eventMask);
        Parcel reply = transactAndReadException(2, data);
        boolean isRegistered = Codecs.createBoolean(reply);
        reply.recycle();
        return isRegistered;
      }

      public boolean unRegisterListener(IGRilListener listener) throws RemoteException {
        Parcel data = obtainAndWriteInterfaceToken();
        Codecs.writeStrongBinder(data, listener);
        Parcel reply = transactAndReadException(3, data);
        boolean isDiregistered = Codecs.createBoolean(reply);
        reply.recycle();
        return isDiregistered;
      }

      public String pingRequest(String radioRequest) throws RemoteException {
        Parcel data = obtainAndWriteInterfaceToken();
        data.writeString(radioRequest);
        Parcel reply = transactAndReadException(4, data);
        String radioResponse = reply.readString();
        reply.recycle();
        return radioResponse;
      }

      public int updateSconeInfo(SconeInfo sconeInfo) throws RemoteException {
        Parcel data = obtainAndWriteInterfaceToken();
        Codecs.writeParcelable(data, sconeInfo);
        Parcel reply = transactAndReadException(5, data);
        int result = reply.readInt();
        reply.recycle();
        return result;
      }

      public int updateDeviceState(DeviceState sconeDeviceState) throws RemoteException {
        Parcel data = obtainAndWriteInterfaceToken();
        Codecs.writeParcelable(data, sconeDeviceState);
        Parcel reply = transactAndReadException(6, data);
        int result = reply.readInt();
        reply.recycle();
        return result;
      }

      public int updateRadioConfig(RadioConfig sconeRadioConfig) throws RemoteException {
        Parcel data = obtainAndWriteInterfaceToken();
        Codecs.writeParcelable(data, sconeRadioConfig);
        Parcel reply = transactAndReadException(7, data);
        int result = reply.readInt();
        reply.recycle();
        return result;
      }

      public RadioConfig readRadioConfig(RadioConfig sconeRadioConfig) throws RemoteException {
        Parcel data = obtainAndWriteInterfaceToken();
        Codecs.writeParcelable(data, sconeRadioConfig);
        Parcel reply = transactAndReadException(8, data);
        // The parameter is reassigned to the decoded reply, so the caller gets a new RadioConfig
        // and the one it passed in is not changed.
        sconeRadioConfig = Codecs.createParcelable(reply, RadioConfig.CREATOR);
        reply.recycle();
        return sconeRadioConfig;
      }

      public int writeRadioConfig(RadioConfig sconeRadioConfig) throws RemoteException {
        Parcel data = obtainAndWriteInterfaceToken();
        Codecs.writeParcelable(data, sconeRadioConfig);
        Parcel reply = transactAndReadException(9, data);
        int result = reply.readInt();
        reply.recycle();
        return result;
      }

      public int applyRadioConfigChanges(int modemType, int category) throws RemoteException {
        Parcel data = obtainAndWriteInterfaceToken();
        // modemType is written before category to match the read order in dispatchTransaction case
        // 10.
        data.writeInt(modemType);
        data.writeInt(category);
        Parcel reply = transactAndReadException(10, data);
        int result = reply.readInt();
        reply.recycle();
        return result;
      }

      public String getRadioConfigVersion(int slotId) throws RemoteException {
        Parcel data = obtainAndWriteInterfaceToken();
        data.writeInt(slotId);
        Parcel reply = transactAndReadException(11, data);
        String result = reply.readString();
        reply.recycle();
        return result;
      }

      public byte[] getMetricsData(boolean clearing) throws RemoteException {
        Parcel data = obtainAndWriteInterfaceToken();
        Codecs.writeBoolean(data, clearing);
        Parcel reply = transactAndReadException(12, data);
        // Holds the byte array the stub wrote for the metrics request, or null if the service
        // returned null.
        byte[] _aidl_out = reply.createByteArray();
        reply.recycle();
        return _aidl_out;
      }

      public int updateLocationMcc(int[] mccArray) throws RemoteException {
        Parcel data = obtainAndWriteInterfaceToken();
        data.writeIntArray(mccArray);
        Parcel reply = transactAndReadException(13, data);
        int result = reply.readInt();
        reply.recycle();
        return result;
      }

      public int requestDebugStat() throws RemoteException {
        Parcel data = obtainAndWriteInterfaceToken();
        // Calls that take no arguments still send the token-only data Parcel, so the stub receives
        // a well-formed request.
        Parcel reply = transactAndReadException(IGRilInterface.Stub.TRANSACTION_requestDebugStat, data);
        int result = reply.readInt();
        reply.recycle();
        return result;
      }

      public byte[] getPowerAnomalyData() throws RemoteException {
        Parcel data = obtainAndWriteInterfaceToken();
        Parcel reply = transactAndReadException(IGRilInterface.Stub.TRANSACTION_getPowerAnomalyData, data);
        byte[] result = reply.createByteArray();
        reply.recycle();
        return result;
      }

      public int enablePowerDataCollection(boolean enable) throws RemoteException {
        Parcel data = obtainAndWriteInterfaceToken();
        Codecs.writeBoolean(data, enable);
        Parcel reply = transactAndReadException(IGRilInterface.Stub.TRANSACTION_enablePowerDataCollection, data);
        int result = reply.readInt();
        reply.recycle();
        return result;
      }
    }
  }
}
