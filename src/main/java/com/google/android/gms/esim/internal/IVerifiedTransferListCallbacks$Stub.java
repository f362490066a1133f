/*
 * Receives binder calls and routes each one by two values: the mode stored at construction and the
 * transaction code passed in. The two constructors set different interface descriptors. One stores
 * a ListenerHolder for mode 0 callbacks. The other stores a client and a NetworkFetcher for the
 * nonzero-mode path. In mode 0, each handled code reads its arguments, wraps them in a notifier
 * and hands it to the ListenerHolder. In any other mode, code 1 reads a Status, unregisters the
 * client's listener, then reports the status through the owner.
 */
package com.google.android.gms.esim.internal;

import _COROUTINE._BOUNDARY;

import android.os.IInterface;
import android.os.Parcel;

import com.google.android.aidl.BaseStub;
import com.google.android.aidl.Codecs;
import com.airbnb.lottie.network.NetworkFetcher;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.esim.ProfileTransferCredential;

public final class IVerifiedTransferListCallbacks$Stub extends BaseStub implements IInterface {
    // 0: verified transfer list callbacks, otherwise: end transfer session callbacks
    private final int type;
    /**
     * Typed Object because the two constructors store different types here, and each dispatch
     * branch casts the field back to the type it expects.
     */
    final Object owner;
    final Object listenerHolder;

    public IVerifiedTransferListCallbacks$Stub(final InternalEsimTransferClient client, final ListenerHolder listener, final int type) {
        super("com.google.android.gms.esim.internal.IVerifiedTransferListCallbacks");
        this.type = type;
        this.listenerHolder = listener;
        this.owner = client;
    }

    @Override
    protected final boolean dispatchTransaction$ar$ds(final int type, final Parcel data, final Parcel parcel) {
        // The parameter named type is the transaction code and shadows the field, so this.type is
        // the mode chosen at construction.
        if(this.type != 0) {
            switch(type) {
                case 1:
                    final Status status = Codecs.createParcelable(data, Status.CREATOR);
                    Codecs.enforceNoDataAvail(data);
                    ((InternalEsimTransferClient) this.listenerHolder)
                            .unregisterDummyListener();
                    // Unregistering happens before the status is reported, with null passed as the
                    // result value.
                    _BOUNDARY.trySetResultOrApiException$ar$ds$ar$class_merging$ar$class_merging(status, null, ((NetworkFetcher) this.owner));
                    return true;
            }
            return false;
        }
        // Mode 0 handles codes 2 and 1 and returns false for any other code.
        switch(type) {
            case 2:
                final String readString = data.readString();
                final ProfileTransferCredential transferCredential = Codecs.createParcelable(data, ProfileTransferCredential.CREATOR);
                Codecs.enforceNoDataAvail(data);
                // The string and credential read from the parcel are bundled with the constant 2
                // and delivered through notifyListener.
                final InternalEsimTransferClient$16$1 notifier = new InternalEsimTransferClient$16$1(readString, transferCredential, 2);
                ((ListenerHolder) this.listenerHolder).notifyListener(notifier);
                return true;
            case 1:
                final boolean createBoolean = Codecs.createBoolean(data);
                Codecs.enforceNoDataAvail(data);
                final ListenerHolder listener = (ListenerHolder) this.listenerHolder;
                // The notifier gets this stub and the same listener along with the boolean read
                // from the parcel.
                listener.notifyListener(new InternalEsimTransferClient$21$1(this, createBoolean, listener, 2));
                return true;
        }
        return false;
    }

    /**
     * Use this constructor only with a nonzero type. That path casts listenerHolder to
     * InternalEsimTransferClient and owner to NetworkFetcher, so any
     * other pairing throws ClassCastException.
     */
    public IVerifiedTransferListCallbacks$Stub(final InternalEsimTransferClient client, final NetworkFetcher logger, final int type) {
        super("com.google.android.gms.esim.internal.IEndTransferSessionCallbacks");
        this.type = type;
        this.owner = logger;
        this.listenerHolder = client;
    }
}
