/*
 * Holds onboarding metadata as a PersistableBundle together with the time it was last changed, and
 * persists both in one container bundle. Nested bundles are copied on construction and on reset,
 * so the store does not share them with the caller. clear and reset lock on the current bundle
 * while they rewrite it. Equality and hashing compare the timestamp only to whole seconds, which
 * matches what toPersistableBundle keeps.
 */
package com.android.onboarding.metadata;

import android.os.PersistableBundle;

import com.android.onboarding.contracts.annotations.InterruptReason;
import com.android.onboarding.contracts.annotations.InternalOnboardingApi;
import com.android.onboarding.nodes.AndroidNodeIdKt;
import com.android.onboarding.utils.persistable.Persistable;
import com.android.onboarding.utils.persistable.PersistableDeserializer;

import j$.time.Instant;

public final class OnboardingMetadataStore implements Persistable {

    public static final PersistableDeserializer<OnboardingMetadataStore> Companion =
            InterruptReason.Companion.getMETADATA_STORE_DESERIALIZER();

    /** @noinspection SynchronizeOnNonFinalField*/
    public PersistableBundle _bundle;
    public Instant _lastUpdate;


    public OnboardingMetadataStore() {
        this(Instant.now(), new PersistableBundle());
    }

    public OnboardingMetadataStore(Instant lastUpdate, PersistableBundle bundle) {
        this._lastUpdate = lastUpdate;
        this._bundle = deepCopy(bundle);
    }

    private PersistableBundle deepCopy(PersistableBundle bundle) {
        PersistableBundle copy = new PersistableBundle();
        // putAll copies only the top level, so each nested bundle is then replaced by its own copy
        // and later edits to the caller's nested bundles do not reach this store.
        copy.putAll(bundle);
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            if (value instanceof PersistableBundle) {
                copy.putPersistableBundle(key, deepCopy((PersistableBundle) value));
            }
        }
        return copy;
    }

    public final void clear() {
        synchronized (_bundle) {
            Instant now = Instant.now();
            _lastUpdate = now;
            _bundle.clear();
        }
    }

    @Override
    public final boolean equals(Object other) {
        // Seconds only: update times of 10.2 s and 10.9 s count as equal.
        return this == other || (
            other instanceof OnboardingMetadataStore
                    && _lastUpdate.getEpochSecond() == ((OnboardingMetadataStore) other)._lastUpdate.getEpochSecond()
                    && AndroidNodeIdKt.contentDeepEquals$ar$ds(_bundle, ((OnboardingMetadataStore) other)._bundle)
        );
    }

    @Override
    public final int hashCode() {
        // Uses the same whole seconds as equals, so equal stores get equal hashes.
        return (int) _lastUpdate.getEpochSecond() * 31 + AndroidNodeIdKt.generateHash$ar$ds(_bundle);
    }

    public final boolean isEmpty() {
        return _bundle.isEmpty();
    }

    @InternalOnboardingApi
    public final void reset(OnboardingMetadataStore other) {
        synchronized (_bundle) {
            this._lastUpdate = other._lastUpdate;
            // The copy is made before clearing, so reset(this) keeps its contents; clearing first
            // would empty the source.
            PersistableBundle copy = deepCopy(other._bundle);
            _bundle.clear();
            _bundle.putAll(copy);
        }
    }

    @Override
    public final PersistableBundle toPersistableBundle() {
        PersistableBundle container = new PersistableBundle();
        // Only whole seconds are stored, so a round trip drops sub-second precision.
        container.putLong("lastUpdate", _lastUpdate.getEpochSecond());
        container.putPersistableBundle("bundle", _bundle);
        return container;
    }

    @Override
    public final String toString() {
        Instant lastUpdate = _lastUpdate;
        String bundle = AndroidNodeIdKt.toStringNoContent$ar$ds(_bundle);
        return "OnboardingMetadataStore{" +
                "lastUpdate=" + lastUpdate +
                ", metadata=" + bundle +
                '}';
    }
}
