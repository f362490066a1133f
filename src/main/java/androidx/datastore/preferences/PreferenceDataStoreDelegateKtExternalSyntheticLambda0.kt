/*
 * Routes a single-argument call to one of many unrelated behaviours, chosen by an integer fixed at
 * construction, so one class can serve as several callbacks. Those callbacks format preference and
 * map entries, read values from SQLite statements, wrap onboarding nodes and precalculations, and
 * build an onboarding task manager binder for a Context. Each branch casts its argument to the
 * type it expects, so a caller must pair the selector with a matching argument or get a
 * ClassCastException. The selector is the only field and never changes.
 */
package androidx.datastore.preferences

import android.content.Context
import androidx.activity.OnBackPressedDispatcher
import androidx.core.view.`ViewCompat$Api23Impl`
import androidx.datastore.core.CorruptionException
import androidx.datastore.preferences.core.Preferences
import androidx.room.DatabaseConfiguration
import androidx.sqlite.SQLiteStatement
import androidx.window.embedding.EmbeddingBackend
import androidx.work.impl.constraints.controllers.ConstraintController
import com.android.euicc.ui.suw.EsimOnboardingTaskManagerService
import com.android.onboarding.contracts.annotations.OnboardingNode
import com.android.onboarding.contracts.annotations.POnboardingNode
import com.android.onboarding.datastore.DefaultOnboardingDataStore
import com.android.onboarding.nodes.OnboardingEvent
import com.android.onboarding.pending.PendingContract
import com.android.onboarding.process.KeepAliveManager
import com.android.onboarding.tasks.DefaultCrossProcessTaskManager
import com.android.onboarding.tasks.DefaultOnboardingTaskManagerServiceBinder
import com.android.onboarding.tasks.`OnboardingTaskManagerServiceBinder$$ExternalSyntheticLambda0`
import com.android.onboarding.tasks.OnboardingTaskStateManager
import com.android.onboarding.tasks.precalculation.annotations.PPrecalculation
import com.android.onboarding.tasks.precalculation.annotations.Precalculation
import com.android.onboarding.tasks.service.OnboardingTaskServiceServer
import com.android.onboarding.tasks.storage.taskDataStore
import com.android.onboarding.utils.TimeSource
import com.android.onboarding.versions.DefaultOnboardingChanges
import com.android.onboarding.versions.OnboardingChanges
import com.google.android.gms.clearcut.ProcessLevelExperimentIdDecoratorRegistry
import com.google.android.libraries.onboarding.common.RefsKt.ESIM_REF
import java.io.File
import kotlin.properties.Delegates

