// Stand-in for androidx.appfunctions' AppFunctionService: runs the app's functions. The platform's app
// functions service (API 36) is not on this SDK, so nothing binds it; executeAppFunction is the entry.
package androidx.appfunctions

import android.app.Service
import android.content.Intent
import android.os.CancellationSignal
import android.os.IBinder
import androidx.appfunctions.internal.AppFunctionInventory
import androidx.appfunctions.internal.AppFunctionSerializableFactory
import androidx.appfunctions.internal.Dependencies
import androidx.appfunctions.metadata.AppFunctionArrayTypeMetadata
import androidx.appfunctions.metadata.AppFunctionBooleanTypeMetadata
import androidx.appfunctions.metadata.AppFunctionMetadata
import androidx.appfunctions.metadata.AppFunctionReferenceTypeMetadata
import androidx.appfunctions.metadata.AppFunctionStringTypeMetadata
import java.util.function.Consumer
import kotlinx.coroutines.CancellationException

abstract class AppFunctionService : Service() {

    override fun onCreate() {
        super.onCreate()
        Dependencies.appFunctionInventory = resolveInventory()
    }

    override fun onBind(intent: Intent?): IBinder? = null

    /** Runs the function; callback gets an ExecuteAppFunctionResponse.Success or an AppFunctionException. */
    abstract fun onExecuteFunction(
        request: ExecuteAppFunctionRequest,
        functionMetadata: AppFunctionMetadata,
        cancellationSignal: CancellationSignal,
        callback: Consumer<Any?>,
    )

    abstract fun resolveInventory(): AppFunctionInventory

    /** Looks the requested function up in the inventory and runs it. */
    fun executeAppFunction(
        request: ExecuteAppFunctionRequest,
        cancellationSignal: CancellationSignal,
        callback: Consumer<Any?>,
    ) {
        val inventory = resolveInventory()
        val metadata = inventory.functionIdToMetadataMap[request.functionIdentifier]
        if (metadata == null) {
            callback.accept(AppFunctionFunctionNotFoundException("${request.functionIdentifier} is not available"))
            return
        }
        onExecuteFunction(
            request,
            metadata.toAppFunctionMetadata(request.functionIdentifier, packageName, inventory.componentsMetadata),
            cancellationSignal,
            callback,
        )
    }

    /**
     * Reads the parameters the metadata names from the request, runs executor with them and hands the
     * result, serialized by its generated factory, to callback.
     */
    suspend fun dispatchExecuteAppFunction(
        functionMetadata: AppFunctionMetadata,
        request: ExecuteAppFunctionRequest,
        executor: suspend (Map<String, *>) -> Any?,
        callback: Consumer<Any?>,
    ) {
        val result: Any? = try {
            executor(readParameters(functionMetadata, request.functionParameters))
        } catch (e: CancellationException) {
            callback.accept(AppFunctionException(AppFunctionException.ERROR_CANCELLED, e.message))
            throw e
        } catch (e: AppFunctionException) {
            callback.accept(e)
            return
        } catch (e: Exception) {
            callback.accept(AppFunctionException(AppFunctionException.ERROR_APP_UNKNOWN_ERROR, e.toString()))
            return
        }
        callback.accept(ExecuteAppFunctionResponse.Success(writeResult(functionMetadata, result)))
    }

    private fun readParameters(metadata: AppFunctionMetadata, data: AppFunctionData): Map<String, Any?> {
        val parameters = LinkedHashMap<String, Any?>()
        for (parameter in metadata.parameters) {
            val name = parameter.name
            if (!data.containsKey(name)) {
                if (parameter.isRequired) {
                    throw AppFunctionException(AppFunctionException.ERROR_INVALID_ARGUMENT, "Missing required parameter $name")
                }
                continue
            }
            // Any type not matched above, objects included, is read as a Long, and arrays only as
            // string lists, unlike androidx, which reads ints, doubles and serializable objects as
            // their own types.
            parameters[name] = when (parameter.dataType) {
                is AppFunctionStringTypeMetadata -> data.getStringOrNull(name)
                is AppFunctionBooleanTypeMetadata -> data.getBooleanOrNull(name)
                is AppFunctionArrayTypeMetadata -> data.getStringList(name)
                else -> data.getLongOrNull(name)
            }
        }
        return parameters
    }

    private fun writeResult(metadata: AppFunctionMetadata, result: Any?): AppFunctionData {
        val builder = `AppFunctionData$Builder`(null, "")
        if (result == null) return builder.build()
        // Results other than references and booleans are written as their toString text, unlike
        // androidx, which keeps numbers and lists in their own types.
        when (val type = metadata.response.valueType) {
            is AppFunctionReferenceTypeMetadata -> builder.`setAppFunctionData$ar$ds`(
                ExecuteAppFunctionResponse.PROPERTY_RETURN_VALUE,
                serializableFactory(type.referenceDataType).toAppFunctionData(null, result),
            )
            is AppFunctionBooleanTypeMetadata ->
                builder.`setBoolean$ar$ds`(ExecuteAppFunctionResponse.PROPERTY_RETURN_VALUE, result as Boolean)
            else -> builder.`setString$ar$ds`(ExecuteAppFunctionResponse.PROPERTY_RETURN_VALUE, result.toString())
        }
        return builder.build()
    }

    /** The generated factory of a serializable class: `$<SimpleName>Factory` in its package. */
    private fun serializableFactory(qualifiedName: String): AppFunctionSerializableFactory {
        val factoryName = qualifiedName.substringBeforeLast('.', "") + ".$" +
            qualifiedName.substringAfterLast('.') + "Factory"
        return Class.forName(factoryName, true, javaClass.classLoader)
            .getDeclaredConstructor().newInstance() as AppFunctionSerializableFactory
    }
}
