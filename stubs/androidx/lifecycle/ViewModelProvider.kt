// Stand-in for androidx.lifecycle's ViewModelProvider: makes a view model once per store and key.
package androidx.lifecycle

import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

open class ViewModelProvider(
    private val store: ViewModelStore,
    private val factory: Factory,
    private val defaultExtras: CreationExtras = CreationExtras.Empty,
) {
    interface Factory {
        fun <T : ViewModel> create(modelClass: Class<T>): T =
            throw UnsupportedOperationException("Factory.create(String) is unsupported.")

        fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T = create(modelClass)

        fun <T : ViewModel> create(modelClass: KClass<T>, extras: CreationExtras): T = create(modelClass.java, extras)
    }

    operator fun <T : ViewModel> get(modelClass: Class<T>): T =
        get("androidx.lifecycle.ViewModelProvider.DefaultKey:" + modelClass.canonicalName, modelClass)

    @Suppress("UNCHECKED_CAST")
    operator fun <T : ViewModel> get(key: String, modelClass: Class<T>): T {
        val existing = store[key]
        if (modelClass.isInstance(existing)) return existing as T
        // The factory sees defaultExtras without the view model key the library adds.
        return factory.create(modelClass, defaultExtras).also { store.put(key, it) }
    }
}

interface HasDefaultViewModelProviderFactory {
    val defaultViewModelProviderFactory: ViewModelProvider.Factory

    val defaultViewModelCreationExtras: CreationExtras
        get() = CreationExtras.Empty
}
