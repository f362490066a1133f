package com.google.android.flib.phenotype;

import android.content.Intent;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.aidl.BaseProxy;
import com.google.android.aidl.BaseStub;
import com.google.android.aidl.Codecs;
import com.google.android.gms.phenotype.Configurations;

/** Bindable service for managing flags: committing new ones, disseminating overrides, etc. */
public interface IFlagCommitter extends IInterface {

  /**
   * Commits the given configurations.
   *
   * @param configurations the configurations to commit
   */
  void commit(Configurations configurations) throws RemoteException;

  /**
   * Notifies that the configuration has been committed in all processes.
   */
  void onAllProcessesCommitted() throws RemoteException;

  /**
   * Overrides flag values that have the same keys as in the intent's extras.
   *
   * @param intent intent whose extras hold flag keys and potentially serialized values
   * @param commit flag passed through to the override handling
   */
  void applyOverride(Intent intent, boolean commit) throws RemoteException;

  abstract class Stub extends BaseStub implements IFlagCommitter {

    private static final String DESCRIPTOR = "com.google.android.flib.phenotype.IFlagCommitter";

    /** Construct the stub and attach it to the interface. */
    public Stub() {
      super(DESCRIPTOR);
    }

    public static IFlagCommitter asInterface(IBinder binder) {
      if (binder == null) {
        return null;
      }
      // A binder from the same process returns the local stub directly, and calls on it skip
      // marshalling. A remote binder is wrapped in a Proxy.
      IInterface iface = binder.queryLocalInterface(DESCRIPTOR);
      if (iface instanceof IFlagCommitter) {
        return (IFlagCommitter) iface;
      } else {
        return new Proxy(binder);
      }
    }

    /**
     * These codes are the wire contract with the Proxy below. Renumbering them breaks callers
     * built against the old values.
     */
    static final int TRANSACTION_commit = 1;
    static final int TRANSACTION_onAllProcessesCommitted = 2;
    static final int TRANSACTION_applyOverride = 3;

    @Override
    protected boolean dispatchTransaction(int code, Parcel in, Parcel out, int flags)
        throws RemoteException {
      switch (code) {
        case TRANSACTION_commit:
          {
            Configurations configurations =
                Codecs.createParcelable(in, Configurations.CREATOR);
            commit(configurations);
            // commit is the only two-way call, so it is the only case that writes a reply status.
            // The other two cases are sent oneway, and a reply written for them would never be
            // read.
            out.writeNoException();
            return true;
          }
        case TRANSACTION_onAllProcessesCommitted:
          {
            onAllProcessesCommitted();
            return true;
          }
        case TRANSACTION_applyOverride:
          {
            Intent intent = Codecs.createParcelable(in, Intent.CREATOR);
            // Arguments must be read in the same order the Proxy writes them: the intent first,
            // then the boolean.
            boolean commit = Codecs.createBoolean(in);
            applyOverride(intent, commit);
            return true;
          }
        default:
          {
            // Returning false marks the code as unknown and hands it back to the binder framework.
            return false;
          }
      }
    }

    public static class Proxy extends BaseProxy implements IFlagCommitter {

      Proxy(IBinder binder) {
        super(binder, DESCRIPTOR);
      }

      @Override
      public void commit(Configurations configurations) throws RemoteException {
        Parcel in = obtainAndWriteInterfaceToken();
        Codecs.writeParcelable(in, configurations);
        // This call blocks until the remote commit returns, and any exception thrown there is
        // rethrown here.
        transactAndReadExceptionReturnVoid(TRANSACTION_commit, in);
      }

      @Override
      public void onAllProcessesCommitted() throws RemoteException {
        Parcel in = obtainAndWriteInterfaceToken();
        // Oneway, so the call returns without waiting, and remote failures are not reported back.
        transactOneway(TRANSACTION_onAllProcessesCommitted, in);
      }

      @Override
      public void applyOverride(Intent intent, boolean commit) throws RemoteException {
        Parcel in = obtainAndWriteInterfaceToken();
        Codecs.writeParcelable(in, intent);
        Codecs.writeBoolean(in, commit);
        // Oneway as well, so the caller cannot tell when the override has been applied.
        transactOneway(TRANSACTION_applyOverride, in);
      }
    }
  }
}
