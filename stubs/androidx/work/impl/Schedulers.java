// Stand-in for androidx.work's Schedulers: hands the enqueued work that no scheduler has yet to the
// schedulers, and marks it as handed out.
package androidx.work.impl;

import androidx.work.Configuration;
import androidx.work.Logger;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.model.WorkSpecDao;
import androidx.work.impl.model.WorkSpecDao.StoredWork;
import java.util.ArrayList;
import java.util.List;

public final class Schedulers {
    private static final String TAG = Logger.tagWithPrefix("Schedulers");

    private Schedulers() {}

    public static void schedule(Configuration configuration, WorkDatabase workDatabase, List<Scheduler> schedulers) {
        if (schedulers == null || schedulers.isEmpty()) {
            return;
        }
        WorkSpecDao dao = workDatabase.workSpecDao();
        List<WorkSpec> eligible = new ArrayList<>();
        workDatabase.runInTransaction(() -> {
            List<String> ids = dao.getUnscheduledWorkIds();
            if (ids.isEmpty()) {
                return;
            }
            long now = System.currentTimeMillis();
            // No limit applies here; the library caps each batch at the configuration's scheduler
            // limit.
            for (StoredWork stored : dao.getUnfinishedWork()) {
                if (ids.contains(stored.spec.id)) {
                    dao.markWorkSpecScheduled(stored.spec.id, now);
                    eligible.add(stored.spec);
                }
            }
        });
        if (eligible.isEmpty()) {
            return;
        }
        Logger.get().debug(TAG, "Scheduling " + eligible.size() + " work specs");
        WorkSpec[] specs = eligible.toArray(new WorkSpec[0]);
        for (Scheduler scheduler : schedulers) {
            scheduler.schedule(specs);
        }
    }
}
