// Stand-in for androidx.work's OneTimeWorkRequest: work that runs once.
package androidx.work;

import androidx.work.impl.model.WorkSpec;
import java.util.Set;
import java.util.UUID;

public final class OneTimeWorkRequest extends WorkRequest {
    OneTimeWorkRequest(UUID id, WorkSpec workSpec, Set<String> tags) {
        super(id, workSpec, tags);
    }

    public static final class Builder extends WorkRequest$Builder {
        public Builder(Class<? extends ListenableWorker> workerClass) {
            super(workerClass);
        }

        public Builder setInputData(Data inputData) {
            workSpec.input = inputData;
            return this;
        }

        /**
         * Repeated builds share one id and spec here; androidx.work renews both after each build.
         */
        public OneTimeWorkRequest build() {
            return new OneTimeWorkRequest(id, workSpec, tags);
        }
    }
}
