// Stand-in for androidx.work's generated WorkSpecDao_Impl: runs the DAO's SQL on the work database.
// State codes are the WorkInfo.State ordinals (0 enqueued, 1 running, 2 succeeded, 3 failed,
// 4 blocked, 5 cancelled).
package androidx.work.impl.model;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomSQLiteQuery;
import androidx.work.Data;
import androidx.work.WorkInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class WorkSpecDao_Impl implements WorkSpecDao {
    public final RoomDatabase __db;

    /** Hands all unfinished work back to the schedulers, as after the app was force-stopped. */
    public final SharedSQLiteStatement __preparedStmtOfResetScheduledState;

    public WorkSpecDao_Impl(RoomDatabase db) {
        this.__db = db;
        this.__preparedStmtOfResetScheduledState = new SharedSQLiteStatement(db) {
            @Override
            protected String createQuery() {
                return "UPDATE workspec SET schedule_requested_at=-1 WHERE state NOT IN (2, 3, 5)";
            }
        };
    }

    @Override
    public WorkInfo.State getState(String id) {
        __db.assertNotSuspendingTransaction();
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT state FROM workspec WHERE id=?", 1);
        query.bindString(1, id);
        try (Cursor cursor = __db.query(query)) {
            return cursor.moveToFirst() ? WorkInfo.State.values()[cursor.getInt(0)] : null;
        } finally {
            query.release();
        }
    }

    @Override
    public void setState$ar$ds(WorkInfo.State state, String id) {
        __db.assertNotSuspendingTransaction();
        __db.getOpenHelper().getWritableDatabase().execSQL(
                "UPDATE workspec SET state=? WHERE id=?", new Object[] {state.ordinal(), id});
    }

    @Override
    public void setOutput(String id, Data output) {
        __db.assertNotSuspendingTransaction();
        __db.getOpenHelper().getWritableDatabase().execSQL(
                "UPDATE workspec SET output=? WHERE id=?", new Object[] {output.toByteArray(), id});
    }

    @Override
    public void setLastEnqueueTime(String id, long enqueueTime) {
        __db.assertNotSuspendingTransaction();
        __db.getOpenHelper().getWritableDatabase().execSQL(
                "UPDATE workspec SET last_enqueue_time=? WHERE id=?", new Object[] {enqueueTime, id});
    }

    @Override
    public void markWorkSpecScheduled(String id, long startTime) {
        __db.assertNotSuspendingTransaction();
        __db.getOpenHelper().getWritableDatabase().execSQL(
                "UPDATE workspec SET schedule_requested_at=? WHERE id=?", new Object[] {startTime, id});
    }

    @Override
    public List<String> getUnscheduledWorkIds() {
        __db.assertNotSuspendingTransaction();
        List<String> ids = new ArrayList<>();
        try (Cursor cursor = __db.query(RoomSQLiteQuery.acquire(
                "SELECT id FROM workspec WHERE state=0 AND schedule_requested_at=-1 ORDER BY rowid", 0))) {
            while (cursor.moveToNext()) {
                ids.add(cursor.getString(0));
            }
        }
        return ids;
    }

    @Override
    public void insertWorkSpec(WorkSpec spec, WorkInfo.State state, Set<String> tags, String uniqueName, long nextRunAt) {
        __db.assertNotSuspendingTransaction();
        __db.runInTransaction(() -> {
            SupportSQLiteDatabase db = __db.getOpenHelper().getWritableDatabase();
            // WorkManagerImpl schedules what it stores at once, so the row is marked as handed out.
            long now = System.currentTimeMillis();
            // INSERT OR REPLACE overwrites any row with the same id, resets its run count to 0 and
            // gives it a new rowid, so it moves to the end of ORDER BY rowid. WorkManager's insert
            // ignores such a conflict instead. schedule_requested_at is also set to now here,
            // where WorkManager keeps -1 until the schedulers are handed the work.
            db.execSQL("INSERT OR REPLACE INTO workspec (id, state, worker_class_name, input, initial_delay,"
                    + " interval_duration, run_attempt_count, next_run_at, last_enqueue_time,"
                    + " schedule_requested_at) VALUES (?, ?, ?, ?, ?, ?, 0, ?, ?, ?)",
                    new Object[] {spec.id, state.ordinal(), spec.workerClassName, spec.input.toByteArray(),
                        spec.initialDelay, spec.intervalDuration, nextRunAt, now, now});
            // Tags and the unique name are written here, in the same transaction, where
            // WorkManager writes them through its separate tag and name DAOs.
            for (String tag : tags) {
                db.execSQL("INSERT OR IGNORE INTO worktag (tag, work_spec_id) VALUES (?, ?)", new Object[] {tag, spec.id});
            }
            if (uniqueName != null) {
                db.execSQL("INSERT OR IGNORE INTO workname (name, work_spec_id) VALUES (?, ?)",
                        new Object[] {uniqueName, spec.id});
            }
        });
    }

    @Override
    public void setState(String id, WorkInfo.State state, int runAttemptCount, long nextRunAt) {
        __db.assertNotSuspendingTransaction();
        __db.getOpenHelper().getWritableDatabase().execSQL(
                "UPDATE workspec SET state=?, run_attempt_count=?, next_run_at=? WHERE id=?",
                new Object[] {state.ordinal(), runAttemptCount, nextRunAt, id});
    }

    @Override
    public List<String> getUnfinishedWorkWithTag(String tag) {
        __db.assertNotSuspendingTransaction();
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(
                "SELECT id FROM workspec WHERE state NOT IN (2, 3, 5) AND id IN"
                        + " (SELECT work_spec_id FROM worktag WHERE tag=?)", 1);
        query.bindString(1, tag);
        List<String> ids = new ArrayList<>();
        try (Cursor cursor = __db.query(query)) {
            while (cursor.moveToNext()) {
                ids.add(cursor.getString(0));
            }
        } finally {
            query.release();
        }
        return ids;
    }

    @Override
    public List<StoredWork> getUnfinishedWork() {
        __db.assertNotSuspendingTransaction();
        Map<String, Set<String>> tags = new LinkedHashMap<>();
        try (Cursor cursor = __db.query(RoomSQLiteQuery.acquire(
                "SELECT tag, work_spec_id FROM worktag WHERE work_spec_id IN"
                        + " (SELECT id FROM workspec WHERE state NOT IN (2, 3, 5))", 0))) {
            while (cursor.moveToNext()) {
                tags.computeIfAbsent(cursor.getString(1), key -> new LinkedHashSet<>()).add(cursor.getString(0));
            }
        }
        List<StoredWork> work = new ArrayList<>();
        try (Cursor cursor = __db.query(RoomSQLiteQuery.acquire(
                "SELECT id, state, worker_class_name, input, initial_delay, interval_duration,"
                        + " run_attempt_count, next_run_at,"
                        + " (SELECT name FROM workname WHERE work_spec_id = id)"
                        + " FROM workspec WHERE state NOT IN (2, 3, 5) ORDER BY rowid", 0))) {
            while (cursor.moveToNext()) {
                // Only these columns are read back, so the returned specs always have
                // Constraints.NONE and generation 0. The real DAO fills every column of the spec.
                WorkSpec spec = new WorkSpec(cursor.getString(0), cursor.getString(2));
                spec.input = Data.fromByteArray(cursor.getBlob(3));
                spec.initialDelay = cursor.getLong(4);
                spec.intervalDuration = cursor.getLong(5);
                Set<String> specTags = tags.getOrDefault(spec.id, new LinkedHashSet<>());
                work.add(new StoredWork(spec, WorkInfo.State.values()[cursor.getInt(1)], specTags,
                        cursor.isNull(8) ? null : cursor.getString(8), cursor.getInt(6), cursor.getLong(7)));
            }
        }
        return work;
    }
}
