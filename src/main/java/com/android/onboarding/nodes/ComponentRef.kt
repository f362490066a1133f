package com.android.onboarding.nodes

import android.os.PersistableBundle
import com.android.onboarding.utils.persistable.Persistable

// Component interfaces
interface ComponentRef {
    val nodePackage: String
    val nodeComponent: String
    val subcomponent: String

    /**
     * Converts a [ComponentRef] to a [`ComponentRef$Stable`] decoration.
     */
    fun asComponentRef() : `ComponentRef$Stable`

    // Identity string of the referenced component
    fun identity() : String = nodeComponent

    /**
     * Marshalable form of [ComponentRef].
     */

}

/** Marshalable form of [ComponentRef]. */
interface `ComponentRef$Stable` : ComponentRef, Persistable
