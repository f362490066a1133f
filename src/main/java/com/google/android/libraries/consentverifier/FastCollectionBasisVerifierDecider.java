/*
 * Gathers static helpers: argument checks, adapters that turn callbacks and tasks into
 * ListenableFuture, file, preference and process lookups, file-URI conversion, and the conversion
 * of an Android HealthStats snapshot into a battery stats record. The largest path, toStatsRecord,
 * reads fixed HealthStats keys into a UidHealthProto builder and builds it. It then copies the
 * message into a second builder, where the names of repeated timers are replaced with hashed ones,
 * and wraps the result with its time range and a trigger hash. The only mutable state shared
 * between calls is the static process-name cache, filled lazily on the first non-null lookup.
 * toFile relies on sneakyThrow to pass its failures on unchanged; no other method needs another to
 * run first.
 */
package com.google.android.libraries.consentverifier;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.SystemClock;
import android.os.health.HealthStats;
import android.text.TextUtils;

import com.google.android.gms.tasks.Task;
import com.google.android.libraries.gmstasks.TaskFutures$$ExternalSyntheticLambda3;
import com.google.android.libraries.gmstasks.TaskFutures$TaggedFuture;
import com.google.android.libraries.performance.primes.metrics.MetricConfigurations;
import com.google.android.libraries.performance.primes.metrics.battery.HashingNameSanitizer;
import com.google.android.libraries.performance.primes.metrics.battery.HashingNameSanitizer$NameType;
import com.google.android.libraries.performance.primes.metrics.battery.HealthStatsProtos$PackageHealthProtoOps;
import com.google.android.libraries.performance.primes.metrics.battery.HealthStatsProtos$ProcessHealthProtoOps;
import com.google.android.libraries.performance.primes.metrics.battery.StatsStorage$StatsRecord;
import com.google.android.libraries.performance.primes.metrics.jank.JankPerfettoTrigger;
import com.google.android.libraries.phenotype.client.stable.FlagStore$$ExternalSyntheticLambda4;
import com.google.android.libraries.storage.file.common.MalformedUriException;
import com.google.android.libraries.storage.protostore.XDataStoreVariantFactory;
import com.google.android.material.drawable.DrawableUtils$OutlineCompatL;
import com.google.android.material.focus.FocusRingDrawable_IA;
import com.google.common.base.Optional;
import com.google.common.util.concurrent.DirectExecutor;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.mlkit.common.model.RemoteModelManager$RemoteModelManagerRegistration;
import com.google.protobuf.GeneratedMessageLite$Builder;

import j$.util.DesugarCollections;

import java.io.File;
import java.util.HashMap;

import javax.inject.Provider;

import logs.proto.wireless.performance.mobile.BatteryMetric$Timer;
import logs.proto.wireless.performance.mobile.BatteryMetric$UidHealthProto;

public class FastCollectionBasisVerifierDecider {
    /**
     * Holds the process name once getProcessName$ar$ds has found it. The field is neither volatile
     * nor locked, so two threads may each compute and store it; a null value counts as not yet
     * cached, so the lookup repeats on the next call.
     */
    private static String processName;
    /**
     * Being volatile, a value one thread writes here is visible to reads on other threads without
     * any locking.
     */
    public static volatile FastCollectionBasisVerifierDecider instance;

    /**
     * All three constructors do nothing and ignore their argument; the class keeps no per-instance
     * state.
     */
    public FastCollectionBasisVerifierDecider() {}

    public FastCollectionBasisVerifierDecider(char[] unused) {}

    public FastCollectionBasisVerifierDecider(int unused) {}

    /**
     * Registers the factory in the caller's map under the fixed key "singleproc". The presence
     * check runs before put, so when checkArgument rejects the false condition an existing
     * registration is left in place rather than overwritten. The map is changed without
     * synchronization, so concurrent callers must coordinate themselves.
     */
    public static void addFactory$ar$ds$1ae80f0_0(XDataStoreVariantFactory factory, HashMap factories) {
        boolean absent = !factories.containsKey("singleproc");
        FocusRingDrawable_IA.checkArgument(absent, "There is already a factory registered for the ID %s", "singleproc");
        factories.put("singleproc", factory);
    }

    /**
     * The message is formatted only when expression is false, so a passing check never pays for
     * String.format. For example, checkArgument(false, "ID %s", "a") throws
     * IllegalArgumentException with the message "ID a". A format string that does not fit args
     * makes String.format throw IllegalFormatException instead.
     */
    public static void checkArgument(boolean expression, String format, Object... args) {
        if (!expression) {
            throw new IllegalArgumentException(String.format(format, args));
        }
    }

    /** Guava's Futures.immediateFuture under the merged name. */
    public static <V> ListenableFuture<V> immediateFuture(V value) {
        return com.google.common.util.concurrent.Futures.immediateFuture(value);
    }

    /** Guava's Futures.submit under the merged name. */
    public static <V> ListenableFuture<V> submit(java.util.concurrent.Callable<V> callable, java.util.concurrent.Executor executor) {
        return com.google.common.util.concurrent.Futures.submit(callable, executor);
    }

    /** AtomicReferenceArray.compareAndSet(index, null, value), under the merged name: true when the empty slot took the value. */
    public static boolean m$ar$ds$b91459c3_0(java.util.concurrent.atomic.AtomicReferenceArray array, int index, Object value) {
        // compareAndSet succeeds only while the slot still holds null. After a failure, a non-null
        // read means another writer filled the slot first, so the method gives up with false. A
        // null read means the slot was emptied again between the two calls, and the loop tries
        // once more. Example: on an empty slot the first compareAndSet stores value and the method
        // returns true at once.
        while (!array.compareAndSet(index, null, value)) {
            if (array.get(index) != null) {
                return false;
            }
        }
        return true;
    }

