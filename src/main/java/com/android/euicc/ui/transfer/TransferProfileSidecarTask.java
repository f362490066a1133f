/*
 * A Runnable that holds many unrelated small jobs: caseId picks the branch, and arg0 and arg1
 * carry its two inputs, cast to whatever that branch expects. Case 0 is the transfer sidecar's
 * slot switch, run on the executor created by switchToEmbeddedSlot, and its result is posted back
 * to the main thread. The other cases update a QR code dialog, start a seamless transfer on the
 * setup activity, and relay Play services connection, sign-in and Task completion events. The rest
 * set a thread priority, forward memory events, fetch sampler config, and prune or check flag
 * preferences. An instance built with the wrong arguments for its caseId fails with
 * ClassCastException only when run.
 */
package com.android.euicc.ui.transfer;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.IBinder;
import android.os.RemoteException;
import android.support.v4.media.session.MediaSessionCompat;
import android.util.Log;
import android.view.View;

import com.android.euicc.logging.EuiccLog;
import com.android.euicc.telephony.UiccSlotsException;
import com.android.euicc.ui.settings.QrCodeDialogFragment;
import com.android.euicc.ui.suw.SuwFlowControllerActivity;
import com.android.euicc.util.QRCodeRunnable;
import com.google.android.gms.cloudmessaging.MessengerIpcClient$Connection;
import com.google.android.gms.cloudmessaging.MessengerIpcClient$Request;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Api$Client;
import com.google.android.gms.common.api.internal.GoogleApiManager$ClientConnection;
import com.google.android.gms.common.api.internal.GoogleApiManager$GoogleApiProgressCallbacks;
import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.common.api.internal.ListenerHolder$Notifier;
import com.google.android.gms.common.api.internal.SignInCoordinator;
import com.google.android.gms.common.internal.IAccountAccessor$Stub$Proxy;
import com.google.android.gms.common.internal.ResolveAccountResponse;
import com.google.android.gms.signin.internal.SignInResponse;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCanceledCompletionListener;
import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.OnSuccessTaskCompletionListener;
import com.google.android.gms.tasks.RuntimeExecutionException;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.gms.tasks.TaskImpl;
import com.google.android.libraries.performance.primes.PrimesExecutorsModule$PrimesThreadFactory;
import com.google.mlkit.common.model.RemoteModelManager$RemoteModelManagerRegistration;
import com.google.android.libraries.performance.primes.metrics.memory.MemoryMetricMonitor;
import com.google.android.libraries.performance.primes.metrics.memory.MemoryMetricMonitor$1;
import com.google.android.libraries.performance.primes.metrics.memory.MemoryMetricMonitor$2;
import com.google.android.libraries.performance.primes.sampling.Sampler;
import com.google.android.libraries.phenotype.client.PhenotypeContext;
import com.google.android.libraries.phenotype.client.stable.CombinedFlagSource;
import com.google.android.libraries.phenotype.client.stable.PackageInfo;
import com.google.android.libraries.phenotype.client.stable.PhenotypeStickyAccount;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;

import dagger.Lazy;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutorService;

public final class TransferProfileSidecarTask implements Runnable {
    /**
     * Fixed at construction. Values 0 to 19 have their own branch, and any other value runs the
     * default branch.
     */
    private final int caseId;
    public final Object arg1;
    public final Object arg0;

