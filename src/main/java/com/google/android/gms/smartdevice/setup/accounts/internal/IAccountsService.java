/*
 * Defines a cross-process accounts interface of twelve calls and both of its binder ends. Proxy
 * turns a local call into a parcel and sends it with a fixed transaction code, and Stub reads that
 * parcel back into a call on a local implementation. Every call except destroy passes an
 * IAccountsCallbacks binder. Each proxy method ends in transactOneway and reads no reply, so the
 * caller gets nothing back from the call itself. The argument types run through accounts,
 * bootstrap infos, challenges and assertions, then the exchange and populate requests.
 */
package com.google.android.gms.smartdevice.setup.accounts.internal;

import android.accounts.Account;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.aidl.BaseProxy;
import com.google.android.aidl.BaseStub;
import com.google.android.aidl.Codecs;
import com.google.android.gms.smartdevice.setup.accounts.Assertion;
import com.google.android.gms.smartdevice.setup.accounts.Challenge;
import com.google.android.gms.smartdevice.setup.accounts.ExchangeAssertionsForUserCredentialsRequest;
import com.google.android.gms.smartdevice.setup.accounts.ExchangeSessionCheckpointsForUserCredentialsRequest;
import com.google.android.gms.smartdevice.setup.accounts.UserBootstrapInfo;

/**
 * Every method returns void. All except destroy take the callback as their first argument, so it
 * is always the first value in the parcel.
 */
public interface IAccountsService extends IInterface
{
    /**
     * The two flags travel as two separate booleans, first isLockScreenShown and then
     * includeDroidguardResults, and the stub reads them in that same order.
     */
    void convertChallengesToAssertions(final IAccountsCallbacks callback, final Challenge[] challenges, final boolean isLockScreenShown, final boolean includeDroidguardResults) throws RemoteException;
    
    /**
     * This call is the older form of convertChallengesToAssertions, with code 3 instead of 11 and
     * only the lock-screen flag. A caller of this form cannot pass the second flag.
     */
    void convertChallengesToAssertionsDeprecated(final IAccountsCallbacks callback, final Challenge[] challenges, final boolean isLockScreenShown) throws RemoteException;
    
    /**
     * This is the only call with no arguments. Its parcel holds just what
     * obtainAndWriteInterfaceToken writes.
     */
    void destroy() throws RemoteException;
    
    void exchangeAssertionsForUserCredentials(final IAccountsCallbacks callback, final ExchangeAssertionsForUserCredentialsRequest request) throws RemoteException;
    
    void exchangeSessionCheckpointsForUserCredentials(final IAccountsCallbacks callback, final ExchangeSessionCheckpointsForUserCredentialsRequest request) throws RemoteException;
    
    void generatePartialExchangeAssertionsForUserCredentialsRequest(final IAccountsCallbacks callback, final Assertion[] assertions) throws RemoteException;
    
    void getAccounts(final IAccountsCallbacks callback) throws RemoteException;
    
    void getChallenges(final IAccountsCallbacks callback, final UserBootstrapInfo[] userBootstrapInfos) throws RemoteException;
    
    void getUserBootstrapInfos(final IAccountsCallbacks callback, final Account[] accounts) throws RemoteException;
    
    void populateSourceDeviceInfo(final IAccountsCallbacks callback, final ExchangeAssertionsForUserCredentialsRequest request) throws RemoteException;
    
    void populateTargetDeviceInfo(final IAccountsCallbacks callback, final ExchangeAssertionsForUserCredentialsRequest request) throws RemoteException;
    
    /**
     * Like every other call except destroy, this one carries a callback. Its flag is written after
     * that callback.
     */
    void setTesting(final IAccountsCallbacks callback, final boolean isTesting) throws RemoteException;
    
