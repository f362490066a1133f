// Stand-in for androidx.sqlite's SupportSQLiteConnection: SQLite statements over a SupportSQLiteDatabase.
// A statement that returns rows steps through a cursor; any other statement runs on its first step.
package androidx.sqlite.driver;

import android.database.Cursor;
import androidx.sqlite.SQLiteStatement;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteDatabase;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class SupportSQLiteConnection implements AutoCloseable {
    public final SupportSQLiteDatabase db;

    public SupportSQLiteConnection(SupportSQLiteDatabase db) {
        this.db = db;
    }

    public SQLiteStatement prepare(String sql) {
        return new Statement(db, sql);
    }

    @Override
    public void close() {
        db.close();
    }

    private static final class Statement implements SQLiteStatement {
        private final SupportSQLiteDatabase db;
        private final String sql;
        private final boolean returnsRows;
        private final List<Object> bindings = new ArrayList<>();
        private Cursor cursor;
        private boolean done;

        Statement(SupportSQLiteDatabase db, String sql) {
            this.db = db;
            this.sql = sql;
            String head = sql.trim().toUpperCase(Locale.ROOT);
            this.returnsRows = head.startsWith("SELECT") || head.startsWith("PRAGMA") || head.startsWith("WITH");
        }

        private void bind(int index, Object value) {
            while (bindings.size() < index) {
                bindings.add(null);
            }
            bindings.set(index - 1, value);
        }

        @Override
        public void bindText(int index, String value) {
            bind(index, value);
        }

        @Override
        public void bindLong(int index, long value) {
            bind(index, value);
        }

        @Override
        public void bindNull(int index) {
            bind(index, null);
        }

        @Override
        public boolean step() {
            if (!returnsRows) {
                if (!done) {
                    db.execSQL(sql, bindings.toArray());
                    done = true;
                }
                return false;
            }
            if (cursor == null) {
                cursor = db.query(new SimpleSQLiteQuery(sql, bindings.toArray()));
            }
            return cursor.moveToNext();
        }

        private Cursor cursor() {
            if (cursor == null) {
                throw new IllegalStateException("The statement has not been stepped: " + sql);
            }
            return cursor;
        }

        @Override
        public long getLong(int index) {
            return cursor().getLong(index);
        }

        @Override
        public String getText(int index) {
            return cursor().getString(index);
        }

        @Override
        public boolean isNull(int index) {
            return cursor().isNull(index);
        }

        @Override
        public int getColumnCount() {
            if (cursor == null) {
                step();
                cursor.moveToPosition(-1);
            }
            return cursor.getColumnCount();
        }

        @Override
        public String getColumnName(int index) {
            getColumnCount();
            return cursor.getColumnName(index);
        }

        @Override
        public void reset() {
            if (cursor != null) {
                cursor.close();
                cursor = null;
            }
            done = false;
        }

        /**
         * Closing only resets the statement, so it can be stepped again afterwards. The library's
         * statements mark themselves closed and reject any later call.
         */
        @Override
        public void close() {
            reset();
        }
    }
}
