/*
 * Backs a single Runnable that many callers schedule on executors, handlers and future listeners,
 * each supplying a case number and three payload objects. Several branches hand work on when they
 * finish: they post a follow-up through a Handler or runOnUiThread, register a new instance of
 * this class as a future listener, or shut down an ExecutorService passed in as a payload.
 * Branches 4 and 3 form one WorkManager flow: 4 starts a worker and registers a case-3 instance,
 * which later reports the result under the same Processor lock. Likewise, branch 8 checks the
 * embedded slot and may post a case-9 instance that starts the download on the main thread. Branch
 * 0 carries Room transactions started by startTransactionCoroutine.
 */
package androidx.room

import _COROUTINE._BOUNDARY
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.SystemClock
import android.support.v4.app.DefaultSpecialEffectsController
import android.support.v4.app.SpecialEffectsController
import android.telephony.SubscriptionInfo
import android.telephony.euicc.DownloadableSubscription
import android.text.Spannable
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.textclassifier.TextClassifier
import android.view.textclassifier.TextLinks
import android.widget.TextView
import androidx.concurrent.futures.`CallbackToFutureAdapter$Completer`
import androidx.core.app.`NotificationCompat$BigPictureStyle$Api31Impl`
import androidx.core.view.ViewCompat
import androidx.datastore.core.`DataStoreImpl$transformAndWrite$2$1$curData$1`
import androidx.lifecycle.SavedStateHandle
import androidx.window.embedding.OverlayControllerImpl
import androidx.work.`ListenableWorker$Result$Failure`
import androidx.work.`ListenableWorker$Result$Retry`
import androidx.work.`ListenableWorker$Result$Success`
import androidx.work.Logger
import androidx.work.WorkInfo
import androidx.work.impl.ExecutionListener
import androidx.work.impl.Processor
import androidx.work.impl.WorkDatabase
import androidx.work.impl.WorkLauncherImpl
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.WorkerWrapper
import androidx.work.impl.WorkerWrapperKt
import androidx.work.impl.foreground.`SystemForegroundDispatcher$1`
import androidx.work.impl.model.WorkGenerationalId
import androidx.work.impl.model.WorkSpec
import com.airbnb.lottie.`LottieCompositionFactory$$ExternalSyntheticLambda11`
import com.android.euicc.fastswitchonboarding.FastSwitchOnboardingSidecar
import com.android.euicc.fastswitchonboarding.`FastSwitchOnboardingSidecar$$ExternalSyntheticLambda3`
import com.android.euicc.fastswitchonboarding.`FastSwitchOnboardingSidecar$$ExternalSyntheticLambda8`
import com.android.euicc.logging.EuiccLog
import com.android.euicc.telephony.EuiccManagerWrapper
import com.android.euicc.telephony.UiccSlotsException
import com.android.euicc.ui.activation.`ActivationActivityLogic$$ExternalSyntheticLambda0`
import com.android.euicc.ui.activation.BaseActivity
import com.android.euicc.ui.activation.EntitlementServerCommunicatorWrapper
import com.android.euicc.ui.activation.`TS43CarrierWebPortalActivity$EuiccPortal$$ExternalSyntheticLambda2`
import com.android.euicc.ui.activation.Ts43OpenIdAuthenticationDownloadActivity
import com.android.euicc.ui.dialog.AlertDialogActivity
import com.android.euicc.ui.transfer.MultiTransferProfileSidecar
import com.android.euicc.ui.transfer.ProfileTransferRequest
import com.android.euicc.ui.transfer.TransferProfileSidecar
import com.google.android.euicc.`EuiccGoogleBaseApplication$$ExternalSyntheticLambda0`
import com.google.android.gms.backup.BackupAccountManagerServiceClient
import com.google.android.gms.esim.EsimTransferClient
import com.google.android.gms.esim.ProfileConversionData
import com.google.android.gms.esim.ProfileTransferData
import com.google.android.gms.esim.internal.InternalEsimTransferClient
import com.google.common.util.concurrent.ListenableFuture
import java.util.Arrays
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.ContinuationInterceptor
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import androidx.core.view.`ViewCompat$Api23Impl`

/**
 * One Runnable serves many unrelated tasks. caseIndex picks the branch, and the three untyped
 * fields hold different objects in each branch, cast at the point of use. Indexes 20 and above
 * take the last branch. Indexes 7, 8 and 9 each come from two callers with different payloads, so
 * there the payload's type picks the branch.
 */
class `RoomDatabaseKt__RoomDatabase_androidKt$startTransactionCoroutine$2$1`(private val continuation : Any? , private val transactionBlock : Any? ,private val thisStartTransactionCoroutine : Any? , val caseIndex : Int) : Runnable {

