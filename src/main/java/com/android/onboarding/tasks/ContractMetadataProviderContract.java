/*
 * Describes a provider call named "ContractMetadataProvider" on the given component, supplying the
 * four encoders the base ProviderContract uses to move input and result across as
 * PersistableBundles. The caller encodes its Persistable input into a bundle, and the provider
 * side decodes it with HasTaskAlternativeRef.Companion. The provider returns a list of Persistable
 * items, which goes out through the strict list serializer and is read back as ContractMetadata
 * elements.
 */
package com.android.onboarding.tasks;

import android.os.PersistableBundle;

import com.android.onboarding.control.annotations.HasTaskAlternativeRef;
import com.android.onboarding.encoding.Encoder;
import com.android.onboarding.nodes.ComponentRef;
import com.android.onboarding.utils.persistable.Persistable;
import com.android.onboarding.utils.persistable.PersistableListSerializer;
import com.android.onboarding.utils.persistable.StrictPersistableListDeserializer;

import java.util.List;

public final class ContractMetadataProviderContract extends ProviderContract {
    private final HasTaskAlternativeRef.Companion inputDecoder;
    private final StrictPersistableListDeserializer resultDecoder;
    private final Encoder<List<? extends Persistable>, PersistableBundle> resultEncoder;

    public ContractMetadataProviderContract(ComponentRef componentRef) {
        super(componentRef, "ContractMetadataProvider");
        this.inputDecoder = HasTaskAlternativeRef.Companion;
        // The strict serializer writes the whole list into one bundle, and only the matching
        // strict deserializer below reads it back.
        this.resultEncoder = PersistableListSerializer.Strict::toPersistableBundle;
        // ContractMetadata.Companion builds each list element, so every stored item must be
        // ContractMetadata-shaped.
        this.resultDecoder = new StrictPersistableListDeserializer(ContractMetadata.Companion);
    }

    @Override
    public final Encoder getInputDecoder() {
        return this.inputDecoder;
    }

    @Override
    public final Encoder<Persistable, PersistableBundle> getInputEncoder() {
        return Persistable::toPersistableBundle;
    }

    @Override
    public final Encoder<List<? extends Persistable>, PersistableBundle> getResultEncoder() {
        return this.resultEncoder;
    }

    @Override
    public final Encoder getResultDecoder() {
        return this.resultDecoder;
    }
}
