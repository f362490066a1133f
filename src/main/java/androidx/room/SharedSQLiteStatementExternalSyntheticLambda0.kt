/*
 * Bundles twenty small deferred computations into one callable, and the integer fixed at
 * construction picks which one runs each time it is invoked. Every branch casts the single
 * captured value to the type that branch expects, so the value and the switch number must be
 * paired correctly by whoever constructs the object, or the cast throws ClassCastException.
 * Branches cover Room statement and open-helper creation, WorkManager job rescheduling, onboarding
 * migration flags, task-manager binder setup and task contract metadata. Switch numbers above 19
 * fall through to the branch that encodes a completed task's result.
 */
package androidx.room

import android.app.job.JobScheduler
import android.content.Context
import android.os.Build
import android.util.Log

import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper
import androidx.work.impl.Schedulers
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.background.systemjob.getWmJobScheduler
import androidx.work.impl.background.systemjob.SystemJobScheduler
import androidx.work.impl.model.WorkSpecDao_Impl

import com.android.euicc.sidecar.AsyncTaskSidecarDuringBackgroundMigration
import com.android.euicc.sidecar.SidecarFragmentDuringBackgroundMigration
import com.android.euicc.ui.suw.BaseActivityDuringBackgroundMigration
import com.android.euicc.ui.suw.EsimOnboardingTaskManagerService
import com.android.euicc.ui.suw.`EsimOnboardingTaskManagerService$$ExternalSyntheticLambda3`
import com.android.onboarding.activity.ActivityDuringBackgroundMigration
import com.android.onboarding.contracts.OnboardingActivityApiContract
import com.android.onboarding.contracts.annotations.InterruptReason
import com.android.onboarding.contracts.annotations.OnboardingNode
import com.android.onboarding.control.OrchestratedResult
import com.android.onboarding.control.emulation.ActivityLogic
import com.android.onboarding.nodes.ComponentRef
import com.android.onboarding.tasks.DefaultCrossProcessTaskManager
import com.android.onboarding.tasks.OnboardingTaskContract
import com.android.onboarding.tasks.OnboardingTaskManagerServiceBinder
import com.android.onboarding.tasks.OnboardingTaskState
import com.android.onboarding.utils.logging.OnboardingLog
import com.android.onboarding.utils.persistable.PersistableIntent
import com.android.onboarding.versions.DefaultOnboardingChanges
import com.google.android.libraries.onboarding.tasks.GmsOnboardingTaskManagerServiceBinder
import com.google.mlkit.logging.schema.visionextension.BarcodeInitializationOptions

import java.io.File
import java.util.concurrent.ConcurrentHashMap
import java.util.function.Supplier

import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlin.time.toJavaDuration
import com.google.mlkit.logging.schema.visionextension.`BarcodeInitializationOptions$Builder`

