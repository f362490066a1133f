// Stand-in for androidx.work's WorkDatabase: the Room database that keeps work across restarts.
package androidx.work.impl;

import android.content.Context;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.work.impl.model.WorkSpecDao;
import androidx.work.impl.model.WorkSpecDao_Impl;
import android.database.Cursor;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class WorkDatabase extends RoomDatabase {
    private static final String NAME = "androidx.work.workdb";
    private final WorkSpecDao_Impl workSpecDao = new WorkSpecDao_Impl(this);

    /** Opens the app's work database in the context's storage. */
    public static WorkDatabase create(Context context) {
        // Opened at schema version 1 with no migrations, while the library's database carries a
        // higher version and its list of migrations.
        WorkDatabase database = new WorkDatabase();
        database.init(context, NAME, 1, Collections.emptyList());
        return database;
    }

    @Override
    protected void createAllTables(SupportSQLiteDatabase db) {
        // Only five tables are made here; the library's schema also has tables for system ids and
        // preferences, and more workspec columns.
        db.execSQL("CREATE TABLE IF NOT EXISTS workspec (id TEXT NOT NULL PRIMARY KEY, state INTEGER NOT NULL,"
                + " worker_class_name TEXT NOT NULL, input BLOB NOT NULL, initial_delay INTEGER NOT NULL,"
                + " interval_duration INTEGER NOT NULL, run_attempt_count INTEGER NOT NULL,"
                + " next_run_at INTEGER NOT NULL, output BLOB, last_enqueue_time INTEGER NOT NULL DEFAULT -1,"
                + " schedule_requested_at INTEGER NOT NULL DEFAULT -1)");
        db.execSQL("CREATE TABLE IF NOT EXISTS worktag (tag TEXT NOT NULL, work_spec_id TEXT NOT NULL,"
                + " PRIMARY KEY(tag, work_spec_id), FOREIGN KEY(work_spec_id) REFERENCES workspec(id)"
                + " ON UPDATE CASCADE ON DELETE CASCADE)");
        db.execSQL("CREATE TABLE IF NOT EXISTS workprogress (work_spec_id TEXT NOT NULL PRIMARY KEY,"
                + " progress BLOB NOT NULL, FOREIGN KEY(work_spec_id) REFERENCES workspec(id)"
                + " ON UPDATE CASCADE ON DELETE CASCADE)");
        db.execSQL("CREATE TABLE IF NOT EXISTS dependency (work_spec_id TEXT NOT NULL, prerequisite_id TEXT NOT NULL,"
                + " PRIMARY KEY(work_spec_id, prerequisite_id), FOREIGN KEY(work_spec_id) REFERENCES workspec(id)"
                + " ON UPDATE CASCADE ON DELETE CASCADE)");
        db.execSQL("CREATE TABLE IF NOT EXISTS workname (name TEXT NOT NULL, work_spec_id TEXT NOT NULL,"
                + " PRIMARY KEY(name, work_spec_id), FOREIGN KEY(work_spec_id) REFERENCES workspec(id)"
                + " ON UPDATE CASCADE ON DELETE CASCADE)");
    }

    public WorkSpecDao workSpecDao() {
        return workSpecDao;
    }

    public WorkProgressDao workProgressDao() {
        return new WorkProgressDao(this);
    }

    public DependencyDao dependencyDao() {
        return new DependencyDao(this);
    }

    /** The progress a running worker reported, kept until its run ends. */
    public static final class WorkProgressDao {
        private final RoomDatabase db;

        WorkProgressDao(RoomDatabase db) {
            this.db = db;
        }

        public void delete(String workSpecId) {
            db.getOpenHelper().getWritableDatabase().execSQL(
                    "DELETE FROM workprogress WHERE work_spec_id=?", new Object[] {workSpecId});
        }
    }

    /** Which work waits for which: a row says work_spec_id runs after prerequisite_id. */
    public static final class DependencyDao {
        private final RoomDatabase db;

        DependencyDao(RoomDatabase db) {
            this.db = db;
        }

        /** The work that waits for this work. */
        public List<String> getDependentWorkIds(String id) {
            List<String> ids = new ArrayList<>();
            try (Cursor cursor = db.getOpenHelper().getWritableDatabase().query(
                    "SELECT work_spec_id FROM dependency WHERE prerequisite_id=?", new Object[] {id})) {
                while (cursor.moveToNext()) {
                    ids.add(cursor.getString(0));
                }
            }
            return ids;
        }

        /** True when every prerequisite of the work succeeded. */
        public boolean hasCompletedAllPrerequisites(String id) {
            try (Cursor cursor = db.getOpenHelper().getWritableDatabase().query(
                    "SELECT COUNT(*) = 0 FROM dependency WHERE work_spec_id=? AND prerequisite_id IN"
                            + " (SELECT id FROM workspec WHERE state != 2)", new Object[] {id})) {
                return cursor.moveToFirst() && cursor.getInt(0) != 0;
            }
        }
    }
}