    @Override
    public final void run() {
        int caseId = this.caseId;
        // Used only by case 19, where the editor is created on the first match.
        SharedPreferences.Editor edit = null;

        switch (caseId) {

            // If no embedded slot is active, switches to one, which may block or be interrupted,
            // hence the background thread. A success or an already active slot posts failed=false,
            // and a caught exception posts failed=true.
            case 0: {
                TransferProfileSidecar sidecar = (TransferProfileSidecar) (this.arg0);
                ExecutorService executorService = (ExecutorService) (this.arg1);

                try {
                    if (!sidecar.mSlotsManager$ar$class_merging.isAnyEmbeddedSlotActive()) {
                        EuiccLog.get().i("No active embedded slots, switch to embedded slots");
                        sidecar.mSlotsManager$ar$class_merging.switchToEmbeddedSlot(-1);
                    }
                    sidecar.mMainThreadHandler.post(new EmbeddedSlotResultRunnable(sidecar, false));
                } catch (InterruptedException | UiccSlotsException e) {
                    EuiccLog.get().e("Failed to switch to the embedded slot");
                    sidecar.mMainThreadHandler.post(new EmbeddedSlotResultRunnable(sidecar, true));
                }
                // The executor was created for this one job, so shutting it down lets its thread
                // end.
                executorService.shutdown();
                return;
            }

            case 1: {
                SuwFlowControllerActivity activity = (SuwFlowControllerActivity) (this.arg0);
                ImmutableList availableMigratedProfiles = (ImmutableList) (this.arg1);
                // Hands the list of migrated profiles to the activity to start a seamless
                // transfer.
                activity.startSeamlessTransfer(availableMigratedProfiles);
                return;
            }

            case 2: {
                Bitmap bitmap = (Bitmap) (this.arg0);
                QRCodeRunnable qrCodeRunnable = (QRCodeRunnable) (this.arg1);
                // The image is shown only while the listener reference still yields the dialog
                // fragment. Otherwise the bitmap is dropped.
                if (qrCodeRunnable.mQrCodeListener.get() != null) {
                    QrCodeDialogFragment qrcFragment =
                            (QrCodeDialogFragment) qrCodeRunnable.mQrCodeListener.get();
                    // The spinner is hidden and the image view shown with the bitmap, replacing
                    // the loading indicator.
                    qrcFragment.mSpinner.setVisibility(View.GONE);
                    qrcFragment.mQrCodeImageView.setVisibility(View.VISIBLE);
                    qrcFragment.mQrCodeImageView.setImageBitmap(bitmap);
                }
                return;
            }

            case 3: {
                MessengerIpcClient$Request request = (MessengerIpcClient$Request) (this.arg1);
                MessengerIpcClient$Connection connection = (MessengerIpcClient$Connection) (this.arg0);
                // Times out the request on the connection by its request id.
                connection.timeoutRequest(request.requestId);
                return;
            }

            case 4: {
                MessengerIpcClient$Connection transport = (MessengerIpcClient$Connection) (this.arg1);
                IBinder service = (IBinder) (this.arg0);
                // All changes happen under the connection's own lock, so they do not interleave
                // with other work synchronized on it.
                synchronized (transport) {
                    if (service == null) {
                        // A null binder means the service did not connect, so the connection is
                        // torn down.
                        transport.handleDisconnect$ar$ds$c6558be_0("Null service connection");
                        return;
                    }
                    try {
                        transport.gmsCoreMessenger$ar$class_merging$ar$class_merging$ar$class_merging =
                                new RemoteModelManager$RemoteModelManagerRegistration(service);
                        // The connection moves to state 2 only after the messenger wrapper is
                        // built, and only then are queued requests scheduled for sending.
                        transport.state = 2;
                        transport.scheduleSendingRequests();
                        return;
                    } catch (RemoteException e) {
                        // Failing to wrap the binder disconnects with the exception message.
                        transport.handleDisconnect$ar$ds$c6558be_0(e.getMessage());
                        return;
                    }
                }
            }

            case 5: {
                GoogleApiManager$GoogleApiProgressCallbacks callbacks = (GoogleApiManager$GoogleApiProgressCallbacks) this.arg1;
                GoogleApiManager$ClientConnection connection = (GoogleApiManager$ClientConnection) callbacks.this$0.apiMap.get(callbacks.apiKey);
                // If no connection is registered for this apiKey any more, the result is dropped.
                if (connection == null) {
                    return;
                }
                final ConnectionResult connectionResult = (ConnectionResult) this.arg0;
                // An unsuccessful ConnectionResult is passed straight to the connection.
                if (!connectionResult.isSuccess()) {
                    connection.onConnectionFailed(connectionResult);
                    return;
                }
                final GoogleApiManager$GoogleApiProgressCallbacks boundCallbacks = (GoogleApiManager$GoogleApiProgressCallbacks) this.arg1;
                boundCallbacks.serviceBound = true;
                final Api$Client boundClient = boundCallbacks.client;
                // A client that needs sign-in goes through tryGetRemoteService. Any other client
                // asks for the remote service directly, with no account accessor and the scopes
                // for connectionless non-sign-in use.
                if (boundClient.requiresSignIn()) {
                    ((GoogleApiManager$GoogleApiProgressCallbacks) this.arg1).tryGetRemoteService();
                    return;
                }
                try {
                    final GoogleApiManager$GoogleApiProgressCallbacks serviceCallbacks = (GoogleApiManager$GoogleApiProgressCallbacks) this.arg1;
                    final Api$Client client = serviceCallbacks.client;
                    client.getRemoteService$ar$class_merging(null, client.getScopesForConnectionlessNonSignIn());
                    return;
                } catch (SecurityException e) {
                    // A SecurityException disconnects the client with a message and fails the
                    // connection with a ConnectionResult of code 10.
                    Log.e("GoogleApiManager", "Failed to get service from broker. ", e);
                    GoogleApiManager$GoogleApiProgressCallbacks failedCallbacks = (GoogleApiManager$GoogleApiProgressCallbacks) this.arg1;
                    Api$Client failedClient = failedCallbacks.client;
                    failedClient.disconnect("Failed to get service from broker.");
                    connection.onConnectionFailed(new ConnectionResult(ConnectionResult.DEVELOPER_ERROR));
                    return;
                }
            }

            case 6: {
                ListenerHolder$Notifier notifier = (ListenerHolder$Notifier) (this.arg0);
                ListenerHolder holder = (ListenerHolder) (this.arg1);
                Object listener = holder.listener;
                // The listener is notified only if the holder still has one. A cleared holder
                // makes this a no-op.
                if (listener == null) {
                    return;
                } else {
                    try {
                        notifier.notifyListener(listener);
                        return;
                    } catch (RuntimeException e) {
                        throw e;
                    }
                }
            }

            case 7: {
                SignInCoordinator coordinator = (SignInCoordinator) (this.arg0);
                SignInResponse response = (SignInResponse) (this.arg1);
                ConnectionResult responseResult = response.connectionResult;
                // Success needs both the sign-in result and the resolve-account result to succeed,
                // and the resolve-account response must be present.
                if (responseResult.isSuccess()) {
                    ResolveAccountResponse accountResponse = response.resolveAccountResponse;
                    MediaSessionCompat.checkNotNull$ar$ds$ca384cd1_2(accountResponse);
                    ConnectionResult accountResult = accountResponse.connectionResult;
                    if (!accountResult.isSuccess()) {
                        String resultText = String.valueOf(String.valueOf(accountResult));
                        Exception e = new Exception();
                        Log.wtf("SignInCoordinator", "Sign-in succeeded with resolve account failure: ".concat(resultText), e);
                        // This early return disconnects the sign-in client itself, because the
                        // shared disconnect at the end is skipped.
                        coordinator.mCallback$ar$class_merging$71a2fb1_0.onSignInFailed(accountResult);
                        coordinator.mSignInClient$ar$class_merging.disconnect();
                        return;
                    }

                    GoogleApiManager$GoogleApiProgressCallbacks googleApiProgressCallbacks = coordinator.mCallback$ar$class_merging$71a2fb1_0;
                    IAccountAccessor$Stub$Proxy accountAccessor = accountResponse.getAccountAccessor$ar$class_merging();
                    Set scopes = coordinator.mScopes;
                    // Both the account accessor and the scopes are required. If either is missing,
                    // sign-in fails with a ConnectionResult of code 4 instead of trying to reach
                    // the service.
                    if (accountAccessor == null || scopes == null) {
                        Log.wtf("GoogleApiManager", "Received null response from onSignInSuccess", new Exception());
                        googleApiProgressCallbacks.onSignInFailed(new ConnectionResult(ConnectionResult.SIGN_IN_REQUIRED));
                    } else {
                        googleApiProgressCallbacks.resolvedAccountAccessor$ar$class_merging = accountAccessor;
                        googleApiProgressCallbacks.scopes = scopes;
                        googleApiProgressCallbacks.tryGetRemoteService();
                    }
                } else {
                    coordinator.mCallback$ar$class_merging$71a2fb1_0.onSignInFailed(responseResult);
                }

                // Every path that does not return early disconnects the sign-in client here, after
                // the outcome has been reported.
                coordinator.mSignInClient$ar$class_merging.disconnect();
                return;
            }

            case 8: {
                OnCanceledCompletionListener listener = (OnCanceledCompletionListener) (this.arg0);
                TaskImpl task = (TaskImpl) this.arg1;
                boolean canceled = task.canceled;
                // A canceled source task cancels the task held in listener.lock. Otherwise that
                // task gets either the continuation's result or its exception.
                if (canceled) {
                    ((TaskImpl) listener.lock).trySetCanceled$ar$ds();
                    return;
                } else {
                    Object result;
                    try {
                        Continuation continuation = (Continuation) listener.OnCanceledCompletionListener$ar$onCanceled;
                        result = continuation.then((Task) task);
                    } catch (RuntimeExecutionException e) {
                        // A RuntimeExecutionException is unwrapped when its cause is an Exception,
                        // so the dependent task sees the original failure.
                        if (e.getCause() instanceof Exception) {
                            ((TaskImpl) listener.lock).setException((Exception) e.getCause());
                            return;
                        } else {
                            ((TaskImpl) listener.lock).setException(e);
                            return;
                        }
                    } catch (Exception e) {
                        ((TaskImpl) listener.lock).setException(e);
                        return;
                    }
                    ((TaskImpl) listener.lock).setResult(result);
                    return;
                }
            }

            case 9: {
                OnSuccessTaskCompletionListener listener = (OnSuccessTaskCompletionListener) (this.arg0);
                Task task = (Task) (this.arg1);
                Task continuationResult;
                try {
                    Continuation continuation = (Continuation) listener.OnSuccessTaskCompletionListener$ar$successContinuation;
                    // The continuation here returns a Task, and failures while calling it are set
                    // on continuationTask.
                    continuationResult = (Task) continuation.then(task);
                } catch (RuntimeExecutionException e) {
                    if (e.getCause() instanceof Exception) {
                        Exception cause = (Exception) e.getCause();
                        listener.continuationTask.setException(cause);
                        return;
                    } else {
                        listener.continuationTask.setException(e);
                        return;
                    }
                } catch (Exception e) {
                    listener.continuationTask.setException(e);
                    return;
                }
                // A null Task from the continuation is reported as a NullPointerException failure
                // instead of being chained.
                if (continuationResult == null) {
                    NullPointerException e = new NullPointerException("Continuation returned null");
                    listener.onFailure(e);
                    return;
                } else {
                    // The listener is attached to the returned task for success, failure and
                    // cancel on the direct executor, so that task's outcome flows into the
                    // continuation task.
                    continuationResult.addOnSuccessListener$ar$ds(TaskExecutors.DIRECT, (OnSuccessListener) listener);
                    continuationResult.addOnFailureListener$ar$ds$7efc8a85_0(TaskExecutors.DIRECT, (OnFailureListener) listener);
                    continuationResult.addOnCanceledListener$ar$ds(TaskExecutors.DIRECT, (OnCanceledListener) listener);
                    return;
                }
            }

            case 10: {
                OnCanceledCompletionListener completionListener = (OnCanceledCompletionListener) (this.arg0);
                // Cases 10 to 12 call the stored listener while holding completionListener.lock.
                // Case 10 passes the whole task, case 11 its non-null exception, and case 12 its
                // result.
                synchronized (completionListener.lock) {
                    OnCompleteListener onCompleteListener = (OnCompleteListener) completionListener.OnCanceledCompletionListener$ar$onCanceled;
                    onCompleteListener.onComplete((Task) (this.arg1));
                }
                return;
            }

            case 11: {
                OnCanceledCompletionListener completionListener = (OnCanceledCompletionListener) (this.arg0);
                synchronized (completionListener.lock) {
                    OnFailureListener onFailureListener = (OnFailureListener) completionListener.OnCanceledCompletionListener$ar$onCanceled;
                    Exception ex = ((Task) (this.arg1)).getException();
                    MediaSessionCompat.checkNotNull$ar$ds$ca384cd1_2(ex);
                    onFailureListener.onFailure(ex);
                }
                return;
            }

            case 12: {
                OnCanceledCompletionListener completionListener = (OnCanceledCompletionListener) (this.arg0);
                synchronized (completionListener.lock) {
                    OnSuccessListener successListener = (OnSuccessListener) completionListener.OnCanceledCompletionListener$ar$onCanceled;
                    successListener.onSuccess((((Task) (this.arg1)).getResult()));
                }
                return;
            }

            case 13: {
                OnSuccessTaskCompletionListener completionListener = (OnSuccessTaskCompletionListener) (this.arg0);
                Task task = (Task) this.arg1;
                Task continuationResult;
                try {
                    SuccessContinuation continuation = (SuccessContinuation) (completionListener.OnSuccessTaskCompletionListener$ar$successContinuation);
                    // getResult on the source task may throw RuntimeExecutionException or
                    // CancellationException. Those, and any failure inside the continuation, go to
                    // completionListener's failure or cancel handlers.
                    continuationResult = (Task) (continuation.then((task).getResult()));
                } catch (RuntimeExecutionException e) {
                    if (e.getCause() instanceof Exception) {
                        Exception cause = (Exception) e.getCause();
                        completionListener.onFailure(cause);
                        return;
                    } else {
                        completionListener.onFailure(e);
                        return;
                    }
                } catch (CancellationException e) {
                    completionListener.onCanceled();
                    return;
                } catch (Exception e) {
                    completionListener.onFailure(e);
                    return;
                }
                if (continuationResult == null) {
                    completionListener.onFailure(new NullPointerException("Continuation returned null"));
                    return;
                }
                // The returned task's three outcomes are forwarded to completionListener on the
                // direct executor.
                continuationResult.addOnSuccessListener$ar$ds(TaskExecutors.DIRECT, (OnSuccessListener) completionListener);
                continuationResult.addOnFailureListener$ar$ds$7efc8a85_0(TaskExecutors.DIRECT, (OnFailureListener) completionListener);
                continuationResult.addOnCanceledListener$ar$ds(TaskExecutors.DIRECT, (OnCanceledListener) completionListener);
                return;
            }

            case 14: {
                TaskImpl task = (TaskImpl) this.arg0;
                Callable callable = (Callable) this.arg1;
                try {
                    // The callable's result or exception completes the task.
                    Object result = callable.call();
                    task.setResult(result);
                    return;
                } catch (Exception e) {
                    task.setException(e);
                    return;
                } catch (Throwable t) {
                    RuntimeException runtimeException = new RuntimeException(t);
                    task.setException(runtimeException);
                    return;
                }
            }

            case 15: {
                PrimesExecutorsModule$PrimesThreadFactory primesThreadFactory = (PrimesExecutorsModule$PrimesThreadFactory) (this.arg0);
                Runnable runnable = (Runnable) this.arg1;
                int priority = primesThreadFactory.priority;
                // A priority of 0 leaves the current thread's priority unchanged. Any other value
                // is applied to this thread before the wrapped runnable runs.
                if (priority != 0) {
                    android.os.Process.setThreadPriority(priority);
                }
                runnable.run();
                return;
            }

            case 16: {
                String screenName = (String) this.arg1;
                MemoryMetricMonitor$1 monitor1 = (MemoryMetricMonitor$1) (this.arg0);
                MemoryMetricMonitor monitor = monitor1.this$0;
                // Forwards the screen name to the monitor's callback as event 5.
                monitor.callback.onEvent$ar$edu(5, screenName);
                return;
            }

            case 17: {
                MemoryMetricMonitor$2 monitor = (MemoryMetricMonitor$2) (this.arg0);
                MemoryMetricMonitor memoryMetricMonitor = monitor.this$0;
                String leakDetails = (String) this.arg1;
                // Forwards the leak details to the monitor's callback as event 6.
                memoryMetricMonitor.callback.onEvent$ar$edu(6, leakDetails);
                return;
            }

            case 18: {
                Sampler sampler = (Sampler) this.arg0;
                // Passes the Lazy in arg1 to the sampler's fetchConfig.
                sampler.fetchConfig((Lazy) this.arg1);
                return;
            }

            case 19: {
                Context context = (Context) this.arg0;

                SharedPreferences sp = PhenotypeStickyAccount.getPreferences(context);
                // Removes every preference whose String value equals arg1. For example, {a:"x",
                // b:"y", c:"x"} with arg1 "x" loses a and c. Non-string values are skipped.
                for (Map.Entry entry : sp.getAll().entrySet()) {
                    if (entry.getValue() instanceof String) {
                        if (entry.getValue().equals(this.arg1)) {
                            if (edit == null) {
                                edit = sp.edit();
                            }
                            edit.remove((String) entry.getKey());
                        }
                    }
                }
                // The editor exists only after a match, so a preference file with no matching
                // entry is never written. commit writes synchronously on this thread.
                if (edit != null) {
                    edit.commit();
                }
                return;
            }

            default: {
                PhenotypeContext context = (PhenotypeContext) this.arg0;

                Context appContext = context.context;
                Optional fileOverrides = CombinedFlagSource.fileOverrides;
                // arg1 is a config package name. Outside the package compared against here, a
                // package missing from the registered packages only causes an error log, and
                // nothing is thrown.
                if (!appContext.getPackageName().equals("com.android.vending")) {
                    if (!PackageInfo.getRegisteredPackages(context.context).containsKey(this.arg1)) {
                        String msg = "Config package " + ((String) (this.arg1))
                                + " cannot use PROCESS_STABLE backing without declarative registration. See go/phenotype-android-integration#phenotype for more information. This will lead to stale flags.";
                        Log.e("PhenotypeCombinedFlags", msg);
                    }
                }
            }
        }
    }

    /**
     * The callbacks go into arg1 and the connection result into arg0, matching how case 5 reads
     * them.
     */
    public TransferProfileSidecarTask(GoogleApiManager$GoogleApiProgressCallbacks callbacks, ConnectionResult connectionResult, int caseId) {
        this.caseId = caseId;
        this.arg1 = callbacks;
        this.arg0 = connectionResult;
    }

    /**
     * The char[] parameter is unused and only selects this overload. The first argument goes into
     * arg0.
     */
    public TransferProfileSidecarTask(Object first, Object second, int caseId, char[] ch) {
        this.caseId = caseId;
        this.arg0 = first;
        this.arg1 = second;
    }

    /**
     * The byte[] parameter is unused and only selects this overload. Unlike the others, the first
     * argument goes into arg1 and the second into arg0.
     */
    public TransferProfileSidecarTask(Object second, Object first, int caseId, byte[] pad) {
        this.caseId = caseId;
        this.arg1 = second;
        this.arg0 = first;
    }

    /**
     * The first argument goes into arg0 and the second into arg1.
     */
    public TransferProfileSidecarTask(Object first, Object second, int caseId) {
        this.caseId = caseId;
        this.arg0 = first;
        this.arg1 = second;
    }
}
