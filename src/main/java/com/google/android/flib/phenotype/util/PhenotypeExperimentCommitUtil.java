/*
 * Commits Phenotype experiment flags into this process's base shared preferences and pushes them
 * to each enabled secondary process over IFlagCommitter, blocking until all report back or a
 * timeout elapses. A Committer does the local write, binds each secondary committer through a
 * shared Connections set and waits on a latch that SecondaryProcessCommitterConnection tasks count
 * down on a private handler thread. Only after that succeeds does onAllFlagsCommitted broadcast
 * the change here and ask each secondary process to do the same.
 */
package com.google.android.flib.phenotype.util;

import android.accounts.Account;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.RemoteException;

import androidx.collection.ArraySet;

import com.google.android.flib.log.Blog;
import com.google.android.flib.phenotype.ClientExperimentManager;
import com.google.android.flib.phenotype.IFlagCommitter;
import com.google.android.gms.phenotype.Configurations;
import com.google.android.gms.phenotype.Phenotype;
import com.google.android.gms.phenotype.PhenotypeClient;
import com.google.android.gms.phenotype.PhenotypeFlagCommitter;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicBoolean;

/** Utility for committing Phenotype experiment flags to this process and its secondary processes. */
public final class PhenotypeExperimentCommitUtil {
  private static final String TAG = "PhenotypeExpCommitUtil";

  private PhenotypeExperimentCommitUtil() {}

  /**
   * Convenience method to commit using its own copy of connections.
   */
  public static boolean commitExperiment(
      Context appContext, String packageName, boolean immediate, Configurations configurations) {
    // A fresh Connections is owned by this call and shut down before returning, which unbinds
    // whatever bindings are still held.
    Connections connections = new Connections(appContext);
    boolean committed =
        PhenotypeExperimentCommitUtil.commitExperiment(
            appContext, packageName, immediate, configurations, connections);
    connections.shutDown();
    return committed;
  }

  /**
   * Commits the experiments for the account of the {@link ClientExperimentManager} (or the empty
   * user if there is none) to the base shared preferences and all enabled secondary processes, then
   * notifies every process of the change.
   *
   * @param appContext the application context.
   * @param packageName the package to commit the configuration for.
   * @param immediate whether to first fetch a fresh configuration snapshot.
   * @param configurations if not null, committed instead of the configuration from Phenotype.
   * @param connections the service connections used to reach the secondary processes.
   * @return whether the commit and all notifications succeeded.
   */
  public static boolean commitExperiment(
      Context appContext,
      String packageName,
      boolean immediate,
      Configurations configurations,
      Connections connections) {
    // The null check runs outside the try below, so a missing ClientExperimentManager surfaces as
    // an IllegalStateException instead of a false return.
    ClientExperimentManager clientExperimentManager = ClientExperimentManager.get();
    if (clientExperimentManager == null) {
      Blog.e(
          TAG,
          "Can't update experiments - call ClientExperimentManager's init method in your "
              + "Application#onCreate().");
      throw new IllegalStateException("ClientExperimentManager is not initialized.");
    }

    Account account = clientExperimentManager.getAccount();
    final String defaultAccount = account != null ? account.name : "";
    PhenotypeClient phenotypeClient = null;
    try {
      phenotypeClient = Phenotype.getInstance(appContext);
      // In immediate mode the snapshot task is only awaited and checked for success; its result is
      // not read here, and the commit itself goes through commitForUser below.
      if (immediate) {
        Blog.i(TAG, "Forcing full experiment update.");
        Task<Configurations> forceUpdateTask =
            phenotypeClient.getConfigurationSnapshot$ar$ds(packageName, defaultAccount);
        try {
          Tasks.await(
              forceUpdateTask,
              G.googleApiClientTimeoutMillis.get(),
              TimeUnit.MILLISECONDS);
          if (!forceUpdateTask.isSuccessful()) {
            Blog.w(TAG, "getConfigurationSnapshot failed.");
            return false;
          }
        } catch (InterruptedException e) {
          Blog.e(TAG, e, "Interrupted while waiting for the task.");
          Thread.currentThread().interrupt();
          return false;
        } catch (ExecutionException | TimeoutException e) {
          Blog.e(TAG, e, "Exception while waiting for the task.");
          return false;
        }
      }
      // A false result covers both a commitForUser failure and a secondary process that did not
      // commit in time; no change broadcast is then sent anywhere.
      if (Committer.commitForUserInAllProcesses(
          appContext,
          phenotypeClient,
          connections,
          packageName,
          clientExperimentManager.getBaseSharedPreferences(),
          defaultAccount,
          configurations)) {
        Blog.i(
            TAG,
            "Successfully committed experiments for user %s.",
            Blog.pii(defaultAccount, G.enableSensitiveLogging.get()));
        // Notification starts only after the commit succeeded, so no process announces a change
        // before every enabled process has the new flags.
        if (!onAllFlagsCommitted(appContext, connections)) {
          Blog.e(TAG, "Failed to notify all processes of flag change.");
          return false;
        } else {
          return true;
        }
      } else {
        Blog.e(TAG, "commitForUser returned false.");
        return false;
      }
    } catch (RuntimeException e) {
      Blog.e(TAG, e, "Exception while committing experiments.");
      return false;
    }
  }

