/*
 * Holds two untyped references whose meaning depends on which constructor built the instance, and
 * gives each pairing one action. onCancel reads them as the signal-and-holder pair from the third
 * constructor, and onServiceDisconnected reads them as the manager-and-node pair from the second.
 * Calling a method on an instance built by a different constructor fails with a
 * ClassCastException.
 */
package com.google.android.gms.esim.provisioning.internal;

import com.android.euicc.ui.transfer.MultiTransferProfileSidecar;
import com.android.onboarding.nodes.NodeRef$Stable;
import com.android.onboarding.tasks.DefaultCrossProcessTaskManager;
import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.esim.provisioning.EsimProvisioningSignal;

import j$.util.concurrent.ConcurrentHashMap;

import java.util.List;

public final class InternalEsimProvisioningClient$$ExternalSyntheticLambda1 {
    public final Object first;
    public final Object second;

    public InternalEsimProvisioningClient$$ExternalSyntheticLambda1(MultiTransferProfileSidecar multiTransferProfileSidecar, List list) {
        this.first = list;
        this.second = multiTransferProfileSidecar;
    }

    public InternalEsimProvisioningClient$$ExternalSyntheticLambda1(DefaultCrossProcessTaskManager defaultCrossProcessTaskManager, NodeRef$Stable nodeRef$Stable) {
        this.first = defaultCrossProcessTaskManager;
        this.second = nodeRef$Stable;
    }

    public InternalEsimProvisioningClient$$ExternalSyntheticLambda1(EsimProvisioningSignal esimProvisioningSignal, ListenerHolder listenerHolder) {
        this.first = esimProvisioningSignal;
        this.second = listenerHolder;
    }

    /**
     * Cancels the signal before clearing the holder, so the cancel is issued while the listener is
     * still held.
     */
    public final void onCancel() {
        int noOp = InternalEsimProvisioningClient.noOp;
        ((EsimProvisioningSignal) this.first).cancel();
        ((ListenerHolder) this.second).clear();
    }

    public final void onServiceDisconnected() {
        DefaultCrossProcessTaskManager defaultCrossProcessTaskManager = (DefaultCrossProcessTaskManager) this.first;
        ((ConcurrentHashMap) defaultCrossProcessTaskManager.serviceRegistry).remove(this.second);
        // Removes the same node key from both maps, so the registry and the usage map keep the
        // same set of keys.
        defaultCrossProcessTaskManager.serviceUsage.remove(this.second);
    }
}
