/*
 * Defines a provider contract whose requests carry a node reference plus an input bundle and whose
 * results are pending contracts. A Request is written as the node's bundle with the input added
 * under "INPUT", and the Request companion reads both back from that bundle; results are encoded
 * through Persistable and decoded by PendingContract.Erased.
 */
package com.android.onboarding.tasks

import android.os.PersistableBundle
import com.android.onboarding.encoding.Encoder
import com.android.onboarding.nodes.ComponentRef
import com.android.onboarding.nodes.NodeRef
import com.android.onboarding.pending.PendingContract
import com.android.onboarding.utils.persistable.Persistable

class PendingContractProviderContract(ref: ComponentRef) :
    ProviderContract<PendingContractProviderContract.Request, PendingContract.Erased>(
        ref,
        "PendingContractProvider"
    ) {

    /**
     * The Request companion object is the decoder itself.
     */
    override fun getInputDecoder(): Encoder<PersistableBundle, Request> = Request

    override fun getInputEncoder(): Encoder<Request, PersistableBundle> =
        Encoder(Persistable::toPersistableBundle)

    override fun getResultEncoder(): Encoder<PendingContract.Erased, PersistableBundle> =
        Encoder(Persistable::toPersistableBundle)

    override fun getResultDecoder(): Encoder<PersistableBundle, PendingContract.Erased> =
        PendingContract.Erased

    data class Request(
        val node: NodeRef,
        val input: PersistableBundle
    ) : NodeRef by node, Persistable {
        // Decodes a request from the bundle written by toPersistableBundle.
        companion object : Encoder<PersistableBundle, Request> {
            /**
             * The bundle must hold "INPUT", otherwise the non-null assertion throws.
             */
            override fun encode(value: PersistableBundle): Request =
                Request(NodeRef.fromPersistableBundle(value), value.getPersistableBundle("INPUT")!!)
        }

        /**
         * Starts from the node's own bundle, so the companion can read the node and the input back
         * from the same bundle.
         */
        override fun toPersistableBundle(): PersistableBundle = node.asNodeRef().toPersistableBundle().apply {
            putPersistableBundle("INPUT", input)
        }
    }

    companion object
}