  /**
   * Broadcasts the change here first, then binds each enabled secondary committer to call
   * onAllProcessesCommitted. It does not wait for those remote calls: true means every binding was
   * started.
   */
  private static boolean onAllFlagsCommitted(final Context context, final Connections connections) {
    ClientExperimentManager.get().sendExperimentsChangedBroadcast();
    ClientExperimentManager.SecondaryProcessInfo[] secondaryProcessInfoArray =
        ClientExperimentManager.get().getSecondaryProcesses();
    if (secondaryProcessInfoArray.length > 0) {
      for (final ClientExperimentManager.SecondaryProcessInfo secondaryProcessInfo :
          secondaryProcessInfoArray) {
        if (secondaryProcessInfo.isEnabled()) {
          Intent bindIntent = new Intent(context, secondaryProcessInfo.committerClazz);
          if (!connections.addConnection(bindIntent, new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
              try {
                IFlagCommitter updater = IFlagCommitter.Stub.asInterface(service);
                updater.onAllProcessesCommitted();
              } catch (RemoteException e) {
                Blog.e(
                    TAG,
                    "Failed to notify secondary process in: %s",
                    name);
              } finally {
                connections.removeConnection(this);
              }
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {}
          })) {
            // addConnection returns false only after shutDown; the loop stops there, so later
            // processes are not asked to broadcast.
            return false;
          }
        }
      }
    }
    return true;
  }

  /**
   * Set of live service bindings shared by every bind made during a commit. The creator owns it
   * and must call shutDown when done; after that, adds are refused and removes do nothing.
   */
  public static class Connections {
    private final Context context;
    private final Set<ServiceConnection> connections = new ArraySet<>();
    /**
     * Once true it stays true, so a Connections instance cannot be reused after shutDown.
     */
    private boolean isShutDown;

    public Connections(Context context) {
      this.context = context;
    }

    /**
     * The methods are synchronized because removals arrive from service callbacks and
     * handler-thread tasks while adds and shutDown run on the committing thread.
     */
    synchronized boolean addConnection(Intent intent, ServiceConnection connection) {
      if (isShutDown) {
        return false;
      }
      connections.add(connection);
      if (!context.bindService(intent, connection, Context.BIND_AUTO_CREATE)) {
        throw new IllegalStateException("Invalid service, could not bind to " + intent);
      }
      return true;
    }

    synchronized void removeConnection(ServiceConnection connection) {
      // After shutDown every tracked binding has already been unbound; this guard and the remove
      // check below keep a connection from being unbound twice.
      if (isShutDown) {
        return;
      }
      if (connections.remove(connection)) {
        context.unbindService(connection);
      }
    }

    /**
     * Unbinds every binding whose callback has not yet removed it, then marks the set closed so
     * later adds return false.
     */
    public synchronized void shutDown() {
      for (ServiceConnection connection :
          connections) {
        context.unbindService(connection);
      }
      connections.clear();
      isShutDown = true;
    }
  }

  /**
   * PhenotypeFlagCommitter subclass whose handleConfigurations hook does the local write and the
   * fan-out to secondary processes, signalling any secondary failure by throwing
   * SecondaryProcessCommitFailedException.
   */
  private static class Committer extends PhenotypeFlagCommitter {
    private final Connections connections;
    private final Context context;
    private final SharedPreferences prefs;
    private final Configurations configurations;

    Committer(
        Context context,
        PhenotypeClient client,
        Connections connections,
        String packageName,
        SharedPreferences sharedPreferences,
        Configurations configurations) {
      super(client, packageName);
      this.connections = connections;
      this.context = context;
      this.prefs = sharedPreferences;
      this.configurations = configurations;
    }

    static boolean commitForUserInAllProcesses(
        Context context,
        PhenotypeClient phenotypeClient,
        Connections connections,
        String packageName,
        SharedPreferences sharedPreferences,
        String defaultAccount,
        Configurations configurations) {
      try {
        return new Committer(
                context, phenotypeClient, connections, packageName, sharedPreferences, configurations)
            .commitForUser(defaultAccount);
      } catch (SecondaryProcessCommitFailedException e) {
        return false;
      }
    }

    @Override
    protected void handleConfigurations(Configurations flags) {
      if (configurations != null) {
        flags = configurations;
      }
      // Null flags or a null configurations array are logged and skipped without throwing, so
      // nothing is written locally or sent to secondary processes.
      if (flags == null || flags.configurations == null) {
        Blog.e(TAG, "Received null config in handleConfigurations, doing nothing");
        return;
      }
      // The local write and server token update happen before any secondary process is contacted
      // and are not undone if a secondary commit later fails.
      PhenotypeFlagCommitter.writeToSharedPrefs(prefs, flags);
      ClientExperimentManager.get().setServerToken(flags.serverToken);
      ClientExperimentManager.SecondaryProcessInfo[] secondaryProcessInfoArray =
          ClientExperimentManager.get().getSecondaryProcesses();
      if (secondaryProcessInfoArray.length == 0) {
        return;
      }
      // The latch counts every listed process, enabled or not, so each must count down once. Three
      // processes with one disabled: the loop takes it from 3 to 2 and the two connection tasks
      // bring it to 0.
      final CountDownLatch latch = new CountDownLatch(secondaryProcessInfoArray.length);
      final AtomicBoolean hasFailure = new AtomicBoolean(false);
      // The commits to secondary processes run on this thread while the caller waits on the latch.
      HandlerThread ht = new HandlerThread("phenotype-updater");
      ht.start();
      Handler handler = new Handler(ht.getLooper());
      try {
        for (final ClientExperimentManager.SecondaryProcessInfo secondaryProcessInfo :
            secondaryProcessInfoArray) {
          if (!secondaryProcessInfo.isEnabled()) {
            latch.countDown();
            continue;
          }
          Intent bindIntent = new Intent(context, secondaryProcessInfo.committerClazz);
          // All connections share one handler, flags object, latch and failure flag, so the remote
          // commits run one after another on the phenotype-updater thread.
          if (!connections.addConnection(bindIntent,
                  new SecondaryProcessCommitterConnection(
                      connections, handler, flags, latch, hasFailure))) {
            Blog.e(
                TAG,
                "Could not commit to all secondary processes: service shut down");
            throw new SecondaryProcessCommitFailedException();
          }
        }
      } catch (RuntimeException e) {
        ht.quit();
        throw e;
      }
      try {
        // The wait is bounded by commitExperimentIpcTimeoutMillis, 20000 ms by default; a timeout
        // is treated like a failed commit.
        if (!latch.await(G.commitExperimentIpcTimeoutMillis.get(), TimeUnit.MILLISECONDS)) {
          hasFailure.set(true);
        }
      } catch (InterruptedException e) {
        Thread.currentThread().interrupt();
        Blog.w(
            TAG,
            "Interrupted while waiting for secondary processes");
        throw new SecondaryProcessCommitFailedException();
      } finally {
        ht.quit();
      }
      // One failed remote commit or a timeout fails the whole commit, even when other processes
      // succeeded.
      if (hasFailure.get()) {
        Blog.e(
            TAG,
            "Could not commit to all secondary processes");
        throw new SecondaryProcessCommitFailedException();
      }
    }
  }

  /**
   * One-shot binding for a single secondary process: once connected it sends the flags through
   * IFlagCommitter.commit, then unbinds itself and counts the latch down.
   */
  private static class SecondaryProcessCommitterConnection implements ServiceConnection {
    private final Connections connections;
    private final Handler handler;
    private final Configurations configs;
    private final CountDownLatch latch;
    private final AtomicBoolean hasFailure;

    SecondaryProcessCommitterConnection(Connections connections, Handler handler, Configurations configs,
        CountDownLatch latch, AtomicBoolean hasFailure) {
      this.connections = connections;
      this.handler = handler;
      this.configs = configs;
      this.latch = latch;
      this.hasFailure = hasFailure;
    }

    @Override
    public void onServiceConnected(final ComponentName name, final IBinder binder) {
      // The remote call is posted to the handler rather than made inside the callback, so it runs
      // on the phenotype-updater thread.
      handler.post(
          () -> {
            try {
              IFlagCommitter updater =
                  IFlagCommitter.Stub.asInterface(binder);
              updater.commit(configs);
            } catch (RemoteException e) {
              Blog.e(
                  TAG,
                  "Failed to commit to secondary process in: %s",
                  name);
              hasFailure.set(true);
            } finally {
              // Both steps sit in finally so a failed call still releases the binding and counts
              // down; skipping the countDown would hold the waiter until the timeout.
              connections.removeConnection(SecondaryProcessCommitterConnection.this);
              latch.countDown();
            }
          });
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {}
  }

  private static class SecondaryProcessCommitFailedException extends RuntimeException {}
}
