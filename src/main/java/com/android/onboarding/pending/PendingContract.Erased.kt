/*
 * A type-erased pending contract that can be persisted, parcelled and used as a node reference.
 */
package com.android.onboarding.pending

import android.os.Parcelable
import com.android.onboarding.nodes.NodeRef
import com.android.onboarding.utils.persistable.Persistable

interface Erased<Raw> : Persistable, Parcelable, NodeRef {
    companion object
}
