// A DataStore over one file: reads it on first use, serializes updates, and writes each change to a
// temporary file that then replaces the data file.
package androidx.datastore.core

import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

internal class FileDataStore<T : Any>(
    private val produceFile: () -> File,
    private val defaultValue: T,
    private val read: (ByteArray) -> T,
    private val write: (T) -> ByteArray,
    private val corruptionHandler: ReplaceFileCorruptionHandler<T>?,
) : DataStore<T> {
    private val mutex = Mutex()
    private val current = MutableStateFlow<T?>(null)
    /**
     * Two stores may share one file here; androidx's DataStore throws IllegalStateException when a
     * second is active for the same file.
     */
    private val file: File by lazy { produceFile() }

    override val data: Flow<T> = flow {
        if (current.value == null) {
            mutex.withLock { readIfNeeded() }
        }
        emitAll(current.filterNotNull())
    }

    override suspend fun updateData(transform: suspend (t: T) -> T): T =
        mutex.withLock {
            val old = readIfNeeded()
            val new = transform(old)
            // androidx throws when the transform mutates the old value in place; here that goes
            // unseen, and returning the mutated old value writes nothing.
            if (new != old) {
                writeData(new)
                current.value = new
            }
            new
        }

    private suspend fun readIfNeeded(): T {
        current.value?.let { return it }
        val value = withContext(Dispatchers.IO) {
            try {
                readData()
            } catch (e: CorruptionException) {
                val handler = corruptionHandler ?: throw e
                handler.handleCorruption(e).also { writeData(it) }
            }
        }
        current.value = value
        return value
    }

    private fun readData(): T {
        if (!file.exists()) return defaultValue
        val bytes = file.readBytes()
        return try {
            read(bytes)
        } catch (e: IOException) {
            throw CorruptionException("Unable to parse ${file.name}", e)
        } catch (e: RuntimeException) {
            throw CorruptionException("Unable to parse ${file.name}", e)
        }
    }

    private suspend fun writeData(value: T) = withContext(Dispatchers.IO) {
        file.parentFile?.mkdirs()
        val scratch = File(file.path + ".tmp")
        FileOutputStream(scratch).use { out ->
            out.write(write(value))
            out.fd.sync()
        }
        if (!scratch.renameTo(file)) {
            scratch.delete()
            throw IOException("Unable to rename $scratch to $file")
        }
    }
}