    /**
     * The marker-typed constructors only reorder their arguments into the primary slots; the
     * marker's array type picks the overload and its value is ignored. For example, the CharArray
     * form takes (processor, future, wrapper) and stores them as thisStartTransactionCoroutine,
     * continuation and transactionBlock.
     */
    constructor(transactionBlock: Any?, thisStartTransactionCoroutine: Any?, continuation: Any?, caseIndex: Int, marker: ByteArray?) :
        this(continuation, transactionBlock, thisStartTransactionCoroutine, caseIndex)

    constructor(thisStartTransactionCoroutine: Any?, continuation: Any?, transactionBlock: Any?, caseIndex: Int, marker: CharArray?) :
        this(continuation, transactionBlock, thisStartTransactionCoroutine, caseIndex)

    constructor(transactionBlock: Any?, continuation: Any?, thisStartTransactionCoroutine: Any?, caseIndex: Int, marker: IntArray?) :
        this(continuation, transactionBlock, thisStartTransactionCoroutine, caseIndex)

    constructor(thisStartTransactionCoroutine: Any?, transactionBlock: Any?, continuation: Any?, caseIndex: Int, marker: ShortArray?) :
        this(continuation, transactionBlock, thisStartTransactionCoroutine, caseIndex)

    /**
     * This is the typed form startTransactionCoroutine uses. It puts the block in transactionBlock
     * and the database in thisStartTransactionCoroutine, which are the slots branch 0 reads.
     */
    constructor(continuation: CancellableContinuation<*>, database: RoomDatabase, function: Function2<*, *, *>, caseIndex: Int) :
        this(continuation as Any?, function as Any?, database as Any?, caseIndex)

