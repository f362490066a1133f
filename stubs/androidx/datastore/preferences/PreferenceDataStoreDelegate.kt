// Stand-in for androidx.datastore's preferencesDataStore delegate: one Preferences DataStore per name,
// kept in the app's files/datastore/<name>.preferences_pb.
package androidx.datastore.preferences

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.FileDataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.PreferencesSerializer
import androidx.datastore.preferences.core.emptyPreferences
import java.io.File
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

fun preferencesDataStore(
    name: String,
    corruptionHandler: ReplaceFileCorruptionHandler<Preferences>? = null,
): ReadOnlyProperty<Context, DataStore<Preferences>> = PreferenceDataStoreSingletonDelegate(name, corruptionHandler)

internal class PreferenceDataStoreSingletonDelegate(
    private val name: String,
    private val corruptionHandler: ReplaceFileCorruptionHandler<Preferences>?,
) : ReadOnlyProperty<Context, DataStore<Preferences>> {
    private val lock = Any()
    private var instance: DataStore<Preferences>? = null
    private var instanceContext: Context? = null

    /** One store per application; a new Application in the process (as under a test host) gets its own. */
    override fun getValue(thisRef: Context, property: KProperty<*>): DataStore<Preferences> =
        synchronized(lock) {
            val appContext = thisRef.applicationContext ?: thisRef
            // androidx's delegate keeps the first store it builds for every later context; this
            // one builds a fresh store whenever the application context changes.
            instance?.takeIf { instanceContext === appContext } ?: FileDataStore(
                produceFile = { File(appContext.filesDir, "datastore/$name.preferences_pb") },
                defaultValue = emptyPreferences(),
                read = PreferencesSerializer::read,
                write = PreferencesSerializer::write,
                corruptionHandler = corruptionHandler,
            ).also {
                instance = it
                instanceContext = appContext
            }
        }
}
