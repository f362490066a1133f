// Stand-in for androidx.work's PeriodicWorkRequest: work that runs again after each interval.
package androidx.work;

import androidx.work.impl.model.WorkSpec;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

/**
 * Repeated builds share this id and WorkSpec; the library gives the builder fresh ones after each
 * build.
 */
public final class PeriodicWorkRequest extends WorkRequest {
    /** The shortest interval the library accepts, 15 minutes. */
    public static final long MIN_PERIODIC_INTERVAL_MILLIS = 15 * 60 * 1000L;

    PeriodicWorkRequest(UUID id, WorkSpec workSpec, Set<String> tags) {
        super(id, workSpec, tags);
    }

    public static final class Builder extends WorkRequest$Builder {
        public Builder(Class<? extends ListenableWorker> workerClass, long repeatInterval, TimeUnit unit) {
            super(workerClass);
            workSpec.intervalDuration = Math.max(unit.toMillis(repeatInterval), MIN_PERIODIC_INTERVAL_MILLIS);
        }

        public Builder setInputData(Data inputData) {
            workSpec.input = inputData;
            return this;
        }

        public PeriodicWorkRequest build() {
            return new PeriodicWorkRequest(id, workSpec, tags);
        }
    }
}
