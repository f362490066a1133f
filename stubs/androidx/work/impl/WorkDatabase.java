// Stand-in for androidx.work's WorkDatabase: the Room database that keeps work across restarts.
package androidx.work.impl;

import android.content.Context;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.work.impl.model.WorkSpecDao;
import androidx.work.impl.model.WorkSpecDao_Impl;
import java.util.Collections;

public class WorkDatabase extends RoomDatabase {
    private static final String NAME = "androidx.work.workdb";
    private final WorkSpecDao_Impl workSpecDao = new WorkSpecDao_Impl(this);

    /** Opens the app's work database in the context's storage. */
    public static WorkDatabase create(Context context) {
        WorkDatabase database = new WorkDatabase();
        database.init(context, NAME, 1, Collections.emptyList());
        return database;
    }

    @Override
    protected void createAllTables(SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS workspec (id TEXT NOT NULL PRIMARY KEY, state INTEGER NOT NULL,"
                + " worker_class_name TEXT NOT NULL, input BLOB NOT NULL, initial_delay INTEGER NOT NULL,"
                + " interval_duration INTEGER NOT NULL, run_attempt_count INTEGER NOT NULL,"
                + " next_run_at INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS worktag (tag TEXT NOT NULL, work_spec_id TEXT NOT NULL,"
                + " PRIMARY KEY(tag, work_spec_id), FOREIGN KEY(work_spec_id) REFERENCES workspec(id)"
                + " ON UPDATE CASCADE ON DELETE CASCADE)");
        db.execSQL("CREATE TABLE IF NOT EXISTS workname (name TEXT NOT NULL, work_spec_id TEXT NOT NULL,"
                + " PRIMARY KEY(name, work_spec_id), FOREIGN KEY(work_spec_id) REFERENCES workspec(id)"
                + " ON UPDATE CASCADE ON DELETE CASCADE)");
    }

    public WorkSpecDao workSpecDao() {
        return workSpecDao;
    }
}
