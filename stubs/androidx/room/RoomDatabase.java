// Stand-in for Room's RoomDatabase: a database opened through an open helper that runs the code's SQL,
// in transactions, and moves an older schema up through its migrations.
package androidx.room;

import android.content.Context;
import android.database.Cursor;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.ExecutorsKt;

public abstract class RoomDatabase {
    private SupportSQLiteOpenHelper openHelper;
    private volatile boolean open;
    private final ThreadLocal<CoroutineContext> suspendingTransactionContext = new ThreadLocal<>();
    private CoroutineContext queryContext;
    private java.util.concurrent.Executor transactionExecutor;

    /** Opens the named database (null: in memory) at the version, creating or migrating it. */
    protected void init(Context context, String name, int version, List<Migration> migrations) {
        openHelper = new FrameworkSQLiteOpenHelper(context, name, new SupportSQLiteOpenHelper.Callback(version) {
            @Override
            public void onCreate(SupportSQLiteDatabase db) {
                createAllTables(db);
            }

            @Override
            public void onUpgrade(SupportSQLiteDatabase db, int oldVersion, int newVersion) {
                int at = oldVersion;
                while (at < newVersion) {
                    Migration step = null;
                    for (Migration migration : migrations) {
                        if (migration.startVersion == at && migration.endVersion > at
                                && (step == null || migration.endVersion > step.endVersion)) {
                            step = migration;
                        }
                    }
                    if (step == null) {
                        throw new IllegalStateException("A migration from " + at + " to " + newVersion
                                + " was required but not found.");
                    }
                    step.migrate(db);
                    at = step.endVersion;
                }
            }
        });
    }

    /** Creates the schema of a new database. */
    protected abstract void createAllTables(SupportSQLiteDatabase db);

    public SupportSQLiteOpenHelper getOpenHelper() {
        open = true;
        return openHelper;
    }

    /** This database runs over a SupportSQLiteOpenHelper, which Room calls compatibility mode. */
    public boolean inCompatibilityMode() {
        return true;
    }

    /** True once the database was used and until it is closed. */
    public boolean isOpenInternal() {
        return open;
    }

    /** The context of the suspending transaction running on this thread, if any. */
    public ThreadLocal<CoroutineContext> getSuspendingTransactionContext() {
        return suspendingTransactionContext;
    }

    /** Where queries run off the caller's thread. */
    public synchronized CoroutineContext getQueryContext() {
        if (queryContext == null) {
            ExecutorService executor = Executors.newCachedThreadPool(runnable -> {
                Thread thread = new Thread(runnable, "room-query");
                thread.setDaemon(true);
                return thread;
            });
            queryContext = ExecutorsKt.from(executor);
        }
        return queryContext;
    }

    /** Runs transactions one at a time, off the caller's thread. */
    public synchronized java.util.concurrent.Executor getInternalTransactionExecutor() {
        if (transactionExecutor == null) {
            transactionExecutor = Executors.newSingleThreadExecutor(runnable -> {
                Thread thread = new Thread(runnable, "room-transaction");
                thread.setDaemon(true);
                return thread;
            });
        }
        return transactionExecutor;
    }

    /**
     * Blocking calls are refused inside a suspending transaction; this stand-in has none, so the
     * check always passes.
     */
    public void assertNotSuspendingTransaction() {}

    public Cursor query(SupportSQLiteQuery query) {
        return getOpenHelper().getWritableDatabase().query(query);
    }

    public void beginTransaction() {
        getOpenHelper().getWritableDatabase().beginTransaction();
    }

    public void setTransactionSuccessful() {
        getOpenHelper().getWritableDatabase().setTransactionSuccessful();
    }

    public void endTransaction() {
        getOpenHelper().getWritableDatabase().endTransaction();
    }

    public boolean inTransaction() {
        return open && openHelper.getWritableDatabase().inTransaction();
    }

    public <V> V runInTransaction(Callable<V> body) {
        beginTransaction();
        try {
            V result = body.call();
            setTransactionSuccessful();
            return result;
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        } finally {
            endTransaction();
        }
    }

    public void runInTransaction(Runnable body) {
        runInTransaction(() -> {
            body.run();
            return null;
        });
    }

    /** Same as isOpenInternal, under the name the module-internal getter has. */
    public boolean isOpenInternal$room_runtime() {
        return isOpenInternal();
    }

    /** Blocking database work is refused on the main thread, where it could hold up the screen. */
    public void assertNotMainThread() {
        if (android.os.Looper.getMainLooper() != null
                && android.os.Looper.getMainLooper().getThread() == Thread.currentThread()) {
            throw new IllegalStateException("Cannot access database on the main thread since it may"
                    + " potentially lock the UI for a long period of time.");
        }
    }

    /** Ends the current transaction (the statement helpers end theirs through this name). */
    public void internalEndTransaction() {
        endTransaction();
    }

    /** Lends a connection over the open database to the block and returns what it returns. */
    public Object useConnection(boolean isReadOnly, kotlin.jvm.functions.Function1<Object, Object> block) {
        return block.invoke(new androidx.sqlite.driver.SupportSQLiteConnection(getOpenHelper().getWritableDatabase()));
    }

    /**
     * Lends a connection to a suspending block, run to its end on this thread: the open transaction
     * of this thread stays the one the block sees.
     */
    public Object useConnection$ar$ds$aeb1a3f3_0(kotlin.jvm.functions.Function2 block) {
        Object connection = new androidx.sqlite.driver.SupportSQLiteConnection(getOpenHelper().getWritableDatabase());
        try {
            return kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                    (scope, completion) -> block.invoke(connection, completion));
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IllegalStateException(e);
        }
    }

    public void close() {
        open = false;
        openHelper.close();
    }
}
