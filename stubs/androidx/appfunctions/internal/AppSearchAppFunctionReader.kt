// Stand-in for androidx.appfunctions' AppSearchAppFunctionReader: finds a package's function among the
// documents that the framework's AppSearch indexes, and gives its metadata.
package androidx.appfunctions.internal

import android.app.appsearch.AppSearchManager
import android.app.appsearch.GlobalSearchSession
import android.app.appsearch.SearchSpec
import android.content.Context
import androidx.appfunctions.AppFunctionFunctionNotFoundException
import androidx.appfunctions.metadata.AppFunctionComponentsMetadata
import androidx.appfunctions.metadata.AppFunctionMetadata
import androidx.appfunctions.metadata.AppFunctionName
import androidx.appfunctions.metadata.AppFunctionPackageMetadata
import androidx.appsearch.app.GenericDocument
import androidx.appsearch.exceptions.AppSearchException
import androidx.appsearch.platformstorage.SearchResultsImpl
import androidx.appsearch.platformstorage.UnsupportedPlatformConversionAdapter
import androidx.concurrent.futures.ResolvableFuture
import androidx.concurrent.futures.await
import java.util.concurrent.Executor

/** Reads through [context]'s AppSearch; [schemaInventory] holds the shapes of the schema functions. */
class AppSearchAppFunctionReader(
    private val context: Context,
    private val schemaInventory: AppFunctionInventory?,
) {
    private val executor = Executor { it.run() }

    /**
     * The metadata of the function [functionId] of [packageName]: its document names the schema it
     * implements, whose parameters and response the schema inventory gives. No such document throws
     * AppFunctionFunctionNotFoundException.
     */
    suspend fun getAppFunctionMetadata(functionId: String, packageName: String): AppFunctionMetadata? {
        val document = findDocument(functionId, packageName)
            ?: throw AppFunctionFunctionNotFoundException("No function $functionId in $packageName")
        val schemaName = document.getPropertyString("schemaName")
        val schemaFunction = schemaInventory?.functionIdToMetadataMap?.get(schemaName ?: functionId)
        return AppFunctionMetadata(
            AppFunctionName(packageName, functionId),
            schemaName,
            schemaFunction?.parameters ?: emptyList(),
            schemaFunction?.response,
            AppFunctionPackageMetadata(
                packageName,
                schemaInventory?.componentsMetadata ?: AppFunctionComponentsMetadata()
            ),
            document.getPropertyBooleanArray("enabled")?.firstOrNull() != false,
            document.getPropertyString("description") ?: "",
            document.getPropertyString("schemaCategory")
        )
    }

    private suspend fun findDocument(functionId: String, packageName: String): GenericDocument? {
        val manager = context.getSystemService(AppSearchManager::class.java) ?: return null
        val future = ResolvableFuture.create<GlobalSearchSession>()
        manager.createGlobalSearchSession(executor) { result ->
            if (result.isSuccess) {
                future.set(result.resultValue)
            } else {
                future.setException(AppSearchException(result.resultCode, result.errorMessage))
            }
        }
        val session = future.await()
        try {
            val spec = SearchSpec.Builder().addFilterPackageNames(packageName).build()
            return SearchResultsImpl(session.search("", spec), executor, UnsupportedPlatformConversionAdapter()).use {
                // An empty page ends the results.
                var page = it.nextPageAsync.await()
                while (page.isNotEmpty()) {
                    page.firstOrNull { result -> result.genericDocument.id == functionId }
                        ?.let { result -> return result.genericDocument }
                    page = it.nextPageAsync.await()
                }
                null
            }
        } finally {
            session.close()
        }
    }
}
