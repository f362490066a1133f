// Stand-in for Room's SharedSQLiteStatement: one compiled statement a DAO lends out and takes back;
// while it is lent, a second caller gets a statement of its own.
package androidx.room;

import androidx.sqlite.db.SupportSQLiteStatement;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class SharedSQLiteStatement {
    private final RoomDatabase database;
    private final AtomicBoolean lent = new AtomicBoolean(false);
    private SupportSQLiteStatement shared;

    public SharedSQLiteStatement(RoomDatabase database) {
        this.database = database;
    }

    /** The SQL of the statement. */
    protected abstract String createQuery();

    public SupportSQLiteStatement createNewStatement() {
        return database.getOpenHelper().getWritableDatabase().compileStatement(createQuery());
    }

    public SupportSQLiteStatement acquire() {
        if (lent.compareAndSet(false, true)) {
            synchronized (this) {
                if (shared == null) {
                    shared = createNewStatement();
                }
                return shared;
            }
        }
        return createNewStatement();
    }

    public void release(SupportSQLiteStatement statement) {
        if (statement == shared) {
            lent.set(false);
        }
    }
}
