/*
 * Pairs a target node reference with the raw input bundle meant for it, so both can travel as one
 * PersistableBundle. toPersistableBundle writes the node's own bundle and nests the input under
 * "INPUT", and Companion reverses this by reading the node back and then that nested bundle.
 * Node-related queries go to the wrapped node.
 */
package com.android.onboarding.tasks;

import android.os.PersistableBundle;

import com.android.onboarding.contracts.OnboardingActivityApiContract$Companion;
import com.android.onboarding.nodes.ComponentRef$Stable;
import com.android.onboarding.nodes.ComponentRef$StableImpl;
import com.android.onboarding.encoding.Encoder;
import com.android.onboarding.nodes.NodeRef;
import com.android.onboarding.nodes.NodeRef$Stable;
import com.android.onboarding.nodes.NodeRef$StableImpl;
import com.android.onboarding.utils.persistable.Persistable;

public final class PendingContractProviderContract$Request implements Persistable, NodeRef {
    /**
     * Decoding mirrors toPersistableBundle: the node is rebuilt from the top-level keys, and the
     * input comes from the "INPUT" key, so both sides must use the same key name.
     */
    public static final Encoder<PersistableBundle, PendingContractProviderContract$Request> Companion =
        bundle -> new PendingContractProviderContract$Request(NodeRef.Companion.fromPersistableBundle(bundle), bundle.getPersistableBundle("INPUT"));
    public final PersistableBundle input;
    public final NodeRef node;

    public PendingContractProviderContract$Request(NodeRef nodeRef, PersistableBundle persistableBundle) {
        this.node = nodeRef;
        this.input = persistableBundle;
    }

    @Override
    public final String identity() {
        // Identity comes from the wrapped node alone, so two requests for the same node but
        // different inputs share an identity.
        return OnboardingActivityApiContract$Companion.identity(this.node);
    }

    @Override
    public final NodeRef$Stable asNodeRef() {
        // The cast needs the wrapped node to be a NodeRef$Stable; any other NodeRef makes this
        // throw ClassCastException.
        return (NodeRef$Stable) this.node;
    }

    @Override
    public final ComponentRef$Stable asComponentRef() {
        return new ComponentRef$StableImpl(this.node);
    }

    @Override
    public final String getNodeComponent() {
        // This delegates to the wrapped node, whatever NodeRef implementation it is.
        return this.node.getNodeComponent();
    }

    @Override
    public final String getNodeName() {
        return this.node.getNodeName();
    }

    @Override
    public final String getNodePackage() {
        throw null;
    }

    @Override
    public final String getSubcomponent() {
        throw null;
    }

    @Override
    public final PersistableBundle toPersistableBundle() {
        // The node's stable form writes its keys first, and "INPUT" is then added to that same
        // bundle, so the node's keys must not use that name.
        PersistableBundle persistableBundle = this.node.asNodeRef().toPersistableBundle();
        persistableBundle.putPersistableBundle("INPUT", this.input);
        return persistableBundle;
    }
}
