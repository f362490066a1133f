// Stand-in for Room's InvalidationTracker: only the database it watches, which its refresh checks read.
package androidx.room;

public class InvalidationTracker {
    private final RoomDatabase database;

    public InvalidationTracker(RoomDatabase database) {
        this.database = database;
    }

    public RoomDatabase getDatabase() {
        return database;
    }
}
