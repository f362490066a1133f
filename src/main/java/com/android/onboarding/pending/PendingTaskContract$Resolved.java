/*
 * Pairs an erased PendingTaskContract with a ResultHandler so that results can be decoded to R.
 * Node name and component, timeout, service intent, identity, persistence, parceling, equality,
 * hash and string form come from raw. Only getResultDecoder comes from the handler. erase builds a
 * new contract over a copy of raw's bundle, so the typed wrapper can be dropped without sharing
 * that bundle.
 */
package com.android.onboarding.pending;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.PersistableBundle;

import com.android.onboarding.contracts.OnboardingActivityApiContract$Companion;
import com.android.onboarding.contracts.OnboardingActivityApiContract$PreparedResultReturner;
import com.android.onboarding.encoding.Encoder;
import com.android.onboarding.encoding.ResultHandler;
import com.android.onboarding.nodes.ComponentRef$Stable;
import com.android.onboarding.nodes.ComponentRef$StableImpl;
import com.android.onboarding.nodes.NodeRef$Stable;
import com.android.onboarding.nodes.NodeRef$StableImpl;
import com.android.onboarding.utils.persistable.PersistableIntent;

import java.time.Duration;

import kotlin.Unit;

public final class PendingTaskContract$Resolved<R> implements PendingContract.Task<R>, Parcelable, BackgroundLaunchable<Unit>, ResultHandler<PersistableBundle, R> {

    /**
     * Holds all task data; the handler adds nothing that is persisted or parceled.
     */
    public final PendingTaskContract raw;
    private final ResultHandler<PersistableBundle, R> handler;

    public PendingTaskContract$Resolved(PendingTaskContract contract, ResultHandler<PersistableBundle, R> handler) {
        this.raw = contract;
        this.handler = handler;
    }

    @Override
    public final Encoder<R, PersistableBundle> getResultEncoder() {
        throw null;
    }

    @Override
    public final String getSubcomponent() {
        throw null;
    }

    @Override
    public final Object toEventArgument() {
        throw null;
    }

    @Override
    public final PendingContract.ErasedTask erase() {
        // toPersistableBundle yields a new bundle, so the erased contract gets its own top-level
        // mappings and its TYPE tag is written there.
        return new PendingTaskContract(toPersistableBundle());
    }

    @Override
    public final Encoder<Unit, PersistableBundle> getInputEncoder() {
        return this.raw.getInputEncoder();
    }


    @Override
    public Encoder<PersistableBundle, R> getResultDecoder() {
        return handler.getResultDecoder();
    }

    @Override
    public final ComponentRef$Stable asComponentRef() {
        // Stable references are built from raw, so they match the ones the erased contract builds
        // for itself.
        return new ComponentRef$StableImpl(raw);
    }

    @Override
    public final String getNodeComponent() {
        return raw.getNodeComponent();
    }

    @Override
    public final String getNodeName() {
        return raw.getNodeName();
    }

    @Override
    public final PersistableBundle toPersistableBundle() {
        return raw.toPersistableBundle();
    }

    @Override
    public final String identity() {
        return OnboardingActivityApiContract$PreparedResultReturner.$default$identity(this.raw);
    }

    @Override
    public final String getNodePackage() {
        return OnboardingActivityApiContract$Companion.$default$getNodePackage(this.raw);
    }

    @Override
    public final NodeRef$Stable asNodeRef() {
        return new NodeRef$StableImpl(raw);
    }

    @Override
    public final int describeContents() {
        return raw.describeContents();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.getClass();
        // getClass fails with NullPointerException on a null parcel before anything is written;
        // only raw's bundle is written, so the handler is not parceled.
        raw.writeToParcel(parcel, flags);
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof PendingTaskContract$Resolved) {
            // Unwraps another Resolved so that wrappers compare by their raw contracts and the
            // handler plays no part; new Resolved(c, h).equals(c) is true because c's bundle is
            // compared with itself.
            other = ((PendingTaskContract$Resolved<?>) other).raw;
        }
        return raw.equals(other);
    }

    @Override
    public final int hashCode() {
        // Hashes raw alone, matching the unwrapping done in equals.
        return raw.hashCode();
    }

    @Override
    public final String toString() {
        return raw.toString();
    }

    @Override
    public final Duration getTimeout() {
        return raw.getTimeout();
    }

    @Override
    public final PersistableIntent getTaskServiceIntent() {
        return raw.getTaskServiceIntent();
    }

    public static final PendingTaskContract$Resolved$CREATOR CREATOR = new PendingTaskContract$Resolved$CREATOR(0);
}
