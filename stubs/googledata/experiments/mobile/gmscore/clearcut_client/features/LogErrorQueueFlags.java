// Stand-in for the generated flag interface of the clearcut client's log-error queue.
package googledata.experiments.mobile.gmscore.clearcut_client.features;

import android.content.Context;

public interface LogErrorQueueFlags {
  boolean metaloggingEnabled(Context context);
}
