// Stand-in for androidx.datastore's CorruptionException: the data file could not be read.
package androidx.datastore.core

import java.io.IOException

class CorruptionException(message: String, cause: Throwable? = null) : IOException(message, cause)
