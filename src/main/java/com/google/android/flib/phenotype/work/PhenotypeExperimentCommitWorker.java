/*
 * Schedules and runs a WorkManager job that commits Phenotype experiment tokens for a package
 * through PhenotypeExperimentCommitUtil. Callers use the static enqueue methods to submit either a
 * uniquely named one-time request or a uniquely named periodic request. Both requests pass the
 * package and a force flag as input Data, and the periodic request also records the period in
 * seconds it was built with. When WorkManager runs doWork, the worker reads that Data back,
 * commits, and reports success or asks for a retry. For periodic runs it also compares the
 * recorded period with the current flag value and re-enqueues the periodic work when they differ.
 */
package com.google.android.flib.phenotype.work;

import android.content.Context;

import androidx.work.Data;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.ExistingWorkPolicy;
import androidx.work.ListenableWorker;
import androidx.work.OneTimeWorkRequest;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.google.android.flib.phenotype.util.G;
import com.google.android.flib.phenotype.util.PhenotypeExperimentCommitUtil;

import java.util.concurrent.TimeUnit;

/** Worker to commit Phenotype experiment tokens. */
public class PhenotypeExperimentCommitWorker extends Worker {

    /**
     * Unique work names: reusing the same name is what makes REPLACE and KEEP act on the pending
     * request instead of queueing a second one.
     */
    private static final String WORK_NAME_ONE_TIME = (
            "com.google.android.flib.phenotype.work.PhenotypeExperimentCommitWorker_oneTime");
    private static final String WORK_NAME_PERIODIC = (
            "com.google.android.flib.phenotype.work.PhenotypeExperimentCommitWorker_periodic");
    /**
     * Input Data keys written by the enqueue methods and read back in doWork; both sides must use
     * the same key string.
     */
    private static final String KEY_MENDEL_PACKAGE = "mendel_package";
    private static final String KEY_FORCE_FULL_COMMIT = "force_full_commit";
    private static final String KEY_PERIOD = "period";

    public static void enqueueWork(Context context, String mendelPackage) {
        // Convenience overload that uses the default WorkManager for the context and never forces
        // a full commit.
        enqueueWork(WorkManager.getInstance(context), mendelPackage, false);
    }

    /**
     * Enqueue one-time work to commit Phenotype experiment tokens if necessary.
     *
     * <p>This will replace any pending one-time work.
     */
    public static void enqueueWork(
            WorkManager workManager, String mendelPackage, boolean forceFullCommit) {
        Data inputData =
                new Data.Builder()
                        .putString(KEY_MENDEL_PACKAGE, mendelPackage)
                        .putBoolean(KEY_FORCE_FULL_COMMIT, forceFullCommit)
                        .build();

        OneTimeWorkRequest work =
                new OneTimeWorkRequest.Builder(PhenotypeExperimentCommitWorker.class)
                        .setInputData(inputData)
                        .build();
        workManager.enqueueUniqueWork(WORK_NAME_ONE_TIME, ExistingWorkPolicy.REPLACE, work);
    }

    /**
     * Enqueue periodic work to commit Phenotype experiment tokens if necessary.
     */
    public static void enqueuePeriodicWork(
            WorkManager workManager, String mendelPackage, boolean updateCurrent) {
        // Read once and used both for the schedule and for the stored KEY_PERIOD, so doWork can
        // later tell whether the flag has changed since this request was built.
        long periodSecs = G.periodicCommitPeriodSecs.get();
        Data inputData =
                new Data.Builder()
                        .putString(KEY_MENDEL_PACKAGE, mendelPackage)
                        .putBoolean(KEY_FORCE_FULL_COMMIT, false)
                        .putLong(KEY_PERIOD, periodSecs)
                        .build();
        PeriodicWorkRequest work =
                new PeriodicWorkRequest.Builder(
                        PhenotypeExperimentCommitWorker.class, periodSecs, TimeUnit.SECONDS)
                        .setInputData(inputData)
                        .build();
        // With updateCurrent false, KEEP leaves an already scheduled periodic job and its timing
        // untouched; with true, REPLACE swaps it out, which is how a changed period takes effect.
        workManager.enqueueUniquePeriodicWork(
                WORK_NAME_PERIODIC,
                updateCurrent
                        ? ExistingPeriodicWorkPolicy.REPLACE
                        : ExistingPeriodicWorkPolicy.KEEP,
                work);
    }

    public static void cancelPeriodicWork(WorkManager workManager) {
        workManager.cancelUniqueWork(WORK_NAME_PERIODIC);
    }

    public PhenotypeExperimentCommitWorker(Context appContext, WorkerParameters workerParams) {
        super(appContext, workerParams);
    }

    @Override
    public ListenableWorker.Result doWork() {
        Context appContext = getApplicationContext();
        Data inputData = getInputData();
        String mendelPackage = inputData.getString(KEY_MENDEL_PACKAGE);
        // Defaults to true when the key is absent, so a request built without this key forces a
        // full commit.
        boolean forceFullCommit = inputData.getBoolean(KEY_FORCE_FULL_COMMIT, true);

        boolean success =
                PhenotypeExperimentCommitUtil.commitExperiment(
                        appContext,
                        mendelPackage,
                        forceFullCommit,
                        /* commitHandler= */ null);

        // Only periodic requests carry KEY_PERIOD, so one-time runs skip this check. Example: a
        // request enqueued with 86400 runs after the flag changes to 3600; the values differ, so
        // the periodic work is replaced and the new request records 3600.
        if (inputData.hasKeyWithValueOfType(KEY_PERIOD, Long.class)) {
            long period = inputData.getLong(KEY_PERIOD, 0);
            long targetPeriod = G.periodicCommitPeriodSecs.get();
            if (period != targetPeriod) {
                // Period changed, enqueue new job to replace the old job with the new period.
                enqueuePeriodicWork(WorkManager.getInstance(appContext), mendelPackage, true);
            }
        }

        // A failed commit returns retry, so WorkManager runs the work again under its backoff
        // policy instead of recording a failure.
        return success ? ListenableWorker.Result.success() : ListenableWorker.Result.retry();
    }
}