    /**
     * A concrete subclass supplies the twelve methods. BaseStub calls dispatchTransaction for
     * incoming transactions, which maps each code onto one of them.
     */
    abstract static class Stub extends BaseStub implements IAccountsService
    {
        /**
         * The same descriptor text is also written out literally in the constructor, in
         * asInterface and in Proxy. All of these copies must stay identical or the two ends will
         * not match.
         */
        private static final String DESCRIPTOR = "com.google.android.gms.smartdevice.setup.accounts.internal.IAccountsService";
        /**
         * These numbers must agree with the case labels in dispatchTransaction and with the codes
         * Proxy passes. Both of those use literal numbers rather than these constants, so editing
         * a constant alone changes neither end.
         */
        static final int TRANSACTION_convertChallengesToAssertions = 11;
        static final int TRANSACTION_convertChallengesToAssertionsDeprecated = 3;
        static final int TRANSACTION_destroy = 9;
        static final int TRANSACTION_exchangeAssertionsForUserCredentials = 7;
        static final int TRANSACTION_exchangeSessionCheckpointsForUserCredentials = 10;
        static final int TRANSACTION_generatePartialExchangeAssertionsForUserCredentialsRequest = 4;
        static final int TRANSACTION_getAccounts = 12;
        static final int TRANSACTION_getChallenges = 2;
        static final int TRANSACTION_getUserBootstrapInfos = 1;
        static final int TRANSACTION_populateSourceDeviceInfo = 5;
        static final int TRANSACTION_populateTargetDeviceInfo = 6;
        static final int TRANSACTION_setTesting = 8;
        
        public Stub() {
            super("com.google.android.gms.smartdevice.setup.accounts.internal.IAccountsService");
        }
        
        /**
         * Returns null for a null binder. If the binder is a local object that already implements
         * this interface, it is returned directly; otherwise it is wrapped in a Proxy.
         */
        public static IAccountsService asInterface(final IBinder binder) {
            if (binder == null) {
                return null;
            }
            // queryLocalInterface finds a local object only when the binder lives in this process
            // and was registered under this exact descriptor.
            final IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.smartdevice.setup.accounts.internal.IAccountsService");
            if (queryLocalInterface instanceof IAccountsService) {
                return (IAccountsService)queryLocalInterface;
            }
            // In the remote case, each call on the returned object becomes a parcel sent through
            // the binder.
            return new Proxy(binder);
        }
        
