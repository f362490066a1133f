// Stand-in for androidx.work's WorkRequest.Builder: builds one-time work; only the members the app calls.
package androidx.work;

import androidx.work.impl.model.WorkSpec;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.UUID;

public class WorkRequest$Builder {
    public final UUID id = UUID.randomUUID();
    public final WorkSpec workSpec;
    public final Set<String> tags = new LinkedHashSet<>();

    public WorkRequest$Builder(Class<? extends ListenableWorker> workerClass) {
        workSpec = new WorkSpec(id.toString(), workerClass.getName());
        // Like the library, each request is tagged with its worker's class name.
        tags.add(workerClass.getName());
    }

    /** Builds the one-time request (the app's merged request class, a WorkRequest). */
    public com.google.mlkit.logging.schema.AggregatedOnDeviceBarcodeDetectionLogEvent build$ar$class_merging$1bfc0e2_0$ar$class_merging$ar$class_merging() {
        return new com.google.mlkit.logging.schema.AggregatedOnDeviceBarcodeDetectionLogEvent(id, workSpec, tags);
    }
}