/** Shared function object whose behaviour is selected by [switchingField]. */
class `PreferenceDataStoreDelegateKt$$ExternalSyntheticLambda0`(
    private val switchingField: Int
) : Function1<Any?, Any?> {

    /**
     * Any selector outside 0 to 19 falls through to the last branch, which treats the argument as
     * a String.
     */
    override fun invoke(arg: Any?): Any? {
        return when (switchingField) {
            // The Context is only type-checked, and the result is an empty list whatever the
            // Context holds.
            0 -> {
                arg as Context
                emptyList<Any?>()
            }
            1 -> {
                val file = arg as File
                // Resolving the canonical path fails for files that cannot be resolved
                file.canonicalFile.absolutePath
                OnBackPressedDispatcher(null as ByteArray?)
            }
            // Renders a preferences entry as an indented "name = value" line, listing byte arrays
            // element by element. For example, bytes 1 and 2 give "  k = [1, 2]", where the
            // array's own toString would show only an identity string.
            2 -> {
                val entry = arg as Map.Entry<*, *>
                val value = entry.value
                val valueText = if (value is ByteArray) {
                    value.joinToString(", ", "[", "]")
                } else {
                    // A null value prints as "null", because this call resolves to Kotlin's
                    // null-safe toString extension.
                    entry.value.toString()
                }
                "  " + (entry.key as Preferences.Key<*>).name + " = " + valueText
            }
            3 -> {
                arg as DatabaseConfiguration
                throw NotImplementedError()
            }
            // Advances the statement by one step and returns step's Boolean, which tells whether a
            // row was produced.
            4 -> {
                val statement = arg as SQLiteStatement
                statement.step()
            }
            // Drains every remaining row, reading column 0 as a Long and narrowing it to Int.
            // Narrowing keeps the low 32 bits, so 4294967297 becomes 1, and duplicate values
            // collapse into one set element.
            5 -> {
                val statement = arg as SQLiteStatement
                buildSet {
                    while (statement.step()) {
                        add(statement.getLong(0).toInt())
                    }
                }
            }
            6 -> {
                // Returns the argument unchanged once the cast confirms it is an EmbeddingBackend.
                arg as EmbeddingBackend
            }
            // Formats "key : value", expanding arrays with contentToString, so arrayOf("a", "b")
            // gives "k : [a, b]". Other values, including null, go through StringBuilder.append.
            7 -> {
                val entry = arg as Map.Entry<*, *>
                val key = entry.key as String
                var value = entry.value
                val builder = StringBuilder().append(key).append(" : ")
                if (value is Array<*>) {
                    value = value.contentToString()
                }
                builder.append(value).toString()
            }
            // Uses the runtime class, so a subclass reports its own simple name rather than
            // ConstraintController.
            8 -> {
                val controller = arg as ConstraintController
                controller.javaClass.simpleName
            }
            // Whatever the per-context lookup returns must be a
            // DefaultOnboardingTaskManagerServiceBinder, or the cast throws.
            9 -> {
                val context = arg as Context
                (EsimOnboardingTaskManagerService.binder.get(context) as DefaultOnboardingTaskManagerServiceBinder).otm
            }
            // Builds the binder graph for a Context. The same context supplier, keep-alive
            // manager, state manager and not-null holder are passed to both the
            // OnboardingTaskServiceServer and the returned binder, so both work on the same
            // objects.
            10 -> {
                val context = arg as Context
                val componentRef = ESIM_REF
                val contextSupplier = `OnboardingTaskManagerServiceBinder$$ExternalSyntheticLambda0`(context, 1)
                val tasks = EsimOnboardingTaskManagerService.tasks
                val serviceClass = EsimOnboardingTaskManagerService::class
                val coroutineScope = EsimOnboardingTaskManagerService.coroutineScope
                // One empty set fills both empty-collection parameters of the server and of the
                // binder.
                val noEntries = emptySet<Nothing>()
                val serviceName = serviceClass.java.name
                val keepAliveManager = KeepAliveManager(contextSupplier, serviceName)
                val changesSupplier = `OnboardingTaskManagerServiceBinder$$ExternalSyntheticLambda0`(contextSupplier, 0)
                val appContext = contextSupplier.get() as Context
                val dataStoreContext = contextSupplier.get() as Context
                val taskDataStore = dataStoreContext.taskDataStore
                val registry = ProcessLevelExperimentIdDecoratorRegistry(appContext)
                val defaultChanges = DefaultOnboardingChanges(appContext)
                val store = DefaultOnboardingDataStore(appContext, registry, defaultChanges, coroutineScope, taskDataStore)
                val stateChanges = changesSupplier.get() as OnboardingChanges
                val stateManager = OnboardingTaskStateManager(stateChanges, store, coroutineScope)
                val crossProcessChanges = changesSupplier.get() as OnboardingChanges
                val crossProcessTaskManager = DefaultCrossProcessTaskManager(contextSupplier, crossProcessChanges)
                val timeSource = TimeSource.system
                // Reading this notNull delegate before a value is set throws
                // IllegalStateException.
                val lateValue = Delegates.notNull<Any>()
                val server = OnboardingTaskServiceServer(
                    componentRef, contextSupplier, tasks, keepAliveManager, coroutineScope,
                    changesSupplier, stateManager, noEntries, noEntries, lateValue
                )
                val coroutineContext = coroutineScope.coroutineContext
                DefaultOnboardingTaskManagerServiceBinder(
                    componentRef, contextSupplier, tasks, keepAliveManager, coroutineContext,
                    changesSupplier, noEntries, noEntries, stateManager, crossProcessTaskManager,
                    timeSource, store, lateValue, server
                )
            }
            // Accepts any argument, including null, and always answers true.
            11 -> {
                true
            }
            12 -> {
                arg as PendingContract.ErasedTask
            }
            13 -> {
                POnboardingNode(arg as OnboardingNode)
            }
            14 -> {
                arg as CorruptionException
                `ViewCompat$Api23Impl`.createMutable()
            }
            15 -> {
                // Produces "name(id)"; for example, a node named Setup with id 7 gives "Setup(7)".
                val event = arg as OnboardingEvent
                event.nodeName + "(" + event.nodeId + ")"
            }
            16 -> {
                // Only the cast has an effect: a wrong argument type throws, and otherwise Unit is
                // returned.
                arg as PendingContract.ErasedActivity
                Unit
            }
            // Does the same as branch 13.
            17 -> {
                POnboardingNode(arg as OnboardingNode)
            }
            18 -> {
                PPrecalculation(arg as Precalculation)
            }
            19 -> {
                arg as CorruptionException
                `ViewCompat$Api23Impl`.createMutable()
            }
            else -> {
                // first() throws NoSuchElementException on an empty string; otherwise "abc" gives
                // "a" as a one-character String.
                val text = arg as String
                text.first().toString()
            }
        }
    }
}