        @Override
        protected boolean dispatchTransaction(final int code, final Parcel data, final Parcel reply, final int flags) throws RemoteException {
            switch (code) {
                default: {
                    // An unknown code returns false, so BaseStub can treat the transaction as
                    // unhandled instead of calling any method.
                    return false;
                }
                case 1: {
                    // For example, a proxy call with a callback and two accounts sends the binder
                    // first, then the array as a count of 2 followed by each account. Here the
                    // binder is turned back into a callback, and createTypedArray rebuilds both
                    // accounts with Account.CREATOR. A null array arrives as null.
                    this.getUserBootstrapInfos(IAccountsCallbacks$Stub.asInterface(data.readStrongBinder()), data.createTypedArray(Account.CREATOR));
                    return true;
                }
                case 2: {
                    this.getChallenges(IAccountsCallbacks$Stub.asInterface(data.readStrongBinder()), data.createTypedArray(UserBootstrapInfo.CREATOR));
                    return true;
                }
                case 3: {
                    // Only one boolean follows the challenge array here, unlike code 11, which
                    // reads two.
                    this.convertChallengesToAssertionsDeprecated(IAccountsCallbacks$Stub.asInterface(data.readStrongBinder()), data.createTypedArray(Challenge.CREATOR), Codecs.createBoolean(data));
                    return true;
                }
                case 4: {
                    this.generatePartialExchangeAssertionsForUserCredentialsRequest(IAccountsCallbacks$Stub.asInterface(data.readStrongBinder()), data.createTypedArray(Assertion.CREATOR));
                    return true;
                }
                case 5: {
                    // Single request objects go through Codecs.createParcelable with the type's
                    // CREATOR, the counterpart of Codecs.writeParcelable in Proxy. Cases 5, 6 and
                    // 7 share the same request type and differ only in their code.
                    this.populateSourceDeviceInfo(IAccountsCallbacks$Stub.asInterface(data.readStrongBinder()), Codecs.createParcelable(data, ExchangeAssertionsForUserCredentialsRequest.CREATOR));
                    return true;
                }
                case 6: {
                    this.populateTargetDeviceInfo(IAccountsCallbacks$Stub.asInterface(data.readStrongBinder()), Codecs.createParcelable(data, ExchangeAssertionsForUserCredentialsRequest.CREATOR));
                    return true;
                }
                case 7: {
                    this.exchangeAssertionsForUserCredentials(IAccountsCallbacks$Stub.asInterface(data.readStrongBinder()), Codecs.createParcelable(data, ExchangeAssertionsForUserCredentialsRequest.CREATOR));
                    return true;
                }
                case 8: {
                    this.setTesting(IAccountsCallbacks$Stub.asInterface(data.readStrongBinder()), Codecs.createBoolean(data));
                    return true;
                }
                case 9: {
                    // No data is read for code 9, matching a proxy that writes only the interface
                    // token.
                    this.destroy();
                    return true;
                }
                case 10: {
                    this.exchangeSessionCheckpointsForUserCredentials(IAccountsCallbacks$Stub.asInterface(data.readStrongBinder()), Codecs.createParcelable(data, ExchangeSessionCheckpointsForUserCredentialsRequest.CREATOR));
                    return true;
                }
                case 11: {
                    // The first createBoolean call yields isLockScreenShown and the second yields
                    // includeDroidguardResults. Swapping the reads would swap the meaning of the
                    // two flags.
                    this.convertChallengesToAssertions(IAccountsCallbacks$Stub.asInterface(data.readStrongBinder()), data.createTypedArray(Challenge.CREATOR), Codecs.createBoolean(data), Codecs.createBoolean(data));
                    return true;
                }
                case 12: {
                    // Code 12 carries only the callback.
                    this.getAccounts(IAccountsCallbacks$Stub.asInterface(data.readStrongBinder()));
                    return true;
                }
            }
        }
        
        /**
         * Each method builds a parcel, writes the callback binder and then its arguments in
         * declaration order, and sends the parcel with its transaction code.
         */
        public static class Proxy extends BaseProxy implements IAccountsService
        {
            Proxy(final IBinder binder) {
                super(binder, "com.google.android.gms.smartdevice.setup.accounts.internal.IAccountsService");
            }
            
            @Override
            public void convertChallengesToAssertions(final IAccountsCallbacks accountsCallbacks, final Challenge[] challenges, final boolean isLockScreenShown, final boolean includeDroidguardResults) throws RemoteException {
                // The parcel starts with whatever obtainAndWriteInterfaceToken writes, and Stub
                // expects that before the callback binder.
                final Parcel data = this.obtainAndWriteInterfaceToken();
                Codecs.writeStrongBinder(data, accountsCallbacks);
                // Flag 0 writes each challenge in the ordinary way. A null array is written as a
                // count of -1, which createTypedArray on the stub side reads back as null.
                data.writeTypedArray(challenges, 0);
                Codecs.writeBoolean(data, isLockScreenShown);
                Codecs.writeBoolean(data, includeDroidguardResults);
                // Code 11 is the one that dispatchTransaction decodes as two booleans after the
                // challenge array.
                this.transactOneway(11, data);
            }
            
            @Override
            public void convertChallengesToAssertionsDeprecated(final IAccountsCallbacks accountsCallbacks, final Challenge[] challenges, final boolean isLockScreenShown) throws RemoteException {
                final Parcel data = this.obtainAndWriteInterfaceToken();
                Codecs.writeStrongBinder(data, accountsCallbacks);
                data.writeTypedArray(challenges, 0);
                Codecs.writeBoolean(data, isLockScreenShown);
                this.transactOneway(3, data);
            }
            
            @Override
            public void destroy() throws RemoteException {
                // The token parcel is sent as it is, with no callback or arguments added.
                this.transactOneway(9, this.obtainAndWriteInterfaceToken());
            }
            
