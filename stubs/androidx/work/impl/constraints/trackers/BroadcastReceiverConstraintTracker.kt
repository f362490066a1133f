// Stand-in for androidx.work's broadcast-based trackers: battery and storage states read from the
// system's broadcasts.
package androidx.work.impl.constraints.trackers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager

abstract class BroadcastReceiverConstraintTracker<T>(protected val appContext: Context) : ConstraintTracker<T>() {
    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) = onBroadcastReceive(intent)
    }

    abstract val intentFilter: IntentFilter

    abstract fun onBroadcastReceive(intent: Intent)

    override fun startTracking() {
        appContext.registerReceiver(receiver, intentFilter, Context.RECEIVER_NOT_EXPORTED)
    }

    override fun stopTracking() {
        appContext.unregisterReceiver(receiver)
    }
}

/** The battery is not low: charging, or above 15%. */
class BatteryNotLowTracker(context: Context) : BroadcastReceiverConstraintTracker<Boolean>(context) {
    override val intentFilter = IntentFilter().apply {
        addAction(Intent.ACTION_BATTERY_OKAY)
        addAction(Intent.ACTION_BATTERY_LOW)
    }

    override fun readSystemState(): Boolean {
        val intent = appContext.registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED)) ?: return false
        val status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1)
        val level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
        val scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1)
        return status == BatteryManager.BATTERY_STATUS_UNKNOWN || scale <= 0 || level.toFloat() / scale > 0.15f
    }

    override fun onBroadcastReceive(intent: Intent) {
        when (intent.action) {
            Intent.ACTION_BATTERY_OKAY -> setState(true)
            Intent.ACTION_BATTERY_LOW -> setState(false)
        }
    }
}
