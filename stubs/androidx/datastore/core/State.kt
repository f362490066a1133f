// Stand-in for DataStore's cached-value states: what a store holds, each with the version it was read at.
package androidx.datastore.core

abstract class State<T>(val version: Int)

/** Nothing read yet. */
object UnInitialized : State<Any>(-1)

/** The value read at a version. */
class Data<T>(val value: T, val hashCode: Int, version: Int) : State<T>(version)

/** Reading failed; the next read tries again. */
class ReadException<T>(val readException: Throwable, version: Int) : State<T>(version)

/** The store was closed for good. */
class Final<T>(val finalException: Throwable) : State<T>(Int.MAX_VALUE)

/** A placeholder version no value may stay at. */
class NoValueDataState<T>(version: Int) : State<T>(version)
