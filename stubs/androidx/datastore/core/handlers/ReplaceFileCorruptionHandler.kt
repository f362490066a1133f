// Stand-in for androidx.datastore's ReplaceFileCorruptionHandler: replaces unreadable data with new data.
package androidx.datastore.core.handlers

import androidx.datastore.core.CorruptionException

class ReplaceFileCorruptionHandler<T>(private val produceNewData: (CorruptionException) -> T) {
    fun handleCorruption(ex: CorruptionException): T = produceNewData(ex)
}