/** Shared lambda whose behaviour is picked by [switchingField] and which acts on [capturedValue]. */
class SharedSQLiteStatementExternalSyntheticLambda0(
   @JvmField val capturedValue: Any,
   private val switchingField: Int
) : () -> Any? {

   /**
    * Holds no state between calls: each invocation recomputes its result from the captured value,
    * so a branch that creates an object returns a fresh one every time.
    */
   override fun invoke(): Any? {
      when (switchingField) {
         0 -> return (capturedValue as SharedSQLiteStatement).createNewStatement()
         1 -> {
            // Invalidation checks are skipped while a compatibility-mode database is closed.
            val database = (capturedValue as InvalidationTracker).database
            // The result is false only when the database is in compatibility mode and not open;
            // for example, compatibility mode with an open database gives true, and a closed
            // database outside compatibility mode also gives true.
            return !(database.inCompatibilityMode() && !database.isOpenInternal())
         }
         2 -> {
            val helper = capturedValue as FrameworkSQLiteOpenHelper
            val name = helper.name
            val openHelper: FrameworkSQLiteOpenHelper.OpenHelper
            // A null name leaves the path untouched. With a name such as "app.db" and
            // useNoBackupDirectory set, the file becomes the absolute path
            // noBackupFilesDir/app.db, so it is kept out of backups.
            if (name != null && helper.useNoBackupDirectory) {
               val context = helper.context
               val absolutePath = File(context.noBackupFilesDir, name).absolutePath
               openHelper = FrameworkSQLiteOpenHelper.OpenHelper(
                  context, absolutePath, `BarcodeInitializationOptions$Builder`(null, null), helper.callback, helper.allowDataLossOnRecovery
               )
            } else {
               val context = helper.context
               openHelper = FrameworkSQLiteOpenHelper.OpenHelper(
                  context, name, `BarcodeInitializationOptions$Builder`(null, null), helper.callback, helper.allowDataLossOnRecovery
               )
            }

            // The write-ahead logging choice is applied after construction, so either open helper
            // picks up the flag stored on the outer helper.
            openHelper.setWriteAheadLoggingEnabled(helper.writeAheadLoggingEnabled)
            return openHelper
         }
         3 -> {
            // Cancels every scheduled job, resets the scheduled state of all work and schedules it again.
            val workManager = capturedValue as WorkManagerImpl
            val context = workManager.mContext
            // On API level 34 and above, the WorkManager-specific job scheduler is cleared first,
            // before the app's own pending jobs are cancelled one by one.
            if (Build.VERSION.SDK_INT >= 34) {
               getWmJobScheduler(context).cancelAll()
            }

            val jobScheduler = context.getSystemService("jobscheduler") as JobScheduler
            val pendingJobs = SystemJobScheduler.getPendingJobs(context, jobScheduler)
            // If getPendingJobs returns null or an empty list, the cancel loop is skipped.
            if (pendingJobs != null && !pendingJobs.isEmpty()) {
               for (jobInfo in pendingJobs) {
                  SystemJobScheduler.cancelJobById(jobScheduler, jobInfo.id)
               }
            }

            val workSpecDao = workManager.mWorkDatabase.workSpecDao() as WorkSpecDao_Impl
            val database = workSpecDao.__db
            // The reset is a blocking call, so this check runs before the statement is acquired
            // and before the transaction starts.
            database.assertNotSuspendingTransaction()
            val statement = workSpecDao.__preparedStmtOfResetScheduledState.acquire()

            try {
               database.beginTransaction()

               try {
                  // The update clears the scheduled marker on work specs, so the schedulers treat
                  // that work as unscheduled and hand it out again below.
                  statement.executeUpdateDelete()
                  database.setTransactionSuccessful()
               } finally {
                  // Ending the transaction in finally means an exception from the update leaves it
                  // without setTransactionSuccessful, and the change is not committed.
                  workSpecDao.__db.internalEndTransaction()
               }
            } finally {
               // The acquired statement is always handed back, even if the transaction throws, so
               // the shared prepared statement can be reused.
               workSpecDao.__preparedStmtOfResetScheduledState.release(statement)
            }

            // Rescheduling runs only after the reset has been committed; running it earlier would
            // see work still marked as scheduled.
            Schedulers.schedule(workManager.mConfiguration, workManager.mWorkDatabase, workManager.mSchedulers)
            return Unit
         }
         4 -> {
            val migration = capturedValue as AsyncTaskSidecarDuringBackgroundMigration
            val onboardingChanges = migration.onboardingChanges
            // Gives true only when the change set exists and the current process does not support
            // the use-logic-class change; a null change set gives false.
            return !(onboardingChanges == null || onboardingChanges.currentProcessSupportsChange(migration.useLogicClassChangeId))
         }
         5 -> {
            val migration = capturedValue as SidecarFragmentDuringBackgroundMigration
            val onboardingChanges = migration.onboardingChanges
            return !(onboardingChanges == null || onboardingChanges.currentProcessSupportsChange(migration.useLogicClassChangeId))
         }
         6 -> {
            val migration = capturedValue as BaseActivityDuringBackgroundMigration<*, *>
            val onboardingChanges = migration.onboardingChanges
            return !(onboardingChanges == null || onboardingChanges.currentProcessSupportsChange(migration.useLogicClassChangeId))
         }
         7 -> {
            val contextSupplier = `EsimOnboardingTaskManagerService$$ExternalSyntheticLambda3`(capturedValue, 0)
            val tasks = EsimOnboardingTaskManagerService.tasks
            val name = EsimOnboardingTaskManagerService::class.java.name
            val coroutineScope = EsimOnboardingTaskManagerService.coroutineScope
            // The binder receives a context supplier wrapping the captured value instead of a
            // context itself, so the context is read only when the binder asks for it.
            return GmsOnboardingTaskManagerServiceBinder(contextSupplier, tasks, name, coroutineScope)
         }
         8 -> {
            val migration = capturedValue as ActivityDuringBackgroundMigration
            val onboardingChanges = migration.onboardingChanges
            // Unlike the earlier migration branches, this gives true when the change set is null
            // or the change is unsupported, and false only when it is supported.
            return !(onboardingChanges != null && onboardingChanges.currentProcessSupportsChange(migration.useLogicClassChangeId))
         }
         9 -> return (capturedValue as OnboardingActivityApiContract<*, *>).getResponseBundleMigrationFeatureFlag()
         10 -> return OrchestratedResult.deserializer((capturedValue as ActivityLogic).resultDeserializer)
         // The supplier is queried on every call, and its result must be a Context or the cast
         // fails.
         11 -> return ((capturedValue as Supplier<*>).get() as Context).applicationContext
         12 -> return DefaultOnboardingChanges((capturedValue as Supplier<*>).get() as Context)
         13 -> return (capturedValue as Supplier<*>).get() as DefaultCrossProcessTaskManager
         14 -> return ((capturedValue as `EsimOnboardingTaskManagerService$$ExternalSyntheticLambda3`).arg as Context).applicationContext
         15 -> {
            val node = capturedValue
            // A node class without the OnboardingNode annotation fails immediately with
            // IllegalStateException naming that class.
            return node.javaClass.getAnnotation(OnboardingNode::class.java)
               ?: throw IllegalStateException("${node::class.qualifiedName} is missing OnboardingNode annotation")
         }
         16 -> {
            return try {
               (capturedValue as OnboardingTaskContract<*, *>).metadata.background.acceptsInterrupts
            } catch (e: Exception) {
               Log.e(
                  "AndroidOnboarding",
                  OnboardingLog.format("OnboardingTaskContract", "Failed to extract `acceptsInterrupts` from metadata - assuming no accepted interrupts"),
                  e
               )
               // Any exception while reading the metadata is logged and treated as accepting no
               // interrupts, so an empty array is returned instead of rethrowing.
               arrayOf<InterruptReason>()
            }
         }
         17 -> {
            val nodePackage = (capturedValue as ComponentRef).nodePackage
            val nodeClass = checkNotNull(
               (capturedValue as OnboardingTaskContract<*, *>).nodeComponent.substringAfter("/", "").takeIf { !it.isBlank() }
            )
            return PersistableIntent(
               "com.android.onboarding.task.RUN_ONBOARDING_TASK",
               nodePackage,
               setOf(nodeClass)
            )
         }
         18 -> {
            // A timeoutInSeconds of 30 becomes a 30-second Kotlin Duration, and that is returned
            // as the equivalent java.time.Duration.
            val timeout = (capturedValue as OnboardingTaskContract<*, *>).metadata.timeoutInSeconds.toDuration(DurationUnit.SECONDS)
            return timeout.toJavaDuration()
         }
         19 -> {
            // Indexes the registered tasks by the stable reference of their contract.
            val tasks = (capturedValue as OnboardingTaskManagerServiceBinder).tasks
            // Each supplier is called once while building the index. If two tasks share a stable
            // reference, associateBy keeps the later one.
            val tasksByContract = tasks.associateBy { it.get().contract.toStableRef_2() }
            // The result is copied into a ConcurrentHashMap so callers get a map that can be read
            // and updated from several threads.
            return ConcurrentHashMap(tasksByContract)
         }
         else -> {
            // Every switch value not matched above ends here, so the captured value must then be a
            // Completed state.
            val completed = capturedValue as OnboardingTaskState.Completed
            val resultBundle = completed.resultBundle
            if (resultBundle != null) {
               return completed.parser.encode(resultBundle)
            }

            // A completed state with no result bundle yields null rather than an encoded value.
            return null
         }
      }
   }
}