            @Override
            public void exchangeAssertionsForUserCredentials(final IAccountsCallbacks accountsCallbacks, final ExchangeAssertionsForUserCredentialsRequest exchangeAssertionsForUserCredentialsRequest) throws RemoteException {
                final Parcel data = this.obtainAndWriteInterfaceToken();
                Codecs.writeStrongBinder(data, accountsCallbacks);
                Codecs.writeParcelable(data, exchangeAssertionsForUserCredentialsRequest);
                this.transactOneway(7, data);
            }
            
            @Override
            public void exchangeSessionCheckpointsForUserCredentials(final IAccountsCallbacks accountsCallbacks, final ExchangeSessionCheckpointsForUserCredentialsRequest exchangeSessionCheckpointsForUserCredentialsRequest) throws RemoteException {
                final Parcel data = this.obtainAndWriteInterfaceToken();
                Codecs.writeStrongBinder(data, accountsCallbacks);
                Codecs.writeParcelable(data, exchangeSessionCheckpointsForUserCredentialsRequest);
                this.transactOneway(10, data);
            }
            
            @Override
            public void generatePartialExchangeAssertionsForUserCredentialsRequest(final IAccountsCallbacks accountsCallbacks, final Assertion[] assertions) throws RemoteException {
                final Parcel data = this.obtainAndWriteInterfaceToken();
                Codecs.writeStrongBinder(data, accountsCallbacks);
                data.writeTypedArray(assertions, 0);
                this.transactOneway(4, data);
            }
            
            @Override
            public void getAccounts(final IAccountsCallbacks accountsCallbacks) throws RemoteException {
                final Parcel data = this.obtainAndWriteInterfaceToken();
                Codecs.writeStrongBinder(data, accountsCallbacks);
                // Only the callback is written, which matches case 12 reading a single binder.
                this.transactOneway(12, data);
            }
            
            @Override
            public void getChallenges(final IAccountsCallbacks accountsCallbacks, final UserBootstrapInfo[] userBootstrapInfos) throws RemoteException {
                final Parcel data = this.obtainAndWriteInterfaceToken();
                Codecs.writeStrongBinder(data, accountsCallbacks);
                data.writeTypedArray(userBootstrapInfos, 0);
                this.transactOneway(2, data);
            }
            
            @Override
            public void getUserBootstrapInfos(final IAccountsCallbacks accountsCallbacks, final Account[] accounts) throws RemoteException {
                final Parcel data = this.obtainAndWriteInterfaceToken();
                Codecs.writeStrongBinder(data, accountsCallbacks);
                data.writeTypedArray(accounts, 0);
                this.transactOneway(1, data);
            }
            
            @Override
            public void populateSourceDeviceInfo(final IAccountsCallbacks accountsCallbacks, final ExchangeAssertionsForUserCredentialsRequest exchangeAssertionsForUserCredentialsRequest) throws RemoteException {
                final Parcel data = this.obtainAndWriteInterfaceToken();
                Codecs.writeStrongBinder(data, accountsCallbacks);
                Codecs.writeParcelable(data, exchangeAssertionsForUserCredentialsRequest);
                this.transactOneway(5, data);
            }
            
            @Override
            public void populateTargetDeviceInfo(final IAccountsCallbacks accountsCallbacks, final ExchangeAssertionsForUserCredentialsRequest exchangeAssertionsForUserCredentialsRequest) throws RemoteException {
                final Parcel data = this.obtainAndWriteInterfaceToken();
                Codecs.writeStrongBinder(data, accountsCallbacks);
                Codecs.writeParcelable(data, exchangeAssertionsForUserCredentialsRequest);
                this.transactOneway(6, data);
            }
            
            @Override
            public void setTesting(final IAccountsCallbacks accountsCallbacks, final boolean isTesting) throws RemoteException {
                final Parcel data = this.obtainAndWriteInterfaceToken();
                Codecs.writeStrongBinder(data, accountsCallbacks);
                // The flag follows the callback, in the same order case 8 reads them.
                Codecs.writeBoolean(data, isTesting);
                this.transactOneway(8, data);
            }
        }
    }
}