    /**
     * Attaches a listener that is handed the same future and returns without waiting.
     * DirectExecutor runs that listener on whichever thread completes the future, or straight away
     * on the calling thread if the future is already done.
     */
    public static void crashOnFailure(ListenableFuture future) {
        future.addListener(new FlagStore$$ExternalSyntheticLambda4(future, 5), DirectExecutor.INSTANCE);
    }

    /**
     * getFilesDir can return null, so the method asks a second time after a fixed 100 ms sleep.
     * The sleep blocks the calling thread, so calling this from a UI thread can stall it. At most
     * two lookups and one sleep happen before IllegalStateException is thrown.
     */
    public static File getFilesDirWithPreNWorkaround(Context context) {
        File filesDir = context.getFilesDir();
        if (filesDir != null) {
            return filesDir;
        }
        SystemClock.sleep(100L);
        File retriedFilesDir = context.getFilesDir();
        if (retriedFilesDir != null) {
            return retriedFilesDir;
        }
        throw new IllegalStateException("getFilesDir returned null twice.");
    }

    /**
     * Opens a preferences file with a fixed name in private mode. Android keeps one
     * SharedPreferences object per name within a process, so every caller of this method shares
     * the same instance and sees its applied edits.
     */
    public static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences("PhenotypeStickyAccount", Context.MODE_PRIVATE);
    }

    /**
     * Application.getProcessName needs API level 28 or newer. The first non-null answer is kept in
     * processName and returned on later calls without another system call.
     */
    public static String getProcessName$ar$ds() {
        String cached = processName;
        if (cached != null) {
            return cached;
        }
        String name = Application.getProcessName();
        processName = name;
        return name;
    }

    /**
     * Calling equals on the literal means a null package name yields false instead of a
     * NullPointerException.
     */
    public static boolean isRunningInGmsCore(Context context) {
        return "com.google.android.gms".equals(context.getPackageName());
    }

    /**
     * The Optional is expected to hold a Provider. or returns it when present and defaultProvider
     * when absent, and get is called on whichever one was chosen. Each call therefore asks that
     * provider again; nothing is cached here.
     */
    public static MetricConfigurations provideMetricConfigurations(Optional metricConfigurations, Provider defaultProvider) {
        return (MetricConfigurations) ((Provider) metricConfigurations.or(defaultProvider)).get();
    }

    public static File toFile$ar$ds(Uri uri) {
        try {
            if (true != uri.getScheme().equals("file")) {
                throw new MalformedUriException("Scheme must be 'file'");
            }
            if (!TextUtils.isEmpty(uri.getQuery())) {
                throw new MalformedUriException("Did not expect uri to have query");
            }
            if (!TextUtils.isEmpty(uri.getAuthority())) {
                throw new MalformedUriException("Did not expect uri to have authority");
            }
            return new File(uri.getPath());
        } catch (Throwable thrown) {
            // Every throwable, MalformedUriException included, is passed on unchanged rather than
            // wrapped, so callers see the original type even though this method declares no
            // exceptions.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The future is created first so that the completion listener can be built around it. That
     * listener runs through DirectExecutor on the thread that completes the task. The future is
     * returned at once, before the task has to finish.
     */
    public static ListenableFuture toListenableFuture(Task task) {
        TaskFutures$TaggedFuture taggedFuture = new TaskFutures$TaggedFuture(task);
        task.addOnCompleteListener$ar$ds$6dfdfa2c_0(DirectExecutor.INSTANCE, new TaskFutures$$ExternalSyntheticLambda3(taggedFuture));
        return taggedFuture;
    }

    /**
     * Turns one HealthStats snapshot into a StatsStorage$StatsRecord in three stages: it copies
     * fixed keys from 10001 to 10064 into a UidHealthProto, hashes the names inside its repeated
     * timer lists, then attaches the times, statsType and a trigger hash. startTimeMs, endTimeMs
     * and statsType pass through untouched. jankPerfettoTrigger supplies both the sanitizer and
     * the trigger string.
     */
    public static StatsStorage$StatsRecord toStatsRecord$ar$objectUnboxing$ar$class_merging(Long startTimeMs, Long endTimeMs, HealthStats stats, JankPerfettoTrigger jankPerfettoTrigger, int statsType) {
        HealthStatsProtos$PackageHealthProtoOps packageOps;
        HealthStatsProtos$ProcessHealthProtoOps processOps;
        // Starts from an empty message, so any field not written below keeps its default value and
        // a clear presence bit.
        GeneratedMessageLite$Builder uidBuilder = BatteryMetric$UidHealthProto.DEFAULT_INSTANCE.createBuilder();
        long measurement = DrawableUtils$OutlineCompatL.getMeasurement(stats, 10001);
        // Each scalar is written only when it is nonzero. A zero reading therefore leaves the
        // field at its default with its presence bit clear, and the proto cannot tell it apart
        // from a field that was never set.
        if (measurement != 0) {
            // Fields are written directly on uidBuilder.instance, so every write below is preceded
            // by this check. When the held message is not mutable, copyOnWriteInternal swaps in a
            // writable copy before any field is touched.
            if (!uidBuilder.instance.isMutable()) {
                uidBuilder.copyOnWriteInternal();
            }
            BatteryMetric$UidHealthProto uidHealth = (BatteryMetric$UidHealthProto) uidBuilder.instance;
            // Each field sets its own presence bit alongside its value. The bits are successive
            // powers of two in bitField0_: 1 here, then 2, 4, 8 and so on.
            uidHealth.bitField0_ |= 1;
            uidHealth.realtimeBatteryMs_ = measurement;
        }
        long measurement2 = DrawableUtils$OutlineCompatL.getMeasurement(stats, 10002);
        if (measurement2 != 0) {
            if (!uidBuilder.instance.isMutable()) {
                uidBuilder.copyOnWriteInternal();
            }
            BatteryMetric$UidHealthProto uidHealth = (BatteryMetric$UidHealthProto) uidBuilder.instance;
            uidHealth.bitField0_ |= 2;
            uidHealth.uptimeBatteryMs_ = measurement2;
        }
        long measurement3 = DrawableUtils$OutlineCompatL.getMeasurement(stats, 10003);
        if (measurement3 != 0) {
            if (!uidBuilder.instance.isMutable()) {
                uidBuilder.copyOnWriteInternal();
            }
            BatteryMetric$UidHealthProto uidHealth = (BatteryMetric$UidHealthProto) uidBuilder.instance;
            uidHealth.bitField0_ |= 4;
            uidHealth.realtimeScreenOffBatteryMs_ = measurement3;
        }
        long measurement4 = DrawableUtils$OutlineCompatL.getMeasurement(stats, 10004);
        if (measurement4 != 0) {
            if (!uidBuilder.instance.isMutable()) {
                uidBuilder.copyOnWriteInternal();
            }
            BatteryMetric$UidHealthProto uidHealth = (BatteryMetric$UidHealthProto) uidBuilder.instance;
            uidHealth.bitField0_ |= 8;
            uidHealth.uptimeScreenOffBatteryMs_ = measurement4;
        }
        // The repeated timer lists for keys 10005 to 10010 are appended with addAll without a
        // guard, so an empty list adds nothing. These lists, together with sensors, are the ones
        // whose names are hashed further down.
        uidBuilder.addAllWakelocksFull$ar$ds(DrawableUtils$OutlineCompatL.getTimers(stats, 10005));
        uidBuilder.addAllWakelocksPartial$ar$ds(DrawableUtils$OutlineCompatL.getTimers(stats, 10006));
        uidBuilder.addAllWakelocksWindow$ar$ds(DrawableUtils$OutlineCompatL.getTimers(stats, 10007));
        uidBuilder.addAllWakelocksDraw$ar$ds(DrawableUtils$OutlineCompatL.getTimers(stats, 10008));
        uidBuilder.addAllSyncs$ar$ds(DrawableUtils$OutlineCompatL.getTimers(stats, 10009));
        uidBuilder.addAllJobs$ar$ds(DrawableUtils$OutlineCompatL.getTimers(stats, 10010));
        // A single timer is stored only when getTimer returns non-null; null leaves both the field
        // and bit 16 clear. Here the value is set before the bit, the reverse of the scalar
        // blocks, which changes nothing because both finish before the message is read.
        BatteryMetric$Timer timer = DrawableUtils$OutlineCompatL.getTimer(stats, 10011);
        if (timer != null) {
            if (!uidBuilder.instance.isMutable()) {
                uidBuilder.copyOnWriteInternal();
            }
            BatteryMetric$UidHealthProto uidHealth = (BatteryMetric$UidHealthProto) uidBuilder.instance;
            uidHealth.gpsSensor_ = timer;
            uidHealth.bitField0_ |= 16;
        }
        // The sensor timers from key 10012 are appended the same way and are hashed later with the
        // SENSOR name type.
        uidBuilder.addAllSensors$ar$ds(DrawableUtils$OutlineCompatL.getTimers(stats, 10012));
        processOps = HealthStatsProtos$ProcessHealthProtoOps.INSTANCE;
        // Process and package entries come from the stats maps under keys 10014 and 10015. The
        // shared ops singletons convert them before they are appended. Key 10013 is not read
        // anywhere in this method.
        uidBuilder.addAllStatsProcesses$ar$ds(processOps.convert(DrawableUtils$OutlineCompatL.getStatsMap(stats, 10014)));
        packageOps = HealthStatsProtos$PackageHealthProtoOps.INSTANCE;
        uidBuilder.addAllStatsPackages$ar$ds(packageOps.convert(DrawableUtils$OutlineCompatL.getStatsMap(stats, 10015)));
        long measurement5 = DrawableUtils$OutlineCompatL.getMeasurement(stats, 10016);
        // Worked example: if key 10016 reads 4200, wifiIdleMs_ becomes 4200 and bitField0_ gains
        // 32 (1 << 5); a reading of 0 leaves both unchanged.
        if (measurement5 != 0) {
            if (!uidBuilder.instance.isMutable()) {
                uidBuilder.copyOnWriteInternal();
            }
            BatteryMetric$UidHealthProto uidHealth = (BatteryMetric$UidHealthProto) uidBuilder.instance;
            uidHealth.bitField0_ |= 32;
            uidHealth.wifiIdleMs_ = measurement5;
        }
        long measurement6 = DrawableUtils$OutlineCompatL.getMeasurement(stats, 10017);
        if (measurement6 != 0) {
            if (!uidBuilder.instance.isMutable()) {
                uidBuilder.copyOnWriteInternal();
            }
            BatteryMetric$UidHealthProto uidHealth = (BatteryMetric$UidHealthProto) uidBuilder.instance;
            uidHealth.bitField0_ |= 64;
            uidHealth.wifiRxMs_ = measurement6;
        }
        long measurement7 = DrawableUtils$OutlineCompatL.getMeasurement(stats, 10018);
        if (measurement7 != 0) {
            if (!uidBuilder.instance.isMutable()) {
                uidBuilder.copyOnWriteInternal();
            }
            BatteryMetric$UidHealthProto uidHealth = (BatteryMetric$UidHealthProto) uidBuilder.instance;
            uidHealth.bitField0_ |= 128;
            uidHealth.wifiTxMs_ = measurement7;
        }
        long measurement8 = DrawableUtils$OutlineCompatL.getMeasurement(stats, 10019);
        if (measurement8 != 0) {
            if (!uidBuilder.instance.isMutable()) {
                uidBuilder.copyOnWriteInternal();
            }
            BatteryMetric$UidHealthProto uidHealth = (BatteryMetric$UidHealthProto) uidBuilder.instance;
            uidHealth.bitField0_ |= 256;
            uidHealth.wifiPowerMams_ = measurement8;
        }
        long measurement9 = DrawableUtils$OutlineCompatL.getMeasurement(stats, 10020);
        if (measurement9 != 0) {
            if (!uidBuilder.instance.isMutable()) {
                uidBuilder.copyOnWriteInternal();
            }
            BatteryMetric$UidHealthProto uidHealth = (BatteryMetric$UidHealthProto) uidBuilder.instance;
            uidHealth.bitField0_ |= 512;
            uidHealth.bluetoothIdleMs_ = measurement9;
        }
        long measurement10 = DrawableUtils$OutlineCompatL.getMeasurement(stats, 10021);
        if (measurement10 != 0) {
            if (!uidBuilder.instance.isMutable()) {
                uidBuilder.copyOnWriteInternal();
            }
            BatteryMetric$UidHealthProto uidHealth = (BatteryMetric$UidHealthProto) uidBuilder.instance;
            uidHealth.bitField0_ |= 1024;
            uidHealth.bluetoothRxMs_ = measurement10;
        }
        long measurement11 = DrawableUtils$OutlineCompatL.getMeasurement(stats, 10022);
        if (measurement11 != 0) {
            if (!uidBuilder.instance.isMutable()) {
                uidBuilder.copyOnWriteInternal();
            }
            BatteryMetric$UidHealthProto uidHealth = (BatteryMetric$UidHealthProto) uidBuilder.instance;
            uidHealth.bitField0_ |= 2048;
            uidHealth.bluetoothTxMs_ = measurement11;
        }
        long measurement12 = DrawableUtils$OutlineCompatL.getMeasurement(stats, 10023);
        if (measurement12 != 0) {
            if (!uidBuilder.instance.isMutable()) {
                uidBuilder.copyOnWriteInternal();
            }
            BatteryMetric$UidHealthProto uidHealth = (BatteryMetric$UidHealthProto) uidBuilder.instance;
            uidHealth.bitField0_ |= 4096;
            uidHealth.bluetoothPowerMams_ = measurement12;
        }
        long measurement13 = DrawableUtils$OutlineCompatL.getMeasurement(stats, 10024);
        if (measurement13 != 0) {
            if (!uidBuilder.instance.isMutable()) {
                uidBuilder.copyOnWriteInternal();
            }
            BatteryMetric$UidHealthProto uidHealth = (BatteryMetric$UidHealthProto) uidBuilder.instance;
            uidHealth.bitField0_ |= 8192;
            uidHealth.mobileIdleMs_ = measurement13;
        }
        long measurement14 = DrawableUtils$OutlineCompatL.getMeasurement(stats, 10025);
        if (measurement14 != 0) {
            if (!uidBuilder.instance.isMutable()) {
                uidBuilder.copyOnWriteInternal();
            }
            BatteryMetric$UidHealthProto uidHealth = (BatteryMetric$UidHealthProto) uidBuilder.instance;
            uidHealth.bitField0_ |= 16384;
            uidHealth.mobileRxMs_ = measurement14;
        }
        long measurement15 = DrawableUtils$OutlineCompatL.getMeasurement(stats, 10026);
        if (measurement15 != 0) {
            if (!uidBuilder.instance.isMutable()) {
                uidBuilder.copyOnWriteInternal();
            }
            BatteryMetric$UidHealthProto uidHealth = (BatteryMetric$UidHealthProto) uidBuilder.instance;
            uidHealth.bitField0_ |= 32768;
            uidHealth.mobileTxMs_ = measurement15;
        }
        long measurement16 = DrawableUtils$OutlineCompatL.getMeasurement(stats, 10027);
        if (measurement16 != 0) {
            if (!uidBuilder.instance.isMutable()) {
                uidBuilder.copyOnWriteInternal();
            }
            BatteryMetric$UidHealthProto uidHealth = (BatteryMetric$UidHealthProto) uidBuilder.instance;
            uidHealth.bitField0_ |= 65536;
            uidHealth.mobilePowerMams_ = measurement16;
        }
        long measurement17 = DrawableUtils$OutlineCompatL.getMeasurement(stats, 10028);
        if (measurement17 != 0) {
            if (!uidBuilder.instance.isMutable()) {
                uidBuilder.copyOnWriteInternal();
            }
            BatteryMetric$UidHealthProto uidHealth = (BatteryMetric$UidHealthProto) uidBuilder.instance;
            uidHealth.bitField0_ |= 131072;
            uidHealth.wifiRunningMs_ = measurement17;
        }
        long measurement18 = DrawableUtils$OutlineCompatL.getMeasurement(stats, 10029);
        if (measurement18 != 0) {
            if (!uidBuilder.instance.isMutable()) {
                uidBuilder.copyOnWriteInternal();
            }
            BatteryMetric$UidHealthProto uidHealth = (BatteryMetric$UidHealthProto) uidBuilder.instance;
            uidHealth.bitField0_ |= 262144;
            uidHealth.wifiFullLockMs_ = measurement18;
        }
        BatteryMetric$Timer timer2 = DrawableUtils$OutlineCompatL.getTimer(stats, 10030);
        // wifiScan_ is a single timer with presence bit 524288 (1 << 19). Like gpsSensor_, it is
        // stored as read and is never passed to the sanitizer later.
        if (timer2 != null) {
            if (!uidBuilder.instance.isMutable()) {
                uidBuilder.copyOnWriteInternal();
            }
            BatteryMetric$UidHealthProto uidHealth = (BatteryMetric$UidHealthProto) uidBuilder.instance;
            uidHealth.wifiScan_ = timer2;
            uidHealth.bitField0_ |= 524288;
        }
        long measurement19 = DrawableUtils$OutlineCompatL.getMeasurement(stats, 10031);
        if (measurement19 != 0) {
            if (!uidBuilder.instance.isMutable()) {
                uidBuilder.copyOnWriteInternal();
            }
            BatteryMetric$UidHealthProto uidHealth = (BatteryMetric$UidHealthProto) uidBuilder.instance;
            uidHealth.bitField0_ |= 1048576;
            uidHealth.wifiMulticastMs_ = measurement19;
        }
        BatteryMetric$Timer timer3 = DrawableUtils$OutlineCompatL.getTimer(stats, 10032);
        if (timer3 != null) {
            if (!uidBuilder.instance.isMutable()) {
                uidBuilder.copyOnWriteInternal();
            }
            BatteryMetric$UidHealthProto uidHealth = (BatteryMetric$UidHealthProto) uidBuilder.instance;
            uidHealth.audio_ = timer3;
            uidHealth.bitField0_ |= 2097152;
        }
        BatteryMetric$Timer timer4 = DrawableUtils$OutlineCompatL.getTimer(stats, 10033);
        if (timer4 != null) {
            if (!uidBuilder.instance.isMutable()) {
                uidBuilder.copyOnWriteInternal();
            }
            BatteryMetric$UidHealthProto uidHealth = (BatteryMetric$UidHealthProto) uidBuilder.instance;
            uidHealth.video_ = timer4;
            uidHealth.bitField0_ |= 4194304;
        }
        BatteryMetric$Timer timer5 = DrawableUtils$OutlineCompatL.getTimer(stats, 10034);
        if (timer5 != null) {
            if (!uidBuilder.instance.isMutable()) {
                uidBuilder.copyOnWriteInternal();
            }
            BatteryMetric$UidHealthProto uidHealth = (BatteryMetric$UidHealthProto) uidBuilder.instance;
            uidHealth.flashlight_ = timer5;
            uidHealth.bitField0_ |= 8388608;
        }
        BatteryMetric$Timer timer6 = DrawableUtils$OutlineCompatL.getTimer(stats, 10035);
        if (timer6 != null) {
            if (!uidBuilder.instance.isMutable()) {
                uidBuilder.copyOnWriteInternal();
            }
            BatteryMetric$UidHealthProto uidHealth = (BatteryMetric$UidHealthProto) uidBuilder.instance;
            uidHealth.camera_ = timer6;
            uidHealth.bitField0_ |= 16777216;
        }
        BatteryMetric$Timer timer7 = DrawableUtils$OutlineCompatL.getTimer(stats, 10036);
        if (timer7 != null) {
            if (!uidBuilder.instance.isMutable()) {
                uidBuilder.copyOnWriteInternal();
            }
            BatteryMetric$UidHealthProto uidHealth = (BatteryMetric$UidHealthProto) uidBuilder.instance;
            uidHealth.foregroundActivity_ = timer7;
            uidHealth.bitField0_ |= 33554432;
        }
        BatteryMetric$Timer timer8 = DrawableUtils$OutlineCompatL.getTimer(stats, 10037);
        if (timer8 != null) {
            if (!uidBuilder.instance.isMutable()) {
                uidBuilder.copyOnWriteInternal();
            }
            BatteryMetric$UidHealthProto uidHealth = (BatteryMetric$UidHealthProto) uidBuilder.instance;
            uidHealth.bluetoothScan_ = timer8;
            uidHealth.bitField0_ |= 67108864;
        }
        BatteryMetric$Timer timer9 = DrawableUtils$OutlineCompatL.getTimer(stats, 10038);
        if (timer9 != null) {
            if (!uidBuilder.instance.isMutable()) {
                uidBuilder.copyOnWriteInternal();
            }
            BatteryMetric$UidHealthProto uidHealth = (BatteryMetric$UidHealthProto) uidBuilder.instance;
            uidHealth.processStateTopMs_ = timer9;
            uidHealth.bitField0_ |= 134217728;
        }
        BatteryMetric$Timer timer10 = DrawableUtils$OutlineCompatL.getTimer(stats, 10039);
        if (timer10 != null) {
            if (!uidBuilder.instance.isMutable()) {
                uidBuilder.copyOnWriteInternal();
            }
            BatteryMetric$UidHealthProto uidHealth = (BatteryMetric$UidHealthProto) uidBuilder.instance;
            uidHealth.processStateForegroundServiceMs_ = timer10;
            uidHealth.bitField0_ |= 268435456;
        }
        BatteryMetric$Timer timer11 = DrawableUtils$OutlineCompatL.getTimer(stats, 10040);
        if (timer11 != null) {
            if (!uidBuilder.instance.isMutable()) {
                uidBuilder.copyOnWriteInternal();
            }
            BatteryMetric$UidHealthProto uidHealth = (BatteryMetric$UidHealthProto) uidBuilder.instance;
            uidHealth.processStateTopSleepingMs_ = timer11;
            uidHealth.bitField0_ |= 536870912;
        }
        BatteryMetric$Timer timer12 = DrawableUtils$OutlineCompatL.getTimer(stats, 10041);
        if (timer12 != null) {
            if (!uidBuilder.instance.isMutable()) {
                uidBuilder.copyOnWriteInternal();
            }
            BatteryMetric$UidHealthProto uidHealth = (BatteryMetric$UidHealthProto) uidBuilder.instance;
            uidHealth.processStateForegroundMs_ = timer12;
            uidHealth.bitField0_ |= 1073741824;
        }
        BatteryMetric$Timer timer13 = DrawableUtils$OutlineCompatL.getTimer(stats, 10042);
        if (timer13 != null) {
            if (!uidBuilder.instance.isMutable()) {
                uidBuilder.copyOnWriteInternal();
            }
            BatteryMetric$UidHealthProto uidHealth = (BatteryMetric$UidHealthProto) uidBuilder.instance;
            uidHealth.processStateBackgroundMs_ = timer13;
            // Integer.MIN_VALUE is 1 << 31, the last presence bit bitField0_ can hold. The next
            // field therefore starts again at bit value 1 in bitField1_.
            uidHealth.bitField0_ |= Integer.MIN_VALUE;
        }
        BatteryMetric$Timer timer14 = DrawableUtils$OutlineCompatL.getTimer(stats, 10043);
        if (timer14 != null) {
            if (!uidBuilder.instance.isMutable()) {
                uidBuilder.copyOnWriteInternal();
            }
            BatteryMetric$UidHealthProto uidHealth = (BatteryMetric$UidHealthProto) uidBuilder.instance;
            uidHealth.processStateCachedMs_ = timer14;
            // processStateCachedMs_ is the first field tracked in the second presence word,
            // bitField1_.
            uidHealth.bitField1_ |= 1;
        }
        BatteryMetric$Timer timer15 = DrawableUtils$OutlineCompatL.getTimer(stats, 10044);
        if (timer15 != null) {
            if (!uidBuilder.instance.isMutable()) {
                uidBuilder.copyOnWriteInternal();
            }
            BatteryMetric$UidHealthProto uidHealth = (BatteryMetric$UidHealthProto) uidBuilder.instance;
            uidHealth.vibrator_ = timer15;
            uidHealth.bitField1_ |= 2;
        }
        long measurement20 = DrawableUtils$OutlineCompatL.getMeasurement(stats, 10045);
        // From here the readings are counts, bytes and packets rather than times, but the same
        // nonzero rule decides whether each one is stored.
        if (measurement20 != 0) {
            if (!uidBuilder.instance.isMutable()) {
                uidBuilder.copyOnWriteInternal();
            }
            BatteryMetric$UidHealthProto uidHealth = (BatteryMetric$UidHealthProto) uidBuilder.instance;
            uidHealth.bitField1_ |= 4;
            uidHealth.otherUserActivityCount_ = measurement20;
        }
        long measurement21 = DrawableUtils$OutlineCompatL.getMeasurement(stats, 10046);
        if (measurement21 != 0) {
            if (!uidBuilder.instance.isMutable()) {
                uidBuilder.copyOnWriteInternal();
            }
            BatteryMetric$UidHealthProto uidHealth = (BatteryMetric$UidHealthProto) uidBuilder.instance;
            uidHealth.bitField1_ |= 8;
            uidHealth.buttonUserActivityCount_ = measurement21;
        }
        long measurement22 = DrawableUtils$OutlineCompatL.getMeasurement(stats, 10047);
        if (measurement22 != 0) {
            if (!uidBuilder.instance.isMutable()) {
                uidBuilder.copyOnWriteInternal();
            }
            BatteryMetric$UidHealthProto uidHealth = (BatteryMetric$UidHealthProto) uidBuilder.instance;
            uidHealth.bitField1_ |= 16;
            uidHealth.touchUserActivityCount_ = measurement22;
        }
        long measurement23 = DrawableUtils$OutlineCompatL.getMeasurement(stats, 10048);
        if (measurement23 != 0) {
            if (!uidBuilder.instance.isMutable()) {
                uidBuilder.copyOnWriteInternal();
            }
            BatteryMetric$UidHealthProto uidHealth = (BatteryMetric$UidHealthProto) uidBuilder.instance;
            uidHealth.bitField1_ |= 32;
            uidHealth.mobileRxBytes_ = measurement23;
        }
        long measurement24 = DrawableUtils$OutlineCompatL.getMeasurement(stats, 10049);
        if (measurement24 != 0) {
            if (!uidBuilder.instance.isMutable()) {
                uidBuilder.copyOnWriteInternal();
            }
            BatteryMetric$UidHealthProto uidHealth = (BatteryMetric$UidHealthProto) uidBuilder.instance;
            uidHealth.bitField1_ |= 64;
            uidHealth.mobileTxBytes_ = measurement24;
        }
        long measurement25 = DrawableUtils$OutlineCompatL.getMeasurement(stats, 10050);
        if (measurement25 != 0) {
            if (!uidBuilder.instance.isMutable()) {
                uidBuilder.copyOnWriteInternal();
            }
            BatteryMetric$UidHealthProto uidHealth = (BatteryMetric$UidHealthProto) uidBuilder.instance;
            uidHealth.bitField1_ |= 128;
            uidHealth.wifiRxBytes_ = measurement25;
        }
        long measurement26 = DrawableUtils$OutlineCompatL.getMeasurement(stats, 10051);
        if (measurement26 != 0) {
            if (!uidBuilder.instance.isMutable()) {
                uidBuilder.copyOnWriteInternal();
            }
            BatteryMetric$UidHealthProto uidHealth = (BatteryMetric$UidHealthProto) uidBuilder.instance;
            uidHealth.bitField1_ |= 256;
            uidHealth.wifiTxBytes_ = measurement26;
        }
        long measurement27 = DrawableUtils$OutlineCompatL.getMeasurement(stats, 10052);
        if (measurement27 != 0) {
            if (!uidBuilder.instance.isMutable()) {
                uidBuilder.copyOnWriteInternal();
            }
            BatteryMetric$UidHealthProto uidHealth = (BatteryMetric$UidHealthProto) uidBuilder.instance;
            uidHealth.bitField1_ |= 512;
            uidHealth.bluetoothRxBytes_ = measurement27;
        }
        long measurement28 = DrawableUtils$OutlineCompatL.getMeasurement(stats, 10053);
        if (measurement28 != 0) {
            if (!uidBuilder.instance.isMutable()) {
                uidBuilder.copyOnWriteInternal();
            }
            BatteryMetric$UidHealthProto uidHealth = (BatteryMetric$UidHealthProto) uidBuilder.instance;
            uidHealth.bitField1_ |= 1024;
            uidHealth.bluetoothTxBytes_ = measurement28;
        }
        long measurement29 = DrawableUtils$OutlineCompatL.getMeasurement(stats, 10054);
        if (measurement29 != 0) {
            if (!uidBuilder.instance.isMutable()) {
                uidBuilder.copyOnWriteInternal();
            }
            BatteryMetric$UidHealthProto uidHealth = (BatteryMetric$UidHealthProto) uidBuilder.instance;
            uidHealth.bitField1_ |= 2048;
            uidHealth.mobileRxPackets_ = measurement29;
        }
        long measurement30 = DrawableUtils$OutlineCompatL.getMeasurement(stats, 10055);
        if (measurement30 != 0) {
            if (!uidBuilder.instance.isMutable()) {
                uidBuilder.copyOnWriteInternal();
            }
            BatteryMetric$UidHealthProto uidHealth = (BatteryMetric$UidHealthProto) uidBuilder.instance;
            uidHealth.bitField1_ |= 4096;
            uidHealth.mobileTxPackets_ = measurement30;
        }
        long measurement31 = DrawableUtils$OutlineCompatL.getMeasurement(stats, 10056);
        if (measurement31 != 0) {
            if (!uidBuilder.instance.isMutable()) {
                uidBuilder.copyOnWriteInternal();
            }
            BatteryMetric$UidHealthProto uidHealth = (BatteryMetric$UidHealthProto) uidBuilder.instance;
            uidHealth.bitField1_ |= 8192;
            uidHealth.wifiRxPackets_ = measurement31;
        }
        long measurement32 = DrawableUtils$OutlineCompatL.getMeasurement(stats, 10057);
        if (measurement32 != 0) {
            if (!uidBuilder.instance.isMutable()) {
                uidBuilder.copyOnWriteInternal();
            }
            BatteryMetric$UidHealthProto uidHealth = (BatteryMetric$UidHealthProto) uidBuilder.instance;
            uidHealth.bitField1_ |= 16384;
            uidHealth.wifiTxPackets_ = measurement32;
        }
        long measurement33 = DrawableUtils$OutlineCompatL.getMeasurement(stats, 10058);
        if (measurement33 != 0) {
            if (!uidBuilder.instance.isMutable()) {
                uidBuilder.copyOnWriteInternal();
            }
            BatteryMetric$UidHealthProto uidHealth = (BatteryMetric$UidHealthProto) uidBuilder.instance;
            uidHealth.bitField1_ |= 32768;
            uidHealth.bluetoothRxPackets_ = measurement33;
        }
        long measurement34 = DrawableUtils$OutlineCompatL.getMeasurement(stats, 10059);
        if (measurement34 != 0) {
            if (!uidBuilder.instance.isMutable()) {
                uidBuilder.copyOnWriteInternal();
            }
            BatteryMetric$UidHealthProto uidHealth = (BatteryMetric$UidHealthProto) uidBuilder.instance;
            uidHealth.bitField1_ |= 65536;
            uidHealth.bluetoothTxPackets_ = measurement34;
        }
        // Keys jump from 10059 to 10061 at this point; key 10060 is not read.
        BatteryMetric$Timer timer16 = DrawableUtils$OutlineCompatL.getTimer(stats, 10061);
        if (timer16 != null) {
            if (!uidBuilder.instance.isMutable()) {
                uidBuilder.copyOnWriteInternal();
            }
            BatteryMetric$UidHealthProto uidHealth = (BatteryMetric$UidHealthProto) uidBuilder.instance;
            uidHealth.mobileRadioActive_ = timer16;
            uidHealth.bitField1_ |= 131072;
        }
        long measurement35 = DrawableUtils$OutlineCompatL.getMeasurement(stats, 10062);
        if (measurement35 != 0) {
            if (!uidBuilder.instance.isMutable()) {
                uidBuilder.copyOnWriteInternal();
            }
            BatteryMetric$UidHealthProto uidHealth = (BatteryMetric$UidHealthProto) uidBuilder.instance;
            uidHealth.bitField1_ |= 262144;
            uidHealth.userCpuTimeMs_ = measurement35;
        }
        long measurement36 = DrawableUtils$OutlineCompatL.getMeasurement(stats, 10063);
        if (measurement36 != 0) {
            if (!uidBuilder.instance.isMutable()) {
                uidBuilder.copyOnWriteInternal();
            }
            BatteryMetric$UidHealthProto uidHealth = (BatteryMetric$UidHealthProto) uidBuilder.instance;
            uidHealth.bitField1_ |= 524288;
            uidHealth.systemCpuTimeMs_ = measurement36;
        }
        long measurement37 = DrawableUtils$OutlineCompatL.getMeasurement(stats, 10064);
        if (measurement37 != 0) {
            if (!uidBuilder.instance.isMutable()) {
                uidBuilder.copyOnWriteInternal();
            }
            BatteryMetric$UidHealthProto uidHealth = (BatteryMetric$UidHealthProto) uidBuilder.instance;
            uidHealth.bitField1_ |= 1048576;
            // cpuPowerMams_ is the last field filled; its bit, 1048576, is 1 << 20 in bitField1_.
            uidHealth.cpuPowerMams_ = measurement37;
        }
        BatteryMetric$UidHealthProto uidHealthProto = (BatteryMetric$UidHealthProto) uidBuilder.build();
        // The hashing pass runs on a second builder that mergeFrom fills from the built message.
        // The record at the end receives this builder's result, not uidHealthProto.
        GeneratedMessageLite$Builder builder = (GeneratedMessageLite$Builder) uidHealthProto.dynamicMethod$ar$edu$3137d17c_0$ar$ds(5, null);
        builder.mergeFrom$ar$ds$57438c5_0(uidHealthProto);
        // Replace the raw timer names with hashed ones.
        DesugarCollections.unmodifiableList(((BatteryMetric$UidHealthProto) builder.instance).wakelocksFull_);
        // The sanitizer is read through two fields of jankPerfettoTrigger and cast only inside the
        // loops below. If every list is empty the cast never runs; otherwise an object of another
        // type throws ClassCastException at the first entry.
        Object sanitizer = ((RemoteModelManager$RemoteModelManagerRegistration) jankPerfettoTrigger.JankPerfettoTrigger$ar$jankConfigurations).RemoteModelManager$RemoteModelManagerRegistration$ar$remoteModelClass;
        // Each loop reads the list size on every pass and replaces entry index in place with the
        // value from hashRawTimerName, so the count and order of entries stay the same. Example:
        // three full wakelock timers lead to three hash calls with WAKELOCK and three sets, at
        // indexes 0, 1 and 2.
        for (int index = 0; index < ((BatteryMetric$UidHealthProto) builder.instance).wakelocksFull_.size(); index++) {
            HashingNameSanitizer$NameType nameType = HashingNameSanitizer$NameType.WAKELOCK;
            BatteryMetric$Timer wakelocksFull = builder.getWakelocksFull(index);
            builder.setWakelocksFull$ar$ds(index, ((HashingNameSanitizer) sanitizer).hashRawTimerName(nameType, wakelocksFull));
        }
        DesugarCollections.unmodifiableList(((BatteryMetric$UidHealthProto) builder.instance).wakelocksPartial_);
        // The partial, window and draw wakelock lists use the same WAKELOCK name type as the full
        // list.
        for (int index = 0; index < ((BatteryMetric$UidHealthProto) builder.instance).wakelocksPartial_.size(); index++) {
            HashingNameSanitizer$NameType nameType = HashingNameSanitizer$NameType.WAKELOCK;
            BatteryMetric$Timer wakelocksPartial = builder.getWakelocksPartial(index);
            builder.setWakelocksPartial$ar$ds(index, ((HashingNameSanitizer) sanitizer).hashRawTimerName(nameType, wakelocksPartial));
        }
        DesugarCollections.unmodifiableList(((BatteryMetric$UidHealthProto) builder.instance).wakelocksWindow_);
        for (int index = 0; index < ((BatteryMetric$UidHealthProto) builder.instance).wakelocksWindow_.size(); index++) {
            HashingNameSanitizer$NameType nameType = HashingNameSanitizer$NameType.WAKELOCK;
            BatteryMetric$Timer wakelocksWindow = builder.getWakelocksWindow(index);
            builder.setWakelocksWindow$ar$ds(index, ((HashingNameSanitizer) sanitizer).hashRawTimerName(nameType, wakelocksWindow));
        }
        DesugarCollections.unmodifiableList(((BatteryMetric$UidHealthProto) builder.instance).wakelocksDraw_);
        for (int index = 0; index < ((BatteryMetric$UidHealthProto) builder.instance).wakelocksDraw_.size(); index++) {
            HashingNameSanitizer$NameType nameType = HashingNameSanitizer$NameType.WAKELOCK;
            BatteryMetric$Timer wakelocksDraw = builder.getWakelocksDraw(index);
            builder.setWakelocksDraw$ar$ds(index, ((HashingNameSanitizer) sanitizer).hashRawTimerName(nameType, wakelocksDraw));
        }
        DesugarCollections.unmodifiableList(((BatteryMetric$UidHealthProto) builder.instance).syncs_);
        for (int index = 0; index < ((BatteryMetric$UidHealthProto) builder.instance).syncs_.size(); index++) {
            // Only syncs, jobs and sensors use name types other than WAKELOCK: SYNC here, then JOB
            // and SENSOR.
            HashingNameSanitizer$NameType nameType = HashingNameSanitizer$NameType.SYNC;
            BatteryMetric$Timer syncs = builder.getSyncs(index);
            builder.setSyncs$ar$ds(index, ((HashingNameSanitizer) sanitizer).hashRawTimerName(nameType, syncs));
        }
        DesugarCollections.unmodifiableList(((BatteryMetric$UidHealthProto) builder.instance).jobs_);
        for (int index = 0; index < ((BatteryMetric$UidHealthProto) builder.instance).jobs_.size(); index++) {
            HashingNameSanitizer$NameType nameType = HashingNameSanitizer$NameType.JOB;
            BatteryMetric$Timer jobs = builder.getJobs(index);
            builder.setJobs$ar$ds(index, ((HashingNameSanitizer) sanitizer).hashRawTimerName(nameType, jobs));
        }
        DesugarCollections.unmodifiableList(((BatteryMetric$UidHealthProto) builder.instance).sensors_);
        for (int index = 0; index < ((BatteryMetric$UidHealthProto) builder.instance).sensors_.size(); index++) {
            HashingNameSanitizer$NameType nameType = HashingNameSanitizer$NameType.SENSOR;
            BatteryMetric$Timer sensors = builder.getSensors(index);
            builder.setSensors$ar$ds(index, ((HashingNameSanitizer) sanitizer).hashRawTimerName(nameType, sensors));
        }
        // Seven repeated lists now hold hashed names. The single timers set earlier, such as
        // audio_ or camera_, keep the names they were read with.
        BatteryMetric$UidHealthProto sanitizedProto = (BatteryMetric$UidHealthProto) builder.build();
        Object perfettoTrigger = jankPerfettoTrigger.JankPerfettoTrigger$ar$perfettoTrigger;
        // A null trigger gives a hash of 0. Otherwise the value is cast to String and its hashCode
        // is widened to long, so "abc" gives 96354L and a negative hash stays negative. A value
        // that is not a String throws ClassCastException. The fixed long and the three trailing
        // nulls are passed as they stand.
        return new StatsStorage$StatsRecord(sanitizedProto, startTimeMs, endTimeMs, 898714062L, perfettoTrigger == null ? 0L : (long) ((String) perfettoTrigger).hashCode(), statsType, null, null, null);
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of erasure this cast is unchecked, and T is inferred as RuntimeException at the
        // call site, so the compiler demands no throws clause. The method never returns normally;
        // its return type only lets callers write throw sneakyThrow(...) to end a branch.
        throw (T) thrown;
    }

    /**
     * Delegates unchanged, so the result and any handling of a null intent are those of
     * DisplayStats.isAnySetupWizard.
     */
    public static boolean isAnySetupWizard(android.content.Intent intent) {
        return com.google.android.libraries.performance.primes.metrics.jank.DisplayStats.isAnySetupWizard(intent);
    }
}