    override fun run() {
        // Maps shared case numbers to private branches by payload type; a caseIndex of 11 or 12
        // given directly also lands in those branches. For index 9, only a TransferProfileSidecar
        // payload goes to -1; any other payload keeps branch 9.
        val branch = when {
            // BaseActivity.linkifyTextViewDescription
            caseIndex == 7 && transactionBlock is TextView -> 11
            // Ts43OpenIdAuthenticationDownloadActivity's eligibility check
            caseIndex == 8 && thisStartTransactionCoroutine is Ts43OpenIdAuthenticationDownloadActivity -> 12
            // TransferProfileSidecar's nickname update
            caseIndex == 9 && thisStartTransactionCoroutine is TransferProfileSidecar -> -1
            else -> caseIndex
        }
        when (branch) {
            -1 -> {
                val sidecar = thisStartTransactionCoroutine as TransferProfileSidecar
                // The executor passed as continuation is shut down in finally, whether the lookup
                // succeeds, finds nothing or throws; tasks already queued on it still run.
                try {
                    // The transferred profile is the subscription that was not there before the
                    // download; the result comes back as the sidecar's ACTION_UPDATE_NICKNAME.
                    val subscription = sidecar.getNewlyAddedSubscription()
                    // A missing subscription is only logged: no nickname request is sent, so no
                    // callback intent is supplied to the platform.
                    if (subscription == null) {
                        EuiccLog.get().w("No new subscription to set the nickname on")
                    } else {
                        EuiccManagerWrapper.get(sidecar.mContext).updateSubscriptionNickname(
                            subscription.subscriptionId,
                            transactionBlock as String,
                            sidecar.getCallbackIntent("ACTION_UPDATE_NICKNAME"),
                        )
                    }
                } finally {
                    (continuation as ExecutorService).shutdown()
                }
            }

            0 -> {
                // Any Throwable from building or running the block cancels the continuation with
                // that Throwable, so the suspended caller resumes with the failure.
                try {
                    val cont = continuation as CancellableContinuation<*>
                    // Removing the ContinuationInterceptor lets runBlocking use its own event loop
                    // on this executor thread while keeping the rest of the caller's context,
                    // including its Job, so the block stays tied to the caller's cancellation.
                    val interceptorContext = cont.context.minusKey(ContinuationInterceptor)
                    val room = thisStartTransactionCoroutine as RoomDatabase
                    val trBlock = `TriggerBasedInvalidationTracker$createFlow$1`(
                        room,
                        continuation as CancellableContinuation<*>,
                        transactionBlock as Function2<*, *, *>,
                        null,
                        1,
                    )
                    // runBlocking holds this executor thread until the block finishes, so the
                    // block's suspending calls resume on this same thread unless they switch
                    // dispatcher.
                    runBlocking(interceptorContext, trBlock as suspend CoroutineScope.() -> Any?)
                } catch (ex: Throwable) {
                    (continuation as CancellableContinuation<*>).cancel(ex)
                }
            }

            // The container's view transition is ended first; then the effect is completed on its
            // operation, with the effect object itself passed to completeEffect.
            1 -> {
                (continuation as ViewGroup).endViewTransition(transactionBlock as View)
                val animationEffect = thisStartTransactionCoroutine as DefaultSpecialEffectsController.AnimationEffect
                animationEffect.animationInfo.operation
                    .completeEffect(thisStartTransactionCoroutine as SpecialEffectsController.Effect)
            }

            2 -> {
                // When the AtomicBoolean is already set, the completer is left untouched.
                // Otherwise the function's return value, or any Throwable it throws (Errors
                // included), settles the completer once.
                val hasBeenCancelled : Boolean = (transactionBlock as AtomicBoolean).get()
                if (!hasBeenCancelled) {

                    try {
                        val result = (continuation as Function0<*>).invoke()

                        (thisStartTransactionCoroutine as `CallbackToFutureAdapter$Completer`<Any?>).set(result)
                    } catch (throwable: Throwable) {
                        (thisStartTransactionCoroutine as `CallbackToFutureAdapter$Completer`<Any?>).setException(throwable)
                    }
                }
            }

            3 -> {
                // succeeded defaults to true, so a future that fails, or whose wait is
                // interrupted, reports reschedule = true to the listeners.
                var succeeded = true
                try {
                    succeeded = (continuation as ListenableFuture<*>).get() as Boolean
                } catch (exception : InterruptedException) {
                } catch (exception : ExecutionException) {
                }
                val processor = thisStartTransactionCoroutine as Processor
                val id: WorkGenerationalId
                val listeners: List<ExecutionListener>
                synchronized(processor.mLock) {
                    id = (transactionBlock as WorkerWrapper).workGenerationalId
                    val workSpecId = id.workSpecId
                    // Identity check: the wrapper is cleaned up only if the Processor still maps
                    // this id to this same instance, so a newer wrapper for the same work is left
                    // in place.
                    if (processor.getWorkerWrapperUnsafe(workSpecId) === transactionBlock) {
                        processor.cleanUpWorkerUnsafe(workSpecId)
                    }
                    Logger.get()
                        .debug(
                            Processor.TAG,
                            processor.javaClass.simpleName + " " + workSpecId + " executed; reschedule = " + succeeded,
                        )
                    // Listeners are copied under the lock and notified after it is released, so
                    // callbacks run without holding mLock, and later changes to the outer listener
                    // list do not affect this round.
                    listeners = ArrayList<ExecutionListener>(processor.mOuterListeners)
                }
                for (listener in listeners) {
                    listener.onExecuted(id, succeeded)
                }
            }

            4 -> {
                // wrappers is handed to the spec-loading lambda and later to the worker builder,
                // so whatever the loader adds to it reaches the new worker.
                val wrappers = ArrayList<Any?>()
                val processor : Processor = (continuation as WorkLauncherImpl).`WorkLauncherImpl$ar$processor` as Processor
                val startStopToken = transactionBlock as SavedStateHandle
                val idHolder = startStopToken.`SavedStateHandle$ar$impl`
                val id = idHolder as WorkGenerationalId
                val workSpecId = id.workSpecId
                val specLoader = `LottieCompositionFactory$$ExternalSyntheticLambda11`(processor, wrappers, workSpecId, 1, null)
                // Loads the WorkSpec inside a database transaction. A null result means the id has
                // no spec, so listeners are told it executed and nothing is started.
                val workSpec = processor.mWorkDatabase.runInTransaction(specLoader) as WorkSpec?
                if (workSpec == null) {
                    Logger.get()
                    Log.w(Processor.TAG, "Didn't find WorkSpec for id " + idHolder.toString())
                    processor.`runOnExecuted$ar$ds`(id)
                    return
                }
                synchronized(processor.mLock) {
                    // Same lock again: the inner block checks whether the work is already enqueued.
                    val existingWrapper: WorkerWrapper?
                    synchronized(processor.mLock) {
                        // Java monitors are reentrant, so taking mLock again on the same thread
                        // does not block.
                        existingWrapper = processor.getWorkerWrapperUnsafe(workSpecId)
                    }
                    if (existingWrapper != null) {
                        // Already enqueued: record the token if the generation matches, else notify listeners.
                        val tokens = processor.mWorkRuns[workSpecId] as MutableSet<Any?>
                        // A wrapper is always stored together with a non-empty token set (see
                        // below), so the first token's id gives the running generation. A matching
                        // generation only adds this token; a different one reports the request as
                        // executed without starting anything.
                        val runningId = (tokens.iterator().next() as SavedStateHandle).`SavedStateHandle$ar$impl` as WorkGenerationalId
                        if (runningId.generation == id.generation) {
                            tokens.add(startStopToken)
                            Logger.get().debug(
                                Processor.TAG,
                                _BOUNDARY.`_BOUNDARY$ar$MethodOutlining$dc56d17a_2`(idHolder, "Work ", " is already enqueued for processing"),
                            )
                        } else {
                            processor.`runOnExecuted$ar$ds`(id)
                        }
                        return
                    }
                    if (workSpec.generation != id.generation) {
                        // Work spec generation differs. Notify listeners.
                        processor.`runOnExecuted$ar$ds`(id)
                        return
                    }
                    val taskExecutor = processor.`mWorkTaskExecutor$ar$class_merging$ar$class_merging$ar$class_merging$ar$class_merging`
                    val workerBuilder = OverlayControllerImpl(
                        processor.mAppContext,
                        processor.mConfiguration,
                        taskExecutor,
                        processor.mWorkDatabase,
                        workSpec,
                        wrappers,
                    )
                    val workerWrapper = WorkerWrapper(workerBuilder)
                    val dispatcherElement = workerWrapper.`workTaskExecutor$ar$class_merging$ar$class_merging$ar$class_merging$ar$class_merging`.`InferenceCommonLogEvent$ar$errorCode`
                    // A fresh Job is joined to the task executor's dispatcher element to form the
                    // context in which the worker is launched as a future.
                    val job = Job()
                    val future: ListenableFuture<*> = `NotificationCompat$BigPictureStyle$Api31Impl`.`launchFuture$default$ar$ds`(
                        (dispatcherElement as AbstractCoroutineContextElement).plus(job),
                        `DataStoreImpl$transformAndWrite$2$1$curData$1`(workerWrapper, null, 7, null),
                    )
                    // The completion listener is a case-3 instance holding the processor, future
                    // and wrapper. Branch 3 takes mLock, so if it runs on another thread it waits
                    // until the maps below are updated.
                    future.addListener(
                        `RoomDatabaseKt__RoomDatabase_androidKt$startTransactionCoroutine$2$1`(processor, future, workerWrapper, 3, null as CharArray?),
                        taskExecutor.`InferenceCommonLogEvent$ar$durationMs` as Executor,
                    )
                    // The wrapper and its token set are stored together; the already-enqueued
                    // check above relies on finding a token whenever a wrapper exists.
                    processor.mEnqueuedWorkMap.put(workSpecId, workerWrapper)

                    val startStopTokens = HashSet<Any?>()
                    startStopTokens.add(startStopToken)
                    (processor.mWorkRuns as MutableMap<Any?, Any?>).put(workSpecId, startStopTokens)
                }
                Logger.get().debug(
                    Processor.TAG,
                    processor.javaClass.simpleName + ": processing " + idHolder,
                )
            }

            5 -> {
                // Turns the worker's resolution into database state and writes whether
                // rescheduling is needed into the BooleanRef passed as continuation. Example:
                // one-off work that is RUNNING and returns Success becomes SUCCEEDED, stores its
                // output and leaves the flag false; a Retry leaves it true.
                val resolution = thisStartTransactionCoroutine
                val context = transactionBlock
                val isReschedulingNeeded = continuation

                if (resolution is WorkerWrapper.Resolution.Finished) {
                    val result: Any? = resolution.`result$ar$class_merging$ar$class_merging`
                    val wrapper = context as WorkerWrapper
                    val workSpecDao = wrapper.workSpecDao
                    val workSpecId = wrapper.workSpecId
                    val workDatabase = wrapper.workDatabase
                    // The state is read before the progress row is deleted, and progress is
                    // cleared for every Finished resolution whatever state is found.
                    val state = workSpecDao.getState(workSpecId)
                    workDatabase.workProgressDao().delete(workSpecId)
                    var needsReschedule = true
                    if (state != null) {
                        if (state == WorkInfo.State.RUNNING) {
                            if (result is `ListenableWorker$Result$Success`) {
                                val tag = WorkerWrapperKt.TAG
                                Logger.get()
                                Log.i(tag, "Worker result SUCCESS for " + wrapper.workDescription)
                                if (wrapper.workSpec.isPeriodic) {
                                    wrapper.`resetPeriodic$ar$ds`()
                                } else {
                                    workSpecDao.`setState$ar$ds`(WorkInfo.State.SUCCEEDED, workSpecId)
                                    val outputData = result.mOutputData
                                    workSpecDao.setOutput(workSpecId, outputData)
                                    val dependencyDao = wrapper.dependencyDao
                                    val currentTimeMillis = System.currentTimeMillis()
                                    // A dependent is enqueued only if it is currently BLOCKED and
                                    // all of its prerequisites have completed; all such dependents
                                    // share one enqueue timestamp and are recorded in
                                    // unblockedDependents.
                                    for (dependentId in dependencyDao.getDependentWorkIds(workSpecId)) {
                                        if (workSpecDao.getState(dependentId) == WorkInfo.State.BLOCKED &&
                                            dependencyDao.hasCompletedAllPrerequisites(dependentId)
                                        ) {
                                            Logger.get()
                                            Log.i(tag, "Setting status to enqueued for " + dependentId)
                                            workSpecDao.`setState$ar$ds`(WorkInfo.State.ENQUEUED, dependentId)
                                            workSpecDao.setLastEnqueueTime(dependentId, currentTimeMillis)
                                            wrapper.unblockedDependents.add(dependentId)
                                        }
                                    }
                                }
                                needsReschedule = false
                            } else if (result is `ListenableWorker$Result$Retry`) {
                                val tag = WorkerWrapperKt.TAG
                                Logger.get()
                                Log.i(tag, "Worker result RETRY for " + wrapper.workDescription)
                                wrapper.`reschedule$ar$ds`(-256)
                            } else {
                                val tag = WorkerWrapperKt.TAG
                                Logger.get()
                                Log.i(tag, "Worker result FAILURE for " + wrapper.workDescription)
                                if (wrapper.workSpec.isPeriodic) {
                                    wrapper.`resetPeriodic$ar$ds`()
                                } else {
                                    wrapper.`setFailed$ar$ds$ar$class_merging$ar$class_merging`(
                                        result as `NotificationCompat$BigPictureStyle$Api31Impl`,
                                    )
                                }
                                needsReschedule = false
                            }
                        } else if (!state.isFinished) {
                            // A state other than RUNNING that is not finished is rescheduled and
                            // keeps needsReschedule true; a finished state, or no row at all, sets
                            // it to false.
                            wrapper.`reschedule$ar$ds`(-512)
                        } else {
                            needsReschedule = false
                        }
                    } else {
                        needsReschedule = false
                    }
                    (isReschedulingNeeded as Ref.BooleanRef).element = needsReschedule
                    return
                }
                if (resolution is WorkerWrapper.Resolution.Failed) {
                    val failure = `ListenableWorker$Result$Failure`()
                    (context as WorkerWrapper).`onWorkFailed$ar$ds$ar$class_merging$ar$class_merging`(failure)
                    (isReschedulingNeeded as Ref.BooleanRef).element = false
                    return
                }
                if (resolution is WorkerWrapper.Resolution.Stopped) {
                    val reason = resolution.reason
                    (isReschedulingNeeded as Ref.BooleanRef).element = (context as WorkerWrapper).resetWorkerStatus(reason)
                    return
                }
                // Resolution is treated as a closed set: any other subtype throws
                // NoWhenBranchMatchedException.
                if (resolution !is WorkerWrapper.Resolution.WorkerWrapperFailure) {
                    throw NoWhenBranchMatchedException()
                }
                // A recoverable wrapper failure resets the worker status and uses that result as
                // the flag. Otherwise the work is marked failed with an empty Failure and is not
                // rescheduled.
                val rescheduled = if (resolution.recoverable) {
                    (context as WorkerWrapper).resetWorkerStatus(-256)
                } else {
                    val failure = `ListenableWorker$Result$Failure`()
                    (context as WorkerWrapper).`onWorkFailed$ar$ds$ar$class_merging$ar$class_merging`(failure)
                    false
                }
                (isReschedulingNeeded as Ref.BooleanRef).element = rescheduled
            }

            6 -> {
                // Cancels each unfinished work item that carries the tag in continuation, one id
                // at a time through the helper; when nothing matches, nothing happens.
                for (id in (thisStartTransactionCoroutine as WorkDatabase) .workSpecDao().getUnfinishedWorkWithTag((continuation as String))) {
                    `ViewCompat$Api23Impl`.cancel((transactionBlock as WorkManagerImpl), id)
                }
            }

            7 -> {
                val androidContext = thisStartTransactionCoroutine
                var accountName: String?
                try {
                    val account =
                        BackupAccountManagerServiceClient.`getBackupAccount$ar$objectUnboxing`(androidContext as Context)
                    // Blank or missing account names become null, and surrounding whitespace and
                    // control characters are trimmed. Any exception from the query is logged and
                    // also yields null.
                    accountName = if (account != null && !TextUtils.isEmpty(account.name)) {
                        account.name.trim { it <= ' ' }
                    } else {
                        null
                    }
                } catch (e: Exception) {
                    EuiccLog.get()
                        .w("Failed to query default BR account from GMS Core: %s", e.message)
                    accountName = null
                }
                val sdkContext = continuation
                // The handler from transactionBlock determines which thread consumes the result,
                // while the account query above blocks whichever thread runs this branch.
                val mainHandler: Handler = transactionBlock as Handler

                // Post the account name, or an empty string, back through the handler.
                mainHandler.post(
                    `SystemForegroundDispatcher$1`(sdkContext, accountName ?: "", 4, null),
                )
            }

            8 -> {
                val sidecar = thisStartTransactionCoroutine as FastSwitchOnboardingSidecar
                val latestState = sidecar.getState()
                val downloadArgument = continuation
                // Returns early when the sidecar's state is any of the four listed values; the
                // same set is checked again before the slot switch.
                if (latestState == 7 || latestState == -1 || latestState == 5 || latestState == 3) {
                    return
                }
                // Make sure that this request is for us.
                val requesterId = transactionBlock
                if (!TextUtils.equals(requesterId as CharSequence?, sidecar.getSessionUuid())) {
                  return
                }
                // When the slot query fails, the slot is treated as inactive, so the code goes on
                // to attempt a switch.
                val embeddedSlotActive = try {
                    sidecar.slotsManager.isAnyEmbeddedSlotActive()
                } catch (e: UiccSlotsException) {
                    EuiccLog.get().e(e, "Failed to query embedded slot state; attempting slot switch")
                    false
                }
                if (embeddedSlotActive) {
                    EuiccLog.get().i("Embedded slot is already active; proceeding to metadata fetch")
                    // Posts a case-9 instance to the main thread; branch 9 checks the session
                    // again before starting the download.
                    sidecar.mainThreadHandler.post(
                        `RoomDatabaseKt__RoomDatabase_androidKt$startTransactionCoroutine$2$1`(sidecar, requesterId, downloadArgument, 9, null as ShortArray?),
                    )
                    return
                }
                // State and session are read again because they may have changed during the slot
                // query; if either check fails, nothing is posted and the flow stops here.
                val currentState = sidecar.getState()
                if (currentState != 7 && currentState != -1 && currentState != 5 && currentState != 3 &&
                    TextUtils.equals(requesterId as CharSequence?, sidecar.getSessionUuid())
                ) {
                    var switchFailed = true
                    try {
                        EuiccLog.get().i("Switching to embedded slot for companion download")
                        sidecar.slotsManager
                            .switchToEmbeddedSlot(1, -1)
                        switchFailed = false
                    } catch (e: InterruptedException) {
                        // Restores the interrupt flag that catching InterruptedException cleared,
                        // so code further up the stack can still see it.
                        Thread.currentThread().interrupt()
                        EuiccLog.get()
                            .e(e, "Thread interrupted while switching to embedded slot for companion download")
                    } catch (e: UiccSlotsException) {
                        EuiccLog.get().e(e, "Failed to switch to embedded slot for companion download")
                    }
                    // switchFailed stays true unless switchToEmbeddedSlot returns normally; the
                    // posted lambda receives it together with the requester id and the download
                    // argument.
                    sidecar.mainThreadHandler.post(
                        `FastSwitchOnboardingSidecar$$ExternalSyntheticLambda3`(
                            sidecar, requesterId as String, switchFailed, downloadArgument as String,
                        ),
                    )
                }
            }

            9 -> {
                val sidecar = thisStartTransactionCoroutine as FastSwitchOnboardingSidecar
                // Make sure that this request is for us.
                if (!TextUtils.equals(transactionBlock as CharSequence?, sidecar.getSessionUuid())) {
                    // We no longer care
                    return
                }
                // Runs on the main thread after branch 8, with continuation holding the download
                // argument as a String.
                sidecar.startMetadataAndDownload((continuation as String))
            }

            10 -> {
                val pendingResult = thisStartTransactionCoroutine
                val carrierLockStatus = continuation
                val context = transactionBlock

                // Starts the dialog activity with a title, a message and a false post-setup popup
                // flag; FLAG_ACTIVITY_NEW_TASK is required when the context is not an Activity.
                try {
                    val alertIntent = Intent(context as Context, AlertDialogActivity::class.java)
                    alertIntent.putExtra("extra_dialog_title", "Carrier Sales and Carrier Lock Status")
                    alertIntent.putExtra("extra_dialog_message", carrierLockStatus as String?)

                    alertIntent.putExtra("extra_show_post_setup_sim_popup", false)
                    alertIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    context.startActivity(alertIntent)
                } finally {
                    // finish() runs in finally, so the broadcast's pending result is released even
                    // when startActivity throws; a null pending result is skipped.
                    if (pendingResult != null) {
                        (pendingResult as BroadcastReceiver.PendingResult).finish()
                    }
                }
            }

            11 -> {
                // Links are requested for URLs, emails, phone numbers and addresses, with dates
                // excluded. The text payload must be both a CharSequence and a Spannable, because
                // links are generated from it and then applied back into the same object before
                // the UI-thread follow-up runs.
                val textClassifier = (transactionBlock as TextView).getTextClassifier()
                val entityConfig = TextClassifier.EntityConfig.Builder()
                    .setIncludedTypes(Arrays.asList("url", "email", "phone", "address"))
                    .setExcludedTypes(Arrays.asList("date", "datetime"))
                    .build()
                val text = thisStartTransactionCoroutine
                textClassifier.generateLinks(
                    TextLinks.Request.Builder(text as CharSequence)
                        .setEntityConfig(entityConfig)
                        .build(),
                ).apply(text as Spannable, 1, null)
                (continuation as BaseActivity).runOnUiThread(`SystemForegroundDispatcher$1`(transactionBlock, text, 11))
            }

            12 -> {
                val activity = thisStartTransactionCoroutine
                // The start time is stored on the activity before the eligibility check runs.
                val backgroundExecutionStartTime = SystemClock.elapsedRealtime()
                val sidecar = activity as Ts43OpenIdAuthenticationDownloadActivity
                sidecar.checkOidcAuthEligibilityStartTime = backgroundExecutionStartTime
                val communicatorWrapper = EntitlementServerCommunicatorWrapper.get()
                val carrier = sidecar.carrier
                val isAuthAvailable = communicatorWrapper
                    .`getCommunicator$ar$class_merging`(transactionBlock as String, carrier)
                    .checkOidcAuthEligibility()
                // The eligibility result is posted to the activity's handler, and then the
                // executor passed in continuation is shut down.
                sidecar.entitleServerHandler.post(
                    `TS43CarrierWebPortalActivity$EuiccPortal$$ExternalSyntheticLambda2`(activity, isAuthAvailable, 4),
                )

                (continuation as ExecutorService).shutdown()
            }

            13 -> {
                val sidecar = thisStartTransactionCoroutine
                // Requests a transfer credential. The success and failure lambdas both receive the
                // sidecar and the callback, plus a trailing number that is passed as it stands;
                // branch 13 uses 10 for both.
                val task = InternalEsimTransferClient((sidecar as MultiTransferProfileSidecar).mContext)
                    .retrieveProfileTransferCredential(continuation as ProfileTransferData)
                val sidecarCallback = transactionBlock
                task.addOnSuccessListener(`ActivationActivityLogic$$ExternalSyntheticLambda0`(sidecar, sidecarCallback, 10))
                task.addOnFailureListener(`FastSwitchOnboardingSidecar$$ExternalSyntheticLambda8`(sidecar, sidecarCallback, 10))
            }

            14 -> {
                val sidecar = thisStartTransactionCoroutine
                val task = InternalEsimTransferClient((sidecar as MultiTransferProfileSidecar).mContext)
                    .retrieveProfileTransferCredential(continuation as ProfileTransferData)
                val sidecarCallback = transactionBlock
                // Same request as branch 13, but with different trailing numbers for success (5)
                // and failure (3).
                task.addOnSuccessListener(`ActivationActivityLogic$$ExternalSyntheticLambda0`(sidecar, sidecarCallback, 5))
                task.addOnFailureListener(`FastSwitchOnboardingSidecar$$ExternalSyntheticLambda8`(sidecar, sidecarCallback, 3))
            }

            15 -> {
                val sidecar = thisStartTransactionCoroutine
                val transferSidecar = sidecar as MultiTransferProfileSidecar
                val client: EsimTransferClient = InternalEsimTransferClient(transferSidecar.mContext)
                // A conversion-credential request that passes the sidecar's transferSignal. Branch
                // 19 makes the same call with different trailing numbers, and branch 18 passes
                // null in place of the signal.
                val task = client.fetchConversionCredentialWithConversionRequest(
                    continuation as ProfileConversionData, transferSidecar.transferSignal,
                )
                val sidecarCallback = transactionBlock
                task.addOnSuccessListener(`ActivationActivityLogic$$ExternalSyntheticLambda0`(sidecar, sidecarCallback, 9))
                task.addOnFailureListener(`FastSwitchOnboardingSidecar$$ExternalSyntheticLambda8`(sidecar, sidecarCallback, 9))
            }

            16 -> {
                val managementExecutor = continuation
                val redirectionUrl = transactionBlock
                val sidecar = thisStartTransactionCoroutine

                var switchFailed = false
                try {
                    val slotsManager = (sidecar as MultiTransferProfileSidecar).uiccSlotsManager
                    // The check and the switch happen under the slots manager's monitor, so other
                    // code synchronizing on it cannot run between isAnyEmbeddedSlotActive and
                    // switchToEmbeddedSlot; an already active embedded slot skips the switch.
                    synchronized(slotsManager) {
                        if (!slotsManager.isAnyEmbeddedSlotActive()) {
                            EuiccLog.get().i("No active embedded slots, switch to embedded slots")
                            slotsManager.switchToEmbeddedSlot(1, -1)
                        }
                    }
                } catch (e: InterruptedException) {
                    // Either failure only sets switchFailed; the result is still posted, so the
                    // main-thread handler is told of it.
                    EuiccLog.get().e("Failed to switch to the embedded slot")
                    switchFailed = true
                } catch (e: UiccSlotsException) {
                    EuiccLog.get().e("Failed to switch to the embedded slot")
                    switchFailed = true
                }
                // The executor from continuation is shut down in finally, even if posting throws.
                try {
                    (sidecar as MultiTransferProfileSidecar).mainThreadHandler.post(
                        `EuiccGoogleBaseApplication$$ExternalSyntheticLambda0`(sidecar, switchFailed, redirectionUrl, 1),
                    )
                } finally {
                    (managementExecutor as ExecutorService).shutdown()
                }
            }

            // Asks for the metadata of the subscription behind the request's activation code. The
            // answer arrives later through the PendingIntent held in
            // thisStartTransactionCoroutine, not as a return value.
            17 -> {
                val context = (transactionBlock as MultiTransferProfileSidecar).mContext
                EuiccManagerWrapper.get(context)
                      .getDownloadableSubscriptionMetadata(
                        DownloadableSubscription.forActivationCode(
                            (continuation as ProfileTransferRequest).getActivationCode(),
                        ),
                        thisStartTransactionCoroutine as PendingIntent,
                    )
            }

            18 -> {
                val sidecar = thisStartTransactionCoroutine
                // Like branch 15, but with no transfer signal (null) and its own trailing numbers.
                val task = InternalEsimTransferClient((sidecar as MultiTransferProfileSidecar).mContext)
                    .fetchConversionCredentialWithConversionRequest(continuation as ProfileConversionData, null)
                val sidecarCallback = transactionBlock
                task.addOnSuccessListener(`ActivationActivityLogic$$ExternalSyntheticLambda0`(sidecar, sidecarCallback, 4))
                task.addOnFailureListener(`FastSwitchOnboardingSidecar$$ExternalSyntheticLambda8`(sidecar, sidecarCallback, 4))
            }

            19 -> {
                val sidecar = thisStartTransactionCoroutine
                val transferSidecar = sidecar as MultiTransferProfileSidecar
                val client: EsimTransferClient = InternalEsimTransferClient(transferSidecar.mContext)
                val task = client.fetchConversionCredentialWithConversionRequest(
                    continuation as ProfileConversionData, transferSidecar.transferSignal,
                )
                val sidecarCallback = transactionBlock
                task.addOnSuccessListener(`ActivationActivityLogic$$ExternalSyntheticLambda0`(sidecar, sidecarCallback, 8))
                task.addOnFailureListener(`FastSwitchOnboardingSidecar$$ExternalSyntheticLambda8`(sidecar, sidecarCallback, 8))
            }

            else -> {
                // The payload slots are used differently here: the sidecar sits in
                // transactionBlock, the SubscriptionInfo in thisStartTransactionCoroutine and the
                // callback in continuation.
                val sidecar = transactionBlock
                val task = InternalEsimTransferClient((sidecar as MultiTransferProfileSidecar).mContext)
                    .fetchConversionCredential(thisStartTransactionCoroutine as SubscriptionInfo)
                val sidecarCallback = continuation
                task.addOnSuccessListener(`ActivationActivityLogic$$ExternalSyntheticLambda0`(sidecar, sidecarCallback, 7))
                task.addOnFailureListener(`FastSwitchOnboardingSidecar$$ExternalSyntheticLambda8`(sidecar, sidecarCallback, 7))
            }
        }

    }
}
