package com.android.onboarding.utils.persistable

import android.os.BaseBundle
import com.android.onboarding.nodes.getPersistable as getPersistableValue
import com.android.onboarding.nodes.getPersistableList as getPersistableValues
import com.android.onboarding.nodes.putPersistable as putPersistableValue
import com.android.onboarding.nodes.putPersistableList as putPersistableValues

/** Reads the value stored under [key] with [deserializer], or null when it is missing. */
fun <T> BaseBundle.getPersistable(key: String, deserializer: PersistableDeserializer<T>): T? =
    getPersistableValue(key, deserializer)

/** Stores [value] under [key] as its bundle. */
fun BaseBundle.putPersistable(key: String, value: Persistable?) = putPersistableValue(key, value)

/** Reads the list stored under [key], each element with [deserializer]. */
fun <T> BaseBundle.getPersistableList(key: String, deserializer: PersistableDeserializer<T>): List<T>? =
    getPersistableValues(key, deserializer)

/** Stores [list] of [Persistable]s under [key]. */
fun BaseBundle.putPersistableList(key: String, list: List<Persistable?>?) = putPersistableValues(key, list)
