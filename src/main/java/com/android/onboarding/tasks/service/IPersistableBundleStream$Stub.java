/*
 * Serves a PersistableBundle to a remote caller in pieces. The constructor splits the bundle into
 * byte-array chunks once, and each transaction with code 2 returns the next chunk. A cursor only
 * moves forward, so each stub can be read through once.
 */
package com.android.onboarding.tasks.service;

import android.os.Parcel;
import android.os.PersistableBundle;

import com.android.onboarding.contracts.OnboardingActivityApiContract$PreparedResultReturner;
import com.android.onboarding.utils.persistable.Persistable;
import com.google.android.aidl.BaseStub;

import java.util.List;

/** Single-use stub that yields bundle contents to the client chunk by chunk. */
public final class IPersistableBundleStream$Stub extends BaseStub implements IPersistableBundleStream {
    private final List chunks;
    private int nextChunk;

    public IPersistableBundleStream$Stub(PersistableBundle persistable) {
        super("com.android.onboarding.tasks.service.IPersistableBundleStream");
        persistable.getClass();
        List splitChunks = OnboardingActivityApiContract$PreparedResultReturner.splitForTransaction$default$ar$ds(persistable);
        this.chunks = splitChunks;
    }

    @Override
    protected final boolean dispatchTransaction$ar$ds(int code, Parcel data, Parcel reply) {
        // Code 1 answers with the integer 1, and codes other than 1 and 2 return false as not
        // handled.
        if (code == 1) {
            reply.writeNoException();
            reply.writeInt(1);
        } else if (code != 2) {
            return false;
        } else {
            byte[] nextChunk = readNextChunk();
            reply.writeNoException();
            reply.writeByteArray(nextChunk);
        }
        return true;
    }

    @Override
    public final byte[] readNextChunk() {
        // The cursor advances even past the end, so with three chunks the calls return chunks 0, 1
        // and 2, then null for every later call.
        int index = this.nextChunk;
        this.nextChunk = index + 1;
        List list = this.chunks;
        list.getClass();
        if (index >= 0 && index < list.size()) {
            return (byte[]) list.get(index);
        }
        return null;
    }

    public IPersistableBundleStream$Stub(Persistable fromPersistent) {
        this(fromPersistent.toPersistableBundle());
    }
}
