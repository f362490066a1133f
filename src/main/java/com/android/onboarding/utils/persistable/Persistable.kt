package com.android.onboarding.utils.persistable

import android.os.PersistableBundle

/** Interface for classes that can be serialized to a [PersistableBundle]. */
interface Persistable {
    fun toPersistableBundle(): PersistableBundle

    companion object : PersistableSerializer<Persistable>, PersistableDeserializer<Persistable> {
        override fun toPersistableBundle(value: Persistable): PersistableBundle =
            value.toPersistableBundle()

        /** Wraps [bundle] as it is, without interpreting its contents. */
        override fun fromPersistableBundle(bundle: PersistableBundle): Persistable =
            object : Persistable {
                // Returns the same bundle instance on every call, so later changes to it show
                // through.
                override fun toPersistableBundle(): PersistableBundle = bundle
            }
    }
}
