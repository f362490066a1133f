// Stand-in for androidx.work's SystemJobScheduler helpers: finds and cancels the JobScheduler jobs
// WorkManager's SystemJobService holds for this app.
package androidx.work.impl.background.systemjob

import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.Context
import android.os.Build
import android.util.Log
import androidx.work.Logger

private const val WM_JOB_NAMESPACE = "androidx.work.systemjobscheduler"
private const val SYSTEM_JOB_SERVICE = "androidx.work.impl.background.systemjob.SystemJobService"

/** WorkManager's own JobScheduler namespace from API 34, else the app's scheduler. */
fun getWmJobScheduler(context: Context): JobScheduler {
    val jobScheduler = context.getSystemService(JobScheduler::class.java)!!
    return if (Build.VERSION.SDK_INT >= 34) jobScheduler.forNamespace(WM_JOB_NAMESPACE) else jobScheduler
}

class SystemJobScheduler {
    companion object {
        private val TAG = Logger.tagWithPrefix("SystemJobScheduler")

        /** The pending jobs of this app's SystemJobService, or null when they cannot be read. */
        @JvmStatic
        fun getPendingJobs(context: Context, jobScheduler: JobScheduler): List<JobInfo>? {
            val jobs = try {
                jobScheduler.allPendingJobs
            } catch (e: Throwable) {
                Log.e(TAG, "getAllPendingJobs() is not reliable on this device.", e)
                return null
            }
            return jobs.filter {
                it.service?.packageName == context.packageName && it.service?.className == SYSTEM_JOB_SERVICE
            }
        }

        @JvmStatic
        fun cancelJobById(jobScheduler: JobScheduler, id: Int) {
            try {
                jobScheduler.cancel(id)
            } catch (e: Throwable) {
                Log.e(TAG, "Exception while trying to cancel job ($id)", e)
            }
        }
    }
}
