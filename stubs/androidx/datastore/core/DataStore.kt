// Stand-in for androidx.datastore's DataStore: data read from a file and changed by atomic updates.
package androidx.datastore.core

import kotlinx.coroutines.flow.Flow

interface DataStore<T> {
    /** The current data, then each change. */
    val data: Flow<T>

    /** Replaces the data with what transform makes of it, writes it, and returns it. */
    suspend fun updateData(transform: suspend (t: T) -> T): T
}
